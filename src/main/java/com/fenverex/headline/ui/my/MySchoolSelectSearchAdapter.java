/*
 * Lists suggestion strings and reports a tapped row through the SearchCallBack given to the
 * constructor. MySchoolSelectAdapter nests one of these inside each of its rows that has
 * suggestions. On a tap it copies the reported string into that row's model.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

public class MySchoolSelectSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> data;
    LayoutInflater layoutInflater;
    private SearchCallBack searchCallBack;
    private Context context;

    public MySchoolSelectSearchAdapter(Context context, List<String> data, SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Receives the row position, an action code that this adapter always passes as 0, and the
     * row's raw string.
     */
    public interface SearchCallBack {
        void Onclick(int position, int msgType, String string);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final String bodyBean = data.get(position);
        // The cast holds because onCreateViewHolder creates only LawViewHolder instances.
        LawViewHolder holder = (LawViewHolder) viewHolder;
        // The string is parsed as HTML, so any tags in it are shown as styling, while the callback
        // below still receives the unparsed string with its tags.
        holder.tvSearchText.setText(Html.fromHtml(bodyBean));
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCallBack.Onclick(position, 0, bodyBean);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_local_search_text_list, parent, false);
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
}
