/*
 * Renders a list of BodyBean entries as interaction cards and reports taps through an
 * ItemClickListener as a pair of position and action code. The list is kept by reference, so the
 * caller changes it and then notifies the adapter. getItemViewType returns TYPE_IMAGE for every
 * row, so onCreateViewHolder inflates image cards, whose views ButterKnife binds. onBindViewHolder
 * fills texts, Glide images, counts and state icons from each entry. When an entry's flag asks for
 * it, a +1 animation plays once and the flag is then cleared.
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

import androidx.annotation.NonNull;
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

public class HotLegalcaseOpinionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the list object the caller passed in; getItemCount and onBindViewHolder read it
     * live, so any change must be followed by a notify call.
     */
    List<HotNewsDisscussListVO.BodyBean> data;
    private Context context;
    /**
     * Receives the position plus an action code: 0 for the row, 1 for collect, 2 for like, 3 for
     * follow, 4 for share.
     */
    private ItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder tests; they only need to
     * differ from each other.
     */
    private int TYPE_IMAGE = 1;
    private int TYPE_SHARE = 2;

    public HotLegalcaseOpinionAdapter(Context context, List<HotNewsDisscussListVO.BodyBean> data, ItemClickListener callback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建视图ViewHolder
        // 设置布局的对应关系
        if (viewType == TYPE_IMAGE) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // still apply and RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_interact_image, parent, false);
            return new ViewHolderImage(view);
        } else if (viewType == TYPE_SHARE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_interact_share, parent, false);
            return new ViewHolderShare(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to the image card, whatever the entry holds.
        return TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 绑定视图
        HotNewsDisscussListVO.BodyBean bodyBeans = data.get(position);
        // Each listener below captures position, so a tap reports the index from this bind; after
        // inserting or removing rows, the adapter must be notified so that holders rebind with
        // current positions.
        if (holder instanceof ViewHolderShare){
            ViewHolderShare share = (ViewHolderShare) holder;
            share.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,0);
                }
            });

            // A share card shows the entry's content as its title and sets none of the counts or
            // state icons.
            share.tvShareTitle.setText(bodyBeans.getContent());
            share.tvSenderUserName.setText(bodyBeans.getSourceName());
            share.tvSenderDate.setText(bodyBeans.getPublicTime());

            Glide.with(context)
                    .load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg")
                    .into(share.ivSenderUserHead);

            Glide.with(context)
                    .load("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp").into(share.ivShareImage);


        } else if (holder instanceof ViewHolderImage) {

            ViewHolderImage image = (ViewHolderImage) holder;
            // Every listener is set again on each bind, replacing the one left from the row this
            // recycled holder showed before.
            image.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,0);
                }
            });

            Glide.with(context)
                    .load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg")
                    .into(image.ivSenderUserHead);

            Glide.with(context)
                    .load(bodyBeans.getContentPictureUrl())
                    .into(image.ivImg);

            image.tvBlogContent.setText(bodyBeans.getContent());
            image.tvSenderUserName.setText(bodyBeans.getSourceName());
            image.tvSenderDate.setText(bodyBeans.getPublicTime());
            // String.valueOf turns each count into text, because passing an int straight to
            // setText would look it up as a string resource id.
            image.tvShareNum.setText(String.valueOf(bodyBeans.getShareCount()));
            image.tvCommentNum.setText(String.valueOf(bodyBeans.getCommentCount()));
            image.tvCollectNum.setText(String.valueOf(bodyBeans.getReadCount()));
            image.tvLikedNum.setText(String.valueOf(bodyBeans.getLikeCount()));

            //收藏按钮点击效果
            image.tvCollectNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,1);
                }
            });

            // Despite its comment-anim name, this flag floats the +1 above tvCollectNum; it is
            // reset right after show, so the +1 plays once per request and does not replay when
            // the row is rebound on scrolling back.
            if (bodyBeans.isNeedCommentAnim()) {
                //-------------弹出+1的效果
                FloatingTextAnimator fta = new FloatingTextAnimator(context);
                fta.setText("+1");
                fta.show(image.tvCollectNum);
                bodyBeans.setNeedCommentAnim(false);
            }

            // Only "0" and "1" change the icon; any other value, null included, leaves whatever
            // drawable this recycled view last had. Example: isCollect "1" puts
            // icon_shoucang_press on the left with 15 px padding.
            if (TextUtils.equals(bodyBeans.getIsCollect(), "0")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_shoucang);
                image.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
                image.tvCollectNum.setCompoundDrawablePadding(15);
            } else if (TextUtils.equals(bodyBeans.getIsCollect(), "1")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_shoucang_press);
                image.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
                image.tvCollectNum.setCompoundDrawablePadding(15);
            }

            //点赞按钮点击效果
            image.tvLikedNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,2);
                }
            });

            //判断是否需要动画效果
            if (bodyBeans.isNeedLikeAnim()) {
                //-------------弹出+1的效果
                FloatingTextAnimator fta = new FloatingTextAnimator(context);
                fta.setText("+1");
                fta.show(image.tvLikedNum);
                // Cleared after show for the same reason as the collect flag: one +1 for each
                // request.
                bodyBeans.setNeedLikeAnim(false);
            }

            // Same two-value rule as isCollect: "0" gives the plain like icon, "1" the pressed
            // one, and anything else keeps the previous icon.
            if (TextUtils.equals(bodyBeans.getIsLike(), "0")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dianzan);
                image.tvLikedNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
                image.tvLikedNum.setCompoundDrawablePadding(15);
            } else if (TextUtils.equals(bodyBeans.getIsLike(), "1")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dianzan_press);
                image.tvLikedNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
                image.tvLikedNum.setCompoundDrawablePadding(15);
            }

            //关注按钮点击效果
            image.ivFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,3);
                }
            });

            // isFocus picks the follow or already-followed button image; any other value keeps the
            // image from the last bind.
            if (TextUtils.equals(bodyBeans.getIsFocus(), "0")) {
                image.ivFollow.setImageResource(R.mipmap.hudong_button_guanzhu);
            } else if (TextUtils.equals(bodyBeans.getIsFocus(), "1")) {
                image.ivFollow.setImageResource(R.mipmap.hudong_button_yiguanzhu);
            }

            //分享按钮点击效果
            image.tvShareNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position,4);
                }
            });

        }
    }

    /**
     * Holder for the image card; its fields have no access modifier so the ButterKnife binder in
     * this package can assign them, and all twelve ids must exist in item_hot_interact_image.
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

        public ViewHolderImage(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the share card, inflated from item_hot_interact_share; the bind call in its
     * constructor either fills all thirteen fields or throws.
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
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_liked_num)
        TextView tvLikedNum;

        ViewHolderShare(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
