/*
 * Shows a list of messages, each with avatar, name, time, content and a nested list of replies,
 * and reports clicks to a WordDetailClickListener as numbered actions. onCreateViewHolder inflates
 * item_my_word_detail, and the holder binds its views through ButterKnife. onBindViewHolder fills
 * them from the WordDetailListVO at that position and builds a new MyWordDetailReplyAdapter for
 * the replies on each bind. Reply clicks are passed up under the outer row's position, so the
 * listener handles rows and replies through one method.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.WordDetailListVO;
import com.fenverex.headline.widget.NoSRecycleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.WordDetailClickListener;

public class MyWordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Must be non-null, since getItemCount and every bind read it directly. Click handlers read it
     * again at click time, so they report whatever sits at that index then.
     */
    private List<WordDetailListVO> data;
    /**
     * Receives onItemAction(position, action, id, name): 1 for a row click, 2 or 3 from the load
     * bar, and 4 for a click on a reply.
     */
    private WordDetailClickListener callback;

    public MyWordDetailAdapter(Context context, List<WordDetailListVO> data, WordDetailClickListener onItemClickListener) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final WordDetailListVO item = data.get(position);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Without an avatar URL the placeholder is set explicitly, so a recycled holder does
            // not keep the previous row's picture.
            GlideUtils.displayImage(item.getAvatar(), ((ViewHolderWord) holder).photoView);
        } else {
            ((ViewHolderWord) holder).photoView.setImageResource(R.mipmap.icon_my_normal_header);
        }
        if (!TextUtils.isEmpty(item.getName())) {
            ((ViewHolderWord) holder).nameView.setText(item.getName());
        } else {
            ((ViewHolderWord) holder).nameView.setText("");
        }
        if (item.getPublishTime() > 0) {
            ((ViewHolderWord) holder).timeView.setText(DateUtil.toDateStrNoSecond(item.getPublishTime()));
        } else {
            ((ViewHolderWord) holder).timeView.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            // The content gets a suffix, and the two spans split at the content's length. For
            // example, 2 chars of content give a text of length 5, with #333333 over [0,2) and
            // #888888 over the suffix [2,5).
            int one = item.getContent().length();
            String text = item.getContent() + " 回复";
            SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan fontSpanBlack = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan fontSpanGray = new ForegroundColorSpan(Color.parseColor("#888888"));

            stylesBuilder.setSpan(fontSpanBlack, 0, one, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            stylesBuilder.setSpan(fontSpanGray, one, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ViewHolderWord) holder).contentView.setText(stylesBuilder);
        } else {
            ((ViewHolderWord) holder).contentView.setText("");
        }
        // The total reply count arrives as a string. parseInt throws NumberFormatException if it
        // is null or not a number, which aborts the bind.
        int number = Integer.parseInt(item.getTotalComment());
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            ((ViewHolderWord) holder).showView.setVisibility(View.VISIBLE);
            int showData = item.getCommentList().size();
            // The bar is hidden only when one reply is shown and the total is below 2. Total 1
            // with one shown hides it, while total 0 with two shown still shows the collapse
            // label.
            if (number < 2 && showData == 1) {
                ((ViewHolderWord) holder).loadView.setVisibility(View.GONE);
            } else {
                ((ViewHolderWord) holder).loadView.setVisibility(View.VISIBLE);
                // For example, total 5 with one shown gives the full-count label and a down arrow.
                // Total 5 with three shown gives the remaining count 5 - 3 = 2. Total 3 with three
                // shown falls through to the collapse label with an up arrow.
                if (number > showData && showData == 1) {
                    ((ViewHolderWord) holder).numberView.setText("共" + number + "条回复");
                    ((ViewHolderWord) holder).arrowView.setImageResource(R.mipmap.icon_case_search_common_down_arow);
                } else if (number > item.getCommentList().size()) {
                    ((ViewHolderWord) holder).numberView.setText("剩" + (number - showData) + "条回复");
                    ((ViewHolderWord) holder).arrowView.setImageResource(R.mipmap.icon_case_search_common_down_arow);
                } else {
                    ((ViewHolderWord) holder).numberView.setText("收起回复");
                    ((ViewHolderWord) holder).arrowView.setImageResource(R.mipmap.icon_filter_up);
                }
            }
            ((ViewHolderWord) holder).listView.setLayoutManager(new LinearLayoutManager(context));
            // A fresh layout manager and adapter are set on every bind. The reply's own index is
            // dropped, and action 4 carries the outer row position with the reply's id and name.
            MyWordDetailReplyAdapter adapter = new MyWordDetailReplyAdapter(context, item.getCommentList(), (index, questionId, name) -> callback.onItemAction(position, 4, questionId, name));
            ((ViewHolderWord) holder).listView.setAdapter(adapter);
        } else {
            ((ViewHolderWord) holder).showView.setVisibility(View.GONE);
        }
        ((ViewHolderWord) holder).itemView.setOnClickListener(v -> callback.onItemAction(position, 1, data.get(position).getMessageId(), data.get(position).getName()));
        ((ViewHolderWord) holder).loadView.setOnClickListener(v -> {
            // The same comparison as the label decides the action: a total greater than the number
            // shown sends 2, otherwise 3. A null reply list sends nothing.
            if (item.getCommentList() != null) {
                if (number > item.getCommentList().size()) {
                    callback.onItemAction(position, 2, data.get(position).getMessageId(), data.get(position).getName());
                } else {
                    callback.onItemAction(position, 3, data.get(position).getMessageId(), data.get(position).getName());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_my_word_detail, parent, false);
        return new ViewHolderWord(itemView);
    }

    /**
     * Its itemView field hides the base ViewHolder itemView, so inside this class and its binding,
     * itemView means the bound LinearLayout.
     */
    static class ViewHolderWord extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_word_detail)
        LinearLayout itemView;
        @BindView(R.id.item_my_word_detail_photo)
        CircleImageView photoView;
        @BindView(R.id.item_my_word_detail_name)
        TextView nameView;
        @BindView(R.id.item_my_word_detail_time)
        TextView timeView;
        @BindView(R.id.item_my_word_detail_content)
        TextView contentView;
        @BindView(R.id.item_my_word_detail_view_list)
        LinearLayout showView;
        @BindView(R.id.item_my_word_detail_list)
        NoSRecycleView listView;
        @BindView(R.id.item_my_word_detail_load)
        LinearLayout loadView;
        @BindView(R.id.item_my_word_detail_number)
        TextView numberView;
        @BindView(R.id.item_my_word_detail_number_arrow)
        ImageView arrowView;

        ViewHolderWord(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must call a
     * notify method for the change to appear.
     */
    public void setData(List<WordDetailListVO> data) {
        this.data = data;
    }
}
