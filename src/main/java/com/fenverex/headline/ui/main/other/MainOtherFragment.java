/*
 * Hosts the home screen's tab strip: a MagicIndicator title bar bound to a ViewPager whose six
 * pages are list fragments chosen by channel code. onCreateView inflates and binds the layout
 * once, then initUI sizes the status-bar spacer, wires the search box and the add button, and
 * calls editTagTop, which fills the shared channel list, builds one page per code through
 * createFragment and attaches the navigator. Other code relies on the channel order by index: the
 * analytics in onPageSelected, the title view kept at index 5, the page opened in onResume and the
 * item checked in onHiddenChanged. The add button runs a login check and, for a signed-in user,
 * loads the profile and shows HomeLawCaseBottomFragment; Otto bus events registered in onCreate
 * can rename the index-5 title.
 */
package com.fenverex.headline.ui.main.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.GetLocalNameEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.business.BusinessOpportunityFragment;
import com.fenverex.headline.ui.dynamic.DynamicMainListFragment;
import com.fenverex.headline.ui.lawcircle.HomeLawCaseBottomFragment;
import com.fenverex.headline.ui.lawnews.LawnewsMainListFragment;
import com.fenverex.headline.ui.legalcase.HotLegalcaseFragment;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseFragment;
import com.fenverex.headline.ui.newlaw.NewlawListFragment;
import com.fenverex.headline.ui.newslocal.NewsLocalListFragment;
import com.fenverex.headline.ui.point.PointMainListFragment;
import com.fenverex.headline.ui.recommend.MainRecommendListFragment;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.ui.special.SpecialMainFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.MainTagFragmentBean;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.widget.ScaleTransitionPagerTitleView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.IndustryChannelApi;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.Subscriber;

import app.stats.EventTracker;

import network.ApiClient;

import listener.ClickListenerWrapper;

import log.LogUtil;

public class MainOtherFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_search_main)
    TextView tvSearchMain;
    @BindView(R.id.ll_search_main)
    LinearLayout llSearchMain;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private IndustryChannelApi mainNewsApi;
    private String mParam1;
    private String mParam2;
    /**
     * Title view of the tab at index 5, captured in getTitleView; with the order set in editTagTop
     * this is the "lawreport" tab. onGetLocalName writes a city name into it, and it stays null
     * until the navigator has built its titles.
     */
    SimplePagerTitleView simplePagerTitleViewLocal;
    /**
     * Holds pages in the order addFragment was called, so a page's position equals its code's
     * position in channel.
     */
    private TabAdapter adapter;

    /**
     * Maps each channel code to its tab title and is shared by all instances, filled once in the
     * static block; createFragment reads titles here, so a code missing from it gets a null title.
     */
    private static Map<String, String> mapTitle = new HashMap<>();

    //获取分类列表
    List<String> channel = new ArrayList<>();

    /**
     * Compared with the "channelIds" extra in onActivityResult; a different value re-runs initUI.
     */
    private String channelIds = "";
    private boolean isFrist = true;

    static {
        mapTitle.put("recommend", "精选");
        mapTitle.put("business", "商机");
        mapTitle.put("lawnews", "法讯");
        mapTitle.put("newlaw", "新法");
        mapTitle.put("majorcase", "焦点");
        mapTitle.put("dynamic", "动态");
        mapTitle.put("special", "专题");
        mapTitle.put("hotlegal", "案例");
        mapTitle.put("lawreport", "观点");
        mapTitle.put("newslocal", "地方");
    }

    /**
     * Inflated root kept across view destruction so onCreateView can return it without inflating
     * again or re-running initUI.
     */
    private View view;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnAddLawCircle)
    ImageView btnAddLawCircle;
    /**
     * Dialog most recently shown by getUserInfo; each successful profile load replaces it.
     */
    private HomeLawCaseBottomFragment homeLawCaseBottomFragment;

    public MainOtherFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainOtherFragment.
     */
    public static MainOtherFragment newInstance(String param1, String param2) {
        MainOtherFragment fragment = new MainOtherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods get bus events
        // for the whole fragment lifetime, including while no view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call inflates, binds and builds the tabs; a call after onDestroyView
        // returns the cached view with its bindings and tabs as they were.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_other_main, container, false);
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
     * Builds the title and page pair for a channel code: the title comes from mapTitle, the page
     * from the matching factory. A code that matches no case falls to default and leaves the
     * fragment unset. Example: "lawreport" gives the title "观点" and a PointMainListFragment.
     */
    private MainTagFragmentBean createFragment(String code) {
        MainTagFragmentBean mainTagFragmentBean = new MainTagFragmentBean();
        mainTagFragmentBean.setTitleName(mapTitle.get(code));
        switch (code) {
            case "lawnews":
                mainTagFragmentBean.setFragment(LawnewsMainListFragment.newInstance("", ""));
                break;
            case "majorcase":
                mainTagFragmentBean.setFragment(MainMajorcaseFragment.newInstance("", ""));
                break;
            case "hotlegal":
                mainTagFragmentBean.setFragment(HotLegalcaseFragment.newInstance("", ""));
                break;
            case "newlaw":
                mainTagFragmentBean.setFragment(NewlawListFragment.newInstance("", ""));
                break;
            case "business":
                mainTagFragmentBean.setFragment(BusinessOpportunityFragment.newInstance("", ""));
                break;
            case "special":
                mainTagFragmentBean.setFragment(SpecialMainFragment.newInstance("", ""));
                break;
            case "dynamic":
                mainTagFragmentBean.setFragment(DynamicMainListFragment.newInstance());
                break;
            case "recommend":
                mainTagFragmentBean.setFragment(MainRecommendListFragment.newInstance("", ""));
                break;
            case "newslocal":
                mainTagFragmentBean.setFragment(NewsLocalListFragment.newInstance("", ""));
                break;
            case "lawreport":
                mainTagFragmentBean.setFragment(PointMainListFragment.newInstance("", ""));
                break;
            default:
                break;
        }
        return mainTagFragmentBean;
    }


    private void initUI() {

        // Makes the spacer exactly as tall as the device status bar so the search row and tabs sit
        // below it; the existing layout params are changed in place.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(getActivity());
        mainNewsApi = initApi(IndustryChannelApi.class);
        // ViewPager keeps pages within 6 of the current one, and with six tabs that covers all of
        // them, so a swipe never destroys a page.
        viewpager.setOffscreenPageLimit(6);
        adapter = new TabAdapter(getChildFragmentManager());
        llSearchMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TCAgentUtil.onEvent(getActivity(), "用户点击搜索", "首页列表页");
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // The current page index goes to SearchActivity as the "type" extra, for example 2
                // while the "lawnews" tab is showing.
                int currentItem = viewpager.getCurrentItem();
                intent.putExtra("type", currentItem);
                intent.putExtra("fromStr", "首页列表页");
                startActivity(intent);
            }
        });
        // The listener is wrapped in ClickListenerWrapper; showLogin then chooses between the
        // login screen and the profile flow.
        btnAddLawCircle.setOnClickListener(new ClickListenerWrapper(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogin();
            }
        }));
        editTagTop("");
    }

    /**
     * When isLoginNoStart returns false the user counts as not logged in and LoginActivity opens;
     * otherwise the profile is fetched. getUserInfo calls back into this method when the fetch
     * fails.
     */
    private void showLogin() {
        LogUtil.e("btnAddLawCircle onClick");
        if (!LoginCheckUtil.isLoginNoStart(getActivity())) {
            LoginActivity.Companion.startActivity(getActivity());
        } else {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // Shown before the request and dismissed in both onError and onNext; onCompleted does
        // nothing.
        dialog.show();
        ApiClient.getApi().getMyInfo()
                .subscribe(new Subscriber<MyInfoVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("Throwable " + e.getMessage());
                        dialog.dismiss();
                        // Drops the stored token and runs showLogin again, so the login check is
                        // repeated with the token gone.
                        PreferenceUtils.deleteParam("userToken");
                        showLogin();
                    }

                    @Override
                    public void onNext(MyInfoVO myInfoVO) {
                        dialog.dismiss();
                        // A null or unsuccessful response is handled like an error: the token is
                        // removed and the login check repeated.
                        if (myInfoVO == null || !myInfoVO.isSuccess()) {
                            PreferenceUtils.deleteParam("userToken");
                            showLogin();
                            LogUtil.e("myInfoVO null");
                            return;
                        }
                        // The response can arrive after the fragment has been detached, when no
                        // manager exists to show the dialog.
                        if (getFragmentManager() == null) {
                            return;
                        }
                        homeLawCaseBottomFragment = HomeLawCaseBottomFragment.newInstance(myInfoVO.getBody().getUserName(), myInfoVO.getBody().getDescription());
                        homeLawCaseBottomFragment.show(getFragmentManager(), "");
                    }
                });
    }

    /**
     * 设置顶部固定栏目及对应页面
     */
    private void editTagTop(String channelIds) {
        // Appends the six fixed codes, and their order sets each page's index: recommend 0,
        // business 1, lawnews 2, newlaw 3, dynamic 4, lawreport 5. onPageSelected, the index-5
        // check in getTitleView, onResume and onHiddenChanged all depend on this order.
        channel.add("recommend");
        channel.add("business");
        channel.add("lawnews");
        channel.add("newlaw");
        channel.add("dynamic");
        channel.add("lawreport");

        // Adds one page per code in list order, which keeps the adapter's positions in step with
        // channel.
        for (int i = 0; i < channel.size(); i++) {
            MainTagFragmentBean mainTagFragmentBean = getTabFragmentByString(channel.get(i));
            adapter.addFragment(mainTagFragmentBean.getFragment(), mainTagFragmentBean.getTitleName());
        }
        // Set after every fragment has been added, so the pager sees the full page count at once.
        viewpager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        //是否铺满屏幕
        commonNavigator.setAdjustMode(false);
        // When the title strip scrolls, the selected title is placed about a quarter of the way
        // across its width.
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from channel, so the number of titles follows the pages added above.
                return channel.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below, not at the
                // title's width; dip2px converts dp to pixels for the screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_ffffff));
                int dip = UIUtil.dip2px(context, 15.0);
                indicator.setLineWidth(dip);
                int dip1 = UIUtil.dip2px(context, 2.0);
                indicator.setLineHeight(dip1);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0f, true);
                // Gets the title by building a new bean through createFragment for the code at
                // this index and keeping only its title.
                simplePagerTitleView.setText(getTabFragmentByString(channel.get(index)).getTitleName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ffffff));
                // Normal and selected colours are both white, so the two states look the same in
                // colour.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_ffffff));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager, and ViewPagerHelper then moves the
                        // indicator to match.
                        viewpager.setCurrentItem(index);
                    }
                });
                int padding = UIUtil.dip2px(context, 12.0);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                // Keeps index 5 for onGetLocalName; each time the navigator builds titles this
                // field is replaced with the newest view.
                if (index == 5) {
                    simplePagerTitleViewLocal = simplePagerTitleView;
                }
                return simplePagerTitleView;
            }

        });
        // Overrides the false set above; true is the value in effect when setNavigator attaches
        // the navigator, so the titles share the full width.
        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the underline
        // and titles follow swipes.
        ViewPagerHelper.bind(tablayout, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each index reports the tab title at that position in channel; for example,
                // selecting page 3 logs "新法" and calls trackNewLawsTabClick. If channel is
                // reordered, these branches must be changed to match.
                if (i == 0) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "精选");
                    EventTracker.trackRecommendTabClick();
                } else if (i == 1) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "商机");
                    EventTracker.trackBusinessTabClick();
                } else if (i == 2) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "法讯");
                    EventTracker.trackNewsTabClick();
                } else if (i == 3) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "新法");
                    EventTracker.trackNewLawsTabClick();
                } else if (i == 4) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "动态");
                    EventTracker.trackFocusTabClick();
                } else if (i == 5) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户点击模块", "观点");
                    EventTracker.trackViewpointTabClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Thin alias for createFragment; each call builds a new bean and a new fragment.
     */
    private MainTagFragmentBean getTabFragmentByString(String s) {
        return createFragment(s);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is checked. The field starts as "", and a missing extra
        // gives null, which TextUtils.equals treats as different from "", so initUI runs in that
        // case too.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String channelIdNew = data.getStringExtra("channelIds");
            if (!TextUtils.equals(channelIdNew, channelIds)) {
                initUI();
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
    }


    @Subscribe
    public void onGetLocalName(GetLocalNameEvent getLocalNameEvent) {
        // Renames the index-5 title only after it exists, and only when the city name is non-empty
        // and differs from the current text.
        if (simplePagerTitleViewLocal != null && !TextUtils.isEmpty(getLocalNameEvent.cityName) && !TextUtils.equals(simplePagerTitleViewLocal.getText().toString(), getLocalNameEvent.cityName)) {
            simplePagerTitleViewLocal.setText(getLocalNameEvent.cityName);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A set isSyncing flag is used once: it is cleared, then the pager switches to page 1, the
        // "business" tab.
        if (MyApplication.isSyncing) {
            MyApplication.isSyncing = false;
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Position 5 holds the PointMainListFragment built for "lawreport"; when this fragment is
        // shown again and that page is visible to the user, isShowFollow is called on it.
        if (!hidden && adapter.getItem(5) != null && adapter.getItem(5) instanceof PointMainListFragment && adapter.getItem(5).getUserVisibleHint()) {
            ((PointMainListFragment) adapter.getItem(5)).isShowFollow();
        }
    }
}
