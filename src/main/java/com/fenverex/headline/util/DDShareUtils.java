/*
 * Sends text, image and web-page share requests through the DD share SDK. A single static
 * IDDShareApi is created by sendAuth and reused. Each public method creates it first if it is
 * still null, so callers need not call sendAuth beforehand. Every send wraps its payload in a
 * DDMediaMessage inside a SendMessageToDD.Req and hands it to sendReq. checkIsinStall reports
 * whether the target app is installed, and checkShareToDingDingValid compares this app's package
 * name and MD5 signature with fixed expected values.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.android.dingtalk.share.ddsharemodule.plugin.SignatureCheck;
import com.fenverex.headline.R;

import app.stats.HeadlineConstants;

import log.LogUtil;

/**
 * 分享工具类 暂只有分享到钉钉
 */
public class DDShareUtils {
    /**
     * 生产的appId
     */
    private static final String ONLINE_APP_ID = "YOUR_DD_APP_ID";
    /**
     * 生产的包名
     */
    private static final String ONLINE_PACKAGE_NAME = "com.fenverex.headline";
    /**
     * 生产的签名
     */
    private static final String ONLINE_SIGNATURE = "7c1186b732ad91a1ac00d5915ae691e9";
    /**
     * IDDShareApi
     */
    private static IDDShareApi iddShareApi;

    /**
     * 验证包名和签名是否与生产时一致
     */
    private static boolean checkShareToDingDingValid(Context context) {
        // The package name is checked first. On a mismatch a toast is shown and the signature
        // check is skipped, and either failure returns false.
        if (!TextUtils.equals(ONLINE_PACKAGE_NAME, context.getPackageName())) {
            Toast.makeText(context, "包名与线上申请的不匹配", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!TextUtils.equals(ONLINE_SIGNATURE, SignatureCheck.getMD5Signature(context, context.getPackageName()))) {
            Toast.makeText(context, "签名与线上生成的不符", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * 创建钉钉分享的IDDShareApi
     *
     * @param context
     */
    public static void sendAuth(Context context) {
        // Overwrites the shared instance on every call, using HeadlineConstants.storageName as the
        // id passed to the factory.
        iddShareApi = DDShareApiFactory.createDDShareApi(context, HeadlineConstants.storageName, true);
    }

    /**
     * Creates the API if needed, then asks whether the target app is installed. If it is not, a
     * toast is shown and false is returned; an error from the toast is only logged.
     */
    public static boolean checkIsinStall(Context context) {
        if (iddShareApi == null) {
            sendAuth(context);
        }
        final boolean ddAppInstalled = iddShareApi.isDDAppInstalled();
        if (!ddAppInstalled) {
            try {
                Toast.makeText(context, "未安装钉钉", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }
        }
        return ddAppInstalled;
    }

    public static void sendTextMessage(Context context, String message) {
        // Null or empty text is dropped without any request being sent.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (iddShareApi == null) {
            sendAuth(context);
        }
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = message;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = textObject;


        // The request carries only the media message, and no other request fields are set here.
        SendMessageToDD.Req textMessageReq = new SendMessageToDD.Req();
        textMessageReq.mMediaMessage = mediaMessage;

        iddShareApi.sendReq(textMessageReq);
    }


    public static void sendByteImage(Context context, byte[] thumbBmp) {
        // Null or zero-length arrays are ignored without sending anything.
        if (thumbBmp == null || thumbBmp.length < 1) {
            return;
        }
        if (iddShareApi == null) {
            sendAuth(context);
        }
        DDImageMessage imageMessage = new DDImageMessage(thumbBmp);
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;
        SendMessageToDD.Req imageMessageReq = new SendMessageToDD.Req();
        imageMessageReq.mMediaMessage = mediaMessage;
        // 调用钉钉OpenApi接口，发送请求。
        iddShareApi.sendReq(imageMessageReq);
    }

    /**
     * Unlike the byte[] overload, this one does not reject a null bitmap; it is passed straight to
     * DDImageMessage.
     */
    public static void sendByteImage(Context context, Bitmap thumbBmp) {
        if (iddShareApi == null) {
            sendAuth(context);
        }
        DDImageMessage imageMessage = new DDImageMessage(thumbBmp);
        // The bitmap is recycled right after being wrapped, so the caller must not draw or reuse
        // it after this call.
        if (thumbBmp != null) {
            thumbBmp.recycle();
        }

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;
        SendMessageToDD.Req imageMessageReq = new SendMessageToDD.Req();
        imageMessageReq.mMediaMessage = mediaMessage;
        // 调用钉钉OpenApi接口，发送请求。
        iddShareApi.sendReq(imageMessageReq);
    }


    /**
     * A non-empty thumbURL is sent as a remote thumbnail. Otherwise the ic_launch_line mipmap is
     * decoded and attached as the thumbnail image.
     */
    public static void sendWebPageMessage(boolean session, Context context, String title, String content, String thumbURL, String url) {
        if (iddShareApi == null) {
            sendAuth(context);
        }

        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = url;
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = webpage;
        mMediaMessage.mTitle = title;
        mMediaMessage.mContent = content;
        if (!TextUtils.isEmpty(thumbURL)) {
            mMediaMessage.mThumbUrl = thumbURL;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launch_line);
            mMediaMessage.setThumbImage(bitmap);
        }
        SendMessageToDD.Req mReq = new SendMessageToDD.Req();
        mReq.mMediaMessage = mMediaMessage;

        // The result of sendReq is ignored, so the caller gets no success or failure signal.
        iddShareApi.sendReq(mReq);
    }

    /**
     * Works like the URL overload but takes a bitmap thumbnail; a null bitmap falls back to
     * ic_launcher instead of ic_launch_line.
     */
    public static void sendWebPageMessage(boolean session, Context context, String title, String content, Bitmap thumbBmp, String url) {
        if (iddShareApi == null) {
            sendAuth(context);
        }

        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = url;
        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = webpage;
        mMediaMessage.mTitle = title;
        mMediaMessage.mContent = content;
        // Unlike sendByteImage(Bitmap), this method does not recycle the thumbnail, so the caller
        // keeps ownership of it.
        if (thumbBmp != null) {
            mMediaMessage.setThumbImage(thumbBmp);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            mMediaMessage.setThumbImage(bitmap);
        }
        // 构造一个Req
        SendMessageToDD.Req mReq = new SendMessageToDD.Req();
        mReq.mMediaMessage = mMediaMessage;

        // 调用钉钉OpenApi接口，发送请求
        iddShareApi.sendReq(mReq);
    }

}
