/*
 * Renders the timeline rows for MajorcaseTimeLineFragment from a list that the fragment owns and
 * changes. Every row uses one layout, and onBindViewHolder picks visibility by position: row 0 is
 * a head marker, row 1 shows its date in a separate view, and later rows show the date inline. The
 * last row also shows a bottom spacer. Text sizes come from textSizeLevel, levels 0 to 4.
 * editTextFont changes the level and rebinds every row. A tap on a row's content reports the
 * position with type 0 to the ItemClickListener passed in.
 */
package com.fenverex.headline.ui.majorcase;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.FocusDetailTimelineVO;

import java.util.List;

import callback.ItemClickListener;

public class MajorcaseTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list instance the fragment fills. It is never copied here, so the fragment must
     * call notifyDataSetChanged after changing it.
     */
    List<FocusDetailTimelineVO.BodyBean> data;
    private Context context;
    /**
     * Called with the row position and a type of 0 when the row's content text is tapped.
     */
    private ItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;
    /**
     * Chooses the set of dimension resources in onBindViewHolder. A value outside 0 to 4 matches
     * no branch, so each view keeps the size it already had, which may come from the layout or
     * from an earlier bind of the recycled view.
     */
    public int textSizeLevel = 2;

    public MajorcaseTimeLineAdapter(Context context, List<FocusDetailTimelineVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }


    /**
     * notifyDataSetChanged rebinds every visible row. Rebinding is where the sizes are applied, so
     * a new level appears at once, not only on rows that scroll in later.
     */
    public void editTextFont(int level) {
        this.textSizeLevel = level;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Row 0 never reads this bean, so the fragment can put an empty placeholder object in that
        // slot.
        FocusDetailTimelineVO.BodyBean bodyBean = data.get(position);
        // Rows are recycled, so each branch sets visibility for the views its row depends on. Row
        // 0 shows the top spacer, the small circle and the end label, and hides the content and
        // both dates. Row 1 shows the middle circle and puts the date in tvNewsDateSpe, keeping
        // tvNewsDate hidden. Later rows show the small circle with the date in tvNewsDate.
        if (position == 0) {
            ((MyViewHolder) holder).viewTop.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).viewRoundSmall.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).viewRoundMiddle.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvNewsEndShow.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).viewTopLine.setVisibility(View.INVISIBLE);
            ((MyViewHolder) holder).viewBottomLine.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).rlNewsContent.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvNewsDateSpe.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvNewsDate.setVisibility(View.GONE);
        } else if (position == 1) {
            ((MyViewHolder) holder).viewTop.setVisibility(View.GONE);
            ((MyViewHolder) holder).viewRoundMiddle.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).viewRoundSmall.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvNewsEndShow.setVisibility(View.GONE);
            ((MyViewHolder) holder).viewTopLine.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).llTimeLineContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDate.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvNewsContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDate.setText(bodyBean.getPublicTime());
            ((MyViewHolder) holder).tvNewsContent.setText(Html.fromHtml(bodyBean.getDesc()));
            ((MyViewHolder) holder).viewBottomLine.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).rlNewsContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDateSpe.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDateSpe.setText(bodyBean.getPublicTime());
        } else {
            ((MyViewHolder) holder).viewTop.setVisibility(View.GONE);
            ((MyViewHolder) holder).viewRoundMiddle.setVisibility(View.GONE);
            ((MyViewHolder) holder).viewRoundSmall.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsEndShow.setVisibility(View.GONE);
            ((MyViewHolder) holder).viewTopLine.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).llTimeLineContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDate.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDate.setText(bodyBean.getPublicTime());
            ((MyViewHolder) holder).tvNewsContent.setText(Html.fromHtml(bodyBean.getDesc()));
            ((MyViewHolder) holder).viewBottomLine.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).rlNewsContent.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvNewsDateSpe.setVisibility(View.GONE);
        }
        // The bottom spacer appears only on the final row. With a list that holds only the
        // placeholder, row 0 is also the last row and shows both spacers.
        if (position == data.size() - 1) {
            ((MyViewHolder) holder).viewBottom.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder) holder).viewBottom.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).tvNewsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind, capturing the position at bind time. Each
                // rebind replaces it, so a recycled view reports its current row.
                recycleViewCallback.onitemclick(position, 0);
            }
        });

        // Each level raises all four sizes one step together. For example, level 0 uses 12 for the
        // end label and content and 10 for both dates, and level 4 uses 16 and 14. getDimension
        // already returns pixels for the screen density, so the sizes are passed as PX to avoid
        // scaling them twice.
        if (textSizeLevel == 0) {
            ((MyViewHolder) holder).tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            ((MyViewHolder) holder).tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            ((MyViewHolder) holder).tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            ((MyViewHolder) holder).tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        } else if (textSizeLevel == 1) {
            ((MyViewHolder) holder).tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            ((MyViewHolder) holder).tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            ((MyViewHolder) holder).tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
            ((MyViewHolder) holder).tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        } else if (textSizeLevel == 2) {
            ((MyViewHolder) holder).tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            ((MyViewHolder) holder).tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            ((MyViewHolder) holder).tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            ((MyViewHolder) holder).tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        } else if (textSizeLevel == 3) {
            ((MyViewHolder) holder).tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            ((MyViewHolder) holder).tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            ((MyViewHolder) holder).tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            ((MyViewHolder) holder).tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
        } else if (textSizeLevel == 4) {
            ((MyViewHolder) holder).tvNewsEndShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            ((MyViewHolder) holder).tvNewsDateSpe.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            ((MyViewHolder) holder).tvNewsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
            ((MyViewHolder) holder).tvNewsContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always 0 and every row is inflated
        // from this one layout. attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_majorcase_timeline, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Its fields are package-private so the separate binding class in the same package can assign
     * them.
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
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.view_bottom)
        View viewBottom;
        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields at construction, before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
    static class MyBottomViewHolder extends RecyclerView.ViewHolder {
        public MyBottomViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
