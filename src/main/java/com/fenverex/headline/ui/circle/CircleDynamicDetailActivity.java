/*
 * Shows one circle post with its comments and lets the user add comments. onCreate binds views,
 * registers on the event bus, and calls initUI. initUI reads dynamicId from the intent, builds the
 * comment list with a header for the post, and requests the post detail. Only a successful detail
 * response fills the header, shows the list and bottom bar, and then requests the first-level
 * comments into data. Writing opens a LawNewsReportFragment tagged with commentSubmitEvent. A bus
 * event with that tag reaches onReportSubmit, which hands it to submitComment together with the
 * comment stored in bodyBean as the reply target.
 */
package com.fenverex.headline.ui.circle;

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

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.ui.lawnews.LawnewsCommentAdapter;
import com.fenverex.headline.ui.lawnews.LawnewsCommentDetailActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.DynamicDetailVO;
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

import api.CircleApi;
import api.HeadlineApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class CircleDynamicDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    /**
     * The comment being replied to while the input dialog is open, or null for a top-level
     * comment. showReportView sets it and onReportSubmit reads it.
     */
    NewsCommentListVO.BodyBean bodyBean;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;


    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * The current input dialog. onReportSubmit ignores events unless it is added, and
     * submitComment dismisses it on success.
     */
    LawNewsReportFragment fragment;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.iv_news_info)
    ImageView ivNewsInfo;
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;
    @BindView(R.id.iv_news_like)
    ImageView ivNewsLike;
    @BindView(R.id.iv_news_collect)
    ImageView ivNewsCollect;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    @BindView(R.id.ll_bottom_layout)
    RelativeLayout llBottomLayout;

    private CircleApi circleApi;

    private HeadlineApi lawnewsApi;

    /**
     * Shares the data list with this activity, so any change to data must be followed by
     * notifyDataSetChanged.
     */
    private LawnewsCommentAdapter circleDynamicDetailCommentAdapter;

    private int pageNumber = 1;

    private List<NewsCommentListVO.BodyBean> data = new ArrayList<>();
    /**
     * Header views, created in initUI before the detail request starts, because that request's
     * callback writes into them.
     */
    private ViewHolder viewHolder;
    /**
     * Read from the intent extra "dynamicId". It is sent as dynamicId for the detail, as
     * currentTypeId for comments, and as newId to the comment detail screen.
     */
    private String dynamicId;
    /**
     * Set to data.size() after comments load and increased by one for each new top-level comment;
     * initCommentNum shows it.
     */
    private int commentNum;

    /**
     * Views of the post header placed above the comment list; ButterKnife fills them in the
     * constructor.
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

    /**
     * The list and bottom bar are shown, and comments requested, only after the detail request
     * succeeds; a failure or a refusal from the server is told in a toast.
     */
    private void getDynamicDetailData() {
        // A raw Map that NewsRequestHelper.toJsonBody turns into the JSON request body.
        Map bodyParam = new HashMap<>();
        bodyParam.put("dynamicId", dynamicId);
        requestEnqueue(circleApi.fetchDynamicDetail(NewsRequestHelper.toJsonBody(bodyParam)), new ResponseCallback<DynamicDetailVO>() {
            @Override
            public void onResponse(Call<DynamicDetailVO> call, Response<DynamicDetailVO> response) {
                // Requires both an HTTP success and the server's own success flag; the body is
                // read only after isSuccessful passes.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    DynamicDetailVO.BodyBean bodyBean = response.body().getBody();
                    viewHolder.tvSenderUserName.setText(bodyBean.getUserName());
                    viewHolder.tvSenderDate.setText(bodyBean.getPublicTime());
                    viewHolder.tvBlogContent.setText(bodyBean.getContent());
                    recyclerview.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    showToast("动态详情加载失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("动态详情加载失败");
            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void initCommentNum() {
        // For example, a commentNum of 3 displays as "全部评论 (3)".
        viewHolder.tvCommentNumAll.setText("全部评论 (" + String.valueOf(commentNum) + ")");
    }

    /**
     * Requests the first-level comments for this post, typed "dynamic", and appends them to data
     * rather than replacing it.
     */
    private void initData() {
        Map bodyParam = new HashMap<>();
        bodyParam.put("type", "dynamic");
        bodyParam.put("currentTypeId", dynamicId);
        requestEnqueue(lawnewsApi.getFirstComments(NewsRequestHelper.toJsonBody(bodyParam)), new ResponseCallback<NewsCommentListVO>() {
            @Override
            public void onResponse(Call<NewsCommentListVO> call, Response<NewsCommentListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // An empty result leaves the list untouched, but the count below is still
                    // updated, to 0 when nothing was loaded before.
                    if (response.body() != null && response.body().getBody().size() != 0) {
                        data.addAll(response.body().getBody());
                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                    }
                    // The header counts the comments loaded; each new top-level comment adds one.
                    commentNum = data.size();
                    initCommentNum();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // Clears the XRecyclerView's refresh and load-more states once the request ends,
                // provided the view field is still set.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * The order matters: the API clients and the header viewHolder must exist before
     * getDynamicDetailData, whose callback uses them.
     */
    private void initUI() {
        dynamicId = getIntent().getStringExtra("dynamicId");
        titleNameText.setText("动态详情");
        circleApi = initApi(CircleApi.class);
        lawnewsApi = initApi(HeadlineApi.class);

        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null target makes the dialog a top-level comment rather than a reply.
                showReportView(null);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        // With pull-to-refresh and load-more both off, comments load only through initData after
        // the detail arrives.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter receives the shared data list, a click listener and the display width in
        // pixels.
        circleDynamicDetailCommentAdapter = new LawnewsCommentAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                // 1: 回复评论, 2: 查看更多回复
                if (type == 1) {
                    // Replies to the comment at pos; the dialog is given that comment's user name.
                    showReportView(data.get(pos));
                } else if (type == 2) {
                    // Opens the thread of replies, passing the post id, the "dynamic" type and the
                    // clicked comment's id.
                    Intent intent = new Intent(CircleDynamicDetailActivity.this, LawnewsCommentDetailActivity.class);
                    intent.putExtra("newId", dynamicId);
                    intent.putExtra("type", "dynamic");
                    intent.putExtra("commentId", data.get(pos).getCommentId());
                    startActivity(intent);
                }
            }
        }, getWindowManager().getDefaultDisplay().getWidth());

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_detail_header,
                recyclerview, false);
        viewHolder = new ViewHolder(headerView);
        // The follow icon is always hidden on this screen.
        viewHolder.ivFollow.setVisibility(View.GONE);
        // The header is added before setAdapter so that it shows above the comments.
        recyclerview.addHeaderView(headerView);
        recyclerview.setAdapter(circleDynamicDetailCommentAdapter);
        getDynamicDetailData();
    }

    private void showReportView(NewsCommentListVO.BodyBean bodyBean) {
        // Without a logged-in user nothing happens here; bodyBean and the dialog stay as they
        // were.
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        // Stored so that onReportSubmit, which runs later from a bus event, knows which comment
        // the input replies to.
        this.bodyBean = bodyBean;
        String replyName = null;
        if (bodyBean != null) {
            replyName = bodyBean.getUserName();
        }
        // The replyName is null for a top-level comment; commentSubmitEvent is the tag the submit
        // event must carry to be accepted.
        fragment = LawNewsReportFragment.newInstance(replyName, HeadlineConstants.commentSubmitEvent, dynamicId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * The commentId comes from the event's location field, and replyUser is the stored bodyBean.
     * Only a top-level comment (null replyUser) is copied into the list here.
     */
    private void submitComment(String input, String commentId, NewsCommentListVO.BodyBean replyUser) {
        Map<String, Object> bodyParam = NewsRequestHelper.buildCommentParams("dynamic", replyUser, dynamicId, commentId, input);
        requestEnqueue(lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(bodyParam)), new ResponseCallback<LawNewsCommentResultVO>() {
            @Override
            public void onResponse(Call<LawNewsCommentResultVO> call, Response<LawNewsCommentResultVO> response) {
                if (response.isSuccessful()) {
                    // Only a successful HTTP response with a non-null body whose success flag is
                    // set goes past this point; otherwise a toast is shown.
                    if (response.body() == null || !response.body().isSuccess()) {
                        showToast("评论提交失败");
                        return;
                    }
                    if (response.body().getBody() != null) {
                        if (replyUser == null) {
                            LawNewsCommentResultVO.BodyBean commentResult = response.body().getBody();
                            // Converts the submit result into a list entry with the same fields,
                            // so the new comment renders like loaded ones.
                            NewsCommentListVO.BodyBean comment = new NewsCommentListVO.BodyBean();
                            comment.setCommentId(commentResult.getCommentId());
                            comment.setContent(commentResult.getContent());
                            comment.setSite(commentResult.getSite());
                            comment.setCommentTime(commentResult.getCommentTime());
                            comment.setLikeCount(commentResult.getLikeCount());
                            comment.setUserName(commentResult.getUserName());
                            comment.setUserId(commentResult.getUserId());
                            // A new comment starts with no replies.
                            comment.setChirldCommentCount(0);
                            // Index 0 puts the newest comment first, and the count goes from N to
                            // N+1 to match.
                            data.add(0, comment);
                            circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                            recyclerview.scrollToPosition(2);
                            commentNum++;
                            initCommentNum();
                        }
                    }
                    // The dialog closes when the server reports success, replies included.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_dynamic_detail);
        // Binding must follow setContentView so that the @BindView ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        // Registered before initUI and unregistered in onDestroy, so submit events reach this
        // activity for its whole lifetime.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    //提交评论
    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        // Only events tagged commentSubmitEvent, the tag given to the dialog, lead to a submit.
        if (TextUtils.equals(event.type, HeadlineConstants.commentSubmitEvent)) {
            // Events that arrive when no dialog is attached are dropped, so no comment is sent
            // without an open input.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // event.location is passed as the commentId, and bodyBean is the reply target saved
            // when the dialog opened.
            submitComment(event.inputString, event.location, bodyBean);
        }
    }

}
