/*
 * Shows a bottom dialog with up to three tabs of references attached to one answer: related laws,
 * related cases and related articles. init builds a tab header and a list for each non-empty list
 * in bodyBean and highlights one tab first, with laws before cases before articles. The three
 * show*Tab handlers switch tabs by comparing the tapped label with checkName, restyling through
 * setNoCheckView and toggling list visibility. Row taps go to handleLawItem, handleCaseItem or
 * handleWebItem, which either expand a row in place or open a detail screen, a web page, or a
 * server lookup in getQuoWindow before opening the law detail.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.ApiFactory;

import com.fenverex.headline.R;
import com.fenverex.headline.api.WisdomSearchApi;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.question.adapter.AiTabCaseAdapter;
import com.fenverex.headline.ui.question.adapter.AiTabLawAdapter;
import com.fenverex.headline.ui.question.adapter.AiTabWebAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiItemTabDialog extends Dialog {

    private TextView webTextView, lawTextView, caseTextView;
    private View topView;
    private RelativeLayout webView, lawView, caseView;
    private LinearLayout contentView;
    private AnswerHistoryVO.BodyBean bodyBean;
    /**
     * Label text of the tab the user picked last. It starts empty, so the first tab tap always
     * runs the restyle branch, even on the tab that init highlighted.
     */
    private String checkName = "";
    private AiTabWebAdapter webAdapter;
    private AiTabLawAdapter lawAdapter;
    private AiTabCaseAdapter caseAdapter;
    private Context context;
    /**
     * Used only by getQuoWindow, to look up a law before opening its detail screen.
     */
    private WisdomSearchApi wisdomSearchApi;

    private RecyclerView webListView, lawListView, caseListView;

    public AiItemTabDialog(@NonNull Context context, WisdomSearchApi wisdomSearchApi, AnswerHistoryVO.BodyBean bodyBean) {
        super(context, 2131820851);
        this.wisdomSearchApi = wisdomSearchApi;
        this.bodyBean = bodyBean;
        this.context = context;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Views are looked up only after setContentView installs the inflated layout, since
        // findViewById searches the dialog's content.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_ai_item_tag, null));
        this.topView = findViewById(R.id.dialog_ai_item_tag_top);
        this.contentView = findViewById(R.id.dialog_ai_item_tag_content);
        this.webView = findViewById(R.id.dialog_ai_item_tag_web_view);
        this.webTextView = findViewById(R.id.dialog_ai_item_tag_web);
        this.lawView = findViewById(R.id.dialog_ai_item_tag_law_view);
        this.lawTextView = findViewById(R.id.dialog_ai_item_tag_law);
        this.caseView = findViewById(R.id.dialog_ai_item_tag_case_view);
        this.caseTextView = findViewById(R.id.dialog_ai_item_tag_case);

        this.webListView = findViewById(R.id.dialog_ai_item_tag_web_list);
        this.lawListView = findViewById(R.id.dialog_ai_item_tag_law_list);
        this.caseListView = findViewById(R.id.dialog_ai_item_tag_case_list);

        // With no bodyBean or no data, every tab header and list keeps its layout default and no
        // adapter is created.
        if (null != bodyBean && null != bodyBean.getData()) {
            if (null != bodyBean.getData().getLawQaRelatedLaws() && !bodyBean.getData().getLawQaRelatedLaws().isEmpty()) {
                // Laws come first: when they are present, the law tab is highlighted here and the
                // case and article branches below skip their own highlighting.
                this.lawView.setVisibility(View.VISIBLE);
                this.lawView.setBackgroundResource(R.drawable.shape_ai_tab_check);
                this.lawTextView.setTextColor(context.getResources().getColor(R.color.color_333));
                // Each RecyclerView needs its own layout manager, so every branch creates a fresh
                // one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                lawAdapter = new AiTabLawAdapter(context, this.bodyBean.getData().getLawQaRelatedLaws(), (position, type) -> handleLawItem(position, type));
                lawListView.setLayoutManager(linearLayoutManager);
                lawListView.setAdapter(lawAdapter);
            } else {
                this.lawView.setVisibility(View.GONE);
                // Hiding both the header and the list removes the law tab entirely.
                this.lawListView.setVisibility(View.GONE);
            }
            if (null != bodyBean.getData().getLawQaRelatedCases() && !bodyBean.getData().getLawQaRelatedCases().isEmpty()) {
                this.caseView.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                caseAdapter = new AiTabCaseAdapter(context, this.bodyBean.getData().getLawQaRelatedCases(), (position, type) -> handleCaseItem(position, type));
                caseListView.setLayoutManager(linearLayoutManager);
                caseListView.setAdapter(caseAdapter);
                // The case tab is highlighted and its list shown only when there are no laws.
                if (null == bodyBean.getData().getLawQaRelatedLaws() || bodyBean.getData().getLawQaRelatedLaws().isEmpty()) {
                    this.caseListView.setVisibility(View.VISIBLE);
                    this.caseView.setBackgroundResource(R.drawable.shape_ai_tab_check);
                    ApiFactory.setTextColorRes(context, R.color.color_333, this.caseTextView);
                }
            } else {
                this.caseView.setVisibility(View.GONE);
                this.caseListView.setVisibility(View.GONE);
            }
            if (null != bodyBean.getData().getViewpointQaRelatedArticles() && !bodyBean.getData().getViewpointQaRelatedArticles().isEmpty()) {
                this.webView.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                // Article rows report only a position, unlike law and case rows, which also pass a
                // type.
                webAdapter = new AiTabWebAdapter(context, this.bodyBean.getData().getViewpointQaRelatedArticles(), position -> handleWebItem(position));
                webListView.setLayoutManager(linearLayoutManager);
                webListView.setAdapter(webAdapter);
                //如果没有其他的法规或案例
                if ((null == bodyBean.getData().getLawQaRelatedLaws() || bodyBean.getData().getLawQaRelatedLaws().isEmpty()) && (null == bodyBean.getData().getLawQaRelatedCases() || bodyBean.getData().getLawQaRelatedCases().isEmpty())) {
                    this.webListView.setVisibility(View.VISIBLE);
                    this.webView.setBackgroundResource(R.drawable.shape_ai_tab_check);
                    ApiFactory.setTextColorRes(context, R.color.color_333, this.webTextView);
                }
            } else {
                this.webView.setVisibility(View.GONE);
                this.webListView.setVisibility(View.GONE);
            }
        }

        // The top area closes the dialog, which stays open on outside touches because of the
        // setting at the end of init.
        this.topView.setOnClickListener(v -> dismissDialog(v));
        // The no-op listener makes the content panel clickable, so taps on it are consumed there
        // instead of being handled by views underneath.
        this.contentView.setOnClickListener(v -> doNothing(v));
        this.webView.setOnClickListener(v -> showWebTab(v));
        this.lawView.setOnClickListener(v -> showLawTab(v));
        this.caseView.setOnClickListener(v -> showCaseTab(v));
        final Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The window fills the screen with a transparent background, so the layout's own top
            // area and content panel make up everything visible.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            // These flags lay the content out behind the status and navigation bars.
            dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            dialogWindow.setWindowAnimations(R.style.PopupAnimation);
        }
        setCanceledOnTouchOutside(false);
    }

    private static void doNothing(View view) {
    }

    private void dismissDialog(View view) {
        this.dismiss();
    }

    private void showWebTab(View view) {
        // Restyling runs only when another tab was picked last, but the tapped tab's list is shown
        // and checkName updated in every case. E.g. going from laws to articles clears all
        // highlights, highlights articles and hides the law and case lists.
        if (!checkName.equals(this.webTextView.getText().toString())) {
            setNoCheckView();
            this.webView.setBackgroundResource(R.drawable.shape_ai_tab_check);
            ApiFactory.setTextColorRes(context, R.color.color_333, this.webTextView);
            this.lawListView.setVisibility(View.GONE);
            this.caseListView.setVisibility(View.GONE);
        }
        this.webListView.setVisibility(View.VISIBLE);
        checkName = this.webTextView.getText().toString();
    }

    private void showLawTab(View view) {
        if (!checkName.equals(this.lawTextView.getText().toString())) {
            setNoCheckView();
            this.lawView.setBackgroundResource(R.drawable.shape_ai_tab_check);
            ApiFactory.setTextColorRes(context, R.color.color_333, this.lawTextView);
            this.webListView.setVisibility(View.GONE);
            this.caseListView.setVisibility(View.GONE);
        }
        this.lawListView.setVisibility(View.VISIBLE);
        checkName = this.lawTextView.getText().toString();
    }

    private void showCaseTab(View view) {
        if (!checkName.equals(this.caseTextView.getText().toString())) {
            setNoCheckView();
            this.caseView.setBackgroundResource(R.drawable.shape_ai_tab_check);
            ApiFactory.setTextColorRes(context, R.color.color_333, this.caseTextView);
            this.webListView.setVisibility(View.GONE);
            this.lawListView.setVisibility(View.GONE);
        }
        this.caseListView.setVisibility(View.VISIBLE);
        checkName = this.caseTextView.getText().toString();
    }

    /**
     * Resets all three headers to the unselected background and text color, and the callers then
     * highlight one.
     */
    private void setNoCheckView() {
        this.webView.setBackgroundResource(R.drawable.shape_ai_tab_un_check);
        ApiFactory.setTextColorRes(context, R.color.color_4b61ba, this.webTextView);
        this.lawView.setBackgroundResource(R.drawable.shape_ai_tab_un_check);
        ApiFactory.setTextColorRes(context, R.color.color_4b61ba, this.lawTextView);
        this.caseView.setBackgroundResource(R.drawable.shape_ai_tab_un_check);
        ApiFactory.setTextColorRes(context, R.color.color_4b61ba, this.caseTextView);
    }

    /**
     * This and the next constructor leave bodyBean, context and wisdomSearchApi unset, so init
     * skips the content block and no list gets an adapter.
     */
    public AiItemTabDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public AiItemTabDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * 点击法规条文
     */
    private void handleLawItem(int position, String type) {
        // A type of "line" toggles the row's open flag and redraws the whole list, and any other
        // type looks the law up by its lawId through getQuoWindow. position indexes the same list
        // that was given to lawAdapter.
        if ("line".equals(type)) {
            boolean open = bodyBean.getData().getLawQaRelatedLaws().get(position).isOpen();
            bodyBean.getData().getLawQaRelatedLaws().get(position).setOpen(!open);
            lawAdapter.setData(bodyBean.getData().getLawQaRelatedLaws());
            lawAdapter.notifyDataSetChanged();
        } else {
            String lawWindowsId = bodyBean.getData().getLawQaRelatedLaws().get(position).getLawId();
            // The law detail opens only after the network lookup in getQuoWindow returns.
            getQuoWindow(lawWindowsId);
        }
    }

    /**
     * 点击案例
     */
    private void handleCaseItem(int position, String type) {
        // Same toggle as for laws, and any other type opens the case detail screen with the case
        // id.
        if ("line".equals(type)) {
            boolean open = bodyBean.getData().getLawQaRelatedCases().get(position).isOpen();
            bodyBean.getData().getLawQaRelatedCases().get(position).setOpen(!open);
            caseAdapter.setData(bodyBean.getData().getLawQaRelatedCases());
            // The adapter gets the same list back before the full redraw.
            caseAdapter.notifyDataSetChanged();
        } else {
            String caseId = bodyBean.getData().getLawQaRelatedCases().get(position).getCaseId();
            // The cast requires the dialog to have been created with an Activity context.
            WisdomCaseDetailActivity.startActivity((Activity) context, 9, caseId, null, null, WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
        }
    }

    /**
     * 点击资料
     */
    private void handleWebItem(int position) {
        String url = bodyBean.getData().getViewpointQaRelatedArticles().get(position).getUrl();
        String title = bodyBean.getData().getViewpointQaRelatedArticles().get(position).getTitle();
        // An empty or null url shows a toast instead of opening the web page.
        if (!TextUtils.isEmpty(url)) {
            // As on the case path, this cast requires an Activity context.
            WebViewActivity.startActivity((Activity) context, url, title);
        } else {
            ToastUtil.INSTANCE.show(context, "抱歉，参考资料的链接不存在！");
        }
    }

    private void getQuoWindow(String lawWindowsId) {
        // The request runs asynchronously, and Retrofit delivers the callbacks on the Android main
        // thread, so they can start activities and show toasts directly.
        wisdomSearchApi.getWisdomLawWindows(lawWindowsId).enqueue(new Callback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                // The detail page opens only when the response carries a non-empty lawId.
                // Otherwise the tap has no visible effect. A failed request shows a toast.
                if (null != response.body() && null != response.body().getBody() && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                    // The detail screen gets the lawId returned by the server, not the one sent,
                    // along with empty selectList and queryId extras and source set to search.
                    Intent intent = new Intent(context, WisdomLawDetailActivity.class);
                    intent.putExtra("selectList", "");
                    intent.putExtra("queryId", "");
                    intent.putExtra("lawId", response.body().getBody().getLawId());
                    intent.putExtra("source", "search");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                // Any transport failure, including having no network, ends in this toast.
                ToastUtil.INSTANCE.show(context, "网络异常，请稍后重试！");
            }
        });
    }

}
