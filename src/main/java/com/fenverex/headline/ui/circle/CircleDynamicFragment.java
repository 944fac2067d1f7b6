/*
 * Keeps one list of dynamics across pages. The loading listener sets pageNumber and calls
 * initData, whose callback replaces the list for page 1 or appends later pages, and the adapter
 * reads the same list. pageNumber is state shared by both paths, so each request remembers the
 * page it asked for; on failure it steps the counter back only if nothing else has moved it since.
 * The view is inflated once and reused, and the first load starts from setUserVisibleHint when the
 * page first becomes visible.
 */
package com.fenverex.headline.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CircleDynamicListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.CircleApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 朋友圈动态：分页列表，下拉刷新第1页，上拉加载下一页，点一条进入动态详情
 */
public class CircleDynamicFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private XRecyclerView recyclerview;
    private CircleApi circleApi;
    private View view;
    /**
     * The same list object is handed to the adapter, so it is only ever cleared or appended to,
     * never replaced.
     */
    private final List<CircleDynamicListVO.BodyBean> data = new ArrayList<>();
    private int pageNumber = 1;
    private CircleDynamicListAdapter circleDynamicListAdapter;

    public static CircleDynamicFragment newInstance(String param1, String param2) {
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        // The callback works from this copy, not from pageNumber, which a refresh or another
        // load-more may change while the request is in flight.
        final int requestedPage = pageNumber;
        requestEnqueue(circleApi.fetchDynamicList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CircleDynamicListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                rollBackPage(requestedPage);
            }

            @Override
            public void onFinal() {
                // Both indicators are stopped because the callback does not know whether a
                // pull-down or a load-more started the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<CircleDynamicListVO> call, Response<CircleDynamicListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the list so a refresh drops old items, and any later page
                    // appends. For example, after pages 1 and 2 of 10 items each, a refresh leaves
                    // 10.
                    if (requestedPage == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody());
                    circleDynamicListAdapter.notifyDataSetChanged();
                    // An empty page ends the list until the next refresh.
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    rollBackPage(requestedPage);
                }
            }
        }, false);
    }

    private void rollBackPage(int requestedPage) {
        // Page 1 is never stepped back. If a load of page 3 fails while pageNumber is still 3, it
        // returns to 2, so the next load-more asks for 3 again. If a refresh has meanwhile set it
        // to 1, it stays 1.
        if (requestedPage > 1 && pageNumber == requestedPage) {
            pageNumber = requestedPage - 1;
        }
    }

    private void initUI() {
        circleApi = initApi(CircleApi.class);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // The click gives a position in data, and the dynamicId at that position is passed to the
        // detail screen.
        circleDynamicListAdapter = new CircleDynamicListAdapter(getActivity(), data, position -> {
            Intent intent = new Intent(getActivity(), CircleDynamicDetailActivity.class);
            intent.putExtra("dynamicId", data.get(position).getDynamicId());
            startActivity(intent);
        });
        recyclerview.setAdapter(circleDynamicListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is enabled again here because an empty page turns it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request. If that page fails, rollBackPage
                // lowers it again.
                pageNumber = pageNumber + 1;
                initData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view and its list survive the fragment's view being rebuilt, so initUI and the
        // listeners are set up only once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_circle_special, container, false);
            recyclerview = view.findViewById(R.id.recyclerview);
            initUI();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the page shows, its first page is loaded.
        if (isVisibleToUser && isFrist && isInit) {
            // refresh() shows the pull-down header and runs onRefresh above, which loads page 1.
            recyclerview.refresh();
            isFrist = false;
        }
    }
}
