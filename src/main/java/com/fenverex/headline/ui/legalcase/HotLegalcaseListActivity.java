/*
 * Shows one hot case as three tabs in a ViewPager driven by a MagicIndicator tab strip: media
 * reports, views of all sides, and an interaction area. onCreate sets the layout, binds the views,
 * sets up the back button and calls initUI. initUI reads the titleStr and hotNewsId extras, builds
 * one fragment per tab with that id, and links the tab strip to the pager. The activity also
 * receives the result of a Weibo share. When the share completes, it shows a toast and posts a
 * WeiboShareSuccessEvent on the bus.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.WeiboShareSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.WbUtils;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.Date;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 热点案件列表页面
 */
public class HotLegalcaseListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    /**
     * Tab order here must match the fragment that initUI picks for each index, and the navigator
     * takes its tab count from this array's length.
     */
    private String[] titles = {"媒体报道", "各方观点", "互动专区"};
    private TabAdapter adapter;

    private void initUI() {
        String hotLegalcaseTitle = getIntent().getStringExtra("titleStr");
        titleNameText.setText(hotLegalcaseTitle);
        // The subtitle shows the date at the moment the screen opens, formatted by DateUtil, and
        // is not refreshed afterwards.
        titleNameBottomText.setText("实时更新于" + DateUtil.MESSAGE_DATE_FORMAT_NO_HOUR.format(new Date()));
        String legalcaseID = getIntent().getStringExtra("hotNewsId");
        // A limit of 3 with only three pages keeps every tab's fragment alive while switching
        // tabs.
        viewpager.setOffscreenPageLimit(3);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Each title needs a matching branch here. A title without one gets a tab in the strip but
        // no page in the pager.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                // All three fragments get the same case id, and an empty string as their second
                // argument.
                adapter.addFragment(HotLegalcaseListFragment.newInstance(legalcaseID, ""), titles[i]);
            } else if (i == 1) {
                adapter.addFragment(HotLegalcaseOpinionFragment.newInstance(legalcaseID, ""), titles[i]);
            } else if (i == 2) {
                adapter.addFragment(HotLegalcaseInteractFragment.newInstance(legalcaseID, ""), titles[i]);
            }
        }
        viewpager.setAdapter(adapter);
        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // Pivot used when the strip scrolls to the selected tab.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 15dp by 3dp line under the selected title, whatever
                // the title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_262626));

                simplePagerTitleView.setTextSize(14);
                // A tap on a title moves the pager; the ViewPagerHelper.bind call below carries
                // pager scrolls back to the strip.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the Weibo SDK, whatever its request code. Only a
        // completed share shows the toast and posts the event; errors and cancels do nothing.
        WbUtils.INSTANCE.getIWBAPI().doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                showToast("分享成功");
                // Lets other screens listening on the bus react to the finished share.
                BusProvider.getInstance().post(new WeiboShareSuccessEvent());
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_legalcase_list);
        // Views must be bound before initUI, which uses them straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
