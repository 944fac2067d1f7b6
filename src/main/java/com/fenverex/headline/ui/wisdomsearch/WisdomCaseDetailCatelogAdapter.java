/*
 * Shows a list of catalog titles, each a string that may carry some markup, and reports which one
 * was tapped. onBindViewHolder strips a fixed set of tags through filterHtmlLabel and sets the
 * result as plain text. A tap anywhere on the row calls the listener with the row position and
 * code 0.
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

import java.util.List;

import callback.ItemClickListener2;

public class WisdomCaseDetailCatelogAdapter extends RecyclerView.Adapter<WisdomCaseDetailCatelogAdapter.MyViewHolder> {
    /**
     * Read on every count and bind but never changed here, so the caller must notify the adapter
     * after editing it.
     */
    List<String> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener2 recycleViewCallback;

    public WisdomCaseDetailCatelogAdapter(Context context, List<String> data, ItemClickListener2 recycleViewCallback) {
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String catelogTitle = data.get(position);

        holder.tvCatelogTitle.setText(filterHtmlLabel(catelogTitle));
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position given at bind time, with an empty string as the third
                // argument.
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
    }

    /**
     * Removes only the exact tag strings listed, in both double- and single-quoted attribute
     * forms, plus newlines. Other tags remain as literal text, because the result is set as plain
     * text. Example: <body><font color="#FFA51C">Title</font>\n</body> becomes Title. Null or
     * empty input returns an empty string.
     */
    private String filterHtmlLabel(String htmlLabel) {
        if (!TextUtils.isEmpty(htmlLabel)) {
            htmlLabel = htmlLabel.replaceAll("<myfont color=\"#4876FE\">", "").replaceAll("</myfont>", "")
                    .replaceAll("<body>", "").replaceAll("</body>", "")
                    .replaceAll("<font color=\"#FFA51C\">", "").replaceAll("</font>", "")
                    .replaceAll("<bg>", "").replaceAll("</bg>", "")
                    .replaceAll("<myfont color=\'#4876FE\'>", "").replaceAll("</myfont>", "")
                    .replaceAll("<body>", "").replaceAll("</body>", "")
                    .replaceAll("<font color=\'#FFA51C\'>", "").replaceAll("</font>", "")
                    .replaceAll("<bg>", "").replaceAll("</bg>", "")
                    .replaceAll("\n", "");
        } else {
            htmlLabel = "";
        }
        return htmlLabel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wisdom_case_detail_catelog, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_catelog_title)
        TextView tvCatelogTitle;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
