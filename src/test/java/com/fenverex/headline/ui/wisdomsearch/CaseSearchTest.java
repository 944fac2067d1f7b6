package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import api.HeadlineApi2;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;

/**
 * Job 28, case search (案例) as a non-member: the result screen opened with the extras the search input passes
 * lists the cases of the backend's store that hold the keyword, the search spends one free search, and paging past
 * the first page stays a member's right.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseSearchTest {

    @Before
    public void backend() {
        Backend.get();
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

    private static MainWisdomSearchResultActivity open(String keyword) {
        // the extras MainWisdomSearchActivity.jumpToActivity passes for the 案例 tab
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", keyword);
        intent.putExtra("selectKey", 0);
        intent.putExtra("tabName", "案例");
        intent.putExtra("searchType", "title");
        return Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup().get();
    }

    /** The free searches left, read with the app's own call (set up the way BaseFragment.initApi does). */
    private static int limit() {
        try {
            ApiClientFactory.createDefaultClient();
            return RetrofitClient.getInstance().create(HeadlineApi2.class).getLimitUser().execute().body().getBody();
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
