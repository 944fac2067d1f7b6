package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenverex.headline.R;

/**
 * Two-part horizontal bar for a two-answer vote: left iColor, right oColor, split by a white
 * slanted gap. Each part's width follows its weight against the sum of both; a part with weight 0
 * is not drawn, and both 0 draw two equal halves.
 */
public class HotVoteView extends View {
    public float iNum = 0; //前景色所占的比例
    private int iColor; //前景色

    public float oNum = 0; //后景色所占的比例
    private int oColor; //后景色

    private int iInclination = 11; //分割线上端较下端右移的像素值
    private int whiteWidth = 10; //分割白色宽度的像素值

    private Paint mPaint = new Paint();

    public HotVoteView(Context context) {
        this(context, null);
    }

    public HotVoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        iColor = context.getColor(R.color.color_4285f4);
        oColor = context.getColor(R.color.color_ff4a4a);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = iNum;
        float right = oNum;
        if (left == 0 && right == 0) {
            left = 1;
            right = 1;
        }
        if (right == 0) {
            fill(canvas, 0, 0, getWidth(), getWidth(), iColor);
            return;
        }
        if (left == 0) {
            fill(canvas, 0, 0, getWidth(), getWidth(), oColor);
            return;
        }
        // Example: width 310 and gap 10 leave 300 px; weights 1 and 2 give the left part 100 px.
        float iPre = (getWidth() - whiteWidth) * (left / (left + right));
        fill(canvas, 0, 0, iPre + iInclination, iPre, iColor);
        fill(canvas, iPre + iInclination, iPre, iPre + iInclination + whiteWidth, iPre + whiteWidth, 0xFFFFFFFF);
        fill(canvas, iPre + iInclination + whiteWidth, iPre + whiteWidth, getWidth(), getWidth(), oColor);
    }

    /** A quadrilateral from (topLeft..topRight) at the top to (bottomLeft..bottomRight) below. */
    private void fill(Canvas canvas, float topLeft, float bottomLeft, float topRight, float bottomRight, int color) {
        Path path = new Path();
        path.moveTo(topLeft, 0);
        path.lineTo(topRight, 0);
        path.lineTo(bottomRight, getHeight());
        path.lineTo(bottomLeft, getHeight());
        path.close();
        mPaint.setColor(color);
        canvas.drawPath(path, mPaint);
    }

    /**
     * @param iNum 前景占比
     */
    public void setINum(float iNum) {
        this.iNum = iNum;
        postInvalidate();
    }

    /**
     * @param oNum 后景占比
     */
    public void setONum(float oNum) {
        this.oNum = oNum;
        postInvalidate();
    }
}
