/*
 * Holds one photo folder's directory, display name, first image path, count, URI and photo list;
 * the name is never set directly but is derived in setDir.
 */
package com.fenverex.headline.ui.lawcircle.album;

import android.net.Uri;

import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;

import java.util.List;

public class FolderBean {
    private String dir;
    private String firstImgPath;
    private String name;
    private int count;

    private Uri uri;
    private List<PhotoBean> photoBeanList;

    public Uri getUri() {
        return uri;
    }

    public String getDir() {
        return dir;
    }

    public String getFirstImgPath() {
        return firstImgPath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * The name becomes the last path segment, e.g. "/sdcard/Pictures" gives "Pictures". dir must
     * be non-null and contain a character other than '/', because "/" splits into an empty array
     * and index -1 throws ArrayIndexOutOfBoundsException.
     */
    public void setDir(String dir) {
        this.dir = dir;
        String[] split = dir.split("/");
        this.name = split[(split.length-1)];
    }

    public void setFirstImgPath(String firstImgPath) {
        this.firstImgPath = firstImgPath;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PhotoBean> getPhotoBeanList() {
        return photoBeanList;
    }

    public void setPhotoBeanList(List<PhotoBean> photoBeanList) {
        this.photoBeanList = photoBeanList;
    }

    /**
     * The uri and the photo list are left out of this text.
     */
    @Override
    public String toString() {
        return "FolderBean{" +
                "dir='" + dir + '\'' +
                ", firstImgPath='" + firstImgPath + '\'' +
                ", name='" + name + '\'' +
                ", count=" + count +
                '}';
    }
}
