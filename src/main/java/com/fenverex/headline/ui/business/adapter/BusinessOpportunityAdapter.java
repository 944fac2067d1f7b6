/*
 * Renders business-opportunity search results as RecyclerView rows. It reads a list that the
 * caller owns and shares, and each row shows a highlighted title, a colored type label, an
 * optional province, the purchaser and the publish date. The adapter never changes the list
 * itself. setData only swaps the reference, so the caller must notify changes, as the result
 * fragment does after each page. Row taps report the bound position to the OnItemClickListener,
 * which looks the item up in its own copy of the list.
 */
package com.fenverex.headline.ui.business.adapter;

import android.content.Context;
import android.text.Html;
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

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.BusinessVO;

import java.util.List;

import callback.OnItemClickListener;

import app.stats.HeadlineConstants;

/**
 * <p>
 * 招投标搜索结果适配器
 */
public class BusinessOpportunityAdapter extends RecyclerView.Adapter<BusinessOpportunityAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes the owner makes to this list appear here once the owner
     * notifies the adapter.
     */
    private List<BusinessVO> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener callback;

    public BusinessOpportunityAdapter(Context context, List<BusinessVO> datas, OnItemClickListener callback) {
        this.datas = datas;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the reference without notifying observers, so a notify call must follow.
     */
    public void setData(List<BusinessVO> data) {
        datas = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_business_opportunity, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        BusinessVO vo = datas.get(i);
        if (!TextUtils.isEmpty(vo.getTitle())) {
                // Each "<font>" opening tag is swapped for HeadlineConstants.highlightTag before
                // the HTML is parsed. The pattern contains no regex metacharacters, so it matches
                // literally, and closing tags are left as they are.
                myViewHolder.title.setText(Html.fromHtml(vo.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
        }
        // Only business types 1 and 2 set the label's text, color and background.
        if (vo.getBusinessType() == 1) {
            myViewHolder.type.setText("招标采购");
            myViewHolder.type.setTextColor(context.getResources().getColor(R.color.color_5474d9));
            myViewHolder.type.setBackgroundResource(R.drawable.bg_shape_corners_2_f0f4fd);
        } else if (vo.getBusinessType() == 2) {
            myViewHolder.type.setText("涉诉公告");
            myViewHolder.type.setTextColor(context.getResources().getColor(R.color.color_ea8b47));
            myViewHolder.type.setBackgroundResource(R.drawable.bg_shape_corners_2_fff5e9);
        }
        // The province view is hidden rather than left blank when no name is present.
        if (!TextUtils.isEmpty(vo.getProvinceName())) {
            myViewHolder.province.setVisibility(View.VISIBLE);
            myViewHolder.province.setText(vo.getProvinceName());
        } else {
            myViewHolder.province.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(vo.getPurchaser())) {
            myViewHolder.address.setText(vo.getPurchaser());
        }
        // The date is formatted with DateUtil's SIMPLE_DATE_FORMAT only when the value is
        // positive.
        if (vo.getPublishDate() > 0) {
            myViewHolder.time.setText(DateUtil.getDateToString(vo.getPublishDate(), DateUtil.SIMPLE_DATE_FORMAT));
        }

        // The lambda captures i as it was at bind time, and the listener receives that index.
        myViewHolder.layout.setOnClickListener(v -> {
            callback.onitemclick(i);
        });

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor before any bind call reads
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_business_title)
        TextView title;
        @BindView(R.id.item_business_time)
        TextView time;
        @BindView(R.id.item_business_type)
        TextView type;
        @BindView(R.id.item_business_province)
        TextView province;
        @BindView(R.id.item_business_address)
        TextView address;
        @BindView(R.id.item_business)
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
