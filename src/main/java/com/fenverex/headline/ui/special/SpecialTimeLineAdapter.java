/*
 * Feeds a list of timeline entries into a RecyclerView, one inflated row per entry. Row 0 acts as
 * a header, row 1 as the first dated entry, and later rows as ordinary entries. The list is held
 * by reference, so the owner fills or clears it and then calls a notify method. getItemCount and
 * onBindViewHolder read the list fresh on each pass. onBindViewHolder sets each row's visibility
 * pattern, text, click handler and font sizes; the sizes come from textSizeLevel, which
 * editTextFont changes for all rows at once.
 */
package com.fenverex.headline.ui.special;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.NewLawDetailTimelineVO;

import java.util.List;

import callback.ItemClickListener;

public class SpecialTimeLineAdapter extends RecyclerView.Adapter<SpecialTimeLineAdapter.MyViewHolder> {

    /**
     * Shared with the caller, not copied. Entries added or removed outside must be followed by a
     * notify call before the next layout.
     */
    List<NewLawDetailTimelineVO.BodyBean> data;
    private Context context;
    private ItemClickListener recycleViewCallback;
    /**
     * Font size step from 0 (smallest) to 4 (largest). Any other value leaves each TextView at
     * whatever size it last had.
     */
    public int textSizeLevel=2;
    LayoutInflater layoutInflater;

    public SpecialTimeLineAdapter(Context context, List<NewLawDetailTimelineVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is what applies the new sizes in
     * onBindViewHolder.
     */
    public void editTextFont(int sizeLevel){
        textSizeLevel = sizeLevel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        NewLawDetailTimelineVO.BodyBean model = data.get(position);
        // Row 0 carries no dated content. It shows the top spacer, the small dot and the end
        // marker text, and hides the line above the dot, the content block and both date views.
        if (position == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.viewRoundSmall.setVisibility(View.VISIBLE);
            holder.viewRoundMiddle.setVisibility(View.GONE);
            holder.tvNewsEndShow.setVisibility(View.VISIBLE);
            holder.viewTopLine.setVisibility(View.INVISIBLE);
            holder.viewBottomLine.setVisibility(View.VISIBLE);
            holder.rlNewsContent.setVisibility(View.GONE);
            holder.tvNewsDateSpe.setVisibility(View.GONE);
            holder.tvNewsDate.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.viewTop.setVisibility(View.GONE);
            holder.viewRoundMiddle.setVisibility(View.VISIBLE);
            holder.viewRoundSmall.setVisibility(View.GONE);
            holder.tvNewsEndShow.setVisibility(View.GONE);
            holder.viewTopLine.setVisibility(View.VISIBLE);
            holder.llTimeLineContent.setVisibility(View.VISIBLE);
            holder.tvNewsDate.setVisibility(View.GONE);
            holder.tvNewsContent.setVisibility(View.VISIBLE);
            holder.tvNewsDate.setText(model.getPublicTime());
            // Html.fromHtml turns markup in the description into styled text, so tags are rendered
            // rather than shown as characters.
            holder.tvNewsContent.setText(Html.fromHtml(model.getDesc()));
            holder.viewBottomLine.setVisibility(View.VISIBLE);
            holder.rlNewsContent.setVisibility(View.VISIBLE);
            holder.tvNewsDateSpe.setVisibility(View.VISIBLE);
            holder.tvNewsDateSpe.setText(model.getPublicTime());

        } else {
            // Every row after 1 shows its date in tvNewsDate, hides tvNewsDateSpe and uses the
            // small dot. For example, with five entries this branch handles positions 2, 3 and 4.
            holder.viewTop.setVisibility(View.GONE);
            holder.viewRoundMiddle.setVisibility(View.GONE);
            holder.viewRoundSmall.setVisibility(View.VISIBLE);
            holder.tvNewsEndShow.setVisibility(View.GONE);
            holder.viewTopLine.setVisibility(View.VISIBLE);
            holder.llTimeLineContent.setVisibility(View.VISIBLE);
            holder.tvNewsDate.setVisibility(View.VISIBLE);
            holder.tvNewsContent.setVisibility(View.VISIBLE);
            holder.tvNewsDate.setText(model.getPublicTime());
            holder.tvNewsContent.setText(Html.fromHtml(model.getDesc()));
            holder.viewBottomLine.setVisibility(View.VISIBLE);
            holder.rlNewsContent.setVisibility(View.VISIBLE);
            holder.tvNewsDateSpe.setVisibility(View.GONE);

        }
        // A new listener is set on each bind so a recycled row reports the position it currently
        // shows. The callback gets that position and 0 as the view type.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position,0);
            }
        });
        // Only the last row shows the bottom spacer. With data.size() of 1, that is row 0 itself.
        if (position == data.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // getDimension returns pixels already scaled for the screen, hence COMPLEX_UNIT_PX. For
        // example, level 2 gives the end marker and content sp_14 and both date views sp_12, and
        // each level up adds one step to all four.
        if (textSizeLevel == 0) {
            //小
            holder.tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            //日期
            holder.tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            holder.tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        }else if (textSizeLevel == 1) {
            //中小
            holder.tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            //日期
            holder.tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            holder.tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        }else if (textSizeLevel == 2) {
            //中
            holder.tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            //日期
            holder.tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            holder.tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        }else if (textSizeLevel == 3) {
            //中大
            holder.tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            //日期
            holder.tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
        }else if (textSizeLevel == 4) {
            //大
            holder.tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            //日期
            holder.tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            holder.tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_majorcase_timeline,
                parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the views of one timeline row. The fields are package-visible so the binding class in
     * this package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.view_round_small)
        ImageView viewRoundSmall;
        @BindView(R.id.view_round_middle)
        ImageView viewRoundMiddle;
        @BindView(R.id.view_round_big)
        ImageView viewRoundBig;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.ll_time_line)
        LinearLayout llTimeLine;
        @BindView(R.id.tv_news_end_show)
        TextView tvNewsEndShow;
        @BindView(R.id.tv_news_date_spe)
        TextView tvNewsDateSpe;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.iv_to_select_channel)
        ImageView ivToSelectChannel;
        @BindView(R.id.ll_get_more)
        LinearLayout llGetMore;
        @BindView(R.id.rl_news_content)
        RelativeLayout rlNewsContent;
        @BindView(R.id.ll_time_line_content)
        LinearLayout llTimeLineContent;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.view_bottom)
        View viewBottom;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field below from itemView. A row layout lacking any of these
            // ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }

}
