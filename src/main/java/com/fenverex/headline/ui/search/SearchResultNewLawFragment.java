/*
 * Shows one tab of search results as a paged list of laws. It reads the query type from its
 * arguments, takes the keyword from the hosting SearchActivity, and posts both with a page number
 * to the search endpoint. Replies fill the data list that backs the adapter: page 1 replaces the
 * list and later pages append to it. Pull-to-refresh, the retry link, the empty-state tap, bus
 * search events and becoming visible all start again from page 1, while load-more moves to the
 * next page. The fragment must be attached to a SearchActivity, and it stays registered on the
 * event bus from onCreate to onDestroy.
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
import com.fenverex.headline.ui.newlaw.NewlawListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.NewlawListVO;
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

import callback.OnItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 法规
 */
public class SearchResultNewLawFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private NewlawListAdapter specialMainListAdapter;
    /**
     * This is the same list object the adapter reads, so it is only changed in place (clear,
     * addAll) and each change is followed by notifyDataSetChanged.
     */
    private List<NewlawListVO.BodyBean> data = new ArrayList<>();
    /**
     * One-based page of the next or current request; load-more raises it before sending, and a
     * failed later page lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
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
    private View view;
    private SearchActivity mAct;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mQueryType;
    private String mParam2;

    private HeadlineApi lawnewsApi;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchResultNewLawFragment.
     */
    public static SearchResultNewLawFragment newInstance(String queryType, String param2) {
        // The arguments go into a Bundle so they survive re-creation, and onCreate reads them back
        // under the same keys.
        SearchResultNewLawFragment fragment = new SearchResultNewLawFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException is thrown here if any other activity hosts the fragment; mAct
        // supplies the current search text for each request.
        mAct = (SearchActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so later onCreateView calls return it without
        // binding views or wiring listeners again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_new_law, container, false);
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
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // A click opens the detail screen for the law at that position, tagged with source
        // "search" and an empty query id.
        specialMainListAdapter = new NewlawListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                intent.putExtra("lawId", data.get(position).getLawId());
                intent.putExtra("source", "search");
                intent.putExtra("queryId", "");
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(specialMainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1 and turns load-more back on, since an earlier
                // empty page may have turned it off.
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
        // Only a tab that is visible at creation loads now; other tabs wait for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            initData();
        }
        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same restart as onRefresh, but first swaps the error panel back for the
                // list.
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }
        });

    }

    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        // A new generation starts only for page 1, so load-more replies stay valid while replies
        // to an older search are dropped. Example: a search sets generation 3, so a late page-1
        // reply sent under generation 2 is ignored.
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // The page is captured at send time because pageNumber can change before the reply
        // arrives.
        final int requestPage = pageNumber;
        baseMap.put("keyword", mAct.searchStr);
        baseMap.put("queryType", mQueryType);
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (generation != searchGeneration) {
                    return;
                }
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getLaws() != null) {
                        recyclerview.setVisibility(View.VISIBLE);
                        if (requestPage == 1) {
                            data.clear();
                        }
                        data.addAll(response.body().getBody().getLaws());
                        specialMainListAdapter.notifyDataSetChanged();
                        // An empty page is taken as the end of the results, so load-more stays off
                        // until a restart from page 1 turns it on again.
                        if (response.body().getBody().getLaws().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                } else if (pageNumber > 1) {
                    // An unsuccessful reply undoes the page step so the same page is asked for
                    // again. For example, if page 3 fails, pageNumber drops to 2 and the next
                    // load-more asks for page 3 once more.
                    pageNumber--;
                }
                // The empty state depends on the whole list, not the last page, so a failed
                // load-more keeps the rows already shown.
                if (data.size() == 0) {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    llNoneData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinal() {
                // Both indicators are ended because this one callback serves refresh and load-more
                // requests alike; the calls are skipped when the list view field is null.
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
                if (pageNumber > 1) pageNumber--;
                // Only connection, timeout and unknown-host errors switch to the retry panel; any
                // other failure leaves the current views as they are.
                if (t instanceof ConnectException
                        || t instanceof SocketTimeoutException
                        || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }
            }
        }, false);
    }

    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        // A new search from the activity starts again at page 1 and hides the list until the reply
        // chooses between the list and the empty state.
        pageNumber = 1;
        recyclerview.setLoadingMoreEnabled(true);
        initData();
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loading on becoming visible needs an attached activity, a non-empty search term and
            // an empty list, so switching back to a tab that already has results does not reload
            // it.
            if (mAct != null && !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {
                pageNumber = 1;
                initData();
                recyclerview.setVisibility(View.GONE);
            }
        }
    }
}
