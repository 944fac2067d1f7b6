/*
 * Loads a list of job-title entries through UserInfoRepo on the IO dispatcher and passes
 * identitleData so the repo call can publish the list there. Any exception is only logged and
 * printed.
 */
package com.fenverex.headline.ui.my.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.my.repo.UserInfoRepo
import com.fenverex.headline.vo.dto.JobTitleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class UserInfoModel : BaseViewModel(){
    private val repo = UserInfoRepo()
    var identitleData = StateLiveData<List<JobTitleDto>>()

    /**
     * Each call starts a new coroutine, so overlapping calls write to the same holder.
     */
    fun getUserIdentity() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getUserIdentity(identitleData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }
}
