/*
 * Fills rows of item_special_news_reading_list from a list of PointMainlistVO.BodyBean, one row
 * per item in list order. Every tap in a row is routed to one ItemClickListener2 as
 * onitemclick(position, action, text): action 0 for the content area, 1 for a reason chosen in the
 * close popup, 2 for follow, 3 for cancel follow and 4 for the author avatar, name or date. The
 * isNotCanFollow flag decides at bind time whether either follow button can appear at all. Rows
 * are recycled by RecyclerView, so onBindViewHolder resets every visible property and listener on
 * each call.
 */
package com.fenverex.headline.ui.point;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener2;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.PointMainlistVO;

import app.stats.HeadlineConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PointMainListAdapter extends RecyclerView.Adapter<PointMainListAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in, not a copy; getItemCount reads its size on every
     * call, so it must never be null.
     */
    List<PointMainlistVO.BodyBean> data;
    private Context context;

    /**
     * Receives every row action; the position handed over is the one captured when the row was
     * last bound.
     */
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;
    private boolean isAll;
    /**
     * When true, both follow buttons are hidden for every row bound afterwards, whatever the
     * item's follow state.
     */
    private boolean isNotCanFollow;

    public PointMainListAdapter(Context context, List<PointMainlistVO.BodyBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    public void editModel(boolean isAll) {
        this.isAll = isAll;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only rows bound after this call pick up the new value.
     */
    public void isNotCanFollow(boolean isNotCanFollow) {
        this.isNotCanFollow = isNotCanFollow;
    }

    /**
     * All listeners are re-created on each bind because a recycled holder still carries the
     * listeners of the item it showed before.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final PointMainlistVO.BodyBean item = data.get(position);

        holder.llContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

        // Each literal "<font>" is swapped for HeadlineConstants.highlightTag before Html.fromHtml
        // renders the markup; getTitle must be non-null or replaceAll throws.
        holder.tvNewsTitleHead.setText(Html.fromHtml(item.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));

        // Both branches set a colour, read items color_999999 and unread color_262626, so a
        // recycled row never keeps the previous item's colour.
        if (item.isRead()) {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_262626));
        }

        // Same highlight substitution as the title; a null summary throws here as well.
        holder.tvNewsTitle.setText(Html.fromHtml(item.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));

        holder.tvSenderUserName.setText(item.getAuthor());
        // Counts are turned into text by string concatenation, for example a comment count of 12
        // gives "12评论".
        holder.tvSenderDate.setText(DateUtil.putDate(item.getPublishTime()) + "  发表了观点");
        holder.tvNewsComment.setText(item.getCommentCount() + "评论");
        holder.tvNewsLikeNumber.setText(item.getLikeCount() + "点赞");
        holder.tvNewsShareNumber.setText(item.getForwardCount() + "转发");

        // Only the first URL of the picture list is shown; a null or empty list hides the image
        // view.
        if (item.getPicture() != null && item.getPicture().size() != 0) {
            holder.ivNewsImage.setVisibility(View.VISIBLE);

            // The tag remembers the loaded image URL so recycled rows don't reload it
            if (holder.tvNewsTitle.getTag() == null
                    || !TextUtils.equals(item.getPicture().get(0), (String) holder.tvNewsTitle.getTag())) {
                // The tag sits on tvNewsTitle, not on the image view; for example, a row last
                // given URL A and bound again with URL A skips loading, while URL B replaces the
                // tag and loads B.
                holder.tvNewsTitle.setTag(item.getPicture().get(0));
                GlideUtils.displayImage(item.getPicture().get(0), holder.ivNewsImage, 20);
            }
        } else {
            holder.ivNewsImage.setVisibility(View.GONE);
        }

        // Each tap builds a new popup; context must be an Activity, otherwise the cast throws when
        // the icon is tapped.
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) context);
                fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String title) {
                        // The popup's chosen text is passed through as the third argument, the
                        // only action that supplies one.
                        recycleViewCallback.onitemclick(position, 1, title);
                    }
                });
                fitPopupUtil.showPopup(view);
            }
        });
        GlideUtils.userHeadImg(item.getAvatar(), holder.ivSenderUserHead);

        // Follow state "1" shows only the cancel button; "0", any other value and null all show
        // only the follow button, since TextUtils.equals accepts null.
        if (!isNotCanFollow) {
            if (TextUtils.equals(item.getIsFocusWxPublic(), "0")) {
                holder.tvBtnFollow.setVisibility(View.VISIBLE);
                holder.tvBtnFollowCancel.setVisibility(View.GONE);
            } else if (TextUtils.equals(item.getIsFocusWxPublic(), "1")) {
                holder.tvBtnFollow.setVisibility(View.GONE);
                holder.tvBtnFollowCancel.setVisibility(View.VISIBLE);
            } else {
                holder.tvBtnFollow.setVisibility(View.VISIBLE);
                holder.tvBtnFollowCancel.setVisibility(View.GONE);
            }
        } else {
            holder.tvBtnFollow.setVisibility(View.GONE);
            holder.tvBtnFollowCancel.setVisibility(View.GONE);
        }

        // Action 2 follows the author; action 3 below cancels the follow.
        holder.tvBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 2, "");
            }
        });

        holder.tvBtnFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 3, "");
            }
        });

        // Avatar, name and date all report the same action 4.
        holder.ivSenderUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 4, "");
            }
        });

        holder.tvSenderUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 4, "");
            }
        });

        holder.tvSenderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 4, "");
            }
        });
    }

    /**
     * The inflater comes from the parent's context, and attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_news_reading_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Fields stay package-private so the binding class can assign them; ButterKnife.bind in the
     * constructor fills all of them before the holder is returned.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line_head)
        View view_line_head;
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.ll_content_layout)
        LinearLayout llContentLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_btn_follow)
        TextView tvBtnFollow;
        @BindView(R.id.tv_btn_follow_cancel)
        TextView tvBtnFollowCancel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
