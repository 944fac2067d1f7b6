/*
 * Shows numbered law articles as rich text in a RecyclerView. For each item, appendStringResult
 * builds an HTML string whose law title and article tag are links. setContent parses that HTML,
 * swaps each link for a MyURLSpan that reports the link's href to the CommonItemClickListener, and
 * colors the link text blue. It then makes the text selectable for copying. Null items are skipped
 * during binding.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.QuestionLawRuleVO;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import java.util.List;

import callback.CommonItemClickListener;

public class LawRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuestionLawRuleVO> data;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Also reached from MyURLSpan, so every link click goes through this listener.
     */
    private CommonItemClickListener callback;

    public LawRuleAdapter(Context context, List<QuestionLawRuleVO> data, CommonItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionLawRuleVO model = data.get(position);
        // A null model leaves the holder showing whatever text it held from its previous item.
        if (model != null) {
            setContent(((ViewHolderRule) holder).contentView, appendStringResult(model, position));
        }
    }

    /**
     * Replaces the default URLSpan so a click goes to the adapter's callback instead of opening
     * the href as a link.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // Index -1 tells the listener this came from a link, not a row; mUrl is the raw href,
            // such as "id=<lawId>" or "id=<lawId>:<articleNum>".
            callback.onItemClick(-1, mUrl);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_model_law_rule, parent, false);
        return new ViewHolderRule(view);
    }

    static class ViewHolderRule extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_rule)
        TextView contentView;

        ViewHolderRule(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Builds HTML with a link "id=<lawId>" on the title and "id=<lawId>:<articleNum>" on the article tag
    private String appendStringResult(QuestionLawRuleVO lawRuleVO, int index) {
        // For index 0, lawId "12", articleNum 5, title "T", tag "A" and content "c", the result is
        // "[1] <a href="id=12">T</a> <a href="id=12:5">A</a>：c".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(index + 1);
        sb.append("] ");
        sb.append("<a href=\"id=");
        String lawId = lawRuleVO.getLawId();
        String number= String.valueOf(lawRuleVO.getArticleNum());
        String title = lawRuleVO.getTitle();
        String articleTag = lawRuleVO.getArticleTag();
        // A null lawId becomes "", so the hrefs read "id=" and "id=:5", which still contain "id="
        // and stay clickable.
        String url = getStringResult(lawId);
        if (!TextUtils.isEmpty(url)) {
            sb.append(url);
        }
        sb.append("\">");
        if (!TextUtils.isEmpty(title)) {
            sb.append(title);
        }
        sb.append("</a>");
        sb.append(" ");
        if (!TextUtils.isEmpty(number)) {
            sb.append("<a href=\"id=" + url);
            sb.append(":");
            sb.append(number);
            sb.append("\">");
        } else {
            // Article link falls back to article number 0 when the number string is empty.
            sb.append("<a href=\"id=" + url + ":0\">");
        }
        if (!TextUtils.isEmpty(articleTag)) {
            sb.append(articleTag);
        }
        sb.append("</a>");
        String content = lawRuleVO.getArticleContent();
        // The full-width colon and content are added only when content exists; otherwise the text
        // ends at the article tag.
        if (!TextUtils.isEmpty(content)){
            sb.append("：");
            sb.append(content);
        }
        return sb.toString();
    }

    /**
     * Maps null or empty input to "" and returns any other string unchanged.
     */
    private String getStringResult(String str) {
        return !TextUtils.isEmpty(str) ? str : "";
    }

    private void setContent(TextView contentView, String content) {
        // HTML parsing treats raw newlines as whitespace, so they are turned into <br> to keep
        // line breaks.
        Spanned spannedContent = Html.fromHtml(content.replaceAll("\n", "<br>"));
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(spannedContent);
        // Collects every link span produced by the parser, including any links inside the article
        // content itself.
        URLSpan[] urls = stylesBuilder.getSpans(0, spannedContent.length(), URLSpan.class);
        for (URLSpan span : urls) {
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
            int start = stylesBuilder.getSpanStart(span);
            int end = stylesBuilder.getSpanEnd(span);
            int flag = stylesBuilder.getSpanFlags(span);
            // Only hrefs containing "id=" get a clickable span; any other link is still colored
            // blue below, but once its URLSpan is removed it no longer responds to clicks.
            if (myURLSpan.mUrl.contains("id=")) {
                stylesBuilder.setSpan(myURLSpan, start, end, flag);
            }
            stylesBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing the original span leaves MyURLSpan as the only click handler over that
            // range.
            stylesBuilder.removeSpan(span);
        }
        contentView.setText(stylesBuilder);
        // Without LinkMovementMethod, taps on the TextView are not sent to ClickableSpan.onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A new selection helper is built on each bind, offering copy only, with a light-blue
        // selection color and 20dp blue handles.
        SelectableTextHelper selectableTextHelper = new SelectableTextHelper.Builder(contentView)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20F)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .setShowOnlyCopy(true)
                .build();
        selectableTextHelper.setSelectListener((typeText, selectedText) -> {
        });
    }

    /**
     * Only swaps the list reference; the RecyclerView redraws from it after the caller triggers a
     * notify.
     */
    public void setData(List<QuestionLawRuleVO> newData) {
        this.data = newData;
    }
}
