/*
 * Reports whether the device runs API level 30 (Android 11, R) or newer, the gate used by the
 * storage-path and all-files-access checks.
 */
package app.storage;

import android.os.Build;

public class VersionUtils
{
	public static boolean isAndroid11OrLater()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
	}
}
