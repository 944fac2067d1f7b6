/*
 * Lists catalogue entries of a WisdomLawDetailVO as RecyclerView rows in one of two display modes
 * chosen by isNewType. In the new mode, rows at sequence level 0 are hidden, levels 4, 5 and 9
 * show only the sequence name with leaveView shown, and other levels show name plus text. In the
 * old mode only level-2 rows are shown, along with the divider line. Titles pass through
 * filterHtmlLabel, which strips a fixed set of markup tags and newlines. Tapping a title calls the
 * RecycleViewCallback with the row index.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.RecycleViewCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomLawDetailVO;

import java.util.List;

public class WisdomLawDetailNewCatelogAdapter extends RecyclerView.Adapter<WisdomLawDetailNewCatelogAdapter.MyViewHolder> {

    private List<WisdomLawDetailVO.BodyBean.ItemsBean> data ;//数据源
    private Context context;
    /**
     * Picks which fields decide visibility and title: sequenceLevel/sequenceName/sequenceText when
     * true, level/name/text when false.
     */
    private boolean isNewType=false;
    private RecycleViewCallback recycleViewCallback;

    public  WisdomLawDetailNewCatelogAdapter(Context context,boolean isNewType,List<WisdomLawDetailVO.BodyBean.ItemsBean> dataBeanList, RecycleViewCallback recycleViewCallback){
        this.data = dataBeanList;
        this.context = context;
        this.isNewType = isNewType;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public WisdomLawDetailNewCatelogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_law_detail_agent_catelog, parent, false);
        return new WisdomLawDetailNewCatelogAdapter.MyViewHolder(view);
    }


    /**
     * Only switches the mode; rows already on screen keep their old look until the caller notifies
     * the adapter.
     */
    public void setData(boolean isNewType) {
        this.isNewType = isNewType;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, @SuppressLint("RecyclerView") int position) {

       WisdomLawDetailVO.BodyBean.ItemsBean itemsBean = data.get(position) ;
        // A hidden row still counts in getItemCount; only its contentView is set to GONE.
        if(isNewType){
            myHolder.lineView.setVisibility(View.GONE);
            if(itemsBean.getSequenceLevel()==0){
                myHolder.contentView.setVisibility(View.GONE);
            }else{
                String name = "";
                // Example: level 4 with sequence name "<body>Part 1</body>" shows "Part 1" with
                // leaveView visible. Level 3 with name "Part 1" and text "General" shows "Part 1
                // General".
                if(itemsBean.getSequenceLevel()==4 || itemsBean.getSequenceLevel()==5 || itemsBean.getSequenceLevel()==9){
                    if(!TextUtils.isEmpty(itemsBean.getSequenceName())){
                        name = filterHtmlLabel(itemsBean.getSequenceName());
                    }else{
                        name = "";
                    }
                    myHolder.leaveView.setVisibility(View.VISIBLE);
                }else{
                    name = filterHtmlLabel(getTextName(itemsBean.getSequenceName(),itemsBean.getSequenceText()));
                    myHolder.leaveView.setVisibility(View.GONE);
                }
                myHolder.titleView.setText(name);
                myHolder.contentView.setVisibility(View.VISIBLE);
            }
        }else{
            // Every visibility is set in both branches because holders are recycled between rows
            // of different levels.
            if(itemsBean.getLevel()!=2){
                myHolder.lineView.setVisibility(View.GONE);
                myHolder.contentView.setVisibility(View.GONE);
            }else{
                myHolder.lineView.setVisibility(View.VISIBLE);
                myHolder.contentView.setVisibility(View.VISIBLE);
            }
            myHolder.leaveView.setVisibility(View.GONE);
            // The title is set even on hidden rows, so the holder holds the right text if it is
            // later shown.
            myHolder.titleView.setText(filterHtmlLabel(getTextName(itemsBean.getName(),itemsBean.getText())));
        }
        myHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position; the SuppressLint on the parameter silences lint's warning about this.
                notifyItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size() ;
    }

    /**
     * Returns "" for null or empty input. replaceAll takes regex patterns, but none of these
     * contain regex metacharacters, so each one matches literally. Both double- and single-quoted
     * forms of the colour tags are covered. Example: "<bg>Article 3\n</bg>" becomes "Article 3".
     */
    private String filterHtmlLabel(String text){
        if(!TextUtils.isEmpty(text)) {
            text = text.replaceAll("<myfont color=\"#4876FE\">", "")
                    .replaceAll("</myfont>", "")
                    .replaceAll("<body>", "")
                    .replaceAll("</body>", "")
                    .replaceAll("<font color=\"#FFA51C\">", "")
                    .replaceAll("</font>", "")
                    .replaceAll("<bg>", "")
                    .replaceAll("</bg>", "")
                    .replaceAll("<myfont color='#4876FE'>", "")
                    .replaceAll("</myfont>", "")
                    .replaceAll("<body>", "")
                    .replaceAll("</body>", "")
                    .replaceAll("<font color='#FFA51C'>", "")
                    .replaceAll("</font>", "")
                    .replaceAll("<bg>", "")
                    .replaceAll("</bg>", "")
                    .replaceAll("\n", "");
        }else{
            text = "";
        }
        return text;
    }

    /**
     * Joins name and text with three spaces, dropping whichever is empty: ("Chapter 1", "General")
     * gives "Chapter 1   General", ("", "General") gives "General", and two empty values give "".
     */
    private String getTextName(String name,String text){
        StringBuilder builder = new StringBuilder();
        boolean hasName = false;
        if (!TextUtils.isEmpty(name)) {
            builder.append(name);
            hasName = true;
        } else {
            builder.append("");
            hasName = false;
        }
        if (!TextUtils.isEmpty(text)) {
            if (hasName) {
                builder.append("   ");
            }
            builder.append(text);
        }
        return builder.toString() ;
    }

    private void notifyItemClick(int position, View view) {
        // Always passes 0 and an empty string as the two extra arguments, so the callback can tell
        // rows apart only by position.
        recycleViewCallback.onitemclick(position, 0,"");
    }

    /**
     * The fields are package-private so the generated binding class can assign them;
     * ButterKnife.bind fills all four in the constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_view)
        TextView titleView;

        @BindView(R.id.content_view)
        LinearLayout contentView;

        @BindView(R.id.view_leave)
        View leaveView;
        @BindView(R.id.line_view)
        View lineView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
