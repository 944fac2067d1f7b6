/*
 * Lets the user pick a city from a grouped list loaded from the server, or by typing to filter it,
 * and returns the choice to the caller. The intent flag isFromuser picks the mode: in one mode the
 * tapped name goes back in the "city" extra; otherwise the choice is saved to history and written
 * to the shared HeadlineConstants values before finishing with an empty result. initUI binds
 * listeners and adapters, then initData fetches groups asynchronously, inserts a current-selection
 * group and a letter-index group, and refreshes the list. Search rebuilds a deduplicated result
 * list from data on every text change.
 */
package com.fenverex.headline.ui.newslocal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArraySet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HeadlineApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener;
import callback.ResponseCallback;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.LocalCityListVO;

import app.stats.HeadlineConstants;

import app.db.CityHistoryRepository;

import app.entity.CityHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class MyLocalSelectActivity extends BaseActivity {

    /**
     * Groups for the main list: server groups plus the inserted current-selection and letter-index
     * groups. Click handlers index it as group, then child.
     */
    List<LocalCityListVO.BodyBean> data = new ArrayList<>();
    /**
     * Read once from the intent in initUI; when true, a pick returns the name in an extra without
     * touching history or the shared defaults.
     */
    private boolean isFromuser;
    private View mHeaderView;
    private MyLocalSelectAdapter myLocalSelectAdapter;
    private HeadlineApi lawnewsApi;

    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.rl_not_setting)
    RelativeLayout rlNotSetting;
    @BindView(R.id.expandableListView)
    RecyclerView expandableListView;
    @BindView(R.id.searchListView)
    RecyclerView searchListView;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * City name from the intent, used only in isFromuser mode as the current-selection entry.
     */
    private String areaName;

    //带有删除功能的EditText
    @BindView(R.id.tv_search_main)
    EditText tvSearchMain;
    //取消
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;

    /**
     * Search results, rebuilt on each text change; the search adapter holds this same list.
     */
    private List<LocalCityListVO.BodyBean.CityObjListBean> dataSearch = new ArrayList<>();
    /**
     * Names already added to dataSearch during one rebuild, so a city listed under several groups
     * appears once.
     */
    private Set<String> dataSearchStrSets = new ArraySet<>();
    private MyLocalCitySearchAdapter myLocalCitySearchAdapter;
    @BindView(R.id.iv_arrow_area)
    ImageView ivArrowArea;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /*
     * 历史选择：由保存的历史城市组成，没有历史时返回 null
     * */
    private LocalCityListVO.BodyBean getHistoryCity() {
        // Each stored entry's key becomes the city name and its type the city id, kept in the
        // order queryRecent returns them.
        List<CityHistoryEntity> history = CityHistoryRepository.queryRecent();
        if (history.size() != 0) {
            LocalCityListVO.BodyBean local = new LocalCityListVO.BodyBean();
            local.setFirstPinyin("历史选择");
            List<LocalCityListVO.BodyBean.CityObjListBean> listHistory = new ArrayList<>();
            for (int i = 0; i < history.size(); i++) {
                LocalCityListVO.BodyBean.CityObjListBean historyCity = new LocalCityListVO.BodyBean.CityObjListBean();
                historyCity.setCityName(history.get(i).getKey());
                historyCity.setCityId(history.get(i).getType());
                listHistory.add(historyCity);
            }
            local.setCityObjList(listHistory);

            return local;
        } else {

            return null;
        }
    }

    /*
     * 当前选择：当前城市，cityId 为 -1，未选择时返回 null
     * */
    private LocalCityListVO.BodyBean getSelectCity() {
        // Built from the shared HeadlineConstants.defaultCity; the -1 id marks the current entry,
        // which click handlers treat as having no real id.
        if (!TextUtils.isEmpty(HeadlineConstants.defaultCity)) {
            LocalCityListVO.BodyBean local = new LocalCityListVO.BodyBean();
            local.setFirstPinyin("当前选择");
            List<LocalCityListVO.BodyBean.CityObjListBean> currentList = new ArrayList<>();
            LocalCityListVO.BodyBean.CityObjListBean currentCity = new LocalCityListVO.BodyBean.CityObjListBean();
            currentCity.setCityId("-1");
            currentCity.setCityName(HeadlineConstants.defaultCity);
            currentList.add(currentCity);
            local.setCityObjList(currentList);
            return local;
        } else {
            return null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_local_select);
        // Views must be bound before initUI reads them and sets listeners.
        ButterKnife.bind(this);
        initUI();
    }

    private void initData() {
        // The response arrives later, so the main list starts empty and is filled in here.
        requestEnqueue(lawnewsApi.getCityList(), new ResponseCallback<LocalCityListVO>() {
            // A failed request changes nothing: data stays as it was and no refresh happens.
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<LocalCityListVO> call, Response<LocalCityListVO> response) {
                // Both the HTTP status and the body's own success flag must pass before anything
                // is added.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.addAll(response.body().getBody());
                    //字母索引：单字母分组生成 cityId 为 -2 的索引项
                    LocalCityListVO.BodyBean bb = new LocalCityListVO.BodyBean();
                    List<LocalCityListVO.BodyBean.CityObjListBean> listBB = new ArrayList<>();
                    for (int i = 0; i < response.body().getBody().size(); i++) {
                        // Only groups whose firstPinyin is a single character get an index entry;
                        // for groups A, B and a longer-named group, the index holds A and B.
                        if (response.body().getBody().get(i).getFirstPinyin().length() == 1) {
                            LocalCityListVO.BodyBean.CityObjListBean bbl = new LocalCityListVO.BodyBean.CityObjListBean();
                            bbl.setCityName(response.body().getBody().get(i).getFirstPinyin());
                            // -2 marks an index entry; tapping it scrolls instead of selecting,
                            // and search taps ignore it.
                            bbl.setCityId("-2");
                            listBB.add(bbl);
                        }
                    }
                    bb.setFirstPinyin("字母索引");
                    bb.setCityObjList(listBB);
                    // In isFromuser mode the current entry comes from the intent's areaName
                    // instead of the shared default city.
                    if (isFromuser) {
                        if (!TextUtils.isEmpty(areaName)) {
                            LocalCityListVO.BodyBean local = new LocalCityListVO.BodyBean();
                            local.setFirstPinyin("当前选择");
                            List<LocalCityListVO.BodyBean.CityObjListBean> currentList = new ArrayList<>();
                            LocalCityListVO.BodyBean.CityObjListBean currentCity = new LocalCityListVO.BodyBean.CityObjListBean();
                            currentCity.setCityId("-1");
                            currentCity.setCityName(areaName);
                            currentList.add(currentCity);
                            local.setCityObjList(currentList);
                            // Insert positions allow for the shift: once the current group is at
                            // 0, index 2 puts the letter index after the first server group.
                            // Server groups [A, B] become [Current, A, Index, B], or [A, Index, B]
                            // with no current group.
                            data.add(0, local);
                            data.add(2, bb);
                        } else {
                            data.add(1, bb);
                        }

                    } else {
                        LocalCityListVO.BodyBean selectCity = getSelectCity();
                        if (selectCity != null) {
                            data.add(0, selectCity);
                            data.add(2, bb);
                        } else {
                            data.add(1, bb);
                        }
                    }
                    myLocalSelectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void initUI() {
        // Mode and area name are read before any listener or request uses them.
        isFromuser = getIntent().getBooleanExtra("isFromuser", false);
        areaName = getIntent().getStringExtra("areaName");
        if (isFromuser) {
            titleLayout.setVisibility(View.GONE);
            titleNameText.setText("居住城市");
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Both modes hide titleLayout; isFromuser only adds the title text and a back button
            // that finishes.
            titleLayout.setVisibility(View.GONE);
        }
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                MyLocalSelectActivity.this.finish();
            }
        });
        // Must come before initData, which calls lawnewsApi.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        expandableListView.setLayoutManager(mLayoutManager);
        myLocalSelectAdapter = new MyLocalSelectAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int child) {
                // position and child are the group and row indices reported by the child adapter,
                // resolved against data.
                if (TextUtils.equals("-2", data.get(position).getCityObjList().get(child).getCityId())) {
                    //点击字母索引，滚动到对应分组
                    for (int i = 0; i < data.size(); i++) {
                        // Looks for the group whose firstPinyin equals the tapped letter; every
                        // match scrolls, so with duplicate names the last one wins.
                        if (TextUtils.equals(data.get(position).getCityObjList().get(child).getCityName(), data.get(i).getFirstPinyin())) {
                            expandableListView.scrollToPosition(i);


                        }

                    }
                } else {
                    if (!isFromuser) {
                        LocalCityListVO.BodyBean.CityObjListBean cityObjListBean = data.get(position).getCityObjList().get(child);
                        // The current entry carries the placeholder -1 id, so it is stored with an
                        // empty id instead.
                        if (TextUtils.equals("-1", cityObjListBean.getCityId())) {
                            CityHistoryRepository.saveOrUpdate(cityObjListBean.getCityName(), "");
                        } else {
                            //保存选择城市
                            CityHistoryRepository.saveOrUpdate(cityObjListBean.getCityName(), cityObjListBean.getCityId());
                        }
                        HeadlineConstants.defaultCity = cityObjListBean.getCityName();
                        // cachedLocation changes only for a real id; choosing the current entry
                        // keeps its previous value.
                        if (!TextUtils.equals("-1", cityObjListBean.getCityId())) {
                            HeadlineConstants.cachedLocation = cityObjListBean.getCityId();
                        }
                        Intent intent = new Intent();
                        // RESULT_OK with no extras; the chosen values sit in HeadlineConstants and
                        // the history store.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        LocalCityListVO.BodyBean.CityObjListBean cityObjListBean = data.get(position).getCityObjList().get(child);
                        Intent intent = new Intent();
                        // In isFromuser mode only the name is returned, in the city extra; history
                        // and shared values stay untouched.
                        intent.putExtra("city", cityObjListBean.getCityName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
            }
        });
        // The adapter holds data itself, so the later inserts in initData show after
        // notifyDataSetChanged.
        expandableListView.setAdapter(myLocalSelectAdapter);
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this);
        searchListView.setLayoutManager(searchLayoutManager);
        myLocalCitySearchAdapter = new MyLocalCitySearchAdapter(this, dataSearch, new MyLocalCitySearchAdapter.SearchCallBack() {
            @Override
            public void Onclick(int position, int firstposition, String str) {
                // Letter entries can match typed text but are not cities, so tapping one does
                // nothing.
                if (TextUtils.equals("-2", dataSearch.get(position).getCityId())) {
                    return;
                }
                // Same selection rules as the main list, but the city is read from dataSearch by
                // its flat position.
                if (!isFromuser) {
                    LocalCityListVO.BodyBean.CityObjListBean cityObjListBean = dataSearch.get(position);
                    if (TextUtils.equals("-1", cityObjListBean.getCityId())) {
                        CityHistoryRepository.saveOrUpdate(cityObjListBean.getCityName(), "");
                    } else {
                        //保存选择城市
                        CityHistoryRepository.saveOrUpdate(cityObjListBean.getCityName(), cityObjListBean.getCityId());
                    }
                    HeadlineConstants.defaultCity = cityObjListBean.getCityName();
                    if (!TextUtils.equals("-1", cityObjListBean.getCityId())) {
                        HeadlineConstants.cachedLocation = cityObjListBean.getCityId();
                    }
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    LocalCityListVO.BodyBean.CityObjListBean cityObjListBean = dataSearch.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("city", cityObjListBean.getCityName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        searchListView.setAdapter(myLocalCitySearchAdapter);
        tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Results are rebuilt from scratch on each edit, so nothing from an earlier query
                // survives.
                dataSearch.clear();
                dataSearchStrSets.clear();
                if (tvSearchMain.length() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < data.get(i).getCityObjList().size(); j++) {
                            // Case-sensitive substring match on the name across every group,
                            // including current-selection and letter-index entries. The first
                            // occurrence wins: the current entry comes first with id -1, so its
                            // duplicate in a server group is skipped.
                            if (data.get(i).getCityObjList().get(j).getCityName().contains(tvSearchMain.getText().toString())) {
                                if (!dataSearchStrSets.contains(data.get(i).getCityObjList().get(j).getCityName())) {
                                    dataSearch.add(data.get(i).getCityObjList().get(j));
                                    dataSearchStrSets.add(data.get(i).getCityObjList().get(j).getCityName());
                                }
                            }
                        }
                    }
                    // The main list is hidden only when there are matches; a query with no matches
                    // leaves it visible and the result list empty.
                    if (dataSearch.size() > 0) {
                        expandableListView.setVisibility(View.GONE);
                    }else {
                        expandableListView.setVisibility(View.VISIBLE);
                    }
                    myLocalCitySearchAdapter.notifyDataSetChanged();
                    ivDeleteInput.setVisibility(View.VISIBLE);
                } else {
                    // Empty text still needs a refresh because dataSearch was just cleared.
                    myLocalCitySearchAdapter.notifyDataSetChanged();
                    expandableListView.setVisibility(View.VISIBLE);
                    ivDeleteInput.setVisibility(View.GONE);
                }

            }
        });
        ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs afterTextChanged, which empties the results and shows the
                // main list again.
                tvSearchMain.setText("");
            }
        });

        // Called after both adapters and listeners are set, so the response refreshes an adapter
        // that is already attached.
        initData();

        rlNotSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty city name in either mode, without touching
                // history or HeadlineConstants.
                intent.putExtra("city", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity starts, passing this screen's label to
        // StringUtils.setTdUserId.
        StringUtils.INSTANCE.setTdUserId(this, "城市选择界面");
    }
}
