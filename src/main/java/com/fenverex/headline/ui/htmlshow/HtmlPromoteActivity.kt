/*
 * Shows a web page inside a WebView and links it to native screens. Callers start it through
 * startActivity with a "url" extra. init reads that extra, wires the download observer and
 * registers on EventBus, and initView sets up the WebView and loads the URL. Pages call
 * actionClick through the JavaScript bridge to open sharing, withdraw or rewards screens.
 * Long-pressing an image downloads it through the view model and copies it to the gallery, a
 * WithdrawEvent reloads the page, and onDestroy unregisters from the bus.
 */
package com.fenverex.headline.ui.htmlshow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityHtmlPromoteBinding
import app.stats.HeadlineConstants
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.WithdrawEvent
import viewmodel.HtmlPromoteViewModel
import com.fenverex.headline.ui.main.ShareCommonFragment
import com.fenverex.headline.ui.my.view.RewardsDetailsActivity
import com.fenverex.headline.ui.my.view.WithdrawActivity
import media.ImageSaveUtil
import log.LogUtil
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.promote.HtmlActionClickBean
import com.google.gson.Gson
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HtmlPromoteActivity : BaseActivity<ActivityHtmlPromoteBinding>() {
    private lateinit var viewModel: HtmlPromoteViewModel
    private var url: String? = null

    /**
     * This name is used both when asking the view model to download and when reading the file
     * back, so the two must stay equal.
     */
    private val imgName = "qrcode"

    companion object {
        @JvmStatic
        fun startActivity(act: Activity, url: String) {
            val intent = Intent(act, HtmlPromoteActivity::class.java)
            intent.putExtra("url", url)
            act.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.titleView.setBackClickListener { onBackPressed() }
        // Remote inspection of the WebView is turned on only when the app carries the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.settings.domStorageEnabled = true
        val appCachePath =
            application.cacheDir.absolutePath
        binding.webView.settings.setAppCachePath(appCachePath)
        binding.webView.settings.databaseEnabled = true
        // Page scripts reach the inner class below under the global name JavaScriptInterface, for
        // example JavaScriptInterface.actionClick(json).
        binding.webView.addJavascriptInterface(JavaScriptInterface(), "JavaScriptInterface")
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.requestFocus()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                binding.titleView.setTitleText(title)
            }

        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

        }
        // url is only set in init, so a page loads here only if init has run before initView; a
        // missing extra leaves the WebView empty.
        url?.let { binding.webView.loadUrl(it) }
        // Returning true consumes the long press only for image hits, whose extra holds the image
        // address; any other hit falls through to default handling.
        binding.webView.setOnLongClickListener { v: View? ->
            // 1.获得HitTestResult
            val result: WebView.HitTestResult = binding.webView.hitTestResult
            // 2.判断是否是图片类型
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {// 获取到图片的地址
                saveImage(result.extra)
                LogUtil.e("result.extra " + result.extra)
                return@setOnLongClickListener true
            }
            false
        }
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(HtmlPromoteViewModel::class.java)
        EventBus.getDefault().register(this)
        url = intent.getStringExtra("url")
        // On success the file is read back from <external files dir>/dls/qrcode and copied to the
        // gallery, and a null uri from that copy counts as failure. The loading indicator shown by
        // saveImage is dismissed in every branch.
        viewModel.downloadResult().observe(this) {
            if (it.success) {
                val externalFilesDir = getExternalFilesDir(null)
                val filePath = "$externalFilesDir/dls"
                val file = File(filePath, imgName)
                val uri = ImageSaveUtil.saveToGallery(file, this, "save_$imgName", null)
                dismissLoading()
                if (uri != null) {
                    ToastUtil.show(this, "二维码已保存到手机相册", Toast.LENGTH_LONG)
                } else {
                    ToastUtil.show(this, "保存失败")
                }

            } else {
                ToastUtil.show(this, "下载失败")
                dismissLoading()
            }
        }
    }

    override fun initData() {

    }

    /**
     * A null address does nothing, so no loading indicator is shown without a matching result.
     */
    fun saveImage(url: String?) {
        url?.let {
            showLoading()
            viewModel.saveImage(url, imgName)
        }
    }

    /**
     * Builds the same dialog as share but tagged typePromoteOne; only share is reached from the
     * page bridge.
     */
    fun shareWechat(bean: HtmlActionClickBean.DataDTO) {
        val dialog = ShareCommonFragment.newInstance(
            bean.title,
            bean.desc,
            bean.poster,
            bean.url,
            null,
            HeadlineConstants.typePromoteOne
        )
        dialog.show(supportFragmentManager, "fragment")
    }

    private fun share(bean: HtmlActionClickBean.DataDTO) {
        val dialog = ShareCommonFragment.newInstance(
            bean.title,
            bean.desc,
            bean.poster,
            bean.url,
            null,
            HeadlineConstants.typePromoteTwo
        )
        LogUtil.e("bean.url " + bean.url)
        dialog.show(supportFragmentManager, "fragment")
    }

    inner class JavaScriptInterface {

        /**
         * Expects JSON with an event name and data. For example, {"event":"onWithdraw"} opens
         * WithdrawActivity, onShare passes data to share, and onDetail opens
         * RewardsDetailsActivity. Unknown events are ignored, and parse errors are logged, not
         * rethrown.
         */
        @JavascriptInterface
        fun actionClick(json: String) {
            LogUtil.log("js call native method! json $json")
            try {
                val jsonBean = Gson().fromJson(json, HtmlActionClickBean::class.java)
                if ("onShare" == jsonBean.event) {
                    share(jsonBean.data)
                } else if ("onWithdraw" == jsonBean.event) {
                    WithdrawActivity.startActivity(this@HtmlPromoteActivity)
                } else if ("onDetail" == jsonBean.event) {
                    RewardsDetailsActivity.startActivity(this@HtmlPromoteActivity)
                }
            } catch (e: Exception) {
                LogUtil.e("actionClick error " + e)
            }
        }
    }

    /**
     * Paired with register in init so the bus stops delivering events to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the starting url after a withdraw; it does nothing when url is null.
     */
    @Subscribe
    fun onWithdrawEvent(event: WithdrawEvent) {
        url?.let { binding.webView.loadUrl(it) }
    }
}
