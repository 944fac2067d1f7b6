/*
 * Shows comment entries in a RecyclerView, one row per element of the caller's list, and reports
 * taps back through an index-plus-code callback. Rows are inflated from the comment item layout,
 * and each holder binds its views in its constructor. onBindViewHolder then fills the text and
 * attaches two click listeners per row. The list is held by reference, so its owner changes it and
 * must notify the adapter itself.
 */
package com.fenverex.headline.ui.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.vo.NewsCommentListVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener;

public class CircleSpecialDetailCommentAdapter extends RecyclerView.Adapter<CircleSpecialDetailCommentAdapter.MyViewHolder> {
    /**
     * Shared with the caller, not copied. getItemCount and onBindViewHolder read it directly, so
     * it must be non-null.
     */
    List<NewsCommentListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;
    private Context context;

    public CircleSpecialDetailCommentAdapter(Context context, List<NewsCommentListVO.BodyBean> data,ItemClickListener recycleViewCallback) {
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
        NewsCommentListVO.BodyBean bean = data.get(position);

        // Listeners are set again on every bind, so a recycled row reports the position from its
        // latest bind. The index is only valid against data as long as the list has not changed
        // since.
        holder.tvCommentLikeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks a tap on the reply text. The callback gets the row index and this
                // code.
                recycleViewCallback.onitemclick(position,1);
            }
        });

        holder.tvCommentShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 marks a tap on the show-more text.
                recycleViewCallback.onitemclick(position,2);
            }
        });

        holder.tvCommentUserName.setText(bean.getUserName());
        // The raw content, the first argument 1, the context and the target TextView go to
        // SpanStringUtils.getEmotionContent, and its returned text is what the row shows.
        holder.tvCommentContent.setText(SpanStringUtils.getEmotionContent(1,context, holder.tvCommentContent,bean.getContent()));
        holder.tvCommentLikeArea.setText(bean.getSite());
        holder.tvCommentLikeDate.setText(bean.getCommentTime());
        // If the count is an int, passing it straight to setText would select the resource-id
        // overload. Converting to a String shows the number instead.
        holder.tvCommentLikeNum.setText(String.valueOf(bean.getLikeCount()));
        // Set on each bind, so a recycled row shows this text whatever its earlier state was.
        holder.tvCommentShowMore.setVisibility(View.VISIBLE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_news_comment, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields by their ids. The item layout
     * must contain each one.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_user_head)
        CircleImageView ivCommentUserHead;
        @BindView(R.id.tv_comment_user_name)
        TextView tvCommentUserName;
        @BindView(R.id.tv_comment_like_num)
        TextView tvCommentLikeNum;
        @BindView(R.id.iv_comment_like)
        ImageView ivCommentLike;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_like_area)
        TextView tvCommentLikeArea;
        @BindView(R.id.tv_comment_like_date)
        TextView tvCommentLikeDate;
        @BindView(R.id.tv_comment_like_reply)
        TextView tvCommentLikeReply;
        @BindView(R.id.ll_comment_info)
        LinearLayout llCommentInfo;
        @BindView(R.id.tv_comment_show_more)
        TextView tvCommentShowMore;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
