/*
 * Runs a consultation form: the user picks one consult type from a grid loaded from the server,
 * enters an estimated date, an optional budget, an optional province and city from a bundled JSON
 * asset, and the question text. The ask button runs checkData and then either saves a
 * leave-message through commitData (page_type "PAGE_WORD") or sends the question to a chat partner
 * through requestToLawyer, which can chain into commitData when the tip checkbox is on. commitFlag
 * is shared by these paths and blocks repeat submissions until a callback clears it. The activity
 * registers with the event bus in onCreate and unregisters in onDestroy.
 */
package com.fenverex.headline.ui.question.activity;

import statusbar.StatusBarHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;
import api.NewsRequestHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.ui.question.adapter.MyWordTypeAdapter;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ChatUserInfoVO;
import com.fenverex.headline.vo.CommonProvinceBean;
import com.fenverex.headline.vo.CommonWheelStringBean;
import com.fenverex.headline.vo.MyWordCreateEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UpdateWordEvent;
import com.fenverex.headline.vo.WordTypeVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWordCreateActivity extends BaseActivity {

    @BindView(R.id.my_word_create_bar)
    View barView;
    @BindView(R.id.my_word_create_back)
    RelativeLayout backView;
    @BindView(R.id.my_word_create_types)
    RecyclerView typeView;
    @BindView(R.id.my_word_create_year)
    EditText yearView;
    @BindView(R.id.my_word_create_month)
    EditText monthView;
    @BindView(R.id.my_word_create_day)
    EditText dayView;
    @BindView(R.id.my_word_create_money)
    EditText moneyView;
    @BindView(R.id.my_word_create_address)
    TextView addressView;
    @BindView(R.id.my_word_create_content)
    EditText contentView;
    @BindView(R.id.my_word_create_number)
    TextView numberView;
    @BindView(R.id.my_word_create_tip)
    LinearLayout tipView;
    @BindView(R.id.my_word_create_ask)
    TextView askView;
    @BindView(R.id.my_word_create_tip_img)
    ImageView tipImgView;

    @BindView(R.id.wheel_view)
    RelativeLayout wheelView;
    @BindView(R.id.wheel_cancel)
    TextView wheelCancelView;
    @BindView(R.id.wheel_province)
    WheelView wheelProvinceView;
    @BindView(R.id.wheel_city)
    WheelView wheelCityView;
    @BindView(R.id.wheel_sure)
    TextView wheelSureView;

    /**
     * Read from the "USER_TYPE" extra, default 1; only the value 2 sends requestToLawyer through
     * lawyerApi, and any other value uses questionApi.
     */
    private int userType = 1;

    private MyWordTypeAdapter typeAdapter;
    private ChatApi questionApi;
    private ChatApi lawyerApi;
    /**
     * Comes from the "chat_info" extra and may be null; requestToLawyer checks for null before
     * reading it.
     */
    private ChatUserInfoVO infoVO;

    /**
     * Toggled by the tip row and passed to requestToLawyer as hasCommit, where true means a
     * leave-message is also saved after the question is sent.
     */
    private boolean isOpen = false;
    /**
     * Set when a submission starts and cleared by every callback that ends it, so taps on ask
     * while a request is pending do nothing.
     */
    private boolean commitFlag = false;
    /**
     * Key of the selected consult type; the empty string means nothing is chosen, and checkData
     * rejects it.
     */
    private String checkId = "";
    private String estimatedDate = "";
    /**
     * Timestamp written by checkData from the entered date; it is set back to 0 when that date is
     * before today.
     */
    private long estimatedTime = 0;
    /**
     * Set only when the budget input parses as a positive integer, otherwise it keeps its previous
     * value, initially empty, and is sent as budgetAmount.
     */
    private String money = "";
    /**
     * Holds either "province" or "province-city", as built by the wheel confirm button; commitData
     * splits it on "-".
     */
    private String address = "";

    /**
     * Replaced in initView by the "page_type" extra, which may be null; every check uses
     * "PAGE_WORD".equals(pageType), so null takes the non-PAGE_WORD branch.
     */
    private String pageType = "PAGE_WORD";
    private String provinceText = "";
    private String cityText = "";
    /**
     * Parallel to provinceData: entry i holds the city list of province i, so a province wheel
     * index can select its cities directly.
     */
    private List<CommonWheelStringBean> wheelData = new ArrayList<>();
    private List<String> provinceData = new ArrayList<>();
    private List<String> cityData = new ArrayList<>();

    private List<WordTypeVO.WordType> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_word_create);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        StatusBarHelper.initStatusBar(this);
        int screenW = ScreenUtils.getScreenWidth(this);
        final int statusBarH = BarHeightUtil.getStatusBarHeight(this);
        // Sizes the placeholder bar to the full screen width and the status bar height, so content
        // starts below the status bar.
        barView.setLayoutParams(new LinearLayout.LayoutParams(screenW, statusBarH));
        AndroidBug5497Workaround.assistActivity(MyWordCreateActivity.this);
        questionApi = this.initApi(ChatApi.class);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        lawyerApi = RetrofitClient.getInstance().create(ChatApi.class);

        pageType = this.getIntent().getStringExtra("page_type");
        userType = this.getIntent().getIntExtra("USER_TYPE", 1);
        infoVO = (ChatUserInfoVO) this.getIntent().getSerializableExtra("chat_info");
        // The tip checkbox row appears only for the chat flow, because only requestToLawyer reads
        // isOpen.
        if ("PAGE_WORD".equals(pageType)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this,
                3);
        typeView.setLayoutManager(layoutManager);
        // Keeps a single selection: a tap on the already-selected key is ignored, otherwise every
        // item is unchecked, the tapped one is checked, its key goes to checkId and the whole grid
        // is redrawn.
        typeAdapter = new MyWordTypeAdapter(this, position -> {
            WordTypeVO.WordType data = listData.get(position);
            if (!checkId.equals(data.getKey())) {
                checkId = data.getKey();
                for (WordTypeVO.WordType vo : listData) {
                    vo.setCheck(false);
                }
                listData.get(position).setCheck(true);
                typeAdapter.setData(listData);
                typeAdapter.notifyDataSetChanged();
            }
        });
        typeView.setAdapter(typeAdapter);

        backView.setOnClickListener(v -> finish());
        // Rebuilds both wheels on each open via initWheelData(0), so they start at the first
        // province and its cities, not at the previous choice.
        addressView.setOnClickListener(v -> {
            initWheelData(0);
            wheelView.setVisibility(View.VISIBLE);
        });
        tipView.setOnClickListener(v -> {
            if (!isOpen) {
                tipImgView.setBackgroundResource(R.mipmap.icon_word_detail_check);
            } else {
                tipImgView.setBackgroundResource(R.mipmap.icon_checkbox_gender_normal);
            }
            isOpen = !isOpen;
        });
        askView.setOnClickListener(v -> {
            // commitFlag is tested first, so checkData and its toasts are skipped while a request
            // is pending; the flag is set before any network call starts.
            if (!commitFlag && checkData()) {
                commitFlag = true;
                String content = contentView.getText().toString().trim();
                // Only the PAGE_WORD path shows the progress dialog here; the callbacks of both
                // paths dismiss it.
                if ("PAGE_WORD".equals(pageType)) {
                    dialog.show();
                    commitData(content);
                } else {
                    requestToLawyer(content, isOpen);
                }
            }
        });
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab " shows 2 and a text of only spaces shows 0.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    numberView.setText(String.valueOf(text.length()));
                } else {
                    numberView.setText("0");
                }
            }
        });

        wheelCancelView.setOnClickListener(v -> {
            wheelView.setVisibility(View.GONE);
        });
        wheelSureView.setOnClickListener(v -> {
            wheelView.setVisibility(View.GONE);
            // A province and city with the same name are stored once: "A" and "A" give "A", while
            // "A" and "B" give "A-B".
            if (provinceText.equals(cityText)) {
                address = provinceText;
                addressView.setText(address);
            } else {
                address = provinceText + "-" + cityText;
                addressView.setText(address);
            }
        });
        // A province change reloads the city wheel for that index, which also resets cityText to
        // the first city of the new province.
        wheelProvinceView.setOnItemSelectedListener(index -> {
            provinceText = provinceData.get(index);
            initCityData(index);
        });
        wheelCityView.setOnItemSelectedListener(index -> {
            cityText = cityData.get(index);
        });
    }

    private void initData() {
        int curYear = DateUtil.getCurrentYear();
        int curMonth = DateUtil.getCurrentMonth();
        int curDay = DateUtil.getCurrentDay();
        // The current date appears only as hints, so empty fields still fail the empty-date check
        // in checkData.
        yearView.setHint(String.valueOf(curYear));
        monthView.setHint(DateUtil.addZeroAtDate(curMonth));
        dayView.setHint(DateUtil.addZeroAtDate(curDay));

        // Both loads start when the screen opens: the type list arrives asynchronously, while the
        // address asset is read synchronously on this thread.
        initTypeList();
        initAddressData();
    }

    private void commitData(String content) {
        List<String> types = new ArrayList<>();
        // consultType is always a one-element list with the single selected key.
        types.add(checkId);
        // The address becomes a list: "A-B" gives ["A","B"], "A" gives ["A"], and an empty address
        // gives an empty list.
        List<String> addresses = new ArrayList<>();
        if (!TextUtils.isEmpty(address)) {
            if (address.contains("-")) {
                String[] addArr = address.split("-");
                addresses.addAll(Arrays.asList(addArr));
            } else {
                addresses.add(address);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("consultType", types);
        map.put("position", addresses);
        map.put("estimatedTime", estimatedTime);
        map.put("budgetAmount", money);

        questionApi.saveLeaveMessage(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // The flag and dialog are released before the result is checked, so a failed save
                // leaves the form open for another try.
                commitFlag = false;
                dialog.dismiss();
                // Success needs an HTTP success and a non-empty body string; anything else shows
                // an error toast and keeps the activity open.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    if ("PAGE_WORD".equals(pageType)) {
                        MyWordCreateEvent event = new MyWordCreateEvent();
                        BusProvider.getInstance().post(event);
                    } else {
                        UpdateWordEvent wordEvent = new UpdateWordEvent();
                        BusProvider.getInstance().post(wordEvent);
                        // In the chat flow the user is taken to the chat screen with the partner
                        // fields from infoVO before this activity finishes.
                        Intent intent = new Intent(MyWordCreateActivity.this,
                                LawyerChatActivity.class);
                        intent.putExtra("SHOW_CHECK", false);
                        intent.putExtra("USER_NAME", infoVO.getUserName());
                        intent.putExtra("USER_PHOTO", infoVO.getUserPhoto());
                        intent.putExtra("LAWYER_ID", infoVO.getUserId());
                        intent.putExtra("LAWYER_NAME", infoVO.getOtherName());
                        intent.putExtra("LAWYER_PHOTO", infoVO.getOtherPhoto());
                        startActivity(intent);
                    }
                    finish();
                } else {
                    ToastUtil.INSTANCE.show(MyWordCreateActivity.this, "操作失败，请重新尝试");
                }
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(MyWordCreateActivity.this, "操作失败，请重新尝试");
                commitFlag = false;
                dialog.dismiss();
            }
        });
    }

    private boolean checkData() {
        // The budget is read first and is kept even when a later check fails; an empty or
        // non-positive value leaves money unchanged.
        String moneyStr = moneyView.getText().toString().trim();
        if (!TextUtils.isEmpty(moneyStr) && new BigInteger(moneyStr).signum() > 0) {
            money = moneyStr;
        }
        // Checks run in a fixed order (type, empty date fields, 4-digit year, past year, month
        // range, day range, past date, content), and only the first failure is shown.
        if (TextUtils.isEmpty(checkId)) {
            ToastUtil.INSTANCE.show(this, "请选择咨询类型");
            return false;
        }
        String yearStr = yearView.getText().toString().trim();
        String monthStr = monthView.getText().toString().trim();
        String dayStr = dayView.getText().toString().trim();
        if (TextUtils.isEmpty(yearStr) || TextUtils.isEmpty(monthStr) || TextUtils.isEmpty(dayStr)) {
            ToastUtil.INSTANCE.show(this, "预计日期不能为空");
            return false;
        }
        if (yearStr.length() != 4) {
            ToastUtil.INSTANCE.show(this, "填写的年份必须为4位");
            return false;
        }
        int year = Integer.parseInt(yearStr);
        int month = Integer.parseInt(monthStr);
        int day = Integer.parseInt(dayStr);
        // Only the year is compared with the current year here; an earlier month or day within the
        // current year is caught by the timestamp check further down.
        if (year < DateUtil.getCurrentYear()) {
            ToastUtil.INSTANCE.show(this, "填写的年份不能为过去的年份");
            return false;
        }
        if (month < 1 || month > 12) {
            ToastUtil.INSTANCE.show(this, "填写的月份不正确");
            return false;
        }
        if (day <= 0) {
            ToastUtil.INSTANCE.show(this, "填写的日期不正确");
            return false;
        } else {
            // The day limit comes from DateUtil.getDaysOfMonth for the given year and month; for
            // example, if it returns 29 for year 2024 month 2, day 30 fails and the toast cites
            // 29.
            int calDay = DateUtil.getDaysOfMonth(year, month);
            if (day > calDay) {
                ToastUtil.INSTANCE.show(this, "您填写的月份只有" + calDay + "天");
                return false;
            }
        }
        // The date string is rebuilt from the parsed numbers, so inputs such as "3" and "03" for
        // the month give the same string.
        estimatedDate = yearStr + "-" +
                DateUtil.addZeroAtDate(month) + "-" +
                DateUtil.addZeroAtDate(day);
        estimatedTime = DateUtil.getDateToTimestream(estimatedDate);
        // Today is formatted with SIMPLE_DATE_FORMAT and parsed back through the same
        // getDateToTimestream as the estimated date, so both values come from the same conversion;
        // only an earlier estimated value fails.
        String currDate = DateUtil.getDateToString(System.currentTimeMillis(),
                DateUtil.SIMPLE_DATE_FORMAT);
        long nowLong = DateUtil.getDateToTimestream(currDate);
        if (nowLong > estimatedTime) {
            ToastUtil.INSTANCE.show(this, "填写的预计日期必须为当天开始");
            estimatedTime = 0;
            return false;
        }

        // The content is checked last, so an empty question is reported only after all date checks
        // pass.
        if (contentView.getText().toString().trim().length() < 1) {
            ToastUtil.INSTANCE.show(this, "咨询问题的内容不能为空");
            return false;
        }
        return true;
    }

    private void initTypeList() {
        // Loads the consult types for the code "CONSULT_LAWYER_TYPE"; a failure is silent and
        // leaves the grid as it was.
        this.requestEnqueue(questionApi.listDataByCode("CONSULT_LAWYER_TYPE"),
                new ResponseCallback<WordTypeVO>() {
                    @Override
                    public void onFailure(Call<WordTypeVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WordTypeVO> call, Response<WordTypeVO> response) {
                        // The list is replaced only when the body holds at least one type, so an
                        // empty response keeps any earlier data.
                        if (response.isSuccessful() && response.body() != null &&
                                response.body().getBody() != null && response.body().getBody().size() > 0) {
                            if (listData != null && listData.size() > 0) {
                                listData.clear();
                            }
                            listData.addAll(response.body().getBody());
                            typeAdapter.setData(listData);
                            typeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinal() {
                        // onFinal dismisses the dialog whatever the outcome.
                        dialog.dismiss();
                    }
                }, true);
    }

    /**
     * Builds provinceData and wheelData in the same order from the asset, so an index into one
     * matches the other; a province with a null or empty city list gets an empty list.
     */
    private void initAddressData() {
        //得到城市集合
        try {
            //将json数据变成实体类对象
            StringBuilder stringBuilder = new StringBuilder();
            try (InputStream is = getAssets().open("china_city_data.json");
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
                String str;
                // Lines are joined without separators, which Gson accepts for JSON because line
                // breaks are only whitespace.
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuilder.append(str);
                }
            }
            String json = stringBuilder.toString();
            Type listType = new TypeToken<List<CommonProvinceBean>>() {}.getType();
            Gson gson = new Gson();
            List<CommonProvinceBean> beanList = gson.fromJson(json, listType);
            if (beanList != null && beanList.size() > 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    CommonWheelStringBean bean = new CommonWheelStringBean();
                    List<String> cityList = new ArrayList<>();
                    provinceData.add(beanList.get(i).getName());
                    bean.setName(beanList.get(i).getName());
                    if (beanList.get(i).getCityList() != null &&
                            beanList.get(i).getCityList().size() > 0) {
                        for (int j = 0; j < beanList.get(i).getCityList().size(); j++) {
                            cityList.add(beanList.get(i).getCityList().get(j).getName());
                        }
                    }
                    bean.setCityList(cityList);
                    wheelData.add(bean);
                }
            }

        } catch (Exception e) {
            // A missing asset or bad JSON is only logged; whatever was added to the lists before
            // the exception stays, and the wheels are not built if no province was added.
            e.printStackTrace();
        }
    }

    private void initWheelData(int position) {
        // Does nothing when no provinces were loaded, so the wheel overlay stays empty in that
        // case.
        if (provinceData != null && provinceData.size() > 0) {
            wheelProvinceView.setCyclic(false);
            wheelProvinceView.setTextSize(18);
            wheelProvinceView.setItemsVisibleCount(7);
            wheelProvinceView.setLineSpacingMultiplier(2.5f);
            wheelProvinceView.setAdapter(new WheelAdapter() {
                @Override
                public Object getItem(int index) {
                    return provinceData.get(index);
                }

                @Override
                public int getItemsCount() {
                    return provinceData.size();
                }

                public int indexOf(Object o) {
                    return provinceData.indexOf(o);
                }
            });
            // The province wheel is reset to index 0 and provinceText follows it; callers pass 0
            // for position, so the city wheel matches that province.
            wheelProvinceView.setCurrentItem(0);
            provinceText = provinceData.get(0);
            initCityData(position);
        }
    }

    private void initCityData(int position) {
        if (wheelData != null && wheelData.size() > 0) {
            // cityData is replaced with the chosen province's list, and the adapter reads the
            // field on each call, so the wheel shows the new cities.
            cityData = wheelData.get(position).getCityList();
            wheelCityView.setCyclic(false);
            wheelCityView.setTextSize(18);
            wheelCityView.setItemsVisibleCount(7);
            wheelCityView.setLineSpacingMultiplier(2.5f);
            wheelCityView.setAdapter(new WheelAdapter() {
                @Override
                public Object getItem(int index) {
                    return cityData.get(index);
                }

                @Override
                public int getItemsCount() {
                    return cityData.size();
                }

                public int indexOf(Object o) {
                    return cityData.indexOf(o);
                }
            });
            wheelCityView.setCurrentItem(0);
            // cityText is set to the first city because no item-selected event fires for the
            // default position.
            cityText = cityData.get(0);
        }
    }

    /**
     * str is passed on to commitData only when hasCommit is true; the question sent here is read
     * again from contentView.
     */
    private void requestToLawyer(String str, boolean hasCommit) {
        // Without chat info there is no recipient, so the submission is abandoned and commitFlag
        // is released for another try.
        if (infoVO == null) {
            ToastUtil.INSTANCE.show(this, "操作失败，请重新尝试");
            commitFlag = false;
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", infoVO.getUserId());
        map.put("sessionId", infoVO.getSessionId());
        map.put("question", contentView.getText().toString().trim());
        Call<BaseBooleanVo> call;
        // userType 2 goes through lawyerApi and every other value through questionApi; both
        // receive the same JSON body.
        if (userType == 2) {
            call = lawyerApi.consultLawyer(NewsRequestHelper.toJsonBody(map));
        } else {
            call = questionApi.requestConsultingLawyer(NewsRequestHelper.toJsonBody(map));
        }
        this.requestEnqueue(call, new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(MyWordCreateActivity.this, "操作失败，请重新尝试");
                commitFlag = false;
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs an HTTP success and a body whose boolean getBody() is true.
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    AskSendEvent askSendEvent = new AskSendEvent();
                    askSendEvent.setUserID(infoVO.getUserId());
                    askSendEvent.setContent(contentView.getText().toString().trim());
                    askSendEvent.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
                    // UpdateLimitTimeEvent is posted before the AskSendEvent that carries the
                    // recipient id, the question text and the send time.
                    UpdateLimitTimeEvent event = new UpdateLimitTimeEvent();
                    BusProvider.getInstance().post(event);
                    BusProvider.getInstance().post(askSendEvent);
                    // When chaining into commitData, commitFlag and the dialog stay as they are;
                    // the commitData callback releases them and handles navigation and finish.
                    if (hasCommit) {
                        commitData(str);
                    } else {
                        Intent intent = new Intent(MyWordCreateActivity.this,
                                LawyerChatActivity.class);
                        intent.putExtra("SHOW_CHECK", false);
                        intent.putExtra("USER_NAME", infoVO.getUserName());
                        intent.putExtra("USER_PHOTO", infoVO.getUserPhoto());
                        intent.putExtra("LAWYER_ID", infoVO.getUserId());
                        intent.putExtra("LAWYER_NAME", infoVO.getOtherName());
                        intent.putExtra("LAWYER_PHOTO", infoVO.getOtherPhoto());
                        startActivity(intent);
                        commitFlag = false;
                        dialog.dismiss();
                        finish();
                    }
                } else {
                    ToastUtil.INSTANCE.show(MyWordCreateActivity.this, "操作失败，请重新尝试");
                    commitFlag = false;
                    dialog.dismiss();
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus no longer delivers events to a destroyed
        // activity.
        BusProvider.getInstance().unregister(this);
    }
}
