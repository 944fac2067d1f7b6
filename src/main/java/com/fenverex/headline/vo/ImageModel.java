/*
 * Holds public mutable fields for one selectable image entry; each starts as null or false.
 */
package com.fenverex.headline.vo;

import android.graphics.drawable.Drawable;

public class ImageModel {
    public String flag = null; // 文件名字
    public Drawable icon = null; // 图片

    public boolean isSelected = false; // 记录是否选中此文件
}
