/*
 * Lists the case types under a domain as selectable text rows. Each QuestionListVO.SecondPartBean
 * gives a name and a selected flag, and onBindViewHolder shows both in tvText. A tap on the row's
 * root view reaches the OnItemClickListener with the bound position; what the selection changes is
 * up to the listener.
 */
package com.fenverex.headline.ui.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.QuestionListVO;

import java.util.List;

import callback.OnItemClickListener;

/**
 * 领域下面案种
 */
public class QuestionMainFieldQuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<QuestionListVO.SecondPartBean> data;
    LayoutInflater layoutInflater;
    private OnItemClickListener searchCallBack;
    private Context context;

    public QuestionMainFieldQuestionListAdapter(Context context, List<QuestionListVO.SecondPartBean> data, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        // Row clicks call this callback without a null check.
        this.searchCallBack = callBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QuestionListVO.SecondPartBean bean = data.get(position);
        LawViewHolder vh = (LawViewHolder) holder;

        vh.tvText.setText(bean.getName());
        // The selected flag becomes part of the text view's drawable state, so state-based styling
        // can mark the chosen row. A change to the bean shows up only after the row is rebound.
        vh.tvText.setSelected(bean.isSelect());

        vh.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every row uses this layout whatever the viewType is. attachToRoot is false because the
        // RecyclerView adds the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_field_question_show, parent, false);
        return new LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_text)
        TextView tvText;

        LawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
