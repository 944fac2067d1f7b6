/*
 * Shows a list of posts in a RecyclerView, one row per NewLawDetailPointVO.BodyBean.
 * onCreateViewHolder inflates the row layout and MyViewHolder finds its views. onBindViewHolder
 * then fills in the title, summary, author, date, counts, first picture and avatar, and sizes the
 * text from textSizeLevel. Row taps and the close button both report through the one
 * ItemClickListener2: a row tap sends 0 as the second argument, and the close button sends 1 plus
 * a reason code picked in a popup. editTextFont changes the size level and rebinds every row.
 */
package com.fenverex.headline.ui.special;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.NewLawDetailPointVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

public class SpecialNewsReadingListAdapter extends RecyclerView.Adapter<SpecialNewsReadingListAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so changes made to it elsewhere must be
     * followed by a notify call before RecyclerView shows them.
     */
    List<NewLawDetailPointVO.BodyBean> data;
    LayoutInflater layoutInflater;
    /**
     * Also cast to Activity when the close popup opens, so the adapter must be built with an
     * Activity context.
     */
    private Context context;
    private boolean isAll;
    /**
     * Receives (position, 0, "") for a row tap and (position, 1, reasonNumber) after a choice in
     * the close popup.
     */
    private ItemClickListener2 recycleViewCallback;
    /**
     * Selects one of five text size sets, 0 to 4, in onBindViewHolder; the default 2 is the middle
     * set.
     */
    public int textSizeLevel = 2;

    public void editModel(boolean isAll) {
        this.isAll = isAll;
    }

    public SpecialNewsReadingListAdapter(Context context, List<NewLawDetailPointVO.BodyBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields in the constructor
     * through the generated binding class, so each id must exist in
     * item_special_news_reading_list.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.view_line_head)
        View view_line_head;

        /**
         * The lookup runs once per holder; later binds only change the content of views already
         * found here.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Stores the new level and rebinds all rows, because sizes are applied only during binding. A
     * value outside 0 to 4 matches no branch, so each view keeps whatever size it last had.
     */
    public void editTextFont(int progress) {
        this.textSizeLevel = progress;
        notifyDataSetChanged();
    }

    /**
     * Row count follows the list's current size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(SpecialNewsReadingListAdapter.MyViewHolder holder, final int position) {
        // position is captured by both click listeners, so the callback gets the index the row had
        // when it was bound. The title's <font> tags are replaced by
        // HeadlineConstants.highlightTag before Html.fromHtml parses it, so getTitle must not
        // return null.
        NewLawDetailPointVO.BodyBean mBean = data.get(position);

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

        //  设置主标题
        holder.tvNewsTitleHead.setText(Html.fromHtml(mBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));

        // Read posts use color_999999 and unread ones color_222222. Both branches set a color
        // because a recycled row would otherwise keep the previous item's color.
        if (mBean.isRead()) {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_222222));
        }

        //  设置副标题
        if (!TextUtils.isEmpty(mBean.getSummary())) {
            // The summary gets the same <font> replacement as the title. A null or empty summary
            // falls to the else branch, which clears the text so a reused row shows no stale
            // summary.
            holder.tvNewsTitle.setText(Html.fromHtml(mBean.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            holder.tvNewsTitle.setText("");
        }

        //用户名称
        holder.tvSenderUserName.setText(mBean.getAuthor());
        //发表日期
        holder.tvSenderDate.setText(DateUtil.putDate(mBean.getPublishTime()) + " · 发表了观点");

        //评论数
        holder.tvNewsComment.setText(mBean.getCommentCount() + "评论");
        //点赞数
        holder.tvNewsLikeNumber.setText(mBean.getLikeCount() + "点赞");
        //转发数
        holder.tvNewsShareNumber.setText(mBean.getForwardCount() + "转发");

        // Only the first picture is loaded; a list of three URLs shows just element 0. A null or
        // empty list sets the image to GONE so it takes no space, and VISIBLE is restored
        // explicitly for reused rows.
        if (mBean.getPicture() != null && mBean.getPicture().size() != 0) {
            holder.ivNewsImage.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(mBean.getPicture().get(0), holder.ivNewsImage, 20);
        } else {
            holder.ivNewsImage.setVisibility(View.GONE);
        }

        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap; the cast needs context to be an Activity or it
                // throws ClassCastException.
                FitPopupUtil mFitPopupUtil = new FitPopupUtil((Activity) context);
                mFitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String reasonNumber) {
                        // reasonNumber from the popup's commit listener is passed on unchanged,
                        // with 1 marking a close action.
                        recycleViewCallback.onitemclick(position, 1, reasonNumber);
                    }
                });
                // The popup is shown for the clicked close icon v.
                mFitPopupUtil.showPopup(v);
            }
        });

        //头像
        GlideUtils.userHeadImg(mBean.getAvatar(), holder.ivSenderUserHead);
        //字号
        if (textSizeLevel == 0) {
            // getDimension returns pixels already converted from the sp resource, so
            // COMPLEX_UNIT_PX applies them without converting a second time. Each level moves
            // every resource up one step: level 0 uses sp_12 for name and date, sp_15 for the
            // title, sp_13 for the summary and sp_9 for the counts, while level 3 uses sp_15,
            // sp_18, sp_16 and sp_12.
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));

            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));

            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
        } else if (textSizeLevel == 1) {
            // Level 1 uses each resource one step above level 0.
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));

            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));

            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
        } else if (textSizeLevel == 2) {
            // Level 2 is the default set from the field initializer.
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));


            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));

            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
        } else if (textSizeLevel == 3) {
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));


            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));

            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        } else if (textSizeLevel == 4) {
            // Level 4 is the largest set, with sp_19 for the title.
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));


            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));

            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        }
    }

    @Override
    public SpecialNewsReadingListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent so the row gets its layout parameters, but with attachToRoot
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_news_reading_list, parent, false);
        return new SpecialNewsReadingListAdapter.MyViewHolder(view);
    }


}
