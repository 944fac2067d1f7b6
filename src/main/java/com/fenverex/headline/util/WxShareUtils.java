/*
 * Sends content to WeChat through the Tencent open SDK. Each share method creates an IWXAPI for
 * HeadlineConstants.wxAppId and returns early if WeChat is missing. It then wraps the payload in a
 * WXMediaMessage, sets transaction and scene on a SendMessageToWX.Req, and calls sendReq.
 * Thumbnails go through bmpToByteArray, which lowers JPEG quality toward a byte cap. wXsharePic
 * first flattens transparency onto white with changeColor. A missing app is reported with a toast
 * by shareWxLocalImg and shareTextMessage, while the other share methods return silently.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import app.stats.HeadlineConstants;

public class WxShareUtils {
	/**
	 * 微信分享图文
	 *
	 * @param context    上下文
	 * @param webpageUrl 跳转地址
	 * @param title      标题
	 * @param desc       描述
	 */
	public static void shareWeb(Context context, String webpageUrl, String title, String desc, Bitmap bitmap, int sencID) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		if (!api.isWXAppInstalled()) {
			return;
		}
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = desc;
		// The 32 KB cap can still be exceeded, because bmpToByteArray returns its last try even
		// when it is too large.
		msg.thumbData = bmpToByteArray(bitmap, 32 * 1024);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage";
		req.message = msg;
		// sencID 1 sends to a chat and 2 to Moments; any other value leaves req.scene at the value
		// a new Req holds.
		if (sencID == 1) {
			//微信好友
			req.scene = SendMessageToWX.Req.WXSceneSession;
		} else if (sencID == 2) {
			//微信朋友圈
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		api.sendReq(req);
	}

	public static void wXShareBySmallProgram(Context context, String webpageUrl, String appUserName, String path,
											 String title, String desc, Bitmap bitmap) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		if (!api.isWXAppInstalled()) {
			return;
		}
		WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
		// Only the release build of the mini program is targeted.
		miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
		miniProgramObj.webpageUrl = webpageUrl;
		miniProgramObj.userName = appUserName;// 小程序原始id
		miniProgramObj.path = path;//小程序页面路径
		WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
		msg.title = title; // 小程序消息title
		msg.description = desc; // 小程序消息desc
		// The mini-program thumbnail uses a 128 KB cap.
		msg.thumbData = bmpToByteArray(bitmap, 128 * 1024);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "";
		req.scene = SendMessageToWX.Req.WXSceneSession;
		req.message = msg;
		api.sendReq(req);
	}

	public static void wXsharePic(Context context, Bitmap bitmap, boolean bShareFriends) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		if (!api.isWXAppInstalled()) {
			return;
		}
		// The caller's bitmap is replaced by the opaque copy from changeColor and is not recycled
		// here.
		bitmap = changeColor(bitmap);
		WXImageObject localImg = new WXImageObject(bitmap);
		WXMediaMessage wxMediaMessage = new WXMediaMessage();
		wxMediaMessage.mediaObject = localImg;
		// The thumbnail is stretched to a fixed 300 wide by 450 high, ignoring the source aspect
		// ratio.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE_W, THUMB_SIZE_H, true);
		// Recycling the copy is safe only after both the image object and the scaled thumbnail
		// have been built from it.
		bitmap.recycle();
		// With a 200-byte cap, the loop stops when the JPEG fits or when quality reaches 10, and
		// it returns that array even if it is still larger.
		wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, 200);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = wxMediaMessage;
		req.scene = bShareFriends ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
	}

	/**
	 * 分享本地图片到微信
	 *
	 * @param imagePath     本地图片路径
	 * @param bShareFriends 区分分享到好友或朋友圈的标识
	 */
	public static void shareWxLocalImg(Context context, String imagePath, boolean bShareFriends) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		if (!api.isWXAppInstalled()) {
			ToastUtil.INSTANCE.show(context, "您还没有安装微信");
			return;
		}
		if (TextUtils.isEmpty(imagePath)) {
			ToastUtil.INSTANCE.show(context, "图片路径不存在");
			return;
		}
		WXImageObject localImg = new WXImageObject();
		// Only the file path is set, so WeChat takes the image from that path; no thumbnail bytes
		// are attached.
		localImg.imagePath = imagePath;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = localImg;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = bShareFriends ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
	}

	private static String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the type. For example, "img" at 123456 ms
		// gives "img123456". A null type gives just the number.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 分享文本到微信
	 *
	 * @param text        文本
	 * @param wxShareType 区分分享到好友或朋友圈的标识
	 */
	public static void shareTextMessage(Context context, String text, boolean wxShareType) {
		// Empty or null text returns before any API call and shows no toast.
		if (TextUtils.isEmpty(text)) {
			return;
		}
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		if (!api.isWXAppInstalled()) {
			ToastUtil.INSTANCE.show(context, "您还没有安装微信");
			return;
		}

		// 初始化一个WXTextObject对象，填写分享的文本内容
		WXTextObject textObject = new WXTextObject();
		textObject.text = text;

		// 用WXTextObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObject;
		msg.description = text;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = wxShareType ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

		// 调用api接口发送数据到微信
		api.sendReq(req);
	}

	/**
	 * Thumbnail size used by wXsharePic: 300 wide by 450 high.
	 */
	private final static int THUMB_SIZE_H = 450;
	private final static int THUMB_SIZE_W = 300;

	/**
	 * Composites each pixel over white and drops alpha. Pixels are read one at a time with
	 * getPixel, so the cost grows with width times height. The result is a new ARGB_8888 bitmap,
	 * and src is left untouched. A null src returns null.
	 */
	public static Bitmap changeColor(Bitmap src) {
		if (src == null) {
			return null;
		}
		// 获取图片的宽和高
		int width = src.getWidth();
		int height = src.getHeight();
		// 创建一个和原始图片一样大小的像素数组
		int[] pixels = new int[width * height];
		int offset = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int color = src.getPixel(x, y);
				pixels[offset++] = getMixtureWhite(color);
			}
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	private static int getMixtureWhite(int color) {
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		red = getSingleMixtureWhite(red, alpha);
		green = getSingleMixtureWhite(green, alpha);
		blue = getSingleMixtureWhite(blue, alpha);
		return Color.rgb(red, green, blue);
	}

	private static int getSingleMixtureWhite(int color, int alpha) {
		// Blends one channel over white as 255 - alpha + color*alpha/255. Alpha 0 gives 255, and
		// alpha 255 gives color. Color 100 at alpha 128 gives 255 + 50 - 128 = 177. Since
		// color*alpha/255 never exceeds alpha, the sum stays within 0 to 255.
		int newColor = 255 + color * alpha / 255 - alpha;
		return newColor > 255 ? 255 : newColor;
	}

	/**
	 * 检测是否安装微信
	 */
	public static boolean isWxAppInstalled(Context context) {
		// Unlike the other methods, this creates the API without an app id and registers the id
		// afterwards. The toast appears only when WeChat is missing.
		IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
		wxApi.registerApp(HeadlineConstants.wxAppId);
		boolean result = wxApi.isWXAppInstalled();
		if (!result) {
			ToastUtil.INSTANCE.show(context, "请先安装微信");
		}
		return result;
	}

	/**
	 * 检查已安装微信支持的api版本是否足够
	 */
	public static boolean checkVersionValid(Context context) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, HeadlineConstants.wxAppId);
		int wxSdkVersion = api.getWXAppSupportAPI();
		// Compares the installed client's supported API level with a fixed minimum; no install
		// check is made first.
		return wxSdkVersion >= 654314752;
	}

	public static void wakeUpMinWX(Context ctx, String path) {
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(ctx, HeadlineConstants.wxAppId);
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = "YOUR_MINI_PROGRAM_ID";
		// An empty or null path leaves req.path unset.
		if (!TextUtils.isEmpty(path)){
			req.path = path;
		}
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
		iwxapi.sendReq(req);
	}

	/**
	 * Encodes as PNG at full quality with no size limit. When needRecycle is true, the bitmap is
	 * recycled right after encoding, so the caller must not use it again.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Tries PNG first. While the bytes exceed length, it re-encodes as JPEG at quality 100, 90 and
	 * so on down to 20. When quality reaches 10, the loop stops without trying it, so the returned
	 * array can still exceed length. The bitmap is never recycled.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, int length) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output); // png类型
		int quality = 100;
		while (output.toByteArray().length > length) {
			if (quality == 10) {
				break;
			}
			output.reset();
			bmp.compress(Bitmap.CompressFormat.JPEG, quality, output); // 当文件超过设定值时，则改为jpg类型，然后进行递减式压缩;
			quality -= 10;
		}

		return output.toByteArray();
	}

}
