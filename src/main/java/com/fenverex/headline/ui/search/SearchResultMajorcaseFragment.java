/*
 * Shows search results for the keyword held by the hosting SearchActivity in two lists, a normal
 * one and a small-image one, which share one data list and one page counter. A saved preference
 * picks which list is visible. A query runs when the page becomes visible with no data, when a
 * SearchEditEvent arrives, on pull-to-refresh or load-more, and on the empty-state or
 * network-error retry taps. Each query posts the page number, keyword and query type; a page-1
 * reply replaces the data and later pages append to it. A generation counter drops replies that
 * belong to a search that has since been restarted, and an item can be reported as unwanted and
 * then removed.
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
import android.widget.ImageView;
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
import com.fenverex.headline.ui.majorcase.MainMajorcaseAdapter;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseVerticalAdapter;
import com.fenverex.headline.util.HtmllabelFilterUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MainFocusModelListVO;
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
import api.NewsRequestHelper;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use the {@link SearchResultMajorcaseFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchResultMajorcaseFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.iv_select_date)
    TextView ivSelectDate;
    @BindView(R.id.iv_date_img)
    ImageView ivDateImg;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.iv_switch_h_v)
    ImageView ivSwitchHV;
    @BindView(R.id.ll_switch_h_v)
    LinearLayout llSwitchHV;
    @BindView(R.id.recyclerviewV)
    XRecyclerView recyclerviewV;
    @BindView(R.id.ll_data_list)
    LinearLayout llDataList;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_list_show)
    LinearLayout llListShow;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Query type from the arguments, sent as queryType with every search request.
     */
    private String mQueryType;
    private String mParam2;
    /**
     * Host activity, cast in onAttach; its searchStr is the keyword for each query, so attaching
     * to any other activity throws ClassCastException.
     */
    private SearchActivity mAct;
    /**
     * Inflated root kept for the fragment's life, so a later onCreateView returns the same tree
     * without binding or building the lists again.
     */
    private View view;

    /**
     * Both adapters wrap the same data list, which is why every change to data is followed by
     * notifying both of them.
     */
    private MainMajorcaseAdapter mainMajorcaseAdapter;
    private MainMajorcaseVerticalAdapter mainMajorcaseVerticalAdapterl;
    private HeadlineApi lawnewsApi;

    /**
     * Page to request next; it is reset to 1 for a new search and stepped back by one when a later
     * page fails, so the next load-more asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    /**
     * Items shown by both lists; a page-1 reply clears it first and later pages are appended.
     */
    private List<MainFocusModelListVO.BodyBean> data = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Loads page 1 only when a keyword exists and nothing is loaded yet, so returning to a
            // tab that already has results does not query again.
            if(mAct != null && !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {
                //开始当前请求的搜索位置
                pageNumber = 1;
                initData();
            }
        }
    }

    public SearchResultMajorcaseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchResultMajorcaseFragment.
     */
    public static SearchResultMajorcaseFragment newInstance(String queryType, String param2) {
        SearchResultMajorcaseFragment fragment = new SearchResultMajorcaseFragment();
        Bundle args = new Bundle();
        // Values go through the Bundle because arguments survive recreation of the fragment;
        // onCreate reads them back into the fields.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to bus events such as SearchEditEvent; the matching unregister is in
        // onDestroy, so the subscription spans the fragment's whole life.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_majorcase, container, false);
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

    //当搜索框发生改变的时候
    @Subscribe
    public void searchEditEvent(SearchEditEvent searchEditEvent) {
        //开始当前请求的搜索位置
        pageNumber = 1;
        // An empty page from the previous keyword may have turned load-more off, so it is
        // re-enabled on both lists before page 1 is fetched.
        recyclerview.setLoadingMoreEnabled(true);
        recyclerviewV.setLoadingMoreEnabled(true);
        initData();
    }

    // 不感兴趣：上报后移除该条
    private void deleteNews(final int position, String number) {
        // The item is captured now so that the success callback removes this exact object even if
        // positions shift meanwhile; if a reload has already dropped it, remove does nothing.
        final MainFocusModelListVO.BodyBean item = data.get(position);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("platform", "android");
        paramMap.put("type", "hotnews");
        paramMap.put("dataId", String.valueOf(data.get(position).getFocusModelId()));
        paramMap.put("number", number);

        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The item is removed only when the HTTP status and the body's success flag both
                // pass; any other result leaves the list unchanged and shows no message.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    mainMajorcaseAdapter.notifyDataSetChanged();
                    mainMajorcaseVerticalAdapterl.notifyDataSetChanged();

                    int[] location = new int[2];
                    recyclerviewV.getLocationInWindow(location);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();

                    // One-second timer whose only effect is dismissing the dialog in onFinish; the
                    // tick interval equals the duration, so onTick has nothing to do.
                    new CountDownTimer(1000, 1000) {//倒计时1s
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    private void initUI() {
        // Sets up both lists with their click and paging listeners, then the layout switch and the
        // two retry actions, and loads page 1 at once if the fragment is already visible.
        lawnewsApi = initApi(HeadlineApi.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        mainMajorcaseAdapter = new MainMajorcaseAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int state) {
                // Items of type focusArticle open the news detail screen and are tracked; every
                // other type opens the major-case detail, with its title passed through the HTML
                // label filter.
                if(TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)){

                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type", HeadlineConstants.focusArticle);
                    startActivity(intent);

                    //埋点
                    EventTracker.trackFocusDetailFromHomeSearch(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);

                } else {
                    Intent mainHotNewsIntent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    mainHotNewsIntent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                    mainHotNewsIntent.putExtra("hotNewsName", HtmllabelFilterUtil.getFilterContent(String.valueOf(data.get(position).getTitle())));
                    mainHotNewsIntent.putExtra("hotNewsContent", data.get(position).getDesc());
                    mainHotNewsIntent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(mainHotNewsIntent);
                }
            }
        });
        recyclerview.setAdapter(mainMajorcaseAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                recyclerviewV.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the shared page counter; if the request fails, the reply
                // handlers step it back.
                pageNumber++;
                initData();
            }
        });

        //---------------------------recyclerviewV-------------------------------

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        recyclerviewV.setLayoutManager(verticalLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerviewV, getActivity());

        mainMajorcaseVerticalAdapterl = new MainMajorcaseVerticalAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int state, String msg) {
                // State 0 opens the detail and raises the local read count by one, so both lists
                // show the new count without a reload; state 1 passes msg as the number sent with
                // the unlike report.
                if (state == 0) {
                    Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                    intent.putExtra("hotNewsName", data.get(position).getTitle());
                    intent.putExtra("hotNewsContent", data.get(position).getDesc());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);

                    data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                    mainMajorcaseAdapter.notifyDataSetChanged();
                    mainMajorcaseVerticalAdapterl.notifyDataSetChanged();
                } else if (state == 1) {
                    deleteNews(position, msg);
                }
            }
        });
        recyclerviewV.setAdapter(mainMajorcaseVerticalAdapterl);

        recyclerviewV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.setLoadingMoreEnabled(true);
                recyclerviewV.setLoadingMoreEnabled(true);
                pageNumber = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });

        //------------------------------------------------------------------------------------

        llSwitchHV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected icon means the small-image list is showing; each tap flips this and
                // saves the choice under smallImgModelFlag, which the code below reads the next
                // time the view is built.
                if (ivSwitchHV.isSelected()) {
                    PreferenceUtils.setParam(HeadlineConstants.smallImgModelFlag, false);
                    ivSwitchHV.setSelected(false);
                    recyclerview.setVisibility(View.VISIBLE);
                    recyclerviewV.setVisibility(View.GONE);

                } else {
                    PreferenceUtils.setParam(HeadlineConstants.smallImgModelFlag, true);
                    ivSwitchHV.setSelected(true);
                    recyclerview.setVisibility(View.GONE);
                    recyclerviewV.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores the saved layout choice and falls back to the normal list when nothing is
        // stored.
        boolean smallImgModel = (boolean) PreferenceUtils.getParam(HeadlineConstants.smallImgModelFlag, false);
        if (smallImgModel) {
            ivSwitchHV.setSelected(true);
            recyclerview.setVisibility(View.GONE);
            recyclerviewV.setVisibility(View.VISIBLE);
        } else {
            ivSwitchHV.setSelected(false);
            recyclerview.setVisibility(View.VISIBLE);
            recyclerviewV.setVisibility(View.GONE);
        }
        // Covers the case where the fragment is already visible when its view is built.
        if(getUserVisibleHint()) {
            initData();
        }

        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNoneData.setVisibility(View.GONE);
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                recyclerviewV.setLoadingMoreEnabled(true);
                initData();
            }
        });

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 网络错误->点击刷新
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);

                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                recyclerviewV.setLoadingMoreEnabled(true);
                initData();
            }
        });
    }

    /**
     * Only a page-1 request starts a new generation. Load-more requests carry the current one, so
     * they are also dropped once a newer search begins. Example: search A runs as generation 1;
     * typing B makes generation 2, and a late reply for A sees 1 != 2 and returns.
     */
    private void initData() {
        Map<String, Object> paramMap = PageUtils.getBaseMap();
        paramMap.put("pageNo", pageNumber);
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        // Copied now because pageNumber can change before the reply arrives; page 1 decides
        // whether the old data is cleared.
        final int requestPage = pageNumber;
        paramMap.put("keyword", mAct.searchStr);
        paramMap.put("queryType", mQueryType);

        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchResultVTwoVO>() {

            @Override
            public void onFinal() {
                // Has no generation check, so it stops the refresh and load-more spinners even
                // when the reply itself is dropped; the null checks cover views that have been
                // cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

                if (recyclerviewV != null) {
                    recyclerviewV.loadMoreComplete();
                    recyclerviewV.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (generation != searchGeneration) {
                    return;
                }

                // Any reply for the current search, whether or not it succeeded, hides the
                // network-error panel.
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);

                // The body and its focus list must both be present; otherwise data stays as it is
                // and a later page number is stepped back.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null && response.body().getBody().getFocus() != null){
                    if(requestPage == 1){
                        data.clear();
                    }
                    data.addAll(response.body().getBody().getFocus());
                    mainMajorcaseAdapter.notifyDataSetChanged();
                    mainMajorcaseVerticalAdapterl.notifyDataSetChanged();

                    // An empty page means there are no more results, so load-more stays off on
                    // both lists until a new page-1 search turns it on again.
                    if (response.body().getBody().getFocus().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                        recyclerviewV.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }

                // The empty state depends on the whole list, so an empty later page leaves the
                // earlier items on screen.
                if (data.size() == 0) {
                    llNoneData.setVisibility(View.VISIBLE);
                    llDataList.setVisibility(View.GONE);
                    llSwitchHV.setVisibility(View.GONE);
                } else {
                    llNoneData.setVisibility(View.GONE);
                    llDataList.setVisibility(View.VISIBLE);
                    llSwitchHV.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {
                if (generation != searchGeneration) {
                    return;
                }
                if (pageNumber > 1) pageNumber--;

                // Only connection, timeout and unknown-host errors show the network-error panel;
                // other failures leave the screen as it was.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }

            }
        },data.size() == 0);
    }
}
