/*
 * Collects the string constants used as keys for values passed between the preview, album,
 * case-editing, local camera and image-detail screens. Every key has its own text, so values
 * stored under different keys never collide.
 */
package com.fenverex.headline.ui.lawcircle.constant;

/**
 * 一些常量
 */
public class Key {

    /**
     * 预览界面相关的key
     */
    public static final String PREVIEW_ALBUM_ITEM_INDEX = "KEYOFPREVIEWALBUMITEMINDEX";
    public static final String PREVIEW_PHOTO_INDEX = "KEYOFPREVIEWPHOTOINDEX";
    public static final String PREVIEW_CLICK_DONE = "KEYOFPREVIEWCLICKDONE";

    public static final String RESULT_PHOTOS = "KEYALLBUMPHOTOSRESULT";
    public static final String SELECT_PHOTOS = "KEYALBUMPHOTONUMMAX";

    /**
     * The three NORMAL_ keys belong together: the preview data, the starting index, and a flag for
     * whether the data are URIs.
     */
    public static final String NORMAL_PREVIEW_PHOTO_DATA = "NORMALPreviewPhotoDATA";
    public static final String NORMAL_PREVIEW_PHOTO_INDEX = "NORMALPreviewPhotoIndex";
    public static final String NORMAL_PREVIEW_PHOTO_ISURI = "NORMALPreviewPhotoISURI";

    public static final String NORMAL_PREVIEW_PHOTO_DATA_LIST_STRING = "NORMAL_PREVIEW_PHOTO_DATA_LIST_STRING";

    /**
     * These keys are named for the activity that reads or receives the value.
     */
    public static final String ACTIVITY_EDIT_LAWCASEINFO = "ACTIVITY_EDIT_LAWCASEINFO";
    public static final String ACTIVITY_MYLAWCASE_CASE = "ACTIVITY_MYLAWCASE_CASE";
    public static final String ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA = "ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA";

    public static final String ACTIVITY_IMAGE_DETAIL_LCCASE = "ACTIVITY_IMAGE_DETAIL_LCCASE";


}
