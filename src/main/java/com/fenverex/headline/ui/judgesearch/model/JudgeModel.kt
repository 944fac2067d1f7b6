/*
 * Runs judge, latest-judgment, law firm and lawyer lookups through JudgeRepo on the IO dispatcher,
 * passing each call the StateLiveData it should fill. The UI observes the four public LiveData
 * fields, and each fetch method targets one of them. Exceptions are logged and swallowed, so this
 * class posts nothing itself on failure. The launches are tied to viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.fenverex.headline.ui.judgesearch.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.judgesearch.repo.JudgeRepo
import log.LogUtil
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.judge.JudgeDetailDto
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.LawFirmDetailDto
import com.fenverex.headline.vo.dto.judge.LawyerDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JudgeModel : BaseViewModel() {
    val repo = JudgeRepo()

    fun getJudgeDetail(id: String, year: Int?, causeId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getJudgeDetail(id, year, causeId, judgeDetailData)
            } catch (e: Exception) {
                LogUtil.log(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * The defaults request the first page of 15, for example getJudgeLatest(id) asks for pageNo 1
     * and pageSize 15.
     */
    fun getJudgeLatest(id: String, pageNo: Int = 1, pageSize: Int = 15) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getJudgeLatest(id, pageNo, pageSize, latestListData)
            } catch (e: Exception) {
                LogUtil.log(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getLawfirmDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getLawfirmDetail(id, lawyfirmDetailData)
            } catch (e: Exception) {
                LogUtil.log(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getLawyerDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getLawyerDetail(id, lawyerDetailData)
            } catch (e: Exception) {
                LogUtil.log(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Declared after the methods but initialized at construction, so these fields exist before any
     * fetch can run.
     */
    val judgeDetailData = StateLiveData<JudgeDetailDto>()
    val latestListData = StateLiveData<PageDto<JudgeLatestDto>>()
    val lawyerDetailData = StateLiveData<LawyerDetailDto>()
    val lawyfirmDetailData = StateLiveData<LawFirmDetailDto>()

}
