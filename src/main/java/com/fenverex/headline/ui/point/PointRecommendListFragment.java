/*
 * Shows a paged, pull-to-refresh list of viewpoint items in an XRecyclerView. Pages come from
 * HeadlineApi.getViewpointList, and each item is marked read or unread from ReadHasRepository. The
 * adapter reports taps as a command code, which opens a detail screen, reports a dislike, follows
 * or unfollows a public account, or opens that account's page. The shared data list is changed by
 * network callbacks and by Otto bus subscribers, and each change ends with notifyDataSetChanged;
 * pageNumber is shared between the loading listener and the response handler. The fragment is
 * registered on the bus from onCreate to onDestroy and builds its view once, reusing it on later
 * onCreateView calls.
 */
package com.fenverex.headline.ui.point;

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
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.bean.OnLoginOutEvent;
import com.fenverex.headline.event.bean.PointFollowCancelEvent;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.event.bean.PointOnFollowEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PointMainlistVO;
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

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class PointRecommendListFragment extends BaseFragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Page to request next; 1 means a refresh that replaces the list. Load-more increments it
     * before the request, and failed requests step it back so the next scroll asks for the same
     * page again.
     */
    private int pageNumber = 1;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private View view;
    private HeadlineApi lawnewsApi;
    /**
     * Backing list shared with the adapter by reference; each change to it is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<PointMainlistVO.BodyBean> data = new ArrayList<>();
    private PointMainListAdapter pointMainListAdapter;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Stores the two strings in the fragment arguments, so they are still there when the system
     * recreates the fragment and onCreate reads them.
     */
    public static PointRecommendListFragment newInstance(String param1, String param2) {
        PointRecommendListFragment fragment = new PointRecommendListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers can run before
        // the view exists; they null-check the bound views for that reason.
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
        // The inflated view is kept in a field and returned on later calls, so binding and initUI
        // run once per fragment instance. Without the check each call would build a new adapter
        // and start another first load.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_point_recommend_list, container, false);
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

    /**
     * Needs the views bound by ButterKnife. It ends by calling refresh, which fires onRefresh and
     * so loads page 1 through initData.
     */
    private void initUI() {

        lawnewsApi = initApi(HeadlineApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        pointMainListAdapter = new PointMainListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int cmd, String str) {
                if (cmd == 0) {
                    //首页-用户进入新闻详情
                    TCAgentUtil.onEvent(getActivity()
                            , "首页-用户进入新闻详情", "观点", "新闻ID", data.get(position).getViewpintId());
                    Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", data.get(position).getViewpintId());
                    startActivity(intent);
                    // Saves the read state so it survives a reload, since initData looks each ID
                    // up in this repository; setRead updates the row already on screen without
                    // waiting for a refresh.
                    ReadHasRepository.saveOrUpdate(data.get(position).getViewpintId(), HeadlineConstants.viewpointType);
                    data.get(position).setRead(true);
                    pointMainListAdapter.notifyDataSetChanged();

                    // 从观点列表点进观点详情
                    EventTracker.trackViewpointDetailFromHomeList(
                            data.get(position).getViewpintId(),
                            HeadlineConstants.viewpointType
                    );
                } else if (cmd == 1) {
                    deleteNews(position, str);
                } else if (cmd == 2) {
                    //关注
                    focusPoint(position);
                    EventTracker.trackViewpointFollow(
                            data.get(position).getViewpintId(),
                            HeadlineConstants.viewpointType
                    );
                } else if (cmd == 3) {
                    //取消关注
                    unfocusPoint(position);
                    EventTracker.trackViewpointCancelFollow(
                            data.get(position).getViewpintId(),
                            HeadlineConstants.viewpointType
                    );
                } else if (cmd == 4) {
                    Intent intent = new Intent(getActivity(), ZalvoZoDetailActivity.class);
                    intent.putExtra("wxId", data.get(position).getWxPublicId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(pointMainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, and load-more is turned on again because an earlier empty page
                // may have turned it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; initData lowers it again on failure, so the next
                // scroll retries this page.
                pageNumber++;
                initData();
            }
        });
        recyclerview.refresh();
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error view: hide it, show the list and start a refresh, which
                // reloads from page 1.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview.refresh();
            }
        });

    }

    /**
     * Sends a dislike report for the item at position, with num from the adapter as its number,
     * and removes the item locally only when the server reports success; failures change nothing.
     */
    private void deleteNews(final int position, String num) {
        // Kept by reference and removed with remove(item), so the right row goes even if the list
        // was refreshed or grew while the request was pending.
        final PointMainlistVO.BodyBean item = data.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "viewpoint");
        map.put("dataId", data.get(position).getViewpintId());
        map.put("number", num);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    //成功
                    data.remove(item);
                    pointMainListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    // One-shot 1000 ms timer: onTick does nothing, and onFinish dismisses the
                    // notice dialog if it is still showing.
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    };
                    countDownTimer.start();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Follows the public account of the item at position. Nothing is sent when LoginCheckUtil
     * reports the user is not logged in.
     */
    private void focusPoint(int position) {
        if (!LoginCheckUtil.userIsLogin(getActivity())) {
            return;
        }
        requestEnqueue(lawnewsApi.focusWxPublic(data.get(position).getWxPublicId()), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // The loop marks every item of the same public account, not only the tapped
                    // one, because rows are matched by account ID. Example: if rows 0, 2 and 5
                    // share one account, following from row 2 sets all three to "1".
                    data.get(position).setIsFocusWxPublic("1");//用"1"代表关注
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(data.get(position).getWxPublicId(),
                                data.get(i).getWxPublicId())) {
                            data.get(i).setIsFocusWxPublic("1");
                        }
                    }
                    pointMainListAdapter.notifyDataSetChanged();
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "关注成功");
                    normalTextShowDialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    };
                    countDownTimer.start();
                    // Posted only after a successful follow, so other bus subscribers can update
                    // their own state.
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Same flow as focusPoint, but calls cancelFocusWxPublic and writes "0".
     */
    private void unfocusPoint(int position) {
        if (!LoginCheckUtil.userIsLogin(getActivity())) {
            return;
        }
        requestEnqueue(lawnewsApi.cancelFocusWxPublic(data.get(position).getWxPublicId()),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // As in focusPoint, every row of the same account is reset, so a
                            // repeated account never shows two follow states.
                            data.get(position).setIsFocusWxPublic("0");//用"0"代表未关注
                            for (int i = 0; i < data.size(); i++) {
                                if (TextUtils.equals(data.get(position).getWxPublicId(),
                                        data.get(i).getWxPublicId())) {
                                    data.get(i).setIsFocusWxPublic("0");
                                }
                            }
                            pointMainListAdapter.notifyDataSetChanged();
                            final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "取消关注成功");
                            normalTextShowDialog.show();
                            CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            };
                            countDownTimer.start();
                            BusProvider.getInstance().post(new PointOnFollowEvent());
                        }
                    }

                    @Override
                    public void onFinal() {

                    }
                }, true);
    }

    /**
     * Requests the page in pageNumber. On success page 1 replaces the list and later pages append
     * to it; an empty page turns load-more off.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);//页码
        // Copy of the page asked for, compared with pageNumber when the reply arrives.
        final int requestPage = pageNumber;
        requestEnqueue(lawnewsApi.getViewpointList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<PointMainlistVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoes the increment from onLoadMore; pageNumber never drops below 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Only connect, timeout and unknown-host errors swap the list for the error view;
                // any other failure leaves the list as it is.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<PointMainlistVO> call, Response<PointMainlistVO> response) {
                // A reply for a page no longer asked for, e.g. a load-more overtaken by a refresh.
                if (requestPage != pageNumber) return;
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // The list is cleared only after a successful page-1 reply, so a failed
                        // refresh keeps the old rows on screen.
                        if (pageNumber == 1) {
                            //刷新
                            data.clear();
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        // A null body returns before the views are reset below; onFinal still runs
                        // and stops the spinners.
                        if (response.body().getBody() == null) return;
                        for (int i = 0; i < response.body().getBody().size(); i++) {
                            // Items with an empty ID keep the read flag they arrived with; the
                            // rest are marked read when the repository holds an entry for their
                            // ID.
                            if (!TextUtils.isEmpty(response.body().getBody().get(i).getViewpintId())) {
                                if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getViewpintId()).size() != 0) {
                                    response.body().getBody().get(i).setRead(true);
                                } else {
                                    response.body().getBody().get(i).setRead(false);
                                }
                            }
                        }
                        data.addAll(response.body().getBody());
                        pointMainListAdapter.notifyDataSetChanged();
                        // An empty page is taken as the end of the list; load-more stays off until
                        // onRefresh turns it back on.
                        if (response.body().getBody().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (pageNumber > 1) {
                        // A reply the server marks as failed rolls back the page the same way a
                        // network failure does.
                        pageNumber--;
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // Any reply that gets this far, even a failed one, hides the error view and shows
                // the list.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {
                // The callback cannot tell whether a refresh or a load-more started it, so it ends
                // both indicators.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 触发刷新主页数据
     *
     * @param event
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // The check skips the reload when the event comes before onCreateView has bound the views,
        // which can happen because registration is in onCreate.
        if (recyclerview != null) {
            pageNumber = 1;
            recyclerview.refresh();

        }
    }

    /**
     * 触发刷新主页数据
     *
     * @param event
     */
    @Subscribe
    public void onOnLoginOut(OnLoginOutEvent event) {
        // Logout reloads from page 1 the same way login does.
        if (recyclerview != null) {
            pageNumber = 1;
            recyclerview.refresh();
        }
    }

    /**
     * 触发刷新主页数据
     *
     * @param event
     */
    @Subscribe
    public void onPointFollowCancel(PointFollowCancelEvent event) {
        // Reloads the whole list from page 1 rather than patching single rows.
        if (recyclerview != null) {
            pageNumber = 1;
            recyclerview.refresh();
        }
    }

    /**
     * 点赞同步
     *
     * @param event
     */
    @Subscribe
    public void onLikeSuccess(PointLikeSuccessEvent event) {
        // event.likeNumber is added to every row whose ID matches event.newsId, so a viewpoint
        // listed twice is updated in both places. Example: likeCount 10 and likeNumber 1 gives 11.
        if (pointMainListAdapter == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
                data.get(i).setLikeCount(data.get(i).getLikeCount() + event.likeNumber);
            }
        }
        pointMainListAdapter.notifyDataSetChanged();
    }

    /**
     * 转发同步
     *
     * @param event
     */
    @Subscribe
    public void onForwordSuccess(PointForwordSuccessEvent event) {
        // With an empty list the loop does nothing; the adapter null check guards the redraw
        // instead.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
                // The forward count grows by the event's forwardNumber field, not by a fixed 1.
                data.get(i).setForwardCount(data.get(i).getForwardCount() + event.forwardNumber);
            }
        }
        if (pointMainListAdapter != null) {
            pointMainListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论
     *
     * @param event
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Each event adds exactly one to the comment count of every row whose ID matches
        // event.newsId.
        if (pointMainListAdapter == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        pointMainListAdapter.notifyDataSetChanged();
    }

}
