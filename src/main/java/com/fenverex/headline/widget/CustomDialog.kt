/*
 * Builds a styled dialog from a fixed layout with a title and up to two buttons. The Builder
 * setters only store values and return the builder for chaining. create then inflates the layout,
 * applies whichever values were set, hides buttons without text and sizes the window from the
 * display. create does not show the dialog, so the caller must call show().
 */
package com.fenverex.headline.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.DialogCustomBinding
import com.fenverex.headline.R
import androidx.viewbinding.ViewBinding

/**
 * A null context fails at the non-null assertion.
 */
class CustomDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    class Builder(private val context: Context) {
        private var title: String? = null
        private var submitLeftContent: String? = null
        private var submitRightContent: String? = null
        private var submitLeftListener: DialogInterface.OnClickListener? = null
        private var submitRightListener: DialogInterface.OnClickListener? = null
        private var contentView: View? = null
        private var isCancel = true
        private var color = 0
        private var leftTextColor = 0
        private var withOffSize = 0f //宽度系数
        private var heightOffSize = 0f //高度系数
        lateinit var binding: ViewBinding
        fun setCancel(isCancel : Boolean) : Builder{
            this.isCancel = isCancel
            return this
        }

        fun setWith(v:Float): Builder {
            this.withOffSize = v
            return this
        }

        /**
         * This overload sets the height factor used in create, not a view.
         */
        fun setContentView(v:Float):Builder{
            this.heightOffSize = v
            return this
        }

        /**
         * The colour is applied to the title text in create, and 0 is treated as unset.
         */
        fun setMessageColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun setLeftTextColor(color: Int): Builder {
            leftTextColor = color
            return this
        }

        /**
         * 设置 title 标题
         * @param title
         * @return
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        /**
         * 设置左button显示的内容和点击事件
         * @param text  显示的字
         * @param listener 监听者
         * @return
         */
        fun setLeftSubmitButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            submitLeftContent = text
            submitLeftListener = listener
            return this
        }

        /**
         * 设置右button显示的内容和点击事件
         * @param text  显示的字
         * @param listener 监听者
         * @return
         */
        fun setRightSubmitButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            submitRightContent = text
            submitRightListener = listener
            return this
        }

        /**
         * custom the dialog
         * @param v
         * @return
         */
        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        /**
         * create Dialog
         */
        fun create(): CustomDialog {
            // 显示对话框
            val dialog = CustomDialog(context, R.style.custom_dialog)
            val v=DialogCustomBinding.inflate(LayoutInflater.from(context))
            dialog.addContentView(v.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
            if (!TextUtils.isEmpty(title)) {
                v.tvDialogTitle.text = title
            }
            if (color != 0) {
                v.tvDialogTitle.setTextColor(color)
            }
            if (leftTextColor != 0) {
                v.tvLeftSubmit.setTextColor(leftTextColor)
            }
            // 设置左button的内容及监听器


            if (!TextUtils.isEmpty(submitLeftContent)) {
                v.tvLeftSubmit.text = submitLeftContent
                submitLeftListener?.let {
                    v.tvLeftSubmit.setOnClickListener {view->
                        submitLeftListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                }

            } else {
                v.tvLeftSubmit.visibility = View.GONE
                v.viewLine.visibility = View.GONE
            }
            // 设置右button的内容及监听器


            if (!TextUtils.isEmpty(submitRightContent)) {
                v.tvRightSubmit.text = submitRightContent
                submitRightListener?.let {
                    v.tvRightSubmit.setOnClickListener{view->
                        submitRightListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                }

            } else {
                v.tvRightSubmit.visibility = View.GONE
                v.viewLine.visibility = View.GONE
            }
            // 设置内容布局
            dialog.setContentView(v.root)
            // Touching outside never closes the dialog.
            dialog.setCanceledOnTouchOutside(false)
            val window: Window = dialog.window!!
            // The context must be an Activity, or this cast throws ClassCastException.
            val display: Display=(context as Activity).windowManager.defaultDisplay
            val lp = window.attributes
            // Width is the display width times the factor, defaulting to 0.77. For example, a 1080
            // px display gives 831 after truncation.
            if(withOffSize!=0f)
                lp.width = (display.getWidth() * withOffSize).toInt() //设置宽度
            else
                lp.width = (display.getWidth() * 0.77).toInt()

          // Height changes only with a nonzero factor: 0.5 of 2340 px gives 1170. Otherwise the
          // window keeps its current height.
          if(heightOffSize!=0f){
                lp.height = (display.getHeight()*heightOffSize).toInt()
            }

            // The changed attributes take effect only once they are written back here.
            window.setAttributes(lp)

            return dialog
        }

    }
}
