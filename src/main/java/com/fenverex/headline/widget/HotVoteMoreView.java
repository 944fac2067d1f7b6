/*
 * Draws a horizontal bar: a light grey rounded outline over the whole view, with its left part
 * filled in the foreground colour in proportion to iNum against oNum. The setters store a share
 * and post a redraw, and onDraw recomputes the filled width from both fields each time. onMeasure
 * keeps an exact size from the parent, otherwise the current size plus padding.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenverex.headline.R;

public class HotVoteMoreView extends View {
    /**
     * Shares are relative weights: the filled fraction is iNum / (iNum + oNum), so oNum matters
     * only through that ratio.
     */
    public float iNum = 0; //前景色所占的比例
    private int iColor; //前景色

    public float oNum = 0; //后景色所占的比例

    private float iPre;//前景色所占的像素值
    private int whiteWidth = 0; //分割白色宽度的像素值

    private Paint mPaint = new Paint();

    public HotVoteMoreView(Context context) {
        this(context, null);
    }

    public HotVoteMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotVoteMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(5);

        iColor = context.getColor(R.color.color_e1f0ff);
    }




    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(getResources().getColor(R.color.color_e8e8e8));
        // The outline has stroke width 2, is inset by 0.2 px and has 10 px corner radii; it is
        // drawn first, so the fill paints over its left part.
        canvas.drawRoundRect(0.2f, 0.2f, getWidth()-0.2f, getHeight()-0.2f, 10,10, paint);
        // Example: width 300, whiteWidth 0, iNum 3 and oNum 1 give iPre = 300 × 3/4 = 225.
        iPre = (getWidth() - whiteWidth) * (iNum/(oNum+iNum));
        if (iNum == 0 || oNum == 0) {
            whiteWidth = 0;
        }
        // The fill is a plain rectangle from x 0.2 to iPre with the same vertical inset as the
        // outline, so its corners stay square.
        Path path = new Path();
        path.moveTo(0.2f, 0.2f);
        path.lineTo(iPre, 0.2f);
        path.lineTo(iPre, getHeight()-0.2f);
        path.lineTo(0.2f, getHeight()-0.2f);
        path.close();
        mPaint.setColor(iColor);
        canvas.drawPath(path, mPaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpace = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpace = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSpace;
        } else {
            // Any mode other than EXACTLY keeps the view's current laid-out width plus its
            // horizontal padding.
            width = getPaddingLeft() + getWidth() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpace;
        } else {
            height = getPaddingTop() + getHeight() + getPaddingBottom();
        }

        setMeasuredDimension(width, height);

    }





    /**
     *
     * @param mNum 前景占比
     */
    public void setINum(float mNum){
        this.iNum = mNum;
        // postInvalidate queues a redraw, so the new share appears at the next onDraw; assigning
        // the public field directly does not trigger one.
        postInvalidate();
    }

    /**
     * 设置后景占比
     * @param oNum
     */
    public void setONum(float oNum){
        this.oNum = oNum;
        postInvalidate();
    }
}
