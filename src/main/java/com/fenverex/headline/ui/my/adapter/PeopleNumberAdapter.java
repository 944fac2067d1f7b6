/*
 * Shows a selectable list of CommonTabVO options, each row pairing a name with a checked or
 * unchecked box icon. Binding draws the row from the item's name and check flag. A tap on the row
 * reports only its position through OnItemClickListener. The check state lives in the data items,
 * so this adapter never changes it.
 */
package com.fenverex.headline.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonTabVO;

import java.util.List;

import callback.OnItemClickListener;

public class PeopleNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonTabVO> data;
    private Context context;
    private OnItemClickListener callback;

    /**
     * The list passed as dates becomes data by reference and must be non-null.
     */
    public PeopleNumberAdapter(Context context, List<CommonTabVO> dates, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = dates;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Counts come straight from the list, so the caller must notify the adapter after changing
        // it.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CommonTabVO vo = data.get(position);

        // Null or empty names set an empty string, so a recycled row does not show the previous
        // item's name.
        if (!TextUtils.isEmpty(vo.getName())) {
            ((MyViewHolder) holder).textView.setText(vo.getName());
        } else {
            ((MyViewHolder) holder).textView.setText("");
        }
        // The icon follows isCheck on every bind. Toggling the flag in the data and then notifying
        // the adapter is what redraws the box.
        if (vo.isCheck()){
            ((MyViewHolder) holder).imgView.setImageResource(R.mipmap.icon_checkbox_gender_checked);
        }else {
            ((MyViewHolder) holder).imgView.setImageResource(R.mipmap.icon_checkbox_gender_normal);
        }
        ((MyViewHolder) holder).itemView.setOnClickListener(v -> {
            // Unlike the other adapters here, a null callback is tolerated and the tap is simply
            // ignored. Only the bind-time position is passed, with no action code.
            if (callback != null) callback.onitemclick(position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row.
        View view = mInflater.inflate(R.layout.item_people_number, parent, false);
        return new PeopleNumberAdapter.MyViewHolder(view);
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited ViewHolder.itemView; the click listener above is set on
         * this RelativeLayout.
         */
        @BindView(R.id.item_people_number_view)
        RelativeLayout itemView;
        @BindView(R.id.item_people_number_text)
        TextView textView;
        @BindView(R.id.item_people_number_img)
        ImageView imgView;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
