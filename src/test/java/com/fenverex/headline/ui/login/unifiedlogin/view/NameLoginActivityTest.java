/*
 * Drives SMS-code login under Robolectric against the backend. Each login test reaches
 * NameLoginActivity through a bare host activity, types a phone, taps 获取验证码, reads the issued code
 * back from the backend, and then ticks the agreement and taps 登录. Every controller the helpers
 * start goes into the static STARTED list, and tearDown empties it after destroying the screens
 * still alive. setUp resets the camera flag and the double-tap guard so that each test starts from
 * the same state. The tests cover four cases: a correct code reaching MainActivity, an altered
 * code raising the error dialog, a new phone going through identity choice to the edition screen,
 * and the identity icons changing on a tap.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.my.ChangeVersionActivity;
import cn.jpush.android.api.JPushInterface;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * SMS-code login on NameLoginActivity, the screen the login page falls back to when the
 * one-key login is unavailable: the code the backend sent signs the user in, a wrong one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NameLoginActivityTest {
    /** The account the backend stand-in is seeded with. */
    private static final String PHONE = "13800138000";
    /** The screens a test started, closed after it so that none answers a late reply in the next test. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.get();
        // The first test expects this flag to turn true and the second expects it to stay false,
        // so a success left over from an earlier test would break the check.
        MyApplication.isCameraGranted = false;
        // the login button's guard against double taps remembers the last tap of an earlier test
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : STARTED) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // STARTED is static and outlives the test instance, so without clearing it the next
        // tearDown would walk the old controllers again.
        STARTED.clear();
    }

    @Test
    public void smsCodeLoginStoresTheTokensAndOpensTheShell() throws Exception {
        Activity login = openLoginScreen();
        requestCode(login);
        // requestCode has already asserted that the backend holds a code for PHONE, so this text
        // is not null.
        type(login, R.id.etInputCode, Backend.get().lastSmsCode(PHONE));
        Ui.screenshot(login, "login_sms_code");
        submit(login);

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        Ui.waitFor("the shell", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.isCameraGranted);
        assertFalse(LoginUtils.getToken().isEmpty());
        assertFalse(LoginUtils.getRefreshToken().isEmpty());
        // After a successful login the backend no longer reports a code for the phone.
        assertNull("the code is used up", Backend.get().lastSmsCode(PHONE));
    }

    @Test
    public void aWrongCodeShowsTheWrongCodeDialogAndLogsNoOneIn() throws Exception {
        Activity login = openLoginScreen();
        requestCode(login);
        String code = Backend.get().lastSmsCode(PHONE);
        // Keeps the first five characters and replaces the sixth with a different digit, so the
        // code always differs: "482930" becomes "482931" and "482937" becomes "482930". The code
        // must be at least six characters long, or charAt(5) throws.
        type(login, R.id.etInputCode, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        submit(login);

        Ui.waitFor("the wrong-code dialog", () -> Ui.shownDialogWith("验证码错误，请重新输入") != null);
        Dialog dialog = Ui.shownDialogWith("验证码错误，请重新输入");
        Ui.findText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Idles the main looper so that anything the 确定 click queued has run before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
        // getNextStartedActivity returns null when the screen started nothing, which means no page
        // was opened after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(MyApplication.isCameraGranted);
        assertTrue(LoginUtils.getToken().isEmpty());
    }

    /** A phone the server doesn't know signs in with its code, picks an identity and is registered. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewPhoneRegistersWithAnIdentityAndGoesOnToTheEdition() throws Exception {
        // The backend does not know this number, so the login ends on registration rather than
        // MainActivity.
        String phone = "13912340010";
        Activity login = openLoginScreen();
        requestCode(login, phone);
        type(login, R.id.etInputCode, Backend.get().lastSmsCode(phone));
        submit(login);

        Ui.waitFor("registration", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity reg = start(shadowOf(login).getNextStartedActivity());
        assertEquals(RegNewInfoActivity.class, reg.getClass());
        ViewGroup list = reg.findViewById(R.id.reg_new_info_list);
        Ui.waitFor("the identities", () -> Ui.findText(list, "律师") != null);
        // the tile the adapter listens on (item_new_info_tab) in the row showing the identity
        ((View) Ui.findText(list, "律师").getParent()).findViewById(R.id.item_new_info_tab).performClick();
        // the code's four boxes stand in one row under their label, with 下一步 below them
        View page = reg.getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(page, "注册码（选填）")) < Ui.top(reg.findViewById(R.id.reg_new_info_code1)));
        // Equal tops for the first and fourth code boxes put them in one row.
        assertEquals(Ui.top(reg.findViewById(R.id.reg_new_info_code1)), Ui.top(reg.findViewById(R.id.reg_new_info_code4)));
        assertTrue(Ui.onScreen(reg.findViewById(R.id.reg_new_info_next)));
        Ui.screenshot(reg, "registration_identity");
        reg.findViewById(R.id.reg_new_info_next).performClick();

        Ui.waitFor("the edition choice", () -> shadowOf(reg).peekNextStartedActivity() != null);
        Intent edition = shadowOf(reg).getNextStartedActivity();
        assertEquals(ChangeVersionActivity.class.getName(), edition.getComponent().getClassName());
        // The token is already stored once registration hands over to the edition choice.
        assertTrue(reg.isFinishing());
        assertFalse(LoginUtils.getToken().isEmpty());

        // the edition choice names its switch, which swaps the edition the button enters
        Activity change = start(edition);
        View root = change.getWindow().getDecorView();
        Ui.screenshot(change, "registration_edition");
        assertTrue(Ui.onScreen(Ui.findText(root, "切换")));
        // The button text is captured before the tap, and contentEquals compares it with the
        // CharSequence shown afterwards.
        String before = ((TextView) change.findViewById(R.id.change_version_text_enter)).getText().toString();
        Ui.tap(Ui.findText(root, "切换"));
        assertFalse(before.contentEquals(((TextView) change.findViewById(R.id.change_version_text_enter)).getText()));
    }

    /** The identity tapped on the registration screen shows its checked icon, the others their unchecked one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTappedIdentityShowsItsCheckedIcon() throws Exception {
        // Opens registration directly with a TEMP_ID extra, without going through login first.
        Activity reg = start(new Intent(RuntimeEnvironment.getApplication(), RegNewInfoActivity.class).putExtra("TEMP_ID", "tmp"));
        ViewGroup list = reg.findViewById(R.id.reg_new_info_list);
        Ui.waitFor("the identities", () -> Ui.findText(list, "律师") != null);
        assertEquals(R.mipmap.icon_new_info_lawyer_uncheck, iconOf(list, "律师"));
        ((View) Ui.findText(list, "律师").getParent()).performClick();
        // Lets the adapter's redraw after the click run before the icons are read.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.screenshot(reg, "registration_identity_checked");
        assertEquals(R.mipmap.icon_new_info_lawyer_check, iconOf(list, "律师"));
        assertEquals(R.mipmap.icon_new_info_law_uncheck, iconOf(list, "法务"));
    }

    /**
     * Finds the row that holds the identity's text, takes its item_new_info_img, and asks
     * Robolectric's drawable shadow for the resource id the drawable was created from, so the
     * result can be compared with R.mipmap ids.
     */
    private static int iconOf(ViewGroup list, String identity) {
        ImageView icon = ((View) Ui.findText(list, identity).getParent()).findViewById(R.id.item_new_info_img);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Opens the SMS login screen the way the login page's fall-back does (NameLoginActivity.startActivity). */
    private static Activity openLoginScreen() throws Exception {
        // A plain Activity serves as the caller, and its shadow records the intent that
        // NameLoginActivity.startActivity sends.
        ActivityController<Activity> hostScreen = Robolectric.buildActivity(Activity.class).setup();
        // The host goes into STARTED as well, so tearDown destroys it with the login screen.
        STARTED.add(hostScreen);
        Activity host = hostScreen.get();
        // what LoginActivity.init does before it hands over: the push id goes with the token request
        if (TextUtils.isEmpty(MyApplication.pushRegistrationId)) {
            MyApplication.pushRegistrationId = JPushInterface.getRegistrationID(host);
        }
        NameLoginActivity.startActivity(host);
        Activity login = start(shadowOf(host).getNextStartedActivity());
        assertEquals(NameLoginActivity.class, login.getClass());
        return login;
    }

    private static void requestCode(Activity login) {
        requestCode(login, PHONE);
    }

    private static void requestCode(Activity login, String phone) {
        type(login, R.id.etPhoneNum, phone);
        Ui.tap(Ui.findText(login.getWindow().getDecorView(), "获取验证码"));
        TextView getCode = login.findViewById(R.id.tvGetCode);
        // The button text ending in 重新获取 marks the countdown that starts once a code was sent, and
        // that is the point at which the backend is checked.
        Ui.waitFor("the countdown of a sent code", () -> getCode.getText().toString().endsWith("重新获取"));
        assertNotNull(Backend.get().lastSmsCode(phone));
    }

    private static void submit(Activity login) {
        // Ticks the agreement first; the assertion then checks that tvLogin is enabled before 登录
        // is tapped.
        login.findViewById(R.id.ivProtocol).performClick();
        assertTrue(login.findViewById(R.id.tvLogin).isEnabled());
        Ui.tap(Ui.findText(login.getWindow().getDecorView(), "登录"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike the host in openLoginScreen, the controller is set up before it is added to STARTED.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> c = Ui.controllerFor(intent).setup();
        STARTED.add(c);
        return c.get();
    }
}
