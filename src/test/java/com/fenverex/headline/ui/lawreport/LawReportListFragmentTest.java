package com.fenverex.headline.ui.lawreport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The weekly law reports: the list (nothing in this version hosts it, so the test does) shows the server's
 * reports; a tapped report's file, whose address is the report's id, is downloaded and handed to the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawReportListFragmentTest {
    private ActivityController<FragmentActivity> host;
    private ActivityController<BillFileActivity> viewer;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (viewer != null) {
            viewer.pause().stop().destroy();
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void aTappedReportOpensItsFileInTheViewer() throws Exception {
        // the user has allowed the app its files before (what the viewer's permission prompt asks)
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LawReportListFragment.newInstance("0", null)).commitNow();
        View list = host.get().findViewById(R.id.recyclerview);
        Ui.waitFor("the reports", () -> Ui.findText(list, "法治周报 第20期") != null);
        Ui.screenshot(host.get(), "law-report-list");

        Ui.tap(Ui.findText(list, "法治周报 第20期"));
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(BillFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Backend.get().baseUrl() + "files/report-r1.pdf", open.getStringExtra("reportId"));
        // the viewer loads its file when its window first takes focus, as it does once shown on a phone
        viewer = Robolectric.buildActivity(BillFileActivity.class, open).setup().windowFocusChanged(true);

        byte[] served;
        try (InputStream in = getClass().getResourceAsStream("/files/report-r1.pdf")) {
            served = in.readAllBytes();
        }
        File got = new File(viewer.get().getExternalFilesDir(null), "delv/report-r1.pdf");
        Ui.waitFor("the report's file", () -> got.length() == served.length);
        Ui.waitFor("the looper", () -> true); // the download's end hands the file to the PDF view
        assertArrayEquals(served, Files.readAllBytes(got.toPath()));
        assertEquals(View.VISIBLE, viewer.get().findViewById(R.id.pdfView).getVisibility());
        assertNotNull(Ui.findText(viewer.get().getWindow().getDecorView(), "report-r1.pdf")); // the title, the file's name
        Ui.screenshot(viewer.get(), "law-report-file");
    }
}
