/*
 * RecyclerView adapter that shows one row per string in the list it is given. Every position
 * inflates the same chatroom row layout and wraps it in an OtherViewHolder, whose image and two
 * text views ButterKnife fills through the generated binding class. The list is kept by reference,
 * so the caller can change it and then notify the adapter to update the rows.
 */
package com.fenverex.headline.ui.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CircleChatroomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself; getItemCount reads its size on every call, so it must not
     * be null.
     */
    private List<String> data;
    private Context context;

    public CircleChatroomAdapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    //获取item个数
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String data0 = data.get(position);
    }

    //创建item视图
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_circle_chat_room, parent, false);
        // viewType is ignored, so every row, whatever its position, uses this one holder type and
        // layout.
        RecyclerView.ViewHolder viewHolder = new OtherViewHolder(itemView);
        return viewHolder;
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_room_img)
        CircleImageView ivRoomImg;

        @BindView(R.id.tv_room_name)
        TextView tvRoomName;

        @BindView(R.id.tv_room_last_msg)
        TextView tvRoomLastMsg;

        public OtherViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; they are null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
