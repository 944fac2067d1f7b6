/*
 * Shows one article detail as a RecyclerView with four row kinds, chosen by each item's type. Type
 * 0 is a basic info block, 1 a list of related rules that collapses to three entries, 2 a single
 * rich text paragraph, and 3 a titled paragraph with a case list and action icons.
 * onCreateViewHolder inflates the layout for the type, and onBindViewHolder casts the holder to
 * the matching class, so an item's type must stay between 0 and 3. Every user action goes to the
 * one ItemClickListener2 as an int, an action code and a string. Inline HTML links become
 * clickable spans through handleStringData and setContent.
 */
package com.fenverex.headline.ui.question.adapter;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.ArticleCaseListVo;
import com.fenverex.headline.vo.LawArticleItemVo;
import com.fenverex.headline.widget.NoSRecycleView;

import java.util.List;

import callback.ItemClickListener2;

public class LawDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    private Context context;

    /**
     * Backing list: its order sets the row positions, and each element's getType() picks the row
     * layout.
     */
    private List<LawArticleItemVo> data;

    /**
     * Adapter-wide flag flipped by every rule row's toggle; it only decides whether code 6 is sent
     * with 1 or 0, and rows do not read it when drawing.
     */
    private boolean isOpen = false;

    /**
     * Receives every click. The codes used here are 1 rule entry, 2 close, 3 more, 4 ai icon, 5
     * case entry, 6 expand toggle and 7 inline link.
     */
    private ItemClickListener2 callback ;

    //构造器
    public LawDetailAdapter(Context context, List<LawArticleItemVo> listData, ItemClickListener2 callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = listData;
        this.callback = callback;
    }

    //指定加载不同的view
    @Override
    public int getItemViewType(int position) {
        // The item type doubles as the view type, so this method, onCreateViewHolder and
        // onBindViewHolder must agree on the same four values.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 3 map to their layouts; any other type reaches the final return null.
        if (viewType == 0) {
            View v = mInflater.inflate(R.layout.item_law_detail_type_info, parent, false);
            return new InfoViewHolder(v);
        } else if (viewType == 1) {
            View v = mInflater.inflate(R.layout.item_law_detail_type_rule, parent, false);
            return new RuleViewHolder(v);
        } else if (viewType == 2) {
            View v = mInflater.inflate(R.layout.item_law_detail_type_text_one, parent, false);
            return new TextOneViewHolder(v);
        } else if (viewType == 3) {
            View v = mInflater.inflate(R.layout.item_law_detail_type_text_two, parent, false);
            return new TextTwoViewHolder(v);
        }
        return null;
    }

    // 把 onclick / onmouseenter 属性改成 href，便于 Html 解析出链接
    private String handleStringData(String str) {
        // Null or empty input gives "", so setContent always passes a string to Html.fromHtml.
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("onclick")) {
                // Example: onclick="onLaws_detail(12)" becomes href="id=(12)", so Html.fromHtml
                // sees an anchor whose URL carries the id= marker that setContent keeps clickable.
                // The onmouseenter branch runs only when "onclick" is absent, and it maps only the
                // reference-material prefix to number=.
                return str.replaceAll("onclick", "href").replaceAll("onLaws_detail", "id=").replaceAll("onLaws_reference_material", "number=");
            } else if (str.contains("onmouseenter")) {
                return str.replaceAll("onmouseenter", "href").replaceAll("onLaws_reference_material", "number=");
            }
            return str;
        }
        return "";
    }

    /**
     * 改变文字颜色
     */
    private void setContent(TextView tv, String str, int position) {
        // Raw newlines are turned into <br> before parsing, because HTML parsing would otherwise
        // collapse them into spaces.
        Spanned html = Html.fromHtml(handleStringData(str).replaceAll("\n", "<br>"));
        //处理颜色
        SpannableStringBuilder spannable = new SpannableStringBuilder(html);
        // Each parsed link is swapped out. A MyURLSpan is added only for URLs carrying id= or
        // number=, every link gets the blue colour, and the original URLSpan is removed, so a link
        // without those markers shows in colour but does nothing on tap.
        URLSpan[] urls = spannable.getSpans(0, html.length(), URLSpan.class);
        for (URLSpan span : urls) {
            // The row position is stored so the click can report which row the link sat in.
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL(),position);
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // The original flags are reused so the new span behaves at its edges like the one it
            // replaces.
            int flags = spannable.getSpanFlags(span);
            if (myURLSpan.mUrl.contains("id=") || myURLSpan.mUrl.contains("number=")) {
                spannable.setSpan(myURLSpan, start, end, flags);
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4));
            spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.removeSpan(span);
        }

        //设置文本资源和点击事件
        tv.setText(spannable);
        //设置TextView可点击
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Info row: onBindViewHolder fills its six views with the title, level, timeliness, publish
     * date, active date and publisher name.
     */
    static class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_detail_title)
        TextView titleView;
        @BindView(R.id.law_detail_work)
        TextView workView;
        @BindView(R.id.law_detail_time)
        TextView timeView;
        @BindView(R.id.law_detail_start)
        TextView startView;
        @BindView(R.id.law_detail_end)
        TextView endView;
        @BindView(R.id.law_detail_place)
        TextView placeView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so they are set before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rule row: statusView is the expand/collapse control, and textView and imgView are its label
     * and arrow.
     */
    static class RuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_detail_list_rule)
        NoSRecycleView listView;
        @BindView(R.id.law_detail_rule_status)
        LinearLayout statusView;
        @BindView(R.id.law_detail_rule_text)
        TextView textView;
        @BindView(R.id.law_detail_rule_img)
        ImageView imgView;

        public RuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TextOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_detail_text)
        TextView textView;

        public TextOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TextTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_detail_text_one)
        TextView textOneView;
        @BindView(R.id.law_detail_text_two)
        TextView textTwoView;
        @BindView(R.id.law_detail_text_list_view)
        LinearLayout contentView;
        @BindView(R.id.law_detail_text_close)
        ImageView closeView;
        @BindView(R.id.law_detail_text_list)
        NoSRecycleView listView;
        @BindView(R.id.law_detail_text_more)
        TextView moreView;
        @BindView(R.id.law_detail_text_ai)
        ImageView aiView;


        public TextTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setTextData(TextView textView, String content){
        // Null or empty content shows a placeholder, so the view never keeps text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(content)){
            textView.setText(content);
        } else {
            textView.setText("暂无信息");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listeners below capture this bind-time position, so the callback receives the
        // position the row had when it was last bound.
        LawArticleItemVo item = data.get(position);
        //基础信息
        if (item.getType() == 0) {
            InfoViewHolder mHodler = (InfoViewHolder) holder;
            setTextData(mHodler.titleView, item.getInfoVo().getTitle());
            setTextData(mHodler.workView, item.getInfoVo().getLevelName());
            setTextData(mHodler.timeView, item.getInfoVo().getTimelinessName());
            setTextData(mHodler.startView, item.getInfoVo().getPublishDate());
            setTextData(mHodler.endView, item.getInfoVo().getActiveDate());
            setTextData(mHodler.placeView, item.getInfoVo().getPublisherName());
        } else if (item.getType() == 1) {
            //相关规则
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            LawDetailRuleAdapter adapter;
            // More than three cases enables the toggle. For example, 5 cases show entries 0 to 2
            // when collapsed and all 5 when expanded. Three or fewer cases always show in full,
            // with the toggle hidden.
            if (item.getCaseList().size() > 3) {
                RuleViewHolder mHodler = (RuleViewHolder) holder;
                mHodler.statusView.setVisibility(View.VISIBLE);
                int size;
                // The drawn state comes from item.isOpen(), which this adapter does not change, so
                // whoever receives code 6 must update the item and rebind the row.
                if (item.isOpen()) {
                    size = item.getCaseList().size();
                    mHodler.textView.setText("点击收起");
                    mHodler.imgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                } else {
                    size = 3;
                    mHodler.textView.setText("点击展开");
                    mHodler.imgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                }
                // subList is a view over the case list starting at 0, so an inner click index
                // points to the same case as in the full list; the click reports code 1 with that
                // case id.
                List<ArticleCaseListVo> listVos = item.getCaseList().subList(0, size);
                adapter = new LawDetailRuleAdapter(context, listVos, positon -> {
                    callback.onitemclick(position, 1, listVos.get(positon).getId());
                });
                mHodler.listView.setAdapter(adapter);
            } else {
                RuleViewHolder mHodler = (RuleViewHolder) holder;
                mHodler.statusView.setVisibility(View.GONE);
                adapter = new LawDetailRuleAdapter(context, item.getCaseList(), positon -> {
                    callback.onitemclick(position, 1, item.getCaseList().get(positon).getId());
                });
                mHodler.listView.setAdapter(adapter);
            }
            RuleViewHolder mHodler = (RuleViewHolder) holder;
            // A fresh LinearLayoutManager is attached on every bind, after the adapter has been
            // set.
            mHodler.listView.setLayoutManager(layoutManager);
            mHodler.statusView.setOnClickListener(v -> {
                // Code 6 carries 1 in the first argument when the flag turns on and 0 when it
                // turns off, not a row position.
                isOpen = !isOpen;
                if (isOpen) {
                    callback.onitemclick(1, 6, "");
                } else {
                    callback.onitemclick(0, 6, "");
                }
            });
        } else if (item.getType() == 2) {
            // Empty text hides the view, which also resets a recycled holder that was visible
            // before.
            if (!TextUtils.isEmpty(item.getTextItemVo().getText())) {
                TextOneViewHolder mHodler = (TextOneViewHolder) holder;
                setContent(mHodler.textView, item.getTextItemVo().getText(), position);
                mHodler.textView.setVisibility(View.VISIBLE);
            } else {
                TextOneViewHolder mHodler = (TextOneViewHolder) holder;
                mHodler.textView.setVisibility(View.GONE);
            }
        } else if (item.getType() == 3) {
            // Title, body and case list are each shown or hidden on their own, so a row can show
            // any mix of them.
            if (!TextUtils.isEmpty(item.getTextItemVo().getName())){
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                setContent(mHolder.textOneView, item.getTextItemVo().getName(), position);
                mHolder.textOneView.setVisibility(View.VISIBLE);
            }else {
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                mHolder.textOneView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getTextItemVo().getText())){
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                setContent(mHolder.textTwoView, item.getTextItemVo().getText(),position);
                mHolder.textTwoView.setVisibility(View.VISIBLE);
            } else {
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                mHolder.textTwoView.setVisibility(View.GONE);
            }
            //设置内容数据
            if (item.getTextItemVo().getData() != null && item.getTextItemVo().getData().size() > 0){
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                mHolder.contentView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                LawDetailCaseAdapter adapter = new LawDetailCaseAdapter(context,item.getTextItemVo().getData(), casePosition -> {
                    callback.onitemclick(position, 5, item.getTextItemVo().getData().get(casePosition).getId());
                });
                mHolder.listView.setLayoutManager(layoutManager);
                mHolder.listView.setAdapter(adapter);
            }else {
                TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
                mHolder.contentView.setVisibility(View.GONE);
            }

            TextTwoViewHolder mHolder = (TextTwoViewHolder) holder;
            // The close icon sends code 2 and the ai icon sends code 4, both with an empty string.
            mHolder.closeView.setOnClickListener(v -> {
                callback.onitemclick(position, 2, "");
            });
            mHolder.moreView.setOnClickListener(v -> {
                // If reading or converting the num name throws, the error is printed and code 3 is
                // still sent, with an empty string.
                try {
                    callback.onitemclick(position, 3, String.valueOf(item.getTextItemVo().getNumName()));
                } catch (Exception e){
                    e.printStackTrace();
                    callback.onitemclick(position, 3, "");
                }
            });
            mHolder.aiView.setOnClickListener(v -> {
                callback.onitemclick(position, 4, "");
            });
        }
    }

    /**
     * Clickable replacement for a parsed link. Either branch of onClick sends code 7 with the row
     * position and the full rewritten URL, for example "id=(12)", so the receiver must tell id=
     * links from number= links.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private int mPosition;

        MyURLSpan(String url,int position) {
            mUrl = url;
            mPosition = position;
        }

        @Override
        public void onClick(View widget) {
            if (mUrl.contains("number=")) {
                callback.onitemclick(mPosition, 7, mUrl);
            } else {
                callback.onitemclick(mPosition, 7, mUrl);
            }
        }
    }

    public void setListData(List<LawArticleItemVo> listData) {
        // Only swaps the list reference; the caller must notify the adapter before the rows
        // redraw.
        data = listData;
    }

}
