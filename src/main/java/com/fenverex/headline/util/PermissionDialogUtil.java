/*
 * Checks Android runtime permissions and asks for the missing ones through XXPermissions. A
 * caller-supplied explanation dialog is shown before each request. Each public entry first tests
 * whether everything needed is already granted; if so, it calls onAllPassed immediately. Otherwise
 * it shows PermissionTipDialog with a type code, and confirming the dialog runs the matching
 * private request method. That method reports back through onAllPassed or onDenied. Storage is
 * checked as the three READ_MEDIA_* permissions on API 33+ and as MANAGE_EXTERNAL_STORAGE below
 * that.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.os.Build;

import com.fenverex.headline.widget.PermissionTipDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import callback.PermissionCallback;

/**
 *描述：请求权限Dialog
 */

public class PermissionDialogUtil {

    /**
     * Internal codes that tell showPermissionDialog which request to run after confirmation; any
     * other value makes confirmation do nothing.
     */
    private static final int PERMISSION_READ_WRITE = 1;
    private static final int PERMISSION_CAMERA = 2;
    private static final int PERMISSION_RECORD = 3;
    private static final int PERMISSION_SYSTEM_CAMERA = 4;

    /**
     * Ready-made explanation texts that callers pass as content, so the user sees why a permission
     * is needed before the system prompt appears.
     */
    public static final String TIP_RW_1 = "保存图片需申请读写内容的权限才能进行存储。";
    public static final String TIP_RW_2 = "APP请求访问相册的权限，进行图片选择的操作。";
    public static final String TIP_RW_3 = "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。";
    public static final String TIP_RW_4 = "APP请求读写文件的权限，才能进行文件的读写操作。";
    public static final String TIP_RW_5 = "APP请求读写文件的权限，才能进行文件的下载操作。";
    public static final String TIP_RW_6 = "APP请求打开相机及读写文件的权限，进行拍照及存储操作。";
    public static final String TIP_CAMERA = "APP请求打开相机的权限，进行拍照操作。";
    public static final String TIP_RECORD = "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。";

    /**
     * 读写权限申请
     */
    public static void readWritePermission(Context activity, String content, PermissionCallback callBack) {

        //判断是否授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 (TIRAMISU) and later, all three media permissions must be granted to skip
            // the dialog; missing even one of them, such as READ_MEDIA_AUDIO, leads to the dialog.
            if (XXPermissions.isGranted(activity, android.Manifest.permission.READ_MEDIA_IMAGES
                    , android.Manifest.permission.READ_MEDIA_VIDEO
                    , android.Manifest.permission.READ_MEDIA_AUDIO)) {
                // Already granted: the callback fires synchronously and no dialog is shown.
                callBack.onAllPassed();
            } else {
                showPermissionDialog(activity, PERMISSION_READ_WRITE, content, callBack);
            }

        } else {
            // Below API 33, storage access is judged by MANAGE_EXTERNAL_STORAGE alone.
            if (XXPermissions.isGranted(activity, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                callBack.onAllPassed();
            } else {
                showPermissionDialog(activity, PERMISSION_READ_WRITE, content, callBack);
            }
        }
    }

    /**
     * 拍照权限申请
     */
    public static void cameraPermission(Context activity, String content, PermissionCallback callBack) {

        //判断是否授权
        if (XXPermissions.isGranted(activity, android.Manifest.permission.CAMERA)) {
            callBack.onAllPassed();
        } else {
            showPermissionDialog(activity, PERMISSION_CAMERA, content, callBack);
        }
    }

    /**
     * 录音权限申请
     */
    public static void recordPermission(Context activity, String content, PermissionCallback callBack) {
        //判断是否授权
        if (XXPermissions.isGranted(activity, android.Manifest.permission.RECORD_AUDIO)) {
            callBack.onAllPassed();
        } else {
            showPermissionDialog(activity, PERMISSION_RECORD, content, callBack);
        }
    }

    /**
     * 显示授权弹窗
     */
    private static void showPermissionDialog(Context activity, int permissionType, String content, PermissionCallback callBack) {
        // The lambda is the dialog's confirm action; until it runs, callBack receives nothing from
        // this path.
        PermissionTipDialog permissionDialog = new PermissionTipDialog(activity, content, () -> {
                    switch (permissionType) {
                        case PERMISSION_READ_WRITE:
                            requestReadWritePermission(activity, callBack);
                            break;
                        case PERMISSION_CAMERA:
                            requestCameraPermission(activity, callBack);
                            break;
                        case PERMISSION_RECORD:
                            requestRecordPermission(activity, callBack);
                            break;
                        case PERMISSION_SYSTEM_CAMERA:
                            requestSystemCameraPermission(activity, callBack);
                            break;
                        default:
                            break;
                    }
                }
        );
        // Constructing the dialog does not display it; this call does.
        permissionDialog.show();
    }

    /**
     * 读写授权
     */
    private static void requestReadWritePermission(Context activity, PermissionCallback callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(activity)
                    .permission(android.Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(android.Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(android.Manifest.permission.READ_MEDIA_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant (all false) sends nothing from this method; only a
                            // full grant of every listed permission reaches onAllPassed.
                            if (all) {
                                callBack.onAllPassed();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Every denial maps to onDenied, and the never flag is not passed on,
                            // so callers cannot distinguish a permanent denial from a one-time
                            // one.
                            callBack.onDenied();
                        }
                    });

        } else {
            // Older versions request MANAGE_EXTERNAL_STORAGE, matching the check in
            // readWritePermission.
            XXPermissions.with(activity).permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        callBack.onAllPassed();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    callBack.onDenied();
                }
            });
        }
    }

    /**
     * 相机权限
     */
    private static void requestCameraPermission(Context activity, PermissionCallback callBack) {
        // A single permission is requested, so all is true whenever onGranted fires for it.
        XXPermissions.with(activity).permission(android.Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    callBack.onAllPassed();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                callBack.onDenied();
            }
        });
    }

    /**
     * 录音授权
     */
    private static void requestRecordPermission(Context activity, PermissionCallback callBack) {
        // Same single-permission pattern as the camera request, applied to RECORD_AUDIO.
        XXPermissions.with(activity).permission(android.Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    callBack.onAllPassed();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                callBack.onDenied();
            }
        });
    }

    /**
     * 相机及读写权限申请
     */
    public static void systemCameraPermission(Context activity, String content, PermissionCallback callBack) {

        //判断是否授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Needs camera and storage together. For example, with CAMERA granted but
            // READ_MEDIA_VIDEO missing, the dialog appears and the later request lists all four
            // permissions.
            if (XXPermissions.isGranted(activity, android.Manifest.permission.CAMERA
                    , android.Manifest.permission.READ_MEDIA_IMAGES
                    , android.Manifest.permission.READ_MEDIA_VIDEO
                    , android.Manifest.permission.READ_MEDIA_AUDIO)) {
                callBack.onAllPassed();
            } else {
                showPermissionDialog(activity, PERMISSION_SYSTEM_CAMERA, content, callBack);
            }

        } else {
            // Below API 33, both CAMERA and MANAGE_EXTERNAL_STORAGE must already be granted to
            // skip the dialog.
            if (XXPermissions.isGranted(activity, android.Manifest.permission.CAMERA, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                callBack.onAllPassed();
            } else {
                showPermissionDialog(activity, PERMISSION_SYSTEM_CAMERA, content, callBack);
            }
        }
    }

    /**
     * 相机，读写权限授权
     */
    private static void requestSystemCameraPermission(Context activity, PermissionCallback callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Permission list mirrors the API 33+ check in systemCameraPermission, so a full grant
            // here means that check would now pass.
            XXPermissions.with(activity)
                    .permission(android.Manifest.permission.CAMERA)
                    .permission(android.Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(android.Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(android.Manifest.permission.READ_MEDIA_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                callBack.onAllPassed();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            callBack.onDenied();
                        }
                    });

        } else {
            // Permission list mirrors the pre-33 check in systemCameraPermission.
            XXPermissions.with(activity)
                    .permission(android.Manifest.permission.CAMERA)
                    .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                callBack.onAllPassed();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            callBack.onDenied();
                        }
                    });
        }
    }


}
