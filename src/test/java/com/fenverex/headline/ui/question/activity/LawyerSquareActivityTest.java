/*
 * Checks that an AI session made on the server for a logged-in user appears in the lawyer square's
 * slide panel, and that tapping its row starts AiModelActivity for that session. The test creates
 * the session through ChatApi before the screen is built, so the panel's first load already has
 * it. The controller field is shared with close(), which ends the activity and resets a static
 * flag for the next test.
 */
package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.ChatApi;
import app.http.RetrofitClient;

/** 律师广场 opened from the question hub: its slide panel lists the user's AI sessions, and a tapped one continues in the AI chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerSquareActivityTest {
    /**
     * Kept as a field so close() can take the activity through pause, stop and destroy after the
     * test.
     */
    private ActivityController<LawyerSquareActivity> square;

    @After
    public void close() {
        // Follows the lifecycle order a real screen goes through when it closes.
        square.pause().stop().destroy();
        // Static state lives on across tests in the same JVM, so it is reset here.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aTappedSessionContinuesInTheAiChat() throws Exception {
        // The backend is started before the login and the direct API call below.
        Backend.get();
        Accounts.oneKeyLogIn("138");
        // The id is read from the create response and later compared with the intent extra.
        String sessionId = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class)
                .createSession().execute().body().getBody().getSessionId();
        square = Robolectric.buildActivity(LawyerSquareActivity.class).setup();
        LawyerSquareActivity activity = square.get();
        // Tapping the chat history view is what opens the panel that holds my_session_list.
        activity.findViewById(R.id.lawyer_chat_history_view).performClick();
        RecyclerView list = activity.findViewById(R.id.my_session_list);
        Ui.waitFor("the session in the panel", () -> list.getChildCount() > 0);
        Ui.screenshot(activity, "lawyer-square-sessions");

        list.getChildAt(0).findViewById(R.id.ll_menu_origin).performClick();
        // Robolectric records the started intent without launching it, so the test reads its
        // target and extras here.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiModelActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(sessionId, chat.getStringExtra("question"));
        // The default of false means a missing extra also fails.
        assertTrue(chat.getBooleanExtra("history", false));
    }
}
