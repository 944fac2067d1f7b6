package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenverex.headline.vo.login.BaseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the promotion poster the page long-pressed into the "dls" folder of the app's external
 * files directory; the screen then copies it into the album.
 */
class HtmlPromoteViewModel(application: Application) : AndroidViewModel(application) {
    private val result = MutableLiveData<BaseDto<File>>()

    fun downloadResult(): LiveData<BaseDto<File>> = result

    fun saveImage(url: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(downloadToDls(getApplication(), url, name))
        }
    }
}

/** Saves url as dls/name under the external files directory; success false when it failed. */
internal fun downloadToDls(context: Context, url: String, name: String): BaseDto<File> {
    return try {
        val dir = File(context.getExternalFilesDir(null), "dls")
        dir.mkdirs()
        val file = File(dir, name)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return BaseDto(success = false, code = response.code(), msg = response.message())
            }
            file.outputStream().use { body.byteStream().copyTo(it) }
        }
        BaseDto(success = true, body = file)
    } catch (e: Exception) {
        BaseDto(success = false, msg = e.message, error = e)
    }
}
