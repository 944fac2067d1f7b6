/*
 * Shows CommonHistoryVO records as rows with a type icon, a name, a time, a review status and two
 * action icons. Each tap goes to an ItemClickListener2 as a position, an action code and a text
 * payload. onCreateViewHolder inflates the same row layout for every view type, and
 * onBindViewHolder fills it from the record and installs fresh listeners on each bind. A record's
 * edit flag switches the row between its TextView and its EditText and changes what the two icons
 * send. The list is read live by reference, and setData only swaps that reference, so the
 * RecyclerView shows a change only after a notify call.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CommonHistoryVO;

import java.util.List;

import callback.ItemClickListener2;

public class CommonHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Read on every count and every bind, so it must not be null; an empty list shows no rows.
     */
    private List<CommonHistoryVO> data;
    private Context context;
    private ItemClickListener2 callback;

    public CommonHistoryAdapter(Context context, List<CommonHistoryVO> data, ItemClickListener2 callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // position is fixed when the row is bound, and every listener below reports that value
        // until the row is bound again.
        final CommonHistoryVO vo = data.get(position);
        // The cast holds because onCreateViewHolder only ever returns a ViewHolderText.
        ViewHolderText viewHolderText = (ViewHolderText) holder;
        showTextData(viewHolderText.textView, vo.getName());
        showTextData(viewHolderText.timeView, vo.getTime());

        if (vo.isClick()) {
            viewHolderText.textView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        } else {
            viewHolderText.textView.setTextColor(context.getResources().getColor(R.color.color_1F1F1F));

        }
        // Types 0 to 5 each pick their own icon.
        if (vo.getType() == 0) {
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_ai);
        }else if (vo.getType() == 1){
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_book);
        }else if (vo.getType() == 2){
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_search);
        }else if (vo.getType() == 3){
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_create);
        }else if (vo.getType() == 4){
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_check);
        }else if (vo.getType() == 5){
            viewHolderText.imgView.setImageResource(R.mipmap.icon_main_history_law);
        }
        // A review state of -1 hides both the dot and the label, and any other state shows them.
        // States 1 and 2 each set their own text, dot and color, while 3 and 4 share one set.
        if (vo.getContractReviewState() == -1) {
            viewHolderText.circleView.setVisibility(View.INVISIBLE);
            viewHolderText.statusView.setVisibility(View.INVISIBLE);
        }else {
            if (vo.getContractReviewState() == 1) {
                viewHolderText.statusView.setText("待进行");
                viewHolderText.circleView.setImageResource(R.drawable.shape_green_circle);
                viewHolderText.statusView.setTextColor(context.getResources().getColor(R.color.color_23B476));
            }else if (vo.getContractReviewState() == 2){
                viewHolderText.statusView.setText("审查中");
                viewHolderText.circleView.setImageResource(R.drawable.shape_orange_circle);
                viewHolderText.statusView.setTextColor(context.getResources().getColor(R.color.color_FFA70E));
            }else if (vo.getContractReviewState() == 3 || vo.getContractReviewState() == 4){
                viewHolderText.statusView.setText("已完成");
                viewHolderText.circleView.setImageResource(R.drawable.shape_blue_circle);
                viewHolderText.statusView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
            }
            viewHolderText.circleView.setVisibility(View.VISIBLE);
            viewHolderText.statusView.setVisibility(View.VISIBLE);
        }

        // When isStatus is true the first action icon is GONE, so its listener below cannot be
        // reached from that row.
        if (vo.isStatus()) {
            viewHolderText.doneView.setVisibility(View.GONE);
        }else {
            viewHolderText.doneView.setVisibility(View.VISIBLE);
        }

        // A tap on the row sends code 0, with the record's id as the payload.
        viewHolderText.itemView.setOnClickListener(v -> {
            callback.onitemclick(position, 0, vo.getId());
        });

        // Edit mode swaps the name TextView for the EditText and swaps the images and words of both
        // action icons.
        if (vo.isEdit()) {
            viewHolderText.textView.setVisibility(View.GONE);
            viewHolderText.editView.setVisibility(View.VISIBLE);
            // The cursor is placed after the last character of the name.
            showEditTextData(viewHolderText.editView, vo.getName());

            viewHolderText.doneView.setImageResource(R.mipmap.icon_question_law_check);
            viewHolderText.otherView.setImageResource(R.mipmap.icon_question_law_delete);
            viewHolderText.doneText.setText("确定");
            viewHolderText.otherText.setText("取消");
        }else {
            viewHolderText.editView.setVisibility(View.GONE);
            viewHolderText.textView.setVisibility(View.VISIBLE);
            viewHolderText.doneView.setImageResource(R.mipmap.icon_question_law_edit);
            viewHolderText.otherView.setImageResource(R.mipmap.icon_question_law_dusbin);
            viewHolderText.doneText.setText("重命名");
            viewHolderText.otherText.setText("删除");
        }

        // Outside edit mode this icon sends code 1 with an empty payload. In edit mode it trims
        // the typed text. Empty text shows a toast and sends nothing, and text equal to the
        // current name also sends nothing. Anything else sends code 2 with the new text. For
        // example, a name of Plan edited to " Plan " trims to Plan and is dropped. isEdit is read
        // when the icon is tapped, from the captured record.
        viewHolderText.doneView.setOnClickListener(v -> {
            if (!vo.isEdit()) {
                callback.onitemclick(position, 1, "");
            }else {
                String name = vo.getName();
                // The text is read from the EditText at tap time, so it holds what the user typed,
                // not the value set at bind time.
                String editStr = ((ViewHolderText) holder).editView.getText().toString().trim();
                if (!TextUtils.isEmpty(editStr)) {
                    if (!editStr.equals(name)) {
                        callback.onitemclick(position, 2, editStr);
                    }
                }else {
                    ToastUtil.INSTANCE.show(context, "输入的内容不能为空");
                }
            }
        });

        // The second icon sends code 3 outside edit mode and code 4 inside it, each time with an
        // empty payload.
        viewHolderText.otherView.setOnClickListener(v -> {
            if (!vo.isEdit()) {
                callback.onitemclick(position, 3, "");
            }else {
                callback.onitemclick(position, 4, "");
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies the layout parameters, and false leaves attaching the view to
        // RecyclerView; viewType is ignored.
        View view = mInflater.inflate(R.layout.item_common_history, parent, false);
        return new ViewHolderText(view);
    }

    /**
     * TextUtils.isEmpty counts null as empty, so a null name clears the field instead of throwing
     * on length().
     */
    private void showEditTextData(EditText view, String name) {
        if (!TextUtils.isEmpty(name)) {
            view.setText(name);
            view.setSelection(name.length());
        }else {
            view.setText("");
        }
    }
    /**
     * Handles null and empty the same way as showEditTextData, but moves no cursor.
     */
    private void showTextData(TextView view, String name) {
        if (!TextUtils.isEmpty(name)) {
            view.setText(name);
        }else {
            view.setText("");
        }
    }

    /**
     * Swaps the list reference only; no notify call is made here.
     */
    public void setData(List<CommonHistoryVO> data) {
        this.data =  data;
    }

    /**
     * Its LinearLayout itemView hides RecyclerView.ViewHolder.itemView. In the adapter,
     * viewHolderText.itemView therefore means the bound LinearLayout.
     */
    static class ViewHolderText extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_history_view)
        LinearLayout itemView;
        @BindView(R.id.item_common_history_img)
        ImageView imgView;
        @BindView(R.id.item_common_history_text)
        TextView textView;
        @BindView(R.id.item_common_history_edit)
        EditText editView;
        @BindView(R.id.item_common_history_time)
        TextView timeView;
        @BindView(R.id.item_common_history_circle)
        ImageView circleView;
        @BindView(R.id.item_common_history_status)
        TextView statusView;
        @BindView(R.id.item_common_history_done)
        ImageView doneView;
        @BindView(R.id.item_common_history_other)
        ImageView otherView;
        // The words on the two action icons; the tree's ViewHolderText_ViewBinding does not bind them.
        final TextView doneText;
        final TextView otherText;

        ViewHolderText(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind throws when an annotated view is missing. The two findViewById
            // lookups below only return null in that case, and onBindViewHolder calls setText on
            // both fields.
            ButterKnife.bind(this, itemView);
            doneText = itemView.findViewById(R.id.item_common_history_done_text);
            otherText = itemView.findViewById(R.id.item_common_history_other_text);
        }
    }

}
