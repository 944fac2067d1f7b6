/*
 * Lists the name/value pairs of one type-0 detail section, with one row per ChildItemVO. Each bind
 * shows the name and then, by the item's picture flag, either loads the value as an image URL or
 * shows it as text. Empty text values display "--". The rows are built from a single layout whose
 * views are bound through ButterKnife.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.SearchDetailItemVO;

import java.util.List;

public class SearchCommonDetailChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference and not copied; the parent adapter builds a new instance for each section
     * bind.
     */
    private List<SearchDetailItemVO.ChildItemVO> data;

    public SearchCommonDetailChildAdapter(Context context, List<SearchDetailItemVO.ChildItemVO> data) {
        this.data = data;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchDetailItemVO.ChildItemVO vo = data.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.name.setText(vo.getName());
        // Both visibilities are set on every bind, so a recycled holder never keeps the other
        // mode's view showing.
        if (vo.isPicture()) {
            myViewHolder.value.setVisibility(View.GONE);
            myViewHolder.image.setVisibility(View.VISIBLE);
            // In picture mode the value is passed to GlideUtils.displayImage as the image URL, and
            // the text view stays hidden.
            GlideUtils.displayImage(vo.getValue(), myViewHolder.image);
        } else {
            myViewHolder.image.setVisibility(View.GONE);
            myViewHolder.value.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(vo.getValue())) {
                myViewHolder.value.setText(vo.getValue());
            } else {
                myViewHolder.value.setText("--");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored layoutInflater; attachToRoot
        // is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_common_detail_child, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_detail_name)
        TextView name;
        @BindView(R.id.item_common_detail_image)
        ImageView image;
        @BindView(R.id.item_common_detail_value)
        TextView value;

        /**
         * ButterKnife binding runs here so the three fields are set before the first bind reads
         * them.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
