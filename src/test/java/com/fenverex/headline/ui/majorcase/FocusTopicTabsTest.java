package com.fenverex.headline.ui.majorcase;

import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawnewsFeedTest;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A focus topic, opened as the 精选 banner opens it, shows its four tabs, each with the server's items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FocusTopicTabsTest {
    private ActivityController<MainMajorcaseMoreDetailActivity> topic;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        topic.pause().stop().destroy();
    }

    @Test
    public void theTopicShowsItsFourTabs() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MainMajorcaseMoreDetailActivity.class);
        open.putExtra("hotNewsId", "fm1");
        open.putExtra("hotNewsName", "外卖骑手劳动关系认定");
        open.putExtra("hotNewsContent", "平台用工劳动关系如何认定");
        topic = Robolectric.buildActivity(MainMajorcaseMoreDetailActivity.class, open).setup();
        View root = topic.get().getWindow().getDecorView();
        Ui.waitFor("the four tabs", () -> Ui.findText(root, "新闻") != null && Ui.findText(root, "时间线") != null
                && Ui.findText(root, "观点") != null && Ui.findText(root, "法规") != null);
        Ui.waitFor("the news", () -> Ui.findText(root, "最高法发布劳动争议典型案例") != null);
        // (the pager is short in this layout, so the timeline's rows are read as its list binds them)
        Ui.waitFor("the timeline", () -> Rows.withText(root, "人社部等部门发布新就业形态劳动者权益保障意见，明确平台企业用工责任。") != null);
        Ui.waitFor("the viewpoint", () -> Ui.findText(root, "竞业限制协议的效力边界") != null);
        // the 观点 tab's rows offer no follow control: its adapter binds neither 关注 nor 已关注
        Ui.tap(Ui.findText(root, "观点"));
        View tab = Ui.shown(topic.get(), MajorcasePointFragment.class);
        // (nothing draws the screen in a test, so the pager's scroll to the tab is run here as drawing would)
        Ui.waitFor("the 观点 tab", () -> {
            ((View) tab.getParent()).computeScroll();
            return ((View) tab.getParent()).getScrollX() == tab.getLeft() && Ui.onScreen(Ui.findText(tab, "竞业限制协议的效力边界"));
        });
        View row = LawnewsFeedTest.row(Ui.findText(tab, "竞业限制协议的效力边界"));
        assertNull(Ui.findText(row, "关注"));
        assertNull(Ui.findText(row, "已关注"));
        Ui.screenshot(topic.get(), "focus-topic-viewpoints");
        Ui.waitFor("the law", () -> Ui.findText(root, "中华人民共和国劳动合同法") != null);
    }

}
