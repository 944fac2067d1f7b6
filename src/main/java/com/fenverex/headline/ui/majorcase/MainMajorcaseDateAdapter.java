/*
 * Fills a RecyclerView with a flat list of MainMajorcaseDateSelectVO entries that mixes year
 * headings and month cells. Each entry's type becomes its view type. onCreateViewHolder turns type
 * 1 into a year holder and any other value into a month holder. onBindViewHolder then sets the
 * label and, for months, the selection styling and a click handler. The selection flags live in
 * the list entries, so the caller changes them and rebinds the rows to move the highlight.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.MainMajorcaseDateSelectVO;

import java.util.List;

import callback.ItemClickListener;

public class MainMajorcaseDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MainMajorcaseDateSelectVO> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;

    public MainMajorcaseDateAdapter(Context context, List<MainMajorcaseDateSelectVO> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the entry's stored type unchanged; the value 1 matters only in
        // onCreateViewHolder.
        if (data.get(i).getType() == 1) {
            return data.get(i).getType();
        } else {
            return data.get(i).getType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainMajorcaseDateSelectVO dateSelectVO = data.get(position);
        // The holder's class picks the branch. A year entry always arrives with a year holder,
        // because RecyclerView creates holders per view type.
        if (holder instanceof MyViewHolderYear) {
            ((MyViewHolderYear) holder).tvDateYear.setText(data.get(position).getYearNum() + "年");
        } else if (holder instanceof MyViewHolderMonth) {
            ((MyViewHolderMonth) holder).tvDateMonth.setText(DateUtil.getDaxieNum(data.get(position).getMonthNum()) + "月");
            ((MyViewHolderMonth) holder).tvDateMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position, which indexes this mixed list including year
                    // rows, and always 0 as the second argument.
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            // The four flags are applied in this order, and each later true flag overrides what an
            // earlier one set. For example, with isSelect and isSelectStart both true, the row
            // ends with the start drawable and the label has no background. The circle state puts
            // its drawable on the label and clears the row background.
            if (dateSelectVO.isShowCircle()) {
                ((MyViewHolderMonth) holder).llRootView.setBackgroundResource(0);
                ((MyViewHolderMonth) holder).tvDateMonth.setBackgroundResource(R.drawable.shape_bg_majorcase_main_date);
                ((MyViewHolderMonth) holder).tvDateMonth.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            }
            // A plain selected month fills the whole row with the primary color and drops the
            // label's background.
            if (dateSelectVO.isSelect()) {
                ((MyViewHolderMonth) holder).tvDateMonth.setBackgroundResource(0);
                ((MyViewHolderMonth) holder).llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                ((MyViewHolderMonth) holder).tvDateMonth.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            }
            // The start and end of a range use their own row drawables, so the edges of a range
            // are drawn differently from the months between them.
            if (dateSelectVO.isSelectStart()) {
                ((MyViewHolderMonth) holder).tvDateMonth.setBackgroundResource(0);
                ((MyViewHolderMonth) holder).llRootView.setBackgroundResource(R.drawable.shape_bg_majorcase_date_start);
                ((MyViewHolderMonth) holder).tvDateMonth.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            }
            if (dateSelectVO.isSelectEnd()) {
                ((MyViewHolderMonth) holder).tvDateMonth.setBackgroundResource(0);
                ((MyViewHolderMonth) holder).llRootView.setBackgroundResource(R.drawable.shape_bg_majorcase_date_end);
                ((MyViewHolderMonth) holder).tvDateMonth.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            }
            // The default colours are restored only when no flag is set. Without this, a recycled
            // holder would keep the look of whatever month it showed before.
            if (!dateSelectVO.isSelectEnd() && !dateSelectVO.isSelectStart()
                    && !dateSelectVO.isSelect() && !dateSelectVO.isShowCircle()) {
                ((MyViewHolderMonth) holder).llRootView.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
                ((MyViewHolderMonth) holder).tvDateMonth.setTextColor(context.getResources().getColor(R.color.color_222222));
                ((MyViewHolderMonth) holder).llRootView.setBackgroundResource(0);
                ((MyViewHolderMonth) holder).tvDateMonth.setBackgroundResource(0);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gives the year layout; every other value, including 0 or an unknown type, gives a
        // month cell.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_majorcase_main_date_year, parent, false);
            return new MyViewHolderYear(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_majorcase_main_date_month, parent, false);
            return new MyViewHolderMonth(inflate);
        }
    }

    /**
     * Year heading with a single text label and no click handling.
     */
    static class MyViewHolderYear extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_year)
        TextView tvDateYear;


        public MyViewHolderYear(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Month cell: the label receives clicks and the circle styling, while the row layout behind it
     * carries the range background.
     */
    static class MyViewHolderMonth extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_month)
        TextView tvDateMonth;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolderMonth(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


    static class MyBottomViewHolder extends RecyclerView.ViewHolder {
        public MyBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
