/*
 * Each public method starts one coroutine in viewModelScope on Dispatchers.IO. It passes its
 * arguments and one of the StateLiveData fields below to LoginRepo, and the repository publishes
 * the result into that field. The methods return nothing, so callers observe the fields to get
 * results. If a repository call throws an Exception, it is logged and printed, and this class
 * writes nothing to the field. The coroutines are cancelled when the view model is cleared.
 */
package com.fenverex.headline.ui.login.unifiedlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.login.unifiedlogin.repo.LoginRepo
import com.fenverex.headline.vo.OneKeyLoginVO
import com.fenverex.headline.vo.login.CorpListDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class LoginModel : BaseViewModel() {

    companion object {
        const val REGIST_TYPE = "1" // 注册方式
        const val LOGIN_TYPE = "2" // 登录方式
        const val CODE_TYPE_REGISTER = "register"
        const val CODE_TYPE_LOGIN = "login"
        const val CODE_TYPE_RESETPWD = "resetPassword"
        const val CODE_TYPE_BINDPHONE = "bindPhone"
    }

    /**
     * Filled by getSmsCode for every code type, so registering, logging in and other code requests
     * all report into this one field.
     */
    val smdCode = StateLiveData<String>()//验证码
    val loginData = StateLiveData<LoginDto>()//登录返回值
    val corpData = StateLiveData<List<CorpListDto>>()//企业cropId集合
    val tokenData = StateLiveData<TokenDto>()//获取登录返回Token
    /**
     * Kept apart from loginData even though the type is the same, so observers of one login path
     * never receive another path's LoginDto.
     */
    val dingTalkData = StateLiveData<LoginDto>()//钉钉登录返回值
    val weChatData = StateLiveData<LoginDto>()//微信登录返回值
    /**
     * Kotlin allows this property and the deleteUserCount method to share a name because one is a
     * property and the other is a function.
     */
    val deleteUserCount = StateLiveData<Boolean>()//用户注销
    val cropIDData = StateLiveData<String>()//用户企业信息
    val imInfo = StateLiveData<Boolean>()//IM信息
    val oneKeyLoginData = StateLiveData<OneKeyLoginVO>()//运营商登录成功返回结果


    /**
     * Created once per view model, so every call in this class goes through the same repository
     * instance.
     */
    val loginRepo = LoginRepo()

    fun deleteUserCount(code: String) {
        // The IO dispatcher keeps the repository call off the main thread, which leaves the work
        // of updating the StateLiveData to the repository.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loginRepo.deleteUserCount(code,deleteUserCount)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getCropId() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loginRepo.getCropId(cropIDData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 运营商一键登录
     */
    fun oneKeyLogin(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The token argument is passed through as it is, and the result arrives in
                // oneKeyLoginData.
                loginRepo.oneKeyLogin(token, oneKeyLoginData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(type: String, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loginRepo.getSmsCode(type, phone, smdCode)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 登录
     */
    fun login(type: String, phone: String, password: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The type, password and code arguments are all forwarded, so this one call serves
                // more than one login style chosen by the caller.
                loginRepo.login(type, phone, password, code, loginData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 钉钉登录
     */
    fun loginDingTalk(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loginRepo.loginDingTalk(code, dingTalkData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 微信登录
     */
    fun loginWechat(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loginRepo.loginWechat(code, weChatData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取登录Token
     */
    fun getToken(corpId: String?, uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This overload and the one-argument getToken both write into tokenData, so an
                // observer cannot tell which overload produced a given value.
                loginRepo.getToken(corpId, uid, tokenData)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存IM信息
     */
    fun registerIM(toUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The result lands in imInfo, which holds a Boolean.
                loginRepo.registerIM(toUserId, imInfo)
            } catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getToken(uid: String){
        viewModelScope.launch(Dispatchers.IO){
            try {
                // Passing null as corpId makes this overload the same as calling getToken(null,
                // uid).
                loginRepo.getToken(null,uid,tokenData)
            }catch (e: Exception) {
                LogUtil.logError(e.message)
                e.printStackTrace()
            }
        }
    }

}
