/*
 * Supplies rows for the lawblog RecyclerView from a list of strings, alternating between two row
 * layouts by position. getItemViewType maps odd positions to the image type and even ones to the
 * share type. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills the holder according to its class. Each holder binds its views through ButterKnife when it
 * is built. A tap on a row's root layout reports the bound position to the listener given to the
 * constructor, and the list is the caller's own instance, changed in place and followed by a
 * notify call.
 */
package com.fenverex.headline.ui.lawblog;

import android.content.Context;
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

import com.fenverex.headline.R;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class LawblogListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    /**
     * Codes returned by getItemViewType and compared in onCreateViewHolder; the two values must
     * stay distinct.
     */
    private int TYPE_IMAGE = 1;
    private int TYPE_SHARE = 2;
    List<String> data;
    private Context context;
    LayoutInflater layoutInflater;
    private OnItemClickListener recycleViewCallback;

    /**
     * context is passed to Glide in onBindViewHolder; recycleViewCallback receives row taps.
     */
    public LawblogListAdapter(Context context, List<String> data,OnItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One row per string in data, so rows the owner adds to the list appear after it notifies
        // the adapter.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives TYPE_SHARE, 1 gives TYPE_IMAGE and 2 gives TYPE_SHARE, so the
        // list starts with a share row and alternates.
        if (position  % 2 == 1) {
            return TYPE_IMAGE;
        } else {
            return TYPE_SHARE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String string = data.get(position);
        if(holder instanceof ViewHolderShare){
            ViewHolderShare viewHolderShare = (ViewHolderShare) holder;
            // A new listener replaces the previous one on each bind, so a recycled row reports the
            // position it was last bound to.
            viewHolderShare.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position);
                }
            });
            // The avatar and share image come from fixed remote addresses, whatever the string at
            // this position holds.
            Glide.with(context).load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg").into(viewHolderShare.ivSenderUserHead);
            Glide.with(context).load("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp").into(viewHolderShare.ivShareImage);
        } else if (holder instanceof ViewHolderImage) {
            ViewHolderImage viewHolderImage = (ViewHolderImage) holder;
            viewHolderImage.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position);
                }
            });
            Glide.with(context).load("https://b-ssl.duitang.com/uploads/item/201608/21/20160821194924_UCvFZ.jpeg").into(viewHolderImage.ivSenderUserHead);
            // Tells NineGridImageView how to draw one cell: each string in the image list is
            // treated as an address and loaded into that cell's ImageView with Glide.
            viewHolderImage.ngiv.setAdapter(new NineGridImageViewAdapter<String>(){

                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                    Glide.with(context).load(s).into(imageView);
                }
            });
            // The image count equals the position: position 3 gives three copies of the same
            // address and position 1 gives one.
            List<String> imageList = new ArrayList<>();
            for(int i = 0; i < position; i ++){
                imageList.add("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp");
            }
            viewHolderImage.ngiv.setImagesData(imageList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only the two known codes arrive here; the holder
        // class chosen here decides which branch of onBindViewHolder runs.
        if (viewType == TYPE_IMAGE) {
            View viewImage = View.inflate(parent.getContext(), R.layout.item_lawblog_image, null);
            return new ViewHolderImage(viewImage);
        } else if (viewType == TYPE_SHARE) {
            View viewShare = View.inflate(parent.getContext(), R.layout.item_lawblog_share, null);
            return new ViewHolderShare(viewShare);
        }
        return null;
    }

    /**
     * Holder for even-position rows; ButterKnife fills the annotated fields from itemView by id.
     */
    static class ViewHolderShare extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_sender_user_info)
        TextView tvSenderUserInfo;
        @BindView(R.id.tv_btn_follow)
        TextView tvBtnFollow;
        @BindView(R.id.tv_blog_content)
        TextView tvBlogContent;
        @BindView(R.id.iv_share_image)
        ImageView ivShareImage;
        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_see_num)
        TextView tvSeeNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_liked_num)
        TextView tvLikedNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolderShare(@NonNull View itemView) {
            super(itemView);
            // Binding runs after super so the fields are set before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for odd-position rows, with a nine-grid image view in place of the share image and
     * title.
     */
    static class ViewHolderImage extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_sender_user_info)
        TextView tvSenderUserInfo;
        @BindView(R.id.tv_btn_follow)
        TextView tvBtnFollow;
        @BindView(R.id.tv_blog_content)
        TextView tvBlogContent;
        @BindView(R.id.ngiv)
        NineGridImageView ngiv;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_see_num)
        TextView tvSeeNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_liked_num)
        TextView tvLikedNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolderImage(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
