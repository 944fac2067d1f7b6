/*
 * Shows city groups as a vertical list in which each row holds a label and a nested grid of that
 * group's cities. Each bind creates a grid layout manager and a MyLocalCityChildAdapter for the
 * row. The click listener and the row position go to the child adapter, so a tap on a city can be
 * traced back to its group.
 */
package com.fenverex.headline.ui.newslocal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LocalCityListVO;

import java.util.List;

import callback.ItemClickListener;

public class MyLocalSelectAdapter extends RecyclerView.Adapter<MyLocalSelectAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    List<LocalCityListVO.BodyBean> data;


    private Context context;
    LayoutInflater layoutInflater;

    private ItemClickListener recycleViewCallback;

    public MyLocalSelectAdapter(Context context,List<LocalCityListVO.BodyBean> data,ItemClickListener recycleViewCallback){
        this.data=data;
        this.context=context;
        this.recycleViewCallback=recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,final int i) {
        LocalCityListVO.BodyBean list_=data.get(i);

        // The grid uses 4 columns unless the group's first-pinyin label equals the fixed literal,
        // in which case it uses 8. For example, a group labelled "A" gets 4 columns.
        int spanCount_=4;
        if(TextUtils.equals("字母索引",list_.getFirstPinyin())){
            spanCount_=8;
        }

        // A new manager and child adapter are built on every bind, so a recycled row never keeps
        // the grid or cities of the group it showed before.
        GridLayoutManager gridLayoutManager_ = new GridLayoutManager(context, spanCount_);
        holder.rvCity.setLayoutManager(gridLayoutManager_);
        // Passing i lets the child adapter report which group a tapped city belongs to.
        MyLocalCityChildAdapter myKJRecycleViewAdapter=new MyLocalCityChildAdapter(context,list_.getCityObjList(),recycleViewCallback,i);
        holder.rvCity.setAdapter(myKJRecycleViewAdapter);

        holder.nameTV.setText(list_.getFirstPinyin());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_local_group, viewGroup, false);
        return new MyViewHolder(view);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTV)
        TextView nameTV;

        @BindView(R.id.rv_city)
        RecyclerView rvCity;

        public MyViewHolder(View view) {
            super(view);
            // Fills nameTV and rvCity from the inflated item view, so they are set before the
            // first bind.
            ButterKnife.bind(this, view);
        }
    }
}
