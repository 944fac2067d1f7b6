/*
 * Defines six distinct integer request codes, 0x0D through 0x12, each named for the screen or
 * action it identifies.
 */
package com.fenverex.headline.ui.lawcircle.constant;

public class Code {

    public static final int REQUEST_PREVIEW_ACTIVITY = 0X000D;
    public static final int REQUEST_ALBUM_ACTIVITY = 0X000E;
    public static final int REQUEST_IMAGE_CAPTURE = 0X000F;
    public static final int REQUEST_EDIT_LAWCASE_INFO = 0X0010;
    public static final int REQUEST_LAWCASE_IMAGE = 0X0011;
    public static final int REQUEST_LAWCASE_LOCAL_CAMERA = 0X0012;
}
