/*
 * Shows a list of BodyBeans as text cells, displaying each name and mirroring its select flag
 * through the view's selected state. The adapter keeps the caller's list by reference, so the
 * activity mutates that list and calls notifyDataSetChanged to refresh. Taps are forwarded as a
 * position to the OnItemClickListener, which decides how selection changes.
 */
package com.fenverex.headline.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.IndustryAndSpecialListVO;

import java.util.List;

import callback.OnItemClickListener;

public class LabelSelectIndustryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    private Context context;

    private List<IndustryAndSpecialListVO.BodyBean> mySelectIndustry;

    private OnItemClickListener recycleViewCallback;


    public LabelSelectIndustryAdapter(Context context, List<IndustryAndSpecialListVO.BodyBean>
            mySelectIndustry, OnItemClickListener recycleViewCallback) {
        mInflater = LayoutInflater.from(context);
        this.mySelectIndustry = mySelectIndustry;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }


    @Override
    public int getItemCount() {
        return mySelectIndustry.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final IndustryAndSpecialListVO.BodyBean bodyBean = mySelectIndustry.get(position);
        // The cast holds because onCreateViewHolder only ever creates OtherViewHolder.
        OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
        otherViewHolder.textView.setText(bodyBean.getName());
        otherViewHolder.textView.setSelected(bodyBean.isSelect());

        // Set on every bind, replacing the empty listener from onCreateViewHolder, so a tap
        // reports the position this holder was last bound to.
        otherViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Not attached here; RecyclerView attaches the item view itself.
        View inflate = mInflater.inflate(R.layout.item_select_industry, parent, false);
        OtherViewHolder otherViewHolder = new OtherViewHolder(inflate);

        otherViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return otherViewHolder;
    }


    class OtherViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public OtherViewHolder(View itemView) {
            super(itemView);
            // item_select_industry must contain a TextView with id tv, or this cast or later calls
            // fail.
            textView = ((TextView) itemView.findViewById(R.id.tv));
        }


    }
}
