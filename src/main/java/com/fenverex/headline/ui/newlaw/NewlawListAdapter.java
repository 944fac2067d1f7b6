/*
 * Turns a list of new-law entries into RecyclerView rows. Each row shows a title, in which a
 * "<font>" tag is swapped for the app's highlight tag before the result is parsed as HTML. It also
 * shows an optional publish-content line and the publish date. Tapping a row passes its position
 * to the caller's OnItemClickListener. The list is shared with its owner, which changes it and
 * then calls notifyDataSetChanged.
 */
package com.fenverex.headline.ui.newlaw;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.fenverex.headline.vo.NewlawListVO;

import java.util.List;

import callback.OnItemClickListener;

import app.stats.HeadlineConstants;

public class NewlawListAdapter extends RecyclerView.Adapter<NewlawListAdapter.MyViewHolder> {

    /**
     * Held by reference; the adapter only reads it and never changes it.
     */
    List<NewlawListVO.BodyBean> data;
    private Context context;
    private OnItemClickListener recycleViewCallback;
    LayoutInflater layoutInflater;

    public NewlawListAdapter(Context context, List<NewlawListVO.BodyBean> data, OnItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewlawListVO.BodyBean bean = data.get(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });

        // Only the exact opening tag "<font>" is replaced, not "</font>" or tags with attributes,
        // before Html.fromHtml parses the string.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            //高亮替换
            Spanned spanned = Html.fromHtml(bean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag));
            holder.tvLawTitle.setText(spanned);
        } else {
            // Rows are recycled, so empty titles are cleared rather than left showing an earlier
            // row's text.
            holder.tvLawTitle.setText("");

        }

        if (!TextUtils.isEmpty(bean.getPublishContent())) {
            holder.tvPublisherName.setText(bean.getPublishContent());
            holder.tvPublisherName.setVisibility(View.VISIBLE);
        }else {
            // Hiding the view when there is no content also removes its space and undoes a visible
            // state left from a recycled row.
            holder.tvPublisherName.setVisibility(View.GONE);
        }

        holder.tvLawImplementationDate.setText(bean.getPublishDate());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newlaw_list, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_law_title)
        TextView tvLawTitle;
        @BindView(R.id.tv_law_past_date)
        TextView tvLawPastDate;
        @BindView(R.id.tv_law_implementation_date)
        TextView tvLawImplementationDate;
        @BindView(R.id.tv_law_number)
        TextView tvLawNumber;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_law_type)
        TextView tvLawType;
        @BindView(R.id.tvPublisherName)
        TextView tvPublisherName;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated MyViewHolder binding class.
            ButterKnife.bind(this, view);
        }
    }
}
