package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.util.LoginUtils;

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

/**
 * Job 16: in the chat with a lawyer from the lawyer square, a tap on the lawyer's picture opens the lawyer's
 * card page: its back and title at the top, the card's H5 page in the height left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerInfoActivityTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void lawyersPictureInTheChatOpensTheCardPageOnScreen() {
        // the chat as the lawyer square's 咨询 opens it
        Intent chatIntent = new Intent(ApplicationProvider.getApplicationContext(), LawyerChatActivity.class);
        chatIntent.putExtra("SHOW_CHECK", false);
        chatIntent.putExtra("USER_NAME", "测试用户");
        chatIntent.putExtra("CARD_ID", "c1");
        chatIntent.putExtra("LAWYER_ID", "al1");
        chatIntent.putExtra("LAWYER_NAME", "陈律师");
        LawyerChatActivity chat = open(LawyerChatActivity.class, chatIntent);
        RecyclerView messages = chat.findViewById(R.id.lawyer_chat_list);
        Ui.waitFor("the lawyer's greeting", () -> messages.findViewById(R.id.lawyer_chat_left_photo) != null);
        Ui.tap(messages.findViewById(R.id.lawyer_chat_left_photo));
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(LawyerInfoActivity.class.getName(), next.getComponent().getClassName());

        LawyerInfoActivity card = open(LawyerInfoActivity.class, next);
        WebView page = card.findViewById(R.id.lawyer_info_web);
        Ui.waitFor("the card page", () -> shadowOf(page).getLastLoadedUrl() != null && page.getMeasuredHeight() > 0);
        assertEquals(Url.BASE_URL_BANNER + "h5/ft/lawyerBusinessCard?token=" + LoginUtils.getToken() + "&cardId=c1",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(onScreen(Ui.findText(card.getWindow().getDecorView(), "返回")));
        assertTrue(onScreen(Ui.findText(card.getWindow().getDecorView(), "陈律师的个人名片")));
        // (Robolectric's web view keeps its measured size but lays out at 0 x 0) the page takes the height under the title
        View content = card.findViewById(android.R.id.content);
        View title = card.findViewById(R.id.lawyer_info_share);
        assertEquals(content.getHeight() - title.getBottom(), page.getMeasuredHeight());
        Ui.screenshot(card, "lawyer-info");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v != null && v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.height() == v.getHeight() && r.width() == v.getWidth();
    }
}
