/*
 * Shows a list of law rules, one row per item, with a name, a coloured status label, a shortened
 * publisher, a date, the article text and an expand/collapse label. onCreateViewHolder inflates a
 * single row layout into a ViewHolderLaw. onBindViewHolder fills it from the item at the position,
 * styling the status label from its timeliness name. Label and row taps go through static helpers
 * to handlers that pass the position and an action string to the ItemActionListener.
 */
package com.fenverex.headline.ui.question.adapter;

import listener.ItemActionListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ApiFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.vo.QuestionLawRuleVO;

import java.util.List;

public class AiTabLawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Indexed by position with no bounds or null check, so it must be non-null and as long as
     * getItemCount() reports.
     */
    private List<QuestionLawRuleVO> data;
    private Context context;
    /**
     * Called on each tap without a null check, so it must be non-null.
     */
    private ItemActionListener callback;


    public AiTabLawAdapter(Context context, List<QuestionLawRuleVO> data, ItemActionListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,int position) {

        final QuestionLawRuleVO vo = data.get(position);
        // Empty values become "" so a recycled holder does not show the previous item's text.
        if(!TextUtils.isEmpty(vo.getTitle())){
            ((ViewHolderLaw)viewHolder).nameText.setText(vo.getTitle());
        }else {
            ((ViewHolderLaw)viewHolder).nameText.setText("");
        }
        // status label colour and background follow the timeliness state
        if(!TextUtils.isEmpty(vo.getTimelinessName())){
            ((ViewHolderLaw)viewHolder).statusText.setText(vo.getTimelinessName());
            // Each of five known timeliness names gets its own text colour, applied through
            // ApiFactory.setTextColor, and its own background drawable. Any other non-empty name
            // falls through to a default colour and background. An empty name hides the label
            // entirely.
            if (TextUtils.equals("有效",vo.getTimelinessName())){
                ApiFactory.setTextColor(context, 2131099761, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231462);
            }else  if (TextUtils.equals("失效",vo.getTimelinessName())){
                ApiFactory.setTextColor(context, 2131099892, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231459);
            }else if (TextUtils.equals("已修正",vo.getTimelinessName())){
                ApiFactory.setTextColor(context, 2131099756, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231461);
            }else  if (TextUtils.equals("未生效",vo.getTimelinessName())){
                ApiFactory.setTextColor(context, 2131099895, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231460);
            }else  if (TextUtils.equals("部分生效",vo.getTimelinessName())){
                ApiFactory.setTextColor(context, 2131099823, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231457);
            }else {
                ApiFactory.setTextColor(context, 2131099788, ((ViewHolderLaw)viewHolder).statusText);
                ((ViewHolderLaw)viewHolder).statusText.setBackgroundResource(2131231458);
            }
            ((ViewHolderLaw)viewHolder).statusText.setVisibility(View.VISIBLE);
        }else {
            ((ViewHolderLaw)viewHolder).statusText.setVisibility(View.GONE);
        }
        // Publisher names longer than eight characters are cut to the first eight plus "...". A
        // ten-character name becomes eight characters and the ellipsis, eleven in all, while a
        // name of exactly eight is kept whole. The length is counted in UTF-16 units.
        String public_text = "";
        if(!TextUtils.isEmpty(vo.getPublisherName())){
            public_text =  vo.getPublisherName();
            String str = "";
            if (vo.getPublisherName().length() > 8){
                str = vo.getPublisherName().substring(0,8)+"...";
                public_text = str;
            }
            ((ViewHolderLaw)viewHolder).publicText.setText(public_text);
        }else {
            ((ViewHolderLaw)viewHolder).publicText.setText("");
        }

        // The publish date is shown as received, with no parsing or formatting.
        if(!TextUtils.isEmpty(vo.getPublishDate())){
            ((ViewHolderLaw)viewHolder).timeText.setText(vo.getPublishDate());
        }else {
            ((ViewHolderLaw)viewHolder).timeText.setText("");
        }
        // The open flag on the item picks the mode. When open, the label reads collapse and the
        // article text goes into contentMoreText. When closed, the label reads expand and the text
        // goes into contentText, with the other view GONE.
        if (vo.isOpen()){
            ((ViewHolderLaw)viewHolder).typeView.setText("收起");
            ((ViewHolderLaw)viewHolder).contentText.setVisibility(View.GONE);
            ((ViewHolderLaw)viewHolder).contentMoreText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(vo.getArticleContent())){
                ((ViewHolderLaw)viewHolder).contentMoreText.setText(vo.getArticleContent());
            }else {
                ((ViewHolderLaw)viewHolder).contentMoreText.setText("");
            }
        }else {
            ((ViewHolderLaw)viewHolder).typeView.setText("展开");
            ((ViewHolderLaw)viewHolder).contentMoreText.setVisibility(View.GONE);
            ((ViewHolderLaw)viewHolder).contentText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(vo.getArticleContent())){
                ((ViewHolderLaw)viewHolder).contentText.setText(vo.getArticleContent());
            }else {
                ((ViewHolderLaw)viewHolder).contentText.setText("");
            }
        }

        ((ViewHolderLaw)viewHolder).typeView.setOnClickListener(v->onLineClick(this,position,v));
        ((ViewHolderLaw)viewHolder).itemView.setOnClickListener(v->onItemClick(this,position,v));
    }

    /**
     * A static helper that forwards a label tap to handleLineClick with the position captured when
     * the row was bound.
     */
    private static void onLineClick(AiTabLawAdapter adapter, int position,View view) {
        adapter.handleLineClick(position,view);
    }

    private void handleLineClick(int position,View view) {
        // Reports the label tap to the listener as action "line"; what happens next, such as
        // changing the open flag, is up to the listener.
        callback.onItemAction(position,"line");
    }


    private static void onItemClick(AiTabLawAdapter adapter, int position,View view) {
        adapter.handleItemClick(position,view);
    }

    private void handleItemClick(int position,View view) {
        // Reports a tap on the row container as action "item".
        callback.onItemAction(position,"item");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int i) {
        // The view type is ignored, and every row is this layout and holder type, which the casts
        // in onBindViewHolder depend on.
        View view = mInflater.inflate(2131493302,viewGroup, false);
        return new ViewHolderLaw(view);
    }

    public void setData(List<QuestionLawRuleVO> data) {
        // Only the reference is swapped and no notify call is made, so visible rows change only
        // after the adapter is notified.
        this.data = data;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in the BindView
     * annotations before any bind call reads them.
     */
    static public class ViewHolderLaw extends RecyclerView.ViewHolder {
        @BindView(2131297690)
        LinearLayout itemView;
        @BindView(2131297693)
        TextView nameText;
        @BindView(2131297695)
        TextView statusText;
        @BindView(2131297694)
        TextView publicText;
        @BindView(2131297696)
        TextView timeText;
        @BindView(2131297691)
        TextView contentText;
        @BindView(2131297692)
        TextView contentMoreText;
        @BindView(2131297697)
        TextView typeView;


        public ViewHolderLaw(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
