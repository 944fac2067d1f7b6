/*
 * Shows a list of child comments as RecyclerView rows, each inflated from the comment item layout
 * and filled from the list passed in. Binding sets the user name, the styled comment text, an
 * optional location, the formatted date, the like count and like icon, and loads the avatar. Taps
 * on reply, like and avatar all go to the one ItemClickListener with the row position plus a
 * source code (0, 3 and 4) so a single callback can tell them apart. The adapter keeps the
 * caller's list object itself, so the caller's later changes to it reach the rows once the adapter
 * is told to refresh.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.Context;
import android.text.TextUtils;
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
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.vo.LawnewsCommentMoreVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener;

public class LawnewsCommentDetailAdapter extends RecyclerView.Adapter<LawnewsCommentDetailAdapter.MyViewHolder> {
    //声明布局
    LayoutInflater layoutInflater;
    //声明变量
    private ItemClickListener recycleViewCallback;
    /**
     * Used when building the styled comment text in onBindViewHolder.
     */
    private Context context;

    //声明数据
    List<LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean> data;

    /**
     * data must be non-null, because getItemCount calls size() on it straight away.
     */
    public LawnewsCommentDetailAdapter(Context context, List<LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean> data,
                                       ItemClickListener recycleViewCallback){
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        //获取布局填充器
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据
        LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean bean = data.get(position);
        //各种点击事件，第二个参数区分点击来源
        holder.tvCommentLikeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was last bound, so the callback
                // receives that index, not a fresh lookup.
                recycleViewCallback.onitemclick(position, 0);
            }
        });

        holder.tvCommentUserName.setText(bean.getUserName());
        // The body text and the cover user name go to SpanStringUtils together, and the text view
        // receives its result instead of the plain string.
        holder.tvCommentContent.setText(SpanStringUtils.getEmotionContent(1, context, holder.tvCommentContent, bean.getContent(),bean.getCoverUserName()));
        // Both branches set visibility because a recycled row still carries the previous item's
        // state; an empty or null site hides the view.
        if (!TextUtils.isEmpty(bean.getSite()) ) {
            holder.tvCommentLikeArea.setVisibility(View.VISIBLE);
            holder.tvCommentLikeArea.setText(bean.getSite());
        } else {
            holder.tvCommentLikeArea.setVisibility(View.GONE);
        }
        // The separator is appended after the formatted time on every row, whatever the date text
        // turns out to be.
        holder.tvCommentLikeDate.setText(DateUtil.getDateByCommond(bean.getCommentTime()) + "  ·  ");
        holder.tvCommentLikeNum.setText(String.valueOf(bean.getLikeCount()));

        //未启用
        holder.tvCommentShowMore.setVisibility(View.GONE);

        //点赞的情况
        if (TextUtils.equals("0", bean.getIsLikeComment())) {
            // "0" picks the plain icon here and "1" the pressed one below; any other value, null
            // included, sets neither, so a recycled row keeps the icon it last showed.
            holder.ivCommentLike.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", bean.getIsLikeComment())) {
            holder.ivCommentLike.setImageResource(R.mipmap.icon_dianzan_press);
        }
        //设置点赞事件
        holder.ivCommentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source code 3 marks a like tap; the adapter never swaps the icon itself, so the
                // icon only changes when the row is bound again with updated data.
                recycleViewCallback.onitemclick(position, 3);
            }
        });
        //设置头像点击事件
        holder.ivCommentUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source code 4 marks an avatar tap.
                recycleViewCallback.onitemclick(position, 4);
            }
        });

        // Avatar loading is handed to GlideUtils with the bean's avatar value and the round image
        // view.
        GlideUtils.userHeadImg(bean.getAvatar(),holder.ivCommentUserHead);
        // The divider is hidden on every row this adapter binds.
        holder.viewLine.setVisibility(View.GONE);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_news_comment, parent, false);
        return new MyViewHolder(view);
    }

    //实现viewHolder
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
        @BindView(R.id.tv_comment_user_name_show)
        TextView tvCommentUserNameShow;
        @BindView(R.id.tv_comment_user_name_cover)
        TextView tvCommentUserNameCover;
        @BindView(R.id.view_line)
        View viewLine;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
