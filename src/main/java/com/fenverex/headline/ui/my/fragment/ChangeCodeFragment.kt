/*
 * Lets the user enter a redemption code, prefilled from the "code" argument, and send it through
 * InvitationCodeModel. init runs initView before initData, but viewModel is assigned only in
 * initData, so the submit listener depends on init having finished before any tap. Submitting
 * shows loading. The observer then dismisses it, shows failures and errors as toasts, and on a
 * non-null result posts BuyEvent(1) and opens a dialog that finishes the host activity. A long
 * press on the ivEqCode image asks for read/write permission and then saves a bundled image.
 */
package com.fenverex.headline.ui.my.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import app.databinding.FragmentChangeCodeBinding
import com.fenverex.headline.R
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.view.afterTextChanged
import com.fenverex.headline.ui.my.model.InvitationCodeModel
import com.fenverex.headline.util.BitmapUtils
import com.fenverex.headline.util.PermissionDialogUtil
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.ChangeGiftDialog
import callback.PermissionCallback
import org.greenrobot.eventbus.EventBus

/**
 * @Description: ChangeCodeFragment fragment（兑换码）
 */
class ChangeCodeFragment : BaseBindingFragment<FragmentChangeCodeBinding>() {
    private lateinit var viewModel: InvitationCodeModel
    private lateinit var knowDialog: ChangeGiftDialog
    /**
     * Holds the argument value only; submit reads the current field text into its own local
     * variable instead.
     */
    private var code = ""

    private fun checkAndRequestPermission() {
        // The image is saved only after every requested permission is granted, and a denial does
        // nothing.
        PermissionDialogUtil.readWritePermission(
            activity,
            "保存图片需申请读写内容的权限才能进行存储。",
            object : PermissionCallback {
                override fun onAllPassed() {
                    BitmapUtils.saveImage(
                        activity, R.mipmap.icon_new_server_logo
                    )
                }

                override fun onDenied() {}
            })
    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(InvitationCodeModel::class.java)
        viewModel.invitationCodeData.observe(
            this, object : IStateObserver<String?>(null) {
                override fun onDissmiss() {
                    dismissLoading()
                }

                override fun onError(e: Throwable?) {
                    ToastUtil.show(activity, e?.message)
                }

                override fun onFailed(dto: BaseDto<String?>?) {
                    ToastUtil.show(activity, dto?.msg)
                }

                override fun onDataChange(s: String?) {
                    // A null result only dismisses the loading indicator, with no event and no
                    // dialog.
                    if (s != null) {
                        EventBus.getDefault().post(BuyEvent(1))
                        // knowDialog is assigned only here, on success, so any other use of it
                        // before this point would fail.
                        knowDialog = ChangeGiftDialog(activity) {
                            activity?.finish()
                        }
                        knowDialog.show()
                    }
                }
            })
    }

    private fun initView() {
        // 获取 参数
        val bundle = requireArguments()
        // The default also applies when newInstance stored a null code, so code is never null
        // here.
        code = bundle.getString("code", "")
        // With no prefilled code, the button keeps its layout state until the user types.
        if (!TextUtils.isEmpty(code)) {
            binding.etCode.setText(code)
            binding.etCode.setSelection(code.length)
            binding.btnSubmit.isEnabled = true
        }

        binding.etCode.afterTextChanged {
            // Any non-empty text enables the button, including text made only of spaces, which
            // submit then trims to an empty string.
            binding.btnSubmit.isEnabled = it.isNotEmpty()
        }

        binding.ivEqCode.setOnLongClickListener {
            checkAndRequestPermission()
            // Returning false leaves the long click unconsumed, so the view's own long-click
            // handling still runs after the permission request.
            false
        }

        binding.btnSubmit.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        val code = binding.etCode.text.toString().trim()
        showLoading()
        viewModel.redeemInvitationCode(code)
    }

    override fun init() {
        initView()
        initData()
    }

    companion object {
        /**
         * A null code is stored as is, and initView later replaces it with the empty default.
         */
        fun newInstance(code: String?): ChangeCodeFragment {
            val fragment = ChangeCodeFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }
}
