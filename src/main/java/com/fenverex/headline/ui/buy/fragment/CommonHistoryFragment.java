/*
 * Shows one paged list of points records, loaded from the server with pull-to-refresh and
 * load-more. The PAGE argument given to newInstance picks the record type sent with every request.
 * pageNo and totalPage track which page of 20 rows comes next and how many exist. A refresh resets
 * pageNo to 1, and a load-more advances it only while pages remain. Each response either replaces
 * the accumulated listData (first page) or appends to it, then hands the whole list to the
 * adapter. When the first page comes back empty, or fails with nothing shown, the list is hidden
 * and the empty view shown.
 */
package com.fenverex.headline.ui.buy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.adapter.VipChangeHistoryAdapter;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.ChangeHistoryVo;
import com.fenverex.headline.vo.VipChangeHistoryVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class CommonHistoryFragment extends BaseFragment {

    /**
     * PAGE argument read in onCreate; it stays 0 when no arguments were set.
     */
    private int page = 0;

    @BindView(R.id.common_history_none)
    RelativeLayout emptyView;
    @BindView(R.id.common_history_list)
    XRecyclerView listView;
    private View view;

    private UserApi userApi;
    private VipChangeHistoryAdapter adapter;
    private int pageNo = 1;
    private int totalPage = 1;

    /**
     * Rows from every page loaded since the last refresh, passed whole to the adapter after each
     * successful load.
     */
    private List<VipChangeHistoryVO> listData = new ArrayList<>();

    public static CommonHistoryFragment newInstance(int page) {
        CommonHistoryFragment fragment = new CommonHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("PAGE", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getInt("PAGE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field. When the fragment's view is created again, the
        // same view is returned, and binding, client setup and the first load run only once per
        // instance.
        if (view == null){
            view = inflater.inflate(R.layout.fragment_common_history, container, false);
            ButterKnife.bind(this, view);
            ApiClientFactory.createClient(Url.BASE_URL_BANNER);
            userApi = RetrofitClient.getInstance().create(UserApi.class);

            initView();
            initData();
        }
        return view;
    }

    private void initData() {
        // Starts a refresh through the listener set in initView, so initView must run first; the
        // refresh loads page 1.
        listView.refresh();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        XRecycleViewSetHeadAnimUtil.editAnim(listView,getContext());
        listView.setLayoutManager(manager);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        adapter = new VipChangeHistoryAdapter(getContext());
        listView.setAdapter(adapter);

        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadListData();
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and pageNo 3, no request is sent and the loading
                // indicators are just stopped.
                if (totalPage > pageNo){
                    pageNo ++;
                    loadListData();
                }else {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }
        });
    }

    private void loadListData() {
        Call<ChangeHistoryVo> responseCall = null;
        // PAGE values map to the third request argument as 1 to 0, 2 to 1 and 3 to 3, and anything
        // else, including 0, maps to 2.
        if (page == 1){
            responseCall = userApi.listPointsRecords(pageNo, 20, 0);
        }else if (page == 2){
            responseCall = userApi.listPointsRecords(pageNo, 20, 1);
        }else if (page == 3){
            responseCall = userApi.listPointsRecords(pageNo, 20, 3);
        }else {
            responseCall = userApi.listPointsRecords(pageNo,20,2);
        }
        requestEnqueue(responseCall, new ResponseCallback<ChangeHistoryVo>() {
            @Override
            public void onResponse(Call<ChangeHistoryVo> call, Response<ChangeHistoryVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null){
                    // totalPage is taken from every successful body, even one with no rows.
                    totalPage = response.body().getBody().getTotalPage();
                    if (response.body().getBody().getData() == null || response.body().getBody().getData().size() <= 0) {
                        if (pageNo == 1) {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // A first page replaces earlier rows, so a pull-to-refresh does not
                        // duplicate them; later pages append.
                        if (pageNo == 1 && listData != null && listData.size() > 0){
                            listData.clear();
                        }
                        listData.addAll(response.body().getBody().getData());
                        // For PAGE 1, every accumulated row, not just the new ones, gets status 0
                        // before display.
                        if (page == 1){
                            for (VipChangeHistoryVO changeHistoryVO : listData) {
                                changeHistoryVO.setStatus(0);
                            }
                        }
                        adapter.setData(listData);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    if (pageNo == 1 && listData.isEmpty()) {
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangeHistoryVo> call, Throwable throwable) {
                if (pageNo == 1 && listData.isEmpty()) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                // Both indicators are stopped because the same request method serves refresh and
                // load-more.
                listView.refreshComplete();
                listView.loadMoreComplete();
            }
        },false);
    }

}
