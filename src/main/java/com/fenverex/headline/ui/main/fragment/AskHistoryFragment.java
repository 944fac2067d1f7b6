/*
 * Shows the user's question-and-answer chat sessions from ChatApi and lets them open, rename or
 * delete each one, switching between the list and an empty view. onCreateView inflates the layout
 * once and calls initUI, which builds the adapter and then calls loadListData to fill listData
 * from listSessions. The adapter callback dispatches on an action code; rename and delete go
 * through operateTextItem, which changes listData in place only after the server reports success.
 * listData is shared with historyAdapter, and every change to it is followed by setData and
 * notifyDataSetChanged. The fragment registers on the event bus in onCreate and unregisters in
 * onDestroy.
 */
package com.fenverex.headline.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.adapter.CommonHistoryAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CommonHistoryVO;
import com.fenverex.headline.widget.DeleteConfirmDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 问答历史记录
 */
public class AskHistoryFragment extends BaseFragment {

    /**
     * Cached root view; onCreateView inflates only while this is null, so a recreated view
     * hierarchy reuses the same layout and initUI runs once per fragment instance.
     */
    private View view;
    private CommonHistoryAdapter historyAdapter;
    /**
     * Backing list shared with historyAdapter; every handler mutates it in place and then hands it
     * back through setData.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();
    private ChatApi questionApi;

    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    @BindView(R.id.common_history_empty)
    LinearLayout loadView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.fragment_main_common_history, container, false);
            ButterKnife.bind(this, this.view);
            initUI();
        }
        return this.view;
    }

    private void initUI() {
        questionApi = initApi(ChatApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // position indexes listData; name carries the edited text and is read only by the submit
        // branch.
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData, (position, type, name) -> {
            //type --> 0:点击 1：编辑 2：提交修改 3：删除 4：取消
            if (type == 0) {
                // Marks only the tapped item as clicked, comparing by id when an item has one and
                // by name otherwise; an item with neither keeps its old flag. Example: tapping an
                // item with id "s3" sets click true on items with id "s3" and false on items with
                // other ids.
                for (CommonHistoryVO itemData : listData) {
                    if (!TextUtils.isEmpty(itemData.getId())) {
                        itemData.setClick(itemData.getId().equals(listData.get(position).getId()));
                    } else {
                        if (!TextUtils.isEmpty(itemData.getName())) {
                            itemData.setClick(itemData.getName().equals(listData.get(position).getName()));
                        }
                    }
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
                // The session is opened by its id after the list has been redrawn with the new
                // click state.
                AiModelActivity.startActivity(getActivity(), 1, 0, listData.get(position).getId(), false, false, true);
            } else if (type == 1) {
                // Only the item at position enters edit mode, so any other item being edited is
                // closed.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setEdit(i == position);
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                operateTextItem(1, listData.get(position).getId(), name, position);
            } else if (type == 3) {
                // Deletion is sent only after the user confirms in the dialog; position is
                // captured now and used when the confirm callback runs.
                new DeleteConfirmDialog(getActivity(), () -> operateTextItem(0, listData.get(position).getId(), "", position)).show();
            } else if (type == 4) {
                for (CommonHistoryVO itemData : listData) itemData.setEdit(false);
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            }
        });
        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);
        // Loading starts after the adapter is attached so the response can refresh it directly.
        loadListData();
    }

    private void loadListData() {
        requestEnqueue(questionApi.listSessions(), new ResponseCallback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                // An empty session list is handled like a failure: the list is hidden and the
                // empty view shown.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                    // Old entries are cleared before refilling so a repeated load does not
                    // duplicate rows.
                    if (listData != null && listData.size() > 0) listData.clear();
                    for (QuestionModelMenuVO.BodyBean itemData : response.body().getBody()) {
                        CommonHistoryVO itemVO = new CommonHistoryVO();
                        itemVO.setId(itemData.getSessionId());
                        itemVO.setName(itemData.getSessionName());
                        itemVO.setTime(TimeUtil.getDataString(itemData.getDateStr()));
                        itemVO.setType(0);
                        listData.add(itemVO);
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                // The dialog is dismissed on both success and empty results, as well as in
                // onFailure.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    public static AskHistoryFragment newInstance() {
        return new AskHistoryFragment();
    }

    /**
     * 文本操作
     *
     * @param type     类型
     * @param sessionId    会话ID
     * @param text     文本
     * @param position 位置
     */
    private void operateTextItem(int type, String sessionId, String text, int position) {
        // Builds a JSON body keyed by sessionId; type 1 adds sessionName and calls updateSession,
        // any other type calls deleteSession. Example: type 0 with id "s5" sends a body holding
        // only sessionId to deleteSession.
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        Call<QuestionModelOperSessionVO> call;
        if (type == 1) {
            params.put("sessionName", text);
            call = questionApi.updateSession(NewsRequestHelper.toJsonBody(params));
        } else {
            call = questionApi.deleteSession(NewsRequestHelper.toJsonBody(params));
        }
        requestEnqueue(call, new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // Success needs an HTTP success, a non-null body and a true isBody flag; anything
                // else shows the retry toast and leaves listData unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    if (type == 1) {
                        // A rename closes edit mode on every item and changes only the local name
                        // at position, with no reload from the server.
                        for (int i=0; i<listData.size(); i++) {
                            CommonHistoryVO itemVO = listData.get(i);
                            itemVO.setEdit(false);
                            if (i == position) itemVO.setName(text);
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        // Removes by index, so position must still point at the same item when the
                        // response arrives.
                        listData.remove(position);
                        // When the last item is removed, the list is hidden and the empty view
                        // shown without notifying the adapter.
                        if (listData != null && listData.size() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            loadView.setVisibility(View.GONE);
                            historyAdapter.setData(listData);
                            historyAdapter.notifyDataSetChanged();
                        } else {
                            listView.setVisibility(View.GONE);
                            loadView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<QuestionModelOperSessionVO> call, Throwable t) {
                ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }
}
