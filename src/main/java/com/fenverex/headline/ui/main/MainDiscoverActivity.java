/*
 * Shows a pager of six content-channel fragments under a scrollable tab strip, with a back button,
 * a search entry and a button that checks login before opening a bottom dialog. onCreate sets the
 * layout, registers with the event bus and binds the views, then calls initView. initView builds a
 * fresh TabAdapter and calls editTagTop, which fills the channel key list in a fixed order,
 * creates a fragment and title per key, and attaches the tab navigator and page listener. The
 * list's order is shared by the adapter, the tab titles and the analytics, so their positions must
 * stay aligned.
 */
package com.fenverex.headline.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.GetLocalNameEvent;
import com.fenverex.headline.ui.BaseActivity;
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

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.stats.EventTracker;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.Subscriber;
import rx.Subscription;

import network.ApiClient;

import listener.ClickListenerWrapper;

public class MainDiscoverActivity extends BaseActivity {

    /**
     * Maps each channel key to its tab title. It holds ten keys while editTagTop uses six, and a
     * key missing here gives a null title.
     */
    private static Map<String, String> mapTitle = new HashMap<>();

    @BindView(R.id.discover_back_view)
    RelativeLayout backView;
    @BindView(R.id.tv_search_main)
    TextView tvSearchMain;
    @BindView(R.id.ll_search_main)
    LinearLayout llSearchMain;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private TabAdapter adapter;
    @BindView(R.id.btnAddLawCircle)
    ImageView btnAddLawCircle;

    private HomeLawCaseBottomFragment homeLawCaseBottomFragment;
    private Subscription myInfoSubscription;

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
     * Ordered channel keys; the index of a key here is also its page index in the ViewPager and
     * its title index in the tab strip.
     */
    List<String> channel = new ArrayList<>();

    /**
     * Compared with the channelIds extra of an activity result; it is never reassigned, so it
     * stays an empty string.
     */
    private String channelIds = "";
    /**
     * Set only when the navigator creates the title at index 5, so it stays null until the tab
     * strip has been built.
     */
    private SimplePagerTitleView simplePagerTitleViewLocal;          //获取定位后用来改变title

    /**
     * Builds a new bean on each call. The title comes from mapTitle and the fragment from the
     * matching case, created with two empty strings except for dynamic, which takes none. A key
     * with no case leaves the fragment unset.
     */
    private MainTagFragmentBean createFragment(String channel) {
        MainTagFragmentBean bean = new MainTagFragmentBean();
        bean.setTitleName(mapTitle.get(channel));
        switch (channel) {
            case "recommend":
                bean.setFragment(MainRecommendListFragment.newInstance("", ""));
                break;
            case "lawnews":
                bean.setFragment(LawnewsMainListFragment.newInstance("", ""));
                break;
            case "newlaw":
                bean.setFragment(NewlawListFragment.newInstance("", ""));
                break;
            case "business":
                bean.setFragment(BusinessOpportunityFragment.newInstance("", ""));
                break;
            case "majorcase":
                bean.setFragment(MainMajorcaseFragment.newInstance("", ""));
                break;
            case "special":
                bean.setFragment(SpecialMainFragment.newInstance("", ""));
                break;
            case "hotlegal":
                bean.setFragment(HotLegalcaseFragment.newInstance("", ""));
                break;
            case "lawreport":
                bean.setFragment(PointMainListFragment.newInstance("", ""));
                break;
            case "newslocal":
                bean.setFragment(NewsLocalListFragment.newInstance("", ""));
                break;
            case "dynamic":
                bean.setFragment(DynamicMainListFragment.newInstance());
                break;
        }

        return bean;
    }

    /**
     * 子频道逻辑
     */
    private void editTagTop(String intentData) {
        // Clearing first lets initView run again from onActivityResult without repeating keys; the
        // adapter is also new on each run, so it starts empty too.
        channel.clear();
        //顺序排好

        channel.add("recommend");
        // The order fixes the positions: 0 recommend, 1 business, 2 lawnews, 3 newlaw, 4 dynamic,
        // 5 lawreport. onPageSelected, onGetLocalName and onResume all depend on these positions.
        channel.add("business");
        channel.add("lawnews");
        channel.add("newlaw");
        channel.add("dynamic");

        channel.add("lawreport");

        // Fragments go into the adapter in list order, and the adapter is set on the pager only
        // after all six are in.
        for (int i = 0; i < channel.size(); i++) {
            MainTagFragmentBean mt = getTabFragmentByString(channel.get(i));
            adapter.addFragment(mt.getFragment(), mt.getTitleName());
        }
        viewpager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Overridden by the true set below before the navigator is attached, so true is the value
        // in force when the strip lays out its titles.
        commonNavigator.setAdjustMode(false);
        // Places the selected title about a quarter of the way across the strip when the strip
        // scrolls to it.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same list that filled the adapter, so tab count and page count match.
                return channel.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of the
                // title's width; the line is 2dp tall and white.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_ffffff));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 15));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0f, true);
                // The title is looked up through createFragment, which also builds a fragment that
                // is used here only for its name.
                simplePagerTitleView.setText(getTabFragmentByString(channel.get(index)).getTitleName());
                simplePagerTitleView.setTextSize(16);
                // Normal and selected colors are both white, so color alone does not mark the
                // current tab.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ffffff));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_ffffff));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                int padding = UIUtil.dip2px(context, 12);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);

                // Keeps the title at index 5 so onGetLocalName can change its text later; if
                // titles are created again, the newest one replaces it.
                if (index == 5) {
                    simplePagerTitleViewLocal = simplePagerTitleView;
                }
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdjustMode(true);

        tablayout.setNavigator(commonNavigator);

        // Every initView call adds a new ViewPagerHelper binding and page listener, so the old
        // ones are removed first; otherwise a rebuild would report each page change more than
        // once.
        viewpager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(tablayout, viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each known position sends one TCAgent event labeled with the tab title and one
            // EventTracker call; any position above 5 sends nothing.
            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    //精选
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","精选");
                    EventTracker.trackRecommendTabClick();
                }else if(position == 1){
                    //商机
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","商机");
                    EventTracker.trackBusinessTabClick();
                }else if(position == 2){
                    //法讯
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","法讯");
                    EventTracker.trackNewsTabClick();
                }else if(position == 3){
                    //新法
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","新法");
                    EventTracker.trackNewLawsTabClick();
                }else if(position == 4){
                    //动态
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","动态");
                    EventTracker.trackFocusTabClick();
                }else if(position == 5){
                    //观点
                    TCAgentUtil.onEvent(MainDiscoverActivity.this, "首页-用户点击模块","观点");
                    EventTracker.trackViewpointTabClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private MainTagFragmentBean getTabFragmentByString(String channel) {
        return createFragment(channel);
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MainDiscoverActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the tabs only for an OK result whose channelIds extra differs from the stored
        // empty string. A result carrying "a,b", or no extra at all (null), rebuilds; a result
        // carrying "" does not.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && !TextUtils.equals(data.getStringExtra("channelIds"), channelIds)) {
                initView();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_discover);
        // Registration happens before the views are bound, but onGetLocalName checks its title
        // view for null, so an early event does nothing.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        fullScreen();
        initView();
    }
    @Override
    public void onDestroy() {
        // Unregistering matches the registration in onCreate. The pending user-info request is
        // unsubscribed so its callbacks do not run after the activity is gone.
        BusProvider.getInstance().unregister(this);
        if (myInfoSubscription != null) {
            myInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
        // A limit of 6 on each side covers all six pages, so every fragment stays attached once
        // created.
        viewpager.setOffscreenPageLimit(6);
        adapter = new TabAdapter(getSupportFragmentManager());

        backView.setOnClickListener(view -> finish());

        llSearchMain.setOnClickListener(view -> {
            TCAgentUtil.onEvent(this,"用户点击搜索","首页列表页");
            Intent intent = new Intent(this, SearchActivity.class);
            // The current page index is passed as the search type.
            intent.putExtra("type", viewpager.getCurrentItem());
            intent.putExtra("fromStr","首页列表页");
            startActivity(intent);
        });
        btnAddLawCircle.setOnClickListener(new ClickListenerWrapper(v -> {
            showLogin();
        }));
        editTagTop("");
    }

    @Subscribe
    public void onGetLocalName(GetLocalNameEvent event) {
        // Renames the index-5 tab only when that title exists, the event carries a non-empty city
        // name, and the name differs from the shown text. An empty name, or the name already
        // shown, leaves the tab unchanged.
        if (simplePagerTitleViewLocal != null &&
                !TextUtils.isEmpty(event.cityName) &&
                !TextUtils.equals(simplePagerTitleViewLocal.getText().toString(), event.cityName)) {
            simplePagerTitleViewLocal.setText(event.cityName);
        }
    }

    private void showLogin() {
        // A user who is not logged in gets the login screen; a logged-in user triggers a profile
        // fetch, whose failure paths call back into this method.
        boolean isLogin = LoginCheckUtil.isLoginNoStart(this);
        if (!isLogin) {
            LoginActivity.Companion.startActivity(this);
        } else {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // The progress dialog stays up until onError or onNext dismisses it; onCompleted does
        // nothing.
        dialog.show();
        myInfoSubscription = ApiClient.getApi().getMyInfo().subscribe(new Subscriber<MyInfoVO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                PreferenceUtils.deleteParam("userToken");
                showLogin();
            }

            @Override
            public void onNext(MyInfoVO vo) {
                dialog.dismiss();
                // Only a non-null, successful response opens the dialog, built from the body's
                // user name and description; any other response is handled like an error.
                if (vo != null && vo.isSuccess()) {
                    homeLawCaseBottomFragment = HomeLawCaseBottomFragment.newInstance(vo.getBody().getUserName(),vo.getBody().getDescription());
                    homeLawCaseBottomFragment.show(getSupportFragmentManager(), "");
                } else {
                    PreferenceUtils.deleteParam("userToken");
                    showLogin();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before it is acted on, so the jump to page 1 (business) happens once
        // each time the flag is set.
        if (MyApplication.isSyncing) {
            MyApplication.isSyncing = false;
            viewpager.setCurrentItem(1);
        }
    }
}
