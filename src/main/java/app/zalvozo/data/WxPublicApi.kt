/*
 * Wraps content API calls for following, unfollowing and paging authors. Each suspend method may
 * pack its arguments into a map, turn it into a JSON body with NewsRequestHelper, then pass a
 * lambda making the ApiClient call, with the caller's StateLiveData, to the inherited executeResp;
 * nothing is stored between calls.
 */
package app.zalvozo.data

import api.NewsRequestHelper
import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.ZalvoZoDto

class WxPublicApi : BaseRepo() {

    //批量关注
    suspend fun focusWxPublicIdList(
        wxPublicIdList: List<String>,
        stateLiveData: StateLiveData<String>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // The whole list goes under one key, so one request carries every id; no empty-list check
        // is made here.
        params["wxPublicIdList"] = wxPublicIdList
        val json = NewsRequestHelper.toJsonBody(params)
        executeResp(
            { ApiClient.contentApi.batchFocusViewpoints(json) },
            stateLiveData
        )
    }

    // 关注作者
    suspend fun focusWxPublicId(wxPublicId: String, stateLiveData: StateLiveData<Boolean>) {
        // The id is passed straight to the API call, with no JSON body.
        executeResp(
            { ApiClient.contentApi.focusWxPublic(wxPublicId) },
            stateLiveData
        )
    }

    // 观点作者
    suspend fun listPointAuthors(
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<ZalvoZoDto>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // Paging values become body fields; pageNo 1 and pageSize 20 give a two-key map.
        val json = NewsRequestHelper.toJsonBody(params)
        executeResp(
            { ApiClient.contentApi.getUserFocusList(json) },
            stateLiveData
        )
    }

    // 搜索作者
    suspend fun searchPointAuthors(
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<ZalvoZoDto>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        val json = NewsRequestHelper.toJsonBody(params)
        // Only paging fields are sent, no search term, to the recommend-list endpoint.
        executeResp(
            { ApiClient.contentApi.getRecommendWxPublicList(json) },
            stateLiveData
        )
    }


    // 取关作者
    suspend fun cancelFocusWxPublicId(wxPublicId: String, stateLiveData: StateLiveData<Boolean>) {
        executeResp(
            { ApiClient.contentApi.cancelFocusWxPublic(wxPublicId) },
            stateLiveData
        )
    }

}
