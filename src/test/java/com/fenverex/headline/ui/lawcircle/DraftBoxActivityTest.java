/*
 * These tests cover the article editor, the draft box and the article pages against the test
 * backend, each starting with a freshly registered account. start() records every controller it
 * builds so close() can destroy them all. fromSheet opens the hub's add sheet and returns the
 * intent an entry starts. Layout is checked by comparing Ui.top positions, and stored data is read
 * back through ApiClient and EditLawCaseInfoActivityTest.answer. The other tests cover comments,
 * deletion, offline failures, text split and joined around a picture, bullet HTML and the border
 * of an editor picture.
 */
package com.fenverex.headline.ui.lawcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.collect.CollectionsTest;
import com.fenverex.headline.ui.lawcircle.article.ArticleDetailActivity;
import com.fenverex.headline.ui.lawcircle.article.ArticleDiscussActivity;
import com.fenverex.headline.ui.lawcircle.article.ArticleEditText;
import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;
import com.fenverex.headline.ui.lawcircle.article.EditorImageView;
import com.fenverex.headline.ui.lawcircle.article.EditorView;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.vo.DraftBoxVO;
import com.fenverex.headline.vo.article.ArticleVO;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.NewsRequestHelper;
import app.databinding.ActivityArticleDetailBinding;
import app.databinding.EditArticleBinding;
import app.http.RetrofitClient;
import network.ApiClient;

/** An article written from the hub's add button is kept as a draft and listed in the draft box; publishing reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class DraftBoxActivityTest {
    /**
     * Holds every controller start() builds, in start order, so close() can destroy each one
     * whatever the test opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        MyApplication.isCameraGranted = false;
        // The static flag is reset first, so it is set back even if destroying a screen throws.
        for (ActivityController<?> s : screens) {
            s.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void articleLeftUnpublishedIsKeptAsDraftAndListed() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        MainDiscoverActivity hub = start(MainDiscoverActivity.class, null);
        EditArticleActivity writer = start(EditArticleActivity.class, fromSheet(hub, "写文章"));
        EditArticleBinding page = binding(writer);
        // The nanosecond suffix makes the title unique, so the lookups below find this draft and
        // not one left by an earlier run.
        String title = "劳动仲裁时效的起算" + System.nanoTime();
        page.titleEdit.setText(title);
        body(page).setText("仲裁时效自当事人知道或者应当知道其权利被侵害之日起计算。");
        // the title stands above the body, which wraps inside the screen and shows all its lines
        EditText text = body(page);
        // The check waits for a finished layout with the body wrapped onto more than one line, so
        // the height check below measures real lines.
        Ui.waitFor("the body laid out", () -> !text.isLayoutRequested() && text.getLineCount() > 1);
        // A height of at least lines times line height means no line is cut off; for example, 2
        // lines of 20 px need at least 40 px.
        assertTrue(Ui.top(page.titleEdit) < Ui.top(text) && Ui.onScreen(text)
                && text.getHeight() >= text.getLineCount() * text.getLineHeight());
        Ui.screenshot(writer, "edit-article");

        // leaving with text asks; "退出发表" keeps it in the draft box
        writer.onBackPressed();
        Ui.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出发表").performClick();
        // The dialog choice closes the editor, and isFinishing is the sign that leaving went
        // through.
        Ui.waitFor("the draft saved", writer::isFinishing);

        // The same hub is reused, and fromSheet's one-second wait lets its add button take a
        // second tap.
        DraftBoxActivity box = start(DraftBoxActivity.class, fromSheet(hub, "草稿箱"));
        Ui.waitFor("the draft listed", () -> Ui.findText(box.getWindow().getDecorView(), title) != null);
        // the title bar is one row at the top: 返回, 草稿箱 and 管理 above the first draft
        View draft = Ui.findText(box.getWindow().getDecorView(), title);
        for (String word : new String[]{"返回", "草稿箱", "管理"}) {
            View bar = Ui.findText(box.getWindow().getDecorView(), word);
            // Each bar word must be on screen and end no lower than the first draft's top; the
            // word is the failure message, to tell which one failed.
            assertTrue(word, Ui.onScreen(bar) && bottom(bar) <= Ui.top(draft));
        }
        Ui.screenshot(box, "draft-box");
        // The server's draft list confirms the draft was stored and not only shown, with this
        // title as the first entry.
        List<DraftBoxVO> stored = EditLawCaseInfoActivityTest.answer(
                ApiClient.getService().listDrafts(NewsRequestHelper.toJsonBody(new HashMap<String, Object>()))).getObj().getDatas();
        assertEquals(title, stored.get(0).getTitle());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void articleIsPublishedOnlyWithTitleAndReachesTheServer() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        // A portrait URL is saved on the user before publishing, so the article page has an author
        // picture to load.
        HashMap<String, Object> head = new HashMap<>();
        head.put("portrait", Url.BASE_URL + "head.png");
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class).saveUserInfo(NewsRequestHelper.toJsonBody(head)).execute();
        MainDiscoverActivity hub = start(MainDiscoverActivity.class, null);
        EditArticleActivity writer = start(EditArticleActivity.class, fromSheet(hub, "写文章"));
        EditArticleBinding page = binding(writer);
        body(page).setText("用人单位未签书面劳动合同的二倍工资问题。");
        // With body text but no title, publishing is disabled; setting the title at 579 enables
        // it.
        assertFalse(page.includedBar.publishButton.isEnabled());

        String title = "二倍工资的计算" + System.nanoTime();
        page.titleEdit.setText(title);
        assertTrue(page.includedBar.publishButton.isEnabled());
        page.includedBar.publishButton.performClick();
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity can
        // take it on the next line.
        Ui.waitFor("the published article", () -> shadowOf(writer).peekNextStartedActivity() != null);
        Intent detail = shadowOf(writer).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        List<ArticleVO> mine = EditLawCaseInfoActivityTest.answer(
                ApiClient.getService().getArticleList(NewsRequestHelper.toJsonBody(new HashMap<String, Object>()))).getObj().getDatas();
        assertEquals(title, mine.get(0).getTitle());

        // the article's page: the title bar (返回) above the article's title, 点赞 and 收藏 in the bottom bar;
        // a sent comment is listed with its 回复
        ArticleDetailActivity article = start(ArticleDetailActivity.class, detail);
        View shown = article.getWindow().getDecorView();
        Ui.waitFor("the article", () -> Ui.findText(shown, title) != null);
        View back = Ui.findText(shown, "返回");
        assertTrue(Ui.onScreen(back) && Ui.top(back) < Ui.top(Ui.findText(shown, title)));
        for (String word : new String[]{"点赞", "收藏", "写评论"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(shown, word)));
        }
        Ui.screenshot(article, "article-detail");
        // the author's picture is loaded from the portrait (loading it shows the default head till it comes)
        assertEquals(R.drawable.uc_user_default_image, shadowOf(DraftBoxActivityTest.<ActivityArticleDetailBinding>binding(article).ivAvatar.getDrawable()).getCreatedFromResId());
        // 收藏 into the user's one folder: the picture turns to the collected one
        ImageView collect = article.findViewById(R.id.iv_news_collect);
        // Collecting is driven by a helper from the collections tests, which puts the article into
        // a new folder.
        CollectionsTest.collectIntoANewFolder(article, collect);
        Ui.waitFor("the 已收藏 notice gone", () -> Ui.shownDialogWith("已收藏") == null);
        // getCreatedFromResId names the resource the drawable was made from, which shows the icon
        // switched to the collected picture.
        assertEquals(R.mipmap.icon_shoucang_press, shadowOf(collect.getDrawable()).getCreatedFromResId());
        Ui.screenshot(article, "article-detail-collected");
        Ui.tap(Ui.findText(shown, "写评论"));
        // The comment box is a fragment added under the tag "fragment", and its presence means the
        // box is open.
        Ui.waitFor("the comment box", () -> article.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        EditLawCaseInfoActivityTest.comment(article, "二倍工资以十一个月为限");
        // Waits both for the list to be scrolled to its end and for 回复 to appear, so the new
        // comment is in view.
        Ui.waitFor("the comment's 回复", () -> EditLawCaseInfoActivityTest.scrolledToEnd(article) && Ui.findText(shown, "回复") != null);
        // A width above 0 shows 回复 is laid out and not collapsed.
        assertTrue(Ui.findText(shown, "回复").getWidth() > 0);
        assertTrue(Ui.onScreen(Ui.findText(shown, "二倍工资以十一个月为限")));
        Ui.screenshot(article, "article-detail-comment");

        // a reply through 回复; the comment then offers its replies' page: 返回 and its title on top, 写评论 and 点赞 below
        Ui.tap(Ui.findText(shown, "回复"));
        Ui.waitFor("the reply box", () -> article.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        EditLawCaseInfoActivityTest.comment(article, "同意");
        // One reply gives the link its count of 1.
        Ui.waitFor("the replies' link", () -> Ui.findText(shown, "查看全部1条回复 >") != null);
        Ui.tap(Ui.findText(shown, "查看全部1条回复 >"));
        ArticleDiscussActivity replies = start(ArticleDiscussActivity.class, shadowOf(article).getNextStartedActivity());
        View repliesShown = replies.getWindow().getDecorView();
        Ui.waitFor("the replies' title", () -> Ui.findText(repliesShown, "1条回复") != null);
        assertTrue(Ui.top(Ui.findText(repliesShown, "返回")) < Ui.top(Ui.findText(repliesShown, "写评论")));
        for (String word : new String[]{"1条回复", "写评论", "点赞"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(repliesShown, word)));
        }
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "二倍工资以十一个月为限")));
        // 新用户 is the name passed to registerAndLogIn for this account, shown before the reply's
        // text.
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "回复 新用户：同意")));
        Ui.screenshot(replies, "article-replies");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deletingAnArticleLeavesTheOneOpenBeneathAndIsToldWhenOpenedAgain() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        // Both articles are published through the API; the one to be deleted is opened on top of
        // the other.
        String beneath = publish("劳动合同的解除");
        String deleted = publish("竞业限制的期限");
        start(ArticleDetailActivity.class, article(beneath));
        ArticleDetailActivity top = start(ArticleDetailActivity.class, article(deleted));
        Ui.waitFor("the article", () -> Ui.findText(top.getWindow().getDecorView(), "竞业限制的期限") != null);
        // The more button opens a sheet, found by its 删除 entry.
        DraftBoxActivityTest.<ActivityArticleDetailBinding>binding(top).ivMore.performClick();
        Ui.waitFor("the more sheet", () -> Ui.shownDialogWith("删除") != null);
        Ui.tap(Ui.findText(Ui.shownDialogWith("删除").getWindow().getDecorView(), "删除"));
        // The deleted article's screen finishes itself.
        Ui.waitFor("the article deleted", top::isFinishing);
        // The article underneath still answers from the server with status "1" after the other one
        // is deleted.
        assertEquals("1", EditLawCaseInfoActivityTest.answer(ApiClient.getService().getArticleInfo(beneath)).getObj().getStatus());

        ArticleDetailActivity again = start(ArticleDetailActivity.class, article(deleted));
        // Opening the deleted id again shows the author-deleted notice instead of the article.
        Ui.waitFor("the notice", () -> Ui.findText(again.getWindow().getDecorView(), "该文章已被作者删除") != null);
        Ui.screenshot(again, "article-deleted");
    }

    /** Offline, the editor says why an article it opens stays empty and why leaving kept no draft (both failures were dropped). */
    @Test
    public void editorOfflineSaysWhyNothingWasLoadedOrKept() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        String id = publish("试用期的约定");
        // offline() returns a value that backOnline() takes in the finally block, so later tests
        // are back online even when an assertion here fails.
        String online = EditLawCaseInfoActivityTest.offline();
        try {
            // Toasts are cleared so the wait below only sees a toast raised by this load.
            ShadowToast.reset();
            EditArticleActivity writer = start(EditArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditArticleActivity.class)
                    .putExtra("articleId", id));
            // The articleId extra makes the editor load that article while offline, and a toast
            // must report the failure.
            Ui.waitFor("the load's failure told", () -> ShadowToast.getTextOfLatestToast() != null);
            DraftBoxActivityTest.<EditArticleBinding>binding(writer).titleEdit.setText("试用期的约定");
            // Cleared again so the next toast seen belongs to the draft save, not to the failed
            // load.
            ShadowToast.reset();
            writer.onBackPressed();
            Ui.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出发表").performClick();
            Ui.waitFor("the draft's failure told", () -> writer.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
        } finally {
            EditLawCaseInfoActivityTest.backOnline(online);
        }
    }

    /**
     * Builds an addArticle body from the title and one content item of type "1", holding the title
     * both as plain text and wrapped in a <p> tag. It returns the id of the new article from the
     * server's answer.
     */
    private static String publish(String title) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("title", title);
        List<HashMap<String, Object>> content = new ArrayList<>();
        HashMap<String, Object> text = new HashMap<>();
        text.put("contentType", "1");
        text.put("contentStr", title);
        text.put("htmlStr", "<p>" + title + "</p>");
        content.add(text);
        body.put("contentArr", content);
        return EditLawCaseInfoActivityTest.answer(ApiClient.getService().addArticle(NewsRequestHelper.toJsonBody(body))).getObj().getArticleId();
    }

    /**
     * The detail screen reads the article's id from the KEY_ARTICLEID extra.
     */
    private static Intent article(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("KEY_ARTICLEID", id);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pictureInsideAnIndentedParagraphKeepsItsTextAndBoldWhenRemoved() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        MainDiscoverActivity hub = start(MainDiscoverActivity.class, null);
        EditArticleActivity writer = start(EditArticleActivity.class, fromSheet(hub, "写文章"));
        EditArticleBinding page = binding(writer);
        // A real 40 by 30 PNG file in the cache directory, so insertFile has a picture to read
        // from a path.
        File picture = new File(writer.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // a paragraph indented by two spaces; a picture goes in after its first sentence
        body(page).setText("  劳动合同到期终止。用人单位应支付经济补偿。");
        // Offset 11 is the two spaces plus the nine characters of 劳动合同到期终止。, so the cursor sits
        // after the first sentence.
        body(page).setSelection(11);
        // Inserting at the cursor splits the text: the part before stays in the first box, and the
        // rest moves to a new box below the picture.
        page.editor.insertFile(picture.getPath(), EditorView.TYPE_IMG, null);
        List<EditText> boxes = boxes(page);
        assertEquals("  劳动合同到期终止。", boxes.get(0).getText().toString());
        assertEquals("用人单位应支付经济补偿。", boxes.get(1).getText().toString());

        // "用人单位" made bold; removing the picture joins the halves and keeps the bold
        boxes.get(1).setSelection(0, 4);
        ((ArticleEditText) boxes.get(1)).setBold(true);
        // Characters 0 to 4 of the second box, 用人单位, were made bold. Removing the picture joins
        // the boxes with a newline.
        page.editor.findViewById(R.id.imgClose).performClick();
        boxes = boxes(page);
        assertEquals(1, boxes.size());
        Spanned joined = boxes.get(0).getText();
        assertEquals("  劳动合同到期终止。\n用人单位应支付经济补偿。", joined.toString());
        // The first box holds 11 characters and the newline adds 1, so the bold span must have
        // moved to 12 to 16 and still cover exactly 用人单位.
        StyleSpan[] bold = joined.getSpans(0, joined.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals("用人单位", joined.subSequence(joined.getSpanStart(bold[0]), joined.getSpanEnd(bold[0])).toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEmptyLineAfterABulletItemIsSavedAsAPlainParagraph() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("134"), "新用户");
        MainDiscoverActivity hub = start(MainDiscoverActivity.class, null);
        EditArticleActivity writer = start(EditArticleActivity.class, fromSheet(hub, "写文章"));
        ArticleEditText text = (ArticleEditText) body(binding(writer));
        // The blank line between the two paragraphs is the empty paragraph whose HTML is checked
        // below.
        text.setText("举证期限\n\n逾期提交的证据");
        Ui.waitFor("the body laid out", () -> !text.isLayoutRequested() && text.getLayout() != null);
        // the first paragraph made a bullet item; the empty line after it stays a plain paragraph
        text.setSelection(0);
        // With the cursor at 0, only the first paragraph becomes a bullet item.
        text.setBulletSpan(true);
        // The item starts with a zero-width space, and the empty line stays a <p></p> of its own
        // rather than joining the list.
        assertEquals("<ul><li>\u200B举证期限</li></ul>\n<p></p>\n<p>逾期提交的证据</p>\n", text.getHtml());
    }

    /** An editor picture draws its border in the colour and width set on it. */
    @Test
    public void pictureBorderTakesTheColourAndWidthSet() {
        // The view gets no image, so every pixel it draws comes from the border alone.
        EditorImageView picture = new EditorImageView(RuntimeEnvironment.getApplication());
        picture.setBorderColor(Color.RED);
        picture.setBorderWidth(8);
        picture.setShowBorder(true);
        picture.layout(0, 0, 20, 20);
        Bitmap drawn = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        // the stroke is centred on the edge: 8 pixels wide, its inner half covers columns 0 to 3
        assertEquals(Color.RED, drawn.getPixel(0, 10));
        assertEquals(Color.RED, drawn.getPixel(3, 10));
        // Column 5 lies past the stroke's 4-pixel inner half, and with no image nothing else is
        // drawn there.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(5, 10));
    }

    /** Opens the hub's add sheet and taps the entry showing the word; returns the screen it starts. */
    private static Intent fromSheet(MainDiscoverActivity hub, String entry)
            throws InterruptedException {
        Thread.sleep(1000); // the add button ignores a tap within a second of the last
        hub.findViewById(R.id.btnAddLawCircle).performClick();
        // A one-element array lets the lambda hand the found sheet back out.
        Fragment[] sheet = new Fragment[1];
        Ui.waitFor("the add sheet", () -> {
            for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
                // Fragments that are being removed or have no view are skipped, so a sheet left
                // over from an earlier call on the same hub is not picked up.
                if (f instanceof HomeLawCaseBottomFragment && f.getView() != null && !f.isRemoving()) {
                    sheet[0] = f;
                }
            }
            return sheet[0] != null;
        });
        Ui.tap(Ui.findText(sheet[0].getView(), entry));
        Intent next = shadowOf(hub).getNextStartedActivity();
        // Fails here if tapping the entry started nothing.
        assertNotNull(next);
        return next;
    }

    private static int bottom(View v) {
        // Bottom edge is top plus height; for example, a top of 24 and a height of 48 give 72.
        return Ui.top(v) + v.getHeight();
    }

    /** The editor's first text box. */
    private static EditText body(EditArticleBinding page) {
        // A breadth-first walk: the list is used as a queue through remove(0), so the shallowest
        // text box is returned first.
        ArrayList<View> stack = new ArrayList<>();
        stack.add(page.editor);
        while (!stack.isEmpty()) {
            View v = stack.remove(0);
            if (v instanceof EditText) {
                return (EditText) v;
            }
            if (v instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                    stack.add(((ViewGroup) v).getChildAt(k));
                }
            }
        }
        throw new AssertionError("no text box in the editor");
    }

    /** The editor's text boxes, top to bottom. */
    private static List<EditText> boxes(EditArticleBinding page) {
        // Same breadth-first walk, but it collects every text box and does not look inside one.
        List<EditText> found = new ArrayList<>();
        ArrayList<View> stack = new ArrayList<>();
        stack.add(page.editor);
        while (!stack.isEmpty()) {
            View v = stack.remove(0);
            if (v instanceof EditText) {
                found.add((EditText) v);
            } else if (v instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                    stack.add(((ViewGroup) v).getChildAt(k));
                }
            }
        }
        return found;
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity up to resumed and visible, and the controller is recorded
        // for close().
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The binding is looked up from the layout's root view under the content frame; the
        // unchecked cast lets each caller choose the binding type it expects.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }
}
