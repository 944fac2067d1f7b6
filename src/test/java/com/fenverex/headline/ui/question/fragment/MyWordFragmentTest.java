/*
 * Three tests of a message left for lawyers. The first goes from AiModelActivity's drawer tab 留言
 * into MyWordCreateActivity, submits the form, then finds the new row and opens its
 * MyWordDetailActivity. The other two build MyWordCreateActivity directly with page_type
 * "PAGE_WORD". One checks that blank text is refused, with nothing sent to the server. The other
 * checks that an amount too big for an int comes back unchanged. fill() gives the shared form
 * input, row() finds the question's row, and open() records controllers so closeAll can end them.
 */
package com.fenverex.headline.ui.question.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.question.activity.MyWordCreateActivity;
import com.fenverex.headline.ui.question.activity.MyWordDetailActivity;
import com.fenverex.headline.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import api.ChatApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * From the AI chat's drawer (tab 留言, MyWordFragment) a user writes a question for lawyers in
 * MyWordCreateActivity, picking a consult type by its name; it is stored, the list shows it and tapping it opens its
 * detail, which shows it and names its type. Empty content is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyWordFragmentTest {

    /**
     * Written by fill(), searched by row() and compared on the detail screen.
     */
    private static final String QUESTION = "公司未签劳动合同，如何主张双倍工资？";
    /**
     * Controllers in the order they were opened, ended newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        // Each test starts with the backend up and the user logged in.
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // A static flag that would otherwise carry over into later tests.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void writtenQuestionIsStoredListedAndOpens() throws Exception {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        // A question is asked first so the chat is fully loaded before the drawer is used.
        AiModelActivity.startActivity(hub, 1, 2, "加班费怎么计算？", false, true, false);
        AiModelActivity chat = open(AiModelActivity.class, shadowOf(hub).getNextStartedActivity());
        // Also waits for the send icon to return, so the chat is no longer busy with the answer.
        Ui.waitFor("the question and its answer", () -> Ui.answerShown(chat, "加班费怎么计算？")
                && shadowOf(((ImageView) chat.findViewById(R.id.ai_send_view)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_question_model_send_new);
        chat.findViewById(R.id.ai_menu_view).performClick();
        DrawerLayout drawer = chat.findViewById(R.id.model_ai_root_view);
        // drawn() always returns true and only draws a frame, which moves the slide on between
        // polls.
        Ui.waitFor("the drawer open", () -> drawn(chat) && drawer.isDrawerOpen(chat.findViewById(R.id.menu_right_slide)));
        Ui.tap(Ui.findText(chat.findViewById(R.id.menu_right_slide), "留言"));
        // findViewById returns null until the 留言 tab's view is inflated.
        Ui.waitFor("the 留言 tab", () -> chat.findViewById(R.id.my_word_add) != null);
        // A newly logged-in user starts with an empty list showing 暂无数据.
        Ui.waitFor("no questions yet", () -> chat.findViewById(R.id.my_word_list_empty) != null
                && Ui.findText(chat.findViewById(R.id.my_word_list_empty), "暂无数据") != null);

        chat.findViewById(R.id.my_word_add).performClick();
        // The intent is only recorded; open() builds the screen from it.
        Intent write = shadowOf(chat).getNextStartedActivity();
        assertEquals(MyWordCreateActivity.class.getName(), write.getComponent().getClassName());
        MyWordCreateActivity create = open(MyWordCreateActivity.class, write);
        fill(create, QUESTION);
        RecyclerView types = create.findViewById(R.id.my_word_create_types);
        // The first type's name, which the detail screen must later show as the chosen type.
        assertEquals("法律咨询", ((TextView) types.getChildAt(0).findViewById(R.id.item_word_type_content)).getText().toString());
        // each line says what it takes: 预计日期 over 年/月/日, hints on the amount and the question
        assertTrue(Ui.top(Ui.findText(create.getWindow().getDecorView(), "预计日期")) < Ui.top(create.findViewById(R.id.my_word_create_year)));
        assertEquals("请输入咨询问题的内容", ((TextView) create.findViewById(R.id.my_word_create_content)).getHint().toString());
        Ui.screenshot(create, "my-word-create");
        create.findViewById(R.id.my_word_create_ask).performClick();
        // The screen finishing is taken as the sign that the save went through and it closed
        // itself.
        Ui.waitFor("the question saved", create::isFinishing);

        // row() stays null until the list is shown and holds QUESTION.
        Ui.waitFor("the question in the drawer's list", () -> row(chat) != null);
        Ui.screenshot(chat, "my-word-list");
        row(chat).findViewById(R.id.item_my_word_view).performClick();
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(MyWordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // the detail screen loads the stored question from the server and shows it with its date
        MyWordDetailActivity shown = open(MyWordDetailActivity.class, detail);
        TextView content = shown.findViewById(R.id.word_detail_content);
        // Polls because the detail text arrives from the server after the screen opens.
        Ui.waitFor("the question's detail", () -> QUESTION.contentEquals(content.getText()));
        assertEquals("法律咨询", ((TextView) shown.findViewById(R.id.word_detail_type)).getText().toString());
        // Must start with the current year, whereas fill() entered next year as the expected date.
        assertTrue(((TextView) shown.findViewById(R.id.word_detail_time)).getText().toString()
                .startsWith(String.valueOf(DateUtil.getCurrentYear())));
        Ui.screenshot(shown, "my-word-detail");
    }

    @Test
    public void emptyQuestionIsRefusedAndNothingStored() throws Exception {
        // Started directly rather than from the drawer, with the page_type extra.
        Intent write = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MyWordCreateActivity.class);
        write.putExtra("page_type", "PAGE_WORD");
        MyWordCreateActivity create = open(MyWordCreateActivity.class, write);
        // Three spaces: whitespace-only content counts as empty.
        fill(create, "   ");
        create.findViewById(R.id.my_word_create_ask).performClick();
        // A condition that is true at once, so queued main-thread work runs before the toast is
        // read.
        Ui.waitFor("the looper", () -> true);

        assertEquals("咨询问题的内容不能为空", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertTrue(!create.isFinishing());
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // The server's first listing call returns no entries, so nothing was stored.
        assertTrue(api.listLeaveMessages(1, 10).execute().body().getBody().getData().isEmpty());
    }

    @Test
    public void anAmountBeyondIntRangeIsStored() throws Exception {
        Intent write = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MyWordCreateActivity.class);
        write.putExtra("page_type", "PAGE_WORD");
        MyWordCreateActivity create = open(MyWordCreateActivity.class, write);
        fill(create, QUESTION);
        ((EditText) create.findViewById(R.id.my_word_create_money)).setText("30000000000");
        // 30000000000 is about 14 times Integer.MAX_VALUE (2147483647).
        create.findViewById(R.id.my_word_create_ask).performClick();
        Ui.waitFor("the question saved", create::isFinishing);

        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // get(0) is taken as the entry just saved.
        String id = api.listLeaveMessages(1, 10).execute().body().getBody().getData().get(0).getMessageId();
        // Compared as a string, so every digit of the amount must come back.
        assertEquals("30000000000", api.getLeaveMessageDetail(id).execute().body().getBody().getBudgetAmount());
    }

    /** Picks the first consult type from the server's list, a date next year and the text. */
    private static void fill(MyWordCreateActivity create, String text) {
        RecyclerView types = create.findViewById(R.id.my_word_create_types);
        // The types come from the server, so the list must have rows before one is tapped.
        Ui.waitFor("the consult types", () -> types.getChildCount() > 0);
        // Tapping the first row's item_word_type selects the consult type.
        types.getChildAt(0).findViewById(R.id.item_word_type).performClick();
        ((EditText) create.findViewById(R.id.my_word_create_year)).setText(String.valueOf(DateUtil.getCurrentYear() + 1));
        ((EditText) create.findViewById(R.id.my_word_create_month)).setText("06");
        ((EditText) create.findViewById(R.id.my_word_create_day)).setText("15");
        ((EditText) create.findViewById(R.id.my_word_create_content)).setText(text);
    }

    /** Draws the screen once, which moves the drawer's opening slide on as a frame does on a device. */
    private static boolean drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1×1, since createBitmap rejects a zero size.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static View row(AiModelActivity chat) {
        RecyclerView list = chat.findViewById(R.id.my_word_list);
        // Returns null while the 留言 list is missing or hidden.
        if (list == null || !list.isShown()) {
            return null;
        }
        TextView text = Ui.findText(list, QUESTION);
        if (text == null) {
            return null;
        }
        View row = text;
        // Climbs from the text view until it reaches the list's direct child, which is the row.
        // For example: text, then inner layout, then row. The loop ends because the text was found
        // under the list.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Generic, so the same helper opens the chat, create and detail screens.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }
}
