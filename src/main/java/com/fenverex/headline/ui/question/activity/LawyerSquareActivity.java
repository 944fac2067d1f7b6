/*
 * Keeps the lawyer search state (keyword, city, domain and pageNo) in fields and sends it with
 * each page request, so refresh, load-more, search and filter confirmation all go through
 * loadLawyers. The filter panel and the city and area pickers only change fields; the list reloads
 * when the user confirms or searches. The drawer's three tabs are fragments kept in an array and
 * switched with hide and show. The user's name and photo, fetched once, are passed on to the
 * lawyer card and chat screens opened from here.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.ui.question.adapter.LawyerCardAdapter;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.vo.CommonProvinceBean;
import com.fenverex.headline.vo.LawyerCardVO;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.QuestionAllFieldVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;
import api.UserApi;

import callback.ResponseCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 律师广场: lawyers found by keyword, city and practice area, paged; a card opens the lawyer's
 * card, its ask button the chat. The slide panel holds the user's sessions, lawyer chats and
 * written questions.
 */
public class LawyerSquareActivity extends BaseActivity {
    DrawerLayout rootView;
    View statusBar;
    RelativeLayout backView;
    EditText contentView;
    TextView searchView;
    RelativeLayout chooseView;
    LinearLayout dataView;
    TextView tipView;
    XRecyclerView listView;
    TextView noDataView;
    RelativeLayout layoutView;
    LinearLayout layoutContentView;
    RelativeLayout closeView;
    LinearLayout cityView;
    TextView cityTextView;
    LinearLayout areaView;
    TextView areaTextView;
    TextView cleanView;
    TextView sureView;
    ConstraintLayout historyView;
    TextView historyTextView;
    ImageView historyImgView;
    RelativeLayout slideView;
    View statusView;
    LinearLayout slideTabView;
    LinearLayout infoView;
    CircleImageView photoImgView;
    TextView nameView;
    RelativeLayout sessionView;
    TextView sessionTextView;
    View sessionLineView;
    TextView sessionNumberView;
    RelativeLayout askView;
    TextView askTextView;
    View askLineView;
    TextView askNumberView;
    RelativeLayout wordView;
    TextView wordTextView;
    View wordLineView;
    TextView wordNumberView;
    FrameLayout contentLayout;

    /**
     * Page size sent with each request. A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private ChatApi questionApi;
    private UserApi userApi;
    private LawyerCardAdapter adapter;
    /**
     * Backing list shared with the adapter. loadLawyers clears or extends it and then notifies the
     * adapter, and click positions index into it.
     */
    private final List<LawyerCardVO.BodyBean.CardBean> lawyers = new ArrayList<>();
    /**
     * Drawer tabs in order: sessions, lawyer chats, written questions. The index matches both
     * currentTab and the "tab" + index fragment tag.
     */
    private Fragment[] fragments;
    /**
     * Index of the visible drawer tab; switchTab hides this one before showing the next.
     */
    private int currentTab = 0;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced after each response, so after
     * pages 1 and 2 it holds 3.
     */
    private int pageNo = 1;
    /**
     * Filters start empty and are sent as empty strings. keyword changes only on search; city and
     * domain change through the pickers or the clean button.
     */
    private String keyword = "";
    private String city = "";
    private String domain = "";
    /**
     * Null until initUserInfo's answer arrives, so lawyer screens opened earlier get null name and
     * photo extras.
     */
    private String userName;
    private String userPhoto;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LawyerSquareActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_square);
        ButterKnife.bind(this);
        questionApi = initApi(ChatApi.class);
        userApi = initApi(UserApi.class);
        // initView must create the adapter before loadLawyers can deliver into it, and
        // initFragments must fill the array that initUserInfo's callback casts into.
        initView();
        initFragments();
        initUserInfo();
        loadLawyers(true);
    }

    private void initView() {
        // While locked closed the drawer ignores swipes, but historyView and statusView still open
        // and close it programmatically.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backView.setOnClickListener(v -> finish());
        searchView.setOnClickListener(v -> search());
        contentView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the editor's default action handling in place after the
            // search runs.
            return false;
        });
        // Hiding the panel with either button keeps any picked city or domain, which the next load
        // still sends.
        chooseView.setOnClickListener(v -> layoutView.setVisibility(layoutView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        closeView.setOnClickListener(v -> layoutView.setVisibility(View.GONE));
        cityView.setOnClickListener(v -> chooseCity());
        areaView.setOnClickListener(v -> chooseArea());
        // Clearing only resets the fields and labels. The list reloads with the cleared filters
        // when Sure is pressed or on the next refresh.
        cleanView.setOnClickListener(v -> {
            city = "";
            domain = "";
            cityTextView.setText("");
            areaTextView.setText("");
        });
        sureView.setOnClickListener(v -> {
            layoutView.setVisibility(View.GONE);
            loadLawyers(true);
        });
        historyView.setOnClickListener(v -> rootView.openDrawer(slideView));
        statusView.setOnClickListener(v -> rootView.closeDrawer(slideView));
        sessionView.setOnClickListener(v -> switchTab(0));
        askView.setOnClickListener(v -> switchTab(1));
        wordView.setOnClickListener(v -> switchTab(2));

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        // The adapter reports a position in lawyers plus a click type, and onLawyerClick handles
        // both.
        adapter = new LawyerCardAdapter(this, lawyers, (position, type) -> onLawyerClick(lawyers.get(position), type));
        listView.setAdapter(adapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadLawyers(true);
            }

            @Override
            public void onLoadMore() {
                loadLawyers(false);
            }
        });
    }

    private void search() {
        // The keyword is read from the box only here. Load-more and pull-to-refresh reuse the last
        // searched text even if the box was edited since.
        keyword = contentView.getText().toString().trim();
        UI.hideKeyboard();
        loadLawyers(true);
    }

    /**
     * Page 1 replaces the list, later pages append; a short page ends loading more.
     */
    private void loadLawyers(boolean refresh) {
        // A refresh restarts from page 1. Load-more keeps the counter that the previous response
        // advanced.
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        map.put("keyword", keyword);
        map.put("city", city);
        map.put("domain", domain);
        requestEnqueue(questionApi.queryLawyerList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawyerCardVO>() {
            @Override
            public void onFailure(Call<LawyerCardVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<LawyerCardVO> call, Response<LawyerCardVO> response) {
                // A failed HTTP status or any missing level of the body counts as an empty page. A
                // refresh that gets such an answer therefore clears the list and shows the no-data
                // view.
                List<LawyerCardVO.BodyBean.CardBean> page = response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null && response.body().getBody().getList() != null
                        ? response.body().getBody().getList() : new ArrayList<>();
                if (refresh) {
                    lawyers.clear();
                }
                lawyers.addAll(page);
                adapter.notifyDataSetChanged();
                pageNo++;
                // Example: 23 matches arrive as 10, 10 and 3. After the third page pageNo is 4 and
                // load-more is turned off; a later full page turns it back on.
                listView.setNoMore(page.size() < PAGE_SIZE);
                noDataView.setVisibility(lawyers.isEmpty() ? View.VISIBLE : View.GONE);
                dataView.setVisibility(lawyers.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFinal() {
                // Stops whichever spinner started the request, refresh or load-more. onFailure
                // leaves the list and pageNo untouched.
                listView.refreshComplete();
                listView.loadMoreComplete();
            }
        });
    }

    /**
     * type 0 is a tap on the card, 1 the ask button.
     */
    private void onLawyerClick(LawyerCardVO.BodyBean.CardBean card, int type) {
        // Both branches pass the user's name and photo along with the lawyer's name and avatar.
        // Only the chat also gets the card id, and it carries the lawyer's id as LAWYER_ID instead
        // of USERID.
        if (type == 0) {
            Intent intent = new Intent(this, LawyerCardActivity.class);
            intent.putExtra("USERID", card.getUserId());
            intent.putExtra("USER_NAME", userName);
            intent.putExtra("USER_PHOTO", userPhoto);
            intent.putExtra("LAWYER_NAME", card.getName());
            intent.putExtra("LAWYER_PHOTO", card.getAvatar());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LawyerChatActivity.class);
            intent.putExtra("SHOW_CHECK", false);
            intent.putExtra("USER_NAME", userName);
            intent.putExtra("USER_PHOTO", userPhoto);
            intent.putExtra("CARD_ID", card.getCardId());
            intent.putExtra("LAWYER_ID", card.getUserId());
            intent.putExtra("LAWYER_NAME", card.getName());
            intent.putExtra("LAWYER_PHOTO", card.getAvatar());
            startActivity(intent);
        }
    }

    /**
     * Province, then city, from the bundled china_city_data.json.
     */
    private void chooseCity() {
        List<CommonProvinceBean> provinces;
        // The asset is read and parsed again on each tap, on the main thread. Any read or parse
        // error prints the stack trace and shows no dialog.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("china_city_data.json")))) {
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which the JSON parser accepts because line
                // breaks are only whitespace between tokens.
                json.append(line);
            }
            provinces = new Gson().fromJson(json.toString(), new TypeToken<List<CommonProvinceBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        // The dialog items come from the same list the names were built from, so which maps
        // straight back to a province.
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            CommonProvinceBean province = provinces.get(which);
            // A province without a city list is taken as the city itself, with no second dialog.
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                setCity(province.getName());
                return;
            }
            String[] cities = new String[province.getCityList().size()];
            for (int i = 0; i < cities.length; i++) {
                cities[i] = province.getCityList().get(i).getName();
            }
            new AlertDialog.Builder(this).setItems(cities, (cityDialog, cityIndex) -> setCity(cities[cityIndex])).show();
        }).show();
    }

    private void setCity(String name) {
        city = name;
        cityTextView.setText(name);
    }

    private void chooseArea() {
        // Domains are fetched anew each time the area row is tapped. A failed or empty answer
        // shows no dialog.
        requestEnqueue(questionApi.listDomains(), new ResponseCallback<QuestionAllFieldVO>() {
            @Override
            public void onFailure(Call<QuestionAllFieldVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<QuestionAllFieldVO> call, Response<QuestionAllFieldVO> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null
                        || response.body().getBody().isEmpty()) {
                    return;
                }
                String[] areas = response.body().getBody().toArray(new String[0]);
                new AlertDialog.Builder(LawyerSquareActivity.this).setItems(areas, (d, which) -> {
                    // Picking an area only sets the filter; the list is reloaded when Sure is
                    // pressed.
                    domain = areas[which];
                    areaTextView.setText(domain);
                }).show();
            }

            @Override
            public void onFinal() {
            }
        });
    }

    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();
        // Looking fragments up by tag reuses instances the FragmentManager restored after
        // recreation, instead of adding duplicates.
        MySessionFragment sessionFragment = (MySessionFragment) manager.findFragmentByTag("tab0");
        if (sessionFragment == null) {
            sessionFragment = MySessionFragment.newInstance(null);
        }
        MyAskFragment askFragment = (MyAskFragment) manager.findFragmentByTag("tab1");
        if (askFragment == null) {
            askFragment = MyAskFragment.newInstance();
        }
        MyWordFragment wordFragment = (MyWordFragment) manager.findFragmentByTag("tab2");
        if (wordFragment == null) {
            wordFragment = MyWordFragment.newInstance();
        }
        fragments = new Fragment[]{sessionFragment, askFragment, wordFragment};
        FragmentTransaction transaction = manager.beginTransaction();
        // Restored ask and word tabs are hidden so that only the session tab shows, matching
        // currentTab 0.
        for (int i = 1; i < fragments.length; i++) {
            if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (!sessionFragment.isAdded()) {
            transaction.add(R.id.chat_menu_left_content, sessionFragment, "tab0");
        }
        transaction.show(sessionFragment).commit();
        // Callbacks are set on both new and restored instances, since a restored fragment is a new
        // object without them.
        sessionFragment.setOnClickCallBack(vo -> onSessionSelected(vo));
        askFragment.setOnClickCallBack(vo -> onLawyerChatSelected(vo));
        wordFragment.setOnClickCallBack(vo -> {
        });
    }

    private void switchTab(int position) {
        // Tapping the tab already shown does nothing.
        if (position == currentTab) {
            return;
        }
        TextView[] texts = {sessionTextView, askTextView, wordTextView};
        View[] lines = {sessionLineView, askLineView, wordLineView};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == position);
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[currentTab]);
        // A tab is added on first display under the tag initFragments looks for. Example: the
        // first switch from 0 to 2 hides tab 0 and adds the word fragment as "tab2".
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.chat_menu_left_content, fragments[position], "tab" + position);
        }
        transaction.show(fragments[position]).commit();
        currentTab = position;
    }

    /**
     * A session from the list continues in the AI chat.
     */
    private void onSessionSelected(MyAskLawyerVO vo) {
        rootView.closeDrawer(slideView);
        AiModelActivity.startActivity(this, 1, 0, vo.getSessionID(), false, true, true);
    }

    private void onLawyerChatSelected(MyAskLawyerVO vo) {
        rootView.closeDrawer(slideView);
        Intent intent = new Intent(this, LawyerChatActivity.class);
        intent.putExtra("SHOW_CHECK", false);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("USER_PHOTO", userPhoto);
        // Unlike a card's ask button, this path passes no CARD_ID, only the lawyer's id, name and
        // photo.
        intent.putExtra("LAWYER_ID", vo.getUserId());
        intent.putExtra("LAWYER_NAME", vo.getName());
        intent.putExtra("LAWYER_PHOTO", vo.getPhoto());
        startActivity(intent);
    }

    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                // Only a successful answer with a body updates the stored name and photo, which
                // are then also handed to the word tab. Empty values keep the layout's default
                // text and image but are still stored and passed on.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    userName = response.body().getBody().getUserName();
                    userPhoto = response.body().getBody().getPortrait();
                    if (!TextUtils.isEmpty(userName)) {
                        nameView.setText(userName);
                    }
                    if (!TextUtils.isEmpty(userPhoto)) {
                        GlideUtils.displayImage(userPhoto, photoImgView);
                    }
                    ((MyWordFragment) fragments[2]).setData(userName, userPhoto);
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }
}
