/*
 * Feeds a RecyclerView with circle dynamic items from a list of CircleDynamicListVO.BodyBean.
 * onCreateViewHolder inflates one of two item layouts by view type and wraps it in ViewHolderImage
 * or ViewHolderShare, whose constructors bind their views through ButterKnife. onBindViewHolder
 * then picks its branch by the holder's runtime class and fills the holder from the item at that
 * position. Row clicks are forwarded, with the position, to the OnItemClickListener given at
 * construction. The list is stored as passed, so changes the caller makes to it are seen on the
 * next count and bind.
 */
package com.fenverex.headline.ui.circle;

import android.content.Context;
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

import callback.OnItemClickListener;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CircleDynamicListVO;
import com.jaeger.ninegridimageview.NineGridImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class CircleDynamicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private OnItemClickListener recycleViewCallback;
    /**
     * Backing list read by getItemCount and onBindViewHolder; it must not be null, since size() is
     * called on it directly.
     */
    List<CircleDynamicListVO.BodyBean> data;
    private Context context;
    LayoutInflater layoutInflater;

    /**
     * View type codes compared in onCreateViewHolder; the values only need to differ from each
     * other.
     */
    private int TYPE_IMAGE = 1;
    private int TYPE_SHARE = 2;

    public CircleDynamicListAdapter(Context context, List<CircleDynamicListVO.BodyBean> data, OnItemClickListener recycleViewCallback) {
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
        int type = TYPE_IMAGE;

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        // Fetched before the branch; only the image branch reads its fields.
        CircleDynamicListVO.BodyBean bodyBean = data.get(position);
        // The branch follows the holder's class, which onCreateViewHolder chose from the view
        // type, rather than asking getItemViewType again.
        if (holders instanceof ViewHolderShare) {
            ViewHolderShare holder = ((ViewHolderShare) holders);
            holder.ivFollow.setVisibility(View.GONE);
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value passed to this bind call, so a click reports the
                    // position the row had when it was last bound.
                    recycleViewCallback.onitemclick(position);
                }
            });
            Glide.with(context)
                    .load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg")
                    .into(holder.ivSenderUserHead);
            Glide.with(context)
                    .load("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp")
                    .into(holder.ivShareImage);
        } else if (holders instanceof ViewHolderImage) {
            ViewHolderImage holder = ((ViewHolderImage) holders);
            holder.ivFollow.setVisibility(View.GONE);
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position);
                }
            });
            Glide.with(context)
                    .load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg")
                    .into(holder.ivSenderUserHead);


            // Text fields come straight from the bean; the collect-count view shows the bean's
            // read count.
            holder.tvSenderUserName.setText(bodyBean.getUserName());
            holder.tvSenderDate.setText(bodyBean.getPublicTime());
            holder.tvBlogContent.setText(bodyBean.getContent());
            // Counts go through String.valueOf because setText with an int would be taken as a
            // string resource id.
            holder.tvShareNum.setText(String.valueOf(bodyBean.getShareCount()));
            holder.tvCommentNum.setText(String.valueOf(bodyBean.getCommentCount()));
            holder.tvCollectNum.setText(String.valueOf(bodyBean.getReadCount()));
            holder.tvLikedNum.setText(String.valueOf(bodyBean.getLikeCount()));
            // Both picture views are hidden, so a bound image row shows only the text, the counts
            // and the sender avatar.
            holder.ivImg.setVisibility(View.GONE);
            holder.ngiv.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with attachToRoot false, so the RecyclerView adds the view
        // itself while the layout params still come from parent.
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hot_interact_image, parent, false);
            return new ViewHolderImage(view);
        } else if (viewType == TYPE_SHARE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hot_interact_share, parent, false);
            return new ViewHolderShare(view);
        }
        return null;
    }

    /**
     * Holder for the share layout. Its fields are package-private so the generated binding can
     * assign them, and all of them are set once ButterKnife.bind returns.
     */
    static class ViewHolderShare extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.tv_blog_content)
        TextView tvBlogContent;
        @BindView(R.id.iv_share_image)
        ImageView ivShareImage;
        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_liked_num)
        TextView tvLikedNum;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        ViewHolderShare(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the image layout, which adds the single image view and the nine-grid view to the
     * common sender, content and count fields.
     */
    static class ViewHolderImage extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.tv_blog_content)
        TextView tvBlogContent;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_liked_num)
        TextView tvLikedNum;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.ngiv)
        NineGridImageView ngiv;

        public ViewHolderImage(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
