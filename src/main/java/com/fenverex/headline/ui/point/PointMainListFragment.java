/*
 * Hosts two child fragments, a follow list and a recommend list, in fragment_container and
 * switches between them with two tab TextViews. The field index holds the tab being requested and
 * currentTabIndex the tab actually shown; every switch runs a hide/show transaction, then restyles
 * the tabs from index, then copies index into currentTabIndex. The recommend tab is selected when
 * the view is first built, and later calls pick the tab either from the login state and a server
 * check of followed public accounts, or from whether the follow list holds any items. isFrist and
 * isInit belong to BaseFragment, and this fragment also listens for LoginEvent on the Otto bus
 * between onCreate and onDestroy.
 */
package com.fenverex.headline.ui.point;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.HeadlineApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.PointMainCheckVO;
import com.squareup.otto.Subscribe;

import log.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

public class PointMainListFragment extends BaseFragment {

    /**
     * Bundle keys for the two strings passed to newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_my_follow)
    TextView tvMyFollow;
    @BindView(R.id.tv_my_recommend)
    TextView tvMyRecommend;

    /**
     * Both start at 0, which is TAB_FOLLOW, matching initUI adding the follow fragment before any
     * tab has been switched.
     */
    private int index;
    private int currentTabIndex;
    /**
     * Indexed by TAB_FOLLOW and TAB_RECOMMEND, so the array order must match those constants.
     */
    private Fragment[] fragments;
    private TextView[] buts;
    private int TAB_FOLLOW = 0, TAB_RECOMMEND = 1;
    /**
     * The inflated layout is kept so that a later onCreateView returns it unchanged and initUI
     * runs only once.
     */
    private View view;
    private PointFollowListFragment pointFollowListFragment;
    private PointRecommendListFragment pointRecommendListFragment;

    private HeadlineApi lawnewsApi;

    public PointMainListFragment() {
        // Required empty public constructor
    }

    public static PointMainListFragment newInstance(String param1, String param2) {
        PointMainListFragment fragment = new PointMainListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callers set this.index before calling, because the last step reads the field rather than the
     * parameter. For example, with follow shown and recommend tapped: index becomes 1, fragment 0
     * is hidden and fragment 1 is added if needed and shown, recommend turns bold, and
     * currentTabIndex becomes 1.
     */
    private void changeTab(int index) {

        clickTab(index);

        editTextViewStatus();

        currentTabIndex = this.index;
    }

    /**
     * Does nothing when the requested tab is already shown. If the retry also throws, this.index
     * falls back to currentTabIndex, so the styling that follows stays on the tab still visible.
     */
    private void clickTab(int index) {
        // Retried once if the first transaction attempt throws
        try {
            if (currentTabIndex != index) {
                FragmentTransaction trx = getChildFragmentManager().beginTransaction();
                trx.hide(fragments[this.currentTabIndex]);
                // A child fragment is added only the first time it is shown; later switches just
                // show or hide it.
                if (!fragments[index].isAdded()) {
                    trx.add(R.id.fragment_container, fragments[index]);
                }
                trx.show(fragments[index]);
                trx.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (currentTabIndex != index) {
                    FragmentTransaction trx = getChildFragmentManager().beginTransaction();
                    trx.hide(fragments[this.currentTabIndex]);
                    if (!fragments[index].isAdded()) {
                        trx.add(R.id.fragment_container, fragments[index]);
                    }
                    trx.show(fragments[index]);
                    trx.commit();
                }
            } catch (Exception retryException) {
                retryException.printStackTrace();
                this.index = this.currentTabIndex;
            }
        }
    }

    /**
     * The selected tab gets colorPrimary and bold, the other color_666666 and normal; an index
     * other than 0 or 1 leaves both unchanged.
     */
    private void editTextViewStatus() {
        if (this.index == TAB_FOLLOW) {
            tvMyFollow.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvMyRecommend.setTextColor(getResources().getColor(R.color.color_666666));

            tvMyFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvMyRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (this.index == TAB_RECOMMEND) {
            tvMyFollow.setTextColor(getResources().getColor(R.color.color_666666));
            tvMyRecommend.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvMyFollow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvMyRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Sets the requested tab directly and then runs the same three steps as changeTab, in the same
     * order.
     */
    private void initBtn(int index) {
        buts = new TextView[2];
        buts[TAB_FOLLOW] = tvMyFollow;
        buts[TAB_RECOMMEND] = tvMyRecommend;

        this.index = index;
        clickTab(this.index);
        editTextViewStatus();
        currentTabIndex = this.index;
    }

    /**
     * If LoginCheckUtil reports no login, the recommend tab is selected without a network call.
     * Otherwise the server check decides: a successful response with a true body selects follow
     * and a false body selects recommend. A failed or unsuccessful response leaves the current tab
     * in place.
     */
    private void initData() {

        if (!LoginCheckUtil.isLoginNoStart(getActivity())) {

            fragments = new Fragment[]{pointFollowListFragment, pointRecommendListFragment};

            initBtn(1);
            return;
        }

        requestEnqueue(lawnewsApi.checkFocusWxPublicList(), new ResponseCallback<PointMainCheckVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<PointMainCheckVO> call, Response<PointMainCheckVO> response) {

                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body() != null && response.body().isBody()) {

                        // Body true from checkFocusWxPublicList selects the follow tab.
                        initBtn(0);

                    } else {

                        initBtn(1);

                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        }, false);
    }

    /**
     * Must run after ButterKnife.bind, since it sets listeners on the bound tabs. The first
     * transaction adds only the follow fragment. The changeTab call at the end then hides follow
     * and adds and shows recommend, because currentTabIndex is still 0.
     */
    private void initUI() {

        lawnewsApi = initApi(HeadlineApi.class);
        pointFollowListFragment = PointFollowListFragment.newInstance("", "");
        pointRecommendListFragment = PointRecommendListFragment.newInstance("", "");

        fragments = new Fragment[]{pointFollowListFragment, pointRecommendListFragment};

        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, pointFollowListFragment)
                .hide(pointRecommendListFragment)
                .commitAllowingStateLoss();

        tvMyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = TAB_FOLLOW;
                changeTab(index);
            }
        });

        tvMyRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = TAB_RECOMMEND;
                changeTab(index);
            }
        });
        index = TAB_RECOMMEND;
        changeTab(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus stops delivering events once the fragment
        // is destroyed.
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
        // Only the first call inflates and binds; later calls return the cached view as it is.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_point_main_list, container, false);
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
    public void onHiddenChanged(boolean hidden) {
        LogUtil.e("PointMainListFragment hidden " + hidden);
        super.onHiddenChanged(hidden);
    }

    /**
     * Acts only while the fragment is marked visible to the user: an empty follow list selects
     * recommend, otherwise follow is selected.
     */
    public void isShowFollow() {
        if (getUserVisibleHint()) {
            if (pointFollowListFragment != null) {
                if (pointFollowListFragment.data.size() == 0) {
                    initBtn(1);
                } else {
                    initBtn(0);
                }
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Reloads only after the first load has already happened in setUserVisibleHint; before
        // that, the event is ignored.
        if (!isFrist) {
            initData();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume PointMainListFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the fragment becomes visible with isInit set, it clears isFrist and loads
        // data once. Every other call, including becoming hidden, refreshes the follow list and
        // picks the tab from its current size. The null check covers calls that arrive before
        // initUI has created the child fragments.
        if (isVisibleToUser && isFrist && isInit) {
            isFrist = false;
            initData();
            return;
        } else {
            if (pointFollowListFragment != null) {
                pointFollowListFragment.recyclerview.refresh();
                if (pointFollowListFragment.data.size() == 0) {
                    initBtn(1);
                } else {
                    initBtn(0);
                }
            }
        }
    }
}
