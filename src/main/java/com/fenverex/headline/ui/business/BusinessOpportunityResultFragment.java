/*
 * Shows paged business-opportunity search results inside the hosting SearchActivity, whose
 * searchStr supplies the keyword for every request. initData sends the keyword, the category, the
 * page number and a page size of 10 as a JSON body. Its callback either replaces (page 1) or
 * extends (later pages) the datas list, which it shares with the adapter, and switches between the
 * list and the empty layout. pageNo is the shared paging cursor: pull-to-refresh, a tap on the
 * empty layout and a SearchEditEvent reset it to 1, and load-more raises it while totalPage
 * allows. A failed later page rolls it back, and any reply whose page no longer equals pageNo is
 * ignored. The host must be a SearchActivity, and the fragment listens on the event bus from
 * onCreate until onDestroy.
 */
package com.fenverex.headline.ui.business;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.business.adapter.BusinessOpportunityAdapter;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BusinessOpportunityResultVO;
import com.fenverex.headline.vo.BusinessVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.BusinessApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>
 * 搜索结果页面-上下文需要绑定SearchActivity
 */
public class BusinessOpportunityResultFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent as pageSize; how far paging can go is decided by the server's totalPage, not by this
     * value.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.business_list)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_none_data)
    LinearLayout layout;
    private String mParam1;
    private String mParam2;

    private View view;
    private SearchActivity mAct;
    private BusinessOpportunityAdapter adapter;
    private BusinessApi businessApi;
    /**
     * 1-based page most recently requested; callbacks compare against it to discard replies for a
     * page that is no longer current.
     */
    private int pageNo = 1;
    /**
     * Taken from the last successful response; onLoadMore only advances while it is greater than
     * pageNo.
     */
    private int totalPage = 1;
    private int totalCount = 1;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * list shows, and item clicks index into it.
     */
    private List<BusinessVO> datas = new ArrayList<>();

    /**
     * 关闭加载框
     */
    private void closeViewShow() {
        // The view fields are null until ButterKnife binds them, so a callback arriving then must
        // not touch them.
        if (recyclerView != null) {
            // Both indicators are ended because one callback serves refresh and load-more alike.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * 请求搜索结果内容
     */
    private void initData(boolean isShow) {
        Map<String, Object> map = new HashMap();
        map.put("keyword", mAct.searchStr);
        map.put("queryType", HeadlineConstants.businessCategory);
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        // Captures the page this request is for, so each callback can tell whether pageNo has
        // moved on in the meantime.
        final int requestPage = pageNo;
        // isShow is passed through unchanged: refresh and load-more use false, while explicit
        // searches and retry taps use true.
        requestEnqueue(businessApi.queryBusinessOpportunities(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BusinessOpportunityResultVO>() {
            @Override
            public void onFailure(Call<BusinessOpportunityResultVO> call, Throwable t) {
                // A reply for an outdated page is dropped without touching the views or the
                // cursor.
                if (requestPage != pageNo) {
                    return;
                }
                closeViewShow();
                // On page 1 the empty layout is shown as a retry target. On a later page the
                // cursor steps back, so pageNo 3 failing returns it to 2 and the next load-more
                // asks for 3 again.
                if (pageNo == 1) {
                    recyclerView.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onResponse(Call<BusinessOpportunityResultVO> call, Response<BusinessOpportunityResultVO> response) {
                if (requestPage != pageNo) {
                    return;
                }
                closeViewShow();
                // The short-circuit keeps getBody from being called on a non-successful response.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    BusinessOpportunityResultVO.BodyBean vo = response.body().getBody();
                    // Totals are updated even when the item list is empty, so the load-more limit
                    // always reflects the latest answer.
                    totalPage = vo.getTotalPage();
                    totalCount = vo.getTotalCount();
                    if (vo.getBusiness() != null && vo.getBusiness().size() > 0) {
                        // The first page replaces the old results instead of appending to them.
                        if (pageNo == 1) {
                            layout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (datas.size() > 0) {
                                datas.clear();
                            }
                        }
                        datas.addAll(vo.getBusiness());
                        // Hands back the same shared list; the adapter does not refresh by itself,
                        // so the notify call follows.
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        // A new first page starts at the top instead of keeping the previous
                        // scroll offset.
                        if (pageNo == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // An empty later page leaves the existing items and pageNo untouched.
                        if (pageNo == 1) {
                            recyclerView.setVisibility(View.GONE);
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An HTTP error or a missing body is handled the same way as a network
                    // failure.
                    if (pageNo == 1) {
                        recyclerView.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        }, isShow);
    }

    /**
     * Must run after ButterKnife.bind because it uses recyclerView and layout. It also creates
     * businessApi, which initData needs.
     */
    private void initUI() {
        businessApi = initApi(BusinessApi.class);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerView, getActivity());
        // The position is resolved against datas when the click happens, not when the adapter is
        // built.
        adapter = new BusinessOpportunityAdapter(getActivity(), datas, (position) -> BusinessDetailActivity.startActivity(getActivity(), datas.get(position)));
        recyclerView.setAdapter(adapter);
        //上啦下啦刷新
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page.
                pageNo = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                // For example, with totalPage 3 and pageNo 3 no request is sent and only the
                // footer indicator is closed.
                if (totalPage > pageNo) {
                    pageNo++;
                    initData(false);
                } else {
                    closeViewShow();
                }

            }

        });

        // The empty layout doubles as a retry button: it hides itself and reloads page 1 with
        // isShow true.
        layout.setOnClickListener((v) -> {
            layout.setVisibility(View.GONE);
            pageNo = 1;
            initData(true);
        });
    }

    /**
     * The two strings travel in the arguments bundle, so they are still there when the fragment is
     * recreated; onCreate reads them back.
     */
    public static BusinessOpportunityResultFragment newInstance(String param1, String param2) {
        BusinessOpportunityResultFragment fragment = new BusinessOpportunityResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 需要绑定Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws for any other host; initData later reads mAct.searchStr for the keyword.
        mAct = (SearchActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy so that searchEditEvent
        // receives bus posts.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a later onCreateView call reuses it without binding
        // again or sending a new request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_business_opportunity_result, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initData(false);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * 接收搜索框发起的查询请求
     */
    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        // A new search from the search box restarts at page 1 using the activity's current
        // searchStr.
        pageNo = 1;
        initData(true);
    }
}
