/*
 * Shows a list of special items in an XRecyclerView with the shared header animation. The first
 * time the fragment becomes visible, through either the pager hint or a hidden-state change, it
 * calls refresh on the list. Both triggers share BaseFragment's isFrist flag, so only the first of
 * them acts. initData fetches the whole list in one reply, replaces the rows on page 1 and turns
 * off load-more.
 */
package com.fenverex.headline.ui.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.MainRecommendListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.RecommendApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainRecommendSpecialListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private RecommendApi mainRecommendApi;
    private MainRecommendListAdapter mainRecommendListAdapter;
    private int pageNumber = 1;
    /**
     * Backing list for mainRecommendListAdapter. A page-1 reply clears it before the new rows are
     * added.
     */
    private List<MainRecommendListVO.BodyBean> data = new ArrayList<>();

    /**
     * Writes the page into PageUtils' shared base map, then requests the special list, which takes
     * no arguments.
     */
    private void initData() {
        PageUtils.getBaseMap().put("pageNo", pageNumber);
        requestEnqueue(mainRecommendApi.getSpecialList(), new ResponseCallback<MainRecommendListVO>() {
            @Override
            public void onResponse(Call<MainRecommendListVO> call, Response<MainRecommendListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // While pageNumber is 1, every successful reply replaces the previous rows
                    // instead of stacking onto them.
                    if (pageNumber == 1) data.clear();

                    data.addAll(response.body().getBody());
                    mainRecommendListAdapter.notifyDataSetChanged();
                    // Any successful reply turns load-more off, so the list is treated as one
                    // complete page.
                    recyclerview.setLoadingMoreEnabled(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable param) {
            }

            @Override
            public void onFinal() {

                if (null !=recyclerview){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();//必须判断非空
                }
            }
        }, false);
    }

    /**
     * Creates the API client and sets the layout and header animation. It needs the bound
     * recyclerview, so it runs after ButterKnife.bind.
     */
    private void initUI() {
        mainRecommendApi = initApi(RecommendApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

    }

    public static MainRecommendSpecialListFragment newInstance(String param1, String param2) {
        MainRecommendSpecialListFragment fragment = new MainRecommendSpecialListFragment();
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
        // The inflated view is cached, so binding and initUI happen once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_recommend_special_list, container, false);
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
        // The first time the fragment is visible inside a pager and BaseFragment's isInit is set,
        // this refreshes the list once. Clearing isFrist also stops onHiddenChanged from repeating
        // the refresh.
        if (isVisibleToUser) {
            if (isFrist && isInit) {
                recyclerview.refresh();
                isFrist = false;
            }
        }
    }

    /**
     * 判断碎片对用户是否可见
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Same one-time refresh for show and hide switching. Whichever trigger fires first
            // clears isFrist for both.
            if (isFrist && isInit) {
                recyclerview.refresh();
                isFrist = false;
            }
        }
    }

}
