/*
 * One new user goes through the history screen twice against the test backend. First the screen is
 * built and polled until its empty-state view is visible, then destroyed. Article n1 is then
 * fetched through the news API, and a second screen is polled until that article's title is
 * listed. Tapping 清空 and confirming the dialog must bring the empty state back. The collect API's
 * history list, read straight from the server, must then hold no items.
 */
package com.fenverex.headline.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.CollectApi;
import api.HeadlineApi;
import app.http.RetrofitClient;

/** A new user's history is empty; an article read is listed; clearing it empties the list on the server too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyHistoryListActivityTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<MyHistoryListActivity> screen;

    @After
    public void leave() {
        // The field is still null if the test failed before any screen was built, and the check
        // avoids a second error on top of that failure.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void readArticleIsListedAndClearingReachesTheServer() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("136"), null);
        screen = Robolectric.buildActivity(MyHistoryListActivity.class).setup();
        MyHistoryListActivity empty = screen.get();
        Ui.waitFor("the empty state", () -> empty.llNoneData.getVisibility() == View.VISIBLE);
        // The empty screen is destroyed here and the field is reused for the second screen, which
        // leave() then destroys.
        screen.pause().stop().destroy();

        HeadlineApi news = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class);
        assertTrue(news.getNewsDetail("n1").execute().body().isSuccess()); // the user reads an article
        screen = Robolectric.buildActivity(MyHistoryListActivity.class).setup();
        MyHistoryListActivity history = screen.get();
        Ui.waitFor("the article in the history", () -> Ui.findText(history.rvListCollect, "最高法发布劳动争议典型案例") != null);

        Ui.screenshot(history, "history");
        Ui.touch(Ui.findText(history.getWindow().getDecorView(), "清空")); // the bar's 清空
        // Confirms the clear through the submit button of the newest dialog, which is the one 清空
        // just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Ui.waitFor("the empty state", () -> history.llNoneData.getVisibility() == View.VISIBLE);
        CollectApi collect = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(CollectApi.class);
        // Reading the history back from the server shows the clear was sent to it, not just
        // applied to the list on screen.
        assertEquals(0, collect.listHistory().execute().body().getBody().size());
    }
}
