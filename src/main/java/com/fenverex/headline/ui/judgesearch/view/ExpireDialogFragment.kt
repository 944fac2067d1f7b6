/*
 * Shows a dialog with an optional title, a message and two buttons. Its four texts go into the
 * arguments Bundle in newInstance, are read back in onCreate, and are applied to the inflated
 * binding by initView during onCreateView. Any text that is null or empty hides its view. A button
 * click only invokes its listener, so the dialog stays open unless that listener dismisses it. The
 * listeners are plain fields and are not stored in the arguments, so they must be set again on an
 * instance the system recreates.
 */
package com.fenverex.headline.ui.judgesearch.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentExpireDialogBinding

class ExpireDialogFragment : DialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var leftButton: String? = null
    private var rightButton: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses safe calls.
     */
    private var binding: FragmentExpireDialogBinding? = null

    /**
     * Nullable: tapping a button whose listener was never set does nothing.
     */
    var leftListener: (() -> Unit)? = null
    var rightListener: (() -> Unit)? = null


    companion object {
        @JvmStatic
        fun newInstance(title: String?, content: String?, leftButton: String?, rightButton: String?): ExpireDialogFragment {
            return ExpireDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putString(KEY_LEFTBUTTON, leftButton)
                    putString(KEY_RIGHTBUTTON, rightButton)
                }
            }
        }
    }

    /**
     * Depends on binding already being inflated; if it runs earlier, every safe call is skipped
     * and nothing is shown or wired. TextUtils.isEmpty treats both null and "" as empty, so a null
     * leftButton, for example, hides that button entirely.
     */
    fun initView() {
        if (!TextUtils.isEmpty(title)) {
            binding?.tvTitle?.text = title
        }else{
            binding?.tvTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(content)){
            binding?.tvContent?.text = content
        }else{
            binding?.tvContent?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(leftButton)){
            binding?.leftButton?.text = leftButton
        }else{
            binding?.leftButton?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(rightButton)){
            binding?.rightButton?.text = rightButton
        }else{
            binding?.rightButton?.visibility = View.GONE
        }

        // Listeners are read at click time, so a listener set after the view is created still
        // takes effect.
        binding?.leftButton?.setOnClickListener {
            leftListener?.invoke()
        }

        binding?.rightButton?.setOnClickListener {
            rightListener?.invoke()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance; then all four fields
        // stay null and initView hides every view.
        arguments?.let {
            title = it.getString(KEY_TITLE)
            content = it.getString(KEY_CONTENT)
            leftButton = it.getString(KEY_LEFTBUTTON)
            rightButton = it.getString(KEY_RIGHTBUTTON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentExpireDialogBinding.inflate(inflater)
        initView()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone, while the fragment itself may live on.
        binding = null
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Works the same as assigning leftListener directly.
     */
    fun setLeftClickListener(listener:()-> Unit){
        leftListener = listener
    }

    fun setRightClickListener(listener:()-> Unit){
        rightListener = listener
    }

}

const val KEY_TITLE = "KEY_TITLE"
const val KEY_CONTENT = "KEY_CONTENT"
const val KEY_LEFTBUTTON = "KEY_LEFTBUTTON"
const val KEY_RIGHTBUTTON = "KEY_RIGHTBUTTON"
