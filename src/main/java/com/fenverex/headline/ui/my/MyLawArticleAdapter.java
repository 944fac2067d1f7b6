/*
 * Renders each ArticleVO in the caller's list as a row showing the title, the formatted publish
 * time, and the read, discussion and like counts. Row taps are reported to the OnItemClickListener
 * by position. The adapter only reads the list, so whoever owns it must call a notify method after
 * changing it.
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
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.article.ArticleVO;

import java.util.List;

import callback.OnItemClickListener;

public class MyLawArticleAdapter extends RecyclerView.Adapter<MyLawArticleAdapter.VH> {

    private List<ArticleVO> datas;
    private LayoutInflater mInflater;
    private OnItemClickListener listener;
    private Context mContext;


    /**
     * The caller's list reference is stored as is, which is why MyLawArticleActivity must change
     * that same list in place.
     */
    public MyLawArticleAdapter(Context context,
                           List<ArticleVO> data,
                           OnItemClickListener listener) {
        datas = data;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        this.mContext=context;
    }

    @NonNull
    @Override
    public MyLawArticleAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_law_article_list, parent, false);

        return new MyLawArticleAdapter.VH(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyLawArticleAdapter.VH holder, int position) {
        ArticleVO articleVO = datas.get(position);
        holder.tvContent.setText(articleVO.getTitle());
        // The publish time is unboxed with longValue, so it must be non-null. DateUtil.putDate
        // turns it into display text.
        holder.tvTime.setText(DateUtil.putDate(articleVO.getPublishTime().longValue()));
        // Each count is shown with its label text appended: reads, discussions and likes.
        holder.tvReadNum.setText(articleVO.getReadNum()+"阅读");
        holder.tvCommentNum.setText(articleVO.getDiscussNum()+"讨论");
        holder.tvLikeNum.setText(articleVO.getLikeNum()+"点赞");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when the row was bound, and the
                // activity uses it as an index into its own list.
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
        private final TextView tvContent,tvTime,tvReadNum,tvCommentNum,tvLikeNum;


        public VH(@NonNull View itemView) {
            super(itemView);
            tvContent=itemView.findViewById(R.id.tvContent);
            tvTime=itemView.findViewById(R.id.tvTime);
            tvReadNum=itemView.findViewById(R.id.tvReadNum);
            tvCommentNum=itemView.findViewById(R.id.tvCommentNum);
            tvLikeNum=itemView.findViewById(R.id.tvLikeNum);
        }
    }


}
