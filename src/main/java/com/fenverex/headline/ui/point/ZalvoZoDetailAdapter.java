/*
 * Turns the activity's list of viewpoints into item_point_follow_detail rows. Each row has a
 * highlighted title and summary, comment, like and share counts, and an optional first picture.
 * The adapter keeps the list reference it is given, so the activity changes rows by editing that
 * list and calling notifyDataSetChanged. Clicks are not handled here: a row tap and a reason
 * chosen in the close popup both go to the ItemClickListener2 with the row position, as types 0
 * and 1.
 */
package com.fenverex.headline.ui.point;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.ZalvoZoDetailVO;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

public class ZalvoZoDetailAdapter extends RecyclerView.Adapter<ZalvoZoDetailAdapter.MyViewHolder> {

    List<ZalvoZoDetailVO.BodyBean.ViewpointListBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener2 recycleViewCallback;
    private boolean isAll;

    public void editModel(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * activity must be an Activity, because the close button casts context to one for
     * FitPopupUtil.
     */
    public ZalvoZoDetailAdapter(Context activity, List<ZalvoZoDetailVO.BodyBean.ViewpointListBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = activity;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(activity);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ZalvoZoDetailAdapter.MyViewHolder viewHolder, final int position) {
        ZalvoZoDetailVO.BodyBean.ViewpointListBean viewpointListBean = data.get(position);
        // A row tap reports click type 0 with the bound position and an empty reason number.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
        // Every "<font>" tag becomes HeadlineConstants.highlightTag before the text is parsed as
        // HTML, for the title here and the summary below.
        viewHolder.tvNewsTitleHead.setText(Html.fromHtml(viewpointListBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
        viewHolder.tvNewsTitle.setText(Html.fromHtml(viewpointListBean.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));
        viewHolder.tvNewsComment.setText(viewpointListBean.getCommentCount() + "评论");
        viewHolder.tvNewsLikeNumber.setText(viewpointListBean.getLikeCount() + "点赞");
        viewHolder.tvNewsShareNumber.setText(viewpointListBean.getForwardCount() + "转发");
        // A null or empty picture list hides the image; otherwise only the first picture is shown.
        if (viewpointListBean.getPicture() == null || viewpointListBean.getPicture().size() == 0) {
            viewHolder.ivNewsImage.setVisibility(View.GONE);
        } else {
            viewHolder.ivNewsImage.setVisibility(View.VISIBLE);
            // The last loaded picture URL is kept as the tag on tvNewsTitle, so a recycled holder
            // rebound to the same first picture skips the reload. For example, with tag A, a row
            // whose first picture is A loads nothing, while a row showing B loads B and sets the
            // tag to B.
            if (viewHolder.tvNewsTitle.getTag() == null || !TextUtils.equals(viewpointListBean.getPicture().get(0), (String) viewHolder.tvNewsTitle.getTag())) {
                viewHolder.tvNewsTitle.setTag(viewpointListBean.getPicture().get(0));
                GlideUtils.displayImage(viewpointListBean.getPicture().get(0), viewHolder.ivNewsImage, 20);
            }
        }
        // The popup is anchored at the close button, and the reason it returns is passed on as
        // click type 1 with this row's position.
        viewHolder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) context);
                fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String reasonNumber) {
                        recycleViewCallback.onitemclick(position, 1, reasonNumber);
                    }
                });
                fitPopupUtil.showPopup(v);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent so the row gets its layout params, but not attached; the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_point_follow_detail, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    /**
     * Holds one row's views; the constructor binds every field from the item view through
     * ButterKnife.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_agree_number)
        TextView tvNewsAgreeNumber;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
