package com.fenverex.headline.ui.wisdomsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DBOperatorUtil;
import com.fenverex.headline.util.MyDBUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseListParamVO;
import com.fenverex.headline.vo.LawSearchInfoVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainWisdomSearchResultActivity extends BaseActivity {

    public String relatedLawsArticles;
    public String referLevelTypes;
    public String searchKey;

    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;

    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    private WisdomSearchListAdapter searchListAdapter;
    private MyDBUtil myDBUtil;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private PopupWindow mMenuPop;
    private ViewHolderPopWin viewHolderPopWin;
    private int typeKey;
    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    private String searchTabName = "title";
    static class ViewHolderPopWin {

        @BindView(R.id.titleNameText)
        TextView titleNameText;
        @BindView(R.id.backBtn)
        ImageView backBtn;

        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;
        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;


        ViewHolderPopWin(View view) {
            //绑定视图
            ButterKnife.bind(this, view);
        }
    }


    /**
     * typeKey is stored under "selectKey", not "typeKey". Whatever reads the intent must use that
     * key.
     */
    public static void startActivity(Activity from, String searchKey, int typeKey, String tabName, String relatedLawsArticles, String legalName, String referLevelTypes, String searchType) {
        Intent intent = new Intent(from, MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", typeKey);
        intent.putExtra("tabName", tabName);
        intent.putExtra("searchType", searchType);
        intent.putExtra("relatedLawsArticles", relatedLawsArticles);
        intent.putExtra("lawsName", legalName);
        intent.putExtra("referLevelTypes", referLevelTypes);
        from.startActivity(intent);
    }

    /**
     * Builds the case query from the current state. Each list is set only when it has entries, so
     * filters not in use stay unset rather than empty.
     */
    public CaseListParamVO getCaseConditionParam() {

        CaseListParamVO caseListParamVO = new CaseListParamVO();

        if (!TextUtils.isEmpty(searchKey)) {
            List<String> listKeyword = new ArrayList<>();
            listKeyword.add(searchKey);
            caseListParamVO.setKeywords(listKeyword);


            // The same keyword is also sent as a field search on searchTabName ("title" unless
            // changed), marked as the last entry.
            List<LawSearchInfoVO> listKeywordInfo = new ArrayList<>();
            LawSearchInfoVO infoVO = new LawSearchInfoVO();
            infoVO.setFieldName(searchTabName);
            infoVO.setKeyword(searchKey);
            infoVO.setLast(true);
            listKeywordInfo.add(infoVO);
            caseListParamVO.setKeywordInfos(listKeywordInfo);

        }
        //判空以及对象是否为空
        if (wisdomSearchResultFilterCaseBean != null) {
            // Holds 0 to 2 entries in start, end order. With only one date set it has a single
            // entry.
            List<String> caseYearArr = new ArrayList<>();
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()))
                caseYearArr.add(wisdomSearchResultFilterCaseBean.getStartDate());
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate()))
                caseYearArr.add(wisdomSearchResultFilterCaseBean.getEndDate());
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()) || !TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate()))
                caseListParamVO.setCaseYearArr(caseYearArr);
            List<String> causeIdArr = getListIds(wisdomSearchResultFilterCaseBean.getReasonList(), false);

            if (causeIdArr.size() > 0)
                caseListParamVO.setCauseIdArr(causeIdArr);

            List<String> courtLevelArr = getListIds(wisdomSearchResultFilterCaseBean.getCourtLevelList(), false);

            if (courtLevelArr.size() > 0)
                caseListParamVO.setCourtLevelArr(courtLevelArr);


            List<String> documentTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getDocumentTypeList(), true);
            if (documentTypeArr.size() > 0)
                caseListParamVO.setDocumentTypeArr(documentTypeArr);


            List<String> publishTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getReferLevels(), true);
            if (publishTypeArr.size() > 0)
                caseListParamVO.setPublishTypeArr(publishTypeArr);

            List<String> courtIdArr = getListIds(wisdomSearchResultFilterCaseBean.getAreaList(), true);

            if (courtIdArr.size() > 0)
                caseListParamVO.setCourtIdArr(courtIdArr);
            List<String> trialTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getTrialLevelList(), true);


            if (trialTypeArr.size() > 0)
                caseListParamVO.setTrialTypeArr(trialTypeArr);
        }
        // A single value is wrapped in a one-element list, as the request expects lists.
        if (!TextUtils.isEmpty(relatedLawsArticles)) {
            List<String> articles = new ArrayList<>();
            articles.add(relatedLawsArticles);
            caseListParamVO.setRelatedLawsArticles(articles);
        }
        if (!TextUtils.isEmpty(referLevelTypes)) {
            List<String> elabs = new ArrayList<>();
            elabs.add(referLevelTypes);
            caseListParamVO.setReferLevelTypes(elabs);
        }

        return caseListParamVO;
    }

    /**
     * The adapter is built on this same list, so it is cleared in place and never replaced. A new
     * list would leave the adapter drawing the old one.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    private int searchPageNumber = 1;//默认加载数据对应页数


    /**
     * Opens the right-side picker for a filter of kind type, 0 to 9. Types 0 and 4 pick the
     * publisher, 1, 3, 5 and 7 a region, 2 and 6 a cause, 8 and 9 the trial procedure. Any other
     * value shows no title and never searches.
     */
    protected void initPopuptWindow(final int type) {
        searchData.clear();
        // Every open starts again from page 1 with an empty result list.
        searchPageNumber = 1;
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        int width = navView.getLayoutParams().width;
        // Types 4, 5, 6, 7 and 9 cover the full screen width. The others take the width of the
        // navigation panel.
        if (type == 4 || type == 5 || type == 6 ||type == 7||type == 9) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();
        }
        mMenuPop = new PopupWindow(popupWindowView, width, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A non-null background lets the popup close on outside touches and back on older platform
        // versions.
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the search box can take keyboard input.
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);

        mMenuPop.setOnDismissListener(() -> onPopupDismissed());
        // A new holder is made on each open. The callbacks read this field, so they always act on
        // the most recently opened popup.
        viewHolderPopWin = new ViewHolderPopWin(popupWindowView);
        if (type == 0) {
            viewHolderPopWin.titleNameText.setText("发文机关");
        } else if (type == 1) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 2) {
            viewHolderPopWin.titleNameText.setText("案由");
        } else if (type == 3) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 4) {
            viewHolderPopWin.titleNameText.setText("发文机关");
        } else if (type == 5) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 6) {
            viewHolderPopWin.titleNameText.setText("案由");
        } else if (type == 7) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 8) {
            viewHolderPopWin.titleNameText.setText("审理程序");
        } else if (type == 9) {
            viewHolderPopWin.titleNameText.setText("审理程序");
        }
        // This watcher reads searchListAdapter, which is assigned further down. Text changes only
        // arrive after this method has returned.
        viewHolderPopWin.tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolderPopWin.tvSearchMain.length() != 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    searchData.clear();
                    searchListAdapter.notifyDataSetChanged();
                    if (type == 0) {
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 1) {
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 2) {
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 3) {
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 4) {
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 5) {
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 6) {
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 7) {
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 8) {
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 9) {
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    }
                } else {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                    searchData.clear();
                    searchListAdapter.notifyDataSetChanged();
                }

            }
        });
        viewHolderPopWin.tvSearchMain.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(type, v, actionId, event));
        viewHolderPopWin.ivDeleteInput.setOnClickListener(v -> onDeleteInputClick(v));
        //上拉加载数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        // Only load-more is used; pull-to-refresh stays off.
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        searchListAdapter = new WisdomSearchListAdapter(this, searchData,
                (itemType, position, searchKey) -> onSearchItemClick(type, itemType, position, searchKey));
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);


        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the first load-more asks for page 2.
                // Every text change uses the same counter.
                searchPageNumber++;
                if (type == 0) {
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 1) {
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 2) {
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 3) {
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 4) {
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 5) {
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 6) {
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 7) {
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 8) {
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 9) {
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                }
            }
        });

        viewHolderPopWin.backBtn.setOnClickListener(v -> onBackClick(v));

        viewHolderPopWin.tvSearchMain.requestFocus();
        // Focus is taken at once, but the keyboard waits 150 ms so the popup window is attached
        // before input is shown.
        llMainShow.postDelayed(() -> showSearchKeyboard(), 150);

    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 events count. The fragment is refreshed only if it already exists.
        if (event.getType() == 1) {
            MyApplication.isContactsGranted = true;
            if (wisdomSearchResultCaseFragment != null)
                wisdomSearchResultCaseFragment.refreshListData();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main_wisdom_search_result);
        // Two buses are used: onFilterOnclick listens on the Otto bus and onBuyEvent on greenrobot
        // EventBus. Both are unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Views must be bound before initUI uses them.
        ButterKnife.bind(this);
        myDBUtil = new MyDBUtil(this);
        initUI();
        //删除数据
        DBOperatorUtil.deleteTableData(myDBUtil);
        loadCaseFilterData(true);
        loadLawFilterData(true);

        // Tab 0 is the default, so only other values switch tabs.
        if (typeKey != 0)
            changeTab(typeKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    // ------------------------------------事件监听------------------------------------

    @com.squareup.otto.Subscribe
    public void onFilterOnclick(FilterOnclickEvent filterOnclickEvent) {
        // "1" fills the case filter and "2" the law filter. The drawer opens for any type, even
        // one that fills nothing.
        if (TextUtils.equals("1", filterOnclickEvent.type)) {
            setSlideCaseData();
            initCaseFilter();
        } else if (TextUtils.equals("2", filterOnclickEvent.type)) {
            setSlideLawData();
            initLawFilter();
        }
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open right drawer first and finishes only when the drawer is already
        // closed. super is skipped in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭抽屉
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                finish();
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "法搜搜索结果界面");
    }
}
