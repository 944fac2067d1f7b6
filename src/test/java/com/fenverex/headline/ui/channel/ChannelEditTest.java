/*
 * Robolectric tests of editing the signed-in user's channels. One edit is made in the 法讯 tab's
 * panel of MainDiscoverActivity, the other on ChannelActivity. Each test removes one channel and
 * then reads the user's channels back from the server through names(), checking the remaining
 * three in order. The first test also opens a new discover hub to show that the removed channel
 * stays out of the strip. The qualifiers fix a 360x640 dp screen, so the on-screen and width
 * checks are made against one size.
 */
package com.fenverex.headline.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawnewsMainListFragment;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.ui.wisdomsearch.Rows;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.IndustryChannelApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The user's channels, edited in the 法讯 tab's channel panel or on the channel screen, are sent as one list
 * and kept by the server in the order sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChannelEditTest {
    /**
     * Holds every activity built in a test; newsTab can add a second hub to the same test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void leave() {
        for (ActivityController<?> c : opened) {
            // An activity that is already destroyed is skipped, so destroy is not called on it a
            // second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aChannelTakenOutInTheNewsTabStaysOut() throws Exception {
        View news = newsTab();
        View strip = news.findViewById(R.id.rc_top_btn);
        Ui.waitFor("the user's channels", () -> Rows.withText(strip, "公司法务") != null);
        Ui.screenshot((android.app.Activity) news.getContext(), "news-channel-strip");
        // the strip shows several channels side by side, each whole
        for (String channel : new String[]{"公司法务", "知识产权", "劳动人事"}) {
            // Each channel's name must be fully on screen inside the strip; the channel is the
            // assertion message.
            assertTrue(channel, Ui.onScreen(Ui.findText(strip, channel)));
        }
        news.findViewById(R.id.iv_to_select_channel).performClick();
        RecyclerView grid = news.findViewById(R.id.recy);
        Ui.waitFor("the channel panel", () -> Ui.findText(grid, "编辑") != null);
        // Edit mode is expected to mark each removable channel with " ×" after its name, which is
        // the text the next steps click.
        Ui.findText(grid, "编辑").performClick();
        Ui.waitFor("the editable channels", () -> Ui.findText(grid, "公司法务 ×") != null);
        Ui.findText(grid, "公司法务 ×").performClick();
        // After 公司法务 is removed, the server must list the other three in their previous order.
        Ui.waitFor("the choice kept by the server", () -> names().equals(List.of("知识产权", "劳动人事", "新公司法专题")));

        // A fresh hub is opened so the strip is loaded again from the server, not from the edited
        // panel.
        View kept = newsTab().findViewById(R.id.rc_top_btn);
        Ui.waitFor("the kept channels", () -> Rows.withText(kept, "劳动人事") != null);
        assertNull(Rows.withText(kept, "公司法务"));
    }

    @Test
    public void theChannelScreenSavesOnLeavingAndCloses() throws Exception {
        ActivityController<ChannelActivity> c = Robolectric.buildActivity(ChannelActivity.class).setup();
        opened.add(c);
        ChannelActivity screen = c.get();
        Ui.waitFor("the channels", () -> Ui.findText(screen.mRecy, "编辑") != null && Ui.findText(screen.mRecy, "知识产权") != null);
        // the title on top of the grid; the longest channel's name whole inside its chip
        assertTrue(Ui.onScreen(screen.titleNameText) && bottom(screen.titleNameText) <= Ui.top(screen.mRecy));
        Ui.screenshot(screen, "channel-manager");
        TextView longest = Ui.findText(screen.mRecy, "新公司法专题");
        // The longest channel name must be on screen and not cut, in the sense of cut() below.
        assertTrue(Ui.onScreen(longest) && !cut(longest));
        Ui.findText(screen.mRecy, "编辑").performClick();
        Ui.waitFor("the editable channels", () -> Ui.findText(screen.mRecy, "知识产权 ×") != null);
        Ui.findText(screen.mRecy, "知识产权 ×").performClick();
        // Leaving through the back button is what saves the edit; the screen finishes only once it
        // has saved.
        screen.backBtn.performClick();
        Ui.waitFor("the screen closed once saved", screen::isFinishing);
        // Removing 知识产权 leaves the other three in their previous order.
        assertEquals(List.of("公司法务", "劳动人事", "新公司法专题"), names());
    }

    private static int bottom(View v) {
        // The bottom edge is the top plus the measured height.
        return Ui.top(v) + v.getHeight();
    }

    /** Whether a line of the text view's word runs past its width (the rest unseen). */
    private static boolean cut(TextView t) {
        // room is the width left for text after both total paddings. For example, 200 px minus 12
        // and 12 gives 176, and a line measured at 180 counts as cut.
        int room = t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight();
        for (int i = 0; i < t.getLayout().getLineCount(); i++) {
            if (t.getLayout().getLineWidth(i) > room) {
                return true;
            }
        }
        // A layout holding fewer characters than the text means the rest was dropped, as with an
        // ellipsis, even when every line fits.
        return t.getLayout().getText().length() < t.getText().length();
    }

    /** The 法讯 tab of a newly opened discover hub. */
    private View newsTab() {
        // Each call builds a new hub, adds it for teardown and selects pager page 2, the third
        // one.
        ActivityController<MainDiscoverActivity> c = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        opened.add(c);
        ((ViewPager) c.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        // The first LawnewsMainListFragment known to the manager is taken, and its view is created
        // only after the page is set up.
        Fragment tab = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LawnewsMainListFragment).findFirst().get();
        Ui.waitFor("the 法讯 tab", () -> tab.getView() != null);
        return tab.getView();
    }

    /** The user's channels as the server lists them. */
    private static List<String> names() {
        // The call is synchronous through execute(). An IOException is rethrown as an
        // AssertionError, so names() throws no checked exception and can be used inside the
        // lambdas above.
        try {
            List<String> names = new ArrayList<>();
            for (IndustryAndSpecialVTwoListVO.BodyBean b : RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(IndustryChannelApi.class)
                    .getUserRelatedIndustries().execute().body().getBody()) {
                names.add(b.getName());
            }
            return names;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
