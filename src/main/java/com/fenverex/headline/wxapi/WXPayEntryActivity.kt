/*
 * Receives WeChat payment results. The activity passes its launch intent to the SDK, which calls
 * back onResp. The result is turned into a WechatPayEvent, posted on the default EventBus, and
 * then the activity finishes. Code 0 in the event means success; every other outcome, including a
 * null response, posts -1.
 */
package com.fenverex.headline.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.stats.HeadlineConstants
import com.fenverex.headline.event.buy.WechatPayEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import log.LogUtil

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, HeadlineConstants.wxAppId, false)
        api.handleIntent(intent, this)
        wxApi = WXAPIFactory.createWXAPI(this, HeadlineConstants.wxPayAppId, true)

        wxApi?.let {
            try {
                it.handleIntent(intent, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent delivered to this existing
        // instance.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * finish runs after every branch, so the activity closes whatever the result.
     */
    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                LogUtil.log("succcess ${resp.errCode} $resp")
                EventBus.getDefault().post(WechatPayEvent(0))
            }

            BaseResp.ErrCode.ERR_COMM -> {
                LogUtil.log("errCode ${resp.errCode} $resp")
                EventBus.getDefault().post(WechatPayEvent(-1))
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LogUtil.log("errCode ${resp.errCode} $resp")
                EventBus.getDefault().post(WechatPayEvent(-1))
            }

            else -> {
                // Reached for any unlisted error code, and also for a null resp, since
                // resp?.errCode is then null.
                LogUtil.log("errCode ${resp?.errCode} $resp")
                EventBus.getDefault().post(WechatPayEvent(-1))
            }
        }
        finish()

    }
}
