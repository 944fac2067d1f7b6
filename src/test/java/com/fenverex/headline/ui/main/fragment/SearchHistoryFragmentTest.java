/*
 * Covers the AI case-search history for the seeded user, who is logged in with a fixed number and
 * password before each test and logged out after it. One test opens CommonHistoryActivity on tab 5
 * and expects the two seeded sessions in order. It renames the first and deletes the second, then
 * reads the server's list through ChatApi. The other opens the case report list from
 * CaseHistoryListActivity, taps a report's detail control, and checks the file id in the intent's
 * FILE_INFO JSON. rows() looks only inside the SearchHistoryFragment's view.
 */
package com.fenverex.headline.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.CommonHistoryActivity;
import com.fenverex.headline.ui.my.CaseHistoryListActivity;
import com.fenverex.headline.ui.question.activity.CaseAiSearchDetailActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.HistoryBookListVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.ChatApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The AI case-search history. The seeded user's sessions (made by the case-search web page)
 * are listed in CommonHistoryActivity's AI检索 tab, renamed and deleted there on the server; 我的's
 * case reports list opens a report in CaseAiSearchDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchHistoryFragmentTest {

    /**
     * Every controller built through open(); closeAll destroys them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void seededUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.logIn("13800138000", "123456");
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
        // Logs the seeded user out so the next test's login starts from a logged-out state.
        LoginUtils.loginOutUser(null);
    }

    @Test
    public void seededSessionsAreListedRenamedAndDeletedOnTheServer() throws Exception {
        // the AI hub's history button passes its tab: 5 is AI检索
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonHistoryActivity.startActivity(from, 5);
        CommonHistoryActivity history = open(CommonHistoryActivity.class, shadowOf(from).getNextStartedActivity());
        // Both names must appear in this exact order, so a missing, extra or reordered row keeps
        // the wait going.
        Ui.waitFor("the seeded case-search sessions", () -> names(history).equals(List.of("加班费计算标准", "押金返还纠纷")));

        // The done control starts rename mode; tapped again after typing, it saves the name.
        rows(history).get(0).findViewById(R.id.item_common_history_done).performClick();
        Ui.waitFor("the name box", () -> rows(history).get(0).findViewById(R.id.item_common_history_edit).isShown());
        ((EditText) rows(history).get(0).findViewById(R.id.item_common_history_edit)).setText("加班费争议");
        rows(history).get(0).findViewById(R.id.item_common_history_done).performClick();
        Ui.waitFor("the new name", () -> names(history).contains("加班费争议"));

        // Cleared so the dialog taken next is the delete confirmation this click opens.
        ShadowDialog.reset();
        rows(history).get(1).findViewById(R.id.item_common_history_other).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.delete_commit_sure).performClick();
        Ui.waitFor("one row left", () -> rows(history).size() == 1);

        List<HistoryBookListVO.BodyBean> left = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class)
                .listCaseSearchSessions().execute().body().getBody();
        // One server session is left, and it carries the new name, so the deleted one was the
        // second.
        assertEquals(1, left.size());
        assertEquals("加班费争议", left.get(0).getSessionName());
    }

    @Test
    public void caseReportOpensItsDetail() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CaseHistoryListActivity.startActivity(from);
        CaseHistoryListActivity reports = open(CaseHistoryListActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView list = reports.findViewById(R.id.case_history_list);
        Ui.waitFor("the seeded report", () -> list.isShown() && Ui.findText(list, "劳动争议类案检索报告") != null);

        ((View) Ui.findText(list, "劳动争议类案检索报告").getParent()).findViewById(R.id.case_history_detail).performClick();
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(CaseAiSearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // FILE_INFO holds the report as JSON, and its id must be the seeded report's "f-cr1".
        assertEquals("f-cr1", com.google.gson.JsonParser.parseString(detail.getStringExtra("FILE_INFO")).getAsJsonObject().get("id").getAsString());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Each controller is recorded in opened so closeAll destroys it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The shown rows of the AI检索 tab's list, top first. */
    private static List<View> rows(FragmentActivity history) {
        List<View> rows = new ArrayList<>();
        View page = null;
        // If several fragments match, the last one's view is used.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchHistoryFragment) {
                page = f.getView();
            }
        }
        // Searching inside this fragment's view keeps a list with the same id in another tab from
        // being picked.
        RecyclerView list = page == null ? null : page.findViewById(R.id.common_history_list);
        if (list == null || !list.isShown()) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only children holding a name text view count as rows.
            if (row.findViewById(R.id.item_common_history_text) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<String> names(FragmentActivity history) {
        // Rows whose name text is hidden are left out, so names can be shorter than rows.
        return rows(history).stream().map(r -> (View) r.findViewById(R.id.item_common_history_text))
                .filter(View::isShown).map(t -> ((TextView) t).getText().toString()).collect(Collectors.toList());
    }
}
