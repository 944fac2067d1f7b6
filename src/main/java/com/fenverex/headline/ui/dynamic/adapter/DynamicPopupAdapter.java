/*
 * Lists categories for a popup, inflating item_dynamic_popup rows from a list held by reference.
 * Each entry becomes a label styled by its isCheck flag. A tap forwards position, category code
 * and name to the CategoryClickListener and changes nothing itself.
 */
package com.fenverex.headline.ui.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.DynamicTypeVO;

import java.util.List;

import callback.CategoryClickListener;

/**
 * 动态 -- popupwindow分类适配器
 */
public class DynamicPopupAdapter extends RecyclerView.Adapter<DynamicPopupAdapter.MyViewHolder> {

    public DynamicPopupAdapter(Context context, List<DynamicTypeVO.BodyData> data, CategoryClickListener callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    private Context context;
    private List<DynamicTypeVO.BodyData> data;
    private CategoryClickListener callback;

    @Override
    public int getItemCount() {
        // data must be non-null. It is shared, so the count follows changes the caller makes
        // before notifying.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DynamicTypeVO.BodyData bean = this.data.get(position);
        if (!TextUtils.isEmpty(bean.getCategoryName())) {
            holder.name.setText(bean.getCategoryName());
        } else {
            // Recycled holders keep old text, so a blank name is written explicitly.
            holder.name.setText("");
        }
        // isCheck alone picks text color and background. The adapter never sets it, so the caller
        // must move the selection and notify.
        if (bean.isCheck()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.name.setBackgroundResource(R.drawable.shape_corners_4_solid_4285f4);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_505050));
            holder.name.setBackgroundResource(R.drawable.bg_shape_corners_4_ececec);
        }

        // Nothing happens when no callback was given, and position is the one at bind time.
        holder.name.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCategoryClick(position, bean.getCategory(), bean.getCategoryName());
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_popup, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_dynamic_popup_name)
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
