/*
 * Shows a list of related-case titles as underlined rows whose text size comes from the caller,
 * and reports a tapped row's position to the given listener. onCreateViewHolder inflates each row
 * and lets its holder bind its two views. onBindViewHolder then fills those views from the bean at
 * that position.
 */
package com.fenverex.headline.ui.question;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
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
import com.fenverex.headline.vo.RelatedCasesBean;

import java.util.List;

import callback.OnItemClickListener;

public class QuestionMainRelateCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RelatedCasesBean> data;
    private Context context;
    private float textSize;
    private OnItemClickListener callBack;
    private LayoutInflater layoutInflater;

    public QuestionMainRelateCaseAdapter(Context context, List<RelatedCasesBean> data, float textSize, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.textSize = textSize;
        this.callBack = callBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();//列表中item的个数
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelatedCasesBean text = data.get(position);
        // Every holder comes from onCreateViewHolder below, so this cast to RelatedCasesViewHolder
        // holds.
        RelatedCasesViewHolder viewHolder = (RelatedCasesViewHolder) holder;
        viewHolder.tvCaseText.setText(text.getTitle());
        // The size is applied on every bind in scaled pixels, so a textSize of 16 gives 16sp on
        // each row, recycled ones included.
        viewHolder.tvCaseText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // OR-ing the flag in keeps the paint's other flags, and repeating it on a recycled row
        // changes nothing.
        viewHolder.tvCaseText.getPaint().setFlags(viewHolder.tvCaseText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        // The listener sits on the row container rather than only on the text, and hands back the
        // position this holder was bound at.
        viewHolder.llCaseItem.setOnClickListener(view -> {
            callBack.onitemclick(position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_model_relate_case, parent, false);
        //返回ViewHolder对象
        return new RelatedCasesViewHolder(view);
    }

    static class RelatedCasesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llRoot)
        LinearLayout llCaseItem;
        @BindView(R.id.tvContent)
        TextView tvCaseText;

        public RelatedCasesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
