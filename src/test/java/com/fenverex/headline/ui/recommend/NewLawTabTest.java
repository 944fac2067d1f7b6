/*
 * Hosts MainRecommendFragment in a bare FragmentActivity, opens its 新法 tab and waits for the
 * MainRecommendNewlawListFragment child and its industry buttons. It then taps 知识产权 and checks
 * that the next new_laws request carries that button's industryId. The expected id is read by
 * reflection from the fragment's topBtnBeans list, the data the buttons come from.
 */
package com.fenverex.headline.ui.recommend;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.vo.NewsIndustryListVO;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The 新法 tab of the recommend page (nothing in this version hosts the page, so the test does): a tapped
 * industry button reloads the new-law list for that industry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewLawTabTest {
    /**
     * Built in the test and ended in close().
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void backend() {
        // The page's lists come from the test backend, so it is started before each test.
        Backend.get();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void aTappedIndustryIsSentWithTheLawList() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainRecommendFragment page = MainRecommendFragment.newInstance("", "");
        // commitNow runs the transaction at once, so the page's view exists on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Ui.tap(page.getView().findViewById(R.id.tv_re_new_law));
        // The child list fragment and its view can appear later, so both are polled.
        Ui.waitFor("the 新法 list", () -> newLaws(page) != null && newLaws(page).getView() != null);
        Fragment laws = newLaws(page);
        Ui.waitFor("the industry buttons", () -> Ui.findText(laws.getView(), "知识产权") != null);
        // Reads a private field, so the expected id matches the bean the tapped button was built
        // from.
        List<NewsIndustryListVO.BodyBean> buttons = ReflectionHelpers.getField(laws, "topBtnBeans");
        NewsIndustryListVO.BodyBean picked = buttons.stream()
                .filter(b -> "知识产权".equals(b.getIndustryName())).findFirst().get();

        // The Robolectric log is cleared just before the tap, so earlier output cannot satisfy the
        // wait below.
        ShadowLog.clear();
        Ui.tap(Ui.findText(laws.getView(), "知识产权"));
        Ui.waitFor("the law list asked again", () -> Ui.sentBody("v1/recommend/new_laws") != null);
        String sent = Ui.sentBody("v1/recommend/new_laws");
        // The sent body is the failure message, and the id must appear as a quoted JSON string.
        assertTrue(sent, sent.contains("\"industryId\":\"" + picked.getIndustryId() + "\""));
    }

    private static Fragment newLaws(MainRecommendFragment page) {
        // Returns the first child of the list fragment's type, or null while none is attached.
        return page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainRecommendNewlawListFragment).findFirst().orElse(null);
    }
}
