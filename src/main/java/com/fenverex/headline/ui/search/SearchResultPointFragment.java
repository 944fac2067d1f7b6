/*
 * Shows one tab of search results as a paged list of viewpoint items. The keyword comes from the
 * host SearchActivity's searchStr and the query type from the fragment arguments. initUI wires the
 * list, its pull-refresh and load-more listener, and the retry views. Every fetch goes through
 * initData, which uses pageNumber and searchGeneration so that page 1 replaces the list, later
 * pages append, and replies from an older search are dropped. Item clicks open detail screens,
 * report a dislike, or follow or unfollow the item's public account, changing data in place and
 * notifying the adapter. Bus events restart the search or bump comment counts.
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
import com.fenverex.headline.event.bean.PointFollowCancelEvent;
import com.fenverex.headline.event.bean.PointOnFollowEvent;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.point.ZalvoZoDetailActivity;
import com.fenverex.headline.ui.point.PointMainListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PointMainlistVO;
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

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultPointFragment extends BaseFragment{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; stays null when the fragment was created without
     * arguments.
     */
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
     * Cached root view: onCreateView inflates, binds and calls initUI only while this is null, so
     * a fragment that gets its view back reuses the same views and listeners.
     */
    private View view;
    private PointMainListAdapter pointMainListAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * One-based page for the next request. It is raised before a load-more and lowered again when
     * a later page fails, so the next load-more asks for the same page.
     */
    private int pageNumber=1;
    /**
     * Counts searches from page 1. A reply from an earlier search is dropped when it arrives late.
     */
    private int searchGeneration;
    /**
     * Backing list shared with the adapter. Click positions index into it, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<PointMainlistVO.BodyBean> data=new ArrayList<>();
    /**
     * Set in onAttach. initData reads its searchStr as the keyword.
     */
    private SearchActivity mAct;


    public SearchResultPointFragment() {
    }

    /**
     * queryType is sent as "queryType" in every search request from this tab.
     */
    public static SearchResultPointFragment newInstance(String queryType, String param2) {
        SearchResultPointFragment fragment = new SearchResultPointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, queryType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { // visible是否为可见，getUserVisibleHint()可获取
            if (mAct!=null&& !TextUtils.isEmpty(mAct.searchStr) && data.size() == 0) {
                pageNumber = 1;
                initData();
                recyclerview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs once per inflated view, after ButterKnife has bound the fields. The first page loads
     * here only if the tab is already visible; otherwise setUserVisibleHint loads it later.
     */
    private void initUI() {
        lawnewsApi= initApi(HeadlineApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());

        pointMainListAdapter=new PointMainListAdapter(getActivity(), data,new ItemClickListener2(){
            @Override
            public void onitemclick(int pos,int type,String str) {
                // The adapter's type codes: 0 opens the viewpoint detail and logs a tracking
                // event, 1 reports a dislike with reason str, 2 follows, 3 unfollows, and 4 opens
                // the account detail by wxId. Any other code is ignored.
                if(type==0){
                    Intent intent=new Intent(getActivity(),MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId",data.get(pos).getViewpintId());
                    startActivity(intent);
                    EventTracker.trackViewpointDetailFromHomeSearch(data.get(pos).getViewpintId(),HeadlineConstants.viewpointType);
                }else if(type==1){
                    //删除文章
                    deleteNews(pos,str);
                }else if(type==2){//关注号主
                    focusPoint(pos);
                }else if(type==3){//取消关注号主
                    unfocusPoint(pos);
                }else if(type==4){//查看号主详情
                    Intent intent=new Intent(getActivity(),ZalvoZoDetailActivity.class);
                    intent.putExtra("wxId",data.get(pos).getWxPublicId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(pointMainListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 and re-enables load-more, which an empty page may
                // have turned off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. The failure paths in initData step it back, so a
                // retry of load-more asks for the same page.
                pageNumber++;
                initData();
            }
        });
        if(getUserVisibleHint()){
            initData();
        }

        // Tapping the empty view hides it and starts the XRecyclerView refresh, which reaches
        // onRefresh above.
        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // Retry from the network-error view brings back the list container and restarts from page
        // 1 with load-more enabled.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                pageNumber=1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }
        });
    }

    /**
     * Sends pageNo, keyword and queryType on top of PageUtils' base map. Example: a search runs as
     * generation 3 and a page-2 load-more is pending; a new search bumps the generation to 4, so
     * the page-2 reply still carries 3 and is ignored. The last argument is computed when the
     * request is queued, so it reflects the list before this reply.
     */
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        if (pageNumber == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        final int requestPage = pageNumber;
        baseMap.put("keyword", mAct.searchStr);
        baseMap.put("queryType", mQueryType);
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                // A reply from a superseded search must not touch the list or pageNumber.
                if (generation != searchGeneration) {
                    return;
                }
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                // A reply counts only if the HTTP call succeeded, the body reports success, and
                // both the body and its viewpoint list are non-null.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody()!= null && response.body().getBody().getViewpoint() != null) {
                    recyclerview.setVisibility(View.VISIBLE);
                    // Uses the page captured at request time rather than pageNumber, which a later
                    // load-more may already have changed.
                    if (requestPage == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody().getViewpoint());
                    pointMainListAdapter.notifyDataSetChanged();
                    // An empty page ends paging. Refresh, retry and searchEditEvent turn it back
                    // on.
                    if (response.body().getBody().getViewpoint().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }

                // The empty state depends on the whole list, so an empty later page keeps the
                // items already shown.
                if (data.size() == 0) {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }else{
                    llNoneData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (generation != searchGeneration) {
                    return;
                }
                // Same step-back as for an unusable reply, so a failed load-more can be repeated.
                if (pageNumber > 1) pageNumber--;

                // Only connection, timeout and unknown-host errors switch to the network-error
                // view. Other failures leave the views as they were.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException
                        || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llListShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {
                // The binding's unbind sets this field to null, so the check keeps onFinal from
                // failing if it runs after that. It stops both spinners, whichever one started the
                // request.
                if (recyclerview != null) {//需要判空
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        },data.size()==0);
    }

    //关注号主
    private void focusPoint(final int pos) {
        // The same account can appear in several rows. A successful follow marks every row with
        // the same wxPublicId as followed ("1"). A failure changes nothing.
        requestEnqueue(lawnewsApi.focusWxPublic(data.get(pos).getWxPublicId()), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.get(pos).setIsFocusWxPublic("1");
                    for(int i=0;i<data.size();i++){
                        if(TextUtils.equals(data.get(pos).getWxPublicId(),data.get(i).getWxPublicId())){
                            data.get(i).setIsFocusWxPublic("1");
                        }
                    }
                    pointMainListAdapter.notifyDataSetChanged();
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "关注成功");
                    normalTextShowDialog.show();
                    // With both intervals at 1000 ms, onFinish fires once after one second. It
                    // dismisses the confirmation dialog only if it is still showing.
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
                    // The same pair of events is posted after an unfollow, so subscribers get
                    // identical signals for either change.
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                    BusProvider.getInstance().post(new PointFollowCancelEvent());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }

    //取消关注号主
    private void unfocusPoint(final int pos) {
        // Mirrors focusPoint: on success, every row of the same account is set to "0", and the
        // same dialog, timer and events follow.
        requestEnqueue(lawnewsApi.cancelFocusWxPublic(data.get(pos).getWxPublicId()), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.get(pos).setIsFocusWxPublic("0");
                    for(int i=0;i<data.size();i++){
                        if(TextUtils.equals(data.get(pos).getWxPublicId(),data.get(i).getWxPublicId())){
                            data.get(i).setIsFocusWxPublic("0");
                        }
                    }
                    pointMainListAdapter.notifyDataSetChanged();
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "取消关注成功");
                    normalTextShowDialog.show();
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
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                    BusProvider.getInstance().post(new PointFollowCancelEvent());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }

    private void deleteNews(final int pos, final String str) {
        // The item is captured before the request and later removed by identity rather than by
        // position, so rows that shift before the reply cannot cause the wrong one to be deleted.
        final PointMainlistVO.BodyBean item = data.get(pos);
        // The request carries the platform, the fixed type "viewpoint", the item's viewpoint id,
        // and str from the adapter as "number".
        Map map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "viewpoint");
        map.put("dataId", data.get(pos).getViewpintId());
        map.put("number", str);
        // This call passes no flag as the last argument, unlike the other requests in this class.
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    pointMainListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);

                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();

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
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a SearchActivity; initData depends
        // on mAct being set.
        mAct = (SearchActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the first call inflates. Later calls return the cached view, so bindings and
        // listeners are not set up twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result_point, container, false);

            ButterKnife.bind(this, view);

            initUI();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the fragment gets bus events for its
        // whole lifetime, not just while its view is created.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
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

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        for(int i=0;i<data.size();i++){
            if(TextUtils.equals(data.get(i).getViewpintId(),event.newsId)){
                data.get(i).setCommentCount(data.get(i).getCommentCount()+1);
            }
        }
        pointMainListAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void searchEditEvent(SearchEditEvent event) {
        pageNumber=1;
        recyclerview.setLoadingMoreEnabled(true);
        initData();
        recyclerview.setVisibility(View.GONE);
    }
}
