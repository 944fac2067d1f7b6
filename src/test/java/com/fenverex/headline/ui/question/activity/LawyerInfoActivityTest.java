package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.util.LoginUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * In the chat with a lawyer from the lawyer square, a tap on the lawyer's picture opens the lawyer's
 * card page: its back and title at the top, the card's H5 page in the height left; the page's share sends the
 * card as a picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerInfoActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void lawyersPictureInTheChatOpensTheCardPageOnScreen() {
        LawyerInfoActivity card = openCardFromChat();
        WebView page = card.findViewById(R.id.lawyer_info_web);
        Ui.waitFor("the card page", () -> shadowOf(page).getLastLoadedUrl() != null && page.getMeasuredHeight() > 0);
        assertEquals(Url.BASE_URL_BANNER + "h5/ft/lawyerBusinessCard?token=" + LoginUtils.getToken() + "&cardId=c1",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(Ui.onScreen(Ui.findText(card.getWindow().getDecorView(), "返回")));
        assertTrue(Ui.onScreen(Ui.findText(card.getWindow().getDecorView(), "陈律师的个人名片")));
        // (Robolectric's web view keeps its measured size but lays out at 0 x 0) the page takes the height under the title
        View content = card.findViewById(android.R.id.content);
        View title = card.findViewById(R.id.lawyer_info_share);
        assertEquals(content.getHeight() - title.getBottom(), page.getMeasuredHeight());
        Ui.screenshot(card, "lawyer-info");
    }

    /** The card page as a tap on the lawyer's picture in the chat opens it (the chat as the lawyer square's 咨询 opens it). */
    private LawyerInfoActivity openCardFromChat() {
        Intent chatIntent = new Intent(ApplicationProvider.getApplicationContext(), LawyerChatActivity.class);
        chatIntent.putExtra("SHOW_CHECK", false);
        chatIntent.putExtra("USER_NAME", "测试用户");
        chatIntent.putExtra("CARD_ID", "c1");
        chatIntent.putExtra("LAWYER_ID", "al1");
        chatIntent.putExtra("LAWYER_NAME", "陈律师");
        LawyerChatActivity chat = open(LawyerChatActivity.class, chatIntent);
        RecyclerView messages = chat.findViewById(R.id.lawyer_chat_list);
        Ui.waitFor("the lawyer's greeting", () -> messages.findViewById(R.id.lawyer_chat_left_photo) != null);
        Ui.tap(messages.findViewById(R.id.lawyer_chat_left_photo));
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(LawyerInfoActivity.class.getName(), next.getComponent().getClassName());
        return open(LawyerInfoActivity.class, next);
    }

    /**
     * The card page's H5 asks to share the card (AndroidNativeApi.shareCard, on the web view's bridge
     * thread): the app draws the card of the lawyer's layout into a picture and hands WeChat the mini-program
     * share with that picture.
     */
    @Test
    public void sharingTheCardDrawsItAndHandsItToWechat() throws Exception {
        Ui.weChatInstalled();
        LawyerInfoActivity card = openCardFromChat();
        SendMessageToWX.Req shared = shareFromPage(card, 1);
        View drawn = card.findViewById(R.id.common_simple_card_view);
        assertPictureOf(drawn, shared);
        assertNotNull(Ui.findText(drawn, "陈律师"));
        assertNotNull(Ui.findText(drawn, "北京明理律师事务所"));
        assertNotNull(Ui.findText(drawn, "138****0001"));
        assertEquals("我是陈律师，这是我的AI名片，7x24小时为您提供法律咨询。", shared.message.title);
        assertEquals(cardPage(), ((WXMiniProgramObject) shared.message.mediaObject).webpageUrl);
        Ui.screenshot(card, "lawyer-info-share-card");
    }

    /** Layout 8 is a card of its own (common_simple_card_layout3): that one is drawn, the others are put away. */
    @Test
    public void layoutEightDrawsItsOwnCard() throws Exception {
        Ui.weChatInstalled();
        LawyerInfoActivity card = openCardFromChat();
        SendMessageToWX.Req shared = shareFromPage(card, 8);
        View drawn = card.findViewById(R.id.common_simple_card_layout3);
        assertPictureOf(drawn, shared);
        assertEquals(View.GONE, card.findViewById(R.id.common_simple_card_view).getVisibility());
        assertNotNull(Ui.findText(drawn, "陈律师"));
    }

    /** Calls the bridge as the page's 分享 does (from the web view's bridge thread) and returns what WeChat is sent. */
    private static SendMessageToWX.Req shareFromPage(LawyerInfoActivity card, int layoutType) throws InterruptedException {
        WebView page = card.findViewById(R.id.lawyer_info_web);
        LawyerInfoActivity.JavaScriptInterface bridge =
                (LawyerInfoActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidNativeApi");
        String cardJson = "{\"cardId\":\"card-al1\",\"nickName\":\"陈律师\",\"practiceAreas\":\"劳动争议\","
                + "\"workUnit\":\"北京明理律师事务所\",\"portrait\":\"\",\"encryptMobile\":\"138****0001\","
                + "\"email\":\"chen@lawfirm.example\",\"address\":\"北京市朝阳区建国路1号\",\"backgroundType\":2,"
                + "\"layoutType\":" + layoutType + ",\"wxShareUrl\":\"" + cardPage() + "\","
                + "\"shareUrl\":\"/module/detail/business-card/index?cardId=card-al1\"}";
        Thread bridgeThread = new Thread(() -> bridge.shareCard(cardJson));
        bridgeThread.start();
        bridgeThread.join();
        Intent[] toWechat = new Intent[1];
        Ui.waitFor("the share handed to WeChat", () -> (toWechat[0] = shadowOf(card).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", toWechat[0].getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(toWechat[0].getExtras());
        return req;
    }

    /** The picture sent is the drawn card: its size, not 0. */
    private static void assertPictureOf(View drawn, SendMessageToWX.Req shared) {
        assertTrue(drawn.isShown());
        assertTrue(drawn.getWidth() > 0 && drawn.getHeight() > 0);
        Bitmap picture = BitmapFactory.decodeByteArray(shared.message.thumbData, 0, shared.message.thumbData.length);
        assertEquals(drawn.getWidth(), picture.getWidth());
        assertEquals(drawn.getHeight(), picture.getHeight());
    }


    /** The card's web address the page hands the share (the stand-in's host, so read after it started). */
    private static String cardPage() {
        return Url.BASE_URL_BANNER + "h5/ft/lawyerBusinessCard?cardId=card-al1";
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

}
