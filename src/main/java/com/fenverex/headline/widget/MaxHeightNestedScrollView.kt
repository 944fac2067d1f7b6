/*
 * Provides a NestedScrollView whose height can be capped by a dimension read from its styled
 * attributes. The constructor reads the cap once. onMeasure then swaps the parent's height spec
 * for AT_MOST the cap whenever that spec is unbounded or larger than the cap.
 */
package com.fenverex.headline.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.fenverex.headline.R

class MaxHeightNestedScrollView : NestedScrollView {

    /**
     * Int.MAX_VALUE means no cap, so onMeasure passes the parent's spec through unchanged.
     */
    private var maxHeight = Int.MAX_VALUE

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightNestedScrollView
        ).let {
            // Index 0 is the first attribute of the styleable; when it is absent the default
            // Int.MAX_VALUE stays.
            maxHeight = it.getDimensionPixelSize(0, maxHeight)
            // Releases the TypedArray once the value is read; it must not be used after this.
            it.recycle()
        }
    }

    // Caps the height at maxHeight when the parent leaves it unbounded or allows more.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, if (maxHeight != Int.MAX_VALUE
                && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)
            ) {
                // With a cap of 300px and a parent spec of EXACTLY 500px, the spec becomes AT_MOST
                // 300, so the view measures no taller than 300px.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
        )
    }
}
