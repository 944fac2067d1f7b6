/*
 * Hands the capture to the system camera app and relays the result. onCreate picks a new file in
 * the cache directory and passes its FileProvider uri to the camera. onActivityResult checks that
 * file and finishes with its path or with RESULT_CANCELED. photoPath is the state shared between
 * those two steps, and it is kept across recreation through the saved state.
 */
package com.fenverex.headline.ui.lawcircle.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.fenverex.headline.ui.BaseActivity;

import java.io.File;

/**
 * 拍照：由系统相机拍一张照片，保存到应用的缓存目录，以
 * ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA 把照片路径返回给调用的页面
 */
public class Camera2Activity extends BaseActivity {
    public static final String KEY_FILE_DATA = "ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA";
    private static final String KEY_PHOTO_PATH = "KEY_PHOTO_PATH";
    private static final int REQUEST_CAPTURE = 1;

    private String photoPath;

    public static void openActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Camera2Activity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera app is already open; its result comes to onActivityResult.
            photoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
            return;
        }
        // The external cache directory is null when shared storage is unavailable, so the internal
        // cache is used then. The timestamp gives each capture a new file name.
        File photo = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "camera_" + System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the chosen directory.
        Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write to the uri.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的相机");
            // Finishes without setResult, so the caller receives RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        // RESULT_OK alone is not taken as success: File.length is 0 when the file does not exist
        // or is empty.
        if (resultCode == RESULT_OK && photoPath != null && new File(photoPath).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_FILE_DATA, photoPath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
