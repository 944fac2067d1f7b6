/*
 * Checks that ImagePreviewActivity, started with a JSON array of two image entries and index 1,
 * shows the second page and shows it again after the system rebuilds the screen. Both entries
 * point at the same backend file, so only the position tells the pages apart. shown() is polled
 * before and after recreate(), and the counter must then read 2/2.
 */
package com.fenverex.headline.ui.question.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.question.activity.ImagePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The AI answer's image preview: a page the system recreates (a turned phone) shows its image again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ImagePreviewFragmentTest {
    /**
     * Built in the test and ended in close().
     */
    private ActivityController<ImagePreviewActivity> preview;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        preview.pause().stop().destroy();
    }

    @Test
    public void theShownImageOutlivesARecreatedScreen() {
        // The image is served by the test backend, so the URL starts from its base URL.
        String url = Backend.get().baseUrl() + "files/promote-entry.png";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is zero-based and picks the second entry, which the counter shows as 2/2.
        ImagePreviewActivity.startActivity(hub, "[{\"url\":\"" + url + "\"},{\"url\":\"" + url + "\"}]", 1);
        preview = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        Ui.waitFor("the second image", () -> shown(preview.get()));

        // Destroys the activity and builds it again, as after a turned phone, with saved state
        // passed on.
        preview.recreate();
        Ui.waitFor("the second image again", () -> shown(preview.get()));
        assertEquals("2/2", ((TextView) preview.get().findViewById(R.id.textImageTopView)).getText().toString());
    }

    private static boolean shown(ImagePreviewActivity activity) {
        // Returns false while the fragment tagged "f1" or its view does not exist yet, so the wait
        // keeps polling.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        return page != null && page.getView() != null && page.getView().findViewById(R.id.img_photo) != null;
    }
}
