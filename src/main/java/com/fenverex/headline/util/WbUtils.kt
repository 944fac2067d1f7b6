/*
 * Lazily builds one Weibo SDK IWBAPI for the application and keeps it in mWBAPI. getIWBAPI and
 * init both return the stored instance once it exists.
 */
package com.fenverex.headline.util

import com.fenverex.headline.MyApplication
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import app.stats.HeadlineConstants

object WbUtils {
    var mWBAPI: IWBAPI? = null

    fun getIWBAPI(): IWBAPI {
        return if (mWBAPI == null) {
            init()
        } else {
            mWBAPI!!
        }
    }

    fun init(): IWBAPI {
        if (mWBAPI != null)  return mWBAPI!!
        WBAPIFactory.createWBAPI(MyApplication.instance)
        // Credentials come from HeadlineConstants, with the application instance as context.
        val authInfo = AuthInfo(MyApplication.instance, HeadlineConstants.thirdPartyAppId, HeadlineConstants.baseUrl, HeadlineConstants.defaultText)

        mWBAPI = WBAPIFactory.createWBAPI(MyApplication.instance)
        // The registration callbacks do nothing, so init returns without waiting for the outcome.
        mWBAPI?.registerApp(MyApplication.instance, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                // registerApp invoked successfully
            }

            override fun onInitFailure(e: Exception) {
                //registerApp invoked fail
            }
        })
        return mWBAPI!!
    }


}
