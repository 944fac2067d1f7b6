/*
 * Feeds a RecyclerView from a list of MainFocusModelListVO.BodyBean items, each drawn with the
 * item_main_majorcase layout in one of two styles chosen by the item's type. onCreateViewHolder
 * inflates the row and MyViewHolder binds its views through ButterKnife; onBindViewHolder then
 * fills texts, images and visibilities for the given position. Clicks on a row's root layout are
 * passed to the ItemClickListener given to the constructor.
 */
package com.fenverex.headline.ui.majorcase;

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
import com.fenverex.headline.vo.MainFocusModelListVO;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

public class MainMajorcaseAdapter extends RecyclerView.Adapter<MainMajorcaseAdapter.MyViewHolder> {
    List<MainFocusModelListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;

    /**
     * Stores the list without copying it; the callback must be non-null because row clicks call it
     * directly.
     */
    public MainMajorcaseAdapter(Context context, List<MainFocusModelListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MainFocusModelListVO.BodyBean dataBean = data.get(position);
        holder.tvContent.setText(dataBean.getDesc());
        // The head view shows only above the first row. The else branch is needed because a
        // recycled holder that once sat at position 0 would otherwise keep it visible.
        if (position == 0) {
            holder.viewHead.setVisibility(View.VISIBLE);
        } else {
            holder.viewHead.setVisibility(View.GONE);
        }
        // The position captured here is the one at bind time, and the second argument passed to
        // the listener is always 0 in this adapter.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0);
            }
        });
        // Example: a source of "X" with readCount 12 gives "X", three spaces, the formatted
        // publish time, three spaces, "12" and the suffix. A null source drops the first part
        // entirely, so the line starts with the date.
        String sourceNames = dataBean.getSourceName() == null ? "" : dataBean.getSourceName() + "   ";
        String sb = sourceNames + DateUtil.putDate(dataBean.getPublishTime()) + "   " + dataBean.getReadCount() + " 阅读";
        holder.tvReadNum.setText(sb);
        // Type "focus" uses the large picture with its title and the description text, and hides
        // the news row. Every other type, including null, shows the compact news row with its
        // title and an optional thumbnail, and hides the picture and description. Each branch sets
        // every visibility it depends on, so recycled holders switch between styles correctly.
        if (TextUtils.equals(dataBean.getType(), "focus")) {
            holder.rlNewsLayout.setVisibility(View.GONE);
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.rlImgLayout.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(dataBean.getPictureUrl(), holder.ivBgImg);
            // Every literal <font> tag in the title is replaced by HeadlineConstants.highlightTag
            // before HTML parsing, so the title must be non-null here.
            holder.tvTitle.setText(Html.fromHtml(dataBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            holder.ivNewsImage.setVisibility(View.VISIBLE);

        } else {
            holder.rlNewsLayout.setVisibility(View.VISIBLE);
            holder.rlContentLayout.setVisibility(View.VISIBLE);
            holder.rlImgLayout.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
            holder.tvNewsTitle.setText(Html.fromHtml(dataBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            // The image load is started even for an empty URL; the check below then hides the
            // thumbnail when the URL is null or empty.
            GlideUtils.displayImage(dataBean.getPictureUrl(), holder.ivNewsImage);
            if (!TextUtils.isEmpty(dataBean.getPictureUrl())) {
                holder.ivNewsImage.setVisibility(View.VISIBLE);
            } else {
                holder.ivNewsImage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        // viewType is ignored, since one layout serves both styles.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_majorcase, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Field names must match those the binding class assigns, one for each annotated id.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.iv_bg_img)
        ImageView ivBgImg;
        @BindView(R.id.rl_img_layout)
        RelativeLayout rlImgLayout;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_news_layout)
        RelativeLayout rlNewsLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.rl_content_layout)
        LinearLayout rlContentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills all annotated fields at construction, and throws here if item_main_majorcase
            // lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }

    }
}
