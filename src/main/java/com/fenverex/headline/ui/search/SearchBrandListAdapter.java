/*
 * Shows trademark search results as a list of identical rows built from item beans. Each bind
 * fills eight text views through one helper, loads or clears the picture, and picks the collect
 * icon from the bean's collect flag. Taps on the whole row, the collect area and the share area
 * all go to one ItemClickListener with the row position and an action code of 0, 1 or 2. Rows are
 * inflated from one layout, and their views are reached through ButterKnife fields on the holder.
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
import com.fenverex.headline.vo.BrandTypeVO;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

public class SearchBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference and not copied, so the caller's later changes to this list appear on the
     * next bind or count.
     */
    private List<BrandTypeVO.BodyData.ItemBean> list;
    private ItemClickListener callback;

    public SearchBrandListAdapter(Context context, List<BrandTypeVO.BodyData.ItemBean> list, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    /**
     * A null or empty value shows "--". Otherwise every "<font>" opening tag is swapped for
     * HeadlineConstants.highlightTag, closing tags are left alone, and the result is parsed as
     * HTML. For example, "Big <font>Tea</font>" becomes "Big " + highlightTag + "Tea</font>"
     * before parsing. "<font>" has no regex metacharacters, so replaceAll matches it literally.
     */
    private void setCommonTextValue(TextView textView, String content) {
        if (!TextUtils.isEmpty(content)) {
            textView.setText(Html.fromHtml(content.replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            textView.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The click listeners below capture this bind-time position, which is why the lint check
        // about using the position parameter is suppressed.
        BrandTypeVO.BodyData.ItemBean bean = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        setCommonTextValue(myViewHolder.tvTitle, bean.getTrademarkName());
        setCommonTextValue(myViewHolder.tvNumber, bean.getRegisterNo());
        setCommonTextValue(myViewHolder.tvDate, bean.getApplicationDate());
        setCommonTextValue(myViewHolder.tvGlobal, bean.getInterClassificationName());
        setCommonTextValue(myViewHolder.tvStatus, bean.getTrademarkStatus());
        setCommonTextValue(myViewHolder.tvType, bean.getTrademarkTypeName());
        setCommonTextValue(myViewHolder.tvName, bean.getRegistrantChineseName());
        setCommonTextValue(myViewHolder.tvContent, bean.getTrademarkDesignDesc());
        // With no picture URL, the Glide request on the view is cleared, so a recycled holder does
        // not keep showing the previous row's image.
        if (!TextUtils.isEmpty(bean.getTrademarkPictureUrl())) {
            GlideUtils.displayImage(bean.getTrademarkPictureUrl(), myViewHolder.ivImage);
        } else {
            Glide.with(context).clear(myViewHolder.ivImage);
        }
        // The flag is compared as the string "1"; null or any other value falls to the normal
        // icon, and "1".equals cannot throw on null.
        if ("1".equals(bean.getIsCollect())) {
            myViewHolder.ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_show);
        } else {
            myViewHolder.ivCollect.setBackgroundResource(R.mipmap.icon_collect_list_normal);
        }
        // 详情
        myViewHolder.llItem.setOnClickListener(v -> callback.onitemclick(position, 0));
        // The collect area sends action code 1 and the share area below sends 2. The listener
        // tells the three taps apart only by this code.
        myViewHolder.llCollect.setOnClickListener(v -> callback.onitemclick(position, 1));
        myViewHolder.llShare.setOnClickListener(v -> callback.onitemclick(position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are applied.
        View view = mInflater.inflate(R.layout.item_search_brand_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Non-static inner holder whose fields are filled by the generated binding class during
     * construction.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_brand_data)
        LinearLayout llItem;
        @BindView(R.id.item_brand_title)
        TextView tvTitle;
        @BindView(R.id.item_brand_number)
        TextView tvNumber;
        @BindView(R.id.item_brand_date)
        TextView tvDate;
        @BindView(R.id.item_brand_global)
        TextView tvGlobal;
        @BindView(R.id.item_brand_status)
        TextView tvStatus;
        @BindView(R.id.item_brand_type)
        TextView tvType;
        @BindView(R.id.item_brand_name)
        TextView tvName;
        @BindView(R.id.item_brand_image)
        ImageView ivImage;
        @BindView(R.id.item_brand_content)
        TextView tvContent;
        @BindView(R.id.item_brand_collect)
        LinearLayout llCollect;
        @BindView(R.id.item_brand_collect_image)
        ImageView ivCollect;
        @BindView(R.id.item_brand_share)
        LinearLayout llShare;
        @BindView(R.id.item_brand_share_image)
        ImageView ivShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here in the constructor, because onBindViewHolder reads these
            // fields without null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
