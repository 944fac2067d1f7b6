/*
 * Covers following viewpoint authors on the 观点 tab, page 5 of the discover hub. A freshly
 * registered user starts with no follows, and following from a row switches that row to 已关注. The
 * follow is then confirmed through the server API, shown in 我的关注 for both authors, and mirrored on
 * the viewpoint's detail screen. Cancelling on the detail screen removes that author from 我的关注.
 * followed decides whether a row reads 已关注, and leave resets the static isCameraGranted flag that
 * screens in the hub may set.
 */
package com.fenverex.headline.ui.point;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.lawnews.LawnewsFeedTest;
import com.fenverex.headline.ui.main.MainDiscoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.HeadlineApi;
import app.http.RetrofitClient;

/** The 观点 tab lists the viewpoints; following an author is stored on the server and shown on the row, in 我的关注 and on the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PointFollowTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Assigned in the test; leave destroys it.
     */
    private ActivityController<MainDiscoverActivity> hub;

    @After
    public void leave() {
        hub.pause().stop().destroy();
        // isCameraGranted is static application state, so it is reset to keep it from carrying
        // into later tests.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void followingAnAuthorIsStored() throws Exception {
        // Registers and logs in a new user whose phone number is generated from the 135 prefix, so
        // the user follows no one at the start.
        Accounts.registerAndLogIn(Accounts.phone("135"), null);
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(5); // 观点
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PointMainListFragment).findFirst().get();
        Ui.waitFor("the viewpoints", () -> tab.getView() != null && Ui.findText(tab.getView(), "竞业限制协议的效力边界") != null);
        // row climbs from the title text to its list row, so the follow buttons are looked up
        // within that one viewpoint.
        View row = LawnewsFeedTest.row(Ui.findText(tab.getView(), "竞业限制协议的效力边界"));
        // one of 关注 / 已关注 shows: 关注 before following
        assertTrue(row.findViewById(R.id.tv_btn_follow).isShown());
        assertNull(Ui.findText(row, "已关注"));
        // (nothing draws the screen in a test, so the pager's scroll to the tab is run here as drawing would)
        View pager = hub.get().findViewById(R.id.viewpager);
        // computeScroll is repeated until the pager's scroll offset equals the tab's left edge,
        // meaning the 观点 page has scrolled into the window before the screenshot.
        Ui.waitFor("the 观点 tab on screen", () -> {
            pager.computeScroll();
            return pager.getScrollX() == tab.getView().getLeft() && Ui.onScreen(Ui.findText(tab.getView(), "竞业限制协议的效力边界"));
        });
        Ui.screenshot(hub.get(), "viewpoints-follow");
        // 我的关注, empty, offers authors to follow: 刷新, the authors, then 一键关注
        Ui.tap(Ui.findText(tab.getView(), "我的关注"));
        Ui.waitFor("the authors offered", () -> Ui.onScreen(Ui.findText(tab.getView(), "一键关注")));
        Ui.screenshot(hub.get(), "viewpoints-author-picks");
        // In the empty 我的关注 view, 刷新 must sit above 一键关注.
        assertTrue(Ui.top(Ui.findText(tab.getView(), "刷新")) < Ui.top(Ui.findText(tab.getView(), "一键关注")));
        Ui.tap(Ui.findText(tab.getView(), "推荐"));
        Ui.waitFor("the viewpoints again", () -> Ui.findText(tab.getView(), "竞业限制协议的效力边界") != null);
        LawnewsFeedTest.row(Ui.findText(tab.getView(), "竞业限制协议的效力边界")).findViewById(R.id.tv_btn_follow).performClick();
        // After the click, the row must show the cancel button and hide the follow button.
        Ui.waitFor("the row shows the author followed", () -> {
            View now = LawnewsFeedTest.row(Ui.findText(tab.getView(), "竞业限制协议的效力边界"));
            return now.findViewById(R.id.tv_btn_follow_cancel).getVisibility() == View.VISIBLE
                    && now.findViewById(R.id.tv_btn_follow).getVisibility() != View.VISIBLE;
        });
        // Queries the server through the app's own API client; a true body confirms the follow was
        // stored there and not only drawn.
        HeadlineApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class);
        assertTrue(api.checkFocusWxPublicList().execute().body().isBody());

        // After a second author, 我的关注 lists both, each row reading 已关注 from the server's answer
        LawnewsFeedTest.row(Ui.findText(tab.getView(), "新公司法下股东出资责任的变化")).findViewById(R.id.tv_btn_follow).performClick();
        Ui.tap(Ui.findText(tab.getView(), "我的关注"));
        Fragment followTab = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PointFollowListFragment).findFirst().get();
        // The 我的关注 fragment is a child of the 观点 tab. The test waits until it is neither hidden
        // nor off screen before reading its rows.
        Ui.waitFor("the 我的关注 tab", () -> !followTab.isHidden() && followTab.getView().isShown());
        View follows = followTab.getView();
        Ui.waitFor("我的关注 lists both authors as followed", () -> followed(follows, "竞业限制协议的效力边界") && followed(follows, "新公司法下股东出资责任的变化"));
        Ui.screenshot(hub.get(), "viewpoints-my-follows");

        // the viewpoint's detail reads 已关注 too; its 取消关注 turns it back, and 我的关注 drops the author
        Ui.drainStarted(hub.get());
        Ui.tap(Ui.findText(follows, "竞业限制协议的效力边界"));
        // The detail activity is built from that intent. The finally block destroys it even when a
        // wait fails.
        ActivityController<? extends Activity> detail = Ui.controllerFor(shadowOf(hub.get()).getNextStartedActivity()).setup();
        try {
            View header = detail.get().findViewById(R.id.clTop);
            Ui.waitFor("the detail reads 已关注", () -> header.findViewById(R.id.tv_btn_follow_cancel).isShown() && !header.findViewById(R.id.tvFollow).isShown());
            Ui.screenshot(detail.get(), "viewpoint-detail-followed");
            assertTrue(Ui.onScreen(Ui.findText(detail.get().findViewById(R.id.rl_head_1), "更多")));
            assertTrue(Ui.onScreen(Ui.findText(detail.get().findViewById(R.id.ll_bottom_layout), "点赞")));
            header.findViewById(R.id.tv_btn_follow_cancel).performClick();
            Ui.waitFor("the detail reads 关注 again", () -> header.findViewById(R.id.tvFollow).isShown());
            // Once the detail screen cancels the follow, 我的关注 must drop that title while the
            // second author still reads 已关注.
            Ui.waitFor("我的关注 keeps only the other author", () -> Ui.findText(follows, "竞业限制协议的效力边界") == null
                    && followed(follows, "新公司法下股东出资责任的变化"));
        } finally {
            detail.pause().stop().destroy();
        }
    }

    /** The row of the viewpoint with this title shows 已关注 and not 关注. */
    private static boolean followed(View list, String title) {
        // A title that is not in the list counts as not followed.
        TextView t = Ui.findText(list, title);
        if (t == null) return false;
        View row = LawnewsFeedTest.row(t);
        return row.findViewById(R.id.tv_btn_follow_cancel).isShown() && !row.findViewById(R.id.tv_btn_follow).isShown();
    }
}
