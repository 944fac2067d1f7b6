/*
 * Lists domain entries as selectable text rows in a RecyclerView. Each QuestionBottomFieldBean
 * supplies a name and a selected flag, and onBindViewHolder writes both to the row's text view. A
 * tap anywhere on the row goes to the OnItemClickListener with that row's position; the listener
 * decides what selecting means.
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
import com.fenverex.headline.vo.QuestionBottomFieldBean;

import java.util.List;

import callback.OnItemClickListener;

/**
 * 领域列表
 */
public class QuestionMainFieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<QuestionBottomFieldBean> data;
    LayoutInflater layoutInflater;
    private OnItemClickListener searchCallBack;
    private Context context;

    public QuestionMainFieldListAdapter(Context context, List<QuestionBottomFieldBean> data, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        // Every row click calls this callback without a null check.
        this.searchCallBack = callBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QuestionBottomFieldBean bean = data.get(position);
        LawViewHolder vh = (LawViewHolder) holder;

        vh.tvSearchText.setText(bean.getName());
        // setSelected puts the flag into the view's drawable state, so the row's look can follow
        // bean.isSelect(). The display changes only when the row is bound again after the flag
        // changes.
        vh.tvSearchText.setSelected(bean.isSelect());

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
        // Inflates through the parent's context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_field_text_list, parent, false);
        return new LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;

        LawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
