/*
 * Shows a paged list of the user's law articles, fetched ten at a time and kept in a list that the
 * adapter reads directly. onCreate registers on the event bus, builds the list and requests page
 * 1. Pull-to-refresh and an ArticleMoreEvent of type 4 reset to page 1, while load-more advances
 * the page. The response callback replaces the list for page 1 and appends for later pages, and it
 * rolls pageNumber back on failure so the counter stays on the last page actually loaded. Tapping
 * a row opens that article's detail.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ArticleMoreEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.article.ArticleDetailActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.article.ArticleVO;
import com.fenverex.headline.vo.article.PageVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import callback.OnItemClickListener;

import app.databinding.MyLawArticleBinding;

import log.LogUtil;

import network.ApiClient;

import rx.Subscriber;

public class MyLawArticleActivity extends BaseActivity implements OnItemClickListener {
    private MyLawArticleBinding mBinding;
    /**
     * The same list instance is given to the adapter in initView and is only changed in place, so
     * notifyDataSetChanged is enough for the adapter to see new rows.
     */
    private List<ArticleVO> datas;
    /**
     * One-based page index sent as pageNo. For example, after the first load and two load-mores it
     * is 3.
     */
    private int pageNumber = 1;
    private MyLawArticleAdapter myLawArticleListAdapter;


    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyLawArticleActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_law_article);
        // Paired with unregister in onDestroy, so the bus stops calling onMore once the activity
        // is gone.
        BusProvider.getInstance().register(this);

        initView();
        getDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Event bus handler. Type 1 closes the screen, type 4 reloads from page one, and any other
     * type is ignored.
     */
    @Subscribe
    public void onMore(ArticleMoreEvent more) {
        if (more.type==1){
            finish();
        }else if(more.type==4){
            pageNumber=1;
            // Load-more is turned back on here because an earlier empty page may have switched it
            // off.
            mBinding.recyclerView.setLoadingMoreEnabled(true);
            getDataList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView(){
        datas=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        myLawArticleListAdapter=new MyLawArticleAdapter(this,datas,this);
        mBinding.recyclerView.setAdapter(myLawArticleListAdapter);
        XRecycleViewSetHeadAnimUtil.editAnim(mBinding.recyclerView, MyLawArticleActivity.this);
        mBinding.recyclerView.setLoadingMoreEnabled(true);
        mBinding.recyclerView.setPullRefreshEnabled(true);
        mBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber=1;
                mBinding.recyclerView.setLoadingMoreEnabled(true);
                getDataList();
            }

            @Override
            public void onLoadMore() {
               // The page is incremented before the request, and getDataList undoes the increment
               // if that page fails.
               pageNumber++;
               getDataList();
            }
        });


        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void getDataList(){
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNumber);
        map.put("pageSize",10);
        // dialog is an inherited field. It is shown for every request, and both onError and onNext
        // dismiss it.
        dialog.show();
        ApiClient.getApiService().getMyLawArticles(NewsRequestHelper.toJsonBody(map)).subscribe(new Subscriber<BaseResultVo<PageVO<ArticleVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.error("Throwable " + e.getMessage());
                // The load-more increment is undone so the next scroll retries the same page. Page
                // 1 never drops to 0.
                if (pageNumber>1) pageNumber--;
                mBinding.recyclerView.loadMoreComplete();
                mBinding.recyclerView.refreshComplete();
                dialog.dismiss();
            }

            @Override
            public void onNext(BaseResultVo<PageVO<ArticleVO>> baseResponse) {
                // Both calls are made because either the refresh header or the load-more footer
                // may be the active indicator.
                mBinding.recyclerView.loadMoreComplete();
                mBinding.recyclerView.refreshComplete();
                dialog.dismiss();
                if (baseResponse.isSuccess()){

                    PageVO<ArticleVO> result = baseResponse.getObj();

                    List<ArticleVO>  infosPage = result.getDatas();
                    if (infosPage != null && infosPage.size() > 0) {
                        // A first page replaces the list and later pages append. For example, a
                        // refresh returning 10 items turns 30 old rows into those 10.
                        if (pageNumber==1){
                            datas.clear();
                        }
                        datas.addAll(infosPage);
                        // The label shows the server's total entityCount, not datas.size(), so it
                        // is correct before every page is loaded.
                        mBinding.textView.setText("共上传"+result.getEntityCount()+"篇案例");
                        mBinding.textView.setVisibility(View.VISIBLE);
                        myLawArticleListAdapter.notifyDataSetChanged();
                        LogUtil.debug("size " + datas.size());

                    } else {
                        // An empty first page hides the count label. An empty page at any number
                        // turns load-more off until a refresh or a type-4 event turns it on again.
                        if (pageNumber==1){
                            datas.clear();
                            mBinding.textView.setVisibility(View.GONE);
                        }
                        myLawArticleListAdapter.notifyDataSetChanged();
                        mBinding.recyclerView.setLoadingMoreEnabled(false);

                    }

                }else if (pageNumber>1){
                    // The server reported failure, so the page is rolled back as in onError. The
                    // indicators and the dialog were already stopped above.
                    pageNumber--;
                }
            }
        });
    }

    @Override
    public void onitemclick(int position) {

        // position indexes datas directly, so it relies on the adapter being bound to this same
        // list.
        ArticleDetailActivity.openActivity(this,datas.get(position).getArticleId());

    }
}
