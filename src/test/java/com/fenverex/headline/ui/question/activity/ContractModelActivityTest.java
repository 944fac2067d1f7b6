/*
 * Robolectric tests of a member's contract drafting chat, talking to the server both through the
 * app's screens and through a Retrofit ChatApi built on Url.BASE_URL. Before each test a log-in is
 * made and a set-meal order is bought through the content API, run to completion with runBlocking,
 * then marked paid. One test creates a session and adds questions through the API, then opens it
 * through openSession and pulls for older rows. The other taps a contract question, runs the
 * question service's start by hand and downloads the answer. open binds QuestionModelService
 * before the chat starts, so the chat's bind reaches that service instance.
 */
package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.service.QuestionModelService;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.widget.OneButtonDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.ChatApi;
import api.NewsRequestHelper;
import app.http.RetrofitClient;
import app.network.ApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The contract drafting chat of a member: a session picked from the history drawer shows its newest rows, a pull
 * puts the older rows in front of them, and an answer's download lands in the app's own data folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContractModelActivityTest {
    /**
     * Built once per test instance and used to create sessions and post questions straight to the
     * server, without going through the screens.
     */
    private final ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
    /**
     * Set by open; anAnswerIsDownloadedIntoTheAppsDataFolder uses it only after open has run.
     */
    private QuestionModelService service;

    @Before
    public void memberLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("135");
        Map<String, String> map = new HashMap<>();
        map.put("planId", "a");
        map.put("payment", "alipay");
        map.put("type", "data");
        map.put("industry", "VIP");
        // buySetMeal is a suspend function: from Java it takes the continuation c, and runBlocking
        // blocks the test thread until the order comes back.
        BaseDto<String> order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().buySetMeal(NewsRequestHelper.toJsonBody(map), c));
        // The order's body is handed to markOrderPaid, and the test stops here unless it reports
        // true.
        assertTrue(Backend.get().markOrderPaid(order.getBody()));
    }

    @After
    public void loggedOut() {
        MyApplication.isCameraGranted = false;
        // Both statics outlive the activity, so they are reset for the next test.
        MyApplication.contractQuestionJson = "";
    }

    @Test
    public void aPullPutsTheOlderQuestionInFrontOfTheShownOnes() throws Exception {
        // The new session's id is the body of createContractSession's response.
        String session = api.createContractSession().execute().body().getBody();
        ask(session, "起草一份房屋租赁合同");
        // the pull asks for the rows older than a second before the oldest one shown
        Thread.sleep(1500);
        // The test expects the five later questions to fill the ten rows shown first, and the
        // first question, sent over a second earlier, to supply the two rows the pull adds (10 + 2
        // = 12).
        for (int i = 1; i <= 5; i++) {
            ask(session, "加一条第" + i + "款");
        }
        ActivityController<ContractModelActivity> screen = openSession("起草一份房屋租赁合同");
        try {
            XRecyclerView list = screen.get().findViewById(R.id.law_model_list);
            Ui.waitFor("the newest ten rows", () -> list.getAdapter().getItemCount() == 10);
            list.refresh();
            // The wait also ends at 2, the case where the pull replaced the rows instead of adding
            // them. The assert below then fails at once rather than the wait running out.
            Ui.waitFor("the older rows", () -> list.getAdapter().getItemCount() > 10 || list.getAdapter().getItemCount() == 2);
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            // The chat is destroyed in finally so a failed check still releases the screen and its
            // service binding.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anAnswerIsDownloadedIntoTheAppsDataFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<ContractModelActivity> screen = open();
        try {
            ContractModelActivity chat = screen.get();
            Ui.tap(chat.findViewById(R.id.question_contract_one));
            // Robolectric only records the startService from the tap, so the test takes that
            // intent and runs onStartCommand on the service instance open created, with flags 0
            // and start id 1.
            service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 1);
            // shown searches for a download button that is actually visible, not one in a hidden
            // view, and the first such one is tapped.
            Ui.waitFor("the answer's download button", () -> shown(chat.findViewById(R.id.law_model_list), R.id.item_contract_tab_download) != null);
            Ui.tap(shown(chat.findViewById(R.id.law_model_list), R.id.item_contract_tab_download));
            Ui.waitFor("the download's message", () -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog);
            File[] saved = chat.getExternalFilesDir("data").listFiles();
            // Exactly one file must be in the folder, and it must hold bytes.
            assertEquals(1, saved.length);
            assertTrue(saved[0].length() > 0);
        } finally {
            screen.pause().stop().destroy();
        }
    }

    private void ask(String session, String question) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", session);
        map.put("question", question);
        // sendGptMessage's body is a boolean, and each question must be accepted.
        assertTrue(api.sendGptMessage(NewsRequestHelper.toJsonBody(map)).execute().body().getBody());
    }

    /** Opens the chat, as bound to its question service, on its new session. */
    private ActivityController<ContractModelActivity> open() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), QuestionModelService.class);
        service = Robolectric.setupService(QuestionModelService.class);
        // Registers the service's binder for this intent, so the chat's bindService connects to
        // the same instance held in service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                bind.getComponent(), service.onBind(bind));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContractModelActivity.startActivity(from, 1);
        ActivityController<ContractModelActivity> screen = Robolectric.buildActivity(ContractModelActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        // The chat is returned only once its new-session view is shown.
        Ui.waitFor("the new session", () -> screen.get().findViewById(R.id.question_contract_new).isShown());
        return screen;
    }

    /** Opens the chat, then the history drawer, and taps the session of that name. */
    private ActivityController<ContractModelActivity> openSession(String name) {
        ActivityController<ContractModelActivity> screen = open();
        ContractModelActivity chat = screen.get();
        Ui.tap(chat.findViewById(R.id.law_menu_view));
        View drawer = chat.findViewById(R.id.menu_right_slide);
        // the drawer slides open only as frames are drawn
        Ui.waitFor("the session in the drawer", () -> {
            // Each poll saves a screenshot under the same name, so the file left behind is the
            // drawer as last drawn.
            Ui.screenshot(chat, "contract-history");
            return Ui.findText(drawer, name) != null;
        });
        Ui.tap(Ui.findText(drawer, name));
        return screen;
    }

    /** The first shown view of that id under root, or null. */
    private static View shown(View root, int id) {
        // A match is a view with that id whose isShown is true, which also needs every ancestor
        // visible.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth first, children in order: the first shown match in a child's subtree wins over
            // later siblings.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
