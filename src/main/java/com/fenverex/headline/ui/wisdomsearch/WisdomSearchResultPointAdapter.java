/*
 * Renders point search results as RecyclerView cards, each with a title and summary parsed as
 * HTML, an author, a publish date and a collect icon. Taps become numbered actions for an
 * ItemClickListener2. onCreateViewHolder inflates each card and ButterKnife binds its views, and
 * onBindViewHolder reads the item at the position, fills those views and wires them. Every tap
 * calls onitemclick with the position, an action code and an empty string: 0 for the card, 1
 * delete, 2 share and 3 collect.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.WisdomPointListVO;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

public class WisdomSearchResultPointAdapter extends RecyclerView.Adapter<WisdomSearchResultPointAdapter.MyViewHolder> {

    /**
     * Stored by reference from the constructor. getItemCount and onBindViewHolder read it
     * directly, so a null list fails on first use.
     */
    List<WisdomPointListVO.BodyBean.ResultListBean> data;
    private Context context;
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;

    public WisdomSearchResultPointAdapter(Context context, List<WisdomPointListVO.BodyBean.ResultListBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        WisdomPointListVO.BodyBean.ResultListBean resultListBean = data.get(position);

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 marks a tap on the card body. The delete, share and collect rows below
                // use 1, 2 and 3.
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

        // Each plain font tag is swapped for HeadlineConstants.highlightTag before Html.fromHtml
        // parses the text. The summary below gets the same treatment.
        holder.tvSearchTitle.setText(Html.fromHtml(resultListBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
        // Read items get color_999999 and unread ones color_222222. Both branches set a color
        // because a recycled holder would otherwise keep the previous item's color.
        if (resultListBean.isRead()){
            holder.tvSearchTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else {
            holder.tvSearchTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
        }
        holder.tvSearchContent.setText(Html.fromHtml(resultListBean.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));
        if (!TextUtils.isEmpty(resultListBean.getAuthor())) {
            // Authors longer than eight characters are cut and given an ellipsis. For example, a
            // 10-character name shows its first 8 characters followed by "...", while an
            // 8-character name shows unchanged.
            if (resultListBean.getAuthor().length() > 8) {
                holder.tvCaseNumber.setText(resultListBean.getAuthor().substring(0, 8) + "...");
            } else {
                holder.tvCaseNumber.setText(resultListBean.getAuthor());
            }
        } else {
            // A null or empty author shows a fixed placeholder string instead, so a recycled card
            // never keeps the previous author.
            holder.tvCaseNumber.setText("无");
        }


        // The raw publish time is passed to DateUtil.putDate, and its result is shown as is.
        holder.tvCaseDate.setText(DateUtil.putDate(resultListBean.getPublishTime()));

        holder.llSearchResultDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 1, "");
            }
        });

        holder.llSearchResultShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 2, "");
            }
        });

        // "1" shows the collected icon. Any other value, including "0" and null, shows the
        // normal icon.
        if (!TextUtils.equals(resultListBean.getIsCollect(), "1")) {
            holder.ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
        } else {
            holder.ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
        }

        holder.llSearchResultCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap only reports code 3. The icon above changes only when the item is bound
                // again with a different isCollect value.
                recycleViewCallback.onitemclick(position, 3, "");
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the card itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_point, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * tvCaseNumberShow, tvCaseDateShow and the three action labels are bound but not written by
     * this adapter, so their text comes from the layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_case_number_show)
        TextView tvCaseNumberShow;
        @BindView(R.id.tv_case_number)
        TextView tvCaseNumber;
        @BindView(R.id.tv_case_date)
        TextView tvCaseDate;
        @BindView(R.id.tv_case_date_show)
        TextView tvCaseDateShow;
        @BindView(R.id.tv_search_content)
        TextView tvSearchContent;
        @BindView(R.id.tv_search_result_delete)
        TextView tvSearchResultDelete;
        @BindView(R.id.tv_search_result_collect)
        TextView tvSearchResultCollect;
        @BindView(R.id.tv_search_result_share)
        TextView tvSearchResultShare;


        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_search_result_delete)
        LinearLayout llSearchResultDelete;
        @BindView(R.id.ll_search_result_share)
        LinearLayout llSearchResultShare;
        @BindView(R.id.ll_search_result_collect)
        LinearLayout llSearchResultCollect;

        @BindView(R.id.iv_collect)
        ImageView ivCollect;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
