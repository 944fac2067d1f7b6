/*
 * Shows one dynamics item. It reads the item id from the launching intent and fetches the detail
 * through the API. On success it fills the two header copies, then loads a local HTML page into a
 * WebView and pushes the item's HTML body into that page once it finishes loading. The loaded
 * body, kept in data, is shared by every later action: collecting or uncollecting, the share
 * dialog, the bottom share sheet and the font-size sheet. Those actions work only after a load has
 * succeeded, and the share and font sheets take turns in one BottomDialog field.
 */
package com.fenverex.headline.ui.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.lawnews.LawnewsPosterActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ForwardShareUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.DynamicItemDetailVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.NoScrollWebView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class DynamicDetailActivity extends BaseActivity {
    @BindView(R.id.dynamic_detail_time)
    TextView tvTime;
    @BindView(R.id.dynamic_detail_type)
    TextView tvType;
    @BindView(R.id.dynamic_detail_title)
    TextView tvTitle;
    @BindView(R.id.dynamic_detail_scroll)
    ScrollView vScroll;
    @BindView(R.id.dynamic_detail_top)
    LinearLayout llTop;
    @BindView(R.id.dynamic_detail_back)
    ImageView ivBack;
    @BindView(R.id.dynamic_detail_search)
    ImageView ivSearch;
    @BindView(R.id.dynamic_detail_show)
    ImageView ivShow;
    @BindView(R.id.dynamic_detail_web_content)
    NoScrollWebView webContent;
    @BindView(R.id.ll_network_error)
    LinearLayout llErrorNet;
    @BindView(R.id.tv_refresh)
    TextView tvReflush;
    @BindView(R.id.dynamic_detail_collect)
    LinearLayout llCollect;
    @BindView(R.id.dynamic_detail_share)
    LinearLayout llShare;
    @BindView(R.id.iv_dynamic_detail_collect)
    ImageView ivCollect;
    @BindView(R.id.dynamic_detail_web_time)
    TextView webTime;
    @BindView(R.id.dynamic_detail_web_type)
    TextView webType;
    @BindView(R.id.dynamic_detail_web_title)
    TextView webTitle;

    /**
     * Created in initUI from BaseActivity's initApi; it must exist before requestDetailData runs.
     */
    private HeadlineApi lawnewsApi;
    /**
     * Item id taken from the "id" intent extra. It is null if the activity was started without
     * that extra, and it is passed to the detail request as it is.
     */
    private String newsId;
    /**
     * One dialog reused by the share sheet and the font-size sheet. Each sheet replaces it only
     * when it is not already showing.
     */
    private BottomDialog dialogBottom;

    /**
     * Detail body from the last successful response. It is null until then, so every action that
     * reads it is gated by isSuccess.
     */
    private DynamicItemDetailVO.BodyData data;

    //加载是否成功
    private boolean isSuccess = false;

    /**
     * Local copy of the collected state. showView sets it from the server's isCollect flag, and
     * each confirmed add or cancel flips it. It decides which branch initCollect takes.
     */
    private boolean isCollect = false;
    private String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

    /**
     * Launch helper; the extra key "id" must match the one initUI reads.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, DynamicDetailActivity.class);
        intent.putExtra("id", id);

        activity.startActivity(intent);
    }

    /**
     * Order matters here. The layout must be set before ButterKnife binds the fields, the
     * listeners need the bound views, and the request needs the API and id that initUI sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
        initListener();
        requestDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate on the same instance.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "法讯动态详情界面");
    }

    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);

        newsId = getIntent().getStringExtra("id");
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> {
            finish();
        });

        ivSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("fromStr", "动态详情");
            startActivity(intent);
        });

        // Show, collect and share all read data, which stays null until a load succeeds. Each is
        // therefore gated by isSuccess and otherwise only shows a toast.
        ivShow.setOnClickListener(v -> {
            if(isSuccess) {
                initShow();
            } else {
                ToastUtil.INSTANCE.show(this, "内容不存在");
            }
        });

        llCollect.setOnClickListener(v -> {
            if(isSuccess) {
                initCollect();
            } else {
                ToastUtil.INSTANCE.show(this, "内容不存在");
            }
        });

        llShare.setOnClickListener(v -> {
            if(isSuccess) {
                initShare();
            } else {
                ToastUtil.INSTANCE.show(this, "内容不存在");
            }
        });

        // Retry hides the error panel before re-requesting. The scroll view is shown again only if
        // the new response succeeds.
        tvReflush.setOnClickListener(v -> {
            llErrorNet.setVisibility(View.GONE);
            requestDetailData();
        });

        // View.setOnScrollChangeListener needs API 23. On older devices the top bar keeps the
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vScroll.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The top bar appears as soon as the content is scrolled at all and hides again
                // only at scrollY 0, the very top. It is made INVISIBLE rather than GONE, so it
                // keeps its layout space.
                if (scrollY > 0) {
                    llTop.setVisibility(View.VISIBLE);
                } else {
                    llTop.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void initCollect() {

        if (!LoginCheckUtil.userIsLogin(this)) { //判断用户是否登录
            return;
        }

        if(!isCollect) {
            // Not yet collected: the add dialog gets the item id, the dynamics category, 0 and the
            // title. Local state changes only once its callback fires.
            MyCollectAddFragment dialog = MyCollectAddFragment.newInstance(data.getId(), HeadlineConstants.dynamicsCategory, 0, data.getTitle(), true);
            dialog.setCallBack((code, message) -> {

                // On callback the flag, the body's isCollect and the icon all switch to collected,
                // matching what showView would render. The confirmation dismisses itself after
                // 3000 ms; the ticks every second do nothing.
                isCollect = !isCollect;
                data.setIsCollect("1");
                ivCollect.setImageResource(R.mipmap.icon_collect_list_show);

                final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(this, "已收藏");
                normalTextShowDialog.show();
                new CountDownTimer(3000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (normalTextShowDialog.isShowing()) {
                            normalTextShowDialog.dismiss();
                        }
                    }
                }.start();
            });
            dialog.show(getSupportFragmentManager(), "fragment");
        } else {
            // Already collected: a cancel request is sent. Local state reverts only when the HTTP
            // call succeeds and the body reports success. A failure leaves the icon and flag
            // unchanged and shows no message.
            NewsRequestHelper.requestCollectCancel(data.getId(), HeadlineConstants.dynamicsCategory,
                    this, null, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                            if(response.isSuccessful()
                                    && response.body() != null
                                    && response.body().isSuccess()) {
                                isCollect = !isCollect;
                                data.setIsCollect("0");
                                ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);

                                final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(DynamicDetailActivity.this, "已取消收藏");
                                normalTextShowDialog.show();
                                // The cancel notice closes after 1000 ms. The isShowing check
                                // skips dismissing a dialog that is already closed.
                                new CountDownTimer(1000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (normalTextShowDialog.isShowing()) {
                                            normalTextShowDialog.dismiss();
                                        }
                                    }
                                }.start();
                            }

                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });


        }
    }

    /**
     * Opens the common share dialog with the title, a plain-text excerpt from getFilterContent, an
     * empty string, the forward URL, the item id and the dynamics category. It returns early when
     * the user is not logged in.
     */
    private void initShare() {
        if (!LoginCheckUtil.userIsLogin(this)) { //判断用户是否登录
            return;
        }

        ShareCommonFragment shareDialog = ShareCommonFragment.newInstance(data.getTitle(), getFilterContent(data.getContent()),
                "", data.getForwardUrl(), newsId, HeadlineConstants.dynamicsCategory, true);
        shareDialog.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Builds a fresh share sheet on every call. It inflates the layout, binds it through
     * ViewHolderShare and wires each option before showing it, so every listener is in place
     * before the user can tap.
     */
    private void initShow() {
        if (!LoginCheckUtil.userIsLogin(this)) { //判断用户是否登录
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_share, null);
        ViewHolderShare viewHolder = new ViewHolderShare(view);

        // 法讯隐藏设置字体大小
        viewHolder.llBottomTextsize.setVisibility(View.GONE);

        viewHolder.llBottomWechat.setOnClickListener(v -> {
            // The share runs on a new thread together with ImageLoadUtil.getImageData, keeping
            // that work off the UI thread. The llBottomWechat and llBottomWechatmoment options
            // differ only in the final argument, 1 here and 2 below.
            new Thread(() -> WxShareUtils.shareWeb(this, data.getForwardUrl(), data.getTitle(),
                    getFilterContent(data.getContent()), ImageLoadUtil.getImageData(this, ""), 1)).start();

            // The forward is reported at once on the UI thread, whatever the outcome of the share
            // thread.
            ForwardShareUtil.sendForward(newsId, HeadlineConstants.dynamicsCategory);

            dialogBottom.dismiss();
        });

        viewHolder.llBottomWechatmoment.setOnClickListener(v -> {
            new Thread(() -> WxShareUtils.shareWeb(this, data.getForwardUrl(), data.getTitle(),
                    getFilterContent(data.getContent()), ImageLoadUtil.getImageData(this, ""), 2)).start();
            ForwardShareUtil.sendForward(newsId, HeadlineConstants.dynamicsCategory);
            dialogBottom.dismiss();
        });

        viewHolder.llBottomdingtalk.setOnClickListener(v -> {
            new Thread(() -> {
                // This option shares only when DDShareUtils.checkIsinStall returns true. Otherwise
                // nothing is sent, yet the forward below is still reported.
                if (DDShareUtils.checkIsinStall(this)) {
                    DDShareUtils.sendWebPageMessage(true, this, data.getTitle(), getFilterContent(data.getContent()),
                            "", data.getForwardUrl());
                }
            }).start();

            ForwardShareUtil.sendForward(newsId, HeadlineConstants.dynamicsCategory);

            dialogBottom.dismiss();
        });

        viewHolder.llBottomWeblog.setOnClickListener(v -> {
            new Thread(() -> WbShareUtils.shareWeibo(this,
                    this, data.getTitle(), getFilterContent(data.getContent()),
                    data.getForwardUrl(), ImageLoadUtil.getImageData(this, "")))
                    .start();

            ForwardShareUtil.sendForward(newsId, HeadlineConstants.dynamicsCategory);

            dialogBottom.dismiss();
        });

        // Copies only the forward URL as plain text under the label "Label", then confirms with a
        // toast.
        viewHolder.llBottomCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", data.getForwardUrl());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, "链接已复制", Toast.LENGTH_SHORT).show();

            dialogBottom.dismiss();
        });

        // The sheet closes before the poster screen opens. publishDate must be a string of decimal
        // digits, or parseLong throws and the poster never starts. The full HTML content is
        // passed, not the excerpt, along with an empty media name.
        viewHolder.llBottomHaibao.setOnClickListener(v -> {
            dialogBottom.dismiss();

            String date = DateUtil.getDateToString(Long.parseLong(data.getPublishDate()), DateUtil.SIMPLE_DATE_FORMAT);

            Intent intent = new Intent(this, LawnewsPosterActivity.class);
            intent.putExtra("titleStr", data.getTitle());
            intent.putExtra("mediaNameStr", "");
            intent.putExtra("newsDateStr", date);
            intent.putExtra("contentStr", data.getContent());
            intent.putExtra("shareUrl", data.getForwardUrl());
            intent.putExtra("newId", newsId);
            intent.putExtra("type", HeadlineConstants.dynamicsCategory);

            startActivity(intent);
            // Fade animations replace the default transition for the poster screen; the call must
            // follow startActivity to apply to it.
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        });

        // Re-requests the detail. A successful reply re-runs showView and setWebView, which
        // reloads the page.
        viewHolder.llBottomRefresh.setOnClickListener(v -> {

            dialogBottom.dismiss();

            requestDetailData();
        });

        // Dismissing first matters: showFontSizeView skips showing its sheet while dialogBottom is
        // still showing.
        viewHolder.llBottomTextsize.setOnClickListener(v -> {
            dialogBottom.dismiss();

            showFontSizeView();
        });

        viewHolder.llCancelShow.setOnClickListener(v -> {
            dialogBottom.dismiss();
        });

        // 如果对话框正在显示，直接返回
        if (dialogBottom != null && dialogBottom.isShowing()) {
            // The view built above and its listeners are then dropped, and the visible sheet stays
            // as it is.
            return;
        }

        // The third argument, 0, is passed only for this sheet; the font-size sheet uses the
        // two-argument constructor.
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle, 0);
        dialogBottom.setContentView(view);
        dialogBottom.show();
    }

    /**
     * Fetches the detail for newsId through BaseActivity.requestEnqueue. A reply counts as loaded
     * only when it is HTTP-successful, has a body, reports success and carries a non-null inner
     * body. Any other reply leaves the screen as it was. isSuccess is never reset, so after one
     * good load a later failure leaves the actions working on the earlier data.
     */
    private void requestDetailData() {
        requestEnqueue(lawnewsApi.getDynamicDetail(newsId), new ResponseCallback<DynamicItemDetailVO>() {
            @Override
            public void onResponse(Call<DynamicItemDetailVO> call, Response<DynamicItemDetailVO> response) {
                if(response.isSuccessful()
                        && response.body() != null
                        && response.body().isSuccess()
                        && response.body().getBody() != null) {


                    isSuccess = true;
                    vScroll.setVisibility(View.VISIBLE);

                    // data must be set before showView and setWebView, which both read it. The
                    // page-finished callback reads it again later.
                    data = response.body().getBody();

                    showView();

                    setWebView();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure hides the content and shows the retry panel, whose refresh
                // button calls this method again.
                vScroll.setVisibility(View.GONE);
                llErrorNet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {

            }
        }, true);

    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {

        webContent.getSettings().setUseWideViewPort(true);//设定支持viewport
        webContent.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setBlockNetworkImage(false);
        webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webContent.getSettings().setAllowFileAccess(false);
        webContent.getSettings().setAppCacheEnabled(true);//开启缓存机制
        webContent.getSettings().setDomStorageEnabled(true); //DOM存储功能（本地存储）
        webContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口

        String appCachePath = getApplication().getCacheDir().getAbsolutePath();

        webContent.getSettings().setAppCachePath(appCachePath);//缓存路径
        webContent.getSettings().setDatabaseEnabled(true);//支持数据库


        webContent.requestFocus();

        webContent.addJavascriptInterface(new MyJavaScriptInterface(this), "JavaScriptInterface");

        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The content becomes a JavaScript template literal. For example, a`b is escaped
                // to a\`b, and the call sent is load(`a\`b`). The null check covers a page load
                // that finishes before any body is stored.
                if (data != null && data.getContent() != null) {
                    // 转义模板字符串中的特殊字符，避免内容被当作脚本执行
                    String content = data.getContent().replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${");
                    //将数据解析成HTML显示
                    doJsCallback("load", "`" + content + "`");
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

        // 从assets目录下面加载html
        webContent.loadUrl("file:///android_asset/viewpoint.html");
    }

    private class MyJavaScriptInterface {
        private Context mContext;

        public MyJavaScriptInterface(Context c) {
            mContext = c;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callback, String args) {
        webContent.evaluateJavascript(callback + "(" + args + ")", null);
    }

    /**
     * Fills the top bar and the in-page header with the same title, category and date. It also
     * syncs isCollect and the icon with the server flag, where only the string "1" means
     * collected. publishDate goes through Long.parseLong, so a non-numeric value throws here,
     * before the WebView is set up.
     */
    private void showView() {
        tvTitle.setText(data.getTitle());
        tvType.setText(getTypeString(data.getCategory()));
        tvTime.setText(DateUtil.getDateToString(Long.parseLong(data.getPublishDate()), DateUtil.SIMPLE_DATE_FORMAT));

        webTitle.setText(data.getTitle());
        webType.setText(getTypeString(data.getCategory()));
        webTime.setText(DateUtil.getDateToString(Long.parseLong(data.getPublishDate()), DateUtil.SIMPLE_DATE_FORMAT));

        if ("1".equals(data.getIsCollect())) {
            isCollect = true;
            ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
        } else {
            isCollect = false;
            ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
        }
    }

    /**
     * 获取类型名，为空时返回"全部"
     */
    private String getTypeString(String type) {

        if (!TextUtils.isEmpty(type)) {
            return type;
        }

        return "全部";
    }

    /**
     * 过滤HTML标签，取前50个字作为分享摘要
     */
    private String getFilterContent(String htmlStr) {
        // Null or empty input yields an empty excerpt.
        if(TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        // Removes &nbsp;, newlines and every space before stripping tags. Spaces inside tags go
        // too, but <[^>]+> still matches the joined text. Example: "<p>Law news</p>" becomes
        // "<p>Lawnews</p>" and then "Lawnews".
        String content = htmlStr.replaceAll("&nbsp;", "").replaceAll("\n", "").replaceAll(" ", "");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(content);
        content = m_html.replaceAll(""); //过滤html标签
        // Caps the excerpt at 50 chars, counted in UTF-16 units. A 60-char text yields its first
        // 50 plus "...", 53 in all; a text of exactly 50 is kept whole.
        if (content.length() > 50) {
            content = content.substring(0, 50) + "...";
        }
        return content;
    }

    /**
     * Holds the share sheet's options. The constructor binds them from the inflated view, so every
     * id must exist in that layout.
     */
    static class ViewHolderShare {
        @BindView(R.id.ll_bottom_wechat)
        LinearLayout llBottomWechat;
        @BindView(R.id.ll_bottom_wechatmoment)
        LinearLayout llBottomWechatmoment;
        @BindView(R.id.ll_bottom_weblog)
        LinearLayout llBottomWeblog;
        @BindView(R.id.ll_cancel_show)
        LinearLayout llCancelShow;
        @BindView(R.id.ll_bottom_copy)
        LinearLayout llBottomCopy;
        @BindView(R.id.ll_bottom_textsize)
        LinearLayout llBottomTextsize;
        @BindView(R.id.ll_bottom_refresh)
        LinearLayout llBottomRefresh;
        @BindView(R.id.ll_bottom_dingtalk)
        LinearLayout llBottomdingtalk;
        @BindView(R.id.ll_bottom_haibao)
        LinearLayout llBottomHaibao;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the slider and finish button of the font-size sheet, bound the same way from its
     * inflated view.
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
     * 显示字体调整
     */
    private void showFontSizeView() {
        View viewFontSizeSet = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        ViewHolderFontSize viewHolderFontSize = new ViewHolderFontSize(viewFontSizeSet);

        // Finish closes this sheet and reopens the share sheet; initShow rebuilds it and repeats
        // its login check.
        viewHolderFontSize.tvFinish.setOnClickListener(v -> {
            dialogBottom.dismiss();

            initShow();
        });

        // Each change is saved first, so the level persists, and is then applied to the page and
        // to the native headers. Both use the same 0 to 4 level.
        viewHolderFontSize.fsvFontSize.setChangeCallbackListener(value -> {

            PreferenceUtils.setParam(HeadlineConstants.fontSize, value);

            //网页端字体调整
            changeFontSize(value);
            //改变本地UI
            onFontSizeEdit(value);
        });

        // Falls back to level 2 when nothing is saved. Only the slider position is set from it;
        // the page and headers are not changed here.
        int defValue = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        //设置默认值
        viewHolderFontSize.fsvFontSize.setDefaultPosition(defValue);

        // 如果对话框正在显示，直接返回
        if (dialogBottom != null && dialogBottom.isShowing()) {
            // The slider view and its listener are then dropped.
            return;
        }

        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(viewFontSizeSet);
        dialogBottom.show();
    }

    /**
     * WEB端改变字号
     *
     * @param textSize 字号等级0-4，传给网页时为1-5，字号依次增大
     */
    private void changeFontSize(int textSize) {
        // For example, level 2 becomes the call setFontLevel(3).
        doJsCallback("setFontLevel", String.valueOf(textSize + 1));
    }

    /**
     * 按字号等级调整本地标题、类型和时间的字号
     */
    private void onFontSizeEdit(int level) {
        // getDimension returns pixels already scaled for density and font scale, so
        // COMPLEX_UNIT_PX keeps them from being scaled twice. Levels outside 0 to 4 match no case
        // and leave the sizes as they are.
        switch (level) {
            case 0:
                webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                webType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                webTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                break;

            case 1:
                webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                webType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                webTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
                break;

            case 2:
                webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                webType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                webTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
                break;

            case 3:
                webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_19));
                webType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                webTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                break;

            case 4:
                webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_20));
                webType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                webTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                break;
        }
    }
}
