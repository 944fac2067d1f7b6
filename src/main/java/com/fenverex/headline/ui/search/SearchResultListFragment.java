/*
 * Shows one tab of search results and keeps it in step with the keyword typed in the host
 * SearchActivity. onAttach stores the activity, onCreate reads the query type and joins the event
 * bus, and onCreateView inflates once and runs initUI, which creates the API and adapter before
 * any request is made. initData fetches one page at a time into the shared data list. A generation
 * counter makes replies from an older search do nothing. Row clicks either open a detail screen
 * chosen by item type or report the item as disliked and drop it from the list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.util.HtmllabelFilterUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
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

import api.NewsRequestHelper;
import api.HeadlineApi;

import callback.ResponseCallback;
import callback.ItemClickListener2;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of search results. The query type comes from queryType and the keyword from the host
 * activity's searchStr, and results arrive page by page into data.
 */
public class SearchResultListFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as queryType with every search request; stays null when the fragment has no arguments.
     */
    private String mQueryType;
    private String mParam2;
    /**
     * Set by the cast in onAttach, so attaching to any other activity throws ClassCastException;
     * initData reads its searchStr as the keyword.
     */
    private SearchActivity mAct;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Page asked for by the next initData call. Load-more adds one; refresh, retry and search
     * edits reset it to 1; a failed later page steps it back by one.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    /**
     * Backs the adapter. initData clears it on a page-1 reply and appends every page, deleteNews
     * removes rows and onCommendSuccess edits counts, each followed by notifyDataSetChanged.
     */
    private List<SearchResultVTwoVO.BodyBean.RecommendBean> data = new ArrayList<>();
    private SearchResultListAdapter searchResultListAdapter;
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
     * Created in initUI, so it stays null until onCreateView has run once.
     */
    private HeadlineApi lawnewsApi;

    /**
     * Posts a dislike report with the item's type, typeId and the number passed by the click
     * callback. Only a reply that succeeds both over HTTP and by its body's flag changes the list
     * and shows a short notice; a failure leaves everything as it was.
     */
    private void deleteNews(final int position, String number, String type) {
        // The row object is kept rather than its index. If a page-1 reload replaced the list while
        // the request was pending, remove finds nothing and no row is dropped.
        final SearchResultVTwoVO.BodyBean.RecommendBean item = data.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", type);
        map.put("dataId", data.get(position).getTypeId());
        map.put("number", number);

        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // The row tapped at click time is removed locally only, without reloading
                    // the page.
                    data.remove(item);
                    searchResultListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");

                    normalTextShowDialog.show();

                    // The interval equals the duration, so onFinish runs about 1000 ms after start
                    // and closes the notice if it is still showing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    }.start();

                }

            }

            @Override
            public void onFinal() {

            }
        });
    }

    public SearchResultListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchResultListFragment.
     */
    public static SearchResultListFragment newInstance(String queryType, String param2) {
        // Arguments go in a Bundle because the system recreates fragments through the empty
        // constructor and gives the saved arguments back.
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (SearchActivity) context;
    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent commentSuccessEvent) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), commentSuccessEvent.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        searchResultListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration lasts from onCreate to onDestroy, not for the view's lifetime.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is cached in a field, so when the fragment's view is rebuilt, binding and
        // initUI are skipped and the same list and adapter are reused.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_list, container, false);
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
    public void searchEditEvent(SearchEditEvent searchEditEvent) {
        // A new keyword restarts at page 1 with load-more on. The list is hidden until the
        // asynchronous reply chooses between showing rows and the empty panel.
        pageNumber = 1;
        recyclerview.setLoadingMoreEnabled(true);
        initData();
        recyclerview.setVisibility(View.GONE);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the tab becomes visible, a keyword exists and nothing is loaded yet, so
        // returning to a tab that already has results sends no new query.
        if (isVisibleToUser) {
            if (mAct != null && !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {
                pageNumber = 1;
                initData();
                recyclerview.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("pageNo", pageNumber);
        // Only page-1 requests start a new generation, and load-more shares it. Example: search A
        // page 1 is generation 1, its page 2 is also 1, then search B page 1 makes it 2. A's late
        // page-2 reply compares 1 with 2 and is ignored.
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // Kept apart from pageNumber because the field may change before the reply arrives; this
        // value decides whether the reply replaces the list or extends it.
        final int requestPage = pageNumber;
        params.put("keyword", mAct.searchStr);
        params.put("queryType", mQueryType);
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<SearchResultVTwoVO>() {

            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (generation != searchGeneration) {
                    return;
                }
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                // A missing recommend list counts the same as a failed request.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody().getRecommend() != null) {
                    recyclerview.setVisibility(View.VISIBLE);
                    if (requestPage == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody().getRecommend());
                    searchResultListAdapter.notifyDataSetChanged();
                    // An empty page means the results are used up, so load-more stays off until a
                    // refresh, retry or new search turns it back on.
                    if (response.body().getBody().getRecommend().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }

                // The choice depends on the whole list, not just this page, so a failed load-more
                // keeps the rows already shown.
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
                // There is no generation check here, so replies that are otherwise dropped still
                // stop the refresh and load-more spinners.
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
                // Only a refused connection, a timeout or an unknown host swaps the list for the
                // network-error panel; other errors leave the screen unchanged.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }

            }
        }, data.size() == 0);

    }

    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());//设置动画

        // Action 0 opens a detail screen picked by the item's type string, and types not listed
        // below do nothing. Action 1 reports the item as disliked.
        searchResultListAdapter = new SearchResultListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int action, String number) {
                if (action == 0) {
                    if (TextUtils.equals("news", data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(position).getTypeId());
                        startActivity(intent);
                        EventTracker.trackNewsDetailFromHomeSearch(data.get(position).getTypeId(), HeadlineConstants.newsCategory);
                    } else if (TextUtils.equals("viewpoint", data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId", data.get(position).getTypeId());
                        startActivity(intent);
                        EventTracker.trackViewpointDetailFromHomeSearch(data.get(position).getTypeId(), HeadlineConstants.viewpointType);
                    } else if (TextUtils.equals("hotnews", data.get(position).getType())) {
                        // The first picture, if there is one, is passed on as the cover image;
                        // with no pictures imgUrl stays null.
                        String imgUrl = null;
                        if (data.get(position).getPicture() != null && data.get(position).getPicture().size() != 0) {
                            imgUrl = data.get(position).getPicture().get(0);
                        }
                        Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                        intent.putExtra("hotNewsId", String.valueOf(data.get(position).getTypeId()));
                        intent.putExtra("hotNewsName", HtmllabelFilterUtil.getFilterContent(data.get(position).getTitle()));
                        intent.putExtra("hotNewsContent", HtmllabelFilterUtil.getFilterContent(data.get(position).getDesc()));
                        intent.putExtra("imgUrl", imgUrl);
                        startActivity(intent);
                    } else if (TextUtils.equals("bigSpecial", data.get(position).getType())) {
                        String imgUrl = null;
                        if (data.get(position).getPicture() != null && data.get(position).getPicture().size() != 0) {
                            imgUrl = data.get(position).getPicture().get(0);
                        }
                        Intent intent = new Intent(getActivity(), SpecialDetailActivity.class);
                        intent.putExtra("bigSpecialId", data.get(position).getTypeId());
                        intent.putExtra("imgUrl", imgUrl);
                        startActivity(intent);
                    } else if (TextUtils.equals("newLaws", data.get(position).getType())) {
                        // newLaws items open the same screen as bigSpecial but send no image.
                        Intent intent = new Intent(getActivity(), SpecialDetailActivity.class);
                        intent.putExtra("bigSpecialId", data.get(position).getTypeId());
                        startActivity(intent);
                    } else if (TextUtils.equals(HeadlineConstants.newLawsArticle, data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(position).getTypeId());
                        intent.putExtra("type", HeadlineConstants.newLawsArticle);
                        startActivity(intent);
                        EventTracker.trackNewLawsDetailFromHomeSearch(data.get(position).getTypeId(), HeadlineConstants.newLawsArticle);
                    } else if (TextUtils.equals("newLaws:docs", data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId", data.get(position).getTypeId());
                        startActivity(intent);
                    }
                } else if (action == 1) {
                    deleteNews(position, number, data.get(position).getType());
                }

            }
        });
        recyclerview.setAdapter(searchResultListAdapter);


        // Load-more asks for the next page of the current keyword. Pull-to-refresh starts again at
        // page 1 and turns load-more back on, since an empty page may have turned it off.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onLoadMore() {
                pageNumber = pageNumber + 1;
                initData();
            }

            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }
        });


        // The first load happens here only if the tab is already visible; otherwise
        // setUserVisibleHint starts it when the tab is shown.
        if (getUserVisibleHint()) {
            initData();
        }


        // Tapping the empty panel hides it and starts the recycler's refresh, which reaches
        // onRefresh and reloads page 1.
        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });

        // Retrying after a network error restores the list area and reloads page 1 with load-more
        // on, without the pull animation.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }
        });


    }

}
