package com.fenverex.headline.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.event.bean.WxLoginResultEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * WeChat's answers reach the app at WXEntryActivity, sent as WeChat sends them (through the SDK's
 * own message channel): an authorised login hands its code to the login screens, a cancelled login
 * or a share result hands nothing on; the screen closes either way.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** Stands in for the login screens, which take the code off the app's event bus. */
    public static class LoginScreen {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onWechatCode(WxLoginResultEvent event) {
            codes.add(event.code);
        }
    }

    private final LoginScreen loginScreen = new LoginScreen();
    private final List<String> codes = loginScreen.codes;
    private ActivityController<WXEntryActivity> entry;

    @Before
    public void listen() {
        EventBus.getDefault().register(loginScreen);
    }

    @After
    public void cleanUp() {
        EventBus.getDefault().unregister(loginScreen);
        if (entry != null) {
            entry.pause().stop().destroy();
        }
    }

    @Test
    public void anAuthorisedLoginHandsItsCodeToTheLoginScreens() {
        MyApplication.isAppForeground = true;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-1";
        resp.state = "app_wechat";
        WXEntryActivity screen = deliver(resp);
        assertEquals(List.of("wx-auth-1"), codes);
        assertFalse(MyApplication.isAppForeground);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledLoginOrAShareResultHandsNothingOn() {
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(deliver(cancelled).isFinishing());
        entry.pause().stop().destroy();

        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        entry = null;
        assertTrue(deliver(shared).isFinishing());
        assertTrue(codes.isEmpty());
    }

    /** Sends the answer the way the WeChat app does and opens the entry screen with the intent that results. */
    private WXEntryActivity deliver(BaseResp resp) {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        return entry.get();
    }
}
