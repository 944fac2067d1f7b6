/*
 * Renders a search detail page as a list of sections, and each section's type code picks one of
 * three row layouts. Type 0 shows a titled nested list of name/value children, type 1 shows a
 * titled web view, and type 2 shows a pay prompt whose button reports its position to the
 * callback. The web view loads a local template page and, once it has loaded, hands the section's
 * content to the page script as JSON. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * use the same codes 0, 1 and 2, so they must stay in step.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.SearchDetailItemVO;
import com.fenverex.headline.vo.WebViewItemVO;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NoScrollWebView;
import com.google.gson.Gson;

import java.util.List;

import callback.OnItemClickListener;

public class SearchCommonDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Page title shown above the first row; the constructor and setData replace it.
     */
    private String title = "";
    private List<SearchDetailItemVO> data;
    /**
     * Replaced on every type-0 bind, so it refers only to the child adapter built most recently.
     */
    private SearchCommonDetailChildAdapter adapter;
    private OnItemClickListener callback;

    public SearchCommonDetailAdapter(Context context, List<SearchDetailItemVO> data, String title, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.title = title;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Removes every "<font>" and "</font>" tag, so "<font>Tea</font> Co" becomes "Tea Co". content
     * must not be null, because contains is called on it.
     */
    private String delHtmlFlag(String content) {
        if (content.contains("<font>") || content.contains("</font>")) {
            return content.replaceAll("<font>", "").replaceAll("</font>", "");
        }
        return content;
    }

    /**
     * Prepares the web view, sets a client that pushes content into the page once it finishes
     * loading, and then loads the asset template. The client must be set before loadUrl so that
     * onPageFinished fires for the template.
     */
    private void setWebView(NoScrollWebView webView, String content) {
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Script must be enabled for the javascript: URL built in doJsCallback to call the
        // template's loadData.
        webView.getSettings().setJavaScriptEnabled(true); //支持js
        //不允许WebView通过File协议访问本地文件（assets 仍可加载）
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //开启应用缓存API
        webView.getSettings().setAppCacheEnabled(true);
        //开启DOM storage API
        webView.getSettings().setDomStorageEnabled(true);

        // 允许JS自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Points the application cache at the app's own cache directory.
        String appCachePath = context.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);//设置  Application Caches 缓存目录
        webView.getSettings().setDatabaseEnabled(true);//开启数据库 API

        // Gives the web view focus so touches inside the page are taken by it.
        webView.requestFocusFromTouch();
        //加上以下代码使得JS中可以调用本地方法
        webView.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");
        // content is captured by this client, so each bind delivers its own section's text once
        // the template has finished loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // JS本地调用
                String data = new Gson().toJson(new WebViewItemVO(content));
                doJsCallback(view, data);
            }

            //拦截页面内的所有链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps link taps from navigating the web view away
                // from the template.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http")) {
                    }
                }
                return true;
            }
        });
        // 加載本地html
        webView.loadUrl("file:///android_asset/template1.html");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(WebView webView, String content) {
        // The JSON becomes the argument of the page's loadData. Each "%" is written as "%25" so it
        // survives the percent-decoding applied to javascript: URLs, turning "50%" into "50%25"
        // and back into "50%".
        webView.loadUrl("javascript:loadData(" + content.replace("%", "%25") + ")");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the view type, so it must be 0, 1 or 2 to match
        // onCreateViewHolder.
        return data.get(position).getType();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchDetailItemVO vo = data.get(position);
        if (vo.getType() == 0) {
            // Only the first row shows the page title, with font tags removed; rows further down
            // hide the view.
            if (position == 0) {
                ((ViewHolderDetail1) holder).titleName1.setText(delHtmlFlag(title));
                ((ViewHolderDetail1) holder).titleName1.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderDetail1) holder).titleName1.setVisibility(View.GONE);
            }
            ((ViewHolderDetail1) holder).title1.setText(vo.getTitle());
            // Each bind builds a fresh layout manager and child adapter from this section's
            // children, so a recycled holder never shows another section's pairs.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            ((ViewHolderDetail1) holder).content1.setLayoutManager(layoutManager);
            adapter = new SearchCommonDetailChildAdapter(context, vo.getData());
            ((ViewHolderDetail1) holder).content1.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (vo.getType() == 1) {
            if (position == 0) {
                ((ViewHolderDetail2) holder).titleName2.setText(delHtmlFlag(title));
                ((ViewHolderDetail2) holder).titleName2.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderDetail2) holder).titleName2.setVisibility(View.GONE);
            }
            ((ViewHolderDetail2) holder).title2.setText(vo.getTitle());
            // Empty content loads about:blank, so a recycled web view does not keep the previous
            // section's page.
            if (!TextUtils.isEmpty(vo.getContent())) {
                setWebView(((ViewHolderDetail2) holder).content2, vo.getContent());
            } else {
                ((ViewHolderDetail2) holder).content2.loadUrl("about:blank");
            }
        } else if (vo.getType() == 2) {
            if (!TextUtils.isEmpty(vo.getContent())) {
                ((ViewHolderDetail3) holder).content3.setText(vo.getContent());
            } else {
                ((ViewHolderDetail3) holder).content3.setText("--");
            }
            // The pay image URL comes from preferences under "PAY_PICTURE_URL", with "" as the
            // default when it is unset.
            String picTureUrl = (String) PreferenceUtils.getParam("PAY_PICTURE_URL", "");
            GlideUtils.displayImage(picTureUrl, ((ViewHolderDetail3) holder).image);
            ((ViewHolderDetail3) holder).pay.setOnClickListener(v -> callback.onitemclick(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps type code to layout: 0 nested list, 1 web view, 2 pay prompt.
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_search_common_detail1, parent, false);
            return new ViewHolderDetail1(view);
        } else if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_search_common_detail2, parent, false);
            return new ViewHolderDetail2(view);
        } else if (viewType == 2) {
            View view = mInflater.inflate(R.layout.item_pay_detail_show_half, parent, false);
            return new ViewHolderDetail3(view);
        }
        return null;
    }

    /**
     * Static holders; their fields are filled by the matching generated binding classes during
     * construction.
     */
    static class ViewHolderDetail1 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_detail_titleName)
        TextView titleName1;
        @BindView(R.id.item_common_detail_title)
        TextView title1;
        @BindView(R.id.item_common_detail_list)
        NoSRecycleView content1;

        public ViewHolderDetail1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderDetail2 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_detail_titleName)
        TextView titleName2;
        @BindView(R.id.item_common_detail_title)
        TextView title2;
        @BindView(R.id.item_common_detail_content)
        NoScrollWebView content2;

        public ViewHolderDetail2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderDetail3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTipText)
        TextView content3;
        @BindView(R.id.btnPay)
        AppCompatButton pay;
        @BindView(R.id.ivContent)
        ImageView image;

        public ViewHolderDetail3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the title and the list without notifying, so the caller must trigger a refresh
     * afterwards.
     */
    public void setData(String title, List<SearchDetailItemVO> data) {
        this.title = title;
        this.data = data;
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void onLaws_detail(String value) {
        }

        @JavascriptInterface
        public void actionClick(String value) {
        }
    }
}
