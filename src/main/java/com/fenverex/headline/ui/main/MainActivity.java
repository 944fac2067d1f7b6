/*
 * Hosts the app's bottom-tab home screen and routes each kind of incoming launch data to a detail
 * screen. onCreate builds all tab fragments, then asks the server for the user's versionType. A
 * value of 2 selects a five-tab bar and any other value a four-tab bar; setTabData fills the
 * fragments array and clickTab hides and shows its entries. Push JSON, OpenInstall wake-up data,
 * deep-link query parameters and the newsType/newsId or pageType extras are each turned into a
 * screen launch, both from onCreate and again from onNewIntent. Much state is shared through
 * static MyApplication fields such as isLogin, versionType, delayVipDialog and the red-bag
 * countdown values.
 */
package com.fenverex.headline.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.NewsRequestHelper;
import api.UserApi;
import callback.ResponseCallback;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import app.entity.BuryPointEntity;
import app.entity.ReadHasEntity;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import log.LogUtil;
import app.db.BuryPointRepository;
import app.db.ReadHasRepository;
import com.fm.openinstall.OpenInstall;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;
import com.fm.openinstall.listener.AppWakeUpAdapter;

import com.azhon.appupdate.manager.DownloadManager;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.event.bean.LawInformationShowChannelEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.bean.LoginFromQuestionEvent;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.ActivityRedEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessDetailActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.dynamic.DynamicDetailActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.ui.main.other.MainStoreInfoFragment;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.my.MyFragment;
import com.fenverex.headline.ui.professionalsearch.view.ProfessionalSearchFragment;
import com.fenverex.headline.ui.question.QuestionMainFragment;
import com.fenverex.headline.ui.question.activity.LawDetailActivity;
import com.fenverex.headline.ui.search.SearchBrandDetailActivity;
import com.fenverex.headline.ui.search.SearchPatentDetailActivity;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.LawSearchFragment;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.BDConvertUtil;
import com.fenverex.headline.util.CheckVersionUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.gd.GDPushUtils;
import com.fenverex.headline.util.signature.GenerateTestUserSig;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.BannerVO;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.MyWordCreateEvent;
import com.fenverex.headline.vo.OpenAppBean;
import com.fenverex.headline.vo.PageBackEvent;
import com.fenverex.headline.vo.PushJsonBean;
import com.fenverex.headline.vo.PushJsonDataBean;
import com.fenverex.headline.vo.PushResultVO;
import com.fenverex.headline.vo.SearchLeveaTimesEvent;
import com.fenverex.headline.vo.SignScoreEvent;
import com.fenverex.headline.vo.SystemBaseInfoVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UpdateWordEvent;
import com.fenverex.headline.vo.UserActivityInfoBean;
import com.fenverex.headline.vo.VipChangedEvent;
import com.fenverex.headline.vo.WordNumberEvent;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.widget.NewUserTipDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.fenverex.headline.widget.UpdateAppDialog;
import com.fenverex.headline.widget.UserBackFirstTipDialog;
import com.fenverex.headline.widget.UserBackTipDialog;
import com.fenverex.headline.widget.UserBackVipTipDialog;
import com.fenverex.headline.widget.UserBillTipDialog;
import com.fenverex.headline.widget.UserRegisterDialog;
import com.fenverex.headline.widget.UserVipLimitDialog;
import com.fenverex.headline.widget.UserVipMonthDialog;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qq.gdt.action.GDTAction;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every view field below is filled by ButterKnife.bind in onCreate, so none may be touched before
 * that call. Both bottom bars exist in the layout at once, and setTabData makes exactly one of
 * them visible.
 */
public class MainActivity extends BaseActivity {

    /**
     * Holds the tab fragments and also serves as the handler for postDelayed calls that dismiss
     * dialog or open a screen a short time later.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Bar shown when versionType is 2; it carries the home, find, model, store and mine buttons.
     */
    @BindView(R.id.main_bottom_team)
    LinearLayout teamLayout;

    @BindView(R.id.main_bottom_team_home_img)
    ImageView teamHomeImg;

    @BindView(R.id.main_bottom_team_home_text)
    TextView teamHomeText;

    @BindView(R.id.main_bottom_team_find_img)
    ImageView teamFindImg;

    @BindView(R.id.main_bottom_team_find_text)
    TextView teamFindText;

    @BindView(R.id.main_bottom_team_store_img)
    ImageView teamStoreImg;

    @BindView(R.id.main_bottom_team_store_text)
    TextView teamStoreText;

    @BindView(R.id.main_bottom_team_mine_img)
    ImageView teamMineImg;

    @BindView(R.id.main_bottom_team_mine_text)
    TextView teamMineText;

    @BindView(R.id.main_bottom_team_model_text)
    TextView teamModelText;

    /**
     * Bar shown for any versionType other than 2; it carries the model, find, store and mine
     * buttons.
     */
    @BindView(R.id.main_bottom_profession)
    LinearLayout mainBottomProfession;

    @BindView(R.id.main_bottom_profession_find_img)
    ImageView professionFindImg;

    @BindView(R.id.main_bottom_profession_find_text)
    TextView professionFindText;

    @BindView(R.id.main_bottom_profession_store_img)
    ImageView professionStoreImg;

    @BindView(R.id.main_bottom_profession_store_text)
    TextView professionStoreText;

    @BindView(R.id.main_bottom_profession_mine_img)
    ImageView professionMineImg;

    @BindView(R.id.main_bottom_profession_mine_text)
    TextView professionMineText;

    @BindView(R.id.main_bottom_profession_model_text)
    TextView professionModelText;

    @BindView(R.id.main_root_view)
    LinearLayout rootView;

    @BindView(R.id.main_bottom_profession_line)
    ImageView professionLineView;

    @BindView(R.id.main_bottom_team_line)
    ImageView teamLineView;

    /**
     * Together with mainBottom, hidden when the soft keyboard covers more than a third of the
     * screen (see the listener in initUI) and when a LawInformationShowChannelEvent asks for it.
     */
    @BindView(R.id.main_tab_line)
    RelativeLayout mainBottomLine;

    @BindView(R.id.main_tab_view)
    RelativeLayout mainBottom;

    /**
     * Rebuilt by setTabData and indexed by the TAB_ constants: five entries when versionType is 2,
     * four otherwise, so TAB_MY (4) exists only in the five-tab set. Stays null until the first
     * user-info or no-login response arrives, which is why clickTab checks it first.
     */
    private Fragment[] fragments;

    /**
     * Each tab fragment is created once in initUI and reused for the activity's life; setTabData
     * places four or five of them into fragments.
     */
    private MainCareerFragment professionFragment;

    private SearchOtherFragment searchOtherFragment;

    private MainStoreInfoFragment infoFragment;

    private MainFragment mainFragment;

    private LawSearchFragment circleMainFragment;

    private QuestionMainFragment questionMainFragment;

    private ProfessionalSearchFragment professionalSearchFragment;

    private MyFragment myFragment;

    /**
     * Created through BaseActivity.initApi; used for user info, system info, IM registration and
     * the feature upload.
     */
    private UserApi userApi;

    /**
     * Created right after createClient for the banner URL; serves banners and the activity list.
     */
    private UserApi advApi;

    /**
     * Created right after createClient for the data URL; used only to submit the push invitation
     * code.
     */
    private UserApi vipApi;

    /**
     * Starts at 1 until a server response replaces it. The value 2 selects the five-tab layout and
     * turns off the VIP, coupon and invitation-code dialogs; any other value selects the four-tab
     * layout.
     */
    private int versionType = 1;

    /**
     * Tab positions into fragments. The same number means a different screen in each layout:
     * TAB_PROFESSIONAL is professionalSearchFragment in the five-tab set but myFragment in the
     * four-tab set.
     */
    private int TAB_MAIN = 0;

    private int TAB_CIRCLE = 1;

    private int TAB_QUESTION = 2;

    private int TAB_PROFESSIONAL = 3;

    private int TAB_MY = 4;

    /**
     * Last requested tab, passed into clickTab. currentTabIndex keeps the tab now on screen, and
     * clickTab needs that older value to know which fragment to hide.
     */
    private int index = 0;

    private int currentTabIndex = 0;

    private boolean isFromOutJump = false;

    /**
     * Read from the launching intent with a default of true, so a push launch without this extra
     * fetches user info before it jumps.
     */
    private boolean isNeedLogin = true;

    /**
     * With newsId, names the detail screen that realJump opens. Both are reloaded from each new
     * intent and are null when the extras are absent.
     */
    private String newsType = "";

    private String newsId = "";

    /**
     * Raw push payload, taken from the intent's data URI or its JMessageExtra extra. It is reset
     * to empty at the start of every handleOpenClick.
     */
    private String pushJson = "";

    /**
     * Invitation code from a push whose type is neither 2 nor 3; requestVipData sends it.
     */
    private String pushCode = "";

    private String pageType = "";

    /**
     * First entry of the latest activity list. It is kept so that a postponed dialog can be shown
     * later without another request.
     */
    private UserActivityInfoBean activityInfoBean;

    /**
     * Non-null only while a countdown runs. startCountTime refuses to start a second one, and
     * onStop cancels it and clears the field so that onResume can start a new one for the time
     * left.
     */
    private CountDownTimer redBagTimer;

    /**
     * Time of the last back press that only showed the exit toast; a second press less than
     * WAIT_TIME milliseconds later exits.
     */
    private long touch_time = 0;

    private static final long WAIT_TIME = 2000L;

    /**
     * Update dialog that also shows download progress. It is cleared when the user declines or
     * when the download reaches 100 percent.
     */
    private UpdateAppDialog appDialog = null;

    private DownloadManager downloadManager = null;

    /**
     * Path of the form pages/base/webview/index?url= plus a link. It is set by isShowFloatView or
     * by the coupon dialog and handed out through getAppServerUrl.
     */
    private String appServerUrl = null;

    private boolean showFloatView = false;

    /**
     * The extras set here are read back by initPushData on a fresh start and by onNewIntent when
     * the activity already exists.
     */
    public static void startMainActivity(Activity activity, boolean isNeedLogin, String newsType, String newsId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("isNeedLogin", isNeedLogin);
        intent.putExtra("newsType", newsType);
        intent.putExtra("newsId", newsId);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order below matters. Views must be bound before initUI touches them. initUI must create
     * the APIs and fragments before the login branch requests user info. initPushData runs last,
     * so a push jump can rely on both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        // OpenInstall reports its data later through wakeUpAdapter; onNewIntent repeats this call
        // for intents delivered to the running activity.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        // Both buses are used: the org.greenrobot handlers and the otto @Subscribe handlers each
        // need their own registration. onDestroy undoes both.
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        MyApplication.getInstance().finishActivitiesExceptMain();
        // These static flags describe pending dialogs and refreshes. Clearing them here keeps a
        // new instance from acting on values that were set for an earlier one.
        MyApplication.delayVipDialog = false;
        MyApplication.refreshScoreOnTab = false;
        MyApplication.mainCreated = true;
        MyApplication.detailWaitsForLogin = false;
        MyApplication.reshowCoupon = false;
        MyApplication.refreshFloatView = false;
        MyApplication.resetOnMainCreate = false;
        fullScreen();

        initUI();
        // A stored token counts as logged in without asking the server. The user-info request then
        // decides the tab layout, and a deep link is honoured only in this branch.
        if (!TextUtils.isEmpty(LoginUtils.getToken())) {
            MyApplication.isLogin = true;
            initUserInfo(false);
            handleDeepLink(getIntent());
        } else {
            // Without a token, a lighter request decides versionType. Both branches end in
            // setTabHomeView whether their request succeeds or fails.
            initUnLoginInfo();
        }

        initImInfo();
        initBaseData();
        checkAppVersion();
        initPushData();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
        if (lackedPermission.size() > 0) {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                requestPermissions(requestPermissions, 1024);
            }
        }
    }

    /**
     * Creates the three API clients, all eight fragments, the keyboard listener and the
     * read-record cleanup, then queues the feature upload.
     */
    private void initUI() {
        // A pending push jump shows dialog here; onResume dismisses it before it replays the jump.
        if (MyApplication.isPushEnabled) {
            dialog.show();
        }
        userApi = initApi(UserApi.class);

        // Each API is created directly after createClient for its URL; keep each pair together and
        // in this order so advApi and vipApi stay paired with their own base URL.
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        advApi = RetrofitClient.getInstance().create(UserApi.class);

        ApiClientFactory.createClient(Url.BASE_URL_DATA);
        vipApi = RetrofitClient.getInstance().create(UserApi.class);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Map<String, String> params = new HashMap<String, String>();
        params.put("首页", "用户进入首页");
        BDConvertUtil.updateConvert("首页", params);

        professionFragment = MainCareerFragment.newInstance("", "");
        searchOtherFragment = SearchOtherFragment.newInstance("", "");
        infoFragment = MainStoreInfoFragment.newInstance("", "");
        mainFragment = MainFragment.newInstance("", "");
        circleMainFragment = LawSearchFragment.newInstance("", "");
        questionMainFragment = QuestionMainFragment.newInstance("", "");
        professionalSearchFragment = ProfessionalSearchFragment.newInstance("", "");
        myFragment = MyFragment.newInstance("", "");

        // Runs on every layout pass. heightDifference is the part of the screen below the visible
        // frame, and it is 0 with no keyboard. With screenHeight 2400, a keyboard that leaves
        // r.bottom at 1500 gives 900, which is above 2400 / 3 = 800, so the bar hides. Once
        // r.bottom returns to 2400 the difference is 0 and the bar shows again.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visible.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // 获取屏幕的高度
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            // 此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数  软键盘高度
            int heightDifference = screenHeight - r.bottom;

            boolean isRemoved = heightDifference > (screenHeight / 3);
            if (isRemoved) {
                mainBottom.setVisibility(View.GONE);
                mainBottomLine.setVisibility(View.GONE);
            } else {
                mainBottom.setVisibility(View.VISIBLE);
                mainBottomLine.setVisibility(View.VISIBLE);
            }

        });

        // Deletes, one at a time, the read records that queryExpired returns; a null result is
        // skipped.
        List<ReadHasEntity> entities = ReadHasRepository.queryExpired();
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                LogUtil.e("删除了" + entities.get(i).getKey());
                ReadHasRepository.delete(entities.get(i));
            }
        }

        // Uploads the queued feature records at startup; false means the activity is not finished
        // afterwards.
        submitBuryPoint(false);
    }

    private void getUri(Intent intent) {
        String action = intent.getAction();
        LogUtil.e("create");
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                showLoadFileDialog(uri);
                LogUtil.e("action = " + uri.getPath());
            }
        }
    }

    private void showLoadFileDialog(Uri uri) {
        new NormalTipsShowDialog(MainActivity.this, () -> UploadLawCaseActivity.openUploadLawCaseActivity(MainActivity.this, uri, 2),
                "是否添加此案例为附件", "确认").show();
    }

    /**
     * setIntent must come before the reads below. newsType, newsId, handleOpenClick and
     * handlePageClick all read getIntent() rather than the parameter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
        setIntent(intent);
        newsType = getIntent().getStringExtra("newsType");
        newsId = getIntent().getStringExtra("newsId");
        // Jumps at once without the login fetch, because this activity has already loaded its user
        // info and tabs.
        jumpToDetailActivity(false);
        handleOpenClick();
        handlePageClick();
        // Deep links arriving while logged out are dropped, matching the check in onCreate.
        if (MyApplication.isLogin) {
            handleDeepLink(intent);
        }
    }

    /**
     * Only the exact value BuyPage, for a logged-in user, opens ComboActivity with argument 5. A
     * null or different pageType does nothing.
     */
    private void handlePageClick() {
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        if (MyApplication.isLogin && !TextUtils.isEmpty(pageType) && pageType.equals("BuyPage")) {
            ComboActivity.startActivity(MainActivity.this, 5);
        }
    }

    /**
     * Reads the launch extras once, after the login branch of onCreate; a missing isNeedLogin
     * defaults to true.
     */
    private void initPushData() {
        Intent intent = getIntent();
        isNeedLogin = intent.getBooleanExtra("isNeedLogin", true);
        newsType = intent.getStringExtra("newsType");
        newsId = intent.getStringExtra("newsId");
        jumpToDetailActivity(isNeedLogin);
        handleOpenClick();
        handlePageClick();
    }

    /**
     * Does nothing unless both newsType and newsId are non-empty. With needLogin, the pair is
     * copied into MyApplication and initUserInfo(true) fetches the user first, calling realJump
     * only if a user body comes back. Otherwise realJump runs at once.
     */
    private void jumpToDetailActivity(boolean needLogin) {
        if (!TextUtils.isEmpty(newsType) && !TextUtils.isEmpty(newsId)) {
            if (needLogin) {
                MyApplication.pushNewsType = newsType;
                MyApplication.pushNewsId = newsId;
                initUserInfo(true);
            } else {
                realJump();
            }
        }
    }

    /**
     * Copies five contact and agreement values from the system info into preferences. A failed
     * request writes nothing, so the values stored earlier stay in place.
     */
    private void initBaseData() {
        requestEnqueue(userApi.getSystemInfo(), new ResponseCallback<SystemBaseInfoVO>() {
            @Override
            public void onResponse(Call<SystemBaseInfoVO> call, Response<SystemBaseInfoVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        PreferenceUtils.setParam("serviceTel", response.body().getBody().getServiceTel());
                        PreferenceUtils.setParam("email", response.body().getBody().getEmail());
                        PreferenceUtils.setParam("aboutUrl", response.body().getBody().getAboutUrl());
                        PreferenceUtils.setParam("privacyProtocal", response.body().getBody().getPrivacyProtocal());
                        PreferenceUtils.setParam("userProtocal", response.body().getBody().getUserProtocal());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Gets an IM user id from the server, keeps it in MyApplication.imUserId and logs into
     * V2TIMManager with it. An empty id or a failed request skips the login.
     */
    private void initImInfo() {
        requestEnqueue(userApi.registerGptUser(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess() && !TextUtils.isEmpty(response.body().getBody())) {
                        MyApplication.imUserId = response.body().getBody();
                        registerTIM(response.body().getBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * The signature comes from GenerateTestUserSig.genTestUserSig for the same userId; the login
     * result is not acted upon.
     */
    private void registerTIM(String userId) {
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Uses the body of the no-login info as versionType; without a body, the current value (1 at
     * start) remains. onFinal dismisses dialog 100 ms later through the container.
     */
    private void initUnLoginInfo() {
        requestEnqueue(userApi.getNoLoginUserInfo(), new ResponseCallback<BaseNumberVo>() {
            @Override
            public void onResponse(Call<BaseNumberVo> call, Response<BaseNumberVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    versionType = response.body().getBody();
                    MyApplication.versionType = versionType;
                }
                setTabHomeView();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                setTabHomeView();
            }

            @Override
            public void onFinal() {
                fragmentContainer.postDelayed(() -> dialog.dismiss(), 100);
            }
        }, true);
    }

    /**
     * fromPush decides the mode. In push mode, the response only sets the local versionType,
     * rebuilds fragments and opens the pushed screen; without a user body, or on failure,
     * MyApplication.detailWaitsForLogin is raised instead. In normal mode, it stores the portrait,
     * phone and versionType, may start the red-bag countdown, and then lays out the tabs.
     */
    private void initUserInfo(boolean fromPush) {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (fromPush) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getBody() != null) {
                            // Only the field is updated here, not MyApplication.versionType, and
                            // setTabData rebuilds the array without adding or showing any
                            // fragment.
                            versionType = response.body().getBody().getVersionType();
                            setTabData();
                            realJump();
                        } else {
                            MyApplication.detailWaitsForLogin = true;
                        }
                    } else {
                        MyApplication.detailWaitsForLogin = true;
                    }
                } else {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getBody() != null) {
                            PreferenceUtils.setParam("USER_LOGIN_PHOTO", response.body().getBody().getPortrait());
                            MyApplication.userPhone = response.body().getBody().getPhone();
                            versionType = response.body().getBody().getVersionType();
                            MyApplication.versionType = versionType;
                            // Only versionType 1 users get activity dialogs. A registerDay of 1
                            // starts a 120 000 ms countdown and records its start in MyApplication
                            // so that onResume can resume it. loadActivityInfo then receives the
                            // same day value to decide whether to postpone its dialog.
                            if (versionType == 1) {
                                int num = response.body().getBody().getRegisterDay();
                                if (num == 1) {
                                    MyApplication.redBagStartTime = System.currentTimeMillis();
                                    MyApplication.redBagCounting = true;
                                    startCountTime(120 * 1000);
                                }
                                loadActivityInfo(true, num);
                            }
                        }
                    }
                    // Runs even when the body is empty, so the tabs are laid out with whatever
                    // versionType holds.
                    setTabHomeView();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (fromPush) {
                    MyApplication.detailWaitsForLogin = true;
                } else {
                    setTabHomeView();
                }
            }

            @Override
            public void onFinal() {
                // Only the normal-mode call dismisses dialog; push mode leaves it to others.
                if (!fromPush) {
                    fragmentContainer.postDelayed(() -> dialog.dismiss(), 100);
                }
            }
        }, true);
    }

    /**
     * Both index fields are set to TAB_MAIN before clickTab, so clickTab sees no change, skips its
     * transaction and only paints the highlight. The first fragment is added by the transaction
     * here instead. Version 2 then asks for the open banner; the others try the coupon banner with
     * a fallback to open, and check the float button.
     */
    private void setTabHomeView() {
        setTabData();
        currentTabIndex = index = TAB_MAIN;
        if (versionType == 2) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragments[index])
                    .hide(circleMainFragment).commitAllowingStateLoss();
            showAdvertisement("open", false);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragments[index])
                    .hide(searchOtherFragment).commitAllowingStateLoss();
            showAdvertisement("coupon", true);
            isShowFloatView();
        }
        clickTab(index);
    }

    /**
     * Makes one bar visible and fills fragments. In the four-tab set the positions are
     * professionFragment 0, searchOtherFragment 1, infoFragment 2 and myFragment 3. In the
     * five-tab set they are mainFragment 0, circleMainFragment 1, questionMainFragment 2,
     * professionalSearchFragment 3 and myFragment 4.
     */
    private void setTabData() {
        if (versionType == 2) {
            professionLineView.setVisibility(View.GONE);
            mainBottomProfession.setVisibility(View.GONE);
            teamLayout.setVisibility(View.VISIBLE);
            teamLineView.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{mainFragment, circleMainFragment, questionMainFragment, professionalSearchFragment, myFragment};
        } else {
            professionLineView.setVisibility(View.VISIBLE);
            mainBottomProfession.setVisibility(View.VISIBLE);
            teamLayout.setVisibility(View.GONE);
            teamLineView.setVisibility(View.GONE);
            fragments = new Fragment[]{professionFragment, searchOtherFragment, infoFragment, myFragment};
        }
    }

    /**
     * Uses only the first item of the list and stores it in activityInfoBean. When firstLoad is
     * true on registration day 1 and viewType is 2, the dialog is postponed by raising
     * MyApplication.delayVipDialog, and the countdown end shows this stored item instead.
     * Otherwise showVipTipDialog runs at once. Countdown-end loads pass false and -1, so they are
     * never postponed.
     */
    private void loadActivityInfo(boolean firstLoad, int day) {
        requestEnqueue(advApi.listActivityInfo("5", "home"), new ResponseCallback<BaseDto<List<UserActivityInfoBean>>>() {
            @Override
            public void onResponse(Call<BaseDto<List<UserActivityInfoBean>>> call, Response<BaseDto<List<UserActivityInfoBean>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null
                        && response.body().getBody().size() > 0) {
                    activityInfoBean = response.body().getBody().get(0);
                    if (activityInfoBean != null) {
                        // 注册首日且需延后展示时，先记下，待倒计时结束再弹
                        if (firstLoad && day == 1 && activityInfoBean.getViewType() != null
                                && activityInfoBean.getViewType() == 2) {
                            MyApplication.delayVipDialog = true;
                            return;
                        }
                        showVipTipDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);

    }

    /**
     * Picks the dialog by type: 0 shows UserRegisterDialog with a toast, 1 shows
     * UserVipLimitDialog with amount and expiry, and 2 shows UserVipMonthDialog with expiry. Other
     * values and null show nothing. Types 1 and 2 record 1 or 2 under SHOW_NEW_USER_RED_BAG. A
     * null expireTime becomes 0. The callers only reach this with activityInfoBean set.
     */
    private void showVipTipDialog() {
        if (versionType == 2) {
            return;
        }
        long expireTime = 0;
        if (activityInfoBean.getExpireTime() != null) {
            expireTime = activityInfoBean.getExpireTime();
        }
        if (activityInfoBean.getType() != null) {
            if (activityInfoBean.getType() == 0) {
                new UserRegisterDialog(MainActivity.this, activityInfoBean.getPictureUrl(), amount -> {
                    ToastUtil.INSTANCE.show(MainActivity.this, "领取成功");
                }).show();
            } else if (activityInfoBean.getType() == 1) {
                PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", 1);
                new UserVipLimitDialog(MainActivity.this, activityInfoBean.getPictureUrl(), activityInfoBean.getAmount(), expireTime, () -> {
                    MyApplication.vipEntryLabel = "首购50元优惠弹窗_立即使用";
                    // memberType picks the plan passed to ComboActivity: svip gives SVIP, cvip
                    // gives COMPANY, and anything else, null included, gives VIP. Calling equals
                    // on the literal avoids a null check.
                    if ("svip".equals(activityInfoBean.getMemberType())) {
                        ComboActivity.startActivity(MainActivity.this, 6, "SVIP", true, 1);
                    } else if ("cvip".equals(activityInfoBean.getMemberType())) {
                        ComboActivity.startActivity(MainActivity.this,6, "COMPANY", true, 1);
                    } else {
                        ComboActivity.startActivity(MainActivity.this, 6, "VIP", true, 1);
                    }
                }).show();
            } else if (activityInfoBean.getType() == 2) {
                PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", 2);
                new UserVipMonthDialog(MainActivity.this, activityInfoBean.getPictureUrl(), expireTime, () -> {
                    MyApplication.vipEntryLabel = "首购加赠时长弹窗_立即使用";
                    if ("svip".equals(activityInfoBean.getMemberType())) {
                        ComboActivity.startActivity(MainActivity.this, 6, "SVIP", true, 1);
                    } else if ("cvip".equals(activityInfoBean.getMemberType())) {
                        ComboActivity.startActivity(MainActivity.this, 6, "COMPANY", true, 1);
                    } else {
                        ComboActivity.startActivity(MainActivity.this,6, "VIP", true, 1);
                    }
                }).show();
            }
        }
    }

    /**
     * Fetches user info again just for the float button. When isNewButton is true and the applet
     * link is non-empty, appServerUrl becomes pages/base/webview/index?url= followed by the link;
     * for example, link abc gives pages/base/webview/index?url=abc, and professionFragment shows
     * its float view. Otherwise the float view is hidden. A response without a body changes
     * nothing.
     */
    private void isShowFloatView() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        showFloatView = response.body().getBody().isNewButton();
                        String path = response.body().getBody().getAppletLinkUrl();
                        if (showFloatView && !TextUtils.isEmpty(path)) {
                            appServerUrl = "pages/base/webview/index?url=" + path;
                            if (professionFragment != null) {
                                professionFragment.showFloatView();
                            }
                        } else {
                            if (professionFragment != null) {
                                professionFragment.hiddenFloatView();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Null until isShowFloatView or the coupon dialog has stored a path.
     */
    public String getAppServerUrl() {
        return appServerUrl;
    }

    /**
     * Opens the screen named by newsType with newsId; values not listed here open nothing. For
     * newLawDetail, the id goes into lawId and queryId is left empty.
     */
    private void realJump() {
        if ("businessDetail".equals(newsType)) {
            BusinessVO businessVO = new BusinessVO();
            businessVO.setId(newsId);
            businessVO.setJumpWeb("false");
            BusinessDetailActivity.startActivity(MainActivity.this, businessVO);
        } else if ("lawNewsDetail".equals(newsType)) {
            Intent intent = new Intent(MainActivity.this, LawNewsDetailActivity.class);
            intent.putExtra("newsId", newsId);
            startActivity(intent);
        } else if ("newLawDetail".equals(newsType)) {
            Intent intent = new Intent(MainActivity.this, WisdomLawDetailActivity.class);
            intent.putExtra("queryId", "");
            intent.putExtra("lawId", newsId);
            startActivity(intent);
        } else if ("dynamicsDetail".equals(newsType)) {
            DynamicDetailActivity.startActivity(MainActivity.this, newsId);
        } else if ("businessPage".equals(newsType)) {
        }
    }

    /**
     * Ticks once per second, but only onFinish acts. A call while redBagTimer is set is ignored,
     * so a new countdown needs onStop to have cleared it first.
     */
    private void startCountTime(long time) {
        if (redBagTimer != null) {
            return;
        }
        redBagTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // At the end, versionType 1 users either fetch the activity list afresh, or, if
                // the first load postponed its dialog, clear that flag and show the stored item.
                if (versionType == 1) {
                    if (!MyApplication.delayVipDialog) {
                        loadActivityInfo(false, -1);
                    } else {
                        MyApplication.delayVipDialog = false;
                        if (activityInfoBean != null) {
                            showVipTipDialog();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Unregisters from both buses, cancels a pending wake-up countdown and drops the adapter
     * reference. The ad dialog is dismissed with dismissAllowingStateLoss only while it is still
     * visible.
     */
    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        wakeUpAdapter = null;
        if (advertisementFragment != null && advertisementFragment.isVisible()) {
            advertisementFragment.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }

    /**
     * The payload comes from the intent's data URI first, then from the JMessageExtra extra. A
     * payload containing the quoted key "extras" is read as PushJsonBean, with fields nested one
     * level deeper; any other payload is read as PushJsonDataBean. Without a token, the type and
     * url are stored in MyApplication, isLoggedIn is raised and the login screen opens. With a
     * token, judgeJumpActivity runs now. Parse errors end in the catch with no jump.
     */
    private void handleOpenClick() {
        String token = LoginUtils.getToken();

        pushJson = "";
        if (getIntent().getData() != null) {
            pushJson = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(pushJson) && getIntent().getExtras() != null) {
            pushJson = getIntent().getExtras().getString("JMessageExtra");

        }
        try {
            if (!TextUtils.isEmpty(pushJson)) {
                if (pushJson.contains("\"extras\"")) {
                    PushJsonBean pushJsonBean = new Gson().fromJson(pushJson, PushJsonBean.class);
                    if (pushJsonBean != null) {
                        if (pushJsonBean.getN_extras() != null) {
                            if (pushJsonBean.getN_extras().getExtras() != null) {
                                MyApplication.pushContent = pushJsonBean.getN_extras().getExtras().getContent();
                                MyApplication.pushTitle = pushJsonBean.getN_title();
                                if (TextUtils.isEmpty(token)) {
                                    // Integer.parseInt throws for a null or non-numeric type,
                                    // which skips the stores and the login screen through the
                                    // catch.
                                    MyApplication.pushType = Integer.parseInt(pushJsonBean.getN_extras().getExtras().getType());
                                    MyApplication.pushUrl = pushJsonBean.getN_extras().getExtras().getUrl();
                                    MyApplication.isLoggedIn = true;
                                    LoginActivity.startActivity(MainActivity.this);
                                } else {
                                    MyApplication.isLogin = true;
                                    judgeJumpActivity(pushJsonBean.getN_extras().getExtras().getType(), pushJsonBean.getN_extras().getExtras().getUrl(), pushJsonBean.getN_extras().getExtras().getContent());
                                }
                            }
                        }
                    }
                } else {
                    PushJsonDataBean pushDataJsonBean = new Gson().fromJson(pushJson, PushJsonDataBean.class);
                    if (pushDataJsonBean != null) {
                        if (pushDataJsonBean.getN_extras() != null) {
                            MyApplication.pushTitle = pushDataJsonBean.getN_title();
                            MyApplication.pushContent = pushDataJsonBean.getN_extras().getContent();
                            if (TextUtils.isEmpty(token)) {
                                MyApplication.pushType = Integer.parseInt(pushDataJsonBean.getN_extras().getType());
                                MyApplication.pushUrl = pushDataJsonBean.getN_extras().getUrl();
                                MyApplication.isLoggedIn = true;
                                LoginActivity.startActivity(MainActivity.this);
                            } else {
                                MyApplication.isLogin = true;
                                judgeJumpActivity(pushDataJsonBean.getN_extras().getType(), pushDataJsonBean.getN_extras().getUrl(), pushDataJsonBean.getN_extras().getContent());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type is parsed first; a non-number goes to the catch and opens nothing. Type 2 treats url as
     * an activity class name, type 3 treats it as a web page, and any other number treats pushCode
     * as an invitation code.
     */
    private void judgeJumpActivity(String type, String url, String pushCode) {
        try {
            int typeNum = Integer.parseInt(type);
            if (typeNum == 2) {
                // For example, /pkg.ComboActivity&abc becomes pkg.ComboActivity&abc, and the part
                // after the first &, here abc, is passed on to ComboActivity. A url without &
                // opens ComboActivity with no argument.
                if (url.startsWith("/")) { // 去掉 "/"
                    url = url.substring(1);
                }
                if (url.contains("ComboActivity")) {
                    if (url.contains("&")) {
                        String[] array = url.split("&");
                        if (!TextUtils.isEmpty(array[1])) {
                            ComboActivity.startActivity(MainActivity.this, 1,true, array[1]);
                        } else {
                            ComboActivity.startActivity(MainActivity.this);
                        }
                    } else {
                        ComboActivity.startActivity(MainActivity.this);
                    }
                } else {
                    Intent intent = new Intent();
                    // resolveActivityInfo returns null for a class that the package does not
                    // declare, so an unknown name opens nothing.
                    intent.setClassName(MainActivity.this.getPackageName(), url);
                    // only a screen that other apps may open too: the push reaches this exported activity from outside
                    ActivityInfo target = intent.resolveActivityInfo(getPackageManager(), 0);
                    if (target != null && target.exported) {
                        startActivity(intent);
                    }
                }
            } else if (typeNum == 3) {
                // For example, page?{token} becomes page?token= followed by the stored token,
                // while a url that isAppPage rejects keeps its placeholder text. The page title is
                // the push title stored earlier by handleOpenClick.
                if (url.contains("{token}") && WebviewActivity.isAppPage(url)) { // the token goes only to the app's own server
                    url = url.replace("{token}", "token=" + LoginUtils.getToken());
                }
                Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                intent.putExtra(HeadlineConstants.httpTitle, MyApplication.pushTitle);
                intent.putExtra(HeadlineConstants.httpUrl, url);
                startActivity(intent);
            } else {
                // Keeps the code for requestVipData. Version 2 users and empty codes get no
                // dialog, and only a dialog result of 1 submits the code.
                this.pushCode = pushCode;
                if (versionType != 2) {
                    if (!TextUtils.isEmpty(pushCode)) {
                        UserRegisterDialog userRegisterDialog = new UserRegisterDialog(MainActivity.this, "", which -> {
                            if (which == 1) {
                                requestVipData();
                            }
                        });
                        userRegisterDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the code in a JSON body under the key code. It shows the server message when present,
     * otherwise a fixed success or failure toast chosen by isSuccess; a response without a body
     * shows nothing. dialog is dismissed in onFinal.
     */
    private void requestVipData() {

        Map<String, Object> map = new HashMap<>();

        map.put("code", pushCode);

        requestEnqueue(vipApi.submitInvitationCode(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<PushResultVO>() {
            @Override
            public void onResponse(Call<PushResultVO> call, Response<PushResultVO> response) {
                if (response.body() != null) {
                    if (response.body().getBody() != null) {
                        String tipsText = response.body().getBody().getMessage();
                        if (response.body().getBody().isSuccess()) {
                            if (!TextUtils.isEmpty(tipsText)) {
                                ToastUtil.INSTANCE.show(MainActivity.this, tipsText);
                            } else {
                                ToastUtil.INSTANCE.show(MainActivity.this, "获取成功");
                            }
                        } else {
                            if (!TextUtils.isEmpty(tipsText)) {
                                ToastUtil.INSTANCE.show(MainActivity.this, tipsText);
                            } else {
                                ToastUtil.INSTANCE.show(MainActivity.this, "获取失败");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * Needs both the id and the articleIndex query parameters; the law detail screen opens 100 ms
     * later through the container's handler.
     */
    private void handleDeepLink(Intent intent) {
        if (intent != null) {
            Uri lawUrl = intent.getData();
            if (lawUrl != null) {
                String id = lawUrl.getQueryParameter("id");
                String articleId = lawUrl.getQueryParameter("articleIndex");
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(articleId)) {
                    fragmentContainer.postDelayed(() -> LawDetailActivity.startActivity(this, id, articleId), 100);
                }
            }
        }
    }

    /**
     * Marks isFromOutJump, then returns if the data is empty. Otherwise the JSON becomes an
     * OpenAppBean and, when it has a type, a single 500 ms timer runs the jump; its interval
     * equals its length, so onTick adds nothing. The timer is kept in countDownTimer so that
     * onDestroy can cancel it.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(@NonNull AppData data) {
            isFromOutJump = true;
            String json = data.getData(); // 获取绑定数据
            if (TextUtils.isEmpty(json)) {
                return;
            }
            OpenAppBean openAppBean = new Gson().fromJson(json, OpenAppBean.class);
            if (openAppBean != null && openAppBean.type != null) {
                countDownTimer = new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // mainSearch and lawPage go ahead without an id and raise
                        // MyApplication.openFromWakeUp; every other type needs an id.
                        if (openAppBean.type.equals("mainSearch") || openAppBean.type.equals("lawPage")) {
                            MyApplication.openFromWakeUp = true;
                            openDetailActivity(openAppBean);
                        } else if (openAppBean.id != null) {
                            openDetailActivity(openAppBean);
                        }
                    }
                };
                countDownTimer.start();
            }
        }
    };

    /**
     * Switches on the type string, which the caller has checked is non-null; unlisted types open
     * nothing. lawPage and mainSearch open only for logged-in users. For specialDetail and
     * majorDetail, the value of openAppBean.t chooses between LawNewsDetailActivity and the other
     * detail screen.
     */
    private void openDetailActivity(OpenAppBean openAppBean) {
        String pType = openAppBean.type;
        switch (pType) {
            case "lawDetail":
                WisdomLawDetailActivity.startActivity(MainActivity.this, openAppBean.id, WisdomLawDetailActivity.TYPE_SUB, "");
                break;
            case "specialDetail":
                if ("newLawsNews".equals(openAppBean.t)) {
                    Intent intent = new Intent(MainActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", openAppBean.id);
                    intent.putExtra("type", HeadlineConstants.newLawsArticle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, SpecialDetailActivity.class);
                    intent.putExtra("bigSpecialId", openAppBean.id);
                    startActivity(intent);
                }
                break;
            case "majorDetail":
                if ("focusNews".equals(openAppBean.t)) {
                    Intent intent = new Intent(MainActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", openAppBean.id);
                    intent.putExtra("type", HeadlineConstants.focusArticle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", openAppBean.id);
                    startActivity(intent);
                }
                break;
            case "caseDetail":
                WisdomCaseDetailActivity.startActivity(MainActivity.this, null, openAppBean.id, null, null, null, "案例", "");
                break;
            case "lawPage":
                if (MyApplication.isLogin) {
                    LawWebActivity.startActivity(MainActivity.this, openAppBean.questionKey, "");
                }
                break;
            case "pdDetail":
                WisdomSearchResultDetailActivity.startActivity(MainActivity.this, openAppBean.id, "", 1);
                break;
            case "apDetail":
                WisdomSearchResultDetailActivity.startActivity(MainActivity.this, openAppBean.id, "", 0);
                break;
            case "dynamicsDetail":
                DynamicDetailActivity.startActivity(MainActivity.this, openAppBean.id);
                break;
            case "pointDetail": {
                Intent intent = new Intent(MainActivity.this, MajorcasePointDetailActivity.class);
                intent.putExtra("dataId", openAppBean.id);
                startActivity(intent);
            }
            break;
            case "jianweiDetail": {
                Intent intent = new Intent(MainActivity.this, MajorcasePointDetailActivity.class);
                intent.putExtra("dataId", openAppBean.id);
                intent.putExtra("jianwei", true);
                startActivity(intent);
            }
            break;
            case "patentDetail":
                SearchPatentDetailActivity.startActivity(MainActivity.this, 1, openAppBean.id);
                break;
            case "trademarkDetail":
                SearchBrandDetailActivity.startActivity(MainActivity.this, 2, openAppBean.id);
                break;
            case "mainSearch":
                if (MyApplication.isLogin) {
                    // Commas in keywords become spaces, so a,b,c becomes a b c; null or empty
                    // keywords search with empty text.
                    String contentText = "";
                    if (!TextUtils.isEmpty(openAppBean.keywords)) {
                        contentText = openAppBean.keywords;
                        if (openAppBean.keywords.contains(",")) {
                            contentText = openAppBean.keywords.replaceAll(",", " ");
                        }
                    }
                    Intent intent;
                    intent = new Intent(MainActivity.this, MainWisdomSearchResultActivity.class);
                    intent.putExtra("lawsName", contentText);
                    intent.putExtra("searchKey", "");
                    intent.putExtra("selectKey", 9);
                    intent.putExtra("isFromWeb", true);
                    intent.putExtra("tempContentText", contentText);
                    intent.putExtra("tabName", "案例");
                    intent.putExtra("searchType", "title");
                    intent.putExtra("relatedLawsArticles", openAppBean.relatedLawsArticles);
                    startActivity(intent);
                }
                break;
            case "lawNewsDetail":
                LawNewsDetailActivity.startActivity(MainActivity.this, openAppBean.id, null, null);
                break;
        }
    }

    /**
     * Returns early until setTabData has filled fragments. Picking the shown tab again skips the
     * transaction and only repaints. Otherwise the current fragment is hidden, and the target is
     * added on first use and shown, so fragments keep their views between switches. In the
     * five-tab layout, leaving the question tab calls stopVoiceRunning on it.
     */
    private void clickTab(int index) {
        if (fragments == null) return;
        if (currentTabIndex != index) {
            resetViewStatus();
            if (versionType == 2) {
                if (currentTabIndex == TAB_QUESTION && index != TAB_QUESTION) {
                    if (questionMainFragment != null) {
                        questionMainFragment.stopVoiceRunning();
                    }
                }
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                transaction.add(R.id.fragment_container, fragments[index]);
            }
            transaction.show(fragments[index]).commitAllowingStateLoss();
            // With MyApplication.refreshScoreOnTab set, landing on the tab that holds myFragment
            // reloads its score detail: TAB_MY in the five-tab set, TAB_PROFESSIONAL in the
            // four-tab set.
            if (MyApplication.refreshScoreOnTab) {
                if (versionType == 2) {
                    if (index == TAB_MY) {
                        if (myFragment != null) {
                            myFragment.getScoreDetail();
                        }
                    }

                } else {
                    if (index == TAB_PROFESSIONAL) {
                        if (myFragment != null) {
                            myFragment.getScoreDetail();
                        }
                    }
                }
            }
        }
        // The highlight and currentTabIndex are updated even when the tab did not change, and the
        // status bar flags are reapplied on each call.
        setViewStatus(index);
        currentTabIndex = index;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Goes to the question tab in the five-tab layout, and to TAB_MAIN, where professionFragment
     * sits, otherwise.
     */
    public void jumpToAiActivity() {
        if (versionType == 2) {
            index = TAB_QUESTION;
        } else {
            index = TAB_MAIN;
        }
        clickTab(index);
    }

    /**
     * Greys out every button of the visible bar. The model buttons have no image, so only their
     * text changes. setViewStatus then highlights one button.
     */
    private void resetViewStatus() {
        if (versionType == 2) {
            teamHomeImg.setImageResource(R.mipmap.icon_main_tab_home_no);
            teamFindImg.setImageResource(R.mipmap.icon_main_tab_find_no);
            teamStoreImg.setImageResource(R.mipmap.icon_main_tab_store_no);
            teamMineImg.setImageResource(R.mipmap.icon_main_tab_mine_no);
            teamHomeText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            teamFindText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            teamModelText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            teamStoreText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            teamMineText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
        } else {
            professionFindImg.setImageResource(R.mipmap.icon_main_tab_find_no);
            professionStoreImg.setImageResource(R.mipmap.icon_main_tab_square_no);
            professionMineImg.setImageResource(R.mipmap.icon_main_tab_mine_no);
            professionModelText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            professionFindText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            professionStoreText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
            professionMineText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_505050));
        }
    }

    /**
     * Highlights the button for index. The final else covers TAB_MAIN: home in the five-tab bar
     * and the model text in the four-tab bar. In the four-tab bar, TAB_CIRCLE is find,
     * TAB_QUESTION is store and TAB_PROFESSIONAL is mine.
     */
    private void setViewStatus(int index) {
        if (versionType == 2) {
            if (index == TAB_CIRCLE) {
                teamFindImg.setImageResource(R.mipmap.icon_main_tab_find_yes);
                teamFindText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else if (index == TAB_QUESTION) {
                teamModelText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else if (index == TAB_PROFESSIONAL) {
                teamStoreImg.setImageResource(R.mipmap.icon_main_tab_store_yes);
                teamStoreText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else if (index == TAB_MY) {
                teamMineImg.setImageResource(R.mipmap.icon_main_tab_mine_yes);
                teamMineText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else {
                teamHomeImg.setImageResource(R.mipmap.icon_main_tab_home_yes);
                teamHomeText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            }
        } else {
            if (index == TAB_CIRCLE) {
                professionFindImg.setImageResource(R.mipmap.icon_main_tab_find_new_yes);
                professionFindText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else if (index == TAB_QUESTION) {
                professionStoreImg.setImageResource(R.mipmap.icon_main_tab_square_yes);
                professionStoreText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else if (index == TAB_PROFESSIONAL) {
                professionMineImg.setImageResource(R.mipmap.icon_main_tab_mine_yes);
                professionMineText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            } else {
                professionModelText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_4285F4));
            }
        }

    }

    /**
     * Before returning to TAB_MAIN, hides a view in circleMainFragment with five tabs or in
     * professionFragment with four.
     */
    public void jumpToMainActivity() {
        if (versionType == 2) {
            if (circleMainFragment != null) {
                circleMainFragment.hiddenTimeView();
            }
        } else {
            if (professionFragment != null) {
                professionFragment.hiddenVipLayout();
            }
        }
        index = TAB_MAIN;
        clickTab(index);
    }

    /**
     * Back never takes the default path, since false is returned before super. A first press at 10
     * 000 ms stores the time and shows a toast. A press at 11 500 ms is 1 500 ms later, under 2
     * 000, so the feature records are uploaded and the activity finishes. A press at 12 500 ms
     * instead resets the time and shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ((System.currentTimeMillis() - touch_time) < WAIT_TIME) {
                    submitBuryPoint(true);
                    finish();
                } else {
                    touch_time = System.currentTimeMillis();
                    showToast("再按一次退出");
                }

                return false;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Code 2 only shows a toast when the first result is denied. Code 1024 opens the app's system
     * settings page when any result is denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("权限被禁用");
                }
                break;
            }
            case 1024: {
                if (!hasAllPermissionsGranted(grantResults)) {
                    Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * An empty result array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on every return to the screen and consumes flags set by other screens. reshowCoupon
     * requests the coupon banner without fallback, and refreshFloatView rechecks the float button.
     * Each flag is cleared before it acts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GDTAction.logAction("START_APP");
        StringUtils.INSTANCE.setTdUserId(MainActivity.this, "首页");
        if (MyApplication.reshowCoupon) {
            MyApplication.reshowCoupon = false;
            showAdvertisement("coupon", false);
        }
        if (MyApplication.refreshFloatView) {
            MyApplication.refreshFloatView = false;
            isShowFloatView();
        }
        // Resumes the red-bag countdown from its recorded start. After 50 000 ms away, delay is 50
        // 000 and a 70 000 ms timer starts. For versionType 1, more than 117 000 ms counts as
        // finished, 3 000 ms short of the full 120 000. The end action then runs here and
        // redBagCounting is cleared, instead of starting a timer of a few seconds.
        if (MyApplication.redBagCounting) {
            long currentTime = System.currentTimeMillis();
            long delay = currentTime - MyApplication.redBagStartTime;
            if (MyApplication.versionType == 1 && delay > 117 * 1000) {
                MyApplication.redBagCounting = false;
                if (!MyApplication.delayVipDialog) {
                    loadActivityInfo(false, -1);
                } else {
                    MyApplication.delayVipDialog = false;
                    if (activityInfoBean != null) {
                        showVipTipDialog();
                    }
                }
            } else {
                startCountTime(120 * 1000 - delay);
            }
        }
        // The same flag made initUI show dialog. It is dismissed and the flag is cleared before
        // the delayed replay, so a stored push is replayed once, 1 200 ms later, from the
        // MyApplication fields.
        if (MyApplication.isPushEnabled) {
            dialog.dismiss();
            MyApplication.isPushEnabled = false;
            fragmentContainer.postDelayed(() -> judgeJumpActivity(String.valueOf(MyApplication.pushType), MyApplication.pushUrl, MyApplication.pushContent), 1200);
        }
    }

    /**
     * Nothing is written to outState and super is skipped, so no fragment state is saved for a
     * recreated activity, and onCreate builds the tabs afresh.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * The timer is dropped while the activity is in the background; onResume starts a new one for
     * the time left, measured from MyApplication.redBagStartTime.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (redBagTimer != null) {
            redBagTimer.cancel();
            redBagTimer = null;
        }
    }

    /**
     * A RESULT_OK for request 100 returns to TAB_MAIN; other codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    index = TAB_MAIN;
                    clickTab(index);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void updateCommonScore(SignScoreEvent event) {
    }

    @Subscribe
    public void updateLimitTime(UpdateLimitTimeEvent event) {
    }

    @Subscribe
    public void updateLimitTimes(ListPageTimeVO event) {
    }

    @Subscribe
    public void updateWordNumber(WordNumberEvent event) {
    }

    @Subscribe
    public void updateAskMessage(AskSendEvent event) {
    }

    @Subscribe
    public void updateWordList(UpdateWordEvent event) {
    }

    @Subscribe
    public void onReflushTimesEvent(SearchLeveaTimesEvent event) {
    }

    @Subscribe
    public void onCreateWordEvent(MyWordCreateEvent event) {
    }

    @Subscribe
    public void changeGiftSuccess(VipChangedEvent event) {
    }

    @Subscribe
    public void onEditUserInfo(UserInfoSubmitSuccessEvent event) {
    }

    @Subscribe
    public void onPageBack(PageBackEvent event) {
    }

    /**
     * The keyboard listener in initUI also writes these two views on each layout pass, so its
     * setting can replace the one made here.
     */
    @Subscribe
    public void onLawInformationShowChannel(LawInformationShowChannelEvent event) {
        if (event.isShowBottom) {
            mainBottom.setVisibility(View.VISIBLE);
            mainBottomLine.setVisibility(View.VISIBLE);
        } else {
            mainBottom.setVisibility(View.GONE);
            mainBottomLine.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onLoginFromQuestion(LoginFromQuestionEvent event) {
    }

    @Subscribe
    public void onActivityEvent(ActivityRedEvent event) {
    }

    @org.greenrobot.eventbus.Subscribe
    public void onDeepChangeEvent(DeepStatusEvent event) {
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
    }

    /**
     * A login event with code 0 reports LOGIN through GDPushUtils.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (event.code == 0) {
            GDPushUtils.INSTANCE.pushAction("LOGIN");
        }
    }

    /**
     * Each button stores its tab in index and calls clickTab. Three buttons return early when
     * LoginCheckUtil.userIsLogin is false: mine and store in the four-tab bar, and mine in the
     * five-tab bar. In the four-tab bar, going to find, store or mine while index is TAB_MAIN
     * first clears professionFragment's edit text.
     */
    @OnClick({R.id.main_bottom_profession_model, R.id.main_bottom_profession_find, R.id.main_bottom_profession_store, R.id.main_bottom_profession_mine, R.id.main_tab_home, R.id.main_bottom_team_find, R.id.main_bottom_team_model, R.id.main_bottom_team_store, R.id.main_bottom_team_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                TCAgentUtil.onEvent(MainActivity.this, "用户点击Tab", "首页");
                EventTracker.trackHomeTabClick();
                index = TAB_MAIN;
                clickTab(index);
                break;
            case R.id.main_bottom_team_find:
                TCAgentUtil.onEvent(MainActivity.this, "用户点击Tab", "法搜");
                EventTracker.trackLegalSearchTabClick();
                index = TAB_CIRCLE;
                clickTab(index);
                break;
            case R.id.main_bottom_team_model:
                TCAgentUtil.onEvent(MainActivity.this, "用户点击Tab", "法问");
                EventTracker.trackLegalQaTabClick();
                index = TAB_QUESTION;
                clickTab(index);
                break;
            case R.id.main_bottom_team_store:
                TCAgentUtil.onEvent(MainActivity.this, "用户点击Tab", "法问");
                EventTracker.trackLegalQaTabClick();
                index = TAB_PROFESSIONAL;
                clickTab(index);
                break;
            case R.id.main_bottom_team_mine:
                if (!LoginCheckUtil.userIsLogin(MainActivity.this)) {
                    return;
                }
                TCAgentUtil.onEvent(MainActivity.this, "用户点击Tab", "我的");
                EventTracker.trackMineTabClick();
                index = TAB_MY;
                clickTab(index);
                break;
            case R.id.main_bottom_profession_find:
                TCAgentUtil.onEvent(MainActivity.this, "专业版_法搜", "专业版_法搜");
                if (index == TAB_MAIN) {
                    if (professionFragment != null) {
                        professionFragment.cleanEditText();
                    }
                }
                index = TAB_CIRCLE;
                clickTab(index);
                break;
            case R.id.main_bottom_profession_model:
                TCAgentUtil.onEvent(MainActivity.this, "专业版_小理AI", "专业版_小理AI");
                index = TAB_MAIN;
                clickTab(index);
                break;
            case R.id.main_bottom_profession_store:
                if (!LoginCheckUtil.userIsLogin(MainActivity.this)) {
                    return;
                }
                TCAgentUtil.onEvent(MainActivity.this, "专业版_律师广场", "专业版_律师广场");
                if (index == TAB_MAIN) {
                    if (professionFragment != null) {
                        professionFragment.cleanEditText();
                    }
                }
                index = TAB_QUESTION;
                clickTab(index);
                break;
            case R.id.main_bottom_profession_mine:
                if (!LoginCheckUtil.userIsLogin(MainActivity.this)) {
                    return;
                }
                TCAgentUtil.onEvent(MainActivity.this, "专业版_我的", "专业版_我的");
                if (index == TAB_MAIN) {
                    if (professionFragment != null) {
                        professionFragment.cleanEditText();
                    }
                }
                index = TAB_PROFESSIONAL;
                clickTab(index);
                break;
            default:
                break;
        }
    }

    /**
     * Set when an open banner is shown; onDestroy dismisses it if it is still visible.
     */
    private AdvertisementFragment advertisementFragment = null;

    /**
     * Loads the banners for bannerCode and uses only the first one: coupon goes to
     * showNewUserDialog, and any other code shows AdvertisementFragment. A coupon request with
     * again true may find no banner, through failure, an empty body or list, or a null first item.
     * It then asks once for the open banner with again false, so the fallback cannot repeat.
     */
    private void showAdvertisement(String bannerCode, boolean again) {
        requestEnqueue(advApi.listPlatformBanners(MyApplication.versionType, "5", bannerCode), new ResponseCallback<BaseDto<List<BannerVO>>>() {
            @Override
            public void onResponse(Call<BaseDto<List<BannerVO>>> call, Response<BaseDto<List<BannerVO>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().size() > 0) {
                            BannerVO bannerVO = response.body().getBody().get(0);
                            if (bannerVO != null) {
                                if ("coupon".equals(bannerCode)) {
                                    showNewUserDialog(bannerVO);
                                } else {
                                    advertisementFragment = AdvertisementFragment.newInstance(bannerVO);
                                    advertisementFragment.show(getSupportFragmentManager(), "DIALOG_ADVERTISEMENT");
                                }
                            } else {
                                if ("coupon".equals(bannerCode) && again) {
                                    showAdvertisement("open", false);
                                }
                            }
                        } else {
                            if ("coupon".equals(bannerCode) && again) {
                                showAdvertisement("open", false);
                            }
                        }
                    } else {
                        if ("coupon".equals(bannerCode) && again) {
                            showAdvertisement("open", false);
                        }
                    }
                } else {
                    if ("coupon".equals(bannerCode) && again) {
                        showAdvertisement("open", false);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if ("coupon".equals(bannerCode) && again) {
                    showAdvertisement("open", false);
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * The dialog depends on targetGroup: 9 shows NewUserTipDialog; 10, 11 and 12 show
     * UserBillTipDialog, UserBackFirstTipDialog and UserBackVipTipDialog; 13 shows
     * UserBackTipDialog. Other values show nothing, and version 2 users see none. For 10 to 12,
     * the expiry string is parsed as a long, and the dialog appears only when it is above 0.
     */
    private void showNewUserDialog(BannerVO bannerVO) {
        if (versionType == 2) {
            return;
        }
        if (bannerVO.getTargetGroup() == 9) {
            NewUserTipDialog newUserTipDialog = new NewUserTipDialog(MainActivity.this, which -> {
                // Result 0 launches through WxShareUtils only when isOpenInApp is false,
                // isOpenInWechat is true and isWxAppInstalled passes. It also raises reshowCoupon
                // and refreshFloatView, so onResume shows the coupon again and rechecks the float
                // button on return. Result 2 closes and also asks for the coupon again; result 1
                // opens ComboActivity with 3.
                if (which == 0) {
                    TCAgentUtil.onEvent(MainActivity.this, "新人礼包_领取试用", "新人礼包_领取试用");
                    if (!bannerVO.isOpenInApp()) {
                        if (bannerVO.isOpenInWechat()) {
                            if (WxShareUtils.isWxAppInstalled(MainActivity.this)) {
                                MyApplication.reshowCoupon = true;
                                MyApplication.refreshFloatView = true;
                                appServerUrl = "pages/base/webview/index?url=" + bannerVO.getLinkUrl();
                                WxShareUtils.wakeUpMinWX(MainActivity.this, appServerUrl);
                            }
                        }
                    }
                } else if (which == 1 || which == 2) {
                    if (which == 2) {
                        TCAgentUtil.onEvent(MainActivity.this, "新人礼包_关闭", "新人礼包_关闭");
                        MyApplication.reshowCoupon = true;
                    } else {
                        TCAgentUtil.onEvent(MainActivity.this, "新人礼包_查看优惠权益", "新人礼包_查看优惠权益");
                        ComboActivity.startActivity(MainActivity.this,3);
                    }
                }
            });
            newUserTipDialog.show();
        } else if (bannerVO.getTargetGroup() == 10) {
            long expireTime = Long.parseLong(bannerVO.getExpireTime());
            if (expireTime > 0) {
                UserBillTipDialog userBillTipDialog = new UserBillTipDialog(MainActivity.this, expireTime, bannerVO.getAmount(), true, () -> {
                    MyApplication.vipEntryLabel = "首购50元优惠弹窗_立即使用";
                    ComboActivity.startActivity(MainActivity.this, 4, 1);
                });
                userBillTipDialog.show();
            }
        } else if (bannerVO.getTargetGroup() == 11) {
            long expireTime = Long.parseLong(bannerVO.getExpireTime());
            if (expireTime > 0) {
                UserBackFirstTipDialog userBackFirstTipDialog = new UserBackFirstTipDialog(MainActivity.this, expireTime, bannerVO.getAmount(), () -> {
                    ComboActivity.startActivity(MainActivity.this);
                });
                userBackFirstTipDialog.show();
            }
        } else if (bannerVO.getTargetGroup() == 12) {
            long expireTime = Long.parseLong(bannerVO.getExpireTime());
            if (expireTime > 0) {
                UserBackVipTipDialog userBackVipTipDialog = new UserBackVipTipDialog(MainActivity.this, expireTime, () -> {
                    MyApplication.vipEntryLabel = "首购加赠时长弹窗_立即使用";
                    ComboActivity.startActivity(MainActivity.this, 4, 1);
                });
                userBackVipTipDialog.show();
            }
        } else if (bannerVO.getTargetGroup() == 13) {
            UserBackTipDialog userBackTipDialog = new UserBackTipDialog(MainActivity.this, () -> {
                ToastUtil.INSTANCE.show(MainActivity.this, "已成功领取示例应用5天SVIP权益");
            });
            userBackTipDialog.show();
        }
    }

    /**
     * Sends every queued feature record under featureList, in reverse of the order queryAll
     * returns. Records are deleted only after a successful reply, so failed uploads are sent again
     * on the next call. With exitApp, the activity finishes after the reply or failure, or at once
     * when nothing is queued.
     */
    private void submitBuryPoint(boolean exitApp) {
        List<BuryPointEntity> list = BuryPointRepository.queryAll();
        if (list.size() > 0) {
            Collections.reverse(list);
            Map<String, Object> params = new HashMap<>();
            params.put("featureList", list);

            requestEnqueue(userApi.sendFeature(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        BuryPointRepository.deleteAll();
                    }
                    if (exitApp) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                    if (exitApp) {
                        finish();
                    }
                }

                @Override
                public void onFinal() {
                }
            }, false);
        } else {
            if (exitApp) {
                finish();
            }
        }
    }

    /**
     * Converts the byte counts to a whole percent: 500 000 of 2 000 000 gives 0.25 * 100 = 25.
     * From 100 on, the dialog is dismissed and cleared, and later calls skip the null dialog. A
     * total of 0 with some progress casts infinity to Integer.MAX_VALUE, which also counts as
     * done.
     */
    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int total, int progressLen) {
            int percent = (int) (((double) progressLen / total) * 100);
            if (appDialog != null) {
                appDialog.setProgress(percent);
            }
            if (percent >= 100) {
                if (appDialog != null) {
                    appDialog.dismiss();
                    appDialog = null;
                }
            }
        }
    };

    /**
     * Delay timer created by wakeUpAdapter; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * The callback receives the version bean from CheckVersionUtils. Accepting builds a
     * DownloadManager for the bean's url and name, with listenerAdapter, and leaves appDialog open
     * to show progress. Declining dismisses and clears the dialog. isForce is passed to the
     * dialog.
     */
    private void checkAppVersion() {
        CheckVersionUtils.checkVersion(
                MainActivity.this, false, bean -> {
                    appDialog = new UpdateAppDialog(this, bean.isForce(), bean.getContent(), bean.getVersion(), flag -> {
                        if (flag) {
                            downloadManager = new DownloadManager.Builder(this)
                                    .apkUrl(bean.getUrl())
                                    .apkName(bean.getName())
                                    .smallIcon(R.mipmap.ic_launcher)
                                    .onDownloadListener(listenerAdapter)
                                    .build();
                            downloadManager.download();
                        } else {
                            if (appDialog != null) {
                                appDialog.dismiss();
                                appDialog = null;
                            }
                        }
                    });
                    appDialog.show();
                });
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this).permission(Manifest.permission.READ_PHONE_STATE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        try {
                            JSONObject jsonAction = new JSONObject();
                            jsonAction.put("enter_main", "进入首页");
                            GDTAction.logAction("enter_main", jsonAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });
        }
    }
}
