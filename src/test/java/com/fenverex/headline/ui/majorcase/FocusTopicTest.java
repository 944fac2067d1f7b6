/*
 * Builds the discover screen and waits for the focus topic to appear in the recommend tab's
 * banner. It clicks the banner page and checks the topic id in the launched intent. It then builds
 * the topic activity from that intent and waits for its news. The topic controller stays null
 * unless the test reaches it, which teardown checks. The screen-size qualifier is set on the test
 * method rather than the class.
 */
package com.fenverex.headline.ui.majorcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.ui.recommend.MainRecommendListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A focus topic in the 精选 tab's banner opens the topic with its news from the server. */
@RunWith(RobolectricTestRunner.class)
public class FocusTopicTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<MainDiscoverActivity> hub;
    private ActivityController<MainMajorcaseMoreDetailActivity> topic;

    @After
    public void leave() {
        if (topic != null) {
            topic.pause().stop().destroy();
        }
        hub.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerOpensTheTopicWithItsNews() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        // The recommend fragment must exist right after setup, since findFirst().get() throws
        // otherwise. Its view may still be null, which the next wait covers.
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainRecommendListFragment).findFirst().get();
        Ui.waitFor("the topic in the banner", () -> tab.getView() != null && Ui.findText(tab.getView(), "外卖骑手劳动关系认定") != null);
        View page = Ui.findText(tab.getView(), "外卖骑手劳动关系认定");
        // Climbs from the title to the page that is the ViewPager's direct child, which is the
        // view clicked.
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        page.performClick();
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(MainMajorcaseMoreDetailActivity.class.getName(), open.getComponent().getClassName());
        // The topic's id travels as the hotNewsId extra.
        assertEquals("fm1", open.getStringExtra("hotNewsId"));

        // Built from the captured intent, so the topic screen gets the extras the banner set.
        topic = Robolectric.buildActivity(MainMajorcaseMoreDetailActivity.class, open).setup();
        Ui.waitFor("the topic's news", () -> Ui.findText(topic.get().getWindow().getDecorView(), "最高法发布劳动争议典型案例") != null);
        Ui.screenshot(topic.get(), "focus_topic");
        for (String word : new String[]{"返回", "搜索", "分享"}) {
            // Each control's word is also the failure message.
            assertTrue(word, Ui.onScreen(Ui.findText(topic.get().getWindow().getDecorView(), word)));
        }
    }
}
