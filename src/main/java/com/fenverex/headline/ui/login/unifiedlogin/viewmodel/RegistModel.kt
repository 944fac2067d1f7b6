/*
 * Drives a two-step registration plus identity-list and register-code lookups, each launched on
 * the IO dispatcher in viewModelScope. Every method hands the repository one StateLiveData that it
 * fills with the result, so the UI observes those fields rather than return values. Exceptions are
 * caught per call and only logged, leaving the matching LiveData untouched by that method.
 */
package com.fenverex.headline.ui.login.unifiedlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.login.unifiedlogin.repo.RegistRepo
import com.fenverex.headline.vo.dto.JobTitleDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class RegistModel(): BaseViewModel() {


    val registData: StateLiveData<LoginDto> = StateLiveData()

    val registTwoData: StateLiveData<String> = StateLiveData()

    val tokenData: StateLiveData<TokenDto> = StateLiveData()

    val smdCode: StateLiveData<String> = StateLiveData()

    /**
     * Declared var, so replacing the instance would leave observers attached to the old one
     * without updates.
     */
    var identitleData: StateLiveData<List<JobTitleDto>> = StateLiveData()
    val registerCode: StateLiveData<Boolean> = StateLiveData()

    val repo = RegistRepo()
    /**
     * Behaves like the five-argument overload but supplies a fixed tempCode of its own; both
     * publish to registData.
     */
    fun registOne(phone: String, code: String, password: String, passwordLevel: Int?){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.registOne(phone,code,password,"",passwordLevel,registData)
            } catch (e: Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun registOne(phone: String, code: String, password: String,tempCode: String?, passwordLevel: Int?){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.registOne(phone,code,password,tempCode, passwordLevel,registData)
            } catch (e: Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * The registerCode parameter shadows the registerCode LiveData property here, so the String is
     * what reaches the repository.
     */
    fun registTwo(
        registerCode: String,
        tempId: String,
        name: String,
        companyPosition: String,
        identity: String,
        workUnit: String,
        title: String,
        email: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.registTwo(registerCode,tempId,name,companyPosition,identity,workUnit,title,email,registTwoData)
            } catch (e: Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getUserIdentity() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getUserIdentity(identitleData)
            } catch (e: Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Inside this method registerCode names the Boolean LiveData property, since the parameter is
     * code; the method and the property only share a name.
     */
    fun registerCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.registerCode(code,registerCode)
            } catch (e: Exception){
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

}
