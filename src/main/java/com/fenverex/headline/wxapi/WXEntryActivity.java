/*
 * Receives callbacks from the WeChat SDK and routes them into the app, and provides static helpers
 * that create a registered IWXAPI and start a WeChat login. onCreate hands the launching intent to
 * the SDK, which calls back onReq for messages opened from WeChat and onResp for results of login,
 * share and mini-program launches. onReq opens MainActivity and then a detail screen chosen by the
 * type in the message's extInfo JSON, while onResp posts EventBus events or opens BookWebActivity.
 * Mini-program results are routed by the static MyApplication fields wxMiniUploadPending and
 * userPhone, which hold state set before the launch. The activity finishes itself after handling a
 * shown message or any response.
 */
package com.fenverex.headline.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.event.bean.WxLoginResultEvent;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.vo.BookWeiFileVO;
import com.fenverex.headline.vo.UploadContractEvent;
import com.fenverex.headline.vo.UploadFileEvent;
import com.fenverex.headline.vo.WechatCallAppVO;
import com.fenverex.headline.vo.WxMiniDataVO;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;

import app.stats.HeadlineConstants;

import org.greenrobot.eventbus.EventBus;

import log.LogUtil;

/**
 * Each incoming intent is handled in onCreate, so one instance serves one callback.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Gson gson;

    /**
     * Creates an IWXAPI for the given app id and registers that id with WeChat, so later requests
     * through the returned instance are accepted. An empty id shows a toast but still creates and
     * registers the API.
     */
    public static IWXAPI createWxApi(Context context, @NonNull String app_id) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        if (TextUtils.isEmpty(app_id)) {
            Toast.makeText(context.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        // The third argument is the signature check. It is true here and in onCreate.
        IWXAPI iwxApi = WXAPIFactory.createWXAPI(context, app_id, true);
        // 将应用的appId注册到微信
        iwxApi.registerApp(app_id);
        return iwxApi;
    }

    /**
     * Sends an authorization request with scope snsapi_userinfo. The result arrives later in
     * onResp as a SendAuth response, whose code is posted as a WxLoginResultEvent. When WeChat is
     * not installed, it only shows a toast and sends nothing.
     */
    public static void sendLoginRequest(Context context, IWXAPI iwxApi) {
        // 判断是否安装微信客户端
        if (!iwxApi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        iwxApi.sendReq(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the app id from HeadlineConstants and, like createWxApi, enables signature
        // checking. handleIntent parses the intent and dispatches to onReq or onResp on this
        // activity.
        IWXAPI api = WXAPIFactory.createWXAPI(this, HeadlineConstants.wxAppId, true);
        api.handleIntent(getIntent(), this);
        gson = new Gson();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only messages shown from WeChat are handled here. The extInfo string stored in the
        // request bundle is parsed as JSON into a type and an id.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {

            Bundle bundle = new Bundle();
            baseReq.toBundle(bundle);
            String extInfo = bundle.getString("_wxappextendobject_extInfo");
            WechatCallAppVO wechatCallAppVO = new Gson().fromJson(extInfo, WechatCallAppVO.class);

            // MainActivity is started before the detail screen, so the detail screen opens on top
            // of it.
            Intent lawIntent = new Intent(WXEntryActivity.this, MainActivity.class);
            startActivity(lawIntent);

            // The type string selects the target screen and the extra key for the id. For example,
            // type "viewpoint" with id 42 starts MajorcasePointDetailActivity with dataId=42.
            // Three types share LawNewsDetailActivity and differ only in the type extra: none for
            // "news", focusArticle for "focusNews" and newLawsArticle for "newLawsNews". An
            // unknown type or a null parse result leaves only MainActivity open.
            if (wechatCallAppVO != null) {
                if (TextUtils.equals("lawNewsBigSpecial", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, SpecialDetailActivity.class);
                    intent.putExtra("bigSpecialId", wechatCallAppVO.getId());
                    this.startActivity(intent);
                } else if (TextUtils.equals("lawNewsHotnews", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", wechatCallAppVO.getId());
                    startActivity(intent);
                } else if (TextUtils.equals("focusNews", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", wechatCallAppVO.getId());
                    intent.putExtra("type", HeadlineConstants.focusArticle);
                    startActivity(intent);
                } else if (TextUtils.equals("news", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", wechatCallAppVO.getId());
                    startActivity(intent);
                } else if (TextUtils.equals("viewpoint", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", wechatCallAppVO.getId());
                    startActivity(intent);
                } else if (TextUtils.equals("newLawsNews", wechatCallAppVO.getType())) {
                    Intent intent = new Intent(this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", wechatCallAppVO.getId());
                    intent.putExtra("type", HeadlineConstants.newLawsArticle);
                    startActivity(intent);
                }
            }
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Mini-program results carry their data in extMsg, which is URL-decoded as UTF-8 before
        // parsing. An empty extMsg is ignored. Any decode or parse exception is caught and
        // printed, so the activity still finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            try {
                if(!TextUtils.isEmpty(launchMiniProgramResp.extMsg)) {
                    String extMsg = URLDecoder.decode(launchMiniProgramResp.extMsg, "UTF-8");
                    if (MyApplication.wxMiniUploadPending) {

                        // wxMiniUploadPending is a one-shot marker. It is cleared before dispatching, so the
                        // next mini-program response takes the other branch.
                        MyApplication.wxMiniUploadPending = false;

                        // When userPhone holds "CONTRACT", it is reset to "" and the decoded text
                        // is posted whole as an UploadContractEvent.
                        if("CONTRACT".equals(MyApplication.userPhone)) {
                            MyApplication.userPhone = "";
                            EventBus.getDefault().post(new UploadContractEvent(extMsg));
                        } else{
                            BookWeiFileVO bookWeiFileVO = new Gson().fromJson(extMsg, BookWeiFileVO.class);

                            // These fields default to empty strings, so a null parse result still
                            // reaches BookWebActivity with empty arguments. fileStr stays empty
                            // unless the files list has at least one entry; in that case it holds
                            // the list re-serialized as JSON.
                            String scene = "", prompt = "", fileStr = "";
                            String origin = "";

                            if (bookWeiFileVO != null) {
                                scene = bookWeiFileVO.getScene();
                                prompt = bookWeiFileVO.getPrompt();
                                origin = bookWeiFileVO.getOrigin();
                                if (bookWeiFileVO.getFiles() != null && bookWeiFileVO.getFiles().size() > 0) {
                                    fileStr = new Gson().toJson(bookWeiFileVO.getFiles());
                                }
                            }

                            // Only origin "external" posts the decoded text as an UploadFileEvent.
                            // Any other origin, including an empty one, opens BookWebActivity in
                            // "ask" mode with scene, prompt and files.
                            if(!TextUtils.isEmpty(origin) && "external".equals(origin)) {
                                //上传文件
                                EventBus.getDefault().post(new UploadFileEvent(extMsg));
                            }else{
                                //上传文件，跳转到问答
                                BookWebActivity.startActivity(this, "ask", scene, prompt, fileStr);
                            }
                        }
                    }else if(!"CONTRACT".equals(MyApplication.userPhone)) {
                        // With no upload pending and outside contract mode, a result is forwarded only when it
                        // carries a fileHash.
                        WxMiniDataVO miniDataVO = new Gson().fromJson(extMsg, WxMiniDataVO.class);
                        if(!TextUtils.isEmpty(miniDataVO.getFileHash())) {
                            // The event carries extMsg exactly as received, not the decoded copy
                            // used for the check.
                            EventBus.getDefault().post(new WxMiniUploadEvent(launchMiniProgramResp.extMsg));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Non-mini-program responses are acted on only when errCode is ERR_OK; any other code
            // posts and logs nothing.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // isAppForeground is cleared on every successful login or share response.
                MyApplication.isAppForeground = false;
                // 微信登录
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    try {
                        String code = ((SendAuth.Resp) baseResp).code;
                        //这里的code就是返回的授权码
                        EventBus.getDefault().post(new WxLoginResultEvent(code));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {//分享
                    // Any successful response other than authorization is treated as a share
                    // result, and its errStr is logged.
                    LogUtil.e("---" + ((SendMessageToWX.Resp) baseResp).errStr);
                }
            }
        }
        // Every response, whether handled or not, finishes this activity, so control returns to
        // the screen underneath.
        finish();
    }
}
