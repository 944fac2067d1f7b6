/*
 * Shows document search results from SearchFileVO in a RecyclerView, reusing the
 * item_search_executive row layout. onCreateViewHolder inflates a row and ExecutiveViewHolder
 * binds it through ButterKnife; onBindViewHolder fills it from the element at that position with
 * labels for procuratorate, document number, case cause and signing date, shows the date row,
 * colors marked words in the title and summary, and picks the collect icon. Taps on the row, the
 * collect area and the share area reach the supplied ItemClickListener with the position and a
 * code of 0, 1 or 2. The list is kept by reference, so count and binding follow the caller's list.
 */
package com.fenverex.headline.ui.wisdomsearch;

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
import com.fenverex.headline.vo.SearchFileVO;

import java.util.List;

import listener.ItemClickListener;

public class WisdomSearchFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchFileVO.BodyData.ItemBean> data;
    private Context context;
    private ItemClickListener callback;
    private LayoutInflater layoutInflater;

    /**
     * Put in place of every bare <font> tag so Html.fromHtml colors the marked words; font tags
     * with attributes are left unchanged.
     */
    private String colorReplace = "<font color='#4876FF'>";

    public WisdomSearchFileAdapter(Context context, List<SearchFileVO.BodyData.ItemBean> demands, ItemClickListener callback) {
        this.data = demands;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor got a null list; an empty list gives no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        SearchFileVO.BodyData.ItemBean bean = data.get(i);
        ExecutiveViewHolder viewHolder = (ExecutiveViewHolder) holder;
        // The labels are set on every bind because the same layout carries other labels in
        // WisdomSearchExecutiveAdapter; the layout alone does not fix them.
        viewHolder.tvNumberTip.setText("检察院：");
        viewHolder.tvAddressTip.setText("文书编号：");
        viewHolder.tvNameTip.setText("案由：");
        viewHolder.tvTimeTip.setText("签发日期：");
        // Unlike the executive list, this list shows the time row, so tvTime and tvTimeTip must be
        // filled below.
        viewHolder.llTimeView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // For example "<font>tax</font> case" becomes "<font color=...>tax</font> case", and
            // Html.fromHtml colors "tax"; an empty or null title clears the view instead.
            viewHolder.tvTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>", colorReplace)));
        } else {
            viewHolder.tvTitle.setText("");
        }
        // Each text field falls back to "--" when its value is null or empty, so a recycled row
        // never keeps old text; the field names do not match the data, for example tvNumber shows
        // the procuratorate.
        if (!TextUtils.isEmpty(bean.getProName())) {
            viewHolder.tvNumber.setText(bean.getProName());
        } else {
            viewHolder.tvNumber.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getDocNo())) {
            viewHolder.tvAddress.setText(bean.getDocNo());
        } else {
            viewHolder.tvAddress.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getCauseName())) {
            viewHolder.tvName.setText(bean.getCauseName());
        } else {
            viewHolder.tvName.setText("--");
        }
        // The signing date goes into tvTime, the view the executive list leaves hidden.
        if (!TextUtils.isEmpty(bean.getProDate())) {
            viewHolder.tvTime.setText(bean.getProDate());
        } else {
            viewHolder.tvTime.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getSummary())) {
            // The body text comes from the summary, not from a content field, and gets the same
            // color replacement as the title.
            viewHolder.tvContent.setText(Html.fromHtml(bean.getSummary().replaceAll("<font>", colorReplace)));
        } else {
            viewHolder.tvContent.setText("");
        }
        // Both branches set an image so a recycled row never shows another item's collect state.
        if (bean.isCollect()) {
            viewHolder.ivCollection.setImageResource(R.mipmap.icon_collect_list_show);
        } else {
            viewHolder.ivCollection.setImageResource(R.mipmap.icon_collect_list_normal);
        }
        // i is the position at bind time; the second argument names the tapped area: 0 the row, 1
        // collect, 2 share.
        viewHolder.llItem.setOnClickListener(v -> {
            callback.onitemclick(i, 0);
        });
        viewHolder.llCollection.setOnClickListener(v -> {
            callback.onitemclick(i, 1);
        });
        viewHolder.llShare.setOnClickListener(v -> {
            callback.onitemclick(i, 2);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row; the view type argument is
        // ignored, so there is a single row kind.
        View cell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_executive, viewGroup, false);
        return new ExecutiveViewHolder(cell);
    }

    /**
     * Holds the row views; package-visible fields let
     * WisdomSearchFileAdapter$ExecutiveViewHolder_ViewBinding assign and clear them.
     */
    static class ExecutiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_executive_item)
        LinearLayout llItem;
        @BindView(R.id.tv_executive_title)
        TextView tvTitle;
        @BindView(R.id.tv_executive_number)
        TextView tvNumber;
        @BindView(R.id.tv_executive_address)
        TextView tvAddress;
        @BindView(R.id.tv_executive_name)
        TextView tvName;
        @BindView(R.id.tv_executive_time)
        TextView tvTime;
        @BindView(R.id.tv_executive_content)
        TextView tvContent;
        @BindView(R.id.ll_executive_collection)
        LinearLayout llCollection;
        @BindView(R.id.iv_executive_collection)
        ImageView ivCollection;
        @BindView(R.id.ll_executive_share)
        LinearLayout llShare;

        @BindView(R.id.tv_executive_number_tip)
        TextView tvNumberTip;
        @BindView(R.id.tv_executive_address_tip)
        TextView tvAddressTip;
        @BindView(R.id.tv_executive_name_tip)
        TextView tvNameTip;
        @BindView(R.id.tv_executive_time_view)
        LinearLayout llTimeView;
        @BindView(R.id.tv_executive_time_tip)
        TextView tvTimeTip;


        ExecutiveViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
