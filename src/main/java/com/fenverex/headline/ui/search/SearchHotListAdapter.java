/*
 * Displays a list of strings as a ranked hot list: each row gets its 1-based number, the string as
 * its title and a status icon chosen from the row position. A tap reports the position to an
 * OnItemClickListener. Rows are inflated from item_search_hot_list, and the MyViewHolder
 * constructor binds their views with ButterKnife.
 */
package com.fenverex.headline.ui.search;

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

import java.util.List;

import callback.OnItemClickListener;

public class SearchHotListAdapter extends RecyclerView.Adapter<SearchHotListAdapter.MyViewHolder>{

    /**
     * Package-visible and shared by reference with the caller, so items added to that list appear
     * after notifyDataSetChanged.
     */
    List<String> data ;
    private Context context;
    private OnItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;


    public SearchHotListAdapter(Context context,List<String> data, OnItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position){
        String bean = data.get(position);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, not looked up at click
                // time.
                recycleViewCallback.onitemclick(position);
            }
        });

        viewHolder.tvHotNum.setText(String.valueOf(position+1));
        viewHolder.tvTitle.setText(bean);
        // The icon cycles with position%3: positions 0, 3 and 6 get icon_shangsheng, positions 1,
        // 4 and 7 get icon_bubian, and positions 2, 5 and 8 get icon_xiajiang. For example,
        // position 4 gives 4%3 = 1 and so icon_bubian. Positions are never negative, so the three
        // cases cover every row.
        switch (position%3){
            case 1:
                viewHolder.ivStatus.setImageResource(R.mipmap.icon_bubian);
                break;
            case 2:
                viewHolder.ivStatus.setImageResource(R.mipmap.icon_xiajiang);
                break;
            case 0:
                viewHolder.ivStatus.setImageResource(R.mipmap.icon_shangsheng);
                break;
        }



    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_hot_list, parent, false);
        return new MyViewHolder(convertView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_hot_num)
        TextView tvHotNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_title_sub)
        TextView tvTitleSub;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
