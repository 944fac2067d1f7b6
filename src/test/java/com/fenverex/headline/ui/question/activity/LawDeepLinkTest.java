package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.wisdomsearch.FreeSearchGateTest;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A shared law article's link (id and article index) opens the article from the server, through the shell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LawDeepLinkTest {
    /**
     * Null unless the test built it; close skips nulls, so a test that uses only one screen still
     * tears down cleanly.
     */
    private ActivityController<MainActivity> shell;
    private ActivityController<LawDetailActivity> article;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // article comes first so the screen started by the shell is destroyed before the shell.
        for (ActivityController<?> c : new ActivityController<?>[]{article, shell}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aSharedArticleLinkOpensTheArticle() throws Exception {
        // "137" plus the last eight digits of nanoTime, zero-padded: nanoTime ending in 00012345
        // gives "13700012345", eleven characters, so each run registers a different number.
        FreeSearchGateTest.register("137" + String.format("%08d", System.nanoTime() % 100_000_000L));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("headline://law?id=l1&articleIndex=0"));
        // setClass makes the view intent explicit, so it goes to MainActivity without any intent
        // filter being resolved.
        link.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        shell = Robolectric.buildActivity(MainActivity.class, link).setup();
        // peek leaves the intent queued, so getNextStartedActivity below takes the very intent
        // that matched.
        Ui.waitFor("the article screen", () -> shadowOf(shell.get()).peekNextStartedActivity() != null
                && LawDetailActivity.class.getName().equals(shadowOf(shell.get()).peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowOf(shell.get()).getNextStartedActivity();
        // LAW_ID carries the link's id value.
        assertEquals("l1", next.getStringExtra("LAW_ID"));

        article = Robolectric.buildActivity(LawDetailActivity.class, next).setup();
        View page = article.get().getWindow().getDecorView();
        Ui.waitFor("the article from the server", () -> Rows.withText(page,
                "当事人一方不履行合同义务或者履行合同义务不符合约定的，应当承担继续履行、采取补救措施或者赔偿损失等违约责任。") != null);
        // the header: the law's title first, then each value after its label
        View title = Ui.findText(page, "中华人民共和国民法典");
        View label = Ui.findText(page, "发布日期");
        View date = Ui.findText(page, "2020-05-28");
        assertTrue(Ui.onScreen(title) && Ui.onScreen(label) && Ui.onScreen(date));
        // Sharing a parent puts the label and its value in the same row container.
        assertTrue(Ui.top(title) < Ui.top(label) && label.getParent() == date.getParent());
        assertTrue(Ui.onScreen(Ui.findText(page, "发布机关")) && Ui.onScreen(Ui.findText(page, "全国人民代表大会")));
        Ui.screenshot(article.get(), "law-detail");
    }

    @Test
    public void aLinkToAnArticleTheLawNoLongerHasStillShowsTheLaw() throws Exception {
        FreeSearchGateTest.register("137" + String.format("%08d", System.nanoTime() % 100_000_000L));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LawDetailActivity.class);
        intent.putExtra("LAW_ID", "l1");
        // The index is passed as the string "999", an article number beyond those the law has.
        intent.putExtra("LAW_INDEX", "999");
        article = Robolectric.buildActivity(LawDetailActivity.class, intent).setup();
        View page = article.get().getWindow().getDecorView();
        // The wait is on the law's title rather than an article's text, since no article matches
        // the index.
        Ui.waitFor("the law from the server", () -> Ui.findText(page, "中华人民共和国民法典") != null);
        assertTrue(Ui.onScreen(Ui.findText(page, "中华人民共和国民法典")));
        assertTrue(Ui.onScreen(Ui.findText(page, "全国人民代表大会")));
    }

}
