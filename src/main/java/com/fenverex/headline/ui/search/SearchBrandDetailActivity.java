/*
 * Shows a trademark's detail page: it reads an id from the launching intent, fetches the record
 * through HeadlineApi2, and flattens it into titled sections in contentData, which the content
 * list adapter renders. Alongside the sections it fills menuList with section names, which a side
 * drawer lists; tapping a name scrolls the content list and closes the drawer. The drawer opens
 * only after a successful load, tracked by canClick, and any failure switches to an empty view. A
 * BuyEvent of type 1 triggers a full reload, which clears and rebuilds both lists.
 */
package com.fenverex.headline.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.SearchBrandDetailVO;
import com.fenverex.headline.vo.SearchDetailItemVO;

import java.util.ArrayList;
import java.util.List;

import api.HeadlineApi2;

import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 智慧搜索商标详情界面
 */
public class SearchBrandDetailActivity extends BaseActivity {

    private int type = -1;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_common_detail_back)
    ImageView ivBack;
    @BindView(R.id.search_common_detail_title)
    TextView tvTitle;
    @BindView(R.id.search_common_detail_menu)
    ImageView ivMenu;
    @BindView(R.id.search_common_detail_content)
    RecyclerView rvContent;
    @BindView(R.id.search_common_detail_empty)
    LinearLayout llEmpty;
    @BindView(R.id.search_common_detail_nav)
    LinearLayout llNav;
    @BindView(R.id.search_common_detail_nav_list)
    RecyclerView rvMenu;

    private SearchCommonDetailAdapter adapter;
    private SearchDetailMenuAdapter menuAdapter;

    private HeadlineApi2 wisdomSearchApi;

    /**
     * Running sum of vertical scroll deltas since the screen opened, used to decide whether the
     * title is shown.
     */
    private int totalDy = 0;
    /**
     * Filled from the intent's "id" extra; when empty, initBrandData sends no request.
     */
    private String searchId = "";
    /**
     * True only between a successful load and the next failure; gates opening the section drawer.
     */
    private boolean canClick = false;

    /**
     * Section names in the order their sections are appended to contentData, since a menu tap
     * passes its index straight to rvContent.scrollToPosition.
     */
    private List<String> menuList = new ArrayList<>();
    /**
     * The same list instance is handed to the content adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<SearchDetailItemVO> contentData = new ArrayList<>();

    /**
     * Appends three fixed sections, then branches on the license info. If it is present and
     * isExpire() is true, a single type-2 item holding the authorization description follows, and
     * the menu gets 3 names for 4 content items. Otherwise three more sections are added, and the
     * menu and content both get 6 entries.
     */
    private void addBrandItem(SearchBrandDetailVO.BodyBean bodyBean) {
        SearchDetailItemVO basicSection = new SearchDetailItemVO();
        basicSection.setType(0);
        basicSection.setTitle("商标基本信息");
        List<SearchDetailItemVO.ChildItemVO> basicItems = new ArrayList<>();
        // The picture flag is set only for the trademark image row; every other row is plain text.
        basicItems.add(addChildItem("商标图片", bodyBean.getTrademarkPictureUrl(), true));
        basicItems.add(addChildItem("注册号/申请号", bodyBean.getRegisterNo(), false));
        basicItems.add(addChildItem("国际分类", bodyBean.getInterClassificationName(), false));
        basicItems.add(addChildItem("商标类型", bodyBean.getTrademarkTypeName(), false));
        basicItems.add(addChildItem("初审公告期号", bodyBean.getFirstAnnouncementNo(), false));
        basicItems.add(addChildItem("注册公告期号", bodyBean.getRegisterAnnouncementNo(), false));
        basicItems.add(addChildItem("专用期开始时间", bodyBean.getSpecialStartDate(), false));
        basicItems.add(addChildItem("专用有效期", bodyBean.getSpecialLimitedPeriod(), false));
        basicItems.add(addChildItem("商标设计说明", bodyBean.getTrademarkDesignDesc(), false));
        basicItems.add(addChildItem("商标名称", bodyBean.getTrademarkName(), false));
        basicItems.add(addChildItem("申请日期", bodyBean.getApplicationDate(), false));
        basicItems.add(addChildItem("商标状态", bodyBean.getTrademarkStatus(), false));
        basicItems.add(addChildItem("代理机构代码", bodyBean.getAgencyCode(), false));
        basicItems.add(addChildItem("初审公告日期", bodyBean.getFirstAnnouncementDate(), false));
        basicItems.add(addChildItem("注册公号日期", bodyBean.getRegisterAnnouncementDate(), false));
        basicItems.add(addChildItem("专用期结束时间", bodyBean.getSpecialEndDate(), false));
        basicSection.setData(basicItems);
        contentData.add(basicSection);

        SearchDetailItemVO internationalSection = new SearchDetailItemVO();
        internationalSection.setType(0);
        internationalSection.setTitle("国际基本信息");
        List<SearchDetailItemVO.ChildItemVO> internationalItems = new ArrayList<>();
        internationalItems.add(addChildItem("国际注册号", bodyBean.getInterRegisterNo(), false));
        internationalItems.add(addChildItem("国际注册日期", bodyBean.getInterRegisterDate(), false));
        internationalItems.add(addChildItem("国际通知日期", bodyBean.getInterNoticeDate(), false));
        internationalItems.add(addChildItem("国际申请语种", bodyBean.getInterApplicationLanguage(), false));
        internationalItems.add(addChildItem("国际申请类型", bodyBean.getInterApplicationType(), false));
        internationalSection.setData(internationalItems);
        contentData.add(internationalSection);

        SearchDetailItemVO registeredSection = new SearchDetailItemVO();
        registeredSection.setType(0);
        registeredSection.setTitle("注册商标基本信息");
        List<SearchDetailItemVO.ChildItemVO> registeredItems = new ArrayList<>();
        registeredItems.add(addChildItem("类似群", bodyBean.getServiceSimilitudeGroup(), false));
        registeredItems.add(addChildItem("商品序号", bodyBean.getServiceCommodityNo(), false));
        registeredItems.add(addChildItem("商品中文名称", bodyBean.getServiceCommodityChineseName(), false));
        registeredItems.add(addChildItem("商品状态", bodyBean.getServiceProductStatus(), false));
        registeredSection.setData(registeredItems);
        contentData.add(registeredSection);

        // A null license info takes the full-detail branch, the same as a non-expired one.
        if (bodyBean.getLicenseInfo() != null && bodyBean.getLicenseInfo().isExpire()) {
            menuList.add("商标基本信息");
            menuList.add("国际基本信息");
            menuList.add("注册商标基本信息");
            SearchDetailItemVO vo4 = new SearchDetailItemVO();
            vo4.setType(2);
            vo4.setTitle("");
            // The type-2 item carries free text in its content instead of child rows, and no menu
            // entry points to it.
            vo4.setContent(bodyBean.getLicenseInfo().getAuthorizationDescription());
            contentData.add(vo4);
        } else {
            menuList.add("商标基本信息");
            menuList.add("国际基本信息");
            menuList.add("注册商标基本信息");
            menuList.add("注册人信息");
            menuList.add("注册商标共有人信息");
            menuList.add("注册商标优先权信息");
            SearchDetailItemVO registrantSection = new SearchDetailItemVO();
            registrantSection.setType(0);
            registrantSection.setTitle("注册人信息");
            List<SearchDetailItemVO.ChildItemVO> registrantItems = new ArrayList<>();
            registrantItems.add(addChildItem("注册人中文名称", bodyBean.getRegistrantChineseName(), false));
            registrantItems.add(addChildItem("注册人英文名称", bodyBean.getRegistrantEnglishName(), false));
            registrantItems.add(addChildItem("注册人中文地址", bodyBean.getRegistrantChineseAddress(), false));
            registrantItems.add(addChildItem("注册人英文地址", bodyBean.getRegistrantEnglishAddress(), false));
            registrantSection.setData(registrantItems);
            contentData.add(registrantSection);

            SearchDetailItemVO coOwnerSection = new SearchDetailItemVO();
            coOwnerSection.setType(0);
            coOwnerSection.setTitle("注册商标共有人信息");
            List<SearchDetailItemVO.ChildItemVO> coOwnerItems = new ArrayList<>();
            coOwnerItems.add(addChildItem("共有人中文名称", bodyBean.getCoOwnerChineseName(), false));
            coOwnerItems.add(addChildItem("共有人英文名称", bodyBean.getCoOwnerEnglishName(), false));
            coOwnerItems.add(addChildItem("共有人中文地址", bodyBean.getCoOwnerChineseAddress(), false));
            coOwnerItems.add(addChildItem("共有人英文地址", bodyBean.getCoOwnerEnglishAddress(), false));

            coOwnerSection.setData(coOwnerItems);
            contentData.add(coOwnerSection);
            SearchDetailItemVO prioritySection = new SearchDetailItemVO();
            prioritySection.setType(0);
            prioritySection.setTitle("注册商标优先权信息");
            List<SearchDetailItemVO.ChildItemVO> priorityItems = new ArrayList<>();
            priorityItems.add(addChildItem("优先权编号", bodyBean.getPriorityNo(), false));
            priorityItems.add(addChildItem("优先权日期", bodyBean.getPriorityDate(), false));
            priorityItems.add(addChildItem("优先权种类", bodyBean.getPriorityType(), false));
            priorityItems.add(addChildItem("优先权商品", bodyBean.getPriorityArea(), false));
            priorityItems.add(addChildItem("优先权国家/地区", bodyBean.getPriorityArea(), false));
            priorityItems.add(addChildItem("商品状态", bodyBean.getServiceProductStatus(), false));
            prioritySection.setData(priorityItems);
            contentData.add(prioritySection);
        }
    }

    /**
     * Builds one label/value row; a null value is stored as is, so the adapter must cope with it.
     */
    private SearchDetailItemVO.ChildItemVO addChildItem(String name, String value, boolean isPicture) {
        SearchDetailItemVO.ChildItemVO item = new SearchDetailItemVO.ChildItemVO();
        item.setName(name);
        item.setValue(value);
        item.setPicture(isPicture);
        return item;
    }

    /**
     * Loads the record for searchId and rebuilds the page. Only a successful HTTP response with a
     * non-null body, success flag and inner body fills the lists; every other outcome, including a
     * network failure, shows the empty view.
     */
    private void initBrandData() {
        if (TextUtils.isEmpty(searchId)) {
            return;
        }
        requestEnqueue(wisdomSearchApi.getTrademarkDetail(searchId), new ResponseCallback<SearchBrandDetailVO>() {
            @Override
            public void onResponse(Call<SearchBrandDetailVO> call, Response<SearchBrandDetailVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        // Enables the menu before the lists are rebuilt; both happen synchronously
                        // in this callback.
                        canClick = true;
                        llEmpty.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                        // Clearing before addBrandItem keeps a reload triggered by BuyEvent from
                        // stacking a second copy of every section.
                        if (contentData != null && contentData.size() > 0) {
                            contentData.clear();
                        }
                        // the menu is rebuilt together with the content on every reload
                        menuList.clear();
                        String title = response.body().getBody().getTrademarkName();
                        if (!TextUtils.isEmpty(title)) {
                            // Strips font markup for the plain header, e.g. "<font>Ab</font>c"
                            // becomes "Abc"; a null or empty name becomes "".
                            if (title.contains("<font>") || title.contains("</font>")) {
                                title = title.replaceAll("<font>", "").replaceAll("</font>", "");
                            }
                        } else {
                            title = "";
                        }
                        tvTitle.setText(title);
                        addBrandItem(response.body().getBody());
                        // The adapter receives the cleaned title together with the rebuilt
                        // sections, and the full refresh redraws every row.
                        adapter.setData(title, contentData);
                        adapter.notifyDataSetChanged();
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showEmptyView();
            }

            // Nothing to do once the request ends; all view updates happen in onResponse and
            // onFailure.
            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Order matters: the API and intent extras are read first, both adapters are created next, and
     * the request goes out last, because its callback writes into adapter and contentData.
     */
    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        type = getIntent().getIntExtra("type", -1);
        searchId = getIntent().getStringExtra("id");
        ivBack.setOnClickListener(v -> finish());
        // The menu adapter is refreshed from menuList each time the drawer opens, so it always
        // shows the sections from the latest load.
        ivMenu.setOnClickListener(v -> {
            if (canClick) {
                drawerLayout.openDrawer(llNav);
                menuAdapter.setData(menuList);
                menuAdapter.notifyDataSetChanged();
            }
        });
        // The title shows once the list has been scrolled down. For example, dy=+40 gives totalDy
        // 40 and the title is visible; scrolling back with dy=-40 returns totalDy to 0 with a
        // negative dy, so it hides again.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (totalDy > 0 || dy > 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rvContent.setLayoutManager(manager1);
        // A tap on any content item opens ComboActivity; the tapped position is not used.
        adapter = new SearchCommonDetailAdapter(this, contentData, "", position -> ComboActivity.Companion.startActivity(this));
        rvContent.setAdapter(adapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rvMenu.setLayoutManager(manager2);
        // Jumps the content list to the tapped section's index, then closes the drawer if it is
        // still open.
        menuAdapter = new SearchDetailMenuAdapter(this, menuList, position -> {
            rvContent.scrollToPosition(position);
            if (drawerLayout.isDrawerOpen(llNav)) {
                drawerLayout.closeDrawer(llNav);
            }
        });
        rvMenu.setAdapter(menuAdapter);
        initBrandData();
    }

    /**
     * Resetting canClick here keeps the drawer closed while there is no data to navigate.
     */
    private void showEmptyView() {
        canClick = false;
        rvContent.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Launch helper; the "type" and "id" extras it sets are the ones initUI reads back.
     */
    public static void startActivity(Activity activity, int type, String id) {
        Intent intent = new Intent(activity, SearchBrandDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Only type 1 reloads the record; other BuyEvent types are ignored.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            initBrandData();
        }
    }

    /**
     * ButterKnife.bind must run before initUI, which uses the bound views straight away. The
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_common_detail);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Back first closes an open drawer and otherwise finishes the screen. Either way it returns
     * false without calling super for that key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(llNav)) {
                drawerLayout.closeDrawer(llNav);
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
        // Reports this screen's label each time it becomes visible.
        StringUtils.INSTANCE.setTdUserId(this, "商标详情界面");
    }
}
