/*
 * Shows penalty search results from SearchExecutiveVO in a RecyclerView, one item_search_executive
 * row per list element. onCreateViewHolder inflates a row and ExecutiveViewHolder binds its views
 * with ButterKnife; onBindViewHolder then fills them from the element at that position, setting
 * fixed labels, coloring marked words in the title and content, and picking the collect icon. Taps
 * on the row, the collect area and the share area all go to the supplied ItemClickListener with
 * the position and a code of 0, 1 or 2. The list is kept by reference, so getItemCount and binding
 * read the caller's list as it currently is.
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
import com.fenverex.headline.vo.SearchExecutiveVO;

import java.util.List;

import listener.ItemClickListener;

public class WisdomSearchExecutiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchExecutiveVO.BodyData.ItemBean> data;
    private Context context;
    private ItemClickListener callback;
    private LayoutInflater layoutInflater;
    /**
     * Put in place of every bare <font> tag in server text so Html.fromHtml colors the marked
     * words; a font tag that already has attributes does not match and is left as is.
     */
    private String colorReplace = "<font color='#4876FF'>";

    public WisdomSearchExecutiveAdapter(Context context, List<SearchExecutiveVO.BodyData.ItemBean> demands, ItemClickListener callback) {
        this.data = demands;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null; an empty list gives no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        SearchExecutiveVO.BodyData.ItemBean bean = data.get(i);
        ExecutiveViewHolder viewHolder = (ExecutiveViewHolder) holder;
        // The labels are written on every bind because WisdomSearchFileAdapter puts different
        // labels into the same layout; here they read as penalty authority, penalty document
        // number and penalty date.
        viewHolder.tvNumberTip.setText("处罚机构：");
        viewHolder.tvAddressTip.setText("处罚文号：");
        viewHolder.tvNameTip.setText("处罚时间：");
        // The time row is hidden, so tvTime and tvTimeTip are not filled here; the penalty date is
        // shown in tvName under the date label.
        viewHolder.llTimeView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // For example "fine <font>bank</font>" becomes "fine <font color=...>bank</font>", and
            // Html.fromHtml turns that into styled text with "bank" colored; replaceAll treats
            // "<font>" as a pattern, which has no special characters here.
            viewHolder.tvTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>", colorReplace)));
        } else {
            viewHolder.tvTitle.setText("");
        }
        // Each text field falls back to "--" when its value is null or empty, since
        // TextUtils.isEmpty covers both; a recycled row therefore never keeps the previous item's
        // text.
        if (!TextUtils.isEmpty(bean.getpOrganization())) {
            viewHolder.tvNumber.setText(bean.getpOrganization());
        } else {
            viewHolder.tvNumber.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getpNo())) {
            viewHolder.tvAddress.setText(bean.getpNo());
        } else {
            viewHolder.tvAddress.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getpDate())) {
            viewHolder.tvName.setText(bean.getpDate());
        } else {
            viewHolder.tvName.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            viewHolder.tvContent.setText(Html.fromHtml(bean.getContent().replaceAll("<font>", colorReplace)));
        } else {
            viewHolder.tvContent.setText("");
        }
        // Both branches set an image so that a recycled row never shows another item's collect
        // state.
        if (bean.isCollect()) {
            viewHolder.ivCollection.setImageResource(R.mipmap.icon_collect_list_show);
        } else {
            viewHolder.ivCollection.setImageResource(R.mipmap.icon_collect_list_normal);
        }
        // i is the position captured when this row was bound; the second argument tells the
        // listener which area was tapped: 0 the whole row, 1 collect, 2 share.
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
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it. The view type argument is not read,
        // so every row uses this one layout.
        View cell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_executive, viewGroup, false);
        return new ExecutiveViewHolder(cell);
    }

    /**
     * Holds the row's views; its fields are package-visible so the matching _ViewBinding class can
     * assign and clear them.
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
            // Fills the @BindView fields through
            // WisdomSearchExecutiveAdapter$ExecutiveViewHolder_ViewBinding; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
