/*
 * Builds the circle screen: a ViewPager with two child pages, a MagicIndicator tab strip above it
 * and a search entry. onCreateView inflates the layout once, binds the fields with ButterKnife and
 * runs initUI. initUI sizes the status bar spacer, fills a TabAdapter with the page fragments, and
 * gives the indicator a CommonNavigator whose adapter builds one title view per entry in titles.
 * ViewPagerHelper.bind keeps the tab highlight in step with swipes, while tapping a title moves
 * the pager. newInstance stores two string arguments that onCreate reads back.
 */
package com.fenverex.headline.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.BarHeightUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 朋友圈
 * 页签动态与专栏两个
 */
public class CircleMainFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_search_main)
    TextView tvSearchMain;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Root view, kept in a field so that repeated onCreateView calls hand back the same tree.
     */
    private View view;

    private TabAdapter adapter;
    //自定义模块指示器
    private String[] titles = {"动态", "专栏"};
    private String mParam1;
    private String mParam2;

    private void initUI() {
        // The spacer takes the device status bar height, so the tabs and pages start below it.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(getActivity());

        // A limit of 3 is at least the page count, so every page stays alive instead of being
        // recreated when the user switches tabs.
        viewpager.setOffscreenPageLimit(3);
        //初始化tab牵引器
        adapter = new TabAdapter(getChildFragmentManager());
        // The loop index picks the fragment type and is also passed as its first argument, so page
        // order follows titles.
        for (int i = 0; i < titles.length; i++) {

            if (i == 0) {
                adapter.addFragment(CircleDynamicFragment.newInstance(String.valueOf(i), ""), titles[i]);
            } else if (i == 1) {
                adapter.addFragment(CircleSpecialFragment.newInstance(String.valueOf(i), ""), titles[i]);
            } else if (i == 2) {
                adapter.addFragment(CircleChatroomFragment.newInstance(String.valueOf(i), ""), titles[i]);

            }

        }
        viewpager.setAdapter(adapter);
        //初始化magict indicator模块指示器
        tablayout.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);//设置状态
        commonNavigator.setScrollPivotX(0.25f);//设置滚动状态
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles array, so it matches the number of pages added
                // above.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                //设置剪头的颜色
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                // Sizes are given in dp and converted to pixels for the current screen density,
                // giving a bar 15 dp wide and 3 dp high.
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(getResources().getColor(R.color.color_666666));
                titleView.setSelectedColor(getResources().getColor(R.color.color_262626));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; the indicator then follows through the
                        // ViewPagerHelper binding below.
                        viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // highlight as well.
        ViewPagerHelper.bind(tablayout, viewpager);
        tvSearchMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fragment itself only offers startActivity with an Intent, so this class-taking
                // call comes from BaseFragment.
                startActivity(SearchActivity.class);
            }
        });

    }

    public static CircleMainFragment newInstance(String param1, String param2) {
        CircleMainFragment fragment = new CircleMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; the two fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        if (view == null) {
            // Inflation happens only on the first call; later calls return the kept tree without
            // binding or initialising again.
            view = inflater.inflate(R.layout.fragment_circle_main, container, false);
            // Binding has to come before initUI, which reads the bound fields.
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
