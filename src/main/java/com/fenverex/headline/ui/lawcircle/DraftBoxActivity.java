/*
 * Shows a paged list of the user's saved drafts (cases and articles), lets the user open one for
 * editing, and in manage mode lets them select some or all drafts to delete. onCreate registers on
 * the event bus and calls initView. initView wires the adapter, load-more, the title-bar toggle
 * and the delete buttons, then requests page 1. getDrafBoxList fills the shared data list that the
 * adapter also reads, so each change to data is followed by notifyDataSetChanged. After a
 * successful delete the list is reloaded from page 1 and the title-bar click is replayed to toggle
 * manage mode; an ArticleMoreEvent of type 3 also reloads page 1.
 */
package com.fenverex.headline.ui.lawcircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ArticleMoreEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.DraftBoxListPageVO;
import com.fenverex.headline.vo.DraftBoxVO;
import com.fenverex.headline.vo.lawcirclevo.OcrInfoDTO;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import callback.ItemClickListener;

import app.databinding.DraftBoxBinding;

import network.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

import log.LogUtil;

/**
 * 草稿箱列表
 */

public class DraftBoxActivity extends BaseActivity {

    private DraftBoxBinding mBinding;

    private Context mContext;
    /**
     * Next page to request. onLoadMore increments it, a failed load-more takes it back, and a
     * page-1 response resets it to 1.
     */
    private int pageNumber = 1;

    /**
     * The same list instance is handed to DraftBoxAdapter, so the adapter renders whatever this
     * activity adds or clears; it is changed in place, never reassigned.
     */
    private List<DraftBoxVO> data;
    private DraftBoxAdapter draftBoxAdapter;
    /**
     * Manage-mode flag, flipped by the title-bar button and mirrored into the adapter, which shows
     * selection boxes only while it is true.
     */
    private boolean isEdit = false;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, DraftBoxActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_draft_box);
        mContext = this;
        // Registers with Otto so onUpdate receives ArticleMoreEvent; the matching unregister is in
        // onDestroy.
        BusProvider.getInstance().register(this);
        initView();
    }

    //初始化View
    private void initView() {
        data = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both pull gestures start off; load-more is turned on in getDrafBoxList only after a page
        // comes back full.
        mBinding.recyclerView.setLoadingMoreEnabled(false);
        mBinding.recyclerView.setPullRefreshEnabled(false);
        draftBoxAdapter = new DraftBoxAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int viewtype) {
                // position indexes the shared data list, and the row type picks the route: a case
                // draft needs its OCR details fetched first, while an article draft opens the
                // editor directly with its id.
                DraftBoxVO draftBoxVO = data.get(position);
                if (viewtype == DraftBoxAdapter.TYPE_CASE) {
                    getDateilData(draftBoxVO.getCurrentTypeId());
                } else if (viewtype == DraftBoxAdapter.TYPE_ARTICLE) {
                    EditArticleActivity.openActivity(DraftBoxActivity.this, draftBoxVO.getCurrentTypeId());
                }

            }
        });
        mBinding.recyclerView.setAdapter(draftBoxAdapter);

        mBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            // Pull refresh is disabled in initView, so this callback does nothing.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting; if the request fails, onError steps pageNumber back
                // so the next load-more retries the same page.
                pageNumber++;
                getDrafBoxList(pageNumber);

            }
        });

        mBinding.includeRefresh.titleNameText.setText("草稿箱");

        mBinding.includeRefresh.rightButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text names the action the next tap will take, and emptyLayout is
                // visible only while manage mode is on.
                isEdit = !isEdit;
                draftBoxAdapter.setEditStatus(isEdit);
                if (!isEdit) {
                    mBinding.includeRefresh.buttonText.setText("管理");
                    mBinding.emptyLayout.setVisibility(View.GONE);
                } else {
                    mBinding.includeRefresh.buttonText.setText("完成");
                    mBinding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.includeRefresh.buttonText.setText("管理");
        mBinding.includeRefresh.buttonText.setVisibility(View.VISIBLE);
        mBinding.includeRefresh.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvTitle acts as delete-all: it first marks every row selected so the user sees
                // what will go, then asks for confirmation. Cancel clears all selections again;
                // confirm calls deleteDraftBoxAll, which sends no ids.
                if (data.size() == 0) {
                    showToast("暂无草稿");
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    DraftBoxVO draftBoxVO = data.get(i);
                    draftBoxVO.setSelect(true);//全选
                }
                draftBoxAdapter.notifyDataSetChanged();
                new NormalTipsShowDialog(mContext, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        //删除全部
                        deleteDraftBoxAll();
                    }
                }, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        for (int i = 0; i < data.size(); i++) {
                            DraftBoxVO draftBoxVO = data.get(i);
                            draftBoxVO.setSelect(false);//取消全选
                        }
                        draftBoxAdapter.notifyDataSetChanged();
                    }
                }, "确认删除全部草稿吗？", "删除", false).show();

            }
        });

        mBinding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.size() == 0) {
                    showToast("请选择要删除的内容");
                    return;
                }
                // Collects the rows whose select flag was set through the adapter's checkbox;
                // with, for example, 3 of 10 rows checked, the dialog asks about 3 drafts and only
                // those 3 are sent.
                List<DraftBoxVO> selectDraftVO = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    DraftBoxVO draftBoxVO = data.get(i);
                    if (draftBoxVO.isSelect()) {
                        selectDraftVO.add(data.get(i));
                    }
                }
                if (selectDraftVO.size() > 0) {
                    new NormalTipsShowDialog(mContext, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            //删除部分
                            deleteDraftBox(selectDraftVO);
                        }
                    }, "确认删除" + selectDraftVO.size() + "条草稿吗？", "删除").show();

                } else {
                    showToast("请选择要删除的内容");
                }
            }
        });
        // Initial load; a page-1 response also clears any existing rows in onNext.
        getDrafBoxList(1);
    }

    //获取草稿箱列表
    private void getDrafBoxList(int pageNo) {
        // The body is JSON such as {"pageNo":2,"pageSize":10}; the page size must match the 10
        // used for the full-page check in onNext.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("pageNo", pageNo);
        parameterMap.put("pageSize", 10);
        String json = new Gson().toJson(parameterMap);

        // The progress dialog is dismissed in whichever of onCompleted or onError ends the call.
        dialog.show();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.getService().listDrafts(body).subscribe(new Subscriber<BaseResultVo<DraftBoxListPageVO>>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
                if (mBinding.recyclerView != null) {
                    // Ends the XRecyclerView footer spinner after each request; onError does the
                    // same on failure.
                    mBinding.recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.error("error " + e.getMessage());
                // Only load-more requests roll back: a failed request for page 3 sets pageNumber
                // back to 2. A failed page 1 leaves the list and counter as they were.
                if (pageNo > 1) {
                    pageNumber = pageNo - 1;
                }
                dialog.dismiss();
                if (mBinding.recyclerView != null) {
                    mBinding.recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onNext(BaseResultVo<DraftBoxListPageVO> baseParentArrayVo) {
                // A page-1 response replaces the list, so reloads after a delete or an event do
                // not duplicate rows.
                if (pageNo == 1) {
                    pageNumber = 1;
                    data.clear();
                }
                List<DraftBoxVO> datasBeans = baseParentArrayVo.getObj().getDatas();
                if (datasBeans != null && datasBeans.size() > 0) {
                    data.addAll(datasBeans);
                    LogUtil.info("TestVO datasiz" + data.size());

                    // A short page means no more pages: 7 items turns load-more off, while exactly
                    // 10 keeps it on. An empty page leaves the flag as it was.
                    if (datasBeans.size() < 10) {
                        mBinding.recyclerView.setLoadingMoreEnabled(false);
                    } else {
                        mBinding.recyclerView.setLoadingMoreEnabled(true);
                    }
                }
                // Notifies even when nothing was added, so a cleared page-1 list shows as empty.
                draftBoxAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches OCR info for a case draft by its id and opens EditLawCaseInfoActivity with it; any
     * nonzero code shows the server message instead.
     */
    private void getDateilData(String caseId) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("caseId", caseId);

        dialog.show();
        ApiClient.getService().getCaseOcrInfo(NewsRequestHelper.toJsonBody(parameterMap)).subscribe(new Subscriber<BaseResultVo<OcrInfoDTO>>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                showToast(e.getMessage());

                LogUtil.info("Throwable" + e.getMessage());
            }

            @Override
            public void onNext(BaseResultVo<OcrInfoDTO> baseResultVo) {
                LogUtil.info("isSuccess = " + baseResultVo.isSuccess());

                OcrInfoDTO ocrInfoDTO = baseResultVo.getObj();
                // Success is judged by code 0; isSuccess is only logged.
                if (baseResultVo.getCode() == 0) {
                    EditLawCaseInfoActivity.openActivity(DraftBoxActivity.this, ocrInfoDTO);
                } else {
                    showToast(baseResultVo.getMsg());
                }

            }
        });
    }


    /**
     * 删除选中的草稿
     *
     * @param selectDraftBoxVO 选中的草稿
     */
    private void deleteDraftBox(List<DraftBoxVO> selectDraftBoxVO) {

        // Builds {"draftBoxVO":[{"currentTypeId":…,"type":…},…]} with one entry per selected
        // draft, where type is the draft's currentType string.
        Map<String, Object> parameterMap = new HashMap<>();
        List<Map<String, String>> draftBoxQuery = new ArrayList<>();
        for (int i = 0; i < selectDraftBoxVO.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("currentTypeId", selectDraftBoxVO.get(i).getCurrentTypeId());
            map.put("type", selectDraftBoxVO.get(i).getCurrentType());
            draftBoxQuery.add(map);
        }
        parameterMap.put("draftBoxVO", draftBoxQuery);
        String json = new Gson().toJson(parameterMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.getService().deleteDraft(body).subscribe(new Subscriber<BaseResultVo<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.error("Throwable " + e.getMessage());
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResultVo<String> baseResultVo) {
                LogUtil.error("msg " + baseResultVo.getObj());

                // On code 0 the list is reloaded from page 1 and the title-bar click is replayed
                // to toggle manage mode and the adapter's checkboxes back; any other code changes
                // nothing on screen.
                if (baseResultVo.getCode() == 0) {
                    getDrafBoxList(1);
                    mBinding.includeRefresh.rightButtonLayout.callOnClick();
                }
            }
        });
    }


    /**
     * 删除全部草稿
     */
    private void deleteDraftBoxAll() {

        // Deletes every draft on the server without a body; a code-0 reply is handled the same way
        // as in deleteDraftBox.
        ApiClient.getService().deleteAllDrafts().subscribe(new Subscriber<BaseResultVo<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.error("Throwable " + e.getMessage());
                showToast(e.getMessage());
                // On failure the rows that the delete-all button marked are unselected again, so
                // the list does not stay fully checked.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                draftBoxAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(BaseResultVo<String> baseResultVo) {
                LogUtil.error("msg " + baseResultVo.getObj());

                if (baseResultVo.getCode() == 0) {
                    getDrafBoxList(1);
                    mBinding.includeRefresh.rightButtonLayout.callOnClick();
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops this activity once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onUpdate(ArticleMoreEvent event) {
        // Type 3 requests a fresh first page of drafts; other types are ignored here.
        if (event.type == 3) {//刷新草稿箱列表
            getDrafBoxList(1);
        }
    }
}
