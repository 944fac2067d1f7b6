/*
 * Loads data for the estate and intellectual-property search screens into two StateLiveData
 * streams. Each call starts a coroutine on Dispatchers.IO in viewModelScope, which is cancelled
 * when the view model is cleared. It passes the target StateLiveData to EstateSearchRepo, which
 * fills it. Both hot-search calls write hotSearchData, and both latest and tab calls write
 * latestRecommendData, so an observer sees whichever call finished last.
 */
package com.fenverex.headline.ui.professionalsearch.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.professionalsearch.repo.EstateSearchRepo
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto
import com.fenverex.headline.vo.dto.EstateHomeLatestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//房产总搜索
class EstateSearchModel : BaseViewModel() {
    val hotSearchData = StateLiveData<PageDto<EstateHomeHotSearchDto>>()//热门搜索列表
    val latestRecommendData = StateLiveData<List<EstateHomeLatestDto>>()//知产最新 推荐
    val repo = EstateSearchRepo()

    //房产home热点
    fun getEstateHotSearch(pageNo: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // An exception is only printed here, and no state is posted to the LiveData from this
            // catch.
            try {
                // The category "caseEstate" and the flag true are fixed, so only paging varies for
                // callers.
                repo.getEstateHotSearch(pageNo, pageSize, "caseEstate", true, hotSearchData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //房产home最新
    fun getEstateLatest(recommendType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getEstateLatest(recommendType, true, latestRecommendData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //知识产权 热门
    fun getIntellectualHotData(pageNo: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The fixed "property" and "case" values separate this request from the estate hot
                // search that shares hotSearchData.
                repo.getIntellectualHotData(pageNo, pageSize, "property", "case", hotSearchData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads one intellectual-property tab into latestRecommendData, chosen by recommendType and
     * libraryType.
     */
    fun getIntellectualTabData(recommendType: String, libraryType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getIntellectualTabData(recommendType, libraryType, latestRecommendData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
