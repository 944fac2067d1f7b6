/*
 * Shows the replies under one message: avatar, name, time and content, with an optional prefix
 * built from the cover name. onCreateViewHolder inflates item_my_word_detail_reply, and the holder
 * binds its views through ButterKnife. onBindViewHolder fills them from the ItemWordDetailPage at
 * that position. A click on the content goes to the CategoryClickListener's onReplyClick, which
 * MyWordDetailAdapter turns into its action 4.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.ItemWordDetailPage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.CategoryClickListener;

public class MyWordDetailReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;

    private CategoryClickListener callback;
    /**
     * Must be non-null, since getItemCount and every bind read it directly.
     */
    private List<ItemWordDetailPage> data;

    public MyWordDetailReplyAdapter(Context context, List<ItemWordDetailPage> data, CategoryClickListener onItemClickListener) {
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
        // The item is read once here. The content click handler looks up data.get(position) again
        // when clicked, so it reports what the list holds at that index at that moment.
        final ItemWordDetailPage item = data.get(position);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // With no avatar the image is cleared, so a recycled holder does not keep a previous
            // picture. Unlike the outer list, no placeholder is used here.
            GlideUtils.displayImage(item.getAvatar(), ((ViewHolderWord) holder).photoView);
        } else {
            ((ViewHolderWord) holder).photoView.setImageDrawable(null);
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
        String coverName = "";
        if (!TextUtils.isEmpty(item.getCoverName())) {
            coverName = "回复 " + item.getCoverName() + "：";
        }
        // The prefix length marks where the colours switch. A cover name of 2 chars gives a prefix
        // of 3 + 2 + 1 = 6 chars, with #888888 over [0,6) and #1d2129 from 6 to the end. An empty
        // cover name gives 0, so the whole text takes the #1d2129 span.
        int one = coverName.length();
        // Without content the text is cleared, even when a prefix exists.
        if (!TextUtils.isEmpty(item.getContent())) {
            String text = coverName + item.getContent();
            SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan fontSpanBlack = new ForegroundColorSpan(Color.parseColor("#1d2129"));
            ForegroundColorSpan fontSpanGray = new ForegroundColorSpan(Color.parseColor("#888888"));
            //开始下标，结束下标，通常一头一尾
            stylesBuilder.setSpan(fontSpanGray, 0, one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stylesBuilder.setSpan(fontSpanBlack, one, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ((ViewHolderWord) holder).contentView.setText(stylesBuilder);
        } else {
            ((ViewHolderWord) holder).contentView.setText("");
        }
        ((ViewHolderWord) holder).contentView.setOnClickListener(v -> callback.onReplyClick(position, data.get(position).getMessageId(), data.get(position).getName()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_my_word_detail_reply, parent, false);
        return new ViewHolderWord(itemView);
    }

    /**
     * Its itemView field hides the base ViewHolder itemView, so here itemView means the bound
     * LinearLayout.
     */
    static class ViewHolderWord extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_word_detail_reply)
        LinearLayout itemView;
        @BindView(R.id.item_my_word_detail_reply_photo)
        CircleImageView photoView;
        @BindView(R.id.item_my_word_detail_reply_name)
        TextView nameView;
        @BindView(R.id.item_my_word_detail_reply_time)
        TextView timeView;
        @BindView(R.id.item_my_word_detail_reply_content)
        TextView contentView;

        ViewHolderWord(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the reference only; the RecyclerView is not told, so the caller must notify it.
     */
    public void setData(List<ItemWordDetailPage> data) {
        this.data = data;
    }
}
