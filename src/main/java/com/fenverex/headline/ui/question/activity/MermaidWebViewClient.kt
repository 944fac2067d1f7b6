/*
 * When the page loads, this client passes the activity's Mermaid source to the page's
 * renderMermaid. After 2000 ms it asks the page for a display capture, enables download and
 * dismisses the activity's dialog.
 */
package com.fenverex.headline.ui.question.activity

import android.webkit.WebView
import android.webkit.WebViewClient

class MermaidWebViewClient(private val activity: PreviewMermaidActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {

        // Escaping stops a quote or newline in the source from ending the single-quoted JS literal
        // early.
        val renderScript = "renderMermaid('${activity.escapeJs(activity.mermaidText)}')"
        activity.webView.evaluateJavascript(renderScript, null)

        // 第一步：显示截图
        activity.webView.postDelayed({ captureForDisplay() }, 2000)

        // 第二步：允许下载并关闭加载框
        activity.webView.postDelayed({ markRenderComplete() }, 2000)
    }

    private fun captureForDisplay() {
        activity.webView.evaluateJavascript("captureMermaidImageForDisplay()", null)
    }

    private fun markRenderComplete() {
        activity.canDownload = true
        activity.dialog!!.dismiss()
    }
}
