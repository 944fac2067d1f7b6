/*
 * Binds CaseDetailDTO entries from the caller's list to rows showing the title, the publish time
 * and the read, discussion and like counts. Row taps are forwarded to the OnItemClickListener with
 * the row position. The list is read in place, while the owning activity appends to it and calls
 * notifyDataSetChanged.
 */
package com.fenverex.headline.ui.my;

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

import callback.OnItemClickListener;

public class MyLawCaseListAdapter extends RecyclerView.Adapter<MyLawCaseListAdapter.VH> {

    private List<CaseDetailVO.CaseDetailDTO> datas;
    private LayoutInflater mInflater;
    private OnItemClickListener listener;
    private Context mContext;


    public MyLawCaseListAdapter(Context context,
                                List<CaseDetailVO.CaseDetailDTO> data,
                                OnItemClickListener listener) {
        // Keeps the caller's list reference, so rows appended by MyLawCaseActivity appear after a
        // notify call.
        datas = data;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyLawCaseListAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_law_case_list, parent, false);

        return new MyLawCaseListAdapter.VH(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyLawCaseListAdapter.VH holder, int position) {
        CaseDetailVO.CaseDetailDTO articleVO = datas.get(position);
        holder.tvContent.setText(articleVO.getTitle());
        // The publish time is shown exactly as the DTO returns it, with no formatting step.
        holder.tvTime.setText(articleVO.getPublishTime());
        // Each count is shown with its label text appended: reads, discussions and likes.
        holder.tvReadNum.setText(articleVO.getReadNum() + "阅读");
        holder.tvCommentNum.setText(articleVO.getDicussNum() + "讨论");
        holder.tvLikeNum.setText(articleVO.getLikeNum() + "点赞");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from bind time. MyLawCaseActivity uses it to index its list
                // and then either opens the detail or returns the case.
                listener.onitemclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        if (datas == null) return 0;
        return datas.size();
    }

    /**
     * Caches the five TextViews looked up once per inflated row, so binding a row does not repeat
     * the findViewById calls.
     */
    public class VH extends RecyclerView.ViewHolder {
        private final TextView tvContent, tvTime, tvReadNum, tvCommentNum, tvLikeNum;


        public VH(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvReadNum = itemView.findViewById(R.id.tvReadNum);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvLikeNum = itemView.findViewById(R.id.tvLikeNum);
        }


    }
}
