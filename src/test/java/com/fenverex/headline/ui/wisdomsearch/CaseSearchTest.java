package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.model.QuestionModelActivity;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import api.HeadlineApi2;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * Case search (案例) as a non-member: the result screen opened with the extras the search input passes
 * lists the cases of the backend's store that hold the keyword, the search spends one free search, and paging past
 * the first page stays a member's right. Asking the AI (问AI) about the search hands it to the AI chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseSearchTest {
    private ActivityController<MainWisdomSearchResultActivity> results;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (results != null) {
            results.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void keywordSearchListsMatchingCasesSpendsAFreeSearchAndKeepsPageTwoForMembers() throws Exception {
        int before = limit();
        MainWisdomSearchResultActivity screen = open("劳动争议");
        XRecyclerView list = (XRecyclerView) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, 0, "张某与某科技公司劳动争议案"));

        // the first non-empty result deducts one free search; the count the app reads (getLimitUser) drops by one
        Ui.waitFor("the deducted search", () -> limit() == before - 1);

        // a non-member's load-more adds no page 2: the members' prompt shows and the list stays as it was
        int rows = list.getAdapter().getItemCount();
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(list)).onLoadMore();
        Ui.waitFor("the members' prompt", () -> ShadowDialog.getLatestDialog() instanceof ModelVipDownloadDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(rows, list.getAdapter().getItemCount());
        assertFalse(MyApplication.vipFlag);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCausePickedInTheFilterDrawerNarrowsTheCasesFromTheServer() {
        MainWisdomSearchResultActivity screen = open("合同");
        View list = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> Rows.withText(list, "张某与某科技公司劳动争议案") != null
                && Rows.withText(list, "李某与王某房屋租赁合同纠纷案") != null);
        Ui.waitFor("the case filter tree", () -> screen.wisdomSearchResultFilterCaseBean != null
                && screen.wisdomSearchResultFilterCaseBean.getCaseListData() != null
                && !screen.wisdomSearchResultFilterCaseBean.getCaseListData().isEmpty());

        // 筛选 -> 案由 "+" -> open 民事 -> tick 劳动争议 -> 确定 in the list -> 确定 in the drawer
        View filter = ReflectionHelpers.getField(screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get(), "rl_filter");
        filter.performClick();
        View drawer = screen.findViewById(R.id.nav_view);
        // the drawer reads top to bottom, each list under its heading, 确定 at the foot
        Ui.waitForDrawer(screen, drawer, "case-filter");
        assertTrue(Ui.top(Ui.findText(drawer, "案由")) < Ui.top(Ui.findText(drawer, "法院层级")));
        assertTrue(Ui.top(Ui.findText(drawer, "地域")) < Ui.top(Ui.findText(drawer, "确定")));
        // 文书类型 and 参考级别 list what the cases carry; ticking 判决书 leaves out the ruling (裁定书)
        assertTrue(Ui.top(Ui.findText(drawer, "文书类型")) < Ui.top(Ui.findText(drawer, "裁定书")));
        assertTrue(Ui.top(Ui.findText(drawer, "参考级别")) < Ui.top(Ui.findText(drawer, "参考案例")));
        Object tree = screen.wisdomSearchResultFilterCaseBean;
        Ui.tap(Ui.findText(drawer, "判决书"));
        drawer.findViewById(R.id.tv_submit).performClick();
        Ui.waitFor("the judgments, and the filter tree loaded afresh", () -> Rows.withText(list, "李某与王某房屋租赁合同纠纷案") == null
                && Rows.withText(list, "某贸易公司与某物流公司买卖合同纠纷案") != null && screen.wisdomSearchResultFilterCaseBean != tree);
        filter.performClick();
        Ui.waitForDrawer(screen, drawer, "case-filter-again");
        drawer.findViewById(R.id.ll_case_add).performClick();
        View pick = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor("the causes", () -> Rows.withText(pick, "民事") != null);
        ((View) Rows.withText(pick, "民事").getParent()).findViewById(R.id.item_common_list_number).performClick();
        Ui.waitFor("the causes under 民事", () -> Rows.withText(pick, "劳动争议") != null);
        Rows.withText(pick, "劳动争议").performClick();
        pick.findViewById(R.id.common_list_search_sure).performClick();
        drawer.findViewById(R.id.tv_submit).performClick();

        // only the cases of that cause come back: the request carried causeTypeArr
        Ui.waitFor("the filtered cases", () -> Rows.withText(list, "张某与某科技公司劳动争议案") != null
                && Rows.withText(list, "某贸易公司与某物流公司买卖合同纠纷案") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askingTheAiAboutTheCasesHandsTheSearchToTheChat() throws Exception {
        Accounts.oneKeyLogIn("138");
        MainWisdomSearchResultActivity screen = open("劳动争议");
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView();
        XRecyclerView list = page.findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> list.getAdapter().getItemCount() > 0);
        shadowOf(screen).clearNextStartedActivities();

        // the results take the height left under the search bar, the tabs and the sort bar: 问AI is on screen
        Rect seen = new Rect();
        assertTrue(Ui.findText(page, "问AI").getGlobalVisibleRect(seen) && seen.height() > 0);
        assertTrue(Ui.onScreen(Ui.findText(screen.getWindow().getDecorView(), "清除")));
        Ui.screenshot(screen, "case-results");
        Ui.tap(Ui.findText(page, "问AI"));
        Intent[] chat = new Intent[1];
        Ui.waitFor("the AI chat", () -> (chat[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(QuestionModelActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals("劳动争议", chat[0].getStringExtra("queryText"));
    }

    private MainWisdomSearchResultActivity open(String keyword) {
        Intent intent = Ui.searchResults(keyword, "案例");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
        return results.get();
    }

    /** The free searches left, read with the app's own call (set up the way BaseFragment.initApi does). */
    private static int limit() {
        try {
            ApiClientFactory.createDefaultClient();
            return RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi2.class).getLimitUser().execute().body().getBody();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The row the app's adapter draws at position, searched for the text. */
    private static TextView row(RecyclerView list, int position, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return find(holder.itemView, text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
