/*
 * Describes one photo album by name, folder and cover image, and collects its photos in an ordered
 * list that starts empty.
 */
package com.fenverex.headline.ui.lawcircle.entity;

import android.net.Uri;

import java.util.ArrayList;

/**
 * 相册对象，相册名，相册路径，第一张图片路径，照片列表等
 */
public class AlbumItem {
    public String name;
    public String folderPath;
    public String firstImagePath;
    public Uri firstImageUri;
    public ArrayList<PhotoBean> photos;


    /**
     * Package-private, so only classes in this package can create albums.
     */
    AlbumItem(String name, String folderPath, String firstImagePath, Uri firstImageUri) {
        this.name = name;
        this.folderPath = folderPath;
        this.firstImagePath = firstImagePath;
        this.firstImageUri = firstImageUri;
        photos = new ArrayList<>();
    }

    public void addPhotoBean(PhotoBean bean) {
        photos.add(bean);
    }

    /**
     * Inserts at an index, which must be from 0 to the list size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addPhotoBean(int position, PhotoBean bean) {
        photos.add(position, bean);
    }


}
