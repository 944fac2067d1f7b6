/*
 * An image view that can draw a rectangular outline on top of its drawn image, and carries a file
 * name, an MD5 string, an absolute path and a bitmap reference alongside it. All constructors
 * chain to the three-argument one, which builds the border paint once. The color and width setters
 * keep that paint in step with their fields, and onDraw checks the border flag on every draw. The
 * file fields and the bitmap are only stored and returned by their accessors here.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EditorImageView extends AppCompatImageView {

    //文件名
    private String fileName;
    //文件MD5
    private String fileMd5;
    //文件的绝对路径
    private String absolutePath;
    //是否显示边框
    private boolean showBorder = false;
    //边框颜色
    private int borderColor = Color.GRAY;
    //边框宽度
    private int borderWidth = 5;
    /**
     * The single paint used for every border draw; it is created in initData, so it exists only
     * once construction has finished.
     */
    private Paint paint;
    private Bitmap bitmap;

    public EditorImageView(Context context) {
        // Chaining means every constructor ends in initData, so the paint is never left null after
        // construction.
        this(context, null);
    }

    public EditorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Stroke style draws only an outline, not a fill over the image. Color and width are read from
     * the fields when the view is constructed; their setters update the paint as well.
     */
    private void initData() {
        paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first and the border after it, so the outline sits on top of the
        // image rather than under it.
        super.onDraw(canvas);
        if (showBorder) {
            // The stroke is centred on the edges of the clip rectangle, so only about half the
            // width shows: with the default width of 5, roughly 2.5 pixels.
            canvas.drawRect(canvas.getClipBounds(), paint);
        }
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // None of the setters call invalidate, so a change to color, width or the border flag
        // appears only at the next redraw.
        paint.setColor(borderColor);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        paint.setStrokeWidth(borderWidth);
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }
}
