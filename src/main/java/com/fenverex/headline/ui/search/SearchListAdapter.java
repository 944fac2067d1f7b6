/*
 * Shows search hits in a RecyclerView, one row per SearchTextListVO.BodyBean in the list passed to
 * the constructor. onCreateViewHolder inflates item_search_text_list and wraps it in a
 * LawViewHolder, whose views ButterKnife binds. onBindViewHolder renders the hit's related text as
 * HTML and forwards row clicks to the SearchCallBack.
 */
package com.fenverex.headline.ui.search;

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
import com.fenverex.headline.vo.SearchTextListVO;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, and getItemCount reads its size directly, so a caller that
     * changes it must notify the adapter.
     */
    List<SearchTextListVO.BodyBean> data;
    private Context context;
    /**
     * Each bare font tag in a hit's text becomes this colored opening tag before HTML rendering.
     * For example, "a<font>b</font>" shows b in this blue.
     */
    private String colorRepleace = "<font color='#4876FF'>";
    private SearchCallBack searchCallBack;
    LayoutInflater layoutInflater;


    @Override
    public int getItemCount() {
        return data.size();
    }
    public SearchListAdapter(Context context, List<SearchTextListVO.BodyBean> data, SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SearchTextListVO.BodyBean list = data.get(position);
        final LawViewHolder viewHolder = (LawViewHolder) holder;

        viewHolder.tvSearchText.setText(Html.fromHtml(list.getRelatedText().replaceAll("<font>",colorRepleace)));

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row click reports flag 0 and an empty url, so the receiver tells rows apart
                // only by position.
                searchCallBack.Onclick(position,0,"");
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_text_list, parent, false);
        return new LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_text)
        TextView tvSearchText;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        LawViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The receiver gets the clicked position together with a flag and a url.
     */
    public interface SearchCallBack{
        void Onclick(int pos,int flag, String url);

    }

}
