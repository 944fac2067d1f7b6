/*
 * Shows a full-screen list of experts, marks one of them as chosen, and hands the chosen entry to
 * a listener when the confirm view is tapped. The constructor runs init, which binds the views
 * through ViewHolder, presets the check flags on the given list items, and wires the list adapter
 * so that row taps go to selectIndex. The index and checked fields are the shared selection state:
 * init and selectIndex write them, and onConfirmClick reads index to pick the entry it reports.
 * The close view dismisses the dialog, while confirming does not.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.main.adapter.AiExpertListAdapter;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.AiExpertListVO;

import java.util.List;

/**
 * 专家列表弹窗
 */
public class AiExpertListDialog extends Dialog {

    private Context context;
    private OnAllowClickListener onClickListener;
    private List<AiExpertListVO.BodyBean> expertList;
    private AiExpertListAdapter listAdapter;

    private List<String> checkList;
    private ViewHolder viewHolder;

    /**
     * Position in expertList that confirm reports. It stays 0 when init finds no match, so confirm
     * then reports the first expert even though no row is checked.
     */
    private int index = 0;

    /**
     * Whether the item at index is shown as checked.
     */
    private boolean checked = false;

    public AiExpertListDialog(@NonNull Context context, List<AiExpertListVO.BodyBean> expertList, List<String> checkList, OnAllowClickListener onClickListener) {
        super(context, R.style.theme_dialog_with_no_status);
        this.context = context;
        this.checkList = checkList;
        this.expertList = expertList;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(@NonNull Context context) {
        TCAgentUtil.onEvent(context, "小理AI_AI对话_打开专家面板", "小理AI_AI对话_打开专家面板");
        // Window features must be requested before the setContentView call further down, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ai_expert_list, null);
        viewHolder = new ViewHolder(view);
        //恢复未选中状态，设置当前选中的专家
        if (this.expertList != null && !this.expertList.isEmpty()) {
            for (int i = 0; i < this.expertList.size(); i++) {
                // When checkList has entries, only its first one counts, matched against
                // getExpertName. Otherwise the item whose getExpertShowName equals the literal
                // below is preselected. Every matching item is checked and index ends at the last
                // match, e.g. matches at 1 and 3 leave both checked with index 3.
                if (this.checkList != null && !this.checkList.isEmpty()) {
                    if (this.checkList.get(0).equals(this.expertList.get(i).getExpertName())) {
                        this.expertList.get(i).setCheck(true);
                        index = i;
                        checked = true;
                    } else {
                        this.expertList.get(i).setCheck(false);
                    }
                } else {
                    if ("全能专家".equals(this.expertList.get(i).getExpertShowName())) {
                        this.expertList.get(i).setCheck(true);
                        index = i;
                        checked = true;
                    } else {
                        this.expertList.get(i).setCheck(false);
                    }
                }
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The adapter gets the same list object whose check flags were just set, and row taps call
        // selectIndex with the row position.
        this.listAdapter = new AiExpertListAdapter(context, expertList, position -> selectIndex(position));
        viewHolder.listView.setLayoutManager(linearLayoutManager);
        viewHolder.listView.setAdapter(listAdapter);

        viewHolder.outView.setOnClickListener(v -> onCloseClick(context, v));
        viewHolder.commitView.setOnClickListener(v -> onConfirmClick(context, v));

        setContentView(view);
        Window dialogWindow = getWindow();
        BusinessUtils.setWindowFlags(0, dialogWindow, dialogWindow.getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        BusinessUtils.setWindowLayout(dialogWindow, 0, 0, 1000);
    }

    private void onCloseClick(Context context, View view){
        TCAgentUtil.onEvent(context, "小理AI_AI对话_关闭专家面板", "小理AI_AI对话_关闭专家面板");
        dismiss();
    }

    /**
     * This reports expertList.get(index), or nothing when there is no expert to choose. It does
     * not dismiss the dialog.
     */
    private void onConfirmClick(Context context, View view){
        if (expertList == null || expertList.isEmpty()) {
            return;
        }
        TCAgentUtil.onEvent(context, "小理AI_AI对话_选择" + expertList.get(index).getExpertShowName(), "小理AI_AI对话_选择" + expertList.get(index).getExpertShowName());
        // The listener may be null, and then only the event is logged.
        if (null != onClickListener) {
            onClickListener.onAllowClick(expertList.get(index));
        }
    }

    /**
     * 选择专家
     * @param index index
     */
    private void selectIndex(int index) {
        // Tapping the current, already checked expert again is ignored. Otherwise exactly one item
        // ends up checked and the whole list is redrawn, since both the old row and the new row change.
        if (this.index != index || !checked) {
            this.index = index;
            checked = true;
            // Example: with row 0 checked, tapping row 2 sets index to 2, checks row 2 and
            // unchecks all the others.
            for (int i = 0; i < expertList.size(); i++) {
                if (i == index) {
                    expertList.get(i).setCheck(true);
                } else {
                    expertList.get(i).setCheck(false);
                }
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only delegates to Dialog.dismiss, and close taps end here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 继续操作
     */
    public interface OnAllowClickListener {
        /**
         * 确定按钮
         *
         * @param data bodyBeans
         */
        void onAllowClick(AiExpertListVO.BodyBean data);
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign and
     * clear them.
     */
    public static class ViewHolder {
        @BindView(R.id.dialog_ai_expert_out)
        View outView;
        @BindView(R.id.dialog_ai_expert_list)
        RecyclerView listView;
        @BindView(R.id.dialog_ai_expert_empty)
        LinearLayout emptyView;
        @BindView(R.id.dialog_ai_expert_commit)
        TextView commitView;

        public ViewHolder(View view) {
            // Fills the fields from view, and init relies on them being set right after
            // construction.
            ButterKnife.bind(this, view);
        }
    }
}
