/*
 * Shows the contract review sessions as a history list. A tap opens the session full screen, and a
 * delete action removes it after confirmation. As in the book history, initUI creates questionApi
 * and the adapter, and loadListData fills listData from the server. Each action edits listData in
 * place and passes it back to the adapter. Only flags 0 and 3 from the adapter are handled, so
 * this list has no rename or edit mode. Each row keeps the server's contract review state, which
 * is passed on when the row is opened.
 */
package com.fenverex.headline.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.adapter.CommonHistoryAdapter;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.CommonHistoryVO;
import com.fenverex.headline.vo.HistoryBookListVO;
import com.fenverex.headline.widget.DeleteConfirmDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import api.ChatApi;
import api.NewsRequestHelper;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

public class CheckHistoryFragment extends BaseFragment {
    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    @BindView(R.id.common_history_empty)
    LinearLayout loadView;

    private View view;
    private ChatApi questionApi;

    private CommonHistoryAdapter historyAdapter;
    /**
     * One list shared with the adapter; loading, selection and delete all change it in place.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();

    public static CheckHistoryFragment newInstance() {
        CheckHistoryFragment fragment = new CheckHistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is undone in onDestroy, matching the fragment's create-to-destroy
        // lifetime.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The cached view means initUI, and so the first request, runs once per fragment instance.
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

    private void initUI() {
        //动态配置baseUrl
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        // Must be set before loadListData, since both requests in this class use it.
        questionApi = RetrofitClient.getInstance().create(ChatApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Of the flags the adapter can report, only 0 (open) and 3 (delete) are acted on here; all
        // others fall through without effect.
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData, (position, flag, data) -> {
            if (flag == 0) {
                // Selection matches by id first and by name when the id is empty, so only the
                // tapped row, or rows sharing its id or name, stay marked as clicked.
                for (CommonHistoryVO commonHistoryVo : listData) {
                    if (!TextUtils.isEmpty(commonHistoryVo.getId())) {
                        commonHistoryVo.setClick(commonHistoryVo.getId().equals(listData.get(position).getId()));
                    } else if (!TextUtils.isEmpty(commonHistoryVo.getName())) {
                        commonHistoryVo.setClick(commonHistoryVo.getName().equals(listData.get(position).getName()));
                    }
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
                //跳转web页面
                FullScreenWebActivity.startActivity(getActivity(), listData.get(position).getContractReviewState(),listData.get(position).getId());
            } else if (flag == 3) {
                //删除文件
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(getActivity(), () -> {
                    // Deletion waits for the user to confirm in the dialog, and position is the
                    // one captured when the row was tapped.
                    operateTextItem(listData.get(position).getId(), position);
                });
                deleteConfirmDialog.show();
            }
        });

        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);

        loadListData();
    }

    private void loadListData() {
        // Fetches the contract review sessions.
        requestEnqueue(questionApi.listContractReviewSessions(), new ResponseCallback<HistoryBookListVO>() {
            @Override
            public void onFailure(Call<HistoryBookListVO> call, Throwable t) {
                loadView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<HistoryBookListVO> call, Response<HistoryBookListVO> response) {
                // An unsuccessful response, a missing body, or an empty session list all show the
                // empty view instead of the list.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);

                    // Old rows are cleared first, so a reload replaces the list rather than
                    // growing it.
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    for (HistoryBookListVO.BodyBean item : response.body().getBody()) {
                        CommonHistoryVO commonHistoryVo = new CommonHistoryVO();
                        commonHistoryVo.setId(item.getSessionId());
                        commonHistoryVo.setName(item.getSessionName());
                        commonHistoryVo.setTime(TimeUtil.getDataString(item.getDateStr()));
                        // Rows here get type 4 and a status of true before they are given to the
                        // shared adapter.
                        commonHistoryVo.setType(4);
                        commonHistoryVo.setStatus(true);
                        //设置当前会话状态
                        commonHistoryVo.setContractReviewState(item.getContractReviewState());
                        listData.add(commonHistoryVo);
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 删除文件
     *
     * @param id    会话id
     * @param index 下标
     */
    private void operateTextItem(String id, int index) {
        Map map = new HashMap<>();
        // Only the session id is sent, as JSON built by NewsRequestHelper.toJsonBody.
        map.put("sessionId", id);
        requestEnqueue(questionApi.deleteAiSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
                // The same dismiss runs after a response, so dialog is closed on every outcome.
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Removal needs an HTTP success and a body whose getBody() is true; otherwise
                // listData stays as it was and a toast is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    // After removing the row, the list stays visible only if rows remain; removing
                    // the last one shows the empty view.
                    listData.remove(index);
                    if (listData != null && listData.size() > 0) {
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
        }, true);

    }
}
