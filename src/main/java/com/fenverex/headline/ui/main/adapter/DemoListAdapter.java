/*
 * Shows a list of demo records, one row per element of the backing list. Each row has an optional
 * title, a content line and a delete icon that appears only for checked records. Rows are inflated
 * from one layout, and the holder constructor binds their views through ButterKnife. Every click
 * goes to one listener: a tap on the row passes -1 with the record's content, and a tap on the
 * delete icon passes the row position with the record id as text.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.DemoDataVO;

import java.util.List;

import callback.CommonItemClickListener;

public class DemoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read directly by the count and bind methods, so it must be non-null before the
     * list is shown.
     */
    private List<DemoDataVO.BodyBean.BodyData> data;
    private CommonItemClickListener callback;
    private Context context;

    private LayoutInflater mInflater;

    public DemoListAdapter(Context context, List<DemoDataVO.BodyBean.BodyData> data, CommonItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * 获取条目数量
     */
    @Override
    public int getItemCount() {
        // A null list makes this throw, because the size is taken without a check.
        return data.size();
    }

    /**
     * 设置item内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DemoDataVO.BodyBean.BodyData vo = data.get(position);
        // A null or empty title hides the title view, so untitled records leave no gap for it.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            ((ViewHolderText)holder).titleView.setText(vo.getTitle());
            ((ViewHolderText)holder).titleView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText)holder).titleView.setVisibility(View.GONE);
        }
        // Content is reset to an empty string instead of being left alone, because a recycled
        // holder would otherwise keep the text of the record it showed before.
        if (!TextUtils.isEmpty(vo.getContent())) {
            ((ViewHolderText)holder).contentView.setText(vo.getContent());
        } else {
            ((ViewHolderText)holder).contentView.setText("");
        }
        // Visibility is set in both branches, because a reused holder could otherwise keep the
        // icon from an earlier checked record.
        if (vo.isCheck()) {
            ((ViewHolderText)holder).deleteView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText)holder).deleteView.setVisibility(View.GONE);
        }

        ((ViewHolderText)holder).itemView.setOnClickListener(view -> {
            // -1 marks a row tap, which lets the listener tell it apart from a delete tap, whose
            // position is never negative.
            callback.onItemClick(-1, vo.getContent());
        });

        ((ViewHolderText)holder).deleteView.setOnClickListener(view -> {
            // The id is sent as its decimal string, for example 42 becomes "42", together with the
            // position captured when this row was bound.
            callback.onItemClick(position, String.valueOf(vo.getId()));
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_demo_list, parent, false);
        return new ViewHolderText(view);
    }

    static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.item_demo_view)
        LinearLayout itemView;
        @BindView(R.id.item_demo_title)
        TextView titleView;
        @BindView(R.id.item_demo_content)
        TextView contentView;
        @BindView(R.id.item_demo_delete)
        ImageView deleteView;

        ViewHolderText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces only the list reference and sends no change notification, so the caller must notify
     * the adapter before the rows redraw.
     */
    public void setData(List<DemoDataVO.BodyBean.BodyData> data) {
        this.data = data;
    }
}
