/*
 * Lists filtered law names from WisdomSearchResultFilterLawBean in a RecyclerView, one
 * item_search_text_list row each. onCreateViewHolder inflates a row and LawViewHolder binds it
 * through ButterKnife; onBindViewHolder shows the name with marked words colored and sends taps on
 * the row to the SearchCallBack with the position.
 */
package com.fenverex.headline.ui.wisdomsearch;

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
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.List;

public class WisdomSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<WisdomSearchResultFilterLawBean.ChildBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private SearchCallBack searchCallBack;
    /**
     * Put in place of every bare <font> tag in a name so Html.fromHtml colors the marked words.
     */
    private String colorRepleace = "<font color='#4876FF'>";

    public WisdomSearchListAdapter(Context context, List<WisdomSearchResultFilterLawBean.ChildBean> demands, SearchCallBack callback) {
        this.data = demands;
        this.context = context;
        this.searchCallBack = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor got a null list; an empty list gives no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        WisdomSearchResultFilterLawBean.ChildBean bean = data.get(i);
        LawViewHolder lawViewHolder = (LawViewHolder) holder;
        // For example "civil <font>law</font>" becomes "civil <font color=...>law</font>" and
        // "law" is drawn colored; unlike the other adapters there is no empty-value branch here.
        lawViewHolder.tvSearchText.setText(Html.fromHtml(bean.getName().replaceAll("<font>", colorRepleace)));
        lawViewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one tap kind exists in this list, so type is always 0 and text always
                // empty; the position is the one captured at bind time.
                searchCallBack.Onclick(i, 0, "");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View cell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_text_list, viewGroup, false);
        return new LawViewHolder(cell);
    }

    /**
     * Lets the host react to a tapped row; position is the adapter position, type and text are
     * fixed values from this adapter.
     */
    public interface SearchCallBack {
        void Onclick(int position, int type, String text);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;

        LawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
