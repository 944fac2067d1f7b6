/*
 * Shows a paged news list filtered by a channel picked from a horizontal strip, plus a panel for
 * editing that strip's channels. The strip adapter and ChannelAdapter share myChannelData. Its
 * first entry is a local "全部" item with id 0, added each time initPersonalChannel loads the user's
 * channels. Picking a channel sets specialId, specialType and specialName, then calls
 * recyclerview.refresh(). That runs onRefresh, which loads page 1 through initData. Edits from the
 * panel go to the server through submitList and etidChannel. Bus events for login, channel edits
 * and comments reload channels or update rows, and each show or hide of the panel posts
 * LawInformationShowChannelEvent.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.channel.ChannelAdapter;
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

import api.NewsRequestHelper;
import api.HeadlineApi;
import api.IndustryChannelApi;

import callback.ResponseCallback;
import callback.ItemTouchCallback;
import callback.OnItemClickListener;
import callback.ItemClickListener2;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 法讯首页列表
 */
public class LawnewsMainListFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back into mParam1 and mParam2 in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recy)
    RecyclerView mRecy;
    @BindView(R.id.rc_top_btn)
    RecyclerView rcTopBtn;
    @BindView(R.id.iv_to_select_channel)
    ImageView ivToSelectChannel;
    @BindView(R.id.iv_to_select_channel_close)
    ImageView ivToSelectChannelClose;
    @BindView(R.id.ll_channel_show)
    LinearLayout llChannelShow;
    @BindView(R.id.ll_get_more)
    LinearLayout llGetMore;
    @BindView(R.id.rl_btn_layout)
    RelativeLayout rlBtnLayout;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Cached root view. onCreateView inflates, binds and runs initUI only while this is null, so a
     * recreated view reuses the same widgets and listeners.
     */
    private View view;
    private String mParam1;
    private String mParam2;
    private LawnewsMainListAdapter lawnewsMainListAdapter;

    /**
     * Backing list of lawnewsMainListAdapter, held by reference and changed in place, so every
     * change must be followed by a notify call.
     */
    private List<NewsListVO.BodyBean> data = new ArrayList<>();
    /**
     * One-based page of the next news request. onLoadMore raises it before the request, and each
     * failure path lowers it again.
     */
    private int pageNumber = 1;

    /**
     * Used for the channel endpoints: the user's channels, all channels and saving the user's
     * channels.
     */
    private IndustryChannelApi mainNewsApi;
    private LawnewsListHeadVTwoBtnAdapter lawnewsListHeadBtnAdapter;
    /**
     * Empty string when the "全部" entry (id 0) is selected. initData then sends no type, id or
     * name, so the list is unfiltered.
     */
    private String specialId;
    private String specialType;
    private String specialName;


    /**
     * Takes both myChannelData and allChannelData, so changes it makes to the user's list are the
     * same objects the strip shows once notified.
     */
    private ChannelAdapter adapter;
    /**
     * Shared with the strip adapter and ChannelAdapter. After a successful load, index 0 is the
     * local "全部" entry with id 0.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> myChannelData = new ArrayList<>();
    /**
     * Full channel list offered in the editing panel, replaced wholesale by initAllChannel.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> allChannelData = new ArrayList<>();
    /**
     * Used for the news list and for reporting unwanted news.
     */
    private HeadlineApi lawnewsApi;
    /**
     * Timer and dialog of the latest "将减少推荐此类内容" notice, kept so onDestroy can cancel and dismiss
     * them.
     */
    private CountDownTimer noticeTimer;
    private NormalTextShowTransDialog noticeDialog;


    public static LawnewsMainListFragment newInstance(String param1, String param2) {
        LawnewsMainListFragment fragment = new LawnewsMainListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events across the whole fragment lifetime.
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
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_lawnews_main_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Channels load on the first time the page becomes visible while isInit holds. isFrist is
        // then cleared, so later visibility changes do not reload them.
        if (isVisibleToUser && isFrist && isInit) {
            initPersonalChannel();
            isFrist = false;
        }
        // Leaving the page with the panel open closes it and posts true, the same as the close
        // button.
        if (!isVisibleToUser && !isFrist) {
            if (llChannelShow.getVisibility() == View.VISIBLE) {
                llChannelShow.setVisibility(View.GONE);
                BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
            }
        }
    }

    private void initUI() {
        mainNewsApi = initApi(IndustryChannelApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(lm);
        // XRecycleViewSetHeadAnimUtil.editAnim sets up the pull-to-refresh header of the list.
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        lawnewsMainListAdapter = new LawnewsMainListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int num, String number) {
                // num 0 opens the news detail and marks the item read. num 1 reports the item as
                // unwanted, passing number along as "number".
                if (num == 0) {
                    // Analytics event with the news id, sent before the detail screen opens.
                    TCAgentUtil.onEvent(getActivity(), "首页-用户进入新闻详情", "法讯", "新闻ID", data.get(position).getNewsId());
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getNewsId());
                    startActivity(intent);

                    // 标记为已读
                    ReadHasRepository.saveOrUpdate(data.get(position).getNewsId(), HeadlineConstants.newsCategory);
                    data.get(position).setRead(true);
                    lawnewsMainListAdapter.notifyDataSetChanged();

                    // 大数据埋点：首页-新闻列表点击（点击的新闻ID和栏目）
                    EventTracker.trackNewsDetailFromHomeList(data.get(position).getNewsId(), HeadlineConstants.newsCategory);
                } else if (num == 1) {
                    deleteNews(position, number);
                }

            }
        });
        // Uses an 8dp spacing converted to pixels, so gaps match across screen densities.
        int paddingNormal = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(paddingNormal));
        recyclerview.setAdapter(lawnewsMainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With channels loaded, refresh fetches page 1 and turns load-more back on; an
                // empty page in initData turns it off. With no channels yet, they load first, and
                // initPersonalChannel calls refresh again once the list is filled.
                if (myChannelData.size() != 0) {
                    pageNumber = 1;
                    recyclerview.setLoadingMoreEnabled(true);
                    initData();
                } else {
                    initPersonalChannel();
                }
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and initData rolls it back if the request
                // fails. Example: 3 becomes 4, the request fails, it returns to 3, so the next
                // load-more asks for page 4 again.
                pageNumber++;
                initData();
            }
        });
        LinearLayoutManager topBtnManager = new LinearLayoutManager(getActivity());
        topBtnManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTopBtn.setLayoutManager(topBtnManager);
        lawnewsListHeadBtnAdapter = new LawnewsListHeadVTwoBtnAdapter(getActivity(), myChannelData, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Single selection: every entry is cleared before the tapped one is marked.
                for (int i = 0; i < myChannelData.size(); i++) {
                    myChannelData.get(i).setSelect(false);
                }
                myChannelData.get(position).setSelect(true);
                lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                // Id 0, the "全部" entry, maps to an empty specialId so initData sends no filter.
                // Any other id is sent as its decimal string.
                specialId = myChannelData.get(position).getId() == 0 ? "" : String.valueOf(myChannelData.get(position).getId());
                specialType = myChannelData.get(position).getType();
                specialName = myChannelData.get(position).getName();
                // Tells the list adapter whether the "全部" entry is the current filter.
                lawnewsMainListAdapter.editModel(myChannelData.get(position).getId() == 0);
                // Scrolls to the top, then refresh runs onRefresh, which resets to page 1 and
                // requests with the new filter.
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                // 新闻二级栏目点击量
                EventTracker.trackNewsSecondColumnClick();
            }
        });
        rcTopBtn.setAdapter(lawnewsListHeadBtnAdapter);
        ivToSelectChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the panel only when hidden, so a second tap posts no duplicate event.
                if (llChannelShow.getVisibility() == View.GONE) {
                    llChannelShow.setVisibility(View.VISIBLE);
                    BusProvider.getInstance().post(new LawInformationShowChannelEvent(false));
                }
            }
        });
        ivToSelectChannelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llChannelShow.getVisibility() == View.VISIBLE) {
                    llChannelShow.setVisibility(View.GONE);
                    BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
                }
            }
        });

        // A tap on the panel itself closes it, like the close button.
        llChannelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llChannelShow.getVisibility() == View.VISIBLE) {
                    llChannelShow.setVisibility(View.GONE);
                    BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
                }
            }
        });
        // Four columns. The span lookup below gives view types 1 and 3 one column each and every
        // other type the full width of 4. Example: with four type-1 items, all four fill one row,
        // while a type-0 item takes a row alone.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
        mRecy.setLayoutManager(glm);


        ItemTouchCallback callback = new ItemTouchCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);

        // The helper is attached before ChannelAdapter is built and then handed to it, so the
        // adapter can start drags on the grid.
        helper.attachToRecyclerView(mRecy);
        adapter = new ChannelAdapter(getActivity(), helper, myChannelData, allChannelData);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == 1 || type == 3) {
                    return 1;
                }
                return 4;
            }
        });
        mRecy.setAdapter(adapter);
        // Types 0, 1 and 3 come from edits to the user's list, and each saves it with submitList.
        // Type 2 picks channel pos the same way a strip tap does, then also closes the panel and
        // scrolls the strip to pos.
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, int type) {
                if (type == 0) {
                    submitList();
                } else if (type == 1) {
                    submitList();
                } else if (type == 2) {
                    for (int i = 0; i < myChannelData.size(); i++) {
                        myChannelData.get(i).setSelect(false);
                    }
                    myChannelData.get(pos).setSelect(true);
                    lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                    specialId = myChannelData.get(pos).getId() == 0 ? "" : String.valueOf(myChannelData.get(pos).getId());
                    specialType = myChannelData.get(pos).getType();
                    specialName = myChannelData.get(pos).getName();
                    lawnewsMainListAdapter.editModel(myChannelData.get(pos).getId() == 0);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    if (llChannelShow.getVisibility() == View.VISIBLE) {
                        llChannelShow.setVisibility(View.GONE);
                        BusProvider.getInstance().post(new LawInformationShowChannelEvent(true));
                    }
                    rcTopBtn.scrollToPosition(pos);
                } else if (type == 3) {
                    submitList();
                }
            }
        });
        // Retry: shows the list again and calls refresh, which runs onRefresh. That reloads
        // channels first if none have loaded.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview.refresh();
            }
        });
    }

    /**
     * Saves the user's channel order and restores a selection if the selected channel was removed.
     * The strip is notified first so it shows the panel's new order.
     */
    private void submitList() {
        lawnewsListHeadBtnAdapter.notifyDataSetChanged();
        List<Map<String, Object>> mylist = new ArrayList<>();
        Set<Long> hasId = new HashSet<>();
        boolean haSelect = false;
        String allMyChanne = "";
        for (int i = 0; i < myChannelData.size(); i++) {
            // Skips the "全部" entry and repeated ids. The sort value is the index in myChannelData,
            // counting the "全部" entry. Example: [全部(0), A(5), B(7), A(5)] sends A with sort 1 and
            // B with sort 2, and allMyChanne becomes "A,B,".
            if (myChannelData.get(i).getId() != 0 && !hasId.contains(myChannelData.get(i).getId())) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", myChannelData.get(i).getId());
                map.put("type", myChannelData.get(i).getType());
                map.put("name", myChannelData.get(i).getName());
                map.put("sort", i);
                mylist.add(map);
                allMyChanne += myChannelData.get(i).getName() + ",";
                hasId.add(myChannelData.get(i).getId());
            }
            if (myChannelData.get(i).isSelect()) {
                haSelect = true;
            }
        }
        TCAgentUtil.onEvent(getActivity(), "首页-用户订阅模块", "", "订阅模块", allMyChanne);
        etidChannel(mylist);
        // No entry is still selected, so index 0 is chosen and the list reloads unfiltered. This
        // reads myChannelData.get(0), so the list must not be empty when this runs.
        if (haSelect == false) {
            myChannelData.get(0).setSelect(true);
            lawnewsListHeadBtnAdapter.notifyDataSetChanged();
            specialId = "";
            specialType = myChannelData.get(0).getType();
            specialName = myChannelData.get(0).getName();
            lawnewsMainListAdapter.editModel(myChannelData.get(0).getId() == 0);
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
            rcTopBtn.scrollToPosition(0);
        }
    }


    /**
     * Requests one page of news. The payload is PageUtils.getBaseMap plus pageNo, and plus type,
     * id and name only when a specific channel is selected.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        if (TextUtils.isEmpty(specialId) == false) {
            map.put("type", specialType);
            map.put("id", specialId);
            map.put("name", specialName);
        }
        requestEnqueue(lawnewsApi.getNewsListByRequest(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsListVO>() {
            @Override
            public void onResponse(Call<NewsListVO> call, Response<NewsListVO> response) {
                if (response.isSuccessful()) {
                    llNetworkError.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    if (response.body().isSuccess() == true && response.body().getBody() != null && response.body().getBody().getResultList() != null) {
                        // Page 1 replaces the list, and any later page adds to it.
                        if (pageNumber == 1) {
                            data.clear();
                        }

                        // 是否已浏览
                        for (int i = 0; i <response.body().getBody().getResultList().size() ; i++) {
                            if (!TextUtils.isEmpty(response.body().getBody().getResultList().get(i).getNewsId())) {
                                if (ReadHasRepository.queryByKey(response.body().getBody().getResultList().get(i).getNewsId()).size() != 0) {
                                    response.body().getBody().getResultList().get(i).setRead(true);
                                }else {
                                    response.body().getBody().getResultList().get(i).setRead(false);
                                }
                            }
                        }

                        if (response.body().getBody() != null) {
                            // Drops rows already in data whose id appears in the new page, so the
                            // newer copy is appended instead. The loop runs backwards so a removal
                            // does not shift rows not yet checked. Example: data [a,b,c] and page
                            // [b,d] give [a,c,b,d].
                            if (data.size() > 0 && response.body().getBody().getResultList().size() > 0){
                                for (int i = data.size()-1; i >= 0; i--) {
                                    for (int j = 0; j <response.body().getBody().getResultList().size() ; j++) {
                                        if (TextUtils.equals(data.get(i).getNewsId(),response.body().getBody().getResultList().get(j).getNewsId())){
                                            data.remove(i);
                                            break;
                                        }
                                    }
                                }
                            }
                            data.addAll(response.body().getBody().getResultList());
                        }
                        // An empty page means no more results, so load-more stays off until
                        // onRefresh turns it on again.
                        if (response.body().getBody() != null && response.body().getBody().getResultList().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (pageNumber > 1) {
                        pageNumber--;
                    }
                } else {
                    // An HTTP error status shows the error view and undoes the page raise.
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                }
                // Runs on every response, including failures, so the list always matches data.
                lawnewsMainListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<NewsListVO> call, Throwable t) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Only connection refusals and timeouts show the error view. Other failures leave
                // the current list visible.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {
                // Always ends both the refresh and the load-more indicators, whichever one started
                // this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 我的模块接口
     */
    private void initPersonalChannel() {
        // Loads the user's channels into myChannelData behind a new "全部" entry, then loads the
        // full channel list and refreshes the news list.
        requestEnqueue(mainNewsApi.getUserRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>() {
            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if (response.isSuccessful() == true) {
                    if (response.body().getBody() != null) {
                        // The new "全部" entry is id 0 and selected, and the filter fields are reset
                        // to match. Clearing myChannelData drops any earlier selection.
                        IndustryAndSpecialVTwoListVO.BodyBean allBean = new IndustryAndSpecialVTwoListVO.BodyBean();
                        allBean.setId(0L);
                        allBean.setName("全部");
                        allBean.setType("");
                        allBean.setSelect(true);
                        specialId = allBean.getId() == 0 ? "" : String.valueOf(allBean.getId());
                        specialType = allBean.getType();
                        specialName = allBean.getName();
                        lawnewsListHeadBtnAdapter.notifyDataSetChanged();
                        myChannelData.clear();
                        myChannelData.add(allBean);
                        myChannelData.addAll(response.body().getBody());
                        adapter.notifyDataSetChanged();
                    }
                    // Runs on any successful HTTP response, even when the body list is null.
                    initAllChannel();
                    lawnewsMainListAdapter.editModel(true);
                    // The list can only be empty here if the body was null and no channels were
                    // loaded before. In that case just the refresh indicator stops.
                    if (myChannelData.size() != 0) {
                        recyclerview.refresh();
                    } else {
                        recyclerview.refreshComplete();
                    }
                } else {
                    recyclerview.refreshComplete();
                }
                // The error view is hidden after any response, successful or not.
                llNetworkError.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {
                recyclerview.refreshComplete();
                // Unlike initData, an unknown host here also shows the error view.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException ||
                        t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 上报自己选择的行业
     */
    private void etidChannel(List<Map<String, Object>> map) {
        // Sends the list built by submitList as a JSON array. On any failure it shows a toast and
        // reloads channels from the server, which replaces the local edits.
        requestEnqueue(mainNewsApi.updateUserIndustries(RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(map))),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                            showToast("频道保存失败");
                            initPersonalChannel();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("频道保存失败");
                        initPersonalChannel();
                    }

                    @Override
                    public void onFinal() {

                    }
                }, false);
    }

    /**
     * 查询所有的频道
     */
    private void initAllChannel() {
        // Replaces allChannelData on success. On failure the previous list stays.
        requestEnqueue(mainNewsApi.getAllRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>() {
            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if (response.isSuccessful() == true) {
                    if (response.body().getBody() != null) {
                        allChannelData.clear();
                        allChannelData.addAll(response.body().getBody());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    @Subscribe
    public void onChannelEdit(ChannelEditEvent event) {
        // A channel edit posted on the bus reloads the user's channels, which then refreshes the
        // news list.
        initPersonalChannel();
    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Every row with the commented news id gets one more comment. The adapter is notified even
        // when no row matches.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getNewsId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        lawnewsMainListAdapter.notifyDataSetChanged();
    }
    @Subscribe
    public void onEditIndustryEvent(EditIndustryEvent editIndustryEvent){
        // Resets paging, then reloads channels, which refreshes the list from page 1.
        pageNumber = 1;
        initPersonalChannel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        pageNumber = 1;
        initPersonalChannel();
    }

    @Override
    public void onDestroy() {
        // The notice timer and dialog are stopped before super.onDestroy, and the bus is
        // unregistered last.
        if (noticeTimer != null) {
            noticeTimer.cancel();
        }
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 删除推荐内容
     */
    private void deleteNews(final int position, String number) {
        Map<String, Object> deleteMap = new HashMap<>();
        deleteMap.put("platform", "android");
        deleteMap.put("type", "news");
        final NewsListVO.BodyBean item = data.get(position);
        deleteMap.put("dataId", item.getNewsId());
        deleteMap.put("number", number);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(deleteMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The row is removed only after the server confirms the report. It is removed by
                // identity, because the list may have changed while the request was pending.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    lawnewsMainListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    rcTopBtn.getLocationInWindow(location);
                    // Shows the notice, which the timer below dismisses after one second. Its
                    // interval equals its length, so onTick has no work to do.
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    noticeDialog = normalTextShowDialog;
                    CountDownTimer countDownTimer = new CountDownTimer(1000L, 1000L) {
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
                    // start() returns the same timer, which is kept for onDestroy. A later report
                    // replaces the field, so only the newest timer and dialog are tracked.
                    noticeTimer = countDownTimer.start();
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

}
