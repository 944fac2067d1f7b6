/*
 * Renders views into bitmaps and stores bitmaps as JPEGs in MediaStore's external images
 * collection. It also has helpers for random names and file extensions. saveBitmapAsync starts a
 * new thread, inserts an empty image row and compresses at quality 95 through openOutputStream. It
 * posts its toasts to the main looper. saveImage runs on the caller's thread, inserts a row with a
 * name and MIME type and writes at quality 90 through a file descriptor. It shows its toasts
 * directly and returns the URI, or null on failure.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import com.fenverex.headline.util.ToastUtil

import java.io.FileOutputStream

/**
 * 图片保存
 */
object ImageSaver {
    /** 获取视图截图Bitmap */
    fun captureView(data: View): Bitmap {
        // createBitmap throws IllegalArgumentException when width or height is 0, so the view must
        // already be laid out.
        val bitmap = Bitmap.createBitmap(data.width, data.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // The background or a white fill is drawn first, so areas the view leaves transparent
        // don't stay transparent in the bitmap.
        if (data.background != null) {
            data.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        data.draw(canvas)
        return bitmap
    }

    /** 生成唯一文件名 */
    fun generateUniqueName(): String {
        // A current millisecond timestamp is 11 hex digits, so 21 random hex characters are
        // appended, giving 32 in total.
        val current = System.currentTimeMillis().toString(16)
        val exName = mutableListOf<Iterable<Char>>()
        repeat(32 - current.length) {
            // Each repetition adds all 16 hex characters to the pool. Shuffling and taking n from
            // n copies draws the suffix without replacement, so no character can appear more than
            // n times.
            exName.add(('0'..'9').plus('a'..'f'))
        }
        return "${current}${exName.flatten().shuffled().take(32 - current.length).joinToString("")}"
    }

    /** 获取扩展名名称 */
    fun getExtension(path: String): String {
        var ex = ""
        try {
            // With no dot, lastIndexOf gives -1 and substring(0) returns the whole name, so
            // "report" yields "report" and "a.b.jpg" yields "jpg".
            ex = path.substring(path.lastIndexOf(".") + 1)

        } finally {
            // An empty result, as from "photo.", becomes a decimal timestamp. That value matches
            // no case in FileOpener.openFile, so it falls through to the any-type intent.
            if (TextUtils.isEmpty(ex)) {
                ex = System.currentTimeMillis().toString()
            }

        }
        return ex
    }

    /** 保存到相册 */
    fun saveBitmapAsync(context: Context, bitmap: Bitmap) {
        // Each call starts a new thread that holds on to the context and bitmap until the save
        // ends.
        Thread {
            saveBitmapToGallery(context, bitmap)
        }.start()
    }

    /** 保存到相册 */
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        try {
            // Unlike createImageUri, no display name or MIME type is set on the row.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                // A Toast needs a Looper, so it is posted to the main thread instead of this
                // worker thread.
                Handler(Looper.getMainLooper()).post {
                    ToastUtil.show(context, "保存失败")
                }
            } else {
                // If openOutputStream returns null, nothing is written and no toast is shown.
                val outStream = context.contentResolver.openOutputStream(uri!!)
                if (outStream != null) {
                    // use closes the stream after compress; compress's boolean result decides
                    // which toast is posted.
                    if (outStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }) {
                        Handler(Looper.getMainLooper()).post {
                            ToastUtil.show(context, "保存成功")
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            ToastUtil.show(context, "保存失败")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions on this path are only printed; no toast is shown.
            e.printStackTrace()
        }
    }

    /**
     * 保存图片到系统相册
     * @param context 上下文
     * @param data 要保存的图片
     * @return 保存后的图片Uri，null表示保存失败
     */
    fun saveImage(context: Context, data: Bitmap): Uri? {
        // 生成唯一文件名
        val displayName = "fasou_%s.jpg".format(System.currentTimeMillis())

        // 创建媒体文件路径
        val uri = createImageUri(context, displayName) ?: run {
            // If the insert fails, nothing is written and the caller gets null.
            ToastUtil.show(context, "保存失败")
            return null
        }

        return writeBitmap(context, data, uri)
    }

    // 在媒体库中创建图片条目（Android 10及以上额外写入拍摄时间）
    private fun createImageUri(context: Context, displayName: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
        }

        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    // 将Bitmap写入Uri
    private fun writeBitmap(
        context: Context,
        bitmap: Bitmap,
        imageUri: Uri
    ): Uri? {
        return try {
            // A null descriptor makes !! throw, which the catch turns into a failure toast and a
            // null result.
            val descriptor = context.contentResolver.openFileDescriptor(imageUri, "w")!!
            descriptor.use {
                FileOutputStream(descriptor.fileDescriptor).use { out ->
                    check(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out))
                    // The success toast is shown before the output stream and descriptor are
                    // closed.
                    ToastUtil.show(context, "保存成功")
                }
            }
            // The URI is returned only after both the stream and the descriptor have closed
            // without error.
            imageUri
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(context, "保存失败")
            null
        }
    }
}
