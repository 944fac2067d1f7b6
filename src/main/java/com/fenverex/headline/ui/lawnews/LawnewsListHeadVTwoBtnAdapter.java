/*
 * Renders a row of text buttons, one per IndustryAndSpecialVTwoListVO.BodyBean, showing its name
 * and marking it selected from its isSelect flag, using the same item layout as
 * LawnewsListHeadBtnAdapter. Clicks report the bound position to the OnItemClickListener. The list
 * is held by reference, so changes the caller makes to it appear after the adapter is notified.
 * The last item shows an extra spacer view that the others hide.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import java.util.List;

import callback.OnItemClickListener;

public class LawnewsListHeadVTwoBtnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Not copied; getItemCount and binding read the caller's list as it is at that moment.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> topBtnBeans;
    private OnItemClickListener recycleViewCallback;

    public LawnewsListHeadVTwoBtnAdapter(Context context, List<IndustryAndSpecialVTwoListVO.BodyBean> topBtnBeans, OnItemClickListener recycleViewCallback) {
        mInflater = LayoutInflater.from(context);
        this.topBtnBeans = topBtnBeans;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        return topBtnBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OtherViewHolder sh = (OtherViewHolder) holder;
        sh.textView.setText(topBtnBeans.get(position).getName());
        sh.textView.setSelected(topBtnBeans.get(position).isSelect());
        // The listener reports the position this holder was bound at, so the index follows the
        // list only after the adapter rebinds.
        sh.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });
        // Only the last item shows view_seat; the others must set it back to GONE because holders
        // are recycled across positions.
        if (position == topBtnBeans.size() - 1) {
            sh.view_seat.setVisibility(View.VISIBLE);
        } else {
            sh.view_seat.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_view_top_btn, parent, false);
        // Every item uses the same layout and viewType is ignored, which is why onBindViewHolder
        // can cast each holder to OtherViewHolder.
        RecyclerView.ViewHolder sh = new OtherViewHolder(view);
        return sh;
    }


    /**
     * Finds the text and spacer views once per inflated layout so binding does not search again.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private View view_seat;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            view_seat = itemView.findViewById(R.id.view_seat);
        }
    }

}
