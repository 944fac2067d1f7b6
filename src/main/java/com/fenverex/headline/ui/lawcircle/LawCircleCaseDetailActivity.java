/*
 * Shows one law-circle case, loaded by the id passed through openActivity, and lets the user like
 * it, collect it, follow its author, and read and post discussion. Loading is a chain:
 * getDateilData fills the header and the case sections, then getRecommand adds related cases, then
 * getCommentData pages in first-level comments. The chain always reaches getCommentData once the
 * detail has loaded, even if the recommendation request fails. Every list row lives in the shared
 * items list behind one MultiTypeAdapter, in the order case sections, recommendations, comment
 * title, comments, footer. The activity stays registered on the Otto bus from onCreate to
 * onDestroy, so comment, like and report events sent elsewhere update this screen.
 */
package com.fenverex.headline.ui.lawcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawCircleCaseLikeEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.lawcircle.adapter.LawCaseDetailAdapter;
import com.fenverex.headline.ui.lawcircle.adapter.LoadMoreHolder;
import com.fenverex.headline.ui.lawcircle.adapter.EndlessRecyclerOnScrollListener;
import com.fenverex.headline.ui.lawcircle.adapter.RecycleViewLawCaseCallBack;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArtcileDetailStateHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailDiscussTitleHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDiscussFooterHolder;
import com.fenverex.headline.ui.lawcircle.caseitemholder.CaseCommentClick;
import com.fenverex.headline.ui.lawcircle.caseitemholder.CaseDetailComment;
import com.fenverex.headline.ui.lawcircle.caseitemholder.CaseDetailRecommendViewholder;
import com.fenverex.headline.ui.lawcircle.caseitemholder.CaseNormalCallBack;
import com.fenverex.headline.ui.lawcircle.caseitemholder.CaseViewholder;
import com.fenverex.headline.ui.lawcircle.uploadfile.LCCaseImageDetailActivity;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.article.ArticleCommentFooterVO;
import com.fenverex.headline.vo.article.ArticleCommentTitleVO;
import com.fenverex.headline.vo.article.ArticleStatleVO;
import com.fenverex.headline.vo.article.LoadMoreBean;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailBean;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussPageVO;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;
import com.fenverex.headline.vo.lawcirclevo.FileInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;
import com.fenverex.headline.vo.lawcirclevo.UserInfo;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

import app.databinding.ActivityLawCircleCaseDetailBinding;

import log.LogUtil;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import api.NewsRequestHelper;

import rx.Subscriber;

/**
 * Also acts as the RecycleViewLawCaseCallBack for the case-section adapter built in initView,
 * which reports taps by dataList position.
 */
public class LawCircleCaseDetailActivity extends BaseActivity implements RecycleViewLawCaseCallBack {

    /**
     * Case-section beans plus the recommendation bean, in display order. Their count equals the
     * index of the first comment-area row in items, which the comment button and onActivityResult
     * use as a scroll target.
     */
    private ArrayList<CaseDetailBean> dataList = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds. Click handlers that read it check for null
     * first, and the counters shown on screen are changed in place on this object.
     */
    private CaseDetailVO.CaseDetailDTO caseDetail;

    /**
     * Comment page to request, starting at 1. It is raised before a load-more request and lowered
     * again if that request fails. getRecommand also sends it as its page number, and at that
     * point it is still 1.
     */
    private int pageNumber = 1;
    private String caseID;

    private ActivityLawCircleCaseDetailBinding mBinding;
    /**
     * Intent extra key under which openActivity stores the case id that onCreate reads back.
     */
    private static final String KEYCASEID = "KEYCASEID";
    /**
     * Case title. Once it is set, the collapsed toolbar shows it in place of the default heading.
     */
    private String titleTwo;
    private LawCaseDetailAdapter caseCauseSearchAdapter;
    /**
     * The comment input dialog now open, kept so the submit callbacks can dismiss it when the
     * request ends.
     */
    private LawNewsReportFragment fragment;

    // comment
    private List<CaseDiscussVO> caseDiscussFilrst;
    /**
     * Comment count title row. It is added to items at most once, which the contains checks
     * ensure.
     */
    private ArticleCommentTitleVO articleCommentTitleVO;
    /**
     * Footer row. Its type is 1 when the case has no comments and 2 when the last page has been
     * reached.
     */
    private ArticleCommentFooterVO articleCommentFooterVO;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of multiTypeAdapter. Every change to it is followed by a notify call on the
     * adapter.
     */
    private List<Object> items;
    /**
     * Spinner row appended while a further comment page loads and taken out again by
     * removeLoading.
     */
    private LoadMoreBean loadMoreBean;
    /**
     * Cleared once a page returns fewer than 10 comments or none, which stops further load-more
     * requests.
     */
    private boolean isLoadmore = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering on the bus first means events from dialogs opened later reach the @Subscribe
        // methods below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_law_circle_case_detail);
        BusProvider.getInstance().register(this);
        caseID = getIntent().getStringExtra(KEYCASEID);
        // initView must run before getDateilData, because the request callbacks write to items and
        // multiTypeAdapter, which initView creates.
        initListener();
        initView();
        getDateilData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 评论成功通知
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent commentSuccess) {
        // Only events for this case count. The reply count is bumped on the first-level comments
        // the list shows.
        if (TextUtils.equals(caseID, commentSuccess.newsId)) {
            // Matching is done by discussion id, so every first-level comment with that id gets
            // its reply count increased by one.
            for (CaseDiscussVO itme: caseDiscussFilrst) {
                if(itme.getDiscussId().equals(commentSuccess.discussId))
                {
                    itme.setChirldDiscussCount(itme.getChirldDiscussCount() + 1);
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点赞成功通知
     */
    @Subscribe
    public void onLikeSuccess(LawCircleCaseLikeEvent caseLikeEvent) {

        // The event carries the new state as a string. "0" means the like was removed, so the
        // count drops by one, and any other value adds one.
        if(caseLikeEvent.isLike.equals("0"))
        {
            caseDetail.setIsThumbsUpCase("0");
            caseDetail.setThumbsUp(caseDetail.getThumbsUp()-1);
        }
        else {
            caseDetail.setIsThumbsUpCase("1");
            caseDetail.setThumbsUp(caseDetail.getThumbsUp()+1);
        }
        setIsLikeCase();
    }


    /**
     * 评论界面提交
     */
    @Subscribe
    public void onReportSubmit(LawNewsReportEvent reportEvent) {
        // Both the event type and the case id must match, so submissions meant for other screens
        // or other cases are ignored.
        if (TextUtils.equals(reportEvent.type, HeadlineConstants.commentLawcaseSubmitEvent)
                && TextUtils.equals(caseID, reportEvent.newsId)) {
            // caseDiscussVO is the reply target saved by showReportView, and it is null for a
            // top-level comment.
            submitComment(reportEvent.inputString, caseDiscussVO);
        }
    }

    /**
     * Reply target chosen when the input dialog was last opened. A null value means a comment on
     * the case itself.
     */
    private CaseDiscussVO caseDiscussVO;

    /**
     * 提交评论接口
     */
    private void submitComment(String msg, CaseDiscussVO caseDiscuss) {
        // Builds the JSON body for a new discussion. The three comment* fields are added only for
        // replies and point at the parent comment and its author.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("content", msg);
        paramMap.put("type", "case");
        paramMap.put("currentTypeId", caseID);
        if (caseDiscuss != null) {
            paramMap.put("commentPid", caseDiscuss.getDiscussId());
            paramMap.put("coverUserName", caseDiscuss.getUserName());
            paramMap.put("coverUserId", caseDiscuss.getUserId());
        }

        dialog.show();
        ApiClient.getService().addCaseDiscuss(NewsRequestHelper.toJsonBody(paramMap))
                .subscribe(new Subscriber<BaseResultVo<CaseDiscussVO>>() {
                    @Override
                    public void onCompleted() {
                        // The input dialog is dismissed in both onCompleted and onError, so it
                        // closes whether the request works or fails.
                        if (fragment != null && fragment.isVisible()) {
                            fragment.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragment != null && fragment.isVisible()) {
                            fragment.dismiss();
                        }
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo<CaseDiscussVO> vo) {
                        dialog.dismiss();
                        LogUtil.e("issuccess" + vo.isSuccess());
                        if (vo.isSuccess()) {
                            // Any request that gets no returned object changes nothing in the list
                            // or the counters.
                            CaseDiscussVO newDiscuss = vo.getObj();
                            if (newDiscuss != null) {
                                // 条数增加
                                articleCommentTitleVO.num += 1;
                                // The title row is added here only for the first page of comments.
                                if (pageNumber == 1) {
                                    if (!items.contains(articleCommentTitleVO)) {
                                        articleCommentTitleVO.title = "讨论";
                                        items.add(articleCommentTitleVO);
                                    }
                                }

                                // For a top-level comment, the comment rows are all taken out, the
                                // new one is put first in the list, and the list is appended
                                // again. This keeps the newest comment first in the comment area.
                                if (caseDiscuss == null) {
                                    LogUtil.e("items.size() " + items.size());
                                    items.removeAll(caseDiscussFilrst);
                                    // The cover user fields are cleared because a top-level
                                    // comment has no parent author to show.
                                    newDiscuss.setCoverUserName(null);
                                    newDiscuss.setCoverAvatar(null);
                                    caseDiscussFilrst.add(0, newDiscuss);
                                    items.addAll(caseDiscussFilrst);
                                    // The footer is taken out so it can go back below the
                                    // comments. It returns only as the end-of-list footer (type
                                    // 2), so a "no comments" footer (type 1) goes away once a
                                    // first comment exists.
                                    if (items.contains(articleCommentFooterVO)) {
                                        items.remove(articleCommentFooterVO);
                                        if (articleCommentFooterVO.type == 2) {
                                            items.add(articleCommentFooterVO);
                                        }
                                    }
                                } else {
                                    // 子评论数+1
                                    caseDiscuss.setChirldDiscussCount(caseDiscuss.getChirldDiscussCount() + 1);
                                }
                                LogUtil.e("items.size() 2 " + items.size());
                                // The case's discussion total goes up for both top-level comments
                                // and replies, and initCommentNum then shows it on the bottom
                                // badge.
                                caseDetail.setDicussNum(caseDetail.getDicussNum()+1);
                                multiTypeAdapter.notifyDataSetChanged();
                                initCommentNum();
                            }
                        }
                    }
                });
    }


    /**
     * 回复评论
     */
    @Override
    public void onComment(int pageNumber ,CaseDiscussVO caseDiscussVO) {
        // The page number the caller reports replaces the activity's own paging state before the
        // reply dialog opens.
        this.pageNumber = pageNumber;
        showReportView(caseDiscussVO);
    }


    //获取案例详情接口
    private void getDateilData() {

        // Requests the case. On success it builds the header and the section list, then starts
        // getRecommand, which leads on to comments. If the request fails, the empty view is shown
        // and nothing further is loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseID);
        dialog.show();
        ApiClient.getService().getCaseDetail(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<CaseDetailVO.CaseDetailDTO>>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast(e.getMessage());
                        showEmpty();
                        LogUtil.e("Throwable" + e.getMessage());

                    }

                    @Override
                    public void onNext(BaseResultVo<CaseDetailVO.CaseDetailDTO> vo) {

                        LogUtil.e("isSuccess = " + vo.isSuccess());

                        // Cleared first so a repeated response cannot stack the section beans
                        // twice.
                        dataList.clear();

                        if (!vo.isSuccess()) {
                            showEmpty();
                            return;
                        }

                        caseDetail = vo.getObj();
                        if (caseDetail == null)
                        {
                            showEmpty();    //当前案例查询不到
                            return;
                        }

                        // Header fields are filled before the sections are built, so titleTwo is
                        // set when the toolbar listener next reads it.
                        setViewData();

                        // Each of the following text sections is added only when its text is
                        // non-null and non-empty. A case with none of them still gets the
                        // placeholder row added below.
                        CaseDetailBean caseDetailBean = null;

                        //当事人信息
                        if (caseDetail.getPartyInfo() != null && !caseDetail.getPartyInfo().isEmpty()) {
                            caseDetailBean = new CaseDetailBean(null,"当事人信息",caseDetail.getPartyInfo(),null);
                            dataList.add(caseDetailBean);
                        }

                        //代理人信息
                        if (caseDetail.getAgentInfo() != null && !caseDetail.getAgentInfo().isEmpty()) {
                            caseDetailBean = new CaseDetailBean(null,"代理人信息",caseDetail.getAgentInfo(),null);
                            dataList.add(caseDetailBean);
                        }

                        //案情争议焦点
                        if (caseDetail.getDisputeFocus() != null && !caseDetail.getDisputeFocus().isEmpty()) {
                            caseDetailBean = new CaseDetailBean(null,"案情争议焦点",caseDetail.getDisputeFocus(),null);
                            dataList.add(caseDetailBean);
                        }

                        //用户上传附件，以第一个附件的类型展示
                        List<FileInfoDTO> fileInfos = caseDetail.getFileInfos();
                        // Attachments form a single section whose type is taken from the first
                        // file. For example, a first file of an image type sets that type for the
                        // whole group.
                        if (fileInfos != null && fileInfos.size() > 0) {
                            caseDetailBean = new CaseDetailBean(fileInfos.get(0).getFileType(),"用户上传附件 ","",caseDetail.getFileInfos());
                            dataList.add(caseDetailBean);
                        }

                        //办案心得
                        if (caseDetail.getExperience() != null && !caseDetail.getExperience().isEmpty()) {
                            caseDetailBean = new CaseDetailBean("心得","办案心得",caseDetail.getExperience(),null);
                            dataList.add(caseDetailBean);
                        }

                        //占位项
                        caseDetailBean = new CaseDetailBean();
                        caseDetailBean.setViewType(3);
                        dataList.add(caseDetailBean);

                        // The sections are the first rows of items because this runs before any
                        // recommendation or comment is added.
                        items.addAll(dataList);
                        multiTypeAdapter.notifyDataSetChanged();

                        getRecommand();
                    }
                });

    }

    /**
     * 获取相关推荐
     */
    private void getRecommand()
    {
        // Asks for up to 2 related cases. The cause, party and agent text of the loaded case are
        // sent along with the case id.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "2");
        map.put("pageNo", String.valueOf(pageNumber));
        map.put("caseId", caseID);
        map.put("causeName",caseDetail.getCauseName());
        map.put("partyInfo",caseDetail.getPartyInfo());
        map.put("agentInfo",caseDetail.getAgentInfo());

        ApiClient
                .getService()
                .getRecommendCases(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<List<CaseDetailVO.CaseDetailDTO>>>() {
                    @Override
                    public void onCompleted() {
                        // Comments load from both onCompleted and onError, so they still appear
                        // when there are no recommendations or the request fails.
                        getCommentData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("Throwable " + e.getMessage());
                        getCommentData();
                    }

                    @Override
                    public void onNext(BaseResultVo<List<CaseDetailVO.CaseDetailDTO>> vo) {

                        LogUtil.e("isSuccess = " + vo.isSuccess());

                        // Returning here skips the list change, but onCompleted still follows and
                        // loads the comments.
                        if (!vo.isSuccess()) {
                            return;
                        }

                        // All recommended cases share one bean of view type 1, which
                        // CaseDetailRecommendViewholder renders as a single row.
                        CaseDetailBean caseDetailBean = new CaseDetailBean();
                        caseDetailBean.recommends = vo.getObj();

                        if (caseDetailBean.recommends != null && caseDetailBean.recommends.size() > 0)
                        {
                            caseDetailBean.setViewType(1);
                            // Adding it to dataList as well keeps dataList.size() equal to the
                            // index of the first comment-area row in items.
                            dataList.add(caseDetailBean);

                            items.add(caseDetailBean);
                            multiTypeAdapter.notifyDataSetChanged();

                            LogUtil.e("caseDetailBean.recommends = " + caseDetailBean.recommends.size());
                        }

                    }
                });
    }


    //初始化评论
    private void initCommentNum() {
        // The badge shows only a positive count. It is hidden at zero and while caseDetail is
        // null.
        if (caseDetail != null) {
            if (caseDetail.getDicussNum() > 0) {
                mBinding.tvCommentNum.setText(String.valueOf(caseDetail.getDicussNum()));
                mBinding.tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCommentNum.setVisibility(View.GONE);
            }

        } else {
            mBinding.tvCommentNum.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //举报
        mBinding.tvWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until caseDetail is loaded, as a sent comment updates its count.
                if (caseDetail == null) {
                    return;
                }
                showReportView(null);
            }
        });

        //点赞
        mBinding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (caseDetail != null) {

                    // A null like flag counts as not liked, so the first tap sends "1".
                    if (caseDetail.getIsThumbsUpCase() == null || caseDetail.getIsThumbsUpCase().equals("0")) {
                        likeCase("1");
                    } else {
                        likeCase("0");
                    }

                }
            }
        });

        //收藏
        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adding goes through the folder dialog. Removing calls the API directly.
                // Nothing happens until caseDetail is loaded.
                if (caseDetail == null) {
                    return;
                }
                // Adding goes through the folder dialog, and removing calls the API straight away.
                if (caseDetail.getIsFavoritesCase() == null || caseDetail.getIsFavoritesCase().equals("0")) {
                    //收藏弹框
                    showFavoriteDialog("1");
                } else {
                    favoritesCase("0");
                }


            }
        });

        //评论
        mBinding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the app bar and scrolls to index dataList.size(), the first row after
                // the case sections and recommendations, which is the comment title once it has
                // loaded. Nothing happens while no section exists.
                if (dataList.size() > 0) {
                mBinding.appBar.setExpanded(false);
                mBinding.recyclerView.scrollToPosition(dataList.size());
                }
            }
        });

        //视图
        mBinding.ivView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未开放");
            }
        });

        //关注
        mBinding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow target is the case author. A null author means the tap sends nothing.
                // A null follow flag counts as not followed, so the tap sends 1.
                UserInfo userInfo = caseDetail.getUserInfo();
                String isAttention = caseDetail.getIsAttention();
                if (isAttention == null || isAttention.equals("0")) {
                    if (userInfo != null) {
                        isAttention(1, userInfo.getUserId());
                    }
                } else {
                    if (userInfo != null) {
                        isAttention(0, userInfo.getUserId());
                    }
                }
            }
        });

    }


    /**
     * 设置界面数据
     */
    private void setViewData() {

        // The title row stays hidden unless the case has a non-empty title, and in that case
        // titleTwo is set as well.
        if (caseDetail.getTitle() != null && !caseDetail.getTitle().isEmpty()) {
            titleTwo = caseDetail.getTitle();
            mBinding.llTitle.setVisibility(View.VISIBLE);
            mBinding.tvCaseTitle.setText(titleTwo);
            mBinding.tvCaseTitle.setVisibility(View.VISIBLE);
        }

        // The placeholder text replaces only an empty string. A null value is passed straight to
        // setText. The same rule holds for the three fields below.
        if (caseDetail.getCaseNo() != null && (caseDetail.getCaseNo().isEmpty())) {
            mBinding.tvCaseNo.setText("暂无填写");

        } else {
            mBinding.tvCaseNo.setText(caseDetail.getCaseNo());
        }

        if (caseDetail.getCourtName() != null && (caseDetail.getCourtName().isEmpty())) {
            mBinding.tvCourtName.setText("暂无填写");

        } else {
            mBinding.tvCourtName.setText(caseDetail.getCourtName());
        }


        if (caseDetail.getCauseName() != null && (caseDetail.getCauseName().isEmpty())) {
            mBinding.tvCauseName.setText("暂无填写");

        } else {
            mBinding.tvCauseName.setText(caseDetail.getCauseName());
        }


        if (caseDetail.getTrialType() != null && (caseDetail.getTrialType().isEmpty())) {
            mBinding.tvTrialType.setText("暂无填写");

        } else {
            mBinding.tvTrialType.setText(caseDetail.getTrialType());
        }

        // The follow button is shown only when isUserCase is null or "0".
        if (caseDetail.getIsUserCase() == null || caseDetail.getIsUserCase().equals("0")) {
            mBinding.tvAttention.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAttention.setVisibility(View.GONE);
        }

        // The name, date and avatar are set only when author info is present, and the name only
        // when it is non-null.
        UserInfo userInfo = caseDetail.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getUserName() != null) {
                mBinding.tvUserName.setText(userInfo.getUserName());
            }

            mBinding.tvDate.setText(DateUtil.putDate(caseDetail.getGmtCreate()));
            GlideUtils.userHeadImgTwo(userInfo.getAvatar(), mBinding.ivAvatar);
        }

        // Each icon and counter is set from the loaded flags. A null flag is treated like "0" in
        // every one of them.
        setIsLikeCase();
        setIsFavorites();
        setAttention();
        initCommentNum();
    }

    private void setIsFavorites() {
        if (caseDetail.getIsFavoritesCase() == null || caseDetail.getIsFavoritesCase().equals("0")) {
            mBinding.ivCollect.setImageResource(R.mipmap.icon_shoucang);
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.icon_shoucang_press);
        }
    }

    private void setIsLikeCase() {
        if (caseDetail.getIsThumbsUpCase() == null || caseDetail.getIsThumbsUpCase().equals("0")) {
            mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_big);
        } else {
            mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_press_big);
        }
    }


    private void setAttention() {
        if (caseDetail.getIsAttention() == null || caseDetail.getIsAttention().equals("0")) {
            mBinding.tvAttention.setText("+ 关注");
        } else {
            mBinding.tvAttention.setText("已关注");
        }
    }

    //收藏案例接口
    private void favoritesCase(String operationType) {

        // Only the removal path ("0") calls this. On success the flag is stored, the icon updated
        // and the timed confirmation shown.
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseID);
        map.put("operationType", operationType);
        dialog.show();
        ApiClient.getService().addFavorite(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("Throwable " + e.getMessage());
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo vo) {
                        if (vo.isSuccess()) {
                            // showIsSuccess sets the same flag and icon again before it shows the
                            // confirmation dialog.
                            caseDetail.setIsFavoritesCase(operationType);
                            setIsFavorites();
                            showIsSuccess(operationType);
                        } else {
                            LogUtil.e("msg " + vo.getMsg());
                        }
                    }
                });
    }

    //点赞接口
    private void likeCase(String operationType) {
        // operationType "1" likes the case and "0" removes the like. thumbsUp and likeNum both
        // change by one, and only after the server reports success.
        dialog.show();
        ApiClient
                .getService()
                .thumbsUpCase(caseID, operationType)
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo vo) {
                        if (vo.isSuccess()) {
                            caseDetail.setIsThumbsUpCase(operationType);
                            if(operationType.equals("0"))
                            {
                                caseDetail.setThumbsUp(caseDetail.getThumbsUp()-1);
                                caseDetail.setLikeNum(caseDetail.getLikeNum()-1);
                            }
                            else
                            {
                                caseDetail.setThumbsUp(caseDetail.getThumbsUp()+1);
                                caseDetail.setLikeNum(caseDetail.getLikeNum()+1);
                            }
                            setIsLikeCase();
                            // Posts the new counters on the bus once the local state has changed.
                            changeArticleCase();
                        }
                    }
                });

    }


    /**
     * 关注  接口
     */
    private void isAttention(int status, String attentionId) {

        // status 1 follows and 0 unfollows. String.valueOf(status) later gives "1" or "0", the
        // same form setAttention compares against.
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", status);
        map.put("type", "user");
        map.put("attentionId", attentionId);
        dialog.show();

        ApiClient.getService().attentionUser(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<String>>() {
                    // The loading dialog is closed in onNext or onError instead, so onCompleted
                    // has nothing to do.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo<String> vo) {
                        dialog.dismiss();
                        if (vo.isSuccess()) {
                            caseDetail.setIsAttention(String.valueOf(status));
                            setAttention();
                        }
                    }
                });
    }


    /**
     * Recommended-case taps also go through here, so each one opens a new copy of this activity on
     * the stack.
     */
    public static void openActivity(Activity activity, String caseid) {
        Intent intent = new Intent(activity, LawCircleCaseDetailActivity.class);
        intent.putExtra(KEYCASEID, caseid);
        activity.startActivity(intent);
    }


    /**
     *  评论模块
     */

    private void initView() {


        // These lists and rows are created here, before any request runs, because every network
        // callback writes to them.
        caseDiscussFilrst = new ArrayList<>();
        articleCommentTitleVO = new ArticleCommentTitleVO();
        articleCommentFooterVO = new ArticleCommentFooterVO();
        items = new ArrayList<>();
        // Taps inside a comment row: 1 opens the reply dialog for that comment, 2 opens that
        // comment's own discussion screen, and 3 toggles its like.
        CaseCommentClick commentClick = new CaseCommentClick() {
            @Override
            public void onitemclick(CaseDiscussVO discussVO, int actionType) {

                if (actionType == 1) {
                    //评论 弹出框输入框评论
                    showReportView(discussVO);
                } else if (actionType == 2) {
                    LCCaseDetailCommentActivity.openActivity(LawCircleCaseDetailActivity.this, "case"
                            , caseID, discussVO.getDiscussId());
                } else if (actionType == 3) {
                    //喜欢
                    likeDisscuss(discussVO);
                }

            }
        };


        // Taps on case rows. For view type 0, action 1 opens the first attachment and action 2
        // opens every attachment path in the image viewer, starting at the tapped index. For view
        // type 1, index picks the recommended case to open.
        CaseNormalCallBack normalCallBack = new CaseNormalCallBack() {
            @Override
            public void onItemClick(CaseDetailBean caseDetailBean, int index,int action) {

                if(caseDetailBean.getViewType() == 0)
                {
                    if (action == 1) {
                        // 附件下载
                        List<FileInfoDTO> fileInfos = caseDetailBean.fileInfos;
                        if (fileInfos != null) {
                            // Only the first attachment of the group is opened here, and only when
                            // it has an OSS path.
                            FileInfoDTO fileInfoDTO = fileInfos.get(0);
                            if (fileInfoDTO.getOssPath() != null) {
                                BillFileActivity.startActivity(LawCircleCaseDetailActivity.this, fileInfoDTO.getOssPath()
                                        , fileInfoDTO.getFileName(), false);
                            }
                        }
                    } else if (action == 2) {
                        //文件查看
                        List<FileInfoDTO> fileInfos = caseDetailBean.fileInfos;
                        if (fileInfos != null && fileInfos.size() > 0) {
                            ArrayList<String> imgs = new ArrayList<>();

                            // The viewer gets every attachment path in order, so index lines up
                            // with the position tapped inside the row.
                            for (FileInfoDTO item : caseDetailBean.fileInfos) {
                                imgs.add(item.getOssPath());
                            }
                            LCCaseImageDetailActivity.openActivity(LawCircleCaseDetailActivity.this, imgs, index);
                        }
                    }
                }
                else if (caseDetailBean.getViewType() == 1)
                {
                    List<CaseDetailVO.CaseDetailDTO> recommends = caseDetailBean.recommends;
                    if (recommends != null && recommends.size() > 0) {

                        CaseDetailVO.CaseDetailDTO temp = recommends.get(index);
                        openActivity(LawCircleCaseDetailActivity.this, String.valueOf(temp.getCaseId()));
                    }
                }
            }

        };

        multiTypeAdapter = new MultiTypeAdapter();
        // Two binders are registered for CaseDetailBean, and the class linker picks one for each
        // item by its view type.
        multiTypeAdapter.register(CaseDetailBean.class)
                .to(
                        new CaseViewholder(normalCallBack)
                        , new CaseDetailRecommendViewholder(normalCallBack)
                )
                .withClassLinker(new ClassLinker<CaseDetailBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<CaseDetailBean, ?>> index(int position, @NonNull CaseDetailBean caseDetailBean) {
                        if (caseDetailBean.getViewType() == 0) {
                            return CaseViewholder.class;
                        }
                        else if (caseDetailBean.getViewType() == 1) {
                            return CaseDetailRecommendViewholder.class;
                        }
                        else
                        {
                            return CaseViewholder.class;
                        }
                    }
                });

        multiTypeAdapter.register(ArticleCommentTitleVO.class, new ArticleDetailDiscussTitleHolder());
        multiTypeAdapter.register(CaseDiscussVO.class, new CaseDetailComment(commentClick));
        multiTypeAdapter.register(ArticleCommentFooterVO.class, new ArticleDiscussFooterHolder());
        multiTypeAdapter.register(LoadMoreBean.class, new LoadMoreHolder());
        multiTypeAdapter.register(ArticleStatleVO.class, new ArtcileDetailStateHolder());


        // Built with dataList and this activity as its callback. That callback is the onitemclick
        // method at the end of the class.
        caseCauseSearchAdapter = new LawCaseDetailAdapter(this, dataList, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(items);

        loadMoreBean = new LoadMoreBean();
        // The next page is fetched only when at least one comment is loaded and the last page was
        // full. The spinner row is appended first, and removeLoading takes it out when the request
        // ends either way.
        mBinding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                LogUtil.e("onLoadMore");
                if (caseDiscussFilrst != null
                        && caseDiscussFilrst.size() > 0
                        && isLoadmore) {
                    // 加载
                    pageNumber++;
                    items.add(loadMoreBean);
                    multiTypeAdapter.notifyDataSetChanged();
                    getCommentData();
                }
            }
        });


        /**
         * 根据折叠状态切换标题
         */
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // At offset 0 the bar is fully open and the default heading shows. At the full
                // scroll range the case title shows. In between, the title shows once the bar has
                // moved more than 255 px. For example, offset -300 gives 255-300 < 0, so the title
                // shows, while offset -100 keeps the default heading. The case title is used only
                // when it is non-empty.
                if (verticalOffset == 0) {

                    mBinding.tvTitle.setText("案例详情");
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

                    if (titleTwo != null && !titleTwo.isEmpty()) {
                        mBinding.tvTitle.setText(titleTwo);
                    }
                } else {
                    if (255 - Math.abs(verticalOffset) < 0) {

                        if (titleTwo != null && !titleTwo.isEmpty()) {
                            mBinding.tvTitle.setText(titleTwo);
                        }
                    } else {
                        mBinding.tvTitle.setText("案例详情");
                    }
                }
            }
        });
        // The like icon starts in its unliked form until setViewData replaces it with the loaded
        // state.
        mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_big);
    }

    private void showReportView(CaseDiscussVO caseDiscussVO) {
        // A user who is not logged in gets no dialog. LoginCheckUtil handles that case.
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }

        // The target is saved before the dialog opens, because the submitted text comes back later
        // through onReportSubmit, where this field tells a reply from a top-level comment.
        this.caseDiscussVO = caseDiscussVO;
        String name = caseDiscussVO == null ? null : caseDiscussVO.getUserName();

        // The dialog gets the reply target's name (null for a top-level comment), the event type
        // and the case id. onReportSubmit checks those two values on the event that comes back.
        fragment = LawNewsReportFragment.newInstance(name, HeadlineConstants.commentLawcaseSubmitEvent,
                caseID);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    public void getCommentData() {
        // Fetches one page of 10 first-level comments for pageNumber and merges it into items.
        Map<String, Object> paramMap = new HashMap<>();
        // 文章id
        paramMap.put("currentTypeId", caseID);
        paramMap.put("pageNo", String.valueOf(pageNumber));
        paramMap.put("pageSize", "10");
        paramMap.put("type", "case");
        ApiClient
                .getService()
                .getFirstCaseDiscuss(NewsRequestHelper.toJsonBody(paramMap))
                .subscribe(new Subscriber<BaseResultVo<CaseDiscussPageVO>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("Throwable " + e.getMessage());
                        removeLoading();
                        // A failed page is undone by lowering pageNumber, so the next scroll asks
                        // for the same page again. The first page is never lowered below 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onNext(BaseResultVo<CaseDiscussPageVO> vo) {
                        removeLoading();
                        LogUtil.e("isSuccess = " + vo.isSuccess());

                        if (!vo.isSuccess()) {
                            if (pageNumber > 1) {
                                pageNumber--;
                            }
                            return;
                        }

                        CaseDiscussPageVO pageVO = vo.getObj();
                        List<CaseDiscussVO> xcDiscussVOList = vo.getObj().getCaseDiscussVOS();
                        if (xcDiscussVOList != null && xcDiscussVOList.size() > 0) {
                            // Fewer than 10 results marks the last page. For example, a first page
                            // of 7 adds the title with the server count, then the 7 comments, then
                            // footer type 2, and stops further loading.
                            if (xcDiscussVOList.size() < 10) {
                                isLoadmore = false;
                            }
                            // On the first page the list is reset and the title row is added with
                            // the total from the server, unless the row is already there.
                            if (pageNumber == 1) {
                                caseDiscussFilrst.clear();
                                if (!items.contains(articleCommentTitleVO)) {
                                    articleCommentTitleVO.title = "讨论";
                                    articleCommentTitleVO.num = pageVO.getCount();
                                    items.add(articleCommentTitleVO);
                                }
                            }
                            caseDiscussFilrst.addAll(xcDiscussVOList);
                            // The comment rows and the footer are taken out, and the whole comment
                            // list is appended again, so the comments stay in order directly after
                            // the title.
                            items.removeAll(caseDiscussFilrst);
                            items.remove(articleCommentFooterVO);
                            items.addAll(caseDiscussFilrst);

                            if (xcDiscussVOList.size() < 10) {
                                articleCommentFooterVO.type = 2;
                                items.add(articleCommentFooterVO);
                            }

                        } else {
                            // An empty page ends paging. Only on the first page does it add the
                            // footer, or switch it, to type 1, the no-comments state.
                            isLoadmore = false;
                            if (pageNumber == 1) {
                                if (!items.contains(articleCommentFooterVO)) {
                                    articleCommentFooterVO.type = 1;
                                    items.add(articleCommentFooterVO);
                                } else {
                                    articleCommentFooterVO.type = 1;
                                }
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /***
     * 喜欢讨论
     */
    private void likeDisscuss(CaseDiscussVO discussVO) {
        // A null or "0" like status sends "1" (like), and any other value sends "0". The choice is
        // copied into finalOperationType because the anonymous subscriber can only capture an
        // effectively final local.
        String likeStatus = discussVO.getIsLikeDiscuss();
        String discussId = discussVO.getDiscussId();
        String operationType = "1"; // 状态，0：取消，1：点赞
        if (likeStatus != null) {
            if (likeStatus.equals("0")) {
                operationType = "1";
            } else {
                operationType = "0";
            }

        }
        dialog.show();
        String finalOperationType = operationType;
        ApiClient
                .getService()
                .likeDiscuss(caseID, discussId, operationType)
                .subscribe(new Subscriber<BaseResultVo>() {

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo vo) {
                        // The like count and flag of the comment object are changed in place, and
                        // only after the server reports success.
                        if (vo.isSuccess()) {
                            if (finalOperationType.equals("0")) {
                                // 喜欢减1
                                discussVO.setLikeCount(discussVO.getLikeCount() - 1);
                                discussVO.setIsLikeDiscuss("0");

                            } else {
                                // 喜欢加1
                                discussVO.setLikeCount(discussVO.getLikeCount() + 1);
                                discussVO.setIsLikeDiscuss("1");
                            }
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            showToast("");
                        }

                    }
                });
    }


    private void removeLoading() {
        if (items.contains(loadMoreBean)) {
            // The index is read before the removal so that notifyItemRemoved gets the row's old
            // position.
            int removePos = items.indexOf(loadMoreBean);
            items.remove(loadMoreBean);
            multiTypeAdapter.notifyItemRemoved(removePos);
        }
    }

    private void changeArticleCase() {
        // Copies the case id, title and current counters into a new bean and posts it on the bus
        // for subscribers of that type.
        LawCaseDetailBean caseDetailBean = new LawCaseDetailBean();
        caseDetailBean.setCaseId(caseDetail.getCaseId());
        caseDetailBean.setReadNum(caseDetail.getReadNum());
        caseDetailBean.setDicussNum(caseDetail.getDicussNum());
        caseDetailBean.setFavoritesNum(caseDetail.getFavoritesNum());
        caseDetailBean.setLikeNum(caseDetail.getLikeNum());
        caseDetailBean.setTitle(caseDetail.getTitle());
        BusProvider.getInstance().post(caseDetailBean);
    }


    /**
     * 显示没有该案例
     */
    private void showEmpty() {
        // Inflates the empty-state layout, hides the header block and sets the failure message.
        ViewStub viewStubEmpty = findViewById(R.id.viewStub);
        viewStubEmpty.inflate();

        findViewById(R.id.rl_head_1).setVisibility(View.GONE);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText("加载案例失败");
    }


    private void showFavoriteDialog(String operationType) {       //显示收藏弹框
        // Opens the folder picker for this case. Its callback then shows the confirmation and
        // marks the case as collected.
        MyCollectAddFragment fragment = MyCollectAddFragment.newInstance(caseID, HeadlineConstants.lawCircleCase, 0, caseDetail != null ? caseDetail.getTitle() : "", true, HeadlineConstants.lawCircleCase);
        fragment.setCallBack(new ItemClickListener() {
            @Override
            public void onitemclick(int action, int position) {
                showIsSuccess(operationType);
            }
        });
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    private void showIsSuccess(String operationType)            //显示 是否 成功 弹框
    {

        String showContent;
        // "1" leads to the collected message and any other value to the removed message. The flag
        // and icon are updated before the dialog shows.
        if (operationType.equals("1"))
        {
            showContent = "已收藏";
        }
        else
        {
            showContent = "已取消收藏";
        }

        caseDetail.setIsFavoritesCase(operationType);
        setIsFavorites();

        NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(LawCircleCaseDetailActivity.this,showContent);
        normalTextShowDialog.show();

        // Closes the confirmation dialog after 3 seconds. Ticks come each second and do nothing.
        CountDownTimer countDowntimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if(normalTextShowDialog != null && normalTextShowDialog.isShowing())
                {
                    normalTextShowDialog.dismiss();
                }
            }
        };
        countDowntimer.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful return from the case image screen, the view collapses and scrolls to the
        // comment area, the same way the comment button does.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == Code.REQUEST_LAWCASE_IMAGE)
            {
                mBinding.appBar.setExpanded(false);
                mBinding.recyclerView.scrollToPosition(dataList.size());
            }
        }
    }

    @Override
    public void onitemclick(int position,int index ,int type, int action) {

        // position indexes dataList, index is the position inside the row, and type picks the
        // area: 1 for case content (1 opens the first attachment, 2 opens the image viewer), 2 for
        // recommendations, and 3 for comments, where only action 2 opens the discussion screen.
        if(type == 1) //案例内容
        {
            if (action == 1) {
                // 附件下载
                List<FileInfoDTO> fileInfos = dataList.get(position).fileInfos;
                if (fileInfos != null) {
                    FileInfoDTO fileInfoDTO = fileInfos.get(0);
                    if (fileInfoDTO.getOssPath() != null)
                        BillFileActivity.startActivity(this, fileInfoDTO.getOssPath()
                                , fileInfoDTO.getFileName(), false);
                }
            } else if (action == 2) {
                //文件查看


                CaseDetailBean caseDetailBean = dataList.get(position);
                List<FileInfoDTO> fileInfos = caseDetailBean.fileInfos;
                if (fileInfos != null && fileInfos.size() > 0) {
                    ArrayList<String> imgs = new ArrayList<>();

                    for (FileInfoDTO item : caseDetailBean.fileInfos) {
                        imgs.add(item.getOssPath());
                    }
                    LCCaseImageDetailActivity.openActivity(this, imgs, index);
                }
            }
        }
        else if (type == 2)//推荐区域
        {
            List<CaseDetailVO.CaseDetailDTO> recommends = dataList.get(position).recommends;
            if (recommends != null && recommends.size() > 0) {

                CaseDetailVO.CaseDetailDTO temp = recommends.get(index);
                openActivity(this, String.valueOf(temp.getCaseId()));
            }
        }
        else if (type == 3)//评论区域
        {
            if (action == 2) {
                CaseDetailBean commentData = dataList.get(position);
                // Reads the comment from the bean's comments list at index, and its discussion id
                // picks the screen to open.
                CaseDiscussVO vo = commentData.comments.get(index);
                LCCaseDetailCommentActivity.openActivity(this, "case", caseID, vo.getDiscussId());
            }
        }


    }

}
