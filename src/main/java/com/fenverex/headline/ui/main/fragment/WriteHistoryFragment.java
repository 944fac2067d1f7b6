/*
 * Lists the user's writing history sessions fetched through QuestionApi, opens a tapped session in
 * WriteWebActivity, and deletes a session on the server after the user confirms. onCreateView
 * inflates once and runs initUI, which creates the API, wires the adapter to onItemAction and
 * starts loadListData. The rows live in listData, which the adapter, the tap handler and the
 * delete callback all read and change by position. A delete passes from onItemAction through
 * DeleteConfirmDialog to onDeleteItem and operateTextItem, which removes the row only after the
 * server confirms. The fragment stays registered on the event bus from onCreate until onDestroy.
 */
package com.fenverex.headline.ui.main.fragment;

import callback.UserInfoCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.WriteWebActivity;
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

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

public class WriteHistoryFragment extends BaseFragment {
    public WriteHistoryFragment() {
    }


    @BindView(2131296815)
    XRecyclerView listView;
    /**
     * Shown in place of listView when a load returns nothing, a request fails or the last row is
     * deleted.
     */
    @BindView(2131296813)
    LinearLayout loadView;

    /**
     * Positions from the adapter index into this list, so it must match what the adapter shows;
     * each change is followed by setData and a notify.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();
    private CommonHistoryAdapter historyAdapter;
    private QuestionApi questionApi;

    /**
     * type 0 is a tap and type 3 a delete request; any other value is ignored.
     */
    private void onItemAction(int pos, int type, String sessionId) {
        if (type == 0) { // 点击
            // Highlights the tapped row. Items with an id match by id, items without one match by
            // name, and items with neither keep their old state. Because every item is compared,
            // the old highlight is cleared in the same pass.
            for (CommonHistoryVO item : listData) {
                if (!TextUtils.isEmpty(item.getId())) {
                    item.setClick(item.getId().equals(listData.get(pos).getId()));
                } else if (!TextUtils.isEmpty(item.getName())) {
                    item.setClick(item.getName().equals(listData.get(pos).getName()));
                }
            }
            historyAdapter.setData(listData);
            historyAdapter.notifyDataSetChanged();
            // The web screen receives the sessionId passed by the adapter, with "history" as the
            // first string and the other strings empty.
            WriteWebActivity.startActivity(getActivity(), "history", "", "", "", "", sessionId);
        } else if (type == 3) { // 点击删除
            // The delete runs only if the user confirms; pos is captured now and used again after
            // the server replies.
            new DeleteConfirmDialog(getActivity(), () -> onDeleteItem(pos)).show();

        }
    }

    private void onDeleteItem(int pos) {
        CommonHistoryVO data = listData.get(pos);
        operateTextItem(data.getId(), pos);
    }

    private void initUI() {
        // The API has to exist before loadListData is called at the end of this method.
        questionApi = initApi(QuestionApi.class);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //适配器
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData,
                (pos, type, sessionId) -> onItemAction(pos, type, sessionId));
        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);
        loadListData();
    }

    /**
     * 查询写作历史会话列表
     */
    private void loadListData() {
        //请求参数封装
        Call<QuestionModelMenuVO> call = questionApi.getWriteListData(4);
        requestEnqueue(call, new UserInfoCallback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                // Rows are shown only when the call succeeded and the body holds a non-empty list;
                // a failed call, a missing body or an empty list all show loadView instead.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null && !response.body().getBody().isEmpty()) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                    // Old rows are cleared before appending, so a repeated load does not duplicate
                    // them.
                    if (listData != null && !listData.isEmpty()) {
                        listData.clear();
                    }
                    for (QuestionModelMenuVO.BodyBean item : response.body().getBody()) {
                        CommonHistoryVO data = new CommonHistoryVO();
                        // Each session becomes a row keyed by its session id, with its date
                        // formatted by TimeUtil, status set to true and type set to 6.
                        data.setId(item.getSessionId());
                        data.setName(item.getSessionName());
                        data.setTime(TimeUtil.getDataString(item.getDateStr()));
                        data.setStatus(true);
                        data.setType(6);
                        listData.add(data);
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                // The dialog is dismissed on the success path, the empty path and in onFailure
                // alike.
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

    /**
     * 删除指定会话
     */
    private void operateTextItem(String sessionId, int pos) {
        // The session id is the only field in the request body built by ApiUtils.
        final HashMap<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        RequestBody requestBody = ApiUtils.getRequestBody(map);
        //请求参数封装
        Call<QuestionModelOperSessionVO> call = questionApi.deleteSessionV2(requestBody);
        requestEnqueue(call, new UserInfoCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // The row is removed locally only when the call succeeds and isBody is true;
                // otherwise the list stays as it was and a failure toast is shown.
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    listData.remove(pos);
                    // Removing the last row hides the list and shows loadView, the same as an
                    // empty load.
                    if (listData != null && !listData.isEmpty()) {
                        listView.setVisibility(View.VISIBLE);
                        loadView.setVisibility(View.GONE);
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        listView.setVisibility(View.GONE);
                        loadView.setVisibility(View.VISIBLE);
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


    /**
     * No arguments are needed; the rows always come from the server.
     */
    public static WriteHistoryFragment newInstance() {
        WriteHistoryFragment fragment = new WriteHistoryFragment();
        return fragment;
    }

    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the fragment stays on the bus for its whole
        // lifetime, across view recreations.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Caching the view means initUI, and with it the first history request, runs once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(2131493225, container, false);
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
