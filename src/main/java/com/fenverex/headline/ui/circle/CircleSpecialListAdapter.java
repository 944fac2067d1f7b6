/*
 * Displays special-column entries as rows, each with a rounded-corner image loaded by Glide and
 * several text fields, and reports whole-row taps as a row index. The adapter reads the caller's
 * list by reference, so changes the owner makes in place show once it notifies the adapter. Each
 * holder binds its views in its constructor, and onBindViewHolder fills them for a given position.
 */
package com.fenverex.headline.ui.circle;

import android.content.Context;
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
import com.fenverex.headline.vo.CircleSpecialListVO;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CircleSpecialListAdapter extends RecyclerView.Adapter<CircleSpecialListAdapter.MyViewHolder> {
    /**
     * Shared with the caller and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    List<CircleSpecialListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private OnItemClickListener recycleViewCallback;
    private Context context;

    public CircleSpecialListAdapter(Context context, List<CircleSpecialListVO.BodyBean> data,OnItemClickListener recycleViewCallback) {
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
        CircleSpecialListVO.BodyBean bean = data.get(position);

        // The root layout takes the click, so a tap anywhere on the row reports. The index is this
        // bind's position, which the fragment uses to read its data.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });

        // Rounds the image corners with a radius of 20 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // fall back to a default picture when the list picture is not an absolute URL
        String pictureUrl = bean.getListPitctureUrl();
        String listPitctureUrl = pictureUrl != null && pictureUrl.startsWith("http")?pictureUrl:
                "http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp";
        // A new load into the same ImageView replaces Glide's earlier request for it, so a
        // recycled row does not show the previous entry's image once this load completes.
        Glide.with(context).load(listPitctureUrl).apply(requestOptions).into(holder.ivNewsImage);

        holder.tvNewsTitle.setText(bean.getTitle());
        holder.tvNewsContent.setText(bean.getContent());
        holder.tvNewsAuthor.setText(bean.getUserName());
        holder.tvNewsAuthorUser.setText(bean.getAutor());
        holder.tvNewsDate.setText(bean.getPublicTime());
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_special_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields by id. The list item layout
     * must contain each of them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_author_user)
        TextView tvNewsAuthorUser;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
