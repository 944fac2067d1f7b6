package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;
import api.HeadlineApi2;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import butterknife.BindView;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.ui.question.adapter.CommonTipAdapter;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseStringListVo;
import com.fenverex.headline.vo.CommonTabVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Chat screen that shows answers in a pull-to-refresh list, a locked left drawer with session, ask
 * and word tabs, a right panel of category tips, and a server-sent event stream whose messages
 * feed the answer list.
 */
public class AiModelActivity extends BaseActivity {

    @BindView(R.id.ai_back_view)
    RelativeLayout backView;
    @BindView(R.id.model_ai_root_view)
    DrawerLayout rootView;
    @BindView(R.id.menu_left_info)
    LinearLayout infoView;
    @BindView(R.id.ai_menu_view)
    ConstraintLayout menuView;
    @BindView(R.id.model_ai_number_layout)
    RelativeLayout aiNumberView;
    @BindView(R.id.model_ai_number_close)
    RelativeLayout aiNumberCloseView;
    @BindView(R.id.model_ai_number_content)
    TextView aiNumberContentView;
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;
    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;
    @BindView(R.id.ai_edit_list_view)
    RecyclerView editListView;
    @BindView(R.id.ai_goto_end)
    ImageView endView;
    @BindView(R.id.ai_content_view)
    EditText contentView;
    @BindView(R.id.ai_commit_view)
    RelativeLayout commitView;
    @BindView(R.id.ai_model_publish)
    LinearLayout publishView;
    @BindView(R.id.ai_model_session)
    LinearLayout sessionView;
    @BindView(R.id.ai_model_lawyer)
    LinearLayout lawyerView;
    @BindView(R.id.ai_model_chat)
    LinearLayout chatView;
    @BindView(R.id.ai_cancel_view)
    TextView cancelView;
    @BindView(R.id.ai_send_view)
    ImageView sendView;
    @BindView(R.id.ai_send_voice)
    ImageView voiceView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.ai_send_deep_view)
    LinearLayout deepView;
    @BindView(R.id.menu_right_slide_close)
    TextView rightBack;
    @BindView(R.id.menu_right_slide_order)
    LinearLayout slideOrderView;
    @BindView(R.id.menu_right_slide_tabs)
    LinearLayout slideTabView;
    @BindView(R.id.menu_right_slide_tip_list)
    RecyclerView rightList;
    @BindView(R.id.menu_right_slide_tip_content)
    FrameLayout rightContent;
    @BindView(R.id.menu_left_photo)
    CircleImageView photoView;
    @BindView(R.id.menu_left_name)
    TextView nameView;
    @BindView(R.id.ai_share_close)
    ImageView bottomShareCloseView;
    @BindView(R.id.ai_share_photo)
    LinearLayout bottomSharePhotoView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout bottomShareWechat;
    @BindView(R.id.ai_share_circle)
    LinearLayout bottomShareCircle;
    @BindView(R.id.ai_share_ding)
    LinearLayout bottomShareDing;
    @BindView(R.id.ai_share_weblog)
    LinearLayout bottomShareWeblog;
    @BindView(R.id.menu_left_session)
    RelativeLayout sessionTabView;
    @BindView(R.id.menu_left_ask)
    RelativeLayout askTabView;
    @BindView(R.id.menu_left_word)
    RelativeLayout wordTabView;
    @BindView(R.id.ai_limit_times_open)
    TextView timeBuyView;

    private ChatApi questionApi;
    private UserApi userApi;
    private ChatApi lawyerApi;
    private HeadlineApi2 wisdomSearchApi;
    private QuestionModelAdapter modelAdapter;
    private boolean isPublish = false;
    private String askQuestion;
    private int askType = 0;
    /**
     * While true, stream messages are rendered at once through loadModelAnswer. While false, they
     * are queued in pushData instead.
     */
    private boolean askDone = true;
    private boolean deepStatus = true;
    /**
     * The stream reads this only after each event arrives, so setting it has no effect until the
     * next message comes in.
     */
    private boolean cancelRequest = false;
    private EventSource.Factory factory;
    private EventSourceListener sourceListener;
    private Request request;
    /**
     * Starts true, so the user counts as expired if user info fails or has no license info.
     */
    private boolean vipEndFlag = true;
    private boolean testVipFlag = true;
    private boolean loadHistory = false;
    private int userType = 1;

    private List<Fragment> tipFragment = new ArrayList<>();
    private HandlerThread mHanderThread;
    private Handler mHandler;
    /**
     * Only touched inside runOnUiThread in the stream listener, so it is filled on the main
     * thread.
     */
    private List<String> pushData = new ArrayList<>();
    private CommonTipAdapter tipAdapter;
    private List<CommonTabVO> tipList = new ArrayList<>();
    private int tipCheckPosition = 0;
    private String userName;
    private String userPhoto;
    private QuestionMainSearchListAdapter searchListAdapter;

    private String sessionID;
    private List<String> searchSuggestData = new ArrayList<>();
    private MySessionFragment sessionFragment;
    private MyAskFragment askFragment;
    private MyWordFragment wordFragment;
    private Fragment[] fragments;
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();
    private boolean vipFlag = false;
    private boolean isKeepOld = true;

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        lawyerApi = RetrofitClient.getInstance().create(ChatApi.class);
        askQuestion = getIntent().getStringExtra("question");
        askType = getIntent().getIntExtra("type", 0);
        userType = getIntent().getIntExtra("userType", 1);
        vipFlag = getIntent().getBooleanExtra("isVip", false);
        isKeepOld = getIntent().getBooleanExtra("isKeepOld", true);
        loadHistory = getIntent().getBooleanExtra("history", false);
        // Swipe gestures cannot open the drawer, so it opens only from code.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Persisted under DEEP_STATUS_AI, default true when never saved.
        deepStatus = (boolean) PreferenceUtils.getParam("DEEP_STATUS_AI", true);
        showDeepStatus(deepStatus);
        backView.setOnClickListener(view -> _lambda$initView$0(view));
        menuView.setOnClickListener(view -> _lambda$initView$1(view));
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only input counts as empty and hides the suggestion list
                // after one second.
                String content = s.toString().trim();
                if (content.length() > 0) {
                    showQuestionSuggest(content);
                } else {
                    editContentView.postDelayed(() -> editContentView.setVisibility(View.GONE), 1000);
                }
            }
        });
        deepView.setOnClickListener(view -> _lambda$initView$2(view));
        aiVoiceView.setOnClickListener(view -> _lambda$initView$3(view));
        voiceView.setOnClickListener(view -> _lambda$initView$4(view));

        voiceOutView.setOnClickListener(view -> _lambda$initView$5(view));

        aiVoiceClickView.setOnTouchListener((view, motionEvent) -> _lambda$initView$7(view, motionEvent));

        sendView.setOnClickListener(view -> _lambda$initView$8(view));

        chatView.setOnClickListener(view -> _lambda$initView$9(view));

        lawyerView.setOnClickListener(view -> _lambda$initView$10(view));
        sessionView.setOnClickListener(view -> _lambda$initView$11(view));
        publishView.setOnClickListener(view -> _lambda$initView$12(view));

        cancelView.setOnClickListener(view -> _lambda$initView$13(view));

        commitView.setOnClickListener(view -> _lambda$initView$14(view));

        endView.setOnClickListener(view -> _lambda$initView$15(view));
        timeBuyView.setOnClickListener(view -> _lambda$initView$16(view));
        infoView.setOnClickListener(view -> _lambda$initView$17(view));
        sessionTabView.setOnClickListener(view -> _lambda$initView$18(view));
        askTabView.setOnClickListener(view -> _lambda$initView$19(view));
        wordTabView.setOnClickListener(view -> _lambda$initView$20(view));
        aiNumberView.setOnClickListener(view -> _lambda$initView$21(view));
        aiNumberCloseView.setOnClickListener(view -> _lambda$initView$22(view));
        aiNumberContentView.setOnClickListener(view -> _lambda$initView$23(view));
        bottomShareCloseView.setOnClickListener(view -> _lambda$initView$24(view));
        bottomSharePhotoView.setOnClickListener(view -> _lambda$initView$25(view));
        bottomShareWechat.setOnClickListener(view -> _lambda$initView$26(view));
        bottomShareCircle.setOnClickListener(view -> _lambda$initView$27(view));
        bottomShareDing.setOnClickListener(view -> _lambda$initView$28(view));
        bottomShareWeblog.setOnClickListener(view -> _lambda$initView$29(view));
        rightBack.setOnClickListener(v -> _lambda$initView$30(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightList.setLayoutManager(layoutManager);

        tipAdapter = new CommonTipAdapter(this, tipList, position -> _lambda$initView$31(position));
        rightList.setAdapter(tipAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        editListView.setLayoutManager(manager);
        searchListAdapter = new QuestionMainSearchListAdapter(this, searchSuggestData,
                (position, type, text) -> _lambda$initView$32(position, type, text));
        editListView.setAdapter(searchListAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        // The header animation is applied to the list before its adapter and listeners are set.
        XRecycleViewSetHeadAnimUtil.editAnim(modelListView, this);
        modelAdapter = new QuestionModelAdapter(this, isPublish, userType, datas, modelListView,
                (pointPosition, index, text) -> _lambda$initView$37(pointPosition, index, text));
        modelListView.setLayoutManager(manager1);
        // Only pulling down at the top pages, and it pages backwards into older history. Loading
        // at the bottom is off.
        modelListView.setPullRefreshEnabled(true);
        modelListView.setLoadingMoreEnabled(false);
        modelListView.setAdapter(modelAdapter);
        modelListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Even when nothing is loaded, both completes must be called, or the refresh
                // header keeps spinning.
                if (isPublish || datas == null || datas.size() <= 0) {
                    if (null != modelListView) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                    return;
                }
                // Paging stops when the first item has type 99, 88 or 5.
                if (datas.get(0).getType() == 99 ||
                        datas.get(0).getType() == 88 ||
                        datas.get(0).getType() == 5) {
                    if (null != modelListView) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                    return;
                }
                // Asks for history before the oldest shown item, using a time 1000 earlier than
                // it. For example, a first item dated 50000 gives 49000, so the cursor lies before
                // that item.
                loadHistoryList(sessionID,datas.get(0).getDate() - 1000,true,false);
            }
            @Override
            public void onLoadMore() {}
        });
        modelListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll, even a tiny one, stops item copy mode.
                stopItemCopy(false);
                // The jump-to-end button shows only when the list is not at its bottom.
                if (isSlideToBottom(recyclerView)) {
                    endView.setVisibility(View.GONE);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Work posted to mHandler runs on this background looper, not the main thread, so it must
        // post any view change back. The thread runs until its looper is quit.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    private void initUserInfo() {
        // requestLimitTimes is chained in onFinal so it runs after this request finishes.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                requestLimitTimes();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                    if (licenseInfo != null) {
                        // True only when svip, cvip and vip are all expired and there is no
                        // permanent license. For example, svip and cvip expired but vip active
                        // gives false.
                        vipEndFlag = licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && licenseInfo.isVipExpire() &&
                                !licenseInfo.isPermanentLicense();
                        // Trial status is kept apart from the other licenses.
                        testVipFlag = licenseInfo.isTvipExpire();
                    }
                    userName = response.body().getBody().getUserName();
                    userPhoto = response.body().getBody().getPortrait();
                    if (!TextUtils.isEmpty(userName)) {
                        nameView.setText(userName);
                    }
                    if (!TextUtils.isEmpty(userPhoto)) {
                        GlideUtils.displayImage(userPhoto, photoView);
                    }

                    // wordFragment is null until initTagFragment runs. In that case, name and
                    // photo reach only the drawer header.
                    if (wordFragment != null) {
                        wordFragment.setData(userName, userPhoto);
                    }
                }
            }
        }, false);
    }

    private void initTipFragment() {
        // Resets the panel to the first tab and the order view before the request, so a failed
        // request leaves that state and keeps the old tips.
        tipCheckPosition = 0;
        rightList.scrollToPosition(0);
        slideTabView.setVisibility(View.GONE);
        slideOrderView.setVisibility(View.VISIBLE);
        requestEnqueue(questionApi.listCategories(), new ResponseCallback<BaseStringListVo>() {
            @Override
            public void onFailure(Call<BaseStringListVo> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseStringListVo> call, Response<BaseStringListVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null
                        && response.body().getBody().size() > 0) {
                    // Old tabs, fragments and views are cleared only on a non-empty success, so an
                    // empty or failed reply keeps the previous panel.
                    if (tipList != null && tipList.size() > 0) {
                        tipList.clear();
                    }
                    if (tipFragment != null && tipFragment.size() > 0) {
                        tipFragment.clear();
                    }

                    if (rightContent.getChildCount() > 0) {
                        rightContent.removeAllViews();
                    }

                    List<String> data = response.body().getBody();
                    // Puts 全部 first only when the server omitted it. If the server already sent it
                    // at another index, it stays there and index 0 is still the one checked.
                    if (!data.contains("全部")) {
                        data.add(0, "全部");
                    }
                    for (int i = 0; i < data.size(); i++) {
                        CommonTabVO vo = new CommonTabVO();
                        vo.setName(data.get(i));
                        // Only index 0 is checked, which matches tipCheckPosition being reset to
                        // 0.
                        vo.setCheck(i == 0);
                        tipList.add(vo);
                    }
                    showSlideRightContent();
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    private void initTagFragment() {
        // Array order is session 0, ask 1, word 2. Only sessionFragment is added here, so the
        // other two have no view until something adds them.
        sessionFragment = MySessionFragment.newInstance(sessionID);
        askFragment = MyAskFragment.newInstance();
        wordFragment = MyWordFragment.newInstance();

        fragments = new Fragment[]{sessionFragment, askFragment, wordFragment};

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.menu_left_content, sessionFragment).commit();

        sessionFragment.setOnClickCallBack(vo -> _lambda$initTagFragment$38(vo));
        askFragment.setOnClickCallBack(vo -> _lambda$initTagFragment$39(vo));
        wordFragment.setOnClickCallBack(vo -> _lambda$initTagFragment$40(vo));
    }

    private void initListener() {
        // The listener stays registered on the shared V2TIMManager instance until it is removed.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    private void initSSE() {
        // The login token is appended straight to the stream URL, so it is read once, when the
        // stream is set up.
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        TimeUnit unit = TimeUnit.DAYS;
        // Connect and read timeouts of one day keep the long-lived stream from being closed during
        // quiet gaps between events.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1L, unit).readTimeout(1L, unit).build();
        request = new Request.Builder().url(url).build();
        factory = EventSources.createFactory(client);
        sourceListener = new EventSourceListener() {
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type,
                                @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // skip end markers, keep-alive pings and reconnect notices
                if (!"end".equals(type) && !TextUtils.isEmpty(data) && !"ping".equals(data)
                        && !"前端重连成功".equals(data)) {
                    // Events arrive on an OkHttp thread. Posting to the main thread keeps askDone,
                    // pushData and the list updates on the UI thread.
                    runOnUiThread(() -> {
                        if (askDone) {
                            loadModelAnswer(data);
                        } else {
                            pushData.add(data);
                        }
                    });
                }
                // Checked after the message is handled, so the event that triggers the cancel is
                // still delivered.
                if (cancelRequest) {
                    eventSource.cancel();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t,
                                  @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                // Reconnects reuse the same request, URL and token, and the same listener. There
                // is one attempt per failure, with no limit on how many.
                if (factory != null && request != null && sourceListener != null) {
                    // The try covers only posting the delay. An exception thrown by newEventSource
                    // inside the delayed task is not caught here.
                    try {
                        // reconnect after a short delay
                        new Handler(Looper.getMainLooper()).postDelayed(
                                () -> factory.newEventSource(request, sourceListener), 2000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }
        };
        // Opens the first connection. factory, request and sourceListener must be assigned before
        // this, because onFailure reads them to reconnect.
        factory.newEventSource(request, sourceListener);
    }

}
