/*
 * Adapter for grouped law search results: each row shows a group name and total, a nested list of
 * the group's laws and an optional show-more bar. Clicks on the bar, and actions 1 and 2 from the
 * nested list, are forwarded to the caller's ItemClickListener2 together with the row position. A
 * plain law click is handled here: it opens the law detail screen, records the law as read and
 * redraws the list.
 */
package com.fenverex.headline.ui.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultLawChildAdapter;
import com.fenverex.headline.vo.WisdomLawListVO;
import com.fenverex.headline.widget.NoSRecycleView;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

public class SearchCollectListResultAdapter extends RecyclerView.Adapter<SearchCollectListResultAdapter.MyViewHolder> {
    List<WisdomLawListVO.BodyBean.ResultBean> data;
    LayoutInflater layoutInflater;
    private String queryText;
    private Context context;
    private ItemClickListener2 recycleViewCallback;

    public SearchCollectListResultAdapter(Context context, List<WisdomLawListVO.BodyBean.ResultBean> data, ItemClickListener2 recycleViewCallback, String queryText) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
        this.queryText = queryText;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WisdomLawListVO.BodyBean.ResultBean databean = data.get(position);
        // The position sent to the caller is the one captured at bind time. The pair 0 and an
        // empty string marks a show-more click.
        holder.llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
        holder.tvLawType.setText(databean.getName());
        holder.tvLawNumber.setText(String.valueOf(databean.getTotal()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvLawContentList.setLayoutManager(linearLayoutManager);
        // A new child adapter is created on each bind and captures this row's databean, so nested
        // clicks index into the group currently shown.
        WisdomSearchResultLawChildAdapter myWisdomListAdapter = new WisdomSearchResultLawChildAdapter(context,  databean.getResultList(), new ItemClickListener2() {
            @Override
            public void onitemclick(int realposition, int api, String shareUrl) {
                // Code 0 is a law click handled here. The adapter's search text is forwarded as
                // queryText, along with an empty queryId.
                if(api==0){
                    Intent intent = new Intent(context, WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", databean.getResultList().get(realposition).getLawsId());
                    intent.putExtra("queryText", queryText);
                    intent.putExtra("queryId", "");
                    context.startActivity(intent);
                    // After the screen starts, the law id is saved under the laws category and the
                    // item in memory is flagged read, so both storage and the list hold the new
                    // state.
                    ReadHasRepository.saveOrUpdate(databean.getResultList().get(realposition).getLawsId(), HeadlineConstants.lawsCategory);
                    databean.getResultList().get(realposition).setRead(true);
                    // notifyDataSetChanged rebinds every row, which creates fresh child adapters
                    // over the same lists with the updated read flag.
                    notifyDataSetChanged();
                }else  if(api==1){
                    // For codes 1 and 2 the caller gets the row position, the same code and the
                    // child index as text. For example, row 3 with child 5 arrives as (3, 1, "5").
                    recycleViewCallback.onitemclick(position, 1, String.valueOf(realposition));
                }else if(api==2){
                    recycleViewCallback.onitemclick(position, 2, String.valueOf(realposition));
                }
            }
        });
        holder.rvLawContentList.setAdapter(myWisdomListAdapter);
        // The bar shows only when isHaveMore is exactly "1"; null or any other value hides it.
        // GONE also frees the bar's space.
        if(TextUtils.equals(databean.getIsHaveMore(), "1")){
            holder.llShowMore.setVisibility(View.VISIBLE);
        }else{
            holder.llShowMore.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_law,parent,false);
        return new MyViewHolder(view);

    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_law_type)
        TextView tvLawType;

        @BindView(R.id.rv_law_content_list)
        NoSRecycleView rvLawContentList;
        @BindView(R.id.ll_show_more)
        LinearLayout llShowMore;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_law_number)
        TextView tvLawNumber;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
