/*
 * Feeds a RecyclerView with one lawyer-card row per CityNameVO.ProvinceBean. onCreateViewHolder
 * inflates item_lawyer_card_info and wraps it in a CardViewHolder, whose photo, name, company,
 * area, address and ask views are bound by ButterKnife. The row count is the size of the list
 * given to the constructor or to setData.
 */
package com.fenverex.headline.ui.question.adapter;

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
import com.fenverex.headline.vo.CityNameVO;

import java.util.List;

import callback.ItemClickListener;

public class LawyerCardProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CityNameVO.ProvinceBean> data;
    private Context context;
    private ItemClickListener callback;

    /**
     * data must be non-null because getItemCount calls size on it, and the list is stored as
     * given.
     */
    public LawyerCardProvinceAdapter(Context context, List<CityNameVO.ProvinceBean> data, ItemClickListener callback) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CityNameVO.ProvinceBean bean = data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View view = mInflater.inflate(R.layout.item_lawyer_card_info, parent, false);
        return new CardViewHolder(view);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lawyer_card_view)
        LinearLayout itemView;
        @BindView(R.id.item_lawyer_card_photo)
        ImageView photoView;
        @BindView(R.id.item_lawyer_card_name)
        TextView nameView;
        @BindView(R.id.item_lawyer_card_company)
        TextView companyView;
        @BindView(R.id.item_lawyer_card_area)
        TextView areaView;
        @BindView(R.id.item_lawyer_card_address)
        TextView addressView;
        @BindView(R.id.item_lawyer_card_ask)
        LinearLayout askView;

        CardViewHolder(View view) {
            super(view);
            // ButterKnife.bind uses the generated CardViewHolder_ViewBinding to fill the fields
            // above from view.
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Replaces the list reference only, so the adapter must be notified before the rows reflect
     * it.
     */
    public void setData(List<CityNameVO.ProvinceBean> data) {
        this.data = data;
    }
}
