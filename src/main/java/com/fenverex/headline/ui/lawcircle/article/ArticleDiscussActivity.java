/*
 * Shows one top-level discussion as a list header and pages its child replies into an
 * XRecyclerView below it, with controls to reply and to like. openActivity passes type,
 * currentTypeId and discussPid as extras; onCreate reads them, builds the views, registers on the
 * event bus and loads page 1 through getDiscussData. Every request shares the data list,
 * pageNumber and the latest articleDiscussFilrst response. Replies open a LawNewsReportFragment,
 * and a matching LawNewsReportEvent that comes back on the bus triggers submitComment. Likes go
 * through setIsLikeData, where position -1 stands for the header discussion. Bus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.fenverex.headline.ui.lawcircle.article;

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
import com.fenverex.headline.ui.lawcircle.adapter.DiscussDetailAdapter;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.article.ArticleDiscussFilrst;
import com.fenverex.headline.vo.article.DiscussChildrenDatasDto;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import app.databinding.ActivityArticleDiscussBinding;
import app.databinding.CommentMoreHeadBinding;

import callback.ItemClickListener;

import log.LogUtil;

import network.ApiClient;

import rx.Subscriber;

public class ArticleDiscussActivity extends BaseActivity {

    private ActivityArticleDiscussBinding mBinding;

    private CommentMoreHeadBinding headBinding;

    /**
     * Most recent successful list response, used both as the header discussion and as the target
     * for its like and reply actions; it stays null until the first load succeeds, which the click
     * listeners check before acting.
     */
    private ArticleDiscussFilrst articleDiscussFilrst;
    private String type;// discuss的类型
    /**
     * Together with type and discussPid, this is sent unchanged on every list request, and
     * onReportSubmit matches it against event.newsId.
     */
    private String currentTypeId;
    private String discussPid;

    public static final int TYPE_LIKE_ITEM = 1;
    public static final int TYPE_LIKE_MASTER = 2;

    /**
     * The adapter is built with this same list instance, so changes made here show up after
     * notifyDataSetChanged without passing a new list.
     */
    private List<DiscussChildrenDatasDto> data;
    private DiscussDetailAdapter discussDetailAdapter;
    /**
     * One-based page index. onLoadMore raises it before requesting and onError lowers it again, so
     * a failed page is requested again on the next load-more. Page 1 replaces the list instead of
     * appending to it.
     */
    private int pageNumber = 1;

    /**
     * Reply target remembered between showReportView and the bus event that carries the typed
     * text; null means the reply goes to the header discussion.
     */
    private DiscussChildrenDatasDto discussChildrenDatasDto;


    public static void openActivity(Activity activity, String type, String currentTypeId, String
            discussPid) {
        // The extra keys must match the getStringExtra keys read in onCreate.
        Intent intent = new Intent(activity, ArticleDiscussActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("currentTypeId", currentTypeId);
        intent.putExtra("discussPid", discussPid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_discuss);
        // Registering before the first request means onReportSubmit can receive events for as long
        // as the activity exists, up to onDestroy.
        BusProvider.getInstance().register(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        currentTypeId = intent.getStringExtra("currentTypeId");
        discussPid = intent.getStringExtra("discussPid");
        // The list has to exist before initView, because the adapter captures this reference
        // there.
        data = new ArrayList<>();
        initView();
        initListener();
        getDiscussData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 获取评论列表数据
     */
    private void getDiscussData() {
        // The page size is fixed at 10. The map is converted to a JSON request body by
        // NewsRequestHelper.
        Map map = new HashMap();
        map.put("type", type);
        map.put("currentTypeId", currentTypeId);
        map.put("discussPid", discussPid);
        map.put("pageNo", String.valueOf(pageNumber));
        map.put("pageSize", "10");
        // The dialog is dismissed in onCompleted, or in onError when the request fails.
        dialog.show();
        ApiClient.getService().getMoreArticleDiscuss(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<ArticleDiscussFilrst>>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                        mBinding.recyclerView.loadMoreComplete();
                        mBinding.recyclerView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.warn("Throwable " + e.getMessage());
                        dialog.dismiss();
                        mBinding.recyclerView.loadMoreComplete();
                        mBinding.recyclerView.refreshComplete();
                        // Example: load-more moves pageNumber from 2 to 3; if that request fails
                        // it goes back to 2. Page 1 never drops below 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onNext(BaseResultVo<ArticleDiscussFilrst> bvo) {
                        // A failed result, a missing object or missing children all stop load-more
                        // in the else branch, and the shown list is left as it is.
                        if (bvo.isSuccess() && bvo.getObj() != null && bvo.getObj().getChildrenDiscuss() != null) {
                            articleDiscussFilrst = bvo.getObj();
                            List<DiscussChildrenDatasDto> articleDiscussFilrstList =
                                    articleDiscussFilrst.getChildrenDiscuss().getDatas();
                            // An empty page turns load-more off for good in this screen. On page 1
                            // an empty result also leaves earlier rows in place, because the list
                            // is only cleared when rows arrive.
                            if (articleDiscussFilrstList.size() > 0) {
                                if (pageNumber == 1) {
                                    data.clear();
                                }
                                data.addAll(articleDiscussFilrstList);
                                discussDetailAdapter.notifyDataSetChanged();
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.recyclerView.setLoadingMoreEnabled(false);
                            }
                            // The header is filled only from the page-1 response. Later pages
                            // still replace articleDiscussFilrst, but they do not redraw the
                            // header.
                            if (pageNumber == 1) {
                                    headBinding.commentItem.tvUserName.setText(articleDiscussFilrst.getUserName());
                                    SpannableString spannableString = SpanStringUtils.getEmotionContent(1, ArticleDiscussActivity.this, headBinding.commentItem.tvContent,
                                            articleDiscussFilrst.getContent());
                                    headBinding.commentItem.tvContent.setmText(spannableString);
                                    headBinding.commentItem.tvTime.setText(DateUtil.getDateByCommond(articleDiscussFilrst.getDiscussTime()));
                                    GlideUtils.userHeadImg(articleDiscussFilrst.getAvatar(), headBinding.commentItem.ivAvatar);
                                    initCommentNum();
                                    setLikeData();
                            }
                        } else {
                            mBinding.recyclerView.setLoadingMoreEnabled(false);
                        }
                    }
                });
    }

    private void initCommentNum() {
        // The same child count feeds both the header label and the bottom bar's reply count.
        headBinding.tvCommentCount.setText("评论 " + articleDiscussFilrst.getChirldDiscussCount());
        mBinding.textOne.setText(articleDiscussFilrst.getChirldDiscussCount() + "条回复");
    }

    private void initListener() {
        //回复
        mBinding.textThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying from the bottom bar targets the header discussion, so the argument is
                // null.
                if (articleDiscussFilrst != null) {
                    showReportView(null);
                }
            }
        });

        //点赞
        mBinding.relativeLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleDiscussFilrst != null) {
                    // Position -1 tells setIsLikeData to read and update articleDiscussFilrst
                    // instead of a row in data.
                    setIsLikeData(articleDiscussFilrst.getDiscussId(), -1);
                }
            }
        });

        mBinding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(mBinding.recyclerView, this);
        mBinding.recyclerView.setPullRefreshEnabled(false);
        (discussDetailAdapter = new DiscussDetailAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // 1: 回复该评论, 3: 点赞该评论
                if (type == 1) {
                    DiscussChildrenDatasDto discussChildrenDatasDto = data.get(position);
                    showReportView(discussChildrenDatasDto);
                } else if (type == 3) {
                    DiscussChildrenDatasDto discussChildrenDatasDto = data.get(position);
                    ArticleDiscussActivity.this.setIsLikeData(discussChildrenDatasDto.getDiscussId(), position);
                }
            }
        })).setMoreCommentVisible(true);
        // The header is inflated without a parent and some of its action views are hidden. It is
        // added before setAdapter so it sits above the reply rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_law_circle_case_detail_comment_more_head, null);
        headBinding = CommentMoreHeadBinding.bind(headView);
        headBinding.commentItem.ivShare.setVisibility(View.GONE);
        headBinding.commentItem.tvReport.setVisibility(View.GONE);
        headBinding.commentItem.tvFollow.setVisibility(View.GONE);
        headBinding.commentItem.tvLikeCount.setVisibility(View.VISIBLE);
        headBinding.commentItem.tvDelete.setVisibility(View.GONE);
        headBinding.commentItem.viewLine.setVisibility(View.GONE);
        headBinding.commentItem.tvMoreComment.setVisibility(View.GONE);
        mBinding.recyclerView.addHeaderView(headView);
        mBinding.recyclerView.setAdapter(discussDetailAdapter);
        mBinding.recyclerView.setPullRefreshEnabled(false);
        mBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // This refresh path resets to page 1. Pull-to-refresh is disabled, so in practice
                // only onLoadMore advances paging.
                pageNumber = 1;
                getDiscussData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                getDiscussData();
            }
        });
    }

    /**
     * 对评论进行点赞、取消点赞的操作
     */
    private void setIsLikeData(String discussId, final int position) {
        // Likes are always sent with the fixed type "circle_article_discuss", and the discussion
        // id goes in currentTypeId.
        Map<String, String> map = new HashMap<>();
        map.put("currentTypeId", discussId);
        map.put("type", "circle_article_discuss");
        String operation = "1"; //1表示点赞，0表示取消点赞
        // Any non-null flag other than "0" counts as liked and sends "0" to unlike. Example: a
        // flag of "1" gives operation "0", while null or "0" gives "1".
        if (position == -1 ? articleDiscussFilrst.getIsLikeDiscuss() != null && !articleDiscussFilrst.getIsLikeDiscuss().equals("0") :
                data.get(position).getIsLikeDiscuss() != null && !data.get(position).getIsLikeDiscuss().equals("0")) {
            operation = "0";
        }
        map.put("operationType", operation);
        dialog.show();
        // An effectively final copy is needed so the anonymous subscriber can read the operation
        // that was sent.
        final String operationType = operation;
        ApiClient.getService().likeCase(NewsRequestHelper.toJsonBody(map)).subscribe(new Subscriber<BaseResultVo>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.debug("Throwable " + e.getMessage());
                dialog.dismiss();
            }

            @Override
            public void onNext(BaseResultVo bvo) {
                if (!bvo.isSuccess()) {
                    return;
                }
                // On success the count and flag are patched in place instead of being reloaded.
                // Example: likeCount 4 with operation "1" becomes 5 and the flag becomes "1". A
                // response that is not a success changes nothing.
                if (position == -1) {
                    if (operationType.equals("1")) {
                        articleDiscussFilrst.setLikeCount(articleDiscussFilrst.getLikeCount() + 1);
                    } else {
                        articleDiscussFilrst.setLikeCount(articleDiscussFilrst.getLikeCount() - 1);
                    }
                    articleDiscussFilrst.setIsLikeDiscuss(operationType);
                    setLikeData();
                } else {
                    if (operationType.equals("1")) {
                        data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                    } else {
                        data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                    }
                    data.get(position).setIsLikeDiscuss(operationType);
                    discussDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setLikeData() {
        // The icon only changes for the flags "0" and "1"; any other value leaves the current icon
        // in place.
        if (TextUtils.equals("0", articleDiscussFilrst.getIsLikeDiscuss())) {
            mBinding.imageTwo.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", articleDiscussFilrst.getIsLikeDiscuss())) {
            mBinding.imageTwo.setImageResource(R.mipmap.icon_dianzan_press);
        }
        // A zero count hides the label, but the text is still set so it is current when a later
        // like shows it again.
        if (articleDiscussFilrst.getLikeCount() != 0) {
            mBinding.textTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.textTwo.setVisibility(View.GONE);
        }
        mBinding.textTwo.setText(String.valueOf(articleDiscussFilrst.getLikeCount()));
    }

    //评论输入view
    private LawNewsReportFragment fragment;

    /**
     * 显示评论、回复评论的view
     */
    private void showReportView(DiscussChildrenDatasDto discussChildrenDatasDto) {
        // If the login check fails, neither the target nor the fragment is set up.
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        this.discussChildrenDatasDto = discussChildrenDatasDto;
        // The reply input receives the replied-to user's name (null for the header), the report
        // type and currentTypeId. onReportSubmit uses the last two to recognise the event meant
        // for this screen.
        fragment = LawNewsReportFragment.newInstance((discussChildrenDatasDto == null ? null : discussChildrenDatasDto.getUserName()),
                HeadlineConstants.newsReportType, currentTypeId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        // Every registered subscriber on the bus gets these events, so only events with the same
        // report type and id are handled. The target saved in showReportView is passed along with
        // them.
        if (TextUtils.equals(event.type, HeadlineConstants.newsReportType) && TextUtils.equals(currentTypeId, event.newsId)) {
            submitComment(event.inputString, discussChildrenDatasDto);
        }

    }

    /**
     * 发表评论
     */
    private void submitComment(String inputString, DiscussChildrenDatasDto discussChildrenDatasDto) {
        Map<String, String> map = new HashMap<>();
        map.put("content", inputString);
        map.put("type", "circle_article");
        map.put("currentTypeId", currentTypeId);
        map.put("discussPid", discussPid);
        // coverUserId is the author being replied to: the chosen row's user, or the header
        // discussion's user when no row was chosen.
        if (discussChildrenDatasDto != null) {
            map.put("coverUserId", discussChildrenDatasDto.getUserId());
        } else {
            map.put("coverUserId", articleDiscussFilrst.getUserId());
        }

        dialog.show();
        LogUtil.debug("requestBody " + NewsRequestHelper.toJsonBody(map));
        // The request targets the same currentTypeId and discussPid that this list was loaded
        // with.
        ApiClient.getService().coverArticleDiscuss(NewsRequestHelper.toJsonBody(map)).subscribe(new Subscriber<BaseResultVo<ArticleDiscussFilrst>>() {
            @Override
            public void onCompleted() {
                // The input fragment is closed whether the request completes or fails, but only if
                // it is still showing.
                if (fragment != null && fragment.isVisible()) {
                    fragment.dismiss();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.warn("Throwable " + e.getMessage());
                if (fragment != null && fragment.isVisible()) {
                    fragment.dismiss();
                }
                dialog.dismiss();
                showToast("评论失败");
            }

            @Override
            public void onNext(BaseResultVo<ArticleDiscussFilrst> bvo) {
                LogUtil.debug("issuccess" + bvo.isSuccess());
                if (bvo.isSuccess()) {
                    ArticleDiscussFilrst discussBean = bvo.getObj();
                    if (discussBean != null) {
                        // The response is copied field by field into a row object so it can go
                        // into the same list the adapter renders.
                        DiscussChildrenDatasDto dto = new DiscussChildrenDatasDto();
                        dto.setUserId(discussBean.getUserId());
                        dto.setDiscussId(discussBean.getDiscussId());
                        dto.setDiscussTime(discussBean.getDiscussTime());
                        dto.setContent(discussBean.getContent());
                        dto.setUserName(discussBean.getUserName());
                        dto.setAvatar(discussBean.getAvatar());
                        dto.setChirldDiscussCount(discussBean.getChirldDiscussCount());
                        dto.setCoverUserId(discussBean.getCoverUserId());
                        dto.setLikeCount(discussBean.getLikeCount());
                        dto.setCoverUserName(discussBean.getCoverUserName());
                        dto.setCoverUserId(discussBean.getCoverUserId());
                        dto.setCoverAvatar(discussBean.getCoverAvatar());

                        //将评论数据添加到data中
                        data.add(0, dto);
                        discussDetailAdapter.notifyDataSetChanged();
                        // 评论成功事件
                        BusProvider.getInstance().post(new CommentSuccessEvent(null, discussPid));
                    }
                }
            }
        });

    }

}
