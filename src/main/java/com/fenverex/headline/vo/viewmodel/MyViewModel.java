/*
 * Requests the first page of ten items through ApiClient and hands out a LiveData typed for a
 * BaseResultVo of DraftBoxListPageVO. getUsers creates that LiveData on its first call only and
 * starts the request then; the stored Subscription lets onCleared cancel the request when the
 * ViewModel is discarded.
 */
package com.fenverex.headline.vo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.DraftBoxListPageVO;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

import api.ApiClient;

public class MyViewModel extends ViewModel {
    private MutableLiveData<BaseResultVo<DraftBoxListPageVO>> resultVo;
    private Subscription subscription;

    public LiveData<BaseResultVo<DraftBoxListPageVO>> getUsers() {
        // The null check makes loading happen once per ViewModel; later calls return the same
        // LiveData without a new request.
        if (null == resultVo) {
            resultVo = new MutableLiveData<>();
            loadData();
        }
        return resultVo;
    }

    private void loadData() {
        Map<String, Object> paramMap;
        paramMap = new HashMap<>();
        paramMap.put("pageNo", 1);// 当前请求页
        paramMap.put("pageSize", 10);
        // Gson turns the map into a JSON object with keys pageNo 1 and pageSize 10, sent as UTF-8
        // JSON.
        String json = new Gson().toJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        subscription = ApiClient.getInstance().postBody(body).subscribe(new Subscriber<BaseResultVo<DraftBoxListPageVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResultVo<DraftBoxListPageVO> draftBoxListPageVOBaseResultVo) {

            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Skips unsubscribing when no request was started or it already finished.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
