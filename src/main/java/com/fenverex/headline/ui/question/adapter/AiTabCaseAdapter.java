/*
 * Shows a list of law cases, one row per item, with a title, a metadata line, a point-of-view text
 * and an expand/collapse label. onCreateViewHolder inflates a single row layout into a
 * ViewHolderCase. onBindViewHolder fills the holder from the item at the position, including which
 * separators in the metadata line are visible. Taps on the label and on the row go through static
 * helpers to the instance handlers, which report the position and an action string to the
 * ItemActionListener. Any change to the rows themselves is left to that listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.vo.QuestionLawCaseVO;

import java.util.List;

public class AiTabCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Indexed directly by position, so it must be non-null and cover getItemCount() items.
     */
    private List<QuestionLawCaseVO> data;
    private Context context;
    /**
     * Receives every tap; it is invoked with no null check, so it must be non-null.
     */
    private ItemActionListener callback;


    public AiTabCaseAdapter(Context context, List<QuestionLawCaseVO> data, ItemActionListener callback) {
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

        final QuestionLawCaseVO vo = data.get(position);
        // Empty fields are set to "" rather than skipped, so a recycled holder does not keep the
        // previous item's text.
        if(!TextUtils.isEmpty(vo.getTitle())){
            ((ViewHolderCase)viewHolder).titleText.setText(vo.getTitle());
        }else {
            ((ViewHolderCase)viewHolder).titleText.setText("");
        }
        if(!TextUtils.isEmpty(vo.getCauseName())){
            ((ViewHolderCase)viewHolder).typeText.setText(vo.getCauseName());
        }else {
            ((ViewHolderCase)viewHolder).typeText.setText("");
        }
        // separators only show when a preceding field has text
        if(!TextUtils.isEmpty(vo.getCourtName())){
            ((ViewHolderCase)viewHolder).companyText.setText(vo.getCourtName());
            // The separator before the court name shows only when both the court and the cause are
            // non-empty. With cause "A", no court, case number "B" and date "C", this separator is
            // GONE while the next two are VISIBLE.
            if (!TextUtils.isEmpty(vo.getCauseName())){
                ((ViewHolderCase)viewHolder).lineView.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolderCase)viewHolder).lineView.setVisibility(View.GONE);
            }
        }else {
            ((ViewHolderCase)viewHolder).companyText.setText("");
            ((ViewHolderCase)viewHolder).lineView.setVisibility(View.GONE);
        }

        // The separator before the case number shows when the number is non-empty and at least one
        // of cause or court is non-empty.
        if(!TextUtils.isEmpty(vo.getCaseNo())){
            ((ViewHolderCase)viewHolder).numberText.setText(vo.getCaseNo());
            if (TextUtils.isEmpty(vo.getCauseName()) && TextUtils.isEmpty(vo.getCourtName())){
                ((ViewHolderCase)viewHolder).lineView1.setVisibility(View.GONE);
            }else {
                ((ViewHolderCase)viewHolder).lineView1.setVisibility(View.VISIBLE);
            }
        }else {
            ((ViewHolderCase)viewHolder).numberText.setText("");
            ((ViewHolderCase)viewHolder).lineView1.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(vo.getJudgeDate())){
            ((ViewHolderCase)viewHolder).timeText.setText(vo.getJudgeDate());
            // The separator before the date needs a non-empty date plus at least one earlier field
            // among cause, court and case number; if all three are empty, no separator leads the
            // line.
            if (TextUtils.isEmpty(vo.getCauseName()) && TextUtils.isEmpty(vo.getCourtName()) && TextUtils.isEmpty(vo.getCaseNo())){
                ((ViewHolderCase)viewHolder).lineView2.setVisibility(View.GONE);
            }else {
                ((ViewHolderCase)viewHolder).lineView2.setVisibility(View.VISIBLE);
            }
        }else {
            ((ViewHolderCase)viewHolder).timeText.setText("");
            ((ViewHolderCase)viewHolder).lineView2.setVisibility(View.GONE);
        }
        // The open flag on the item decides the mode. When the item is open, the label reads
        // collapse and the point of view goes into contentMoreText. When it is closed, the label
        // reads expand and the text goes into contentText. Each time, one of the two text views is
        // shown and the other is GONE.
        if (vo.isOpen()){
            ((ViewHolderCase)viewHolder).typeView.setText("收起");
            ((ViewHolderCase)viewHolder).contentText.setVisibility(View.GONE);
            ((ViewHolderCase)viewHolder).contentMoreText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(vo.getViewPoint())){
                ((ViewHolderCase)viewHolder).contentMoreText.setText(vo.getViewPoint());
            }else {
                ((ViewHolderCase)viewHolder).contentMoreText.setText("");
            }
        }else {
            ((ViewHolderCase)viewHolder).typeView.setText("展开");
            ((ViewHolderCase)viewHolder).contentMoreText.setVisibility(View.GONE);
            ((ViewHolderCase)viewHolder).contentText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(vo.getViewPoint())){
                ((ViewHolderCase)viewHolder).contentText.setText(vo.getViewPoint());
            }else {
                ((ViewHolderCase)viewHolder).contentText.setText("");
            }
        }

        ((ViewHolderCase)viewHolder).typeView.setOnClickListener(v->onLineClick(this,position,v));
        ((ViewHolderCase)viewHolder).itemView.setOnClickListener(v->onItemClick(this,position,v));
    }

    /**
     * A static helper that forwards to the instance handler, so a tap on the label ends in
     * handleLineClick with the position captured at bind time.
     */
    private static void onLineClick(AiTabCaseAdapter adapter, int position,View view) {
        adapter.handleLineClick(position,view);
    }

    private void handleLineClick(int position,View view) {
        // Reports the label tap as action "line", together with the position.
        callback.onItemAction(position,"line");
    }


    private static void onItemClick(AiTabCaseAdapter adapter, int position,View view) {
        adapter.handleItemClick(position,view);
    }

    private void handleItemClick(int position,View view) {
        // Reports a tap anywhere on the row container as action "item".
        callback.onItemAction(position,"item");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int i) {
        // Every row uses this one layout, so the cast to ViewHolderCase in onBindViewHolder always
        // holds.
        View view = mInflater.inflate(2131493301,viewGroup, false);
        return new ViewHolderCase(view);
    }

    public void setData(List<QuestionLawCaseVO> data) {
        // Replaces only the list reference; nothing is notified here, so visible rows change only
        // after the adapter is notified.
        this.data = data;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the itemView field here is a
     * LinearLayout that hides the inherited itemView.
     */
    static public class ViewHolderCase extends RecyclerView.ViewHolder {
        @BindView(2131297678)
        LinearLayout itemView;
        @BindView(2131297688)
        TextView titleText;
        @BindView(2131297689)
        TextView typeText;
        @BindView(2131297682)
        View lineView;
        @BindView(2131297679)
        TextView companyText;
        @BindView(2131297683)
        View lineView1;
        @BindView(2131297685)
        TextView numberText;
        @BindView(2131297684)
        View lineView2;
        @BindView(2131297687)
        TextView timeText;
        @BindView(2131297680)
        TextView contentText;
        @BindView(2131297681)
        TextView contentMoreText;
        @BindView(2131297686)
        TextView typeView;


        public ViewHolderCase(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
