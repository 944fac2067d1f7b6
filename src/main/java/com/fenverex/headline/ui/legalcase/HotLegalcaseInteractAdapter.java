/*
 * Feeds a RecyclerView with discussion items from a list of HotNewsDisscussListVO.BodyBean. For
 * each row it inflates a layout by view type and fills it with the item's text, counts, images and
 * state icons. onCreateViewHolder picks the layout from getItemViewType, which returns TYPE_IMAGE
 * for every position. onBindViewHolder fills the holder and reports taps to the ItemClickListener
 * as a position plus an action code. The data list is shared with the caller: binding reads it and
 * clears each item's one-shot animation flags. The caller therefore changes flags, counts or
 * states in the list and then asks RecyclerView to rebind. Glide loads images into the holder
 * views without blocking binding.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.HotNewsDisscussListVO;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener;

import animation.FloatingTextAnimator;

public class HotLegalcaseInteractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly, so it must be
     * non-null, and changes show only after a notify call on the adapter.
     */
    List<HotNewsDisscussListVO.BodyBean> data;
    private Context             context;
    /**
     * Gets every tap as onitemclick(position, code). It must be non-null, because each listener
     * calls it without a check.
     */
    private ItemClickListener   recycleViewCallback;
    LayoutInflater      layoutInflater;
    /**
     * View-type codes compared in onCreateViewHolder. Only these two values produce a holder.
     */
    private int TYPE_IMAGE = 1;
    private int TYPE_SHARE = 2;

    public HotLegalcaseInteractAdapter(Context context, List<HotNewsDisscussListVO.BodyBean> data,ItemClickListener recycleViewCallback) {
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
    public int getItemViewType(int position) {
        // Every row reports TYPE_IMAGE, so every position is inflated with the image layout and
        // bound in the ViewHolderImage branch.
        return TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is fetched before the holder type is checked, so position must be within data
        // in both branches.
        HotNewsDisscussListVO.BodyBean bodyBean = data.get(position);
        if (holder instanceof ViewHolderShare) {
            ViewHolderShare viewHolder = (ViewHolderShare) holder;
            // The listener captures the position passed to this bind call. Code 0 means a tap on
            // the whole row.
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });

            // Both images here load from fixed addresses, not from bodyBean, and this branch sets
            // no text fields.
            Glide.with(context).load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg").into(viewHolder.ivSenderUserHead);
            Glide.with(context).load("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp").into(viewHolder.ivShareImage);
        } else if (holder instanceof ViewHolderImage) {
            ViewHolderImage viewHolder = (ViewHolderImage) holder;
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            // The avatar comes from a fixed address, while the content picture comes from the
            // item's own URL.
            Glide.with(context).load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg").into(viewHolder.ivSenderUserHead);
            Glide.with(context).load(bodyBean.getContentPictureUrl()).into(viewHolder.ivImg);
            viewHolder.tvBlogContent.setText(bodyBean.getContent());
            viewHolder.tvSenderUserName.setText(bodyBean.getSourceName());
            viewHolder.tvSenderDate.setText(bodyBean.getPublicTime());
            // Counts are shown with String.valueOf. The collect label shows getReadCount.
            viewHolder.tvShareNum.setText(String.valueOf(bodyBean.getShareCount()));
            viewHolder.tvCommentNum.setText(String.valueOf(bodyBean.getCommentCount()));
            viewHolder.tvCollectNum.setText(String.valueOf(bodyBean.getReadCount()));
            viewHolder.tvLikedNum.setText(String.valueOf(bodyBean.getLikeCount()));
            // click codes: 0 item, 1 collect, 2 like, 3 follow, 4 share
            viewHolder.tvCollectNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 1);
                }
            });
            // One-shot animation: the flag is cleared right after the floating "+1" is attached,
            // so a later rebind of the same item (for example after scrolling back) does not
            // replay it. Example: the caller sets needCommentAnim true and notifies the item, the
            // next bind shows "+1" over tvCollectNum, and the flag is then false.
            if (bodyBean.isNeedCommentAnim()) {
                FloatingTextAnimator mAnim = new FloatingTextAnimator(context);
                mAnim.setText("+1");
                mAnim.attachTo(viewHolder.tvCollectNum);
                bodyBean.setNeedCommentAnim(false);
            }
            // "0" selects the plain icon and "1" the pressed one. Any other value, null included,
            // leaves whatever drawable the recycled view already shows. The padding of 15 is in
            // pixels.
            if (TextUtils.equals(bodyBean.getIsCollect(), "0")){
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.icon_shoucang);
                viewHolder.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(nav_up,null,null,null);
                viewHolder.tvCollectNum.setCompoundDrawablePadding(15);

            }
            else if (TextUtils.equals(bodyBean.getIsCollect(), "1")){
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.icon_shoucang_press);
                viewHolder.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(nav_up,null,null,null);
                viewHolder.tvCollectNum.setCompoundDrawablePadding(15);
            }
            viewHolder.tvLikedNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 2);
                }
            });
            // Same one-shot rule as the collect animation, here shown over tvLikedNum and driven
            // by needLikeAnim.
            if (bodyBean.isNeedLikeAnim()) {
                FloatingTextAnimator mAnim = new FloatingTextAnimator(context);
                mAnim.setText("+1");
                mAnim.attachTo(viewHolder.tvLikedNum);
                bodyBean.setNeedLikeAnim(false);
            }
            // Like state follows the collect pattern: "0" plain, "1" pressed, and anything else
            // keeps the previous icon.
            if (TextUtils.equals(bodyBean.getIsLike(), "0")){
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.icon_dianzan);
                viewHolder.tvLikedNum.setCompoundDrawablesWithIntrinsicBounds(nav_up,null,null,null);
                viewHolder.tvLikedNum.setCompoundDrawablePadding(15);

            }
            else if (TextUtils.equals(bodyBean.getIsLike(), "1")){
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.icon_dianzan_press);
                viewHolder.tvLikedNum.setCompoundDrawablesWithIntrinsicBounds(nav_up,null,null,null);
                viewHolder.tvLikedNum.setCompoundDrawablePadding(15);
            }

            viewHolder.ivFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 3);
                }
            });
            // isFocus picks the follow button image the same way. A value other than "0" or "1"
            // leaves the image from the last bind.
            if (TextUtils.equals(bodyBean.getIsFocus(), "0")) {
                viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_guanzhu);
            } else if (TextUtils.equals(bodyBean.getIsFocus(), "1")){
                viewHolder.ivFollow.setImageResource(R.mipmap.hudong_button_yiguanzhu);
            }

            viewHolder.tvShareNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 4);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself. The parent's context is used
        // here rather than the stored layoutInflater.
        if (viewType == TYPE_IMAGE) {
            // 普通视图
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_interact_image, parent, false);
            return new ViewHolderImage(inflate);
        } else if (viewType == TYPE_SHARE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_interact_share, parent, false);
            return new ViewHolderShare(inflate);
        }
        // Reached only for a type other than 1 or 2.
        return null;
    }

    static class ViewHolderImage extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView        tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView        tvSenderDate;
        @BindView(R.id.iv_follow)
        ImageView       ivFollow;
        @BindView(R.id.tv_blog_content)
        TextView        tvBlogContent;
        @BindView(R.id.iv_img)
        ImageView       ivImg;
        @BindView(R.id.tv_share_num)
        TextView        tvShareNum;
        @BindView(R.id.tv_comment_num)
        TextView        tvCommentNum;
        @BindView(R.id.tv_collect_num)
        TextView        tvCollectNum;
        @BindView(R.id.tv_liked_num)
        TextView        tvLikedNum;
        @BindView(R.id.cv_root_view)
        CardView        cvRootView;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        public ViewHolderImage(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the share row. It has the same fields as the image row, but a share image and
     * title replace ivImg.
     */
    static class ViewHolderShare extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView        tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView        tvSenderDate;
        @BindView(R.id.iv_follow)
        ImageView       ivFollow;
        @BindView(R.id.tv_blog_content)
        TextView        tvBlogContent;
        @BindView(R.id.iv_share_image)
        ImageView       ivShareImage;
        @BindView(R.id.tv_share_title)
        TextView        tvShareTitle;
        @BindView(R.id.tv_share_num)
        TextView        tvShareNum;
        @BindView(R.id.tv_comment_num)
        TextView        tvCommentNum;
        @BindView(R.id.tv_collect_num)
        TextView        tvCollectNum;
        @BindView(R.id.tv_liked_num)
        TextView        tvLikedNum;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        ViewHolderShare(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
