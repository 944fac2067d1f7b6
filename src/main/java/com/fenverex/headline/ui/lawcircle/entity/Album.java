/*
 * Groups scanned images into folders. The list keeps the order in which each folder was first
 * seen, and the map finds a folder by name.
 */
package com.fenverex.headline.ui.lawcircle.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 相册：按扫描顺序排列的目录列表，同名目录只建一次
 */
public class Album {
    public ArrayList<AlbumItem> albumItems = new ArrayList<>();
    private LinkedHashMap<String, AlbumItem> hasAlbumItems = new LinkedHashMap<>();

    public void addAlbumItem(String name, String folderPath, String firstImagePath, Uri firstImageUri) {
        // A second call with a known name changes nothing, so the first folder path and first
        // image stay even when the new path differs.
        if (hasAlbumItems.get(name) == null) {
            AlbumItem albumItem = new AlbumItem(name, folderPath, firstImagePath, firstImageUri);
            hasAlbumItems.put(name, albumItem);
            albumItems.add(albumItem);
        }
    }

    public AlbumItem getAlbumItem(String name) {
        return hasAlbumItems.get(name);
    }

    public AlbumItem getAlbumItem(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size-1.
        return albumItems.get(index);
    }

    public boolean isEmpty() {
        return albumItems.isEmpty();
    }

    public void clear() {
        albumItems.clear();
        hasAlbumItems.clear();
    }
}
