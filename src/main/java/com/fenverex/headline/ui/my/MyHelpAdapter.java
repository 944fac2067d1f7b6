/*
 * Shows help entries as numbered rows, each with an expandable answer panel and two vote buttons
 * styled from the entry's choice state. The adapter reads the caller's list but never changes it.
 * Every state change comes from the activity through ItemClickListener2, followed by
 * notifyDataSetChanged. Each bind sets text, arrow, panel visibility, listeners and button styles
 * again from the bean, so a recycled holder keeps none of its earlier row's look for states 0 to
 * 2.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.MyHelpListVO;

import java.util.List;

import callback.ItemClickListener2;

public class MyHelpAdapter extends RecyclerView.Adapter<MyHelpAdapter.MyViewHolder> {
    private Context context;private ItemClickListener2 recycleViewCallback;
    /**
     * This is the same list object the activity fills, so getItemCount follows its appends without
     * the list being passed again.
     */
    List<MyHelpListVO.BodyBean> data;
    LayoutInflater layoutInflater;

    public MyHelpAdapter(Context context, List<MyHelpListVO.BodyBean> data,
                         ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyHelpListVO.BodyBean bodyBean = data.get(position);
        // Numbering is 1-based: position 0 with title "Login" shows "1.Login".
        holder.tvHelpTitle.setText((position + 1) + "." + bodyBean.getTitle());
        holder.tvHelpContent.setText(bodyBean.getText());

        if (bodyBean.isOpen()) {
            holder.ivArrow.setImageResource(R.mipmap.icon_arrow_wisdom_law_up);
            holder.llOpen.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setImageResource(R.mipmap.icon_arrow_wisdom_law_down);
            holder.llOpen.setVisibility(View.GONE);
        }

        // The listener keeps the position from bind time. This is correct only because every list
        // change is followed by notifyDataSetChanged, which binds all rows again.
        holder.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 1, "");
            }
        });

        //0：无选择 1：左边选择 2：右边选择
        if (bodyBean.getClickLeftOrRight() == 0) {
            holder.ivBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 2, "");
                }
            });

            holder.ivBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 3, "");
                }
            });
        } else {
            // Holders are reused, so a holder that last showed an unvoted entry would still carry
            // its click listeners; clearing them stops a voted entry from sending another vote.
            holder.ivBtnLeft.setOnClickListener(null);
            holder.ivBtnRight.setOnClickListener(null);
        }

        //0：无选择 1：左边选择 2：右边选择
        if (bodyBean.getClickLeftOrRight() == 0) {
            // The chosen side gets a selected background and white text, and the other side stays
            // normal with gray. A state outside 0 to 2 matches no branch and keeps whatever style
            // the reused holder had.
            holder.ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
            holder.ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
            holder.ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else if (bodyBean.getClickLeftOrRight() == 1) {
            holder.ivBtnLeft.setBackgroundResource(R.mipmap.icon_my_help_left_select);
            holder.ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
            holder.ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else if (bodyBean.getClickLeftOrRight() == 2) {
            holder.ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
            holder.ivBtnRight.setBackgroundResource(R.mipmap.icon_my_help_right_select);
            holder.ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params apply.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_help, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * A new holder binds its row's views in the constructor, so its fields are ready before the
     * first onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_help_title)
        TextView tvHelpTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_help_content)
        TextView tvHelpContent;
        @BindView(R.id.iv_btn_left)
        TextView ivBtnLeft;
        @BindView(R.id.iv_btn_right)
        TextView ivBtnRight;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_open)
        LinearLayout llOpen;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
