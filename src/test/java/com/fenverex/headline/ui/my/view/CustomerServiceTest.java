/*
 * Opens 联系我们 from the 我的 tab and checks its QR code and the saving of it. The splash screen runs
 * first so the QR code address from the server's settings is in preferences. Then the shell opens,
 * the 我的 tab is shown and the grid item is tapped. The test waits for the image to load, presses
 * save, and checks that an image was inserted into MediaStore and that the custom success toast
 * shows its icon. Controllers are kept in opened and destroyed in close, which also resets the
 * camera flag.
 */
package com.fenverex.headline.ui.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.SplashActivity;
import com.fenverex.headline.ui.my.MyFragment;
import com.fenverex.headline.util.PreferenceUtils;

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

/** 联系我们 shows the customer-service QR code the server's settings name, and saving it puts it in the gallery and says so. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * Controllers of every activity this test builds, destroyed in close if still alive.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void backend() {
        // Called before the test signs in or opens any screen.
        Backend.get();
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The static camera flag is cleared after the activities are gone, so the next test does
        // not inherit it.
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCodeShowsAndIsSavedToTheGallery() throws Exception {
        // Signs in before the shell opens, since 我的 is only shown to a logged-in user.
        Accounts.oneKeyLogIn("136");
        // the launcher keeps the server's settings, the code's address among them
        open(new Intent(MyApplication.getInstance(), SplashActivity.class));
        // Polls until the preference holds a non-empty address.
        Ui.waitFor("the server's settings", () -> !"".equals(PreferenceUtils.getParam("CUSTOMER_SERVICE_QRCODE", "")));

        MainActivity main = (MainActivity) open(new Intent(MyApplication.getInstance(), MainActivity.class));
        // Waits for the first tab to resume before switching to 我的.
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        main.findViewById(R.id.main_bottom_profession_mine).performClick();
        Ui.waitFor("the 我的 tab", () -> my(main) != null && my(main).getView() != null && my(main).isVisible());
        View item = Ui.findText(my(main).getView(), "联系我们");
        // Climbs from the text to the row directly inside the RecyclerView, the view that takes
        // the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // Drops intents queued so far, so the next read returns the one this tap starts.
        shadowOf(main).clearNextStartedActivities();
        item.performClick();
        Activity service = open(shadowOf(main).getNextStartedActivity());
        assertEquals(CustomerServiceActivity.class, service.getClass());
        ImageView code = service.findViewById(R.id.ivQrcode);
        // The image loads asynchronously, so the test waits for a drawable.
        Ui.waitFor("the code from the stand-in", () -> code.getDrawable() != null);
        // the title bar's back control says what it does
        assertTrue(Ui.onScreen(Ui.findText(service.findViewById(R.id.titleView), "返回")));
        Ui.screenshot(service, "customer-service");

        service.findViewById(R.id.btnSend).performClick();
        // Passes once any insert targets a URI under the external images collection.
        Ui.waitFor("the code in the gallery", () -> shadowOf(service.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
        // the success message: the saved-image icon above its text
        TextView message = shadowOf(MyApplication.getInstance()).getShownToasts().stream()
                .filter(t -> t.getView() != null)
                .map(t -> (TextView) t.getView().findViewById(R.id.tv_text))
                .filter(t -> t != null && "已保存到手机相册".contentEquals(t.getText()))
                .findFirst().orElse(null);
        assertNotNull("the saved message shows", message);
        // Index 1 of the compound drawables is the top one, so the icon sits above the text.
        assertNotNull("with its icon above", message.getCompoundDrawables()[1]);
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The controller is recorded before setup so close destroys it even if setup fails.
        ActivityController<? extends Activity> c = Ui.controllerFor(intent);
        opened.add(c);
        return c.setup().get();
    }

    /**
     * Returns the first MyFragment in the shell, or null before the tab has been added.
     */
    private static MyFragment my(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        return null;
    }
}
