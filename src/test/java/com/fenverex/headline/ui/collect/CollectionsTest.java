/*
 * A Robolectric test in which the signed-in user collects an article into a new folder and then
 * finds it there. collectIntoANewFolder makes the folder with MyCollectCreateActivity and then
 * works the folder picker that the article's collect button opens. The test checks the collect
 * icon's resource before and after the helper runs. It then reads the folder list from CollectApi
 * and opens that folder's MyCollectDetailActivity, where the 移动 control must start
 * MyCollectMoveToActivity.
 */
package com.fenverex.headline.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.MyCollectDirListVO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.CollectApi;
import app.http.RetrofitClient;

/** A user makes a folder, collects an article into it from the article screen and finds it in the folder. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Stays null if the test stops before the article is built; logOut() destroys it only when
     * set.
     */
    private ActivityController<LawNewsDetailActivity> article;

    @After
    public void logOut() {
        if (article != null) {
            article.destroy(); // off the app's bus again, as when the reader leaves the article
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void articleCollectedIntoANewFolderIsListedInThatFolder() throws Exception {
        // The nickname is null here, unlike the other tests' 新用户.
        Accounts.registerAndLogIn(Accounts.phone("137"), null);
        assertNotNull(LoginUtils.getToken());
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LawNewsDetailActivity.class);
        open.putExtra("newsId", "n1");
        article = Robolectric.buildActivity(LawNewsDetailActivity.class, open).setup();
        LawNewsDetailActivity detail = article.get();
        // The LoginEvent is posted after setup, so the activity built above must already be on the
        // bus to get it.
        BusProvider.getInstance().post(new LoginEvent(0)); // the detail reloads for the signed-in user
        Ui.waitFor("the article", () -> detail.findViewById(R.id.iv_news_collect) != null
                && Ui.findText(detail.getWindow().getDecorView(), "最高法发布劳动争议典型案例") != null);
        ImageView collect = detail.findViewById(R.id.iv_news_collect);
        // Before collecting, the icon must have been made from the normal resource; the
        // ImageView's drawable is checked through its shadow.
        assertEquals(R.mipmap.icon_collect_list_normal, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collectIntoANewFolder(detail, collect);
        // the article shows it is collected: the 收藏 picture is the collected one
        assertEquals(R.mipmap.icon_collect_list_show, shadowOf(collect.getDrawable()).getCreatedFromResId());
        Ui.waitFor("the 已收藏 notice gone", () -> Ui.shownDialogWith("已收藏") == null);
        Ui.screenshot(detail, "article-collected");

        // Exactly one folder must exist, the one the helper just made; its id and name are handed
        // to the folder screen.
        List<MyCollectDirListVO.BodyBean> dirs = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(CollectApi.class)
                .listCollectDirs().execute().body().getBody();
        assertEquals(1, dirs.size());
        Intent folder = new Intent(ApplicationProvider.getApplicationContext(), MyCollectDetailActivity.class);
        folder.putExtra("collectDirId", dirs.get(0).getDirId());
        folder.putExtra("collectDirName", dirs.get(0).getDirName());
        MyCollectDetailActivity list = Robolectric.buildActivity(MyCollectDetailActivity.class, folder).setup().get();
        Ui.waitFor("the article in the folder", () -> Ui.findText(list.getWindow().getDecorView(), "最高法发布劳动争议典型案例") != null);
        // the row's move control reads 移动; a touch on the word opens the folders to move it to
        Ui.waitFor("the row's move control", () -> Ui.onScreen(Ui.findText(list.getWindow().getDecorView(), "移动")));
        Ui.screenshot(list, "collect-folder");
        Ui.touch(Ui.findText(list.getWindow().getDecorView(), "移动"));
        // The touch must start MyCollectMoveToActivity and no other activity.
        assertEquals(MyCollectMoveToActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Makes the user's one folder, then collects the page's item into it through the picker that its 收藏 opens. */
    public static void collectIntoANewFolder(FragmentActivity page, View collect) {
        MyCollectCreateActivity create = Robolectric.buildActivity(MyCollectCreateActivity.class).setup().get();
        create.etDirName.setText("劳动法");
        create.btnText.performClick();
        // The create screen finishes once the folder is saved; the collect click waits for that.
        Ui.waitFor("the folder saved", create::isFinishing);
        collect.performClick();
        // The picker counts as ready only when its view exists and tvSelectNum reads 1, the one
        // folder ticked.
        Ui.waitFor("the folder picker with the one folder ticked", () -> picker(page) != null && picker(page).getView() != null
                && "1".contentEquals(((MyCollectAddFragment) picker(page)).tvSelectNum.getText()));
        ((MyCollectAddFragment) picker(page)).tvCollect.performClick();
        // The picker's fragment leaving the manager marks the collect request as done.
        Ui.waitFor("the picker closed", () -> picker(page) == null);
    }

    private static DialogFragment picker(FragmentActivity page) {
        // Returns null when no fragment is under the tag. A fragment there that is not a
        // DialogFragment fails the cast.
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("fragment");
    }
}
