/*
 * Shows a three-page full-screen guide in an XBanner, each page an image with a top and a bottom
 * caption, and then leads to the login screen. onCreate inflates the layout, binds the banner
 * field and then builds the pages. For each page, loadBanner fills the page view from its
 * LocalImageInfo model and uses the page index to choose whether the button or the skip link is
 * shown. Both controls open LoginActivity and finish this activity. onStart passes a fixed page
 * label to StringUtils each time the activity starts.
 */
package com.fenverex.headline.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.util.StringUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class SplashGuideActivity extends BaseActivity {
    @BindView(R.id.xbanner)
    XBanner mXBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the xbanner view in it;
        // initView runs last because it uses mXBanner, which is null until bound.
        setContentView(R.layout.activity_splash_guide);
        fullScreen();
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Each entry pairs a drawable with a top and a bottom caption; list order is page order,
        // so index 0 is the first page shown.
        List<LocalImageInfo> images = new ArrayList<>();
        images.add(new LocalImageInfo(R.mipmap.bg_splash_guide_1, "法律百科 智慧引擎", "海量数据、智能技术、全面知识"));
        images.add(new LocalImageInfo(R.mipmap.bg_splash_guide_2, "法律新闻 智能推荐", "海量数据、智能技术、全面知识"));
        images.add(new LocalImageInfo(R.mipmap.bg_splash_guide_3, "法律咨询 人机协同", "智能客服，机器人、专业律师同时在线"));
        // The custom page layout must contain the iv_img_banner, tv_top, tv_bottom, tv_skip and
        // btn views that loadBanner looks up by id.
        mXBanner.setBannerData(R.layout.layout_splash_guide_banner_custom, images);

        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.iv_img_banner);
                TextView topTV = view.findViewById(R.id.tv_top);
                TextView bottomTV = view.findViewById(R.id.tv_bottom);
                TextView skipTV = view.findViewById(R.id.tv_skip);
                Button button = view.findViewById(R.id.btn);
                LocalImageInfo localImageInfo = (LocalImageInfo) model;
                imageView.setImageResource(localImageInfo.getXBannerUrl());
                topTV.setText(localImageInfo.getTopStr());
                bottomTV.setText(localImageInfo.getBottomStr());
                // Index 2 is the last of the three pages, so only it shows the button and hides
                // skip; on pages 0 and 1 the button is INVISIBLE, keeping its space in the layout,
                // and skip is shown.
                if (position == 2) {
                    button.setVisibility(View.VISIBLE);
                    skipTV.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.INVISIBLE);
                    skipTV.setVisibility(View.VISIBLE);
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing right after starting login takes the guide off the back stack,
                        // so Back from the login screen does not return here.
                        LoginActivity.startActivity(SplashGuideActivity.this);
                        SplashGuideActivity.this.finish();
                    }
                });
                skipTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.startActivity(SplashGuideActivity.this);
                        SplashGuideActivity.this.finish();
                    }
                });
            }
        });
        mXBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    public class LocalImageInfo extends SimpleBannerInfo {
        @DrawableRes
        private int bannerRes;
        private String topStr;
        private String bottomStr;

        public LocalImageInfo(@DrawableRes int bannerRes, String topStr, String bottomStr) {
            this.bannerRes = bannerRes;
            this.topStr = topStr;
            this.bottomStr = bottomStr;
        }

        public String getBottomStr() {
            return bottomStr;
        }

        public String getTopStr() {
            return topStr;
        }

        public void setBottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
        }

        public void setTopStr(String topStr) {
            this.topStr = topStr;
        }

        @Override
        public Integer getXBannerUrl() {
            return bannerRes;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this,"引导页");
    }
}
