/*
 * Lets a logged-in user permanently delete their account. initData loads the user's profile and,
 * on success, shows the name and avatar and loads the cancellation agreement page whose URL is in
 * preferences. Only when that page finishes loading are the agreement row and the delete button
 * made visible. The delete button works only after the agreement icon is toggled to selected; it
 * then asks for confirmation and sends the stored token to the view model. The observer registered
 * in init reacts to the result, and on success logs the user out, broadcasts a logout event and
 * moves to the login screen.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.OnLoginOutEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.util.HttpErrorUtils
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.login.BaseDto
import kotlin.jvm.JvmStatic
import app.databinding.DeleteAccountBinding
import rx.Subscriber
import api.ApiClient
import log.LogUtil

class DeleteAccountActivity : BaseActivity<DeleteAccountBinding>() {

    companion object{
        @JvmStatic
        fun startActivity(act: Activity){
            act.startActivity(Intent(act, DeleteAccountActivity::class.java))
        }
    }
    /**
     * Created in init; both the result observer and the confirm handler depend on it.
     */
    private lateinit var viewModel: LoginModel

    private fun getUserInfo(){
        // The loading indicator shown here is dismissed in onError and onNext, while onCompleted
        // does nothing.
        showLoading()
        ApiClient.getInstance().getMyInfo().subscribe(object : Subscriber<MyInfoVO>(){
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                LogUtil.e("Throwable " + e.message)
                dismissLoading()
                ToastUtil.show(this@DeleteAccountActivity, e.message)
                HttpErrorUtils.isNeedLogin(e)
            }

            override fun onNext(t: MyInfoVO?) {
                dismissLoading()
                // A null or unsuccessful response only shows its message and skips setWebView, so
                // the page that reveals the delete button is never loaded.
                if (t != null && t.isSuccess()){
                    binding.tvName.text = t.body.userName
                    setWebView()
                    // The avatar takes the portrait URL first, then the drawable for gender 1 or
                    // 2, then the default; for example, an empty portrait with gender 2 shows
                    // icon_my_head_nv.
                    if (!TextUtils.isEmpty(t.body.portrait)) {
                        GlideUtils.userInfoHeadImg(t.body.portrait, binding.ivAvatar)
                    } else if (t.body.gender == 1) {
                        binding.ivAvatar.setImageResource(R.mipmap.icon_my_head_nan)
                    } else if (t.body.gender == 2) {
                        binding.ivAvatar.setImageResource(R.mipmap.icon_my_head_nv)
                    } else {
                        binding.ivAvatar.setImageResource(R.mipmap.icon_my_normal_header)
                    }
                }else{
                    ToastUtil.show(this@DeleteAccountActivity, t?.msg)
                }
            }
        })
    }

    private fun setWebView() {
        var openUrl = PreferenceUtils.getParam("USER_CANCELLATION_AGREEMENT", "") as String
        // With no stored URL nothing is loaded and onPageFinished never fires, so the agreement
        // row and delete button stay as the layout sets them.
        if (!TextUtils.isEmpty(openUrl)){
            binding.mWebView.settings.useWideViewPort = true
            binding.mWebView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小

            //设置WebView属性，能够执行Javascript脚本
            binding.mWebView.settings.javaScriptEnabled = true
            binding.mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.mWebView.requestFocus(); //触摸焦点起作用

            binding.mWebView.setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                }
            })
            binding.mWebView.setWebViewClient(object : WebViewClient(){
                // This callback is the only shown place that makes the agreement row and delete
                // button visible; if it runs more than once, it only repeats the same visibility
                // change.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.llProtocol.visibility = View.VISIBLE
                    binding.tvLogout.visibility = View.VISIBLE
                }
            })
            binding.mWebView.loadUrl(openUrl)
        }
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        // Registered once here, so every result of deleteUserCount arrives through these hooks,
        // with onDissmiss hiding the loading indicator.
        viewModel.deleteUserCount.observe(this, object : IStateObserver<Boolean>(null) {
            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@DeleteAccountActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<Boolean>?) {
                super.onFailed(dto)
                ToastUtil.show(this@DeleteAccountActivity, dto?.msg)
            }

            // On success the local login is cleared and an OnLoginOutEvent is posted before the
            // login screen opens and this screen finishes.
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                ToastUtil.show(this@DeleteAccountActivity, "注销成功")
                LoginUtils.loginOutUser(this@DeleteAccountActivity)
                BusProvider.getInstance().post(OnLoginOutEvent())
                LoginActivity.startActivity(this@DeleteAccountActivity)
                finish()
            }
        })
    }

    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
        binding.include.titleNameText.text = "注销账号"
        binding.include.backBtn.setOnClickListener{
            finish()
        }
        binding.tvLogout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The selected state of ivProtocol serves as the agreement checkbox; without it,
                // tapping the button only shows a reminder toast.
                if (binding.ivProtocol.isSelected){
                    //点击确定注销按钮
                    val dialog = ExitLoginDialog.newInstance("", "您是否确定永久注销当前帐号？", "", "确定注销", null)
                    dialog.setLefListener{
                        dialog.dismiss()
                    }
                    // Only the right button goes ahead: it closes the dialog and sends the stored
                    // userToken preference to deleteUserCount, while the left button just closes
                    // it.
                    dialog.setRighListener{
                        dialog.dismiss()
                        val token = PreferenceUtils.getParam("userToken", "") as String
                        viewModel.deleteUserCount(token)
                    }
                    dialog.show(supportFragmentManager,"")
                }else{
                    ToastUtil.show(this@DeleteAccountActivity, "请先已阅读并同意《账户注销协议》")
                }
            }
        })
        binding.ivProtocol.setOnClickListener {
            // Each tap flips the selected state, so two taps return it to unselected.
            var select = binding.ivProtocol.isSelected
            binding.ivProtocol.setSelected(!select)
        }
    }
}
