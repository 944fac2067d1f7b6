/*
 * Shows a list of law entries as RecyclerView rows, each inflated from item_newlaw_list and filled
 * from one body bean of the list passed in. Binding sets the title, a read or unread color, the
 * implementation date with a fixed suffix, and font sizes chosen by textSizeLevel. The last row
 * swaps its content block for a search link. Taps go to the shared ItemClickListener as the row
 * position plus an action code: 0 for the row, 1 for the search link and 2 for the close icon. The
 * list is held by reference, so callers that change it must notify the adapter.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Context;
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
import com.fenverex.headline.vo.FocusDetailLawVO;

import java.util.List;

import callback.ItemClickListener;

public class MajorcaseNewsRelevantListAdapter extends RecyclerView.Adapter<MajorcaseNewsRelevantListAdapter.MyViewHolder> {
    /**
     * Font level from 0 to 4, defaulting to 2. It selects the pair of dimensions applied in
     * onBindViewHolder.
     */
    public int textSizeLevel = 2;
    List<FocusDetailLawVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;
    private boolean isAll;

    public MajorcaseNewsRelevantListAdapter(Context context, List<FocusDetailLawVO.BodyBean> newsInfos,
                                            ItemClickListener recycleViewCallback) {
        this.data = newsInfos;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    public void editModel(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Sizes are only applied while binding, so notifyDataSetChanged is what makes rows already on
     * screen pick up the new level.
     */
    public void editTextFont(int level) {
        this.textSizeLevel = level;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        FocusDetailLawVO.BodyBean bean = data.get(position);
        // The listener captures the position given at bind time and reports action code 0 for a
        // tap anywhere on the row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0);
            }
        });
        holder.tvLawTitle.setText(bean.getTitle());
        // Both branches set a color because holders are recycled. Skipping one would leave the
        // color from whichever bean used the view before.
        if (bean.isRead()) {
            holder.tvLawTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvLawTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
        }
        holder.tvLawImplementationDate.setText(bean.getActiveDate() + "施行");
        // Only the final position shows the search link in place of the content block. With five
        // items, positions 0 to 3 show content and position 4 shows the link. With one item, row 0
        // shows only the link.
        if (position != data.size() - 1) {
            holder.llContent.setVisibility(View.VISIBLE);
            holder.tvSearchLaw.setVisibility(View.GONE);
        } else {
            holder.llContent.setVisibility(View.GONE);
            holder.tvSearchLaw.setVisibility(View.VISIBLE);
        }
        // Set on every row, although the link is hidden on all but the last one. It reports action
        // code 1.
        holder.tvSearchLaw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 1);
            }
        });


        // Each level raises both sizes by one step: title sp_15 plus the level and date sp_10 plus
        // the level, so level 2 gives sp_17 and sp_12. A level outside 0 to 4 matches no branch
        // and keeps whatever sizes the recycled view already had.
        if (textSizeLevel == 0) {
            holder.tvLawTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_15));
            holder.tvLawImplementationDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
        } else if (textSizeLevel == 1) {
            holder.tvLawTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_16));
            holder.tvLawImplementationDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_11));
        } else if (textSizeLevel == 2) {
            holder.tvLawTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tvLawImplementationDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        } else if (textSizeLevel == 3) {
            holder.tvLawTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
            holder.tvLawImplementationDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
        } else if (textSizeLevel == 4) {
            holder.tvLawTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
            holder.tvLawImplementationDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        }

        // The close icon is hidden on every row, so its action-code-2 listener fires only if
        // something else makes the icon visible.
        holder.ivNewsClose.setVisibility(View.GONE);
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 2);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newlaw_list,
                parent, false);
        return new MyViewHolder(root);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated row
     * when the holder is constructed.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_law_title)
        TextView tvLawTitle;
        @BindView(R.id.tv_law_past_date)
        TextView tvLawPastDate;
        @BindView(R.id.tv_law_implementation_date)
        TextView tvLawImplementationDate;
        @BindView(R.id.tv_law_number)
        TextView tvLawNumber;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_law_type)
        TextView tvLawType;
        @BindView(R.id.tv_search_law)
        TextView tvSearchLaw;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
