/*
 * Shows a row of selectable tabs from CommonItemCheckVO items and reports taps to an
 * OnItemClickListener. onCreateViewHolder inflates one layout for every row. onBindViewHolder
 * bolds the checked tab and shows its underline, then installs a click listener that runs
 * handleItemClick. handleItemClick logs an analytics event for known tab names before forwarding
 * the position. The adapter keeps the caller's list reference, so changes to that list appear only
 * after the caller notifies the adapter.
 */
package com.fenverex.headline.ui.main.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

public class DemoTabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private OnItemClickListener callback;

    public DemoTabListAdapter(Context context, List<CommonItemCheckVO> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Compares the name against six fixed tab names, and each match sends its own event through
     * TCAgentUtil.onEvent with the same string as both arguments. Other names send no event, but
     * the callback is still called for every name unless it is null.
     */
    private void handleItemClick(CommonItemCheckVO item, int position, View v) {
        if ("AI对话".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击AI对话选项卡", "小理AI页面_示例库_点击AI对话选项卡");
        } else if ("法律研究".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击法律研究选项卡", "小理AI页面_示例库_点击法律研究选项卡");
        } else if ("AI检索".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击AI检索选项卡", "小理AI页面_示例库_点击AI检索选项卡");
        }else if ("文本分析".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击文本分析选项卡", "小理AI页面_示例库_点击文本分析选项卡");
        }else if ("合同审查".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击合同审查选项卡", "小理AI页面_示例库_点击合同审查选项卡");
        }else if ("文书起草".equals(item.getName())) {
            TCAgentUtil.onEvent(context, "小理AI页面_示例库_点击文书起草选项卡", "小理AI页面_示例库_点击文书起草选项卡");
        }
        if (callback != null) {
            callback.onitemclick(position);
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; its size is the row count.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders always come from onCreateViewHolder, so the casts to ViewHolderFile hold. A null
        // or empty name shows as blank text.
        CommonItemCheckVO item = data.get(position);
        if (!TextUtils.isEmpty(item.getName())) {
            ((ViewHolderFile) holder).textView.setText(item.getName());
        } else {
            ((ViewHolderFile) holder).textView.setText("");
        }
        // The checked flag comes only from the item and the adapter never changes it, so switching
        // tabs means updating the items and rebinding. Both branches set visibility and typeface,
        // so a recycled row does not keep an earlier tab's look.
        if (item.isCheck()) {
            //选中
            ((ViewHolderFile) holder).lineView.setVisibility(View.VISIBLE);
            ((ViewHolderFile) holder).textView.setTypeface(null, Typeface.BOLD);//设置粗体
        } else {
            //未选中
            ((ViewHolderFile) holder).lineView.setVisibility(View.INVISIBLE);
            ((ViewHolderFile) holder).textView.setTypeface(null, Typeface.NORMAL);//设置正常
        }
        ((ViewHolderFile) holder).itemView.setOnClickListener(
                v -> handleItemClick(item, position, v)
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType. Passing attachToRoot false leaves
        // adding the view to RecyclerView.
        View inflate = mInflater.inflate(2131493350, parent, false);
        return new ViewHolderFile(inflate);
    }


    /**
     * Binds its views once per created row, so later binds only change text, style and listener.
     */
    public static class ViewHolderFile extends RecyclerView.ViewHolder {
        @BindView(R.id.camera_img)
        ConstraintLayout itemView;
        @BindView(R.id.view_line)
        View lineView;
        @BindView(R.id.text_tip)
        TextView textView;

        public ViewHolderFile(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
