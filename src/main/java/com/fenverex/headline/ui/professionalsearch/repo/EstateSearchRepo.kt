/*
 * Fetches estate and professional-library recommendation data for the search screen through
 * ApiClient.contentApi. The two paged hot-question calls pack their arguments into a map sent as a
 * JSON body, while the two list calls pass plain parameters; each call goes to executeResp from
 * BaseRepo together with the caller's StateLiveData.
 */
package com.fenverex.headline.ui.professionalsearch.repo

import app.network.ApiClient
import api.NewsRequestHelper
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto
import com.fenverex.headline.vo.dto.EstateHomeLatestDto

class EstateSearchRepo : BaseRepo() {

    suspend fun getEstateHotSearch(
        pageNo: Int,
        pageSize: Int,
        type: String,
        estateLibrary: Boolean,
        stateLiveData: StateLiveData<PageDto<EstateHomeHotSearchDto>>
    ) {
        // Keys here become the JSON field names of the request body, so renaming one changes what
        // the server receives.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["type"] = type
        map["estateLibrary"] = estateLibrary
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.contentApi.getEstateRecommendQuestions(data)
        }, stateLiveData)
    }

    /**
     * Unlike the hot-search calls, arguments go straight to the API method, with no JSON body.
     */
    suspend fun getEstateLatest(
        recommendType: String,
        estateLibrary: Boolean,
        stateLiveData: StateLiveData<List<EstateHomeLatestDto>>
    ) {
        executeResp({
            ApiClient.contentApi.getEstateRecommendList(recommendType, estateLibrary)
        }, stateLiveData)
    }

    suspend fun getIntellectualHotData(
        pageNo: Int,
        pageSize: Int,
        libraryType: String,
        type: String,
        stateLiveData: StateLiveData<PageDto<EstateHomeHotSearchDto>>
    ) {
        // Same JSON-body shape as getEstateHotSearch, but libraryType replaces the estateLibrary
        // flag.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["libraryType"] = libraryType
        map["type"] = type
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.contentApi.getProlibraryRecommendQuestions(data)
        }, stateLiveData)
    }

    suspend fun getIntellectualTabData(
        recommendType: String,
        libraryType: String,
        stateLiveData: StateLiveData<List<EstateHomeLatestDto>>
    ) {
        executeResp({
            ApiClient.contentApi.getProlibraryRecommendList(recommendType, libraryType)
        }, stateLiveData)
    }
}
