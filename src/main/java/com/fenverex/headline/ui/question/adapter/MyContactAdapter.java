package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.MyAskLawyerVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.OnItemClickListener;

/**
 * Shows one row per MyAskLawyerVO with photo, name, time, content and an unread badge. A row tap
 * reports its position.
 */
public class MyContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;

    private List<MyAskLawyerVO> data;

    private OnItemClickListener callback;


    private Context context;


    public MyContactAdapter(Context context, List<MyAskLawyerVO> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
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
        MyAskLawyerVO vo = data.get(position);
        // An empty or null photo falls back to the default header icon, so a recycled row never
        // shows a previous picture.
        if (!TextUtils.isEmpty(vo.getPhoto())) {
            GlideUtils.displayImage(vo.getPhoto(), ((ViewHolderContact) holder).photoView);
        } else {
            ((ViewHolderContact) holder).photoView.setImageResource(R.mipmap.icon_my_normal_header);
        }

        // The name is cleared explicitly when empty, for the same recycling reason.
        if (!TextUtils.isEmpty(vo.getName())) {
            ((ViewHolderContact) holder).nameView.setText(vo.getName());
        } else {
            ((ViewHolderContact) holder).nameView.setText("");
        }

        //时间
        if (!TextUtils.isEmpty(vo.getTime())) {
            ((ViewHolderContact) holder).timeView.setText(vo.getTime());
        }


        if (!TextUtils.isEmpty(vo.getContent())) {
            ((ViewHolderContact) holder).contentView.setText(vo.getContent());
        }

        // Zero or negative counts hide the badge. Counts above 99 are capped, so 150 shows "99+"
        // while 7 shows "7".
        if (vo.getCount() > 0) {
            ((ViewHolderContact) holder).numberView.setVisibility(View.VISIBLE);
            if (vo.getCount() > 99) {
                ((ViewHolderContact) holder).numberView.setText("99+");
            } else {
                ((ViewHolderContact) holder).numberView.setText(String.valueOf(vo.getCount()));
            }

        } else {
            ((ViewHolderContact) holder).numberView.setVisibility(View.GONE);
        }


        ((ViewHolderContact) holder).itemView.setOnClickListener(view -> {
            // Reports the position captured when this row was bound.
            callback.onitemclick(position);
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tab_my_ask, parent, false);
        return new ViewHolderContact(view);
    }


    static class ViewHolderContact extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_ask)
        LinearLayout itemView;

        @BindView(R.id.item_my_ask_photo)
        CircleImageView photoView;

        @BindView(R.id.item_my_ask_number)
        TextView numberView;

        @BindView(R.id.item_my_ask_name)
        TextView nameView;

        @BindView(R.id.item_my_ask_time)
        TextView timeView;

        @BindView(R.id.item_my_ask_content)
        TextView contentView;

        ViewHolderContact(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swaps the list only. The caller has to notify the adapter afterwards.
     */
    public void setData(List<MyAskLawyerVO> data) {
        this.data = data;
    }


}
