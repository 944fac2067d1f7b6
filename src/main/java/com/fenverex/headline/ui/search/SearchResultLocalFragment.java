/*
 * Shows local news search results as a paged list, plus a weather line for the current region.
 * Each request sends the host SearchActivity's searchStr as keyword, the queryType from the
 * arguments and the region in HeadlineConstants.defaultCity. A refresh, a SearchEditEvent or
 * becoming visible with an empty list resets to page 1, and load-more moves to the next page; all
 * of them go through initData. initData tags each page-1 search with a generation number so that
 * late replies from an older search are dropped. A page-1 reply replaces the list and later pages
 * append to it. Choosing a new region reposts the region events and reloads both the list and the
 * weather.
 */
package com.fenverex.headline.ui.search;

import android.app.Activity;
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
import com.fenverex.headline.event.bean.GetLocalListNameEvent;
import com.fenverex.headline.event.bean.GetLocalNameEvent;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.newslocal.MyLocalSelectActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.fenverex.headline.vo.WeatherDataVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import callback.ResponseCallback;
import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultLocalFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_weather_type)
    TextView tvWeatherType;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    private View view;
    /**
     * The 1-based page most recently requested. Load-more raises it before the request, and a
     * failed page above 1 lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would cut it off from the adapter.
     */
    private List<SearchResultVTwoVO.BodyBean.NewsBean> data = new ArrayList<>();
    private SearchResultNewsListAdapter searchResultListAdapter;
    private HeadlineApi lawnewsApi;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mQueryType;
    private String mParam2;


    /**
     * Set in onAttach by casting the context, so the host must be a SearchActivity or attaching
     * throws ClassCastException; its searchStr is the search keyword.
     */
    private SearchActivity mAct;
    public SearchResultLocalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchResultLocalFragment.
     */
    public static SearchResultLocalFragment newInstance(String queryType, String param2) {
        SearchResultLocalFragment fragment = new SearchResultLocalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from onCreate to onDestroy, so the bus subscribers below can be called
        // while no view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field and onDestroyView does not clear it, so binding and
        // initUI run only on the first call and later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_local, container, false);
            ButterKnife.bind(this, view);

            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusProvider.getInstance().unregister(this);

    }


    /**
     * Uses the bound views, so it must run after ButterKnife.bind.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(llm);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        searchResultListAdapter = new SearchResultNewsListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String content) {
                // Type 0 opens the detail screen for the item's newsId; type 1 reports a dislike
                // and passes content on as the "number" field.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getNewsId());
                    startActivity(intent);
                } else if (type == 1) {
                    deleteNews(position, content);
                }


            }
        });
        recyclerview.setAdapter(searchResultListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because an empty page turns it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Moving from page 2 to 3 happens here, before the request; initData moves it back
                // to 2 if page 3 fails.
                pageNumber++;
                initData();
            }
        });

        // Loads at once only if the fragment is already visible; otherwise setUserVisibleHint
        // starts the first load.
        if (getUserVisibleHint()) {
            initData();
        }
        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MyLocalSelectActivity.class);
                startActivityForResult(intent,0);
            }
        });
        initWeatherInfo();

        tvNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty-state text works as a retry button: it hides itself and asks the list
                // to refresh.
                tvNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and the intent's extras are never read; the new region is
        // taken from HeadlineConstants.defaultCity.
        if (resultCode==Activity.RESULT_OK&&data!=null) {
                BusProvider.getInstance().post(new GetLocalNameEvent(HeadlineConstants.defaultCity));
                BusProvider.getInstance().post(new GetLocalListNameEvent(HeadlineConstants.defaultCity));
                recyclerview.refresh();
                initWeatherInfo();

        }
    }
    /**
     * Fetches weather for defaultCity. A failure leaves the text unchanged. A success with both a
     * type and a high shows them joined by two spaces, and anything else shows a fixed fallback
     * text.
     */
    private void initWeatherInfo(){
        requestEnqueue(lawnewsApi.getWeather(HeadlineConstants.defaultCity), new ResponseCallback<WeatherDataVO>() {
            @Override
            public void onFailure(Call<WeatherDataVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WeatherDataVO> call, Response<WeatherDataVO> response) {
                if (response.isSuccessful()&&response.body().isSuccess()){
                    if (!TextUtils.isEmpty(response.body().getBody().getType())&&!TextUtils.isEmpty(response.body().getBody().getHigh())) {
                        tvWeatherType.setText(response.body().getBody().getType() + "  " + response.body().getBody().getHigh());
                    }else {
                        tvWeatherType.setText("暂无天气信息");
                    }
                }

            }

            @Override
            public void onFinal() {

            }
        },false);
    }

    /**
     * The item is captured before the request and then removed by identity, so the removal does
     * not depend on the position still being valid when the reply arrives.
     */
    private void deleteNews(final int position, String content) {
        final SearchResultVTwoVO.BodyBean.NewsBean item = data.get(position);
        Map map = new HashMap();
        map.put("platform", "android");
        map.put("type", "news");
        map.put("dataId", data.get(position).getNewsId());
        map.put("number", content);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    searchResultListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    // A single one-second timer whose onFinish closes the dialog if it is still
                    // showing.
                    new CountDownTimer(1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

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
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void initData() {

        Map map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        // Only page 1 starts a new generation, so load-more pages share their search's number. For
        // example, search A is generation 1 and its page 2 is also 1; a new search makes it 2, so
        // A's late page-2 reply fails the check and is ignored.
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // pageNumber may change before the reply arrives, so the page this request was for is
        // captured here.
        final int requestPage = pageNumber;
        map.put("keyword", mAct.searchStr);
        map.put("queryType", mQueryType);
        map.put("regionName", HeadlineConstants.defaultCity);
        // The last argument is true only while the list is empty.
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (generation != searchGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody().getNews() != null) {
                        recyclerview.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list; any later page is appended to it.
                        if (requestPage == 1) {
                            data.clear();
                        }
                        data.addAll(response.body().getBody().getNews());
                        searchResultListAdapter.notifyDataSetChanged();
                        // An empty page means no more results, so load-more stays off until a
                        // refresh or a new search turns it back on.
                        if (response.body().getBody().getNews().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // The empty state depends on the whole list, not the latest page, so a failed
                // load-more keeps the results already shown.
                if (data.size() == 0) {
                    tvNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }else {
                    tvNoneData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinal() {
                // Runs without the generation check, so a stale reply can also end a running
                // refresh or load-more animation; the null check covers a view that is not bound.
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
                // Same rollback as an unsuccessful response, but any failure for the current
                // search hides the list and shows the empty text, even if results were already
                // shown.
                if (pageNumber > 1) pageNumber--;
                recyclerview.setVisibility(View.GONE);
                tvNoneData.setVisibility(View.VISIBLE);

            }
        },data.size()==0);
    }


    /**
     * A changed search text resets to page 1 and re-enables load-more. The list stays hidden until
     * the reply decides between results and the empty text.
     */
    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        pageNumber = 1;
        recyclerview.setLoadingMoreEnabled(true);
        initData();
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (SearchActivity) context;
    }

    /**
     * Adds one to the comment count of every item whose newsId matches, so duplicate entries for
     * the same news each go up.
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent commentSuccessEvent){
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.equals(data.get(i).getNewsId(),commentSuccessEvent.newsId) ){
                continue;
            }
            data.get(i).setCommentCount(data.get(i).getCommentCount()+1);
        }
        searchResultListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the host is attached, the keyword is not empty and nothing is loaded
        // yet, so switching back to a tab that already has results does not fetch again.
        if (isVisibleToUser) {
            if (mAct != null && !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {

                pageNumber = 1;
                initData();
                recyclerview.setVisibility(View.GONE);

            }
        }
    }

}
