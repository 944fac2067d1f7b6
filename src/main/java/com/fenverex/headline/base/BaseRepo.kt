/*
 * Runs a request and publishes a BaseDto, tagged with a DataState, to a StateLiveData.
 * executeReqWithFlow wraps a plain block in a flow whose body runs on the IO dispatcher and marks
 * loading, success or error through flow operators. executeResp awaits a suspend block, maps its
 * code field and any HTTP exception to a state, and always publishes in finally.
 */
package com.fenverex.headline.base

import com.fenverex.headline.vo.login.BaseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import log.LogUtil
import retrofit2.HttpException

open class BaseRepo {
    suspend fun <T> executeReqWithFlow(block: () -> BaseDto<T>,stateLiveData: StateLiveData<T>){
        var result= BaseDto<T>()
        flow {
            // Replaces the shared result, so the catch below still sees the original empty object
            // if block throws.
            result=block()
            LogUtil.log("executeReqWithFlow: $result")
            result.dataState = DataState.STATE_SUCCESS
            stateLiveData.value=result
            emit(result)
        }.flowOn(Dispatchers.IO)
            .onStart {
                LogUtil.log("executeReqWithFlow:onStart")
                // Runs before the block, on the still-empty initial result.
                result.dataState = DataState.STATE_LOADING
                stateLiveData.value=result
            }
            .onEmpty {
                LogUtil.log("executeReqWithFlow:onEmpty")
                result.dataState = DataState.STATE_EMPTY
                stateLiveData.value=result
            }.catch {
                LogUtil.log("executeReqWithFlow:code  ${result.code}")
                it.printStackTrace()
                result.dataState = DataState.STATE_ERROR
                result.error=it
                stateLiveData.value=result
            }.collect{
                LogUtil.log("executeReqWithFlow: collect")
                stateLiveData.value=result
            }
    }




    /**
     * 通用的网络请求方法。
     * @param block 网络请求接口。
     * @param stateLiveData 状态流。
     */
    suspend fun <T> executeResp(block: suspend () -> BaseDto<T>,
                                stateLiveData: StateLiveData<T>) {
        // The loading state set on this initial object is never published, because block replaces
        // it or the catch overwrites it.
        var respState = BaseDto<T>() // T UI层真实数据格式。
        try {
            respState.dataState = DataState.STATE_LOADING
            respState = block()
            // Only code 0 counts as success; for example, a response with code 1 becomes
            // STATE_FAILED.
            if (respState.code == 0) {
                respState.dataState = DataState.STATE_SUCCESS
            } else {
                // 网络请求成功， 接口错误码非空。
                respState.dataState = DataState.STATE_FAILED
            }
        }catch (e: Exception) {
            // 判断是否为网络请求异常，否则为不可避免的异常。
            if (e is HttpException) {
                // isUrlNoLogin always returns false, so these checks depend only on the status
                // code. The 401, 402 and 403 cases set STATE_ERROR but leave error null.
                if (401 == e.code() && !isUrlNoLogin(e)) {
                    // 未授权、失效。
                    respState.dataState = DataState.STATE_ERROR
                } else if (403 == e.code() && !isUrlNoLogin(e)) {
                    respState.dataState = DataState.STATE_ERROR
                } else if (81361233 == e.code() && !isUrlNoLogin(e)) {
                    // This code alone maps to STATE_COMPLETED rather than an error.
                    respState.dataState = DataState.STATE_COMPLETED
                }
                else if (402 == e.code() && !isUrlNoLogin(e)) {
                    respState.dataState = DataState.STATE_ERROR
                } else {
                    // 其他状态码。
                    respState.dataState = DataState.STATE_ERROR
                    respState.error = e
                }
            } else {
                // 不可避免的异常。
                respState.dataState = DataState.STATE_ERROR
                respState.error = e
            }
        } finally {
            // Always publishes, even when an exception bypasses the catch, in which case the
            // initial empty object is sent.
            stateLiveData.value = respState
        }
    }

    fun isUrlNoLogin(error: HttpException): Boolean {
        return false
    }
}
