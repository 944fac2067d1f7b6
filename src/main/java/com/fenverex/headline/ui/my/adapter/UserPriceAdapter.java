/*
 * Shows a list of UserPriceVO entries, each with a drawable avatar, a type label, a name and a
 * content text. The colour and background of the type label are chosen from the text of the type,
 * and the adapter has no click handling. setData swaps the list without notifying RecyclerView.
 */
package com.fenverex.headline.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ApiFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.vo.UserPriceVO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserPriceAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<UserPriceVO> data;

    private Context context;

    public UserPriceAdapter(Context context, List<UserPriceVO> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The type is read with contains, so getType must not return null or the bind throws.
        UserPriceVO vo = data.get(position);

        ((UserPriceViewHolder)holder).photoView.setImageResource(vo.getPhoto());

        // SVIP is tested first, so a type holding both markers gets the SVIP style; contains
        // matches a substring, so "SVIP" inside a longer label still matches.
        if (vo.getType().contains("SVIP")) {
            ApiFactory.setTextColorRes(context, 2131099870, ((UserPriceViewHolder) holder).typeView);
            ((UserPriceViewHolder) holder).typeView.setBackgroundResource(2131230940);
        }else if(vo.getType().contains("企业")){
            ApiFactory.setTextColorRes(context, 2131099741, ((UserPriceViewHolder) holder).typeView);
            ((UserPriceViewHolder) holder).typeView.setBackgroundResource(2131230934);
        } else {
            ApiFactory.setTextColorRes(context, 2131099871, ((UserPriceViewHolder) holder).typeView);
            ((UserPriceViewHolder) holder).typeView.setBackgroundResource(2131230941);
        }
        ((UserPriceViewHolder) holder).typeView.setText(vo.getType());
        ((UserPriceViewHolder) holder).nameView.setText(vo.getName());
        ((UserPriceViewHolder) holder).textView.setText(vo.getContent());

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it; RecyclerView adds the row itself.
        View view = mInflater.inflate(2131493540, parent, false);
        return new UserPriceViewHolder(view);
    }

    /**
     * The caller must notify the adapter after calling this for the list to update.
     */
    public void setData(List<UserPriceVO> data) {
        this.data = data;
    }

    public static class UserPriceViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131298178)
        CircleImageView photoView;

        @BindView(2131298180)
        TextView typeView;

        @BindView(2131298177)
        TextView nameView;

        @BindView(2131298179)
        TextView textView;

        public UserPriceViewHolder(View view) {
            super(view);
            // ButterKnife fills the four view fields when the holder is made, so they are ready
            // for onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
