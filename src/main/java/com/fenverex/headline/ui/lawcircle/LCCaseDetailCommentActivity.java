/*
 * Shows one case comment together with its paged replies, and lets the user like the comment or
 * its replies and post new replies. openActivity passes type, caseID and commentId. onCreate
 * registers on the Otto bus, builds the list with a header, reads the extras and loads page 1.
 * getCommentData fills the shared data list on every page, and on page 1 also fills the header
 * from the parent comment. showReportView records the reply target and opens
 * LawNewsReportFragment. onReportSubmit handles LawNewsReportEvent bus events whose type and case
 * id match, then calls submitComment with that stored target. likeDisscuss toggles a like on a
 * list item, or on the parent when given -1. The bus registration is undone in onDestroy.
 */
package com.fenverex.headline.ui.lawcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.adapter.CaseDetailCommentAdapter;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;
import com.fenverex.headline.vo.lawcirclevo.CaseMoreDiscussVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import app.databinding.CommentMoreHeadBinding;
import app.databinding.LccaseDetailCommentBinding;

import callback.ItemClickListener;

import rx.Subscriber;

import network.ApiClient;

import log.LogUtil;

/**
 * 案例详情更多评论
 */
public class LCCaseDetailCommentActivity extends BaseActivity {

    private LccaseDetailCommentBinding mBinding;
    /**
     * Reply list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * redraws it.
     */
    private List<CaseDiscussVO> data;

    private CaseDetailCommentAdapter caseDetailCommentAdapter;

    /**
     * Null until the first page loads, which is why the reply input and like paths check it before
     * use.
     */
    private CaseDiscussVO caseDiscussVOParent;//第一条评论
    /**
     * Null means the reply targets the parent comment itself.
     */
    private CaseDiscussVO caseDiscussVO;//正在被回复评论
    private String type;
    private String caseID;
    private String commentId;

    private CommentMoreHeadBinding headBinding;

    /**
     * 1-based page index. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNumber = 1;
    /**
     * Kept so submitComment can dismiss the input sheet when the request finishes.
     */
    private LawNewsReportFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lccase_detail_comment);
        // Registering on the bus is what lets onReportSubmit receive events; onDestroy unregisters
        // to match.
        BusProvider.getInstance().register(this);
        initView();
        initData();
        initListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        caseID = getIntent().getStringExtra("caseID");
        commentId = getIntent().getStringExtra("commentId");
        getCommentData();
    }

    /**
     * Requests 10 replies per page. The first element of caseDiscussVOS is the parent comment, and
     * its childrenDiscuss holds the replies for the requested page.
     */
    private void getCommentData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("currentTypeId", caseID);
        map.put("commentId", commentId);
        map.put("pageNo", String.valueOf(pageNumber));
        map.put("pageSize", "10");
        ApiClient.getApiClient().getMoreCaseDiscuss(NewsRequestHelper.toJsonBody(map)).subscribe(new Subscriber<BaseResultVo<CaseMoreDiscussVO>>() {
            @Override
            public void onCompleted() {
                // Ends both the load-more and refresh indicators once the stream finishes.
                mBinding.recyclerView.loadMoreComplete();
                mBinding.recyclerView.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("Throwable" + e.getMessage());
                // Rolls back a failed page so the next load-more retries it. For example, if page
                // 2 fails, pageNumber returns to 1 and the next scroll asks for 2 again; page 1
                // never drops below 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                mBinding.recyclerView.loadMoreComplete();
                mBinding.recyclerView.refreshComplete();
            }

            @Override
            public void onNext(BaseResultVo<CaseMoreDiscussVO> caseMoreDiscussVOBaseResultVo) {
                // A server-side failure is rolled back the same way as a network error.
                if (!caseMoreDiscussVOBaseResultVo.isSuccess()) {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    return;
                }
                List<CaseDiscussVO> caseDiscussVOS = caseMoreDiscussVOBaseResultVo.getObj().getCaseDiscussVOS();
                // An empty result list changes neither the replies nor the header.
                if (caseDiscussVOS.size() > 0) {
                    List<CaseDiscussVO> childrenDiscuss = caseDiscussVOS.get(0).getChildrenDiscuss();
                    if (childrenDiscuss.size() > 0) {
                        // Page 1 replaces the list, as on refresh; later pages append to it.
                        if (pageNumber == 1) {
                            data.clear();
                        }
                        data.addAll(childrenDiscuss);
                        caseDetailCommentAdapter.notifyDataSetChanged();
                        // A short page marks the end. For example, 7 replies on page 3 disables
                        // load-more, while exactly 10 keeps it on until an empty page reaches the
                        // else branch.
                        if (childrenDiscuss.size() < 10) {
                            mBinding.recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else{
                        mBinding.recyclerView.setLoadingMoreEnabled(false);
                    }

                    // The header is filled only from the page 1 response; later pages never
                    // re-render the parent.
                    if (pageNumber == 1) {
                        caseDiscussVOParent = caseDiscussVOS.get(0);
                        //填充父评论
                        headBinding.commentItem.tvUserName.setText(caseDiscussVOParent.getUserName());
                        // Builds a SpannableString from the parent's content for the header text
                        // view.
                        SpannableString spannableString = SpanStringUtils.getEmotionContent(1,LCCaseDetailCommentActivity.this,headBinding.commentItem.tvContent,caseDiscussVOParent.getContent());
                        headBinding.commentItem.tvContent.setmText(spannableString);
                        headBinding.commentItem.tvTime.setText(DateUtil.getDateByCommond(caseDiscussVOParent.getDiscussTime()));
                        GlideUtils.userHeadImg(caseDiscussVOParent.getAvatar(), headBinding.commentItem.ivAvatar);
                        initCommentNum();
                        setLikeData();
                    }
                }
            }
        });
    }

    /**
     * The header and the activity-level count both show the parent's reply count, so this needs
     * caseDiscussVOParent to be set.
     */
    private void initCommentNum() {
        headBinding.tvCommentCount.setText("评论 " + caseDiscussVOParent.getChirldDiscussCount());
        mBinding.tvReplyCount.setText(caseDiscussVOParent.getChirldDiscussCount() + "条回复");
    }

    private void initListener() {
        mBinding.tvCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent comment comes with the first page; a reply needs it.
                if (caseDiscussVOParent != null) {
                    // A null target makes showReportView reply to the parent, and submitComment
                    // then uses commentId as the parent id.
                    showReportView(null);
                }
            }
        });
    }

    private void initView() {
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(mBinding.recyclerView, this);
        // Pull-to-refresh is off, so normally only load-more triggers fetches; onRefresh would
        // still reset to page 1.
        mBinding.recyclerView.setPullRefreshEnabled(false);
        caseDetailCommentAdapter = new CaseDetailCommentAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int action) {
                // Adapter action 1 means reply to that item and action 3 means toggle its like.
                // Other actions are ignored.
                if (action == 1) {
                    // pos indexes data directly, and the same list is held by the adapter.
                    CaseDiscussVO caseDiscussVO = data.get(pos);
                    showReportView(caseDiscussVO);
                } else if (action == 3) {
                    likeDisscuss(pos);
                }
            }
        });
        caseDetailCommentAdapter.setMoreCommentVisible(true);

        // The header is inflated with no parent and then bound. Its reply, delete, like,
        // child-list, more and report controls are hidden, so it shows only the parent's text, and
        // the parent's like is handled by the activity's own layoutLike instead.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_law_circle_case_detail_comment_more_head, null);
        headBinding = CommentMoreHeadBinding.bind(headView);
        headBinding.commentItem.tvReply.setVisibility(View.GONE);
        headBinding.commentItem.tvDelete.setVisibility(View.GONE);
        headBinding.commentItem.layoutLike.setVisibility(View.GONE);
        headBinding.commentItem.viewLine.setVisibility(View.VISIBLE);
        headBinding.commentItem.layoutChildComment.setVisibility(View.GONE);
        headBinding.commentItem.tvMoreComment.setVisibility(View.GONE);
        headBinding.commentItem.tvReport.setVisibility(View.GONE);
        // The header is added before setAdapter so it appears above the replies.
        mBinding.recyclerView.addHeaderView(headView);

        mBinding.recyclerView.setAdapter(caseDetailCommentAdapter);
        mBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getCommentData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before fetching; getCommentData's error paths undo it.
                pageNumber++;
                getCommentData();
            }
        });
        mBinding.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the sentinel likeDisscuss uses for the parent comment.
                likeDisscuss(-1);
            }
        });
    }

    //点赞
    private void likeDisscuss(int pos) {
        // Picks the list item at pos, or the parent for -1, and returns if the parent has not
        // loaded yet.
        CaseDiscussVO vo;
        if (pos != -1) {
            vo = data.get(pos);
        } else {
            vo = caseDiscussVOParent;
        }
        if (vo == null) {
            return;
        }
        String isLikeDiscuss = vo.getIsLikeDiscuss();
        String discussId = vo.getDiscussId();
        // Sends "1" to like when the flag is null or "0", otherwise "0" to unlike. For example,
        // flag "1" with 5 likes sends "0", and on success the item shows 4 likes and flag "0".
        String operation = isLikeDiscuss == null || isLikeDiscuss.equals("0") ? "1" : "0";
        dialog.show();
        ApiClient.getApiClient().likeDiscuss(caseID, discussId, operation)
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtil.e("Throwable" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo baseResultVo) {
                        if (baseResultVo.isSuccess()) {
                            // State changes locally only after the server reports success. List
                            // items redraw through the adapter; the parent sits outside the
                            // adapter, so setLikeData repaints it.
                            if (pos != -1) {
                                if (operation.equals("0")) {
                                    data.get(pos).setLikeCount(data.get(pos).getLikeCount() - 1);
                                    data.get(pos).setIsLikeDiscuss("0");
                                    caseDetailCommentAdapter.notifyDataSetChanged();
                                } else {
                                    data.get(pos).setLikeCount(data.get(pos).getLikeCount() + 1);
                                    data.get(pos).setIsLikeDiscuss("1");
                                    caseDetailCommentAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (operation.equals("0")) {
                                    caseDiscussVOParent.setLikeCount(caseDiscussVOParent.getLikeCount() - 1);
                                    caseDiscussVOParent.setIsLikeDiscuss("0");
                                } else {
                                    caseDiscussVOParent.setLikeCount(caseDiscussVOParent.getLikeCount() + 1);
                                    caseDiscussVOParent.setIsLikeDiscuss("1");
                                }
                                setLikeData();
                            }
                        }
                    }
                });
    }


    /**
     * Plain startActivity, since this screen returns no result.
     */
    public static void openActivity(Activity activity, String type, String caseID, String commentId) {
        Intent intent = new Intent(activity, LCCaseDetailCommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("caseID", caseID);
        intent.putExtra("commentId", commentId);
        activity.startActivity(intent);
    }

    private void setLikeData() {
        // The icon changes only for "0" or "1"; any other flag value leaves the current icon in
        // place.
        if(TextUtils.equals(caseDiscussVOParent.getIsLikeDiscuss(),"0")) {
            mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan);
        } else if(TextUtils.equals(caseDiscussVOParent.getIsLikeDiscuss(),"1")) {
            mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_press);
        }
        // The like count is hidden when it is zero and shown otherwise.
        if(caseDiscussVOParent.getLikeCount() != 0) {
            mBinding.tvLikeCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLikeCount.setVisibility(View.GONE);
        }
        mBinding.tvLikeCount.setText(String.valueOf(caseDiscussVOParent.getLikeCount()));
    }

    /**
     * 评论回复
     */
    private void showReportView(CaseDiscussVO vo) {
        // Does nothing unless LoginCheckUtil reports a logged-in user.
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        // Stored so onReportSubmit, which only receives text, knows which comment the reply
        // targets.
        caseDiscussVO = vo;
        // Passes the target's user name (null for the parent), the event type that onReportSubmit
        // filters on, and caseID.
        fragment = LawNewsReportFragment.newInstance(vo == null ? null : vo.getUserName(),
                HeadlineConstants.commentLawcaseMoreSubmitEvent, caseID);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    private void submitComment(String inputString, CaseDiscussVO vo) {

        Map<String, String> map = new HashMap<>();
        map.put("content", inputString);
        map.put("type", "case");
        map.put("currentTypeId", caseID);
        // commentPid defaults to the parent comment. Replying to a reply overwrites it with that
        // reply's id and adds the replied-to user's name and id.
        map.put("commentPid",commentId);
        if (vo != null) {
            map.put("commentPid", vo.getDiscussId());
            map.put("coverUserName", vo.getUserName());
            map.put("coverUserId", vo.getUserId());
        }
        dialog.show();
        ApiClient.getApiClient().addCaseDiscuss(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<CaseDiscussVO>>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                        // The input sheet is dismissed on both completion and error, but only if
                        // it is still showing.
                        if (fragment != null && fragment.isVisible()) {
                            fragment.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtil.e("Throwable" + e.getMessage());
                        if (fragment != null && fragment.isVisible()) {
                            fragment.dismiss();
                        }
                        showToast("评论失败");
                    }

                    @Override
                    public void onNext(BaseResultVo<CaseDiscussVO> baseResultVo) {
                        LogUtil.e("issuccess" + baseResultVo.isSuccess());
                        if (baseResultVo.isSuccess()) {
                            // The new reply goes to the top of the list, the parent's reply count
                            // goes up by one, and CommentSuccessEvent carries the case and parent
                            // ids to other subscribers.
                            CaseDiscussVO newReply = baseResultVo.getObj();
                            data.add(0, newReply);
                            caseDetailCommentAdapter.notifyDataSetChanged();
                            //更新评论数
                            caseDiscussVOParent.setChirldDiscussCount(caseDiscussVOParent.getChirldDiscussCount() + 1);
                            BusProvider.getInstance().post(new CommentSuccessEvent(caseID,caseDiscussVOParent.getDiscussId()));
                        }
                        // Runs even when the server rejects the reply, repainting the unchanged
                        // count.
                        initCommentNum();
                    }
                });

    }


    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        // Both the event type and the case id must match, so input sheets opened elsewhere with
        // other constants or cases are ignored.
        if (TextUtils.equals(event.type, HeadlineConstants.commentLawcaseMoreSubmitEvent)) {
            if (TextUtils.equals(caseID, event.newsId)) {
                submitComment(event.inputString, caseDiscussVO);
            }
        }
    }
}
