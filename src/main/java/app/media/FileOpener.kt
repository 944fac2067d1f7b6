/*
 * Opens a file in another app. openFile takes the extension from ImageSaver.getExtension, maps it
 * to a MIME type, builds an ACTION_VIEW intent with a new-task flag and starts it. If nothing can
 * handle the intent, it logs the error and shows a toast. Both intent builders get the URI from
 * getFileUri, which also adds the read-grant flag to the intent it is given. That intent must
 * therefore be the same one that is later started.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import com.fenverex.headline.util.ToastUtil

import java.io.File

object FileOpener {
    private const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    private const val VIDEO_MIME_TYPE = "video/*"
    private const val AUDIO_MIME_TYPE = "audio/*"
    private const val HTML_MIME_TYPE = "text/html"
    private const val IMAGE_MIME_TYPE = "image/*"
    private const val PPT_MIME_TYPE = "application/vnd.ms-powerpoint"
    private const val EXCEL_MIME_TYPE = "application/vnd.ms-excel"
    private const val WORD_MIME_TYPE = "application/msword"
    private const val CHM_MIME_TYPE = "application/x-chm"
    private const val TEXT_MIME_TYPE = "text/plain"
    private const val PDF_MIME_TYPE = "application/pdf"
    /**
     * Used for unmatched extensions, so the system can offer any app that accepts arbitrary data.
     */
    private const val ANY_MIME_TYPE = "*/*"


    /**
     * 根据文件扩展名选择对应的MIME类型并打开文件
     */

    fun openFile(context: Context, file: File) {
        // 取得扩展名
        val end: String = app.media.ImageSaver.getExtension(file.name)
        // 按扩展名的类型分支
        val intent: Intent = when (end) {
            "mp4" -> buildViewIntent(context, file, VIDEO_MIME_TYPE)
            "jpg", "png", "image" -> buildIntent(
                context,
                file,
                IMAGE_MIME_TYPE
            )

            "ppt", "pptx" -> buildIntent(context, file, PPT_MIME_TYPE)
            "xlsx", "excel" -> buildIntent(context, file, EXCEL_MIME_TYPE)
            "doc", "docx", "word" -> buildIntent(context, file, WORD_MIME_TYPE)
            "txt" -> buildViewIntent(context, file, TEXT_MIME_TYPE)
            "pdf" -> buildIntent(context, file, PDF_MIME_TYPE)
            else -> buildIntent(context, file, ANY_MIME_TYPE) // 无法直接打开，给用户提示列表
        }
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // action and MIME type; the catch turns that into a log entry and a toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("OpenFileLog", "openFile: ", e)
            ToastUtil.show(context, "打开文件失败，没有可预览的应用")
        }
    }


    /**
     * Sets the action after construction; the resulting intent matches the one built by
     * buildViewIntent.
     */
    private fun buildIntent(context: Context, file: File, dataType: String): Intent {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Intent.ACTION_VIEW)
        // The intent itself is passed so getFileUri can add FLAG_GRANT_READ_URI_PERMISSION to it.
        intent.setDataAndType(getFileUri(context, intent, file), dataType)
        return intent
    }

    private fun buildViewIntent(context: Context, file: File, dataType: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(getFileUri(context, intent, file), dataType)
        return intent
    }

    fun getFileUri(
        context: Context,
        intent: Intent,
        file: File
    ): Uri? {
        var uri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //  android 7.0以上
                // The authority is the package name plus ".fileProvider". getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths,
                // which the catch below handles.
                uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileProvider",
                    file
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //  给目标应用临时授权该URI的读权限。
            } else {
                uri = Uri.fromFile(file)
            }
        } catch (e: Exception) {
            // On failure uri stays null and is returned as is.
            Log.e("OpenFileUtil", "getUri", e)
        }
        return uri
    }
}
