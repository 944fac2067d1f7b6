package com.fenverex.headline.ui.majorcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.HeadlineApi;
import okhttp3.RequestBody;
import okio.Buffer;

/** The 焦点 tab (nothing in this version's channels hosts it, so the test does): its date picker filters the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainMajorcaseFragmentTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void aPickedMonthIsSentWithTheListRequest() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainMajorcaseFragment tab = MainMajorcaseFragment.newInstance("", "");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the list requests the fragment sends, read as they leave
        List<String> sent = new CopyOnWriteArrayList<>();
        Field api = MainMajorcaseFragment.class.getDeclaredField("lawnewsApi");
        api.setAccessible(true);
        HeadlineApi real = (HeadlineApi) api.get(tab);
        api.set(tab, Proxy.newProxyInstance(HeadlineApi.class.getClassLoader(), new Class<?>[]{HeadlineApi.class}, (p, m, a) -> {
            if (m.getName().equals("getFocusModelList")) {
                Buffer body = new Buffer();
                ((RequestBody) a[0]).writeTo(body);
                sent.add(body.readUtf8());
            }
            return m.invoke(real, a);
        }));

        TextView label = host.get().findViewById(R.id.iv_select_date);
        Ui.tap(label);
        Ui.waitFor("the month picker", () -> Ui.shownDialogWith("五月") != null);
        Dialog picker = Ui.shownDialogWith("五月");
        Ui.tap(Ui.findText(picker.getWindow().getDecorView(), "五月"));
        Ui.tap(Ui.findText(picker.getWindow().getDecorView(), "确定"));
        Ui.waitFor("the list request", () -> !sent.isEmpty());
        assertEquals("2024年5月-2024年5月", label.getText().toString());
        assertTrue(sent.get(0), sent.get(0).contains("\"startTime\":\"2024-5\"") && sent.get(0).contains("\"endTime\":\"2024-5\""));
    }
}
