/*
 * Static, so every screen that reads or changes the selection shares one list.
 */
package com.fenverex.headline.ui.lawcircle.album;

import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;

import java.util.ArrayList;

/**
 * 相册中已选的照片，按选择的先后排列；最多 complexPictureCount 张
 */
public class PhotoResult {
    public static ArrayList<PhotoBean> photos = new ArrayList<>();
    public static int complexPictureCount = 9;

    /**
     * @return 0 已加入，-1 已达上限未加入
     */
    public static int addPhoto(PhotoBean photo) {
        // With the default limit of 9, a tenth call returns -1 and leaves the photo unselected.
        if (photos.size() >= complexPictureCount) {
            return -1;
        }
        photo.selected = true;
        photos.add(photo);
        return 0;
    }

    public static void removePhoto(PhotoBean photo) {
        photo.selected = false;
        // PhotoBean does not override equals, so only that same instance is removed.
        photos.remove(photo);
    }

    /**
     * 选中序号，从1开始
     */
    public static String getSelectorNumber(PhotoBean photo) {
        // A photo not in the list gives indexOf -1, so the result is "0".
        return String.valueOf(photos.indexOf(photo) + 1);
    }

    public static int count() {
        return photos.size();
    }

    public static void clear() {
        photos.clear();
    }
}
