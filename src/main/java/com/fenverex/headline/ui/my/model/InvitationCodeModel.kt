/*
 * Submits an invitation code through InvitationCodeRepo on the IO dispatcher and hands the
 * invitationCodeData holder to the repo call so the outcome can be published there. Any exception
 * is only logged and printed.
 */
package com.fenverex.headline.ui.my.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.my.repo.InvitationCodeRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class InvitationCodeModel : BaseViewModel() {

    private val repo = InvitationCodeRepo()
    var invitationCodeData = StateLiveData<String>()

    fun redeemInvitationCode(invitationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // invitationCode is forwarded as given, with no trimming or empty check here.
                repo.redeemInvitationCode(invitationCode, invitationCodeData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }
}
