/*
 * Shows the items of a law document in a RecyclerView, each row having a title and a body that may
 * be hidden. onBindViewHolder chooses by level: level-2 items render name and text together as one
 * bold HTML title, and other items render their text as HTML in the content view, with link spans
 * swapped for clickable spans. Every user action goes to the single ItemClickListener2 with a type
 * code: 0 for a row tap, 1 for selected text and 2 for a link tap. The list passed in is kept by
 * reference and read on each bind.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.HtmlTagHandler;
import com.fenverex.headline.vo.WisdomLawDetailVO;
import com.fenverex.headline.widget.selectable.OnSelectListener;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import java.util.List;

import callback.ItemClickListener2;

import log.LogUtil;

public class WisdomLawDetailAdapter extends RecyclerView.Adapter<WisdomLawDetailAdapter.MyViewHolder> {
      /**
       * Rows are shown in list order, and getItemCount reads its size directly, so the caller must
       * notify the adapter after changing it.
       */
      List<WisdomLawDetailVO.BodyBean.ItemsBean> data;
      private Context context;
      private ItemClickListener2 recycleViewCallback;
      LayoutInflater layoutInflater;

      public WisdomLawDetailAdapter(Context context, List<WisdomLawDetailVO.BodyBean.ItemsBean> data, ItemClickListener2 listener) {
            this.data = data;
            this.context = context;
            this.recycleViewCallback = listener;
            layoutInflater = LayoutInflater.from(context);
      }


   @Override
      public int getItemCount() {
            return data.size();
      }

      @Override
      public void onBindViewHolder(final MyViewHolder holder, final int position) {
           WisdomLawDetailVO.BodyBean.ItemsBean item = data.get(position);
            // Level-2 items are headings: name and text, joined by two spaces, are parsed as one
            // HTML string with the custom myfont tag handled by HtmlTagHandler, and the content
            // view is hidden.
            if (item.getLevel()==2){
                  holder.tvCaseTitle.setVisibility(View.VISIBLE);
                  holder.tvCaseTitle.setText(Html.fromHtml(item.getName()+"  "+item.getText(),null,new HtmlTagHandler("myfont")));
                  holder.tvCaseContent.setVisibility(View.GONE);
                  // The typeface is set in both branches because holders are recycled; a holder
                  // reused after showing a heading would otherwise stay bold.
                  holder.tvCaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                  // Newlines become <br> because Html.fromHtml treats raw line breaks as spaces,
                  // and bold tags are stripped so body text stays normal weight; for example,
                  // "Art.\n<b>1</b>" becomes "Art.<br>1".
                  String text = item.getText().replaceAll("\n","<br>").replaceAll("<b>","").replaceAll("</b>","");
                  LogUtil.e(text);
                  Spanned spanned = Html.fromHtml(text, null, new HtmlTagHandler("myfont"));
                  SpannableStringBuilder ssb =  new SpannableStringBuilder(spanned);

                  // Each link span is replaced by a MyURLSpan over the same range with the same
                  // flags, plus a blue colour span, and the original span is removed. A tap
                  // therefore reaches the listener instead of the default URLSpan handling, which
                  // opens the URL.
                  URLSpan[] spans = ssb.getSpans(0, spanned.length(), URLSpan.class);
                  for (URLSpan span : spans) {
                        MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
                        int start = ssb.getSpanStart(span);
                        int end = ssb.getSpanEnd(span);
                        int flags = ssb.getSpanFlags(span);
                        ssb.setSpan(myURLSpan, start, end, flags);
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.removeSpan(span);
                  }

                  holder.tvCaseTitle.setVisibility(View.GONE);
                  // The title is given the plain name but hidden here; the check below then
                  // decides its final visibility.
                  holder.tvCaseTitle.setText(item.getName());
                  holder.tvCaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                  holder.tvCaseContent.setText(ssb);
                  holder.tvCaseContent.setVisibility(View.VISIBLE);
            }
            // Runs after both branches and overrides their title visibility: a null or empty name
            // hides the title and any other name shows it. A level-2 item with an empty name
            // therefore shows neither view, and a body item with a name shows both its plain name
            // and its content.
            if (TextUtils.isEmpty(item.getName())){
                  holder.tvCaseTitle.setVisibility(View.GONE);
            } else{
                  holder.tvCaseTitle.setVisibility(View.VISIBLE);
            }

            //一定要设置这个才会处理ClickSpan的点击事件
            holder.tvCaseContent.setMovementMethod(LinkMovementMethod.getInstance());

            // The listener is rebuilt on every bind so it captures this bind's position and
            // reports (position, 0, "") for a row tap.
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        recycleViewCallback.onitemclick(position,0,"");
                  }
            });

            // A new selection helper is attached to the content view on each bind, setting the
            // selection highlight colour and the handle size and colour.
            new SelectableTextHelper.Builder( holder.tvCaseContent)
                    .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                    .build()
                    .setSelectListener(new OnSelectListener() {
                        @Override
                        public void onTextSelected(CharSequence content, String flag) {
                            // Only flag "1" forwards the selection, as (position, 1, selected
                            // text); TextUtils.equals also accepts a null flag without throwing.
                            if (TextUtils.equals("1",flag)){
                                recycleViewCallback.onitemclick(position,1,content.toString());
                            }
                        }
                    });


      }

      @Override
      public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_case_detail, parent, false);
            return new MyViewHolder(view);
      }


      /**
       * Row holder for item_wisdom_case_detail; ButterKnife.bind fills the three annotated fields
       * from itemView, so those ids must exist in that layout.
       */
      public static class MyViewHolder extends RecyclerView.ViewHolder {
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
       * Inner rather than static so that it can reach the adapter's recycleViewCallback.
       */
      private class MyURLSpan extends ClickableSpan {
            private String mUrl;

            MyURLSpan(String url) {
                  mUrl = url;
            }

            @Override
            public void onClick(View widget) {
                  LogUtil.e(mUrl);
                  // Passes 0 as the position because the span does not know its row; the URL in
                  // the third argument identifies what was tapped.
                  recycleViewCallback.onitemclick(0,2,mUrl);
            }
      }
}
