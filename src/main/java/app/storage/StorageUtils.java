/*
 * Storage helpers. One lists the launcher apps that have a folder under the Android data path. The
 * other builds Storage Access Framework URIs on the primary volume of the external storage
 * provider from absolute file paths. These are the tree or document URIs that the permission code
 * checks and requests.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.fenverex.headline.pathselector.utils.MConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils
{
	/**
	 * Keeps launcher packages for which FileUtils.isFileExists accepts ANDROID_DATA_PATH/<package>. A package with
	 * several launcher activities is added once per activity.
	 */
	public static List<String> getLauncherAppPackages(Context context)
	{
		final PackageManager packageManager = context.getPackageManager();
		List<String> usablePackageNames = new ArrayList<>();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> packageInfoList = packageManager.queryIntentActivities(intent, 0);
		for (ResolveInfo packageInfo : packageInfoList)
		{
			String packageName = packageInfo.activityInfo.packageName;
			// Only packages whose folder under the data path exists are kept, so apps without such
			// a folder are skipped even if they appear in the launcher.
			if (com.blankj.utilcode.util.FileUtils.isFileExists(MConstants.ANDROID_DATA_PATH + File.separator + packageName))
			{
				usablePackageNames.add(packageName);
			}
		}
		return usablePackageNames;
	}

	public static Uri buildSafUri(String path, boolean isFolder)
	{
		String authority = "com.android.externalstorage.documents";
		// Removes the first ROOT_PATH plus separator. For example, ROOT_PATH + "/Download/a.txt"
		// becomes "primary:Download/a.txt". replaceFirst treats that prefix as a regular
		// expression. A path outside ROOT_PATH keeps its full text after "primary:".
		String documentId = "primary:" + path.replaceFirst(MConstants.ROOT_PATH + File.separator, "");
		Uri uri;
		if (isFolder)
		{
			// Folders get a tree URI, the form that persisted grants hold, and files get a
			// document URI.
			uri = DocumentsContract.buildTreeDocumentUri(authority, documentId);
		}
		else
		{
			uri = DocumentsContract.buildDocumentUri(authority, documentId);
		}
		
		return uri;
	}
}
