/*
 * Renders a list of strings as tappable rows, recoloring marked words by turning each bare font
 * tag into a colored one before parsing the text as HTML. Taps are reported through
 * SearchCallBack. Each row is inflated in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.fenverex.headline.ui.question;

import android.content.Context;
import android.text.Html;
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

import java.util.List;

public class QuestionMainSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> data;
    LayoutInflater layoutInflater;
    private Context context;
    /**
     * Opening tag that replaces every bare font tag in an item, so the words it wraps are drawn in
     * this color.
     */
    private String colorRepleace = "<font color='#4876FF'>";
    private SearchCallBack searchCallBack;


    public QuestionMainSearchListAdapter(Context context, List<String> data, SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();//列表中item的个数
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        String text = data.get(position);
        // The cast holds because onCreateViewHolder only makes LawViewHolder rows. The pattern
        // used two lines below has no regex metacharacters, so replaceAll swaps it literally
        // before Html.fromHtml styles the text.
        LawViewHolder viewHolder = (LawViewHolder) holder;
        //高亮
        viewHolder.tvSearchText.setText(Html.fromHtml(text.replaceAll("<font>", colorRepleace)));
        // Taps anywhere on the row report its bound position, with the from argument fixed at 0
        // and an empty text.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCallBack.Onclick(position, 0, "");
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_search_text_list, parent, false);
        //返回ViewHolder对象
        return new LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        LawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps from the adapter; position is an index into the data list the adapter was
     * given.
     */
    public interface SearchCallBack {
        void Onclick(int position, int from, String text);
    }
}
