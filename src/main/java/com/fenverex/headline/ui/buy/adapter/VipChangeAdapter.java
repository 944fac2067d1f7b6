/*
 * RecyclerView adapter that shows a list of gifts, each row with an icon, a name and a points
 * cost, and reports a tapped row's position to the listener given at construction. Rows come from
 * setData, which replaces the adapter's own list but does not notify the RecyclerView, so the
 * caller refreshes the list after calling it. ButterKnife wires the holder views when each holder
 * is created.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.VipCenterGiftVo;

import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;

public class VipChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;

    /**
     * Starts empty, so the list shows no rows until setData fills it.
     */
    private List<VipCenterGiftVo.CenterGiftBean> data = new ArrayList<>();

    private OnItemClickListener callback;

    public VipChangeAdapter(Context context,OnItemClickListener callback) {
        this.context = context;
        this.callback = callback;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final VipCenterGiftVo.CenterGiftBean vipCenterGiftBean = data.get(position);
        // No image request is made for an empty URL, and the view is cleared instead.
        if (!TextUtils.isEmpty(vipCenterGiftBean.getGiftIconUrl())) {
            GlideUtils.displayImage(vipCenterGiftBean.getGiftIconUrl(), ((ViewHolderVipChange) holder).imageView);
        } else {
            // Clearing also stops a load still running for the row's previous gift.
            Glide.with(context).clear(((ViewHolderVipChange) holder).imageView);
            ((ViewHolderVipChange) holder).imageView.setImageDrawable(null);
        }
        // A missing name writes an empty string, so a reused row does not keep the previous gift's
        // name.
        if (!TextUtils.isEmpty(vipCenterGiftBean.getGiftName())) {
            ((ViewHolderVipChange) holder).nameView.setText(vipCenterGiftBean.getGiftName());
        } else {
            ((ViewHolderVipChange) holder).nameView.setText("");
        }
        // A positive count is shown as is, so 50 shows "50"; zero or a negative count falls back
        // to the default shown below.
        if (vipCenterGiftBean.getPointsNum() > 0) {
            ((ViewHolderVipChange) holder).numberView.setText(String.valueOf(vipCenterGiftBean.getPointsNum()));
        } else {
            ((ViewHolderVipChange) holder).numberView.setText("1");//积分数目默认为1积分
        }

        ((ViewHolderVipChange) holder).itemView.setOnClickListener(v->{
                // The listener may be null, in which case taps do nothing; otherwise it receives
                // the position captured when this row was bound.
                if (callback != null) {
                    callback.onitemclick(position);
                }
        });
    }

    static class ViewHolderVipChange extends RecyclerView.ViewHolder {
        /**
         * Inside the holder class, this LinearLayout field hides the itemView field inherited from
         * RecyclerView.ViewHolder.
         */
        @BindView(R.id.item_vip_center_change)
        LinearLayout itemView;
        @BindView(R.id.item_vip_center_change_image)
        ImageView imageView;
        @BindView(R.id.item_vip_center_change_name)
        TextView nameView;
        @BindView(R.id.item_vip_center_change_score)
        TextView numberView;

        ViewHolderVipChange(View mHeadView) {
            super(mHeadView);
            ButterKnife.bind(this, mHeadView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_vip_center_change, parent, false);
        return new ViewHolderVipChange(view);
    }

    public void setData(List<VipCenterGiftVo.CenterGiftBean> data) {
        // Clears the old rows and copies the given elements into the adapter's own list, so later
        // changes to the caller's list do not change what is shown; a null argument makes addAll
        // throw.
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(data);
    }
}
