/*
 * Shows a full-screen dialog that loads skills for a set of expert names from the question API,
 * lets the user filter them by text, toggles their selection and hands the chosen ones to a
 * listener. Construction does everything: it inflates and binds the layout, wires the RecyclerView
 * adapter and listeners, starts the request with the loading dialog shown, then applies status-bar
 * and window settings. Two lists are kept: oldList holds all loaded entries and is the source for
 * filtering, and skillList holds what is shown. A check value of 1 marks an entry as selected.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.ApiFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.main.adapter.AiSkillListAdapter;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.AiSkillListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiSkillListDialog extends Dialog {

    @Override
    public void dismiss() {
        super.dismiss();
    }

    //获得必要参数
    private Context context;
    private ViewHolder viewHolder;

    private AiSkillListAdapter listAdapter;
    /**
     * Entries currently shown. The adapter is given this list at construction, and the code only
     * ever changes it in place (clear, add, sort) followed by a notify call.
     */
    private List<AiSkillListVO.BodyBean> skillList = new ArrayList<>();
    /**
     * Every entry from the last successful load. Searches rebuild skillList from here, so it must
     * be filled before filtering can show anything.
     */
    private List<AiSkillListVO.BodyBean> oldList = new ArrayList<>();
    private QuestionApi questionApi;

    /**
     * Sent to the server under the key "expertNames".
     */
    private List<String> param;
    /**
     * Loading indicator owned by the caller: shown when the request starts and dismissed in both
     * the response and the failure callback.
     */
    private NewsLoadingDialog dialog;
    private OnAllowClickListener onClickListener;
    /**
     * Entries selected earlier; response entries with the same show name start out checked.
     */
    private List<AiSkillListVO.BodyBean> checkList;

    /**
     * The request is sent from here, so merely constructing the dialog hits the network and shows
     * the loading dialog, even if show() is never called. questionApi and dialog must not be null.
     */
    public AiSkillListDialog(@NonNull Context context, QuestionApi questionApi, List<String> param, NewsLoadingDialog dialog, List<AiSkillListVO.BodyBean> checkList, OnAllowClickListener onClickListener) {
        super(context, R.style.FullScreenDialog);
        this.param = param;
        this.dialog = dialog;
        this.context = context;
        this.checkList = checkList;
        this.questionApi = questionApi;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(Context context) {
        TCAgentUtil.onEvent(context, "小理AI_AI对话_打开技能面板", "小理AI_AI对话_打开技能面板");

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_ai_skill_list, null);
        viewHolder = new ViewHolder(inflate);

        if (skillList != null && !skillList.isEmpty()) {
            skillList.clear();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A row tap reports its adapter position, which indexes skillList, the list the adapter
        // was built on.
        listAdapter = new AiSkillListAdapter(context, skillList, position -> toggleSkill(context, position));

        viewHolder.listView.setLayoutManager(layoutManager);
        viewHolder.listView.setAdapter(listAdapter);

        viewHolder.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the whole filter against the full current text.
                searchListData();
            }
        });

        //关闭
        viewHolder.outView.setOnClickListener(view -> closeSkillDialog(context, view));

        //确定
        viewHolder.commitView.setOnClickListener(view -> confirmSelection(context, view));

        //初始化列表数据
        initListData();

        //设置视图
        setContentView(inflate);

        //获取视图引用
        Window window = getWindow();

        //内容延伸到状态栏下方
        BusinessUtils.setupStatusBar(0, window, window.getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        BusinessUtils.setupWindowAttributes(window, 0, 0, 1000);
    }

    private void initListData() {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("expertNames", param);
        // The map is turned into a request body; the call runs asynchronously and its callbacks
        // update the views.
        questionApi.getSkillList(ApiUtils.getRequestBody(map)).enqueue(new Callback<AiSkillListVO>() {
            @Override
            public void onResponse(@NonNull Call<AiSkillListVO> call, @NonNull Response<AiSkillListVO> response) {
                // The list is shown only for a successful response with a non-empty body list; an
                // error status, a missing body or an empty list all fall to the empty view.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && !response.body().getBody().isEmpty()) {
                    // For each earlier selection, only the first response entry with an equal show
                    // name is marked. Sorting happens only in this branch, so with no earlier
                    // selections the server order is kept.
                    if (!(checkList == null || checkList.isEmpty())) {
                        for (AiSkillListVO.BodyBean bodyBean : checkList) {
                            for (AiSkillListVO.BodyBean bodyBean1 : response.body().getBody()) {
                                if (bodyBean.getSkillShowName().equals(bodyBean1.getSkillShowName())) {
                                    bodyBean1.setCheck(1);
                                    break;
                                }
                            }
                        }
                        FileUtils.sortListItem(response.body().getBody());
                    }
                    // Both lists get the same loaded entries, so a search with empty text later
                    // shows exactly this set.
                    skillList.addAll(response.body().getBody());
                    oldList.addAll(response.body().getBody());
                    listAdapter.notifyDataSetChanged();
                    viewHolder.listView.setVisibility(View.VISIBLE);
                    viewHolder.emptyView.setVisibility(View.GONE);
                } else {
                    viewHolder.listView.setVisibility(View.GONE);
                    viewHolder.emptyView.setVisibility(View.VISIBLE);
                }
                // Reached on both branches, so the loading dialog never stays up after a response.
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<AiSkillListVO> call, @NonNull Throwable t) {
                viewHolder.listView.setVisibility(View.GONE);
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
    }

    /**
     * A check of 2 becomes 1, and any other value, 1 or an unset 0, becomes 2. For example,
     * tapping an entry with check 1 sets it to 2. The new value is then written to the first
     * oldList entry with the same show name, so filtering again keeps the state. The commit button
     * then gets its active or inactive look depending on whether any shown entry is checked.
     * Entries hidden by the current filter are not counted.
     */
    private void toggleSkill(Context context, int position) {
        int check = skillList.get(position).getCheck();
        skillList.get(position).setCheck(check == 2 ? 1 : 2);
        for (AiSkillListVO.BodyBean bodyBean : oldList) {
            if (skillList.get(position).getSkillShowName().equals(bodyBean.getSkillShowName())) {
                bodyBean.setCheck(skillList.get(position).getCheck());
                break;
            }
        }
        boolean isCheck = false;
        for (AiSkillListVO.BodyBean bodyBean : skillList) {
            if (bodyBean.getCheck() == 1) {
                isCheck = true;
                break;
            }
        }
        if (isCheck) {
            viewHolder.commitView.setBackgroundResource(R.drawable.background_textview_4);
            ApiFactory.setTextColor(context, R.color.white, viewHolder.commitView);
        } else {
            viewHolder.commitView.setBackgroundResource(R.drawable.background_textview_5);
            ApiFactory.setTextColor(context, R.color.grey_8, viewHolder.commitView);
        }
        // Only the tapped row is redrawn; other rows are unchanged by a toggle.
        listAdapter.notifyItemChanged(position);
    }

    /**
     * The listener gets null to signal that nothing was chosen. With no listener set, the tap only
     * logs the event and the dialog stays open.
     */
    private void closeSkillDialog(Context context, View view) {
        TCAgentUtil.onEvent(context, "小理AI_AI对话_关闭技能面板", "小理AI_AI对话_关闭技能面板");
        if (onClickListener != null) {
            onClickListener.onAllowClick(null);
            dismiss();
        }
    }

    /**
     * Only shown entries with check 1 are sent, so a checked entry hidden by the current filter is
     * left out. If none is checked, nothing happens and the dialog stays open.
     */
    private void confirmSelection(Context context, View view) {
        TCAgentUtil.onEvent(context, "小理AI_AI对话_选择技能", "小理AI_AI对话_选择技能");
        if (skillList == null || skillList.isEmpty()) {
            return;
        }
        List<AiSkillListVO.BodyBean> tempList = new ArrayList<>();
        boolean isCheck = false;
        for (AiSkillListVO.BodyBean bodyBean : skillList) {
            if (bodyBean.getCheck() == 1) {
                isCheck = true;
                tempList.add(bodyBean);
            }
        }
        if (onClickListener != null && isCheck) {
            onClickListener.onAllowClick(tempList);
            dismiss();
        }
    }

    /**
     * Rebuilds skillList from oldList for the current text. Empty text restores every entry in
     * oldList order without sorting. Otherwise it keeps entries whose show name contains the text,
     * using a case-sensitive String.contains: input "ab" keeps "xaby" but not "AB". The matches
     * are then sorted.
     */
    private void searchListData() {
        String inputText = BusinessUtils.getText(viewHolder.editView);
        // Before a successful load, or after a failed one, there is nothing to filter, so the
        // empty view is shown.
        if (oldList == null || oldList.isEmpty()) {
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (skillList == null || skillList.isEmpty()) {
        } else {
            skillList.clear();
        }
        if (TextUtils.isEmpty(inputText)) {
            skillList.addAll(oldList);
            listAdapter.notifyDataSetChanged();
            viewHolder.emptyView.setVisibility(View.GONE);
            viewHolder.listView.setVisibility(View.VISIBLE);
        } else {
            for (AiSkillListVO.BodyBean bodyBean : oldList) {
                if (bodyBean.getSkillShowName().contains(inputText)) {
                    skillList.add(bodyBean);
                }
            }
            // No match: the list is hidden without a notify call, and the adapter is refreshed the
            // next time the list becomes visible.
            if (skillList.isEmpty()) {
                viewHolder.listView.setVisibility(View.GONE);
                viewHolder.emptyView.setVisibility(View.VISIBLE);
            } else {
                FileUtils.sortListItem(skillList);
                listAdapter.notifyDataSetChanged();
                viewHolder.emptyView.setVisibility(View.GONE);
                viewHolder.listView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the dialog's views; ButterKnife fills the annotated fields from the inflated layout
     * when the holder is built.
     */
    public static class ViewHolder {
        @BindView(R.id.dialog_skill_empty_view)
        LinearLayout emptyView;
        @BindView(R.id.dialog_skill_list_subscription_edit_view)
        EditText editView;
        @BindView(R.id.dialog_skill_list_out_view)
        View outView;
        @BindView(R.id.dialog_skill_list_subscription_list_view)
        RecyclerView listView;
        @BindView(R.id.dialog_skill_list_commit_view)
        TextView commitView;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives null when the dialog is closed and a non-empty list of checked entries when the
     * selection is confirmed.
     */
    public interface OnAllowClickListener {
        void onAllowClick(List<AiSkillListVO.BodyBean> lists);
    }
}
