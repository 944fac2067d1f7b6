/*
 * Shows the detail page for one viewpoint item: it fetches the item by id, renders its body inside
 * a WebView that loads a bundled HTML page, and lists comments below that WebView, which sits in
 * the list's header. onCreate binds views, initUI reads the launch extras and wires every
 * listener, and initNewsData fetches the detail. The response fills the shared databean and the
 * headers, then calls setWebView, whose onPageFinished pushes the content into the page through
 * doJsCallback. The page calls back through MyJavaScriptInterface to refresh toolbar state and
 * hook image taps. Like, collect, share, follow and comment actions read databean, and onDestroy
 * reports reading time measured from startTime.
 */
package com.fenverex.headline.ui.majorcase;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.bean.CollectEditPointEvent;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.event.bean.PointOnFollowEvent;
import com.fenverex.headline.event.bean.WeiboShareSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.buy.view.PayHalfView;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.imageshow.PhotoDialog;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.ui.lawnews.LawnewsCommentAdapter;
import com.fenverex.headline.ui.lawnews.LawnewsCommentDetailActivity;
import com.fenverex.headline.ui.lawnews.LawnewsPosterActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.point.ZalvoZoDetailActivity;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ForwardReadNewsUtil;
import com.fenverex.headline.util.ForwardShareUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TemplateUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WbUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.LawNewsHtmlInteractiveModel;
import com.fenverex.headline.vo.LawnewsDetailVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.NewsLoadingDialog;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.dialog.SensitiveWordsDialog;
import com.fenverex.headline.widget.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi;
import api.NewsRequestHelper;

import app.http.RetrofitClient;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import log.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 观点详情页面
 */
public class MajorcasePointDetailActivity extends BaseActivity {
    /**
     * There are two copies of the back, search and more buttons, one in each header variant
     * (rlHead1 and rlHead2), and both copies share the same handlers.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleNameTextHead)
    TextView titleNameTextHead;
    @BindView(R.id.tv_news_author_head)
    TextView tvNewsAuthorHead;
    @BindView(R.id.tv_news_date_head)
    TextView tvNewsDateHead;
    @BindView(R.id.iv_comment_user_head)
    CircleImageView ivCommentUserHead;
    /**
     * rlHead1 and rlHead2 are swapped by the app bar offset listener in initUI, so exactly one of
     * them is visible after any offset change.
     */
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_author)
    TextView tvNewsAuthor;
    @BindView(R.id.tv_news_date)
    TextView tvNewsDate;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    //新闻喜欢
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    /**
     * The like count text is filled from databean.getLikeCount() in three places: the detail
     * response, the page's onSuccess event and editLikeCount.
     */
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.iv_news_like)
    LottieAnimationView ivNewsLike;
    //收藏
    @BindView(R.id.ll_search_result_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_news_collect)
    ImageView ivNewsCollect;
    //分享
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;
    //资料
    @BindView(R.id.iv_news_info)
    ImageView ivNewsInfo;
    /**
     * This is the comment input dialog created by showReportView; submitComment dismisses it after
     * a successful submission.
     */
    LawNewsReportFragment fragment;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_1)
    ImageView ivSearch1;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    @BindView(R.id.ll_right_btn_1)
    LinearLayout llRightBtn1;
    @BindView(R.id.shdz_add_1)
    ImageView shdzAdd1;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    /**
     * This badge on the bottom bar shows the comment count and is hidden by initCommentNum when
     * the count is zero.
     */
    @BindView(R.id.tv_news_count_number)
    TextView tvNewsCountNumber;

    /**
     * The id of the viewpoint. It comes from the "dataId" extra, or, for an ACTION_VIEW launch,
     * from the "pointId" query parameter. It keys every request, tracking call and bus event on
     * this page.
     */
    private String newsId;
    private NewsLoadingDialog newsLoadingDialog;
    private HeadlineApi lawnewsApi;
    /**
     * The comment rows backing lawnewsCommentAdapter. Positions passed to the adapter callback
     * index straight into this list, so the list and the adapter must change together and be
     * followed by notifyDataSetChanged.
     */
    private List<NewsCommentListVO.BodyBean> data = new ArrayList<>();
    private LawnewsCommentAdapter lawnewsCommentAdapter;
    private ViewHolder viewHolder;
    private int pageNumber = 1;
    /**
     * One bottom sheet is shared by the "more" menu and the font-size panel; the share helpers
     * dismiss it once a share is sent.
     */
    private BottomDialog dialogBottom;
    /**
     * The local comment total. It is set from the server count in the page's onSuccess event and
     * incremented by one after each successful submission, rather than being refetched.
     */
    private int commentNum = 0;
    /**
     * The start of the reading timer in epoch milliseconds. A value of 0 means no detail has
     * loaded, and onDestroy reports reading time only when the value is nonzero.
     */
    private long startTime = 0l;
    /**
     * The current detail body that all toolbar actions read. It is replaced by each detail
     * response and again by the page's onSuccess payload.
     */
    LawnewsDetailVO.BodyBean databean;
    /**
     * The comment being replied to, or null for a top-level comment. showReportView sets it and
     * onReportSubmit passes it on to submitComment.
     */
    NewsCommentListVO.BodyBean bodyBean;
    private String queryText;
    /**
     * A boxed value that initUI fills from getBooleanExtra, so it is non-null by the time
     * initNewsData unboxes it.
     */
    private Boolean jianwei;
    /**
     * The value -1 means the extra was absent. Only the values 14 and 15 change the detail
     * request.
     */
    private int selectKey;
    private String titleText;
    private String source;
    /**
     * The content type used for sharing and collecting. initUI picks it from jianwei.
     */
    private String type;
    private boolean isRecommend;

    /**
     * The order of these steps matters. ButterKnife.bind must run before initUI because initUI
     * touches bound views. initUI must run before initNewsData because it sets lawnewsApi, newsId,
     * jianwei and newsLoadingDialog. Registration covers both buses: Otto handlers
     * (onReportSubmit, onLoginEvent) through BusProvider, and the greenrobot handler onBuyEvent
     * through EventBus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_majorcase_point_detail);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
        initNewsData();
    }

    private void initData() {

    }

    /**
     * Builds a short plain-text summary for sharing and for the comment detail extras. It removes
     * entities, newlines and spaces, strips tags and keeps at most 50 characters; null input gives
     * "". Spaces go before tags are stripped, so "<p>Hi there</p>" becomes "<p>Hithere</p>" and
     * then "Hithere". Tags with attributes still match, because "<[^>]+>" does not care about
     * spaces.
     */
    private String getFilterContent(String content) {
        if (content == null) {
            return "";
        }
        content = content.replaceAll("&nbsp;", "");
        content = content.replaceAll("\n", "");
        content = content.replaceAll(" ", "");
        // The pattern comes from the field regEx_html, which is set when the field is declared, so
        // it is ready before any call.
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(content);
        String htmlStr = m_html.replaceAll(""); //过滤html标签
        // For example, a 120-character stripped text is cut to its first 50 characters, while a
        // 30-character text is returned whole.
        if (htmlStr.length()>50){
            htmlStr= htmlStr.substring(0,50);
        }
        return htmlStr;
    }

    /**
     * Fetches the detail and fills the page. The same map feeds every endpoint. The "search"
     * source uses the V2 endpoint and any other source uses V1, and a jianwei page replaces either
     * with its own endpoint. Success stores the body, rebuilds the WebView and starts the reading
     * timer.
     */
    private void initNewsData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("viewpointId", newsId);
        paramMap.put("queryText", queryText);
        paramMap.put("channel", source);
        // These two selectKey values only add extra request fields; any other value sends the base
        // three fields.
        if (selectKey == 14) {
            paramMap.put("estateLibrary", true);
        }
        if (selectKey == 15) {
            paramMap.put("libraryType", "property");
        }
        Call<LawnewsDetailVO> call = null;
        if ("search".equals(source)) {
            call = lawnewsApi.getViewpointDetailV2(NewsRequestHelper.toJsonBody(paramMap));
        } else {
            call = lawnewsApi.getViewpointDetailV1(NewsRequestHelper.toJsonBody(paramMap));
        }
        Call newsCall = call;
        // For jianwei pages the V1 or V2 call built above is replaced. A Retrofit call does no
        // network work until it is enqueued or executed.
        if (jianwei) {
            newsCall = lawnewsApi.getJianweiViewpointDetail(NewsRequestHelper.toJsonBody(paramMap));
        }
        // The dialog is shown before enqueueing, and both onFailure and onResponse dismiss it.
        newsLoadingDialog.show();
        requestEnqueue(newsCall, new ResponseCallback<LawnewsDetailVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Only connectivity-type failures (refused connection, timeout, unknown host)
                // reveal the error layout; any other throwable just dismisses the dialog.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                }
                newsLoadingDialog.dismiss();
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<LawnewsDetailVO> call, Response<LawnewsDetailVO> response) {
                newsLoadingDialog.dismiss();
                // isSuccessful() is checked first, so body() is read only for 2xx responses. If
                // the inner body is null, the views keep their old content, but the error layout
                // is still hidden below.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    // This must be set before setWebView, because that method's onPageFinished
                    // hook reads it to push the content into the page.
                    wisdomLawDetailVO = response.body().getBody();
                    setWebView();
                    startTime = new Date().getTime();
                    databean = response.body().getBody();
                    if (response.body().getBody().getLikeCount() != 0) {
                        tvNewsLikeNumber.setVisibility(View.GONE);
                        tvNewsLikeNumber.setText(String.valueOf(response.body().getBody().getLikeCount()));
                    } else {
                        tvNewsLikeNumber.setVisibility(View.GONE);
                    }

                    // Any isLike value other than "1", including null, shows the unpressed icon.
                    if (TextUtils.equals(databean.getIsLike(), "0")) {
                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                    } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                    } else {
                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                    }

                    // Unlike the like state, an isCollect value other than "0" or "1" leaves the
                    // previous icon in place.
                    if (TextUtils.equals(databean.getIsCollect(), "0")) {
                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                    } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                    }

                    if (!TextUtils.isEmpty(response.body().getBody().getTitle())) {
                        viewHolder.tvTitle.setText(response.body().getBody().getTitle());
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    tvNewsTitle.setText(response.body().getBody().getTitle());
                    tvNewsAuthor.setText(response.body().getBody().getAuthor());
                    tvNewsDate.setText(DateUtil.getDateByDetail(response.body().getBody().getPublishTime()));

                    titleNameTextHead.setText(response.body().getBody().getTitle());
                    // The collapsed header keeps author names short. For example, "ABCDEFGHIJ" (10
                    // characters) becomes "ABCDEFGH...", while names of 8 characters or fewer are
                    // shown whole. A null author is passed straight to setText.
                    if (response.body().getBody().getAuthor() != null && response.body().getBody().getAuthor().length() > 8) {
                        tvNewsAuthorHead.setText(response.body().getBody().getAuthor().substring(0, 8) + "...");
                    } else {
                        tvNewsAuthorHead.setText(response.body().getBody().getAuthor());
                    }
                    tvNewsDateHead.setText(DateUtil.getDateByDetail(response.body().getBody().getPublishTime()));
                    GlideUtils.userHeadImg(response.body().getBody().getAvatar(), ivCommentUserHead);

                    // Exactly one of the follow and unfollow buttons is visible; "1" means already
                    // followed, and null or any other value shows the follow button.
                    if (databean.getIsFocusWxPublic()!=null&&databean.getIsFocusWxPublic().equals("1")) {
                        viewHolder.tvFollow.setVisibility(View.GONE);
                        viewHolder.tvfollow_cancel.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvFollow.setVisibility(View.VISIBLE);
                        viewHolder.tvfollow_cancel.setVisibility(View.GONE);
                    }
                    GlideUtils.displayImage(databean.getAvatar(), viewHolder.ivHead);
                    viewHolder.tvName.setText(databean.getAuthor());
                    viewHolder.tvTime.setText(databean.getPublishTime());

                }
                // The error layout is hidden after every response, whether or not it succeeded.
                llNetworkError.setVisibility(View.GONE);
                initData();
            }
        }, false);
    }

    /**
     * The detail body kept for setWebView's page hook, which reads its content and licenseInfo. It
     * is set only from the network response, while databean can later be replaced by the page's
     * payload.
     */
    private LawnewsDetailVO.BodyBean wisdomLawDetailVO;
    /**
     * Matches any run that starts with "<" and ends at the next ">", which getFilterContent
     * removes as markup.
     */
    String regEx_html = "<[^>]+>";
    /**
     * Reads the launch extras, builds the list and its header, and wires every click, scroll and
     * font listener. lawnewsCommentAdapter must exist before onFontSizeEdit runs near the end,
     * because that method forwards the level to the adapter.
     */
    private void initUI() {
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        newsLoadingDialog = new NewsLoadingDialog(this);
        newsId = getIntent().getStringExtra("dataId");
        queryText = getIntent().getStringExtra("queryText");
        source = getIntent().getStringExtra("source");
        jianwei = getIntent().getBooleanExtra("jianwei",false);
        selectKey = getIntent().getIntExtra("selectKey", -1);
        titleText = getIntent().getStringExtra("title");

        // This is the deep-link fallback: when no "dataId" extra was given, an ACTION_VIEW launch
        // can supply the id as the "pointId" query parameter. Otherwise newsId stays null.
        if (TextUtils.isEmpty(newsId)) {
            String action = getIntent().getAction();
            if (!TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equals(action)) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    newsId = uri.getQueryParameter("pointId");
                }
            }
        }
        // type feeds sharing and collecting. Follow and like tracking below use viewpointType on
        // every page.
        if (jianwei){
            type = HeadlineConstants.jianweiViewpointType;
        }else {
            type = HeadlineConstants.viewpointType;
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lawnewsApi = initApi(HeadlineApi.class);
        shdzAdd.setImageResource(R.mipmap.icon_gengduo);
        shdzAdd1.setImageResource(R.mipmap.icon_gengduo);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreView();
            }
        });
        shdzAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreView();
            }
        });

        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportView(null);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter reports a position and a flag: flag 1 replies to that comment, flag 2 opens
        // its thread (after a login check), and flag 3 toggles its like. The last constructor
        // argument is the display width in pixels.
        lawnewsCommentAdapter = new LawnewsCommentAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                if (flag == 1) {
                    // Passing the row makes the new comment a reply. submitComment then bumps that
                    // row's child count instead of appending a new row.
                    showReportView(data.get(position));
                } else if (flag == 2) {
                    //点击评论
                    if (LoginCheckUtil.isLogin(MajorcasePointDetailActivity.this)) {
                        Intent intent = new Intent(MajorcasePointDetailActivity.this, LawnewsCommentDetailActivity.class);
                        intent.putExtra("newId", newsId);
                        intent.putExtra("type", "viewpoint");
                        intent.putExtra("commentId", data.get(position).getCommentId());
                        intent.putExtra("title", databean.getTitle());
                        intent.putExtra("content", getFilterContent(databean.getContent()));
                        intent.putExtra("picUrl", databean.getForwardPictureUrl());
                        intent.putExtra("weburl", databean.getForwardUrl());
                        startActivity(intent);
                    }
                } else if (flag == 3) {
                    if (LoginCheckUtil.isLogin(MajorcasePointDetailActivity.this)) {
                        // The local row changes only after the server confirms: it flips the flag
                        // and moves the count by one, so a failed request leaves the row
                        // untouched. An isLikeComment value other than "0" or "1" does nothing.
                        if (TextUtils.equals(data.get(position).getIsLikeComment(), "0")) {//点击喜欢评论
                            NewsRequestHelper.requestCommentLike(data.get(position).getCommentId(), "news", MajorcasePointDetailActivity.this, new ResponseCallback<BaseVO>() {
                                @Override
                                public void onFailure(Call call, Throwable t) {
                                }

                                @Override
                                public void onFinal() {

                                }

                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                        //点赞成功
                                        data.get(position).setIsLikeComment("1");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                        lawnewsCommentAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } else if (TextUtils.equals(data.get(position).getIsLikeComment(), "1")) {//点击取消喜欢评论
                            NewsRequestHelper.requestCommentUnlike(data.get(position).getCommentId(), "news", MajorcasePointDetailActivity.this, new ResponseCallback<BaseVO>() {
                                @Override
                                public void onFailure(Call call, Throwable t) {
                                }

                                @Override
                                public void onFinal() {

                                }

                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("0");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                        lawnewsCommentAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }, getWindowManager().getDefaultDisplay().getWidth());
        // The header is inflated with the list as its parent for layout params but is not
        // attached; addHeaderView attaches it. It holds the WebView, the title, the follow buttons
        // and the comment count.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_law_news_detail_header, recyclerview, false);
        viewHolder = new ViewHolder(view);
        viewHolder.clTop.setVisibility(View.VISIBLE);
        recyclerview.addHeaderView(view);
        recyclerview.setAdapter(lawnewsCommentAdapter);
        // These callbacks only adjust pageNumber and the load-more flag; neither sends a request.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
            }
        });


        // This chooses the header variant from how far the app bar has collapsed. Offset 0 (fully
        // open) shows rlHead1 and the body title, and an offset at or past the total scroll range
        // shows rlHead2. Between those, 255 px is the threshold: an offset of -100 gives 155 ≥ 0
        // and keeps the open style, while -300 gives -45 < 0 and switches to the collapsed style.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    rlHead1.setVisibility(View.VISIBLE);
                    rlHead2.setVisibility(View.GONE);
                    viewHolder.tvTitle.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    rlHead1.setVisibility(View.GONE);
                    rlHead2.setVisibility(View.VISIBLE);
                    viewHolder.tvTitle.setVisibility(View.GONE);
                } else {
                    if ((255 - Math.abs(verticalOffset)) < 0) {
                        rlHead1.setVisibility(View.GONE);
                        rlHead2.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    } else {
                        rlHead1.setVisibility(View.VISIBLE);
                        rlHead2.setVisibility(View.GONE);
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewHolder.ll_recommend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportView(null);
            }
        });


        // Both search buttons need a logged-in user; without one the tap returns before any
        // tracking or navigation.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginCheckUtil.userIsLogin(MajorcasePointDetailActivity.this)) {
                    return;
                }
                TCAgentUtil.onEvent(MajorcasePointDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(MajorcasePointDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });
        ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginCheckUtil.userIsLogin(MajorcasePointDetailActivity.this)) {
                    return;
                }
                TCAgentUtil.onEvent(MajorcasePointDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(MajorcasePointDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });

        // The stored font level defaults to 2. The levels that change sizes are 0 through 4, which
        // match the switch in onFontSizeEdit.
        int fontSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        onFontSizeEdit(fontSize);

        // Retry reloads the bundled page. Its onPageFinished pushes the last fetched content again
        // if there is any. No new detail request is sent here.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                initData();
                setWebView();
                newsLoadingDialog.show();
                checkHasNetwork();
            }
        });

        // At startup this runs before initNewsData shows the loading dialog, so the dismiss branch
        // matters when it runs from the retry button.
        checkHasNetwork();
        // The unfollow button has no login check of its own, but unfocusPoint returns early when
        // no user is logged in.
        viewHolder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtil.isLogin(MajorcasePointDetailActivity.this)) {
                    focusPoint();
                }
            }
        });
        viewHolder.tvfollow_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unfocusPoint();
            }
        });
    }

    /**
     * Maps the level to header text sizes. Levels 0–4 set the title to the sp_14–sp_18 dimensions
     * and the author and date to sp_10–sp_14; level 2, for example, gives 16 and 12. Pixel units
     * are used because getDimension already returns scaled pixels. Levels outside 0–4 leave the
     * sizes unchanged, but the level is still passed to the adapter.
     */
    private void onFontSizeEdit(int fontSize) {
        switch (fontSize) {
            case 0:
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                break;
            case 1:
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                break;
            case 2:
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                break;
            case 3:
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                break;
            case 4:
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                break;
        }
        lawnewsCommentAdapter.editTextFont(fontSize);
    }

    /**
     * Follows the account behind this item using databean's wxPublicId, so a detail must have
     * loaded first. On success it swaps the buttons, posts PointOnFollowEvent for other screens
     * and tracks the action; failures are ignored.
     */
    private void focusPoint() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        Call call = lawnewsApi.focusWxPublic(databean.getWxPublicId());
        requestEnqueue(call, new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable error) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    viewHolder.tvFollow.setVisibility(View.GONE);
                    viewHolder.tvfollow_cancel.setVisibility(View.VISIBLE);
                    showToast("关注成功");
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                    EventTracker.trackViewpointFollow(newsId,HeadlineConstants.viewpointType);
                }
            }
        },false);
    }

    /**
     * This mirrors focusPoint: on success it restores the follow button, posts the same event so
     * listeners refresh, and tracks the unfollow.
     */
    private void unfocusPoint() {
        if (!LoginCheckUtil.userIsLogin(this)){
            return;
        }
        Call call = lawnewsApi.cancelFocusWxPublic(databean.getWxPublicId());
        requestEnqueue(call, new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable error) {
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    viewHolder.tvFollow.setVisibility(View.VISIBLE);
                    viewHolder.tvfollow_cancel.setVisibility(View.GONE);
                    showToast("取消关注成功");
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                    EventTracker.trackViewpointCancelFollow(newsId,HeadlineConstants.viewpointType);
                }
            }
        },false);
    }

    /**
     * Shows the error layout through HttpErrorRequestUtil when the device reports no network. A
     * new ConnectException is passed only so the helper's connectivity display path is used.
     */
    private void checkHasNetwork() {
        if (HttpErrorRequestUtil.checkNetworkIsOk(this)) {
            //有网络
            llNetworkError.setVisibility(View.GONE);
        } else {
            if (newsLoadingDialog.isShowing()) {
                newsLoadingDialog.dismiss();
            }
            HttpErrorRequestUtil.onError(new ConnectException(), llNetworkError, recyclerview);
        }
    }

    /**
     * Rebuilds the header WebView. It hides the overlay container, applies settings, registers the
     * JS bridge and loads the bundled viewpoint.html, and the content arrives later through
     * onPageFinished. It runs after each detail response and on retry.
     */
    private void setWebView() {
        viewHolder.flContainer.setVisibility(View.GONE);
        // DevTools debugging follows the app's debuggable flag, so it is on only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        viewHolder.viewWeb.getSettings().setUseWideViewPort(true);
        viewHolder.viewWeb.getSettings().setLoadWithOverviewMode(true);
        viewHolder.viewWeb.getSettings().setJavaScriptEnabled(true);
        viewHolder.viewWeb.getSettings().setBlockNetworkImage(false);
        viewHolder.viewWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//网页图片加载

        //允许webView对文件的操作
        viewHolder.viewWeb.getSettings().setAllowFileAccess(true);
        viewHolder.viewWeb.getSettings().setAppCacheEnabled(true);
        viewHolder.viewWeb.getSettings().setDomStorageEnabled(true);

        viewHolder.viewWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String dir = getApplication().getCacheDir().getAbsolutePath();
        //设置  Application Caches 缓存目录
        viewHolder.viewWeb.getSettings().setAppCachePath(dir);
        viewHolder.viewWeb.getSettings().setDatabaseEnabled(true);
        viewHolder.viewWeb.requestFocus();

        /**
         * 供 H5 调用 Android 方法的接口
         */
        viewHolder.viewWeb.addJavascriptInterface(new MajorcasePointDetailActivity.MyJavaScriptInterface(this), "JavaScriptInterface");

        viewHolder.viewWeb.setWebViewClient(new WebViewClient() {
            // Reveals the list and hands the content to the page's load function. Gson serialises
            // the string as a quoted, escaped JSON literal, so content a"b becomes load("a\"b"), a
            // valid JS call. Nothing is pushed when there is no content.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                recyclerview.setVisibility(View.VISIBLE);
                if (wisdomLawDetailVO != null && wisdomLawDetailVO.getContent() != null) {
                    doJsCallback("load", new Gson().toJson(wisdomLawDetailVO.getContent()));
                    // This is a single-shot 200 ms delay; with the interval equal to the duration,
                    // only onFinish matters. A non-null licenseInfo adds a PayHalfView overlay
                    // whose tap opens ComboActivity; otherwise the container stays hidden.
                    new CountDownTimer(200, 200) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            if (wisdomLawDetailVO.getLicenseInfo() != null) {
                                //显示半覆盖
                                PayHalfView payHalfView = new PayHalfView(MajorcasePointDetailActivity.this);
                                payHalfView.setHalfClickListener(new PayHalfView.HalfClickListener() {
                                    @Override
                                    public void click() {
                                        ComboActivity.Companion.startActivity(MajorcasePointDetailActivity.this);
                                    }
                                });
                                payHalfView.setData(wisdomLawDetailVO.getLicenseInfo());
                                viewHolder.flContainer.addView(payHalfView);
                                viewHolder.flContainer.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.flContainer.setVisibility(View.GONE);
                            }
                        }
                    }.start();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        viewHolder.viewWeb.loadUrl("file:///android_asset/viewpoint.html");
    }

    /**
     * Fills the point template by replacing the "#{content}" placeholder with the body content, or
     * with "" when the content is null.
     */
    private String getHtmlInfo(LawnewsDetailVO detailVO) {
        //文章模版样式
        String contentStr = TemplateUtil.getTemplatePointHtml(this);
        contentStr = contentStr.replace("#{content}", detailVO.getBody().getContent() == null ? "" : detailVO.getBody().getContent());

        return contentStr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WbUtils.INSTANCE.getIWBAPI().doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                showToast("分享成功");
                BusProvider.getInstance().post(new WeiboShareSuccessEvent());
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 供网页调用的 JS 接口
     */
    private class MyJavaScriptInterface {
        private Context mContext;

        public MyJavaScriptInterface(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * The page sends one JSON object with an event name and data. On "onSuccess" the data
         * replaces databean and the toolbar is refreshed; "onAvatarClick" opens the account page;
         * "onViewClick" expects a boolean and follows on true or unfollows on false. The boolean
         * cast fails if the data is any other type.
         */
        @JavascriptInterface
        public void actionClick(String json) {
            LawNewsHtmlInteractiveModel interactiveModel = new Gson().fromJson(json, LawNewsHtmlInteractiveModel.class);
            // Gson returns null for a JSON null or an empty input, and such a message is ignored.
            if (interactiveModel != null) {
                if (TextUtils.equals(interactiveModel.getEvent(), "onSuccess")) {
                    //内容获取成功
                    if (interactiveModel.getData() != null) {
                        // The data arrives as a generic parsed value, so it is serialised back to
                        // JSON and read again as LawnewsDetailVO to get typed fields.
                        String detail5Json1 = new Gson().toJson(interactiveModel.getData());
                        LawnewsDetailVO detailVO = new Gson().fromJson(detail5Json1, LawnewsDetailVO.class);
                        databean = detailVO.getBody();
                        startTime = new Date().getTime();
                    }

                    // After a 300 ms delay the loading dialog is dismissed, and the view updates
                    // are queued with recyclerview.post so they run on the main thread.
                    new CountDownTimer(300, 300) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            newsLoadingDialog.dismiss();
                            initData();
                            recyclerview.post(new Runnable() {
                                @Override
                                public void run() {
                                    startTime = new Date().getTime();
                                    //设置喜欢
                                    if (databean.getLikeCount() != 0) {
                                        tvNewsLikeNumber.setVisibility(View.GONE);
                                        tvNewsLikeNumber.setText(String.valueOf(databean.getLikeCount()));
                                    } else {
                                        tvNewsLikeNumber.setVisibility(View.GONE);
                                    }

                                    // The server count replaces the local total here, and any
                                    // later submissions add to it.
                                    commentNum = databean.getCommentCount();
                                    initCommentNum();

                                    if (TextUtils.equals(databean.getIsLike(), "0")) {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                                    } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                                    } else {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                                    }
                                    if (TextUtils.equals(databean.getIsCollect(), "0")) {
                                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                                    } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                                    }
                                    tvNewsTitle.setText(databean.getTitle());
                                    tvNewsAuthor.setText(databean.getAuthor());
                                    // The publish time is shown as sent by the page, unlike
                                    // initNewsData, which formats it with DateUtil.
                                    tvNewsDate.setText(databean.getPublishTime());

                                    titleNameTextHead.setText(databean.getTitle());
                                    if (databean.getAuthor() != null && databean.getAuthor().length() > 8) {
                                        tvNewsAuthorHead.setText(databean.getAuthor().substring(0, 8) + "...");
                                    } else {
                                        tvNewsAuthorHead.setText(databean.getAuthor());
                                    }
                                    tvNewsDateHead.setText(databean.getPublishTime());


                                    // With zero comments the empty-state prompt (which opens the
                                    // comment input) is shown; otherwise the list-present layout
                                    // is shown.
                                    if (databean.getCommentCount() == 0) {
                                        viewHolder.ll_recommend_layout.setVisibility(View.VISIBLE);
                                        viewHolder.llRecommendHasLayout.setVisibility(View.GONE);
                                    } else {
                                        viewHolder.ll_recommend_layout.setVisibility(View.GONE);
                                        viewHolder.llRecommendHasLayout.setVisibility(View.VISIBLE);
                                    }

                                    GlideUtils.userHeadImg(databean.getAvatar(), ivCommentUserHead);

                                    // The bottom action bar is made visible here, once the page
                                    // has reported its content.
                                    llBottomLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }.start();

                    // The image click script is injected after the page reports success, so it can
                    // find the images the page has rendered.
                    recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            addImageClickListner();
                        }
                    });

                } else if (TextUtils.equals(interactiveModel.getEvent(), "onAvatarClick")) {
                    //点击头像
                    Intent intent = new Intent(MajorcasePointDetailActivity.this, ZalvoZoDetailActivity.class);
                    intent.putExtra("wxId", databean.getWxPublicId());
                    startActivity(intent);
                } else if (TextUtils.equals(interactiveModel.getEvent(), "onViewClick")) {
                    //点击按钮
                    if ((boolean)interactiveModel.getData()){
                        focusPoint();
                    }else {
                        unfocusPoint();
                    }
                }
            }
        }

        /**
         * 获取内容成功
         */
        @JavascriptInterface
        public void onSuccess() {
            new CountDownTimer(120, 120) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    newsLoadingDialog.dismiss();
                    //网页加载完成
                    initData();
                }
            }.start();

            //前端数据加载完成
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    addImageClickListner();
                }
            });
        }

        /**
         * 点击了头像
         */
        @JavascriptInterface
        public void onAvatarClick() {
            LogUtil.e("点击了头像");
        }

        /**
         * 浏览大图时执行的方法
         *
         * @param img       被点击的图片的url
         * @param imageUrls 所有的图片数组
         * @param position  被点击的图片在所有图片中的位置
         */
        @JavascriptInterface
        public void openImage(String img, String[] imageUrls, int position) {
            LogUtil.e(new Gson().toJson(imageUrls));
            Bundle bundle = new Bundle();
            ArrayList<String> rImageUrls = new ArrayList<>();
            for (int i = 0; i < imageUrls.length; i++) {
                if (imageUrls[i].contains("?")) {
                    rImageUrls.add(imageUrls[i].split("\\?")[0]);
                } else {
                    rImageUrls.add(imageUrls[i]);
                }
            }
            bundle.putInt("currentPostion", position);
            bundle.putStringArrayList("imageData", rImageUrls);
            PhotoDialog dialog = new PhotoDialog();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The header always shows the label with the count, even at zero, while the bottom badge
     * appears only for positive counts; for example, commentNum 3 gives "评论 3" and a badge of "3".
     */
    private void initCommentNum() {
        viewHolder.tvCommentNum.setText("评论 " + String.valueOf(commentNum));
        if (commentNum > 0) {
            tvNewsCountNumber.setText(String.valueOf(commentNum));
            tvNewsCountNumber.setVisibility(View.VISIBLE);

        } else {
            tvNewsCountNumber.setVisibility(View.GONE);
        }
    }

    /**
     * js通信接口
     *
     * @param func
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String func, String msg) {
        // msg must already be a valid JS expression; for example, setFontLevel with "3" runs
        // setFontLevel(3). The result callback is null, so any return value is dropped.
        viewHolder.viewWeb.evaluateJavascript(func + "(" + msg + ")", null);
    }


    /**
     * Binds the views of the list header inflated in initUI, including the WebView, the follow
     * pair and the comment-count widgets.
     */
    static class ViewHolder {
        @BindView(R.id.view_web)
        WebView viewWeb;
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.ll_recommend_show)
        LinearLayout llRecommendShow;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.ll_recommend_layout)
        LinearLayout ll_recommend_layout;
        @BindView(R.id.ll_recommend_has_layout)
        LinearLayout llRecommendHasLayout;
        @BindView(R.id.clTop)
        ConstraintLayout clTop;
        @BindView(R.id.ivHead)
        CircleImageView ivHead;
        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_btn_follow_cancel)
        AppCompatTextView tvfollow_cancel;
        @BindView(R.id.tvFollow)
        AppCompatTextView tvFollow;
        /**
         * This container hosts the PayHalfView overlay added after the page finishes loading when
         * licenseInfo is present.
         */
        @BindView(R.id.flContainer)
        FrameLayout flContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A greenrobot event. A buy event of type 1 reloads the detail, so the content and the overlay
     * reflect the new license state.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            initNewsData();
        }
    }


    static class ViewHolderReport {
        @BindView(R.id.iv_recomment_emo)
        ImageView ivRecommentEmo;
        @BindView(R.id.tv_input_size)
        TextView tvInputSize;
        @BindView(R.id.tv_input_size_all)
        TextView tvInputSizeAll;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.ll_emotion_layout)
        LinearLayout llEmotionLayout;
        @BindView(R.id.et_input)
        EditText etInput;
        @BindView(R.id.ll_text_size)
        LinearLayout llTextSize;
        @BindView(R.id.iv_recomment_pic)
        ImageView ivRecommentPic;
        @BindView(R.id.iv_recomment_voice)
        ImageView ivRecommentVoice;

        @BindView(R.id.tv_get_address)
        TextView tvGetAddress;
        @BindView(R.id.tv_location_name)
        TextView tvLocationName;
        @BindView(R.id.recyclerview_horizontal)
        RecyclerView recyclerviewHorizontal;
        @BindView(R.id.f_emotionview_layout)
        FrameLayout fEmotionviewLayout;
        @BindView(R.id.vp_emotionview_layout)
        NoHorizontalScrollerViewPager vpEmotionviewLayout;

        ViewHolderReport(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports reading time in milliseconds before super.onDestroy. For example, a start at
     * 10:00:00.000 and a destroy at 10:01:30.000 send 90000. isRecommend is sent as "1" or "0".
     * Both buses are unregistered afterwards.
     */
    @Override
    protected void onDestroy() {
        if (startTime != 0) {
            long timeNum = new Date().getTime() - startTime;
            ForwardReadNewsUtil.sendForward(newsId, timeNum, "viewpoint", isRecommend ? "1" : "0");
        }
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);

    }

    private void showAddAnim(View viewById) {
    }

    /**
     * 显示更多的弹框
     */
    private void showMoreView() {
        // Needs a logged-in user. Share targets 0–3 all go through getWXMiniProgramParams. The
        // poster button opens LawnewsPosterActivity with databean's fields, refresh reloads the
        // detail, and text size switches to the font panel.
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_share, null);
        ViewHolderShare holder = new ViewHolderShare(contentView);
        holder.llBottomWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信
                getWXMiniProgramParams(0);
            }
        });
        holder.llBottomWechatmoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享朋友圈
                getWXMiniProgramParams(1);
            }
        });
        holder.llBottomWeblog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微博
                getWXMiniProgramParams(2);
            }
        });
        holder.llBottomHaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                Intent intent = new Intent(MajorcasePointDetailActivity.this, LawnewsPosterActivity.class);
                intent.putExtra("titleStr", databean.getTitle());
                intent.putExtra("mediaNameStr", databean.getSourceName());
                intent.putExtra("newsDateStr", databean.getPublicTime());
                intent.putExtra("contentStr", databean.getContent());
                intent.putExtra("shareUrl", databean.getForwardUrl());
                intent.putExtra("newId", newsId);
                intent.putExtra("type", HeadlineConstants.viewpointType);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            }
        });
        holder.llBottomRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                dialogBottom.dismiss();
                initNewsData();
            }
        });
        // The menu is dismissed first, so showFontSizeView's isShowing check passes and it opens a
        // new sheet instead of returning early.
        holder.llBottomTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //字体
                dialogBottom.dismiss();
                showFontSizeView();
            }
        });

        holder.llBottomdingtalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享钉钉
                getWXMiniProgramParams(3);
            }
        });

        holder.llCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
            }
        });
        // While a sheet is already open, the view and listeners built above are dropped and the
        // open sheet stays as it is.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle, 0);
        dialogBottom.setContentView(contentView);
        dialogBottom.show();
    }

    /**
     * 字体设置
     */
    private void showFontSizeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        ViewHolderFontSize holder = new ViewHolderFontSize(contentView);
        holder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成
                dialogBottom.dismiss();
                // The font panel is dismissed before reopening the menu, for the same isShowing
                // reason as the text-size button.
                showMoreView();
            }
        });
        // Each slider change saves the level, pushes it to the page and resizes the header texts,
        // so all three stay in step.
        holder.fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                PreferenceUtils.setParam(HeadlineConstants.fontSize, position);
                changeFontSize(position);
                onFontSizeEdit(position);
            }
        });
        int fontSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        holder.fsvFontSize.setDefaultPosition(fontSize);
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(contentView);
        dialogBottom.show();
    }

    /**
     * The page counts levels from 1: stored level 0 sends setFontLevel(1), and level 4 sends
     * setFontLevel(5).
     */
    public void changeFontSize(int fontSize) {
        String str = String.valueOf(fontSize + 1);
        doJsCallback("setFontLevel", str);
    }


    static class ViewHolderShare {
        @BindView(R.id.ll_bottom_wechat)
        LinearLayout llBottomWechat;
        @BindView(R.id.ll_bottom_wechatmoment)
        LinearLayout llBottomWechatmoment;
        @BindView(R.id.ll_bottom_weblog)
        LinearLayout llBottomWeblog;
        @BindView(R.id.ll_bottom_copy)
        LinearLayout llBottomCopy;
        @BindView(R.id.ll_bottom_haibao)
        LinearLayout llBottomHaibao;
        @BindView(R.id.ll_bottom_dingtalk)
        LinearLayout llBottomdingtalk;
        @BindView(R.id.ll_bottom_refresh)
        LinearLayout llBottomRefresh;
        @BindView(R.id.ll_bottom_textsize)
        LinearLayout llBottomTextsize;
        @BindView(R.id.ll_cancel_show)
        LinearLayout llCancelShow;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sends a comment, with bodyBean null for a top-level comment or set to the reply target. A
     * top-level comment becomes a new row built from the server result and appended to the list; a
     * reply raises the parent's child count. Either way commentNum goes up by one and
     * CommentSuccessEvent is posted. A successful response dismisses the input dialog even when it
     * has no body.
     */
    private void submitComment(String content, String path, NewsCommentListVO.BodyBean bodyBean) {
        Map<String, Object> param = NewsRequestHelper.buildCommentParams("viewpoint", bodyBean,newsId,path,content);
        requestEnqueue(lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<LawNewsCommentResultVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("评论提交失败");
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<LawNewsCommentResultVO> call, Response<LawNewsCommentResultVO> response) {
                if (response.isSuccessful()) {
                    TCAgentUtil.onEvent(MajorcasePointDetailActivity.this, "首页-用户评论了新闻", "观点", "新闻ID", newsId);
                    EventTracker.trackViewpointComment(newsId,HeadlineConstants.viewpointType);
                    if (response.body().getBody() != null) {
                        if (bodyBean == null) {
                            LawNewsCommentResultVO.BodyBean body = response.body().getBody();
                            NewsCommentListVO.BodyBean addBodyBean = new NewsCommentListVO.BodyBean();
                            addBodyBean.setCommentId(body.getCommentId());
                            addBodyBean.setContent(body.getContent());
                            addBodyBean.setSite(body.getSite());
                            addBodyBean.setCommentTime(body.getCommentTime());
                            addBodyBean.setLikeCount(body.getLikeCount());
                            addBodyBean.setUserName(body.getUserName());
                            addBodyBean.setUserId(body.getUserId());
                            addBodyBean.setAvatar(body.getAvatar());
                            addBodyBean.setChirldCommentCount(0);
                            addBodyBean.setIsLikeComment("0");
                            data.add(addBodyBean);
                            lawnewsCommentAdapter.notifyDataSetChanged();
                            recyclerview.scrollToPosition(data.size() + 2);
                            if (data.size() == 0) {
                                viewHolder.ll_recommend_layout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.ll_recommend_layout.setVisibility(View.GONE);
                            }
                        } else {
                            bodyBean.setChirldCommentCount(bodyBean.getChirldCommentCount() + 1);
                            lawnewsCommentAdapter.notifyDataSetChanged();
                        }

                        commentNum = commentNum + 1;
                        initCommentNum();

                        BusProvider.getInstance().post(new CommentSuccessEvent(newsId));
                    }
                    fragment.dismiss();
                } else {
                    try {
                        // Failed responses are read as BaseVO. One specific code shows the server
                        // message in a modal dialog, any other message becomes a toast, and a
                        // parse failure falls back to the generic toast.
                        String errorJson = response.errorBody().string();
                        Gson gson = new Gson();
                        BaseVO errorVo = gson.fromJson(errorJson, BaseVO.class);
                        if (errorVo != null && !TextUtils.isEmpty(errorVo.getMsg())) {
                            if (errorVo.getCode() == 80446067) {
                                SensitiveWordsDialog dialog = new SensitiveWordsDialog(errorVo.getMsg(), "知道了");
                                dialog.show(getSupportFragmentManager(), "");
                            } else {
                                showToast(errorVo.getMsg());
                            }

                        } else {
                            showToast("评论提交失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("评论提交失败");
                    }
                }
            }
        });
    }


    static class ViewHolderFontSize {
        @BindView(R.id.fsv_font_size)
        FontSizeView fsvFontSize;
        @BindView(R.id.tv_finish)
        TextView tvFinish;

        ViewHolderFontSize(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 弹出发布评论弹框
     */
    private void showReportView(NewsCommentListVO.BodyBean bodyBeanComment) {
        // Needs login. The reply target is stored so onReportSubmit can pass it on. The dialog
        // gets the replied-to user's name (null for a top-level comment), the event key and
        // newsId, and onReportSubmit accepts only events that carry that same key and id.
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        this.bodyBean=bodyBeanComment;
        fragment = LawNewsReportFragment.newInstance(bodyBeanComment == null ? null : bodyBeanComment.getUserName(), HeadlineConstants.commentSubmitEvent, newsId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Sets the analytics user id, passing this screen's label.
        StringUtils.INSTANCE.setTdUserId(this,"推荐、观点、建纬详情界面");
    }

    @com.squareup.otto.Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        if (TextUtils.equals(event.type, HeadlineConstants.commentSubmitEvent)) {
            if (TextUtils.equals(newsId, event.newsId)) {
                submitComment(event.inputString, event.location, bodyBean);
            }
        }
    }

    /**
     * Returns early if no detail has loaded. Otherwise it asks the server for share details
     * through a fresh Retrofit client at BASE_URL and dispatches on shareType: 0 calls shareWeixin
     * with scene 1, 1 calls shareWeixin with scene 2, 2 calls shareWeibo and 3 calls
     * shareDingtalk. Each share runs on a new thread, and failures or unsuccessful bodies do
     * nothing.
     */
    private void getWXMiniProgramParams(int shareType) {
        if (databean == null) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", HeadlineConstants.viewpointType);
        paramMap.put("dataId", newsId);
        paramMap.put("pictureUrl",databean.getForwardPictureUrl());
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class).getShareDetail(NewsRequestHelper.toJsonBody(paramMap)).enqueue(new Callback<WxSmallProgramVO>() {
            @Override
            public void onResponse(Call<WxSmallProgramVO> call, Response<WxSmallProgramVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    if (shareType == 0) {
                        new Thread() {
                            @Override
                            public void run() {
                                shareWeixin(response.body().getBody(), 1);
                            }
                        }.start();
                    } else if (shareType == 1) {
                        new Thread() {
                            @Override
                            public void run() {
                                shareWeixin(response.body().getBody(), 2);
                            }
                        }.start();
                    } else if (shareType == 2) {
                        new Thread() {
                            @Override
                            public void run() {
                                shareWeibo(response.body().getBody());
                            }
                        }.start();
                    }else if (shareType == 3){
                        new Thread() {
                            @Override
                            public void run() {
                                shareDingtalk(response.body().getBody());
                            }
                        }.start();
                    }
                }
            }

            @Override
            public void onFailure(Call<WxSmallProgramVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Launches the page with an empty title. jianwei is stored as a Serializable Boolean; a null
     * value reads back as false, because getBooleanExtra returns its default for a missing value.
     */
    public static void startActivity(Activity activity, String id, String queryText, String source, int selectKey,Boolean jianwei) {
        Intent intent = new Intent(activity, MajorcasePointDetailActivity.class);
        intent.putExtra("dataId", id);
        intent.putExtra("queryText", queryText);
        intent.putExtra("source", source);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("jianwei",jianwei);
        intent.putExtra("title", "");
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String id, String queryText, String source, int selectKey,Boolean jianwei, String title) {
        Intent intent = new Intent(activity, MajorcasePointDetailActivity.class);
        intent.putExtra("dataId", id);
        intent.putExtra("queryText", queryText);
        intent.putExtra("source", source);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("jianwei",jianwei);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent event) {
        initNewsData();
    }

    /**
     * Injects a script that collects the src of every img whose class is not 'avatar' and makes
     * each one call openImage with its index. The index loop counts down and keeps the last match,
     * which is the first occurrence: for images [A, B, A], tapping A gives index 0. A src not in
     * the list leaves the index undefined.
     */
    private void addImageClickListner() {
        viewHolder.viewWeb.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var images = new Array();" +
                "var num = 0;" +
                "for(var i=0;i<objs.length;i++){" +
                "if(objs[i].className!='avatar'){" +
                "images[num]=objs[i].src;" +
                "num++;" +
                "objs[i].onclick=function(){" +
                "var index;" +
                "var k = images.length;" +
                "while (k--) {" +
                "if (images[k] === this.src) {" +
                "index=k" +
                "}" +
                "}" +
                "JavaScriptInterface.openImage(this.src,images,index);}}}})()"
        );
    }

    /**
     * ButterKnife routes the bottom bar's info, like, collect and share taps here.
     */
    @OnClick({R.id.iv_news_info, R.id.iv_news_like, R.id.ll_search_result_collect, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collapses the app bar and swaps in a new layout manager that stacks from the end, so
            // the list lands at its tail.
            case R.id.iv_news_info:
                appBar.setExpanded(false);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setStackFromEnd(true);
                int offSet = Integer.MIN_VALUE;
                manager.scrollToPositionWithOffset(7, offSet);
                recyclerview.setLayoutManager(manager);
                break;
            case R.id.iv_news_like:
                //判断喜欢
                if (databean == null) return;
                if (!LoginCheckUtil.userIsLogin(this)) {
                    return;
                }
                // An isLike of "0" adds a like and "1" removes it; any other value does nothing.
                // Only a confirmed response changes databean, the count, the icon and the bus
                // event. Adding plays the Lottie animation and sets the pressed icon when it ends.
                if (TextUtils.equals(databean.getIsLike(), "0")) {
                    TCAgentUtil.onEvent(this, "首页-用户点赞了新闻", "", "新闻ID", newsId);
                    NewsRequestHelper.requestLikeAdd(newsId, "viewpoint", this, null, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                EventTracker.trackViewpointLike(newsId,HeadlineConstants.viewpointType);
                                BusProvider.getInstance().post(new PointLikeSuccessEvent(newsId, 1));
                                databean.setIsLike("1");
                                databean.setLikeCount(databean.getLikeCount() + 1);
                                editLikeCount();
                                showAddAnim(ivNewsLike);
                                ivNewsLike.setAnimation("news_like.json");
                                ivNewsLike.playAnimation();
                                ivNewsLike.addAnimatorListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                            }
                        }
                    });
                } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                    NewsRequestHelper.requestLikeDelete(newsId, "viewpoint", this, null, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                        }

                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                //取消点赞观点
                                BusProvider.getInstance().post(new PointLikeSuccessEvent(newsId, -1));

                                ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                                databean.setIsLike("0");
                                databean.setLikeCount(databean.getLikeCount() - 1);
                                editLikeCount();
                            }
                        }
                    });
                }
                break;
            // Needs login and a loaded detail. The share sheet gets the title, the 50-character
            // summary, the picture, the link, the id and the page's type.
            case R.id.ll_share:

                if(!LoginCheckUtil.userIsLogin(this)){
                    return;
                }
                if (databean != null) {
                    ShareCommonFragment pointShare = ShareCommonFragment.newInstance(
                            databean.getTitle(),
                            getFilterContent(databean.getContent()),
                            databean.getForwardPictureUrl(),
                            databean.getForwardUrl(),
                            newsId,
                            type,
                            true);
                    pointShare.show(getSupportFragmentManager(), "fragment");
                }
                break;
            // An isCollect of "0" opens the add-to-collection dialog, whose callback marks the
            // item collected, posts the collect events and shows a confirmation; "1" cancels on
            // the server first. Both confirmations close themselves after a one-second timer.
            case R.id.ll_search_result_collect:
                if (!LoginCheckUtil.userIsLogin(this)) {
                    return;
                }
                if (TextUtils.equals(databean.getIsCollect(),"0")){
                    TCAgentUtil.onEvent(this, "首页-用户收藏了新闻", "", "新闻ID", newsId);

                    MyCollectAddFragment fragment = MyCollectAddFragment.newInstancePoint(newsId,type,0,
                            databean != null ? databean.getTitle() : "",true,source);
                    fragment.setCallBack(new ItemClickListener() {
                        @Override
                        public void onitemclick(int i, int flag) {
                            EventTracker.trackViewpointCollect(newsId,HeadlineConstants.viewpointType);
                            ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                            databean.setIsCollect("1");
                            showAddAnim(ivNewsCollect);
                            BusProvider.getInstance().post(new CollectEditPointEvent(newsId,"1"));
                            BusProvider.getInstance().post(new CollectEditEvent());

                            NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(MajorcasePointDetailActivity.this,"已收藏");
                            normalTextShowDialog.show();
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            }.start();
                        }
                    });
                    fragment.show(getSupportFragmentManager(),"fragment");
                }else if (TextUtils.equals(databean.getIsCollect(),"1")){
                    NewsRequestHelper.requestCollectCancel(newsId, type, this, null, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                                databean.setIsCollect("0");
                                BusProvider.getInstance().post(new CollectEditPointEvent(newsId,"0"));
                                BusProvider.getInstance().post(new CollectEditEvent());

                                NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(MajorcasePointDetailActivity.this,"已取消收藏");
                                normalTextShowDialog.show();
                                new CountDownTimer(1000, 1000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                            normalTextShowDialog.dismiss();
                                        }
                                    }
                                }.start();

                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Refreshes the like count text from databean after a local like change.
     */
    private void editLikeCount() {
        if (databean.getLikeCount() > 0) {
            tvNewsLikeNumber.setVisibility(View.GONE);
            tvNewsLikeNumber.setText(String.valueOf(databean.getLikeCount()));
        } else {
            tvNewsLikeNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 观点分享微信
     * @param bodyBean
     */
    private void shareWeixin(WxSmallProgramVO.BodyBean bodyBean, int scene) {
        // Shares a web link with the server's page URL, the title, the summary and the image data
        // for the given scene (1 or 2, each tracked under its own label). It records the forward
        // and closes the bottom sheet.
        if (databean != null) {
            WxShareUtils.shareWeb(this, bodyBean.getWebpageUrl(),
                    databean.getTitle(),
                    getFilterContent(databean.getContent()),
                    ImageLoadUtil.getImageData(this, bodyBean.getHdImageData()),
                    scene);
            ForwardShareUtil.sendForward(newsId, HeadlineConstants.viewpointType);
            if (scene == 1){
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微信");
            }else if (scene == 2) {
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "朋友圈");
            }
            EventTracker.trackViewpointForward(newsId,HeadlineConstants.viewpointType);
            dialogBottom.dismiss();
        }
    }

    /**
     * 观点分享微信小程序
     * @param bodyBean
     */
    private void shareWaixinSmall(WxSmallProgramVO.BodyBean bodyBean){
        if (databean != null) {
            WxShareUtils.wXShareBySmallProgram(this, bodyBean.getWebpageUrl(), bodyBean.getUserName(), bodyBean.getPath(),
                    databean.getTitle(),
                    getFilterContent(databean.getContent()),
                    ImageLoadUtil.getImageAppletsData(this, bodyBean.getMiniprogramPictureUrl()));
            ForwardShareUtil.sendForward(newsId, HeadlineConstants.viewpointType);
            EventTracker.trackViewpointForward(newsId,HeadlineConstants.viewpointType);
            dialogBottom.dismiss();
        }
    }

    /**
     * 分享微博
     * @param bodyBean
     */
    private void shareWeibo(WxSmallProgramVO.BodyBean bodyBean) {
        // Shares the title, summary, server page URL and image data through WbShareUtils. The
        // outcome comes back through onActivityResult.
        if (databean != null) {
            WbShareUtils.shareWeibo(this,
                    this,
                    databean.getTitle(),
                    getFilterContent(databean.getContent()),
                    bodyBean.getWebpageUrl(),
                    ImageLoadUtil.getImageData(this, bodyBean.getHdImageData()));
            ForwardShareUtil.sendForward(newsId, HeadlineConstants.viewpointType);
            TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微博");
            EventTracker.trackViewpointForward(newsId,HeadlineConstants.viewpointType);
            dialogBottom.dismiss();
        }
    }

    /**
     * 分享钉钉
     * @param bodyBean
     */
    private void shareDingtalk(WxSmallProgramVO.BodyBean bodyBean){
        // Shares only when DDShareUtils reports the app installed; otherwise nothing is sent and
        // the bottom sheet stays open.
        if (databean!=null){
            boolean isinStall = DDShareUtils.checkIsinStall(this);
            if (isinStall){
                DDShareUtils.sendWebPageMessage(true,this,
                        databean.getTitle(),
                        getFilterContent(databean.getContent()),
                        bodyBean.getHdImageData(),
                        bodyBean.getWebpageUrl());
                ForwardShareUtil.sendForward(newsId, HeadlineConstants.viewpointType);
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "钉钉");
                EventTracker.trackViewpointForward(newsId,HeadlineConstants.viewpointType);
                dialogBottom.dismiss();
            }
        }
    }

}
