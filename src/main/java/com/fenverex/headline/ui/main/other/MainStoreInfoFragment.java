/*
 * Searches lawyers and routes to them. The query fields keyword, city and domain, plus pageNo,
 * feed loadLawyers, whose replies fill the lawyers list that LawyerCardAdapter shows. The search
 * box and button set the keyword; the filter panel sets city from a bundled JSON asset and domain
 * from a server list, and its confirm button reloads from page 1. A drawer, opened only from the
 * history button, holds two child fragments switched by switchTab. initUserInfo fetches the user's
 * own name and portrait, which every chat or card intent carries.
 */
package com.fenverex.headline.ui.main.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.ui.question.adapter.LawyerCardAdapter;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.util.GlideUtils;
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
 * 律师广场, the third tab of the professional edition: the same screen as LawyerSquareActivity in a
 * tab. Lawyers found by keyword, city and practice area, paged; a card opens the lawyer's card, its
 * ask button the chat. The history button opens the slide panel with the user's lawyer chats and
 * written questions.
 */
public class MainStoreInfoFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent as pageSize and also used to detect the last page: a reply shorter than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.lawyer_chat_root)
    DrawerLayout rootView;
    @BindView(R.id.lawyer_square_statusBar)
    View statusBar;
    @BindView(R.id.lawyer_square_content)
    EditText contentView;
    @BindView(R.id.lawyer_square_search)
    TextView searchView;
    @BindView(R.id.lawyer_square_choose)
    RelativeLayout chooseView;
    @BindView(R.id.lawyer_square_data)
    LinearLayout dataView;
    @BindView(R.id.lawyer_square_tip)
    TextView tipView;
    @BindView(R.id.lawyer_square_data_list)
    XRecyclerView listView;
    @BindView(R.id.lawyer_square_no_data)
    TextView noDataView;
    @BindView(R.id.lawyer_info_layout)
    RelativeLayout layoutView;
    @BindView(R.id.lawyer_info_content)
    LinearLayout layoutContentView;
    @BindView(R.id.lawyer_info_close)
    RelativeLayout closeView;
    @BindView(R.id.lawyer_info_city_view)
    LinearLayout cityView;
    @BindView(R.id.lawyer_info_city_text)
    TextView cityTextView;
    @BindView(R.id.lawyer_info_area_view)
    LinearLayout areaView;
    @BindView(R.id.lawyer_info_area_text)
    TextView areaTextView;
    @BindView(R.id.lawyer_info_clean)
    TextView cleanView;
    @BindView(R.id.lawyer_info_search)
    TextView sureView;
    @BindView(R.id.lawyer_chat_history_view)
    ConstraintLayout historyView;
    @BindView(R.id.lawyer_chat_history_text)
    TextView historyTextView;
    @BindView(R.id.lawyer_chat_history_number)
    ImageView historyImgView;
    @BindView(R.id.chat_menu_right_slide)
    RelativeLayout slideView;
    @BindView(R.id.chat_menu_right_slide_status)
    View statusView;
    @BindView(R.id.chat_menu_right_slide_tabs)
    LinearLayout slideTabView;
    @BindView(R.id.chat_menu_left_info)
    LinearLayout infoView;
    @BindView(R.id.chat_menu_left_photo)
    CircleImageView photoImgView;
    @BindView(R.id.chat_menu_left_name)
    TextView nameView;
    @BindView(R.id.chat_menu_left_ask)
    ConstraintLayout askView;
    @BindView(R.id.chat_menu_left_ask_text)
    TextView askTextView;
    @BindView(R.id.chat_menu_left_ask_line)
    View askLineView;
    @BindView(R.id.chat_menu_left_ask_number)
    TextView askNumberView;
    @BindView(R.id.chat_menu_left_word)
    ConstraintLayout wordView;
    @BindView(R.id.chat_menu_left_word_text)
    TextView wordTextView;
    @BindView(R.id.chat_menu_left_word_line)
    View wordLineView;
    @BindView(R.id.chat_menu_left_word_number)
    TextView wordNumberView;
    @BindView(R.id.chat_menu_left_content)
    FrameLayout contentLayout;

    /**
     * Inflated once; a later onCreateView returns it, so the setup and the first load run only on
     * the first call.
     */
    private View view;
    private ChatApi questionApi;
    private UserApi userApi;
    private LawyerCardAdapter adapter;
    /**
     * The adapter reads this list directly, so it is cleared and refilled in place, never
     * replaced.
     */
    private final List<LawyerCardVO.BodyBean.CardBean> lawyers = new ArrayList<>();
    /**
     * Index 0 holds MyAskFragment and index 1 MyWordFragment, the same order as the tab views in
     * switchTab; initUserInfo casts index 1.
     */
    private Fragment[] fragments;
    private int currentTab = 0;
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a reply is handled.
     */
    private int pageNo = 1;
    /**
     * The filters start as empty strings and are sent as they are, empty included.
     */
    private String keyword = "";
    private String city = "";
    private String domain = "";
    /**
     * Null until initUserInfo's reply arrives; intents started earlier carry null for both.
     */
    private String userName;
    private String userPhoto;

    public MainStoreInfoFragment() {
    }

    public static MainStoreInfoFragment newInstance(String param1, String param2) {
        MainStoreInfoFragment fragment = new MainStoreInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_store_info, container, false);
            // Binding must come before initView, which uses the bound views.
            ButterKnife.bind(this, view);
            questionApi = initApi(ChatApi.class);
            userApi = initApi(UserApi.class);
            initView();
            // initFragments runs before the user info request, so fragments[1] exists when that
            // reply is handled.
            initFragments();
            initUserInfo();
            loadLawyers(true);
        }
        return view;
    }

    private void initView() {
        // Locked closed so a swipe cannot open the drawer. openDrawer and closeDrawer below still
        // work, because lock mode only blocks gestures.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        searchView.setOnClickListener(v -> search());
        contentView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        // Tapping the filter button toggles the panel between shown and gone.
        chooseView.setOnClickListener(v -> layoutView.setVisibility(layoutView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        closeView.setOnClickListener(v -> layoutView.setVisibility(View.GONE));
        cityView.setOnClickListener(v -> chooseCity());
        areaView.setOnClickListener(v -> chooseArea());
        // Clearing empties the filters but does not reload; the list changes only on the next
        // search, confirm or refresh.
        cleanView.setOnClickListener(v -> {
            city = "";
            domain = "";
            cityTextView.setText("");
            areaTextView.setText("");
        });
        sureView.setOnClickListener(v -> {
            layoutView.setVisibility(View.GONE);
            // Confirm applies the current city and domain by reloading from page 1.
            loadLawyers(true);
        });
        historyView.setOnClickListener(v -> rootView.openDrawer(slideView));
        statusView.setOnClickListener(v -> rootView.closeDrawer(slideView));
        askView.setOnClickListener(v -> switchTab(0));
        wordView.setOnClickListener(v -> switchTab(1));

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        // The adapter reports the row position and a type; onLawyerClick treats 0 as the card and
        // anything else as the ask button.
        adapter = new LawyerCardAdapter(getActivity(), lawyers, (position, type) -> onLawyerClick(lawyers.get(position), type));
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
        // Trimmed, so a box holding only spaces searches with an empty keyword.
        keyword = contentView.getText().toString().trim();
        loadLawyers(true);
    }

    /**
     * Page 1 replaces the list, later pages append; a short page ends loading more.
     */
    private void loadLawyers(boolean refresh) {
        if (refresh) {
            // Refresh only resets the page number here; the old rows stay until the reply clears
            // them.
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
                // A failed HTTP status or a missing body leaves the list and pageNo untouched, so
                // the next load-more asks for the same page again.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // A null body or null list counts as an empty page.
                List<LawyerCardVO.BodyBean.CardBean> page = response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null && response.body().getBody().getList() != null
                        ? response.body().getBody().getList() : new ArrayList<>();
                if (refresh) {
                    lawyers.clear();
                }
                lawyers.addAll(page);
                adapter.notifyDataSetChanged();
                // After page 1 is handled, pageNo is 2, the page the next load-more requests.
                pageNo++;
                // With PAGE_SIZE 10, a page of 7 rows turns load-more off. A full page of 10
                // leaves it on even when it was the last page, and the following empty page then
                // turns it off.
                listView.setNoMore(page.size() < PAGE_SIZE);
                // An empty list shows the no-data text in place of the list area.
                noDataView.setVisibility(lawyers.isEmpty() ? View.VISIBLE : View.GONE);
                dataView.setVisibility(lawyers.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFinal() {
                // Both are ended after every reply or failure, since one callback serves
                // pull-to-refresh and load-more.
                listView.refreshComplete();
                listView.loadMoreComplete();
            }
        });
    }

    /**
     * type 0 is a tap on the card, 1 the ask button.
     */
    private void onLawyerClick(LawyerCardVO.BodyBean.CardBean card, int type) {
        Intent intent;
        // Any type other than 0 opens the chat with the card id; only the card screen gets USERID.
        if (type == 0) {
            intent = new Intent(getActivity(), LawyerCardActivity.class);
            intent.putExtra("USERID", card.getUserId());
        } else {
            intent = new Intent(getActivity(), LawyerChatActivity.class);
            intent.putExtra("SHOW_CHECK", false);
            intent.putExtra("CARD_ID", card.getCardId());
            intent.putExtra("LAWYER_ID", card.getUserId());
        }
        // These four extras go to either screen.
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("USER_PHOTO", userPhoto);
        intent.putExtra("LAWYER_NAME", card.getName());
        intent.putExtra("LAWYER_PHOTO", card.getAvatar());
        startActivity(intent);
    }

    /**
     * Province, then city, from the bundled china_city_data.json.
     */
    private void chooseCity() {
        List<CommonProvinceBean> provinces;
        // Read afresh on each tap; try-with-resources closes the reader even when reading or
        // parsing fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(requireContext().getAssets().open("china_city_data.json")))) {
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which JSON does not need between tokens.
                json.append(line);
            }
            provinces = new Gson().fromJson(json.toString(), new TypeToken<List<CommonProvinceBean>>() {}.getType());
        } catch (Exception e) {
            // Any read or parse failure is logged, and no dialog appears.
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
        new AlertDialog.Builder(getActivity()).setItems(names, (d, which) -> {
            CommonProvinceBean province = provinces.get(which);
            // A province with no city list is chosen as the city itself.
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                setCity(province.getName());
                return;
            }
            String[] cities = new String[province.getCityList().size()];
            for (int i = 0; i < cities.length; i++) {
                cities[i] = province.getCityList().get(i).getName();
            }
            // A second dialog lists the cities of the chosen province.
            new AlertDialog.Builder(getActivity()).setItems(cities, (d2, c) -> setCity(cities[c])).show();
        }).show();
    }

    private void setCity(String name) {
        city = name;
        // Only stores and shows the name; the search uses it on the next load.
        cityTextView.setText(name);
    }

    private void chooseArea() {
        // The area list is fetched on every tap, not cached.
        requestEnqueue(questionApi.listDomains(), new ResponseCallback<QuestionAllFieldVO>() {
            @Override
            public void onFailure(Call<QuestionAllFieldVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<QuestionAllFieldVO> call, Response<QuestionAllFieldVO> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null
                        || response.body().getBody().isEmpty() || getActivity() == null) {
                    return;
                }
                String[] areas = response.body().getBody().toArray(new String[0]);
                new AlertDialog.Builder(getActivity()).setItems(areas, (d, which) -> {
                    // Picking an area only records it; the confirm button in the panel reloads.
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
        MyAskFragment askFragment = MyAskFragment.newInstance();
        MyWordFragment wordFragment = MyWordFragment.newInstance();
        fragments = new Fragment[]{askFragment, wordFragment};
        // Only the first fragment is added now; switchTab adds the second on its first visit.
        getChildFragmentManager().beginTransaction().add(R.id.chat_menu_left_content, askFragment).commit();
        // A tap in the first fragment's list opens that chat.
        askFragment.setOnClickCallBack(vo -> onLawyerChatSelected(vo));
        wordFragment.setOnClickCallBack(vo -> {
        });
    }

    private void switchTab(int position) {
        // Re-selecting the current tab does nothing.
        if (position == currentTab) {
            return;
        }
        TextView[] texts = {askTextView, wordTextView};
        View[] lines = {askLineView, wordLineView};
        for (int i = 0; i < texts.length; i++) {
            // The text and line arrays use the same index order as fragments.
            texts[i].setSelected(i == position);
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(fragments[currentTab]);
        // Adding only when absent keeps one instance per tab; later switches only hide and show.
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.chat_menu_left_content, fragments[position]);
        }
        transaction.show(fragments[position]).commit();
        // Updated after the transaction, since the hide step needs the old index.
        currentTab = position;
    }

    private void onLawyerChatSelected(MyAskLawyerVO vo) {
        // The drawer is closed before the chat opens, so it is shut on return.
        rootView.closeDrawer(slideView);
        // Unlike the card's ask button, this path sends no CARD_ID extra.
        Intent intent = new Intent(getActivity(), LawyerChatActivity.class);
        intent.putExtra("SHOW_CHECK", false);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("USER_PHOTO", userPhoto);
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
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // The fields are set even when empty, but the views change only for non-empty
                    // values, so the layout's defaults stay; both values then go to the second
                    // fragment.
                    userName = response.body().getBody().getUserName();
                    userPhoto = response.body().getBody().getPortrait();
                    if (!TextUtils.isEmpty(userName)) {
                        nameView.setText(userName);
                    }
                    if (!TextUtils.isEmpty(userPhoto)) {
                        GlideUtils.displayImage(userPhoto, photoImgView);
                    }
                    ((MyWordFragment) fragments[1]).setData(userName, userPhoto);
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }
}
