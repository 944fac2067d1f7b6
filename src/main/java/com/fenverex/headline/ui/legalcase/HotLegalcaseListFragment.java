/*
 * Shows the paged list of news reports for one hot case. initUI wires the list and triggers the
 * first refresh. Each refresh or load-more goes through initData, which sends pageNumber and
 * mHotNewsId; on a successful reply it replaces or extends data, the list the adapter reads.
 * Load-more stays off until the first refresh, and an empty page turns it off again.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HotNewsApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 媒体报道: the news reports about one hot case (hotNewsId in mHotNewsId), paged; a tap opens the
 * article.
 */
public class HotLegalcaseListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<HotLegalCaseNewsListVO.BodyBean> data = new ArrayList<>();

    private String mHotNewsId;
    private String mParam2;

    /**
     * 1-based page sent as "pageNo"; page 1 replaces the list, later pages append.
     */
    private int pageNumber = 1;

    private HotNewsApi hotNewsApi;
    private XRecyclerView recyclerview;
    private HotLegalcaseListAdapter hotLegalcaseListAdapter;
    private View view;

    public static HotLegalcaseListFragment newInstance(String hotNewsId, String param2) {
        HotLegalcaseListFragment fragment = new HotLegalcaseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, hotNewsId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHotNewsId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires the list. Later calls, after the fragment's view was
        // destroyed, return the same view, so initUI and its first request run only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hot_legalcase_interact_list, container, false);
            recyclerview = view.findViewById(R.id.recyclerview);
            initUI();
        }
        return view;
    }

    private void initUI() {
        hotNewsApi = initApi(HotNewsApi.class);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Off until the first refresh; onRefresh turns it on, so no load-more can fire before page
        // 1 is requested.
        recyclerview.setLoadingMoreEnabled(false);
        hotLegalcaseListAdapter = new HotLegalcaseListAdapter(getActivity(), data, position -> {
            Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
            // The position indexes data as the adapter last showed it.
            intent.putExtra("newsId", data.get(position).getNewsId());
            startActivity(intent);
        });
        recyclerview.setAdapter(hotLegalcaseListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // Every refresh re-enables load-more that an empty page switched off.
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; onFailure steps it back.
                pageNumber++;
                initData();
            }
        });
        // Starts the first load through the listener's onRefresh.
        recyclerview.refresh();
    }

    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        baseMap.put("hotNewsId", mHotNewsId);
        requestEnqueue(hotNewsApi.getNewsList(NewsRequestHelper.toJsonBody(baseMap)),
                new ResponseCallback<HotLegalCaseNewsListVO>() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Undoes the increment of a failed load-more so the same page is asked
                        // again. If page 3 fails, pageNumber returns to 2 and the next load-more
                        // asks for 3. Page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onResponse(Call<HotLegalCaseNewsListVO> call, Response<HotLegalCaseNewsListVO> response) {
                        // The data is touched only when the HTTP call, the body's success flag and
                        // the body list all check out; otherwise the list stays as it was.
                        if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                            if (pageNumber == 1) {
                                // Cleared only when the reply arrives, so the old rows stay on
                                // screen while page 1 loads.
                                data.clear();
                            }
                            data.addAll(response.body().getBody());
                            hotLegalcaseListAdapter.notifyDataSetChanged();
                            // An empty page ends paging until the next refresh.
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onFinal() {
                        // Both states are ended whichever request this was, since one callback
                        // serves refresh and load-more.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                },
                false);
    }
}
