/*
 * Shows a bottom sheet that cannot be dragged, for choosing between the TYPE_WECHAT and
 * TYPE_ALIPAY payout types, with a check mark on the current one. The current type comes from
 * setCurType or, failing that, the "param1" argument read in onCreate. initView then runs inside
 * onCreateView to place the mark and wire the two rows. Tapping a row stores the new type,
 * dismisses the sheet and hands the type to listener.
 */
package com.fenverex.headline.ui.my.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.JvmStatic
import app.databinding.FragmentCheckWithdrawDialogBinding

class CheckWithdrawDialogFragment : BaseBottomSheetDialogFragment() {
    // Selected payout type: TYPE_WECHAT or TYPE_ALIPAY
    private var paramType: Int? = null
    private var param2: String? = null
    private var binding: FragmentCheckWithdrawDialogBinding? = null

    companion object {
        const val TYPE_WECHAT = 1
        const val TYPE_ALIPAY = 2
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            CheckWithdrawDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A type set through setCurType before onCreate wins over the argument. Bundle.getInt
            // returns 0 for a missing key, and 0 is shown the same way as TYPE_WECHAT.
            if (paramType == null) {
                paramType = it.getInt("param1")
            }
            param2 = it.getString("param2")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With dragging off, the sheet cannot be swiped closed, and picking a row is what
        // dismisses it.
        dialog.behavior.setDraggable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCheckWithdrawDialogBinding.inflate(inflater)
        initView()

        return binding?.root
    }

    fun initView() {
        // Any value other than TYPE_ALIPAY, such as null, 0 or TYPE_WECHAT, puts the mark on the
        // TYPE_WECHAT row.
        if (paramType == null || TYPE_ALIPAY != paramType) {
            binding?.ivWechatChecked?.visibility = View.VISIBLE
            binding?.ivAliChecked?.visibility = View.INVISIBLE
        } else {
            binding?.ivWechatChecked?.visibility = View.INVISIBLE
            binding?.ivAliChecked?.visibility = View.VISIBLE
        }
        binding?.llWechat?.setOnClickListener {
            // The field is updated before the callback, so listener receives the tapped type; with
            // no listener set, the tap only closes the sheet.
            paramType = TYPE_WECHAT
            dismiss()
            listener?.invoke(paramType)
        }
        binding?.llAlipay?.setOnClickListener {
            paramType = TYPE_ALIPAY
            dismiss()
            listener?.invoke(paramType)
        }
    }

    var listener: ((Int?) -> Unit)? = null
    fun setClickListener(listener: (type: Int?)-> Unit){
        this.listener = listener
    }

    /**
     * Changes the marks only if called before onCreateView, since initView reads paramType once,
     * when the view is built.
     */
    fun setCurType(int: Int){
        this.paramType = int
    }
}
