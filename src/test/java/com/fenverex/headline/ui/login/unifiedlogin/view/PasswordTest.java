/*
 * Exercises password flows against the backend: resetting a forgotten password, and the dialogs
 * shown when the server refuses a password login or a registration. Accounts are seeded with
 * createAccount before any screen opens. passwordLogin opens NameLoginActivity in password mode
 * with the agreement ticked, and submitPassword then types the phone and password and taps 登录.
 * Every started controller goes into the instance list started, which tearDown walks to destroy
 * the screens still alive. The tap and click helpers zero FastClickUtil's lastClickTime first, so
 * taps in quick succession are not swallowed by the double-tap guard.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view;

import static com.fenverex.headline.Accounts.createAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.LoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Forgotten password (ForgetPwdActivity → reset_password), and the server's login and
 * registration error codes 82288010/14/15/30 reaching the dialogs DialogHelper shows for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.get();
        // Clears any stored token, so that the token checks in each test reflect only that test's
        // logins.
        LoginUtils.saveToken("");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aResetPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        String phone = "13912340111";
        // Seeds the account with a known password, so the old one can be tried again once it has
        // been reset.
        createAccount(phone, "abc123");
        Activity login = passwordLogin();
        tap(login, "忘记密码？");
        // Tapping 忘记密码？ starts ForgetPwdActivity from the login screen, and that intent is taken
        // from the login screen's shadow.
        Activity forget = start(shadowOf(login).getNextStartedActivity());
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.etPhoneNum, phone);
        tap(forget, "获取验证码");
        Ui.waitFor("the SMS code", () -> Backend.get().lastSmsCode(phone) != null);
        type(forget, R.id.etInputCode, Backend.get().lastSmsCode(phone));
        type(forget, R.id.etInputPassword, "new456x");
        type(forget, R.id.etConfirmPassword, "new456x");
        // 忘记密码 heads the form; phone, code, new password and its repeat follow in that order; 显示密码 shows the typed password
        android.view.View page = forget.getWindow().getDecorView();
        int[] order = {R.id.etPhoneNum, R.id.etInputCode, R.id.etInputPassword, R.id.etConfirmPassword, R.id.tvSubmit};
        int above = Ui.top(Ui.findText(page, "忘记密码"));
        // above always holds the top of the previous view, starting with the heading, so each
        // field and then tvSubmit must lie strictly lower than the one before it.
        for (int id : order) {
            assertTrue(above < Ui.top(forget.findViewById(id)));
            above = Ui.top(forget.findViewById(id));
        }
        // The word is looked up only inside clPassword, and the touch on it is expected to select
        // ivShowPassword.
        Ui.touch(Ui.findText(forget.findViewById(R.id.clPassword), "显示密码"));
        assertTrue(forget.findViewById(R.id.ivShowPassword).isSelected());
        Ui.screenshot(forget, "forget_password");
        tap(forget, "确定");
        Ui.waitFor("back to the login", () -> shadowOf(forget).peekNextStartedActivity() != null);
        // Finishing the reset starts NameLoginActivity and closes ForgetPwdActivity.
        assertEquals(NameLoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forget.isFinishing());

        // The login screen opened earlier is still alive, and the old password abc123 is now
        // refused.
        submitPassword(login, phone, "abc123");
        Dialog wrong = waitForDialog("账号或密码错误，请重新输入");
        // Dismisses the error dialog so that the next submission starts from the login form.
        Ui.findText(wrong.getWindow().getDecorView(), "确定").performClick();
        assertTrue(LoginUtils.getToken().isEmpty());

        submitPassword(login, phone, "new456x");
        Ui.waitFor("the shell", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LoginUtils.getToken().isEmpty());
    }

    @Test
    public void anUnknownPhoneIsSentToRegisterAndOneWithoutPasswordToSetOne() throws Exception {
        Activity login = passwordLogin();
        // This number was never created, so the server answers with the not-registered dialog.
        submitPassword(login, "13912340112", "abc123");
        Ui.findText(waitForDialog("手机号尚未注册，请先注册账号").getWindow().getDecorView(), "立即注册").performClick();
        assertEquals(RegistActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A null password seeds an account that exists but has no password, which brings up the
        // set-password dialog.
        createAccount("13912340113", null);
        submitPassword(login, "13912340113", "abc123");
        Ui.findText(waitForDialog("手机号尚未设置密码").getWindow().getDecorView(), "设置密码").performClick();
        Intent set = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), set.getComponent().getClassName());
        // The -1 default would fail the check if the intent lacked KEY_TYPE.
        assertEquals(ForgetPwdActivity.TYPE_SET_PWD, set.getIntExtra("KEY_TYPE", -1));
        assertTrue(LoginUtils.getToken().isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void registeringAKnownPhoneOffersTheLogin() throws Exception {
        // The test treats this number as already registered, so registering it brings up the
        // dialog that offers the login.
        String phone = "13800138000";
        Activity regist = start(new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class));
        type(regist, R.id.etPhoneNum, phone);
        tap(regist, "获取验证码");
        Ui.waitFor("the SMS code", () -> Backend.get().lastSmsCode(phone) != null);
        type(regist, R.id.etInputCode, Backend.get().lastSmsCode(phone));
        type(regist, R.id.etInputPassword, "abc123");
        // the agreement tick and the show-password eye say what they do; a touch on the word works them
        assertTrue(Ui.onScreen(Ui.findText(regist.getWindow().getDecorView(), "同意")));
        Ui.touch(Ui.findText(regist.getWindow().getDecorView(), "同意"));
        assertTrue(regist.findViewById(R.id.ivProtocol).isSelected());
        assertTrue(Ui.onScreen(Ui.findText(regist.getWindow().getDecorView(), "显示密码")));
        Ui.touch(Ui.findText(regist.getWindow().getDecorView(), "显示密码"));
        assertTrue(regist.findViewById(R.id.ivShowPassword).isSelected());
        Ui.screenshot(regist, "register");
        tap(regist, "注册");
        Ui.findText(waitForDialog("手机号已注册，请前往登录").getWindow().getDecorView(), "立即登录").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginUtils.getToken().isEmpty());
    }

    /** The SMS login screen switched to password login, the agreement ticked. */
    private Activity passwordLogin() throws Exception {
        MyApplication.pushRegistrationId = "";
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), NameLoginActivity.class));
        tap(login, "密码登录");
        click(login, R.id.ivProtocol);
        return login;
    }

    private static void submitPassword(Activity login, String phone, String password) {
        type(login, R.id.etPhoneNum, phone);
        type(login, R.id.etInputPassword, password);
        // Both fields must be filled with the agreement ticked before tvLogin is enabled; the
        // assertion catches a form that is not ready.
        assertTrue(login.findViewById(R.id.tvLogin).isEnabled());
        tap(login, "登录");
    }

    private static Dialog waitForDialog(String title) {
        // Passes the title as waitFor's description, then looks the dialog up again to return it.
        Ui.waitFor(title, () -> Ui.shownDialogWith(title) != null);
        return Ui.shownDialogWith(title);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the control that shows the word, as a user does. */
    private static void tap(Activity activity, String word) {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        Ui.tap(Ui.findText(activity.getWindow().getDecorView(), word));
    }

    private static void click(Activity activity, int id) {
        // Clicks by view id rather than by shown text, again with the double-tap guard reset
        // first.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        activity.findViewById(id).performClick();
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> c = Ui.controllerFor(intent);
        // The controller goes into started before setup, so tearDown still sees it even if setup
        // throws.
        started.add(c);
        return c.setup().get();
    }
}
