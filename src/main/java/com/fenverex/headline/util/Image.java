package com.fenverex.headline.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the gallery or the camera for a picture. The result comes back to the activity's
 * onActivityResult with request 1001 (one picture, in data), 1002 (several, in the clip data) or
 * 1000 (a camera shot, written where the camera call said).
 */
public class Image {
    public static final int REQUEST_CAMERA = 1000;
    public static final int REQUEST_ALBUM = 1001;
    public static final int REQUEST_MULTI_ALBUM = 1002;

    public static void goToAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void goToMultiAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_MULTI_ALBUM);
    }

    /** Opens the camera to write a new file in the app's picture folder; returns that file's path. */
    public static String goToCamera(Activity activity) {
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return photo.getAbsolutePath();
    }

    /** Opens the camera to write a new gallery entry; returns its uri, null when none could be made. */
    public static Uri openSystemCamera(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return uri;
    }
}
