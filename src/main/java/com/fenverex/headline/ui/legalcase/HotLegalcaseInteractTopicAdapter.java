/*
 * Shows a list of topics, each as a "#  name  #" title with its discussion count, and reports taps
 * on a row to the supplied ItemClickListener with type 0. The adapter reads the caller's list
 * directly, so the caller changes that list and calls the notify methods to update the rows.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.NewsTopicListVO;

import java.util.List;

import callback.ItemClickListener;

public class HotLegalcaseInteractTopicAdapter extends RecyclerView.Adapter<HotLegalcaseInteractTopicAdapter.MyViewHolder> {

    List<NewsTopicListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;

    /**
     * The list is held by reference, so getItemCount and binding reflect the caller's current
     * contents.
     */
    public HotLegalcaseInteractTopicAdapter(Context context, List<NewsTopicListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotlegalcase_interact_topic, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final NewsTopicListVO.BodyBean vo = data.get(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the index sent is the one
                // from that bind.
                recycleViewCallback.onitemclick(position, 0);
            }
        });
        // For a topic Law with 12 discussions, the row shows "#  Law  #" and 12 followed by the
        // comment label.
        holder.tvTopicName.setText("#" + "  " + vo.getTopicName() + "  #");
        holder.tvTopicCommentNum.setText(vo.getDiscussNumber() + "评论");
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic_name)
        TextView tvTopicName;
        @BindView(R.id.tv_topic_comment_num)
        TextView tvTopicCommentNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
