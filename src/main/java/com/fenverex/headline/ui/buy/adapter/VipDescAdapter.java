/*
 * RecyclerView adapter that shows benefit tiles, each with an icon taken from a resource id, a
 * name, and a lock mark for locked benefits. Tiles have no click handling. setData replaces the
 * entries without notifying the RecyclerView, so the caller refreshes the list afterwards.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.fenverex.headline.vo.VipDescVO;

import java.util.ArrayList;
import java.util.List;

public class VipDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty, so no tiles show before setData.
     */
    private List<VipDescVO> data = new ArrayList<>();

    public VipDescAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final VipDescVO vipDescVO = data.get(position);
        // The lock is shown or hidden on every bind, since a reused holder may still show the
        // previous tile's state.
        if (vipDescVO.getIsLock()) {
            ((ViewHolderVipDesc) holder).lockView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderVipDesc) holder).lockView.setVisibility(View.GONE);
        }
        ((ViewHolderVipDesc) holder).imageView.setImageResource(vipDescVO.getIcon());
        ((ViewHolderVipDesc) holder).nameView.setText(vipDescVO.getName());
    }

    static class ViewHolderVipDesc extends RecyclerView.ViewHolder {
        @BindView(R.id.item_vip_center_desc)
        LinearLayout itemView;
        @BindView(R.id.item_vip_center_desc_image)
        ImageView imageView;
        @BindView(R.id.item_vip_center_desc_lock)
        ImageView lockView;
        @BindView(R.id.item_vip_center_desc_name)
        TextView nameView;

        ViewHolderVipDesc(View mHeadView) {
            super(mHeadView);
            ButterKnife.bind(this, mHeadView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_vip_center_desc, parent, false);
        return new ViewHolderVipDesc(view);
    }

    /**
     * Clears the old entries and copies the new ones into the adapter's own list; a null argument
     * makes addAll throw.
     */
    public void setData(List<VipDescVO> data) {
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(data);
    }
}
