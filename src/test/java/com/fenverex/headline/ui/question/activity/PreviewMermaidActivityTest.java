package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenverex.headline.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.fenverex.headline.R;

/**
 * The diagram preview (nothing in the tree starts it; opened here through its own start method):
 * one bar with 返回, 预览/代码, 复制 and 下载; the code tab lists the diagram's source lines, and once the page
 * has rendered, 复制 puts the source on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PreviewMermaidActivityTest {

    @Test
    public void codeTabListsTheSourceAndCopyTakesIt() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewMermaidActivity.startActivity(from, 1, "```mermaid\ngraph TD\nA-->B\n```");
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<PreviewMermaidActivity> screen = Robolectric.buildActivity(PreviewMermaidActivity.class, intent).setup();
        try {
            PreviewMermaidActivity preview = screen.get();
            View root = preview.findViewById(android.R.id.content);
            // the page has loaded: the web client renders, and two seconds on the preview is ready
            WebView web = preview.findViewById(R.id.mermaidWebView);
            shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/ai_mermaid.html");
            Ui.waitFor("the rendered page", () -> preview.getCanDownload() && !preview.dialog.isShowing());

            for (String word : new String[]{"返回", "预览", "代码", "复制", "下载"}) {
                assertEquals(word + " once", 1, count(root, word));
                assertTrue(word, Ui.onScreen(Ui.findText(root, word)));
            }
            Ui.waitFor("the source lines", () -> Ui.findText(root, "A-->B") != null);
            assertTrue(Ui.onScreen(Ui.findText(root, "graph TD")));
            Ui.screenshot(preview, "mermaid-preview-code");

            // a tap on the word falls through to the picture beneath it
            Ui.touch(Ui.findText(root, "复制"));
            assertEquals("源码已复制", ShadowToast.getTextOfLatestToast());
            ClipboardManager clipboard = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
            assertNotNull(clipboard.getPrimaryClip());
            assertEquals("graph TD\nA-->B\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** How many shown text views under root read the text. */
    private static int count(View root, String text) {
        if (root instanceof TextView) {
            return root.isShown() && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        }
        int n = 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }
}
