/*
 * Turns a shared list of result items into rows with a picture, title, category label, formatted
 * publish time and a tap handler. The label is looked up in a second shared list of categories,
 * the one the result fragment fills, so names resolve only once that list has entries. showTag
 * picks which spacer each row shows. A tap reports the bound position and news id to the
 * CommonItemClickListener.
 */
package com.fenverex.headline.ui.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.DynamicListVO;
import com.fenverex.headline.vo.DynamicTypeVO;

import java.util.List;

import callback.CommonItemClickListener;

/**
 * 动态 -- 相关动态列表适配器
 */
public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.MyViewHolder> {

    /**
     * 0 shows the top spacer and 1 the bottom one; other values leave both as the layout sets
     * them.
     */
    private int showTag;
    private Context context;
    private List<DynamicListVO.BodyData.DynamicData> data;
    private CommonItemClickListener callback;
    /**
     * Held by reference, so categories the caller adds later are seen on the next bind.
     */
    private List<DynamicTypeVO.BodyData> horizontalData;//上方分类展示数据

    public DynamicListAdapter(Context context, int showTag, List<DynamicTypeVO.BodyData> horizontalData, List<DynamicListVO.BodyData.DynamicData> data, CommonItemClickListener callback) {
        this.data = data;
        this.showTag = showTag;
        this.context = context;
        this.callback  = callback;
        this.horizontalData = horizontalData;
    }

    /**
     * 获取分类展示名称
     */
    private String getType(String category) {
        // Returns the name of the first entry whose code equals category, else 全部. Example: code
        // "5" with entries ("", 全部) and ("5", X) gives X; code "9" or an empty code gives 全部.
        String type = "全部";
        if (!TextUtils.isEmpty(category) && horizontalData != null && horizontalData.size() > 0) {
            for (DynamicTypeVO.BodyData data : horizontalData) {
                if (data.getCategory() != null && data.getCategory().equals(category)) {
                    type = data.getCategoryName();
                    break;
                }
            }
        } else {
            type = "全部";
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DynamicListVO.BodyData.DynamicData bean = data.get(position);
        if (showTag == 0) {
            // Visibility is only set to VISIBLE here; with showTag fixed per adapter, every row
            // shows the same spacer.
            holder.top.setVisibility(View.VISIBLE);
        } else if (showTag == 1) {
            holder.bottom.setVisibility(View.VISIBLE);
        }
        //头图
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            GlideUtils.displayImage(bean.getPictureUrl(), holder.image);
        } else {
            // Cancels a load still running for the row this holder showed before.
            Glide.with(holder.image.getContext()).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        //标题
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.title.setText(bean.getTitle());
        } else {
            // Explicit blanks for title and time overwrite text that a recycled holder still shows
            // from an earlier row.
            holder.title.setText("");
        }
        //分类
        holder.type.setText(getType(bean.getCategoryList()));
        //时间
        if (!TextUtils.isEmpty(bean.getPublishTime())) {
            // publishTime must be a decimal number string; Long.parseLong throws
            // NumberFormatException on anything else, including spaces.
            holder.time.setText(DateUtil.getDateToString(Long.parseLong(bean.getPublishTime()), DateUtil.SIMPLE_DATE_FORMAT));
        } else {
            holder.time.setText("");
        }

        holder.item.setOnClickListener(v -> {
            if (callback != null) {
                // The position is the one at bind time, which the fragment uses to index its own
                // list.
                callback.onItemClick(position, bean.getNewsId());
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_main_list, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_dynamic)
        LinearLayout item;
        @BindView(R.id.item_dynamic_image)
        ImageView image;
        @BindView(R.id.item_dynamic_title)
        TextView title;
        @BindView(R.id.item_dynamic_type)
        TextView type;
        @BindView(R.id.item_dynamic_time)
        TextView time;

        @BindView(R.id.item_dynamic_top)
        View top;
        @BindView(R.id.item_dynamic_bottom)
        View bottom;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
