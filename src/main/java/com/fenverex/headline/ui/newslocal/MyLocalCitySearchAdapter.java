/*
 * Displays a flat list of matching cities, one text row per entry, and forwards taps to a
 * SearchCallBack. Rows are inflated from item_local_search_text_list whatever the view type and
 * held in LawViewHolder, so the cast in onBindViewHolder always matches what onCreateViewHolder
 * made.
 */
package com.fenverex.headline.ui.newslocal;

import android.content.Context;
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
import com.fenverex.headline.vo.LocalCityListVO;

import java.util.List;

public class MyLocalCitySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list the owner fills and clears; the adapter keeps this reference, so the owner must
     * call notifyDataSetChanged after changing it.
     */
    List<LocalCityListVO.BodyBean.CityObjListBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private SearchCallBack searchCallBack;

    public MyLocalCitySearchAdapter(Context context, List<LocalCityListVO.BodyBean.CityObjListBean> data,SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final LocalCityListVO.BodyBean.CityObjListBean bean = data.get(position);
        LawViewHolder lawViewHolder = (LawViewHolder) holder;

        lawViewHolder.tvSearchText.setText(bean.getCityName());
        // The whole row is the tap target, not just the text.
        lawViewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only position carries information; this adapter always passes 0 and an empty
                // string for the other two arguments.
                searchCallBack.Onclick(position,0,"");
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_search_text_list, parent, false);
        return new LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {

        /**
         * 文字
         */
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        LawViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Receives the tapped row's index into the list given to the constructor.
     */
    public interface SearchCallBack{
        void Onclick(int position, int firstposition, String str);
    }
}
