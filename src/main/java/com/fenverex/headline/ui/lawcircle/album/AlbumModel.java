/*
 * Scans the device's JPEG and PNG images through MediaStore and groups them into an Album held by
 * one lazily created instance. querry runs the scan on a new thread and invokes the callback on
 * that same thread, so callers must switch to the UI thread themselves. getImg empties the album,
 * then adds each row, newest first, to an all-photos entry created with the first row and to an
 * entry for the row's folder. After the callback, readers use the public album field or
 * getAlbumItems.
 */
package com.fenverex.headline.ui.lawcircle.album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.entity.Album;
import com.fenverex.headline.ui.lawcircle.entity.AlbumItem;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;

import java.io.File;
import java.util.ArrayList;

public class AlbumModel {

    /**
     * Values for typeAlbum, which in the code here only chooses the label of the all-items entry
     * in getAllAlbumName.
     */
    public static final int ONLYVIDEO = 1;
    public static final int ONLYIMG = 2;
    public static final int IMGANDVIDEO = 3;

    private int typeAlbum;

    public static AlbumModel instance;
    public Album album = new Album();

    /**
     * Creates the instance on the first call under a class lock. Every later call returns the same
     * object, so its album is shared by all callers.
     */
    public static AlbumModel getInstance() {
        if (instance == null) {
            synchronized (AlbumModel.class) {
                if (instance == null) {
                    instance = new AlbumModel();
                }
            }
        }
        return instance;
    }

    public interface AlbumCallBack {
        void onAlbumCallBack();
    }


    private AlbumModel() {

    }

    public String getAllAlbumName(Context context) {
        String allAlbumName = context.getString(R.string.photos_and_video);
        if (typeAlbum == ONLYVIDEO) allAlbumName = context.getString(R.string.all_video);
        else if (typeAlbum == ONLYIMG) allAlbumName = context.getString(R.string.all_photos);
        return allAlbumName;
    }

    public ArrayList<AlbumItem> getAlbumItems() {
        return album.albumItems;
    }

    public ArrayList<PhotoBean> getCurrAlbumItemPhotos(int albumItemIndex) {
        return album.getAlbumItem(albumItemIndex).photos;
    }

    /**
     * 获取图片
     */
    private void getImg(Context context) {
        // The album object is reused between scans, so it is emptied before refilling. typeAlbum
        // becomes ONLYIMG, which labels the all-items entry with all_photos.
        album.clear();
        typeAlbum = ONLYIMG;

        Uri uri = MediaStore.Images.Media.getContentUri("external");

        String[] selectionArgs2 = new String[]{//查询JPEG/PNG格式图片
                "image/jpeg", "image/png"
        };

        ContentResolver contentResolver = context.getContentResolver();

        // Rows come sorted by DATE_TAKEN newest first, so each entry's photos are added in that
        // order.
        String DESC = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC ";
        String where;

        where = MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                + MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        Cursor cursor = contentResolver.query(uri, null, where, selectionArgs2, DESC);

        //循环遍历图片
        while (cursor.moveToNext()) {
            int indexAlbumName = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);       //文件夹名字
            int indexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int indexId = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);

            //根据索引获取信息
            String photoItemName;
            String albumItemName;
            String albumItemPath;
            String path = cursor.getString(indexPath);
            long photoId = cursor.getLong(indexId);
            int displayNameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);//文件或者图片的名称
            photoItemName = cursor.getString(displayNameIndex);

            int timeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
            cursor.getLong(timeIndex);

            int mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            String mimeType = cursor.getString(mimeTypeIndex);//{"image/jpeg", "image/png"}

            boolean isVideo = mimeType.contains("video");

            cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

            Uri uridCard = isVideo ? MediaStore.Video.Media.getContentUri("external"):MediaStore.Images.Media.getContentUri("external");
            Uri uridUrl = ContentUris.withAppendedId(uridCard, photoId);


            //添加到图片列表
            PhotoBean photoBean = new PhotoBean(photoItemName, path, uridUrl,mimeType);

            //设置目录的第一张照片为“所有照片”
            String allAlbumName = getAllAlbumName(context);
            String allVideoName = context.getString(R.string.all_video);
            // The first row creates the all-items entry, which makes it album item 0; every row is
            // then added to that entry.
            if (album.isEmpty())
                album.addAlbumItem(allAlbumName, "", path, uridUrl);
            album.getAlbumItem(allAlbumName).addPhotoBean(photoBean);

            if (isVideo && !allVideoName.equals(allAlbumName)) {
                album.addAlbumItem(allVideoName, "", path, uridUrl);
                album.getAlbumItem(allVideoName).addPhotoBean(photoBean);
            }
            //根据名字分割获取目录名
            if (indexAlbumName > 0) {
                albumItemName = cursor.getString(indexAlbumName);
                albumItemPath = albumItemName;
            } else {//没有文件夹名，就从路径获取
                //将名字分割成数组获取
                File imageFile = new File(path);
                File parentFile = imageFile.getParentFile();
                if (parentFile == null)
                    continue;//该路径解析不到文件，跳过
                albumItemPath = parentFile.getAbsolutePath();
                albumItemName = getLastPathSegment(albumItemPath);
            }

            album.addAlbumItem(albumItemName, albumItemPath, path, uridUrl);
            album.getAlbumItem(albumItemName).addPhotoBean(photoBean);
        }
        cursor.close();

    }

    /**
     * Returns the text after the last slash, or "" for null, empty or slash-only input.
     */
    public String getLastPathSegment(String path) {
        if(path == null || path.length() == 0)
            return "";
        String[] split = path.split("/");
        if(split.length > 0){
            return split[split.length-1];
        }
        return "";
    }

    /**
     * Scans with the application context on a new thread, then calls back on that thread. If
     * getImg throws, the callback is not called.
     */
    public void querry(AlbumCallBack albumCallBack) {
        final Context context = MyApplication.getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getImg(context);
                albumCallBack.onAlbumCallBack();
            }
        }).start();
    }

}
