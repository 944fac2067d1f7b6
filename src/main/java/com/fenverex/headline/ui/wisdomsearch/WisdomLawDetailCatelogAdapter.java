/*
 * Lists the same item type as a catalog in which only level-2 items show, each as a plain-text
 * title followed by a divider line, while other items are bound with both hidden. Tapping a row
 * reports its position with type 0 to the ItemClickListener2. filterHtmlLabel strips a fixed set
 * of markup tags from the heading so it displays as plain text instead of raw tags.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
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
import com.fenverex.headline.vo.WisdomLawDetailVO;

import java.util.List;

import callback.ItemClickListener2;

public class WisdomLawDetailCatelogAdapter extends RecyclerView.Adapter<WisdomLawDetailCatelogAdapter.MyViewHolder> {
     List<WisdomLawDetailVO.BodyBean.ItemsBean> data;
      private Context context;
      private ItemClickListener2 recycleViewCallback;
      LayoutInflater layoutInflater;

      public WisdomLawDetailCatelogAdapter(Context context, List<WisdomLawDetailVO.BodyBean.ItemsBean> data, ItemClickListener2 listener) {
            this.data = data;
            this.context = context;
            this.recycleViewCallback = listener;
            layoutInflater = LayoutInflater.from(context);
      }


      /**
       * Removes only these exact tag strings, in both double- and single-quoted attribute forms,
       * plus every newline; other tags are left in place. The patterns are regexes but contain no
       * special characters, so they match literally. For example, "<myfont color=\"#4876FE\">Ch
       * 1</myfont>\n" becomes "Ch 1"; null or empty input returns "".
       */
      private String filterHtmlLabel(String html) {
            if (!TextUtils.isEmpty(html)) {
                  return html.replaceAll("<myfont color=\"#4876FE\">", "").replaceAll("</myfont>", "")
                          .replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("<font color=\"#FFA51C\">", "")
                          .replaceAll("</font>", "").replaceAll("<bg>", "").replaceAll("</bg>", "")
                          .replaceAll("<myfont color='#4876FE'>", "").replaceAll("</myfont>", "")
                          .replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("<font color='#FFA51C'>", "")
                          .replaceAll("</font>", "").replaceAll("<bg>", "").replaceAll("</bg>", "")
                          .replaceAll("\n", "");
            }
            return "";
      }

      @Override
      public int getItemCount() {
            return data.size();
      }

      @Override
      public void onBindViewHolder(final MyViewHolder holder, final int position) {
           WisdomLawDetailVO.BodyBean.ItemsBean item = data.get(position);
           // Name and text are joined with three spaces; Java string concatenation turns a null
           // part into the word "null".
           String title = item.getName()+"   "+item.getText();
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        // Reports (position, 0, "") for a tap on any row, using the position
                        // captured when it was bound.
                        recycleViewCallback.onitemclick(position,0,"");
                  }
            });
            // Both visibility states are set on every bind because holders are recycled; a holder
            // that last showed a heading must have its title and divider hidden again for other
            // levels.
            if (item.getLevel()==2){
                  holder.tvCatelogTitle.setText(filterHtmlLabel(title));
                  holder.tvCatelogTitle.setVisibility(View.VISIBLE);
                  holder.viewLine.setVisibility(View.VISIBLE);
            }else {
                  holder.tvCatelogTitle.setVisibility(View.GONE);
                  holder.viewLine.setVisibility(View.GONE);
            }
      }

      @Override
      public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_case_detail_catelog, parent, false);
            return new MyViewHolder(view);
      }


      /**
       * Row holder for item_wisdom_case_detail_catelog; ButterKnife.bind fills the annotated
       * fields from itemView.
       */
      static class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_catelog_title)
            TextView tvCatelogTitle;
            @BindView(R.id.view_line)
            View viewLine;
            @BindView(R.id.ll_root_view)
            LinearLayout llRootView;
            public MyViewHolder(View itemView) {
                  super(itemView);
                  ButterKnife.bind(this, itemView);
            }
      }
}
