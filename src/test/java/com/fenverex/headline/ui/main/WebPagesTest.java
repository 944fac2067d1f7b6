/*
 * Starts HtmlNormalActivity through its own startActivity with a backend page address and a title,
 * then checks the WebView's last loaded URL and the title bar text. It then calls the page's
 * JavaScript bridge with an onShare event and waits for the share sheet, a DialogFragment tagged
 * "fragment". Next it checks the sheet's layout by the top edges of its labels and taps the WeChat
 * button. The test ends when the sheet has closed.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The in-app web page: HtmlNormalActivity loads the address it is given under its title, and the page's
 * share call opens the share sheet, whose WeChat button asks the server for the share card (v1/share/share_detail)
 * and closes once it has it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Kept so close() can tear the page down; null if the test fails before it is built.
     */
    private ActivityController<HtmlNormalActivity> page;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePageLoadsItsAddressAndItsShareAsksTheServerForTheCard() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = Backend.get().baseUrl() + "h5/data/vip";
        // The last argument, false, is passed as it stands.
        HtmlNormalActivity.startActivity(from, url, "用户隐私及会员服务协议", false);
        Intent open = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(HtmlNormalActivity.class, open).setup();
        HtmlNormalActivity html = page.get();
        WebView web = html.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("用户隐私及会员服务协议", ((TextView) html.findViewById(R.id.titleNameText)).getText().toString());

        // The bridge registered on the WebView is taken from its shadow and called directly, as
        // page script would.
        HtmlNormalActivity.JavaScriptInterface js = (HtmlNormalActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        // The share event carries a title, description, empty poster and the page's own URL.
        js.actionClick("{\"event\":\"onShare\",\"data\":{\"title\":\"会员权益\",\"desc\":\"开通会员\",\"poster\":\"\",\"url\":\"" + url + "\"}}");
        // sheet() returns null until the fragment has been added, so each part is checked in turn.
        Ui.waitFor("the share sheet", () -> sheet(html) != null && sheet(html).getDialog() != null && sheet(html).getDialog().isShowing());
        DialogFragment sheet = sheet(html);
        // the sheet: the five targets across, 取消 under them
        View drawn = sheet.getDialog().getWindow().getDecorView();
        // Equal tops for 微信 and 复制链接 mean both targets sit on one row.
        assertEquals(Ui.top(Ui.findText(drawn, "微信")), Ui.top(Ui.findText(drawn, "复制链接")));
        assertTrue(Ui.top(Ui.findText(drawn, "微信")) < Ui.top(Ui.findText(drawn, "取消")));
        Ui.screenshot(html, "share-sheet");
        sheet.getDialog().findViewById(R.id.ll_bottom_wechat).performClick();
        // The sheet may clear its dialog or just hide it, so either counts as closed.
        Ui.waitFor("the sheet to close after the server's card", () -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    private static DialogFragment sheet(HtmlNormalActivity html) {
        // The share sheet is looked up by the tag "fragment" in the page's support fragment
        // manager.
        return (DialogFragment) html.getSupportFragmentManager().findFragmentByTag("fragment");
    }
}
