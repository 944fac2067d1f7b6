/*
 * Fetches a page of articles, ten per page, from the article list API with an RxJava subscriber
 * and exposes the outcome through two LiveData fields. loadFinished turns true after either a
 * response or an error. result receives each response, but only after getUsers has created it.
 * Both fields are posted rather than set, so the subscriber callbacks may run on any thread.
 */
package com.fenverex.headline.ui.lawcircle.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.NewsRequestHelper
import com.fenverex.headline.vo.BaseResultVo
import com.fenverex.headline.vo.article.ArticleVO
import com.fenverex.headline.vo.article.PageVO
import api.ApiClient
import rx.Subscriber
import log.LogUtil

class TestViewModel : ViewModel() {
    var loadFinished= MutableLiveData<Boolean>()

    private fun isloadFinished() {
        loadFinished.postValue(true)
    }

    /**
     * Stays null until getUsers first runs, and any response that arrives before then is dropped
     * by the null-safe post in onNext.
     */
    private var result: MutableLiveData<BaseResultVo<PageVO<ArticleVO>>>? = null

    fun getUsers(pageNumber: Int): LiveData<BaseResultVo<PageVO<ArticleVO>>>? {
        // Later calls return the same LiveData and start no request, so the pageNumber argument
        // matters only on the first call.
        if (result == null) {
            result = MutableLiveData<BaseResultVo<PageVO<ArticleVO>>>()
            loadUsers(pageNumber)
        }

        return result
    }


     fun loadUsers(pageNo: Int) {
        val requestBodyMap = HashMap<String, Any>()
        requestBodyMap["pageNo"] = pageNo
        // The page size is fixed, so pageNo 1 asks for the first ten articles.
        requestBodyMap["pageSize"] = 10

         val requestBody = NewsRequestHelper.toJsonBody(requestBodyMap)
        val call = ApiClient.getInstance().getArticleList(requestBody)
        call.subscribe(object : Subscriber<BaseResultVo<PageVO<ArticleVO>>?>() {
            override fun onCompleted() {}
            // Failure also marks loading finished, so loadFinished observers hear of the end either
            // way.
            override fun onError(e: Throwable) {
                isloadFinished()
            }

            override fun onNext(articleVOBaseResultVo: BaseResultVo<PageVO<ArticleVO>>?) {
                isloadFinished()
                LogUtil.e("loadUsers " + articleVOBaseResultVo?.isSuccess + " msg " + articleVOBaseResultVo?.code)

                result?.postValue(articleVOBaseResultVo)
            }
        })
    }
}
