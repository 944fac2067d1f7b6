/*
 * Shows a list of ItemCheckBean choices as text rows, each styled blue when its bean is checked
 * and grey otherwise. The adapter never changes check state itself: a tap only reports the row
 * position to the OnItemClickListener, so the caller must update the beans and refresh the list.
 * setListData swaps the backing list and does not notify the RecyclerView, so callers must do that
 * too.
 */
package com.fenverex.headline.ui.book.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.ItemCheckBean;

import java.util.List;

import callback.OnItemClickListener;

//法律书库类型选择
public class LawBookTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private OnItemClickListener callback;
    private List<ItemCheckBean> data;

    public LawBookTypeAdapter(Context context, List<ItemCheckBean> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.callback = callback;
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemCheckBean bean = data.get(position);
        // A null or empty value is written as empty text so a recycled row never keeps the
        // previous bean's label.
        if (!TextUtils.isEmpty(bean.getValue())) {
            ((ViewHolderContent) holder).titleView.setText(bean.getValue());
        } else {
            ((ViewHolderContent) holder).titleView.setText("");
        }
        // Both branches set the text color and the background because holders are reused; setting
        // only the checked state would leave stale blue styling on unchecked rows.
        if (bean.isCheck()) {
            ((ViewHolderContent) holder).titleView.setTextColor(context.getResources().getColor(R.color.color_2F78FF));
            ((ViewHolderContent) holder).titleView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_light);
        } else {
            ((ViewHolderContent) holder).titleView.setTextColor(context.getResources().getColor(R.color.color_000000));
            ((ViewHolderContent) holder).titleView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        }

        ((ViewHolderContent) holder).itemView.setOnClickListener(view -> {
            // The position captured here is the one at bind time, so if rows move without being
            // rebound the callback receives the old index.
            if (callback != null) {
                callback.onitemclick(position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_common_string_check, parent, false);
        return new ViewHolderContent(view);
    }

    public void setListData(List<ItemCheckBean> data) {
        // When a different, non-empty list was held before, that old list object is emptied in
        // place; the identity check stops it from clearing the new list when the same list is
        // passed back.
        if (this.data != null && this.data != data && this.data.size() > 0) {
            this.data.clear();
        }
        this.data = data;
    }

    /**
     * Binds the row's LinearLayout into a field named itemView, which hides
     * RecyclerView.ViewHolder's own itemView field of that name inside this class.
     */
    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_type)
        LinearLayout itemView;
        @BindView(R.id.item_common_type_text)
        TextView titleView;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
