/*
 * Shows a list of tabs, each with an icon and a label taken from a CommonItemCheckVO. Binding sets
 * the label and image for a position. A tap anywhere on the row root reports that position to the
 * shared ItemClickListener with action code 0. The list is held by reference from the constructor,
 * and no setter is provided.
 */
package com.fenverex.headline.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

import callback.ItemClickListener;

public class MyTabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Must be non-null; every count and bind reads it without a check.
     */
    private List<CommonItemCheckVO> data;
    private Context context;
    private ItemClickListener callback;

    public MyTabListAdapter(Context context, List<CommonItemCheckVO> data, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // getType is passed to setImageResource, so it must hold a drawable resource id rather
        // than a category value. getName goes to setText unchanged.
        CommonItemCheckVO vo = data.get(position);

        ((MyTabViewHolder) holder).textView.setText(vo.getName());
        ((MyTabViewHolder) holder).imgView.setImageResource(vo.getType());

        ((MyTabViewHolder) holder).itemView.setOnClickListener(v -> {
            // The listener is set on the holder's own itemView field, the bound row root. It
            // reports the bind-time position with action code 0.
            callback.onitemclick(position, 0);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView attaches the inflated row, so attachToRoot stays false.
        View view = mInflater.inflate(R.layout.item_my_tab_list, parent, false);
        return new MyTabViewHolder(view);
    }

    static
    class MyTabViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field shares its name with ViewHolder.itemView but is a separate LinearLayout field
         * filled by the binding.
         */
        @BindView(R.id.item_my_tab_root)
        LinearLayout itemView;
        @BindView(R.id.item_my_tab_img)
        ImageView imgView;
        @BindView(R.id.item_my_tab_text)
        TextView textView;

        MyTabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
