/*
 * Shows toasts through one static Toast shared by every method. The first call creates it with
 * that call's context and duration. Later calls only replace its text and show it again. Because
 * of this, duration arguments after the first call have no effect.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class TShow {

	/**
	 * Created on the first show call and kept afterwards; hideToast cancels it but leaves the
	 * field set, so the next call reuses it.
	 */
	private static Toast toast;

	public static void show(Context context, CharSequence text, int duration) {
		if(toast == null)
			toast = Toast.makeText(context, text, duration);
		else
			toast.setText(text);
		toast.show();
	}


	public static void hideToast(){
		if (toast!=null)toast.cancel();
	}

	public static void showLong(Context context, CharSequence text) {
		if(toast == null)
			toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		else
			toast.setText(text);
		toast.show();
	}

	public static void showShort(Context context, CharSequence text) {
		if(toast == null)
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		else
			toast.setText(text);
		toast.show();
	}

	public static void show(Context context, int resId, int duration) {
		if(toast == null)
			toast = Toast.makeText(context, resId, duration);
		else
			toast.setText(resId);
		toast.show();
	}

	public static void showLong(Context context, int resId) {
		if(toast == null)
			toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
		else
			toast.setText(resId);
		toast.show();
	}

	public static void showShort(Context context, int resId) {
		if(toast == null)
			toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
		else
			toast.setText(resId);
		// Gravity is set on the shared toast and nothing resets it, so after this runs, every
		// later toast from any method here also appears centered.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		
	}

}
