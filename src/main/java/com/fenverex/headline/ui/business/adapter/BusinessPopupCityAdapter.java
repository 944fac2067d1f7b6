/*
 * Lists provinces in a popup for filtering business opportunities. Selection is not kept here:
 * each item's own check flag decides whether its name turns blue and its check icon shows. A
 * caller that changes the flags must therefore notify the adapter. The top view appears on the
 * first row only. Tapping a row passes its index to the OnItemClickListener, which handles the
 * selection itself.
 */
package com.fenverex.headline.ui.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.ProvincesVO;

import java.util.List;

import callback.OnItemClickListener;

/**
 * <p>
 * 招投标省份弹窗列表适配器
 */
public class BusinessPopupCityAdapter extends RecyclerView.Adapter<BusinessPopupCityAdapter.MyViewHolder> {

    /**
     * Shared by reference with the caller, which also owns the check flags read during binding.
     */
    private List<ProvincesVO.BodyBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener callback;

    public BusinessPopupCityAdapter(Context context, List<ProvincesVO.BodyBean> datas, OnItemClickListener callback) {
        this.datas = datas;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_business_popup_city, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // Set explicitly for every position because recycled holders may carry the state left from
        // another row.
        if (i == 0) {
            myViewHolder.top.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.top.setVisibility(View.GONE);
        }

        ProvincesVO.BodyBean vo = datas.get(i);

        // The name is set only when the label is non-empty.
        if (!TextUtils.isEmpty(vo.getLabel())) {
            myViewHolder.name.setText(vo.getLabel());
        }

        // Color and icon visibility are both set on every bind, so a recycled row always shows its
        // current item's state.
        if (vo.isCheck()) {
            myViewHolder.name.setTextColor(context.getResources().getColor(R.color.color_4285F4));
            myViewHolder.check.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.name.setTextColor(context.getResources().getColor(R.color.color_666666));
            myViewHolder.check.setVisibility(View.GONE);
        }

        // The bind-time position i is what the listener receives.
        myViewHolder.layout.setOnClickListener(v -> {
            callback.onitemclick(i);
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_business_pop_city)
        LinearLayout layout;
        @BindView(R.id.item_business_pop_top)
        View top;
        @BindView(R.id.item_business_pop_cityName)
        TextView name;
        @BindView(R.id.item_business_pop_check)
        ImageView check;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
