/*
 * A title bar that fills its fields from XML attributes, inflates its layout into itself and
 * applies those values to the back area, title and right-hand action text once. The init block
 * reads attributes before initView runs, so initView sees the XML values rather than the declared
 * defaults. Clicks on the back area and the right text call listener and submitListener, which can
 * be set at any time. Later text changes go through setTitleText, setRightText and
 * setRightVisible.
 */
package com.fenverex.headline.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.databinding.TitleViewBinding
import com.fenverex.headline.R

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read only once by initView, so assigning it after construction leaves the shown title
     * unchanged.
     */
    var textTitle: String? = null
    var colorBack: Int =
        ContextCompat.getColor(context, R.color.color_1d2129)
    var colorTitle: Int =
        ContextCompat.getColor(context, R.color.color_1d2129)
    var textBack: String? = null
    var listener: (() -> Unit)? = null
    var submitListener: (() -> Unit)? = null
    /**
     * Assigned in initView during construction, so the setters below can use it once the
     * constructor returns.
     */
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvRightSubmit: AppCompatTextView
    var binding: ViewBinding
    var backVisible: Boolean = true
    var rightTitle: String? = null
    var colorRight: Int =
        ContextCompat.getColor(context, R.color.color_2F78FF)
    var rightBold: Boolean = true

    init {
        // Without attrs, as when the view is built from code, every field keeps its declared
        // default.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            colorBack = ta.getColor(
                1, ContextCompat.getColor(context, R.color.color_1d2129)
            )
            textTitle = ta.getString(8)
            textBack = ta.getString(7)
            colorTitle = ta.getColor(
                3,
                ContextCompat.getColor(context, R.color.color_1d2129)
            )

            backVisible = ta.getBoolean(0, true)

            rightTitle = ta.getString(6)
            colorRight = ta.getColor(
                2, ContextCompat.getColor(
                    context, R.color.color_2F78FF
                )
            )
            rightBold = ta.getBoolean(5, true)
            ta.recycle()
        }
        // Inflating with attachToRoot true adds the layout as this LinearLayout's child. This must
        // come before initView, which looks up its views through binding.root.
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
    }


    private fun initView() {

        val ivBack = binding.root.findViewById<AppCompatImageView>(R.id.ivBack)
        val tvBack = binding.root.findViewById<AppCompatTextView>(R.id.tvBack)

        val tvTitle = binding.root.findViewById<AppCompatTextView>(R.id.tvTitle)
        this.tvTitle = tvTitle
        val llBack = binding.root.findViewById<LinearLayout>(R.id.llBack)

        val tvRightSubmit = binding.root.findViewById<AppCompatTextView>(R.id.tvRightSubmit)
        this.tvRightSubmit = tvRightSubmit
        

        // tvBack is made visible only when textBack was given; otherwise it keeps the layout's
        // visibility.
        textBack?.let {
            tvBack.visibility = View.VISIBLE
            tvBack.text = textBack
        }


        if (backVisible) {
            llBack.visibility = View.VISIBLE
        } else {
            llBack.visibility = View.GONE
        }
        textTitle?.let {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = textTitle
            tvTitle.setTextColor(colorTitle)
            tvTitle.visibility = View.VISIBLE
        }

        rightTitle?.let {
            tvRightSubmit.visibility = View.VISIBLE
            tvRightSubmit.text = rightTitle
            tvRightSubmit.setTextColor(colorRight)
            tvRightSubmit.visibility = View.VISIBLE
        }


        // The lambda reads listener at click time, so a listener set after construction still
        // takes effect.
        llBack.setOnClickListener {
            listener?.invoke()
        }

        tvRightSubmit.setOnClickListener {
            submitListener?.invoke()
        }


        // Only false changes the typeface; with true the layout's own typeface stays.
        if (!rightBold) tvRightSubmit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)


    }


    fun setBackClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setRightClickListener(listener: () -> Unit) {
        this.submitListener = listener
    }

    /**
     * Also makes the right text visible, even after setRightVisible has hidden it.
     */
    fun setRightText(rightText: String) {
        tvRightSubmit.text = rightText
        tvRightSubmit.visibility = View.VISIBLE
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setRightVisible(visibility: Int) {
        tvRightSubmit.visibility = visibility
    }

    fun setTitleText(titleText: String) {
        tvTitle.text = titleText
        tvTitle.visibility = View.VISIBLE
    }
}
