/*
 * Shows a confirmation dialog with a title, body text and two buttons, all configured through the
 * fragment's arguments bundle. Either newInstance overload packs the values into arguments,
 * onCreate copies them into fields, and onCreateView inflates the layout and calls initVIew to
 * push them onto the views. Taps on the two buttons are forwarded to leftListener and
 * rightListener, which live only in fields and are never put into the bundle.
 */
package com.fenverex.headline.ui.my.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ExitLoginDialogBinding
import kotlin.jvm.JvmStatic

/**
 * Bundle keys shared by both newInstance overloads and onCreate, so renaming one key means
 * changing it in all three places.
 */
private const val ARG_title = "title"
private const val ARG_CONTENT = "content"
private const val ARG_TEXTLEFT = "textleft"
private const val ARG_TEXTRIGHT = "textright"
private const val ARG_TYPE = "type"
private const val ARG_COLORRIGHT = "colorright"

class ExitLoginDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            title: String?,
            content: String?,
            textleft: String?,
            textright: String?,
            type: String?,
        ): ExitLoginDialog {
            val fragment = ExitLoginDialog()
            val args = Bundle()
            args.putString(ARG_title, title)
            args.putString(ARG_CONTENT, content)
            args.putString(ARG_TEXTLEFT, textleft)
            args.putString(ARG_TEXTRIGHT, textright)
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the five-argument overload, but also stores color; the other overload leaves the
         * key out, so getInt in onCreate yields 0 and the layout's color is kept.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            content: String?,
            textleft: String?,
            textright: String?,
            type: String?,
            color: Int,
        ): ExitLoginDialog {
            val fragment = ExitLoginDialog()
            val args = Bundle()
            args.putString(ARG_title, title)
            args.putString(ARG_CONTENT, content)
            args.putString(ARG_TEXTLEFT, textleft)
            args.putString(ARG_TEXTRIGHT, textright)
            args.putString(ARG_TYPE, type)
            args.putInt(ARG_COLORRIGHT, color)
            fragment.arguments = args
            return fragment
        }
    }

    private var title: String? = null
    private var content: String? = null
    private var textleft: String? = null
    private var textright: String? = null
    private var type:String? = null
    /**
     * Holds the value read from arguments, where 0 stands for "no color given".
     */
    private var colorRight : Int? = null
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window initVIew does
     * nothing.
     */
    private var binding: ExitLoginDialogBinding? = null

    /**
     * A null or empty string leaves the layout's own text in place. The click handlers read the
     * listener fields when a tap happens, so listeners assigned after the view exists still take
     * effect.
     */
    fun initVIew() {
        binding?.let {
            if (!TextUtils.isEmpty(title)) {
                it.tvTitle.text = title
            }
            if (!TextUtils.isEmpty(content)) {
                it.tvContent.text = content
            }
            if (!TextUtils.isEmpty(textleft)) {
                it.tvLeft.text = textleft
            }
            if (!TextUtils.isEmpty(textright)) {
                it.tvRight.text = textright
            }
            // A color of 0 is skipped, so a fully transparent black cannot be applied; any other
            // int, such as 0xFFFF0000, recolors the right button.
            if (colorRight != null && colorRight != 0){
                it.tvRight.setTextColor(colorRight!!)
            }
            it.tvLeft.setOnClickListener {
                leftListener?.invoke()
            }
            it.tvRight.setOnClickListener {
                rightListener?.invoke()
            }
        }
    }

    var leftListener: (() -> Unit)? = null
    var rightListener: (() -> Unit)? = null

    /**
     * Runs before onCreateView, so the fields are filled by the time initVIew reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_title)
            content = it.getString(ARG_CONTENT)
            textleft = it.getString(ARG_TEXTLEFT)
            textright = it.getString(ARG_TEXTRIGHT)
            type = it.getString(ARG_TYPE)
            colorRight = it.getInt(ARG_COLORRIGHT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ExitLoginDialogBinding.inflate(inflater)
        initVIew()
        return binding?.root
    }

    /**
     * Dropping the binding stops the fragment from holding views that have already been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Same as assigning leftListener directly; the right-hand setter works the same way for
     * rightListener.
     */
    fun setLefListener(listener: () -> Unit) {
        leftListener = listener
    }

    fun setRighListener(listener: () -> Unit) {
        rightListener = listener
    }
}
