/*
 * Shows a paged list of focus items in one of two switchable layouts, which are two XRecyclerViews
 * backed by the same data list. Pull-to-refresh, load-more, the retry button and the month-range
 * picker each set pageNumber and then call initData. initData sends the page number and the
 * optional starTime/endTime range to the server, then replaces or appends rows and notifies both
 * adapters. The chosen layout is saved in preferences and restored when the view is built. Read
 * counts go up locally on taps and on FocusNewsEvent bus messages, and a dislike report from the
 * vertical list removes a row once the server accepts it.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FocusNewsEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotNewsDateVO;
import com.fenverex.headline.vo.MainFocusModelListVO;
import com.fenverex.headline.vo.MainMajorcaseDateSelectVO;
import com.fenverex.headline.vo.ReadCountAllVO;
import com.fenverex.headline.widget.MajorcaseDateSelectShowDialog;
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

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.ResponseCallback;

import log.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 要闻tab
 */
public class MainMajorcaseFragment extends BaseFragment {

    /**
     * Cached root view, so inflation, ButterKnife binding and initUI run only on the first
     * onCreateView; later calls return the same view with its adapters and listeners still
     * attached.
     */
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerviewV)
    XRecyclerView recyclerviewV;
    /**
     * One backing list given to both adapters; after every change both adapters must be notified,
     * otherwise the hidden layout shows stale rows once the user switches to it.
     */
    private List<MainFocusModelListVO.BodyBean> data = new ArrayList<>();
    /**
     * One-based page index sent as pageNo; the value 1 makes a response replace the list instead
     * of appending to it.
     */
    private int pageNumber = 1;
    private HeadlineApi lawnewsApi;
    private MainMajorcaseAdapter mainMajorcaseAdapter;
    private MainMajorcaseVerticalAdapter mainMajorcaseVerticalAdapterl;
    @BindView(R.id.iv_date_img)
    ImageView ivDateImg;
    /**
     * Range bounds sent with every page request, written as "year-month" by showDateView; both are
     * null while no range is chosen.
     */
    private String starTime;
    private String endTime;
    @BindView(R.id.iv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.ll_switch_h_v)
    LinearLayout llSwitchHV;
    @BindView(R.id.iv_switch_h_v)
    ImageView ivSwitchHV;
    int yearNum = 5;
    /**
     * Month-picker rows, built once from the server's range; a non-empty list lets initMonthData
     * open the dialog without another request.
     */
    private List<MainMajorcaseDateSelectVO> dateBeans = new ArrayList<>();
    /**
     * Running sum of the horizontal list's vertical scroll deltas, used to decide when to spin the
     * date icon.
     */
    int totalDy = 0;
    @BindView(R.id.ll_list_show)
    LinearLayout llListShow;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MainMajorcaseFragment() {
    }

    public static MainMajorcaseFragment newInstance(String param1, String param2) {
        MainMajorcaseFragment fragment = new MainMajorcaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the first load only once, when the tab becomes visible and the inherited isFrist
        // and isInit flags allow it; the refresh goes through the list's loading listener, which
        // resets pageNumber to 1 and calls initData.
        if (isVisibleToUser && isFrist && isInit) {
            recyclerview.refresh();
            isFrist = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so FocusNewsEvent is received for the
        // fragment's whole life, including while its view is detached.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_majorcase, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initData() {
        // Request body is the base map plus page number and range; startTime and endTime are put
        // even when null, meaning no range filter.
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("pageNo", pageNumber);
        params.put("startTime", starTime);
        params.put("endTime", endTime);

        requestEnqueue(lawnewsApi.getFocusModelList(NewsRequestHelper.toJsonBody(params)),
                new ResponseCallback<MainFocusModelListVO>() {
                    @Override
                    public void onFinal() {
                        // onFinal stops the refresh and load-more indicators on both lists
                        // whatever the outcome, and the null checks cover views that are not
                        // bound.
                        if (null != recyclerview) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        if (null != recyclerviewV) {
                            recyclerviewV.loadMoreComplete();
                            recyclerviewV.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<MainFocusModelListVO> call, Response<MainFocusModelListVO> response) {
                        if (response.isSuccessful()) {
                            // Page 1 replaces the rows and scrolls the horizontal list back to the
                            // top; any later page appends to what is already shown.
                            if (pageNumber == 1) {
                                data.clear();
                                recyclerview.scrollToPosition(0);
                            }
                            if (response.body().getBody() != null) {
                                data.addAll(response.body().getBody());
                            }
                            mainMajorcaseAdapter.notifyDataSetChanged();
                            mainMajorcaseVerticalAdapterl.notifyDataSetChanged();
                            // A missing or empty page turns load-more off on both lists; it stays
                            // off until a refresh from either list turns it back on.
                            if (response.body().getBody() == null || response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                                recyclerviewV.setLoadingMoreEnabled(false);
                            }
                        }
                        // Reached for any completed response, successful or not, so the error
                        // panel is hidden whenever the server answered at all.
                        llNetworkError.setVisibility(View.GONE);
                        llListShow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<MainFocusModelListVO> call, Throwable t) {
                        // Undoes the increment made by onLoadMore so the next load-more asks for
                        // the same page again; for example, a failed page 3 drops pageNumber to 2,
                        // and the next load-more requests 3 again. Page 1 is left as is.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        // Only connection, timeout and unknown-host failures swap the list for the
                        // error panel; other failures leave the current rows on screen.
                        if (t instanceof ConnectException
                                || t instanceof SocketTimeoutException
                                || t instanceof UnknownHostException) {
                            llNetworkError.setVisibility(View.VISIBLE);
                            llListShow.setVisibility(View.GONE);
                        }
                    }
                }, false);
    }

    private void initUI() {
        // The API is created before any listener can fire, because every loading path goes through
        // initData and uses lawnewsApi.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Horizontal-list taps: article-type rows open LawNewsDetailActivity with the id; any
        // other type opens MainMajorcaseMoreDetailActivity with the id as a string, the title, the
        // description and the picture URL. Both branches record a tracking event.
        mainMajorcaseAdapter = new MainMajorcaseAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if(TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)){
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getFocusModelId());
                    intent.putExtra("type", HeadlineConstants.focusArticle);
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                }else {
                    Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                    intent.putExtra("hotNewsName", data.get(position).getTitle());
                    intent.putExtra("hotNewsContent", data.get(position).getDesc());
                    intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromHomeList(data.get(position).getFocusModelId(), HeadlineConstants.focusArticle);
                }
                // The read count is raised locally at once, and both adapters are notified so both
                // layouts show the new count without a reload.
                data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                mainMajorcaseAdapter.notifyDataSetChanged();
                mainMajorcaseVerticalAdapterl.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(mainMajorcaseAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh re-enables load-more on both lists, because an earlier empty page may
                // have turned it off.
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
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down by 80 and then up by 60 leaves totalDy at 20, and since
                // dy is negative the icon spins. If the list is back at the top while totalDy is
                // between 1 and 99, the sum is reset to 0 so that drift cannot build up.
                totalDy += dy;
                if (totalDy < 100 && totalDy != 0) {
                    if (!recyclerview.canScrollVertically(-1)) {
                        totalDy = 0;
                    }
                }
                // Runs on every upward scroll event while totalDy is under 30, so repeated small
                // upward moves near the top restart the spin each time.
                if (totalDy < 30 && dy < 0) {
                    setImageView();
                }
            }
        });

        LinearLayoutManager linearLayoutManagerV = new LinearLayoutManager(getActivity());
        recyclerviewV.setLayoutManager(linearLayoutManagerV);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerviewV, getActivity());
        // Vertical-list taps: type 0 opens the same detail screens as the horizontal list, without
        // a tracking event; type 1 sends a dislike report with the id from the adapter.
        mainMajorcaseVerticalAdapterl = new MainMajorcaseVerticalAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String id) {
                if (type == 0) {
                    if(TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)){
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(position).getFocusModelId());
                        intent.putExtra("type", HeadlineConstants.focusArticle);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                        intent.putExtra("hotNewsId", String.valueOf(data.get(position).getFocusModelId()));
                        intent.putExtra("hotNewsName", data.get(position).getTitle());
                        intent.putExtra("hotNewsContent", data.get(position).getDesc());
                        intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                        startActivity(intent);
                    }
                    data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                    mainMajorcaseAdapter.notifyDataSetChanged();
                    mainMajorcaseVerticalAdapterl.notifyDataSetChanged();
                } else if (type == 1) {
                    // The id string from the adapter is sent to the server as the "number" field
                    // of the report.
                    deleteNews(position,id);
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

        tvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMonthData();
            }
        });

        ivDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMonthData();
            }
        });

        // A selected icon means the vertical list is showing. Each tap flips the icon, swaps which
        // list is visible and saves the choice, so the next initUI restores it.
        llSwitchHV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Reads the saved layout choice, defaulting to false, which shows the horizontal list; the
        // cast expects the stored value to be a boolean.
        boolean smallImgModelFlag = (boolean) PreferenceUtils.getParam(HeadlineConstants.smallImgModelFlag, false);
        if (smallImgModelFlag) {
            ivSwitchHV.setSelected(true);
            recyclerview.setVisibility(View.GONE);
            recyclerviewV.setVisibility(View.VISIBLE);
        } else {
            ivSwitchHV.setSelected(false);
            recyclerview.setVisibility(View.VISIBLE);
            recyclerviewV.setVisibility(View.GONE);
        }

        // Retry swaps the error panel for the list at once and reloads page 1; onFailure shows the
        // panel again if the network error persists.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNetworkError.setVisibility(View.GONE);
                llListShow.setVisibility(View.VISIBLE);
                pageNumber = 1;
                initData();
            }
        });
    }

    private void getListCount() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Map<String, Object> countMap = new HashMap<>();
            countMap.put("type", data.get(i).getType());
            countMap.put("dataId", data.get(i).getFocusModelId());
            countMap.put("index", i);
            mapList.add(countMap);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("readCountListBean", mapList);
        requestEnqueue(lawnewsApi.getReadCount(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<ReadCountAllVO>() {
                    @Override
                    public void onFinal() {

                    }

                    @Override
                    public void onResponse(Call<ReadCountAllVO> call, Response<ReadCountAllVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess() && null != response.body().getBody()) {
                                for (int i = 0; i < response.body().getBody().size(); i++) {
                                    if (data.size() > response.body().getBody().get(i).getIndex()) {
                                        data.get(response.body().getBody().get(i).getIndex()).setReadCount(response.body().getBody().get(i).getCount());
                                    }
                                }
                                mainMajorcaseAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {

                    }
                }, false);
    }

    /**
     * Removal from the list happens only after the server accepts the report. The item removed is
     * the one at the tap-time position.
     */
    private void deleteNews(int position,String number) {
        // The row is held by reference so that the later remove works on the object rather than an
        // index; rows shifted by a load-more that finished in the meantime do not change which
        // object is targeted.
        final MainFocusModelListVO.BodyBean item = data.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("type", data.get(position).getType());
        params.put("dataId", String.valueOf(data.get(position).getFocusModelId()));
        params.put("number", number);

        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(params)),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onFinal() {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            data.remove(item);
                            mainMajorcaseAdapter.notifyDataSetChanged();
                            mainMajorcaseVerticalAdapterl.notifyDataSetChanged();

                            int[] location = new int[2];
                            recyclerviewV.getLocationInWindow(location);

                            // A short confirmation dialog is dismissed by a one-second timer; with
                            // a 1000 ms total and a 1000 ms interval only onFinish matters, and it
                            // dismisses the dialog if it is still showing.
                            NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                            normalTextShowDialog.show();
                            CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    if (null != normalTextShowDialog && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            };
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Spins the date icon once through a full turn about its own centre in 500 ms; because the
     * animation does not fill after, the icon ends in its original orientation.
     */
    private void setImageView() {
        LogUtil.e("执行动画");
        RotateAnimation rotate = new RotateAnimation(
                0f, // 起始角度
                360f, // 结束角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心点的 x 坐标（相对于自身宽度比例）
                Animation.RELATIVE_TO_SELF, 0.5f // 旋转中心点的 y 坐标（相对于自身高度比例）
        );
        rotate.setDuration(500); // 旋转持续时间（毫秒）
        rotate.setRepeatCount(0); // 重复次数（0 表示不重复）
        rotate.setFillAfter(false); // 动画结束后不保持状态
        rotate.setStartOffset(0); // 开始延迟时间
        // 将动画应用到目标 View
        ivDateImg.startAnimation(rotate);
    }

    /**
     * Builds the picker rows newest first: a year header row (type 1), then month rows (type 0)
     * from the latest month down. Example: with start month 11 of year Y and end month 2 of year
     * Y+2, the rows are header Y+2, months 2 and 1, header Y+1, months 12 to 1, header Y, months
     * 12 and 11. The rows are filled only on success, so a failed request leaves dateBeans empty
     * and the next tap tries again.
     */
    private void initMonthData() {
        if (dateBeans.size() == 0) {
            requestEnqueue(lawnewsApi.getDynamicsPage(),
                    new ResponseCallback<HotNewsDateVO>() {
                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<HotNewsDateVO> call, Response<HotNewsDateVO> response) {
                            if (response.isSuccessful() && null != response.body().getBody()) {
                                int sMonth = response.body().getBody().getStartMonth();
                                int sYear = response.body().getBody().getStartYear();
                                int eMonth = response.body().getBody().getEndMonth();
                                int eYear = response.body().getBody().getEndYear();

                                //先添加头
                                MainMajorcaseDateSelectVO endYearHeader = new MainMajorcaseDateSelectVO();
                                endYearHeader.setType(1);
                                endYearHeader.setYearNum(eYear);
                                dateBeans.add(endYearHeader);

                                // The end year runs from the end month down to the start month
                                // when both bounds share a year, otherwise down to January; for
                                // example, start 3 and end 7 of the same year give months 7 to 3.
                                for (int j = eMonth; j >= (sYear == eYear ? sMonth : 1); j--) {
                                    MainMajorcaseDateSelectVO bean = new MainMajorcaseDateSelectVO();
                                    bean.setType(0);
                                    bean.setMonthNum(j);
                                    bean.setYearNum(eYear);
                                    dateBeans.add(bean);
                                }

                                // The years between start and end, and then the start year itself,
                                // each get a header followed by months from December down; only
                                // the start year stops at its start month instead of January.
                                for (int i = eYear - 1; i >= sYear; i--) {
                                    MainMajorcaseDateSelectVO yearHeader = new MainMajorcaseDateSelectVO();
                                    yearHeader.setType(1);
                                    yearHeader.setYearNum(i);
                                    dateBeans.add(yearHeader);

                                    int startIndex = i == sYear ? sMonth : 1;
                                    for (int j = 12; j >= startIndex; j--) {
                                        MainMajorcaseDateSelectVO bean = new MainMajorcaseDateSelectVO();
                                        bean.setType(0);
                                        bean.setMonthNum(j);
                                        bean.setYearNum(i);
                                        dateBeans.add(bean);
                                    }
                                }

                                showDateView();
                            }
                        }

                        @Override
                        public void onFailure(Call<HotNewsDateVO> call, Throwable t) {

                        }
                    });
        } else {
            showDateView();
        }
    }

    /**
     * The dialog reports end before start. Four zeros clear the range and reset the label; any
     * other choice builds "year-month" strings without zero padding (month 3 gives "Y-3") and a
     * readable label. Either way the list reloads from page 1.
     */
    private void showDateView() {
        MajorcaseDateSelectShowDialog majorcaseDateSelectShowDialog = new MajorcaseDateSelectShowDialog(getActivity(),
                dateBeans, new MajorcaseDateSelectShowDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int eYear, int eMonth, int sYear, int sMonth) {
                if (eYear == 0 && eMonth == 0 && sYear == 0 && sMonth == 0) {
                    starTime = null;
                    endTime = null;
                    tvSelectDate.setText("时间");
                } else {
                    endTime = eYear + "-" + eMonth;
                    starTime = sYear + "-" + sMonth;
                    tvSelectDate.setText(eYear + "年" + eMonth + "月-" + sYear + "年" + sMonth + "月");
                }
                pageNumber = 1;
                initData();
            }
        });
        majorcaseDateSelectShowDialog.show();
    }

    /**
     * Raises the read count of every row whose id matches the event and notifies both adapters
     * after each match. The adapter check skips events that arrive before initUI has created the
     * adapters.
     */
    @Subscribe
    public void FocusNewsEvent(FocusNewsEvent dta) {
        if (data.size() > 0 && null != mainMajorcaseAdapter) {
            for (int dataIndex = 0; dataIndex < data.size(); dataIndex++) {
                if (TextUtils.equals(dta.id,data.get(dataIndex).getFocusModelId())){
                    data.get(dataIndex).setReadCount(data.get(dataIndex).getReadCount() + 1);
                    mainMajorcaseAdapter.notifyDataSetChanged();
                    mainMajorcaseVerticalAdapterl.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no bus events reach this fragment after it
        // is destroyed.
        BusProvider.getInstance().unregister(this);
    }

}
