/*
 * Draws a ring chart centered in the padded area, with one stroked arc per CaseTypeRingDto sized
 * by its share of the summed counts, and the total and a label in the middle. setText replaces the
 * data and label and invalidates, so onDraw recomputes everything on each pass. Arcs start at
 * twelve o'clock and run clockwise, and each takes its paint from paintList at the item's index.
 */
package com.fenverex.headline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto

import kotlin.math.min

import log.LogUtil

class RingJudgeView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Property initializers run before this body, so colorList and paintList already exist when
     * the loop fills in the paints.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        //数字的画笔
        numPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_4285F4)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            strokeWidth = 6f
            textSize = context.resources.getDimensionPixelSize(R.dimen.sp_20).toFloat()
        }

        contentPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_666666)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            strokeWidth = 4f
            textSize = context.resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
        }

        // One stroke width serves the empty ring and every slice, so all arcs have the same
        // thickness.
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_12).toFloat()
        //空状态下画笔
        emptyPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_D8D8D8)
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // There is one slice paint per color, and onDraw indexes paintList by data position.
        // Items past the sixth have no color and are drawn with emptyPaint, as the legend shows
        // them without one.
        for (i in colorList.indices) {
            paintList.add(
                Paint().apply {
                    color = ContextCompat.getColor(context, colorList[i])
                    this.strokeWidth = strokeWidth
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                }
            )
        }

        // Seeds data with a single item, so a view never given setText draws one full ring in the
        // first color with 100 as its total.
        val item = CaseTypeRingDto(
            count = 100, id = "1", name = "name1"
        )
        data.add(item)
    }

    //开始绘制的角度,12点方向
    val startingagree = -90f

    //数据
    var data = mutableListOf<CaseTypeRingDto>()

    //颜色
    var colorList = arrayOf(
        R.color.color_69DEAE, R.color.color_6394F9, R.color.color_8584ED, R.color.color_F6C021,
        R.color.color_F67D36, R.color.color_19ADFC
    )

    var paintList = mutableListOf<Paint>()

    var numPaint: Paint
    var contentPaint: Paint

    /**
     * The label drawn under the total; setText overwrites it.
     */
    var content = "总办案件数"

    /**
     * When false, onDraw draws only the ring, with no centered text.
     */
    var isCause = true

    var num = 0;

    var emptyPaint: Paint

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val mWidth: Int = width - paddingStart - paddingEnd
        val mHeight: Int = height - paddingTop - paddingBottom
        canvas?.translate((paddingStart + mWidth / 2).toFloat(), (paddingTop + mHeight / 2).toFloat())
        // For a 400 by 300 content area, 300 / 2 is 150, and 0.85 of that gives a radius of 127.5;
        // the integer division drops half a pixel for odd sizes.
        val radius = (min(mWidth, mHeight) / 2 * 0.85).toFloat()
        //饼状图路径
        val rectf = RectF(-radius, -radius, radius, radius)

        var count = 0f
        for (item in data) {
            // A null count throws here, because each item's count is forced non-null.
            count += item.count!!.toFloat()
        }
        var degreesBegin: Float = startingagree
        //空状态下的饼图
        if (data.size == 0) {
            canvas?.drawArc(rectf, 0f, 360f, false, emptyPaint)
        } else {
            for (i in 0 until data.size) {
                val item = data[i]
                // Counts of 30 and 10 give a total of 40, so shares of 0.75 and 0.25 become arcs
                // of 270 and 90 degrees.
                var persent = item.count!!.toFloat() / count

                var agree = 360f * persent

                LogUtil.e("agree $agree item.count ${item.count} persent $persent")
                if (i == data.size - 1) {
                    canvas?.drawArc(rectf, degreesBegin, agree, false, paintList.getOrElse(i) { emptyPaint })
                } else {
                    canvas?.drawArc(rectf, degreesBegin, agree, false, paintList.getOrElse(i) { emptyPaint })
                }
                degreesBegin += agree
            }
        }

        if (isCause) {
            val title = "${count.toInt()}"
            val rect = Rect()

            numPaint.getTextBounds(title, 0, title.length, rect)
            // A total of zero draws the number in color_1d2129 instead of color_4285F4.
            if (title.toInt() == 0) {
                numPaint.color = ContextCompat.getColor(context, R.color.color_1d2129)
            } else {
                numPaint.color = ContextCompat.getColor(context, R.color.color_4285F4)
            }
            // The number's baseline sits on the center line, and the label's baseline lies one
            // number-height lower, so the label stays beneath it.
            canvas?.drawText(title, 0f, 0f, numPaint)
            val rectBond = Rect()
            numPaint.getTextBounds(title, 0, title.length, rectBond)
            canvas?.drawText(content, 0f, rectBond.height().toFloat(), contentPaint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Copies the items into the view's own list, so later changes to the caller's list are not
     * seen until setText runs again.
     */
    fun setText(content: String, data: MutableList<CaseTypeRingDto>, isCause: Boolean = true) {
        this.content = content
        this.data.clear()
        this.data.addAll(data)
        this.isCause = isCause
        invalidate()
    }
}
