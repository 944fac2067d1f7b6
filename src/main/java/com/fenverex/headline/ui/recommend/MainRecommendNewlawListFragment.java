/*
 * Shows a paged, pull-to-refresh list of new-law items for one industry, with a horizontal row of
 * industry buttons above it. The first time the fragment is shown, initIndustryListData loads the
 * industries, selects the first one, stores its id in industryId and refreshes the list. Tapping
 * another button moves the selection and refreshes again. Refresh resets pageNumber to 1 and
 * load-more raises it; both then call initData, whose callback fills data, updates the adapter and
 * steps the page back on failure. data, pageNumber and industryId are shared by all of these
 * callbacks.
 */
package com.fenverex.headline.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.newlaw.NewLawHeadBtnAdapter;
import com.fenverex.headline.ui.newlaw.NewlawDetailActivity;
import com.fenverex.headline.ui.newlaw.NewlawListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.NewsIndustryListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;
import api.RecommendApi;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainRecommendNewlawListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    Unbinder unbinder;
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Backing list for newlawListAdapter, which holds this same list. A page-1 reply clears it and
     * later pages append to it, and item clicks index into it.
     */
    private List<NewlawListVO.BodyBean> data = new ArrayList<>();

    private RecommendApi mainRecommendApi;
    private NewlawListAdapter newlawListAdapter;
    /**
     * 1-based page to request next. onLoadMore raises it before the request is sent, and the
     * callbacks only step it back while it is above 1.
     */
    private int pageNumber = 1;
    private HeadlineApi lawnewsApi;

    @BindView(R.id.rc_top_btn)
    RecyclerView rcTopBtn;
    private List<NewsIndustryListVO.BodyBean> topBtnBeans = new ArrayList<>();
    private NewLawHeadBtnAdapter newLawHeadBtnAdapter;
    /**
     * Sent as the "industryId" request field, as the string form of the numeric id. It stays null
     * until the industry list arrives or a button is tapped.
     */
    private String industryId;

    /**
     * Builds the request body from PageUtils' base map plus the page and industry, then posts it
     * as JSON through RecommendApi.
     */
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        baseMap.put("industryId", industryId);
        // Keeps the page this request was sent for. For example, load-more raises the page to 3,
        // then a refresh sets it to 1 before the reply arrives; the reply for 3 no longer matches
        // 1, so it is ignored and cannot roll the page back.
        final int requestPage = pageNumber;
        requestEnqueue(mainRecommendApi.getNewLaws(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<NewlawListVO>() {
            @Override
            public void onResponse(Call<NewlawListVO> call, Response<NewlawListVO> response) {
                // A reply for a page no longer asked for, e.g. a load-more overtaken by a refresh.
                if (requestPage != pageNumber) return;
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // A page-1 reply replaces the list, and any later page is appended.
                    if (pageNumber == 1) data.clear();
                    NewlawListVO.PageData body = response.body().getBody();
                    data.addAll(body.getData());
                    newlawListAdapter.notifyDataSetChanged();
                    // An empty page marks the end, so load-more is switched off until onRefresh
                    // turns it back on.
                    if (body.getData().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable param) {
                // A network failure rolls the page back in the same way. Page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();//必须判断非空
                }
            }
        }, false);
    }

    /**
     * Loads the industry buttons. In the shown code it runs only from the first showing of the
     * fragment.
     */
    private void initIndustryListData() {
        requestEnqueue(lawnewsApi.getIndustryList(), new ResponseCallback<NewsIndustryListVO>() {
            @Override
            public void onResponse(Call<NewsIndustryListVO> call, Response<NewsIndustryListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // With an empty list no button is selected and industryId keeps its old value,
                    // but the list is still refreshed below.
                    if (response.body() != null && response.body().getBody().size() != 0) {
                        //处理选择styles
                        response.body().getBody().get(0).setSelect(true);
                        industryId = String.valueOf(response.body().getBody().get(0).getIndustryId());
                        // Appends rather than replaces, which relies on this method running once.
                        topBtnBeans.addAll(response.body().getBody());
                        newLawHeadBtnAdapter.notifyDataSetChanged();
                    }
                    // Refreshing the list leads to onRefresh, which loads page 1 for the industry
                    // chosen above.
                    recyclerview.refresh();
                }
            }

            @Override
            public void onFailure(Call call, Throwable param) {

            }

            @Override
            public void onFinal() {

            }
        }, true);

    }

    /**
     * Creates both API clients and wires the list and the button row. It must run after
     * ButterKnife.bind, because it uses the bound views.
     */
    private void initUI() {
        mainRecommendApi = initApi(RecommendApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        newlawListAdapter = new NewlawListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int postion) {
                Intent intent = new Intent(getActivity(), NewlawDetailActivity.class);
                // The clicked position indexes data, and that item's law id is passed to the
                // detail screen as "newLawId".
                intent.putExtra("newLawId", data.get(postion).getLawId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(newlawListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Besides restarting at page 1, a refresh re-enables the load-more that an empty
                // page may have disabled.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent, so initData's callbacks can roll it back if
                // the load fails.
                pageNumber++;
                initData();
            }
        });

        // 顶部按钮列表
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(getActivity());
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTopBtn.setLayoutManager(topLayoutManager);
        newLawHeadBtnAdapter = new NewLawHeadBtnAdapter(getActivity(), topBtnBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int postion) {
                // Keeps a single selection: every flag is cleared before the tapped button is
                // marked.
                for (int i = 0; i < topBtnBeans.size(); i++) {
                    topBtnBeans.get(i).setSelect(false);
                }
                NewsIndustryListVO.BodyBean bodyBean = topBtnBeans.get(postion);
                bodyBean.setSelect(true);
                industryId = String.valueOf(bodyBean.getIndustryId());
                newLawHeadBtnAdapter.notifyDataSetChanged();
                // Reloads page 1 for the new industry. Because pageNumber becomes 1, an in-flight
                // reply for any other page is dropped by the page check in initData.
                recyclerview.refresh();
            }
        });
        rcTopBtn.setAdapter(newLawHeadBtnAdapter);

    }

    /**
     * The two strings travel in the argument bundle, so they are still there when the system
     * recreates the fragment, and onCreate reads them back.
     */
    public static MainRecommendNewlawListFragment newInstance(String param1, String param2) {
        MainRecommendNewlawListFragment fragment = new MainRecommendNewlawListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so inflation, binding and initUI run once per instance and
        // later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_recommend_newlaw_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 判断碎片对用户是否可见
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads the industries only on the first showing after BaseFragment's isInit is set.
        // Clearing isFrist keeps later showings from loading them again.
        if (!hidden) {
            if (isFrist && isInit) {
                initIndustryListData();
                isFrist = false;
            }
        }
    }

}
