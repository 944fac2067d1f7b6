package com.fenverex.headline.base

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.vo.login.BaseDto

/**
 * The result of one request, with its state, for the screen to observe. The repositories set it
 * from a background dispatcher, so a value set off the main thread is posted to it.
 */
class StateLiveData<T> : MutableLiveData<BaseDto<T>>() {
    override fun setValue(value: BaseDto<T>?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            postValue(value)
        }
    }

    /** An observer that takes the body as nullable watches the same values. */
    @Suppress("UNCHECKED_CAST")
    fun observe(owner: LifecycleOwner, observer: IStateObserver<T?>) {
        super.observe(owner, observer as Observer<in BaseDto<T>>)
    }
}
