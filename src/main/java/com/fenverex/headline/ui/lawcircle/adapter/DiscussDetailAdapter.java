/*
 * Binds a list of DiscussChildrenDatasDto entries to item_discuss_detail rows. Each row shows
 * avatar, user name, like icon and count, emoji-aware content, post time and a link to nested
 * entries. Two flags set by the caller shape the bottom of the list: detail mode hides every
 * nested link, and outside detail mode the no-more flag puts a completion marker on the final row.
 * Reply, show-more and like taps all reach a single ItemClickListener as the row position plus a
 * DiscussCallback type code. Flags and data are read only inside onBindViewHolder, so changes
 * appear only after the caller notifies the adapter.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.vo.article.DiscussChildrenDatasDto;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener;

public class DiscussDetailAdapter extends RecyclerView.Adapter<DiscussDetailAdapter.VH> {
    private List<DiscussChildrenDatasDto> data;
    private Context context;
    private ItemClickListener recycleViewCallback;
    private LayoutInflater layoutInflater;
    /**
     * Detail mode: true hides the nested link on all rows and leaves the completion marker as it
     * was.
     */
    private boolean isCommentDetail = false;
    /**
     * True by default, so outside detail mode the last row shows the completion marker until
     * setIsNoMore(false) is called.
     */
    private boolean isCommentNOMore = true;

    public DiscussDetailAdapter(Context context, List<DiscussChildrenDatasDto> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows.
        return data == null ? 0 : data.size();
    }

    public void setIsNoMore(boolean isCommentNOMore) {
        this.isCommentNOMore = isCommentNOMore;
    }

    public void setMoreCommentVisible(boolean isCommentDetail) {
        this.isCommentDetail = isCommentDetail;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final VH vh = holder;
        DiscussChildrenDatasDto dto = data.get(position);
        //头像
        GlideUtils.userHeadImg(dto.getAvatar(), vh.iv_comment_user_head);
        vh.tv_comment_user_name.setText(dto.getUserName());
        //点赞
        if (dto.getIsLikeDiscuss() == null || TextUtils.equals("0", dto.getIsLikeDiscuss())) {
            // Reached when the flag is null or "0" and shows the plain icon; "1" below selects the
            // pressed icon.
            vh.iv_comment_like.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", dto.getIsLikeDiscuss())) {
            vh.iv_comment_like.setImageResource(R.mipmap.icon_dianzan_press);
        }
        vh.tv_comment_like_num.setText(String.valueOf(dto.getLikeCount()));
        //回复内容
        SpannableString spannableString = SpanStringUtils.getEmotionContent(1,
                context, vh.tv_comment_content, dto.getContent(), dto.getCoverUserName());
        // SpanStringUtils builds the text from the content and the replied-to user name, and
        // setmText hands it to the ExpandTextview.
        vh.tv_comment_content.setmText(spannableString);

        //时间
        vh.tv_comment_like_date.setText(DateUtil.getDateByCommond(dto.getDiscussTime()) + "  ·  ");
        //查看更多
        if (dto.getChirldDiscussCount() > 0) {
            // The count goes into the label, so 5 nested entries read "查看全部5条回复 >".
            vh.tv_comment_show_more.setText("查看全部" + dto.getChirldDiscussCount() + "条回复 >");
            vh.tv_comment_show_more.setVisibility(View.VISIBLE);
        } else {
            vh.tv_comment_show_more.setVisibility(View.GONE);
        }
        // This is checked after the count, so detail mode wins and hides the link even for rows
        // with nested entries.
        if (isCommentDetail) {
            //隐藏更多查看按钮
            vh.tv_comment_show_more.setVisibility(View.GONE);
        } else {
            //没有更多数据
            if (isCommentNOMore && position == data.size() - 1) {
                // Only position data.size() - 1 gets the marker; with 4 entries, that is position
                // 3.
                vh.tvComplete.setVisibility(View.VISIBLE);
            } else {
                vh.tvComplete.setVisibility(View.GONE);
            }
        }


        vh.tv_comment_like_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time position; recycleViewCallback must not be null, because all
                // three listeners call it without a check.
                recycleViewCallback.onitemclick(position, DiscussCallback.TYPE_DISCUSS_REPLY);
            }
        });
        vh.tv_comment_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, DiscussCallback.TYPE_DISCUSS_SHOW_MORE);
            }
        });
        vh.iv_comment_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, DiscussCallback.TYPE_DISCUSS_LIKE);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, not the inflater built in the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discuss_detail, parent, false);
        return new VH(view);
    }

    /**
     * Holds the row's child views, looked up once when the holder is created.
     */
    public class VH extends RecyclerView.ViewHolder {
        private final CircleImageView iv_comment_user_head;
        private final TextView tv_comment_user_name, tvComplete;
        private final ImageView iv_comment_like;
        private final TextView tv_comment_like_num;
        private final ExpandTextview tv_comment_content;
        private final TextView tv_comment_like_area;
        private final TextView tv_comment_like_date;
        private final TextView tv_comment_like_reply;
        private final TextView tv_comment_show_more;

        public VH(@NonNull View itemView) {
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
        }
    }
}
