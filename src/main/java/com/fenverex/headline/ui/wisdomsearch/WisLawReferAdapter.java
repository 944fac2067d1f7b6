/*
 * Lists RelatedModelsVO entries as text rows and forwards row taps to an optional
 * ItemClickListener2. Each row shows the publisher name, then the related count followed by 篇. A
 * tap reports only the row position.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.RelatedModelsVO;

import java.util.List;

import callback.ItemClickListener2;

public class WisLawReferAdapter extends RecyclerView.Adapter<WisLawReferAdapter.MyViewHolder> {

    private Context context;
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;
    List<RelatedModelsVO> data;

    public WisLawReferAdapter(final Context context, List<RelatedModelsVO> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and data.get is never reached.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        RelatedModelsVO model = data.get(position);
        // A model with publish name X and related times 3 shows "X 3篇". String concatenation
        // prints a null value as the text null.
        holder.tvContent.setText(model.getPublishName() + " " +
                model.getRelatedTimes() + "篇");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleViewCallback != null) {
                    // Only the position carries meaning here; -1 and null fill the listener's
                    // other two parameters.
                    recycleViewCallback.onitemclick(position, -1, null);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the layoutInflater field, with
        // attachToRoot false so that RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wislaw_refer, parent, false);
        return new MyViewHolder(itemView);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
