/*
 * Shows a QR code image whose URL is stored in preferences and lets the user save it to the
 * gallery. init registers an observer on the view model's download result. initView fixes the file
 * name and wires the send button, which shows loading and asks the view model to download the URL
 * under that name. When the result arrives, the observer copies the file from the "dls" folder of
 * the app's external files directory into the gallery and reports success or failure.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import viewmodel.CustomerServiceViewModel
import media.ImageSaveUtil
import java.io.File
import app.databinding.CustomerServiceBinding

class CustomerServiceActivity : BaseActivity<CustomerServiceBinding>(){
    companion object{
        fun startActivity(act: Activity){
            act.startActivity(Intent(act, CustomerServiceActivity::class.java))
        }
    }

    private lateinit var viewModel: CustomerServiceViewModel
    /**
     * Assigned in initView and read by the download observer; a result only comes after the send
     * button, wired in initView, is tapped.
     */
    lateinit var imgName: String
    override fun init() {
        viewModel = ViewModelProvider(this).get(CustomerServiceViewModel::class.java)
        viewModel.getDownloadResult().observe(this){ dto ->
            if (dto.success){
                val path = getExternalFilesDir(null).toString() + "/dls"
                // A null uri from saveToGallery is treated as a failed save and gets the failure
                // toast.
                var uri = ImageSaveUtil.saveToGallery(File(path, imgName), this, "save_" + imgName, null)
                dismissLoading()
                if (uri != null){
                    ToastUtil.showTopImg(this, "已保存到手机相册", R.drawable.ic_save_img_success)
                }else{
                    ToastUtil.show(this, "保存失败")
                }
            }else{
                ToastUtil.show(this, "下载失败")
                dismissLoading()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        // Built once per screen from "dls", the current milliseconds and ".png", so repeated taps
        // reuse the same name.
        imgName = "dls" + System.currentTimeMillis() + ".png"
        var customerUrl = PreferenceUtils.getParam("CUSTOMER_SERVICE_QRCODE", "") as String
        GlideUtils.displayImage(customerUrl, binding.ivQrcode)
        binding.btnSend.setOnClickListener {
            showLoading()
            viewModel.downloadImage(customerUrl, imgName)
        }
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "联系客服界面")
    }
}
