/*
 * Lists the answer options of a vote. Each row shows the answer text and a check mark for the
 * user's choice. When cannotEdit is set, a row also shows its vote count and a bar view fed with
 * the chosen and not-chosen counts. setModel and setTotalCount are plain setters that bound rows
 * read during onBindViewHolder, so they have to be set before rows are drawn. Row taps are
 * reported to the OnItemClickListener by position.
 */
package com.fenverex.headline.ui.legalcase;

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
import com.fenverex.headline.vo.HotVewsVoteVO;
import com.fenverex.headline.widget.HotVoteMoreView;

import java.util.List;

import callback.OnItemClickListener;

/**
 * 投票选项列表
 */
public class HotLegalcaseInteractVoteMoreAdapter extends RecyclerView.Adapter<HotLegalcaseInteractVoteMoreAdapter.MyViewHolder> {
    /**
     * 总共的人数
     */
    private int countNum;
    /**
     * 是否不可编辑（显示投票结果）
     */
    private boolean cannotEdit;
    /**
     * The caller's list is stored without a copy, so changes the caller makes show up on the next
     * bind.
     */
    List<HotVewsVoteVO.BodyBean.AnswerListBean> data;
    private Context context;
    private OnItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;

    public HotLegalcaseInteractVoteMoreAdapter(Context context, List<HotVewsVoteVO.BodyBean.AnswerListBean> data, OnItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public boolean getModel() {
        return cannotEdit;
    }

    public int getTotalCount() {
        return countNum;
    }

    public void setModel(boolean cannotEdit) {
        this.cannotEdit = cannotEdit;
    }

    public void setTotalCount(int countNum) {
        this.countNum = countNum;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HotVewsVoteVO.BodyBean.AnswerListBean answerListBean = data.get(position);
        holder.tvVoteName.setText(answerListBean.getAnswer());
        // The count text is always set but is visible only in result mode.
        holder.tvVoteNum.setText(answerListBean.getChooseCount() + "");
        if (cannotEdit) {
            holder.tvVoteNum.setVisibility(View.VISIBLE);
            if (answerListBean.getChooseCount() != 0) {
                // The bar gets this option's votes and the rest of the total. For example,
                // countNum 10 and chooseCount 3 give 3 and 7. An option with no votes gets 0 and 0
                // rather than 0 and countNum.
                holder.hvmView.setINum(answerListBean.getChooseCount());
                holder.hvmView.setONum(countNum - answerListBean.getChooseCount());
            } else {
                holder.hvmView.setINum(0);
                holder.hvmView.setONum(0);
            }
        } else {
            // In voting mode the count is hidden and the bar is reset, so a recycled holder shows
            // nothing from the row it was last bound to.
            holder.tvVoteNum.setVisibility(View.GONE);
            holder.hvmView.setINum(0);
            holder.hvmView.setONum(0);
        }
        //是否选中
        if (TextUtils.equals(answerListBean.getIsChoose(), "1")) {
            holder.ivSelectImg.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(answerListBean.getIsChoose(), "0")) {
            holder.ivSelectImg.setVisibility(View.GONE);
        }
        //item点击事件
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_legalcase_interact_vote_more, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vote_name)
        TextView tvVoteName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        @BindView(R.id.iv_select_img)
        ImageView ivSelectImg;
        @BindView(R.id.tv_vote_num)
        TextView tvVoteNum;
        @BindView(R.id.hvmView)
        HotVoteMoreView hvmView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated view fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
