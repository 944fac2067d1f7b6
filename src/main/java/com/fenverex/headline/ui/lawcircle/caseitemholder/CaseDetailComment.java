/*
 * Binds one CaseDiscussVO comment into a row of a multitype RecyclerView list: avatar, name, like
 * icon and count, emoji-rendered text, time, and an optional link to its replies.
 * onCreateViewHolder inflates item_case_detail_comment, and the ViewHolder looks up each child
 * view once; onBindViewHolder then fills those views for every item it is given. Taps on the reply
 * text, the show-more link and the like icon are not handled here. They are forwarded to the
 * CaseCommentClick passed to the constructor, together with the bound comment and one of its TYPE_
 * constants.
 */
package com.fenverex.headline.ui.lawcircle.caseitemholder;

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
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 案例评论
 */
public class CaseDetailComment extends ItemViewBinder<CaseDiscussVO,CaseDetailComment.ViewHolder> {

    /**
     * Receives all three kinds of tap; it is set once in the constructor and shared by every row
     * this binder binds.
     */
    public CaseCommentClick discussCallback;
    public CaseDetailComment(CaseCommentClick discussCallback) {
        this.discussCallback  = discussCallback;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CaseDiscussVO caseDiscussVO) {
        GlideUtils.userHeadImg(caseDiscussVO.getAvatar(), viewHolder.iv_comment_user_head);
        viewHolder.tv_comment_user_name.setText(caseDiscussVO.getUserName());
        // A null or "0" flag shows the plain like icon and "1" shows the pressed one; any other
        // value leaves the icon unchanged, so a recycled row keeps whatever the last bound comment
        // set.
        if (caseDiscussVO.getIsLikeDiscuss() == null || TextUtils.equals("0", caseDiscussVO.getIsLikeDiscuss())) {
            viewHolder.iv_comment_like.setImageResource(R.mipmap.icon_dianzan);
        } else if(TextUtils.equals("1", caseDiscussVO.getIsLikeDiscuss())){
            viewHolder.iv_comment_like.setImageResource(R.mipmap.icon_dianzan_press);
        }

        // Appending an empty string turns the count into plain text, so setText displays the
        // number itself.
        viewHolder.tv_comment_like_num.setText(caseDiscussVO.getLikeCount()+"");
        // The content is passed through SpanStringUtils together with the name of the user being
        // replied to, which produces the spannable text that the ExpandTextview shows through
        // setmText.
        SpannableString commentext = SpanStringUtils.getEmotionContent(1, viewHolder.tv_comment_content.getContext(), viewHolder.tv_comment_content, caseDiscussVO.getContent(), caseDiscussVO.getCoverUserName());
        viewHolder.tv_comment_content.setmText(commentext);
        // The formatted time is followed by a spaced dot separator, so whatever follows it on the
        // row reads as a separate part.
        viewHolder.tv_comment_like_date.setText(DateUtil.getDateByCommond(caseDiscussVO.getDiscussTime()) +"  ·  ");

        // For example, a count of 5 yields "查看全部5条回复 >" and shows the link; a count of 0 hides it
        // with GONE so it takes up no space.
        if (caseDiscussVO.getChirldDiscussCount().intValue() > 0) {
            viewHolder.tv_comment_show_more.setText("查看全部"+caseDiscussVO.getChirldDiscussCount()+"条回复 >");
            viewHolder.tv_comment_show_more.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_comment_show_more.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind and replace those from the holder's previous item,
        // so each click reports the comment currently shown rather than an earlier one.
        viewHolder.tv_comment_like_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discussCallback.onitemclick(caseDiscussVO,discussCallback.TYPE_DISCUSS_REPLY);
            }
        });

        viewHolder.tv_comment_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discussCallback.onitemclick(caseDiscussVO,discussCallback.TYPE_DISCUSS_SHOW_MORE);
            }
        });

        viewHolder.iv_comment_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discussCallback.onitemclick(caseDiscussVO,discussCallback.TYPE_DISCUSS_LIKE);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_case_detail_comment, viewGroup,false));
    }

    /**
     * Caches the row's child views so that binding does not search the layout on every call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final CircleImageView iv_comment_user_head;
        private final TextView tv_comment_user_name;
        private final ImageView iv_comment_like;
        private final TextView tv_comment_like_num;
        private final TextView tv_comment_like_area;
        private final TextView tv_comment_like_date;
        private final TextView tv_comment_like_reply;
        private final ExpandTextview tv_comment_content;
        private final TextView tv_comment_show_more;
        private final TextView tvComplete;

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
        }
    }
}
