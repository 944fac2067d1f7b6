/*
 * Draws a horizontal bar split into up to three coloured segments whose widths follow the shares
 * iNum, mNum and oNum, with slanted white gaps between them. The constructor reads colours, shares
 * and text size from XML attributes, and the setters change a share and post a redraw. onDraw
 * turns the shares into pixel widths, then picks one branch by which shares are zero, so a zero
 * share gets neither a segment nor a gap. onMeasure keeps an exact size from the parent, otherwise
 * the width super.onMeasure settled on and a height from the text size plus padding.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

import com.fenverex.headline.R;

public class HotVoteThreeView extends View {
    /**
     * Shares are relative weights, not percentages: only each one's ratio to the sum of all three
     * matters, and a zero share removes its segment.
     */
    public float mNum = 1; //第三地点颜色所占的比例
    private int mColor = 0xFFFF0000; //第三地点颜色

    public float iNum = 1; //前景色所占的比例
    private int iColor = 0xFFFF0000; //前景色

    public float oNum = 1; //后景色所占的比例
    private int oColor = 0xFF00FF00; //后景色

    /**
     * The top of each segment boundary sits this many pixels to the right of its bottom, so every
     * inner boundary and white gap slants, while the outer edges at x 0 and at the view width stay
     * vertical.
     */
    private int iInclination = 11; //前景色较后景色高出的像素值，高出的部分形状为平行四边形


    private float iPre;//前景色所占的像素值

    private float mPre;//第三地点占比的像素值

    private float oPre;//后景色所占的像素值

    /**
     * Both gap widths are taken off the view width before it is divided among the shares, even in
     * branches that draw one gap or none.
     */
    private int iwhiteWidth = 10; //前景较第三地点左边分割的白色宽度的像素值

    private int owhiteWidth = 10; //第三地点较后景分割的白色宽度的像素值





    private int iTextColor = 0xFFFFFFFF;//前景文字颜色
    private int oTextColor = 0xFFFFFFFF;//后景文字颜色

    /**
     * This is a pixel size, and in the code here it sets only the default height in onMeasure.
     */
    private int TextSize = 30;

    private Paint mPaint;
    private Rect mBound;

    public HotVoteThreeView(Context context) {
        this(context, null);
    }

    public HotVoteThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotVoteThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing defStyleAttr lets a theme style supply values. getIndexCount and getIndex visit
        // only the attributes that were resolved, so a field whose attribute is absent keeps its
        // initializer above rather than the default passed to the getter.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HotVoteThreeView,defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for (int i=0; i<count; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                // Cases are positions in R.styleable.HotVoteThreeView. Position 0 and anything above 9
                // are ignored.
                case 1:
                    // The fallback is 16sp converted to pixels for the current display density.
                    TextSize = typedArray.getDimensionPixelSize(attr,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,getResources().getDisplayMetrics()));//最后一个参数是默认值
                    break;
                case 2:
                    iColor = typedArray.getColor(attr, 0xFFFF0000);
                    break;
                case 3:
                    iNum = typedArray.getFloat(attr, 0f);
                    break;
                case 4:
                    iTextColor = typedArray.getColor(attr, 0xFFFFFFFF);
                    break;
                case 5:
                    mColor = typedArray.getColor(attr, 0xFFFF0000);
                    break;
                case 6:
                    mNum = typedArray.getFloat(attr, 0f);
                    break;
                case 7:
                    oColor = typedArray.getColor(attr, 0xFF00FF00);
                    break;
                case 8:
                    oNum = typedArray.getFloat(attr, 0f);
                    break;
                case 9:
                    oTextColor = typedArray.getColor(attr, 0xFFFFFFFF);
                    break;
            }
        }
        // The array is returned to its pool here and must not be read afterwards.
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(5);
        mBound = new Rect();
    }




    /**
     * 文本+%
     * @param f
     * @return
     */
    private String getProValText(float f) {
        // The pattern gives exactly one decimal place and at least one integer digit, so 7 becomes
        // "7.0%" and 42.16 becomes "42.2%".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        String p = decimalFormat.format(f);//format 返回的是字符串
        return p + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With every share at zero, the ratios below would be 0/0. All three are therefore set
        // back to 1, and they stay 1 in the fields, which gives three equal segments.
        if (iNum == 0 && mNum == 0 && oNum == 0) {
            iNum = 1;
            mNum = 1;
            oNum = 1;
        }

        // Example: width 320 with both gaps 10 leaves 300, and shares 2, 1, 1 give iPre 150, mPre
        // 75 and oPre 75.
        iPre = (getWidth()-iwhiteWidth-owhiteWidth) * (iNum/(oNum+iNum+mNum));
        mPre = (getWidth()-iwhiteWidth-owhiteWidth) * (mNum/(iNum+oNum+mNum));
        oPre = (getWidth()-iwhiteWidth-owhiteWidth) * (oNum/(iNum+oNum+mNum));

        //只要其中有一队数据为零，就要区分所有的出现结果

        if (iNum != 0 && mNum != 0 && oNum != 0){
            Path path = new Path();
            path.moveTo(0,0);
            path.lineTo(iPre+iInclination,0);
            path.lineTo(iPre,getHeight());
            path.lineTo(0,getHeight());
            path.close();
            mPaint.setColor(iColor);
            canvas.drawPath(path,mPaint);

            Path whitePath = new Path();
            whitePath.moveTo(iPre+iInclination,0);
            whitePath.lineTo(iPre+iInclination+iwhiteWidth,0);
            whitePath.lineTo(iPre+iwhiteWidth,getHeight());
            whitePath.lineTo(iPre,getHeight());
            whitePath.close();
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(whitePath, mPaint);

            // The middle segment starts where the first gap ends and is mPre wide at top and
            // bottom, so it stays a parallelogram: 160 to 235 at the bottom and 171 to 246 at the
            // top.
            Path thirdPath = new Path();
            thirdPath.moveTo(iPre+iInclination+iwhiteWidth,0);
            thirdPath.lineTo(iPre+iInclination+iwhiteWidth+mPre,0);
            thirdPath.lineTo(iPre+iwhiteWidth+mPre,getHeight());
            thirdPath.lineTo(iPre+iwhiteWidth,getHeight());
            thirdPath.close();
            mPaint.setColor(mColor);
            canvas.drawPath(thirdPath, mPaint);

            Path whiteTwoPath = new Path();
            whiteTwoPath.moveTo(iPre+iInclination+iwhiteWidth+mPre,0);
            whiteTwoPath.lineTo(iPre+iInclination+iwhiteWidth+mPre+owhiteWidth,0);
            whiteTwoPath.lineTo(iPre+iwhiteWidth+mPre+owhiteWidth,getHeight());
            whiteTwoPath.lineTo(iPre+iwhiteWidth+mPre,getHeight());
            whiteTwoPath.close();
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(whiteTwoPath, mPaint);

            // The last shape runs to the view width instead of using oPre, so it takes whatever
            // remains: 245 to 320 at the bottom (75 px) but 256 to 320 at the top (64 px), because
            // the slant eats into it.
            Path fourPath = new Path();
            fourPath.moveTo(iPre+iInclination+iwhiteWidth+mPre+owhiteWidth,0);
            fourPath.lineTo(getWidth(),0);
            fourPath.lineTo(getWidth(),getHeight());
            fourPath.lineTo(iPre+iwhiteWidth+mPre+owhiteWidth,getHeight());
            fourPath.close();
            mPaint.setColor(oColor);
            canvas.drawPath(fourPath, mPaint);

        } else if (iNum != 0 && mNum == 0 && oNum == 0) {//显示第一地，也就是前景色
            // When only one share is nonzero there are no gaps and no slant, and one rectangle
            // fills the whole view in that share's colour.
            Path path = new Path();
            path.moveTo(0,0);
            path.lineTo(getWidth(),0);
            path.lineTo(getWidth(),getHeight());
            path.lineTo(0,getHeight());
            path.close();
            mPaint.setColor(iColor);
            canvas.drawPath(path,mPaint);
        } else if (iNum == 0 && mNum != 0 && oNum == 0) {//显示第二地
            Path twoPath = new Path();
            twoPath.moveTo(0,0);
            twoPath.lineTo(getWidth(),0);
            twoPath.lineTo(getWidth(),getHeight());
            twoPath.lineTo(0,getHeight());
            twoPath.close();
            mPaint.setColor(mColor);
            canvas.drawPath(twoPath,mPaint);
        } else if (iNum == 0 && mNum == 0 && oNum != 0) {//显示第三地
            Path thirdPath = new Path();
            thirdPath.moveTo(0,0);
            thirdPath.lineTo(getWidth(),0);
            thirdPath.lineTo(getWidth(),getHeight());
            thirdPath.lineTo(0,getHeight());
            thirdPath.close();
            mPaint.setColor(oColor);
            canvas.drawPath(thirdPath,mPaint);
        } else if (iNum != 0 && mNum != 0 && oNum == 0) {
            Path path = new Path();
            path.moveTo(0,0);
            path.lineTo(iPre+iInclination,0);
            path.lineTo(iPre,getHeight());
            path.lineTo(0,getHeight());
            path.close();
            mPaint.setColor(iColor);
            canvas.drawPath(path,mPaint);

            Path whitePath = new Path();
            whitePath.moveTo(iPre+iInclination,0);
            whitePath.lineTo(iPre+iInclination+iwhiteWidth,0);
            whitePath.lineTo(iPre+iwhiteWidth,getHeight());
            whitePath.lineTo(iPre,getHeight());
            whitePath.close();
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(whitePath, mPaint);

            Path fourPath = new Path();
            fourPath.moveTo(iPre+iInclination+iwhiteWidth,0);
            fourPath.lineTo(getWidth(),0);
            fourPath.lineTo(getWidth(),getHeight());
            fourPath.lineTo(iPre+iwhiteWidth,getHeight());
            fourPath.close();
            mPaint.setColor(mColor);
            canvas.drawPath(fourPath, mPaint);

        } else if (iNum != 0 && mNum == 0 && oNum != 0) {
            Path path = new Path();
            path.moveTo(0,0);
            path.lineTo(iPre+iInclination,0);
            path.lineTo(iPre,getHeight());
            path.lineTo(0,getHeight());
            path.close();
            mPaint.setColor(iColor);
            canvas.drawPath(path,mPaint);

            Path whitePath = new Path();
            whitePath.moveTo(iPre+iInclination,0);
            whitePath.lineTo(iPre+iInclination+iwhiteWidth,0);
            whitePath.lineTo(iPre+iwhiteWidth,getHeight());
            whitePath.lineTo(iPre,getHeight());
            whitePath.close();
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(whitePath, mPaint);

            Path fourPath = new Path();
            fourPath.moveTo(iPre+iInclination+iwhiteWidth,0);
            fourPath.lineTo(getWidth(),0);
            fourPath.lineTo(getWidth(),getHeight());
            fourPath.lineTo(iPre+iwhiteWidth,getHeight());
            fourPath.close();
            mPaint.setColor(oColor);
            canvas.drawPath(fourPath, mPaint);
        } else if (iNum == 0 && mNum != 0 && oNum != 0) {
            // Here mColor is on the left and sized by mPre, the gap still uses iwhiteWidth, and
            // oColor fills from the gap to the right edge.
            Path thirdPath = new Path();
            thirdPath.moveTo(0,0);
            thirdPath.lineTo(mPre+iInclination,0);
            thirdPath.lineTo(mPre,getHeight());
            thirdPath.lineTo(0,getHeight());
            thirdPath.close();
            mPaint.setColor(mColor);
            canvas.drawPath(thirdPath, mPaint);

            Path whitePath = new Path();
            whitePath.moveTo(mPre+iInclination,0);
            whitePath.lineTo(mPre+iInclination+iwhiteWidth,0);
            whitePath.lineTo(mPre+iwhiteWidth,getHeight());
            whitePath.lineTo(mPre,getHeight());
            whitePath.close();
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(whitePath, mPaint);

            Path fourPath = new Path();
            fourPath.moveTo(mPre+iInclination+iwhiteWidth,0);
            fourPath.lineTo(getWidth(),0);
            fourPath.lineTo(getWidth(),getHeight());
            fourPath.lineTo(mPre+iwhiteWidth,getHeight());
            fourPath.close();
            mPaint.setColor(oColor);
            canvas.drawPath(fourPath, mPaint);
        }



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
            // getWidth() is still 0 before the first layout: the bar takes the width that
            // super.onMeasure gave it, the space offered.
            width = getMeasuredWidth();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpace;
        } else {
            // Likewise the bar is as tall as its text size, within what the parent allows.
            height = resolveSize(getPaddingTop() + TextSize + getPaddingBottom(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);

    }


    /**
     *
     * @param iNum 前景占比
     */
    public void setINum(float iNum){
        // Each setter only stores its share and posts a redraw, and the split is recomputed in the
        // next onDraw. If all three shares are set to 0, the bar shows equal thirds and the fields
        // become 1 at that draw.
        this.iNum = iNum;
        postInvalidate();
    }

    /**
     * 设置第二地占比
     * @param mNum
     */
    public void setMNum(float mNum){
        this.mNum = mNum;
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
