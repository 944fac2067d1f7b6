/*
 * Fetches a list of JobTitleDto entries via getUserPractices, handing that call and the caller's
 * StateLiveData to the inherited executeResp.
 */
package com.fenverex.headline.ui.my.repo

import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.dto.JobTitleDto

class UserInfoRepo : BaseRepo(){

    suspend fun getUserIdentity(stateLiveData: StateLiveData<List<JobTitleDto>>){
        executeResp({ ApiClient.contentApi.getUserPractices() },stateLiveData)
    }

}
