/*
 * Adapts a list of special-topic items to a RecyclerView. Each row shows a highlighted title,
 * formatted publish date, picture, source name and type name, and reports taps to the supplied
 * ItemClickListener. The adapter holds the caller's list by reference and reads it on every bind
 * and count, so the caller must notify the adapter after changing the list. Row views come from
 * item_main_special_list and are bound through MyViewHolder.
 */
package com.fenverex.headline.ui.special;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.MainSpecialListVO;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

public class SpecialMainListAdapter extends RecyclerView.Adapter<SpecialMainListAdapter.MyViewHolder>{
    /**
     * The caller's list, read directly; its size is the item count.
     */
    List<MainSpecialListVO.BodyBean> data;
    private Context context;
    private ItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;


    public SpecialMainListAdapter(Context context, List<MainSpecialListVO.BodyBean> data,ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback=recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_special_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MainSpecialListVO.BodyBean bodyBean = data.get(position);
        // Every "<font>" in the title is swapped for the highlight tag before the HTML is parsed,
        // so the marked words render highlighted.
        holder.tvSpecialTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
        holder.tvSpecialDate.setText(DateUtil.putDate(bodyBean.getPublicTime()));
        // The top spacer shows only on the first row. Other rows hide it explicitly because a
        // recycled holder may still have it visible from position 0.
        if(position==0){
            holder.viewHead.setVisibility(View.VISIBLE);
        }else {
            holder.viewHead.setVisibility(View.GONE);
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, with 0 as the second argument.
                recycleViewCallback.onitemclick(position,0);
            }
        });
        //专题图
        GlideUtils.displayImage(bodyBean.getPictureUrl(),holder.ivSpecial);
        holder.tvSpecialSource.setText(bodyBean.getSourceName());
        holder.tvCommentUserLandlord.setText(bodyBean.getBigSpecialTypeName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Holds one row's child views, filled by ButterKnife.bind in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.iv_special)
        ImageView ivSpecial;
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_source)
        TextView tvSpecialSource;
        @BindView(R.id.tv_special_commont)
        TextView tvSpecialCommont;
        @BindView(R.id.tv_special_date)
        TextView tvSpecialDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_comment_user_landlord)
        TextView tvCommentUserLandlord;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Plain mutable pair of title and type strings.
     */
    public static class SpecialShowBean {
        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
