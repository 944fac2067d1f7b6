/*
 * Shows the laws of one search-result group in a RecyclerView by reusing the case result row
 * layout. The holder maps that layout's case-number, case-date and court lines to publisher,
 * publish date and validity, and hides three views that law rows do not use. Each bind reads the
 * bean at its position, runs title and summary through the highlight step before HTML parsing, and
 * collapses empty lines. Every click goes to the one ItemClickListener2 with the row position and
 * an action code.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomLawListVO;

import java.util.List;

import app.stats.HeadlineConstants;

import callback.ItemClickListener2;

/**
 * The laws of one result group, in the result row layout: title, publisher, publish date and
 * validity, summary and the row buttons. Callback codes as in the case list: 0 opens the law, 1
 * marks it irrelevant, 2 shares, 3 collects.
 */
public class WisdomSearchResultLawChildAdapter extends RecyclerView.Adapter<WisdomSearchResultLawChildAdapter.MyViewHolder> {
    /**
     * Kept as the caller passed it, so later changes to that list show after a notify call; a null
     * list counts as empty in getItemCount.
     */
    private final List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> data;
    private final Context context;
    /**
     * Called by every row listener without a null check, so it must be set.
     */
    private final ItemClickListener2 recycleViewCallback;

    public WisdomSearchResultLawChildAdapter(Context context, List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> data, ItemClickListener2 recycleViewCallback) {
        this.context = context;
        this.data = data;
        this.recycleViewCallback = recycleViewCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row XML's layout params and leaves
        // attaching to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_case, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WisdomLawListVO.BodyBean.ResultBean.ResultListBean bean = data.get(position);
        // Server tags around matched words become styled spans after highlight and Html.fromHtml;
        // a null or empty title shows as empty text.
        holder.tvTitle.setText(Html.fromHtml(highlight(bean.getTitle())));
        // Both branches set a colour on every bind, so a recycled holder never keeps the previous
        // row's read state.
        holder.tvTitle.setTextColor(context.getResources().getColor(bean.isRead() ? R.color.color_999999 : R.color.color_222222));
        // A line whose value is empty is hidden, so a law without a publisher shows no bare
        // "发布机关：" label.
        setLine(holder.llPublisher, holder.tvPublisherLabel, holder.tvPublisher, "发布机关：", bean.getPublisherName());
        setLine(holder.llDate, holder.tvDateLabel, holder.tvDate, "发布日期：", bean.getPublishDate());
        setLine(holder.llTimeliness, holder.tvTimelinessLabel, holder.tvTimeliness, "时效性：", bean.getTimelinessName());
        holder.tvSummary.setText(Html.fromHtml(highlight(bean.getSummary())));
        // Visibility is set on every bind, both ways, because a recycled holder may have hidden
        // its summary for an earlier row.
        holder.tvSummary.setVisibility(TextUtils.isEmpty(bean.getSummary()) ? View.GONE : View.VISIBLE);
        // Only "1" shows the collected icon; anything else counts as not collected.
        holder.ivCollect.setImageResource(TextUtils.equals(bean.getIsCollect(), "1")
                ? R.mipmap.icon_collect_list_show : R.mipmap.icon_collect_list_normal);
        // Listeners are replaced on every bind so a recycled holder reports the row it now shows;
        // codes 1 and 3 also pass an empty string.
        holder.itemView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0, ""));
        holder.llDelete.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 1, ""));
        // Only sharing passes data: the bean's forward url, which may be null.
        holder.llShare.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 2, bean.getForwardUrl()));
        holder.llCollect.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 3, ""));
    }

    /**
     * Null or empty input gives "" so Html.fromHtml never gets null. Every literal "<font>"
     * becomes HeadlineConstants.SEARCH_WISDOM_HIGHLIGHT_COLOR; "a<font>b</font>" becomes "a", then
     * that constant, then "b</font>".
     */
    private String highlight(String text) {
        return TextUtils.isEmpty(text) ? "" : text.replaceAll("<font>", HeadlineConstants.SEARCH_WISDOM_HIGHLIGHT_COLOR);
    }

    /**
     * Only the value text decides visibility; the label is still set while the line is hidden.
     */
    private void setLine(View line, TextView label, TextView value, String name, String text) {
        line.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        label.setText(name);
        value.setText(text);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The view ids are named for the case layout; the publisher, date and validity fields sit in
     * its case-number, case-date and court lines.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final LinearLayout llPublisher;
        final TextView tvPublisherLabel;
        final TextView tvPublisher;
        final LinearLayout llDate;
        final TextView tvDateLabel;
        final TextView tvDate;
        final LinearLayout llTimeliness;
        final TextView tvTimelinessLabel;
        final TextView tvTimeliness;
        final TextView tvSummary;
        final LinearLayout llDelete;
        final LinearLayout llShare;
        final LinearLayout llCollect;
        final ImageView ivCollect;

        MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_search_title);
            llPublisher = view.findViewById(R.id.llCaseNumber);
            tvPublisherLabel = view.findViewById(R.id.tv_case_number_show);
            tvPublisher = view.findViewById(R.id.tv_case_number);
            llDate = view.findViewById(R.id.llCaseDate);
            tvDateLabel = view.findViewById(R.id.tv_case_date_show);
            tvDate = view.findViewById(R.id.tv_case_date);
            llTimeliness = view.findViewById(R.id.llCaseCourt);
            tvTimelinessLabel = view.findViewById(R.id.tv_case_court_show);
            tvTimeliness = view.findViewById(R.id.tv_case_court);
            tvSummary = view.findViewById(R.id.tv_search_content);
            llDelete = view.findViewById(R.id.ll_search_result_delete);
            llShare = view.findViewById(R.id.ll_search_result_share);
            llCollect = view.findViewById(R.id.ll_search_result_collect);
            ivCollect = view.findViewById(R.id.iv_collect);
            // These three views are hidden once, when the holder is created, and this adapter
            // never shows them again.
            view.findViewById(R.id.tvReferLevel).setVisibility(View.GONE);
            view.findViewById(R.id.ll_search_word_view).setVisibility(View.GONE);
            view.findViewById(R.id.tv_search_content_show_type).setVisibility(View.GONE);
        }
    }
}
