/*
 * Opens MainActivity with a plain launch intent and waits until the promotion dialog, a
 * DialogFragment tagged DIALOG_ADVERTISEMENT, is showing and its image view holds a drawable. It
 * then saves a screenshot and checks one pixel of that drawable's bitmap against the banner
 * picture the backend serves.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The promotion window over the shell on start shows the picture of the server's "open" banner. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPictureTest {
    /**
     * Set in the test; close() destroys it after the run.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        main.pause().stop().destroy();
    }

    @Test
    public void thePromotionWindowShowsTheBannersPicture() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        MainActivity shell = main.get();
        // The dialog and its picture arrive asynchronously, so the poll checks the fragment, its
        // dialog, that it is showing and that the image is loaded.
        Ui.waitFor("the banner's picture", () -> {
            DialogFragment f = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
            return f != null && f.getDialog() != null && f.getDialog().isShowing()
                    && ((ImageView) f.getDialog().findViewById(R.id.advertisement_image)).getDrawable() != null;
        });
        Ui.screenshot(shell, "main-promotion");
        // Looked up again by tag, since the lambda's local cannot be used out here.
        DialogFragment f = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
        Bitmap picture = ((BitmapDrawable) ((ImageView) f.getDialog().findViewById(R.id.advertisement_image)).getDrawable()).getBitmap();
        // the stand-in's placeholder for the banner (a plain orange-red picture)
        assertEquals(0xFFE8553A, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }
}
