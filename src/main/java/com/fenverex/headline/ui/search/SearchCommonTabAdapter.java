/*
 * Renders tab options as rows whose look depends on each entry's check flag and type, and reports
 * taps to a callback as (position, code). It starts without a list: setData supplies the list
 * together with an adapter-wide type that changes the codes sent on tap. onCreateViewHolder
 * inflates a row, MyViewHolder binds its views, and onBindViewHolder styles and wires them.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonMenuVO;

import java.util.List;

import listener.ItemClickListener;

public class SearchCommonTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CommonMenuVO> list;
    /**
     * The adapter-wide mode from setData. Values 1, 3 and 4 change the tap codes; any other value
     * leaves the default codes.
     */
    private int type;
    private LayoutInflater mInflater;
    private ItemClickListener callback;//点击事件

    /**
     * list stays null until setData runs, so setData must come before the first layout or
     * getItemCount throws NullPointerException.
     */
    public SearchCommonTabAdapter(Context context, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonMenuVO vo = list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvContent.setText(vo.getName());
        // Checked rows get blue text, a visible icon and a visible divider.
        if (vo.isCheck()) {
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
            // Entry type 1 shows a close icon. Tapping it sends 19 when the adapter type is 1, 29
            // when it is 3, and 9 otherwise; e.g. adapter type 4 sends 9.
            if (vo.getType() == 1) {
                viewHolder.ivCheck.setBackgroundResource(R.mipmap.icon_close);
                viewHolder.ivCheck.setOnClickListener(v -> {
                    if (type == 1) {
                        callback.onitemclick(position, 19);
                    } else if (type == 3) {
                        callback.onitemclick(position, 29);
                    } else {
                        callback.onitemclick(position, 9);
                    }
                });
                //删除选项
            } else {
                viewHolder.ivCheck.setBackgroundResource(R.mipmap.icon_wisdom_search_select);
                // setClickable(false) is needed because a reused holder may still be clickable
                // from a listener set in an earlier bind.
                viewHolder.ivCheck.setOnClickListener(null);
                viewHolder.ivCheck.setClickable(false);
            }
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            // Unchecked type 0 gets grey text with the divider shown. Other unchecked types get
            // dark text, and the divider is INVISIBLE so it still takes its space. The icon is
            // hidden either way.
            if (vo.getType() == 0) {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_222222));
                viewHolder.line.setVisibility(View.INVISIBLE);
            }
            viewHolder.ivCheck.setVisibility(View.INVISIBLE);
        }
        // A row tap sends 18, 28 or 38 for adapter types 1, 3 and 4, and otherwise the entry's own
        // type. E.g. adapter type 0 with a type-2 entry at position 5 sends (5, 2). type is read
        // when the tap happens, but position is fixed at bind time.
        viewHolder.llTab.setOnClickListener(v -> {
            if (type == 1) {
                callback.onitemclick(position, 18);
            } else if (type == 3) {
                callback.onitemclick(position, 28);
            } else if (type == 4) {
                callback.onitemclick(position, 38);
            } else {
                callback.onitemclick(position, vo.getType());
            }

        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_result_common_tab, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list and the mode together without notifying the RecyclerView.
     */
    public void setData(List<CommonMenuVO> list, int type) {
        this.list = list;
        this.type = type;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_common_tab_content)
        TextView tvContent;

        @BindView(R.id.item_search_common_tab_check)
        ImageView ivCheck;

        @BindView(R.id.item_search_common_tab)
        LinearLayout llTab;
        @BindView(R.id.item_search_common_tab_line)
        View line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
