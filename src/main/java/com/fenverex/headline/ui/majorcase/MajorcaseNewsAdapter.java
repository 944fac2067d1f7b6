/*
 * Supplies a RecyclerView with news rows built from a list of BodyBean items, inflating one row
 * layout per holder and filling it in onBindViewHolder. Each bind sets the title, its colour by
 * read state, source, date and comment count. It then picks no image, a small or big single image,
 * or a three-image strip, applies text sizes for textSizeLevel, and shows up to two industry tags.
 * A row tap reports action 0 to the callback, and a choice in the close-icon popup reports action
 * 1 with the chosen name. editTextFont changes the shared level and rebinds all rows.
 */
package com.fenverex.headline.ui.majorcase;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.vo.FocusDetailNewsListVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Holders are reused for different items, so each branch in onBindViewHolder sets the visibility
 * of every image area it touches rather than relying on the layout's defaults.
 */
public class MajorcaseNewsAdapter extends RecyclerView.Adapter<MajorcaseNewsAdapter.MyViewHolder> {


   /*
    * 字体大小 0-超小  1-小  2-中(默认)  3-大  4-超大
    * */
    public int textSizeLevel = 2;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear only
     * after the adapter is notified. A null list makes getItemCount throw.
     */
    List<FocusDetailNewsListVO.BodyBean> data;
    private Context context;
    /**
     * Called as onitemclick(position, action, name): action 0 with an empty name for a row tap,
     * action 1 with the popup's chosen name.
     */
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;

    /**
     * 构造函数
     */
    public MajorcaseNewsAdapter(Context context, List<FocusDetailNewsListVO.BodyBean> data
            , ItemClickListener2 recycleViewCallback) {

        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);

    }

    /**
     * The level is read only inside onBindViewHolder, so notifyDataSetChanged is what makes
     * visible rows pick it up. For example, editTextFont(4) gives titles sp_19 and the other texts
     * sp_14. Levels 0 to 4 each map to sizes. Any other value sets no size, so rows keep whatever
     * size they had before.
     */
    public void editTextFont(int level) {
        this.textSizeLevel = level;
        notifyDataSetChanged();


    }


    @Override
    public int getItemCount() {
        // 返回适配器中要显示的条目数
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        FocusDetailNewsListVO.BodyBean item = data.get(position);
        // The listener captures the position passed to this bind, so a tap reports the index the
        // row had when it was last bound.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

        holder.tvNewsTitle.setText(item.getTitle());
        // Both branches set a colour because a reused row may still show the previous item's
        // colour.
        if (item.isRead()) {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_999999));

        } else {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_262626));

        }
        holder.tvNewsAuthor.setText(item.getSourceBlock());

        holder.tvNewsDate.setText(DateUtil.putDate(item.getPublishTime()));
        // The count is joined with the suffix as text, for example 12 becomes "12评论".
        holder.tvNewsComment.setText(item.getCommentCount() + "评论");

        //先设置底部为gone，空，防止复用导致的问题
        holder.tvNewsSpecialBottom.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom.setText("");
        holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom1.setText("");

        //根据图片数量，显示不同布局
        if (item.getPicture() == null || item.getPicture().size() == 0) {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        } else {
            // With one picture, isBigPicture "0" shows the rounded small image and "1" shows the
            // large one. Any other value hides both.
            if (item.getPicture().size() == 1) {
                holder.llImgMore.setVisibility(View.GONE);

                if (TextUtils.equals("0", item.getIsBigPicture())) {
                    //显示小图片
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.VISIBLE);

                    // RoundedCorners(20) rounds the loaded bitmap's corners with a radius of 20
                    // pixels before it is shown.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

                    Glide.with(context).load(item.getPicture().get(0)).apply(options).into(holder.ivNewsImage);
                } else if (TextUtils.equals("1", item.getIsBigPicture())) {
                    //显示大图片
                    holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                    // The big image is loaded without the rounded-corner transform.
                    Glide.with(context).load(item.getPicture().get(0)).into(holder.ivNewsImageBig);

                } else {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                }

            } else if (item.getPicture().size() == 3) {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.VISIBLE);

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

                Glide.with(context).load(item.getPicture().get(0)).apply(options).into(holder.ivNewsImage1);

                Glide.with(context).load(item.getPicture().get(1)).apply(options).into(holder.ivNewsImage2);

                Glide.with(context).load(item.getPicture().get(2)).apply(options).into(holder.ivNewsImage3);

            } else {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }
        }

        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //折叠点击
                FitPopupUtil popup = new FitPopupUtil((Activity) context);
                popup.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String name) {
                        // The popup supplies the chosen name, which is passed on with action 1 and
                        // the row's bound position.
                        recycleViewCallback.onitemclick(position, 1, name);
                    }
                });
                popup.showPopup(v);
            }
        });

        //根据字体大小设置，展示相应大小的字体
        if (textSizeLevel == 0) {
            //EditTextFontLevel0
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the value from being
            // scaled a second time. At every level the title uses a dimension five steps above the
            // author, comment and date texts.
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
        } else if (textSizeLevel == 1) {
            //EditTextFontLevel1
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
        } else if (textSizeLevel == 2) {
            //EditTextFontLevel2
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        } else if (textSizeLevel == 3) {
            //EditTextFontLevel3
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        } else if (textSizeLevel == 4) {
            //EditTextFontLevel4
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
            holder.tvNewsAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        }


        //功能条目底部
        if (item.getIndustryList() == null || item.getIndustryList().size() == 0) {
            holder.tvNewsSpecialBottom.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom.setText("");
            holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom1.setText("");

        } else {
            holder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
            holder.tvNewsSpecialBottom.setText(item.getIndustryList().get(0));

            if (item.getIndustryList().size() == 2) {
                //data数量为2的时候
                holder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                holder.tvNewsSpecialBottom1.setText(item.getIndustryList().get(1));

            } else {
                holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                holder.tvNewsSpecialBottom1.setText("");

            }
        }

    }


    /**
     * viewType is ignored, so every row inflates the same layout, and the bind step switches its
     * sections on or off. Inflating with the parent but attachToRoot false lets the row's layout
     * params come from the parent without adding the view to it.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
        // 实例化viewholder
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    /**
     * Its fields are filled by ButterKnife in the constructor, so they are all set before the
     * adapter first binds the holder.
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


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before onBindViewHolder uses any field. It throws if the inflated
            // layout lacks one of the bound ids.
            ButterKnife.bind(this, itemView);
        }
    }


}
