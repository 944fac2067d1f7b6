/*
 * Shows a Mermaid diagram from the launching Intent, either as a rendered image or as its source
 * split into lines. initData cleans the source, fills the line list and loads a local HTML page
 * into the WebView. MermaidWebViewClient then renders the diagram, and the page sends base64
 * images back through JavaScriptBridge, whose callbacks move to the main thread before updating
 * the image, the error view or starting a save. The type field tracks the visible tab, and
 * together with isErrorImg it decides whether the error view replaces the image. Pinch and drag
 * share one Matrix with the re-centring helpers.
 */
package com.fenverex.headline.ui.question.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenverex.headline.R
import com.fenverex.headline.ui.BaseActivity
import com.fenverex.headline.ui.question.adapter.AiMermaidAdapter
import com.fenverex.headline.util.PermissionDialogUtil
import com.fenverex.headline.util.SaveBitmapTask
import com.fenverex.headline.util.TCAgentUtil
import com.fenverex.headline.util.ToastUtil

class PreviewMermaidActivity : BaseActivity() {

    @BindView(R.id.backView)
    lateinit var backView: RelativeLayout

    @BindView(R.id.copyView)
    lateinit var copyView: ImageView

    @BindView(R.id.downloadView)
    lateinit var downloadView: ImageView

    @BindView(R.id.lookView)
    lateinit var lookView: RelativeLayout

    @BindView(R.id.codeView)
    lateinit var codeView: RelativeLayout

    @BindView(R.id.imgView)
    lateinit var imgView: ImageView

    @BindView(R.id.listView)
    lateinit var listView: RecyclerView

    @BindView(R.id.errorView)
    lateinit var errorView: RelativeLayout

    @BindView(R.id.webView)
    lateinit var webView: WebView

    @BindView(R.id.mermaidView)
    lateinit var mermaidView: RelativeLayout


    /**
     * Visible tab, 0 for the image and 1 for the code list. The tab handlers skip all work when it
     * already matches, and the capture handlers show the error view only while it is 0.
     */
    private var type: Int = 0

    /**
     * Initial tab from the "type" extra; any nonzero value opens the code list.
     */
    private var showType: Int = 0

    /**
     * Cleaned source. MermaidWebViewClient escapes it for rendering, and it stays empty when no
     * usable "data" extra arrives, which blocks copy and download.
     */
    var mermaidText: String = ""

    /**
     * Set when the display capture comes back empty or fails. Nothing here resets it, so later
     * switches to the image tab show the error view.
     */
    private var isErrorImg: Boolean = false

    private lateinit var mermaidAdapter: AiMermaidAdapter

    private var listData: MutableList<String> = mutableListOf()


    // 缩放相关
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Shared by pinch, drag and both re-centring helpers. Each one mutates it in place and then
     * reassigns imgView.imageMatrix so the view redraws.
     */
    private lateinit var matrix: Matrix
    /**
     * Accumulated zoom, held within MIN_SCALE..MAX_SCALE by onScale and set back to 1 on every
     * re-centre.
     */
    private var currentScale = 1.0f
    /**
     * True from onScaleBegin to onScaleEnd, so MOVE events during a pinch do not also pan.
     */
    private var isScaling = false

    // 拖动相关
    private var isDragging = false
    /**
     * Position of the last applied pan step. It advances only when a step passes the 2 px
     * threshold, so tiny moves add up until they cross it.
     */
    private var lastX = 0f
    private var lastY = 0f


    /**
     * Set by MermaidWebViewClient 2 s after page load; until then a download tap only shows the
     * no-content toast.
     */
    var canDownload: Boolean = false

    companion object {
        private const val MIN_SCALE = 0.5f  // 最小缩放比例
        private const val MAX_SCALE = 5.0f  // 最大缩放比例

        @JvmStatic
        fun startActivity(
            activity: Activity,
            type: Int,
            mermaidData: String?
        ) {
            val intent = Intent(activity, PreviewMermaidActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("data", mermaidData)
            activity.startActivity(intent)
        }
    }

    /**
     * ButterKnife.bind must run before initView and initData, because both read lateinit view
     * fields that would throw if they were unbound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_mermaid_layout)
        ButterKnife.bind(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        backView.setOnClickListener { onBackClicked(it) }
        copyView.setOnClickListener { onCopyClicked(it) }
        downloadView.setOnClickListener { onDownloadClicked(it) }
        lookView.setOnClickListener { showImageTab(it) }
        codeView.setOnClickListener { showCodeTab(it) }

        // 初始化矩阵用于缩放
        matrix = Matrix()
        imgView.imageMatrix = matrix
        // The MATRIX scale type makes ImageView draw through imageMatrix; with any other type the
        // zoom and pan transforms would have no effect.
        imgView.scaleType = ImageView.ScaleType.MATRIX

        // 初始化手势检测器
        scaleGestureDetector = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scaleFactor = detector.scaleFactor
                // Worked example: at currentScale 4.0 with a factor of 1.5, the raw 6.0 clamps to
                // 5.0, so scaleChange is 5.0 / 4.0 = 1.25, which is only the room left below the
                // limit.
                val newScale = (currentScale * scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)

                val scaleChange = newScale / currentScale

                // 使用缩放中心点进行缩放
                val focusX = detector.focusX
                val focusY = detector.focusY

                // Scaling around the gesture focus keeps the content under the fingers in place.
                matrix.postScale(scaleChange, scaleChange, focusX, focusY)

                imgView.imageMatrix = matrix
                currentScale = newScale

                // Logged on every onScale callback, so one pinch reports many events; a scale of
                // exactly 1 counts as zoom-out.
                if (currentScale > 1) {
                    TCAgentUtil.onEvent(
                        this@PreviewMermaidActivity,
                        "小理AI_AI对话_图表生成_放大",
                        "小理AI_AI对话_图表生成_放大"
                    )
                } else {
                    TCAgentUtil.onEvent(
                        this@PreviewMermaidActivity,
                        "小理AI_AI对话_图表生成_缩小",
                        "小理AI_AI对话_图表生成_缩小"
                    )
                }
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                isScaling = true
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                super.onScaleEnd(detector)
                isScaling = false
            }
        })

        // 设置触摸监听
        imgView.setOnTouchListener { v, event ->

            // 处理缩放
            scaleGestureDetector.onTouchEvent(event)

            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = true
                    lastX = event.x
                    lastY = event.y
                }

                // A second finger ends panning, and only a new ACTION_DOWN restarts it, so lifting
                // one finger after a pinch does not make the image jump.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isDragging && !isScaling) {
                        // Worked example: a move of dx 1.5, dy 0.8 is ignored and lastX/lastY stay
                        // put, so a later event at dx 3.1 pans by the full 3.1 px.
                        val dx = event.x - lastX
                        val dy = event.y - lastY

                        // 移动超过 2 像素才拖动
                        if (java.lang.Math.abs(dx) > 2 || java.lang.Math.abs(dy) > 2) {
                            // 应用变换到矩阵
                            matrix.postTranslate(dx, dy)
                            imgView.imageMatrix = matrix
                            lastX = event.x
                            lastY = event.y
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                }
            }

            true
        }
    }

    // 居中显示图片
    private fun centerImageBitmap(bitmap: Bitmap) {
        // Resets zoom and centres the image horizontally, aligned to the top. With imgView 1080 px
        // wide, an 800 px bitmap gives dx 140, and a 1400 px bitmap gives -160, overhanging both
        // sides equally. Callers post this so imgView.width is measured.
        currentScale = 1.0f

        // 应用变换
        matrix.reset()
        matrix.postScale(currentScale, currentScale)

        // 计算水平居中位置
        val dx = (imgView.width - bitmap.width * currentScale) / 2
        matrix.postTranslate(dx, 0f)

        imgView.imageMatrix = matrix
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCopyClicked(view: View) {
        TCAgentUtil.onEvent(
            this,
            "小理AI_AI对话_图表生成_复制代码",
            "小理AI_AI对话_图表生成_复制代码"
        )

        if (!TextUtils.isEmpty(mermaidText)) {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("mermaid", mermaidText))
            ToastUtil.show(this, "源码已复制")
        } else {
            ToastUtil.show(this, "暂无内容，无法复制")
        }
    }

    private fun onDownloadClicked(view: View) {
        TCAgentUtil.onEvent(
            this,
            "小理AI_AI对话_图表生成_下载",
            "小理AI_AI对话_图表生成_下载"
        )

        // Needs both a source and a finished render, so a tap in the first 2 s after page load
        // falls through to the toast.
        if (!TextUtils.isEmpty(mermaidText) && canDownload) {
            saveMermaidImg()
        } else {
            ToastUtil.show(this, "暂无内容，无法下载")
        }
    }

    // 重置矩阵
    private fun resetImageMatrix(bitmap: Bitmap?) {
        // Same reset as centerImageBitmap, but a null bitmap leaves the matrix at identity with no
        // horizontal offset.
        currentScale = 1.0f
        matrix.reset()
        matrix.postScale(currentScale, currentScale)

        // 居中显示
        if (bitmap != null) {
            val imgWidth = bitmap.width * currentScale
            val dx = (imgView.width - imgWidth) / 2
            matrix.postTranslate(dx, 0f)
        }

        imgView.imageMatrix = matrix
    }

    /**
     * 查看图片
     */
    private fun showImageTab(view: View) {
        if (type != 0) {
            type = 0

            TCAgentUtil.onEvent(
                this,
                "小理AI_AI对话_图表生成_查看图片",
                "小理AI_AI对话_图表生成_查看图片"
            )

            lookView.setBackgroundResource(R.drawable.mermaid_bg_left)
            codeView.setBackgroundResource(R.drawable.mermaid_bg_right)

            if (!isErrorImg) {
                val imgBitmap = if (imgView.drawable != null) {
                    (imgView.drawable as BitmapDrawable).bitmap
                } else {
                    null
                }
                errorView.visibility = View.GONE
                imgView.visibility = View.VISIBLE
                mermaidView.visibility = View.VISIBLE
                // Posted so that the re-centring reads imgView.width after the view has been made
                // visible and laid out.
                imgView.post { resetImageMatrix(imgBitmap) }
            } else {
                mermaidView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
            listView.visibility = View.GONE
        }
    }

    /**
     * 查看内容
     */
    private fun showCodeTab(view: View) {
        // Unlike the image tab, this leaves mermaidView visible. It hides imgView, shows the list,
        // and hides the error view only when a capture error could have shown it.
        if (type != 1) {
            type = 1
            TCAgentUtil.onEvent(
                this,
                "小理AI_AI对话_图表生成_查看代码",
                "小理AI_AI对话_图表生成_查看代码"
            )
            lookView.setBackgroundResource(R.drawable.mermaid_bg_right)
            codeView.setBackgroundResource(R.drawable.mermaid_bg_left)
            imgView.visibility = View.GONE
            listView.visibility = View.VISIBLE
            if (isErrorImg) {
                errorView.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // 1. 基础设置
        with(webView.settings) {
            // JavaScript is needed for renderMermaid and the capture functions. The bridge is
            // added and the client set before loadUrl, so the page can call AndroidNativeApi and
            // MermaidWebViewClient receives onPageFinished.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // 2. 注入 JavaScript 桥接
        webView.addJavascriptInterface(JavaScriptBridge(), "AndroidNativeApi")

        // 3. 设置 WebViewClient 处理页面加载完成事件
        webView.webViewClient = MermaidWebViewClient(this)

        webView.loadUrl("file:///android_asset/ai_mermaid.html")
    }

    private fun initData() {
        // This dialog stays up until MermaidWebViewClient dismisses it 2 s after the page finishes
        // loading.
        dialog!!.show()
        if (intent != null && intent.hasExtra("type")) {
            showType = intent.getIntExtra("type", 0)
            if (showType != 0) {
                type = 1
                errorView.visibility = View.GONE
                listView.visibility = View.VISIBLE
                imgView.visibility = View.INVISIBLE
                lookView.setBackgroundResource(R.drawable.mermaid_bg_right)
                codeView.setBackgroundResource(R.drawable.mermaid_bg_left)

                TCAgentUtil.onEvent(
                    this,
                    "小理AI_AI对话_图表生成_查看代码",
                    "小理AI_AI对话_图表生成_查看代码"
                )
            } else {
                type = 0
                listView.visibility = View.GONE
                errorView.visibility = View.GONE
                imgView.visibility = View.VISIBLE
                lookView.setBackgroundResource(R.drawable.mermaid_bg_left)
                codeView.setBackgroundResource(R.drawable.mermaid_bg_right)

                TCAgentUtil.onEvent(
                    this,
                    "小理AI_AI对话_图表生成_查看图片",
                    "小理AI_AI对话_图表生成_查看图片"
                )
            }
        }
        // A missing or empty "data" extra leaves mermaidText empty. The list then stays empty,
        // copy and download show their toasts, and the page still renders an empty string.
        if (intent != null && intent.hasExtra("data")) {
            val mermaidData = intent.getStringExtra("data")
            if (!TextUtils.isEmpty(mermaidData)) {
                mermaidText = parseMermaidFromData(mermaidData!!)
            }
        }

        if (!TextUtils.isEmpty(mermaidText)) { //设置内容
            if (mermaidText.contains("\n")) {
                // dropLastWhile removes only trailing empty strings. For example, A, a blank line,
                // then B ending in a newline gives three items: A, an empty line and B.
                listData.addAll(mermaidText.split("\n").dropLastWhile { it.isEmpty() })
            } else {
                listData.add(mermaidText)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        listView.layoutManager = layoutManager
        mermaidAdapter = AiMermaidAdapter(this, listData)
        listView.adapter = mermaidAdapter

        setWebView()
    }

    /**
     * 去掉代码块标记以及首行的 mermaid 标识
     */
    private fun parseMermaidFromData(mermaidData: String): String {
        // Worked example: a fenced block whose first line is the word mermaid and whose body is
        // graph TD and A-->B loses every triple backtick. The trailing empty line is dropped, the
        // mermaid line is skipped, and the result is graph TD and A-->B, each followed by a
        // newline.
        var content = mermaidData
        val stringBuilder = StringBuilder()
        val list: MutableList<String> = mutableListOf()
        //把无效字符优化掉
        if (content.contains("```")) {
            content = content.replace("```", "")
        }
        // Input without a newline comes back with only the backticks removed. The first-line check
        // is an exact case-insensitive match, so mermaid followed by a space or carriage return is
        // kept.
        if (content.contains("\n")) {
            list.addAll(content.split("\n").dropLastWhile { it.isEmpty() })
            for (i in list.indices) {
                if (i == 0) {
                    if (!"mermaid".equals(list[i], ignoreCase = true)) {
                        stringBuilder.append(list[i]).append("\n")
                    }
                } else {
                    stringBuilder.append(list[i]).append("\n")
                }
            }
            content = stringBuilder.toString()
        }

        return content
    }

    /**
     * 可保存内容到手机
     */
    private fun saveMermaidImg() {
        // Capture for saving starts only after the permissions pass; the image then arrives
        // through onImageCaptured, and a denial does nothing.
        PermissionDialogUtil.readWritePermission(
            this, "保存图片需申请读写内容的权限才能进行存储。",
            object : callback.PermissionCallback {
                override fun onAllPassed() {
                    webView.evaluateJavascript("captureMermaidImage()", null)
                }

                override fun onDenied() {

                }
            })
    }
    // JavaScript 桥接类
    // JavaScriptBridge作为内部类，需要引用PreviewMermaidActivity
    inner class JavaScriptBridge {
        @JavascriptInterface
        fun onImageCaptureFailed() {
            Handler(Looper.getMainLooper()).post { handleImageCaptureFailed() }
        }

        @JavascriptInterface
        fun onImageCaptured(imageData: String?) {
            Handler(Looper.getMainLooper()).post { handleImageCaptured(imageData) }
        }

        @JavascriptInterface
        fun onImageCapturedForDisplay(imageData: String?) {
            Handler(Looper.getMainLooper()).post { handleImageCapturedForDisplay(imageData) }
        }

        @JavascriptInterface
        fun onImageSaveFailed() {
            Handler(Looper.getMainLooper()).post { handleImageSaveFailed() }
        }

        @JavascriptInterface
        fun onPageFinished() {
            // 可以在这里执行其他页面加载完成后的操作
        }
    }


    /**
     * 转义 JavaScript 字符串，避免特殊字符破坏 JS 语法
     */
    fun escapeJs(str: String?): String {
        // Null becomes an empty string. Backslashes are doubled first, because doing it later
        // would also double the backslashes the other replacements insert; for example, it's
        // becomes it\'s.
        if (str == null) return ""
        return str.replace("\\", "\\\\")  // 反斜杠
            .replace("'", "\\'")      // 单引号
            .replace("\"", "\\\"")    // 双引号
            .replace("\n", "\\n")     // 换行
            .replace("\r", "\\r")     // 回车
            .replace("\t", "\\t")     // Tab
    }

    /**
     * 主线程处理图片显示截图
     */
    private fun handleImageCapturedForDisplay(imageData: String?) {
        // Empty text and the literal null count as no image. Quotes are stripped and everything up
        // to the first comma is dropped, so data:image/png;base64,XYZ decodes XYZ; a comma at
        // index 0 leaves the string whole.
        if (!TextUtils.isEmpty(imageData) && "null" != imageData) {
            val imgData = imageData!!.replace("\"", "")
            val index = imgData.indexOf(',')
            val base64Data = if (index > 0) imgData.substring(index + 1) else imgData
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val imgBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            if (imgBitmap != null) {
                imgView.setImageBitmap(imgBitmap)
                imgView.post { centerImageBitmap(imgBitmap) }
            }
            return
        }
        // The error view replaces the image only on the image tab. On the code tab, isErrorImg
        // defers it until showImageTab runs.
        if (type == 0) {
            errorView.visibility = View.VISIBLE
            mermaidView.visibility = View.GONE
        }
        downloadView.visibility = View.GONE
        isErrorImg = true
    }

    /**
     * 处理图片截取失败
     */
    private fun handleImageCaptureFailed() {
        isErrorImg = true
        downloadView.visibility = View.GONE
        if (type == 0) {
            mermaidView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    /**
     * 图片截取成功
     */
    private fun handleImageCaptured(imageData: String?) {
        // Decodes the payload the same way as the display path, then hands the bitmap to
        // SaveBitmapTask on a new thread. Undecodable and empty payloads get their own toasts.
        if (!TextUtils.isEmpty(imageData) && "null" != imageData) {
            val imgData = imageData!!.replace("\"", "")
            val index = imgData.indexOf(',')
            val base64Data = if (index > 0) imgData.substring(index + 1) else imgData
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val imgBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            if (imgBitmap != null) {
                Thread(SaveBitmapTask(this, imgBitmap)).start()
                return
            }
            ToastUtil.show(this, "保存失败，图片解析错误")
            return
        }
        ToastUtil.show(this, "保存失败")
    }

    /**
     * 主线程处理图片保存失败
     */
    private fun handleImageSaveFailed() {
        // Save failure reported by the page, shown with the same text as an empty capture.
        ToastUtil.show(this, "保存失败")
    }
}
