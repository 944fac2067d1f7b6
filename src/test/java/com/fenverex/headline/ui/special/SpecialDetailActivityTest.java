package com.fenverex.headline.ui.special;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawnewsFeedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A special topic opened as the 精选 banner and the 综合 search results open it (extra bigSpecialId; the
 * topic list SpecialMainFragment itself is hosted by no screen) shows its title and tabs from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SpecialDetailActivityTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<SpecialDetailActivity> screen;

    @After
    public void leave() {
        screen.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicShowsItsTitleAndTabs() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SpecialDetailActivity.class);
        open.putExtra("bigSpecialId", "sp1");
        screen = Robolectric.buildActivity(SpecialDetailActivity.class, open).setup();
        Ui.waitFor("the topic and its tabs", () -> Ui.findText(screen.get().getWindow().getDecorView(), "新公司法专题") != null
                && Ui.findText(screen.get().getWindow().getDecorView(), "时间线") != null);
        // the tabs' pager takes the height left under the topic's head
        assertTrue(screen.get().viewpager.getHeight() > 0);
        for (String word : new String[]{"返回", "搜索", "分享"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(screen.get().getWindow().getDecorView(), word)));
        }
        Ui.screenshot(screen.get(), "special_detail");
        // the 解读 tab's viewpoint rows offer no follow control: its adapter binds neither 关注 nor 已关注
        View root = screen.get().getWindow().getDecorView();
        Ui.tap(Ui.findText(root, "解读"));
        View tab = Ui.shown(screen.get(), SpecialNewsReadingFragment.class);
        // (nothing draws the screen in a test, so the pager's scroll to the tab is run here as drawing would)
        Ui.waitFor("the 解读 tab", () -> {
            screen.get().viewpager.computeScroll();
            return screen.get().viewpager.getScrollX() == tab.getLeft() && Ui.onScreen(Ui.findText(tab, "新公司法下股东出资责任的变化"));
        });
        View row = LawnewsFeedTest.row(Ui.findText(tab, "新公司法下股东出资责任的变化"));
        assertNull(Ui.findText(row, "关注"));
        assertNull(Ui.findText(row, "已关注"));
        Ui.screenshot(screen.get(), "special_reading");
        // the 时间线 tab: each event's date over its text
        Ui.tap(Ui.findText(root, "时间线"));
        View line = Ui.shown(screen.get(), SpecialTimeLineFragment.class);
        Ui.waitFor("the 时间线 tab", () -> {
            screen.get().viewpager.computeScroll();
            return screen.get().viewpager.getScrollX() == line.getLeft() && Ui.findContaining(line, "新公司法经") != null;
        });
        View event = LawnewsFeedTest.row(Ui.findContaining(line, "新公司法经"));
        View date = event.findViewById(R.id.tv_news_date_spe).isShown() ? event.findViewById(R.id.tv_news_date_spe) : event.findViewById(R.id.tv_news_date);
        assertTrue(date.isShown() && Ui.top(date) < Ui.top(event.findViewById(R.id.tv_news_content)));
        Ui.screenshot(screen.get(), "special_timeline");
    }

    @Test
    public void missingTopicShowsTheRetryAndSharesNothing() throws Exception {
        // a topic the server no longer has: it answers success:false with no body
        Accounts.oneKeyLogIn("135");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SpecialDetailActivity.class);
        open.putExtra("bigSpecialId", "sp-gone");
        screen = Robolectric.buildActivity(SpecialDetailActivity.class, open).setup();
        View root = screen.get().getWindow().getDecorView();
        Ui.waitFor("the error layout with its retry", () -> Ui.onScreen(Ui.findText(root, "重新加载")));
        assertFalse(screen.get().llContentShow.isShown());
        Ui.screenshot(screen.get(), "special_detail_missing");
        // the share sheet still opens from the bar; 微信 has no topic to share and must not crash
        Ui.tap(screen.get().ivShare);
        Dialog sheet = Ui.shownDialogWith("微信");
        assertNotNull(sheet);
        Ui.tap(Ui.findText(sheet.getWindow().getDecorView(), "微信"));
        Ui.waitFor("the sheet to stay", sheet::isShowing);
    }
}
