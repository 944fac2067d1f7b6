/*
 * Shows a list of MainNewLawVO.BodyBean entries in a RecyclerView, one item_main_special_list row
 * per entry. onCreateViewHolder inflates the row and MyViewHolder binds its views through Butter
 * Knife. onBindViewHolder then fills the row from the entry at that position, choosing a
 * picture-and-title layout for four special and law types and a news layout for any other type.
 * Row clicks go to the ItemClickListener given at construction, and the list passed in is held by
 * reference, so callers that change it must notify the adapter themselves.
 */
package com.fenverex.headline.ui.special;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.MainNewLawVO;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

public class NewLawMainListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<NewLawMainListAdapter.MyViewHolder> {

    private Context context;
    private ItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;
    /**
     * Backing list read by getItemCount and onBindViewHolder; a null list makes both throw
     * NullPointerException.
     */
    List<MainNewLawVO.BodyBean> data;

    public NewLawMainListAdapter(Context context, List<MainNewLawVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        MainNewLawVO.BodyBean bean = data.get(position);


        // Date text, two spaces, then the read count with the 阅读 suffix, e.g. a readCount of 12
        // gives "<date>  12阅读"; the date part comes from DateUtil.putDate.
        holder.tvSpecialDate.setText(DateUtil.putDate(bean.getPublicTime()) + "  " + bean.getReadCount() + "阅读");

        // Only the first row shows the top spacer; the else branch is needed because a recycled
        // holder may still carry VISIBLE from an earlier first row.
        if (position == 0) {
            holder.viewHead.setVisibility(View.VISIBLE);
        } else {
            holder.viewHead.setVisibility(View.GONE);
        }

        // The listener reports the position captured at this bind and always passes 0 as the
        // second argument.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //每个条目的点击事件
                recycleViewCallback.onitemclick(position, 0);
            }
        });

        holder.tvSpecialSource.setText(bean.getSourceName());

        // TextUtils.isEmpty treats null and "" alike, so a missing source name hides the view
        // instead of leaving an empty gap.
        if (!TextUtils.isEmpty(bean.getSourceName())) {
            holder.tvSpecialSource.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecialSource.setVisibility(View.GONE);
        }

        // This label is hidden on every row whatever its type.
        holder.tvCommentUserLandlord.setVisibility(View.GONE);

        //专题和法规
        if (TextUtils.equals(bean.getType(), HeadlineConstants.newLaws) ||
                TextUtils.equals(bean.getType(), HeadlineConstants.focus) || TextUtils.equals(bean.getType(), HeadlineConstants.newLawsArticle) || TextUtils.equals(bean.getType(), HeadlineConstants.focusArticle)
        ) {

            // TextUtils.equals compares null-safely, so a null type falls to the news branch; each
            // branch sets the visibility of both layouts because the holder may last have shown
            // the other kind of row.
            holder.rlNewsLayout.setVisibility(View.GONE);
            holder.ivSpecial.setVisibility(View.VISIBLE);
            holder.tvSpecialTitle.setVisibility(View.VISIBLE);


            GlideUtils.displayImage(bean.getPictureUrl(), holder.ivSpecial);
            // Every "<font>" opening tag in the title is replaced with
            // HeadlineConstants.highlightTag before HTML parsing, so the marked words render
            // highlighted; a null title throws NullPointerException here.
            holder.tvSpecialTitle.setText(Html.fromHtml(
                    bean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)
            ));


        } else {
            //普通资讯
            holder.rlNewsLayout.setVisibility(View.VISIBLE);
            holder.ivSpecial.setVisibility(View.GONE);
            holder.tvSpecialTitle.setVisibility(View.GONE);


            // Same title treatment as the special branch, written into the news title view
            // instead.
            holder.tvNewsTitle.setText(Html.fromHtml(
                    bean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)
            ));


            GlideUtils.displayImage(bean.getPictureUrl(), holder.ivNewsImage);


        }

    }


    @Override
    public NewLawMainListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_special_list, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Holds the row views; every field is filled by ButterKnife.bind in the constructor and is
     * null before that.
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

        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_news_layout)
        RelativeLayout rlNewsLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Butter Knife fills every @BindView field through the matching _ViewBinding class,
            // which throws if the row lacks a required id.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * A plain mutable pair of title and type strings; both stay null until set.
     */
    public static class SpecialShowBean {
        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
