package com.fenverex.headline.ui.login.unifiedlogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ddauth.DDAuthActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.wxapi.WXEntryActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The login page's one-tap carrier login (the Aliyun SDK stand-in plays the carrier
 * gateway), and WeChat / DingTalk sign-in through the apps' callbacks (WXEntryActivity, DDAuthActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.get();
        MyApplication.isCameraGranted = false;
        // consent given, as on the splash screen: the SDKs start and the push id is known
        PreferenceUtils.setParam("delvPrivacy", false);
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdksIfPrivacyAccepted();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withoutACarrierGatewayTheLoginPageFallsBackToTheSmsLogin() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Ui.waitFor("the fall-back", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NameLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("一键登录失败，已为您切换到账号登录界面", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());

        // the SMS login names its controls: the agreement tick, WeChat and DingTalk, and in password mode the eye
        Activity nameLogin = start(next);
        View root = nameLogin.getWindow().getDecorView();
        Ui.screenshot(nameLogin, "login_name");
        for (String word : new String[]{"同意", "微信", "钉钉"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(root, word)));
        }
        // the binding's login button and inputs that no code uses show nothing
        for (int unused : new int[]{R.id.login, R.id.username, R.id.password}) {
            assertFalse(nameLogin.findViewById(unused).isShown());
        }
        Ui.touch(Ui.findText(root, "同意"));
        assertTrue(nameLogin.findViewById(R.id.ivProtocol).isSelected());
        Ui.tap(Ui.findText(root, "密码登录"));
        Ui.touch(Ui.findText(root, "显示"));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) nameLogin.findViewById(R.id.etInputPassword)).getInputType());
        Ui.screenshot(nameLogin, "login_name_password");
    }

    @Test
    public void theCarrierTokenOfAKnownPhoneLogsIn() throws Exception {
        Activity login = openWithCarrierToken(PHONE);
        Ui.waitFor("the shell", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.isCameraGranted);
        assertFalse(LoginUtils.getToken().isEmpty());
    }

    @Test
    public void theCarrierTokenOfANewPhoneOpensTheRegistration() throws Exception {
        Activity login = openWithCarrierToken("13912340071");
        Ui.waitFor("registration", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegNewInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("139****0071", ((android.widget.TextView) login.findViewById(R.id.loginNumberView)).getText().toString());
        assertTrue(LoginUtils.getToken().isEmpty());
    }

    /** A WeChat account not yet bound is bound to a phone by SMS code, then signs in; later DingTalk asks to bind too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void weChatSignInBindsAPhoneAndThenLogsIn() throws Exception {
        Activity nameLogin = start(new Intent(RuntimeEnvironment.getApplication(), NameLoginActivity.class));
        start(weChatAnswer("wx-code-8"));
        Ui.waitFor("the bind screen", () -> shadowOf(nameLogin).peekNextStartedActivity() != null);
        Activity bind = start(shadowOf(nameLogin).getNextStartedActivity());
        assertEquals(BindPhoneActivity.class, bind.getClass());

        ((EditText) bind.findViewById(R.id.etPhoneNum)).setText(PHONE);
        Ui.screenshot(bind, "bind_phone");
        // 返回 on top, then the phone, the code, and 绑定 below them
        View page = bind.getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(page, "返回")) < Ui.top(bind.findViewById(R.id.etPhoneNum)));
        assertTrue(Ui.top(bind.findViewById(R.id.etPhoneNum)) < Ui.top(bind.findViewById(R.id.etInputCode)));
        assertTrue(Ui.top(bind.findViewById(R.id.etInputCode)) < Ui.top(Ui.findText(page, "绑定")));
        tap(bind, "获取验证码");
        Ui.waitFor("the SMS code", () -> Backend.get().lastSmsCode(PHONE) != null);
        ((EditText) bind.findViewById(R.id.etInputCode)).setText(Backend.get().lastSmsCode(PHONE));
        tap(bind, "绑定");
        Ui.waitFor("the shell", () -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bind.isFinishing());
        assertFalse(LoginUtils.getToken().isEmpty());

        // the same WeChat account now signs in straight away
        LoginUtils.saveToken("");
        tearDown();
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), NameLoginActivity.class));
        start(weChatAnswer("wx-code-8"));
        Ui.waitFor("the shell", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LoginUtils.getToken().isEmpty());

        // a DingTalk account nobody bound goes to the bind screen (DingTalk mode)
        tearDown();
        Activity third = start(new Intent(RuntimeEnvironment.getApplication(), NameLoginActivity.class));
        start(new Intent(RuntimeEnvironment.getApplication(), DDAuthActivity.class).putExtra("authCode", "dd-code-8"));
        Ui.waitFor("the bind screen", () -> shadowOf(third).peekNextStartedActivity() != null);
        Intent ding = shadowOf(third).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), ding.getComponent().getClassName());
        assertEquals(2, ding.getIntExtra("TYPE_REGIST", -1));
    }

    /** Opens the login page and answers its token request the way the carrier gateway does (code 600000, a token naming the phone). */
    private Activity openWithCarrierToken(String phone) throws Exception {
        // the carrier gateway of this test holds the page's token request (the stand-in would answer
        // "no cellular network" at once) and answers it below
        AtomicReference<TokenResultListener> pending = new AtomicReference<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Object helper = ReflectionHelpers.getStaticField(PhoneNumberAuthHelper.class, "instance");
            pending.set(ReflectionHelpers.getField(helper, "listener"));
            ReflectionHelpers.setField(helper, "listener", null);
        });
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertNotNull(pending.get());
        pending.get().onTokenSuccess("{\"code\":\"600000\",\"token\":\"carrier-" + phone + "\"}");
        return login;
    }

    /** What WeChat sends back to WXEntryActivity after the user allowed the sign-in (a SendAuth response with its code). */
    private static Intent weChatAnswer(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "app_wechat";
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, "com.tencent.mm");
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", checksum);
    }

    /** Taps the control that shows the word, as a user does. */
    private static void tap(Activity activity, String word) {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        Ui.tap(Ui.findText(activity.getWindow().getDecorView(), word));
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> c = Ui.controllerFor(intent);
        started.add(c);
        return c.setup().get();
    }
}
