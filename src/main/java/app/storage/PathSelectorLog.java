/*
 * Logs under the tag "PathSelector" and shows toasts. Level 0 logs at error, level 1 at debug, and
 * any other level at info. The enabled switch silences logs only, not toasts. showShortToast and
 * showToastWithApp need no Context because they obtain the Application through ReflectTools.
 */
package app.storage;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fenverex.headline.pathselector.utils.ReflectTools;

public class PathSelectorLog
{
	/**
	 * It is private and never reassigned in this class, so logging is always on.
	 */
	private static boolean enabled = true;

	public static void logError(String msg)
	{
		printLog(msg, 0);
	}

	public static void printLog(String msg, int level)
	{
		if (!enabled)
		{
			return;
		}
		
		switch (level)
		{
		case 0:
			Log.e("PathSelector", msg);
			break;

		case 1:
			Log.d("PathSelector", msg);
			break;

		default:
			Log.i("PathSelector", msg);
			break;
		}
	}
	
	public static void showToast(Context context, CharSequence text, int duration)
	{
		Toast.makeText(context, text, duration).show();
	}

	public static void showShortToast(CharSequence text)
	{
		showToastWithApp(text, Toast.LENGTH_SHORT);
	}

	public static void showToastWithApp(CharSequence text, int duration)
	{
		showToast(ReflectTools.getApplicationByReflect(), text,
				duration);
	}
}
