/*
 * Binds a CaseDetailBean into a block titled "更多相似案例" that lists its recommends in a nested
 * vertical RecyclerView. Each bind gives the inner list a fresh LinearLayoutManager and
 * LawCaseDetailRecommendAdapter. Taps inside that list are forwarded to the CaseNormalCallBack
 * given to the constructor.
 */
package com.fenverex.headline.ui.lawcircle.caseitemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.LawCaseDetailRecommendAdapter;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailBean;

import callback.ItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class CaseDetailRecommendViewholder extends ItemViewBinder<CaseDetailBean,CaseDetailRecommendViewholder.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRecommendTitle;
        private final RecyclerView recyclerViewRecomm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvRecommendTitle = itemView.findViewById(R.id.tvRecommendTitle);
            recyclerViewRecomm = itemView.findViewById(R.id.recyclerViewRecomm);
        }
    }

    /**
     * Receives taps on recommended cases; only the one-argument constructor sets it.
     */
    private CaseNormalCallBack listener;
    public CaseDetailRecommendViewholder(CaseNormalCallBack listener) {
        this.listener = listener;
    }

    public CaseDetailRecommendViewholder() {
    }

    /**
     * 设置相似案例推荐列表
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CaseDetailBean caseDetailBean) {
        viewHolder.tvRecommendTitle.setText("更多相似案例");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewHolder.recyclerViewRecomm.getContext());
        viewHolder.recyclerViewRecomm.setLayoutManager(linearLayoutManager);
        // The adapter is rebuilt for each bound bean, so a recycled holder shows the current
        // bean's recommends rather than a previous bean's.
        LawCaseDetailRecommendAdapter detailRecommendAdapter = new LawCaseDetailRecommendAdapter(viewHolder.recyclerViewRecomm.getContext(), caseDetailBean.recommends, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int imgPosition) {
                // Forwards the tapped row's position within recommends with type -1, which differs
                // from TYPE_FILE and TYPE_IMG, so the receiver can tell a recommendation tap
                // apart; imgPosition is not passed on.
                listener.onItemClick(caseDetailBean,position,-1);
            }
        });
        viewHolder.recyclerViewRecomm.setAdapter(detailRecommendAdapter);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_lawcase_detail_recommend, viewGroup,false));
    }
}
