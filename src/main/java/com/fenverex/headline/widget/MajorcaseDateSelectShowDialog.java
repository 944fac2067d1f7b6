/*
 * Lets the user pick a single month or a range of months from a grid and reports the choice
 * through OnItemClickListener. The selection lives only in four flags on each list entry:
 * showCircle marks a single pick, selectStart and selectEnd mark the range ends, and select marks
 * the entries between them. A tap on a grid item runs the adapter callback, which rewrites the
 * flags, updates the label and refreshes the adapter. Clear resets every flag, and submit reads
 * the flags back into a start and end year and month before it calls the listener and closes.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.majorcase.MainMajorcaseDateAdapter;
import com.fenverex.headline.vo.MainMajorcaseDateSelectVO;

import java.util.List;

import callback.ItemClickListener;

public class MajorcaseDateSelectShowDialog extends Dialog {

    /**
     * Required: submit calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Handed to the adapter and changed in place by the handlers below, each of which calls
     * notifyDataSetChanged afterwards so the grid redraws the new flags.
     */
    private List<MainMajorcaseDateSelectVO> data;
    private Context mContext;

    private MainMajorcaseDateAdapter mainMajorcaseDateAdapter;

    public MajorcaseDateSelectShowDialog(Context context, List<MainMajorcaseDateSelectVO> data, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.onItemClickListener = onItemClickListener;
        init(context, data);
    }

    private void init(Context context, List<MainMajorcaseDateSelectVO> dataF) {
        this.mContext = context;
        this.data = dataF;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_majorcase_date_select, null);
        ViewHolder viewHolder = new ViewHolder(view);

        mainMajorcaseDateAdapter = new MainMajorcaseDateAdapter(context, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // One pass collects the current state. firstIndex is the last entry with
                // showCircle, or -1 if there is none; show records whether any entry is circled;
                // start and end record whether range ends are already marked.
                int firstIndex = -1;
                boolean end = false;
                boolean start = false;
                boolean show = false;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isShowCircle()) {
                        firstIndex = i;
                        show = true;
                    }
                    if (data.get(i).isSelectEnd()) {
                        end = true;
                    }
                    if (data.get(i).isSelectStart()) {
                        start = true;
                    }
                }
                // Tapping the circled entry again clears everything and circles it anew, so the
                // pick stays a single month.
                if (firstIndex == position) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isShowCircle()) {
                            data.get(i).setShowCircle(false);
                        }
                        if (data.get(i).isSelectEnd()) {
                            data.get(i).setSelectEnd(false);
                        }
                        if (data.get(i).isSelectStart()) {
                            data.get(i).setSelectStart(false);
                        }
                        if (data.get(i).isSelect()) {
                            data.get(i).setSelect(false);
                        }

                    }
                    data.get(position).setShowCircle(true);

                    viewHolder.tvSelectDate.setText(data.get(position).getYearNum() + "年" + data.get(position).getMonthNum() + "月");

                    mainMajorcaseDateAdapter.notifyDataSetChanged();
                } else if (start && end) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isShowCircle()) {
                            data.get(i).setShowCircle(false);
                        }
                        if (data.get(i).isSelectEnd()) {
                            data.get(i).setSelectEnd(false);
                        }
                        if (data.get(i).isSelectStart()) {
                            data.get(i).setSelectStart(false);
                        }
                        if (data.get(i).isSelect()) {
                            data.get(i).setSelect(false);
                        }
                    }
                    data.get(position).setShowCircle(true);

                    viewHolder.tvSelectDate.setText(data.get(position).getYearNum() + "年" + data.get(position).getMonthNum() + "月");

                    mainMajorcaseDateAdapter.notifyDataSetChanged();
                } else {
                    // Marks entries strictly between the circle and the tap, in either order, but
                    // only those whose getType() is 0. Example: a circle at 2 and a tap at 6 mark
                    // 3, 4 and 5; a tap at 0 instead marks only 1.
                    if (firstIndex != -1) {
                        if (firstIndex > position) {
                            for (int i = position + 1; i < firstIndex; i++) {
                                if (data.get(i).getType() == 0) {
                                    data.get(i).setSelect(true);
                                }
                            }
                        } else {
                            for (int i = firstIndex + 1; i < position; i++) {
                                if (data.get(i).getType() == 0) {
                                    data.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                    // The circle turns into one end and the tap into the other, and the lower
                    // index always becomes selectStart. Example: a circle at 6 and a tap at 2 give
                    // start 2 and end 6, and the label lists index 2 first.
                    if (show) {
                        if (firstIndex < position) {
                            data.get(position).setSelectEnd(true);

                            data.get(firstIndex).setShowCircle(false);

                            data.get(firstIndex).setSelectStart(true);

                            viewHolder.tvSelectDate.setText(data.get(firstIndex).getYearNum() + "年" + data.get(firstIndex).getMonthNum() + "月" + "-" + data.get(position).getYearNum() + "年" + data.get(position).getMonthNum() + "月");

                        } else {
                            data.get(firstIndex).setSelectEnd(true);

                            data.get(firstIndex).setShowCircle(false);

                            data.get(position).setSelectStart(true);

                            viewHolder.tvSelectDate.setText(data.get(position).getYearNum() + "年" + data.get(position).getMonthNum() + "月" + "-" + data.get(firstIndex).getYearNum() + "年" + data.get(firstIndex).getMonthNum() + "月");


                        }
                    } else {
                        // With no circle and no range yet, the tapped entry becomes the single
                        // pick.
                        data.get(position).setShowCircle(true);

                        viewHolder.tvSelectDate.setText(data.get(position).getYearNum() + "年" + data.get(position).getMonthNum() + "月");

                    }
                    mainMajorcaseDateAdapter.notifyDataSetChanged();

                }
            }
        });
        // Four columns; the span lookup gives items of view type 1 a whole row and gives every
        // other item one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型1横向占满4份
                return mainMajorcaseDateAdapter.getItemViewType(position) == 1 ? 4 : 1;
            }
        });
        viewHolder.recy.setLayoutManager(gridLayoutManager);
        viewHolder.recy.setAdapter(mainMajorcaseDateAdapter);

        viewHolder.tvSelectDateClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all four flags on every entry, so a submit straight afterwards reports
                // all zeros.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelectStart(false);
                    data.get(i).setSelectEnd(false);
                    data.get(i).setSelect(false);
                    data.get(i).setShowCircle(false);
                }
                mainMajorcaseDateAdapter.notifyDataSetChanged();
                viewHolder.tvSelectDate.setText("选择日期");
            }
        });

        viewHolder.tvSelectDateSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startYear = 0;
                int startMonth = 0;
                int endYear = 0;
                int endMonth = 0;
                // Later entries overwrite earlier ones. A circled entry sets both ends to its own
                // year and month, so a single pick is sent as a one-month range.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelectStart()) {
                        startYear = data.get(i).getYearNum();
                        startMonth = data.get(i).getMonthNum();
                    }
                    if (data.get(i).isSelectEnd()) {
                        endYear = data.get(i).getYearNum();
                        endMonth = data.get(i).getMonthNum();
                    }
                    if (data.get(i).isShowCircle()) {
                        startYear = data.get(i).getYearNum();
                        startMonth = data.get(i).getMonthNum();
                        endYear = data.get(i).getYearNum();
                        endMonth = data.get(i).getMonthNum();
                    }
                }
                // All four at zero means nothing was picked; this is still reported as zeros and
                // the dialog closes. A mix of zero and non-zero values shows a toast and keeps the
                // dialog open.
                if (startYear == 0 || startMonth == 0 || endYear == 0 || endMonth == 0) {
                    if (startYear == 0 && startMonth == 0 && endYear == 0 && endMonth == 0) {
                        onItemClickListener.onItemClick(startYear, startMonth, endYear, endMonth);
                        dismiss();
                    } else {
                        Toast.makeText(context, "请选择正确的日期", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onItemClickListener.onItemClick(startYear, startMonth, endYear, endMonth);
                    dismiss();
                }
            }
        });

        setContentView(view);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    static class ViewHolder {
        @BindView(R.id.tv_select_date)
        TextView tvSelectDate;
        @BindView(R.id.recy)
        RecyclerView recy;
        @BindView(R.id.tv_select_date_clear)
        TextView tvSelectDateClear;
        @BindView(R.id.tv_select_date_submit)
        TextView tvSelectDateSubmit;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * Gets the start year and month, then the end year and month. All four are zero when
         * nothing is selected, and start equals end for a single-month pick.
         */
        void onItemClick(int yearS, int monthS, int yearE, int monthE);
    }

}
