/*
 * Shows one group's cities as a vertical list of text rows and reports taps to an
 * ItemClickListener. Each instance serves a single group whose index is stored at construction. A
 * tap passes that group index together with the tapped row's position, so the listener can look
 * the city up as group, then child.
 */
package com.fenverex.headline.ui.newslocal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LocalCityListVO;

import java.util.List;

public class MyLocalCityChildAdapter extends RecyclerView.Adapter<MyLocalCityChildAdapter.MyViewHolder> {

    /**
     * Cities of this group, kept as the reference passed in, so getItemCount and onBindViewHolder
     * always read its current contents.
     */
    List<LocalCityListVO.BodyBean.CityObjListBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;
    private boolean isAll;
    /**
     * Index of this group in the caller's group list, sent back unchanged as the first argument of
     * every click.
     */
    private int groupPosition;


    public MyLocalCityChildAdapter(Context context, List<LocalCityListVO.BodyBean.CityObjListBean> data, ItemClickListener recycleViewCallback, int groupPosition) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.groupPosition = groupPosition;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        LocalCityListVO.BodyBean.CityObjListBean cell = data.get(position);


        holder.nameTV.setText(cell.getCityName());
        holder.nameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound; for example, tapping the
                // third city of group 4 calls onitemclick(4, 2).
                recycleViewCallback.onitemclick(groupPosition, position);
            }
        });

    }


    @NonNull
    @Override
    public MyLocalCityChildAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_local_child, parent, false);
        return new MyLocalCityChildAdapter.MyViewHolder(view);
    }

    //定义ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTV)
        TextView nameTV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
