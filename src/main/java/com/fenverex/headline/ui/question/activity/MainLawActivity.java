/*
 * Shows a paged news list filtered by a channel picked from a horizontal tab strip, plus an
 * overlay grid where the user edits their own channels. At start it loads the user's channels and
 * puts a made-up "全部" entry with id 0 in front of them. It then loads the full channel list and
 * starts a list refresh. XRecyclerView's refresh callback resets to page 1 and calls initData, and
 * its load-more callback moves to the next page. The chosen channel lives in specialId,
 * specialType and specialName: tab clicks, the editor, submitList and initPersonalChannel write
 * these fields, and initData reads them. Edits are saved through submitList and etidChannel, and a
 * failed save reloads the channels. The Otto @Subscribe methods react to channel edits and new
 * comments between register in onCreate and unregister in onDestroy.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ChannelEditEvent;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.EditIndustryEvent;
import com.fenverex.headline.event.bean.LawInformationShowChannelEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.channel.ChannelAdapter;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.lawnews.LawnewsMainListAdapter;
import com.fenverex.headline.ui.model.MainSearchCommonActivity;
import com.fenverex.headline.ui.question.adapter.MainLawTabAdapter;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;
import com.fenverex.headline.vo.NewsListVO;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.HeadlineApi;
import api.IndustryChannelApi;
import api.NewsRequestHelper;

import app.db.ReadHasRepository;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemTouchCallback;
import callback.ResponseCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Response;

public class MainLawActivity extends BaseActivity {

    /**
     * Built in initUI; used for the paged news list and for reporting a disliked item.
     */
    private HeadlineApi lawnewsApi;

    /**
     * Built in initUI; used to load the user's channels and the full channel list, and to save the
     * edited channel order.
     */
    private IndustryChannelApi mainNewsApi;

    /**
     * Its height is set to the status bar height in initUI, so the header content sits below the
     * status bar after fullScreen.
     */
    @BindView(R.id.common_search_list_bar)
    View barView;

    @BindView(R.id.rl_back_view)
    RelativeLayout backView;

    @BindView(R.id.ll_search_main)
    LinearLayout searchView;
    /**
     * 整个大范围的recyclerview
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;

    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    @BindView(R.id.rl_btn_layout)
    LinearLayout rlBtnLayout;
    @BindView(R.id.rc_top_btn)
    RecyclerView rcTopBtn;

    /**
     * Backs lawnewsMainListAdapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<NewsListVO.BodyBean> data = new ArrayList<>();
    /**
     * 当前页码
     */
    private int pageNumber = 1;
    /**
     * Holds the timer of the latest "reduce recommendations" notice so onDestroy can cancel it; an
     * older timer is replaced here but still dismisses its own dialog.
     */
    private CountDownTimer noticeTimer;
    /**
     * The latest notice dialog, kept so onDestroy can dismiss it if it is still showing.
     */
    private NormalTextShowTransDialog noticeDialog;

    //首页顶部的tab
    private MainLawTabAdapter lawnewsListHeadBtnAdapter;

    /**
     * Receives item clicks: type 0 opens the detail page, type 1 reports a dislike.
     */
    private LawnewsMainListAdapter lawnewsMainListAdapter;

    /**
     * 当前 special的ID
     */
    private String specialId;
    /**
     * 当前 special 的type
     */
    private String specialType;

    /**
     * Together with specialId and specialType, names the channel initData filters by; initData
     * sends all three only when specialId is not empty.
     */
    private String specialName;

    //编辑频道页面
    @BindView(R.id.ll_channel_show)
    LinearLayout llChannelShow;

    //编辑空白处的竖线
    @BindView(R.id.iv_to_select_channel)
    ImageView ivToSelectChannel;

    //编辑空白处的关闭按钮
    @BindView(R.id.iv_to_select_channel_close)
    ImageView ivToSelectChannelClose;

    /**
     * Built over the same myChannelData list object as the tab strip adapter and over
     * allChannelData; the activity changes those lists and then notifies the adapters.
     */
    private ChannelAdapter adapter;

    /**
     * Four-column grid inside llChannelShow, laid out by the span lookup set in initUI.
     */
    @BindView(R.id.recy)
    RecyclerView mRecy;

    /**
     * 顶部tab显示的数据
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> myChannelData = new ArrayList<>();
    /**
     * 编辑页面显示的数据
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> allChannelData = new ArrayList<>();
    //加载更多

    @BindView(R.id.ll_get_more)
    LinearLayout llGetMore;

    /**
     * Cancels the pending timer so its onFinish cannot touch a dialog after the activity is gone,
     * and dismisses any notice still on screen before tearing down.
     */
    @Override
    public void onDestroy() {
        if (noticeTimer != null) {
            noticeTimer.cancel();
        }
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        super.onDestroy();
        // Unregistered last, so bus events stop reaching this activity once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * ButterKnife.bind must run before initUI, because initUI uses the bound views.
     * initPersonalChannel comes last, because its callbacks use the adapters that initUI creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_law_list);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        fullScreen();
        initUI();
        initPersonalChannel();
    }

    /**
     * Creates both APIs, then wires the header, the news list, the tab strip, the editor overlay,
     * the channel grid and the retry button. Every request callback in the class relies on the
     * fields set here.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        mainNewsApi = initApi(IndustryChannelApi.class);
        //头部处理
        barView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
        backView.setOnClickListener(v -> finish());
        // Opens the shared search screen with a title and the scope key "LAW_PRODUCT".
        searchView.setOnClickListener(v -> MainSearchCommonActivity.startActivity(MainLawActivity.this,"搜索产业资讯","LAW_PRODUCT"));

        //整个列表的处理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,this);
        lawnewsMainListAdapter = new LawnewsMainListAdapter(this, data, (position, type, sessionId) -> {
            if (type == 0) {
                // position indexes data directly, so it must match the list adapter's item order.
                Intent intentLawNewsDetail = new Intent(MainLawActivity.this, LawNewsDetailActivity.class);
                intentLawNewsDetail.putExtra("newsId", data.get(position).getNewsId());
                intentLawNewsDetail.putExtra("type","product_hide_search");
                startActivity(intentLawNewsDetail);
                //保存 已经点击过
                ReadHasRepository.saveOrUpdate(data.get(position).getNewsId(), HeadlineConstants.newsCategory);
                data.get(position).setRead(true);
                lawnewsMainListAdapter.notifyDataSetChanged();
                EventTracker.trackNewsDetailFromHomeList(data.get(position).getNewsId(), HeadlineConstants.newsCategory);
            } else if (type == 1) {
                //点击了不喜欢
                deleteNews(position, sessionId);
            }
        });
        // Spacing between list items is the dp_8 dimension, in pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(space));
        recyclerview.setAdapter(lawnewsMainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // When no channels are loaded yet, for example after a failed first load, pulling
                // to refresh reloads the channels instead of news; initPersonalChannel then starts
                // a real refresh once channels exist.
                if(myChannelData.size() != 0){
                    // Page 1 replaces the list contents. Load-more is enabled again because
                    // initData turns it off after an empty page.
                    pageNumber = 1;
                    recyclerview.setLoadingMoreEnabled(true);
                    initData();
                }else {
                    initPersonalChannel();
                }
            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request, and every failure path in initData
                // decreases it again. Example: loading page 3 fails, pageNumber goes back to 2,
                // and the next load-more asks for page 3 again.
                pageNumber++;
                initData();
            }
        });

        //上头部条的处理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTopBtn.setLayoutManager(layoutManager);
        // Only one tab is selected at a time: every flag is cleared, then the tapped tab is set.
        lawnewsListHeadBtnAdapter = new MainLawTabAdapter(this, myChannelData, position -> {
            for (int j = 0; j < myChannelData.size(); j++) {
                myChannelData.get(j).setSelect(false);
            }
            myChannelData.get(position).setSelect(true);
            lawnewsListHeadBtnAdapter.notifyDataSetChanged();
            // The id-0 "全部" entry becomes an empty specialId, so initData sends no channel filter.
            // Example: id 0 gives "", id 15 gives "15". editModel gets true only for that entry.
            specialId = myChannelData.get(position).getId() == 0L ? "" : String.valueOf(myChannelData.get(position).getId());
            specialType = myChannelData.get(position).getType();
            specialName = myChannelData.get(position).getName();
            lawnewsMainListAdapter.editModel(myChannelData.get(position).getId() == 0);
            recyclerview.scrollToPosition(0);
            // refresh() goes through onRefresh, which resets to page 1 and loads the new channel's
            // news.
            recyclerview.refresh();
            EventTracker.trackNewsSecondColumnClick();
        });
        rcTopBtn.setAdapter(lawnewsListHeadBtnAdapter);

        //竖条点击事件
        ivToSelectChannel.setOnClickListener((View v) -> {
            if (llChannelShow.getVisibility() == View.GONE) {
                llChannelShow.setVisibility(View.VISIBLE);
                BusProvider.getInstance().post(new LawInformationShowChannelEvent(false));
            }
        });

        //编辑空白处的关闭按钮
        ivToSelectChannelClose.setOnClickListener(v -> {
            if (llChannelShow.getVisibility() == View.VISIBLE) {
                llChannelShow.setVisibility(View.GONE);
                BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
            }
        });
        //编辑空白处点击关闭
        llChannelShow.setOnClickListener(v -> {
            if (llChannelShow.getVisibility() == View.VISIBLE) {
                llChannelShow.setVisibility(View.GONE);
                BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
            }
        });

        //编辑全部列表的处理
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecy.setLayoutManager(gridLayoutManager);
        ItemTouchCallback callback = new ItemTouchCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRecy);
        adapter = new ChannelAdapter(this, touchHelper, myChannelData, allChannelData);
        /**
         * 设置adapter 可以使1个单元格占用4个  也可以1个单元格占用一个
         */
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: an item of view type 1 or 3 takes 1 of 4 spans, so four fit in a row;
                // any other view type takes all 4 and fills the row alone.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                    case 3:
                        return 1;
                    default:
                        return 4;
                }
            }
        });
        mRecy.setAdapter(adapter);
        // Actions 0, 1 and 3 save the current channel list. Action 2 is a tap on one of the user's
        // channels and selects it the same way a tab click does.
        adapter.setOnMyChannelItemClickListener((View view, int position, int action) -> {
            switch (action) {
                case 0:
                    submitList();
                    break;
                case 1:
                    submitList();
                    break;
                case 2:
                    //我的频道处理
                    for (int j = 0; j < myChannelData.size(); j++) {
                        myChannelData.get(j).setSelect(false);
                    }
                    myChannelData.get(position).setSelect(true);
                    lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                    specialId = myChannelData.get(position).getId() == 0L ? "" : String.valueOf(myChannelData.get(position).getId());
                    specialType = myChannelData.get(position).getType();
                    specialName = myChannelData.get(position).getName();
                    lawnewsMainListAdapter.editModel(myChannelData.get(position).getId() == 0L);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    //点击上面的按钮 把编辑框关掉
                    if (llChannelShow.getVisibility() == View.VISIBLE) {
                        llChannelShow.setVisibility(View.GONE);
                        BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
                    }
                    // Scrolls the strip so the tab just picked is in view.
                    rcTopBtn.scrollToPosition(position);
                    break;
                case 3:
                    submitList();
                    break;
            }
        });

        /* 加载失败 需要重新刷新 */
        tvRefresh.setOnClickListener(v -> {
            llNetworkError.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            recyclerview.refresh();
        });

    }

    /**
     * Entry point used by other screens; no extras are needed, since the channels come from the
     * server.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainLawActivity.class));
    }

    /**
     * 删除新闻
     */
    private void deleteNews(int position, String reason) {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("platform", "android");
        paramsData.put("type", "news");
        // The item is captured now, so the success callback removes this same object even if data
        // is refilled while the request runs.
        NewsListVO.BodyBean item = data.get(position);
        paramsData.put("dataId", item.getNewsId());
        paramsData.put("number", reason);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(paramsData)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The item leaves the list only after the server reports success. Failures are
                // ignored. It is removed by identity, because the list may have changed meanwhile.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    lawnewsMainListAdapter.notifyDataSetChanged();
                    int[] pos = new int[2];
                    rcTopBtn.getLocationInWindow(pos);
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(MainLawActivity.this, "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    noticeDialog = normalTextShowDialog;
                    // One-shot one-second timer; onFinish dismisses the dialog it captured, and
                    // onTick does nothing.
                    CountDownTimer timer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    };
                    noticeTimer = timer.start();
                }

            }

            @Override
            public void onFinal() {

            }
        });


    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Call this only through refresh or load-more, so that pageNumber has already been set for
        // the page to fetch.
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("pageNo", pageNumber);
        // An empty specialId means the "全部" channel: no type, id or name is sent.
        if (!TextUtils.isEmpty(specialId)) {
            params.put("type", specialType);
            params.put("id", specialId);
            params.put("name", specialName);
        }
        requestEnqueue(lawnewsApi.getNewsListByRequest(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<NewsListVO>() {
            @Override
            public void onFailure(Call<NewsListVO> call, Throwable t) {
                // A failed page rolls pageNumber back; page 1 stays at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Only connect and timeout errors swap the list for the error panel; other
                // failures leave the list as it is.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<NewsListVO> call, Response<NewsListVO> response) {
                if (response.isSuccessful()) {
                    llNetworkError.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    if (response.body().isSuccess()) {
                        if (response.body() != null && response.body().getBody() != null && response.body().getBody().getResultList() != null) {
                            // Page 1 replaces the whole list; later pages are appended below.
                            if (pageNumber == 1) {
                                data.clear();
                            }

                            // Sets each item's read flag from the local read record; items with an
                            // empty newsId keep the flag they arrived with.
                            for (int i = 0; i < response.body().getBody().getResultList().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getBody().getResultList().get(i).getNewsId())) {
                                    if (ReadHasRepository.queryByKey(response.body().getBody().getResultList().get(i).getNewsId()).size() != 0) {
                                        response.body().getBody().getResultList().get(i).setRead(true);
                                    } else {
                                        response.body().getBody().getResultList().get(i).setRead(false);
                                    }
                                }
                            }
                            //去掉之前的数据
                            if (response.body().getBody() != null) {
                                // Drops existing items whose newsId also appears in the new page.
                                // The loop walks backwards so removals do not skip entries.
                                // Example: data [A,B,C] and page [C,D] give [A,B,C,D], where C is
                                // now the copy from the new page.
                                if (data.size() > 0 && response.body().getBody().getResultList().size() > 0) {
                                    for (int i = data.size() - 1; i >= 0; i--) {
                                        for (int j = 0; j < response.body().getBody().getResultList().size(); j++) {
                                            if (TextUtils.equals(data.get(i).getNewsId(), response.body().getBody().getResultList().get(j).getNewsId())) {
                                                data.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                                data.addAll(response.body().getBody().getResultList());
                            }
                            // An empty page turns load-more off until the next refresh turns it on
                            // again.
                            if (response.body().getBody() != null && response.body().getBody().getResultList().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }

                    } else if (pageNumber > 1) {
                        pageNumber--;
                    }
                } else {
                    // An HTTP error status shows the error panel and rolls the page back.
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                }
                // Runs on every response path, so the list always redraws.
                lawnewsMainListAdapter.notifyDataSetChanged();
            }


            @Override
            public void onFinal() {
                // Ends both the refresh and load-more indicators whatever the outcome; the null
                // check guards the view reference.
                if(recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }


    /**
     * Any channel edit posted on the bus rebuilds the tab strip from the server.
     */
    @Subscribe
    public void onChannelEdit(ChannelEditEvent channelEditEvent) {
        initPersonalChannel();
    }

    /**
     * 初始化我的频道
     */
    private void initPersonalChannel() {
        requestEnqueue(mainNewsApi.getUserRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>() {
            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {
                // Ends the pull indicator at once, because no news load follows a failed channel
                // load.
                recyclerview.refreshComplete();
                // Connect, timeout and unknown-host errors show the error panel.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        // The made-up "全部" entry: id 0 is skipped by submitList and turned into an
                        // empty specialId by tab clicks. It starts selected, so the first load is
                        // unfiltered.
                        IndustryAndSpecialVTwoListVO.BodyBean bodyBean = new IndustryAndSpecialVTwoListVO.BodyBean();
                        bodyBean.setId(0L);
                        bodyBean.setName("全部");
                        bodyBean.setType("");
                        bodyBean.setSelect(true);
                        specialId = "";
                        specialType = bodyBean.getType();
                        specialName = bodyBean.getName();
                        lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                        myChannelData.clear();
                        myChannelData.add(bodyBean);
                        myChannelData.addAll(response.body().getBody());
                        adapter.notifyDataSetChanged();
                    }
                    // The full channel list is loaded after any successful response, even one with
                    // a null body.
                    initAllChannel();
                    lawnewsMainListAdapter.editModel(true);
                    // After the channels are rebuilt, refresh goes through onRefresh, which reloads
                    // page 1. With no channels it would reload them again without end, so the
                    // refresh just stops.
                    if (myChannelData.size() != 0) {
                        recyclerview.refresh();
                    } else {
                        recyclerview.refreshComplete();
                    }
                } else {
                    recyclerview.refreshComplete();
                }
                // After any response, successful or not, the error panel is hidden and the list is
                // shown.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 初始化所有频道
     */
    private void initAllChannel() {
        // Replaces allChannelData with the server's full channel list; on failure the previous
        // contents stay.
        requestEnqueue(mainNewsApi.getAllRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>() {
            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        allChannelData.clear();
                        allChannelData.addAll(response.body().getBody());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    @Subscribe
    public void onEditIndustryEvent(EditIndustryEvent event) {
        // Page reset here as well as in onRefresh, before the channels are reloaded.
        pageNumber = 1;
        initPersonalChannel();
    }

    /**
     * 提交完成最新的 list
     */
    private void submitList() {
        lawnewsListHeadBtnAdapter.notifyDataSetChanged();
        List<Map<String, Object>> contentList = new ArrayList<>();
        Set<Long> mainSort = new HashSet<>();
        boolean isSelectFirst = false;
        StringBuilder contentSb = new StringBuilder();
        for (int i = 0; i < myChannelData.size(); i++) {
            // The HashSet of ids already added keeps each channel to one entry in the saved list.
            if (myChannelData.get(i).getId() != 0 && !mainSort.contains(myChannelData.get(i).getId())) {
                Map<String, Object> optionsParams = new HashMap<>();
                optionsParams.put("id", myChannelData.get(i).getId());
                optionsParams.put("type", myChannelData.get(i).getType());
                optionsParams.put("name", myChannelData.get(i).getName());
                optionsParams.put("sort", i);
                contentList.add(optionsParams);
                // Builds the analytics label as names each followed by a comma, e.g. "X,Y,".
                contentSb.append(myChannelData.get(i).getName()).append(",");
                mainSort.add(myChannelData.get(i).getId());
            }
            // isSelectFirst is set when any tab, "全部" included, is still selected; it stays false
            // when the selected channel was taken out in the editor.
            if (myChannelData.get(i).isSelect()) {
                isSelectFirst = true;
            }
        }
        TCAgentUtil.onEvent(this, "首页-用户订阅模块", "", "订阅模块", contentSb.toString());
        // This is sent before the fallback selection below. The request is asynchronous; a failed
        // save reloads the channels from the server.
        etidChannel(contentList);
        if (!isSelectFirst) {
            // With no tab selected, the first tab is selected and the filter is cleared. This
            // needs myChannelData to hold at least one entry.
            myChannelData.get(0).setSelect(true);
            lawnewsListHeadBtnAdapter.notifyDataSetChanged();
            specialId = "";
            specialType = myChannelData.get(0).getType();
            specialName = myChannelData.get(0).getName();
            lawnewsMainListAdapter.editModel(myChannelData.get(0).getId() == 0L);
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
             rcTopBtn.scrollToPosition(0);
        }
    }

    /**
     * 修改channel_bar 最新的顺序
     */
    private void etidChannel(List<Map<String, Object>> typeData) {
        // Gson turns the entries into a JSON array that is sent as a UTF-8 JSON body.
        String paramsString = new Gson().toJson(typeData);
        requestEnqueue(mainNewsApi.updateUserIndustries(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString)), new ResponseCallback<BaseVO>() {
            // On a transport failure, a toast is shown and the channels are reloaded, so the strip
            // matches what the server holds.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("频道保存失败");
                initPersonalChannel();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // An HTTP error, an empty body or a non-success reply is handled the same way as a
                // transport failure.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    showToast("频道保存失败");
                    initPersonalChannel();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);

    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent newsId) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getNewsId(), newsId.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        lawnewsMainListAdapter.notifyDataSetChanged();
    }
}
