package com.fenverex.headline.ui.lawcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.collect.CollectionsTest;
import com.fenverex.headline.ui.lawcircle.album.AlbumActivity;
import com.fenverex.headline.ui.lawcircle.album.AlbumModel;
import com.fenverex.headline.ui.lawcircle.album.PhotoResult;
import com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.InputCaseCauseBottomFragment;
import com.fenverex.headline.ui.lawcircle.uploadfile.SelectFileTypeActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseImageActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseLinkActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;

import java.io.IOException;
import java.net.ServerSocket;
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
import org.robolectric.shadows.ShadowToast;

import api.NewsRequestHelper;
import app.databinding.ActivityEditLawCaseInfoBinding;
import app.databinding.ActivityLawCircleCaseDetailBinding;
import app.databinding.UploadCaseLinkBinding;
import app.http.RetrofitClient;
import network.ApiClient;
import rx.Observable;

/**
 * From the add button of the news hub a user shares a case as a link, fills in its details and publishes it;
 * its page lists the similar cases, comments and their replies.
 */
@RunWith(RobolectricTestRunner.class)
public class EditLawCaseInfoActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        MyApplication.isCameraGranted = false;
        for (ActivityController<?> s : screens) {
            s.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void caseSharedAsLinkIsPublishedOnlyWithTitleAndCauseThenStoredAndListed() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("135"), "新用户");
        MainDiscoverActivity hub = start(MainDiscoverActivity.class, null);
        hub.findViewById(R.id.btnAddLawCircle).performClick();
        // the add sheet lists 上传案例, 写文章, 草稿箱, then 取消
        View add = shown(hub, HomeLawCaseBottomFragment.class).getView();
        assertTrue(Ui.top(Ui.findText(add, "上传案例")) < Ui.top(Ui.findText(add, "草稿箱"))
                && Ui.top(Ui.findText(add, "草稿箱")) < Ui.top(Ui.findText(add, "取消")));
        Ui.screenshot(hub, "law-circle-add-sheet");
        Ui.tap(Ui.findText(add, "上传案例"));
        Ui.tap(Ui.findText(shown(hub, ChooseFileTypeBottomFragment.class).getView(), "图片"));
        // pictures: 传案例 on top, the grid, then 完善案例信息 and the tip with 关闭
        UploadCaseImageActivity images = start(UploadCaseImageActivity.class, next(hub, UploadCaseImageActivity.class));
        View imagesShown = images.getWindow().getDecorView();
        assertTrue(Ui.onScreen(Ui.findText(imagesShown, "完善案例信息")) && Ui.onScreen(Ui.findText(imagesShown, "关闭")));
        Ui.screenshot(images, "upload-case-image");
        // the add cell asks 拍照 or 从相册选择, or 取消
        Ui.tap(((RecyclerView) images.findViewById(R.id.rvPhotos)).getChildAt(0));
        Ui.waitFor("the picture source sheet", () -> Ui.shownDialogWith("从相册选择") != null);
        View source = Ui.shownDialogWith("从相册选择").getWindow().getDecorView();
        assertTrue(Ui.onScreen(Ui.findText(source, "拍照")) && Ui.onScreen(Ui.findText(source, "取消")));
        Ui.screenshot(images, "upload-case-image-source");
        // with the pictures allowed, 从相册选择 opens the album: 返回 and 完成 on top, the pictures, then 切换相册 and 预览
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Ui.tap(Ui.findText(source, "从相册选择"));
        AlbumActivity album = start(AlbumActivity.class, next(images, AlbumActivity.class));
        View albumShown = album.getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(albumShown, "完成")) < Ui.top(Ui.findText(albumShown, "切换相册"))
                && Ui.onScreen(Ui.findText(albumShown, "预览")));
        Ui.screenshot(album, "album");

        Thread.sleep(1000); // the add button ignores a tap within a second of the last
        hub.findViewById(R.id.btnAddLawCircle).performClick();
        Ui.tap(Ui.findText(shown(hub, HomeLawCaseBottomFragment.class).getView(), "上传案例"));
        Ui.tap(Ui.findText(shown(hub, ChooseFileTypeBottomFragment.class).getView(), "文件"));
        // a file: 返回 on top, then 本地文件 and 从其他应用上传, which opens the guide
        SelectFileTypeActivity files = start(SelectFileTypeActivity.class, next(hub, SelectFileTypeActivity.class));
        View filesShown = files.getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(filesShown, "返回")) < Ui.top(Ui.findText(filesShown, "本地文件"))
                && Ui.onScreen(Ui.findText(filesShown, "从其他应用上传")));
        Ui.screenshot(files, "select-file-type");
        Ui.tap(Ui.findText(filesShown, "从其他应用上传"));
        GuidOpenFileActivity guide = start(GuidOpenFileActivity.class, next(files, GuidOpenFileActivity.class));
        assertTrue(Ui.onScreen(Ui.findText(guide.getWindow().getDecorView(), "返回")));
        Ui.screenshot(guide, "guide-open-file");

        Thread.sleep(1000); // the add button ignores a tap within a second of the last
        hub.findViewById(R.id.btnAddLawCircle).performClick();
        Ui.tap(Ui.findText(shown(hub, HomeLawCaseBottomFragment.class).getView(), "上传案例"));
        Ui.tap(Ui.findText(shown(hub, ChooseFileTypeBottomFragment.class).getView(), "链接"));

        UploadCaseLinkActivity linkScreen = start(UploadCaseLinkActivity.class, next(hub, UploadCaseLinkActivity.class));
        UploadCaseLinkBinding link = binding(linkScreen);
        // the title bar's back control says what it does
        assertTrue(Ui.onScreen(Ui.findText(link.titleInclude.getRoot(), "返回")));
        Ui.screenshot(linkScreen, "upload-case-link");
        link.etCaseLink.setText("https://www.court.example/case/1");
        link.titleInclude.publishButton.performClick();
        Ui.waitFor("the link accepted", () -> shadowOf(linkScreen).peekNextStartedActivity() != null);
        UploadLawCaseActivity upload = start(UploadLawCaseActivity.class, next(linkScreen, UploadLawCaseActivity.class));
        Ui.tap(Ui.findText(upload.getWindow().getDecorView(), "完善案例信息"));

        EditLawCaseInfoActivity edit = start(EditLawCaseInfoActivity.class, next(upload, EditLawCaseInfoActivity.class));
        ActivityEditLawCaseInfoBinding form = binding(edit);
        // on a phone the nine fields are labelled, the title first, below the title bar, each label above its input
        View fields = form.scrollView;
        View firstLabel = Ui.findText(fields, "*案例标题");
        EditText firstInput = form.layoutTitle.findViewById(R.id.etContent);
        assertTrue(Ui.onScreen(firstLabel) && Ui.onScreen(firstInput) && y(firstLabel) < y(firstInput));
        assertTrue(y(firstLabel) >= y(form.titleBar.getRoot()) + form.titleBar.getRoot().getHeight());
        assertEquals("请输入案例标题", firstInput.getHint().toString());
        Ui.screenshot(edit, "law-case-edit");
        form.scrollView.scrollTo(0, form.scrollView.getChildAt(0).getHeight());
        Ui.waitFor("the last field", () -> Ui.onScreen(Ui.findText(fields, "办案心得")));
        for (String label : new String[]{"案号", "审理法院", "*案由", "审理程序", "当事人信息", "代理人信息", "案情争议焦点"}) {
            assertNotNull(label, Ui.findText(fields, label));
        }
        Ui.screenshot(edit, "law-case-edit-end");
        form.scrollView.scrollTo(0, 0);
        String title = "租赁合同纠纷二审改判" + System.nanoTime();
        form.titleBar.publishButton.performClick();
        assertNotNull(Ui.findText(edit.getWindow().getDecorView(), "请输入案例标题"));
        form.layoutTitle.setEtContent(title);
        form.titleBar.publishButton.performClick();
        assertNotNull(Ui.findText(edit.getWindow().getDecorView(), "请输入案由"));
        assertNull(shadowOf(edit).peekNextStartedActivity());
        assertTrue(myCases().stream().noneMatch(c -> title.equals(c.getTitle())));

        // the cause sheet: 取消, its title and 确定 in one row above the input; 确定 writes the typed cause into the form
        Ui.tap(form.layoutCauseName.findViewById(R.id.etContent));
        View sheet = Ui.shown(edit, InputCaseCauseBottomFragment.class);
        EditText cause = sheet.findViewById(R.id.etCaseCause);
        cause.setText("房屋租赁合同纠纷");
        View ok = Ui.findText(sheet, "确定");
        assertTrue(Ui.onScreen(ok) && Ui.onScreen(Ui.findText(sheet, "取消")) && y(ok) < y(cause));
        Ui.screenshot(edit, "law-case-cause-sheet");
        Ui.tap(ok);
        assertEquals("房屋租赁合同纠纷", form.layoutCauseName.getContent());
        form.titleBar.publishButton.performClick();
        Ui.waitFor("the published case", () -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent detail = next(edit, LawCircleCaseDetailActivity.class);
        assertTrue(edit.isFinishing());
        CaseDetailVO.CaseDetailDTO mine = myCases().get(0);
        assertEquals(title, mine.getTitle());
        assertEquals("房屋租赁合同纠纷", mine.getCauseName());
        assertEquals(mine.getCaseId(), detail.getStringExtra("KEYCASEID"));

        // the published case's page offers 写评论, which opens the comment box
        LawCircleCaseDetailActivity page = start(LawCircleCaseDetailActivity.class, detail);
        View shown = page.getWindow().getDecorView();
        Ui.waitFor("the case's page", () -> Ui.findText(shown, title) != null);
        for (String word : new String[]{"点赞", "收藏"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(shown, word)));
        }
        Ui.screenshot(page, "law-case-detail");
        // it introduces its similar cases with 更多相似案例 above them
        Ui.waitFor("the similar cases", () -> scrolledToEnd(page)
                && Ui.findText(shown, "一起竞业限制纠纷的办案复盘") != null && Ui.findText(shown, "更多相似案例") != null);
        assertTrue(Ui.top(Ui.findText(shown, "更多相似案例")) < Ui.top(Ui.findText(shown, "一起竞业限制纠纷的办案复盘")));
        Ui.tap(Ui.findText(shown, "写评论"));
        Ui.waitFor("the comment box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);

        // a sent comment is listed with its 回复
        comment(page, "二审改判的理由充分");
        Ui.waitFor("the comment's 回复", () -> scrolledToEnd(page) && Ui.findText(shown, "回复") != null);
        View reply = Ui.findText(shown, "回复");
        assertTrue(reply.getWidth() > 0);
        assertTrue(Ui.onScreen(Ui.findText(shown, "二审改判的理由充分")));
        // the comments' heading reads 讨论 1 on one line (the count stood over the word)
        View heading = Ui.findText(shown, "讨论");
        View count = ((ViewGroup) heading.getParent()).getChildAt(1);
        assertEquals("1", ((TextView) count).getText().toString());
        assertTrue(Math.abs(Ui.top(heading) - Ui.top(count)) < heading.getHeight());
        Ui.screenshot(page, "law-case-detail-comment");

        // a reply through 回复; the comment then offers its replies' page: its title on top, 写评论 and 点赞 below
        Ui.tap(reply);
        Ui.waitFor("the reply box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        comment(page, "同意改判");
        Ui.waitFor("the replies' link", () -> Ui.findText(shown, "查看全部1条回复 >") != null);
        Ui.tap(Ui.findText(shown, "查看全部1条回复 >"));
        LCCaseDetailCommentActivity replies = start(LCCaseDetailCommentActivity.class, next(page, LCCaseDetailCommentActivity.class));
        View repliesShown = replies.getWindow().getDecorView();
        Ui.waitFor("the replies' page", () -> Ui.onScreen(Ui.findText(repliesShown, "写评论"))
                && Ui.findText(repliesShown, "回复 新用户：同意改判") != null);
        assertTrue(Ui.top(replies.findViewById(R.id.titleNameText)) < Ui.top(Ui.findText(repliesShown, "写评论")));
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "点赞")));
        // the comment and its reply read whole (each was cut to its first six characters and 全文)
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "二审改判的理由充分")));
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "回复 新用户：同意改判")));
        // the comment on top, its heading 评论 1, then the reply
        View repliesHeading = Ui.findText(repliesShown, "评论 1");
        View first = Ui.findText(repliesShown, "二审改判的理由充分");
        assertTrue(Ui.onScreen(repliesHeading) && Ui.top(first) + first.getHeight() <= Ui.top(repliesHeading));
        assertTrue(Ui.top(repliesHeading) < Ui.top(Ui.findText(repliesShown, "回复 新用户：同意改判")));
        Ui.screenshot(replies, "law-case-replies");
        // a reply written on the replies' page is counted on the case's page too
        Ui.tap(Ui.findText(repliesShown, "写评论"));
        Ui.waitFor("the replies' comment box", () -> replies.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        comment(replies, "另需注意举证期限");
        Ui.waitFor("two replies counted", () -> Ui.findText(shown, "查看全部2条回复 >") != null);
        Ui.screenshot(page, "law-case-two-replies");

        // a comment over six lines shows six of them and 全文; a touch on 全文 shows it whole
        String reason = "用人单位在试用期内解除劳动合同，应当向劳动者说明理由，并证明劳动者不符合录用条件。";
        String longComment = reason + reason + reason + reason + reason;
        Ui.tap(Ui.findText(shown, "写评论"));
        Ui.waitFor("the comment box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        comment(page, longComment);
        TextView[] cut = new TextView[1];
        Ui.waitFor("the long comment cut", () -> scrolledToEnd(page)
                && (cut[0] = Ui.findContaining(shown, "全文")) != null && cut[0].getLineCount() == 7 && Ui.onScreen(cut[0]));
        assertTrue(cut[0].getText().toString().startsWith(reason + reason));
        Ui.screenshot(page, "law-case-long-comment");
        Layout lines = cut[0].getLayout();
        int[] at = new int[2];
        cut[0].getLocationInWindow(at);
        float x = at[0] + cut[0].getTotalPaddingLeft() + lines.getLineLeft(6) + 8;
        float y = at[1] + cut[0].getTotalPaddingTop() + (lines.getLineTop(6) + lines.getLineBottom(6)) / 2f;
        long now = SystemClock.uptimeMillis();
        cut[0].getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cut[0].getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.waitFor("the whole comment", () -> Ui.findContaining(shown, longComment) != null);
    }

    /** The album's photo preview that the system brings back after the app's process ended finds no album scanned: it closes. */
    @Test
    public void albumPreviewRecreatedWithNoAlbumScannedCloses() {
        AlbumModel.instance = null; // a new process: nothing scanned, nothing picked
        PhotoResult.clear();
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), PreviewPhotoActivity.class)
                .putExtra("KEYOFPREVIEWALBUMITEMINDEX", 0).putExtra("KEYOFPREVIEWPHOTOINDEX", 2);
        assertTrue(start(PreviewPhotoActivity.class, preview).isFinishing());
    }

    /** Offline, 点赞, 关注 and taking back a 收藏 on a case's page each say why nothing changed (the failure was dropped). */
    @Test
    public void caseActionsFailingOfflineSayWhy() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("135"), "新用户");
        LawCircleCaseDetailActivity page = start(LawCircleCaseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LawCircleCaseDetailActivity.class)
                .putExtra("KEYCASEID", "lc1"));
        Ui.waitFor("the case's page", () -> Ui.findText(page.getWindow().getDecorView(), "一起竞业限制纠纷的办案复盘") != null);
        ActivityLawCircleCaseDetailBinding bar = binding(page);
        CollectionsTest.collectIntoANewFolder(page, bar.ivCollect);
        String online = offline();
        try {
            for (View action : new View[]{bar.llLike, bar.tvAttention, bar.ivCollect}) {
                ShadowToast.reset();
                action.performClick();
                Ui.waitFor("the failure told", () -> ShadowToast.getTextOfLatestToast() != null && !page.dialog.isShowing());
            }
        } finally {
            backOnline(online);
        }
    }

    /** A case's page that could not load opens no comment box (a comment sent from it crashed the page). */
    @Test
    public void caseThatFailedToLoadOpensNoCommentBox() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("135"), "新用户");
        String online = offline();
        LawCircleCaseDetailActivity page = start(LawCircleCaseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LawCircleCaseDetailActivity.class)
                .putExtra("KEYCASEID", "lc1"));
        try {
            Ui.waitFor("the failure", () -> Ui.findText(page.getWindow().getDecorView(), "加载案例失败") != null);
        } finally {
            backOnline(online);
        }
        Ui.tap(Ui.findText(page.getWindow().getDecorView(), "写评论"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("fragment"));
    }

    /** Points the app's law-circle service at a port where nothing listens, as on a phone offline; returns the address to put back. */
    static String offline() throws IOException {
        String online = Url.BASE_URL;
        try (ServerSocket s = new ServerSocket(0)) {
            Url.BASE_URL = online.replaceFirst(":\\d+/", ":" + s.getLocalPort() + "/");
        }
        return online;
    }

    /** Puts the address back, with the shared client that calls made offline left on the dead port. */
    static void backOnline(String online) {
        Url.BASE_URL = online;
        RetrofitClient.getInstance().withBaseUrl(online);
    }

    /** Types the text into the shown comment box and taps 发布. */
    public static void comment(FragmentActivity page, String text) {
        View box = page.getSupportFragmentManager().findFragmentByTag("fragment").getView();
        EditText input = (EditText) all(box).stream().filter(v -> v instanceof EditText).findFirst().get();
        input.setText(text);
        Ui.tap(Ui.findText(box, "发布"));
        Ui.waitFor("the comment sent", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") == null);
    }

    /** Scrolls each shown list of the screen to its last row; true, so it can run inside a wait. */
    static boolean scrolledToEnd(Activity page) {
        for (View v : all(page.findViewById(android.R.id.content))) {
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            }
        }
        return true;
    }

    private static List<View> all(View root) {
        List<View> found = new ArrayList<>();
        found.add(root);
        for (int i = 0; i < found.size(); i++) {
            View v = found.get(i);
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
                found.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return found;
    }

    /** The signed-in user's published cases, as the server lists them. */
    private static List<CaseDetailVO.CaseDetailDTO> myCases() {
        return answer(ApiClient.getService().getCaseList(NewsRequestHelper.toJsonBody(new HashMap<String, Object>()))).getObj().getData();
    }

    /** The first answer of the app's law-circle service, which answers on the main thread. */
    @SuppressWarnings("unchecked")
    static <T> T answer(Observable<T> call) {
        Object[] got = new Object[1];
        call.subscribe(v -> got[0] = v, e -> got[0] = e);
        Ui.waitFor("the server's answer", () -> got[0] != null);
        if (got[0] instanceof Throwable) {
            throw new AssertionError((Throwable) got[0]);
        }
        return (T) got[0];
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    private static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Fragment shown(FragmentActivity host, Class<? extends Fragment> sheet) {
        Fragment[] found = new Fragment[1];
        Ui.waitFor(sheet.getSimpleName(), () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (sheet.isInstance(f) && f.getView() != null && !f.isRemoving()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return (B) DataBindingUtil.getBinding(root);
    }
}
