/*
 * A new user reads article n2 through the news API, and the history screen is built and polled
 * until that article's title shows in its list. The test then checks that the row's move icon and
 * its 移動-style label 移动 take up no space. Finally it taps the title and reads back the intent the
 * screen started. Backend.get() runs before the test, and leave() tears the screen down and resets
 * a static application flag.
 */
package com.fenverex.headline.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;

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

/** A row of the browsing history reopens the article it records. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowTest {
    /**
     * The history screen's controller, kept in a field so leave() can pause, stop and destroy it
     * after the test.
     */
    private ActivityController<MyHistoryListActivity> screen;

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
    @Config(qualifiers = "w360dp-h640dp")
    public void aHistoryRowReopensItsArticle() throws Exception {
        // The account is made before any server call, so the history read below belongs to this
        // freshly registered user.
        Accounts.registerAndLogIn(Accounts.phone("136"), null);
        HeadlineApi news = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class);
        assertTrue(news.getNewsDetail("n2").execute().body().isSuccess()); // the user reads an article
        screen = Robolectric.buildActivity(MyHistoryListActivity.class).setup();
        MyHistoryListActivity history = screen.get();
        // The list is filled asynchronously, so the test polls for the title instead of asserting
        // right after setup.
        Ui.waitFor("the article in the history", () -> Ui.findText(history.rvListCollect, "新公司法施行：注册资本认缴期限调整") != null);
        // the history lists an article in a collection folder's row but hides the row's move control: the word 移动 goes with it
        View move = history.rvListCollect.findViewById(R.id.iv_move);
        // The row holding the icon has a real height, so the zero sizes checked below come from
        // layout and not from a row still waiting to be measured.
        assertTrue(((View) move.getParent().getParent()).getHeight() > 0); // the row is laid out
        assertEquals(View.GONE, move.getVisibility());
        TextView word = (TextView) ((ViewGroup) move.getParent()).getChildAt(1);
        assertEquals("移动", word.getText().toString());
        // The label still holds 移动 but measures 0 by 0, so it is collapsed together with its
        // hidden icon.
        assertEquals(0, word.getWidth());
        assertEquals(0, word.getHeight());
        Ui.screenshot(history, "history-rows");
        Ui.tap(Ui.findText(history.rvListCollect, "新公司法施行：注册资本认缴期限调整"));
        // getNextStartedActivity hands back the intent the tap asked for without launching it, so
        // the target is checked by class name and by its newsId extra.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(LawNewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n2", open.getStringExtra("newsId"));
    }
}
