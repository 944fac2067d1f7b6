/*
 * Lists conversation sessions, drawing each row in one of three modes chosen by its bean's type: 1
 * shows an inline rename editor, 2 shows a delete confirmation, and any other value shows the
 * plain name with edit and delete icons. The adapter never changes a bean's type itself. Every tap
 * is reported through MenuPopOperatorCallback.itemClick with the row position, an action code and
 * a name, so a row changes mode only after its bean is changed elsewhere and the row is rebound.
 * currentPosition is shared by all rows and decides whether a plain row tap selects or closes.
 */
package com.fenverex.headline.ui.model.adapter;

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
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.callback.MenuPopOperatorCallback;
import com.fenverex.headline.util.ToastUtil;

import java.util.List;

public class QuestionModelMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<QuestionModelMenuVO.BodyBean> data;
    private LayoutInflater layoutInflater;
    /**
     * Receives every row action as itemClick(position, code, name): -1 row tapped, 0 close or
     * cancel, 1 edit icon, 2 delete icon, 3 rename confirmed with the trimmed new name, 4 delete
     * confirmed.
     */
    private MenuPopOperatorCallback callBack;
    private String sessionID;
    /**
     * Holds -1 while no edit or delete has been started from a plain row. The edit or delete icon
     * sets it to that row's position, and any cancel, confirm or closing tap resets it to -1. It
     * is only ever compared with -1.
     */
    private int currentPosition = -1;

    public QuestionModelMenuAdapter(Context context, String sessionID, List<QuestionModelMenuVO.BodyBean> data, MenuPopOperatorCallback callback) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.sessionID = sessionID;
        this.data = data;
        this.callBack = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Only the first row hides its top divider line.
        if (position == 0) {
            ((MenuViewHolder) viewHolder).topLine.setVisibility(View.GONE);
        } else {
            ((MenuViewHolder) viewHolder).topLine.setVisibility(View.VISIBLE);
        }
        // Every branch sets the visibility of all three panels because holders are recycled and
        // may still show another row's mode. In edit mode the cursor is placed after the current
        // name and the field takes focus.
        QuestionModelMenuVO.BodyBean dataBean = data.get(position);
        // 编辑删除窗口的显示与隐藏
        if (dataBean.getType() == 1) { // 显示修改窗口
            ((MenuViewHolder) viewHolder).origin.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).delete.setVisibility(View.GONE);

            ((MenuViewHolder) viewHolder).edit.setVisibility(View.VISIBLE);
            ((MenuViewHolder) viewHolder).edit.setBackgroundResource(R.color.color_ffffff);
            ((MenuViewHolder) viewHolder).editContent.setText(dataBean.getSessionName());
            ((MenuViewHolder) viewHolder).editContent.setSelection(dataBean.getSessionName().length());
            ((MenuViewHolder) viewHolder).editContent.requestFocus();
            ((MenuViewHolder) viewHolder).editContent.setFocusable(true);
            ((MenuViewHolder) viewHolder).editContent.setFocusableInTouchMode(true);

            ((MenuViewHolder) viewHolder).cancle.setOnClickListener(v -> { currentPosition = -1; callBack.itemClick(position, 0, dataBean.getSessionName()); });
            ((MenuViewHolder) viewHolder).sure.setOnClickListener(v -> {
                // Confirming a rename trims the input. A non-blank name is reported with code 3. A
                // blank one, for example "   " trimming to "", shows a toast and reports code 0
                // with the old name, the same as cancel.
                currentPosition = -1;
                String newSeesionName = ((MenuViewHolder) viewHolder).editContent.getText().toString().trim();
                if (!TextUtils.isEmpty(newSeesionName)) {
                    callBack.itemClick(position, 3, newSeesionName);
                } else {
                    ToastUtil.INSTANCE.show(context,"请输入对话名称");
                    callBack.itemClick(position, 0, dataBean.getSessionName());
                }
            });
        } else if (dataBean.getType() == 2) {
            ((MenuViewHolder) viewHolder).origin.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).edit.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).delete.setVisibility(View.VISIBLE);
            ((MenuViewHolder) viewHolder).delete.setBackgroundResource(R.color.color_ffffff);
            ((MenuViewHolder) viewHolder).deleteContent.setText(dataBean.getSessionName());

            ((MenuViewHolder) viewHolder).deleteCancle.setOnClickListener(v -> { currentPosition = -1; callBack.itemClick(position, 0, dataBean.getSessionName()); });
            ((MenuViewHolder) viewHolder).deleteSure.setOnClickListener(v -> { currentPosition = -1; callBack.itemClick(position, 4, dataBean.getSessionName()); });
        } else {
            ((MenuViewHolder) viewHolder).edit.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).delete.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).origin.setVisibility(View.VISIBLE);
            ((MenuViewHolder) viewHolder).originContent.setText(dataBean.getSessionName());

            // The current session's row gets a different text color and background from the
            // others. Both are set on every bind so a recycled row does not keep the highlight.
            if (dataBean.getSessionId().equals(sessionID)) {
                ((MenuViewHolder) viewHolder).originContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                ((MenuViewHolder) viewHolder).origin.setBackgroundResource(R.color.color_ffffff);
            } else {
                ((MenuViewHolder) viewHolder).originContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                ((MenuViewHolder) viewHolder).origin.setBackgroundResource(R.color.color_f9fafd);
            }

            ((MenuViewHolder) viewHolder).origin.setOnClickListener(v -> {
                // While an edit or delete started here is pending, a plain row tap only clears
                // currentPosition and reports code 0 instead of selecting the row with code -1.
                if (currentPosition == -1) {
                    callBack.itemClick(position, -1, dataBean.getSessionName()); // 点击item
                } else {
                    // 如果有框没有关闭，不让点击
                    currentPosition = -1;
                    callBack.itemClick(position, 0, dataBean.getSessionName());
                }
            });

            ((MenuViewHolder) viewHolder).originEdit.setOnClickListener(v -> {
                // Marks an edit as started so that the next plain row tap closes it; the delete
                // icon below does the same with code 2.
                currentPosition = position;
                callBack.itemClick(position, 1, dataBean.getSessionName()); // 点击编辑
            });

            ((MenuViewHolder) viewHolder).originDelete.setOnClickListener(v -> {
                currentPosition = position;
                callBack.itemClick(position, 2, dataBean.getSessionName()); // 点击删除
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes layout params from the RecyclerView and
        // RecyclerView adds the row itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qestion_model_menu, parent, false);
        return new MenuViewHolder(contentView);
    }

    /**
     * Stores the given list and session id without notifying, so rows reflect the change only
     * after a notify call.
     */
    public void setData(String sessionID, List<QuestionModelMenuVO.BodyBean> bodyBean) {
        this.sessionID = sessionID;
        this.data = bodyBean;
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    static class MenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_qestion_top_line)
        ImageView topLine;
        @BindView(R.id.item_qestion_bottom_line)
        ImageView bottomLine;

        @BindView(R.id.ll_menu_origin)
        LinearLayout origin;
        @BindView(R.id.item_qestion_history1)
        TextView originContent;
        @BindView(R.id.item_qestion_left1)
        ImageView originEdit;
        @BindView(R.id.item_qestion_right1)
        ImageView originDelete;

        @BindView(R.id.ll_menu_edit)
        LinearLayout edit;
        @BindView(R.id.item_qestion_history2)
        EditText editContent;
        @BindView(R.id.item_qestion_left2)
        ImageView cancle;
        @BindView(R.id.item_qestion_right2)
        ImageView sure;

        @BindView(R.id.ll_menu_delete)
        LinearLayout delete;
        @BindView(R.id.item_qestion_history3)
        TextView deleteContent;
        @BindView(R.id.item_qestion_left3)
        TextView deleteCancle;
        @BindView(R.id.item_qestion_right3)
        LinearLayout deleteSure;

        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
