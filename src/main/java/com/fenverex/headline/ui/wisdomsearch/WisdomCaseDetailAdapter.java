/*
 * Lists the parts of a case detail in a RecyclerView. The data list holds mixed objects:
 * getItemViewType maps each one to a row type by its class, onCreateViewHolder inflates a layout
 * for that type, and onBindViewHolder fills the row according to the holder's class. Body text and
 * related-article entries pass through setContent, which turns the HTML into styled spans,
 * recolors links and attaches a text-selection helper. User actions go to the one
 * ItemClickListener2 with a code as the second argument: 0 for a row tap, 1 for selected text, 2
 * for a link. setFontLevel rescales body text and rebinds every row.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CaseDetailNoPublic;
import com.fenverex.headline.vo.CaseRelateArticles;
import com.fenverex.headline.vo.WisdomCaseDetailVO;
import com.fenverex.headline.widget.selectable.OnSelectListener;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import app.stats.HeadlineConstants;

import callback.ItemClickListener2;

import java.util.List;

import log.LogUtil;

public class WisdomCaseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller and never changed here; it is read on every count, type and bind, so
     * the caller must notify the adapter after editing it.
     */
    List<Object> data;
    LayoutInflater layoutInflater;
    /**
     * Used by setContent for the link and selection colors; onBindViewHolder uses the holder
     * view's own context instead.
     */
    private Context context;
    private ItemClickListener2 recycleViewCallback;
    /**
     * Row type ids returned by getItemViewType and matched in onCreateViewHolder; any other value
     * gets the content layout.
     */
    private static final int TYPE_CONTENT = 4;
    private static final int TYPE_LAW = 5;
    private static final int TYPE_NO_PUBLIC = 6;
    /**
     * Text scale of the content rows: font level 0 (the default) is 1.0, each level adds 12%.
     */
    private float fontScale = 1f;

    public WisdomCaseDetailAdapter(Context context, List<Object> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The two special classes are checked first; every other object, including the final row,
        // is treated as content.
        Object object = data.get(position);
        if (object instanceof CaseRelateArticles) {
            LogUtil.print("position " + position + " type " + TYPE_LAW);
            return TYPE_LAW;
        } else if (object instanceof CaseDetailNoPublic) {
            LogUtil.print("position " + position + " type " + TYPE_NO_PUBLIC);
            return TYPE_NO_PUBLIC;
        } else {
            LogUtil.print("position " + position + " type " + TYPE_CONTENT);
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LogUtil.print("position " + position);
        Object object = data.get(position);
        Context context = holder.itemView.getContext();
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.sp_16);
        int dp8 = (int) context.getResources().getDimension(R.dimen.dp_8);
        // In content rows, every position except the last is cast to DocResultBean, so any other
        // class there throws ClassCastException. A content row at the last position never reads
        // its item and is shown with title and content hidden.
        if (holder instanceof MyViewHolder) {
            if (position != data.size() - 1) {
                WisdomCaseDetailVO.BodyBean.CaseDetailBean.DocResultBean detailBean = (WisdomCaseDetailVO.BodyBean.CaseDetailBean.DocResultBean) object;
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Set visible again because a recycled holder may come from the last row, where
                // both views were set to GONE.
                myViewHolder.tvCaseTitle.setVisibility(View.VISIBLE);
                myViewHolder.tvCaseContent.setVisibility(View.VISIBLE);

                myViewHolder.tvCaseTitle.setText(detailBean.getLabel());
                // The listener keeps the position given at bind time and reports it with code 0.
                myViewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recycleViewCallback.onitemclick(position, 0, "");
                    }
                });
                // The base pixel size times fontScale, for example 48 px × 1.12 = 53.76 px at
                // level 1.
                myViewHolder.tvCaseContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * fontScale);
                setContent(myViewHolder.tvCaseContent, detailBean.getText(), position);
            } else {
                MyViewHolder myViewHolder = (MyViewHolder) holder;

                myViewHolder.tvCaseTitle.setVisibility(View.GONE);
                myViewHolder.tvCaseContent.setVisibility(View.GONE);
            }
        } else if (holder instanceof RelateLawHolder) {
            //相关法条
            CaseRelateArticles caseRelateArticles = (CaseRelateArticles) object;
            RelateLawHolder relateLawHolder = (RelateLawHolder) holder;
            relateLawHolder.tvCaseTitle.setText(caseRelateArticles.getLabel());
            // The label's selected state serves as the expanded flag. Selected shows every entry;
            // unselected hides all entries from the fourth on.
            relateLawHolder.llShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relateLawHolder.tvShowMore.setSelected(!relateLawHolder.tvShowMore.isSelected());
                    if (!relateLawHolder.tvShowMore.isSelected()) {
                        relateLawHolder.tvShowMore.setText("展开全部");
                        showLine(View.GONE, relateLawHolder.llContainer);
                    } else {
                        relateLawHolder.tvShowMore.setText("向上收起");
                        showLine(View.VISIBLE, relateLawHolder.llContainer);
                    }
                }
            });
            // Holders are recycled, so the entries from the previous bind are removed before the
            // new ones are added; without this they would pile up.
            relateLawHolder.llContainer.removeAllViews();
            for (int x = 0; x < caseRelateArticles.getText().size(); x++) {
                // Each article entry must be a String, or this assignment throws.
                String laws = caseRelateArticles.getText().get(x);
                TextView text = new TextView(context);
                text.setPadding(0, dp8, 0, dp8);
                // Entries use the base size without fontScale, so setFontLevel leaves their size
                // unchanged.
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Each entry gets the same HTML, link and selection handling as body text, and
                // carries the row position for selection callbacks.
                setContent(text, laws, position);
                relateLawHolder.llContainer.addView(text, params);
            }

            // With five entries, for example, children 3 and 4 are hidden and the label reads the
            // expand text. Resetting selected to false stops a recycled holder from starting in
            // the expanded state.
            if (caseRelateArticles.getText().size() > 3) {
                //超过三条时折叠多余行
                relateLawHolder.tvShowMore.setText("展开全部");//展开全部
                showLine(View.GONE, relateLawHolder.llContainer);
                relateLawHolder.tvShowMore.setSelected(false);
                relateLawHolder.llShowMore.setVisibility(View.VISIBLE);
            } else {
                // Three or fewer entries need no toggle, and the freshly added entry views are
                // already visible.
                relateLawHolder.llShowMore.setVisibility(View.GONE);
            }
        } else if (holder instanceof NoPublicHolder) {
            // The header row sets the name and forces its layout visible on every bind.
            CaseDetailNoPublic noPublic = (CaseDetailNoPublic) object;
            NoPublicHolder noPublicHolder = (NoPublicHolder) holder;
            noPublicHolder.tvNoPublicName.setText(noPublic.getNoPublicName());
            noPublicHolder.llCaseNopublicLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: level 2 gives 1 + 2 × 0.12 = 1.24, so a 48 px base becomes 59.52 px.
     * notifyDataSetChanged rebinds every row so the new scale takes effect. Negative levels shrink
     * the text, and level -9 or below gives a negative scale.
     */
    public void setFontLevel(int level) {
        fontScale = 1f + level * 0.12f;
        notifyDataSetChanged();
    }

    /**
     * htmlContent must be non-null, since replaceAll is called on it directly; position is only
     * passed through to the selection callback.
     */
    private void setContent(TextView textView,String htmlContent,int position) {
        //\n转为<br>，去除加粗标签
        htmlContent = htmlContent.replaceAll("\n", "<br>");
        htmlContent = htmlContent.replaceAll("<b>", "");
        htmlContent = htmlContent.replaceAll("</b>", "");
        LogUtil.print(htmlContent);
        // Bare <font> tags are swapped for HeadlineConstants.highlightTag before parsing, and each
        // <a href> in the input becomes a URLSpan in the result.
        Spanned htmlStr = Html.fromHtml(htmlContent.replaceAll("<font>", HeadlineConstants.highlightTag));
        SpannableStringBuilder htmlStrBuilder = new SpannableStringBuilder(htmlStr);
        // 处理标签<a></a>
        URLSpan[] urlSpans = htmlStrBuilder.getSpans(0, htmlStr.length(), URLSpan.class);
        // Every link gets the color span and loses its URLSpan, so the default URLSpan click never
        // fires. Only URLs containing id= get a MyURLSpan and stay clickable; the rest become
        // plain colored text.
        for (URLSpan urlSpan : urlSpans) {
            MyURLSpan spa = new MyURLSpan(urlSpan.getURL());
            // 获取原有的URLSpan起始点
            int start = htmlStrBuilder.getSpanStart(urlSpan);
            int end = htmlStrBuilder.getSpanEnd(urlSpan);
            int flags = htmlStrBuilder.getSpanFlags(urlSpan);
            if (spa.mUrl.contains("id=")) {
                htmlStrBuilder.setSpan(spa, start, end, flags);
            }
            // 着色后将原有的URLSpan移除
            htmlStrBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlStrBuilder.removeSpan(urlSpan);
        }
        textView.setText(htmlStrBuilder);
        // 文字需要设置，否则没有其点击效果
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A new selection helper is built on every bind, with the color_CCE5FF selection color and
        // 20 dp cursor handles in color_4285f4.
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder
                (textView).setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20.0F).setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .build();
        mSelectableTextHelper.setSelectListener(new OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content, String selectFlag) {
                // Only selections whose flag equals "1" reach the callback, as code 1 with the
                // selected text.
                if (TextUtils.equals("1",selectFlag)) {
                    LogUtil.print("content "+content);
                    recycleViewCallback.onitemclick(position, 1, content.toString());
                }
            }
        });
    }

    /**
     * Clickable replacement for links whose URL contains id=. A tap sends code 2 with the URL, and
     * always position 0 whatever row holds the link.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            LogUtil.print(mUrl);
            recycleViewCallback.onitemclick(0, 2, mUrl);
        }
    }

    /**
     * Sets the visibility of children from index 3 onward, so the first three entries always stay
     * shown; with three or fewer children nothing changes.
     */
    private void showLine(int visible, LinearLayout ll_container) {
        if (ll_container.getChildCount() > 3) {
            for (int x = 3; x < ll_container.getChildCount(); x++) {
                ll_container.getChildAt(x).setVisibility(visible);
            }
        }
    }

    /**
     * The view type picks the layout: TYPE_LAW gets the related-articles item, TYPE_NO_PUBLIC the
     * header layout, and anything else the content item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_LAW == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wisdom_case_detail_relate_law, parent, false);
            return new RelateLawHolder(view);
        } else if (TYPE_NO_PUBLIC == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_wisdom_case_detail_header, parent, false);
            return new NoPublicHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_wisdom_case_detail, parent, false);
            return new MyViewHolder(view);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_case_title)
        TextView tvCaseTitle;
        @BindView(R.id.tv_case_content)
        TextView tvCaseContent;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Related-articles row. It has a title, a container that receives one TextView per entry, and
     * a show-more bar whose label's selected state marks the expanded state.
     */
    static class RelateLawHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvCaseTitle;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;
        @BindView(R.id.llShowMore)
        LinearLayout llShowMore;
        @BindView(R.id.tv_show_more)
        TextView tvShowMore;

        public RelateLawHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row that shows the non-public name inside a layout forced visible on bind.
     */
    static class NoPublicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_public_name)
        TextView tvNoPublicName;
        @BindView(R.id.ll_case_nopublic_layout)
        LinearLayout llCaseNopublicLayout;

        NoPublicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
