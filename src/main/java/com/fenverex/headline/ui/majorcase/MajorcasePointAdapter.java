/*
 * Shows a list of posted opinions as RecyclerView rows inflated from
 * item_special_news_reading_list, each filled from one body bean of the caller's list. Binding
 * writes the HTML-rendered title and summary, the author avatar and name, the publish time
 * formatted by DateUtil, comment, like and share counts with fixed labels, and an optional first
 * picture. It then sizes the text views by textSizeLevel. A row tap reports the position and
 * action 0 with an empty string to the shared ItemClickListener2. The close icon opens a
 * FitPopupUtil popup, and the text committed there is reported with action 1.
 */
package com.fenverex.headline.ui.majorcase;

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
import com.fenverex.headline.vo.FocusDetailPointListVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ItemClickListener2;

public class MajorcasePointAdapter extends RecyclerView.Adapter<MajorcasePointAdapter.MyViewHolder> {
    /**
     * Font level from 0 to 4, default 2, read during every bind. Change it through editTextFont so
     * that visible rows are refreshed.
     */
    public int textSizeLevel = 2;
    /**
     * The caller's list, held directly. Its size is the row count, and each bind indexes into it.
     */
    List<FocusDetailPointListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    /**
     * Must be an Activity, because the close icon's handler casts it in order to build the popup.
     */
    private Context context;
    private ItemClickListener2 recycleViewCallback;

    public MajorcasePointAdapter(Context context, List<FocusDetailPointListVO.BodyBean> bodyBeans,
                                 ItemClickListener2 recycleViewCallback) {
        this.data = bodyBeans;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only binding applies sizes, so the full refresh is what makes the new level visible on rows
     * already on screen.
     */
    public void editTextFont(int level) {
        this.textSizeLevel = level;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows and no binds.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        FocusDetailPointListVO.BodyBean bean = data.get(position);
        // The title is parsed as HTML, so markup in it is rendered rather than shown as literal
        // text.
        holder.tvNewsTitleHead.setText(Html.fromHtml(bean.getTitle()));
        GlideUtils.userHeadImg(bean.getAvatar(), holder.ivSenderUserHead);
        // Both colors are set explicitly so that a recycled row never keeps the read state of its
        // previous bean.
        if (bean.isRead()) {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvNewsTitleHead.setTextColor(context.getResources().getColor(R.color.color_222222));
        }
        // A null or empty summary clears the text. Without the else branch, a recycled row would
        // keep the previous item's summary.
        if (!TextUtils.isEmpty(bean.getSummary())) {
            holder.tvNewsTitle.setText(Html.fromHtml(bean.getSummary()));
        } else {
            holder.tvNewsTitle.setText("");
        }


        // A null or empty picture list hides the image. Otherwise the image is shown and only the
        // first picture is loaded: for a bean with three pictures, index 0 is displayed and the
        // other two are ignored. Visibility is set in both branches because views are reused.
        if (bean.getPicture() == null || bean.getPicture().size() == 0) {
            holder.ivNewsImage.setVisibility(View.GONE);
        } else {
            holder.ivNewsImage.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(bean.getPicture().get(0), holder.ivNewsImage, 20);
        }

        // A row tap reports action 0 with an empty string, since no popup text is involved.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

        // Each count is joined with a fixed label suffix. A comment count of 5 becomes the digit 5
        // followed directly by the comment label.
        holder.tvNewsComment.setText(bean.getCommentCount() + "评论");
        holder.tvNewsLikeNumber.setText(bean.getLikeCount() + "点赞");
        holder.tvNewsShareNumber.setText(bean.getForwardCount() + "转发");
        holder.tvSenderUserName.setText(bean.getAuthor());
        // The formatted publish time is followed by a fixed separator and label.
        holder.tvSenderDate.setText(DateUtil.putDate(bean.getPublishTime()) + " · 发表了观点");

        // Each tap builds a new popup anchored at the icon. Text the user commits in it is passed
        // back with action 1 for the position bound here. The cast throws if the adapter was built
        // with a Context that is not an Activity.
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FitPopupUtil fit = new FitPopupUtil((Activity) context);
                fit.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String text) {
                        recycleViewCallback.onitemclick(position, 1, text);
                    }
                });
                fit.showPopup(v);
            }
        });

        // Each level adds one step to every size: user name and date sp_12, title sp_15, summary
        // sp_13 and the three counts sp_9, each plus the level. Level 3 therefore gives sp_15,
        // sp_18, sp_16 and sp_12. Any other level matches no branch and keeps the sizes the
        // recycled view already had.
        if (textSizeLevel == 0) {
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_9));
        } else if (textSizeLevel == 1) {
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvSenderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsTitleHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvSenderUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsLikeNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsShareNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
        } else if (textSizeLevel == 2) {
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
    public MajorcasePointAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_news_reading_list,
                parent, false);
        return new MajorcasePointAdapter.MyViewHolder(root);
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field, so the holder is fully
     * populated before onBindViewHolder reads it.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
