package com.fenverex.headline.net

import android.view.View
import androidx.lifecycle.Observer
import com.fenverex.headline.base.DataState
import com.fenverex.headline.vo.login.BaseDto

/**
 * Observes a StateLiveData and hands each finished state to one callback: the body on success,
 * the answer on a business failure (non-zero code), the exception on an error. onDissmiss runs
 * first for every finished state, so the screen can hide its loading indicator there. After an
 * error a tap on reloadView, when one is given, calls onReload.
 */
abstract class IStateObserver<T>(private val reloadView: View?) : Observer<BaseDto<T>> {

    override fun onChanged(value: BaseDto<T>) {
        when (value.dataState) {
            DataState.STATE_LOADING, DataState.STATE_CREATE, null -> return
            else -> onDissmiss()
        }
        when (value.dataState) {
            DataState.STATE_SUCCESS -> onDataChange(value.body)
            DataState.STATE_EMPTY -> onDataChange(null)
            DataState.STATE_FAILED -> onFailed(value)
            DataState.STATE_ERROR -> {
                reloadView?.setOnClickListener { onReload(it) }
                onError(value.error)
            }
            else -> {}
        }
    }

    open fun onDataChange(data: T?) {}

    open fun onDissmiss() {}

    open fun onError(e: Throwable?) {}

    open fun onFailed(dto: BaseDto<T>?) {}

    open fun onReload(v: View?) {}
}
