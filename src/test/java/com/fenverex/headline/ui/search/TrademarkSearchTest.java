/*
 * Opens the trademark results screen from the intent that SearchCommonResultActivity.startActivity
 * queues on a bare host activity. It then follows the keyword's own row into
 * SearchBrandDetailActivity and checks what a user with no membership is shown there. close()
 * destroys the detail first and then the results, skipping either one that stayed null.
 */
package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Trademark search (商标): the keyword lists the matching trademark from the server and a tapped one opens its
 * detail, where a non-member sees the basic sections and the members' notice instead of the registrant's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrademarkSearchTest {
    private ActivityController<SearchCommonResultActivity> results;
    private ActivityController<SearchBrandDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The array fixes the teardown order, detail before results; a null entry means the test
        // stopped before building that screen.
        for (ActivityController<?> c : new ActivityController<?>[]{detail, results}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void keywordListsTheTrademarkAndItsDetailStaysGatedForANonMember() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what MainWisdomSearchActivity.startNextActivity does for the 商标 tab
        SearchCommonResultActivity.startActivity(host, "法律头条", 24, "商标");
        results = Robolectric.buildActivity(SearchCommonResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        SearchCommonResultActivity screen = results.get();
        View list = screen.findViewById(R.id.search_common_content_list);
        // The keyword, 法律头条, is also the trademark's name, so the wait looks for a row carrying
        // that same text.
        Ui.waitFor("the trademark results", () -> Rows.withText(list, "法律头条") != null);

        Rows.withText(list, "法律头条").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchBrandDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(SearchBrandDetailActivity.class, next).setup();
        View content = detail.get().findViewById(R.id.search_common_detail_content);
        Ui.waitFor("the trademark's detail", () -> Rows.withText(content, "商标基本信息") != null);
        // The notice is waited for separately from the basic section, so the check below runs only
        // after both have appeared.
        Ui.waitFor("the members' notice", () -> Rows.withText(content, "您当前未付费，开通会员后可查看全部内容") != null);
        // This is checked last, once the notice is present, so the registrant's absence cannot
        // simply be a page that is still loading.
        assertNull("the registrant stays hidden", Rows.withText(content, "注册人信息"));
    }
}
