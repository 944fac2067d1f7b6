/*
 * Shows a list of news comments in a RecyclerView, one inflated row per element of the supplied
 * list, and reports taps through a single ItemClickListener. onCreateViewHolder inflates each row,
 * and the holder binds its views by id. onBindViewHolder then fills in author, content, place,
 * time, like count, like state and reply count from the list element at that position. Each
 * tappable view passes the row position with an action code (1 reply, 2 show all replies, 3 like,
 * 4 avatar), so the caller decides what happens. The shared textSizeLevel field picks one of five
 * font-size sets, and editTextFont changes it and rebinds every row.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.fenverex.headline.util.TextEndShowArrowUtil;
import com.fenverex.headline.vo.NewsCommentListVO;

import callback.ItemClickListener;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 法律头条评论列表 adapter
 *
 */

public class LawnewsCommentAdapter extends RecyclerView.Adapter<LawnewsCommentAdapter.MyViewHolder> {

    /**
     * Backing list, held by reference: getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing it. A null list makes getItemCount throw.
     */
    List<NewsCommentListVO.BodyBean> data;

    LayoutInflater layoutInflater;
    private Context context;
    private int viewWidth;
    /**
     * Receives every tap from a row as (position, action code). It must be non-null, because each
     * click handler calls it without a check.
     */
    private ItemClickListener recycleViewCallback;
    /**
     * Font-size step from 0 to 4, where the default 2 is the standard set. Any other value makes
     * onBindViewHolder leave the text sizes as they were.
     */
    public int textSizeLevel = 2;

    public LawnewsCommentAdapter(Context context, List<NewsCommentListVO.BodyBean> data, ItemClickListener recycleViewCallback, int viewWidth) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.viewWidth = viewWidth;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the new step and rebinds all rows, because sizes are applied only in
     * onBindViewHolder. Visible rows change only once that rebind runs.
     */
    public void editTextFont(int textSizeLevel) {
        this.textSizeLevel = textSizeLevel;
        LawnewsCommentAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is captured at bind time, and each listener below reports that captured value
        // to the callback.
        final NewsCommentListVO.BodyBean databean = data.get(position);
        holder.tvCommentLikeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Action code 1 marks a tap on the reply text.
               recycleViewCallback.onitemclick(position,1);
            }
        });
        //查看全部回复
        holder.tvCommentShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Action code 2 marks a tap on the show-all-replies link.
               recycleViewCallback.onitemclick(position,2);
            }
        });
        holder.tvCommentUserName.setText(databean.getUserName());

        // The TextEndShowArrowUtil call is posted to the content view's queue, so it runs after
        // this bind returns rather than during it. It receives the full content, a 5-line limit
        // and the 全文 label.
        holder.tvCommentContent.post(new Runnable() {
            @Override
            public void run() {
                TextEndShowArrowUtil.toggleEllipsize(context, holder.tvCommentContent, 5, databean.getContent(), "全文", R.color.color_48a3ff, false);
            }
        });
        // The place is shown only when non-empty, and GONE removes its space. The else branch
        // matters because a recycled row may still show the place of an earlier comment.
        if (!TextUtils.isEmpty(databean.getSite())) {
            holder.tvCommentLikeArea.setVisibility(View.VISIBLE);
            holder.tvCommentLikeArea.setText(databean.getSite());
        } else {
            holder.tvCommentLikeArea.setVisibility(View.GONE);
        }
        // The separator is appended to the date text itself, after the formatted comment time.
        holder.tvCommentLikeDate.setText(DateUtil.getDateByCommond(databean.getCommentTime()) + "  ·  ");
        holder.tvCommentLikeNum.setText(String.valueOf(databean.getLikeCount()));

        // Example: a reply count of 3 shows 查看全部3条回复 >. A count of 0 or below hides the link.
        if( databean.getChirldCommentCount()>0){
            holder.tvCommentShowMore.setText("查看全部" + databean.getChirldCommentCount() + "条回复 >");
            holder.tvCommentShowMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentShowMore.setVisibility(View.GONE);
        }

        // The icon follows the string flag: "0" gives the plain icon, "1" the pressed one. Any
        // other value, including null, sets neither, so a recycled row keeps the icon from its
        // previous comment.
        if (TextUtils.equals("0", databean.getIsLikeComment())) {
            holder.ivCommentLike.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", databean.getIsLikeComment())) {
            holder.ivCommentLike.setImageResource(R.mipmap.icon_dianzan_press);
        }

        holder.ivCommentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Action code 3 marks a tap on the like icon.
               recycleViewCallback.onitemclick(position,3);
            }
        });
        GlideUtils.userHeadImg(databean.getAvatar(),holder.ivCommentUserHead);
        //头像点击
        holder.ivCommentUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 4 marks a tap on the avatar.
                recycleViewCallback.onitemclick(position,4);
            }
        });

        // Each step raises all six sizes by one sp dimension. getDimension already returns pixels,
        // so the sizes are applied with COMPLEX_UNIT_PX. Example: level 2 gives sp_14 for name and
        // like count, sp_16 for content, sp_12 for date and reply, and sp_14 for show-more; level
        // 4 adds 2 to each. The place text is never resized.
        if (textSizeLevel == 0) {
            holder.tvCommentUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvCommentLikeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvCommentLikeDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvCommentLikeReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvCommentShowMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        } else if (textSizeLevel == 1) {
            holder.tvCommentUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvCommentLikeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvCommentLikeDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvCommentLikeReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvCommentShowMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        } else if (textSizeLevel == 2) {
            // 标准
            holder.tvCommentUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvCommentLikeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvCommentLikeDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvCommentLikeReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvCommentShowMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        } else if (textSizeLevel == 3) {
            holder.tvCommentUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvCommentLikeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tvCommentLikeDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvCommentLikeReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvCommentShowMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
        } else if (textSizeLevel == 4) {
            holder.tvCommentUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvCommentLikeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
            holder.tvCommentLikeDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvCommentLikeReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvCommentShowMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
        }

    }

    @Override
    public LawnewsCommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_news_comment, parent, false);
        return new MyViewHolder(view);
    }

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
            // Fills the annotated fields from the row view right after construction, so they are
            // set before any onBindViewHolder call. The returned Unbinder is discarded, so the
            // fields stay bound for the holder's whole life.
            ButterKnife.bind(this,view);
        }

    }

}
