/*
 * A bottom-anchored, full-screen dialog that shows one block of HTML text whose links and "ask"
 * button report back through a listener. newInstance packs four strings into the arguments, and
 * onCreate reads them back into fields. onCreateView inflates and binds the layout, clears the
 * window background and calls initUI, which renders the second argument through setContent and
 * wires the buttons. onStart then stretches the window to fill the screen. Link taps reach the
 * listener from setTextClick as position -1 with the URL, and the ask button as position 0 with an
 * empty string.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseDialogFragment;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import callback.CommonItemClickListener;

/**
 * @Description: 案件弹窗
 */
public class SearchCommonDetailFragment extends BaseDialogFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView and null before it, so initUI and setContent may
     * only run after binding.
     */
    @BindView(R.id.ll_top)
    LinearLayout top;
    @BindView(R.id.detailContent)
    TextView textContent;
    @BindView(R.id.pickup)
    ImageView pickup;
    @BindView(R.id.ask)
    ImageView ask;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * TextUtils.isEmpty in initUI also treats a null from getString as empty, so a missing second
     * argument leaves the content view as laid out.
     */
    private String infoData = "";
    private String searchKey = "";
    private String queryText = "";
    private String selectList = "";

    /**
     * Read at click time, not at render time, so setTextClick may be called before or after the
     * dialog is shown; while it is null, taps do nothing.
     */
    private CommonItemClickListener callback;
    private View view;

    /**
     * Both the top area and the pickup icon only close the dialog; ask keeps it open and defers to
     * the listener.
     */
    private void initUI() {
        if (!TextUtils.isEmpty(infoData)) {
            setContent(textContent, infoData);
        }

        top.setOnClickListener(view -> {
            dismiss();
        });

        pickup.setOnClickListener(view -> {
            dismiss();
        });

        ask.setOnClickListener(view -> {
            if (callback != null) {
                callback.onItemClick(0, "");
            }
        });
    }

    public SearchCommonDetailFragment() {
        // Required empty public constructor
    }


    /**
     * param1 becomes searchKey, param2 the displayed content, param3 queryText and param4
     * selectList, in that order, matching onCreate.
     */
    public static SearchCommonDetailFragment newInstance(String param1, String param2, String param3, String param4) {
        SearchCommonDetailFragment fragment = new SearchCommonDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Newlines become <br> first because Html.fromHtml would otherwise collapse them. Each URLSpan
     * is swapped for a colored run. Example: "see <a href=\"d?id=7\">case</a>" shows "case" in
     * blue, and a tap sends -1 and "d?id=7". A link without "id=" is only colored, because its
     * URLSpan is removed and nothing clickable replaces it.
     */
    private void setContent(TextView textContent, String content) {
        Spanned spanned = Html.fromHtml(content.replaceAll("\n", "<br>"));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Spans are collected into an array up front, so removing them inside the loop does not
        // disturb iteration.
        URLSpan[] urlSpans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            MyURLSpan mySpan = new MyURLSpan(urlSpan.getURL());
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            if (mySpan.mUrl.contains("id=")) {
                // Reusing the original span's flags keeps the new span behaving like the one it
                // replaces.
                builder.setSpan(mySpan, start, end, flags);
            }
            builder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing the URLSpan stops LinkMovementMethod from opening the URL itself, leaving
            // MyURLSpan as the only tap handler.
            builder.removeSpan(urlSpan);
        }
        textContent.setText(builder);
        // Without LinkMovementMethod, ClickableSpan taps are not delivered.
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        SelectableTextHelper mTextHelper = new SelectableTextHelper.Builder(textContent)
                .setSelectedColor(getActivity().getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getActivity().getResources().getColor(R.color.color_4285f4))
                .build();
        // The empty listener means selections are not reported anywhere here.
        mTextHelper.setSelectListener((text, selectedText) -> {
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy; each register needs its matching unregister.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            searchKey = getArguments().getString(ARG_PARAM1);
            infoData = getArguments().getString(ARG_PARAM2);
            queryText = getArguments().getString(ARG_PARAM3);
            selectList = getArguments().getString(ARG_PARAM4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null parent, the root's XML layout_ params are dropped, so window sizing is done
        // in onStart instead.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_case_search_common_detail, null);
        ButterKnife.bind(this, view);
        Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(colorDrawable);
        initUI();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog window exists, so these attributes override the default dialog
        // size: full width and height, gravity bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setTextClick(CommonItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * A non-static inner class, so a tap can reach the fragment's callback field.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                // -1 separates link taps from the ask button's 0.
                callback.onItemClick(-1, mUrl);
            }
        }

    }
}
