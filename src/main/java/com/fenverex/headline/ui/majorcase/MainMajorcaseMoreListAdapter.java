/*
 * Shows more-list entries in a RecyclerView, one inflated row per element of the list given to the
 * constructor. onCreateViewHolder inflates the row layout and binds its views into a holder.
 * onBindViewHolder fills in the title and, when the entry has a picture address, a rounded image.
 * It also sends row taps to the callback with the row position. The list is kept by reference, so
 * the item count follows that list's current size.
 */
package com.fenverex.headline.ui.majorcase;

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

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.MainMajorcaseMoreListVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MainMajorcaseMoreListAdapter extends RecyclerView.Adapter<MainMajorcaseMoreListAdapter.MyViewHolder> {
    List<MainMajorcaseMoreListVO.BodyBean> data;
    private Context context;
    LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;


    /**
     * data must not be null, since getItemCount reads its size without a check.
     */
    public MainMajorcaseMoreListAdapter(Context context, List<MainMajorcaseMoreListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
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
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MainMajorcaseMoreListVO.BodyBean bodyBean = data.get(position);
        holder.tvNewsTitle.setText(bodyBean.getTitle());
        // Rows are reused, so a row for an entry without a picture address has its image hidden
        // again; otherwise a recycled row could keep the previous entry's image.
        if(!TextUtils.isEmpty(bodyBean.getPictureUrl())){
            holder.ivNewsImage.setVisibility(View.VISIBLE);
            holder.ivNewsImage.setVisibility(View.VISIBLE);
            // The corners are rounded with a radius of 20 pixels, applied as a bitmap transform
            // before the image goes into the view.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(context).load(bodyBean.getPictureUrl()).apply(options).into(holder.ivNewsImage);
        }else{
            holder.ivNewsImage.setVisibility(View.GONE);
        }


        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position sent is the one captured when this row was bound, and the second
                // argument is always 0 in this adapter.
                recycleViewCallback.onitemclick(position, 0);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_majorcase_more_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }

    /**
     * The constructor binds each annotated field by its id, so the row layout must contain all six
     * ids.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
