package com.fenverex.headline.ui.circle;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A circle dynamic's page says so when the dynamic can't be loaded. */
@RunWith(RobolectricTestRunner.class)
public class CircleDynamicDetailActivityTest {
    private ActivityController<CircleDynamicDetailActivity> page;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        page.pause().stop().destroy();
    }

    @Test
    public void aDynamicTheServerDoesNotHaveIsToldNotLoaded() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CircleDynamicDetailActivity.class)
                .putExtra("dynamicId", "gone");
        page = Robolectric.buildActivity(CircleDynamicDetailActivity.class, open).setup();
        Ui.waitFor("the failure told", () -> "动态详情加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
