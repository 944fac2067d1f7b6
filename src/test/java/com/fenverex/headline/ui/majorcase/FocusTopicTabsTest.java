package com.fenverex.headline.ui.majorcase;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 41: a focus topic, opened as the 精选 banner opens it, shows its four tabs, each with the server's items. */
@RunWith(RobolectricTestRunner.class)
public class FocusTopicTabsTest {
    private ActivityController<MainMajorcaseMoreDetailActivity> topic;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        topic.pause().stop().destroy();
    }

    @Test
    public void theTopicShowsItsFourTabs() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MainMajorcaseMoreDetailActivity.class);
        open.putExtra("hotNewsId", "fm1");
        open.putExtra("hotNewsName", "外卖骑手劳动关系认定");
        open.putExtra("hotNewsContent", "平台用工劳动关系如何认定");
        topic = Robolectric.buildActivity(MainMajorcaseMoreDetailActivity.class, open).setup();
        View root = topic.get().getWindow().getDecorView();
        Ui.waitFor("the four tabs", () -> Ui.findText(root, "新闻") != null && Ui.findText(root, "时间线") != null
                && Ui.findText(root, "观点") != null && Ui.findText(root, "法规") != null);
        Ui.waitFor("the news", () -> Ui.findText(root, "最高法发布劳动争议典型案例") != null);
        // (the pager is short in this layout, so the timeline's rows are read as its list binds them)
        Ui.waitFor("the timeline", () -> Rows.withText(root, "人社部等部门发布新就业形态劳动者权益保障意见，明确平台企业用工责任。") != null);
        Ui.waitFor("the viewpoint", () -> Ui.findText(root, "竞业限制协议的效力边界") != null);
        Ui.waitFor("the law", () -> Ui.findText(root, "中华人民共和国劳动合同法") != null);
    }

}
