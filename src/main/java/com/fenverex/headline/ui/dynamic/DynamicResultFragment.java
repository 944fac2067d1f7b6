/*
 * Shows paged search results inside SearchActivity, fetched by queryDynamicResults using the
 * activity's current search text and the queryType given to newInstance. initUI runs once per
 * inflated view. It builds the adapter around two lists that the fragment then changes in place,
 * and asks for categories; the first result page loads only after that call finishes. pageNumber
 * and isCanLoad drive paging, and each first-page response shows exactly one of the list, the
 * empty view or the network-error view. A SearchEditEvent from the bus restarts at page 1.
 */
package com.fenverex.headline.ui.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.dynamic.adapter.DynamicListAdapter;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.DynamicListVO;
import com.fenverex.headline.vo.DynamicResultVO;
import com.fenverex.headline.vo.DynamicTypeVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索 -- 动态结果fragment
 */
public class DynamicResultFragment extends BaseFragment {

    /**
     * Passed to DynamicListAdapter as showTag; value 1 makes each row's bottom spacer visible.
     */
    private static final int SHOW_BELOW = 1;//展示下间隔头
    @BindView(R.id.dynamic_result_list)
    XRecyclerView contentList;
    /**
     * 空白页面
     */
    @BindView(R.id.ll_none_data)
    LinearLayout noData;
    /**
     * 无网络
     */
    @BindView(R.id.ll_network_error)
    LinearLayout noNet;
    @BindView(R.id.tv_refresh)
    TextView loadAgain;
    private View view;
    /**
     * One-based page to request. Load-more increments it before sending, and a failed later page
     * decrements it again, so the next scroll retries the same page.
     */
    private int pageNumber = 1;
    /**
     * Copied from the body's nextPage flag on each successful response; while false, load-more
     * only ends the footer and sends nothing.
     */
    private boolean isCanLoad = true;

    private SearchActivity mAct;
    private DynamicListAdapter listAdapter;
    /**
     * Both lists go to DynamicListAdapter by reference, so they must be changed in place with
     * addAll and clear and never reassigned, or the adapter keeps the old objects.
     */
    private List<DynamicTypeVO.BodyData> typeData = new ArrayList<>();
    private List<DynamicListVO.BodyData.DynamicData> listData = new ArrayList<>();

    private String searchData;

    private String key;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private HeadlineApi lawnewsApi;

    /**
     * 请求分类数据
     */
    private void getTypeData() {
        requestEnqueue(lawnewsApi.getDynamicCategories(), new ResponseCallback<DynamicTypeVO>() {
            @Override
            public void onResponse(Call<DynamicTypeVO> call, Response<DynamicTypeVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    addTypeData(response.body().getBody());
                } else {
                    addTypeData(null);
                }
            }

            // The list request starts here rather than in onResponse, so the first page loads
            // whether or not the category call succeeded. The true argument goes on to
            // requestEnqueue, as it does for search events.
            @Override
            public void onFinal() {
                //分类请求结束后获取列表
                initDynamicListData(true);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                addTypeData(null);
            }
        }, false);
    }

    /**
     * 添加分类数据，无数据时添加默认"全部"分类
     */
    private void addTypeData(List<DynamicTypeVO.BodyData> list) {
        // A null or empty list adds one checked entry with an empty code and the name 全部, so
        // typeData is never empty after this call.
        if (list != null && list.size() > 0) {
            typeData.addAll(list);
        } else {
            DynamicTypeVO.BodyData body = new DynamicTypeVO.BodyData();
            body.setCategory("");
            body.setCategoryName("全部");
            body.setCheck(true);
            typeData.add(body);
        }
    }

    /**
     * 获取动态列表数据
     */
    private void initDynamicListData(boolean isLoadCache) {
        // Ten rows per page. The keyword is read from the host activity at request time, so a new
        // search can reuse this method without arguments.
        Map<String, Object> parameterMap = PageUtils.getBaseMap();
        parameterMap.put("pageSize", 10);
        parameterMap.put("pageNo", pageNumber);
        parameterMap.put("queryType", key);
        parameterMap.put("keyword", mAct.searchStr);

        requestEnqueue(lawnewsApi.queryDynamicResults(NewsRequestHelper.toJsonBody(parameterMap)), new ResponseCallback<DynamicResultVO>() {

            @Override
            public void onResponse(Call<DynamicResultVO> call, Response<DynamicResultVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        isCanLoad = response.body().getBody().isNextPage();
                        if (response.body().getBody().getDynamics() != null
                                && response.body().getBody().getDynamics().size() > 0) {
                            // Page 1 replaces old rows, but only when new rows arrived. Example: a
                            // refresh after 25 loaded rows that returns 10 leaves 10.
                            if (pageNumber == 1) {
                                contentList.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                                noNet.setVisibility(View.GONE);
                                if (listData.size() > 0) {
                                    listData.clear();
                                }
                            }
                            listData.addAll(response.body().getBody().getDynamics());
                            listAdapter.notifyDataSetChanged();
                        } else {
                            //加载第一页显示空白页面
                            if (pageNumber == 1) {
                                contentList.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                noNet.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //加载第一页显示空白页面
                        if (pageNumber == 1) {
                            contentList.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            noNet.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A failed first page shows the network-error view. A failed later page only
                    // undoes onLoadMore's increment: page 3 failing sets pageNumber back to 2, so
                    // the next scroll asks for 3 again.
                    if (pageNumber == 1) {
                        contentList.setVisibility(View.GONE);
                        noData.setVisibility(View.GONE);
                        noNet.setVisibility(View.VISIBLE);
                    } else {
                        pageNumber--;
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (pageNumber == 1) {
                    contentList.setVisibility(View.GONE);
                    noData.setVisibility(View.GONE);
                    noNet.setVisibility(View.VISIBLE);
                } else {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // The binding's unbind sets contentList to null, hence the check. Header and
                // footer are both stopped, since either a refresh or a load-more may have started
                // this request.
                if (contentList != null) {
                    contentList.loadMoreComplete();
                    contentList.refreshComplete();
                }
            }
        }, isLoadCache);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // The API must exist before getTypeData runs at the end of this method, and the adapter
        // before any response calls notifyDataSetChanged.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(contentList, getActivity());
        // The handler ignores the newsId argument and reads the id from listData at the bound
        // position.
        listAdapter = new DynamicListAdapter(getActivity(), SHOW_BELOW, typeData, listData, (position, newsId) -> {
            //item点击回调
            DynamicDetailActivity.startActivity(getActivity(), listData.get(position).getNewsId());
        });
        contentList.setAdapter(listAdapter);

        contentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                initDynamicListData(false);
            }

            @Override
            public void onLoadMore() {
                //添加是否可以加载更多
                if (isCanLoad) {
                    pageNumber++;
                    initDynamicListData(false);
                } else {
                    if (contentList != null) {
                        contentList.loadMoreComplete();
                    }
                }
            }
        });
        // Hides both status views and shows the list before refresh(), which reloads page 1
        // through the listener's onRefresh.
        loadAgain.setOnClickListener(v -> {
            noNet.setVisibility(View.GONE);
            noData.setVisibility(View.GONE);
            contentList.setVisibility(View.VISIBLE);
            contentList.refresh();
        });

        getTypeData();
    }

    /**
     * Both strings travel in the arguments Bundle and are read back in onCreate, so they survive
     * the fragment being recreated.
     */
    public static DynamicResultFragment newInstance(String key, String searchData) {
        DynamicResultFragment fragment = new DynamicResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, key);
        args.putString(ARG_PARAM2, searchData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity; any other Activity throws ClassCastException here.
        mAct = (SearchActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            key = getArguments().getString(ARG_PARAM1);
            searchData = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a later call returns the same instance and initUI, with
        // its category request, runs only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dynamic_result, container, false);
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

    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        // Resets paging and reloads with the new search text. All three views stay hidden until
        // the response shows one of them.
        pageNumber = 1;
        initDynamicListData(true);
        noNet.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        contentList.setVisibility(View.GONE);
    }


}
