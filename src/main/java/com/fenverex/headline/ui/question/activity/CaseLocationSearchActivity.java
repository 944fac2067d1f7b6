/*
 * Lets the user type a fragment, shows matching suggestions from the server and hands the picked
 * entry back over the event bus before closing. The launch string picks which of three lookups
 * runs: cause, area or trial procedure. All three append to the same searchData list shown by one
 * adapter. Each text change empties the list and restarts at page 1, and scrolling to the end
 * fetches the next page. The shared page counter is raised before a load-more request and stepped
 * back when that request fails.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 案由搜索/地域搜索
 *
 */

public class CaseLocationSearchActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.case_location_search_back) RelativeLayout backView;
    @BindView(R.id.case_location_search_title) TextView titleView;
    @BindView(R.id.case_location_search_edit) EditText editView;
    @BindView(R.id.case_location_search_delete) ImageView deleteView;
    @BindView(R.id.case_location_search_list) XRecyclerView listView;

    /**
     * Created in initUI; all three lookups send their requests through it.
     */
    private HeadlineApi2 wisdomSearchApi;
    private WisdomSearchListAdapter searchListAdapter;
    /**
     * Backing list of the adapter, shared by all three lookups; each page's results are appended
     * to it, and it is emptied on every text change and on the clear button.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * 1-based page sent as pageNo; raised by load-more, reset to 1 on each new non-blank text,
     * lowered when a later page fails, never below 1.
     */
    private int page = 1;
    /**
     * The launch parameter, never null after initUI. It is shown as the title and compared with
     * three fixed values to choose the lookup; any other value shows the screen but runs no
     * lookup.
     */
    private String name;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must exist before ButterKnife.bind looks up views in it, and binding
        // must come before initUI, which uses those views.
        setContentView(R.layout.activity_case_location_search);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override protected void onDestroy() {
        // Undoes the bus registration made in onCreate.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        // A missing or empty extra becomes an empty string, so the equals checks and setText below
        // never see null.
        name = getIntent().getStringExtra("PARAM_DATA");
        if (!TextUtils.isEmpty(name)) {
            titleView.setText(name);
        } else {
            name = "";
            titleView.setText("");
        }

        //返回事件
        this.backView.setOnClickListener(v -> finish());

        //清除输入框
        deleteView.setOnClickListener(v -> {
            // Setting empty text also fires afterTextChanged below, which clears the list again
            // and hides this button.
            editView.setText("");
            if (this.searchData.size() > 0) {
                this.searchData.clear();
            }
            searchListAdapter.notifyDataSetChanged();
        });

        //监听键盘改变
        editView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable editable) {
                //清空原数据
                if (searchData.size() > 0) {
                    searchData.clear();
                }
                searchListAdapter.notifyDataSetChanged();
                // Text that is empty after trim, such as three spaces, only hides the clear button
                // and sends no request.
                if (editView.getText().toString().trim().length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                    page = 1;
                    // The title picks the lookup; a title matching none of the three leaves the
                    // list empty.
                    if ("\u6848\u7531".equals(name)) {//案由搜索
                        getSearchCaseData(editView.getText().toString().trim());
                    } else if ("\u5730\u57df".equals(name)) {//地域搜索
                        getSearchAreaData(editView.getText().toString().trim());
                    } else if ("\u5ba1\u7406\u7a0b\u5e8f".equals(name)) {//审理程序搜索
                        getSearchProgramData(editView.getText().toString().trim());
                    }
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }
        });

        //监听键盘搜索
        editView.setOnEditorActionListener((textView, i, keyEvent) -> {
            InputMethodManager imm = (InputMethodManager) editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
            }
            // Returning false keeps the editor's default action handling. The text watcher already
            // runs the search, so this key only hides the keyboard.
            return false;
        });

        XRecycleViewSetHeadAnimUtil.editAnim(listView, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.listView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages.
        this.listView.setPullRefreshEnabled(false);
        this.listView.setLoadingMoreEnabled(true);
        // A tap strips any <font> and </font> markers from the item's name and returns it with the
        // item's id. For example, "<font>Bei</font>jing" becomes "Beijing".
        searchListAdapter = new WisdomSearchListAdapter(this, searchData, (position, view, params) -> searchDataResult(searchData.get(position).getName().replaceAll("<font>", "").replaceAll("</font>", ""),searchData.get(position).getId()));
        this.listView.setAdapter(this.searchListAdapter);
        this.listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
            }

            @Override public void onLoadMore() {
                // Raised before the request so that pageNo asks for the next page; the callbacks
                // lower it again if that page fails, so the next load-more retries it.
                page = page + 1;
                //案由
                if ("\u6848\u7531".equals(name)) {//案由搜索
                    getSearchCaseData(editView.getText().toString().trim());
                } else if ("\u5730\u57df".equals(name)) {//地域搜索
                    getSearchAreaData(editView.getText().toString().trim());
                } else if ("\u5ba1\u7406\u7a0b\u5e8f".equals(name)) {//审理程序搜索
                    getSearchProgramData(editView.getText().toString().trim());
                }
            }
        });
        // Focuses the field and asks for the keyboard as soon as the screen opens.
        showSoftInputFromWindow(this, editView);
    }

    /**
     * 搜索结果返回并关闭页面
     */
    private void searchDataResult(String name, String id) {
        // The event carries the picked id and name with type 2 and both flags set. Any bus
        // subscriber receives it, and this screen closes right after posting.
        CommonItemCheckVO commonItemCheckVO = new CommonItemCheckVO();
        commonItemCheckVO.setId(id);
        commonItemCheckVO.setType(2);
        commonItemCheckVO.setName(name);
        commonItemCheckVO.setCheck(true);
        commonItemCheckVO.setDel(true);
        BusProvider.getInstance().post(commonItemCheckVO);
        finish();
    }

    /**
     * 自动弹起键盘
     */
    private void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The always-visible soft input state makes the window show the keyboard when the focused
        // field gets focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 案由搜索回调
     */
    private void getSearchCaseData(String wildcardCause) {
        // The base search map from PageUtils is extended with the typed fragment and current page,
        // then sent as a JSON body.
        Map<String, Object> paramMap = PageUtils.getBaseSearchMap();
        paramMap.put("wildcardCause", wildcardCause);
        paramMap.put("pageNo", page);
        Call<CaseFilterCauseVO> searchCaseCall = wisdomSearchApi.queryCauseFilter(NewsRequestHelper.toJsonBody(paramMap));
        requestEnqueue(searchCaseCall, new ResponseCallback<CaseFilterCauseVO>() {
            @Override public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                // Results are appended, so page 2 follows page 1 in the same list. A successful
                // reply with no items leaves page as it is. An unsuccessful or bodyless reply on
                // page 2 or later steps page back. On page 1 there is nothing to step back to.
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getBody() != null
                        && response.body().getBody().getCause() != null
                        && response.body().getBody().getCause().size() > 0) {
                    searchData.addAll(response.body().getBody().getCause());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && page > 1) {
                    page = page - 1;
                }
            }

            // A failure only steps the page back, so the next load-more asks for it again; onFinal
            // still ends the load-more spinner.
            @Override public void onFailure(Call call, Throwable t) {
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override public void onFinal() {
                // The null check skips the call if the listView field has already been cleared
                // when the reply arrives.
                if (listView != null) {
                    listView.loadMoreComplete();
                }
            }
        }, false);
    }

    /**
     * 地域搜索回调
     */
    private void getSearchAreaData(String wildcardArea) {
        // Same flow as the cause lookup, but the fragment goes as wildcardArea to suggestCaseArea
        // and the area list is read.
        Map<String, Object> paramMap = PageUtils.getBaseSearchMap();
        paramMap.put("wildcardArea", wildcardArea);
        paramMap.put("pageNo", page);
        Call<CaseFilterAreaVO> searchAreaCall = wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(paramMap));
        requestEnqueue(searchAreaCall, new ResponseCallback<CaseFilterAreaVO>() {
            @Override public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null
                        && response.body().getBody().getArea() != null
                        && response.body().getBody().getArea().size() > 0) {
                    // Same append rule as the cause lookup: an empty area list keeps page, and a
                    // failed or bodyless later page steps it back.
                    searchData.addAll(response.body().getBody().getArea());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && page > 1) {
                    page = page - 1;
                }
            }

            // Same rule as the cause lookup: the page counter steps back unless it is already 1.
            @Override public void onFailure(Call call, Throwable t) {
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override public void onFinal() {
                if (listView != null) {
                    listView.loadMoreComplete();
                }
            }
        }, false);
    }

    /**
     * 审理程序接口回调
     */
    private void getSearchProgramData(String wildcardTrialTypeName) {
        // Same flow again, with the fragment sent as wildcardTrialTypeName to suggestTrialName and
        // the trialTypeName list read.
        Map<String, Object> paramMap = PageUtils.getBaseSearchMap();
        paramMap.put("wildcardTrialTypeName", wildcardTrialTypeName);
        paramMap.put("pageNo", page);
        Call<CaseFilterTrialVO> searchProgramCall = wisdomSearchApi.suggestTrialName(NewsRequestHelper.toJsonBody(paramMap));
        requestEnqueue(searchProgramCall, new ResponseCallback<CaseFilterTrialVO>() {
            @Override public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getBody() != null
                        && response.body().getBody().getTrialTypeName() != null
                        && response.body().getBody().getTrialTypeName().size() > 0) {
                    searchData.addAll(response.body().getBody().getTrialTypeName());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && page > 1) {
                    page = page - 1;
                }
            }

            @Override public void onFailure(Call call, Throwable t) {
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override public void onFinal() {
                if (listView != null) {
                    listView.loadMoreComplete();
                }
            }
        }, false);
    }

    /**
     * 起始页
     */
    public static void startActivity(Activity activity, String param) {
        // The param goes in as PARAM_DATA, which initUI reads as both the title and the lookup
        // selector.
        Intent intent = new Intent(activity, CaseLocationSearchActivity.class);
        intent.putExtra("PARAM_DATA", param);
        activity.startActivity(intent);
    }
}
