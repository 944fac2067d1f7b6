/*
 * Loads law reports page by page from HeadlineApi.getLawsReports into an XRecyclerView.
 * Pull-to-refresh resets to page 1 and turns load-more back on, and load-more advances the page
 * number first. A page-1 response replaces the list, later pages are appended, and an empty page
 * turns load-more off. A failed later page steps the counter back, but only if no other request
 * has changed it since. The first load runs at view creation when param1 is "0", and otherwise on
 * the first time the fragment becomes visible.
 */
package com.fenverex.headline.ui.lawreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.LawsReportListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import callback.ResponseCallback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class LawReportListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    /**
     * Assigned in initUI(), so it is only usable after the view has been created.
     */
    private HeadlineApi lawnewsApi;
    private LawReportListAdapter lawReportListAdapter;
    /**
     * The page most recently requested; it starts at 1, and refresh sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place
     * (clear/addAll) and never reassigned.
     */
    private List<LawsReportListVO.BodyBean> data = new ArrayList<>();

    private void initData() {
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("pageNo", pageNumber);
        // The page is captured at send time because pageNumber can move before the reply. For
        // example, a load-more for page 3 fails after a refresh has reset the counter to 1: 1 !=
        // 3, so the counter is not pushed down to 0.
        final int requestPage = pageNumber;

        requestEnqueue(lawnewsApi.getLawsReports(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<LawsReportListVO>() {
            @Override
            public void onResponse(Call<LawsReportListVO> call, Response<LawsReportListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (requestPage == 1) {
                            // Only page 1 clears the list, which makes a refresh replace the old
                            // rows while later pages append.
                            data.clear();
                        }
                        data.addAll(response.body().getBody());
                        lawReportListAdapter.notifyDataSetChanged();

                        // An empty page stops further load-more requests until onRefresh turns the
                        // feature on again.
                        if (response.body().getBody().size()==0){
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (requestPage > 1 && pageNumber == requestPage) {
                        pageNumber--;
                    }
                } else if (requestPage > 1 && pageNumber == requestPage) {
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (requestPage > 1 && pageNumber == requestPage) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // The same request serves both refresh and load-more, so both indicators are
                // ended. The null check covers the case where the bound view field has been
                // cleared.
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        lawReportListAdapter = new LawReportListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {

                // The position comes from the adapter's bind, so it indexes the same shared list;
                // the report's id is passed on to open it.
                BillFileActivity.startActivity(getActivity(),data.get(pos).getReportId(),null,false);
            }
        });
        recyclerview.setAdapter(lawReportListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and turning load-more back on undoes the earlier empty-page
                // stop.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();

            }

            @Override
            public void onLoadMore() {
                // The number advances before the request and is stepped back if the request fails.
                pageNumber++;
                initData();
            }
        });

        // With param1 "0" the list loads as soon as the view exists, and isFrist is cleared so the
        // visibility callback below does not load it a second time.
        if (TextUtils.equals(mParam1, "0")) {
            recyclerview.refresh();
            isFrist = false;
        }
    }


    /**
     * The parameters travel in the arguments Bundle, which the framework restores when it
     * recreates the fragment; onCreate reads them back.
     */
    public static LawReportListFragment newInstance(String param1, String param2) {
        LawReportListFragment fragment = new LawReportListFragment();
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

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a later onCreateView returns the same view and skips
        // binding and initUI(), which keeps the adapter, the list and the page counter.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_law_report_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load on becoming visible requires both flags. Clearing isFrist means later
        // visibility changes do not reload.
        if (isVisibleToUser && isFrist && isInit) {
            recyclerview.refresh();
            isFrist = false;
        }
    }

}
