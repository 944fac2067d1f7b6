/*
 * Backs a RecyclerView of conversation entries, where each row shows one of three panels: a normal
 * row, an inline rename editor or a delete confirmation. onBindViewHolder picks the panel from
 * each bean's type and wires its controls to callBack.itemClick with the row position, an action
 * code and a name. The codes are -1 select, 0 cancel, 1 ask to edit, 2 ask to delete, 3 confirm
 * rename and 4 confirm delete. A row changes panel only when its bean type is changed and it is
 * bound again; this class never changes a type. currentPosition is shared by all listeners and
 * decides whether a plain tap selects a row or closes a pending request.
 */
package com.fenverex.headline.ui.question.adapter;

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
import com.fenverex.headline.ui.model.callback.MenuPopOperatorCallback;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.ContractListVO;

import java.util.List;

public class ModelContractMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Id of the current session; the normal row whose session id equals it is drawn highlighted.
     */
    private String sessionID;

    private List<ContractListVO.ContractBean> data;
    private MenuPopOperatorCallback callBack;

    /**
     * Position whose edit or delete icon was tapped last, or -1 when nothing is pending; every
     * cancel and confirm listener puts it back to -1.
     */
    private int currentPosition= -1;

    private Context context;

    public ModelContractMenuAdapter(Context context, String sessionID, List<ContractListVO.ContractBean> data, MenuPopOperatorCallback callBack) {
        this.context = context;
        this.sessionID = sessionID;
        this.data = data;
        this.callBack = callBack;

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContractListVO.ContractBean bean = data.get(position);
        // Type 1 is the rename editor. The selection is set to the name's length, which puts the
        // cursor after the last character, e.g. 8 for an eight-character name.
        if (bean.getType() == 1) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            // Each branch sets the visibility of all three panels because a reused holder may
            // still show the panel of the row it held before.
            viewHolder.origin.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.edit.setVisibility(View.VISIBLE);
            viewHolder.edit.setBackgroundResource(R.color.color_ffffff);
            viewHolder.editContent.setText(bean.getSessionName());
            viewHolder.editContent.setSelection(bean.getSessionName().length());
            viewHolder.editContent.requestFocus();
            viewHolder.editContent.setFocusable(true);
            viewHolder.editContent.setFocusableInTouchMode(true);
            // Cancel sends code 0 with the unchanged name.
            viewHolder.cancle.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 0, bean.getSessionName());
            });
            viewHolder.sure.setOnClickListener(view -> {
                currentPosition = -1;
                // Trimmed, so input made only of spaces counts as empty; "  ab " is sent as "ab"
                // with code 3.
                String s = ((MenuViewHolder) holder).editContent.getText().toString().trim();
                if(!TextUtils.isEmpty(s)) {
                    callBack.itemClick(position, 3, s);
                } else {
                    // With empty input a toast is shown and code 0 is sent with the old name, the
                    // same as a cancel.
                    ToastUtil.INSTANCE.show(context, "请输入对话名称");
                    callBack.itemClick(position, 0, bean.getSessionName());
                }
            });
        } else if (bean.getType() == 2) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            viewHolder.origin.setVisibility(View.GONE);
            viewHolder.edit.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.delete.setBackgroundResource(R.color.color_ffffff);
            viewHolder.deleteContent.setText(bean.getSessionName());
            viewHolder.deleteCancle.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 0, bean.getSessionName());
            });
            viewHolder.deleteSure.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 4, bean.getSessionName());
            });
        } else {
            // Any type other than 1 or 2 shows the normal row with its edit and delete icons.
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            viewHolder.edit.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.origin.setVisibility(View.VISIBLE);
            viewHolder.originContent.setText(bean.getSessionName());
            // The current session gets blue text on white, and every other row gets dark text on a
            // transparent background; both branches set both values so a reused row loses an
            // earlier highlight.
            if (bean.getSessionId().equals(sessionID)) {
                viewHolder.originContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                viewHolder.origin.setBackgroundResource(R.color.color_ffffff);
            } else {
                viewHolder.originContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.origin.setBackgroundResource(R.color.transparent);
            }
            viewHolder.origin.setOnClickListener(view -> {
                // A plain tap while an edit or delete panel is still pending sends 0 instead of -1
                // and clears currentPosition. That tap closes the pending action rather than selecting
                // the row.
                if (currentPosition == -1) {
                    callBack.itemClick(position, -1, bean.getSessionName());
                } else {
                    currentPosition = -1;
                    callBack.itemClick(position, 0, bean.getSessionName());
                }
            });
            // The edit and delete icons record this row as pending and send code 1 or 2; the panel
            // stays the same until the bean's type changes and the row is bound again.
            viewHolder.originEdit.setOnClickListener(view -> {
                currentPosition = position;
                callBack.itemClick(position, 1, bean.getSessionName());
            });

            viewHolder.originDelete.setOnClickListener(view -> {
                currentPosition = position;
                callBack.itemClick(position, 2, bean.getSessionName());
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Every row inflates this one layout, which holds all three panels, so viewType is not
        // used.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_model_law, parent, false);
        return new MenuViewHolder(view);
    }

    /**
     * Holds the three panels of a row and the controls in each; ButterKnife.bind in the
     * constructor fills the fields.
     */
    static class MenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_menu_origin)
        LinearLayout origin;

        @BindView(R.id.item_question_history1)
        TextView originContent;

        @BindView(R.id.item_question_left1)
        ImageView originEdit;
        @BindView(R.id.item_question_right1)
        ImageView originDelete;

        @BindView(R.id.ll_menu_edit)
        LinearLayout edit;

        @BindView(R.id.item_question_history2)
        EditText editContent;

        @BindView(R.id.item_question_left2)
        ImageView cancle;
        @BindView(R.id.item_question_right2)
        ImageView sure;

        //是否删除
        @BindView(R.id.ll_menu_delete)
        LinearLayout delete;

        @BindView(R.id.item_question_history3)
        TextView deleteContent;

        @BindView(R.id.item_question_left3)
        TextView deleteCancle;
        @BindView(R.id.item_question_right3)
        LinearLayout deleteSure;

        public MenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only replaces the fields; no notify call is made here, so rows show the new data only after
     * they are bound again.
     */
    public void setData(String sessionID, List<ContractListVO.ContractBean> data) {
        this.sessionID = sessionID;
        this.data = data;
    }
}
