/*
 * Binds top-level comments in an article's discussion list. Each row shows the avatar, name, like
 * state and count, content rendered by SpanStringUtils together with the replied-to user's name, a
 * relative time, and an optional link to view all replies. The reply, view-more and like taps all
 * go to one DiscussCallback with codes 1, 2 and 3, so the callback must branch on the code. The
 * Context is captured in onCreateViewHolder and used during bind, so binding relies on a holder
 * having been created by this binder first.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.DiscussCallback;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.vo.article.ArticleDiscussFilrst;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleDetailDiscussViewHolder extends ItemViewBinder<ArticleDiscussFilrst, ArticleDetailDiscussViewHolder.ViewHolder> {
    /**
     * Public and may be null; each click handler checks it before calling.
     */
    public DiscussCallback discussCallback;
    /**
     * Overwritten each time a holder is created, and read by every later bind.
     */
    private Context mContext;

    public ArticleDetailDiscussViewHolder(DiscussCallback discussCallback) {
        this.discussCallback = discussCallback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mContext = parent.getContext();
        return new ViewHolder(inflater.inflate(R.layout.item_article_detail_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ArticleDiscussFilrst item) {
        //1、展示用户相关信息
        GlideUtils.userHeadImg(item.getAvatar(), holder.iv_comment_user_head);
        holder.tv_comment_user_name.setText(item.getUserName());
        // The like flag is a string: "0" shows the plain icon and "1" the pressed one. Any other
        // value, including null, leaves the icon unchanged, which on a recycled row is the icon
        // from the previous comment.
        if (TextUtils.equals("0", item.getIsLikeDiscuss())) {
            holder.iv_comment_like.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", item.getIsLikeDiscuss())) {
            holder.iv_comment_like.setImageResource(R.mipmap.icon_dianzan_press);
        }
        holder.tv_comment_like_num.setText(String.valueOf(item.getLikeCount()));
        // The content, the cover user name and the target text view are handed to SpanStringUtils,
        // and the resulting span is applied through setmText on the expandable text view.
        SpannableString spannableString = SpanStringUtils.getEmotionContent(1, mContext, holder.tv_comment_content, item.getContent(), item.getCoverUserName());
        holder.tv_comment_content.setmText(spannableString);


        //时间
        holder.tv_comment_like_date.setText(DateUtil.getDateByCommond(item.getDiscussTime()) + "  ·  ");
        //是否展示查看更多
        if (item.getChirldDiscussCount() > 0) {
            // For example, a reply count of 5 shows "查看全部5条回复 >".
            holder.tv_comment_show_more.setText("查看全部" + item.getChirldDiscussCount() + "条回复 >");
            holder.tv_comment_show_more.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because rows are recycled; GONE also removes the link's
            // space from the layout.
            holder.tv_comment_show_more.setVisibility(View.GONE);
        }

        //2、添加点击监听
        //回复
        holder.tv_comment_like_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discussCallback != null) {
                    // Code 1 means reply to this comment.
                    discussCallback.onitemclick(item, 1);
                }
            }
        });
        //查看更多
        holder.tv_comment_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discussCallback != null) {
                    // Code 2 means open all replies.
                    discussCallback.onitemclick(item, 2);
                }
            }
        });
        //点赞相关
        holder.llcommentlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discussCallback != null) {
                    // Code 3 means like. This binder does not change the icon or the count on a
                    // tap; they change only when the row is bound again.
                    discussCallback.onitemclick(item, 3);
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView iv_comment_user_head;
        private final TextView tv_comment_user_name;
        private final ImageView iv_comment_like;
        private final TextView tv_comment_like_num;
        private final ExpandTextview tv_comment_content;
        private final TextView tv_comment_like_area;
        private final TextView tv_comment_like_date;
        private final TextView tv_comment_like_reply;
        private final TextView tv_comment_show_more;
        private final TextView tvComplete;
        private final LinearLayout llcommentlike;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_comment_user_head = itemView.findViewById(R.id.iv_comment_user_head);
            tv_comment_user_name = itemView.findViewById(R.id.tv_comment_user_name);
            iv_comment_like = itemView.findViewById(R.id.iv_comment_like);
            tv_comment_like_num = itemView.findViewById(R.id.tv_comment_like_num);
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            tv_comment_like_area = itemView.findViewById(R.id.tv_comment_like_area);
            tv_comment_like_date = itemView.findViewById(R.id.tv_comment_like_date);
            tv_comment_like_reply = itemView.findViewById(R.id.tv_comment_like_reply);
            tv_comment_show_more = itemView.findViewById(R.id.tv_comment_show_more);
            tvComplete = itemView.findViewById(R.id.tvComplete);
            llcommentlike = itemView.findViewById(R.id.ll_comment_like);

        }
    }
}
