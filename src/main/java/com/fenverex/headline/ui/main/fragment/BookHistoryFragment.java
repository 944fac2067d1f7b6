/*
 * Shows the user's file sessions as a history list and lets each row be opened, renamed or
 * deleted. initUI builds the ChatApi client and the adapter, then loadListData fetches the
 * sessions and fills the shared listData. Every later step edits listData in place before handing
 * it back to the adapter. Row events arrive through one adapter callback as a flag that picks the
 * action. Rename and delete send the session id to the server and change listData only after the
 * server answers true, and the empty view takes the list's place whenever loading fails or no rows
 * remain.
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
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.main.adapter.CommonHistoryAdapter;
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

import api.ChatApi;
import api.NewsRequestHelper;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class BookHistoryFragment extends BaseFragment {
    /**
     * Bound by id when ButterKnife.bind runs in onCreateView and null before that, so initUI must
     * not run any earlier.
     */
    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    /**
     * Shown in place of the list when loading fails, when the server returns no sessions, or when
     * the last row is deleted.
     */
    @BindView(R.id.common_history_empty)
    LinearLayout loadView;

    /**
     * Cached root view: onCreateView inflates and binds only while this is null, so initUI, and
     * with it the first load, runs once per fragment instance even if the view is requested again.
     */
    private View view;
    private ChatApi questionApi;

    private CommonHistoryAdapter historyAdapter;
    /**
     * One list shared with the adapter; loading, selection, edit mode, rename and delete all
     * change it in place and then pass it to setData.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();

    public static BookHistoryFragment newInstance() {
        return new BookHistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the fragment is registered on the bus
        // only between onCreate and onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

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
        // Created before loadListData runs, because every request in this class goes through
        // questionApi.
        questionApi = RetrofitClient.getInstance().create(ChatApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // The adapter reports row events as (position, flag, data): flag 0 opens the row, 1 puts
        // it in edit mode, 2 renames it with data as the new name, 3 deletes it after
        // confirmation, and 4 leaves edit mode; any other flag does nothing.
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData, (position, flag, data) -> {
            if (flag == 0) {
                // Marks only the tapped row as clicked, matching by id when an item has one and by
                // name otherwise; an item with neither keeps its old click state. For ids a, b, c
                // and position 1, only b ends up clicked.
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
                BookWebActivity.startActivity(getActivity(), "history", "", "", data);
            } else if (flag == 1) {
                //仅当前项进入编辑状态
                for (int i = 0; i < listData.size(); i++) {
                    // For position 2 in four rows, rows 0, 1 and 3 get false and row 2 gets true,
                    // so at most one row is editable at a time.
                    listData.get(i).setEdit(i == position);
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            } else if (flag == 2) {
                //编辑名称
                changTextName(listData.get(position).getId(), data, position);
            } else if (flag == 3) {
                //删除文件
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(getActivity(), () -> {
                    // position is captured when the dialog is built and is read again only when
                    // the user confirms.
                    deleteItem(listData.get(position).getId(), position);
                });
                deleteConfirmDialog.show();
            } else if (flag == 4) {
                //取消所有编辑状态
                for (CommonHistoryVO mainHistoryVo : listData) {
                    mainHistoryVo.setEdit(false);
                }
                historyAdapter.setData(listData);
                historyAdapter.notifyDataSetChanged();
            }
        });

        listView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // loadListData and the row actions.
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);

        // Runs once, at the end of the first onCreateView.
        loadListData();
    }

    private void loadListData() {
        requestEnqueue(questionApi.listFileSessions(), new ResponseCallback<HistoryBookListVO>() {
            @Override
            public void onFailure(Call<HistoryBookListVO> call, Throwable t) {
                loadView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<HistoryBookListVO> call, Response<HistoryBookListVO> response) {
                // Rows are shown only for a successful response whose body and inner list are
                // non-null and non-empty; an empty list is handled like a failure and shows the
                // empty view.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);

                    // Clearing before the loop replaces the old rows instead of appending the new
                    // ones after them.
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }

                    for (HistoryBookListVO.BodyBean item : response.body().getBody()) {
                        CommonHistoryVO commonHistoryVo = new CommonHistoryVO();
                        commonHistoryVo.setId(item.getSessionId());
                        commonHistoryVo.setName(item.getSessionName());
                        // The time text comes from TimeUtil.getDataString applied to the server's
                        // date string.
                        commonHistoryVo.setTime(TimeUtil.getDataString(item.getDateStr()));
                        // This fragment gives its rows type 5 for the shared adapter, while
                        // CheckHistoryFragment gives its rows 4.
                        commonHistoryVo.setType(5);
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
     * 修改会话名称
     *
     * @param id       会话id
     * @param newName  新名称
     * @param position 下标
     */
    private void changTextName(String id, String newName, int position) {
        // The request body has the keys sessionId and sessionName and is turned into JSON by
        // NewsRequestHelper.toJsonBody.
        Map map = new HashMap<>();
        map.put("sessionId", id);
        map.put("sessionName", newName);
        requestEnqueue(questionApi.editFileSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(getActivity(), "操作失败，请稍后再试");
                // dialog is dismissed here and after every response, so the failure and response
                // paths end the same way.
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs both an HTTP success and a body whose getBody() is true; anything
                // else leaves listData untouched and shows the toast.
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    for (int i = 0; i < listData.size(); i++) {
                        CommonHistoryVO mainHistoryVo = listData.get(i);
                        mainHistoryVo.setEdit(false);
                        // Edit mode is cleared on every row, but only the row at position takes
                        // the new name, which is set locally rather than by reloading the list.
                        if (i == position) {
                            mainHistoryVo.setName(newName);
                        }
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "操作失败，请稍后再试");
                }
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 删除文件
     *
     * @param id    会话id
     * @param index 下标
     */
    private void deleteItem(String id, int index) {
        // The request body carries only sessionId.
        Map map = new HashMap<>();
        map.put("sessionId", id);
        requestEnqueue(questionApi.deleteFileSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(getActivity(), "操作失败，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    // The row is removed only after the server confirms. Removing the last row
                    // switches to the empty view without refreshing the adapter.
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
                    ToastUtil.INSTANCE.show(getActivity(), "操作失败，请稍后再试");
                }
                dialog.dismiss();
            }
        }, true);
    }
}
