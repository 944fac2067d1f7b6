/*
 * Shows paged judge search results for the host activity's keyword and filters in an XRecyclerView
 * with a total-count header. initUI builds the list, header, adapter and listeners, then starts a
 * refresh; onRefresh and onLoadMore set pageNumber and call initData, which posts the query and
 * fills the shared data list that SearchJudgeAdapter reads. Filter taps go to the activity, and a
 * scroll listener swaps the top filter bar for the bottom buttons based on accumulated scroll
 * distance. The host must be a SearchJudegResultActivity, because onAttach casts the context and
 * initData reads its search key and filter bean.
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

import api.HeadlineApi2;
import api.NewsRequestHelper;
import app.db.ReadHasRepository;
import callback.ItemClickListener2;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.dto.judge.JudgeSearchItemApi;
import com.fenverex.headline.vo.dto.judge.JudgeSearchItemDto;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchJudegResultFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_top_filter)
    TextView tvTopFilter;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    /**
     * Cached root view, so inflating, binding and initUI happen once even if onCreateView runs
     * again.
     */
    private View view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * When this equals "3", the top filter bar and bottom buttons stay hidden and no scroll
     * listener is added.
     */
    private String mParam1;
    /**
     * Read from the second newInstance argument and passed to JudgeDetailActivity on every item
     * click.
     */
    private int selectKey;
    /**
     * The same list instance is given to the adapter, so it is changed in place (cleared on page
     * 1, appended on each page) and then notifyDataSetChanged is called.
     */
    private List<JudgeSearchItemDto> data = new ArrayList<>();
    private SearchJudgeAdapter searchJudgeAdapter;
    /**
     * One-based page sent as pageNo; onLoadMore increments it before the request and onFailure
     * undoes that for pages above 1.
     */
    private int pageNumber = 1;
    private HeadlineApi2 wisdomSearchApi;
    private SearchJudegResultActivity mAct;
    /**
     * Running sum of vertical scroll deltas, reset to 0 whenever the list is sent back to the top.
     */
    private int totalDy = 0;
    /**
     * Lives in the list header view rather than the fragment layout, so it is found by hand in
     * initUI instead of bound.
     */
    TextView tv_total_size;
    /**
     * Total reported by the page-1 response; once data holds this many items, load-more is
     * switched off.
     */
    private int totalNum = 0;

    public SearchJudegResultFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the body as the base map plus pageNo and a condition map whose keywords list holds
     * the activity's searchKey; filter keys are added only when the activity has a filter bean.
     */
    private void initData() {
        Map map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        Map conditionMap = new HashMap();
        List keywords = new ArrayList();
        keywords.add(mAct.searchKey);
        conditionMap.put("keywords", keywords);

        if (mAct.wisdomSearchResultFilterCaseBean != null) {

            // Reasons are sent only when the list has more than one entry, and the loop stops
            // before the last one: with 3 entries the ids of the first 2 go in causeIdArr, with 1
            // entry the key is left out.
            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> causeIdArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    causeIdArr.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                conditionMap.put("causeIdArr", causeIdArr);
            }

            // Same rule for the area list, sent under courtIdArr: 2 entries send only the first
            // id.
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> areaIdArr = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    areaIdArr.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                conditionMap.put("courtIdArr", areaIdArr);
            }

            // Only court levels marked selected are sent, but the key is added whenever the list
            // is non-empty, so it can be an empty list when nothing is selected.
            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> idArrList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).isSelect()) {
                        idArrList.add(mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).getId());
                    }

                }
                conditionMap.put("courtLevelArr", idArrList);
            }
        }

        map.put("condition", conditionMap);
        requestEnqueue(wisdomSearchApi.queryJudgeList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<JudgeSearchItemApi>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed load-more undoes the page increment and keeps the rows already shown,
                // so the next load asks for the same page; only a failed first page shows the
                // empty-state view.
                if (pageNumber > 1) {
                    pageNumber--;
                    return;
                }
                llNoneData.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {
                // Stops both the refresh and load-more indicators whatever the outcome;
                // recyclerview is null only after the bindings are cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<JudgeSearchItemApi> call, Response<JudgeSearchItemApi> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess() && response.body().getBody() != null) {
                        // Page 1 comes from a refresh, so the total is recorded and the list
                        // emptied before appending to avoid duplicate rows.
                        if (pageNumber == 1) {
                            totalNum = response.body().getBody().getTotalCount();
                            data.clear();
                            tv_total_size.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                        }
                        if (response.body().getBody() != null && response.body().getBody().getData() != null) {
                            for (int i = 0; i < response.body().getBody().getData().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getBody().getData().get(i).getId())) {  //根据id查看是否存在本地客户端 已读操作
                                    ReadHasRepository.queryByKey(response.body().getBody().getData().get(i).getId()).size();
                                }
                            }
                            data.addAll(response.body().getBody().getData());
                        }
                        searchJudgeAdapter.notifyDataSetChanged();
                        // Example: totalNum 25 with pages of 10 gives 30 items after the third
                        // page, so load-more is disabled; onRefresh turns it back on.
                        if (data.size() >= totalNum) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        // After every successful response the list size decides between the
                        // empty-state view and the list.
                        if (data.size() == 0) {
                            llNoneData.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            llNoneData.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A body with a false success flag or no body, and below a non-2xx HTTP
                        // response, both show the empty-state view.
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
     * The API instance must exist before the refresh at the end triggers the first initData call.
     */
    private void initUI() {
        //创建 Api 实例
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        //头部view
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_judge_header, null);
        tv_total_size = headerView.findViewById(R.id.tv_total_size);
        recyclerview.addHeaderView(headerView);
        // The data list is still empty at this point, so the header starts at 0 until page 1
        // arrives.
        tv_total_size.setText("共有" + data.size() + "条相关信息");
        searchJudgeAdapter = new SearchJudgeAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String typeStr) {

                // The adapter passes the index it bound with, which indexes this same data list.
                JudgeSearchItemDto object = data.get(position);

                JudgeDetailActivity.Companion.startActivity(getActivity(), selectKey, object.getId());
            }
        });
        recyclerview.setAdapter(searchJudgeAdapter);
        final int vertical = this.getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(vertical));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and re-enables load-more, which may have been turned off once
                // all results were loaded.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                toTop();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before initData because initData reads pageNumber when it builds the
                // body.
                pageNumber++;
                initData();
            }
        });

        // Placed after setLoadingListener so the refresh reaches onRefresh and loads page 1.
        recyclerview.refresh();

        ivGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                linearLayoutManager.scrollToPosition(0);

                // Resetting totalDy with the scroll keeps the scroll listener's thresholds
                // measured from the top.
                totalDy = 0;
                llTopFilter.setVisibility(View.VISIBLE);
                llBottomBtn.setVisibility(View.GONE);
            }
        });

        if (TextUtils.equals("3", mParam1)) {
            llTopFilter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        } else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is positive when scrolling down. Below 100 and back at the top, the sum
                    // is reset to 0 to drop drift. Example: after scrolling down 40 the bottom
                    // buttons show; scrolling up by 20 leaves 20, under 30 with dy negative, so
                    // the top bar returns. Between 0 and 30 while scrolling down, nothing changes.
                    totalDy = totalDy + dy;
                    if (totalDy < 100 && totalDy != 0) {
                        if (!recyclerview.canScrollVertically(-1)) {
                            totalDy = 0;
                        }
                    }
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
        // Tapping the empty state hides it and reloads from page 1.
        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * @return A new instance of fragment SearchJudegResultFragment.
     */
    public static SearchJudegResultFragment newInstance(String param1, int ifFirst) {
        // Arguments are read back in onCreate: param1 becomes mParam1 and ifFirst becomes
        // selectKey.
        SearchJudegResultFragment fragment = new SearchJudegResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, ifFirst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both the top and bottom filter controls go through here to the host activity.
     */
    private void showFilter() {
        mAct.onFilterOnclick(new FilterOnclickEvent("1"));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        mAct = (SearchJudegResultActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and selectKey stays 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            selectKey = getArguments().getInt(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_judeg_result, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        //根据 layout 文件返回一个 View 对象
        return view;
    }

    /**
     * Lets the host activity restart the search from page 1, for example after its filters change.
     */
    public void reloadData() {
        recyclerview.refresh();
    }

    /**
     * Same steps as the go-to-top button; onRefresh calls it so a refresh always starts at the
     * top.
     */
    private void toTop() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        linearLayoutManager.scrollToPosition(0);
        totalDy = 0;
        llTopFilter.setVisibility(View.VISIBLE);
        llBottomBtn.setVisibility(View.GONE);
    }

}
