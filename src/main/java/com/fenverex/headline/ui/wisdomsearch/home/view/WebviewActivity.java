/*
 * Shows a web page in an in-app WebView under a title bar with a back button, with JavaScript, DOM
 * storage and a native bridge enabled. Callers start it through startActivity, which stores the
 * address and title as intent extras. onCreate binds the views, registers on the default EventBus
 * and then lets initUI read those extras and load the address. Page script sends JSON actions to
 * actionClick, which can open ComboActivity or, for pages of the app's own servers, another screen
 * of this package named by class. A BuyEvent of type 1 closes the activity.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.HtmlActionBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

import app.stats.HeadlineConstants;
import org.greenrobot.eventbus.EventBus;

public class WebviewActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Both values go in under the same HeadlineConstants keys that initUI and actionClick read
     * back, and either may be null.
     */
    public static void startActivity(Activity context, String httpUrl, String httpTitle) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(HeadlineConstants.httpUrl, httpUrl);
        intent.putExtra(HeadlineConstants.httpTitle, httpTitle);
        context.startActivity(intent);
    }

    /** Whether the address is on one of the app's own servers (the scheme and host of a base of Url). */
    public static boolean isAppPage(String url) {
        // String.valueOf turns a null address into the text "null", which parses with a null
        // scheme, so equalsIgnoreCase fails for it and the method returns false.
        Uri page = Uri.parse(String.valueOf(url));
        for (String base : new String[]{Url.BASE_URL, Url.BASE_LOGIN_URL, Url.BASE_URL_DATA, Url.BASE_URL_BANNER, Url.BASE_URL_HTML, Url.BASE_URL_H5, Url.BASE_URL_File}) {
            Uri own = Uri.parse(base);
            // Scheme and authority (host with any port) are compared case-insensitively and the
            // path is ignored, so any page on the same origin as a base counts as the app's own.
            if (own.getScheme().equalsIgnoreCase(page.getScheme()) && own.getAuthority().equalsIgnoreCase(page.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    /** Loads a page of the app's own servers in the view; another site leaves the view and its native bridge for the system's browser. */
    public static void loadOwnPage(Activity activity, WebView view, String url) {
        if (isAppPage(url)) {
            view.loadUrl(url);
        } else {
            try {
                // Other addresses go to whichever app handles ACTION_VIEW; if none does, the
                // exception is only printed and nothing visible happens.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initUI() {
        String httpUrl = getIntent().getStringExtra(HeadlineConstants.httpUrl);
        String httpTitle = getIntent().getStringExtra(HeadlineConstants.httpTitle);
        // A missing or empty title leaves the bar showing empty text.
        if (!TextUtils.isEmpty(httpTitle)) {
            tvTitle.setText(httpTitle);
        } else {
            tvTitle.setText("");
        }
        back.setOnClickListener(view -> WebviewActivity.this.finish());
        // Remote debugging of the page is turned on only when the app's flags mark it as
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Compatibility mode lets a secure page load some insecure subresources, such as images.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        String ghapCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(ghapCacheDir);
        webView.getSettings().setDatabaseEnabled(true);

        //注册JS
        webView.addJavascriptInterface(new WebviewActivity.MyJavaScriptInterface(), "JavaScriptInterface");
        webView.requestFocus();
        // onReceivedTitle only calls super, so the page's own title never replaces the one from
        // the intent.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        if (!TextUtils.isEmpty(httpUrl)) {
            // The inherited dialog is dismissed after a fixed 2000 ms, whether or not the page has
            // finished loading; with an empty address nothing loads and the view stays blank.
            dialog.show();
            webView.postDelayed(() -> dialog.dismiss(), 2000);
            webView.loadUrl(httpUrl);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in the
        // window, and initUI must come after bind because it uses the bound fields.
        setContentView(R.layout.activity_webview);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Page script reaches an instance of this class under the name JavaScriptInterface, and its
     * annotated method runs on a WebView background thread, not the UI thread.
     */
    private class MyJavaScriptInterface {


        @JavascriptInterface
        public void actionClick(final String json) {
            // Null or empty JSON is ignored, nothing happens unless LoginCheckUtil reports a
            // logged-in user, and any exception, such as malformed JSON, is caught and printed.
            if (!TextUtils.isEmpty(json)) {
                try {
                    if (LoginCheckUtil.userIsLogin(WebviewActivity.this)) {
                        HtmlActionBean actionBean = new Gson().fromJson(json, HtmlActionBean.class);
                        if ("navigateTo".equals(actionBean.getEvent())) {
                            if (actionBean.getData() != null && !TextUtils.isEmpty(actionBean.getData().getPath())) {
                                String path = actionBean.getData().getPath();
                                // One leading slash is removed, so "/x.ComboActivity&ACTIVITY_A"
                                // becomes "x.ComboActivity&ACTIVITY_A".
                                if (path.startsWith("/")) {
                                    path = path.substring(1);
                                }
                                if (path.contains("ComboActivity")) {
                                    if (path.contains("&")) {
                                        // With limit -1 the trailing empty part is kept, so
                                        // "ComboActivity&" gives two entries and arr[1] is ""
                                        // rather than out of bounds; for
                                        // "x.ComboActivity&ACTIVITY_A", arr[1] is "ACTIVITY_A" and
                                        // takes the first overload below.
                                        String[] arr = path.split("&", -1);
                                        if (!TextUtils.isEmpty(arr[1])) {
                                            if (arr[1].contains("ACTIVITY")) {
                                                ComboActivity.startActivity(WebviewActivity.this, true, arr[1]);
                                            } else {
                                                ComboActivity.startActivity(WebviewActivity.this, 1, true, arr[1]);
                                            }
                                        } else {
                                            ComboActivity.startActivity(WebviewActivity.this);
                                        }
                                    } else {
                                        ComboActivity.startActivity(WebviewActivity.this);
                                    }
                                } else if (isAppPage(getIntent().getStringExtra(HeadlineConstants.httpUrl))) { // only the app's own pages open its screens
                                    Intent intent = new Intent();
                                    // The path is used as a full class name inside this package; a
                                    // class that isn't a declared activity makes startActivity
                                    // throw, which the catch below prints.
                                    intent.setClassName(getPackageName(), path);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            // Any event other than navigateTo acts only when its data type is
                            // "#pay".
                            if (actionBean.getData() != null && "#pay".equals(actionBean.getData().getType())) {
                                ComboActivity.startActivity(WebviewActivity.this, "", true);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 closes the page; other types are ignored.
        if (event.getType() == 1) {
            finish();
        }
    }

}
