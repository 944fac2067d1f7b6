/*
 * Lists skills as rows with a name, a description and a check icon, and passes a row's position to
 * the click callback when the row is tapped. A skill whose check value is 1 gets the checked icon,
 * the selected background and the checked line colour; any other value gets the unchecked set.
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
import com.fenverex.headline.vo.AiSkillListVO;

import java.util.List;

public class AiSkillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AiSkillListVO.BodyBean> data;
    private OnItemClickListener callback;
    private LayoutInflater mInflater;
    private Context context;

    public AiSkillListAdapter(Context context, List<AiSkillListVO.BodyBean> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type and no stable ids, so every row uses ai_skill_list_item.
        View view = mInflater.inflate(R.layout.ai_skill_list_item, parent, false);
        return new ViewHolderSkill(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no range check here. The position comes from RecyclerView and must index data,
        // which stays in step only if callers notify after setData.
        AiSkillListVO.BodyBean bean = this.data.get((position));
        // Texts are always set, to empty when missing, so a recycled row drops the previous
        // skill's name and description.
        if (!TextUtils.isEmpty(bean.getSkillShowName())) {
            ((ViewHolderSkill) holder).nameView.setText(bean.getSkillShowName());
        } else {
            ((ViewHolderSkill) holder).nameView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSkillDescription())) {
            ((ViewHolderSkill) holder).contentView.setText(bean.getSkillDescription());
        } else {
            ((ViewHolderSkill) holder).contentView.setText("");
        }
        if (bean.getCheck() == 1) {
            ((ViewHolderSkill) holder).imgView.setImageResource(R.mipmap.ic_check);
            ((ViewHolderSkill) holder).itemView.setBackgroundResource(R.drawable.skill_select);
        } else {
            ((ViewHolderSkill) holder).imgView.setImageResource(R.mipmap.ic_uncheck);
            ((ViewHolderSkill) holder).itemView.setBackgroundResource(R.drawable.skill_unselect);
        }
        // once laid out, stretch the side line to the height of the text area
        ((ViewHolderSkill) holder).textView.post(() -> {
            // This runs after the current layout pass, when the measured height is known. The line
            // colour uses the bean captured at bind time, so it matches the icon and background
            // set above.
            ViewHolderSkill skill = (ViewHolderSkill) holder;
            int measuredHeight = skill.textView.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = skill.lineView.getLayoutParams();
            layoutParams.height = measuredHeight;
            skill.lineView.setLayoutParams(layoutParams);
            if (bean.getCheck() == 1) {
                skill.lineView.setBackgroundResource(R.color.skill_line_checked);
            } else {
                skill.lineView.setBackgroundResource(R.color.skill_line_normal);
            }
        });
        ((ViewHolderSkill) holder).itemView.setOnClickListener(view -> {
            // Reports the position captured at bind time, not the holder's current position.
            OnItemClickListener callback = this.callback;
            if (callback != null) {
                callback.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Swaps the list without notifying, so the caller must call a notify method before the new
     * rows show.
     */
    public void setData(List<AiSkillListVO.BodyBean> data) {
        this.data = data;
    }

    public static class ViewHolderSkill extends RecyclerView.ViewHolder {
        @BindView(R.id.skillItemArea)
        LinearLayout itemView;
        @BindView(R.id.skillNameTextArea)
        LinearLayout textView;
        @BindView(R.id.skillLogo)
        ImageView logoView;
        @BindView(R.id.skillName)
        TextView nameView;
        @BindView(R.id.skillContent)
        TextView contentView;
        @BindView(R.id.skillLine)
        View lineView;
        @BindView(R.id.skillStatusImg)
        ImageView imgView;

        public ViewHolderSkill(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
