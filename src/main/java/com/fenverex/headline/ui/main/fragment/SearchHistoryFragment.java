/*
 * Shows the user's past case-search sessions in a list and lets each row be opened, renamed or
 * deleted. onCreateView inflates the layout once, binds the two views and calls initUI, which
 * builds the adapter with a click handler and starts loadListData. That request rebuilds listData
 * from the server reply and switches between the list and the empty view. Row actions arrive as a
 * type code through ItemClickListener2; renames and deletes go through operateTextItem, which
 * sends the request and changes listData only after the server confirms. listData is the one list
 * shared by the fragment and the adapter, and each change to it is followed by setData and
 * notifyDataSetChanged.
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
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.adapter.CommonHistoryAdapter;
import com.fenverex.headline.ui.question.activity.CaseAiSearchWebActivity;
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

import callback.ItemClickListener2;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHistoryFragment extends BaseFragment {
    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    private CommonHistoryAdapter historyAdapter;
    /**
     * Kept as the same list object for the fragment's life: loads clear and refill it, and row
     * actions edit or remove entries in it.
     */
    private List<CommonHistoryVO> listData = new ArrayList<>();
    /**
     * Shown in place of listView when there are no rows or the load fails; every branch that
     * changes one of the two views also changes the other.
     */
    @BindView(R.id.common_history_empty)
    LinearLayout loadView;
    /**
     * Cached root view; onCreateView inflates and binds only while this is null, so a returning
     * fragment reuses the same view.
     */
    private View view;
    /**
     * Created in initUI; loadListData and operateTextItem both use it, so initUI must run before
     * either is called.
     */
    private ChatApi questionApi;

    private void initUI() {
        questionApi = initApi(ChatApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The callback's type says which row action fired: 0 opens, 1 enters edit mode, 2 saves
        // the title passed in content, 3 deletes, 4 leaves edit mode; any other value is ignored.
        historyAdapter = new CommonHistoryAdapter(getActivity(), listData, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String content) {
                switch (type){
                    case 0:
                        //进入历史会话
                        for (CommonHistoryVO vo:listData){
                            if (!TextUtils.isEmpty(vo.getId())){
                                vo.setClick(vo.getId().equals(listData.get(position).getId()));
                            }else if (!TextUtils.isEmpty(vo.getName())){
                                vo.setClick(vo.getName().equals(listData.get(position).getName()));
                            }
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                        // The session is opened by the tapped row's id alone, so a row that was
                        // matched above by name still passes its own id, which may be empty.
                        CaseAiSearchWebActivity.startActivity(getActivity(),"history","",listData.get(position).getId());
                        break;
                    case 1:
                        //编辑会话
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setEdit(i == position);
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        //修改会话标题
                        operateTextItem(1,listData.get(position).getId(),content,position);
                        break;
                    case 3:
                        //删除历史对话
                        new DeleteConfirmDialog(getActivity(), new DeleteConfirmDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Any type other than 1 makes operateTextItem delete, so the empty
                                // content is never sent.
                                operateTextItem(0,listData.get(position).getId(),"",position);
                            }
                        }).show();
                        break;
                    case 4:
                        //取消编辑
                        for (CommonHistoryVO vo : listData) {
                            vo.setEdit(false);
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        // Pull-to-refresh and load-more are both turned off, so rows change only through
        // loadListData and the row actions.
        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(historyAdapter);

        loadListData();
    }

    //加载列表数据
    private void loadListData(){
        // Loads every session in a single request with no paging arguments.
        requestEnqueue(questionApi.listCaseSearchSessions(), new ResponseCallback<HistoryBookListVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<HistoryBookListVO> call, Response<HistoryBookListVO> response) {
                // A reply counts only if it is successful and carries a non-empty body list; an
                // HTTP error, a null body or an empty list all go to the else branch, show the
                // empty view and leave listData as it was.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null  && response.body().getBody().size() > 0 ) {
                    listView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                    // Old rows are cleared before the new ones go in, so a repeated load replaces
                    // the list instead of appending to it.
                    if(listData!=null && listData.size()>0){
                        listData.clear();
                    }
                    // Each server session becomes one row with type 2, its id and name copied and
                    // its date string formatted by TimeUtil.getDataString.
                    for (HistoryBookListVO.BodyBean data:response.body().getBody()){
                        CommonHistoryVO vo = new CommonHistoryVO();
                        vo.setId(data.getSessionId());
                        vo.setName(data.getSessionName());
                        vo.setTime(TimeUtil.getDataString(data.getDateStr()));
                        vo.setType(2);
                        listData.add(vo);
                    }
                    historyAdapter.setData(listData);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }, false);
    }

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    //操作单条记录
    private void operateTextItem(int type,String recordId,String content,int position){
        // type 1 renames recordId to content; any other type deletes it. position is the row index
        // used to update listData once the server agrees.
        Map<String, Object> params = new HashMap<>();
        Call<BaseBooleanVo> call;
        if (type ==1){
            //修改会话标题
            params.put("sessionId",recordId);
            params.put("sessionName",content);
            // The rename body is a JSON object with two keys, for example
            // {"sessionId":"s2","sessionName":"New title"}.
            call = questionApi.updateCaseSearchSession(NewsRequestHelper.toJsonBody(params));
        }else {
            //删除会话
            List<String > list=new ArrayList<>();
            list.add(recordId);
            // Delete takes a list of ids, here always a one-item list, so the body looks like
            // {"sessionIds":["s2"]}.
            params.put("sessionIds", list);
            call = questionApi.deleteCaseSearchSession(NewsRequestHelper.toJsonBody(params));
        }
        requestEnqueue(call, new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs an HTTP success, a body and a true body flag; anything else leaves
                // listData unchanged and shows the retry toast.
                if (response.isSuccessful() && response.body()!=null && response.body().getBody()) {
                    if (type == 1){
                        // Every row leaves edit mode, and only the row at position gets the new
                        // name.
                        for (int i=0;i<listData.size();i++){
                            CommonHistoryVO vo = listData.get(i);
                            vo.setEdit(false);
                            if (i == position){
                                vo.setName(content);
                            }
                        }
                        historyAdapter.setData(listData);
                        historyAdapter.notifyDataSetChanged();
                    }else {
                        // Removes by index, so position must still point at the row that was
                        // tapped when the request went out.
                        listData.remove(position);
                        // A non-empty list refreshes the adapter; once the last row is gone, the
                        // list is hidden and the empty view shown.
                        if (listData!=null && listData.size()>0){
                            listView.setVisibility(View.VISIBLE);
                            loadView.setVisibility(View.GONE);
                            historyAdapter.setData(listData);
                            historyAdapter.notifyDataSetChanged();
                        }else {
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
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                // A transport failure gets the same retry toast as a refused operation, and
                // listData stays unchanged.
                ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
                dialog.dismiss();
            }
        },true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration lasts the fragment's
        // whole life and the two calls must stay paired.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating, binding and initUI run once per fragment instance; later calls return the
        // cached view, so the list is not loaded again when the view is recreated.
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
