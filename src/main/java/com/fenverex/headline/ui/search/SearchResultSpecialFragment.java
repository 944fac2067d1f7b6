/*
 * Shows paged search results for the keyword held by the hosting SearchActivity, filtered by the
 * query type given to newInstance. initData builds each request from pageNumber, the keyword and
 * mQueryType, sends it through lawnewsApi, and its reply either replaces or extends the shared
 * data list that the adapter renders, then switches between the list, empty and network-error
 * panels. Pull-to-refresh, the retry button, a SearchEditEvent from the bus and becoming visible
 * with an empty list all reset pageNumber to 1 before calling initData, while load-more increments
 * it first. initUI, run from onCreateView, creates lawnewsApi and the adapter that initData relies
 * on, and searchGeneration lets late replies from an older search be ignored.
 */
package com.fenverex.headline.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.special.NewLawMainListAdapter;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.MainNewLawVO;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主题词： 新颖法规  搜索列表页
 */
public class SearchResultSpecialFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mQueryType;
    private String mParam2;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_list_show)
    LinearLayout llListShow;

    /**
     * Page asked for by the next initData call; load-more raises it first and a failed later page
     * lowers it again so the next load-more retries that page.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    /**
     * Renders data by reference, so every change to data is followed by notifyDataSetChanged.
     */
    private NewLawMainListAdapter specialMainListAdapter;
    private View view;
    private HeadlineApi lawnewsApi;

    private List<MainNewLawVO.BodyBean> data = new ArrayList<>();
    /**
     * Host activity; its searchStr is read each time a request is built, so a request uses the
     * keyword current at send time.
     */
    private SearchActivity mAct;

    public static SearchResultSpecialFragment newInstance(String queryType, String param2) {
        SearchResultSpecialFragment fragment = new SearchResultSpecialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting throws ClassCastException when the fragment is attached to any other activity.
        mAct = (SearchActivity) context;
    }

    private void initData() {
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("pageNo", pageNumber);
        // Only a page-1 request starts a new generation; load-more requests reuse the current one.
        // Example: search A page 1 gets generation 1 and load-more page 2 also gets 1; the user
        // edits the query, so page 1 of search B gets 2, and the late page-2 reply of A sees 1 !=
        // 2 and is dropped.
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // pageNumber may change before the reply arrives, so the reply decides between clearing
        // and appending by the page it actually asked for.
        final int requestPage = pageNumber;
        params.put("keyword", mAct.searchStr);
        // mQueryType is the first argument of newInstance and is sent as queryType.
        params.put("queryType", mQueryType);
        Call<SearchResultVTwoVO> call = lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(params));
        requestEnqueue(call, new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onFinal() {
                // Stops both loading indicators for every reply, even a dropped one; recyclerview
                // is null-checked because the binding's unbind sets it to null.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (generation != searchGeneration) {
                    return;
                }
                // Undoes the load-more increment; page 1 is never lowered below 1.
                if (pageNumber > 1) pageNumber--;
                // Only connection, timeout and unknown-host errors switch to the error panel; any
                // other failure leaves the panels unchanged.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException
                        || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (generation != searchGeneration) {
                    return;
                }
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getTopic() != null) {

                        recyclerview.setVisibility(View.VISIBLE);
                        // A page-1 reply replaces the list, and later pages append to it.
                        if (requestPage == 1) {
                            data.clear();
                        }
                        data.addAll(response.body().getBody().getTopic());
                        specialMainListAdapter.notifyDataSetChanged();

                        // An empty page disables load-more; refresh, retry and a search edit
                        // enable it again.
                        if (response.body().getBody().getTopic().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // The empty panel depends on the whole accumulated list, not this page: with 20
                // items already shown, an empty page 3 keeps the list visible.
                if (data.size() == 0) {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    llNoneData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        }, data.size() == 0);
    }

    private void initUI() {
        // lawnewsApi exists only from here on, so initData cannot run before initUI.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Opens a detail screen chosen by the clicked item's type, each with its own extras; an
        // item whose type matches none of the four constants does nothing.
        specialMainListAdapter = new NewLawMainListAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int option) {
                if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLawsArticle)) {
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type", HeadlineConstants.newLawsArticle);
                    startActivity(intent);
                    EventTracker.trackNewLawsDetailFromHomeSearch(data.get(position).getFocusModelId(), HeadlineConstants.newLawsArticle);

                } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLaws)) {
                    Intent intent = new Intent(getActivity(), SpecialDetailActivity.class);
                    intent.putExtra("bigSpecialId", data.get(position).getFocusModelId());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);

                } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)) {
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type", HeadlineConstants.focusArticle);
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focus)){
                    Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    // This screen receives the id as a String, unlike the other branches.
                    intent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                    intent.putExtra("hotNewsName", data.get(position).getTitle());
                    intent.putExtra("hotNewsContent", data.get(position).getDesc());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                }
            }
        });
        recyclerview.setAdapter(specialMainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1 and re-enables load-more, which an earlier empty page may
                // have turned off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });

        // Loads at once only when already visible; otherwise setUserVisibleHint starts the first
        // load when the tab is shown.
        if (getUserVisibleHint()) {
            initData();
        }

        // Tapping the empty panel hides it and starts the list's own refresh.
        llNoneData.setOnClickListener(v -> {
            llNoneData.setVisibility(View.GONE);
            recyclerview.refresh();
        });

        // Retry hides the error panel and reloads from page 1 with load-more enabled.
        tvRefresh.setOnClickListener(v -> {
            llNetworkError.setVisibility(View.GONE);
            llListShow.setVisibility(View.VISIBLE);
            pageNumber = 1;
            recyclerview.setLoadingMoreEnabled(true);
            initData();
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Fetches only when there is a keyword and nothing is shown yet, so returning to a tab
            // that already has results does not refetch.
            if (mAct != null && !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {
                pageNumber = 1;
                initData();
                // The list stays hidden until the reply picks the panel to show.
                recyclerview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and unregistered in onDestroy, so search
        // edits still arrive while the view is being recreated.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a recreated view reuses the existing bindings and initUI
        // runs only once per fragment.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_special, container, false);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        // A new keyword restarts at page 1, and because that request opens a new generation,
        // replies still pending from the previous keyword are ignored.
        pageNumber = 1;
        recyclerview.setLoadingMoreEnabled(true);
        initData();

        // The list is hidden until the reply for the new keyword arrives.
        recyclerview.setVisibility(View.GONE);


    }
}
