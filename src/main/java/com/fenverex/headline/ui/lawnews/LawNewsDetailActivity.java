/*
 * Shows one news article: the body is rendered by a WebView inside the comment list's header,
 * loaded from a URL built from newsId, the saved token and type, while the native title bar and
 * like and collect icons are filled once the detail arrives, either through the page's
 * JavaScriptInterface bridge or through a REST reload. The loaded detail is kept in databean,
 * which sharing, copying, the poster and comment detail all read. Comments, likes, collects and
 * shares go through NewsRequestHelper and post Otto events. LoginEvent and LawNewsReportEvent come
 * back through the bus registered in onCreate and released in onDestroy.
 */
package com.fenverex.headline.ui.lawnews;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.event.bean.WeiboShareSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.imageshow.PhotoDialog;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ForwardReadNewsUtil;
import com.fenverex.headline.util.ForwardShareUtil;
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
import com.fenverex.headline.vo.LawNewsDetailRecommendVO;
import com.fenverex.headline.vo.LawNewsHtmlInteractiveModel;
import com.fenverex.headline.vo.LawnewsDetailVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.MyRoundLayout;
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
import com.squareup.otto.Subscribe;

import app.http.RetrofitClient;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import log.LogUtil;

/**
 * 法讯详情
 */
public class LawNewsDetailActivity extends BaseActivity {


    /**
     * Holder for the list header inflated in initUI: the WebView, the comment count and the
     * recommend containers. It must be bound before setWebView, doJsCallback, addImageClickListner
     * or setRecommendNewsData run, because all of them reach the WebView or containers through it.
     */
    private ViewHolder viewHolder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_author)
    TextView tvNewsAuthor;
    @BindView(R.id.tv_news_date)
    TextView tvNewsDate;
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.tv_news_count_number)
    TextView tvNewsCountNumber;
    @BindView(R.id.iv_news_info)
    ImageView ivNewsInfo;

    /**
     * Detail of the article on screen. It stays null until the page's "onSuccess" bridge event or
     * an initNewsData/initNewsDataLaw response fills it, and each successful reload replaces it.
     * Share, copy, poster and mini-program paths return early while it is null.
     */
    LawnewsDetailVO.BodyBean databean;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.tv_news_author_head)
    TextView tvNewsAuthorHead;
    @BindView(R.id.tv_news_date_head)
    TextView tvNewsDateHead;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;
    @BindView(R.id.shdz_add_1)
    ImageView shdzAdd1;
    @BindView(R.id.iv_search_1)
    ImageView ivSearch1;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    @BindView(R.id.ll_right_btn_1)
    LinearLayout llRightBtn1;
    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;
    @BindView(R.id.titleNameTextHead)
    TextView titleNameTextHead;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * Shown at the start of initNewsData and initNewsDataLaw and dismissed in their onFinal, so it
     * covers only the REST reloads and not the first WebView load, which uses the inherited
     * dialog.
     */
    private NewsLoadingDialog newsLoadingDialog;
    /**
     * Read from the launching intent and sent as "1" or "0" with every reading-time report.
     */
    private boolean isRecommend;
    /**
     * True when this screen was opened from another detail screen (setRecommendNewsData and
     * startActivity set it). Every back path then returns RESULT_OK with a "fromNews" extra, which
     * the parent's onActivityResult case 400 uses to restart its own reading timer.
     */
    private boolean fromNews;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    @BindView(R.id.ll_search_result_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.iv_news_like)
    LottieAnimationView ivNewsLike;
    @BindView(R.id.iv_news_collect)
    ImageView ivNewsCollect;
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;

    private String newsId;//新闻ID
    /**
     * Article category. It selects the detail endpoint (initNewsDataLaw versus initNewsData), the
     * type suffix on the page URL and the tracking branch in pointSave. initUI replaces an empty
     * value or "product_hide_search" with HeadlineConstants.newsCategory.
     */
    private String type;


    private LawnewsCommentAdapter lawnewsCommentAdapter;
    /**
     * Comment rows shared by reference with lawnewsCommentAdapter, so every change here must be
     * followed by notifyDataSetChanged. A new top-level comment is inserted at index 0, and
     * adapter callbacks index this list by the position they report.
     */
    private List<NewsCommentListVO.BodyBean> data = new ArrayList();

    /**
     * Reset to 1 by the refresh button before the page is reloaded.
     */
    private int pageNumber = 1;
    private int commentNum = 0;//留言数
    /**
     * Counts only top-level comments posted from this screen; replies increase commentNum but not
     * this field.
     */
    private int localCommentNum = 0;//当前评论成功的数量

    /**
     * Epoch milliseconds at which reading of the current article began, with 0 meaning no span is
     * open. Detail loads set it, opening a recommended article reports the span and clears it, and
     * onDestroy reports whatever span is still open.
     */
    private long startTime = 0;//阅读开始时间

    private HeadlineApi lawnewsApi;

    /**
     * Comment being replied to, captured by showReportView before the input fragment opens and
     * handed to submitComment when the matching LawNewsReportEvent arrives. Null means the new
     * comment is posted on the article itself.
     */
    NewsCommentListVO.BodyBean bodyBean;

    /**
     * The single bottom sheet currently shown, shared by the more menu and the font-size panel.
     * The share methods and the poster, copy and refresh rows all dismiss it through this field.
     */
    private BottomDialog dialogBottom;

    /**
     * Recommended articles. initRecommendData appends to it with addAll, and setRecommendNewsData
     * rebuilds every row from its full contents.
     */
    private List<LawNewsDetailRecommendVO.BodyBean> bodyBeanRecommends = new ArrayList<>();

    /**
     * Matches any run that starts with "<" and ends at the next ">", so "<p class=x>" is one
     * match; getFilterContent removes all matches.
     */
    String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_news_detail);
        // Binding must come before initUI, which reads the bound views straight away.
        ButterKnife.bind(this);
        // Registering here lets onLoginEvent and onReportSubmit receive events; onDestroy
        // unregisters.
        BusProvider.getInstance().register(this);
        initUI();
    }

    private void initUI() {
        // All launch options come from the intent extras; newsId may still be filled from a deep
        // link further down.
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        newsLoadingDialog = new NewsLoadingDialog(this);
        //新闻ID
        newsId = getIntent().getStringExtra("newsId");
        type = getIntent().getStringExtra("type");
        fromNews = getIntent().getBooleanExtra("fromNews", false);
        // The expanded header (rlHead1) and the collapsed header (rlHead2) each carry their own
        // back button; both listeners behave the same and match the back-key handling in
        // onKeyDown.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromNews) {
                    Intent intent = new Intent();
                    intent.putExtra("fromNews", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        backBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromNews) {
                    Intent intent = new Intent();
                    intent.putExtra("fromNews", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // An empty type becomes newsCategory and leaves the search icons as the layout set them.
        // "product_hide_search" becomes newsCategory and hides both icons. "hide_search" hides
        // them but stays as the type, so it matches no branch in setWebView or pointSave. Any
        // other value shows both icons.
        if (TextUtils.isEmpty(type)) {
            type = HeadlineConstants.newsCategory;
        } else {
            if (type.equals("product_hide_search")) {
                type = HeadlineConstants.newsCategory;
                ivSearch.setVisibility(View.GONE);
                ivSearch1.setVisibility(View.GONE);
            } else if (type.equals("hide_search")) {
                ivSearch.setVisibility(View.GONE);
                ivSearch1.setVisibility(View.GONE);
            } else {
                ivSearch.setVisibility(View.VISIBLE);
                ivSearch1.setVisibility(View.VISIBLE);
            }
        }

        // Fallback for links. When no newsId extra was given and the intent action is ACTION_VIEW
        // with a data Uri, the id is taken from its "newsId" query parameter; a link whose query
        // is newsId=123 gives "123". Without such a parameter newsId stays null.
        if (TextUtils.isEmpty(newsId)) {
            String action = getIntent().getAction();
            if (!TextUtils.isEmpty(action)) {
                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        newsId = uri.getQueryParameter("newsId");
                    }
                }
            }
        }

        // initApi comes from BaseActivity; every REST detail, recommend and comment call in this
        // class goes through this instance, while the share-detail call builds its own client.
        lawnewsApi = initApi(HeadlineApi.class);
        // Both header variants show the same more icon, and both open showMoreView.
        shdzAdd.setImageResource(R.mipmap.icon_gengduo);
        shdzAdd1.setImageResource(R.mipmap.icon_gengduo);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreView();
            }
        });
        shdzAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreView();
            }
        });

        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the input for a top-level comment rather than a reply.
                showReportView(null);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        recyclerview.setPullRefreshEnabled(false);
        // The adapter reports a position and an action code: 1 opens the reply input for that
        // comment, 2 opens the comment's detail screen for a logged-in user, and 3 toggles the
        // comment's like. Codes without a branch are ignored.
        lawnewsCommentAdapter = new LawnewsCommentAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {
                    showReportView(data.get(position));
                } else if (type == 2) {
                    if (LoginCheckUtil.isLogin(LawNewsDetailActivity.this)) {
                        // The detail screen receives the article's title, a filtered summary of at
                        // most 50 characters, its picture and forward URL, and this screen's type,
                        // all read from databean.
                        Intent intent = new Intent(LawNewsDetailActivity.this, LawnewsCommentDetailActivity.class);
                        intent.putExtra("newId", newsId);
                        intent.putExtra("commentId", data.get(position).getCommentId());
                        intent.putExtra("title", databean.getTitle());
                        intent.putExtra("content", getFilterContent(databean.getContent()));
                        intent.putExtra("picUrl", databean.getForwardPictureUrl());
                        intent.putExtra("weburl", databean.getForwardUrl());
                        intent.putExtra("type", LawNewsDetailActivity.this.type);
                        startActivity(intent);
                    }
                } else if (type == 3) {
                    if (LoginCheckUtil.isLogin(LawNewsDetailActivity.this)) {
                        // The local like flag and count change only after the server reports
                        // success. For example, a comment at "0" with 4 likes becomes "1" with 5;
                        // unliking takes it back to "0" with 4. A failed request leaves the row as
                        // it was, and flag values other than "0" and "1" start no request.
                        if (TextUtils.equals(data.get(position).getIsLikeComment(), "0")) {
                            NewsRequestHelper.requestCommentLike(data.get(position).getCommentId(), LawNewsDetailActivity.this.type, LawNewsDetailActivity.this, new ResponseCallback<BaseVO>() {
                                @Override
                                public void onFailure(Call call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("1");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                        lawnewsCommentAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFinal() {

                                }
                            });
                        } else if (TextUtils.equals(data.get(position).getIsLikeComment(), "1")) {
                            NewsRequestHelper.requestCommentUnlike(data.get(position).getCommentId(), LawNewsDetailActivity.this.type, LawNewsDetailActivity.this, new ResponseCallback<BaseVO>() {
                                @Override
                                public void onFailure(Call call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("0");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                        lawnewsCommentAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFinal() {

                                }
                            });
                        }
                    }
                }
            }
        }, getWindowManager().getDefaultDisplay().getWidth());
        // The header is inflated against the list for its layout parameters but not attached, then
        // added with addHeaderView, so the article page scrolls together with the comments below
        // it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_law_news_detail_header, recyclerview, false);
        viewHolder = new ViewHolder(headerView);
        recyclerview.addHeaderView(headerView);
        recyclerview.setAdapter(lawnewsCommentAdapter);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. alpha = 255 - |verticalOffset| switches headers once the scroll passes
                // 255 px. For example, verticalOffset = -100 gives 155 and keeps rlHead1, while
                // verticalOffset = -300 gives -45 and shows rlHead2. Reaching the full scroll range
                // always shows rlHead2.
                if (verticalOffset == 0) {
                    rlHead1.setVisibility(View.VISIBLE);
                    rlHead2.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    rlHead1.setVisibility(View.GONE);
                    rlHead2.setVisibility(View.VISIBLE);
                } else {
                    int alpha = 255 - Math.abs(verticalOffset);
                    if (alpha < 0) {
                        rlHead1.setVisibility(View.GONE);
                        rlHead2.setVisibility(View.VISIBLE);
                    } else {
                        rlHead1.setVisibility(View.VISIBLE);
                        rlHead2.setVisibility(View.GONE);
                    }
                }
            }
        });



        // The empty-comments placeholder in the header opens the same top-level comment input as
        // the write bar.
        viewHolder.ll_recommend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportView(null);
            }
        });
        // Both search icons log the same analytics event and open SearchActivity with the same
        // source label.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgentUtil.onEvent(LawNewsDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(LawNewsDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });
        ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgentUtil.onEvent(LawNewsDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(LawNewsDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });
        // The stored level defaults to 2 when none has been saved. onFontSizeEdit calls into
        // lawnewsCommentAdapter, so this call must stay after the adapter is created above.
        int fontSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        onFontSizeEdit(fontSize);

        // The page load starts here; the inherited dialog is dismissed later by checkHasNetwork
        // when offline or by the bridge's onSuccess callbacks.
        setWebView();
        dialog.show();
        initData();
        // The retry button resets paging, reloads the page, shows the dialog again and re-checks
        // the network, which hides or shows the error layout.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                initData();
                setWebView();
                dialog.show();
                checkHasNetwork();
            }
        });

        checkHasNetwork();

    }

    /**
     * Applies a level from 0 to 4 to the collapsed-header texts: the title uses sp_14 to sp_18 and
     * the author and date use sp_10 to sp_14, so level 3 gives a title of sp_17 and author and
     * date of sp_13. getDimension already returns pixels, hence COMPLEX_UNIT_PX. A level outside 0
     * to 4 leaves the header sizes unchanged but is still passed to the adapter.
     */
    private void onFontSizeEdit(int fontSize) {
        switch (fontSize) {
            case 0:
                //小字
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
                //中
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                break;
            case 3:
                //特大
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                break;
            case 4:
                //超大
                titleNameTextHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                tvNewsAuthorHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                tvNewsDateHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                break;
        }
        lawnewsCommentAdapter.editTextFont(fontSize);
    }

    /**
     * Toggles the collect state of the article based on databean's isCollect. "0" opens
     * MyCollectAddFragment, whose callback marks it collected; "1" sends a cancel request. The
     * icon, the flag and the CollectEditEvent change only after success. A user who is not logged
     * in returns at once.
     */
    private void collect() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        if (TextUtils.equals(databean.getIsCollect(), "0")) {
            TCAgentUtil.onEvent(this, "首页-用户收藏了新闻", "", "新闻ID", newsId);
            // The fragment receives the news id, type, the title and a final true flag; the title
            // falls back to an empty string when databean is null.
            MyCollectAddFragment fragment = MyCollectAddFragment.newInstance(newsId, type, 0,databean!=null?databean.getTitle():"", true);
            fragment.setCallBack(new ItemClickListener() {
                @Override
                public void onitemclick(int position, int Type) {
                    ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                    databean.setIsCollect("1");
                    showAddAnim(ivNewsCollect);

                    BusProvider.getInstance().post(new CollectEditEvent());
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(LawNewsDetailActivity.this, "已收藏");
                    normalTextShowDialog.show();
                    // The "已收藏" notice closes after about three seconds; the ticks do nothing, and
                    // onFinish closes the notice only if it is still showing.
                    new CountDownTimer(3 * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null) {
                                if (normalTextShowDialog.isShowing()) {
                                    normalTextShowDialog.dismiss();
                                }
                            }
                        }
                    }.start();
                    // Records the collect action (code 3) with the tracking call that matches
                    // type.
                    pointSave(3);
                }
            });

            fragment.show(getSupportFragmentManager(), "fragment");

        } else if (TextUtils.equals(databean.getIsCollect(), "1")) {

            // The cancel path mirrors the collect callback: on success the normal icon returns,
            // the flag becomes "0", CollectEditEvent is posted and a notice shows for about one
            // second. onFailure does nothing, so the state stays collected.
            NewsRequestHelper.requestCollectCancel(newsId, type, this, null, new ResponseCallback<BaseVO>() {
                @Override
                public void onFailure(Call call, Throwable t) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        databean.setIsCollect("0");

                        BusProvider.getInstance().post(new CollectEditEvent());

                        final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(LawNewsDetailActivity.this, "已取消收藏");
                        normalTextShowDialog.show();
                        new CountDownTimer(1 * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (normalTextShowDialog != null) {
                                    if (normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            }
                        }.start();

                    }
                }

                @Override
                public void onFinal() {

                }
            });
        }

    }

    /**
     * Online, it only hides the error layout. Offline, it closes the loading dialog and hands a
     * ConnectException to HttpErrorRequestUtil together with the error layout and the list,
     * letting that utility switch what is shown.
     */
    private void checkHasNetwork() {
        if (HttpErrorRequestUtil.checkNetworkIsOk(LawNewsDetailActivity.this)) {
            llNetworkError.setVisibility(View.GONE);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            HttpErrorRequestUtil.onError(new ConnectException(), llNetworkError, recyclerview);
        }
    }


    private void initData() {
    }


    /**
     * Builds the more sheet for a logged-in user. The four share rows pass codes 0 to 3 to
     * getWXMiniProgramParams. Poster, refresh, text size, copy and cancel are handled locally. A
     * fresh view is inflated on every call, but if a sheet is already showing the guard at the end
     * returns and the new view is dropped.
     */
    private void showMoreView() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_share, null);
        ViewHolderShare viewHolder = new ViewHolderShare(popView);


        viewHolder.llBottomWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(0);
            }
        });

        viewHolder.llBottomWechatmoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(1);
            }
        });

        viewHolder.llBottomWeblog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(2);
            }
        });

        viewHolder.llBottomHaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster screen needs the loaded detail; it receives the full unfiltered
                // content, the publish time as stored and the forward URL.
                if (databean == null) {
                    return;
                }
                dialogBottom.dismiss();
                Intent intent = new Intent(LawNewsDetailActivity.this, LawnewsPosterActivity.class);
                intent.putExtra("titleStr", databean.getTitle());
                intent.putExtra("mediaNameStr", databean.getSourceName());
                intent.putExtra("newsDateStr", databean.getPublicTime());
                intent.putExtra("contentStr", databean.getContent());
                intent.putExtra("shareUrl", databean.getForwardUrl());
                intent.putExtra("newId", newsId);
                intent.putExtra("type", type);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            }
        });

        viewHolder.llBottomRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                // Reloads only the native detail through the endpoint that matches type; the
                // WebView is not reloaded.
                if (TextUtils.equals(HeadlineConstants.newLawsArticle, type)) {
                    initNewsDataLaw();
                } else {
                    initNewsData();
                }
            }
        });

        viewHolder.llBottomTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first so that showFontSizeView's isShowing guard passes
                // and a new sheet is built.
                dialogBottom.dismiss();
                showFontSizeView();
            }
        });
        viewHolder.llBottomdingtalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(3);
            }
        });


        viewHolder.llCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
            }
        });
        viewHolder.llBottomCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (databean == null) {
                    return;
                }
                // Copying needs the loaded detail, so the row does nothing until databean is set.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The copied text is the article's forward URL; nothing is copied before the
                // detail has loaded.
                ClipData clip = ClipData.newPlainText("Label", databean.getForwardUrl()); // 文本内容
                clipboard.setPrimaryClip(clip); // 复制到剪切板
                showToast("链接已复制");
                dialogBottom.dismiss();

            }
        });

        // Only one sheet is shown at a time; an open sheet is kept and the freshly built view is
        // dropped.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle, 0);
        dialogBottom.setContentView(popView);
        dialogBottom.show();
    }

    /**
     * Posts type, dataId and pictureUrl as a JSON body to getShareDetail on BASE_URL. When the
     * response succeeds with a body, typeend picks the target: 0 calls shareWeixin with 1, 1 calls
     * it with 2, 2 calls shareWeibo and 3 calls shareDingtalk, each on a new thread. Other codes,
     * an empty body or onFailure start no share and leave the sheet open.
     */
    private void getWXMiniProgramParams(int typeend) {
        if (databean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dataId", newsId);
        map.put("pictureUrl", databean.getForwardPictureUrl());
        // The share link comes from this response's webpageUrl, not from databean's forward URL.
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class).getShareDetail(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<WxSmallProgramVO>() {
            @Override
            public void onFailure(Call<WxSmallProgramVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WxSmallProgramVO> call, Response<WxSmallProgramVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (typeend == 0) {
                            new Thread() {
                                @Override
                                public void run() {
                                    shareWeixin(response.body().getBody(), 1);
                                }
                            }.start();
                        } else if (typeend == 1) {
                            new Thread() {
                                @Override
                                public void run() {
                                    shareWeixin(response.body().getBody(), 2);
                                }
                            }.start();
                        } else if (typeend == 2) {
                            new Thread() {
                                @Override
                                public void run() {
                                    shareWeibo(response.body().getBody());
                                }
                            }.start();
                        } else if (typeend == 3) {
                            new Thread() {
                                @Override
                                public void run() {
                                    shareDingtalk(response.body().getBody());
                                }
                            }.start();
                        }
                    }

                }
            }
        });
    }


    /**
     * Builds the font panel. Moving the FontSizeView saves the level, sends it to the page through
     * changeFontSize and resizes the native header and comments through onFontSizeEdit. The finish
     * button closes the panel and reopens the more sheet.
     */
    private void showFontSizeView() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        ViewHolderFontSize viewHolder = new ViewHolderFontSize(popView);
        viewHolder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                showMoreView();
            }
        });

        viewHolder.fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int fontSize) {
                PreferenceUtils.setParam(HeadlineConstants.fontSize, fontSize);
                changeFontSize(fontSize);
                onFontSizeEdit(fontSize);
            }
        });

        // The slider starts at the saved level, or 2 when none has been saved, which matches the
        // default used in initUI.
        int fontSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        viewHolder.fsvFontSize.setDefaultPosition(fontSize);

        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(popView);
        dialogBottom.show();
    }

    /**
     * Opens the share fragment for a logged-in user once the detail has loaded, with the title, a
     * summary of at most 50 characters, the picture and the forward URL.
     */
    private void share() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        if (databean != null) {
            ShareCommonFragment fgShare = ShareCommonFragment.newInstance(databean.getTitle(), getFilterContent(databean.getContent()), databean.getForwardPictureUrl(), databean.getForwardUrl(), newsId, type, true);
            fgShare.show(getSupportFragmentManager(), "fragment");
        }

    }

    /**
     * The steps run in order: remove "&nbsp;", newlines and spaces, then strip tags, then keep the
     * first 50 chars. For example, "<p>Hello&nbsp;world</p>" gives "Helloworld". content must be
     * non-null.
     */
    private String getFilterContent(String content) {
        String replaceContent = content.replaceAll("&nbsp;", "").replaceAll("\n", "").replaceAll(" ", "");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(replaceContent);
        replaceContent = m_html.replaceAll("");
        if (replaceContent.length() > 50) {
            replaceContent = replaceContent.substring(0, 50);
        }
        return replaceContent;
    }


    /**
     * Stores the reply target before the input fragment opens, because the submitted text arrives
     * later as a bus event and onReportSubmit pairs it with this field. The fragment receives the
     * replied user's name (null for a top-level comment), the commentSubmitEvent type and newsId,
     * which onReportSubmit compares.
     */
    private void showReportView(NewsCommentListVO.BodyBean bodyBean) {


        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        this.bodyBean = bodyBean;
        // isLogin is used here and not userIsLogin, the check used by collect and showMoreView.
        fragment = LawNewsReportFragment.newInstance(bodyBean == null ? null : bodyBean.getUserName(), HeadlineConstants.commentSubmitEvent, newsId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Kept so that submitComment can close the input fragment after a successful post.
     */
    LawNewsReportFragment fragment;

    /**
     * Returns without sharing when DDShareUtils.checkIsinStall reports false. Otherwise it sends a
     * web page with the title, the filtered summary, the picture and the webpageUrl from the
     * share-detail response, then records the forward, tracks code 0 and closes the sheet.
     */
    private void shareDingtalk(WxSmallProgramVO.BodyBean bodyBean) {
        if (databean != null) {
            if (!DDShareUtils.checkIsinStall(this))
                return;

            DDShareUtils.sendWebPageMessage(true, this, databean.getTitle(), getFilterContent(databean.getContent()), databean.getForwardPictureUrl(), bodyBean.getWebpageUrl());
            ForwardShareUtil.sendForward(newsId, type);
            pointSave(0);
            TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "钉钉");

            dialogBottom.dismiss();
        }
    }

    /**
     * Sends the title, the filtered summary, the share-detail webpageUrl and image data from
     * ImageLoadUtil, passing this activity both as context and as callback; a completed share
     * comes back through onActivityResult's default branch.
     */
    private void shareWeibo(WxSmallProgramVO.BodyBean bodyBean) {
        if (databean != null) {
            WbShareUtils.shareWeibo(this, this, databean.getTitle(), getFilterContent(databean.getContent()), bodyBean.getWebpageUrl(), ImageLoadUtil.getImageData(this, databean.getForwardPictureUrl()));
            ForwardShareUtil.sendForward(newsId, type);
            pointSave(0);
            TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微博");

            dialogBottom.dismiss();
        }
    }

    /**
     * The parameter type (1 or 2) shadows the field; the share call and the analytics label use
     * the parameter (1 for "微信", 2 for "朋友圈"), while sendForward uses this.type, the article
     * category.
     */
    private void shareWeixin(WxSmallProgramVO.BodyBean bodyBean, int type) {
        if (databean != null) {
            WxShareUtils.shareWeb(this, bodyBean.getWebpageUrl(), databean.getTitle(), getFilterContent(databean.getContent()), ImageLoadUtil.getImageData(this, databean.getForwardPictureUrl()), type);
            ForwardShareUtil.sendForward(newsId, this.type);
            pointSave(0);
            dialogBottom.dismiss();
            if (type == 1) {
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微信");

            } else if (type == 2) {
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "朋友圈");

            }
        }
    }

    /**
     * Mini-program share built from the response's userName and path, using the image data that
     * getImageAppletsData produces from the picture URL; it records the forward and closes the
     * sheet like the other share methods.
     */
    private void shareWaixinSmall(WxSmallProgramVO.BodyBean bodyBean) {
        WxShareUtils.wXShareBySmallProgram(this, bodyBean.getWebpageUrl(), bodyBean.getUserName(), bodyBean.getPath(), databean.getTitle(), getFilterContent(databean.getContent()), ImageLoadUtil.getImageAppletsData(this, databean.getForwardPictureUrl()));
        ForwardShareUtil.sendForward(newsId, type);
        pointSave(0);
        dialogBottom.dismiss();
    }


    @Override
    protected void onStart() {
        // Runs on every start, including a return from a screen this one launched, and tags the
        // user id with this screen's label.
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "法讯详情界面");
    }

    /**
     * Reports the open reading span before teardown. readTime is the difference in milliseconds,
     * so a start of 1000000 and an end of 1065000 reports 65000. The content type sent is always
     * "news".
     */
    @Override
    protected void onDestroy() {

        if (startTime != 0) {
            long endTime = new Date().getTime();
            long readTime = endTime - startTime;
            ForwardReadNewsUtil.sendForward(newsId, readTime, "news", isRecommend ? "1" : "0");
        }
        super.onDestroy();
        // The bus is released after super.onDestroy, so no more events reach this destroyed
        // screen.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A login changes whose like and collect state applies, so the detail is reloaded through the
     * endpoint that matches type.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (TextUtils.equals(HeadlineConstants.newLawsArticle, type)) {
            initNewsDataLaw();
        } else {
            initNewsData();
        }
    }

    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        // Both the event type and the news id must match. A LawNewsReportEvent posted by the input
        // of another detail screen still on the back stack, for a different article, is therefore
        // ignored.
        if (TextUtils.equals(event.type, HeadlineConstants.commentSubmitEvent) && TextUtils.equals(newsId, event.newsId)) {
            submitComment(event.inputString, event.location, bodyBean);
        }
    }


    /**
     * Views of the list header that hosts the article page, the comment count and the recommend
     * section.
     */
    static class ViewHolder {
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.view_web)
        WebView viewWeb;
        @BindView(R.id.ll_recommend_layout)
        LinearLayout ll_recommend_layout;
        @BindView(R.id.ll_recommend_has_layout)
        LinearLayout llRecommendHasLayout;
        @BindView(R.id.ll_recommend_show)
        LinearLayout llRecommendShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows of the more sheet inflated by showMoreView.
     */
    static class ViewHolderShare {
        @BindView(R.id.ll_bottom_copy)
        LinearLayout llBottomCopy;
        @BindView(R.id.ll_bottom_haibao)
        LinearLayout llBottomHaibao;
        @BindView(R.id.ll_bottom_refresh)
        LinearLayout llBottomRefresh;
        @BindView(R.id.ll_bottom_textsize)
        LinearLayout llBottomTextsize;
        @BindView(R.id.ll_bottom_weblog)
        LinearLayout llBottomWeblog;
        @BindView(R.id.ll_bottom_wechat)
        LinearLayout llBottomWechat;
        @BindView(R.id.ll_bottom_wechatmoment)
        LinearLayout llBottomWechatmoment;
        @BindView(R.id.ll_bottom_dingtalk)
        LinearLayout llBottomdingtalk;
        @BindView(R.id.ll_cancel_show)
        LinearLayout llCancelShow;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Slider and finish button of the font panel built by showFontSizeView.
     */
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
     * Views of a comment input layout: voice, picture and emotion buttons, location texts, the
     * character counters and the input field.
     */
    static class ViewHolderReport {
        @BindView(R.id.iv_recomment_voice)
        ImageView ivRecommentVoice;
        @BindView(R.id.iv_recomment_pic)
        ImageView ivRecommentPic;
        @BindView(R.id.iv_recomment_emo)
        ImageView ivRecommentEmo;
        @BindView(R.id.tv_location_name)
        TextView tvLocationName;
        @BindView(R.id.tv_get_address)
        TextView tvGetAddress;
        @BindView(R.id.tv_input_size)
        TextView tvInputSize;
        @BindView(R.id.tv_input_size_all)
        TextView tvInputSizeAll;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.vp_emotionview_layout)
        NoHorizontalScrollerViewPager vpEmotionviewLayout;
        @BindView(R.id.ll_emotion_layout)
        LinearLayout llEmotionLayout;
        @BindView(R.id.recyclerview_horizontal)
        RecyclerView recyclerviewHorizontal;
        @BindView(R.id.et_input)
        EditText etInput;
        @BindView(R.id.f_emotionview_layout)
        FrameLayout fEmotionviewLayout;
        @BindView(R.id.ll_text_size)
        LinearLayout llTextSize;


        ViewHolderReport(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Views of one recommended-article row inflated from item_main_lawnews_list.
     */
    static class ViewHolderRecommend {
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.iv_news_image_1)

        ImageView ivNewsImage1;
        @BindView(R.id.iv_news_image_2)
        ImageView ivNewsImage2;
        @BindView(R.id.iv_news_image_3)
        ImageView ivNewsImage3;
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.ll_img_more)
        LinearLayout llImgMore;
        @BindView(R.id.view_line_bottom)
        View viewLineBottom;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;

        public ViewHolderRecommend(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebuilds the recommend container from bodyBeanRecommends. Only the first row shows the top
     * divider, and the last row's bottom divider is INVISIBLE, not GONE, so it keeps its space.
     * The local databean and viewHolder shadow the fields of the same names; this.viewHolder at
     * the end is the header holder.
     */
    private void setRecommendNewsData(int fontSize) {
        viewHolder.llRecommendShow.removeAllViews();

        for (int i = 0; i < bodyBeanRecommends.size(); i++) {
            LawNewsDetailRecommendVO.BodyBean databean = bodyBeanRecommends.get(i);
            View convertView = LayoutInflater.from(LawNewsDetailActivity.this).inflate(R.layout.item_main_lawnews_list, null);
            ViewHolderRecommend viewHolder = new ViewHolderRecommend(convertView);
            if (i == 0) {
                viewHolder.viewTopLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewTopLine.setVisibility(View.GONE);
            }
            if (i == bodyBeanRecommends.size() - 1) {
                viewHolder.viewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.viewLineBottom.setVisibility(View.VISIBLE);
            }
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens another detail screen for result code 400 with fromNews set, then
                    // reports the reading time so far for this article and sets startTime to 0, so
                    // that onDestroy does not report the same span again. onActivityResult case
                    // 400 restarts the timer when the user returns.
                    Intent intent = new Intent(LawNewsDetailActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", databean.getNewsId());
                    intent.putExtra("fromNews", true);
                    LawNewsDetailActivity.this.startActivityForResult(intent, 400);

                    if (startTime != 0) {
                        long endTime = new Date().getTime();
                        long readTime = endTime - startTime;
                        ForwardReadNewsUtil.sendForward(newsId, readTime, "news", isRecommend ? "1" : "0");
                    }
                    startTime = 0;
                }
            });

            viewHolder.tvNewsTitle.setText(databean.getTitle());
            viewHolder.tvNewsAuthor.setText(databean.getSourceBlock());
            viewHolder.tvNewsDate.setText(DateUtil.putDate(databean.getPublishTime()));

            viewHolder.tvNewsComment.setText(databean.getCommentCount() + "评论");

            viewHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
            viewHolder.tvNewsSpecialBottom.setText("");

            viewHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            viewHolder.tvNewsSpecialBottom1.setText("");

            // The picture count picks the layout: exactly 1 shows the single image, exactly 3
            // fills the three-image strip, and a null or empty list or any other count hides all
            // image views. For example, a list of 2 pictures shows none.
            if (databean.getPicture() != null && databean.getPicture().size() != 0) {
                if (databean.getPicture().size() == 1) {
                    viewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    viewHolder.ivNewsImage.setVisibility(View.VISIBLE);
                    viewHolder.llImgMore.setVisibility(View.GONE);
                    // RoundedCorners takes its radius in pixels, so 20 px rounds every loaded
                    // picture.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(LawNewsDetailActivity.this)
                            .load(databean.getPicture().get(0))
                            .apply(options)
                            .into(viewHolder.ivNewsImage);
                } else if (databean.getPicture().size() == 3) {
                    viewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    viewHolder.ivNewsImage.setVisibility(View.GONE);
                    viewHolder.llImgMore.setVisibility(View.VISIBLE);
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(LawNewsDetailActivity.this)
                            .load(databean.getPicture().get(0))
                            .apply(options)
                            .into(viewHolder.ivNewsImage1);
                    Glide.with(LawNewsDetailActivity.this)
                            .load(databean.getPicture().get(1))
                            .apply(options)
                            .into(viewHolder.ivNewsImage2);
                    Glide.with(LawNewsDetailActivity.this)
                            .load(databean.getPicture().get(2))
                            .apply(options)
                            .into(viewHolder.ivNewsImage3);
                } else {
                    viewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    viewHolder.ivNewsImage.setVisibility(View.GONE);
                    viewHolder.llImgMore.setVisibility(View.GONE);
                }

            } else {
                viewHolder.rlBigImgLayout.setVisibility(View.GONE);
                viewHolder.ivNewsImage.setVisibility(View.GONE);
                viewHolder.llImgMore.setVisibility(View.GONE);
            }
            // The close button of the list item is always hidden in this section.
            viewHolder.ivNewsClose.setVisibility(View.GONE);

            // The recommend rows run one step larger than the header: level 0 gives a title of
            // sp_15 and metadata of sp_10, up to level 4 with sp_19 and sp_14. Levels outside 0 to
            // 4 keep the sizes from the layout.
            switch (fontSize) {
                case 0:
                    //小字
                    viewHolder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
                    viewHolder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                    viewHolder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                    viewHolder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                    break;
                case 1:
                    viewHolder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    viewHolder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                    viewHolder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                    viewHolder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                    break;
                case 2:
                    //中
                    viewHolder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
                    viewHolder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                    viewHolder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                    viewHolder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                    break;
                case 3:
                    //特大
                    viewHolder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                    viewHolder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                    viewHolder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                    viewHolder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                    break;
                case 4:
                    //超大
                    viewHolder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_19));
                    viewHolder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    viewHolder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    viewHolder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    break;
            }

            this.viewHolder.llRecommendShow.addView(convertView);
        }
    }

    public void changeFontSize(int level) {
        // The page counts levels from 1, so the native levels 0 to 4 are sent as 1 to 5; level 2
        // calls setFontLevel(3) in the page.
        doJsCallback("setFontLevel", String.valueOf(level + 1));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String method, String value) {
        // The value is placed between the parentheses as written, so a caller passing text must
        // supply its own quotes; the numeric levels used here need none.
        viewHolder.viewWeb.loadUrl("javascript:" + method + "(" + value + ")");
    }

    /**
     * Registered on the WebView under the name "JavaScriptInterface". The page and the injected
     * image script call its annotated methods, which the WebView invokes off the main thread, so
     * the view work inside them goes through recyclerview.post. actionClick has three overloads,
     * and only the single-string one handles events.
     */
    private class MyJavaScriptInterface {
        private Context mContext;

        public MyJavaScriptInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void actionClick() {
        }

        @JavascriptInterface
        public void onSuccess() {

            // After about one second the dialog is dismissed and initData runs; the image handlers
            // are attached through the list's message queue, after the content the page reported.
            new CountDownTimer(1 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    initData();
                }
            }.start();
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    addImageClickListner();
                }
            });
        }

        @JavascriptInterface
        public void onIndustryClick(String param) {
            // A linear search through industryList for an id equal to param. A match opens the
            // industry list with its name and id; no match, an empty param or a missing detail
            // does nothing.
            if (databean != null && !TextUtils.isEmpty(param)) {
                LawnewsDetailVO.IndustryListDataBean industryListDataBean = null;
                for (int j = 0; j < databean.getIndustryList().size(); j++) {
                    if (TextUtils.equals(param, databean.getIndustryList().get(j).getId())) {
                        industryListDataBean = databean.getIndustryList().get(j);
                        break;
                    }
                }
                if (industryListDataBean != null) {
                    Intent intent = new Intent(LawNewsDetailActivity.this, LawnewsIndustryListActivity.class);
                    intent.putExtra("industryNameStr", industryListDataBean.getName());
                    intent.putExtra("industryId", industryListDataBean.getId());
                    startActivity(intent);
                }
            }
        }

        /**
         * Receives every image source, the clicked index and the clicked source from the script
         * injected by addImageClickListner. Any query string is removed from each URL, so
         * "a.jpg?w=100" becomes "a.jpg", and PhotoDialog opens at the clicked index.
         */
        @JavascriptInterface
        public void openImage(String param, String[] img, int index) {
            Bundle bundle = new Bundle();
            List<String> selectList = new ArrayList<>();
            for (int j = 0; j < img.length; j++) {
                if (img[j].contains("?")) {
                    selectList.add(img[j].split("\\?")[0]);
                } else {
                    selectList.add(img[j]);
                }
            }

            bundle.putInt("currentPostion", index);
            bundle.putStringArrayList("imageData", (ArrayList<String>) selectList);
            PhotoDialog photoDialog = new PhotoDialog();
            photoDialog.setArguments(bundle);
            photoDialog.show(getSupportFragmentManager(), "");

        }


        @JavascriptInterface
        public void actionClick(String param) {
            // The page sends a JSON event with an event name and data. For "onSuccess", data holds
            // the article detail: it is written back to JSON and parsed again as LawnewsDetailVO,
            // turning the untyped value Gson built into the typed object. That sets databean and
            // starts the reading timer.
            LawNewsHtmlInteractiveModel model = new Gson().fromJson(param, LawNewsHtmlInteractiveModel.class);
            if (model != null) {
                if (TextUtils.equals(model.getEvent(), "onSuccess")) {
                    dialog.dismiss();
                    if (model.getData() != null) {
                        LawnewsDetailVO vo = new Gson().fromJson(new Gson().toJson(model.getData()), LawnewsDetailVO.class);
                        databean = vo.getBody();
                        //开始记录阅读时间
                        startTime = new Date().getTime();
                    }
                    // After about one second the native fields are filled on the main thread from
                    // databean; the 300 ms ticks do nothing. The null check covers an "onSuccess"
                    // event that carried no data.
                    new CountDownTimer(1 * 1000, 300) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            recyclerview.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (databean == null) {
                                        return;
                                    }
                                    if (databean.getLikeCount() != 0) {
                                        tvNewsLikeNumber.setVisibility(View.GONE);
                                        tvNewsLikeNumber.setText(String.valueOf(databean.getLikeCount()));
                                    } else {
                                        tvNewsLikeNumber.setVisibility(View.GONE);
                                    }
                                    // The header and buttons are filled from the same flags as the
                                    // REST path; isLike and isCollect values other than "0" and
                                    // "1" leave the icons unchanged.
                                    commentNum = databean.getCommentCount();
                                    initCommentNum();
                                    if (TextUtils.equals(databean.getIsLike(), "0")) {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                                    } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                                        ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                                    }
                                    if (TextUtils.equals(databean.getIsCollect(), "0")) {
                                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                                    } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                                        ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                                    }
                                    tvNewsTitle.setText(databean.getTitle());
                                    tvNewsAuthor.setText(databean.getSourceName());
                                    // This path shows publicTime as received, while initNewsData
                                    // and initNewsDataLaw format it with DateUtil.getDateByDetail.
                                    tvNewsDate.setText(databean.getPublicTime());
                                    titleNameTextHead.setText(databean.getTitle());
                                    // Source names longer than 8 characters are cut for the
                                    // collapsed header; a 10-character name shows its first 8
                                    // characters followed by "...".
                                    if (databean.getSourceName() != null && databean.getSourceName().length() > 8) {
                                        tvNewsAuthorHead.setText(databean.getSourceName().substring(0, 8) + "...");
                                    } else {
                                        tvNewsAuthorHead.setText(databean.getSourceName());
                                    }

                                    tvNewsDateHead.setText(databean.getPublicTime());
                                    showBottomLayout();
                                    recyclerview.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }.start();
                    // The image click handlers are attached right away, without waiting for the
                    // one-second timer above.
                    recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            addImageClickListner();
                        }
                    });

                } else if (TextUtils.equals(model.getEvent(), "onIndustryClick")) {
                    // Gson reads an untyped JSON number as a Double, so DecimalFormat("0") renders
                    // it without a fraction before comparing it with the string ids; data 12.0
                    // becomes "12". The lookup then follows the same steps as onIndustryClick.
                    if (databean != null && !TextUtils.isEmpty(new DecimalFormat("0").format(model.getData()))) {
                        LawnewsDetailVO.IndustryListDataBean industryListDataBean = null;
                        for (int j = 0; j < databean.getIndustryList().size(); j++) {
                            if (TextUtils.equals(new DecimalFormat("0").format(model.getData()), databean.getIndustryList().get(j).getId())) {
                                industryListDataBean = databean.getIndustryList().get(j);
                                break;
                            }
                        }
                        if (industryListDataBean != null) {
                            Intent intent = new Intent(LawNewsDetailActivity.this, LawnewsIndustryListActivity.class);
                            intent.putExtra("industryNameStr", industryListDataBean.getName());
                            intent.putExtra("industryId", industryListDataBean.getId());
                            startActivity(intent);
                        }
                    }
                }
            }

        }

        @JavascriptInterface
        public void actionClick(String param, String action, String targetType) {
        }
    }


    /**
     * Reloads the detail through the general news endpoint with the loading dialog shown. A
     * successful response with a body restarts the reading timer, replaces databean and refills
     * the icons and header texts, with dates formatted by DateUtil.getDateByDetail. A connection,
     * timeout or unknown-host failure shows the error layout; onFinal closes the loading dialog.
     */
    private void initNewsData() {
        newsLoadingDialog.show();
        requestEnqueue(lawnewsApi.getNewsDetail(newsId), new ResponseCallback<LawnewsDetailVO>() {

            @Override
            public void onResponse(@NonNull Call<LawnewsDetailVO> call, Response<LawnewsDetailVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        //开始记录阅读时间
                        startTime = new Date().getTime();
                        databean = response.body().getBody();
                        if (response.body().getBody().getLikeCount() != 0) {
                            tvNewsLikeNumber.setVisibility(View.GONE);
                            tvNewsLikeNumber.setText(String.valueOf(response.body().getBody().getLikeCount()));
                        } else {
                            tvNewsLikeNumber.setVisibility(View.GONE);
                        }
                        commentNum = response.body().getBody().getCommentCount();
                        initCommentNum();

                        if (TextUtils.equals(databean.getIsLike(), "0")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                        } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                        }
                        if (TextUtils.equals(databean.getIsCollect(), "0")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                        }
                        tvNewsTitle.setText(response.body().getBody().getTitle());
                        tvNewsAuthor.setText(response.body().getBody().getSourceName());
                        tvNewsDate.setText(DateUtil.getDateByDetail(response.body().getBody().getPublicTime()));
                        titleNameTextHead.setText(response.body().getBody().getTitle());
                        if (response.body().getBody().getSourceName() != null && response.body().getBody().getSourceName().length() > 8) {
                            tvNewsAuthorHead.setText(response.body().getBody().getSourceName().substring(0, 8) + "...");
                        } else {
                            tvNewsAuthorHead.setText(response.body().getBody().getSourceName());
                        }

                        tvNewsDateHead.setText(DateUtil.getDateByDetail(response.body().getBody().getPublicTime()));

                        showBottomLayout();
                    }
                }
                // Any response hides the error layout, including an unsuccessful one or one
                // without a body.
                llNetworkError.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call call, @Nullable Throwable t) {
                // Only these three network failures show the error layout; other failures just
                // close the inherited dialog.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                if (newsLoadingDialog.isShowing()) {
                    newsLoadingDialog.dismiss();
                }
            }
        }, false);
    }


    /**
     * Used after returning from a recommended article. Any response, whatever its content,
     * restarts the reading timer; the body is not read and the screen is not updated.
     */
    private void initNewsDataBackstage() {
        requestEnqueue(lawnewsApi.getNewsDetail(newsId), new ResponseCallback<LawnewsDetailVO>() {

            @Override
            public void onResponse(@NonNull Call<LawnewsDetailVO> call, Response<LawnewsDetailVO> response) {
                //开始记录阅读时间
                startTime = new Date().getTime();
            }

            @Override
            public void onFailure(@NonNull Call call, @Nullable Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void showBottomLayout() {
        llBottomLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Appends the recommended articles and renders all rows at the saved font level, or 2 when
     * none is saved. Because addAll is used, running this again without clearing the list repeats
     * rows. A network-type failure shows the error layout and hides the list.
     */
    private void initRecommendData() {
        requestEnqueue(lawnewsApi.getDetailNewsRecommend(newsId), new ResponseCallback<LawNewsDetailRecommendVO>() {


            @Override
            public void onResponse(@NonNull Call<LawNewsDetailRecommendVO> call, Response<LawNewsDetailRecommendVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() != 0) {
                        bodyBeanRecommends.addAll(response.body().getBody());
                        int fontSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
                        setRecommendNewsData(fontSize);
                    }

                }
                llNetworkError.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call call, @Nullable Throwable t) {
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }


    /**
     * Same steps as initNewsData, but against the getNewLawsArticleDetail endpoint used when type
     * is newLawsArticle.
     */
    private void initNewsDataLaw() {
        newsLoadingDialog.show();
        requestEnqueue(lawnewsApi.getNewLawsArticleDetail(newsId), new ResponseCallback<LawnewsDetailVO>() {

            @Override
            public void onResponse(@NonNull Call<LawnewsDetailVO> call, Response<LawnewsDetailVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        //开始记录阅读时间
                        startTime = new Date().getTime();
                        databean = response.body().getBody();
                        if (response.body().getBody().getLikeCount() != 0) {
                            tvNewsLikeNumber.setVisibility(View.GONE);
                            tvNewsLikeNumber.setText(String.valueOf(response.body().getBody().getLikeCount()));
                        } else {
                            tvNewsLikeNumber.setVisibility(View.GONE);
                        }
                        commentNum = response.body().getBody().getCommentCount();
                        initCommentNum();

                        if (TextUtils.equals(databean.getIsLike(), "0")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                        } else if (TextUtils.equals(databean.getIsLike(), "1")) {
                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                        }
                        if (TextUtils.equals(databean.getIsCollect(), "0")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        } else if (TextUtils.equals(databean.getIsCollect(), "1")) {
                            ivNewsCollect.setImageResource(R.mipmap.icon_collect_list_show);
                        }
                        tvNewsTitle.setText(response.body().getBody().getTitle());
                        tvNewsAuthor.setText(response.body().getBody().getSourceName());
                        tvNewsDate.setText(DateUtil.getDateByDetail(response.body().getBody().getPublicTime()));
                        titleNameTextHead.setText(response.body().getBody().getTitle());
                        if (response.body().getBody().getSourceName() != null && response.body().getBody().getSourceName().length() > 8) {
                            tvNewsAuthorHead.setText(response.body().getBody().getSourceName().substring(0, 8) + "...");
                        } else {
                            tvNewsAuthorHead.setText(response.body().getBody().getSourceName());
                        }

                        tvNewsDateHead.setText(DateUtil.getDateByDetail(response.body().getBody().getPublicTime()));

                        showBottomLayout();
                    }
                }
                llNetworkError.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call call, @Nullable Throwable t) {
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                if (newsLoadingDialog.isShowing()) {
                    newsLoadingDialog.dismiss();
                }
            }
        }, false);
    }


    /**
     * Counterpart of initNewsDataBackstage for the newLawsArticle endpoint: any response restarts
     * the reading timer and nothing else changes.
     */
    private void initNewsDataLawBackstage() {
        requestEnqueue(lawnewsApi.getNewLawsArticleDetail(newsId), new ResponseCallback<LawnewsDetailVO>() {

            @Override
            public void onResponse(@NonNull Call<LawnewsDetailVO> call, Response<LawnewsDetailVO> response) {
                //开始记录阅读时间
                startTime = new Date().getTime();
            }

            @Override
            public void onFailure(@NonNull Call call, @Nullable Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }


    /**
     * Injects a script that collects the src of every img element present at that moment and gives
     * each one an onclick. The handler finds its own index by scanning the elements backwards and
     * calls JavaScriptInterface.openImage with its src, the full list and that index. Images added
     * to the page later get no handler.
     */
    private void addImageClickListner() {
        viewHolder.viewWeb.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var images = new Array();" +
                "for(var i=0;i<objs.length;i++){" +
                "images[i]=objs[i].src;" +
                "objs[i].onclick=function(){" +
                "var index;" +
                "var k = objs.length;" +
                "while (k--) {" +
                "if (objs[k] === this) {" +
                "index=k" +
                "}" +
                "}" +
                "JavaScriptInterface.openImage(this.src,images,index);" +
                "}" +
                "}" +
                "})()");
    }


    /**
     * Loads the HTML template and replaces each "#{content}" marker with the body content;
     * vo.getBody() and its content must be non-null.
     */
    private String getHtmlInfo(LawnewsDetailVO vo) {
        String htmlBase = TemplateUtil.getTemplateHtml(LawNewsDetailActivity.this);
        String content = vo.getBody().getContent();
        htmlBase = htmlBase.replace("#{content}", content);
        return htmlBase;
    }

    /**
     * Sets up the WebView and loads the article. JavaScript must be enabled for both the bridge
     * and the injected scripts. The interface name has to stay "JavaScriptInterface", because
     * addImageClickListner's script calls it by that name. A refresh calls this again, registering
     * the interface anew and reloading the URL.
     */
    private void setWebView() {
        viewHolder.viewWeb.getSettings().setUseWideViewPort(true);
        viewHolder.viewWeb.getSettings().setLoadWithOverviewMode(true);
        viewHolder.viewWeb.getSettings().setJavaScriptEnabled(true);
        viewHolder.viewWeb.getSettings().setAllowFileAccess(true);
        viewHolder.viewWeb.getSettings().setAppCacheEnabled(true);
        viewHolder.viewWeb.getSettings().setDomStorageEnabled(true);
        viewHolder.viewWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        viewHolder.viewWeb.getSettings().setAppCachePath(appCachePath);
        viewHolder.viewWeb.getSettings().setDatabaseEnabled(true);

        viewHolder.viewWeb.requestFocus();
        viewHolder.viewWeb.addJavascriptInterface(new MyJavaScriptInterface(this), "JavaScriptInterface");

        // Once a page finishes, the saved font level is sent to it; the -1 default means no level
        // was ever saved, in which case the page keeps its own size even though the native views
        // use level 2.
        viewHolder.viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int fontLevel = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, -1);
                if (fontLevel != -1) {
                    changeFontSize(fontLevel);
                }
            }
        });

        // newsId is percent-encoded into the path, and the type suffix is chosen from the
        // category. With newsId "42", token "t" and type newLawsArticle the URL ends in
        // news/42?token=t&type=newLawsNews; focusArticle adds "&type=focusNews", dynamicsCategory
        // adds "&type=dynamics", and any other type adds nothing.
        String inforUrl = Url.BASE_URL_HTML + "news/" + Uri.encode(newsId);
        String token = (String) PreferenceUtils.getParam("userToken", "");
        inforUrl = inforUrl + "?token=" + token;
        if (TextUtils.equals(HeadlineConstants.newLawsArticle, type)) {
            inforUrl = inforUrl + "&type=newLawsNews";
        } else if (TextUtils.equals(HeadlineConstants.focusArticle, type)) {
            inforUrl = inforUrl + "&type=focusNews";
        } else if (TextUtils.equals(HeadlineConstants.dynamicsCategory, type)) {
            inforUrl = inforUrl + "&type=dynamics";
        }
        viewHolder.viewWeb.loadUrl(inforUrl);
        // 日志中不输出用户 token
        LogUtil.e(inforUrl.replace("token=" + token, "token=***"));
    }

    /**
     * 记录分享、评论、点赞、收藏行为
     */
    private void pointSave(int type) {

        // Action codes as callers use them: 0 for a share, 1 for a comment, 2 for a like and 3 for
        // a collect. The parameter shadows the field, so this.type picks the category branch;
        // categories other than newLawsArticle, newsCategory and focusArticle, and codes outside 0
        // to 3, record nothing.
        if (TextUtils.equals(this.type, HeadlineConstants.newLawsArticle)) {
            if (type == 0) {
                EventTracker.trackNewLawsForward(newsId, this.type);
            } else if (type == 1) {
                EventTracker.trackNewLawsComment(newsId, this.type);
            } else if (type == 2) {
                EventTracker.trackNewLawsLike(newsId, this.type);
            } else if (type == 3) {
                EventTracker.trackNewLawsCollect(newsId, this.type);
            }
        } else if (TextUtils.equals(this.type, HeadlineConstants.newsCategory)) {
            if (type == 0) {
                EventTracker.trackNewsForward(newsId, this.type);
            } else if (type == 1) {
                EventTracker.trackNewsComment(newsId, this.type);
            } else if (type == 2) {
                EventTracker.trackNewsLike(newsId, this.type);
            } else if (type == 3) {
                EventTracker.trackNewsCollect(newsId, this.type);
            }
        } else if (TextUtils.equals(this.type, HeadlineConstants.focusArticle)) {
            if (type == 0) {
                EventTracker.trackFocusForward(newsId, this.type);
            } else if (type == 1) {
                EventTracker.trackFocusComment(newsId, this.type);
            } else if (type == 2) {
                EventTracker.trackFocusLike(newsId, this.type);
            } else if (type == 3) {
                EventTracker.trackFocusCollect(newsId, this.type);
            }
        }
    }


    private void initCommentNum() {
    }

    /**
     * Posts a comment, or a reply when bodyBean is set, using parameters built from type, newsId,
     * address and summary. On success it tracks code 1, then adds the new row or bumps the reply
     * count, increments commentNum, posts CommentSuccessEvent and closes the input fragment. An
     * error body with code 80446067 and a non-empty message opens SensitiveWordsDialog; any other
     * error shows its message as a toast.
     */
    private void submitComment(String summary, String address, NewsCommentListVO.BodyBean bodyBean) {
        Map<String, Object> map = NewsRequestHelper.buildCommentParams(type, bodyBean, newsId, address, summary);

        requestEnqueue(lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawNewsCommentResultVO>() {
                    @Override
                    public void onResponse(@NonNull Call<LawNewsCommentResultVO> call, Response<LawNewsCommentResultVO> response) {
                        if (response.isSuccessful()) {
                            TCAgentUtil.onEvent(LawNewsDetailActivity.this, "首页-用户评论了新闻", "新闻", "新闻ID", newsId);
                            pointSave(1);
                            // With no body in a successful response, the list and counters stay as
                            // they are, but the input fragment is still closed below.
                            if (response.body().getBody() != null) {
                                if (bodyBean == null) {
                                    // A top-level comment is built locally from the server's
                                    // result, with zero replies and not liked, and placed at the
                                    // top of the list so it appears without reloading comments.
                                    LawNewsCommentResultVO.BodyBean vo = response.body().getBody();
                                    NewsCommentListVO.BodyBean body = new NewsCommentListVO.BodyBean();
                                    body.setCommentId(vo.getCommentId());
                                    body.setContent(vo.getContent());
                                    body.setSite(vo.getSite());
                                    body.setCommentTime(vo.getCommentTime());
                                    body.setLikeCount(vo.getLikeCount());
                                    body.setUserName(vo.getUserName());
                                    body.setUserId(vo.getUserId());
                                    body.setChirldCommentCount(0);
                                    body.setIsLikeComment("0");
                                    body.setAvatar(vo.getAvatar());
                                    data.add(0, body);
                                    lawnewsCommentAdapter.notifyDataSetChanged();
                                    recyclerview.scrollToPosition(2);
                                    if (data.size() == 0) {
                                        viewHolder.ll_recommend_layout.setVisibility(View.VISIBLE);
                                        viewHolder.llRecommendHasLayout.setVisibility(View.GONE);
                                    } else {
                                        viewHolder.ll_recommend_layout.setVisibility(View.GONE);
                                        viewHolder.llRecommendHasLayout.setVisibility(View.VISIBLE);
                                    }
                                    localCommentNum++;
                                } else {
                                    // A reply changes only the replied comment's reply count; the
                                    // reply text itself is not added to the list.
                                    bodyBean.setChirldCommentCount(bodyBean.getChirldCommentCount() + 1);
                                    lawnewsCommentAdapter.notifyDataSetChanged();
                                }
                                commentNum++;
                                initCommentNum();

                                BusProvider.getInstance().post(new CommentSuccessEvent(newsId));
                            }
                            if (fragment != null && fragment.isVisible()) {
                                fragment.dismiss();
                            }
                        } else {
                            try {
                                Gson gson = new Gson();
                                // Reading errorBody consumes it; if parsing throws, the catch
                                // block shows the generic failure toast instead.
                                BaseVO vo = gson.fromJson(response.errorBody().string(), BaseVO.class);
                                if (vo != null && !TextUtils.isEmpty(vo.getMsg()) && vo.getCode() == 80446067) {
                                    new SensitiveWordsDialog(vo.getMsg(), "知道了").show(getSupportFragmentManager(), "");
                                } else {
                                    showToast(vo.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("评论提交失败");
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @Nullable Throwable t) {
                        showToast("评论提交失败");
                    }

                    @Override
                    public void onFinal() {

                    }
                }
        );

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With fromNews the RESULT_OK result and its extra are set but the activity is not
        // finished here; closing is left to the superclass's back handling. Otherwise finish is
        // called directly, and in both cases the key is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromNews) {
                Intent intent = new Intent();
                intent.putExtra("fromNews", true);
                setResult(Activity.RESULT_OK, intent);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 赞和收藏
     */
    private void showAddAnim(final View numLl) {
    }


    /**
     * Launch helper that sets newsId, type and fromNews; isRecommend is not set, so the screen
     * reads it as false.
     */
    public static void startActivity(Activity activity, String newsId, String newsType, Boolean fromNews) {
        Intent intent = new Intent(activity, LawNewsDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("type", newsType);
        intent.putExtra("fromNews", fromNews);
        activity.startActivity(intent);
    }

    public void setToolbar1Alpha(int alpha) {
        rlHead1.setAlpha(alpha);
    }

    public void setToolbar2Alpha(int alpha) {
        rlHead2.setAlpha(alpha);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                // Only RESULT_OK with a non-null intent, which the child's back paths produce,
                // restarts the reading timer through the backstage request that matches type.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        //关联新闻之间切换
                        if (TextUtils.equals(HeadlineConstants.newLawsArticle, type)) {
                            initNewsDataLawBackstage();
                        } else {
                            initNewsDataBackstage();
                        }
                    }
                }
                break;
            default:
                WbUtils.INSTANCE.getIWBAPI().doResultIntent(data, new WbShareCallback() {
                    @Override
                    public void onComplete() {
                        // A completed share shows "分享成功" and posts WeiboShareSuccessEvent; errors
                        // and cancellation do nothing.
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
                break;

        }
    }

    /**
     * Click dispatcher for the bottom bar and header icons; collect and share each have two
     * triggers that lead to the same method.
     */
    @OnClick({R.id.iv_news_share, R.id.iv_news_collect, R.id.iv_news_like, R.id.iv_news_info, R.id.ll_search_result_collect, R.id.ll_share})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_news_info:
                // Collapses the app bar and installs a new layout manager that stacks from the
                // end, after asking it to scroll to position 7.
                appBar.setExpanded(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setStackFromEnd(true);
                layoutManager.scrollToPositionWithOffset(7, Integer.MIN_VALUE);
                recyclerview.setLayoutManager(layoutManager);
                break;
            case R.id.iv_news_like:
                // Toggles the article like for a logged-in user based on databean's isLike. Local
                // state, the count and PointLikeSuccessEvent change only after the server
                // succeeds: a like posts +1 and an unlike posts -1 with the news id.
                if (LoginCheckUtil.isLogin(this)) {
                    if (TextUtils.equals(databean.getIsLike(), "0")) {
                        TCAgentUtil.onEvent(this, "首页-用户点赞了新闻", "", "新闻ID", newsId);
                        NewsRequestHelper.requestNewsLikeAdd(newsId, type, LawNewsDetailActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {

                                    BusProvider.getInstance().post(new PointLikeSuccessEvent(newsId, 1));

                                    databean.setIsLike("1");
                                    databean.setLikeCount(databean.getLikeCount() + 1);
                                    editLikeCount();
                                    showAddAnim(ivNewsLike);

                                    // The Lottie animation plays first and the pressed icon is set
                                    // when it ends. Old listeners are removed before the new one
                                    // is added, so repeated likes do not pile up end handlers.
                                    ivNewsLike.setAnimation("news_like.json");
                                    ivNewsLike.playAnimation();
                                    ivNewsLike.removeAllAnimatorListeners();
                                    ivNewsLike.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press_big);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                    // Records the like action (code 2); unliking records nothing.
                                    pointSave(2);
                                }
                            }

                            @Override
                            public void onFinal() {

                            }
                        });

                    } else if (TextUtils.equals(databean.getIsLike(), "1")) {

                        // The unlike path swaps the icon back immediately, with no animation, then
                        // lowers the stored count by one.
                        NewsRequestHelper.requestNewsLikeDelete(newsId, type, LawNewsDetailActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    BusProvider.getInstance().post(new PointLikeSuccessEvent(newsId, -1));
                                    ivNewsLike.setImageResource(R.mipmap.icon_dianzan_big);
                                    databean.setIsLike("0");
                                    databean.setLikeCount(databean.getLikeCount() - 1);
                                    editLikeCount();
                                }
                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }
                break;
            case R.id.iv_news_collect:
                collect();
                break;
            case R.id.iv_news_share:
                share();
                break;
            case R.id.ll_search_result_collect:
                collect();
                break;
            case R.id.ll_share:
                share();
                break;
        }
    }

    private void editLikeCount() {
        if (databean.getLikeCount() > 0) {
            tvNewsLikeNumber.setVisibility(View.GONE);
            tvNewsLikeNumber.setText(String.valueOf(databean.getLikeCount()));
        } else {
            tvNewsLikeNumber.setVisibility(View.GONE);
        }
    }
}
