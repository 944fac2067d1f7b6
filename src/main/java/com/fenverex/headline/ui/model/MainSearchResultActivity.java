/*
 * Shows paged keyword search results for text passed in by startActivity under the
 * "SEARCH_CONTENT" extra. onCreate binds the views with ButterKnife, then initUI creates the API
 * service, reads the extra and wires up the list, and initData fetches page 1. Pull-to-refresh,
 * load-more and the retry button each set the shared pageNo and call loadData, which posts a
 * keyword query for 10 rows. The callback then replaces or appends listData, which both the
 * adapter and the item clicks read. Each request remembers its own page, so answers that arrive
 * too late are dropped and a failed later page moves pageNo back.
 */
package com.fenverex.headline.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.model.adapter.MainSearchListAdapter;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.LawSearchListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi2;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainSearchResultActivity extends BaseActivity {

    @BindView(R.id.main_search_result_text)
    TextView contentView;
    @BindView(R.id.main_search_result_cancel)
    TextView cancelView;
    @BindView(R.id.main_search_result_list)
    XRecyclerView listView;
    @BindView(R.id.layout_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_load_again)
    TextView againView;

    /**
     * Page of the latest request, starting at 1. Refresh and retry reset it to 1, load-more adds
     * one, and a failed later page subtracts it back.
     */
    private int pageNo = 1;
    private String content;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Shared with the adapter and read by the item click listener, so a clicked position indexes
     * the same rows that are shown.
     */
    private List<LawSearchListVO.BodyBean.ListBean> listData = new ArrayList<>();
    private MainSearchListAdapter listAdapter;

    public static void startActivity(Activity activity, String content) {
        Intent intent = new Intent(activity, MainSearchResultActivity.class);
        intent.putExtra("SEARCH_CONTENT", content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search_result);
        // Must run after setContentView and before initUI, because the bindings look up views in
        // the layout just set and initUI uses them at once.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void initData() {
        loadData(true);
    }

    private void initUI() {
        /**
         * ***网络请求***
         */
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        // Created here, before initData calls loadData, which needs this service.
        wisdomSearchApi = RetrofitClient.getInstance().create(HeadlineApi2.class);
        /**
         * ***搜索***
         */
        content = getIntent().getStringExtra("SEARCH_CONTENT");
        //设置搜索内容
        if(!TextUtils.isEmpty(content)){
            contentView.setText(content);
        }else {
            contentView.setText("");
        }
        //取消搜索
        cancelView.setOnClickListener(v -> this.finish());
        /**
         * ***列表***
         */
        //刷新头部动画
        XRecycleViewSetHeadAnimUtil.editAnim(listView,this);
        //线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listView.setLayoutManager(manager);
        //下拉刷新与加载更多
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        // The click position indexes listData directly, and the detail screen gets that row's id
        // as "newsId" plus the "hide_search" type.
        listAdapter = new MainSearchListAdapter(this, listData, position -> {
            Intent intent = new Intent(MainSearchResultActivity.this,LawNewsDetailActivity.class);
            intent.putExtra("newsId",listData.get(position).getId());
            intent.putExtra("type", "hide_search");
            startActivity(intent);
        });
        listView.setAdapter(listAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if(listView!=null){
                    // Stops both indicators right away; onFinal stops them again when the request
                    // ends.
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                pageNo = 1;
                // Restarts from page 1 without the loading view; the response then clears and
                // replaces listData.
                loadData(false);
            }

            @Override
            public void onLoadMore() {
                if(listView!=null){
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                // Advances before the request. If that page fails, the callbacks step pageNo back
                // so the next load-more asks for it again.
                pageNo = pageNo + 1;
                loadData(false);
            }
        });
        /**
         * ***页面缺省***
         */
        againView.setOnClickListener(v -> {
            pageNo = 1;
            // Retry starts over from page 1 and, unlike the pull gestures, passes true to show the
            // loading view.
            loadData(true);
        });
    }

    private void loadData(boolean showLoadingView){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",10);
        map.put("type","keyword");
        map.put("keyword",content);
        map.put("category","");
        Call<LawSearchListVO> call = wisdomSearchApi.queryLawNews(NewsRequestHelper.toJsonBody(map));
        // Snapshot of the page this call asks for. Example: load-more sends page 3, then a refresh
        // sets pageNo to 1. When page 3 answers, 1 < 3, so the result is ignored instead of being
        // appended to the new list.
        final int requestPageNo = pageNo;
        requestEnqueue(call, new ResponseCallback<LawSearchListVO>() {
            @Override
            public void onFinal() {
                // dialog comes from BaseActivity. listView is checked for null because unbind
                // clears the bound fields.
                dialog.dismiss();
                if(listView!=null){
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<LawSearchListVO> call, Response<LawSearchListVO> response) {
                // A later page requested before a refresh no longer belongs to the list.
                if (pageNo < requestPageNo) {
                    return;
                }
                // Counts as success only when the HTTP status is successful, a body exists and the
                // body reports success; anything else goes to the error branch.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        //清空起始页的数组
                        if (pageNo < 2 && listData.size() > 0) {
                            listData.clear();
                        }
                        listData.addAll(response.body().getBody().getData());
                        listAdapter.setListData(listData);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page leaves the list as it is. Only an empty first page
                        // swaps the list for the empty view.
                        if (pageNo < 2) {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (pageNo < 2) {
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else if (pageNo == requestPageNo) {
                        pageNo = requestPageNo - 1;
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Same stale-request check as in onResponse, followed by the same page-1 and
                // roll-back handling.
                if (pageNo < requestPageNo) {
                    return;
                }
                if (pageNo < 2) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else if (pageNo == requestPageNo) {
                    pageNo = requestPageNo - 1;
                }
            }
        }, showLoadingView);
    }
}
