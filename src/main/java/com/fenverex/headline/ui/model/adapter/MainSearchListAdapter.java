/*
 * Adapts a list of search-result beans to RecyclerView rows. onCreateViewHolder inflates the row
 * layout and ButterKnife binds its views. onBindViewHolder copies a bean's picture, title,
 * summary, label and publish date into that row, and wires a click that reports the row's position
 * to the callback. The list is kept by reference and can be swapped with setListData; every count
 * and bind reads the current list.
 */
package com.fenverex.headline.ui.model.adapter;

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
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.LawSearchListVO;

import java.util.List;

import callback.OnItemClickListener;

public class MainSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so later counts and binds see whatever the caller's list
     * contains at that moment.
     */
    private List<LawSearchListVO.BodyBean.ListBean> data;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * 事件回调监听
     */
    private OnItemClickListener callback;

    public MainSearchListAdapter(Context context, List<LawSearchListVO.BodyBean.ListBean> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives 0 rows, so onBindViewHolder is never asked to
        // index into it.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // The position is captured at bind time, so a click reports the index this row had when it
        // was last bound.
        final int position = i;
        LawSearchListVO.BodyBean.ListBean bean = data.get(position);

        // Every field is written in both branches because holders are recycled. A row bound from a
        // bean with no picture, title or label would otherwise keep the previous bean's image or
        // text.
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            String imgUrl = bean.getPictureUrl();
            GlideUtils.displayImage(imgUrl, ((ViewHolderContent) holder).imgView);
            ((ViewHolderContent) holder).imgView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderContent) holder).imgView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getTitle())) {
            ((ViewHolderContent) holder).titleView.setText(bean.getTitle());
        } else {
            ((ViewHolderContent) holder).titleView.setText("");
        }

        if (!TextUtils.isEmpty(bean.getSummary())) {
            ((ViewHolderContent) holder).contentView.setText(bean.getSummary());
        } else {
            ((ViewHolderContent) holder).contentView.setText("");
        }

        if (!TextUtils.isEmpty(bean.getLabel())) {
            ((ViewHolderContent) holder).typeView.setText(bean.getLabel());
            ((ViewHolderContent) holder).typeView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderContent) holder).typeView.setVisibility(View.GONE);
        }

        // A zero or negative date counts as absent and shows an empty time.
        if (bean.getPublishDate() > 0) {
            String timeStr = DateUtil.toDateStrSimple(bean.getPublishDate());
            ((ViewHolderContent) holder).timeView.setText(timeStr);
        } else {
            ((ViewHolderContent) holder).timeView.setText("");
        }

        ((ViewHolderContent) holder).itemView.setOnClickListener(view -> {
            // With a null callback the row click does nothing.
            if (callback != null) {
                callback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_main_law_book, parent, false);
        // Only this holder type is ever created, which is what lets onBindViewHolder cast every
        // holder to ViewHolderContent.
        return new ViewHolderContent(view);
    }

    public void setListData(List<LawSearchListVO.BodyBean.ListBean> data) {
        this.data = data;
    }

    static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_book)
        LinearLayout itemView;
        @BindView(R.id.item_law_book_img)
        ImageView imgView;
        @BindView(R.id.item_law_book_title)
        TextView titleView;
        @BindView(R.id.item_law_book_content)
        TextView contentView;
        @BindView(R.id.item_law_book_type)
        TextView typeView;
        @BindView(R.id.item_law_book_time)
        TextView timeView;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
