/*
 * Lists similar cases inside the recommendation row of the case detail adapter. It shows one row
 * per CaseDetailDTO with the title, the author's user name, and read, discussion and like counts.
 * A row tap reports its position to the ItemClickListener with type -1, which the detail adapter
 * turns into its own kind 2 callback.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;

import java.util.List;

import callback.ItemClickListener;

/**
 * 推荐文章的RecyclerView
 */
public class LawCaseDetailRecommendAdapter extends RecyclerView.Adapter<LawCaseDetailRecommendAdapter.VH> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached for a
     * null list.
     */
    private List<CaseDetailVO.CaseDetailDTO> data;
    private LayoutInflater layoutInflater;
    private RecyclerView.ViewHolder holder;
    private int position;
    private ItemClickListener recycleViewCallback;
    private Context context;


    public LawCaseDetailRecommendAdapter(Context context, List<CaseDetailVO.CaseDetailDTO> dateList, ItemClickListener recycleViewCallback) {
        this.data = dateList;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;

        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, @SuppressLint("RecyclerView") int position) {
        CaseDetailVO.CaseDetailDTO caseDetailDTO = data.get(position);

        vh.tvContent.setText(caseDetailDTO.getTitle());//标题
        // Assumes every case carries user info; a null getUserInfo would fail here.
        vh.tvAuthor.setText(caseDetailDTO.getUserInfo().getUserName());//用户名
        // Each count is shown as the number followed by its label, e.g. 12 becomes "12阅读".
        vh.tvReadNum.setText(caseDetailDTO.getReadNum() + "阅读");
        vh.tvCommentNum.setText(caseDetailDTO.getDicussNum() + "讨论");
        vh.tvLikeNum.setText(caseDetailDTO.getLikeNum() + "点赞");

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time; the -1 type is not used by the detail
                // adapter.
                recycleViewCallback.onitemclick(position,-1);
            }
        });

    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context for each new holder instead of the stored inflater.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lawcase_detail_recommend_child, parent, false);

        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvContent;
        private final TextView tvAuthor;
        private final TextView tvReadNum;
        private final TextView tvCommentNum;
        private final TextView tvLikeNum;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvAuthor = (TextView) itemView.findViewById(R.id.tvAuthor);
            tvReadNum = (TextView) itemView.findViewById(R.id.tvReadNum);
            tvCommentNum = (TextView) itemView.findViewById(R.id.tvCommentNum);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tvLikeNum);

        }
    }
}
