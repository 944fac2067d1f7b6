/*
 * Lists search suggestion strings and colors the first match of the current keyword in each one.
 * setKeyWord only stores the keyword for later binds, so the caller must refresh the list after
 * changing it before rows repaint. Taps report the row index to an optional OnItemClickListener.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

import java.util.ArrayList;

import callback.OnItemClickListener;

public class CaseCauseSearchAdapter extends RecyclerView.Adapter<CaseCauseSearchAdapter.VH> {
    private LayoutInflater mInflater;
    private ArrayList<String> dataList;
    private OnItemClickListener listener;
    private Context mContext;
    /**
     * A null or empty keyword turns highlighting off.
     */
    private String keyWord;

    public CaseCauseSearchAdapter(Context context, ArrayList<String> dataList, OnItemClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {

        String s = dataList.get(i);
        // Plain text is set first, so a recycled row never keeps an old highlight when this string
        // has no match.
        vh.tvSearchText.setText(s);
        if (keyWord != null && !keyWord.isEmpty()){
            if (s.contains(keyWord)){
                // Only the first occurrence is colored. For "labor dispute" and keyword "dispute",
                // start is 6 and total is 13, so part1 is "labor ", part2 is "dispute" and part3
                // is empty.
                int start = s.indexOf(keyWord);
                int total  = start+keyWord.length();
                String part1 = s.substring(0, start);
                String part2 = s.substring(start, total);
                String part3 = s.substring(total);
                // The three pieces are joined with the match wrapped in a font tag, then parsed as
                // HTML.
                Spanned html = Html.fromHtml(part1+"<font color=#4285F4>" + part2 + "</font>" + part3);
                vh.tvSearchText.setText(html);
            }
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and then taps are ignored.
                if (listener != null) {
                    listener.onitemclick(i);
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_case_cause_search, parent, false);
        VH vh = new VH(view);
        return vh;
    }


    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvSearchText;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvSearchText = itemView.findViewById(R.id.tv_search_text);
        }
    }
}
