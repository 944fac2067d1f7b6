/*
 * A popup that asks the server for a case summary, shows a lighting animation while waiting, then
 * displays the summary as linkified, selectable text. The constructor sizes the window, then runs
 * initUI before initData, because the request callbacks use views that initUI looks up. An empty
 * or failed result shows a toast after two seconds and dismisses. isFinishLoad is shared by the
 * request callbacks, the dismissal path and the regenerate button. The listener receives 1 when a
 * summary is shown, 2 when regeneration starts and 0 with the URL on a link tap.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CaseSummaryVO;
import com.fenverex.headline.widget.LightingAnimationView;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import api.HeadlineApi2;

import callback.CommonItemClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

/**
 * @Description: 智能搜索案件摘要
 */
public class SearchSummaryPopupwindow extends PopupWindow {

    private TextView title;
    private LinearLayout contentLayout;
    private TextView content;
    private LinearLayout reGet;
    private LinearLayout loading;
    /**
     * dismissPopWindow nulls all four animation views, which is why stopAnim checks each one.
     */
    private LightingAnimationView anim1;
    private LightingAnimationView anim2;
    private LightingAnimationView anim3;
    private LightingAnimationView anim4;
    private CommonItemClickListener callback;

    private final Context context;
    private HeadlineApi2 wisdomSearchApi;
    private String id;
    /**
     * Sent with every request; reGet overwrites it with "true" before reloading.
     */
    private String isGpt;

    /**
     * Set once a summary is shown or a dismissal begins, and cleared when reGet starts a new load.
     * It decides whether dismissPopWindow still has to stop the animations and whether reGet may act.
     */
    private boolean isFinishLoad = false;

    private View contentView = null;

    public SearchSummaryPopupwindow(Context context, int height, String id, String isGpt, CommonItemClickListener callback) {
        this.id = id;
        this.isGpt = isGpt;
        this.context = context;
        this.callback = callback;
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_case_search_summary, null, false);
        setContentView(contentView);
        // 设置宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Disabling clipping lets the popup extend past the screen edges.
        setClippingEnabled(false);
        // 设置高
        this.setHeight(height);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with focusable, this makes a touch outside the popup dismiss it.
        this.setOutsideTouchable(true);

        initUI();
        initData();
    }

    /**
     * The animations are stopped only while a load is still running, since a shown summary has
     * already stopped them. Example: close is tapped mid-load, so the flag flips to true and the
     * animations stop. A failure callback firing later skips stopAnim and just calls dismiss
     * again.
     */
    private void dismissPopWindow() {
        if (!isFinishLoad) {
            isFinishLoad = true;
            stopAnim();
        }
        anim1 = null;
        anim2 = null;
        anim3 = null;
        anim4 = null;
        dismiss();
    }

    private void initData() {
        ApiClientFactory.createDefaultClient();
        // The API proxy is created anew on every load, including each regenerate.
        wisdomSearchApi = RetrofitClient.getInstance().create(HeadlineApi2.class);
        Call<CaseSummaryVO> call = wisdomSearchApi.generateCaseSummary(id, isGpt);
        // Retrofit on Android delivers these callbacks on the main thread, so the view updates
        // inside them are allowed.
        call.enqueue(new Callback<CaseSummaryVO>() {
            @Override
            public void onFailure(Call<CaseSummaryVO> call, Throwable t) {
                // Posting with a 2000 ms delay keeps the loading state visible before the toast
                // and dismissal.
                title.postDelayed(() -> {
                    ToastUtil.INSTANCE.show(context, "请求数据失败");
                    dismissPopWindow();
                }, 2000);
            }

            @Override
            public void onResponse(Call<CaseSummaryVO> call, Response<CaseSummaryVO> response) {
                // HTTP success, a response body, its success flag and a nested body must all hold;
                // otherwise the same delayed failure path runs.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    String contentStr = response.body().getBody().getSummary();
                    if (!TextUtils.isEmpty(contentStr)) {
                        // Set before stopAnim so a later dismissal skips stopping again, and so
                        // reGet becomes active.
                        isFinishLoad = true;
                        stopAnim();
                        title.setText("案例摘要");
                        loading.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        setContent(content, contentStr);
                        callback.onItemClick(1,"");
                    } else {
                        title.postDelayed(() -> {
                            ToastUtil.INSTANCE.show(context, "请求数据失败");
                            dismissPopWindow();
                        }, 2000);
                    }
                } else {
                    title.postDelayed(() -> {
                        ToastUtil.INSTANCE.show(context, "请求数据失败");
                        dismissPopWindow();
                    }, 2000);
                }
            }
        });
    }

    private void initUI() {
        ConstraintLayout root = contentView.findViewById(R.id.root_case_search_summary);
        title = contentView.findViewById(R.id.case_search_summary_title);
        ImageView close = contentView.findViewById(R.id.case_search_summary_close);
        contentLayout = contentView.findViewById(R.id.case_search_summary_view);
        content = contentView.findViewById(R.id.case_search_summary_content);
        reGet = contentView.findViewById(R.id.case_search_summary_reget);
        loading = contentView.findViewById(R.id.case_search_summary_loading);
        anim1 = contentView.findViewById(R.id.view_show_anim1);
        anim2 = contentView.findViewById(R.id.view_show_anim2);
        anim3 = contentView.findViewById(R.id.view_show_anim3);
        anim4 = contentView.findViewById(R.id.view_show_anim4);

        // A tap on the root area, outside any child that handles clicks, closes the popup.
        root.setOnClickListener(view -> {
            dismissPopWindow();
        });

        close.setOnClickListener(view -> {
            dismissPopWindow();
        });

        reGet.setOnClickListener(view -> {
            // During a running load the flag is false, so repeated taps cannot start overlapping
            // requests.
            if (isFinishLoad) {
                isFinishLoad = false;
                isGpt = "true";
                // The request is issued before the views switch to loading. Its callback is
                // delivered on the main thread, so it cannot run before this handler finishes.
                initData();
                title.setText("努力生成中...");
                contentLayout.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                anim1.startLightingAnimation();
                anim2.startLightingAnimation();
                anim3.startLightingAnimation();
                anim4.startLightingAnimation();
                callback.onItemClick(2,"");
            }
        });
    }

    /**
     * The same HTML-to-span conversion as the detail dialog. Here a tap sends 0 and the URL,
     * long-click selection is off and the handles are 24 dp. Example: "<a href=\"c?id=3\">A</a>"
     * shows a blue, clickable "A", while a URL without "id=" is only colored.
     */
    private void setContent(TextView textContent, String content) {
        Spanned spanned = Html.fromHtml(content.replaceAll("\n", "<br>"));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            MyURLSpan mySpan = new MyURLSpan(urlSpan.getURL());
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            if (mySpan.mUrl.contains("id=")) {
                builder.setSpan(mySpan, start, end, flags);
            }
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.removeSpan(urlSpan);
        }
        textContent.setText(builder);
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        SelectableTextHelper mTextHelper = new SelectableTextHelper.Builder(textContent)
                .setCanLongClick(false)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(24)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .build();
        mTextHelper.setSelectListener((text, selectFlag) -> {
        });
    }

    private void stopAnim() {
        if (anim1 != null) {
            anim1.stopLightingAnimation();
        }

        if (anim2 != null) {
            anim2.stopLightingAnimation();
        }

        if (anim3 != null) {
            anim3.stopLightingAnimation();
        }

        if (anim4 != null) {
            anim4.stopLightingAnimation();
        }
    }

    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // 0 marks a link tap, distinct from the 1 and 2 used for load events.
            callback.onItemClick(0, mUrl);
        }

    }
}
