/*
 * Binds law items to rows of a list in which the last element is always drawn as a search footer.
 * The footer shows only the search link, and other rows show their content. Taps are passed to the
 * ItemClickListener with a type: 0 for a non-footer row body, 1 for the search link and 2 for the
 * close icon. A text size level from 0 to 4 picks the title and date sizes; other values leave the
 * sizes a recycled row already had.
 */
package com.fenverex.headline.ui.special;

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
import com.fenverex.headline.vo.NewLawDetailLawVO;

import java.util.List;

import callback.ItemClickListener;

public class SpecialNewsRelevantListAdapter extends RecyclerView.Adapter<SpecialNewsRelevantListAdapter.MyViewHolder> {
    /**
     * The caller's list, read on each bind, so the caller must notify after changing it.
     */
    List<NewLawDetailLawVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;
    private boolean isAll;
    /**
     * The default level 2 maps to sp_17 for the title and sp_12 for the date.
     */
    public int textSizeLevel = 2;

    public SpecialNewsRelevantListAdapter(Context context, List<NewLawDetailLawVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }
    public void editModel(boolean isAll){
        this.isAll = isAll;
    }
    /**
     * Stores the level and rebinds all rows so visible text resizes at once.
     */
    public void editTextFont(int textSizeLevel){
        this.textSizeLevel = textSizeLevel;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each listener below captures this bind-time position, and the list index is read again
        // when it is tapped.
        NewLawDetailLawVO.BodyBean item = data.get(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the footer row body do nothing.
                if (position!=data.size()-1){
                    recycleViewCallback.onitemclick(position, 0);
                }
            }
        });

        holder.tvLawTitle.setText(item.getTitle());
        // Read items get the lighter grey title; unread ones get the darker colour.
        if (item.isRead()) {
            holder.tvLawTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvLawTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
        }
        holder.tvLawImplementationDate.setText(item.getActiveDate() + "施行");

        // the last item is the "search law" footer
        if (position!=data.size()-1){
            holder.llContent.setVisibility(View.VISIBLE);
            holder.tvSearchLaw.setVisibility(View.GONE);
        }else {
            holder.llContent.setVisibility(View.GONE);
            holder.tvSearchLaw.setVisibility(View.VISIBLE);
        }
        // Attached on every row, but the link is visible only on the footer.
        holder.tvSearchLaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position,1);
            }
        });

        // Each level raises both sizes by one step, e.g. level 3 gives sp_18 for the title and
        // sp_13 for the date.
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

        // The close icon is hidden on every bind; its listener still reports type 2 when tapped.
        holder.ivNewsClose.setVisibility(View.GONE);
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 2);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row, including the footer, uses the same item layout and differs only in the
        // visibility set at bind time.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_newlaw_list, viewGroup, false);
        return new MyViewHolder(layoutView);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view and fails if any id is
     * missing.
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
