/*
 * Shows a RecyclerView list of entries, each with its content text, a date and a count of replies.
 * onBindViewHolder fills every row and uses fallbacks for empty content, a non-positive date and a
 * zero count. A tap on the row calls callback.onitemclick with the row position and code 0, and a
 * tap on its delete icon sends code 1. setData swaps the list without notifying the view.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.MyWordListVO;

import java.util.List;

import callback.ItemClickListener;

public class MyWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;

    /**
     * Backing list; getItemCount reads its size, so it has to be set before the list is shown.
     */
    private List<MyWordListVO.BodyBean.ListBean> data;

    private ItemClickListener callback;

    private Context context;


    public MyWordAdapter(Context context, List<MyWordListVO.BodyBean.ListBean> data, ItemClickListener callback) {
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
        MyWordListVO.BodyBean.ListBean bean = data.get(position);
        // Null or empty content shows a placeholder text instead.
        if (!TextUtils.isEmpty(bean.getContent())) {
            ((ViewHolderWord) holder).contentView.setText(bean.getContent());
        } else {
            ((ViewHolderWord) holder).contentView.setText("暂无内容");
        }

        // A date of 0 or less sets empty text, so a reused row does not keep an old time; a
        // positive value is formatted by DateUtil without seconds.
        if (bean.getDate() > 0) {
            ((ViewHolderWord) holder).timeView.setText(DateUtil.toDateStrNoSecond(Long.valueOf(bean.getDate())));
        } else {
            ((ViewHolderWord) holder).timeView.setText("");
        }

        // The label starts as the zero-count text in grey; a count of 3 gives "3" followed by the
        // same suffix, in blue.
        String replyName = "0条回复";
        if (bean.getLawyerCount() > 0) {
            replyName = bean.getLawyerCount() + "条回复";
            ((ViewHolderWord) holder).replayView.setTextColor(ContextCompat.getColor(context, R.color.color_4285F4));
        } else {
            ((ViewHolderWord) holder).replayView.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
        }
        ((ViewHolderWord) holder).replayView.setText(replyName);

        ((ViewHolderWord) holder).itemView.setOnClickListener(view -> {
            // Code 0 marks a tap on the row; the delete icon below sends code 1 for the same
            // position.
            callback.onitemclick(position,0);
        });
        ((ViewHolderWord) holder).deleteView.setOnClickListener(view -> {
            callback.onitemclick(position,1);
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tab_my_word, parent, false);
        return new ViewHolderWord(view);
    }

    /**
     * ButterKnife fills these fields from the inflated row when the constructor runs.
     */
    static class ViewHolderWord extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_word_view)
        LinearLayout itemView;

        @BindView(R.id.item_my_word_content)
        TextView contentView;

        @BindView(R.id.item_my_word_replay)
        TextView replayView;

        @BindView(R.id.item_my_word_time)
        TextView timeView;

        @BindView(R.id.item_my_word_delete)
        ImageView deleteView;


        ViewHolderWord(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only replaces the list reference; rows show the new entries only after they are bound again.
     */
    public void setData(List<MyWordListVO.BodyBean.ListBean> data) {
        this.data = data;
    }
}
