/*
 * Lists news items as rows showing the title, first industry, source and publish time of each
 * NewsListVO.BodyBean. onCreateViewHolder inflates item_main_industry_ask, MyViewHolder binds its
 * views with ButterKnife, and onBindViewHolder fills them, hiding any view whose data is missing.
 * A row click sends the position, a fixed 0 and the item's news id to the ItemClickListener2.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.NewsListVO;

import java.util.List;

import callback.ItemClickListener2;

public class MainLawListAdapter extends RecyclerView.Adapter<MainLawListAdapter.MyViewHolder> {

    List<NewsListVO.BodyBean> data;
    private Context context;

    private ItemClickListener2 recycleViewCallback;

    LayoutInflater layoutInflater;

    /**
     * The list is kept by reference and must be non-null, since getItemCount reads its size.
     */
    public MainLawListAdapter(Context context, List<NewsListVO.BodyBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only swaps the reference, so call a notify method afterwards to redraw.
     */
    public void setData(List<NewsListVO.BodyBean> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(MainLawListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NewsListVO.BodyBean newsBean = data.get(position);

        //标题
        if (!TextUtils.isEmpty(newsBean.getTitle())) {
            holder.titleView.setText(newsBean.getTitle());
        } else {
            // The title is cleared rather than left alone so that a recycled row does not keep the
            // previous item's title.
            holder.titleView.setText("");
        }

        //类型
        if (newsBean.getIndustryList() != null && newsBean.getIndustryList().size() > 0) {
            if (!TextUtils.isEmpty(newsBean.getIndustryList().get(0))) {
                holder.typeView.setText(newsBean.getIndustryList().get(0));
                holder.typeView.setVisibility(View.VISIBLE);
            } else {
                holder.typeView.setVisibility(View.GONE);
            }
        } else {
            holder.typeView.setVisibility(View.GONE);
        }

        //来源
        if (!TextUtils.isEmpty(newsBean.getSourceBlock())) {
            // Each showing branch sets VISIBLE again, because the recycled holder may have been
            // hidden for an earlier item.
            holder.nameView.setText(newsBean.getSourceBlock());
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(newsBean.getPublishTime())) {
            // publishTime is passed as a string to DateUtil.toDateStrSimple, and the result is
            // shown as is.
            holder.timeView.setText(DateUtil.toDateStrSimple(newsBean.getPublishTime()));
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time position and newsBean, so the id sent is that of the
        // item shown when the row was bound.
        holder.itemView.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 0, newsBean.getNewsId()));
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the parent's context rather than the layoutInflater field. attachToRoot is false
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_industry_ask, viewGroup, false);
        return new MyViewHolder(view);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_industry_ask)
        LinearLayout itemView;
        //标题
        @BindView(R.id.item_industry_ask_text)
        TextView titleView;
        //行业
        @BindView(R.id.item_industry_ask_type)
        TextView typeView;
        //名称
        @BindView(R.id.item_industry_ask_name)
        TextView nameView;
        @BindView(R.id.item_industry_ask_time)
        TextView timeView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
