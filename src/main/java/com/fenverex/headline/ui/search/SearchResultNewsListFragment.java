/*
 * Shows paged news search results for the host SearchActivity's current search text, limited to
 * the query type passed in the fragment's arguments. initUI creates the API clients and the
 * adapter, wires refresh, load-more and retry, then makes the first initData call. initData sends
 * the page number, keyword and query type; the reply replaces or extends the shared data list that
 * the adapter draws, and a generation counter drops replies from a superseded search. Bus events
 * bump comment counts or restart the search after an edit. A type 1 item click reports the item
 * through deleteNews and removes it on success.
 */
package com.fenverex.headline.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.lawnews.LawnewsListHeadVTwoBtnAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.IndustryChannelApi;
import api.NewsRequestHelper;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索结果中的新闻列表。
 */
public class SearchResultNewsListFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Both are read from the arguments in onCreate; mQueryType is sent as queryType in every
     * search request.
     */
    private String mQueryType;
    private String mParam2;
    /**
     * The inflated root is kept so onCreateView inflates, binds and runs initUI only on its first
     * call; later calls return the same view.
     */
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Page sent in the next request: reset to 1 by refresh, retry, search edits and first
     * visibility, raised by load-more, and lowered again when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    private SearchResultNewsListAdapter searchResultListAdapter;
    /**
     * The adapter is built on this same list object, so it is changed in place and every change is
     * followed by notifyDataSetChanged.
     */
    private List<SearchResultVTwoVO.BodyBean.NewsBean> data=new ArrayList<>();
    private SearchActivity mAct;
    /**
     * initPersonalChannel sets these to the "全部" entry with an empty id; a non-empty specialId
     * makes initData add specialName as industryName.
     */
    private String specialId;
    private String specialType;
    private String specialName;
    /**
     * Items for the channel buttons: the "全部" entry first, then the user's industries from the
     * server.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> myChannelData = new ArrayList<>();
    private LawnewsListHeadVTwoBtnAdapter lawnewsListHeadBtnAdapter;
    @BindView(R.id.rc_top_btn)
    RecyclerView rcTopBtn;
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
    private IndustryChannelApi mainNewsApi;
    private HeadlineApi lawnewsApi;

    public SearchResultNewsListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchResultNewsListFragment.
     */
    public static SearchResultNewsListFragment newInstance(String queryType, String param2) {
        // The values go into the arguments Bundle, not fields, so onCreate can read them again
        // when the fragment is re-created.
        SearchResultNewsListFragment fragment = new SearchResultNewsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity or the cast throws; initData later reads
        // mAct.searchStr as the keyword.
        mAct = (SearchActivity) context;
    }

    /**
     * Every entry whose newsId matches gets one more comment, so duplicates of a news item all
     * rise by one, and then the whole list is redrawn.
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent bean) {
        for(int i = 0; i < data.size(); i++){
            if(TextUtils.equals(data.get(i).getNewsId(), bean.newsId)){
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        searchResultListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events reach the fragment for its
        // whole lifetime, not only while its view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The item is captured before the request, so a successful reply removes that object even if
     * positions have shifted. The reason is sent as "number", and data.get(position) is read a
     * second time for dataId.
     */
    private void deleteNews(int position, String reason) {
        final SearchResultVTwoVO.BodyBean.NewsBean item = data.get(position);
        Map<String, Object> map = new HashMap();
        map.put("platform", "android");
        map.put("type", "news");
        map.put("dataId", data.get(position).getNewsId());
        map.put("number", reason);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Only a reply that succeeds at both HTTP and body level removes the item
                        // and shows the notice; failures change nothing on screen.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            data.remove(item);
                            searchResultListAdapter.notifyDataSetChanged();
                            int[] locations = new int[2];
                            recyclerview.getLocationInWindow(locations);
                            NormalTextShowTransDialog dialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                            dialog.show();
                            // A single one-second tick: onFinish runs after 1000 ms and closes the
                            // notice if it is still open.
                            CountDownTimer mCountdownTimer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            };
                            mCountdownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }

                    @Override
                    public void onFinal() {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_search_result_news_list, container, false);
            ButterKnife.bind(this, view);
            initUI();

        }

        return view;
    }

    /**
     * Puts the "全部" entry with id 0, an empty type and selected=true ahead of the returned
     * industries, and resets the special* fields to it. Because specialId becomes empty, searches
     * then leave out industryName. A reply with a null body leaves the list unchanged.
     */
    private void initPersonalChannel() {
        requestEnqueue(mainNewsApi.getUserRelatedIndustries(),
                new ResponseCallback<IndustryAndSpecialVTwoListVO>() {
                    @Override
                    public void onResponse(Call<IndustryAndSpecialVTwoListVO> call,
                                           Response<IndustryAndSpecialVTwoListVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getBody() != null) {
                                IndustryAndSpecialVTwoListVO.BodyBean bean = new IndustryAndSpecialVTwoListVO.BodyBean();
                                bean.setId(0l);
                                bean.setName("全部");
                                bean.setType("");
                                bean.setSelect(true);
                                specialId = "";
                                specialType = bean.getType();
                                specialName = bean.getName();
                                myChannelData.clear();
                                myChannelData.add(bean);
                                myChannelData.addAll(response.body().getBody());
                                lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {

                    }

                    @Override
                    public void onFinal() {

                    }
                }, false);
    }

    /**
     * Request page 1 starts a new generation. For example, if a page 2 request goes out under
     * generation 3 and the user refreshes (generation 4), the late page 2 reply finds 3 != 4 and
     * is ignored. requestPage is captured so clearing depends on the page that was asked for, not
     * on pageNumber at reply time.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        final int requestPage = pageNumber;
        map.put("keyword", mAct.searchStr);
        map.put("queryType", mQueryType);
        if (!TextUtils.isEmpty(specialId)) {
            map.put("industryName", specialName);
        }
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                // Stale replies return before touching any view or pageNumber.
                if (generation != searchGeneration) {
                    return;
                }
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                // Data is used only when HTTP and body both succeed and the news list is non-null.
                // A page 1 reply replaces the list; a later page appends. An empty page turns
                // load-more off until a reset turns it back on.
                if (response.isSuccessful() && response.body().isSuccess() && null != response.body().getBody().getNews()) {
                    recyclerview.setVisibility(View.VISIBLE);
                    if (requestPage == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody().getNews());
                    searchResultListAdapter.notifyDataSetChanged();
                    if (response.body().getBody().getNews().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // Run for every current reply, good or bad: an empty list shows the no-data panel,
                // otherwise the list is shown.
                if (data.size() == 0) {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    llNoneData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (generation != searchGeneration) {
                    return;
                }
                // Every current failure undoes a later page, but only connect, timeout and
                // unknown-host errors swap the list for the network error panel; other errors
                // leave the screen as it was.
                if (pageNumber > 1) pageNumber--;
                if (t instanceof ConnectException
                        || t instanceof SocketTimeoutException
                        || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {
                // Ends both the load-more and the pull-refresh indicator, whichever one started
                // the request; it runs for stale replies too.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, data.size() == 0);
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views. It ends with the first page
     * request.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        mainNewsApi = initApi(IndustryChannelApi.class);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());

        recyclerview.setLayoutManager(lm);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        searchResultListAdapter = new SearchResultNewsListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String reason) {
                // Type 0 opens the detail screen for that news id and logs the visit; type 1
                // reports the item with the reason given by the adapter.
                if(type == 0){
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getNewsId());
                    startActivity(intent);
                    EventTracker.trackNewsDetailFromHomeSearch(data.get(position).getNewsId(), HeadlineConstants.newsCategory);
                }else if(type == 1){
                    deleteNews(position, reason);
                }
            }
        });
        recyclerview.setAdapter(searchResultListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts a new generation at page 1 and turns load-more back on after an
                // empty page may have turned it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Increments first, so initData asks for the next page; the reply handlers lower
                // it again if the request fails.
                pageNumber++;
                initData();
            }
        });

        // Loads page 1 as soon as the view is first built, using whatever search text the activity
        // holds.
        initData();

        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNoneData.setVisibility(View.GONE);
                // The no-data panel is itself the retry button: it hides and starts the list's own
                // refresh.
                recyclerview.refresh();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                // Same reset as pull-refresh, but it also swaps the error panel back for the list
                // first.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(SearchResultNewsListFragment.this);
    }

    /**
     * A search edit restarts at page 1 under a new generation. The list stays hidden until the
     * reply shows either it or the no-data panel.
     */
    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        pageNumber = 1;
        recyclerview.setLoadingMoreEnabled(true);

        initData();
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only once attached, with non-empty search text and nothing listed yet, so
            // returning to a filled tab keeps its results.
            if (mAct != null && !TextUtils.isEmpty(mAct.searchStr)){
                if (data.size() == 0) {
                    pageNumber = 1;
                    initData();
                    recyclerview.setVisibility(View.GONE);
                }
            }
        }
    }
}
