package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenverex.headline.vo.login.BaseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Downloads the customer-service QR code into the "dls" folder of the app's external files
 * directory; the screen then copies it into the album.
 */
class CustomerServiceViewModel(application: Application) : AndroidViewModel(application) {
    private val downloadResult = MutableLiveData<BaseDto<File>>()

    fun getDownloadResult(): LiveData<BaseDto<File>> = downloadResult

    fun downloadImage(url: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadResult.postValue(downloadToDls(getApplication(), url, name))
        }
    }
}
