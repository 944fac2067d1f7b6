/*
 * Fetches the law-search home screen's data from the network: viewpoint, case and law search
 * pages, banners, query counts, tabs, usage limits, user info and a temporary file path. Each
 * suspend method builds any request body it needs, then passes a request lambda and the caller's
 * StateLiveData to executeResp, inherited from BaseRepo, which receives the result. The three page
 * searches send the same four-key map, turned into a JSON body by NewsRequestHelper.toJsonBody.
 * The repo keeps no fields, so calls are independent and need no order, but each must run inside a
 * coroutine.
 */
package com.fenverex.headline.ui.wisdomsearch.home.repo

import app.network.ApiClient
import api.NewsRequestHelper
import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.BannerVO
import com.fenverex.headline.vo.CommonTabsVO
import com.fenverex.headline.vo.FileTempPathVO
import com.fenverex.headline.vo.LimitDaysVO
import com.fenverex.headline.vo.LimitTimesVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.CaseNewDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.dto.LawSearchMainDto
import com.fenverex.headline.vo.dto.PointNewDto
import com.fenverex.headline.vo.promote.PromoteInfoDto

class LawSearchRepo : BaseRepo() {

    /**
     * Sends pageNo and pageSize to the server unchanged, with no range check here, so pageNo 1 and
     * pageSize 20 go out as exactly those numbers.
     */
    suspend fun getPointLawPage(
        keyword: String,
        dataType: String,
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<PointNewDto>>
    ) {
        // The keys become the JSON field names; the case and law methods build their own copies,
        // so renaming a key here changes only this request.
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["keyword"] = keyword
        map["dataType"] = dataType
        val data = NewsRequestHelper.toJsonBody(map)
        // The call is wrapped in a lambda rather than made here, so the request runs only if
        // executeResp invokes it.
        executeResp(
            { ApiClient.contentApi.getLatestViewpoints(data) },
            stateLiveData
        )
    }

    /**
     * Same body as the viewpoint search, sent to getLatestCaseList and read as a page of
     * CaseNewDto.
     */
    suspend fun getCaseLawPage(
        keyword: String,
        dataType: String,
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<CaseNewDto>>
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["keyword"] = keyword
        map["dataType"] = dataType
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp(
            { ApiClient.contentApi.getLatestCaseList(data) },
            stateLiveData
        )
    }

    /**
     * Same body again, sent to getLawsList and read as a page of LawNewDto.
     */
    suspend fun getNewLawPage(
        keyword: String,
        dataType: String,
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<LawNewDto>>
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["keyword"] = keyword
        map["dataType"] = dataType
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp(
            { ApiClient.contentApi.getLawsList(data) },
            stateLiveData
        )
    }

    /**
     * isClose picks the endpoint: both get versionType, "5" and name, and the closed variant also
     * passes true.
     */
    suspend fun getBannerData(name: String, isClose: Boolean = false, stateLiveData: StateLiveData<List<BannerVO>>) {
        executeResp(
            { if (isClose) ApiClient.bannerApi.getPlatformBannersClosed(MyApplication.versionType, "5", name,true)else ApiClient.bannerApi.getPlatformBanners(MyApplication.versionType,"5", name) },
            stateLiveData
        )
    }

    suspend fun getLawSearchCount(stateLiveData: StateLiveData<LawSearchMainDto>) {
        executeResp({ ApiClient.contentApi.getLawsQueryCount() }, stateLiveData)
    }

    suspend fun getCommonListTabs(libraryType:Int, stateLiveData: StateLiveData<List<CommonTabsVO>>) {
        executeResp({ ApiClient.contentApi.getQueryTabs(libraryType) }, stateLiveData)
    }

    suspend fun getLimitTimes(stateLiveData: StateLiveData<LimitTimesVO.BodyBean>) {
        executeResp({ ApiClient.contentApi.getLimitTimesV2() }, stateLiveData)
    }

    /**
     * Unlike getLimitTimes, this delivers a bare Int rather than a body object.
     */
    suspend fun getNewLimitTimes(stateLiveData: StateLiveData<Int>) {
        executeResp({ ApiClient.contentApi.getLimitUser() }, stateLiveData)
    }

    suspend fun getLimitDays(stateLiveData: StateLiveData<LimitDaysVO.BodyBean>) {
        executeResp({ ApiClient.contentApi.getTrialJudgmentPopup() }, stateLiveData)
    }

    /**
     * The body may be null, so observers must cope with a missing user body.
     */
    suspend fun getUserInfo(stateLiveData: StateLiveData<MyInfoVO.BodyBean>) {
        executeResp({ ApiClient.contentApi.getUserInfo() }, stateLiveData)
    }

    suspend fun getFileTempUrl(
        fileName:String,
        fileHash:String,
        stateLiveData: StateLiveData<FileTempPathVO.BodyData>
    ) {
        // Only fileName and fileHash go into this body; no paging keys are sent.
        val map: HashMap<String,Any> = HashMap()
        map["fileName"] = fileName
        map["fileHash"] = fileHash
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp({ ApiClient.contentApi.getFileSecretUploadUrl(data) }, stateLiveData)
    }

    suspend fun getBannerInfo(stateLiveData: StateLiveData<PromoteInfoDto>) {
        executeResp({ ApiClient.contentApi.getActivityBannerInfo() }, stateLiveData)
    }

}
