/*
 * Shows a web page under a collapsing app bar. Two header rows are swapped according to how far
 * the bar has scrolled, and an optional bottom bar offers agree and cancel. The URL, title and
 * bottom-bar flag come from Intent extras. The page's own title replaces the header text once it
 * arrives. Pressing agree updates the static agreement state in MyApplication, and after two
 * different pages have been agreed it posts an AgreeLoginEvent. The page can call
 * JavaScriptInterface.actionClick with JSON; only the onShare event acts, opening
 * ShareCommonFragment.
 */
package com.fenverex.headline.ui.htmlshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.stats.HeadlineConstants;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.AgreeLoginEvent;
import com.fenverex.headline.vo.promote.HtmlActionClickBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import log.LogUtil;

public class HtmlNormalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_bottom_agree_view)
    LinearLayout agreeLayout;

    @BindView(R.id.web_bottom_agree)
    TextView agreeView;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;
    @BindView(R.id.titleNameText_1)
    TextView titleNameText1;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;

    @BindView(R.id.web_bottom_cancel)
    TextView cancelView;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    private String title="";
    /**
     * Copied from the httpFlag extra. When false, the agree/cancel bar stays hidden.
     */
    private boolean showBottomView=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_normal);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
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
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The full header rlHead1 shows until the offset passes 255 pixels or reaches
        // the total scroll range; after that the compact header rlHead2 shows.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            LogUtil.error("---------------"+verticalOffset);
            if (verticalOffset == 0) {
                rlHead1.setVisibility(View.VISIBLE);
                rlHead2.setVisibility(View.GONE);
            } else {
                //有偏移量
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int currentScrollRange = Math.abs(verticalOffset);
                if (currentScrollRange >= totalScrollRange) {
                    rlHead1.setVisibility(View.GONE);
                    rlHead2.setVisibility(View.VISIBLE);
                } else {
                    // For example, with a range of 400, an offset of -200 gives 55 and keeps
                    // rlHead1. An offset of -300 gives -45 and switches to rlHead2, even though
                    // the bar is not yet fully collapsed.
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
        cancelView.setOnClickListener(v -> {
            finish();
        });

        agreeView.setOnClickListener(v -> {
            // Trace from lastAgreedTitle "" and isOneTermAgreed false. Agreeing page A sets last
            // to A and the flag to true. Agreeing page B then posts AgreeLoginEvent and resets
            // both values. Agreeing A twice in a row leaves the state unchanged after the first
            // time.
            if(!MyApplication.lastAgreedTitle.equals(title)){
                MyApplication.lastAgreedTitle=title;
                if(MyApplication.isOneTermAgreed){
                    MyApplication.lastAgreedTitle="";
                    MyApplication.isOneTermAgreed=false;
                    EventBus.getDefault().post(new AgreeLoginEvent());
                }else{
                    MyApplication.isOneTermAgreed=true;
                }
            }
            // Every path through agree closes the page, including the repeat-title case.
            finish();
        });
        String url = getIntent().getStringExtra(HeadlineConstants.httpUrl);
        title = getIntent().getStringExtra(HeadlineConstants.httpTitle);
        // Defaults to false when the launcher did not set the extra.
        showBottomView=getIntent().getBooleanExtra(HeadlineConstants.httpFlag,false);
        if(showBottomView){
            agreeLayout.setVisibility(View.VISIBLE);
        }else{
            agreeLayout.setVisibility(View.GONE);
        }
        LogUtil.error(url);
        titleNameText.setText(title);
        titleNameText1.setText(title);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocus();

        // A non-null page title overwrites both header texts, replacing the title passed in the
        // Intent.
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 把html中的title标签中的内容显示到标题栏
             * */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Without this check a null title would be written to both headers.
                if(title!=null){
                    titleNameText.setText(title);
                    titleNameText1.setText(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void actionClick(String json) {
            LogUtil.debug("js call native method! json " + json);
            try {
                HtmlActionClickBean clickBean=new Gson().fromJson(json,HtmlActionClickBean.class);
                if("onShare".equals(clickBean.event)){
                    shareWechat(clickBean.data);
                }
            }catch (Exception e){
                LogUtil.error("actionClick error: " + e);
            }
        }
    }

    private void shareWechat(HtmlActionClickBean.DataDTO data) {
        // Shows the share sheet built from the bean's title, desc, poster and url, tagged with
        // HeadlineConstants.shareSource.
        ShareCommonFragment.newInstance(data.title, data.desc, data.poster, data.url,null, HeadlineConstants.shareSource).show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Puts all three extras that initUI reads: URL, title and whether to show the agree bar.
     */
    public static void startActivity(Activity a, String url, String title,boolean showBottomView) {
        Intent intent = new Intent(a, HtmlNormalActivity.class);
        intent.putExtra(HeadlineConstants.httpUrl, url);
        intent.putExtra(HeadlineConstants.httpTitle, title);
        intent.putExtra(HeadlineConstants.httpFlag, showBottomView);
        a.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the label is set again whenever the page returns to the
        // foreground.
        StringUtils.INSTANCE.setTdUserId(this,"网页加载页面");
    }
}
