/*
 * Shows a list of case records in a RecyclerView, one row per BodyData. Each row shows a name and
 * a creation time. onCreateViewHolder inflates the row layout and binds its views through the
 * holder. onBindViewHolder fills those views for a position and routes taps on the detail area to
 * the shared ItemClickListener. The list is held by reference, so the caller's list and setData
 * decide what is shown.
 */
package com.fenverex.headline.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CaseListDataVo;

import java.util.List;

import callback.ItemClickListener;

public class CaseListDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * This is the caller's list, not a copy; it must be non-null, since getItemCount and
     * onBindViewHolder read it without a check.
     */
    private List<CaseListDataVo.BodyData> data;
    private Context context;
    private ItemClickListener callback;

    public CaseListDataAdapter(Context context, List<CaseListDataVo.BodyData> data, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Throws if position is outside the current list, so the list must not shrink without the
        // adapter being told.
        CaseListDataVo.BodyData vo = data.get(position);

        // Only row 0 shows the tip view. The else branch matters because holders are recycled: a
        // holder that once showed row 0 would otherwise keep the tip visible at another position.
        if (position == 0) ((CaseListViewHolder) holder).tipView.setVisibility(View.VISIBLE);
        else ((CaseListViewHolder) holder).tipView.setVisibility(View.GONE);

        // A null or empty name writes an empty string rather than skipping the call, so a recycled
        // row never keeps the previous item's title. The time view below follows the same rule.
        if (!TextUtils.isEmpty(vo.getName()))
            ((CaseListViewHolder) holder).titleView.setText(vo.getName());
        else ((CaseListViewHolder) holder).titleView.setText("");

        if (!TextUtils.isEmpty(vo.getCreateTime()))
            ((CaseListViewHolder) holder).timeView.setText(vo.getCreateTime());
        else ((CaseListViewHolder) holder).timeView.setText("");

        ((CaseListViewHolder) holder).detailView.setOnClickListener(v -> {
            // Reports the position captured at bind time with action code 0. The callback is
            // called without a null check, so it must be supplied.
            callback.onitemclick(position, 0);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, while parent still supplies the
        // layout params.
        View view = mInflater.inflate(R.layout.item_case_history_list, parent, false);
        return new CaseListDataAdapter.CaseListViewHolder(view);
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards for rows to refresh.
     */
    public void setData(List<CaseListDataVo.BodyData> data) {
        this.data = data;
    }

    static
    class CaseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.case_history_tip)
        View tipView;
        @BindView(R.id.case_history_title)
        TextView titleView;
        @BindView(R.id.case_history_time)
        TextView timeView;
        @BindView(R.id.case_history_detail)
        LinearLayout detailView;

        CaseListViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below through the matching binding class, using the ids
            // declared on each field.
            ButterKnife.bind(this, view);
        }
    }

}
