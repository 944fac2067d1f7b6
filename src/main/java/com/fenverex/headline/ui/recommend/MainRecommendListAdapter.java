/*
 * Feeds a RecyclerView of recommended items from a list of ReadEveryDayBean records, using two row
 * shapes chosen per item: the exact type "news" gets the article row and every other type gets the
 * opinion-post row. getItemViewType returns 1 or 2, and onCreateViewHolder inflates the matching
 * layout, which ButterKnife wires into the holder. onBindViewHolder then fills text, colours,
 * visibility and images from the record at that position. Clicks are reported through
 * ItemClickListener2 as a position, an action code and a reason string. Rows are recycled, so each
 * bind sets the visibility of every optional view it manages instead of relying on the layout's
 * defaults.
 */
package com.fenverex.headline.ui.recommend;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.NewsMainRecommendVO;
import com.fenverex.headline.widget.MyRoundLayout;

import callback.ItemClickListener2;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MainRecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    LayoutInflater layoutInflater;
    /**
     * The caller's list is stored as is, not copied. A null list makes getItemCount throw, and the
     * count and positions follow whatever that list holds.
     */
    List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> data;
    /**
     * Receives onitemclick(position, action, reason). Action 0 with an empty reason means a tap on
     * the row; action 1 with the text picked in the popup means the close icon.
     */
    private ItemClickListener2 recycleViewCallback;

    public MainRecommendListAdapter(Context context, List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> data, ItemClickListener2 callback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (TextUtils.equals("news", data.get(position).getType())) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderself, final int position) {
        // Both listeners set below capture this bind-time position and report it to the callback.
        final NewsMainRecommendVO.BodyBean.ReadEveryDayBean item = data.get(position);
        if (holderself instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) holderself;
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            holder.tvNewsTitle.setText(item.getTitle());
            // Read items get color_999999 and unread ones color_262626. Both branches set a
            // colour, so a recycled row never keeps the previous item's colour.
            if (item.isRead()) {
                holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
            // The strip is reset before the picture branches because only the three-picture case
            // shows it.
            holder.llImgMore.setVisibility(View.GONE);
            // The number of pictures decides the layout. Null or 0 hides all images, 1 defers to
            // isBigPicture, and 3 fills the strip. Any other count, for example 2 or 4, reaches
            // the last branch and hides every image.
            if (item.getPicture() == null || item.getPicture().size() == 0) {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            } else if (item.getPicture().size() == 1) {
                holder.llImgMore.setVisibility(View.GONE);
                // "0" selects the small image and "1" the large one. Any other value hides
                // both.
                if (TextUtils.equals("0", item.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.VISIBLE);
                    // RoundedCorners(20) rounds the corners by 20 pixels. The large image in the
                    // next branch loads without this transform.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context)
                            .load(item.getPicture().get(0))
                            .apply(requestOptions)
                            .into(holder.ivNewsImage);
                } else if (TextUtils.equals("1", item.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(item.getPicture().get(0))
                            .into(holder.ivNewsImageBig);
                } else {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                }
            } else if (item.getPicture().size() == 3) {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.VISIBLE);
                // One options object is shared by the three loads, which take picture indexes 0, 1
                // and 2 in that order.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

                Glide.with(context)
                        .load(item.getPicture().get(0))
                        .apply(requestOptions)
                        .into(holder.ivNewsImage1);
                Glide.with(context)
                        .load(item.getPicture().get(1))
                        .apply(requestOptions)
                        .into(holder.ivNewsImage2);
                Glide.with(context)
                        .load(item.getPicture().get(2))
                        .apply(requestOptions)
                        .into(holder.ivNewsImage3);
            } else {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }

            holder.tvNewsAuthor.setText(item.getSourceName());
            holder.tvNewsDate.setText(DateUtil.putDate(item.getPublishTime()));
            // The count is joined to a fixed suffix by string concatenation, so a count of 12
            // becomes "12" followed by that suffix.
            holder.tvNewsComment.setText(item.getCommentCount() + "评论");
            List<String> specialList = new ArrayList<>();
            // Tags are cleared first, so a recycled row shows none of the previous item's tags
            // until the industry list is read below.
            holder.tvNewsSpecialBottom.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom.setText("");
            holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom1.setText("");

            // Only the exact string "1" shows the top marker. Null or any other value hides it.
            if (TextUtils.equals("1", item.getIsHot())) {
                holder.tvNewsOnTop.setVisibility(View.VISIBLE);
            } else {
                holder.tvNewsOnTop.setVisibility(View.GONE);
            }

            holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context passed to the constructor must be an Activity, because the popup
                    // is built from it through this cast. Any other Context fails here with a
                    // ClassCastException when the close icon is tapped.
                    FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) context);
                    fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                        @Override
                        public void onClick(String reasonStr) {
                            // Reports action 1 with the reason the popup passes back, using the
                            // position captured at bind time.
                            recycleViewCallback.onitemclick(position, 1, reasonStr);
                        }
                    });
                    fitPopupUtil.showPopup(v);

                }
            });

            // At most two tags appear. With one entry only the first label shows, and with exactly
            // two both show. With three or more only the first shows, because the second label
            // needs a size of exactly 2.
            if (item.getIndustryList() == null || item.getIndustryList().size() == 0) {
                holder.tvNewsSpecialBottom.setVisibility(View.GONE);
                holder.tvNewsSpecialBottom.setText("");
                holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                holder.tvNewsSpecialBottom1.setText("");
            } else {
                holder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
                holder.tvNewsSpecialBottom.setText(item.getIndustryList().get(0));
                if (item.getIndustryList().size() == 2) {
                    holder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                    holder.tvNewsSpecialBottom1.setText(item.getIndustryList().get(1));
                } else {
                    holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                    holder.tvNewsSpecialBottom1.setText("");
                }
            }
        } else if (holderself instanceof MyViewHolderPoint) {
            // Opinion rows put the title in the heading, the summary in tv_news_title, and the
            // author and avatar in the sender area.
            MyViewHolderPoint holderPoint = (MyViewHolderPoint) holderself;
            holderPoint.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });

            holderPoint.tvNewsTitleHead.setText(item.getTitle());
            if (item.isRead()) {
                holderPoint.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holderPoint.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_262626));
            }
            holderPoint.tvNewsTitle.setText(item.getSummary());
            holderPoint.tvSenderUserName.setText(item.getAuthor());
            // Fixed texts are appended by concatenation. The date gets a suffix, and the comment,
            // like and forward counts each get their own label, so a like count of 5 becomes "5"
            // followed by its label.
            holderPoint.tvSenderDate.setText(DateUtil.putDate(item.getPublishTime())+ " · 发表了观点");
            holderPoint.tvNewsComment.setText(item.getCommentCount() + "评论");
            holderPoint.tvNewsLikeNumber.setText(item.getLikeCount()+ "点赞");
            holderPoint.tvNewsShareNumber.setText(item.getForwardCount() + "转发");
            holderPoint.ivNewsImage.setVisibility(View.GONE);
            holderPoint.ivNewsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same Activity precondition and same action-1 callback as in the article row.
                    FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) context);
                    fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                        @Override
                        public void onClick(String reasonStr) {
                            recycleViewCallback.onitemclick(position, 1, reasonStr);
                        }
                    });
                    fitPopupUtil.showPopup(v);
                }
            });
            // The image was hidden above and is shown again only when at least one picture exists.
            // Only the first picture is displayed, even if the list holds more.
            if (item.getPicture() == null || item.getPicture().size() == 0) {
                holderPoint.ivNewsImage.setVisibility(View.GONE);
            } else {
                holderPoint.ivNewsImage.setVisibility(View.VISIBLE);
                GlideUtils.displayImage(item.getPicture().get(0), holderPoint.ivNewsImage, 20);
            }
            GlideUtils.userHeadImg(item.getAvatar(), holderPoint.ivSenderUserHead);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
            holder = new MyViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_news_reading_list, parent, false);
            holder = new MyViewHolderPoint(inflate);
        }
        return holder;
    }


    /**
     * Article row holder. Its constructor runs ButterKnife.bind, so every field is set before
     * onBindViewHolder reads it, and holder creation throws if the row lacks any of these ids.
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
        @BindView(R.id.tv_news_on_top)
        TextView tvNewsOnTop;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opinion row holder, bound the same way. It reuses several of the article row's ids, such as
     * the title, comment, close and root views, but here tv_news_title carries the summary.
     */
    static class MyViewHolderPoint extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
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
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolderPoint(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Plain holder of a title and a type string, with getters and setters and no other logic.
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
