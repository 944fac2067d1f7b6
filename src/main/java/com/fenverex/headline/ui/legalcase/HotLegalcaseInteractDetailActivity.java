/*
 * Shows one interaction post with its first-level comments, and lets the user like, collect,
 * follow the author, write comments and like comments. onCreate binds views, registers with the
 * bus and calls initUI. initUI reads the post id and type from the intent, sets up the
 * XRecyclerView with a header ViewHolder and the comment adapter, then calls getDynamicDetailData.
 * When that succeeds, it stores the post in databean, fills the header and only then loads
 * comments through initData into the shared data list. Writing a comment opens
 * LawNewsReportFragment from showReportView. Its submission comes back as a LawNewsReportEvent to
 * onReportSubmit, which calls submitComment with the reply target remembered in bodyBean. Every
 * toggle reads a "0"/"1" string flag and changes flags, counts and icons only after the server
 * reports success.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.ui.lawnews.LawnewsCommentAdapter;
import com.fenverex.headline.ui.lawnews.LawnewsCommentDetailActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotlegalcaseInteractDetailVO;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.HotNewsApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import com.bumptech.glide.Glide;

import animation.FloatingTextAnimator;

import retrofit2.Call;
import retrofit2.Response;

public class HotLegalcaseInteractDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    @BindView(R.id.iv_news_info)
    ImageView ivNewsInfo;
    @BindView(R.id.iv_news_like)
    ImageView ivNewsLike;
    @BindView(R.id.iv_news_collect)
    ImageView ivNewsCollect;
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;
    /**
     * Comment being replied to, set by showReportView and read by onReportSubmit. Null means the
     * next submission is a top-level comment on the post itself.
     */
    NewsCommentListVO.BodyBean bodyBean;
    @BindView(R.id.ll_bottom_layout)
    RelativeLayout llBottomLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Holds the list's header views. It is created in initUI before the detail request starts,
     * because that request's callback writes into it.
     */
    private ViewHolder viewHolder;
    /**
     * Post id from the intent extra "disuessId". It is sent with the detail, comment list, comment
     * submit, like and collect requests.
     */
    private String disuessId;
    private String type;
    private int pageNumber = 1;
    /**
     * Comment rows shared by reference with circleDynamicDetailCommentAdapter. Code changes this
     * list in place and then calls notifyDataSetChanged, and the positions passed to the adapter's
     * click callback index into it.
     */
    private List<NewsCommentListVO.BodyBean> data = new ArrayList<>();
    private LawnewsCommentAdapter circleDynamicDetailCommentAdapter;
    /**
     * Post detail from the server, null until getDynamicDetailData succeeds. Its isFocus, isLike
     * and isCollect strings decide which request each toggle sends.
     */
    private HotlegalcaseInteractDetailVO.BodyBean databean;
    /**
     * Count shown in the header label. It starts from the detail's commentCount and grows by one
     * for each top-level comment inserted after submit.
     */
    private int commentNum;
    private HotNewsApi hotNewsApi;
    /**
     * Comment input sheet last shown by showReportView. onReportSubmit ignores events while it is
     * not added, and submitComment dismisses it on success.
     */
    LawNewsReportFragment fragment;
    private HeadlineApi lawnewsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_legalcase_interact_detail);
        ButterKnife.bind(this);
        // Registering lets the bus deliver LawNewsReportEvent to onReportSubmit. onDestroy
        // unregisters to balance this call.
        BusProvider.getInstance().register(this);
        initBackBtn();
        // initUI must run after ButterKnife.bind, because it uses the bound title, list and input
        // views at once.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to this activity after it is
        // destroyed.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Shows the post's like count only when it is positive. For example, removing the single like
     * on a post leaves 0, and the number is hidden.
     */
    private void editLikeCount() {
        if (databean.getLikeCount() > 0) {
            tvNewsLikeNumber.setVisibility(View.VISIBLE);
            tvNewsLikeNumber.setText(String.valueOf(databean.getLikeCount()));
        } else {
            tvNewsLikeNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the post by disuessId. On success it fills the header and bottom bar, makes the list
     * visible and then starts initData, so comments are requested only after the detail has
     * arrived. A transport failure shows a toast and leaves the list and bottom bar as the layout
     * set them.
     */
    private void getDynamicDetailData() {
        requestEnqueue(hotNewsApi.getDiscussDetail(disuessId), new ResponseCallback<HotlegalcaseInteractDetailVO>() {

            @Override
            public void onResponse(Call<HotlegalcaseInteractDetailVO> call, Response<HotlegalcaseInteractDetailVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        databean = response.body().getBody();
                        // Same rule as editLikeCount: a count of zero hides the number, and any
                        // other count is written out.
                        if (response.body().getBody().getLikeCount() == 0) {
                            tvNewsLikeNumber.setVisibility(View.GONE);
                        } else {
                            tvNewsLikeNumber.setVisibility(View.VISIBLE);
                            tvNewsLikeNumber.setText(String.valueOf(response.body().getBody().getLikeCount()));
                        }
                        viewHolder.tvSenderUserName.setText(databean.getSourceName());
                        viewHolder.tvSenderDate.setText(databean.getPublicTime());
                        viewHolder.tvBlogContent.setText(databean.getContent());
                        // The avatar is loaded only for a non-empty URL; otherwise the view keeps
                        // whatever the layout gives it.
                        if (!TextUtils.isEmpty(databean.getHeadPictureUrl())) {
                            Glide.with(HotLegalcaseInteractDetailActivity.this).load(databean.getHeadPictureUrl()).into(viewHolder.ivSenderUserHead);
                        }
                        // The content image is made visible only when a picture URL is present;
                        // with none, its visibility stays as the layout set it.
                        if (!TextUtils.isEmpty(databean.getContentPictureUrl())) {
                            viewHolder.ivImg.setVisibility(View.VISIBLE);
                            Glide.with(HotLegalcaseInteractDetailActivity.this).load(databean.getContentPictureUrl()).into(viewHolder.ivImg);
                        }
                        recyclerview.setVisibility(View.VISIBLE);
                        llBottomLayout.setVisibility(View.VISIBLE);
                        // initData runs here, after the header is filled, and only on a successful
                        // detail response.
                        initData();
                        commentNum = databean.getCommentCount();
                        initCommentNum();
                        // The flags are compared as strings. A value other than "0" or "1" leaves
                        // the icon as it was.
                        if (TextUtils.equals(databean.getIsFocus(), "0")) {
                            viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_guanzhu);
                        } else if (TextUtils.equals(databean.getIsFocus(), "1")) {
                            viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_yiguanzhu);
                        }
                        if (TextUtils.equals(databean.getIsLike(), "0")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan);
                        } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press);
                        }
                        if (TextUtils.equals(databean.getIsCollect(), "0")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_shoucang);
                        } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_shoucang_press);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("详情加载失败");
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Builds the header label from commentNum; for example, 4 yields the label ending in "(4)".
     */
    private void initCommentNum() {
        viewHolder.tvCommentNumAll.setText("全部评论 (" + String.valueOf(commentNum) + ")");
    }

    /**
     * Sends type and currentTypeId (the post id) as a JSON body to fetch first-level comments. It
     * appends the result to data without clearing it first and runs once for each successful
     * detail load.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("type", type);
        map.put("currentTypeId", disuessId);
        requestEnqueue(lawnewsApi.getFirstComments(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsCommentListVO>() {

            @Override
            public void onResponse(Call<NewsCommentListVO> call, Response<NewsCommentListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // An empty comment list returns before notifying the adapter, so the list
                        // keeps only its header.
                        if (response.body() == null || response.body().getBody().size() == 0) {
                            return;
                        }
                        data.addAll(response.body().getBody());
                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // onFinal runs after either outcome and ends any load-more or refresh state. The
                // null check guards the view reference.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        }, false);
    }

    private void initUI() {
        // Both extras are read as strings and are null when the caller did not supply them.
        disuessId = getIntent().getStringExtra("disuessId");
        type = getIntent().getStringExtra("type");
        titleNameText.setText("动态详情");
        hotNewsApi = initApi(HotNewsApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null makes the sheet a top-level comment on the post rather than a
                // reply.
                showReportView(null);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        // Pull-to-refresh and load-more are off, because comments come from a single initData call
        // after the detail loads.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter gets the same data list the activity mutates, and the display width in
        // pixels as its last argument.
        circleDynamicDetailCommentAdapter = new LawnewsCommentAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int orderstate) {
                // 1: reply to the comment, 2: open the comment detail, 3: toggle the comment like
                if (orderstate == 1) {
                    showReportView(data.get(position));
                } else if (orderstate == 2) {

                    Intent intent = new Intent(HotLegalcaseInteractDetailActivity.this, LawnewsCommentDetailActivity.class);
                    // The comment detail screen receives the post id under the key "newId", plus
                    // the type and the chosen comment's id.
                    intent.putExtra("newId", disuessId);
                    intent.putExtra("type", type);
                    intent.putExtra("commentId", data.get(position).getCommentId());
                    startActivity(intent);
                } else if (orderstate == 3) {
                    // Toggle the comment like: "0" calls requestCommentLike and "1" calls
                    // requestCommentUnlike. The flag and count change only after the server
                    // reports success, so a failed call leaves the row unchanged.
                    if (TextUtils.equals(data.get(position).getIsLikeComment(), "0")) {
                        NewsRequestHelper.requestCommentLike(data.get(position).getCommentId(), "news", HotLegalcaseInteractDetailActivity.this, new ResponseCallback<BaseVO>() {

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("1");
                                        // Raises the stored count by one, for example 3 to 4, and
                                        // redraws the whole list.
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    } else if (TextUtils.equals(data.get(position).getIsLikeComment(), "1")) {
                        NewsRequestHelper.requestCommentUnlike(data.get(position).getCommentId(), "news", HotLegalcaseInteractDetailActivity.this, new ResponseCallback<BaseVO>() {

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("0");
                                        // Lowers the stored count by one, for example 4 to 3,
                                        // after the server confirms the unlike.
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }
            }
        }, getWindowManager().getDefaultDisplay().getWidth());
        // The header is inflated with recyclerview as the parent for its layout params but not
        // attached. addHeaderView then places it above the comment rows.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_hotlegalcase_interact_detail_header, recyclerview, false);
        // ViewHolder binds the header's fields here, before getDynamicDetailData's callback fills
        // them.
        viewHolder = new ViewHolder(header);
        recyclerview.addHeaderView(header);
        recyclerview.setAdapter(circleDynamicDetailCommentAdapter);
        // The detail request starts only after the adapter and header are in place.
        getDynamicDetailData();
        // The follow button picks follow or unfollow from databean's isFocus and sends the post
        // author's user id. The flag and icon change only on a successful response.
        viewHolder.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(databean.getIsFocus(), "0")) {
                    NewsRequestHelper.requestFocusUser(databean.getUserId(), HotLegalcaseInteractDetailActivity.this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    databean.setIsFocus("1");
                                    showToast("关注成功");
                                    viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_yiguanzhu);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                } else if (TextUtils.equals(databean.getIsFocus(), "1")) {
                    NewsRequestHelper.requestUnfocusUser(databean.getUserId(), HotLegalcaseInteractDetailActivity.this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    databean.setIsFocus("0");
                                    showToast("取消关注成功");
                                    viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_guanzhu);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Bus subscriber for LawNewsReportEvent. It handles only the comment-submit event type, and
     * only while this activity's sheet is added, so events arriving with no sheet shown are
     * dropped. The event's inputString becomes the comment text and its location is passed on with
     * it.
     */
    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        if (TextUtils.equals(event.type, HeadlineConstants.commentSubmitEvent)) {
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // bodyBean is the reply target stored by the showReportView call that opened this
            // sheet; null submits a top-level comment.
            submitComment(event.inputString, event.location, bodyBean);
        }

    }

    /**
     * Floats a "+1" over the given view. It is used after a successful like or collect, never
     * after removing one.
     */
    private void showAddAnim(View view) {
        final FloatingTextAnimator setter = new FloatingTextAnimator(this);
        setter.setText("+1");
        setter.show(view);
    }

    /**
     * Returns without opening anything when LoginCheckUtil reports no login. Otherwise it stores
     * the reply target and opens a new sheet, passing the target's user name (or null) and the
     * comment-submit event type, so onReportSubmit can match the event.
     */
    private void showReportView(NewsCommentListVO.BodyBean bodyBean) {
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        this.bodyBean = bodyBean;
        fragment = LawNewsReportFragment.newInstance(bodyBean == null ? null : bodyBean.getUserName(), HeadlineConstants.commentSubmitEvent, disuessId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Builds the request body from type, the reply target, the post id, the location and the text,
     * then posts it to coverComment.
     */
    private void submitComment(String plName, String postion, NewsCommentListVO.BodyBean bodyBean) {
        Map<String, Object> map = NewsRequestHelper.buildCommentParams(type, bodyBean, disuessId, postion, plName);
        requestEnqueue(lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawNewsCommentResultVO>() {

            @Override
            public void onResponse(Call<LawNewsCommentResultVO> call, Response<LawNewsCommentResultVO> response) {
                if (response.isSuccessful()) {
                    // A null body or a body that is not successful shows the failure toast and
                    // returns before dismiss, so the sheet stays open with its input.
                    if (response.body() == null || !response.body().isSuccess()) {
                        showToast("评论提交失败");
                        return;
                    }
                    // Only top-level comments (no reply target) are inserted locally. The row is
                    // copied field by field from the server's result and put at index 0, so the
                    // newest comment is listed first.
                    if (response.body().getBody() != null && bodyBean == null) {
                        LawNewsCommentResultVO.BodyBean databean = response.body().getBody();
                        NewsCommentListVO.BodyBean listdata = new NewsCommentListVO.BodyBean();
                        listdata.setCommentId(databean.getCommentId());
                        listdata.setContent(databean.getContent());
                        listdata.setSite(databean.getSite());
                        listdata.setCommentTime(databean.getCommentTime());
                        listdata.setLikeCount(databean.getLikeCount());
                        listdata.setUserName(databean.getUserName());
                        listdata.setUserId(databean.getUserId());
                        // A newly posted comment starts with no child comments and not liked by
                        // the current user.
                        listdata.setChirldCommentCount(0);
                        listdata.setIsLikeComment("0");
                        data.add(0, listdata);
                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(2);
                        // The header count is raised by one to match the inserted row, for example
                        // 12 to 13.
                        commentNum = commentNum + 1;
                        initCommentNum();
                    }
                    // The sheet closes when the server reports success, including replies, which
                    // are not inserted.
                    fragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("评论提交失败");
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * ButterKnife routes clicks on these ids here. Like and collect each pick add or delete from
     * databean's string flag, and update icon, flag and count only on a successful response.
     */
    @OnClick({R.id.iv_news_collect, R.id.iv_news_like, R.id.iv_news_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_news_like:
                if (TextUtils.equals(databean.getIsLike(), "0")) {
                    NewsRequestHelper.requestLikeAdd(disuessId, HeadlineConstants.interactionType, this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press);
                                    databean.setIsLike("1");
                                    // Adds one like and lets editLikeCount reveal the number, for
                                    // example 0 becomes 1 and the "1" appears.
                                    databean.setLikeCount(databean.getLikeCount() + 1);
                                    editLikeCount();
                                    showAddAnim(ivNewsLike);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                    NewsRequestHelper.requestLikeDelete(disuessId, HeadlineConstants.interactionType, this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    ivNewsLike.setImageResource(R.mipmap.icon_dianzan);
                                    databean.setIsLike("0");
                                    // Removes one like; editLikeCount hides the number when this
                                    // leaves 0.
                                    databean.setLikeCount(databean.getLikeCount() - 1);
                                    editLikeCount();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                }
                break;
            case R.id.iv_news_collect:
                if (TextUtils.equals(databean.getIsCollect(), "0")) {
                    NewsRequestHelper.requestCollectAdd(disuessId, HeadlineConstants.interactionType, this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    ivNewsCollect.setImageResource(R.mipmap.icon_shoucang_press);
                                    databean.setIsCollect("1");
                                    showAddAnim(ivNewsCollect);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                    NewsRequestHelper.requestCollectDelete(disuessId, HeadlineConstants.interactionType, this, null, new ResponseCallback<BaseVO>() {

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    ivNewsCollect.setImageResource(R.mipmap.icon_shoucang);
                                    databean.setIsCollect("0");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                }
        }
    }

    /**
     * Header views for the comment list, filled by ButterKnife in the constructor from the
     * inflated header layout. The detail callback and the follow handler write to these fields.
     */
    static class ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.tv_blog_content)
        TextView tvBlogContent;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.ngiv)
        NineGridImageView ngiv;
        @BindView(R.id.tv_comment_num_all)
        TextView tvCommentNumAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
