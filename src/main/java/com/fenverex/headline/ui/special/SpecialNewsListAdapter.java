/*
 * Shows news items in a RecyclerView, one item_main_lawnews_list row per element of the supplied
 * list, and the item count is read straight from that list. onBindViewHolder fills each row: a
 * title coloured by read state, an optional source, a formatted date, a comment count, an image
 * layout chosen by picture count and the big-picture flag, up to two industry tags, and font sizes
 * picked by textSizeLevel. A row tap and a reason submitted from the close popup both go to the
 * same ItemClickListener2, told apart by action code 0 or 1. editTextFont changes the level and
 * rebinds every row.
 */
package com.fenverex.headline.ui.special;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.vo.NewLawDetailNewsVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SpecialNewsListAdapter extends RecyclerView.Adapter<SpecialNewsListAdapter.MyViewHolder> {
    private boolean isAll;
    private Context context;
    /**
     * Backing list, kept by reference. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    List<NewLawDetailNewsVO.BodyBean> data;
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;
    /**
     * Font level used in onBindViewHolder. The default 2 gives the title sp_17 and the author,
     * comment and date sp_12.
     */
    public int textSizeLevel = 2;

    public SpecialNewsListAdapter(Context context, List<NewLawDetailNewsVO.BodyBean> list, ItemClickListener2 itemClickListener) {
        this.data = list;
        this.context = context;
        this.recycleViewCallback = itemClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the flag. No notify call is made, so rows already on screen are not rebound by
     * this call.
     */
    public void editModel(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Stores the level and rebinds all rows. For example, editTextFont(4) sets the title to sp_19
     * and the author, comment and date to sp_14.
     */
    public void editTextFont(int index) {
        this.textSizeLevel = index;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewLawDetailNewsVO.BodyBean bodyBean = data.get(position);
        // Set again on every bind so a recycled row reports the position it was last bound to.
        // Action code 0 with an empty reason marks a plain row tap, distinct from code 1 sent from
        // the close popup.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0,"");
            }
        });
        holder.tvNewsTitle.setText(bodyBean.getTitle());
        // Both branches set a colour because rows are recycled. Dropping one would leave the
        // previous item's colour on the row.
        if (bodyBean.isRead()) {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_262626));
        }
        // TextUtils.isEmpty treats null like "", so a missing source hides the author view too.
        if (!TextUtils.isEmpty(bodyBean.getSourceBlock())) {
            holder.tvNewsAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.tvNewsAuthor.setVisibility(View.GONE);
        }
        holder.tvNewsAuthor.setText(bodyBean.getSourceBlock());
        holder.tvNewsDate.setText(DateUtil.putDate(bodyBean.getPublishTime()));
        holder.tvNewsComment.setText(bodyBean.getCommentCount() + "评论");
        // Tag views are reset here first. The industry-tag block at the end of this method sets
        // them again from the item.
        holder.tvNewsSpecialBottom.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom.setText("");
        holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom1.setText("");
        // Exactly one picture uses the small or big image view, depending on isBigPicture. Exactly
        // three fill the three-image strip. Any other count, such as 2 or 4, or a null or empty
        // list, hides every image view.
        if (bodyBean.getPicture() != null && bodyBean.getPicture().size() != 0) {
            if (bodyBean.getPicture().size() == 1) {
                holder.llImgMore.setVisibility(View.GONE);
                // "0" selects the small rounded thumbnail and "1" the big image inside
                // rlBigImgLayout. Any other value, including null, hides both views.
                if (TextUtils.equals("0", bodyBean.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.VISIBLE);
                    // Glide's RoundedCorners takes its radius in pixels, so the corners are 20 px
                    // whatever the screen density.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context)
                            .load(bodyBean.getPicture().get(0))
                            .apply(options)
                            .into(holder.ivNewsImage);
                } else if (TextUtils.equals("1", bodyBean.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                    // No rounding transform is applied to the big image here.
                    Glide.with(context)
                            .load(bodyBean.getPicture().get(0))
                            .into(holder.ivNewsImageBig);
                } else {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                }

            } else if (bodyBean.getPicture().size() == 3) {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.VISIBLE);
                // One RequestOptions instance is applied to all three loads.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(context)
                        .load(bodyBean.getPicture().get(0))
                        .apply(options)
                        .into(holder.ivNewsImage1);
                Glide.with(context)
                        .load(bodyBean.getPicture().get(1))
                        .apply(options)
                        .into(holder.ivNewsImage2);
                Glide.with(context)
                        .load(bodyBean.getPicture().get(2))
                        .apply(options)
                        .into(holder.ivNewsImage3);
            } else {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }
        } else {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        }

        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity. Any other Context
                // throws ClassCastException when the close icon is tapped. A new popup object is
                // built on every tap.
                FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) SpecialNewsListAdapter.this.context);
                fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String reason) {
                        // The reason chosen in the popup is forwarded with action code 1 and the
                        // position captured at bind time.
                        recycleViewCallback.onitemclick(position, 1,reason);
                    }
                });
                // The popup is anchored to the tapped close icon.
                fitPopupUtil.showPopup(v);

            }
        });

        // Text size levels 0..4 select progressively larger font dimensions
        if (textSizeLevel == 0) {
            // getDimension returns pixels already scaled by density and font scale, so the unit
            // must be COMPLEX_UNIT_PX or the size would be scaled twice.
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));


        } else if (textSizeLevel == 1) {
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));

        } else if (textSizeLevel == 2) {
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));

        } else if (textSizeLevel == 3) {
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));

        } else if (textSizeLevel == 4) {
            // A level outside 0..4 matches no branch and keeps whatever sizes the recycled row
            // already had.
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        }

        // A non-empty list always shows its first tag. A second tag appears only when the list has
        // exactly two entries, so a list of three shows only the first.
        if (bodyBean.getIndustryList() != null && bodyBean.getIndustryList().size() != 0) {
            holder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
            holder.tvNewsSpecialBottom.setText(bodyBean.getIndustryList().get(0));
            if (bodyBean.getIndustryList().size() == 2) {
                holder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                holder.tvNewsSpecialBottom1.setText(bodyBean.getIndustryList().get(1));
            } else {
                holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                holder.tvNewsSpecialBottom1.setText("");
            }

        } else {
            holder.tvNewsSpecialBottom.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom.setText("");
            holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom1.setText("");
        }

    }

    /**
     * Holds one row's views. The fields are not private because
     * SpecialNewsListAdapter$MyViewHolder_ViewBinding assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image_1)
        ImageView ivNewsImage1;
        @BindView(R.id.iv_news_image_2)
        ImageView ivNewsImage2;
        @BindView(R.id.iv_news_image_3)
        ImageView ivNewsImage3;
        @BindView(R.id.ll_img_more)
        LinearLayout llImgMore;
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field, since every view field is null
            // until then. It throws if any bound id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
