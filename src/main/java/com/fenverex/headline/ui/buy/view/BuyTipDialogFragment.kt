/*
 * Shows a title, a message and up to two buttons in a dialog drawn without a title bar or window
 * background. newInstance stores the four texts in the arguments bundle, and onCreate copies them
 * into fields. onCreateView then inflates the layout, and onViewCreated fills the views and wires
 * the buttons. The click callbacks are not in the bundle: the caller sets them on the instance
 * with setLeftListener and setRightListener.
 */
package com.fenverex.headline.ui.buy.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.BuyTipDialogBinding

class BuyTipDialogFragment : DialogFragment() {
    companion object {
        const val TEXT_TITLE = "TEXT_TITLE"
        const val TEXT_CONTENT = "TEXT_CONTENT_HINT"
        const val TEXT_LEFT = "TEXT_LEFT"
        const val TEXT_RIGHT = "TEXT_RIGHT"

        /**
         * left may be null. A null or empty left or right text hides that button in onViewCreated.
         */
        fun newInstance(
            title: String,
            left: String?,
            right: String,
            content: String,
        ): BuyTipDialogFragment {
            return BuyTipDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TEXT_TITLE, title)
                    putString(TEXT_LEFT, left)
                    putString(TEXT_RIGHT, right)
                    putString(TEXT_CONTENT, content)
                }
            }
        }
    }


    private var textTitle: String? = null
    private var textContent: String? = null
    private var textLeft: String? = null
    private var textRight: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all four fields stay null. The buttons are then hidden and the title
        // and message are empty.
        arguments?.run {
            textTitle = getString(TEXT_TITLE)
            textLeft = getString(TEXT_LEFT)
            textRight = getString(TEXT_RIGHT)
            textContent = getString(TEXT_CONTENT)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A window feature must be requested before the dialog's content is set, which is why this
        // happens before the view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Kept in a field so onViewCreated can fill the views after this method returns.
        binding = BuyTipDialogBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            if (!TextUtils.isEmpty(textLeft)) {
                leftSubmitText.visibility = View.VISIBLE
                leftSubmitText.text = textLeft
            } else {
                leftSubmitText.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(textRight)) {
                rightSubmitText.visibility = View.VISIBLE
                rightSubmitText.text = textRight
            } else {
                rightSubmitText.visibility = View.GONE
            }

            // These are set even when null, which leaves the text views empty.
            describeText.text = textContent
            titleText.text = textTitle

            leftSubmitText.setOnClickListener {
                // The dialog is dismissed before the callback runs. With no listener set, a tap
                // only closes the dialog.
                dismiss()
                leftListener?.invoke()
            }

            rightSubmitText.setOnClickListener {
                dismiss()
                rightListener?.invoke()
            }

        }
    }

    /**
     * Nullable because it is only set once onCreateView runs.
     */
    private var binding: BuyTipDialogBinding? = null
    private var leftListener: (() -> Unit)? = null
    private var rightListener: (() -> Unit)? = null
    fun setLeftListener(listener: (() -> Unit)) {
        this.leftListener = listener
    }

    fun setRightListener(listener: (() -> Unit)) {
        this.rightListener = listener
    }
}
