/*
 * Shows a paged, pull-to-refresh list of law news and topic items, opens a detail screen for the
 * tapped row by its type, and keeps per-row read counts in step. Views are inflated once in
 * onCreateView, initUI wires the adapter, loading listener and retry button, and initData fetches
 * the page held in pageNumber, which refresh resets to 1 and load-more advances. The shared data
 * list is filled by initData's callback and read by the adapter, the click handler and the bus
 * handler. The first fetch waits for setUserVisibleHint, and the bus registration made in onCreate
 * is dropped in onDestroy.
 */
package com.fenverex.headline.ui.special;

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
import com.fenverex.headline.event.bean.FocusNewsEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.MainNewLawVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.NewLawApi;

import callback.ResponseCallback;
import callback.ItemClickListener;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A {@link BaseFragment} subclass. Use the {@link SpecialMainFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SpecialMainFragment extends BaseFragment {
    /**
     * Bound fields are filled when ButterKnife.bind runs in onCreateView, so they are null before
     * the first view is built.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Root view kept across onCreateView calls so the layout, bindings and adapter are built only
     * once.
     */
    private View view;
    /**
     * Page to request next: starts at 1, is reset to 1 on refresh, is raised by load-more and is
     * lowered again when that request fails.
     */
    private int pageNumber=1;
    /**
     * Backing list shared by reference with the adapter; it is cleared and appended in place and
     * never reassigned, so the adapter sees the current rows.
     */
    private List<MainNewLawVO.BodyBean> data = new ArrayList<>();

    private NewLawMainListAdapter specialMainListAdapter;

    private NewLawApi specialApi;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SpecialMainFragment.
     */
    public static SpecialMainFragment newInstance(String param1, String param2) {
        SpecialMainFragment fragment = new SpecialMainFragment();
        // Parameters travel in the arguments bundle, which Android restores with the fragment, and
        // onCreate reads them back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    //头条新闻点击
    @Subscribe
    public void FocusNewsEvent(FocusNewsEvent focusNewsEvent) {
        // Runs when a FocusNewsEvent is posted on the bus. Every row whose focus model id equals
        // the event id gets its read count raised by one (for example, 7 becomes 8), and the list
        // is redrawn after each match. Nothing happens before the adapter exists or while the list
        // is empty.
        if (data.size() > 0 && specialMainListAdapter != null) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(focusNewsEvent.id, data.get(i).getFocusModelId())) {
                    data.get(i).setReadCount(data.get(i).getReadCount() + 1);
                    specialMainListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so read-count events keep arriving for
        // the whole fragment lifetime, even while its view is gone.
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
        // Only the first call inflates and binds. Later calls hand back the same view, with its
        // loaded rows and adapter intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_special_main, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    //初始化界面
    private void initUI() {
        // The API client is created before the listeners, because initData uses specialApi.
        specialApi = initApi(NewLawApi.class);
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mlinearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // The click callback picks a detail screen by the row's type string and passes that row's
        // focus model id under the extra key used for that screen. A type that matches none of the
        // branches opens nothing.
        specialMainListAdapter = new NewLawMainListAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int pos) {
                if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLawsArticle)) {//新闻稿

                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type",  HeadlineConstants.newLawsArticle);
                    startActivity(intent);
                    //上报一个事件
                    EventTracker.trackNewLawsDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.newLawsArticle);
                } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLaws)) {//新法速递
                    Intent intent = new Intent(getActivity(), SpecialDetailActivity.class);
                    intent.putExtra("bigSpecialId", data.get(position).getFocusModelId());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);
                    //上报一个事件
                    EventTracker.trackNewLawsDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.newLawsArticle);
                }
                else if (TextUtils.equals(data.get(position).getType(), "docs")) {//文档
                    Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", data.get(position).getFocusModelId());
                    startActivity(intent);
                    //上报一个事件
                    EventTracker.trackNewLawsDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.newLawsArticle);
                }
                //头条文章类型
                else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)) {
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type",  HeadlineConstants.focusArticle);
                    startActivity(intent);
                    //上报一个事件
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                }
                //头条类型
                else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focus)) {//头条新闻
                    // Headline rows send their id as a string, plus the title, description and
                    // picture URL.
                    Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                    intent.putExtra("hotNewsName", data.get(position).getTitle());
                    intent.putExtra("hotNewsContent", data.get(position).getDesc());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                }
                // Runs for every click, including one with an unmatched type, so the shown read
                // count rises by one at once without a refetch.
                data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                specialMainListAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(specialMainListAdapter);
        //设置刷新和加载的监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1 and re-enables load-more, which an empty page may
                // have switched off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();

            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent; initData's callbacks step it back if the page
                // fails. For example, 3 falls back to 2, so the next load-more asks for 3 again.
                pageNumber++;
                initData();
            }
        });

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the error panel for the list and calls refresh(), which fires
                // onRefresh and so reloads from page 1.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview.refresh();
            }
        });
    }

    //初始化请求的方法
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        // The page number is copied into a final local so that onResponse can tell whether
        // pageNumber moved on while this request was in flight.
        final int page = pageNumber;
        baseMap.put("pageNo", page);
        // Sends the common request parameters plus pageNo as a JSON body through the base
        // fragment's requestEnqueue.
        requestEnqueue(specialApi.listTopics(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<MainNewLawVO>() {


            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoes the load-more increment; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Only connection, timeout and unknown-host failures swap the list for the error
                // panel; other failures leave the list as it is.
                if (t instanceof ConnectException
                        || t instanceof SocketTimeoutException
                        || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {
                // Stops both the load-more and refresh spinners, whichever one started the
                // request, and does nothing when the list field is null.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<MainNewLawVO> call, Response<MainNewLawVO> response) {
                // Drops a reply for a page that is no longer current, for example page 2 arriving
                // after a refresh has reset pageNumber to 1.
                if (page != pageNumber) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the rows instead of appending to them.
                    if (pageNumber == 1) {
                        data.clear();
                        recyclerview.setVisibility(View.VISIBLE);
                    }
                    MainNewLawVO.PageData body = response.body().getBody();
                    // With no payload the adapter is still notified, so a refresh that cleared the
                    // list shows it empty.
                    if (response.body().getBody() == null || body.getData() == null) {
                        specialMainListAdapter.notifyDataSetChanged();
                        return;
                    }
                    data.addAll(body.getData());
                    specialMainListAdapter.notifyDataSetChanged();
                    // An empty page means there is nothing further, so load-more stays off until
                    // the next refresh.
                    if (body.getData().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    // An unsuccessful reply for a page above 1 is rolled back, just as in
                    // onFailure.
                    pageNumber--;
                }
                // Any reply for the current page, successful or not, hides the error panel and
                // shows the list.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }
        }, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads the first page once, the first time the fragment becomes visible with isFrist
            // and isInit both set. Clearing isFrist keeps later visibility changes from
            // refetching.
            if (isFrist && isInit) {
                initData();
                isFrist = false;
            }
        }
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
}
