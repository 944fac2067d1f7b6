/*
 * Displays one patent's details, fetched by the id extra, as a list of sections plus a drawer menu
 * that jumps between them. initUI wires the views and both adapters, then calls initPatentData.
 * Its response callback rebuilds the shared contentData and menuList through addPatentItem and
 * refreshes the content adapter. menuList reaches the menu adapter only when the drawer is opened,
 * and canClick gates that button. The EventBus registration lets a BuyEvent of type 1 trigger a
 * fresh load.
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
import com.fenverex.headline.vo.SearchDetailItemVO;
import com.fenverex.headline.vo.SearchPatentDetailVO;

import java.util.ArrayList;
import java.util.List;

import api.HeadlineApi2;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class SearchPatentDetailActivity extends BaseActivity {

    @BindView(R.id.search_common_detail_back)
    ImageView ivBack;
    @BindView(R.id.search_common_detail_title)
    TextView tvTitle;
    @BindView(R.id.search_common_detail_menu)
    ImageView ivMenu;
    @BindView(R.id.search_common_detail_content)
    RecyclerView rvContent;
    @BindView(R.id.search_common_detail_nav)
    LinearLayout llNav;
    @BindView(R.id.search_common_detail_nav_list)
    RecyclerView rvMenu;
    @BindView(R.id.search_common_detail_empty)
    LinearLayout llEmpty;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    private SearchCommonDetailAdapter adapter;
    private SearchDetailMenuAdapter menuAdapter;
    private int type = -1;
    /**
     * This is the running sum of vertical offsets from the content list's scroll listener, and it
     * decides whether the title shows.
     */
    private int totalDy = 0;
    /**
     * The value comes from the "id" extra; when it is empty, initPatentData sends no request.
     */
    private String searchId = "";

    /**
     * These are section titles for the drawer, in the same order as contentData, so a menu
     * position can be used as a content position.
     */
    private List<String> menuList = new ArrayList<>();
    private List<SearchDetailItemVO> contentData = new ArrayList<>();
    /**
     * It becomes true only after a load yields a body, and showEmptyView sets it false again.
     */
    private boolean canClick = false;
    private HeadlineApi2 headlineApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_common_detail);
        // The activity is registered here and removed in onDestroy, so onBuyEvent can arrive while
        // the screen exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "专利详情界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press closes an open drawer, and only a later press finishes the
            // activity. The back key never reaches super.onKeyDown.
            if (drawerLayout.isDrawerOpen(llNav)) {
                drawerLayout.closeDrawer(llNav);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUI() {
        headlineApi = initApi(HeadlineApi2.class);
        type = getIntent().getIntExtra("type", -1);
        searchId = getIntent().getStringExtra("id");

        ivBack.setOnClickListener(v -> {
            finish();
        });
        ivMenu.setOnClickListener(v -> {
            // Before the first successful load, or after the empty view appears, the button does
            // nothing. Handing menuList over on each open makes the drawer show titles from the
            // latest load.
            if (canClick) {
                drawerLayout.openDrawer(llNav);
                menuAdapter.setData(menuList);
                menuAdapter.notifyDataSetChanged();
            }
        });
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 40 and then up 40 leaves totalDy at 0 with dy at -40, so
                // the title hides. Any net downward offset, or any downward step, shows it.
                totalDy += dy;
                if (totalDy > 0 || dy > 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(contentLayoutManager);
        // The title starts empty and is replaced through setData after each successful load.
        adapter = new SearchCommonDetailAdapter(this, contentData, "", new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                //跳转到购买界面
                ComboActivity.Companion.startActivity(SearchPatentDetailActivity.this);
            }
        });
        rvContent.setAdapter(adapter);

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this);
        rvMenu.setLayoutManager(menuLayoutManager);
        menuAdapter = new SearchDetailMenuAdapter(this, menuList, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                // The menu position matches the content position because addPatentItem adds menu
                // titles in the same order as sections.
                rvContent.scrollToPosition(pos);
                if (drawerLayout.isDrawerOpen(llNav)) {
                    drawerLayout.closeDrawer(llNav);
                }
            }
        });
        rvMenu.setAdapter(menuAdapter);

        initPatentData();
    }

    private void initPatentData() {
        // With no id, the screen keeps its initial state and the menu button stays inactive.
        if (TextUtils.isEmpty(searchId)) {
            return;
        }
        requestEnqueue(headlineApi.getPatentDetail(searchId), new ResponseCallback<SearchPatentDetailVO>() {
            @Override
            public void onResponse(Call<SearchPatentDetailVO> call, Response<SearchPatentDetailVO> response) {
                // Three checks must all pass: HTTP success, a non-null body, and the body
                // reporting success. Any other outcome, including a null inner body, shows the
                // empty view.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        canClick = true;
                        llEmpty.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);

                        // Both lists are cleared before rebuilding, so a repeated load, such as
                        // one after a BuyEvent, does not append duplicate sections or menu titles.
                        if (contentData != null && contentData.size() > 0) {
                            contentData.clear();
                        }
                        menuList.clear();
                        String title = "";
                        if (!TextUtils.isEmpty(response.body().getBody().getTitle())) {
                            title = response.body().getBody().getTitle();
                            // Font tags are removed because the title is set as plain text. For
                            // example, "a<font>b</font>" becomes "ab".
                            if (title.contains("<font>") || title.contains("</font>")) {
                                title = title.replaceAll("<font>", "").replaceAll("</font>", "");
                            }
                        }
                        tvTitle.setText(title);
                        addPatentItem(response.body().getBody());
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

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Sections are built in display order. The first is a block of labeled fields (type 0). It is
     * followed by one licence content item (type 2) when getLicenseInfo() is non-null and reports
     * isExpire(). Otherwise it is followed by three text sections (type 1), each with a matching
     * menu title.
     */
    private void addPatentItem(SearchPatentDetailVO.BodyBean patentItem) {
        SearchDetailItemVO vo = new SearchDetailItemVO();
        vo.setType(0);
        vo.setTitle("著录信息");
        List<SearchDetailItemVO.ChildItemVO> list = new ArrayList<>();
        list.add(addChildItem("申请号", patentItem.getApplyNo(), false));
        list.add(addChildItem("申请日期", patentItem.getApplyDate(), false));
        list.add(addChildItem("公开号", patentItem.getPublicNo(), false));
        list.add(addChildItem("公开日期", patentItem.getPublicDate(), false));
        list.add(addChildItem("授权日期", patentItem.getAuthorizationDate(), false));
        list.add(addChildItem("法律事件", patentItem.getLegalMatter(), false));
        list.add(addChildItem("专利申请人", patentItem.getProposer(), false));
        list.add(addChildItem("专利发明人", listToString(patentItem.getInventorArr()), false));
        list.add(addChildItem("专利所属人", patentItem.getBelonger(), false));
        list.add(addChildItem("申请人地址", patentItem.getProposerAddress(), false));
        list.add(addChildItem("IPC分类号", listToString(patentItem.getIpcClassNo()), false));
        list.add(addChildItem("IPC大组", listToString(patentItem.getIpcBigGroup()), false));
        list.add(addChildItem("IPC小组", listToString(patentItem.getIpcSmallGroup()), false));
        list.add(addChildItem("代理人", listToString(patentItem.getAgent()), false));
        list.add(addChildItem("代理机构", listToString(patentItem.getAgency()), false));
        vo.setData(list);
        contentData.add(vo);


        // This branch adds one menu title but two content entries, so the single menu item still
        // maps to position 0.
        if (patentItem.getLicenseInfo() != null && patentItem.getLicenseInfo().isExpire()) {
            menuList.add("著录信息");
            SearchDetailItemVO vo2 = new SearchDetailItemVO();
            vo2.setType(2);
            vo2.setTitle("");
            vo2.setContent(patentItem.getLicenseInfo().getAuthorizationDescription());
            contentData.add(vo2);
        } else {
            menuList.add("著录信息");
            menuList.add("摘要");
            menuList.add("权力要求");
            menuList.add("说明书");
            SearchDetailItemVO vo2 = new SearchDetailItemVO();
            vo2.setType(1);
            vo2.setTitle("摘要");
            vo2.setContent(patentItem.getSummary());
            contentData.add(vo2);

            SearchDetailItemVO vo3 = new SearchDetailItemVO();
            vo3.setType(1);
            vo3.setTitle("权力要求");
            vo3.setContent(patentItem.getPowerRequirements());
            contentData.add(vo3);

            SearchDetailItemVO vo4 = new SearchDetailItemVO();
            vo4.setType(1);
            vo4.setTitle("说明书");
            vo4.setContent(patentItem.getInstructions());
            contentData.add(vo4);
        }

    }

    /**
     * The method wraps one label and value as a child row, and every call in addPatentItem passes
     * false for isPicture.
     */
    private SearchDetailItemVO.ChildItemVO addChildItem(String title, String value, boolean isPicture) {
        SearchDetailItemVO.ChildItemVO itemVO = new SearchDetailItemVO.ChildItemVO();
        itemVO.setName(title);
        itemVO.setValue(value);
        itemVO.setPicture(isPicture);
        return itemVO;
    }

    /**
     * Items are joined with "、". For example, ["A","B"] builds "A、B、" of length 4, and
     * substring(0, 3) drops the trailing separator to give "A、B". A null or empty list gives "".
     */
    private String listToString(List<String> list) {
        if (list == null || list.size() <= 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String string : list) {
            stringBuilder.append(string).append("、");
        }
        return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * This hides the content and disables the menu button, but it leaves contentData and any
     * earlier title in place.
     */
    private void showEmptyView() {
        canClick = false;
        rvContent.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 reloads the patent; other types are ignored.
        if (event.getType() == 1) {
            initPatentData();
        }
    }

    /**
     * These extras are what initUI reads back, and the id selects which patent initPatentData
     * requests.
     */
    public static void startActivity(Activity context, int type, String id) {
        Intent intent = new Intent(context, SearchPatentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


}
