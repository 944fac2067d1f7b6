/*
 * Shows the law-firm search results for the keyword and filters held by the hosting
 * SearchJudegResultActivity. initUI runs once from onCreateView: it sets up the list, the header
 * and the listeners, then calls refresh, which reaches onRefresh. onRefresh resets the page to 1
 * and calls initData, and load-more moves the page forward. initData posts the keyword and
 * filters. Its response replaces the shared data list on page 1 or appends to it otherwise, and
 * the adapter shows that list. The scroll distance in totalDy switches between a top filter bar
 * and a bottom filter button, and both open the activity's filter.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.dto.judge.LawFirmSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawFirmSearchItemDto;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class SearchLawFirmResultFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private View view;
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.tv_top_filter)
    TextView tvTopFilter;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    /**
     * This view lives in the list header and is found by findViewById in initUI, not through
     * ButterKnife.
     */
    TextView tv_total_size;

    /**
     * When this is "3", initUI hides both filter bars and adds no scroll listener.
     */
    private String mParam1;
    /**
     * Passed on to the detail screen when a row is tapped.
     */
    private int mSelectKey;

    /**
     * Set in onAttach by a cast, so a host of any other type throws ClassCastException. initData
     * and showFilter read the keyword, filters and filter handler from it.
     */
    private SearchJudegResultActivity mAct;

    SearchLawFirmAdapter searchLawFirmAdapter;
    /**
     * This single list is shared with the adapter. A page-1 response clears it, and later pages
     * append to it.
     */
    List<LawFirmSearchItemDto> data = new ArrayList<>();

    /**
     * requestVipTimes runs only after the first successful response in the fragment's life, not on
     * later pages or refreshes.
     */
    private boolean loadOnce = true;
    private HeadlineApi2 wisdomSearchApi;

    /**
     * The page number starts at 1. onRefresh resets it, onLoadMore increments it, and a failed
     * later page steps it back.
     */
    private int pageNumber = 1;
    /**
     * Vertical scroll in pixels summed since the list top. toTop and the go-to-top button reset it
     * to 0.
     */
    private int totalDy = 0;
    /**
     * The total from the page-1 response. Load-more is turned off once the list holds this many
     * rows.
     */
    private int totalNum = 0;

    public SearchLawFirmResultFragment() {
        // Required empty public constructor
    }

    // 初始化数据
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        Map<String, Object> condition = new HashMap<>();
        List<String> keyword = new ArrayList<>();
        // The keywords condition is always a one-element list holding the activity's current
        // search key.
        keyword.add(mAct.searchKey);
        condition.put("keywords", keyword);
        // 如果设置了筛选，要传递条件
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            // 案由
            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> causeIdArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    causeIdArr.add(mAct.wisdomSearchResultFilterCaseBean
                            .getReasonList().get(i).getId());
                }
                condition.put("causeIdArr", causeIdArr);
            }

            // 地域
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> territoryArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    territoryArr.add(mAct.wisdomSearchResultFilterCaseBean
                            .getAreaList().get(i).getId());
                }
                condition.put("territoryIdArr", territoryArr);
            }

            // 法院层级
            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> selectedItemArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).isSelect()) {
                        selectedItemArr.add(mAct.wisdomSearchResultFilterCaseBean
                                .getCourtLevelList().get(i).getId());
                    }
                }
                condition.put("courtLevelArr", selectedItemArr);
            }

            // 成立年限
            if (mAct.wisdomSearchResultFilterCaseBean.getLawFirmYears().size() > 0) {
                List<String> selectedItemArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getLawFirmYears().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getLawFirmYears().get(i).isSelect()) {
                        selectedItemArr.add(mAct.wisdomSearchResultFilterCaseBean
                                .getLawFirmYears().get(i).getId());
                    }
                }
                condition.put("establishYearsArr", selectedItemArr);
            }
        }

        map.put("condition", condition);

        requestEnqueue(wisdomSearchApi.queryLawFirmList(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<LawFirmSearchItemApi>() {
                    @Override
                    public void onFailure(Call call, Throwable e) {
                        // A failed load-more keeps the loaded pages and steps the page back. A
                        // failed first page shows the no-data view.
                        if (pageNumber > 1) {
                            pageNumber--;
                            return;
                        }
                        llNoneData.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinal() {
                        // Stops both the load-more and the refresh indicators after success or
                        // failure, since either one may have started this request.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<LawFirmSearchItemApi> call, Response<LawFirmSearchItemApi> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess() && response.body().getBody() != null) {
                                // The old rows are cleared only when page 1 answers, so they stay
                                // visible until the new ones arrive. The header total is updated
                                // here as well.
                                if (pageNumber == 1) {
                                    totalNum = response.body().getBody().getTotalCount();
                                    data.clear();
                                    tv_total_size.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                                }

                                if (response.body().getBody() != null
                                        && response.body().getBody().getData() != null) {
                                    for (int i = 0; i < response.body().getBody().getData().size(); i++) {
                                        if (!TextUtils.isEmpty(response.body().getBody()
                                                .getData().get(i).getId())) {
                                            ReadHasRepository.queryByKey(response.body().getBody()
                                                    .getData().get(i).getId()).size();
                                        }
                                    }
                                    data.addAll(response.body().getBody().getData());
                                }
                                // The whole data set is redrawn after page 1 replaces the rows or
                                // a later page appends to them.
                                searchLawFirmAdapter.notifyDataSetChanged();

                                if (loadOnce) {
                                    loadOnce = false;
                                    requestVipTimes();
                                }

                                //上拉刷新完为空判断
                                if (data.size() >= totalNum) {
                                    recyclerview.setLoadingMoreEnabled(false);
                                }

                                // The empty view replaces the list whenever no rows are held, for
                                // example when page 1 returns an empty list.
                                if (data.size() == 0) {
                                    llNoneData.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    llNoneData.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A body that reports failure or is null shows the empty view even
                                // on a later page, and hides the rows already loaded.
                                llNoneData.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            llNoneData.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }
                }, false);
    }

    /**
     * Calls the deductSearchCount endpoint. Any HTTP response, whether or not it succeeded, posts
     * a ListPageTimeVO on the bus. Failures are ignored.
     */
    private void requestVipTimes() {
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable e) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                BusProvider.getInstance().post(new ListPageTimeVO());
            }
        }, false);
    }

    private void initUI() {
        // The API must exist before the refresh call below reaches initData.
        wisdomSearchApi = initApi(HeadlineApi2.class);
        //设置显示样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        //添加头部
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_judge_header, null);
        tv_total_size = headerView.findViewById(R.id.tv_total_size);
        recyclerview.addHeaderView(headerView);

        // Shows the current row count, 0 on a fresh fragment, until the page-1 response sets the
        // server total.
        tv_total_size.setText("共有" + data.size() + "条相关信息");

        searchLawFirmAdapter = new SearchLawFirmAdapter(getActivity(),
                data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int ishead, String id) {
                // The click position indexes the shared data list directly to find the tapped
                // firm.
                LawFirmSearchItemDto item = data.get(position);

                LawFirmDetailActivity.Companion.startActivity(getActivity(), mSelectKey, item.getId());
            }
        });
        recyclerview.setAdapter(searchLawFirmAdapter);

        NormalItemDecoration spacesItemDecoration = new NormalItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dp_8));
        recyclerview.addItemDecoration(spacesItemDecoration);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because it may have been turned off when the
                // previous search reached its total. The list scrolls to the top before the first
                // page is requested.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                toTop();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Further pages load only when MyApplication.isContactsGranted is true. Otherwise
                // the indicators stop, the page number stays the same, and a dialog opens whose
                // action sets vipEntryLabel and starts ComboActivity.
                if (MyApplication.isContactsGranted) {
                    pageNumber++;
                    initData();
                } else {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    new ModelVipDownloadDialog(getActivity(), 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                        ComboActivity.startActivity(getActivity());
                    }).show();
                }
            }
        });

        // This runs after the loading listener is set, so the refresh it starts reaches onRefresh
        // and loads the first page.
        recyclerview.refresh();

        ivGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as toTop: jump to the first position, zero the distance, and show
                // the top bar instead of the bottom button.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                layoutManager.scrollToPosition(0);
                totalDy = 0;
                llTopFilter.setVisibility(View.VISIBLE);
                llBottomBtn.setVisibility(View.GONE);
            }
        });

        // In mode "3" both filter controls stay hidden, since no scroll listener is added to
        // switch them.
        if (TextUtils.equals("3", mParam1)) {
            llTopFilter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        } else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // dy is positive when scrolling down, so totalDy grows as the list moves away
                    // from the top.
                    totalDy += dy;

                    // Corrects drift: if the list cannot scroll further up but a small total such
                    // as 40 remains, the total is reset to 0.
                    if (totalDy < 100 && totalDy != 0 && !recyclerview.canScrollVertically(-1)) {
                        totalDy = 0;
                    }

                    // With totalDy at 20 and dy at -5 the top bar shows. At 30 or more the bottom
                    // button shows. Scrolling down while below 30 leaves both as they were.
                    if (totalDy < 30 && dy < 0) {
                        llTopFilter.setVisibility(View.VISIBLE);
                        llBottomBtn.setVisibility(View.GONE);
                    } else if (totalDy >= 30) {
                        llTopFilter.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.VISIBLE);
                    }

                }
            });
        }

        llTopFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilter();
            }
        });

        ivBottomFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilter();
            }
        });

        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view hides it and retries from page 1.
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param selectKey Parameter 2.
     * @return A new instance of fragment SearchLawFirmResultFragment.
     */
    public static SearchLawFirmResultFragment newInstance(String param1, int selectKey) {
        // The arguments bundle lets onCreate read both values back when the fragment is recreated.
        SearchLawFirmResultFragment fragment = new SearchLawFirmResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, selectKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fixes the host type and stores the activity for initData and showFilter.
        mAct = (SearchJudegResultActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mSelectKey = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_law_firm_result, container, false);
            BusProvider.getInstance().register(this);
            ButterKnife.bind(this, view);

            initUI();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, which runs once per instance.
        BusProvider.getInstance().unregister(this);
    }

    public void reloadData() {
        // Public entry point that reloads from page 1 with whatever keyword and filters the
        // activity holds now.
        recyclerview.refresh();
    }

    /**
     * 打开筛选页
     */
    private void showFilter() {
        // Calls the activity's handler directly with an event carrying "3" instead of posting it
        // on the bus.
        mAct.onFilterOnclick(new FilterOnclickEvent("3"));
    }

    private void toTop() {
        // Resetting totalDy with the scroll keeps the scroll listener's distance tied to the new
        // top position.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        layoutManager.scrollToPosition(0);
        totalDy = 0;
        llTopFilter.setVisibility(View.VISIBLE);
        llBottomBtn.setVisibility(View.GONE);
    }
}
