package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 14: 深度思考 on the AI chat looks different on and off, so a user sees which it is. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DeepThinkingSwitchTest {

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void loggedOut() {
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void deepThinkingOnAndOffShowDifferentColours() {
        // opened as the AI hub's send opens it
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, "公司拖欠工资怎么办？", false, true, false);
        AiModelActivity chat = Robolectric.buildActivity(AiModelActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        Ui.waitFor("the answer", () -> Ui.answerShown(chat, "公司拖欠工资怎么办？"));
        ImageView deep = chat.findViewById(R.id.ai_send_deep_img);
        int first = colour(deep);
        Ui.screenshot(chat, "ai-chat-deep-first");

        Ui.tap(Ui.findText(chat.findViewById(R.id.ai_send_deep_view), "深度思考"));
        assertTrue(Ui.onScreen(deep));
        assertNotEquals(first, colour(deep));
        Ui.screenshot(chat, "ai-chat-deep-switched");
    }

    private static int colour(ImageView image) {
        return ((GradientDrawable) image.getDrawable()).getColor().getDefaultColor();
    }
}
