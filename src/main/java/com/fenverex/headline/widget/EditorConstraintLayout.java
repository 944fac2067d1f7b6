/*
 * A ConstraintLayout that carries data about a file (absolute path, type code, name and MD5
 * string), so code holding the view can read back which file it stands for. The values are only
 * stored and returned by the accessors and do not affect layout or drawing; the strings stay null
 * and the type 0 until set.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class EditorConstraintLayout extends ConstraintLayout {
    private String absolutePath;
    /**
     * Stored as given; no values are checked here.
     */
    private int fileType;
    private String fileName;
    private String fileMd5;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public EditorConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public EditorConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EditorConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
