/*
 * Runs the forgot-password request on the IO dispatcher and exposes its outcome through
 * forgetData, which the repository fills; viewModelScope cancels the request when the ViewModel is
 * cleared.
 */
package com.fenverex.headline.ui.login.unifiedlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.login.unifiedlogin.repo.ForgetPwdRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class ForgetPwdModel():BaseViewModel() {



    val forgetData: StateLiveData<String> = StateLiveData()
    val repo = ForgetPwdRepo()

    fun forgetPwd(phone:String,password:String,code:String,level:Int){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.forgetPwd(phone,password,code,level,forgetData)
            } catch (e:Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }
}
