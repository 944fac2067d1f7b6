/*
 * Lists AI experts as selectable rows showing an icon, a name, a description and a check mark.
 * Each bind styles the row by the item's check flag. It then posts a task that sets a vertical
 * line to the text block's measured height and colors the line by the same flag. Taps pass the
 * position to the optional listener; the adapter never changes an item's check flag itself.
 */
package com.fenverex.headline.ui.main.adapter;

import callback.OnItemClickListener;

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
import com.fenverex.headline.vo.AiExpertListVO;

import java.util.List;

public class AiExpertListAdapter extends RecyclerView.Adapter {

    private List<AiExpertListVO.BodyBean> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;

    public AiExpertListAdapter(Context context, List<AiExpertListVO.BodyBean> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called in that case.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AiExpertListVO.BodyBean item = data.get(position);
        if (!TextUtils.isEmpty(item.getExpertShowName())) {
            ((ViewHolderSkill) holder).nameView.setText(item.getExpertShowName());
        } else {
            ((ViewHolderSkill) holder).nameView.setText("");
        }
        if (!TextUtils.isEmpty(item.getExpertDescription())) {
            ((ViewHolderSkill) holder).contentView.setText(item.getExpertDescription());
        } else {
            ((ViewHolderSkill) holder).contentView.setText("");
        }
        ((ViewHolderSkill) holder).logoView.setImageResource(item.getExpertIcon());
        // Checked and unchecked rows get different check icons and background resources.
        if (item.isCheck()) {
            ((ViewHolderSkill) holder).imgView.setImageResource(R.mipmap.icon_ai_expert_check);
            ((ViewHolderSkill) holder).itemView.setBackgroundResource(R.drawable.bg_ai_expert_uncheck);
        } else {
            ((ViewHolderSkill) holder).imgView.setImageResource(R.mipmap.icon_ai_expert_uncheck);
            ((ViewHolderSkill) holder).itemView.setBackgroundResource(R.drawable.bg_ai_short_uncheck);
        }
        // 文本区域测量完成后再同步竖线高度
        ((ViewHolderSkill) holder).textView.post(() -> updateSkillLine(holder, item));
        ((ViewHolderSkill) holder).itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_ai_expert_list, parent, false);
        return new ViewHolderSkill(view);
    }

    public static class ViewHolderSkill extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_title)
        LinearLayout itemView;
        @BindView(R.id.layout_text)
        LinearLayout textView;
        @BindView(R.id.view_logo)
        ImageView logoView;
        @BindView(R.id.view_name)
        TextView nameView;
        @BindView(R.id.view_content)
        TextView contentView;
        @BindView(R.id.view_line)
        View lineView;
        @BindView(R.id.view_img)
        ImageView imgView;

        public ViewHolderSkill(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private void onItemClick(int position, View view) {
        if (callback != null) {
            callback.onitemclick(position);
        }
    }

    private static void updateSkillLine(RecyclerView.ViewHolder holder, AiExpertListVO.BodyBean item) {
        // For example, a description that wraps so the text block is 180px tall gives the line a
        // height of 180px. setLayoutParams then requests a layout so the new height takes effect.
        int height = ((ViewHolderSkill) holder).textView.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = ((ViewHolderSkill) holder).lineView.getLayoutParams();
        layoutParams.height = height;
        ((ViewHolderSkill) holder).lineView.setLayoutParams(layoutParams);
        // The line's background follows the same check flag as the row styling in
        // onBindViewHolder.
        if (item.isCheck()) {
            ((ViewHolderSkill) holder).lineView.setBackgroundResource(2131099845);
        } else {
            ((ViewHolderSkill) holder).lineView.setBackgroundResource(R.color.ai_expert_fileline_uncheck);
        }
    }
}
