/*
 * Shows rule groups in a RecyclerView, one GroupBean per row, each row held by a ViewHolderText
 * whose views ButterKnife looks up when the holder is created. Binding fills the title with an
 * inline level badge, the publish and effective dates, and a status tag colored by its label, with
 * unknown labels getting a fallback style and an empty label hiding the tag. It also fills the
 * publisher and a nested highlights list that switches between a full and a short form. Row taps
 * and expand-button taps go to the CommonItemClickListener as the row position plus a tag string;
 * the adapter never changes an item's status itself.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.AiRuleListVO;
import com.fenverex.headline.widget.NoSRecycleView;

import java.util.List;

import callback.CommonItemClickListener;

public class RuleTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly and rows refer
     * to it by index.
     */
    private List<AiRuleListVO.BodyBean.GroupBean> data;
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private CommonItemClickListener callback;

    public RuleTypeListAdapter(Context context, List<AiRuleListVO.BodyBean.GroupBean> data, CommonItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    //设置文本高亮
    private void showTextViewData(final TextView textView, String title, String name) {
        if (!TextUtils.isEmpty(name)) {
            // 高亮文本
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            //前景色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
            //背景色
            BackgroundColorSpan colorBackgroundSpan = new BackgroundColorSpan(Color.parseColor("#6DB640"));
            //大小
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
            if (!TextUtils.isEmpty(title)) {
                // For title "ABC" and name "X", allInfo is "ABC  X " (length 7), and the spans run
                // from 4 to 7. They cover the second space, X and the trailing space, so the badge
                // has one space of padding on each side while the first space stays unstyled
                // between the title and the badge.
                String allInfo = title + "  " + name + " ";
                spannableStringBuilder.append(allInfo);
                spannableStringBuilder.setSpan(colorSpan, title.length() + 1, allInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorBackgroundSpan, title.length() + 1, allInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(sizeSpan, title.length() + 1, allInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With no title, the whole name is the badge, spanning 0 to name.length() with no
                // padding spaces.
                spannableStringBuilder.append(name);
                spannableStringBuilder.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorBackgroundSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(sizeSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableStringBuilder);
        } else {
            // No span is built without a name. Setting "" instead of skipping keeps a recycled row
            // from showing the previous item's title.
            if (!TextUtils.isEmpty(title)) {
                textView.setText(title);
            } else {
                textView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setData was given null.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every optional text and view below is set or cleared on each bind, because holders are
        // reused and would otherwise keep the last item's values; the dates get a fixed suffix
        // only when present.
        AiRuleListVO.BodyBean.GroupBean item = data.get(position);
        // noMoreView is shown only on items flagged as end and is hidden again otherwise.
        if (item.isEnd()) { //没有下一页
            ((ViewHolderText) holder).noMoreView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText) holder).noMoreView.setVisibility(View.GONE);
        }
        //标题
        showTextViewData(((ViewHolderText) holder).titleView, item.getTitle(), item.getLevelName());
        //发布
        if (!TextUtils.isEmpty(item.getPublishDate())) {
            ((ViewHolderText) holder).startTimeView.setText(item.getPublishDate() + "发布");
        } else {
            ((ViewHolderText) holder).startTimeView.setText("");
        }
        //实施
        if (!TextUtils.isEmpty(item.getActiveDate())) {
            ((ViewHolderText) holder).endTimeView.setText(item.getActiveDate() + "实施");
        } else {
            ((ViewHolderText) holder).endTimeView.setText("");
        }
        //生效状态
        if (!TextUtils.isEmpty(item.getTimelinessName())) {
            //有效
            if (TextUtils.equals("有效", item.getTimelinessName())) {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_45BC13));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_youxiao);
            }
            //失效
            else if (TextUtils.equals("失效", item.getTimelinessName())) {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_FF3838));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_shixiao);
            }
            //已修正
            else if (TextUtils.equals("已修正", item.getTimelinessName())) {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_yixiuzheng);
            }
            //未生效
            else if (TextUtils.equals("未生效", item.getTimelinessName())) {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_FF7D2C));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_weishengxiao);
            }
            //部分生效
            else if (TextUtils.equals("部分生效", item.getTimelinessName())) {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_AC92ED));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_bufenshengxiao);
            } else {
                ((ViewHolderText) holder).workView.setTextColor(context.getResources().getColor(R.color.color_686D76));
                ((ViewHolderText) holder).workView.setBackgroundResource(R.drawable.shape_draw_wisdom_law_qita);
            }
            ((ViewHolderText) holder).workView.setText(item.getTimelinessName());
            ((ViewHolderText) holder).workView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText) holder).workView.setVisibility(View.GONE);
        }
        //发布者
        if (!TextUtils.isEmpty(item.getPublisherName())) {
            ((ViewHolderText) holder).nameView.setText(item.getPublisherName());
        } else {
            ((ViewHolderText) holder).nameView.setText("");
        }
        //子列表
        if (item.getHighlights() != null && item.getHighlights().size() > 0) {
            // Reached only when highlights has at least one entry. A fresh LinearLayoutManager and
            // RuleSubListAdapter are set on every bind, replacing whatever the reused nested list
            // held. Status 2 shows the full highlights with the collapse label; any other status
            // shows getHideHighlights with the expand label.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            ((ViewHolderText) holder).subListView.setLayoutManager(layoutManager);
            //展开全部
            if (item.getStatus() == 2) {
                ((ViewHolderText) holder).moreTextView.setText("收起");
                ((ViewHolderText) holder).moreImgView.setImageResource(R.mipmap.icon_list_item_close_arrow);
                RuleSubListAdapter subListAdapter = new RuleSubListAdapter(context, data.get(position).getHighlights(), item.getStatus(), (subPosition, subType) -> {

                });
                ((ViewHolderText) holder).subListView.setAdapter(subListAdapter);
            } else {
                ((ViewHolderText) holder).moreTextView.setText("展开");
                ((ViewHolderText) holder).moreImgView.setImageResource(R.mipmap.icon_list_item_open_arrow);
                // Only getHighlights decides whether the section appears, so the short list is
                // shown even if getHideHighlights is empty.
                RuleSubListAdapter subListAdapter = new RuleSubListAdapter(context, data.get(position).getHideHighlights(), item.getStatus(), (subPosition, subType) -> {

                });
                ((ViewHolderText) holder).subListView.setAdapter(subListAdapter);
            }
            ((ViewHolderText) holder).subMoreView.setVisibility(View.VISIBLE);
            ((ViewHolderText) holder).subLayoutView.setVisibility(View.VISIBLE);
            ((ViewHolderText) holder).subLineView.setVisibility(View.GONE);
        } else {
            ((ViewHolderText) holder).subLayoutView.setVisibility(View.GONE);
            ((ViewHolderText) holder).subLineView.setVisibility(View.VISIBLE);
        }
        //展开
        ((ViewHolderText) holder).subMoreView.setOnClickListener(v -> {
            // Passes the position captured at bind time with tag "sub" for the expand/collapse
            // button; the label only flips after the item's status changes elsewhere and the row
            // is bound again.
            if (callback != null) {
                callback.onItemClick(position, "sub");
            }
        });
        ((ViewHolderText) holder).itemView.setOnClickListener(v -> {
            // Tag "item" marks a tap on the row's content layout; both listeners are reassigned on
            // every bind so the captured position matches the bound item.
            if (callback != null) {
                callback.onItemClick(position, "item");
            }
        });
    }

    /**
     * The view type i is ignored: every row inflates item_ai_rule_type_list into a ViewHolderText,
     * which the unchecked casts in onBindViewHolder rely on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = this.mInflater.inflate(R.layout.item_ai_rule_type_list, viewGroup, false);
        return new ViewHolderText(itemView);
    }

    /**
     * Only replaces the list reference. No notify call is made here, so rows on screen keep their
     * old content until the adapter is notified.
     */
    public void setData(List<AiRuleListVO.BodyBean.GroupBean> data) {
        this.data = data;
    }

    /**
     * Its itemView field is a LinearLayout that hides RecyclerView.ViewHolder's own itemView.
     * Through a ViewHolderText reference, itemView means the content layout with id item_ai_rule,
     * not the inflated root.
     */
    static class ViewHolderText extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ai_rule)
        LinearLayout itemView;
        @BindView(R.id.item_ai_rule_title)
        TextView titleView;
        @BindView(R.id.item_ai_rule_start_time)
        TextView startTimeView;
        @BindView(R.id.item_ai_rule_end_time)
        TextView endTimeView;
        @BindView(R.id.item_ai_rule_work)
        TextView workView;
        @BindView(R.id.item_ai_rule_name)
        TextView nameView;
        @BindView(R.id.item_ai_rule_sub_layout)
        LinearLayout subLayoutView;
        @BindView(R.id.item_ai_rule_sub_list)
        NoSRecycleView subListView;
        @BindView(R.id.item_ai_law_more)
        LinearLayout subMoreView;
        @BindView(R.id.item_ai_law_more_img)
        ImageView moreImgView;
        @BindView(R.id.item_ai_law_more_text)
        TextView moreTextView;
        @BindView(R.id.item_ai_rule_sub_line)
        View subLineView;
        @BindView(R.id.item_ai_rule_no_more)
        RelativeLayout noMoreView;

        ViewHolderText(View itemView) {
            super(itemView);
            // Fills every @BindView field from the inflated row before any bind reads them; a
            // missing id in the layout makes this call throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
