/*
 * Backs a RecyclerView of QuestionLawCaseVO rows, each inflated from the code item layout. Binding
 * does not write any text into the row. It only attaches three tap handlers, and each reports the
 * row position and an action code to the shared ItemClickListener. The caller owns the list and
 * swaps it with setData.
 */
package com.fenverex.headline.ui.my.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.QuestionLawCaseVO;

import java.util.List;

import callback.ItemClickListener;

public class MyCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference and must be non-null, since getItemCount reads its size directly.
     */
    private List<QuestionLawCaseVO> data;
    private Context context;
    private ItemClickListener callback;

    public MyCodeAdapter(Context context, List<QuestionLawCaseVO> data, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    private String handleString(String string) {
        if (!TextUtils.isEmpty(string)) {
            String start, end;
            if (string.length() > 6) {
                start = string.substring(0, string.length() - 6);
                end = string.substring(string.length() - 2);
            } else if (string.length() == 6) {
                start = string.substring(0, 1);
                end = string.substring(5);
            } else if (string.length() == 5) {
                start = string.substring(0, 1);
                end = string.substring(4);
            } else if (string.length() == 4) {
                start = string.substring(0, 1);
                end = string.substring(3);
            } else if (string.length() == 3) {
                start = string.substring(0, 1);
                end = string.substring(2);
            } else {
                return string;
            }
        }
        return "";

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so adding or removing items changes it only
        // once the adapter is notified.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ((MyCodeViewHolder) holder).detailView.setOnClickListener(v -> {
            // Action code 0 is used for the detail area. The caller tells the three areas apart by
            // the second argument: 0 detail, 1 share, 2 copy.
            callback.onitemclick(position, 0);
        });

        ((MyCodeViewHolder) holder).shareView.setOnClickListener(v -> {
            // Action code 1 belongs to the share area. Like the others, it uses the position
            // captured when this holder was bound.
            callback.onitemclick(position, 1);
        });

        ((MyCodeViewHolder) holder).copyView.setOnClickListener(v -> {
            // Action code 2 belongs to the copy area. The callback is used without a null check,
            // so the constructor must receive one.
            callback.onitemclick(position, 2);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.item_my_code, parent, false);
        return new MyCodeAdapter.MyCodeViewHolder(view);
    }

    /**
     * Replaces only the reference; notify the adapter afterwards so the visible rows match.
     */
    public void setData(List<QuestionLawCaseVO> data) {
        this.data = data;
    }

    static
    class MyCodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_code_name_text)
        TextView nameView;
        @BindView(R.id.item_code_year_text)
        TextView yearView;
        @BindView(R.id.item_code_type_text)
        TextView typeView;
        @BindView(R.id.item_code_detail_view)
        LinearLayout detailView;
        @BindView(R.id.item_code_content_text)
        TextView contentView;
        @BindView(R.id.item_code_share_view)
        LinearLayout shareView;
        @BindView(R.id.item_code_copy_view)
        LinearLayout copyView;

        MyCodeViewHolder(View view) {
            super(view);
            // Resolves the seven annotated fields from the inflated row by their ids.
            ButterKnife.bind(this, view);
        }
    }

}
