/*
 * Shows filter items as rows with a check icon, a name, a count and an optional drill-down arrow,
 * and reports taps to an ItemClickListener as the row position plus an action code: 0 for the
 * check area, 1 for the number area. The list is held by reference and read again on every bind.
 * Action 1 fires only under the same condition that shows the arrow: showFlag is set and children
 * is non-empty.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonFilterItemVO;

import java.util.List;

import callback.ItemClickListener;

public class MainWisdomSearchListAdapter extends RecyclerView.Adapter<MainWisdomSearchListAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<CommonFilterItemVO> data;

    public MainWisdomSearchListAdapter(Context context, List<CommonFilterItemVO> data, ItemClickListener recycleViewCallback) {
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
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CommonFilterItemVO vo = data.get(position);
        if(vo.isCheck()){
            holder.imgView.setImageResource(R.mipmap.icon_search_content_list_select);
        }else{
            holder.imgView.setImageResource(R.mipmap.icon_search_content_list_unselect);
        }
        // The arrow needs both showFlag true and a non-null, non-empty children list. For example,
        // showFlag true with zero children gives GONE.
        if(vo.isShowFlag()){
            if(vo.getChildren()!=null&&vo.getChildren().size()>0){
                holder.numberImgView.setVisibility(View.VISIBLE);
            }else{
                holder.numberImgView.setVisibility(View.GONE);
            }
        }else{
            holder.numberImgView.setVisibility(View.GONE);
        }
        holder.numberTextView.setText(String.valueOf(vo.getNumber()));
        // Rows are recycled, so the name is cleared to an empty string rather than left alone.
        // Otherwise a reused holder would keep the previous row's text.
        if (vo.getValue() != null && !TextUtils.isEmpty(vo.getValue().getValueName())) {
            String valueName = vo.getValue().getValueName();
            String updateType = vo.getValue().getUpdateType();
            // Entries that were added, deleted or updated get a star marker
            if (!TextUtils.isEmpty(updateType) && ("add".equals(updateType) || "delete".equals(updateType) || "update".equals(updateType))) {
                valueName = valueName + " ★";
            }
            holder.nameView.setText(valueName);
        } else {
            holder.nameView.setText("");
        }
        // The lambda captures the position at bind time, so after the list changes the rows must
        // be rebound for taps to report the right index.
        holder.checkView.setOnClickListener(view -> {
            if (recycleViewCallback != null) {
                recycleViewCallback.onitemclick(position, 0);
            }
        });
        // A tap on a row without the arrow condition reports nothing.
        holder.numberLayout.setOnClickListener(view -> {
            if (recycleViewCallback != null) {
                if(vo.isShowFlag()){
                    if(vo.getChildren()!=null&&vo.getChildren().size()>0){
                        recycleViewCallback.onitemclick(position, 1);
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving it to RecyclerView to attach the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_search_list_content, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_list_check)
        LinearLayout checkView;
        @BindView(R.id.item_common_list_check_img)
        ImageView imgView;
        @BindView(R.id.item_common_list_check_text)
        TextView nameView;
        @BindView(R.id.item_common_list_number)
        LinearLayout numberLayout;
        @BindView(R.id.item_common_list_number_text)
        TextView numberTextView;
        @BindView(R.id.item_common_list_number_img)
        ImageView numberImgView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the matching binding class and fills the fields above. The returned Unbinder
            // is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
