/*
 * Shows one paged list of lawyer search results inside the SearchJudegResultActivity host, and
 * reads the search key and filter choices from that activity on every request. A page-1 load
 * starts from the list's refresh: a pull, reloadData or a tap on the empty view. Load-more raises
 * pageNumber and appends rows, and a failed network call rolls the page back. The shared data list
 * backs the adapter and also serves click lookups, so it changes only just before
 * notifyDataSetChanged. Scrolling keeps a running offset in totalDy to swap between a top filter
 * bar and bottom buttons, unless mParam1 is "3".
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
import com.fenverex.headline.vo.dto.judge.LawyerSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawyerSearchItemDto;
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

/**
 * 律师检索结果列表页
 */
public class SearchLawyerResultFragment extends BaseFragment {
    /**
     * Bundle keys for the two factory arguments; onCreate reads them back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Passed unchanged to LawyerDetailActivity when a row is clicked.
     */
    private int mSelectKey;
    private View view; // 缓存引用：避免fragment切换后再次加载数据

    SearchLawyerAdapter searchLawyerAdapter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    TextView tv_total_size;

    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_top_filter)
    TextView tvTopFilter;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;

    private HeadlineApi2 wisdomSearchApi;

    /**
     * Backing list shared with searchLawyerAdapter; a successful page-1 response clears it and
     * every successful page appends to it.
     */
    List<LawyerSearchItemDto> data = new ArrayList<>();

    /**
     * Starts true so requestVipTimes runs only after the first successful response, for the life
     * of this instance.
     */
    private boolean loadOnce = true; // 是否走接口标志

    /**
     * Page number starting at 1, sent as pageNo; onRefresh resets it to 1, onLoadMore raises it
     * before requesting, and a network failure on a later page lowers it again.
     */
    private int pageNumber = 1; // 分页数字

    private SearchJudegResultActivity mAct;

    /**
     * totalDy is the summed vertical scroll since the last reset to the top; totalNum is the
     * server's total from the latest page-1 response and is used to stop load-more.
     */
    private int totalDy = 0;
    private int totalNum = 0;

    public SearchLawyerResultFragment() {
    }

    /**
     * @return A new instance of fragment SearchLawyerResultFragment.
     */
    public static SearchLawyerResultFragment newInstance(String param1, int selectKey) {
        // Arguments go through a Bundle so they survive the system recreating the fragment.
        SearchLawyerResultFragment fragment = new SearchLawyerResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, selectKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host; initData and showFilter depend on
        // mAct's fields and methods.
        mAct = (SearchJudegResultActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and mSelectKey stays 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mSelectKey = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //缓存引用：避免fragment切换后再次加载数据
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_lawyer_result, container, false);
            // Registration, binding and initUI run once per instance because the cached view is
            // reused; onDestroy unregisters.
            BusProvider.getInstance().register(this); // 注册eventbus
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * 请求接口获取数据并刷新列表
     */
    private void initData() {
        // The body is the base paging map plus pageNo and a nested condition map; keywords always
        // holds just the current search key.
        Map<String, Object> baseMap = PageUtils.getBaseMap();

        baseMap.put("pageNo", pageNumber);

        Map map = new HashMap();


        List<String> titles = new ArrayList<>();
        titles.add(mAct.searchKey);
        map.put("keywords", titles);

        // Each filter is added only when its list is non-empty. For reason and area the loop stops
        // at size - 1, so a two-item list sends one id. Work years and law firms send only entries
        // marked selected, which can be an empty list.
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> tag = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    tag.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                map.put("causeIdArr", tag);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> tag = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    tag.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                map.put("territoryIdArr", tag);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getWorkYears().size() > 0) {
                List<String> tag = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getWorkYears().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getWorkYears().get(i).isSelect()) {
                        tag.add(mAct.wisdomSearchResultFilterCaseBean.getWorkYears().get(i).getId());
                    }
                }
                map.put("workingYearsArr", tag);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getLawfirmList() != null && mAct.wisdomSearchResultFilterCaseBean.getLawfirmList().size() > 0) {
                List<String> tag = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getLawfirmList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getLawfirmList().get(i).isSelect()) {
                        tag.add(mAct.wisdomSearchResultFilterCaseBean.getLawfirmList().get(i).getId());
                    }
                }
                map.put("lawyerfirmIdArr", tag);
            }
        }

        baseMap.put("condition", map);


        requestEnqueue(wisdomSearchApi.queryLawyerList(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<LawyerSearchItemApi>() {
            @Override
            public void onResponse(Call<LawyerSearchItemApi> call, Response<LawyerSearchItemApi> response) {

                if (response.isSuccessful()) {
                    if (response.body().isSuccess() && response.body().getBody() != null) {
                        // The total is stored and old rows dropped only when the page-1 response
                        // arrives, so a refresh keeps showing the previous rows until then.
                        if (pageNumber == 1) {
                            totalNum = response.body().getBody().getTotalCount();
                            data.clear();

                            tv_total_size.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");

                        }

                        if (response.body().getBody() != null && response.body().getBody().getData() != null) {
                            for (int i = 0; i < response.body().getBody().getData().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getBody().getData().get(i).getId())) {
                                    ReadHasRepository.queryByKey(response.body().getBody().getData().get(i).getId()).size();
                                }
                            }

                            data.addAll(response.body().getBody().getData());
                        }

                        searchLawyerAdapter.notifyDataSetChanged();
                        if (loadOnce) {
                            loadOnce = false; //非第一次走接口标志
                            requestVipTimes();

                        }

                        // Example: with totalCount 25, once the appended pages bring data to 25 or
                        // more, load-more stays off until onRefresh turns it back on.
                        if (data.size() >= totalNum) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }

                        // An empty result, such as totalCount 0, swaps the list for the tappable
                        // empty view.
                        if (data.size() == 0) {
                            llNoneData.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            llNoneData.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Error responses show the empty view but keep data and pageNumber as they
                        // are.
                        llNoneData.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                } else {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed load-more rolls pageNumber back so the next load-more asks for the same
                // page, and the rows already shown stay visible; only a failed page-1 load shows
                // the empty view.
                if (pageNumber > 1) {
                    pageNumber--;
                    return;
                }
                llNoneData.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {
                // recyclerview is null once the binding's unbind has run, and the response can
                // arrive after that; both spinners are stopped whichever kind of load was running.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);

    }

    /**
     * init view
     */
    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The header sits inside the list and ButterKnife does not bind it, so its count label is
        // looked up by hand; it starts from the current data size and is rewritten on each page-1
        // response.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_judge_header, null);
        tv_total_size = headerView.findViewById(R.id.tv_total_size);

        recyclerview.addHeaderView(headerView);

        tv_total_size.setText("共有" + data.size() + "条相关信息");

        searchLawyerAdapter = new SearchLawyerAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int action, String moudle) {
                // Opens the detail screen for the clicked row's id and passes mSelectKey along.
                LawyerSearchItemDto lawyerSearchItemDto = data.get(position);
                LawyerDetailActivity.Companion.startActivity(getActivity(), mSelectKey, lawyerSearchItemDto.getId());
            }
        });
        recyclerview.setAdapter(searchLawyerAdapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(spacingInPixels)); //添加分割线

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched back on here because reaching the total switches it off;
                // data is not cleared until the page-1 response arrives.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();

                //回到顶部
                toTop();
            }

            @Override
            public void onLoadMore() {
                // 非会员不能加载更多，弹出开通会员提示
                if (!MyApplication.isContactsGranted) {
                    // The spinners are stopped before returning, since no request is made and
                    // pageNumber stays the same.
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    ModelVipDownloadDialog modelVipDownloadDialog = new ModelVipDownloadDialog(getActivity(), 0, () -> {
                        // The label is set in the dialog's callback just before ComboActivity
                        // opens.
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";

                        ComboActivity.startActivity(getActivity());
                    });
                    modelVipDownloadDialog.show();
                    return;
                }

                // Raised before the request; onFailure undoes it if the call fails.
                pageNumber++;
                initData();
            }
        });

        ivGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as toTop; resetting totalDy keeps the scroll listener's offset in
                // line with the list being at the top.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                linearLayoutManager.scrollToPosition(0);
                totalDy = 0;
                llTopFilter.setVisibility(View.VISIBLE);
                llBottomBtn.setVisibility(View.GONE);
            }
        });

        // When mParam1 equals "3", both filter controls are hidden and no scroll listener is
        // added, so they stay hidden.
        if (TextUtils.equals("3", mParam1)) {
            llTopFilter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        } else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalDy += dy;


                    // Below 100 the offset snaps to 0 whenever the list can't scroll up any
                    // further, which clears drift in the summed dy values when the list is really
                    // at the top.
                    if (totalDy < 100 && totalDy != 0) {
                        if (!recyclerview.canScrollVertically(-1)) {
                            totalDy = 0;
                        }
                    }

                    // Example: scrolling down by 40 gives totalDy 40, so the bottom buttons show;
                    // scrolling up by 15 gives 25 with dy < 0, so the top filter comes back.
                    // Scrolling down while between 0 and 30 changes nothing.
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
            public void onClick(View v) {
                showFilter();
            }
        });
        ivBottomFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the empty view first lets the list show again; recyclerview.refresh()
                // starts the list's refresh, which reaches onRefresh above for a page-1 load.
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
    }

    private void requestVipTimes() {
        // Called once per instance after the first successful page. Any HTTP response, successful
        // or not, posts a ListPageTimeVO on the bus; a network failure posts nothing.
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                BusProvider.getInstance().post(new ListPageTimeVO());
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 滑到顶部
     */
    private void toTop() {
        // Jumps to the first position without animation and puts the filter controls back into
        // their at-top state.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        linearLayoutManager.scrollToPosition(0);
        totalDy = 0;
        llTopFilter.setVisibility(View.VISIBLE);
        llBottomBtn.setVisibility(View.GONE);
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Public entry for the host to rerun the search from page 1 through the list's refresh.
        recyclerview.refresh();
    }

    /**
     * 弹出过滤内容
     */
    private void showFilter() {
        // Calls the host activity's method directly, not through the event bus, with "2" as the
        // event argument.
        mAct.onFilterOnclick(new FilterOnclickEvent("2"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call made once in onCreateView.
        BusProvider.getInstance().unregister(this); //解注册eventbus
    }
}
