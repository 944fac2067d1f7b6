/*
 * RecyclerView adapter that shows a list of search result names, one text row each, with marked-up
 * parts of the name rendered as styled text. Each row's click is forwarded to the SearchCallBack
 * given at construction, along with the row position and the item's id. The adapter reads the
 * caller's list directly for both count and content.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.fenverex.headline.vo.SearchAreaItemVO;

import java.util.List;

import app.stats.HeadlineConstants;

/**
 * The list is kept by reference, so the owner must call a notify method after changing it, or
 * counts and rows drift apart.
 */
public class SearchAreaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchAreaItemVO.BodyBean> data;
    private Context context;

    private LayoutInflater layoutInflater;

    private SearchCallBack searchCallBack;

    public SearchAreaListAdapter(Context context, List<SearchAreaItemVO.BodyBean> data, SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final SearchAreaItemVO.BodyBean bean = data.get(position);
        // An empty or null name clears the text explicitly, because a recycled holder would
        // otherwise keep the previous row's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            ((MyViewHolder) holder).tvSearchText.setText(Html.fromHtml(bean.getName().replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            ((MyViewHolder) holder).tvSearchText.setText("");
        }
        ((MyViewHolder) holder).llRootView.setOnClickListener(v -> searchCallBack.Onclick(position, bean.getId()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_text_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Implemented by the screen that owns the list; receives the clicked row's position and its
     * item id.
     */
    public interface SearchCallBack {

        void Onclick(int position, String id);

    }



    /**
     * Holds the two views of one row; ButterKnife fills the annotated fields from the item view
     * when the holder is built.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_text)
        TextView tvSearchText;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
