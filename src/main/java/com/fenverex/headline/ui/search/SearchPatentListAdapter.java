/*
 * Shows patent search results as a list, one row per patent item. The adapter inflates a single
 * row layout, and ButterKnife fills each holder's views from its annotations. On every bind, each
 * text field goes through a shared formatter that swaps in a highlight tag and renders HTML, and
 * list fields are first joined into one string. Row, collect and share taps all go to one
 * callback, with the row position and an action code.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.Glide;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.PatentTypeVO;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

/**
 * 专利列表Adapter
 */
public class SearchPatentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*列表数据*/
    private List<PatentTypeVO.BodyBean.PatentTypeBean> list;
    /*上下文*/
    private Context context;
    /*加载视图*/
    private LayoutInflater mInflater;
    /*列表项点击事件*/
    private ItemClickListener callback;

    /**
     * Keeps the caller's list itself rather than a copy, so the item count and the bound rows
     * follow whatever that list holds at the time.
     */
    public SearchPatentListAdapter(Context context, List<PatentTypeVO.BodyBean.PatentTypeBean> list, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fills every field from the item at this position, showing a dash for empty values. It also
     * sets tap listeners that report code 0 for the whole row, 1 for collect and 2 for share, each
     * with the position captured at this bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PatentTypeVO.BodyBean.PatentTypeBean item = list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        //赋值
        setCommonTextValue(viewHolder.tvTitle, item.getTitle());
        setCommonTextValue(viewHolder.tvNumber, item.getApplyNo());
        setCommonTextValue(viewHolder.tvDate, item.getApplyDate());
        setCommonTextValue(viewHolder.tvBig, listToString(item.getIpcBigGroup()));
        setCommonTextValue(viewHolder.tvPublic, item.getPublicNo());
        setCommonTextValue(viewHolder.tvPubDate, item.getPublicDate());
        setCommonTextValue(viewHolder.tvPower, item.getAuthorizationDate());
        setCommonTextValue(viewHolder.tvPeople, item.getProposer());
        setCommonTextValue(viewHolder.tvDevelop, listToString(item.getInventorArr()));
        setCommonTextValue(viewHolder.tvContent, item.getSummary());
        // Clearing the image when there is no poster stops a recycled row from still showing the
        // previous item's picture.
        if (!TextUtils.isEmpty(item.getPosterUrl())) {
            GlideUtils.displayImage(item.getPosterUrl(), viewHolder.ivImage);
        } else {
            Glide.with(context).clear(viewHolder.ivImage);
        }
        // Only the exact string "1" selects the collected icon; null or any other value shows the
        // normal one, and putting the constant first keeps a null value from throwing.
        if ("1".equals(item.getIsCollect())) {
            viewHolder.ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_show);
        } else {
            viewHolder.ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_normal);
        }
        //列表项点击
        viewHolder.llItem.setOnClickListener(view -> callback.onitemclick(position, 0));
        //收藏
        viewHolder.llCollect.setOnClickListener(view -> callback.onitemclick(position, 1));
        //转发
        viewHolder.llShare.setOnClickListener(view -> callback.onitemclick(position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves it to the RecyclerView to attach the row, while the parent still
        // supplies layout parameters. viewType is ignored, so every row is a MyViewHolder, which
        // the cast in onBindViewHolder relies on.
        View mItemView = mInflater.inflate(R.layout.item_search_patent_list, parent, false);
        return new SearchPatentListAdapter.MyViewHolder(mItemView);
    }

    private void setCommonTextValue(TextView text, String value) {
        if (!TextUtils.isEmpty(value)) {
            // Any <font> tag in the value is replaced by the app's highlight tag before HTML
            // rendering; a null or empty value shows "--" instead.
            text.setText(Html.fromHtml(value.replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            text.setText("--");
        }
    }

    //字符集合转字符
    private String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (String str : list) {
                builder.append(str);
                builder.append("、");
            }
            // Drops the single trailing separator: for ["A","B"] the builder holds "A、B、" and the
            // result is "A、B". A null or empty list gives "--", which the caller then displays
            // unchanged.
            return builder.substring(0, builder.toString().length() - 1);
        } else {
            return "--";
        }
    }

    /**
     * 专利列表项Holder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_patent_data)
        LinearLayout llItem;
        @BindView(R.id.item_patent_title)
        TextView tvTitle;
        @BindView(R.id.item_patent_number)
        TextView tvNumber;
        @BindView(R.id.item_patent_date)
        TextView tvDate;
        @BindView(R.id.item_patent_big)
        TextView tvBig;
        @BindView(R.id.item_patent_public)
        TextView tvPublic;
        @BindView(R.id.item_patent_pubdate)
        TextView tvPubDate;
        @BindView(R.id.item_patent_power)
        TextView tvPower;
        @BindView(R.id.item_patent_people)
        TextView tvPeople;
        @BindView(R.id.item_patent_develop)
        TextView tvDevelop;
        @BindView(R.id.item_patent_image)
        ImageView ivImage;
        @BindView(R.id.item_patent_content)
        TextView tvContent;
        @BindView(R.id.item_patent_collect)
        LinearLayout llCollect;
        @BindView(R.id.item_patent_collect_image)
        ImageView ivCollect;
        @BindView(R.id.item_patent_share)
        LinearLayout llShare;
        @BindView(R.id.item_patent_share_image)
        ImageView ivShare;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above from this row view, which must contain every listed
            // id.
            ButterKnife.bind(this, view);
        }

    }
}
