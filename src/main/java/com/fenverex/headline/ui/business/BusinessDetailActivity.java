/*
 * Shows one business item in a WebView and adds a native bar for back, search, collect and share.
 * The page is either the item's source URL or the app's HTML page with the user's token. onCreate
 * reads the BusinessVO extra, binds views, sets up the API and listeners, then initData starts the
 * page load and fetches detail data into detailBean in parallel. Most actions do nothing until
 * detailBean has arrived. Share rows first fetch a share link from the server, then send it to a
 * channel method on a new thread. The saved font level is pushed into the page after every load.
 */
package com.fenverex.headline.ui.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.imageshow.PhotoDialog;
import com.fenverex.headline.ui.lawnews.LawnewsPosterActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ForwardShareUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BusinessDetailVO;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.http.RetrofitClient;
import app.stats.HeadlineConstants;
import api.BusinessApi;
import api.HeadlineApi;
import api.NewsRequestHelper;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessDetailActivity extends BaseActivity {

    /**
     * Pastes param into the script as raw source. For example ("setFontLevel", "3") runs
     * setFontLevel(3). A string argument must therefore arrive already quoted.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String jsFunction, String param) {
        //调用 JS 无返回值的方法
        webView.loadUrl("javascript:" + jsFunction + "(" + param + ")");
    }

    /**
     * Set from businessVO.isJumpWeb() via Boolean.parseBoolean, so null or any text other than
     * "true" in any case gives false.
     */
    private boolean isWeb = false;

    /**
     * 改变字体大小
     *
     * @param position 字体档位，从 0 开始
     */
    public void changeFontSize(int position) {
        // The page counts levels from 1, so slider position 0 becomes level 1 and the default
        // position 2 becomes level 3.
        doJsCallback("setFontLevel", String.valueOf(position + 1));
    }

    /**
     * detailID comes from the intent. url is rebuilt by initData and again by each refresh before
     * setWebView loads it.
     */
    private String detailID = "";
    private String url = "";
    @BindView(R.id.business_detail_back)
    ImageView back;
    @BindView(R.id.business_detail_web)
    WebView webView;
    @BindView(R.id.business_detail_collect)
    LinearLayout collect;
    @BindView(R.id.business_detail_collect_iv)
    ImageView ivCollect;
    @BindView(R.id.business_detail_share)
    ImageView share1;
    @BindView(R.id.business_detail_share1)
    LinearLayout share2;
    @BindView(R.id.business_detail_top)
    LinearLayout top;
    @BindView(R.id.business_detail_title)
    TextView title;
    @BindView(R.id.business_detail_desc)
    TextView desc;
    @BindView(R.id.business_detail_time)
    TextView time;
    @BindView(R.id.business_detail_search)
    ImageView search;

    /**
     * Holds whichever bottom sheet was last created, share or font size. The share channel methods
     * and sheet rows dismiss it without a null check, so they rely on a sheet having been shown.
     */
    private BottomDialog dialogBottom;

    private BusinessApi newlawApi;
    private BusinessVO businessVO;
    /**
     * Stays null until the first successful detail response. Collect, poster, copy, share and the
     * top bar all return early while it is null.
     */
    private BusinessDetailVO.BodyBean detailBean;

    /**
     * Holds the rows of one inflated share sheet. showShareView makes a new holder for each sheet.
     */
    static class ViewHolderShare {
        @BindView(R.id.ll_bottom_haibao)
        LinearLayout llBottomHaibao;
        @BindView(R.id.ll_bottom_wechat)
        LinearLayout llBottomWechat;
        @BindView(R.id.ll_bottom_wechatmoment)
        LinearLayout llBottomWechatmoment;
        @BindView(R.id.ll_bottom_dingtalk)
        LinearLayout llBottomdingtalk;
        @BindView(R.id.ll_bottom_weblog)
        LinearLayout llBottomWeblog;
        @BindView(R.id.ll_bottom_copy)
        LinearLayout llBottomCopy;
        @BindView(R.id.ll_bottom_textsize)
        LinearLayout llBottomTextsize;
        @BindView(R.id.ll_bottom_refresh)
        LinearLayout llBottomRefresh;
        @BindView(R.id.ll_cancel_show)
        LinearLayout llCancelShow;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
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
     * Matches any tag from '<' to the next '>', such as <p> or </font>.
     */
    private String regEx_html = "<[^>]+>";

    /**
     * Builds a short plain-text summary by removing &nbsp;, newlines and every space, then tags,
     * then keeping at most 50 chars. For example "<p>Big deal</p>" becomes "Bigdeal". content must
     * not be null.
     */
    private String getFilterContent(String content) {
        String newHtml = content.replaceAll("\\&nbsp;", "").replaceAll("\\n", "").replaceAll(" ", "");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(newHtml);
        String email = m_html.replaceAll("");
        if (email.length() > 50) {
            email = email.substring(0, 50);
        }
        return (email);
    }

    /**
     * typeend selects the channel: 0 WeChat friend, 1 Moments, 2 Weibo, 3 DingTalk. Any other
     * value fetches a link and does nothing with it. The server returns the webpage URL that the
     * channel method shares. If the request fails or the body is unsuccessful or empty, nothing
     * happens and the sheet stays open.
     */
    private void getWXMiniProgramParams(int typeend) {
        if (detailBean == null) {
            return;
        }
        // Request body: the business category, this item's id and its forward picture URL.
        Map<String, Object> map = new HashMap<>();
        map.put("type", HeadlineConstants.businessCategory);//分享小程序的类型记得区分
        map.put("dataId", detailID);//文章或者案例的ID
        map.put("pictureUrl", detailBean.getForwardPictureUrl());
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class).getShareDetail(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<WxSmallProgramVO>() {
            @Override
            public void onResponse(Call<WxSmallProgramVO> call, Response<WxSmallProgramVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            // Each branch starts a new thread so the share method, which loads the
                            // picture into a Bitmap first, runs off the main thread. Scene 1 is a
                            // friend and scene 2 is Moments.
                            if (typeend == 0) {//微信好友
                                new Thread() {
                                    @Override
                                    public void run() {
                                        shareWeixin(response.body().getBody(), 1);
                                    }
                                }.start();
                            } else if (typeend == 1) {//朋友圈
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
            }

            @Override
            public void onFailure(Call<WxSmallProgramVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        BusProvider.getInstance().register(this);
        // Binding must happen before initUI, because initUI sets listeners on the bound views.
        ButterKnife.bind(this);
        // The extra is required: without it businessVO is null and getId throws. initUI must run
        // before initData, since initData calls initDetailInfo, which uses newlawApi.
        businessVO = (BusinessVO) getIntent().getSerializableExtra("BusinessVO");
        detailID = businessVO.getId();
        isWeb = Boolean.parseBoolean(businessVO.isJumpWeb());
        initUI();
        initData();
    }

    private void initData() {
        // Shows the inherited dialog. onPageFinished dismisses it once the page has loaded.
        dialog.show();
        if (isWeb) {
            url = businessVO.getSourceUrl();
        } else {
            String userToken = (String) PreferenceUtils.getParam("userToken", "");
            // For example, id 42 and token abc give BASE_URL_HTML + "business/42?token=abc". With
            // no saved token the URL ends in "?token=".
            url = Url.BASE_URL_HTML + "business/" + detailID + "?token=" + userToken;
        }
        // Passing false means the detail response only fills detailBean and the collect icon. The
        // page is loaded right away by setWebView, so both requests run in parallel.
        initDetailInfo(false);
        setWebView();
    }

    /**
     * With needRefresh true (the refresh row), shows the dialog and, on success, rebuilds url from
     * the fresh detailBean and reloads it. onPageFinished then dismisses the dialog. Here
     * jump-to-web is decided by an exact, case-sensitive match against "true".
     */
    private void initDetailInfo(boolean needRefresh) {
        if (needRefresh) {
            dialog.show();
        }
        Call<BusinessDetailVO> call = newlawApi.getBusinessDetail(detailID);
        requestEnqueue(call, new ResponseCallback<BusinessDetailVO>() {
            @Override
            public void onResponse(Call<BusinessDetailVO> call, Response<BusinessDetailVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null) {
                    detailBean = response.body().getBody();
                    // "0" means not collected. Any other value, null included, shows the collected
                    // icon.
                    if ("0".equals(detailBean.isCollect())) {
                        ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_normal);
                    } else {
                        ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_show);
                    }
                    if (needRefresh) {
                        if ("true".equals(detailBean.isJumpWeb())) {
                            url = detailBean.getSourceUrl();
                        } else {
                            String userToken = (String) PreferenceUtils.getParam("userToken", "");
                            url = Url.BASE_URL_HTML + "business/" + detailID + "?token=" + userToken;
                        }
                        setWebView();
                    }
                } else if (needRefresh) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BusinessDetailVO> call, Throwable t) {
                if (needRefresh) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void initUI() {
        // Must be set before initDetailInfo runs, which is why initUI comes first in onCreate.
        newlawApi = initApi(BusinessApi.class);

        // Steps back through the WebView's history before closing the screen.
        back.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                BusinessDetailActivity.this.finish();
            }
        });

        search.setOnClickListener(v -> {
            Intent intentSearch = new Intent(BusinessDetailActivity.this, SearchActivity.class);
            intentSearch.putExtra("fromStr", "商机详情页");
            BusinessDetailActivity.this.startActivity(intentSearch);
        });
        // share1 opens this screen's own share sheet. share2 opens the shared ShareCommonFragment.
        share1.setOnClickListener(v -> showShareView());
        collect.setOnClickListener(v -> showCollectView());

        share2.setOnClickListener(v -> showShareView1());

        // 为WebView注册监听
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // At the top of the page the bar hides. On scrolling down it is filled only at the
                // switch from INVISIBLE to VISIBLE, so its text reflects detailBean at that
                // moment.
                if (scrollY <= 0) {
                    top.setVisibility(View.INVISIBLE);
                } else {
                    if (detailBean == null) {
                        return;
                    }
                    if (top.getVisibility() == View.INVISIBLE) {
                        top.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(detailBean.getTitle())) {
                            if (detailBean.getTitle().contains("<font>") || detailBean.getTitle().contains("</font>")) {
                                // Strips literal <font> and </font> tags from the title. Other
                                // markup is kept.
                                title.setText(detailBean.getTitle().replaceAll("<font>", "").replaceAll("</font>", ""));
                            } else {
                                title.setText(detailBean.getTitle());
                            }
                        }
                        if (!TextUtils.isEmpty(detailBean.getPurchaser())) {
                            desc.setText(detailBean.getPurchaser());
                        }
                        // A publish date of 0 or less leaves the time text as it was.
                        if (detailBean.getPublishDate() > 0) {
                            time.setText(DateUtil.getDateToString(detailBean.getPublishDate(), DateUtil.SIMPLE_DATE_FORMAT));
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        webView.getSettings().setAllowFileAccess(false);//脚本是否允许访问文件数据
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);//开启缓存
        webView.getSettings().setDomStorageEnabled(true);//开启DOM存储
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabaseEnabled(true);
        // 允许 https 与 http 混合内容
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.requestFocus();

        // Exposes the bridge to page scripts under the name JavaScriptInterface. Page scripts call
        // openImage to show the gallery.
        webView.addJavascriptInterface(new MyJavaScriptInterface(this), "JavaScriptInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
                // -1 means no level was ever chosen, so the page keeps its own default size.
                int position = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, -1);
                if (position != -1) {
                    changeFontSize(position);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    int hitType = hitTestResult.getType();
                    switch (hitType) {
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                            Intent openNewIntent = new Intent(Intent.ACTION_VIEW);
                            openNewIntent.setData(request.getUrl());
                            BusinessDetailActivity.this.startActivity(openNewIntent);
                            return true;
                        default:
                            view.loadUrl(request.getUrl().toString());
                            return true;
                    }
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the cache, including disk files, and destroys the WebView. It also unregisters
        // from the bus to match the register call in onCreate.
        super.onDestroy();
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 钉钉分享
     */
    private void shareDingtalk(WxSmallProgramVO.BodyBean body) {
        if (detailBean == null) {
            return;
        }
        if (!DDShareUtils.checkIsinStall(this)) {
            return;
        }
        DDShareUtils.sendWebPageMessage(true, this, detailBean.getTitle(), getFilterContent(detailBean.getContent()), detailBean.getForwardPictureUrl(), body.getWebpageUrl());
        ForwardShareUtil.sendForward(detailID, HeadlineConstants.businessCategory);
        com.fenverex.headline.util.TCAgentUtil.onEvent(BusinessDetailActivity.this, "法讯-商机-用户分享了新闻", "钉钉");
        dialogBottom.dismiss();
    }

    /**
     * 微博分享
     */
    private void shareWeibo(WxSmallProgramVO.BodyBean body) {
        // Loads the forward picture into a Bitmap before sharing, which is why it runs on a worker
        // thread. After sharing it reports the forward, logs an event and dismisses the sheet.
        if (detailBean == null) {
            return;
        }
        Bitmap imgData;
        imgData = ImageLoadUtil.getImageData(this, detailBean.getForwardPictureUrl());

        WbShareUtils.shareWeibo(this, this, detailBean.getTitle(), getFilterContent(detailBean.getContent()), body.getWebpageUrl(), imgData);
        ForwardShareUtil.sendForward(detailID, HeadlineConstants.businessCategory);
        com.fenverex.headline.util.TCAgentUtil.onEvent(BusinessDetailActivity.this, "法讯-商机-用户分享了新闻", "微博");
        dialogBottom.dismiss();
    }

    /**
     * 微信分享
     *
     * @param scene 1 微信朋友 2 朋友圈
     */
    private void shareWeixin(WxSmallProgramVO.BodyBean body, int scene) {
        // scene 1 shares to a friend and scene 2 to Moments. Any other scene still shares but logs
        // no analytics event.
        if (detailBean == null) {
            return;
        }
        Bitmap imgData;
        imgData = ImageLoadUtil.getImageData(this, detailBean.getForwardPictureUrl());

        WxShareUtils.shareWeb(this, body.getWebpageUrl(), detailBean.getTitle(), getFilterContent(detailBean.getContent()), imgData, scene);
        ForwardShareUtil.sendForward(detailID, HeadlineConstants.businessCategory);
        dialogBottom.dismiss();

        if (scene == 1) {
            com.fenverex.headline.util.TCAgentUtil.onEvent(BusinessDetailActivity.this, "法讯-商机-用户分享了新闻", "微信");
        } else if (scene == 2) {
            com.fenverex.headline.util.TCAgentUtil.onEvent(BusinessDetailActivity.this, "法讯-商机-用户分享了新闻", "朋友圈");
        }
    }

    /**
     * 显示收藏页面
     */
    private void showCollectView() {
        // Requires login and detailBean. When not collected, it opens the add-collection fragment,
        // whose callback marks the item collected. Otherwise it sends a cancel request and marks
        // the item not collected on success. Both paths post CollectEditEvent so listeners can
        // refresh, and show a short notice.
        if (!LoginCheckUtil.userIsLogin(BusinessDetailActivity.this)) {
            return;
        }
        if (detailBean == null) {
            return;
        }
        if ("0".equals(detailBean.isCollect())) {
            com.fenverex.headline.util.TCAgentUtil.onEvent(BusinessDetailActivity.this, "首页-用户收藏了商机", "", "商机ID", detailID);
            MyCollectAddFragment myCollectAddFragment = MyCollectAddFragment.newInstance(detailID, HeadlineConstants.businessCategory, 0, detailBean != null ? detailBean.getTitle() : "", true);
            myCollectAddFragment.setCallBack((collectId, media_category_string) -> {
                ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_show);
                detailBean.setCollect("1");
                BusProvider.getInstance().post(new CollectEditEvent());
                NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(BusinessDetailActivity.this, "已收藏");
                normalTextShowDialog.show();
                // Fires onFinish after 3000 ms and ignores the ticks. The check lets the notice
                // close early without error.
                new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                            normalTextShowDialog.dismiss();
                        }
                    }
                }.start();
            });
            myCollectAddFragment.show(getSupportFragmentManager(), "fragment");
        } else {
            // 取消收藏
            NewsRequestHelper.requestCollectCancel(detailID, HeadlineConstants.businessCategory, BusinessDetailActivity.this, null, new ResponseCallback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_normal);
                            detailBean.setCollect("0");
                            BusProvider.getInstance().post(new CollectEditEvent());
                            NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(BusinessDetailActivity.this, "已取消收藏");
                            normalTextShowDialog.show();
                            // This notice closes after 1000 ms. A failed cancel leaves both the
                            // icon and isCollect unchanged.
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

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

    /**
     * 显示字体大小
     */
    private void showFontSizeView() {
        // Moving the slider saves the position and applies it to the page at once. The slider
        // starts from the saved position or 2. Finish returns to the share sheet.
        View viewContainer = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);

        // 字体大小
        ViewHolderFontSize viewHolder = new ViewHolderFontSize(viewContainer);
        viewHolder.tvFinish.setOnClickListener(v -> {
            dialogBottom.dismiss();
            showShareView();
        });
        viewHolder.fsvFontSize.setChangeCallbackListener(defaultPosition -> {
            PreferenceUtils.setParam(HeadlineConstants.fontSize, defaultPosition);
            changeFontSize(defaultPosition);
        });
        int position = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        viewHolder.fsvFontSize.setDefaultPosition(position);

        // The new view is already built and wired, but if a sheet is still showing it is dropped
        // and nothing opens.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(viewContainer);
        dialogBottom.show();
    }

    /**
     * 显示分享页面
     */
    private void showShareView() {
        // Requires login. Every share sheet shares one dialogBottom. Channel rows go through
        // getWXMiniProgramParams, while poster, copy, refresh and font size act on their own.
        if (!LoginCheckUtil.userIsLogin(BusinessDetailActivity.this)) {
            return;
        }
        View viewContainer = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_share, null);
        ViewHolderShare viewHolder = new ViewHolderShare(viewContainer);
        viewHolder.llBottomWechat.setOnClickListener(v -> {
            //分享微信
            getWXMiniProgramParams(0);
        });
        viewHolder.llBottomWechatmoment.setOnClickListener(v -> {
            //分享微信朋友圈
            getWXMiniProgramParams(1);
        });
        viewHolder.llBottomWeblog.setOnClickListener(v -> {
            //微博
            getWXMiniProgramParams(2);
        });
        viewHolder.llBottomHaibao.setOnClickListener(v -> {
            //分享生成海报
            if (detailBean == null) {
                return;
            }
            // Passes title, purchaser, publish date, content, forward URL, id and category to the
            // poster screen, then fades in.
            dialogBottom.dismiss();
            Intent intent = new Intent(BusinessDetailActivity.this, LawnewsPosterActivity.class);
            intent.putExtra("titleStr", detailBean.getTitle());
            intent.putExtra("mediaNameStr", detailBean.getPurchaser());
            intent.putExtra("newsDateStr", detailBean.getPublishDate());
            intent.putExtra("contentStr", detailBean.getContent());
            intent.putExtra("shareUrl", detailBean.getForwardUrl());
            intent.putExtra("newId", detailID);
            intent.putExtra("type", HeadlineConstants.businessCategory);
            startActivity(intent);
            this.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);

        });
        viewHolder.llBottomRefresh.setOnClickListener(v -> {
            dialogBottom.dismiss();
            //刷新
            initDetailInfo(true);
        });
        viewHolder.llBottomTextsize.setOnClickListener(v -> {
            dialogBottom.dismiss();
            //字体大小
            showFontSizeView();
        });

        viewHolder.llBottomdingtalk.setOnClickListener(v -> {
            //钉钉
            getWXMiniProgramParams(3);
        });
        viewHolder.llCancelShow.setOnClickListener(v -> dialogBottom.dismiss());
        //复制
        viewHolder.llBottomCopy.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", detailBean.getForwardUrl());
            cm.setPrimaryClip(mClipData);
            showToast("链接已复制");
            dialogBottom.dismiss();
        });
        // Same rule as the font sheet: while a sheet is showing, this new one is discarded.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle, 0);
        dialogBottom.setContentView(viewContainer);
        dialogBottom.show();
    }

    private class MyJavaScriptInterface {
        private Context mContext;

        public MyJavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void onSuccess() {
        }

        @JavascriptInterface
        public void actionClick(String cancel) {
        }

        @JavascriptInterface
        public void onAvatarClick() {
        }

        @JavascriptInterface
        public void openImage(String imageurl, String[] imageurls, int index) {
            // Drops any query string from each URL, so "a.jpg?w=100" becomes "a.jpg". It then
            // opens PhotoDialog at the given index. imageurls must not be null.
            Bundle it = new Bundle();
            ArrayList<String> imageData = new ArrayList<>();
            for (int i = 0; i < imageurls.length; i++) {
                if (imageurls[i].contains("?")) {
                    imageData.add(imageurls[i].split("\\?")[0]);
                } else {
                    imageData.add(imageurls[i]);
                }
            }
            it.putInt("currentPostion", index);
            it.putStringArrayList("imageData", imageData);
            PhotoDialog dialog = new PhotoDialog();
            dialog.setArguments(it);
            dialog.show(getSupportFragmentManager(), "");
        }

    }

    /**
     * Requires login and does nothing until detailBean has loaded. Unlike the in-screen sheet, it
     * hands the forward URL straight to ShareCommonFragment without asking the server for a link.
     */
    private void showShareView1() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        if (detailBean != null) {
            ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance(detailBean.getTitle(), getFilterContent(detailBean.getContent()), detailBean.getForwardPictureUrl(), detailBean.getForwardUrl(), detailID, HeadlineConstants.businessCategory, true);
            shareCommonFragment.show(getSupportFragmentManager(), "fragment");
        }
    }

    public static void startActivity(Activity activity, BusinessVO businessVO) {
        // The extra key "BusinessVO" must match the key onCreate reads, and the object travels as
        // Serializable.
        Intent intent = new Intent(activity, BusinessDetailActivity.class);
        intent.putExtra("BusinessVO", businessVO);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also steps back through WebView history before leaving the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
