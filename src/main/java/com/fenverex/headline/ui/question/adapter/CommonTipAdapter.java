/*
 * Shows a row of tabs, one text chip per CommonTabVO, with the checked tab drawn on a different
 * background. Each bind sets the name or a fallback label, picks the background from isCheck,
 * reapplies the padding in dp, and reports a tap with its row position to the listener.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.vo.CommonTabVO;

import java.util.List;

import callback.OnItemClickListener;

/**
 * 模板列表
 */
public class CommonTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CommonTabVO> data;
    private Context context;
    private OnItemClickListener callback;

    public CommonTipAdapter(Context context, List<CommonTabVO> data, OnItemClickListener callback) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonTabVO item = data.get(position);
        ViewHolderTip viewHolder = (ViewHolderTip) holder;
        if (!TextUtils.isEmpty(item.getName())) {
            viewHolder.contentView.setText(item.getName());
        } else {
            // Null or empty names show the fixed "other" label.
            viewHolder.contentView.setText("其它");
        }

        // Both branches set a background because holders are reused across positions.
        if (item.isCheck()) {
            viewHolder.contentView.setBackgroundResource(R.drawable.icon_question_model_tip_tab_bg);
        } else {
            viewHolder.contentView.setBackgroundResource(R.drawable.bg_shape_corners_4_f3f7ff);
        }

        // Padding is applied after the background, since setting a background drawable can replace
        // the view's padding; 12dp on the sides and 6dp on top and bottom, converted to pixels for
        // this context.
        int leftRightPadding = DisplayUtils.dp2px(context, 12);
        int topBottomPadding = DisplayUtils.dp2px(context, 6);
        viewHolder.contentView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        viewHolder.contentView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tab_model_tip, parent, false);
        return new ViewHolderTip(view);
    }

    /**
     * Only swaps the list reference; the adapter has to be notified before the change appears on
     * screen.
     */
    public void setData(List<CommonTabVO> data) {
        this.data = data;
    }

    static class ViewHolderTip extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_tip_text)
        TextView contentView;

        ViewHolderTip(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
