/*
 * Draws a row of tabs from IndustryAndSpecialVTwoListVO.BodyBean items, one inflated
 * item_main_law_tab per entry. A tab whose item is selected gets a visible underline, bold text
 * and one colour; every other tab hides the underline and uses normal weight and another colour.
 * Tapping the text reports the tab's bind-time position to the OnItemClickListener. Selection is
 * only read from the items here and never changed.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import java.util.List;

import callback.OnItemClickListener;

public class MainLawTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<IndustryAndSpecialVTwoListVO.BodyBean> topBtnBeans;
    private Context context;
    private OnItemClickListener recycleViewCallback;

    /**
     * topBtnBeans is kept by reference and must be non-null, as getItemCount reads its size.
     */
    public MainLawTabAdapter(Context context, List<IndustryAndSpecialVTwoListVO.BodyBean> topBtnBeans, OnItemClickListener recycleViewCallback) {
        this.mInflater = LayoutInflater.from(context);
        this.topBtnBeans = topBtnBeans;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        return topBtnBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {


        OtherViewHolder holder = ((OtherViewHolder) viewHolder);
        holder.textView.setText(topBtnBeans.get(position).getName());

        if (topBtnBeans.get(position).isSelect()) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        } else {
            // INVISIBLE rather than GONE keeps the underline's space in the layout, so moving the
            // selection changes only what is drawn.
            holder.lineView.setVisibility(View.INVISIBLE);
            holder.textView.setTypeface(Typeface.DEFAULT);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_BDD0FF));
        }

        // Only the text view listens for clicks, so taps elsewhere in the row are not reported.
        holder.textView.setOnClickListener(view -> recycleViewCallback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_main_law_tab, parent, false);
        return new OtherViewHolder(view);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. Its views are looked up
     * once with findViewById here instead of on every bind.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        private View lineView;

        public OtherViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_main_law_tab_name);
            lineView = view.findViewById(R.id.item_main_law_tab_line);
        }
    }

}
