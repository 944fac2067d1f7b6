/*
 * Shows search recommendations as a RecyclerView list of one-line text rows and passes row taps to
 * a CategoryClickListener. onCreateViewHolder inflates each row, and ButterKnife binds its views.
 * onBindViewHolder then fills the text with parsed HTML and sets the row's click handler. The list
 * from the constructor is stored as given, so the row count and contents follow whatever that list
 * holds when RecyclerView asks for them.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.SearchFileRecommendVO;

import java.util.List;

import callback.CategoryClickListener;

import app.stats.HeadlineConstants;

public class WisdomSearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchFileRecommendVO> data;
    private Context context;
    private LayoutInflater layoutInflater;
    private CategoryClickListener callback;

    public WisdomSearchResultListAdapter(Context context, List<SearchFileRecommendVO> data, CategoryClickListener callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list throws here on the first layout pass, and an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SearchFileRecommendVO resultListBean = data.get(position);

        // A null or empty name clears the row's text. Otherwise each "<font>" tag is
        // replaced with the highlight tag before the HTML is parsed.
        if (!TextUtils.isEmpty(resultListBean.getName())) {
            ((MyViewHolder) holder).tvSearchText.setText(Html.fromHtml(resultListBean.getName().replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            ((MyViewHolder) holder).tvSearchText.setText("");
        }

        ((MyViewHolder) holder).llRootView.setOnClickListener(view -> {
            // The tap reports the item id and the name after
            // StringUtils.INSTANCE.leaveTextContent, not the HTML-parsed text that the row
            // displays.
            callback.onCategoryClick(position, resultListBean.getId(), StringUtils.INSTANCE.leaveTextContent(resultListBean.getName()));
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent's layout
        // params still apply to it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_text_list, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * ButterKnife.bind fills both fields from the inflated row, so they are set before
     * onBindViewHolder first uses them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
