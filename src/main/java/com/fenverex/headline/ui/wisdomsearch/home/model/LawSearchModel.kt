/*
 * Exposes law-search screen data to the UI as StateLiveData holders, one per kind of result. Each
 * public method starts a coroutine on Dispatchers.IO in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared. It then hands its arguments plus the matching holder to the one
 * LawSearchRepo instance. This class never sets a holder itself; results arrive only through the
 * repo call. Calls need no order and may overlap, and any exception is only printed.
 */
package com.fenverex.headline.ui.wisdomsearch.home.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.wisdomsearch.home.repo.LawSearchRepo
import com.fenverex.headline.vo.BannerVO
import com.fenverex.headline.vo.CommonTabsVO
import com.fenverex.headline.vo.FileTempPathVO
import com.fenverex.headline.vo.FileUploadInfoVO
import com.fenverex.headline.vo.LimitDaysVO
import com.fenverex.headline.vo.LimitTimesVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.CaseNewDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.dto.LawSearchMainDto
import com.fenverex.headline.vo.dto.PointNewDto
import com.fenverex.headline.vo.promote.PromoteInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LawSearchModel : BaseViewModel() {
    val lawCountData = StateLiveData<LawSearchMainDto>()
    val lawNewData = StateLiveData<PageDto<LawNewDto>>()
    val caseNewData = StateLiveData<PageDto<CaseNewDto>>()
    val pointNewData = StateLiveData<PageDto<PointNewDto>>()
    val promoteInfoData = StateLiveData<PromoteInfoDto>()
    val userInfoData = StateLiveData<MyInfoVO.BodyBean>()
    val limitDaysData = StateLiveData<LimitDaysVO.BodyBean>()
    val bannerData = StateLiveData<List<BannerVO>>()
    val commonTabData = StateLiveData<List<CommonTabsVO>>()
    /**
     * Int counter filled by getNewLimitTimes, separate from limitTimesData, which getLimitTimes
     * fills with a LimitTimesVO body.
     */
    val limitTimeData = StateLiveData<Int>()
    /**
     * One repo instance is shared by every method, so all requests from this ViewModel go through
     * it.
     */
    val lawSearchRepo = LawSearchRepo()
    val tempFileData = StateLiveData<FileTempPathVO.BodyData>()
    val saveFileData = StateLiveData<FileUploadInfoVO.BodyData>()
    val limitTimesData = StateLiveData<LimitTimesVO.BodyBean>()

    fun getBannerInfo() {//获取banner
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Passes promoteInfoData, not bannerData, despite the banner name; bannerData is
                // fed only by getBannerData.
                lawSearchRepo.getBannerInfo(promoteInfoData)
            } catch (e: Exception) {
                // Failure is swallowed here: this class posts no error state, so the UI learns of
                // it only if the repo already set something.
                e.printStackTrace()
            }
        }
    }

    fun getCaseLawPage(keyword: String, dataType: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Paging arguments pass straight through. Pages requested in quick succession run
                // as separate coroutines and may finish in any order into the same caseNewData
                // holder, so page 2 can land before page 1.
                lawSearchRepo.getCaseLawPage(keyword, dataType, pageNo, pageSize, caseNewData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCommonListTabs(libraryType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // libraryType is forwarded as is, with no range check in this class.
                lawSearchRepo.getCommonListTabs(libraryType, commonTabData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getFileTempUrl(fileName: String, fileHash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // fileName and fileHash go to the repo untouched; no empty or null-like check is
                // made before the request.
                lawSearchRepo.getFileTempUrl(fileName, fileHash, tempFileData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLawSearchCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lawSearchRepo.getLawSearchCount(lawCountData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLimitDays() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lawSearchRepo.getLimitDays(limitDaysData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLimitTimes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lawSearchRepo.getLimitTimes(limitTimesData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getNewLawPage(keyword: String, dataType: String, pageNo: Int, pageSize: Int) {//法规条目分页
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Same pattern as getCaseLawPage but writes lawNewData, so law and case results
                // never share a holder.
                lawSearchRepo.getNewLawPage(keyword, dataType, pageNo, pageSize, lawNewData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getNewLimitTimes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Writes the Int holder limitTimeData, not limitTimesData, so observers of each
                // must be chosen to match the method called.
                lawSearchRepo.getNewLimitTimes(limitTimeData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPointLawPage(keyword: String, dataType: String, pageNo: Int, pageSize: Int) {//要点条目分页
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lawSearchRepo.getPointLawPage(keyword, dataType, pageNo, pageSize, pointNewData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The user profile body lands in userInfoData; repeated calls launch independent
                // requests into that one holder.
                lawSearchRepo.getUserInfo(userInfoData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only method that feeds bannerData. isClose defaults to false and is forwarded with name
     * unchanged.
     */
    fun getBannerData(name: String, isClose: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lawSearchRepo.getBannerData(name, isClose, bannerData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
