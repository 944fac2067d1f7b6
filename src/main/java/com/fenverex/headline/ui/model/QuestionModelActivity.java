/*
 * Runs the AI question-and-answer chat screen. A question can be typed, picked from a suggestion
 * or tip list, or dictated, and its answer arrives as a server-sent event stream whose JSON events
 * are merged into datas, the one list behind QuestionModelAdapter. askDone is false while that
 * stream is open, and it gates most buttons. A second, long-lived push stream opened in onStart
 * delivers server messages: they are shown at once when no answer is streaming, or held in
 * pushData until the answer's "[DONE]" event. Two drawers hold the session, lawyer-chat and word
 * tabs and the tip categories, and an IM SDK listener keeps the unread badge current. Sharing is a
 * selection mode over datas that ends in a link or a rendered image, and dictation fetches a
 * signed speech token in onStart and feeds AudioRecord data to NativeNui on a background handler
 * thread.
 */
package com.fenverex.headline.ui.model;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.ui.question.adapter.CommonTipAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionShareAdapter;
import com.fenverex.headline.ui.question.fragment.CommonTipFragment;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.AliyunTokenUtils;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringListVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ChatFileTypeVO;
import com.fenverex.headline.vo.CommonTabVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.fenverex.headline.vo.LawyerInfoVO;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.MyWordCreateEvent;
import com.fenverex.headline.vo.QuestionHistoryBean;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.vo.TipWordDescVO;
import com.fenverex.headline.vo.UpdateWordEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WordNumberEvent;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.CommonShareDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.LawyerInfoDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.popupwindow.ItemCopyPopupWindow;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.AliVoiceApi;
import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import callback.AskLawyerCallBack;
import callback.ItemClickListener2;
import callback.OnItemClickListener;
import callback.PermissionCallback;
import callback.ResponseCallback;
import callback.TipSelectCallBack;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.internal.sse.RealEventSource;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import keyboard.KeyBoardHelper;

/**
 * The lifecycle order matters. onCreate binds views and builds the API clients before
 * initTagFragment and initData run. onStart fetches the speech token and opens the push stream,
 * and onStop releases the speech engine. onDestroy tears down both event streams, the IM listener,
 * the handler thread and the event-bus registration.
 */
public class QuestionModelActivity extends BaseActivity {
    //分享内容的ID
    private String shareId = "";
    //分享方式,0分享链接,1分享图片
    private int shareItemFlag = 0;
    /**
     * True while the list is in share-selection mode, which item action 19 enters and
     * resetShareListData leaves. While it is true, the title bar shows the cancel and confirm
     * buttons, the bottom input bar is hidden, and the three bottom shortcuts leave the mode
     * before doing their own work.
     */
    private boolean shareFlag = false;
    //保存选中的需要分享内容qaId
    private List<String> qaIds = new ArrayList<>();
    //保存选中的需要分享内容
    private List<AnswerHistoryVO.BodyBean> shareData = new ArrayList<>();
    /**
     * Backing list for the chat adapter. Each change is followed by setListData plus
     * notifyDataSetChanged, and much of the logic treats the last element as the answer in
     * progress or the loading row. Items of type 99 or 5 are placeholders that get stripped once
     * real content arrives. Type 6 with msgType true is the loading row, type 1 is a question
     * bubble, and type 2 is a lawyer list.
     */
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();

    /**
     * ChatApi client for sessions, history, tips, lawyers, share ids, feedback and reports. It is
     * created in initUI, so no request built from it may run before initUI.
     */
    private ChatApi questionApi;
    //知识检索
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Used only by initUserInfo to fetch the user's name and portrait.
     */
    private UserApi userApi;
    /**
     * Drawer tab pages, indexed by slideCurrentTag: 0 is sessions, 1 is lawyer chats and 2 is
     * words. switchTab hides and shows pages by these indices, so the order must match the tab
     * click handlers.
     */
    private Fragment[] fragments;
    private String shareUrl = "";
    /**
     * Intent extra that is passed on as the query text when action 7 opens
     * WisdomCaseDetailActivity.
     */
    private String queryText = "";
    /**
     * Intent extra that is forwarded unchanged to WisdomLawDetailActivity when a quoted law is
     * opened from getQuoWindown.
     */
    private String selectList = "";

    @BindView(R.id.question_model_list)
    XRecyclerView modelList;
    @BindView(R.id.ll_limit_times)
    LinearLayout llLlimitTimes;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.ll_no_vip_show_buy)
    TextView tvVipBuy;
    @BindView(R.id.ll_no_vip_show_text)
    TextView tVipText;
    @BindView(R.id.ll_no_vip_show)
    LinearLayout llVipShow;
    @BindView(R.id.tv_text_limit_times_open)
    TextView tvOpen;
    @BindView(R.id.tv_text_limit_times)
    TextView tvTimes;
    //右侧提示词侧滑栏
    @BindView(R.id.menu_right_slide_tip_list)
    RecyclerView rightList;
    /**
     * Root DrawerLayout with two drawers: slideRoot for the session, lawyer and word tabs, and
     * rightSlide for the tip categories. initUI locks it closed, so the drawers open only through
     * the openDrawer calls below and never by swiping.
     */
    @BindView(R.id.ll_root_view)
    DrawerLayout rootView;
    @BindView(R.id.menu_right_slide_back)
    RelativeLayout rightBack;
    @BindView(R.id.menu_right_slide_tip_content)
    FrameLayout rightContent;
    @BindView(R.id.menu_right_slide)
    LinearLayout rightSlide;
    //背景阴影
    @BindView(R.id.view_content_shadow)
    View shadowView;
    @BindView(R.id.view_top)
    LinearLayout title;
    @BindView(R.id.question_back)
    ImageView back;
    @BindView(R.id.question_share)
    ImageView share;
    @BindView(R.id.question_title)
    TextView titleView;
    @BindView(R.id.question_menu)
    ImageView menu;
    //到底部
    @BindView(R.id.question_goto_end)
    ImageView ivGotoEnd;
    //分享
    @BindView(R.id.question_top_left)
    LinearLayout shareLayout;
    @BindView(R.id.question_cancel)
    TextView shareCancel;
    @BindView(R.id.question_sure)
    TextView shareSure;
    //底部快捷操作
    @BindView(R.id.question_model_chat)
    LinearLayout modelChat;
    @BindView(R.id.question_model_lawyer)
    LinearLayout modelLawyer;
    @BindView(R.id.question_model_session)
    LinearLayout modelSession;

    /**
     * Suggestion list fed from searchSuggestData. Its container mrRecyclerview, not this view, is
     * what gets shown or hidden.
     */
    @BindView(R.id.question_list_recyclerview)
    RecyclerView recyclerview;
    /**
     * Rounded container of the suggestion list. It is hidden when the input is emptied, after
     * sending, when a suggestion is chosen, or when a suggestion request comes back with nothing
     * to show.
     */
    @BindView(R.id.question_recyclerview)
    MyRoundLayout mrRecyclerview;
    @BindView(R.id.question_content)
    EditText contentText;
    @BindView(R.id.view_bottom)
    LinearLayout bottomView;
    @BindView(R.id.question_record)
    ImageView record;
    @BindView(R.id.question_send)
    ImageView send;
    /**
     * Hold-to-talk panel, shown when the record button switches to voice mode and hidden again by
     * keyboard mode, by sending, or when the soft keyboard opens.
     */
    @BindView(R.id.question_say)
    RelativeLayout sayView;
    /**
     * Target of the touch listener set in initUI. Pressing starts recognition after the permission
     * check, and lifting or cancelling stops it.
     */
    @BindView(R.id.question_say_layout)
    LinearLayout sayLayout;
    //侧边栏
    @BindView(R.id.right_slide)
    LinearLayout slideRoot;
    @BindView(R.id.right_slide_session)
    RelativeLayout slideSession;
    @BindView(R.id.right_slide_session_text)
    TextView slideSessionText;
    @BindView(R.id.right_slide_session_number)
    TextView slideSessionNumber;
    @BindView(R.id.right_slide_session_line)
    View slideSessionLine;
    @BindView(R.id.right_slide_ask)
    RelativeLayout slideAsk;
    @BindView(R.id.right_slide_ask_text)
    TextView slideAskText;
    @BindView(R.id.right_slide_ask_number)
    TextView slideAskNumber;
    @BindView(R.id.right_slide_ask_line)
    View slideAskLine;
    @BindView(R.id.right_slide_word)
    RelativeLayout slideWord;
    @BindView(R.id.right_slide_word_text)
    TextView slideWordText;
    @BindView(R.id.right_slide_word_number)
    TextView slideWordNumber;
    @BindView(R.id.right_slide_word_line)
    View slideWordLine;
    @BindView(R.id.right_slide_content)
    FrameLayout slideTagContent;
    /**
     * The share bottom sheet currently open. It is kept so each share button can dismiss it, and
     * so showShareDialog can skip building a second sheet while one is still showing.
     */
    private CommonShareDialog dialogBottom;
    private CommonTipAdapter tipAdapter;
    //提示词分类列表
    private List<CommonTabVO> tipList = new ArrayList<>();
    //提示词分类页面
    private List<Fragment> tipFragment = new ArrayList<>();
    //长按复制弹窗
    private ItemCopyPopupWindow copyWindow;

    /**
     * qaId of the latest exchange. It comes from the last loaded history item or from a new
     * session, and it is sent with retries, lawyer lookups, wait-answer requests and model
     * questions.
     */
    private String qaID = "";
    /**
     * Speech token from getToken. It is kept so onNuiAudioStateChanged can reinitialize the engine
     * after an audio error without fetching a new token.
     */
    private String token;
    private QuestionModelAdapter modelAdapter;
    private MySessionFragment sessionFragment;
    private MyAskFragment askFragment;
    private MyWordFragment wordFragment;
    private QuestionMainSearchListAdapter questionMainSearchListAdapter;
    /**
     * Once-per-session switch. The first successful requestModelQuestion strips the placeholder
     * items and sets it, and createSession clears it so the next session strips its placeholders
     * again.
     */
    private boolean canDel = false;
    /**
     * True means the input is in keyboard mode and the next tap on record switches to voice. The
     * record handler flips it after each switch, and sending, choosing a suggestion or showing the
     * keyboard forces it back to true.
     */
    private boolean sayFlag = true;
    /**
     * Set only after the record permission passes on ACTION_DOWN. An ACTION_UP that has no started
     * dialog before it therefore neither posts stopDialog nor stops the animation.
     */
    private boolean isStarting = false;
    /**
     * Reset to true by each new question. handleStreamData uses it to do its cleanup of
     * placeholders and the loading row only on the first event of an answer.
     */
    private boolean loadOneFlag = true;
    /**
     * False from requestNewQuestion until the stream's "[DONE]" event, a stream close or failure,
     * or a manual stop. While it is false, the send button acts as stop, push events are buffered
     * in pushData, and back, share, menu and shortcut taps show a wait toast or a confirm dialog.
     */
    private boolean askDone = true;
    /**
     * Background looper thread. NativeNui startDialog and stopDialog are posted to it so they run
     * in order off the UI thread, and onDestroy quits it.
     */
    private HandlerThread mHanderThread;
    private Handler mHandler;
    /**
     * Microphone source created in doInit. The engine callbacks start, pause, read and release it,
     * so it is only valid after a successful token fetch.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Speech engine. doInit initializes it once a token arrives, and onStop releases it, so
     * dictation needs a fresh token after each return through onStart.
     */
    NativeNui nui_instance = new NativeNui();
    /**
     * A 16 kHz sample rate, shared by the AudioRecord and by the frame size below.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * Bytes in one 20 ms frame of 16-bit mono audio: 20 ms × 2 bytes × 1 channel × 16 samples per
     * ms gives 640 bytes. doInit sizes the recorder buffer at four frames, which is 2560 bytes.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; //20ms audio for each package
    //补充相关条件列表
    private List<String> domains = new ArrayList<>();
    //推送消息缓存列表
    private List<String> pushData = new ArrayList<>();
    //推荐问题列表
    private List<String> searchSuggestData = new ArrayList<>();
    //问答历史消息
    private List<QuestionHistoryBean> history = new ArrayList<>();
    /**
     * Current session id. It is replaced when history loads, when a session is created or when
     * another session is picked in the drawer, and it is sent with every question, lawyer and
     * share request.
     */
    private String sessionID = "";
    /**
     * Set to true only when the engine's initialize call returns 0.
     */
    private boolean mInit = false;
    //是否终止长链接
    private boolean cancelRequest = false;
    /**
     * Index into fragments of the drawer tab that is currently shown. switchTab hides this page
     * before it shows the next one.
     */
    private int slideCurrentTag = 0;

    /**
     * Filled by initUserInfo and passed to MyWordFragment and to the lawyer-card intent. Both stay
     * null until that request succeeds.
     */
    private String userName, userPhoto;
    //长链接控件
    private EventSource.Factory factory;
    /**
     * The push listener and request are kept in fields so onFailure can reconnect later with the
     * same request and listener.
     */
    private EventSourceListener sourceListener;
    private Request request;
    //当前长链接地址（含登录token）
    private String pushUrl;
    /**
     * The question-answer stream currently open. The stop button and onDestroy cancel it, and each
     * new question replaces it.
     */
    private RealEventSource realEventSource;
    /**
     * Trial count checked by the session callback. It starts at -1, so an entry without a session
     * id is refused only when the value is exactly 0.
     */
    private int limitTimes = -1;
    //当前选中的提示词分类
    private int tipCheckPosition = 0;

    /**
     * Otto subscriber, active between the register call in onCreate and the unregister call in
     * onDestroy. A newly created word reloads MyWordFragment with argument 0, while updateWordList
     * below passes 1.
     */
    @Subscribe
    public void onCreateWordEvent(MyWordCreateEvent event) {
        //新建后刷新列表数据
        if (wordFragment != null) {
            wordFragment.initNewData(0);
        }
    }

    @Subscribe
    public void updateWordList(UpdateWordEvent event) {
        //刷新列表数据
        if (wordFragment != null) {
            wordFragment.initNewData(1);
        }
    }

    @Subscribe
    public void updateWordNumber(WordNumberEvent event) {
        //刷新侧滑栏数量
        initWordNumber();
    }

    /**
     * IM listener, added in initListener and removed in onDestroy. Each incoming one-to-one
     * message re-reads the unread badge and passes a preview line to MyAskFragment.
     */
    private V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            initAskNumber();
            askFragment.updateListData(sender, text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, final V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            //文件消息
            initAskNumber();
            // Custom payloads are decoded with the platform default charset and reduced by
            // handleMessageData to a short label before they reach the lawyer-chat list.
            String customDataString = new String(customData);
            askFragment.updateListData(sender, handleMessageData(customDataString));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_model);
        BusProvider.getInstance().register(this);
        // Views must be bound before initUI, which configures them and creates the API clients
        // that the initTagFragment callbacks and the initData requests rely on.
        ButterKnife.bind(this);
        shareUrl = (String) PreferenceUtils.getParam("question_share_url", "");
        selectList = getIntent().getStringExtra("selectList");
        queryText = getIntent().getStringExtra("queryText");
        initUI();
        initTagFragment();
        initData();
    }

    /**
     * Starts the first load: the IM listener, user info, both badge counts, then
     * reloadAnswerList(false), which shows the progress dialog and fills the chat with the newest
     * session or with the hot-question item.
     */
    private void initData() {
        initListener();
        initUserInfo();
        initAskNumber();
        initWordNumber();
        reloadAnswerList(false);
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        // A failure is ignored, which leaves userName and userPhoto null.
        requestEnqueue(userApi.getMyInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    userName = response.body().getBody().getUserName();
                    userPhoto = response.body().getBody().getPortrait();
                    if (wordFragment != null) {
                        wordFragment.setData(userName, userPhoto);
                    }
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * 刷新侧滑栏数量
     */
    private void initWordNumber() {
        requestEnqueue(questionApi.getWordCount(), new ResponseCallback<BaseNumberVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseNumberVo> call, Response<BaseNumberVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A count of zero or less hides the word badge instead of showing "0".
                    if (response.body().getBody() > 0) {
                        slideWordNumber.setText(String.valueOf(response.body().getBody()));
                        slideWordNumber.setVisibility(View.VISIBLE);
                    } else {
                        slideWordNumber.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    private void initListener() {
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * 初始化API与控件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        //键盘监听
        onKeyBoardListener();
        // Locking closed disables swipe gestures, so neither drawer can be dragged open in the
        // middle of an answer.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rootView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                // When either drawer closes, the status bar goes back to transparent, undoing the
                // tint that showSlideRightContent applies when the tip drawer opens.
                DisplayUtils.setStatusBarColor(QuestionModelActivity.this, R.color.transparent);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
        //RecycleView设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        XRecycleViewSetHeadAnimUtil.editAnim(modelList, this);
        // Adapter actions arrive as (position, index, object). index picks the action, and object
        // carries text, an id or a law reference, depending on the action. Each branch below
        // handles one index or a pair of them.
        modelAdapter = new QuestionModelAdapter(this, false, 1, datas, modelList, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int index, String object) {
                if (index == 1) {
                    // A retry takes its question from the second-to-last item, the question just
                    // before the last answer. For a list [.., Q, A] of size 6, the text comes from
                    // index 4 and the history is built from indices 0 to 3.
                    String text = datas.get(datas.size() - 2).getData().getText();
                    //重新回答
                    List<AnswerHistoryVO.BodyBean> historyData = datas.subList(0, datas.size() - 2);
                    loadHistoryList(historyData);
                    requestNewQuestion(text, true);
                } else if (index == 2) {
                    //点击复制按钮
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    String content = object;
                    String copy;
                    // Text containing both "<" and "</" is treated as HTML and reduced by Jsoup to
                    // its visible text. Anything else is copied as it is.
                    if (content.contains("<") && content.contains("</")) {
                        //去掉html标签
                        copy = org.jsoup.Jsoup.parse(content).body().text();
                    } else {
                        copy = content;
                    }
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("DATA", copy));
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "复制成功");
                } else if (index == 3) {
                    //点击赞按钮
                    datas.get(position).setCheck(true);
                    datas.get(position).getData().setUseful(2);
                    setQuestionUseful(position, true);
                } else if (index == 4) {
                    //点击踩按钮
                    datas.get(position).setCheck(true);
                    datas.get(position).getData().setUseful(3);
                    setQuestionUseful(position, false);
                } else if (index == 5) {
                    //提问该问题
                    if (!askDone) {
                        ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                        return;
                    }
                    String question = object;
                    loadHistoryList(datas);
                    requestNewQuestion(question, false);
                } else if (index == 6) {
                    if (!TextUtils.isEmpty(object)) {
                        String text = object;
                        // For a reference containing "=", only the part after the position
                        // StringUtils.findCharPosition returns for "=" is passed to getQuoWindown.
                        // A reference without "=" is passed whole, and an empty one is ignored.
                        if (text.contains("=")) {
                            int i = StringUtils.INSTANCE.findCharPosition(text, "=", 1);
                            text = text.substring(i + 1);
                            getQuoWindown(text);
                        } else {
                            getQuoWindown(object);
                        }
                    }
                } else if (index == 7) {
                    //跳转案例详情
                    WisdomCaseDetailActivity.startActivity(QuestionModelActivity.this, 9, object, queryText, null, WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
                } else if (index == 8) {
                    //获取相关案例
                    loadRelateCase(position);
                } else if (index == 9) {
                    //咨询律师
                    String answer = "咨询律师";
                    // The user's bubble is appended first, so the list shows the choice right
                    // away. If the request fails, requestModelQuestion rewrites the last item,
                    // which is this bubble, into the error answer.
                    addLawyerData(answer);
                    requestModelQuestion("ask_lawyer", "咨询律师");
                } else if (index == 10) {
                    //直接问
                    String answer = "直接问律师";
                    addLawyerData(answer);
                    requestModelQuestion("ask_lawyer_direct", "直接问律师");
                } else if (index == 11) {
                    //点击补充条件按钮
                    showLawyerInfoDialog(position);
                } else if (index == 12) {
                    //刷新律师列表
                    loadLawyers(false, true, position);
                } else if (index == 15 || index == 16) {
                    //跳转律师名片
                    Intent intent = new Intent(QuestionModelActivity.this, LawyerCardActivity.class);
                    // Searches the lawyers of every item for the userId in object. If several
                    // entries match, the last one supplies the name, photo and domains. With no
                    // match, only the session and user extras are set.
                    if (datas != null && datas.size() > 0) {
                        for (AnswerHistoryVO.BodyBean item : datas) {
                            if (item.getData() != null) {
                                AnswerHistoryVO.BodyBean.DataBean dataBean = item.getData();
                                if (dataBean.getLawyers() != null && dataBean.getLawyers().size() > 0) {
                                    for (LawyerInfoBean lawyerBean : dataBean.getLawyers()) {
                                        if (lawyerBean.getUserId().equals(object)) {
                                            Gson gson = new Gson();
                                            // Domains travel as a JSON string built by Gson,
                                            // because the intent carries plain strings here.
                                            String json = gson.toJson(lawyerBean.getDomains());
                                            intent.putExtra("LAWYER_NAME", lawyerBean.getName());
                                            intent.putExtra("LAWYER_PHOTO", lawyerBean.getAvatarUrl());
                                            intent.putExtra("LAWYER_DOMAINS", json);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    intent.putExtra("SESSIONID", sessionID);
                    intent.putExtra("USERID", object);
                    intent.putExtra("USER_NAME", userName);
                    intent.putExtra("USER_PHOTO", userPhoto);
                    startActivity(intent);
                } else if (index == 17) {
                    //点击等待回答
                    requestWaitAnswer();
                } else if (index == 18) {
                    //去举报
                    new BackKeyDownDialog(QuestionModelActivity.this, "是否确定举报该条问答？", () -> {
                        // Runs only after the confirm button. position is read at that point to
                        // pick the item to report.
                        reportMessage(datas.get(position));
                    }).show();
                } else if (index == 19) {
                    //进入分享选择状态
                    handleShareListData(position);
                } else if (index == 20) {
                    //处理选中状态
                    handleShareCheckData(position);
                } else if (index == 21) {
                    //长按复制
                    showCopyPopupWindow(position, object);
                }
            }
        });
        modelList.setLayoutManager(layoutManager);
        modelList.setPullRefreshEnabled(true);
        modelList.setLoadingMoreEnabled(false);
        modelList.setAdapter(modelAdapter);
        modelList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh loads earlier history only when the list is non-empty and its
                // first item is not a placeholder (type 99 or 5). Otherwise the header animation
                // is just stopped, so the header does not keep spinning.
                if (datas != null && datas.size() > 0) {
                    if (datas.get(0).getType() != 99 && datas.get(0).getType() != 5) {
                        reloadAnswerList(true);
                    } else {
                        if (modelList != null) {
                            modelList.refreshComplete();
                            modelList.loadMoreComplete();
                        }
                    }
                } else {
                    if (modelList != null) {
                        modelList.refreshComplete();
                        modelList.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        //新建对话
        modelChat.setOnClickListener(v -> {
            // All three bottom shortcuts refuse while an answer is streaming, and they leave share
            // mode first. New chat passes true, which skips resetting the check marks, because a
            // successful createSession clears datas.
            if (!askDone) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(true);
            }
            createNewSession();
        });
        //点击律师
        modelLawyer.setOnClickListener(v -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(false);
            }
            String answer = "咨询律师";
            // The request bubble is added before the call, so the user's choice appears at once.
            // The server reply only reports success.
            addLawyerData(answer);
            requestModelQuestion("ask_lawyer", "咨询律师");
        });
        //打开提示词侧滑栏
        modelSession.setOnClickListener(v -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(false);
            }
            initTipFragment();
        });
        shareCancel.setOnClickListener(v -> {
            resetShareListData(false);
        });
        shareSure.setOnClickListener(v -> {
            // Any earlier id is cleared, so a failed createShareId leaves link sharing refused
            // instead of reusing the previous link.
            shareId = "";
            loadShareItemId();
        });

        LinearLayoutManager layoutSearchManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutSearchManager);
        questionMainSearchListAdapter = new QuestionMainSearchListAdapter(this, searchSuggestData, new QuestionMainSearchListAdapter.SearchCallBack() {
            @Override
            public void Onclick(int position, int action, String object) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                    return;
                }
                mrRecyclerview.setVisibility(View.GONE);
                sayFlag = true;
                sayView.setVisibility(View.GONE);
                record.setImageResource(R.mipmap.icon_question_model_record);
                contentText.setText("");
                contentText.requestFocus();
                contentText.setFocusable(true);
                contentText.setFocusableInTouchMode(true);
                //去掉高亮标签
                String question = searchSuggestData.get(position).replaceAll("<font>", "").replaceAll("</font>", "");
                if (searchSuggestData != null && searchSuggestData.size() > 0) {
                    searchSuggestData.clear();
                }
                loadHistoryList(datas);
                requestNewQuestion(question, false);
            }
        });
        recyclerview.setAdapter(questionMainSearchListAdapter);
        ivGotoEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RecyclerView clamps scrollBy at the end of the content, so a very large distance
                // reaches the bottom without knowing the content height.
                modelList.scrollBy(0, 1000000);
            }
        });
        //滚动时隐藏复制弹窗并判断是否到底部
        modelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滚动事件
             * @param recyclerView
             * @param dx X轴的移动距离
             * @param dy Y轴的移动距离
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll dismisses an open copy popup. The go-to-end arrow is hidden only
                // while the last item is visible.
                modelAdapter.stopItemCopy();
                if (isSlideToBottom(recyclerView)) {
                    ivGotoEnd.setVisibility(View.GONE);
                } else {
                    ivGotoEnd.setVisibility(View.VISIBLE);
                }
            }
        });
        LinearLayoutManager slideLayout = new LinearLayoutManager(this);
        slideLayout.setOrientation(RecyclerView.HORIZONTAL);
        rightList.setLayoutManager(slideLayout);
        tipAdapter = new CommonTipAdapter(this, tipList, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Switching category hides the old fragment and adds the new one only on its first
                // use, so each category keeps its state once created. Tapping the current category
                // does nothing.
                if (tipCheckPosition != position) {
                    tipList.get(tipCheckPosition).setCheck(false);
                    tipList.get(position).setCheck(true);
                    tipAdapter.setData(tipList);
                    tipAdapter.notifyDataSetChanged();
                    //切换到对应的positionFragment
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.hide(tipFragment.get(tipCheckPosition));
                    if (!tipFragment.get(position).isAdded()) {
                        transaction.add(R.id.menu_right_slide_tip_content, tipFragment.get(position));
                    }
                    transaction.show(tipFragment.get(position)).commit();
                    tipCheckPosition = position;
                }
            }
        });
        rightList.setAdapter(tipAdapter);
        //关闭右侧侧滑栏
        rightBack.setOnClickListener(v -> {
            rootView.closeDrawer(rightSlide);
        });
        back.setOnClickListener(v -> {
            // Leaving in the middle of an answer asks for confirmation first. When no answer is
            // streaming, the screen closes at once.
            if (!askDone) {
                showBackDialog();
            } else {
                finish();
            }
        });
        share.setOnClickListener(v -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                return;
            }
            // Refreshes the session tab with the current session id before the drawer opens, so
            // the list reflects any session created or switched since the last refresh.
            if (sessionFragment != null) {
                sessionFragment.initData(sessionID, false);
            }
            rootView.openDrawer(slideRoot);
        });
        menu.setOnClickListener(v -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "答案正在生成中...");
                return;
            }
            initTipFragment();
        });
        tvOpen.setOnClickListener(v -> {
            //跳转续费或购买
            ComboActivity.startActivity(QuestionModelActivity.this);
        });
        tvVipBuy.setOnClickListener(v -> {
            //跳转续费或购买
            ComboActivity.startActivity(QuestionModelActivity.this);
        });
        //输入时显示推荐问题
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves text in the field requests suggestions for the whole text.
                // Emptying the field hides the list without making a request.
                if (contentText.getText().toString().length() > 0) {
                    showQuestionSuggest(contentText.getText().toString());
                } else {
                    mrRecyclerview.setVisibility(View.GONE);
                }
            }
        });
        //发送点击
        send.setOnClickListener(v -> {
            // While an answer streams, this button is the stop button: it sets askDone, restores
            // the send icon, clears the field and cancels realEventSource.
            if (!askDone) {
                //停止当前的回答
                askDone = true;
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "已停止生成");
                contentText.setText("");
                send.setImageResource(R.mipmap.icon_question_model_send_new);
                if (realEventSource != null) {
                    realEventSource.cancel();
                }
            } else {
                // The input is trimmed, so whitespace-only text counts as empty and shows a prompt
                // instead of sending.
                String content = contentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    mrRecyclerview.setVisibility(View.GONE);
                    sayFlag = true;
                    sayView.setVisibility(View.GONE);
                    record.setImageResource(R.mipmap.icon_question_model_record);
                    if (searchSuggestData != null && searchSuggestData.size() > 0) {
                        searchSuggestData.clear();
                    }
                    // History is rebuilt from the current list before requestNewQuestion adds the
                    // new question and loading rows to it.
                    loadHistoryList(datas);
                    requestNewQuestion(content, false);
                } else {
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "请输入您想问的问题");
                }
            }

        });
        //record语音输入
        record.setOnClickListener(v -> {
            // Toggles between keyboard and hold-to-talk. Switching back to the keyboard also
            // focuses the field and raises the soft keyboard.
            if (sayFlag) {
                record.setImageResource(R.mipmap.icon_question_model_keyboard);
                sayView.setVisibility(View.VISIBLE);
            } else {
                record.setImageResource(R.mipmap.icon_question_model_record);
                sayView.setVisibility(View.GONE);
                contentText.requestFocus();
                contentText.setFocusable(true);
                contentText.setFocusableInTouchMode(true);
                InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imgr.showSoftInput(contentText, 0);
            }
            sayFlag = !sayFlag;
        });
        // Returning true consumes the whole gesture, so this view also receives the ACTION_UP or
        // ACTION_CANCEL that ends recognition.
        sayLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Recording starts only in onAllPassed. A denied permission leaves isStarting
                    // false, so the matching ACTION_UP does nothing.
                    PermissionDialogUtil.recordPermission(this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
                        @Override
                        public void onAllPassed() {
                            isStarting = true;
                            startDialog();
                            startAniImg();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (isStarting) {
                        isStarting = false;
                        // stopDialog is posted to the same handler thread as startDialog, so it
                        // runs after any start that is still queued.
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    break;
                }
            }
            return true;
        });
        //右侧侧滑栏切换
        slideSession.setOnClickListener(v -> {
            // Tab clicks restyle all three labels and switch pages only when a different tab is
            // picked. The lawyer and word tabs also refresh their badge counts on selection.
            if (slideCurrentTag != 0) {
                setNoCheck(slideAskText, slideAskLine);
                setNoCheck(slideWordText, slideWordLine);
                setCheck(slideSessionText, slideSessionLine);
                switchTab(0);
            }
        });
        slideAsk.setOnClickListener(v -> {
            if (slideCurrentTag != 1) {
                initAskNumber();
                setNoCheck(slideSessionText, slideSessionLine);
                setNoCheck(slideWordText, slideWordLine);
                setCheck(slideAskText, slideAskLine);
                switchTab(1);
            }
        });
        slideWord.setOnClickListener(v -> {
            if (slideCurrentTag != 2) {
                initWordNumber();
                setNoCheck(slideSessionText, slideSessionLine);
                setNoCheck(slideAskText, slideAskLine);
                setCheck(slideWordText, slideWordLine);
                switchTab(2);
            }
        });
        // The handler must exist before any touch on sayLayout, because startDialog and the
        // ACTION_UP branch post to it. It is built at the end of initUI, which runs in onCreate.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    /**
     * 处理发送文件消息逻辑
     *
     * @param customDataString 文件类型返回值
     */
    private String handleMessageData(String customDataString) {
        // Returns "" when parsing throws, "[图片]" when fileType is "image", and "[文件]" for any
        // other result, including a null parse.
        String messageData = "";
        Gson gson = new Gson();
        ChatFileTypeVO customInfo = null;
        try {
            customInfo = gson.fromJson(customDataString, ChatFileTypeVO.class);
            if (customInfo != null && "image".equals(customInfo.getFileType())) {
                messageData = "[图片]";
            } else {
                messageData = "[文件]";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageData;
    }

    /**
     * 初始化侧滑栏的Fragment
     */
    private void initTagFragment() {
        // Only the session page is added here. The lawyer-chat and word pages are added by
        // switchTab the first time their tab is picked.
        sessionFragment = MySessionFragment.newInstance(sessionID);
        askFragment = MyAskFragment.newInstance();
        wordFragment = MyWordFragment.newInstance();
        fragments = new Fragment[]{sessionFragment, askFragment, wordFragment};
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.right_slide_content, sessionFragment).commit();
        // An entry without a session id means start a new chat. That is refused when limitTimes is
        // 0; otherwise the stored id is cleared and a session is created. Picking a different
        // existing session loads its newest page, and picking the current one does nothing.
        sessionFragment.setOnClickCallBack(new AskLawyerCallBack() {
            @Override
            public void onCallBack(MyAskLawyerVO bodyBean) {
                //切换会话
                rootView.closeDrawer(slideRoot);
                if (TextUtils.isEmpty(bodyBean.getSessionID())) {
                    if (limitTimes == 0) {
                        ToastUtil.INSTANCE.show(QuestionModelActivity.this, "您问答体验次数已用完，不能创建对话");
                    } else {
                        PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", "");
                        createSession(true);
                    }
                } else {
                    if (!sessionID.equals(bodyBean.getSessionID())) {
                        sessionID = bodyBean.getSessionID();
                        ivGotoEnd.setVisibility(View.GONE);
                        loadAnswerList(bodyBean.getSessionID(), -1, false, true);
                    }
                }
            }
        });
        askFragment.setOnClickCallBack(new AskLawyerCallBack() {
            @Override
            public void onCallBack(MyAskLawyerVO model) {
                // Opening a lawyer chat clears that conversation's unread count, and the badge is
                // then re-read.
                cleanAskNumber(model);
            }
        });
        wordFragment.setOnClickCallBack(new AskLawyerCallBack() {
            @Override
            public void onCallBack(MyAskLawyerVO model) {
                initWordNumber();
            }
        });
    }

    /**
     * 切换Fragment
     */
    private void switchTab(int tag) {
        // Hides the current page, adds the target page on first use, shows it and records the new
        // index. tag must be a valid index into fragments (0 to 2).
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragments[slideCurrentTag]);
        if (!fragments[tag].isAdded()) {
            transaction.add(R.id.right_slide_content, fragments[tag]);
        }
        transaction.show(fragments[tag]).commit();
        slideCurrentTag = tag;
    }

    /**
     * 设置侧滑栏tab选中状态
     */
    private void setCheck(TextView textView, View view) {
        // Selected style: a 16sp bold blue label with its underline visible. setNoCheck below
        // reverts to 14sp regular grey and makes the underline INVISIBLE, so the tab keeps its
        // height.
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_4285F4));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置侧滑栏tab未选中状态
     */
    private void setNoCheck(TextView textView, View view) {
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_888888));
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化推送长链接
     */
    private void initSSE() {
        // The push URL embeds the current login token. Keeping it in pushUrl lets onStart compare
        // it and reconnect after the login changes.
        String urls = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        pushUrl = urls;
        // Day-long timeouts keep the push connection open through long idle periods without the
        // client timing it out.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .build();
        request = new Request.Builder()
                .url(urls)
                .build();
        factory = EventSources.createFactory(client);
        sourceListener = new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Keep-alive "ping" events and the reconnect notice are dropped. Other events go
                // to the UI thread, where they join the list at once when no answer is streaming,
                // or wait in pushData until the answer's "[DONE]" flushes them after it.
                if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data)) {
                    runOnUiThread(() -> {
                        if (askDone) {
                            loadModelAnswer(data);
                        } else {
                            //推送消息缓存处理
                            pushData.add(data);
                        }
                    });
                }
                // The cancel flag is checked only when an event arrives. After onDestroy sets it,
                // the connection therefore ends on its next event rather than immediately.
                if (cancelRequest) {
                    //手动终止长链接
                    eventSource.cancel();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                // Each failure schedules a reconnect 2000 ms later on the main looper, using the
                // same request and listener. onDestroy sets factory to null, which ends this loop
                // because the delayed block checks factory again before reconnecting.
                if (factory != null && request != null && sourceListener != null) {
                    try {
                        //2秒后重连
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (factory != null) {
                                factory.newEventSource(request, sourceListener);
                            }
                        }, 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Opens the first connection. Later connections come only from the retry in onFailure or
        // from another initSSE call in onStart.
        factory.newEventSource(request, sourceListener);
    }

    /**
     * 初始化侧滑栏TIP选项
     */
    private void initTipFragment() {
        // The selected category is reset to 0 to match the rebuilt list, whose first entry is
        // marked checked.
        tipCheckPosition = 0;
        rightList.scrollToPosition(0);
        requestEnqueue(questionApi.getTipTypes(), new ResponseCallback<BaseStringListVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseStringListVo> call, Response<BaseStringListVo> response) {
                // On an empty or failed response, the old categories and fragments are kept and
                // the drawer stays closed.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    if (tipList != null && tipList.size() > 0) {
                        tipList.clear();
                    }
                    if (tipFragment != null && tipFragment.size() > 0) {
                        tipFragment.clear();
                    }
                    // The old category views are removed from the container, and a fresh fragment
                    // is built for every category below.
                    if (rightContent.getChildCount() > 0) {
                        rightContent.removeAllViews();
                    }
                    //远程设置
                    List<String> tabList = response.body().getBody();
                    // Makes sure "全部" exists and comes first when it was missing. For example,
                    // ["合同", "劳动"] becomes ["全部", "合同", "劳动"], with index 0 checked. A server list
                    // that already contains it keeps its own order.
                    if (!tabList.contains("全部")) {
                        tabList.add(0, "全部");
                    }
                    for (int m = 0; m < tabList.size(); m++) {
                        CommonTabVO bodyBean = new CommonTabVO();
                        bodyBean.setName(tabList.get(m));
                        bodyBean.setCheck(m == 0 ? true : false);
                        tipList.add(bodyBean);
                    }

                    showSlideRightContent();
                }
            }

            @Override
            public void onFinal() {
                // The dialog is dismissed on every outcome, success or not.
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 显示提示词侧滑栏
     */
    private void showSlideRightContent() {
        if (tipAdapter != null) {
            tipAdapter.setData(tipList);
            tipAdapter.notifyDataSetChanged();
        }

        // One CommonTipFragment per category, in list order, so tipFragment indices line up with
        // tipList and with tipCheckPosition.
        for (int i = 0; i < tipList.size(); i++) {
            CommonTipFragment fragment = CommonTipFragment.newInstance(tipList.get(i).getName());
            fragment.setOnClickCallBack(new TipSelectCallBack() {
                @Override
                public void onTipSelected(TipWordDescVO.BodyBean bodean) {
                    // Picking a tip closes the drawer and asks its text as a new question. The
                    // buttons that open this drawer already refuse while an answer is streaming.
                    rootView.closeDrawer(rightSlide);
                    //问接口开始提问
                    requestNewQuestion(bodean.getContext(), false);
                }
            });
            tipFragment.add(fragment);
        }
        FragmentManager fm = getSupportFragmentManager();
        // Only the first category's fragment is added now. The category click handler adds the
        // others on demand.
        fm.beginTransaction().add(R.id.menu_right_slide_tip_content, tipFragment.get(0)).commit();
        // Tints the status bar while the drawer is open. The drawer listener resets it when the
        // drawer closes.
        DisplayUtils.setStatusBarColor(this, R.color.color_e4e4fe);
        rootView.openDrawer(rightSlide);
    }

    /**
     * 获取会话记录
     */
    private void loadAnswerList(String sessionId, long nextDate, boolean isFlush, boolean isFinal) {
        // Requests 10 items per page. nextDate is sent only when it is not -1; reloadAnswerList
        // passes the earliest loaded date minus 1000 when paging.
        Map<String, Object> params = new HashMap<>();
        params.put("size", 10);
        params.put("sessionId", sessionId);
        if (nextDate != -1) {
            params.put("nextDate", nextDate);
        }
        requestEnqueue(questionApi.getAnswerHistory(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<AnswerHistoryVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed first load falls back to the hot-question item. A failed page load
                // leaves the list as it was.
                if (!isFlush) {
                    loadHotAnswer();
                }
            }

            @Override
            public void onResponse(Call<AnswerHistoryVO> call, Response<AnswerHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    if (isFlush) {
                        // Paging prepends the older page and then strips placeholders from the
                        // whole list. A normal load replaces the list instead.
                        datas.addAll(0, response.body().getBody());
                        for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                            //去除占位项
                            AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                            if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                                iterator.remove();
                            }
                        }
                    } else {
                        if (datas != null && datas.size() > 0) {
                            datas.clear();
                        }
                        datas.addAll(response.body().getBody());
                    }
                    // Post-processing pass over all items. Answer text is cleaned with
                    // deleteMoreSymbol, and only the last item may be replayed. That last item's
                    // qaId and sessionId become current and are saved under
                    // "QUESTION_MODEL_SESSION_ID".
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i) != null && "gpt".equals(datas.get(i).getTalk())) {
                            AnswerHistoryVO.BodyBean.DataBean dataBean = datas.get(i).getData();
                            if (dataBean != null) {
                                String replaceString = StringUtils.INSTANCE.deleteMoreSymbol(dataBean.getText());
                                datas.get(i).getData().setText(replaceString);
                            }
                        }

                        if (i != datas.size() - 1) {
                            datas.get(i).setCanReplay(false);
                        } else {
                            qaID = datas.get(i).getQaId();
                            sessionID = datas.get(i).getSessionId();
                            PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", sessionID);
                            datas.get(i).setCanReplay(true);
                        }

                        // Picks each answer's initial tab from its first non-empty part: text
                        // gives 0, regulations give 1 and related cases give 2. An answer with
                        // none of these keeps its previous tab.
                        if ("gpt".equals(datas.get(i).getTalk())) {
                            if (!TextUtils.isEmpty(datas.get(i).getData().getText())) {
                                datas.get(i).setCheckTab(0);
                            } else if (!TextUtils.isEmpty(datas.get(i).getData().getRegulations())) {
                                datas.get(i).setCheckTab(1);
                            } else if (datas.get(i).getData().getRelatedCases() != null && datas.get(i).getData().getRelatedCases().size() > 0) {
                                datas.get(i).setCheckTab(2);
                            }
                        }
                    }
                    if (sessionFragment != null) {
                        sessionFragment.checkSession(sessionID);
                    }
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                    if (!isFlush) {
                        // Only a full load jumps to the bottom. A page load keeps the scroll
                        // position, so the reader stays where they pulled.
                        modelList.scrollToPosition(datas.size());
                    }
                } else {
                    if (!isFlush) {
                        loadHotAnswer();
                    }
                }
            }

            @Override
            public void onFinal() {
                // Page loads end the pull header animation, and the shared dialog is dismissed in
                // every case.
                if (isFlush) {
                    if (modelList != null) {
                        modelList.loadMoreComplete();
                        modelList.refreshComplete();
                    }
                }
                dialog.dismiss();
            }
        }, isFinal);
    }

    /**
     * 获取会话列表后加载会话记录
     *
     * @param isFlush 是否为下拉加载更早的记录
     */
    private void reloadAnswerList(boolean isFlush) {
        // Only a first load shows the progress dialog, because a pull-to-refresh already shows the
        // list header.
        if (!isFlush) {
            dialog.show();
        }
        // A plain Retrofit callback. Every path ends in loadAnswerList, showErrorData or a
        // completed refresh, so both the dialog and the pull header get released.
        questionApi.getSessionMenu().enqueue(new Callback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    List<QuestionModelMenuVO.BodyBean> sessionList = response.body().getBody();
                    if (isFlush) {
                        // Paging continues only while the current session still appears in the
                        // menu. Otherwise the refresh just stops and no request is made.
                        boolean hasSession = false;
                        for (QuestionModelMenuVO.BodyBean item : sessionList) {
                            if (sessionID.equals(item.getSessionId())) {
                                hasSession = true;
                                break;
                            }
                        }
                        if (!hasSession) {
                            if (modelList != null) {
                                modelList.refreshComplete();
                                modelList.loadMoreComplete();
                            }
                            return;
                        }
                        //从当前最早一条之前开始加载
                        long nextDate = datas.get(0).getDate() - 1000;
                        loadAnswerList(sessionID, nextDate, true, false);
                        return;
                    }
                    // A first load opens the first session in the menu and makes it current.
                    sessionID = sessionList.get(0).getSessionId();
                    loadAnswerList(sessionID, -1, false, false);
                } else {
                    showErrorData(isFlush);
                }
            }

            @Override
            public void onFailure(Call<QuestionModelMenuVO> call, Throwable t) {
                showErrorData(isFlush);
            }
        });
    }

    /**
     * 判断是否滑到底部
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        // 获取RecyclerView的LayoutManager，这里假设是LinearLayoutManager
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 获取RecyclerView的最后可见项的位置
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // 获取当前显示的子项数
        int totalItemCount = layoutManager.getChildCount();

        // 获取RecyclerView的总项数
        int adapterSize = layoutManager.getItemCount();

        // 判断是否滑到底部
        // XRecyclerView keeps its refresh header at position 0 and getItemCount counts only the
        // wrapped items (load-more is off here), so the last item's position equals adapterSize.
        return totalItemCount > 0 && lastVisibleItemPosition == adapterSize;
    }


    /**
     * 将最后一条消息替换为错误提示
     *
     * @param question 问题描述
     */
    private void createAnswerVo(String question) {
        // If the last item is type 2 or 3, it is left alone. Any other last item, normally the
        // loading row, is rewritten in place into a finished answer that carries the error text,
        // the original question, retry enabled and the related-case button. An empty list is left
        // unchanged.
        if (datas != null && datas.size() > 0) {
            if (datas.get(datas.size() - 1).getType() == 2 || datas.get(datas.size() - 1).getType() == 3) {
                return;
            }
            AnswerHistoryVO.BodyBean data1 = datas.get(datas.size() - 1);
            data1.setType(0);
            data1.setDone(true);
            data1.setTalk("gpt");
            data1.setMsgType(false);
            data1.setCanReplay(true);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
            dataBean.setQuestion(question);
            dataBean.setRelatedCases(null);
            dataBean.setShowRelatedCaseButton(true);
            data1.setData(dataBean);
        }
    }

    /**
     * 加载历史问答
     */
    private void loadHistoryList(List<AnswerHistoryVO.BodyBean> historyData) {
        // Rebuilds history from scratch. Only answers (talk "gpt", type 0) add their text, and
        // questions and other rows are skipped, so [Q1, A1, Q2, A2] gives two entries.
        if (history != null && history.size() > 0) {
            history.clear();
        }
        if (historyData != null && historyData.size() > 0) {
            for (AnswerHistoryVO.BodyBean item : historyData) {
                if ("gpt".equals(item.getTalk()) && item.getType() == 0) {
                    QuestionHistoryBean bodyBean = new QuestionHistoryBean();
                    bodyBean.setAnswer(item.getData().getText());
                    history.add(bodyBean);
                }
            }
        }
    }

    /**
     * 开始提问
     */
    private void requestModelQuestion(String questionID, String questionText) {
        // Sends a fixed request type, such as "ask_lawyer", with the current ids and history. The
        // response reports only a boolean for success.
        Map<String, Object> params = new HashMap<>();
        params.put("type", questionID);
        params.put("answerAgain", false);
        params.put("qaId", qaID);
        params.put("sessionId", sessionID);
        params.put("question", questionText);
        params.put("history", history);
        requestEnqueue(questionApi.askModelQuestion(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
                //替换为错误提示
                AnswerHistoryVO.BodyBean data1 = datas.get(datas.size() - 1);
                data1.setType(0);
                data1.setTalk("gpt");
                data1.setMsgType(false);
                data1.setCanReplay(true);
                AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
                dataBean.setQuestion(questionText);
                dataBean.setRelatedCases(null);
                dataBean.setShowRelatedCaseButton(true);
                data1.setData(dataBean);
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                modelList.scrollToPosition(datas.size());
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // A false or missing body counts as a failure, the same as a network error.
                if (!(response.isSuccessful() && response.body() != null && response.body().getBody())) {
                    //替换为错误提示
                    AnswerHistoryVO.BodyBean data1 = datas.get(datas.size() - 1);
                    data1.setType(0);
                    data1.setTalk("gpt");
                    data1.setMsgType(false);
                    data1.setCanReplay(true);
                    AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                    dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
                    dataBean.setQuestion(questionText);
                    dataBean.setRelatedCases(null);
                    dataBean.setShowRelatedCaseButton(true);
                    data1.setData(dataBean);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else {
                    // On success, any loading rows are removed, and on the first success of a
                    // session the placeholders too.
                    if (datas != null && datas.size() > 0) {
                        //去掉loading
                        for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                            AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                            if (bodyBean.getType() == 6 && bodyBean.isMsgType()) {
                                iterator.remove();
                            }
                        }
                    }
                    if (!canDel) {
                        canDel = true;
                        //去除占位项
                        if (datas != null && datas.size() > 0) {
                            for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                                if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                                    iterator.remove();
                                }
                            }
                        }

                    }
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                modelList.scrollToPosition(datas.size());
                //刷新侧栏
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 开始新提问
     */
    private void requestNewQuestion(String questionText, boolean answerAgain) {
        // Sets the streaming state first, switches send to the stop icon and arms loadOneFlag, so
        // the first stream event does the cleanup.
        askDone = false;
        loadOneFlag = true;
        contentText.setText("");
        send.setImageResource(R.mipmap.icon_question_model_stop_new);
        // Share mode is left with true, which skips resetting the check marks, because the loop
        // below sets every item's checkShare to 0 anyway.
        if (shareFlag) {
            resetShareListData(true);
        }
        // With an empty list, no question bubble or loading row is added, but the request is still
        // sent.
        if (datas != null && datas.size() > 0) {
            //添加问题，并添加loading
            loadQuestionAndAnswer(questionText, answerAgain);
            // Every item stays unclickable until "[DONE]" or showErrorData makes it clickable
            // again.
            for (AnswerHistoryVO.BodyBean item : datas) {
                item.setCanClick(false);
                item.setCheckShare(0);
            }
        }
        String url = Url.URL_HTTP_QUESTION_STREAM;
        Map<String, Object> params = new HashMap<>();
        params.put("answerAgain", answerAgain);
        // qaId is sent only for a retry. A new question sends only the session id and the text.
        if (answerAgain) {
            params.put("qaId", qaID);
        }
        params.put("sessionId", sessionID);
        params.put("question", questionText);
        String myToken = LoginUtils.getToken();
        // A new client with 3-minute timeouts is built for each question. The stream is opened
        // with RealEventSource directly, so its handle can be kept for cancellation.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();
        // The login token goes in the Authorization header, together with the client type and app
        // version headers.
        Request request = new Request.Builder()
                .url(url)
                .post(NewsRequestHelper.toJsonBody(params))
                .addHeader("Authorization", myToken)
                .addHeader("clientType", "android")
                .addHeader("version", VersionUtil.getVersionName())
                .build();
        realEventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // Runs on every close, including after "[DONE]". showErrorData writes the error
                // text only if the loading row is still last, so a finished answer is just marked
                // done and made clickable again.
                showErrorData(questionText);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Every event other than empty ones, keep-alives, reconnect notices and "[DONE]"
                // carries an answer JSON and is applied on the UI thread.
                if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data) && !data.equals("[DONE]")) {
                    runOnUiThread(() -> handleStreamData(data));
                }
                if (!TextUtils.isEmpty(data)) {
                    if (data.equals("[DONE]")) {
                        runOnUiThread(() -> {
                            // "[DONE]" restores the idle state, cleans the final text and marks
                            // the last item done. It then appends the buffered push messages after
                            // the answer, clears the buffer and scrolls to the end.
                            askDone = true;
                            send.setImageResource(R.mipmap.icon_question_model_send_new);
                            for (AnswerHistoryVO.BodyBean item : datas) {
                                item.setCanClick(true);
                            }
                            handlerStringSymbol();
                            AnswerHistoryVO.BodyBean bodyBean = datas.get(datas.size() - 1);
                            bodyBean.setDone(true);
                            //添加推送消息数据
                            if (pushData != null && pushData.size() > 0) {
                                addPushData();
                                pushData.clear();
                            }
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelList.scrollBy(0, 1000000);
                        });
                    }
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData(questionText);
            }
        });
        // connect starts the call asynchronously. Listener callbacks arrive on OkHttp threads, so
        // each UI change above goes through runOnUiThread.
        realEventSource.connect(client);
    }

    /**
     * 加载推送消息列表
     */
    private void addPushData() {
        // Each buffered string is parsed as a chat item and appended without replay. A string that
        // fails to parse is skipped and the rest still load, and the caller clears pushData
        // afterwards.
        for (String item : pushData) {
            try {
                AnswerHistoryVO.BodyBean bodyBean = new Gson().fromJson(item, AnswerHistoryVO.BodyBean.class);
                bodyBean.setCanReplay(false);
                datas.add(bodyBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends a stream that closed or failed. It resets askDone and the send icon, stops the adapter
     * timer, and turns a loading row that is still pending into the error answer. It then removes
     * the placeholders and marks every other item done and clickable.
     */
    private void showErrorData(String questionText) {
        runOnUiThread(() -> {
            askDone = true;
            modelAdapter.stopTimer();
            send.setImageResource(R.mipmap.icon_question_model_send_new);
            if (datas != null && datas.size() > 0) {
                if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                    //最后一条消息是loading，构建错误消息返回
                    createAnswerVo(questionText);
                }
                //去除占位项
                for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                    AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                    if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                        iterator.remove();
                    } else {
                        bodyBean.setDone(true);
                        bodyBean.setCanClick(true);
                    }
                }
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                modelList.scrollBy(0, 1000000);
            }
        });

    }

    /**
     * 加载会话失败时的处理
     *
     * @param isFlush 是否为下拉加载
     */
    private void showErrorData(boolean isFlush) {
        // A paging failure only ends the pull header. A first-load failure dismisses the dialog
        // and shows the hot-question item.
        if (isFlush) {
            if (modelList != null) {
                modelList.refreshComplete();
                modelList.loadMoreComplete();
            }
        } else {
            dialog.dismiss();
            loadHotAnswer();
        }
    }

    /**
     * 添加提问消息与加载提示
     */
    private void loadQuestionAndAnswer(String questionText, boolean answerAgain) {
        // A new question clears replay on earlier items and appends two rows: the question (type
        // 1, talk "me", stamped with the current time) and the loading row (type 6, msgType true).
        // A retry instead turns the last row, the old answer, into the loading row.
        if (!answerAgain) {
            for (AnswerHistoryVO.BodyBean item : datas) {
                item.setCanReplay(false);
            }
            //增加问题
            AnswerHistoryVO.BodyBean data1 = new AnswerHistoryVO.BodyBean();
            long currentT = System.currentTimeMillis();
            data1.setType(1);
            data1.setTalk("me");
            data1.setDate(currentT);
            data1.setDateStr(TimeUtil.getHourMin(currentT));

            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText(questionText);
            data1.setData(dataBean);
            datas.add(data1);
            //增加加载bar
            AnswerHistoryVO.BodyBean data2 = new AnswerHistoryVO.BodyBean();
            data2.setType(6);
            data2.setMsgType(true);
            datas.add(data2);
        } else {
            AnswerHistoryVO.BodyBean dataBean = datas.get(datas.size() - 1);
            dataBean.setType(6);
            dataBean.setMsgType(true);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelList.scrollToPosition(datas.size());
    }

    /**
     * 处理流式数据
     *
     * @param data 处理数据
     */
    private void handleStreamData(String data) {
        // Stops the adapter timer on every event.
        modelAdapter.stopTimer();
        try {
            //收到第一条流数据
            if (loadOneFlag) {
                loadOneFlag = false;
                if (datas != null && datas.size() > 0) {
                    for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                        AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                        if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                            iterator.remove();
                        } else {
                            bodyBean.setCanReplay(false);
                        }
                    }
                    //去掉loading状态
                    if ("gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                        if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                            datas.remove(datas.size() - 1);
                        }
                    } else {
                        datas.remove(datas.size() - 1);
                    }
                }
            }
            // Each event is a complete chat item. When the last row is an answer, its text and
            // regulations are replaced, not appended, so the view always shows the newest
            // snapshot. Otherwise, as on the first event when the last row is the question, the
            // event is appended through setDataValue.
            AnswerHistoryVO.BodyBean itemData = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (datas != null && datas.size() > 1 && "gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                datas.get(datas.size() - 1).getData().setRegulations(itemData.getData().getRegulations());
                datas.get(datas.size() - 1).getData().setText(itemData.getData().getText());
                datas.get(datas.size() - 1).setCanClick(false);
                datas.get(datas.size() - 1).setDone(false);
                if (!TextUtils.isEmpty(itemData.getData().getText())) {
                    datas.get(datas.size() - 1).setCheckTab(0);
                } else if (!TextUtils.isEmpty(itemData.getData().getRegulations())) {
                    datas.get(datas.size() - 1).setCheckTab(1);
                } else if (itemData.getData().getRelatedCases() != null && itemData.getData().getRelatedCases().size() > 0) {
                    datas.get(datas.size() - 1).setCheckTab(2);
                }
                handlerStringSymbol();
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
            } else {
                setDataValue(itemData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scrolls to the end after every event, including one that failed to parse.
        modelList.scrollBy(0, 1000000);
    }

    /**
     * 去除多余字符问题
     */
    private void handlerStringSymbol() {
        // Cleans only the last item's text. During streaming, that item is the answer being built.
        AnswerHistoryVO.BodyBean data1 = datas.get(datas.size() - 1);
        if (data1 != null) {
            AnswerHistoryVO.BodyBean.DataBean dataBean = data1.getData();
            if (dataBean != null) {
                String replaceString = StringUtils.INSTANCE.deleteMoreSymbol(dataBean.getText());
                datas.get(datas.size() - 1).getData().setText(replaceString);
            }
        }
    }

    /**
     * 添加新回答
     *
     * @param itemData 设置值
     */
    private void setDataValue(AnswerHistoryVO.BodyBean itemData) {
        // Prepares a newly appended answer: its tab comes from its first non-empty part, and it is
        // set not done, replayable and not clickable until "[DONE]". Its text is cleaned when data
        // is present.
        if (!TextUtils.isEmpty(itemData.getData().getText())) {
            itemData.setCheckTab(0);
        } else if (!TextUtils.isEmpty(itemData.getData().getRegulations())) {
            itemData.setCheckTab(1);
        } else if (itemData.getData().getRelatedCases() != null && itemData.getData().getRelatedCases().size() > 0) {
            itemData.setCheckTab(2);
        }
        itemData.setDone(false);
        itemData.setCanReplay(true);
        itemData.setCanClick(false);
        if (itemData.getData() != null) {
            String replaceString = StringUtils.INSTANCE.deleteMoreSymbol(itemData.getData().getText());
            itemData.getData().setText(replaceString);
        }
        datas.add(itemData);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 添加咨询律师的提问消息
     *
     * @param question 消息内容
     */
    private void addLawyerData(String question) {
        // The bubble is type 1 with the current time, but unlike typed questions it sets no talk
        // value.
        AnswerHistoryVO.BodyBean data1 = new AnswerHistoryVO.BodyBean();
        long currentT = System.currentTimeMillis();
        data1.setType(1);
        data1.setDate(currentT);
        data1.setDateStr(TimeUtil.getHourMin(currentT));
        AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
        dataBean.setText(question);
        data1.setData(dataBean);
        datas.add(data1);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 获取问答分享的ID
     */
    private void loadShareItemId() {
        // Rebuilds the share payload from scratch. For each checked item (checkShare 1) it adds
        // the qaId and two rows: a question bubble holding that item's question, then the item
        // itself. The image preview therefore alternates question and answer.
        if (shareData.size() > 0) {
            shareData.clear();
        }
        if (qaIds.size() > 0) {
            qaIds.clear();
        }
        for (AnswerHistoryVO.BodyBean item : datas) {
            if (item.getCheckShare() == 1) {
                qaIds.add(item.getQaId());
                AnswerHistoryVO.BodyBean shareBody1 = new AnswerHistoryVO.BodyBean();
                shareBody1.setType(0);
                shareBody1.setTalk("me");

                AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                dataBean.setText(item.getData().getQuestion());
                shareBody1.setData(dataBean);
                shareData.add(shareBody1);
                shareData.add(item);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionID);
        params.put("qaIds", qaIds);
        // The sheet opens whether or not an id came back. Without an id, link sharing shows the
        // missing-link toast.
        requestEnqueue(questionApi.createShareId(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showShareDialog();
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        shareId = response.body().getBody();
                    }
                }
                showShareDialog();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 显示分享的dialog
     */
    private void showShareDialog() {
        // Each opening starts in link mode (shareItemFlag 0).
        shareItemFlag = 0;
        int checkNumber = 0;
        // The sheet opens only when at least one item is checked. Otherwise a toast explains that
        // nothing is selected.
        for (AnswerHistoryVO.BodyBean item : datas) {
            if (item.getCheckShare() == 1) {
                checkNumber = 1;
                break;
            }
        }
        if (checkNumber != 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_question_model_bottom_share, null);
            ViewHolderShare holderShare = new ViewHolderShare(view);
            // In image mode, close returns to link mode. In link mode, it closes the sheet and
            // leaves share selection.
            holderShare.closeView.setOnClickListener(v -> {
                //关闭按钮
                if (shareItemFlag == 0) {
                    dialogBottom.dismiss();
                    resetShareListData(false);
                } else {
                    shareItemFlag = 0;
                    holderShare.shareView.setVisibility(View.GONE);
                    holderShare.textView.setText("分享链接至");
                    holderShare.photoTextView.setText("生成图片");
                    holderShare.photoImgView.setImageResource(R.mipmap.icon_question_model_share_photo);
                }
            });
            // The first tap switches to image mode and fills the preview list from shareData. A
            // second tap, now labelled as save, renders the preview and saves it after the
            // permission check.
            holderShare.haiBaoView.setOnClickListener(v -> {
                //生成海报view
                if (shareItemFlag == 0) {
                    shareItemFlag = 1;
                    holderShare.shareView.setVisibility(View.VISIBLE);
                    holderShare.textView.setText("分享图片至");
                    holderShare.photoTextView.setText("保存图片");
                    holderShare.photoImgView.setImageResource(R.mipmap.icon_question_model_share_down);
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    QuestionShareAdapter adapter = new QuestionShareAdapter(this, shareData);
                    holderShare.listView.setLayoutManager(manager);
                    holderShare.listView.setAdapter(adapter);
                } else {
                    checkSavePermission(0, true, holderShare.scrollView);
                }
            });
            holderShare.wechatView.setOnClickListener(v -> {
                //微信好友
                shareImgToWeChat(holderShare.scrollView, true, 1);
                dialogBottom.dismiss();
            });
            holderShare.circleView.setOnClickListener(v -> {
                //朋友圈
                shareImgToWeChat(holderShare.scrollView, false, 2);
                dialogBottom.dismiss();
            });
            holderShare.dingView.setOnClickListener(v -> {
                //钉钉分享
                if (DDShareUtils.checkIsinStall(this)) {
                    shareImgToDing(holderShare.scrollView);
                    resetShareListData(false);
                    dialogBottom.dismiss();
                }
            });
            holderShare.weblogView.setOnClickListener(v -> {
                //微博分享
                shareImgToWeblog(holderShare.scrollView);
                resetShareListData(false);
                dialogBottom.dismiss();
            });
            //防止dialog 重复show,而crash
            if (dialogBottom != null && dialogBottom.isShowing()) {
                return;
            }
            dialogBottom = new CommonShareDialog(this, R.style.ActionSheetDialogStyle);
            dialogBottom.setContentView(view);
            dialogBottom.show();
        } else {
            ToastUtil.INSTANCE.show(QuestionModelActivity.this, "没有选中要分享的内容");
        }
    }


    /**
     * type picks the action. 0 saves the rendered preview to the gallery and leaves share mode. 1
     * shares it through WxShareUtils, as a local file when the version checks pass and otherwise
     * through ShareFileUtil.downloadFile. 2 uses ShareFileUtil.shareDingImage, and 3 uses
     * WbShareUtils after resizing.
     */
    private void shareCommonImage(int type, boolean isFriend, ScrollView view) {
        Bitmap bitmap = saveViewContentInImg(view);
        if (type == 0) {
            resetShareListData(false);
            if (bitmap != null) {
                BitmapUtils.saveBitmapToGallery(this, bitmap);
            } else {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "保存失败");
            }
            dialogBottom.dismiss();
        } else if (type == 1) {
            //微信保存分享
            if (WxShareUtils.checkVersionValid(this) && ShareFileUtil.checkAndroidNotBelowN()) {
                WxShareUtils.shareWxLocalImg(this, ShareFileUtil.saveImageFile(this, bitmap), isFriend);
            } else {
                Bitmap httpFile = ShareFileUtil.downloadFile(bitmap);
                if (httpFile != null) {
                    WxShareUtils.wXsharePic(this, httpFile, isFriend);
                } else {
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "分享失败");
                }
            }
        } else if (type == 2) {
            ShareFileUtil.shareDingImage(this, bitmap);
        } else if (type == 3) {
            Bitmap httpFile = ShareFileUtil.downloadFile(bitmap, 600, 3);
            if (httpFile != null) {
                WbShareUtils.shareWeiboImg(this, httpFile);
            } else {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "分享失败");
            }
        }
    }

    /**
     * 分享到钉钉
     */
    private void shareImgToDing(ScrollView scrollView) {
        // Image mode asks for the storage permission and then shares the rendered preview. Link
        // mode shares Url.URL_HTTP_QUESTION_SHARE plus shareId, or shows a toast when no id came
        // back.
        if (shareItemFlag == 1) {
            //分享图片
            checkSavePermission(2, true, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                String shareUrl = Url.URL_HTTP_QUESTION_SHARE + shareId;
                DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", shareUrl);
            } else {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /**
     * 分享到微博
     */
    private void shareImgToWeblog(ScrollView scrollView) {
        if (shareItemFlag == 1) {
            //分享图片
            checkSavePermission(3, true, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                String shareUrl = Url.URL_HTTP_QUESTION_SHARE + shareId;
                WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", shareUrl, ImageLoadUtil.getImageData(this, ""));
            } else {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /**
     * 微信分享
     *
     * @param isFriend true为微信好友
     */
    private void shareImgToWeChat(ScrollView scrollView, boolean isFriend, int scene) {
        // scene is passed to WxShareUtils.shareWeb for links, while isFriend picks the target for
        // images. In both modes, share selection is reset afterwards.
        if (shareItemFlag == 1) {
            //分享图片
            checkSavePermission(1, isFriend, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                String shareUrl = Url.URL_HTTP_QUESTION_SHARE + shareId;
                WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), scene);
            } else {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
        //重置分享选中状态
        resetShareListData(false);
    }

    /**
     * 保存与分享时须要申请权限内容
     *
     * @param type   分享与保存:0为保存，1为微信分享，2为钉钉分享，3为微博分享
     * @param format 微信分享时是否分享给好友
     */
    private void checkSavePermission(int type, boolean format, ScrollView scrollView) {
        // The action runs only after the read/write permission passes. A denial does nothing.
        PermissionDialogUtil.readWritePermission(QuestionModelActivity.this, "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                shareCommonImage(type, format, scrollView);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 保存scroview的图片
     */
    private Bitmap saveViewContentInImg(ScrollView scrollView) {
        // The bitmap height is the sum of the children's heights, so content scrolled out of view
        // is drawn too. For example, one 3000 px child in a 1080 px wide view gives a 1080×3000
        // bitmap. ARGB_4444 uses two bytes per pixel.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 重置分享数据
     */
    private void resetShareListData(boolean isReplay) {
        // Leaves share mode and restores the title, menu and bottom bar. When isReplay is true,
        // the check marks are left for the caller to reset.
        shareFlag = false;
        shareSure.setVisibility(View.GONE);
        shareCancel.setVisibility(View.GONE);
        menu.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        titleView.setText("小理AI");

        if (!isReplay) {
            for (AnswerHistoryVO.BodyBean bean : datas) {
                bean.setCheckShare(0);
            }
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 处理分享选中数据
     *
     * @param position 问答点击下标
     */
    private void handleShareCheckData(int position) {
        //切换选中状态
        if (datas.get(position).getCheckShare() == 1) {
            // Toggles between checked (1) and unchecked (2). An item at 0 becomes checked.
            datas.get(position).setCheckShare(2);
        } else {
            datas.get(position).setCheckShare(1);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 处理分享列表数据
     *
     * @param position 问答点击下标
     */
    private void handleShareListData(int position) {
        // Ignored when share mode is already active. The pressed item starts checked, and other
        // answers of type 0, 7 or 8 become selectable but unchecked (2). Every other row keeps its
        // value.
        if (shareFlag) {
            return;
        }
        shareFlag = true;
        menu.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        shareSure.setVisibility(View.VISIBLE);
        shareCancel.setVisibility(View.VISIBLE);
        titleView.setText("选择分享内容");
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(position).setCheckShare(1);
            } else {
                if ("gpt".equals(datas.get(i).getTalk()) && (datas.get(i).getType() == 0 || datas.get(i).getType() == 7 || datas.get(i).getType() == 8)) {
                    datas.get(i).setCheckShare(2);
                }
            }
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 获取法律引用窗口
     */
    private void getQuoWindown(String lawQuery) {
        // Looks up the quoted law. The dialog opens on any successful HTTP response, and its click
        // opens the law detail only when the body has a non-empty lawId.
        requestEnqueue(wisdomSearchApi.getLawQuoteWindow(lawQuery), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    LawWindowShowDialog windowShowDialog = new LawWindowShowDialog(QuestionModelActivity.this, () -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            //进入法规详情
                            Intent intent = new Intent(QuestionModelActivity.this, WisdomLawDetailActivity.class);
                            intent.putExtra("selectList", selectList);
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    }, response.body().getBody());
                    windowShowDialog.show();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * 补充条件后刷新律师
     */
    private void showLawyerInfoDialog(int position) {
        // The chosen domain text is split on "、" and appended to domains, so "婚姻、继承" adds two
        // entries. Repeated choices are appended again with no de-duplication. An empty choice
        // resets domains to null, so the request then sends none.
        LawyerInfoDialog infoDialog = new LawyerInfoDialog(this, questionApi, (questionId, domain) -> {
            if (!TextUtils.isEmpty(domain)) {
                if (domains == null) {
                    domains = new ArrayList<>();
                }
                if (domain.contains("、")) {
                    List<String> bodyList = new ArrayList<>(Arrays.asList(domain.split("、")));
                    domains.addAll(bodyList);
                } else {
                    domains.add(domain);
                }
            } else {
                domains = null;
            }
            //更新律师列表
            loadLawyers(false, true, position);
        });
        infoDialog.show();
    }

    /**
     * 获取推荐律师
     */
    private void loadLawyers(boolean canLawyer, boolean fromMine, int position) {
        // With fromMine, the lawyers of the item at position are replaced in place. Otherwise a
        // type 2 lawyer list is appended. With canLawyer it follows an intro text row and hides
        // its top view; without it, placeholders are removed first and the top view is shown. An
        // empty lawyer list only shows a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("qaId", qaID);
        params.put("sessionId", sessionID);
        params.put("domains", domains);
        requestEnqueue(questionApi.getLawyers(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<LawyerInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "请求数据失败");
            }

            @Override
            public void onResponse(Call<LawyerInfoVO> call, Response<LawyerInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().getLawyers() != null && response.body().getBody().getLawyers().size() > 0) {
                        //刷新律师
                        if (fromMine) {
                            datas.get(position).getData().setLawyers(response.body().getBody().getLawyers());
                        } else {
                            //是否显示推荐提示
                            if (canLawyer) {
                                AnswerHistoryVO.BodyBean data1 = new AnswerHistoryVO.BodyBean();
                                data1.setType(6);
                                data1.setMsgType(false);
                                AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                                dataBean.setText("小理根据您提出的描述，为您推荐以下几位律师。");
                                data1.setData(dataBean);
                                datas.add(data1);
                            } else {
                                if (datas != null && datas.size() > 0) {
                                    for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                        AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                                        if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            AnswerHistoryVO.BodyBean data1 = new AnswerHistoryVO.BodyBean();
                            data1.setType(2);
                            if (!canLawyer) {
                                data1.setShowTopView(true);
                            } else {
                                data1.setShowTopView(false);
                            }
                            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                            dataBean.setLawyers(response.body().getBody().getLawyers());
                            data1.setData(dataBean);
                            datas.add(data1);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.INSTANCE.show(QuestionModelActivity.this, "请求数据失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "请求数据失败");
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * Builds a signed CreateToken request. The parameters are canonicalized, turned into a GET
     * string to sign, and signed with HMAC-SHA1 using the secret followed by "&". Any null step
     * returns silently, which leaves dictation uninitialized.
     */
    private void getToken() {
        final String RegionId = "cn-shanghai";
        final String AccessKeyId = HeadlineConstants.accessKeyId;
        final String Action = "CreateToken";
        final String Format = "JSON";
        final String Version = "2019-02-28";
        final String Timestamp = AliyunTokenUtils.getISO8601Time(null);
        final String SignatureMethod = "HMAC-SHA1";
        final String SignatureNonce = AliyunTokenUtils.getUniqueNonce();
        final String SignatureVersion = "1.0";

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("AccessKeyId", AccessKeyId);
        requestParams.put("Action", Action);
        requestParams.put("Version", Version);
        requestParams.put("Timestamp", Timestamp);
        requestParams.put("Format", Format);
        requestParams.put("RegionId", RegionId);
        requestParams.put("SignatureMethod", SignatureMethod);
        requestParams.put("SignatureVersion", SignatureVersion);
        requestParams.put("SignatureNonce", SignatureNonce);

        // 1.规范化请求参数
        String queryString = AliyunTokenUtils.canonicalizedQuery(requestParams);
        if (queryString == null) {
            return;
        }
        // 2.构造待签名字符串
        String stringToSign = AliyunTokenUtils.createStringToSign("GET", "/", queryString);
        if (stringToSign == null) {
            return;
        }
        // 3.计算签名
        String signature = AliyunTokenUtils.signString(stringToSign, HeadlineConstants.accessKeySecret + "&");
        if (signature == null) {
            return;
        }

        requestParams.put("Signature", signature);

        ApiClientFactory.createClient(Url.ALIYUN_URL);
        RetrofitClient client = RetrofitClient.getInstance();
        Call<AliVoiceVO> call = client.create(AliVoiceApi.class).fetchVoice(requestParams);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                // A valid token is stored and used to initialize the speech engine. Failures are
                // ignored.
                if (response.isSuccessful() && response.body().getToken() != null) {
                    token = response.body().getToken().getId();
                    //初始化语音识别
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Plays the frame animation shown while the user holds to talk. stopAniImg restores the static
     * icon and hides the overlay, and it swallows the cast error when the background is not an
     * animation.
     */
    private void startAniImg() {
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable drawable = (AnimationDrawable) ivAnimationImg.getBackground();
        drawable.start();
    }

    private void stopAniImg() {
        try {
            AnimationDrawable drawable = (AnimationDrawable) ivAnimationImg.getBackground();
            drawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Engine callbacks. Partial results, final results and sentence ends all replace the input
     * text with the recognized payload and put the cursor at its end, so the text grows as
     * recognition proceeds.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, final int dataCode,
                                       KwsResult kwsResult, AsrResult asrResult) {
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
                VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                runOnUiThread(() -> {
                    contentText.setText(aliyunResult.getPayload().getResult());
                    contentText.setSelection(aliyunResult.getPayload().getResult().length());
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                runOnUiThread(() -> {
                    contentText.setText(aliyunResult.getPayload().getResult());
                    contentText.setSelection(aliyunResult.getPayload().getResult().length());
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                runOnUiThread(() -> {
                    contentText.setText(aliyunResult.getPayload().getResult());
                    contentText.setSelection(aliyunResult.getPayload().getResult().length());
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // The engine pulls audio through this method. It returns -1 when the recorder is not
            // initialized, and otherwise whatever AudioRecord.read returns for up to len bytes.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }

            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {

        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {

            try {
                if (mAudioRecorder != null) {
                    // Follows the engine's audio state: open starts recording, pause stops it, and
                    // close releases the recorder. Any exception reinitializes the engine with the
                    // stored token.
                    if (state == Constants.AudioState.STATE_OPEN) {
                        mAudioRecorder.startRecording();
                    } else if (state == Constants.AudioState.STATE_CLOSE) {
                        mAudioRecorder.release();
                    } else if (state == Constants.AudioState.STATE_PAUSE) {
                        mAudioRecorder.stop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //重新初始化
                doInit(token);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // Runs only when copying the model assets succeeds. Each call makes a new timestamped
        // debug directory in the external cache and a new AudioRecord reading 16 kHz mono 16-bit
        // PCM from the camcorder source.
        if (CommonUtils.copyAssetsData(QuestionModelActivity.this)) {
            String modelPath = CommonUtils.getModelPath(this);
            long currentMillis = System.currentTimeMillis();
            String saveDir = this.getExternalCacheDir().getAbsolutePath() + "/debug_" + currentMillis;
            VoiceUtils.createDir(saveDir);
            mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                    SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
            int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), genInitParams(modelPath, saveDir, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
            // mInit is set only on result 0, but setParams runs either way.
            if (ret == 0) {
                mInit = true;
            }
            nui_instance.setParams(genParams());
        }
    }

    private void startDialog() {
        mHandler.post(() -> {
            // Push-to-talk mode: recognition lasts from the press until stopDialog runs on
            // release.
            Constants.VadMode vadMode = Constants.VadMode.TYPE_P2T;
            nui_instance.startDialog(vadMode,
                    genDialogParams());
        });
    }

    private String genDialogParams() {
        String params = "";
        try {
            // An empty HashMap prints as "{}", so the dialog parameters are always that string.
            Map<String, String> dialog_param = new HashMap<String, String>();
            params = dialog_param.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    private String genParams() {
        String params = "";
        try {
            // Enables intermediate results, which produce the partial-result events that update
            // the input while the user is still speaking.
            Map<String, Object> nls_config = new HashMap<>();
            nls_config.put("enable_intermediate_result", true);

            Map<String, Object> object = new HashMap<>();
            object.put("nls_config", nls_config);
            object.put("service_type", 4);
            params = new Gson().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Builds the engine's init JSON from the app key constant, the fetched token, the gateway
     * address, the device id, the model path and the debug directory. A failure returns "".
     */
    private String genInitParams(String workspace, String debugPath, String token) {
        String str = "";
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("app_key", HeadlineConstants.encodedSecretKey);
            param.put("token", token);
            param.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            param.put("device_id", VoiceUtils.getDeviceId());
            param.put("workspace", workspace);
            param.put("debug_path", debugPath);
            str = new Gson().toJson(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 请求等待回答
     */
    private void requestWaitAnswer() {
        // Sends the current qaId and session. Apart from the dialog being dismissed, nothing on
        // screen changes on success or failure.
        Map<String, Object> params = new HashMap<>();
        params.put("qaId", qaID);
        params.put("sessionId", sessionID);
        requestEnqueue(questionApi.waitAnswer(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    response.body().isSuccess();
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * 问答消息举报
     */
    private void reportMessage(AnswerHistoryVO.BodyBean item) {
        // Reports the item's answer text with empty question and content fields. Only a successful
        // body shows the toast.
        Map<String, Object> params = new HashMap<>();
        params.put("qaId", item.getQaId());
        params.put("sessionId", item.getSessionId());
        params.put("question", "");
        params.put("answer", item.getData().getText());
        params.put("content", "");
        requestEnqueue(questionApi.reportAnswer(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    boolean body = response.body().isSuccess();
                    if (body) {
                        ToastUtil.INSTANCE.show(QuestionModelActivity.this, "举报成功");
                    }
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 获取相关案例
     */
    private void loadRelateCase(int position) {
        // Sends the item's question and answer. On every outcome, the item switches to the cases
        // tab with its button shown, holding the returned cases, or null when none came back.
        Map<String, Object> params = new HashMap<>();
        params.put("qaId", datas.get(position).getQaId());
        params.put("question", datas.get(position).getData().getQuestion());
        params.put("answer", datas.get(position).getData().getText());
        requestEnqueue(questionApi.getRelatedCases(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<QuestionModelCaseListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                datas.get(position).setCheckTab(2);
                datas.get(position).getData().setRelatedCases(null);
                datas.get(position).getData().setShowRelatedCaseButton(true);
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(Call<QuestionModelCaseListVO> call, Response<QuestionModelCaseListVO> response) {
                datas.get(position).setCheckTab(2);
                datas.get(position).getData().setShowRelatedCaseButton(true);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        datas.get(position).getData().setRelatedCases(response.body().getBody());
                    } else {
                        datas.get(position).getData().setRelatedCases(null);
                    }
                } else {
                    datas.get(position).getData().setRelatedCases(null);
                }
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * Holder for the share sheet's views, bound by ButterKnife in its constructor.
     */
    static class ViewHolderShare {
        @BindView(R.id.dialog_question_share_close)
        ImageView closeView;
        @BindView(R.id.dialog_question_share_photo)
        LinearLayout haiBaoView;
        @BindView(R.id.dialog_question_share_wechat)
        LinearLayout wechatView;
        @BindView(R.id.dialog_question_share_circle)
        LinearLayout circleView;
        @BindView(R.id.dialog_question_share_weblog)
        LinearLayout weblogView;
        @BindView(R.id.dialog_question_share_ding)
        LinearLayout dingView;
        @BindView(R.id.dialog_question_share_photo_text)
        TextView photoTextView;
        @BindView(R.id.dialog_question_share_photo_view)
        ImageView photoImgView;
        @BindView(R.id.dialog_question_share_text)
        TextView textView;
        @BindView(R.id.dialog_question_share_view)
        RelativeLayout shareView;
        @BindView(R.id.dialog_question_share_list)
        NoSRecycleView listView;
        @BindView(R.id.dialog_question_share_scroll)
        ScrollView scrollView;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*****************************软键盘处理逻辑**********************************/

    private void onKeyBoardListener() {
        // When the soft keyboard opens, voice mode is switched off so the text field can be used.
        KeyBoardHelper.setListener(this, new KeyBoardHelper.KeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
                sayFlag = true;
                sayView.setVisibility(View.GONE);
                record.setImageResource(R.mipmap.icon_question_model_record);
                recyclerview.scrollToPosition(datas.size());
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    /*****************************显示问答列表方法处理逻辑**********************************/
    private void loadHotAnswer() {
        //只显示热门问题项
        if (datas != null && datas.size() > 0) {
            // Replaces the whole list with one type 99 item carrying the current ids, which is the
            // placeholder later loads strip out.
            datas.clear();
        }
        AnswerHistoryVO.BodyBean data = new AnswerHistoryVO.BodyBean();
        data.setType(99);
        data.setQaId(qaID);
        data.setSessionId(sessionID);
        datas.add(data);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelList.scrollToPosition(datas.size());
    }

    /***************************请求token请求入口*************************************/

    @Override
    protected void onStart() {
        // Runs on every onStart, not only the first. Each return to the foreground fetches a new
        // speech token. The push connection is opened only when there is none yet or the login
        // token in its URL has changed.
        super.onStart();
        getToken();
        if (factory == null || !TextUtils.equals(pushUrl, Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken())) {
            initSSE();
        }
    }

    @Override
    protected void onDestroy() {
        // cancelRequest makes the push stream cancel on its next event, and setting factory to
        // null stops the reconnect loop. The question stream is cancelled right away.
        super.onDestroy();
        //断开长链接
        cancelRequest = true;
        if (factory != null) {
            factory = null;
        }
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        // quitSafely lets queued engine calls finish before the thread ends.
        mHanderThread.quitSafely();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here means each return through onStart must fetch a token and initialize
        // again, which onStart's getToken call does.
        nui_instance.release();
        modelAdapter.stopItemCopy();
    }

    private void initAskNumber() {
        // Shows the IM SDK's total unread count on the lawyer-chat badge. Zero or null hides the
        // badge, and errors leave it unchanged.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long unreadCount) {
                if (unreadCount != null && unreadCount > 0) {
                    slideAskNumber.setText(String.valueOf(unreadCount));
                    slideAskNumber.setVisibility(View.VISIBLE);
                } else {
                    slideAskNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void cleanAskNumber(MyAskLawyerVO model) {
        long timestamp = System.currentTimeMillis();
        // The SDK takes seconds, so 1,234,567 ms becomes 1,234. On success, the badge is re-read.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(model.getConversationID(), (timestamp / 1000), 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                initAskNumber();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during an answer asks first. Otherwise the screen finishes, and other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if (!askDone) {
                showBackDialog();
                return false;
            } else {
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog() {
        new BackKeyDownDialog(QuestionModelActivity.this, "答案正在生成中，是否要继续返回？", () -> {
            finish();
        }).show();
    }

    /**
     * 判断推送消息是否需要添加到列表，避免重复的律师推荐
     *
     * @param datas 推送的消息
     */
    private boolean addItemData(AnswerHistoryVO.BodyBean datas) {
        // Blocks repeated lawyer recommendations from pushes. After a type 1 item whose text
        // contains "为您推荐以下几位律师", another such item is dropped. After a type 2 lawyer list, both
        // that text and another list are dropped, so [.., list] followed by a list keeps one list.
        boolean canSave = true;
        if (this.datas != null && this.datas.size() > 0) {
            if (this.datas.get(this.datas.size() - 1).getType() == 1 && this.datas.get(this.datas.size() - 1).getData().getText().contains("为您推荐以下几位律师")) {
                if (datas.getType() == 1) {
                    if (datas.getData() != null && !TextUtils.isEmpty(datas.getData().getText()) && datas.getData().getText().contains("为您推荐以下几位律师")) {
                        canSave = false;
                    }
                }
            }
            if (this.datas.get(this.datas.size() - 1).getType() == 2) {
                if (datas.getType() == 1) {
                    if (datas.getData() != null && !TextUtils.isEmpty(datas.getData().getText()) && datas.getData().getText().contains("为您推荐以下几位律师")) {
                        canSave = false;
                    }
                } else if (datas.getType() == 2) {
                    canSave = false;
                }
            }
        }
        return canSave;
    }

    /**
     * Handles a push while no answer streams. It removes a trailing type 1 item flagged msgType,
     * strips placeholders and disables replay on the rest, then appends the parsed item with
     * replay enabled unless addItemData rejects it. A parse error skips the item, but the list
     * still refreshes.
     */
    private void loadModelAnswer(String data) {
        try {
            if (datas != null && datas.size() > 0) {
                //最后一条是加载中的提问项时移除
                if (datas.get(datas.size() - 1).getType() == 1 && datas.get(datas.size() - 1).isMsgType()) {
                    datas.remove(datas.size() - 1);
                }
                //去除占位项
                for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                    AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                    if (bodyBean.getType() == 99 || bodyBean.getType() == 5) {
                        iterator.remove();
                    } else {
                        bodyBean.setCanReplay(false);
                    }
                }

            }
            AnswerHistoryVO.BodyBean itemData = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (addItemData(itemData)) {
                itemData.setCanReplay(true);
                datas.add(itemData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelList.scrollToPosition(datas.size());
    }

    /**
     * 设置问题是否赞一下
     */
    private void setQuestionUseful(int checkPosition, boolean useful) {
        // useful true means a like. The server's isBody flag decides whether the thank-you dialog
        // appears, and a one-second CountDownTimer then closes it if it is still showing.
        Map<String, Object> params = new HashMap<>();
        params.put("useful", useful);
        params.put("qaId", datas.get(checkPosition).getQaId());
        params.put("sessionId", datas.get(checkPosition).getSessionId());
        params.put("answer", datas.get(checkPosition).getData().getText());
        params.put("date", datas.get(checkPosition).getDate());
        requestEnqueue(questionApi.setAnswerUseful(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    String transString = useful ? "谢谢您的赞，我们会继续加油喔～" : "感谢反馈！我们会呈现更优质的结果～";
                    NormalTextShowTransDialog transDialog = new NormalTextShowTransDialog(QuestionModelActivity.this, transString);
                    transDialog.show();
                    CountDownTimer timer = new CountDownTimer(1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (transDialog.isShowing()) {
                                transDialog.dismiss();
                            }
                        }
                    };
                    timer.start();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 展示推荐问题列表
     */
    private void showQuestionSuggest(String text) {
        requestEnqueue(questionApi.getQuestionSuggest(text), new ResponseCallback<QuestionSuggestListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<QuestionSuggestListVO> call, Response<QuestionSuggestListVO> response) {
                // Results replace the list. It is shown only when results exist and the field is
                // still non-empty, so a late reply after the field was cleared stays hidden.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (searchSuggestData != null && searchSuggestData.size() > 0) {
                        searchSuggestData.clear();
                    }
                    if (response.body().getBody() != null) {
                        searchSuggestData.addAll(response.body().getBody());
                    }
                    questionMainSearchListAdapter.notifyDataSetChanged();
                    if (searchSuggestData.size() > 0 && contentText.getText().toString().length() > 0) {
                        mrRecyclerview.setVisibility(View.VISIBLE);
                    } else {
                        mrRecyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Fetches the session menu before creating a session. An empty menu or any failure shows a
     * toast instead.
     */
    private void createNewSession() {
        dialog.show();
        questionApi.getSessionMenu().enqueue(new Callback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        createSession(false);
                    } else {
                        dialog.dismiss();
                        ToastUtil.INSTANCE.show(QuestionModelActivity.this, "创建对话失败，请重新尝试！");
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(QuestionModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFailure(Call<QuestionModelMenuVO> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "创建对话失败，请重新尝试！");
            }
        });
    }

    /**
     * 创建新的会话
     */
    private void createSession(boolean isCancel) {
        // Clears the input and asks for a new session. Only a response with at least one hot
        // question resets canDel and replaces the list with a single hot-question item for the new
        // session; otherwise the old list stays.
        contentText.setText("");
        requestEnqueue(questionApi.newSession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().getData() != null && response.body().getBody().getData().getHotQuestion() != null && response.body().getBody().getData().getHotQuestion().size() > 0) {
                    canDel = false;
                    if (datas != null && datas.size() > 0) {
                        datas.clear();
                    }
                    qaID = response.body().getBody().getQaId();
                    sessionID = response.body().getBody().getSessionId();
                    PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", sessionID);
                    if (sessionFragment != null) {
                        sessionFragment.initData(sessionID, false);
                    }
                    AnswerHistoryVO.BodyBean data = new AnswerHistoryVO.BodyBean();
                    data.setType(99);
                    data.setQaId(qaID);
                    data.setSessionId(sessionID);
                    datas.add(data);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                    modelList.scrollToPosition(datas.size());
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, isCancel);
    }

    /**
     * 展示拷贝框
     */
    private void showCopyPopupWindow(int position, String object) {
        // position is used as a window y coordinate. With the list top at 200, position 800 and a
        // popup 100 px tall: y = 800 − 200 − 20 = 580, which exceeds 100, so the popup opens above
        // at 800 − 100 − 20 = 680. When there is too little room above, it opens at position − 20
        // with setViewVisible(true).
        int[] location = new int[2];
        modelList.getLocationInWindow(location);
        copyWindow = new ItemCopyPopupWindow(this, new ItemCopyPopupWindow.OnClickListener() {
            @Override
            public void onItemClickListener(int type) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String content = object;
                String copy;
                if (content.contains("<") && content.contains("</")) {
                    //去掉html标签
                    copy = org.jsoup.Jsoup.parse(content).body().text();
                } else {
                    copy = content;
                }
                clipboardManager.setPrimaryClip(ClipData.newPlainText("COPY_DATA", copy));
                copyWindow.dismiss();
                ToastUtil.INSTANCE.show(QuestionModelActivity.this, "复制成功");
            }
        });
        // The content is measured before it is shown, so its height is known for the placement
        // above.
        copyWindow.getContentView().measure(makeDropDownMeasureSpec(copyWindow.getWidth()), makeDropDownMeasureSpec(copyWindow.getHeight()));
        int yHei = copyWindow.getContentView().getMeasuredHeight();
        int realY = position - 20;
        int y = position - location[1] - 20;
        if (y > yHei) {
            realY = position - yHei - 20;
        } else {
            copyWindow.setViewVisible(true);
        }
        copyWindow.showAtLocation(modelList, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, realY);
    }

    /**
     * Turns a popup size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED, and any other
     * value becomes EXACTLY with View.MeasureSpec.getSize of that value.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        measureSpec = View.MeasureSpec.getSize(measureSpec);
        return View.MeasureSpec.makeMeasureSpec(measureSpec, mode);
    }
}
