/*
 * Storage permission helpers built on XXPermissions and the Storage Access Framework. They request
 * the runtime storage group, and all-files access on Android 11 or later, with an optional
 * confirmation dialog first. They also open the document-tree picker unless a persisted grant
 * already covers the URI. findPersistedUriPermission rewrites a document URI into tree form and
 * scans the persisted grants. Each permission request logs, toasts on denial, then forwards to the
 * caller's callback.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.MessageDialog;
import app.dialogbuilder.MessageDialogBuilder;

import com.blankj.utilcode.util.ToastUtils;
import com.fenverex.headline.R;
import com.fenverex.headline.pathselector.entity.FontBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class StoragePermissionUtils
{
	public static String findPersistedUriPermission(Uri mUri, boolean isRoot, Activity activity, Fragment fragment) {
		// A non-null fragment takes precedence over the activity argument. If the fragment is
		// detached, getActivity can be null, and getContentResolver below then fails.
		if (fragment != null) {
			activity = fragment.getActivity();
		} else if (activity == null) {
			throw new IllegalArgumentException("fragment and activity cannot both be null");
		}
		PathSelectorLog.logError("请求权限的原始uri是:" + mUri);
		// Persisted grants are stored as tree URIs, so the URI is rewritten to match them. When
		// isRoot is true, the first ".documents/root/" becomes ".documents/tree/". Otherwise every
		// "documents/document/primary" becomes "documents/tree/primary".
		String uri = isRoot ? mUri.toString().replaceFirst(".documents/root/", ".documents/tree/") : mUri.toString().replace("documents/document/primary", "documents/tree/primary");
		PathSelectorLog.logError("请求权限处理后的uri(为了进行判断是否已经授权)是:" + uri);
		List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
		PathSelectorLog.logError("已经授权的uri集合是:" + permissions);
		for (UriPermission permission : permissions) {
			String persistedTree = permission.getUri().toString();
			// A URI that starts with a grant followed by "%2F", an encoded slash, lies inside that
			// granted tree and is accepted without checking the read or write flags. An exact
			// match needs at least one of those flags. For example, a grant
			// ".../tree/primary%3AAndroid" covers ".../tree/primary%3AAndroid%2Fdata". The first
			// matching grant is returned.
			if (uri.startsWith(persistedTree + "%2F") || (uri.equals(persistedTree) && (permission.isReadPermission() || permission.isWritePermission()))) {
				PathSelectorLog.logError(uri + "已经授权");
				return persistedTree;
			}
		}
		PathSelectorLog.logError(uri + "未授权");
		return null;
	}

	public static String findPersistedUriPermission(Uri uri, boolean isRoot, Fragment fragment)
	{
		return findPersistedUriPermission(uri, isRoot, null, fragment);
	}

	public static void requestStoragePermission(final Context context, final OnPermissionCallback onPermissionCallback)
	{
		String[] permissionGroup = Permission.Group.STORAGE;
		
		// When the permissions are already granted, the method returns without calling either
		// callback method.
		if (XXPermissions.isGranted(context, permissionGroup))
		{
			PathSelectorLog.logError("一般存储权限------已获取");

			return;
		}
		
		XXPermissions.with(context)
				// 申请多个权限
				.permission(permissionGroup)
				// 设置不触发错误检测机制（局部设置）
				.unchecked()
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean allGranted)
					{
						PathSelectorLog.logError("一般存储权限------获取成功");
						onPermissionCallback.onGranted(permissions, allGranted);
					}

					@Override
					public void onDenied(List<String> deniedList, boolean anyForeverDenied)
					{
						// A permanent denial shows the "general" prefixed toast through the
						// application context; an ordinary denial shows the failure toast. In both
						// cases the caller's onDenied runs after the toast.
						if (anyForeverDenied)
						{
							PathSelectorLog.showShortToast("general" + context.getString(R.string.tip_denial_authorization_mlh));
						}
						else
						{
							ToastUtils.r(R.string.tip_permission_failed_mlh);
						}
						
						onPermissionCallback.onDenied(deniedList, anyForeverDenied);
					}
				});
	}

	public static void requestDocumentTree(Uri initialUri, Fragment fragment)
	{
		// Passes a null activity, so the fragment must be non-null, or findPersistedUriPermission
		// throws IllegalArgumentException. The picker result returns to the fragment with request
		// code 54111.
		startDocumentTreeIntent(initialUri, false, 54111, null, fragment);
	}

	private static void startDocumentTreeIntent(Uri initialUri, boolean isRoot, int requestCode, Activity activity,
												Fragment fragment) {
		// If an existing grant already covers the URI, no picker opens and the caller gets no
		// result callback.
		if (hasPersistedUriPermission(initialUri, isRoot, activity, fragment)) {
			return;
		}
		Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");

		// Asks for read, write, persistable and prefix grants on the chosen tree. The extras show
		// advanced storage roots and open the picker at initialUri.
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
				Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
				Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
				Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
		intent.putExtra("android.provider.extra.SHOW_ADVANCED", true)
				.putExtra("android.content.extra.SHOW_ADVANCED", true)
				.putExtra("android.provider.extra.INITIAL_URI", initialUri);
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	private static boolean hasPersistedUriPermission(Uri initialUri, boolean isRoot, Activity activity, Fragment fragment) {
		return findPersistedUriPermission(initialUri, isRoot, activity, fragment) != null;
	}


	public static void requestManageStoragePermission(final Context context, final OnPermissionCallback onPermissionCallback)
	{
		// Below Android 11 the method returns without any callback, as it also does when access is
		// already granted.
		if(!VersionUtils.isAndroid11OrLater()) {
			return;
		}
		
		if(XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE))
		{
			PathSelectorLog.logError("全文件读取权限------已获取");
			return;
		}
		
		requestAllFilesAccess(context, onPermissionCallback);
	}

	public static void requestAllFilesAccess(final Context context, final OnPermissionCallback onPermissionCallback)
	{
		XXPermissions.with(context)
				// 申请单个权限
				.permission(Permission.MANAGE_EXTERNAL_STORAGE)
				// 设置不触发错误检测机制（局部设置）
				.unchecked()
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean allGranted)
					{
						PathSelectorLog.logError("全文件读取权限------获取成功");
						onPermissionCallback.onGranted(permissions, allGranted);
					}

					@Override
					public void onDenied(List<String> deniedList, boolean anyForeverDenied)
					{
						if (anyForeverDenied)
						{
							// On a permanent denial, the app also opens the permission settings
							// screen for the denied permissions before reporting onDenied.
							PathSelectorLog.showShortToast("special" + context.getString(R.string.tip_denial_authorization_mlh));
							// 跳转到应用设置界面
							XXPermissions.startPermissionActivity(context, deniedList);
						}
						else
						{
							ToastUtils.r(R.string.tip_permission_failed_mlh);
						}
						
						onPermissionCallback.onDenied(deniedList, anyForeverDenied);
					}
				});
	}

	public static void requestAllFilesAccessWithDialog(final Context context, boolean showDialog, final OnPermissionCallback onPermissionCallback)
	{
		// With showDialog set, the version and grant checks run here and a confirmation dialog is
		// shown. Confirming calls requestAllFilesAccess directly, and cancelling only dismisses,
		// with no callback. With showDialog clear, the request goes straight to
		// requestManageStoragePermission, which makes the same checks without a dialog.
		if (showDialog) {
			if (!VersionUtils.isAndroid11OrLater()) {
				return;
			}
			if (XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
				PathSelectorLog.logError("全文件读取权限------已获取");
				return;
			}
			new MessageDialogBuilder(context).setContent(new FontBean(context.getString(R.string.tip_dialog_get_special_permissions_mlh)))
					.setConfirm(new FontBean(context.getString(R.string.option_confirm_mlh)), new MessageDialog.OnConfirmClickListener() {
						@Override
						public boolean onClick(View v, MessageDialog dialog) {
							requestAllFilesAccess(context, onPermissionCallback);
							dialog.dismiss();
							return false;
						}
					}).setCancel(new FontBean(context.getString(R.string.option_cancel_mlh)), new MessageDialog.OnCancelClickListener() {
						@Override
						public boolean onClick(View v, MessageDialog dialog) {
							dialog.dismiss();
							return false;
						}
					}).show();
		} else {
			requestManageStoragePermission(context, onPermissionCallback);
		}
	}
}
