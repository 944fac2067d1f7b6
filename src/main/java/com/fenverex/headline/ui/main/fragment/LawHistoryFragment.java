/*
 * Lists the user's question-and-answer sessions from the chat API and lets the user open, rename
 * or delete each one. onCreateView inflates and binds the layout once, then initUI builds the
 * adapter and calls loadListData, which fills listData from the server. The adapter's row callback
 * reports a position and an action code. Clicks and edit-state changes are handled locally, while
 * rename and delete go through operateTextItem and change listData only after the server reports
 * success. Each change to listData is followed by setData and notifyDataSetChanged.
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
import com.fenverex.headline.ui.main.LawWebActivity;
import com.fenverex.headline.ui.main.adapter.CommonHistoryAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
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
 * 问答历史
 */
public class LawHistoryFragment extends BaseFragment {
    /**
     * Pull-to-refresh and load-more are turned off in initUI, so this list is filled only by
     * loadListData.
     */
    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    /**
     * Empty-state view, shown instead of listView when the server returns no sessions, the request
     * fails, or the last row is deleted.
     */
    @BindView(R.id.common_history_empty)
    LinearLayout loadView;
    private View view;
    /**
     * The same list instance is given to the adapter in initUI and passed to each setData call, so
     * it is changed in place and never replaced.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();
    private CommonHistoryAdapter historyAdapter;
    private ChatApi questionApi;

    public static LawHistoryFragment newInstance() {
        return new LawHistoryFragment();
    }

    private void initUI() {
        questionApi = initApi(ChatApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The type argument selects the action: 0 opens, 1 starts editing, 2 saves the name given
        // in text, 3 deletes, 4 cancels editing. Any other value does nothing.
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData, (position, type, text) -> {
            if (type == 0) {//点击列表item
                // Marks as clicked only the rows matching the tapped one, comparing ids and
                // falling back to names for rows with no id. Rows with neither keep their old
                // flag. For ids a, b, c and position 1, only b ends up clicked.
                for (CommonHistoryVO entity : listData) {
                    if (!TextUtils.isEmpty(entity.getId())) {
                        entity.setClick(entity.getId().equals(listData.get(position).getId()));
                    } else if (!TextUtils.isEmpty(entity.getName())) {
                        entity.setClick(entity.getName().equals(listData.get(position).getName()));
                    }
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
                LawWebActivity.startActivity(getActivity(), "", listData.get(position).getId());
            } else if (type == 1) {//编辑
                // Only the row at position becomes editable, so starting an edit on one row ends
                // the edit on any other.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setEdit(i == position);
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            } else if (type == 2) {//保存名称
                // The local name is not changed here; operateTextItem updates it only after the
                // server accepts the rename.
                operateTextItem(1, listData.get(position).getId(), text, position);
            } else if (type == 3) {//删除
                // The delete request is sent only after the user confirms in the dialog.
                new DeleteConfirmDialog(getActivity(), () -> operateTextItem(0, listData.get(position).getId(), "", position)).show();
            } else if (type == 4) {//取消编辑
                for (CommonHistoryVO entity : listData) {
                    entity.setEdit(false);
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            }
        });
        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);
        loadListData();
    }

    private void loadListData() {
        requestEnqueue(questionApi.getQuestionSessionList(), new ResponseCallback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                    // Clearing before refilling keeps a second load from appending duplicates to
                    // the rows already held.
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    for (QuestionModelMenuVO.BodyBean bean : response.body().getBody()) {
                        CommonHistoryVO entity = new CommonHistoryVO();
                        entity.setId(bean.getSessionId());
                        entity.setName(bean.getSessionName());
                        entity.setTime(TimeUtil.getDataString(bean.getDateStr()));
                        // Every entry gets type 1; the contract history fragment fills its entries
                        // the same way but with 3.
                        entity.setType(1);
                        listData.add(entity);
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    // An empty or unsuccessful response leaves listData untouched and only swaps
                    // which view is visible.
                    loadView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * operateType 0删除 1修改名称
     */
    private void operateTextItem(int operateType, String id, String sessionName, int position) {
        // The request body is {"sessionId": id}, plus "sessionName" for a rename, turned into JSON
        // by NewsRequestHelper.
        Map map = new HashMap();
        map.put("sessionId", id);
        Call<QuestionModelOperSessionVO> call;
        if (operateType == 1) {
            map.put("sessionName", sessionName);
            call = questionApi.renameQuestionSession(NewsRequestHelper.toJsonBody(map));
        } else {
            call = questionApi.deleteQuestionSession(NewsRequestHelper.toJsonBody(map));
        }
        requestEnqueue(call, new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // Success needs both an HTTP success and a true flag in the body. Anything else
                // shows the failure toast and leaves listData unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    if (operateType == 1) {//修改名称
                        // Clears the edit flag on every row, not only the renamed one, and applies
                        // the new name at position.
                        for (int i = 0; i < listData.size(); i++) {
                            CommonHistoryVO entity = listData.get(i);
                            entity.setEdit(false);
                            if (i == position) {
                                entity.setName(sessionName);
                            }
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                    } else {//删除
                        // When this removal empties the list, only visibility changes and the
                        // adapter is not refreshed, because the list is hidden.
                        listData.remove(position);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so registration lasts for the fragment's
        // whole lifetime, not just its view's.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Because the view is cached, initUI and the first load run once per fragment instance,
        // and later calls return the same bound view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_common_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
