package com.fenverex.headline.ui.lawnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The article's industry tag opens the news of that industry (the detail names its industries). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewsIndustryTagTest {
    private ActivityController<LawNewsDetailActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        screen.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void theIndustryTagOpensTheIndustrysNews() throws Exception {
        Accounts.logIn("13800138000", "123456");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LawNewsDetailActivity.class);
        open.putExtra("newsId", "n1");
        screen = Robolectric.buildActivity(LawNewsDetailActivity.class, open).setup();
        LawNewsDetailActivity detail = screen.get();
        // the more sheet's 刷新 loads the detail from the server
        Ui.touch(Ui.findText(detail.findViewById(R.id.rl_head_1), "更多"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.screenshot(detail, "news-more-sheet");
        // the sheet: the share targets, then the page's tools, then 取消
        assertTrue(Ui.top(Ui.findText(sheet, "微信")) < Ui.top(Ui.findText(sheet, "刷新")));
        assertTrue(Ui.top(Ui.findText(sheet, "刷新")) < Ui.top(Ui.findText(sheet, "取消")));
        // the detail is not loaded yet: 微信 then does nothing, and the sheet stays
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom_wechat).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom_refresh).performClick();
        Ui.waitFor("the article from the stand-in", () -> "最高法发布劳动争议典型案例".contentEquals(detail.tvNewsTitle.getText()));

        // the page's tag 劳动人事 (industry 3) calls the bridge, as its script does on a tap
        WebView web = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "viewHolder"), "viewWeb");
        Object page = shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        Method tag = page.getClass().getMethod("onIndustryClick", String.class);
        tag.setAccessible(true);
        tag.invoke(page, "3");
        Intent industry = shadowOf(detail).getNextStartedActivity();
        assertEquals(LawnewsIndustryListActivity.class.getName(), industry.getComponent().getClassName());
        assertEquals("3", industry.getStringExtra("industryId"));
        assertEquals("劳动人事", industry.getStringExtra("industryNameStr"));

        // the industry's news: 订阅 in its bar subscribes
        ActivityController<? extends Activity> list = Ui.controllerFor(industry).setup();
        try {
            LawnewsIndustryListActivity news = (LawnewsIndustryListActivity) list.get();
            Ui.waitFor("the subscription state", () -> news.shdzAdd.getDrawable() != null);
            Ui.screenshot(news, "industry_news");
            assertTrue(Ui.onScreen(Ui.findText(news.titleLayout, "订阅")));
            Drawable before = news.shdzAdd.getDrawable();
            Ui.touch(Ui.findText(news.titleLayout, "订阅"));
            Ui.waitFor("the subscription stored", () -> news.shdzAdd.getDrawable() != before);
            // and again cancels it, as the shared account had it (LawnewsFeedTest subscribes it afresh)
            Drawable subscribed = news.shdzAdd.getDrawable();
            Ui.touch(Ui.findText(news.titleLayout, "订阅"));
            Ui.waitFor("the subscription cancelled", () -> news.shdzAdd.getDrawable() != subscribed);
        } finally {
            list.pause().stop().destroy();
        }
    }
}
