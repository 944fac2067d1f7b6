/*
 * RecyclerView adapter that lists points history, one row per entry, with a title, the date the
 * points were gained, an optional expiry date, a status badge shown only for status 1 or 2, and a
 * signed amount. Each bind sets every view and hides the parts whose data is absent, because
 * holders are reused for other entries. Rows have no click handling. setData replaces the entries
 * without notifying the RecyclerView, so the caller refreshes the list afterwards.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.VipChangeHistoryVO;

import java.util.ArrayList;
import java.util.List;

public class VipChangeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty, so no rows show before the first setData.
     */
    private List<VipChangeHistoryVO> data = new ArrayList<>();

    public VipChangeHistoryAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final VipChangeHistoryVO vipChangeHistoryVO = data.get(position);
        // A missing title writes an empty string, so a reused row does not keep the old title.
        if (!TextUtils.isEmpty(vipChangeHistoryVO.getTitle())) {
            ((ViewHolderChangeHistory) holder).nameView.setText(vipChangeHistoryVO.getTitle());
        } else {
            ((ViewHolderChangeHistory) holder).nameView.setText("");
        }
        // A positive create time is formatted by DateUtil.toDateStrSimple and followed by the word
        // for gained; zero or less shows "--" instead.
        if (vipChangeHistoryVO.getCreateTime() > 0) {
            String startText = DateUtil.toDateStrSimple(vipChangeHistoryVO.getCreateTime()) + "获得";
            ((ViewHolderChangeHistory) holder).startView.setText(startText);
        } else {
            ((ViewHolderChangeHistory) holder).startView.setText("--");
        }
        // Without a positive expire time, both the expiry text and its divider line are hidden;
        // with one, both are made visible again, since a reused row may have had them hidden.
        if (vipChangeHistoryVO.getExpireTime() > 0) {
            String endText = DateUtil.toDateStrSimple(vipChangeHistoryVO.getExpireTime()) + "过期";
            ((ViewHolderChangeHistory) holder).endView.setText(endText);
            ((ViewHolderChangeHistory) holder).endView.setVisibility(View.VISIBLE);
            ((ViewHolderChangeHistory) holder).lineView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderChangeHistory) holder).endView.setVisibility(View.GONE);
            ((ViewHolderChangeHistory) holder).lineView.setVisibility(View.GONE);
        }
        //status:1即将过期，2已过期
        if (vipChangeHistoryVO.getStatus() == 1) {
            ((ViewHolderChangeHistory) holder).statusView.setText("即将过期");
            ((ViewHolderChangeHistory) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_F99224));
            ((ViewHolderChangeHistory) holder).statusView.setBackgroundResource(R.drawable.bg_shape_corners_2_f99224);
            ((ViewHolderChangeHistory) holder).statusView.setVisibility(View.VISIBLE);
        } else if (vipChangeHistoryVO.getStatus() == 2) {
            ((ViewHolderChangeHistory) holder).statusView.setText("已过期");
            ((ViewHolderChangeHistory) holder).statusView.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
            ((ViewHolderChangeHistory) holder).statusView.setBackgroundResource(R.drawable.bg_shape_corners_2_f5f5f5);
            ((ViewHolderChangeHistory) holder).statusView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderChangeHistory) holder).statusView.setVisibility(View.GONE);
        }
        //type:1加次，其他减次
        if (vipChangeHistoryVO.getPointsNum() > 0) {
            // Type 1 shows a plus sign in color_f5b647 and any other type a minus sign in
            // color_333333; for example, 30 points with type 1 gives "+30" and with type 3 gives
            // "-30".
            if (vipChangeHistoryVO.getType() == 1) {
                ((ViewHolderChangeHistory) holder).numberView.setTextColor(ContextCompat.getColor(context, R.color.color_f5b647));
                ((ViewHolderChangeHistory) holder).numberView.setText("+" + vipChangeHistoryVO.getPointsNum());
            } else {
                ((ViewHolderChangeHistory) holder).numberView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                ((ViewHolderChangeHistory) holder).numberView.setText("-" + vipChangeHistoryVO.getPointsNum());
            }
        } else {
            // A zero or negative amount is never printed; the row shows "+0" or "-0" by the same
            // type rule, so -5 with type 1 reads "+0".
            if (vipChangeHistoryVO.getType() == 1) {
                ((ViewHolderChangeHistory) holder).numberView.setTextColor(ContextCompat.getColor(context, R.color.color_f5b647));
                ((ViewHolderChangeHistory) holder).numberView.setText("+0");
            } else {
                ((ViewHolderChangeHistory) holder).numberView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                ((ViewHolderChangeHistory) holder).numberView.setText("-0");
            }
        }
    }

    /**
     * Its fields are filled by the generated ViewBinding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolderChangeHistory extends RecyclerView.ViewHolder {
        @BindView(R.id.item_change_history_name)
        TextView nameView;
        @BindView(R.id.item_change_history_start)
        TextView startView;
        @BindView(R.id.item_change_history_line)
        View lineView;
        @BindView(R.id.item_change_history_end)
        TextView endView;
        @BindView(R.id.item_change_history_status)
        TextView statusView;
        @BindView(R.id.item_change_history_score)
        TextView numberView;

        ViewHolderChangeHistory(View mHeadView) {
            super(mHeadView);
            ButterKnife.bind(this, mHeadView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_vip_center_change_history, parent, false);
        return new ViewHolderChangeHistory(view);
    }

    public void setData(List<VipChangeHistoryVO> data) {
        // Clears the old entries and copies the new ones into the adapter's own list; a null
        // argument makes addAll throw.
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(data);
    }
}
