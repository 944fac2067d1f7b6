/*
 * Shows a paged list of news items for one special-topic tab, loaded from the server and marked as
 * read from a local store. newInstance stores the tab id, topic id and font size as arguments, and
 * onCreate reads them back. onCreateView inflates the layout once, and initUI wires up the adapter
 * and the refresh/load-more listener, then starts the first refresh. Refresh sets pageNumber to 1
 * and load more increments it before initData requests that page; a failed page steps pageNumber
 * back. Bus events bump comment counts, change the font size or force a refresh, and item taps
 * either open the detail screen or report the item and remove it.
 */
package com.fenverex.headline.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.NewLawDetailNewsVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewLawApi;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.db.ReadHasRepository;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 专题
 */
public class SpecialNewsFragment extends BaseFragment {
    /**
     * Filled in by the generated binding when onCreateView first inflates the layout.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Argument keys for the tab id, the topic id and the font size, written in newInstance and
     * read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mTabId;
    private String mBigSpecialId;
    private int mFontSize;

    private SpecialNewsListAdapter specialNewsListAdapter;
    private NewLawApi specialApi;
    private HeadlineApi lawnewsApi;
    /**
     * Page last requested, starting at 1. Page 1 replaces the list, while later pages append to
     * it.
     */
    private int pageNumber = 1;
    /**
     * The adapter is built on this same list, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<NewLawDetailNewsVO.BodyBean> data = new ArrayList<>();
    /**
     * Kept for the fragment's lifetime so that onCreateView reuses the inflated layout and initUI
     * runs only once per instance.
     */
    private View view;

    // 删除新闻
    private void deleteNews(final int position, String reason) {
        // Reports the item at position with the chosen reason. On success the item is removed and
        // a notice shows for about a second; on any failure the item stays.
        final NewLawDetailNewsVO.BodyBean item = data.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "news");
        map.put("dataId", data.get(position).getNewsId());
        map.put("number", reason);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // The item at the tapped position is captured when the report is sent, so
                        // the same item is removed even if the list changed meanwhile.
                        data.remove(item);
                        specialNewsListAdapter.notifyDataSetChanged();
                        int[] lNewsShowFirstLinePos = {0, 0};
                        recyclerview.getLocationInWindow(lNewsShowFirstLinePos);
                        final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                        normalTextShowDialog.show();

                        // Total time and tick interval are both 1000 ms, so onFinish runs about
                        // one second later and closes the notice if it is still showing.
                        CountDownTimer countDownTimer = new CountDownTimer(1 * 1000, 1000) {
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
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Requests the page currently held in pageNumber and merges the result into data.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        // Captures the requested page so a stale response can be dropped below. For example, load
        // more sets pageNumber to 3, then a refresh resets it to 1; when the page-3 response
        // arrives, 3 != 1 and it is ignored.
        final int page = pageNumber;
        map.put("pageNo", page);
        map.put("modelId", mBigSpecialId);
        map.put("tabId", mTabId);
        // mTabId is sent under both tabId and mouldId.
        map.put("mouldId", mTabId);
        requestEnqueue(specialApi.getNewsTab(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewLawDetailNewsVO>() {

            @Override
            public void onResponse(Call<NewLawDetailNewsVO> call, Response<NewLawDetailNewsVO> response) {
                if (page != pageNumber) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // The old items are cleared only after page 1 succeeds, so a failed
                        // refresh leaves the current list on screen.
                        if (pageNumber == 1) {
                            data.clear();
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        // With a null body, a first page ends up empty and the list redraws with
                        // nothing in it.
                        if (response.body().getBody() == null) {
                            specialNewsListAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Items without a news id are still appended but keep their read flag
                        // unchanged. Any other item counts as read when the local store has at
                        // least one record for its id.
                        for (int i = 0; i < response.body().getBody().size(); i++) {
                            if (TextUtils.isEmpty(response.body().getBody().get(i).getNewsId())) {
                                continue;
                            }
                            if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getNewsId()).size() != 0) {
                                response.body().getBody().get(i).setRead(true);
                            } else {
                                response.body().getBody().get(i).setRead(false);
                            }
                        }
                        data.addAll(response.body().getBody());
                        specialNewsListAdapter.notifyDataSetChanged();
                        // An empty page turns load more off until the next onRefresh turns it back
                        // on.
                        if (response.body().getBody().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (pageNumber > 1) {
                        pageNumber--;
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Runs after either outcome and ends both the refresh and the load-more
                // indicators, whichever one started this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    private void initUI() {
        specialApi = initApi(NewLawApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Type 0 opens the detail screen and records the read locally and in the stats, type 1
        // reports and removes the item with the given reason, and any other type does nothing.
        specialNewsListAdapter = new SpecialNewsListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int pos, int type, String reason) {
                if (type == 0) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户进入新闻详情", "专题", "新闻ID", data.get(pos).getNewsId());
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(pos).getNewsId());
                    startActivity(intent);
                    ReadHasRepository.saveOrUpdate(data.get(pos).getNewsId(), HeadlineConstants.newsCategory);
                    // Marks the row as read right away so it redraws without a reload.
                    data.get(pos).setRead(true);
                    specialNewsListAdapter.notifyDataSetChanged();

                    EventTracker.trackNewsDetailFromNewLawsLatest(data.get(pos).getNewsId(), HeadlineConstants.newsCategory);

                } else if (type == 1) {
                    deleteNews(pos, reason);
                }
            }
        });
        recyclerview.setAdapter(specialNewsListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Returns to the first page and turns load more back on, since an empty page may
                // have turned it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Increments before the request. initData undoes this if the page fails.
                pageNumber++;
                initData();
            }
        });
        // Triggers onRefresh, so the first page loads as soon as the view is built.
        recyclerview.refresh();
        // mFontSize may be -1 when no font size argument was given.
        specialNewsListAdapter.editTextFont(mFontSize);
    }

    public static SpecialNewsFragment newInstance(String tabId, String bigSpecialId, int fontSize) {
        SpecialNewsFragment fragment = new SpecialNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tabId);
        args.putString(ARG_PARAM2, bigSpecialId);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Increments every row whose id matches, so duplicate ids all get the new count.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getNewsId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        specialNewsListAdapter.notifyDataSetChanged();
    }

    public SpecialNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and removed in onDestroy. The handlers below
        // use the adapter and recyclerview, which exist only once onCreateView has run.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mTabId = getArguments().getString(ARG_PARAM1);
            mBigSpecialId = getArguments().getString(ARG_PARAM2);
            // mFontSize is -1 when the argument is absent. It is passed to the adapter as the font
            // setting.
            mFontSize = getArguments().getInt(ARG_PARAM3, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        if (view == null) {
            // Inflation, binding and initUI happen only on the first call. Later calls return the
            // kept view, so the listeners and the first refresh are not set up twice.
            view = inflater.inflate(R.layout.fragment_special_news, container, false);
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
    public void onEditTextSize(EditTextSizeEvent event) {
        specialNewsListAdapter.editTextFont(event.fontSize);
    }

    @Subscribe
    public void onSpecialRefresh(SpecialRefreshEvent event) {
        // Set here as well as in onRefresh, which the refresh call triggers.
        pageNumber = 1;
        recyclerview.refresh();
    }
}
