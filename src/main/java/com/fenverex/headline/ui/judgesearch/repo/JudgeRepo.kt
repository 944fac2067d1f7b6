/*
 * Loads judge, law-firm and lawyer details and a judge's recent activity from
 * ApiClient.contentApi. Each method hands its API call as a lambda to BaseRepo's executeResp
 * together with the caller's StateLiveData, and nothing is returned. Callers observe that
 * StateLiveData for the outcome. All four methods are suspend functions, so they must run inside a
 * coroutine.
 */
package com.fenverex.headline.ui.judgesearch.repo

import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.judge.JudgeDetailDto
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.LawFirmDetailDto
import com.fenverex.headline.vo.dto.judge.LawyerDetailDto

/**
 * Description: 法官repo
 */
class JudgeRepo : BaseRepo() {

    /**
     * The nullable year and causeId are passed to the API call exactly as they come, null
     * included.
     */
    suspend fun getJudgeDetail(
        id: String, year: Int?, causeId: String?,
        stateLiveData: StateLiveData<JudgeDetailDto>
    ) {
        executeResp({
            ApiClient.contentApi.getJudgeDetail(id, year, causeId)
        }, stateLiveData)
    }

    /**
     * Paging is left to the caller: pageNo and pageSize go straight to getJudgeRecentDynamic, and
     * one page arrives as a PageDto.
     */
    suspend fun getJudgeLatest(
        id: String,
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<JudgeLatestDto>>
    ) {
        executeResp({
            ApiClient.contentApi.getJudgeRecentDynamic(id, pageNo, pageSize)
        }, stateLiveData)
    }


    /**
     * Unlike the judge calls, these two take only the id.
     */
    suspend fun getLawfirmDetail(id:String,stateLiveData: StateLiveData<LawFirmDetailDto>){
        executeResp({
            ApiClient.contentApi.getLawFirmDetail(id)
        }, stateLiveData)
    }

    suspend fun getLawyerDetail(id: String,stateLiveData: StateLiveData<LawyerDetailDto>){
        executeResp({
            ApiClient.contentApi.getLawyerDetail(id)
        }, stateLiveData)
    }

}
