/*
 * Shows a gift code screen where a long press on the code saves it as an image. The long press
 * first asks for read/write permission through PermissionDialogUtil. Only when all permissions
 * pass does it capture the pressed view as a bitmap and save it with ImageSaver. A denial does
 * nothing.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.util.PermissionDialogUtil
import com.fenverex.headline.util.StringUtils
import app.media.ImageSaver
import callback.PermissionCallback
import app.databinding.PayResultVipBinding

class WebPayResultVipActivity : BaseActivity<PayResultVipBinding>() {
    override fun init() {
    }

    override fun initData() {}

    override fun initView() {
        binding.giftBack.setOnClickListener { finish() }
        binding.giftCode.setOnLongClickListener(View.OnLongClickListener { v ->
            requestPermissions(v)
            // Returning true consumes the long press, so no click follows it.
            true
        })
    }

     /**
     * 请求动态权限
     */
    private fun requestPermissions(v: View) {
        PermissionDialogUtil.readWritePermission(
            this,
            "保存图片需申请读写内容的权限才能进行存储。",
            object : PermissionCallback {
                override fun onAllPassed() {
                    saveImage(v)
                }

                override fun onDenied() {}
            })
    }

    /**
     * Captures the view as it is currently drawn, so the saved image matches what is on screen.
     */
    private fun saveImage(view: View) {
        val bitmap = ImageSaver.captureView(view)
        ImageSaver.saveImage(this, bitmap)
    }

    override fun onStart() {
        super.onStart()
        // Passes this screen's label to StringUtils.setTdUserId on every start.
        StringUtils.setTdUserId(this, "扫码领会员福利界面")
    }

    companion object {
        fun startActivity(act: Activity) {
            val intent = Intent(act, WebPayResultVipActivity::class.java)
            act.startActivity(intent)
        }
    }
}
