/*
 * A settings-style row with an optional left icon, left text and right text. The values come from
 * XML attributes when the view is built and can be changed later through setters. init reads the
 * styled attributes, inflates the binding into this layout, then updateViews copies the values
 * into the child views and sends clicks on clContent to listener. Text set through setRightText is
 * also kept in contentRight, which getRightText returns.
 */
package com.fenverex.dls.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.MyInfoItemBinding
import com.fenverex.headline.R

class MyInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var textLeft: String? = null
    var textRight: String? = null
    var iconLeft: Drawable? = null

    lateinit var binding: MyInfoItemBinding

    var listener: (() -> Unit)? = null

    /**
     * The click lambda in updateViews reads listener when a click happens, so setting it after
     * construction still takes effect.
     */
    fun setItemClickListener(listener: () -> Unit) {
        this.listener = listener
    }


    /**
     * Holds only text given to setRightText, not the XML right text, so getRightText returns null
     * until setRightText is called.
     */
    var contentRight: String? = null

    private var showClose: Boolean = true


    var closeListener: (() -> Unit)? = null

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.MyInfoItemView)
            // Attribute indices: 0 = left icon, 1 = left text, 2 = right text
            textLeft = ta.getString(1)
            textRight = ta.getString(2)
            iconLeft = ta.getDrawable(0)
            // Releases the TypedArray once the three values have been read; it must not be used
            // after this.
            ta.recycle()
        }
        // Must run before updateViews, because binding is lateinit and updateViews writes to its
        // views.
        binding = MyInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
        updateViews()
    }


    private fun updateViews() {

        textLeft?.let {
            binding.tvLeft.text = it
        }
        textRight?.let {
            binding.tvRight.text = it
        }
        // ivLeft is only made visible when an icon was supplied; otherwise it keeps the visibility
        // set in the layout.
        iconLeft?.let {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivLeft.setImageDrawable(it)
        }
        binding.clContent.setOnClickListener {
            listener?.invoke()
        }
    }


    fun getRightText(): String? {
        return contentRight
    }

    /**
     * Also forces tvRight visible, in case the layout hides it by default.
     */
    fun setRightText(rightText: String) {
        binding.tvRight.text = rightText
        binding.tvRight.visibility = View.VISIBLE
        contentRight = rightText
    }

    fun setLeftText(leftText: String) {
        binding.tvLeft.text = leftText
    }

    fun setShowCLose(showClose: Boolean) {
        this.showClose = showClose
    }

}
