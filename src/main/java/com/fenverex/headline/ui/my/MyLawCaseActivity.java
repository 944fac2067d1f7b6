/*
 * Lists the user's law cases ten per page in one of two modes chosen by the TYPE extra. In normal
 * mode a tap opens the case detail. In result mode a tap copies the case into a LawCaseDetailBean,
 * returns it under ACTIVITY_MYLAWCASE_CASE with RESULT_OK, and finishes. Paging only moves
 * forward: onCreate loads page 1, load-more increments pageNumber and appends, failures roll the
 * page back, and a page with fewer than ten items turns load-more off.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;
import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;
import com.fenverex.headline.vo.lawcirclevo.LawCaseListPage;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import callback.OnItemClickListener;

import app.databinding.MyLawCaseBinding;

import log.LogUtil;

import network.ApiClient;

import rx.Subscriber;

public class MyLawCaseActivity extends BaseActivity implements OnItemClickListener {
    private MyLawCaseBinding mBinding;
    /**
     * Shared with the adapter and only ever appended to, so rows accumulate across pages.
     */
    private List<CaseDetailVO.CaseDetailDTO> datas;
    private int pageNumber = 1;
    private MyLawCaseListAdapter myLawCaseListAdapter;
    private int startType = 1;
    /**
     * Mode read from the intent in onCreate. If the extra is missing, it falls back to
     * TYPE_NORMAL.
     */
    private int type;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_RESULT = 2;

    /**
     * Normal-mode launch, with no result requested from this screen.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, MyLawCaseActivity.class);
        intent.putExtra("TYPE", TYPE_NORMAL);
        activity.startActivity(intent);
    }

    /**
     * Result-mode launch. The caller receives the chosen case in its activity result under
     * requestCode.
     */
    public static void openActivityResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyLawCaseActivity.class);
        intent.putExtra("TYPE", TYPE_RESULT);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_law_case);
        // datas has to exist before initView, because the adapter is built over this list.
        datas = new ArrayList<>();
        type = this.getIntent().getIntExtra("TYPE", TYPE_NORMAL);
        initView();
        getLawCaseList();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvCaseList.setLayoutManager(layoutManager);
        myLawCaseListAdapter = new MyLawCaseListAdapter(this, datas, this);
        mBinding.rvCaseList.setAdapter(myLawCaseListAdapter);
        XRecycleViewSetHeadAnimUtil.editAnim(mBinding.rvCaseList, MyLawCaseActivity.this);
        mBinding.rvCaseList.setLoadingMoreEnabled(true);
        // Pull refresh is switched off and the onRefresh handler below is empty, so the list is
        // only extended and never reloaded.
        mBinding.rvCaseList.setPullRefreshEnabled(false);
        mBinding.rvCaseList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. The callbacks roll it back if the page fails.
                pageNumber++;
                getLawCaseList();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void getLawCaseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNumber);
        map.put("pageSize", 10);
        ApiClient.getApiService().getLawCases(NewsRequestHelper.toJsonBody(map)).subscribe(new Subscriber<BaseResultVo<LawCaseListPage>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.debug("onNext" + e.getMessage());
                // A failure on page 1 leaves pageNumber at 1, so it never goes below the first
                // page.
                if (pageNumber > 1) pageNumber--;
                mBinding.rvCaseList.loadMoreComplete();
            }

            @Override
            public void onNext(BaseResultVo<LawCaseListPage> baseResultVo) {
                LogUtil.debug("onNext" + baseResultVo.isSuccess());
                mBinding.rvCaseList.loadMoreComplete();
                if (baseResultVo.isSuccess()) {
                    LawCaseListPage lawCaseListPage = baseResultVo.getObj();
                    // A null page object or null data leave the list and the label unchanged. The
                    // footer has already been stopped above.
                    if (lawCaseListPage != null) {
                        if (lawCaseListPage.getData() != null) {
                            // Always appends. The first page lands in the empty list created in
                            // onCreate.
                            datas.addAll(lawCaseListPage.getData());
                            myLawCaseListAdapter.notifyDataSetChanged();

                            mBinding.tvCaseNum.setText("共上传" + lawCaseListPage.getEntityCount() + "篇案例");
                            // A short page is treated as the last one. For example, 25 cases
                            // arrive as pages of 10, 10 and 5, and the page of 5 turns load-more
                            // off. When the total is an exact multiple of ten, it takes one
                            // further request returning an empty list to turn it off.
                            if (lawCaseListPage.getData().size() < 10) {
                                mBinding.rvCaseList.setLoadingMoreEnabled(false);
                            }
                        }
                    }
                } else if (pageNumber > 1) {
                    // The server reported failure, so the page is rolled back as in onError.
                    pageNumber--;
                }
            }
        });
    }

    @Override
    public void onitemclick(int position) {

        CaseDetailVO.CaseDetailDTO caseDetailDTO = datas.get(position);
        // Any TYPE value other than TYPE_NORMAL takes the result path.
        if (type == TYPE_NORMAL) {
            LawCircleCaseDetailActivity.openActivity(this, caseDetailDTO.getCaseId());
        } else {
            Intent intent = new Intent();
            // A new bean is filled field by field from the DTO, so only these seven fields reach
            // the caller.
            LawCaseDetailBean lawCaseDetailBean = new LawCaseDetailBean();
            lawCaseDetailBean.setCaseId(caseDetailDTO.getCaseId());
            lawCaseDetailBean.setDicussNum(caseDetailDTO.getDicussNum());
            lawCaseDetailBean.setFavoritesNum(caseDetailDTO.getFavoritesNum());
            lawCaseDetailBean.setLikeNum(caseDetailDTO.getLikeNum());
            lawCaseDetailBean.setPublishTime(caseDetailDTO.getPublishTime());
            lawCaseDetailBean.setTitle(caseDetailDTO.getTitle());
            lawCaseDetailBean.setReadNum(caseDetailDTO.getReadNum());
            intent.putExtra("ACTIVITY_MYLAWCASE_CASE", lawCaseDetailBean);
            // The result is set before finish so that it is delivered to the launching activity.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
