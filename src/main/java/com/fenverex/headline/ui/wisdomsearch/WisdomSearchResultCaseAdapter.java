/*
 * Shows case search results in a RecyclerView, one row per
 * WisdomCaseListVO.BodyBean.ResultListBean. onCreateViewHolder inflates the row, and MyViewHolder
 * binds its widgets through ButterKnife. onBindViewHolder then fills the row from the bean: a
 * highlighted HTML title with an optional level label, keyword list, case number, date, court,
 * summary or publicity note, and collect icon. Taps on the row, delete, share and collect all
 * reach one ItemClickListener2 as onitemclick(position, code, "") with codes 0, 1, 2 and 3.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomCaseListVO;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

public class WisdomSearchResultCaseAdapter extends RecyclerView.Adapter<WisdomSearchResultCaseAdapter.MyViewHolder> {

    /**
     * The caller's list itself, stored by reference. Positions sent to the listener index into it,
     * and getItemCount reads its current size.
     */
    List<WisdomCaseListVO.BodyBean.ResultListBean> data;
    LayoutInflater layoutInflater;
    /**
     * Receives every row action. It must be non-null, because each click calls it directly.
     */
    private ItemClickListener2 recycleViewCallback;
    private Context context;

    public WisdomSearchResultCaseAdapter(Context context, List<WisdomCaseListVO.BodyBean.ResultListBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns a SpannableString of htmlSpan whose first line is indented by a label-sized gap,
     * while later lines start at margin 0. For example, a 4-character label gets the dp_60 size
     * and a 5-character label gets dp_76. label must be non-null because its length is read.
     */
    private SpannableString getSpan(Spanned htmlSpan, String label) {
        SpannableString span = new SpannableString(htmlSpan);
        int lable_size = 0;
        if (label.length() <= 4) {
            lable_size = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        } else {
            lable_size = context.getResources().getDimensionPixelSize(R.dimen.dp_76);
        }
        // The span covers the whole text, from 0 to its length, and is attached to the new
        // SpannableString rather than to htmlSpan.
        span.setSpan(new LeadingMarginSpan.Standard(lable_size, 0),
                0, htmlSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Sets the title and the level label together. A listed level id shows the label with its name
     * and background and indents the title. Any other id, or null, hides the label and sets the
     * title unindented.
     */
    private void setRefer(TextView tvReferLevel, TextView tvSearchTitle, WisdomCaseListVO.BodyBean.ResultListBean bean) {
        // Each literal <font> tag is replaced by the highlight constant before HTML parsing. The
        // title must be non-null.
        Spanned span = Html.fromHtml(bean.getTitle().replaceAll("<font>", HeadlineConstants.SEARCH_WISDOM_HIGHLIGHT_COLOR));
        // Checked first because a switch on a null String throws NullPointerException.
        if (bean.getReferLevelId() != null) {
            switch (bean.getReferLevelId()) {
                case "100":
                    tvReferLevel.setVisibility(View.VISIBLE);
                    tvReferLevel.setText(bean.getReferLevelName());
                    tvReferLevel.setBackgroundResource(R.drawable.shape_case_refer_label_guide);
                    tvSearchTitle.setText(getSpan(span, bean.getReferLevelName()));
                    break;
                case "200":
                    tvReferLevel.setVisibility(View.VISIBLE);
                    tvReferLevel.setText(bean.getReferLevelName());
                    tvReferLevel.setBackgroundResource(R.drawable.shape_case_refer_label_gazette);
                    tvSearchTitle.setText(getSpan(span, bean.getReferLevelName()));
                    break;
                case "300":
                    tvReferLevel.setVisibility(View.VISIBLE);
                    tvReferLevel.setText(bean.getReferLevelName());
                    tvReferLevel.setBackgroundResource(R.drawable.shape_case_refer_label_typical);
                    tvSearchTitle.setText(getSpan(span, bean.getReferLevelName()));
                    break;
                // "500" reuses the background drawable of "300". Only "100", "200", "300" and
                // "500" show the label.
                case "500":
                    tvReferLevel.setVisibility(View.VISIBLE);
                    tvReferLevel.setText(bean.getReferLevelName());
                    tvReferLevel.setBackgroundResource(R.drawable.shape_case_refer_label_typical);
                    tvSearchTitle.setText(getSpan(span, bean.getReferLevelName()));
                    break;
                default:
                    tvReferLevel.setVisibility(View.GONE);
                    tvSearchTitle.setText(span);
                    break;
            }
        } else {
            tvReferLevel.setVisibility(View.GONE);
            tvSearchTitle.setText(span);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_case, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders are reused, so each visibility below is set in both branches of its check. This
        // keeps an earlier row's state from carrying over.
        WisdomCaseListVO.BodyBean.ResultListBean bean = data.get(position);
        // A row whose isShow is true is made INVISIBLE so it still takes up its space, and the
        // rest of this bind is skipped.
        if (bean.isShow()) {
            //隐藏布局占位
            holder.llRootView.setVisibility(View.INVISIBLE);
        } else {
            holder.llRootView.setVisibility(View.VISIBLE);
            //item 内容点击
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            setRefer(holder.tvReferLevel, holder.tvSearchTitle, bean);

            //关键词
            if (bean.getKeywordFreqs() != null && bean.getKeywordFreqs().size() > 0) {
                holder.llWordView.setVisibility(View.VISIBLE);
                MainWisdomSearchWordAdapter wordAdapter = new MainWisdomSearchWordAdapter(context, bean.getKeywordFreqs());
                LinearLayoutManager wordManager = new LinearLayoutManager(context);
                wordManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvWordList.setLayoutManager(wordManager);
                holder.rvWordList.setAdapter(wordAdapter);
            } else {
                holder.llWordView.setVisibility(View.GONE);
            }

            //判断是否阅读 改变标题颜色
            if (bean.isRead()) {
                holder.tvSearchTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.tvSearchTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
            }
            // case_num
            if (!TextUtils.isEmpty(bean.getCaseNumber())) {
                holder.llCaseNumber.setVisibility(View.VISIBLE);
                String caseNumberStr;
                String caseNumberShowStr;
                // Highlight markers are rewritten the same way as in the title before the number
                // is parsed as HTML.
                caseNumberStr = bean.getCaseNumber().replaceAll("<font>", HeadlineConstants.SEARCH_WISDOM_HIGHLIGHT_COLOR);
                if (caseNumberStr.length()>13){
                    caseNumberShowStr = caseNumberStr;
                    holder.tvCaseNumber.setText(Html.fromHtml(caseNumberShowStr));
                }else {
                    caseNumberShowStr = caseNumberStr;
                    holder.tvCaseNumber.setText(Html.fromHtml(caseNumberShowStr));
                }
                // valueOf("END") resolves to TruncateAt.END, so overlong numbers are cut at the
                // end with an ellipsis.
                holder.tvCaseNumber.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            } else {
                holder.llCaseNumber.setVisibility(View.GONE);
            }
            // case_date 直接取字段值展示
            if (!TextUtils.isEmpty(bean.getJudgementDate())) {
                holder.tvCaseDate.setText(bean.getJudgementDate());
                holder.llCaseDate.setVisibility(View.VISIBLE);
            } else {
                holder.llCaseDate.setVisibility(View.GONE);
            }
            // case_court
            if (!TextUtils.isEmpty(bean.getCourtName())) {
                holder.tvCaseCourt.setText(bean.getCourtName());
                holder.llCaseCourt.setVisibility(View.VISIBLE);
            } else {
                holder.llCaseCourt.setVisibility(View.GONE);
            }

            //case摘要
            if (!TextUtils.isEmpty(bean.getSummary())) {
                holder.tvSearchContent.setText(Html.fromHtml(bean.getSummary().replaceAll("<font>"
                        , HeadlineConstants.SEARCH_WISDOM_HIGHLIGHT_COLOR)));
            } else {
                holder.tvSearchContent.setText("");
            }
            //删除
            holder.llSearchResultDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 1, "");
                }
            });
            //分享
            holder.llSearchResultShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 2, "");
                }
            });

            // Only publicity type "200" shows the summary. Any other value, null included, hides
            // it and shows the publicity name after a fixed label instead.
            if (TextUtils.equals("200", bean.getPublicityType())) {
                holder.tvSearchContent.setVisibility(View.VISIBLE);
                holder.tvSearchContentShowType.setVisibility(View.GONE);
            } else {
                holder.tvSearchContentShowType.setVisibility(View.VISIBLE);
                holder.tvSearchContent.setVisibility(View.GONE);
                holder.tvSearchContentShowType.setText("不公开理由：" + bean.getPublicityName());
            }
            //收藏
            holder.llSearchResultCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 3, "");
                }
            });
            // Only "0" and "1" set an icon. Any other value, null included, leaves the icon
            // unchanged.
            if (TextUtils.equals(bean.getIsCollect(), "0")) {
                //未收藏
                holder.ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
            } else if (TextUtils.equals(bean.getIsCollect(), "1")) {
                //已收藏
                holder.ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every bean, including rows bound as invisible placeholders.
        return data.size();
    }

    /**
     * Holds one row's widgets. The fields are not private, so the binding class in this package
     * can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_case_number_show)
        TextView tvCaseNumberShow;
        @BindView(R.id.tv_case_number)
        TextView tvCaseNumber;
        @BindView(R.id.tv_case_date)
        TextView tvCaseDate;
        @BindView(R.id.tv_case_date_show)
        TextView tvCaseDateShow;
        @BindView(R.id.tv_case_court_show)
        TextView tvCaseCourtShow;
        @BindView(R.id.tv_case_court)
        TextView tvCaseCourt;
        @BindView(R.id.tv_search_content)
        TextView tvSearchContent;
        @BindView(R.id.tv_search_result_delete)
        TextView tvSearchResultDelete;
        @BindView(R.id.tv_search_result_collect)
        TextView tvSearchResultCollect;
        @BindView(R.id.tv_search_result_share)
        TextView tvSearchResultShare;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_search_result_delete)
        LinearLayout llSearchResultDelete;
        @BindView(R.id.ll_search_result_share)
        LinearLayout llSearchResultShare;
        @BindView(R.id.tv_search_content_show_type)
        TextView tvSearchContentShowType;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.ll_search_result_collect)
        LinearLayout llSearchResultCollect;
        @BindView(R.id.llCaseNumber)
        LinearLayout llCaseNumber;
        @BindView(R.id.llCaseDate)
        LinearLayout llCaseDate;
        @BindView(R.id.llCaseCourt)
        LinearLayout llCaseCourt;
        @BindView(R.id.tvReferLevel)
        TextView tvReferLevel;
        @BindView(R.id.ll_search_word_view)
        LinearLayout llWordView;
        @BindView(R.id.rv_search_word_list)
        RecyclerView rvWordList;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the adapter first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
