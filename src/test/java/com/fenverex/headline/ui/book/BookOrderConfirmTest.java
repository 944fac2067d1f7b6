/*
 * Follows a pay request from the lawyer's-letter WebView to BookOrderConfirmActivity using
 * Robolectric shadows. The JavaScript interface registered under "AndroidNativeApi" is taken from
 * the shadow WebView and called directly, and the intent it starts is built into a second
 * activity. The test then checks the URL the confirmation page loads, which embeds the logged-in
 * token, and compares the page's measured height with the window height minus the back bar. The
 * login must come first, because the expected URL reads LoginUtils.getToken().
 */
package com.fenverex.headline.ui.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.LoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lawyer's-letter page's pay call opens the order confirmation, whose page fills the screen under its back bar. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderConfirmTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<LawBookActivity> book;
    private ActivityController<BookOrderConfirmActivity> confirm;

    @After
    public void leave() {
        // Destroys the screens in the reverse of the order they were opened.
        confirm.pause().stop().destroy();
        book.pause().stop().destroy();
    }

    @Test
    public void pagesPayCallOpensTheConfirmationPage() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), null);
        // A bare Activity acts as the caller that LawBookActivity.startActivity starts from; the
        // intent it starts is then taken from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LawBookActivity.startActivity(from);
        book = Robolectric.buildActivity(LawBookActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        WebView letter = book.get().findViewById(R.id.law_book_web);

        // the H5 page calls the app's bridge when the user goes to pay
        ((LawBookActivity.JavaScriptInterface) shadowOf(letter).getJavascriptInterface("AndroidNativeApi")).lawyerLetterOrderPay();
        // The bridge may start the next screen asynchronously, so the test polls until an intent
        // is queued. peek leaves the intent queued for getNextStartedActivity on the next line.
        Ui.waitFor("the confirmation started", () -> shadowOf(book.get()).peekNextStartedActivity() != null);
        Intent open = shadowOf(book.get()).getNextStartedActivity();
        assertEquals(BookOrderConfirmActivity.class.getName(), open.getComponent().getClassName());
        confirm = Robolectric.buildActivity(BookOrderConfirmActivity.class, open).setup();

        WebView page = confirm.get().findViewById(R.id.book_order_confirm_web);
        // The expected URL is BASE_URL_BANNER plus the order-pay path, with the current token as
        // its query.
        assertEquals(Url.BASE_URL_BANNER + "h5/data/lawyers-letter/order-pay?token=" + LoginUtils.getToken(), shadowOf(page).getLastLoadedUrl());
        // the page takes the height left under the back bar (a web view draws nothing under Robolectric, so its measure is read)
        Ui.waitFor("the screen laid out", () -> page.isLaidOut());
        View bar = confirm.get().findViewById(R.id.book_order_confirm_back);
        // For example, a 640 px decor view with a 48 px bar leaves 592 px for the page.
        assertEquals(confirm.get().getWindow().getDecorView().getHeight() - bar.getHeight(), page.getMeasuredHeight());
        Ui.screenshot(confirm.get(), "book_order_confirm");
    }
}
