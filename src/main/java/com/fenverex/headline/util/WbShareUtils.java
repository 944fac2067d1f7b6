/*
 * Builds Weibo share messages and sends them through the IWBAPI held by WbUtils.INSTANCE.
 * shareWeibo sends a web page object with a title, description, link and JPEG thumbnail.
 * shareWeiboImg sends a bitmap as an image object. Neither method scales the bitmap or checks its
 * size.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class WbShareUtils {

	/**
	 * 分享网页到新浪微博
	 */
	public static void shareWeibo(Activity activity, Context context, String title, String content,
								  String action, Bitmap bitmap ){

		WeiboMultiMessage message = new WeiboMultiMessage();  // 初始化微博的分享消息
		TextObject textObject = new TextObject();  // 初始化 TextObject
		WebpageObject mediaObject = new WebpageObject();
		// A fresh random UUID gives each shared page object its own identify value.
		mediaObject.identify = UUID.randomUUID().toString();
		mediaObject.title = title;
		mediaObject.description = content;
		// 设置缩略图
		ByteArrayOutputStream baos = null;
		// The thumbnail is encoded as JPEG at quality 85 with no size cap. Any exception,
		// including one from a null bitmap, is caught and printed, and the page is still sent
		// without thumbData.
		try {
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
			mediaObject.thumbData = baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mediaObject.actionUrl = action; // 用户点击后跳转的链接

		message.mediaObject = mediaObject;

		WbUtils.INSTANCE.getIWBAPI().shareMessage(activity, message, false);
	}

	/**
	 * 新浪微博分享图片
	 */
	public static void shareWeiboImg(Activity activity,Bitmap bitmap){
		WeiboMultiMessage message = new WeiboMultiMessage();  // 初始化微博的分享消息
		ImageObject imageObject = new ImageObject();
		// The bitmap is passed to the image object as is, with no scaling or compression here.
		imageObject.setImageData(bitmap);
		message.imageObject = imageObject;
		WbUtils.INSTANCE.getIWBAPI().shareMessage(activity,message,false);
	}
}
