/*
 * Shows entries as rows with a name, a state image and an optional delete icon, and reports taps
 * to a callback with a code that tells row taps from delete taps. The list comes in through the
 * constructor and can be replaced by setData. onCreateViewHolder inflates each row, MyViewHolder
 * binds its views, and onBindViewHolder sets the text, image and listeners from each entry's check
 * and delete flags.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

import listener.ItemClickListener;

public class SearchCommonTabItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CommonItemCheckVO> list;
    private LayoutInflater mInflater;
    private ItemClickListener callback;//点击事件

    public SearchCommonTabItemAdapter(Context context, List<CommonItemCheckVO> list, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonItemCheckVO vo = list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvContent.setText(vo.getName());
        // Checked entries get blue text and the icon_filter_up image; unchecked ones get dark text
        // and icon_filter_down. Both branches set both, so reused rows keep no stale state.
        if (vo.isCheck()) {
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
            viewHolder.ivImage.setImageResource(R.mipmap.icon_filter_up);
        } else {
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_222222));
            viewHolder.ivImage.setImageResource(R.mipmap.icon_filter_down);
        }
        // GONE frees the icon's space in the row layout, unlike INVISIBLE.
        if (vo.isDel()) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDel.setVisibility(View.GONE);
        }
        // A row tap sends code 1 and a delete tap sends -1, whatever the entry. E.g. deleting the
        // entry at position 3 sends (3, -1). position is fixed when the row is bound.
        viewHolder.item.setOnClickListener(v -> callback.onitemclick(position, 1));
        viewHolder.ivDel.setOnClickListener(v -> callback.onitemclick(position, -1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_common_hor_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Swaps only the list reference and notifies nothing, so the rows change only after the
     * RecyclerView is refreshed.
     */
    public void setData(List<CommonItemCheckVO> list) {
        this.list = list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_hor_text)
        TextView tvContent;
        @BindView(R.id.item_common_hor_del)
        ImageView ivDel;
        @BindView(R.id.item_common_hor_image)
        ImageView ivImage;
        @BindView(R.id.item_common_hor_content)
        LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
