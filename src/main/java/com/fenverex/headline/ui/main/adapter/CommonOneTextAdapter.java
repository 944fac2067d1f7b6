/*
 * Shows CommonTabsVO records in two row layouts and passes each tap to a CommonItemClickListener
 * with the position and the record's type text. Each record's id serves as its view type.
 * getItemViewType returns it, onCreateViewHolder picks a layout from it, and onBindViewHolder
 * casts the holder by the same id, so the three must agree. Id 0 gets a single text row, and ids 1
 * and 2 share an image row with a title and a description. setData only swaps the list reference.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.CommonTabsVO;

import java.util.List;

import callback.CommonItemClickListener;

public class CommonOneTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonTabsVO> data;
    private Context context;
    private CommonItemClickListener callback;

    public CommonOneTextAdapter(Context context, List<CommonTabsVO> data, CommonItemClickListener callback) {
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
    public int getItemViewType(int position) {
        // For example, a record with id 2 gets view type 2, then an image-row holder, then the
        // second icon choice in onBindViewHolder.
        return data.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CommonTabsVO vo = data.get(position);
        if (vo.getId() == 0) {
            ViewHolderText viewHolderText = (ViewHolderText) holder;
            // In a text row, getType holds the text shown; null or empty shows nothing.
            if (!TextUtils.isEmpty(vo.getType())) {
                viewHolderText.textView.setText(vo.getType());
            }else {
                viewHolderText.textView.setText("");
            }
            viewHolderText.textView.setOnClickListener(v -> {
                callback.onItemClick(position, vo.getType());
            });
        }else if (vo.getId() == 1 || vo.getId() == 2){
            ViewHolderImg viewHolderImg = (ViewHolderImg) holder;
            // Ids 2 and 1 differ only in their icon.
            if (vo.getId() == 2) {
                viewHolderImg.imgView.setImageResource(R.mipmap.icon_question_model_tip_language);
            }else {
                viewHolderImg.imgView.setImageResource(R.mipmap.icon_question_model_tip_analisy);
            }
            if (!TextUtils.isEmpty(vo.getName())) {
                viewHolderImg.titleView.setText(vo.getName());
            }else {
                viewHolderImg.titleView.setText("");
            }
            if (!TextUtils.isEmpty(vo.getType())) {
                viewHolderImg.descView.setText(vo.getType());
            }else {
                viewHolderImg.descView.setText("");
            }
            viewHolderImg.itemView.setOnClickListener(v -> {
                // Both row kinds pass getType as the payload. In an image row that is the
                // description, not the title.
                callback.onItemClick(position, vo.getType());
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in step with getItemViewType: 0 inflates the one-line layout, while 1 and 2 inflate
        // the image, title and description layout.
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_common_one_text, parent, false);
            return new ViewHolderText(view);
        }else if (viewType == 1 || viewType == 2){
            View view = mInflater.inflate(R.layout.item_common_img_title_text, parent, false);
            return new ViewHolderImg(view);
        }
        return null;
    }


    static class ViewHolderText extends RecyclerView.ViewHolder {

        @BindView(R.id.item_one_text_view)
        TextView textView;

        ViewHolderText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    static class ViewHolderImg extends RecyclerView.ViewHolder {

        /**
         * Hides RecyclerView.ViewHolder.itemView; the image row's click listener is set on this
         * LinearLayout.
         */
        @BindView(R.id.img_title_text_view)
        LinearLayout itemView;
        @BindView(R.id.img_title_text_img)
        ImageView imgView;
        @BindView(R.id.img_title_text_title)
        TextView titleView;
        @BindView(R.id.img_title_text_desc)
        TextView descView;

        ViewHolderImg(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the list only; the RecyclerView shows it after a notify call.
     */
    public void setData(List<CommonTabsVO> data) {
        this.data =  data;
    }

}
