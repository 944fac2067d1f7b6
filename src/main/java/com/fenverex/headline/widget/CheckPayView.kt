/*
 * A selectable payment row. It inflates its layout into itself, fills the name, left icon and
 * check icon from XML attributes, and swaps the container background and check icon as the
 * selection changes. isSelect holds the state. The check property changes it and restyles both
 * views, while init writes isSelect directly and then lets initView apply the background.
 */
package com.fenverex.headline.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.CheckPayItemBinding
import com.fenverex.headline.R

class CheckPayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var iconLeftPay: Drawable? = null
    var textLeft: String? = null
    var iconRightPay: Drawable? = null
    var binding: CheckPayItemBinding
   var isSelect = false
    /**
     * Setting check always reloads both the background and the check icon, even when the value is
     * unchanged.
     */
    var check: Boolean
        get() = isSelect
        set(value) {
            isSelect = value
            if (isSelect) {
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.shape_check_combo_select)
                binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_pay_selected))
            } else {
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.shape_stroke_e5e6eb)
                binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_pay_unselect))
            }
        }

  init {
      binding = CheckPayItemBinding.inflate(LayoutInflater.from(context), this, true)
        if(attrs!=null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CheckPayView
            )
            // The indexes follow the order of the CheckPayView styleable: 3 is the text, 0 the
            // left icon, 1 the right icon and 2 the selected flag, which defaults to false.
            textLeft = typedArray.getString(3)
            iconLeftPay = typedArray.getDrawable(0)
            iconRightPay = typedArray.getDrawable(1)
            isSelect = typedArray.getBoolean(2, false)

            // After recycle the TypedArray must not be read again, so every value is copied out
            // above.
            typedArray.recycle()
        }
      // Runs for both XML and code construction. Without attributes, only the unselected
      // background is applied.
      initView()
  }
    fun initView(){
        textLeft?.let {
          binding.tvName.text = it
        }
        iconLeftPay?.let {
            binding.ivImage.setImageDrawable(it)
        }
        iconRightPay?.let {
            binding.ivCheck.setImageDrawable(it)
        }
        // Only the background follows isSelect here. The check icon keeps the attribute drawable
        // or the layout's own.
        binding.container.background = if(isSelect)ContextCompat.getDrawable(context,R.drawable.shape_check_combo_select)else ContextCompat.getDrawable(context,R.drawable.shape_stroke_e5e6eb)
    }
}
