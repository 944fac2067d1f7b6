/*
 * Runs a legal question-and-answer chat. Each question is POSTed, and its answer streams back as
 * server-sent events whose data overwrite one row of lawListData, which
 * QuestionModelLawListAdapter renders. A row holds two answer kinds, ANALYSIS and SUMMARY, each
 * with its own stream URL; askDone and askPosition tell every handler whether a stream is running
 * and which row it fills. A drawer lists server sessions for switching, renaming and deleting, and
 * lawSessionID names the session that every request uses. Push-to-talk voice fills the input
 * through NativeNui, a case popup streams case text separately, and sharing sends either a link or
 * a rendered bitmap.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.adapter.LawArticleAdapter;
import com.fenverex.headline.ui.question.adapter.LawCaseAdapter;
import com.fenverex.headline.ui.question.adapter.LawRuleAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionModelLawAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionModelLawListAdapter;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.HtmllabelFilterUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.AnswerLawHistoryVO;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.CaseContentVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.QuestionLawBookVO;
import com.fenverex.headline.vo.QuestionLawCaseVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.CommonShareDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.TextShowContentDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import api.AliVoiceApi;
import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.PermissionCallback;
import callback.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.internal.sse.RealEventSource;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Event-source listeners, NativeNui callbacks and the Timer task run off the UI thread, so each of
 * them reaches views or lawListData only through runOnUiThread or View.post. Besides the bound
 * views, plain fields carry state between handlers. askDone, askPosition and loadOneFlag describe
 * the running answer stream. realEventSource, smartDone and checkCaseTab describe the case popup
 * stream. deepStatus is the persisted deep-thinking switch that analysis requests send as
 * reasoningIs.
 */
public class LawModelActivity extends BaseActivity {

    /**
     * Citation chosen by the actionType 13 branch of the list callback. Tapping the reference
     * popup's content opens its URL, and shows the not-found toast while it is null or has no URL.
     */
    private QuestionLawBookVO lawBookVO;

    /**
     * Membership flags checked before asking, regenerating, saving and opening case tabs; the
     * combination !isVipUser && isTestUser shows ModelVipDownloadDialog instead of acting.
     * isTestUser starts from the IS_TEST_USER extra, and getMyInfo overwrites both flags whenever
     * its response carries license info.
     */
    private boolean isVipUser = false, isTestUser = false;
    /**
     * Answer kind passed to requestQuestionAnswer. It selects the stream URL, whether reasoningIs
     * and qaId go into the request body, and which fields of the row handleStreamData writes.
     */
    private static final String TYPE_ANALYSIS = "ANALYSIS";
    private static final String TYPE_SUMMARY = "SUMMARY";

    /**
     * Drawer holding the session list. initView locks it closed, so edge swipes do nothing and
     * only the menu button opens it, programmatically, after starting a reload of sessionData.
     */
    @BindView(R.id.law_root_view)
    DrawerLayout rootView;
    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;
    //整个布局
    @BindView(R.id.law_layout)
    LinearLayout lawLayoutView;
    @BindView(R.id.law_status_bar)
    View barView;
    @BindView(R.id.law_back_view)
    RelativeLayout backView;
    @BindView(R.id.law_title_view)
    TextView titleView;
    @BindView(R.id.law_menu_view)
    RelativeLayout menuView;
    //样例问题及滚动布局相关
    @BindView(R.id.question_law_new)
    ScrollView newView;
    /**
     * The four sample rows each pair a tappable layout with the TextView whose current text is
     * asked as a new question when the row is tapped.
     */
    @BindView(R.id.question_law_one)
    LinearLayout oneView;
    @BindView(R.id.question_law_one_text)
    TextView oneTextView;
    @BindView(R.id.question_law_two)
    LinearLayout twoView;
    @BindView(R.id.question_law_two_text)
    TextView twoTextView;
    @BindView(R.id.question_law_three)
    LinearLayout threeView;
    @BindView(R.id.question_law_three_text)
    TextView threeTextView;
    @BindView(R.id.question_law_four)
    LinearLayout fourView;
    @BindView(R.id.question_law_four_text)
    TextView fourTextView;
    //历史问题记录对应的列表显示
    @BindView(R.id.law_model_list)
    XRecyclerView modelListView;
    //问题发送部分布局
    @BindView(R.id.law_goto_end)
    ImageView endView;
    /**
     * Deep-thinking toggle; tapping it flips deepStatus, and showDeepStatus swaps the image on
     * deepImageView.
     */
    @BindView(R.id.law_send_deep_view)
    LinearLayout deepView;
    @BindView(R.id.law_send_deep_img)
    ImageView deepImageView;
    /**
     * Question input. It is cleared when a request starts and filled by voice recognition results
     * and by getEditText.
     */
    @BindView(R.id.law_content_view)
    EditText contentView;
    @BindView(R.id.law_send_voice)
    ImageView voiceView;
    /**
     * Push-to-talk panel. It is shown after record permission is granted, and hidden again by
     * voiceOutView or when stopAniImg completes.
     */
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    /**
     * Send button whose icon doubles as the stop control: requestQuestionAnswer switches it to the
     * stop icon, and the end-of-stream paths and the stop tap switch it back.
     */
    @BindView(R.id.law_send_view)
    ImageView sendView;
    //右侧历史对话菜单的布局
    @BindView(R.id.model_law_right_back)
    RelativeLayout rightBackView;
    @BindView(R.id.model_law_right_create)
    ImageView rightCreateView;
    @BindView(R.id.model_law_right_list)
    RecyclerView rightListView;
    @BindView(R.id.model_law_right_title)
    TextView rightTitleView;
    @BindView(R.id.model_law_right_bar)
    View rightBarView;
    //法宝弹出框
    @BindView(R.id.model_law_number_layout)
    RelativeLayout numberLayout;
    /**
     * Reference popup for numbered citations: numberLayout is the backdrop that closes it on tap,
     * and this card has an empty click listener so taps on it do not close the popup.
     */
    @BindView(R.id.model_law_number_view)
    LinearLayout numberView;
    @BindView(R.id.model_law_number_close)
    RelativeLayout numberCloseView;
    @BindView(R.id.model_law_number_title)
    TextView numberTitleView;
    @BindView(R.id.model_law_number_content)
    LinearLayout numberContentView;
    @BindView(R.id.model_law_number_desc)
    TextView numberDescView;
    @BindView(R.id.model_law_number_name)
    TextView numberNameView;
    //案件弹出框
    @BindView(R.id.model_case_number_layout)
    RelativeLayout caseNumberLayout;
    /**
     * Case popup card; like the reference card, it consumes taps, so only taps on caseNumberLayout
     * around it close the popup.
     */
    @BindView(R.id.model_case_number_view)
    LinearLayout caseNumberView;
    /**
     * The three case tabs each have an underline view; resetCaseNumberView hides all three before
     * the chosen one is shown.
     */
    @BindView(R.id.model_case_number_think)
    TextView numberThinkView;
    @BindView(R.id.model_case_number_think_line)
    View numberThinkLine;
    @BindView(R.id.model_case_number_smart)
    ConstraintLayout numberSmartView;
    @BindView(R.id.model_case_number_smart_line)
    View numberSmartLine;
    @BindView(R.id.model_case_number_point)
    ConstraintLayout numberPointView;
    @BindView(R.id.model_case_number_point_line)
    View numberPointLine;
    /**
     * Shared text area for all case tabs. It shows thinkContent, the dots animation from
     * startTimer, or the text streamed in by handleStringData.
     */
    @BindView(R.id.model_case_number_content)
    TextView numberContentText;
    @BindView(R.id.model_case_number_all)
    TextView numberAllView;
    /**
     * Regenerate button. It is hidden when a tab changes or a regenerate starts, and shown when a
     * case stream closes, fails or reports isEnd.
     */
    @BindView(R.id.model_case_number_replay)
    LinearLayout caseNumberReplay;
    /**
     * Case id matched in the actionType 16 branch. askSmartData sends it as caseId and
     * numberAllView opens it, so both rely on a citation having been matched first.
     */
    private String caseNumberId;

    //用于分享界面
    @BindView(R.id.save_ask_view)
    ScrollView saveAskView;
    /**
     * These views belong to saveAskView, a layout filled only to be rendered into an image by
     * downloadImg. Views with the same roles but share_ ids live in the share sheet bound by
     * ViewHolderShare.
     */
    @BindView(R.id.save_ask_title)
    TextView saveTitleView;
    @BindView(R.id.save_ask_deep_layout)
    RelativeLayout deepLayoutView;
    @BindView(R.id.save_ask_deep_content_status)
    ImageView deepImgView;
    @BindView(R.id.save_ask_deep_content_view)
    LinearLayout deepContentView;
    @BindView(R.id.save_ask_deep_no_content)
    TextView deepNoTextView;
    @BindView(R.id.save_ask_deep_content1)
    TextView deepContentTextView;
    @BindView(R.id.save_ask_deep_content2)
    TextView deepContentLineView;
    @BindView(R.id.save_ask_ai_view)
    LinearLayout aiView;
    @BindView(R.id.save_ask_analyse_view)
    LinearLayout analyseView;
    @BindView(R.id.save_ask_ai_img)
    ImageView aiImgView;
    @BindView(R.id.save_ask_ai_text)
    TextView aiTextView;
    @BindView(R.id.save_ask_analyse_img)
    ImageView analyseImgView;
    @BindView(R.id.save_ask_analyse_text)
    TextView analyseTextView;
    @BindView(R.id.save_ask_ai_line)
    View aiLineView;
    @BindView(R.id.save_ask_analyse_line)
    View analyseLineView;
    @BindView(R.id.save_ask_content)
    TextView saveContentView;
    @BindView(R.id.save_ask_rule_img)
    ImageView ruleImgView;
    @BindView(R.id.save_ask_rule_text)
    TextView ruleTextView;
    @BindView(R.id.save_ask_rule_view)
    LinearLayout ruleView;
    @BindView(R.id.save_ask_case_view)
    LinearLayout caseView;
    /**
     * These lists get a new adapter each time an image is rendered. The rule list holds the row's
     * related laws or articles, and the case list holds related cases.
     */
    @BindView(R.id.save_ask_rule_list)
    NoSRecycleView ruleListView;
    @BindView(R.id.save_ask_case_list)
    NoSRecycleView caseListView;

    //用于语音识别的变量
    private boolean mInit = false;
    /**
     * True from finger down on the voice button until the first stop. The touch-up path and the
     * microphone-error path both check and clear it, so stopDialog and stopAniImg run once per
     * press. mInit, above it, only records that NativeNui.initialize returned 0.
     */
    private boolean isStarting = false;
    /**
     * Single speech engine for the activity. doInit initializes it, startDialog and stopDialog are
     * posted to mHandler, and onStop releases it; onStart then fetches a token and runs doInit
     * again.
     */
    private NativeNui nui_instance = new NativeNui();
    /**
     * 640 bytes: 20 ms × 2 bytes per sample × 1 channel × 16000 samples per second / 1000. doInit
     * sizes the AudioRecord buffer at four frames, 2560 bytes, which is 80 ms of audio at this
     * rate.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //20ms audio for 16k/16bit/mono
    /**
     * Recorder sample rate. onNuiNeedAudioData passes raw recorder bytes to the engine without
     * conversion, so the engine receives 16 kHz, 16-bit mono PCM.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * Speech token from getToken, kept so that onNuiAudioStateChanged can rerun doInit after a
     * recorder error.
     */
    private String token;
    /**
     * Created in doInit and driven by onNuiAudioStateChanged: open starts recording, pause stops
     * it and close releases it.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Handler on mHanderThread, created at the end of initView. startDialog and both stop paths
     * post engine calls here, so they run off the UI thread in the order they were posted.
     */
    private Handler mHandler;
    private HandlerThread mHanderThread;
    /**
     * Hold-to-talk button; its touch listener starts recognition on press and stops it on release
     * or cancel.
     */
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;

    //用于判断进入页面的来源
    private int fromFlag = 0;
    /**
     * How questionKey is used depends on fromFlag. With 0 it is sent as the md5 key in
     * getEditText, with 1 it becomes lawSessionID, and with 2 createNewSession asks it as the
     * first question. A null key from the short launcher counts as empty in every check.
     */
    private String questionKey = "";

    /**
     * Retrofit interfaces built by initApi in initView. questionApi serves sessions, history and
     * share links, wisdomSearchApi serves the quote popups, and userApi serves the membership
     * check.
     */
    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;
    private UserApi userApi;

    private QuestionModelLawAdapter lawAdapter;
    private QuestionModelLawListAdapter lawListAdapter;
    /**
     * Reused list that showShareContent clears and refills with a single qaId before each
     * share-link request.
     */
    private List<String> qaIds = new ArrayList<>();
    /**
     * Row last touched in the list callback, assigned before any action branch runs; showViewData
     * builds the share preview from it.
     */
    private AnswerHistoryVO.BodyBean shareData;
    /**
     * Share id returned by createShareLinkAlt. The link-share paths show a toast instead of
     * sharing while it is empty.
     */
    private String shareId;
    /**
     * Selected tab of the case popup: 0 reasoning text, 1 smart summary, 2 judge gist, 3 after
     * opening the full case. A tab handler skips its request when the value already matches, and
     * the regenerate button uses the value to pick the stream type.
     */
    private int checkCaseTab = 0;

    /**
     * Rows of the current session, one per question. New questions are appended, so askPosition -1
     * means the last row. loadLawSessionData and createNewSession clear the list and refill it
     * when the session changes.
     */
    private List<AnswerHistoryVO.BodyBean> lawListData = new ArrayList<>();
    //当前选中的sessionId数据
    private String lawSessionID = "";
    //用于流式问答
    private RealEventSource summarySource;
    /**
     * Handles of the analysis stream and, above it, the summary stream, kept so that stopAskAnswer
     * and onDestroy can cancel them.
     */
    private RealEventSource analysisSource;
    //用于点击分享图片
    private CommonShareDialog dialogBottom;
    /**
     * Share sheet mode: 0 shares a link, 1 shares or saves a rendered image. showShareDialog
     * resets it, and the share helpers branch on it.
     */
    private int shareItemFlag = 0;
    //用于生成法宝结束
    private Timer timer;
    /**
     * Task, with the Timer above it, that drives the dots animation in the case popup; stopTimer
     * cancels both and nulls them.
     */
    private TimerTask timerTask;
    //智能检索的流式请求
    private RealEventSource realEventSource;
    //判断当前是否正在进行问答ASK
    private boolean askDone = true;
    //存储当前正在提问的那个item
    private int askPosition = -1;
    //保存思考的过程详情，用于局部切换
    private String thinkContent = "";
    //判断智能检索结束
    private boolean smartDone = true;
    //深度思考开关状态
    private boolean deepStatus = true;
    /**
     * Created on first use and reused by both the back button and onBackPressed.
     */
    private BackKeyDownDialog backDialog;
    //右侧菜单的历史会话数据
    private List<QuestionModelMenuVO.BodyBean> sessionData = new ArrayList<>();

    /**
     * Reset to true on each request, so handleStreamData swaps the sample panel for the list only
     * on the first chunk of a stream.
     */
    private boolean loadOneFlag = true;

    /**
     * Receives purchase events from the default EventBus, registered in onCreate. Type 1 refreshes
     * the membership flags through getMyInfo, so the gating checks see the new license without
     * reopening the screen.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            //购买成功，刷新个人信息
            getMyInfo();
        }
    }

    //页面启动函数
    public static void startActivity(Activity activity, Boolean isTestUser) {
        // Launches with only IS_TEST_USER. FROM_FLAG then reads 0 and QUESTION_KEY reads null, so
        // initData reuses or creates a session without prefilling any text.
        Intent bIntent = new Intent(activity, LawModelActivity.class);
        bIntent.putExtra("IS_TEST_USER", isTestUser);
        activity.startActivity(bIntent);
    }

    /**
     * Full launcher; questionKey is interpreted according to fromFlag, as described at the
     * questionKey field.
     */
    public static void startActivity(Activity activity, Boolean isTestUser, String questionKey, int fromFlag) {
        Intent bIntent = new Intent(activity, LawModelActivity.class);
        bIntent.putExtra("IS_TEST_USER", isTestUser);
        bIntent.putExtra("FROM_FLAG", fromFlag);
        bIntent.putExtra("QUESTION_KEY", questionKey);
        activity.startActivity(bIntent);
    }

    /**
     * Must run after ButterKnife.bind, because every listener is attached to a bound view. It also
     * creates both adapters, which the stream and history callbacks use, and ends by starting the
     * worker thread that speech calls are posted to.
     */
    private void initView() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        // QUESTION_KEY may be null when the short launcher was used; each later use goes through
        // TextUtils.isEmpty first.
        questionKey = getIntent().getStringExtra("QUESTION_KEY");
        isTestUser = getIntent().getBooleanExtra("IS_TEST_USER", false);
        fromFlag = getIntent().getIntExtra("FROM_FLAG", 0);

        titleView.setText("法律研究");
        rightTitleView.setText("法律研究历史记录");
        lawLayoutView.setVisibility(View.VISIBLE);
        // Locked closed, the drawer ignores swipes, but openDrawer from the menu button still
        // opens it.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //设置深度思考状态
        deepStatus = (Boolean) PreferenceUtils.getParam("DEEP_STATUS_ANALYSIS", true);
        showDeepStatus(deepStatus);
        // While askDone is false, a confirmation dialog is shown instead of finishing, and
        // confirming it calls finish. onBackPressed repeats the same check.
        backView.setOnClickListener(v -> {
            if (askDone) {
                finish();
            } else {
                if (backDialog == null) {
                    backDialog = new BackKeyDownDialog(LawModelActivity.this, "答案正在生成中，是否要继续返回？", this::finish);
                }
                backDialog.show();
            }
        });
        // Opens the drawer only when no stream is running, after ending any copy selection in the
        // list and starting a reload of the session list. The drawer opens before that reload
        // returns, so it first shows the previous sessionData.
        menuView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(this)) {
                if (lawListAdapter != null) {
                    lawListAdapter.stopItemCopy();
                }
                if (askDone) {
                    initLawHistory();
                    rootView.openDrawer(rightSlideView);
                } else {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                }
            }
        });

        //四个常规问题按钮的点击事件
        oneView.setOnClickListener(v -> {
            // Each sample row asks its label's text as a new analysis question. askPosition -1
            // points the stream at the row that requestQuestionAnswer appends. The other three
            // sample rows repeat this with their own labels.
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!isVipUser && isTestUser) {
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                        ComboActivity.Companion.startActivity(LawModelActivity.this);
                    });
                    dialog.show();
                } else {
                    askPosition = -1;
                    requestQuestionAnswer(TYPE_ANALYSIS, "", oneTextView.getText().toString(), false, true);
                }
            }
        });
        twoView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!isVipUser && isTestUser) {
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                        ComboActivity.Companion.startActivity(LawModelActivity.this);
                    });
                    dialog.show();
                } else {
                    askPosition = -1;
                    requestQuestionAnswer(TYPE_ANALYSIS, "", twoTextView.getText().toString(), false, true);
                }
            }
        });
        threeView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!isVipUser && isTestUser) {
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                        ComboActivity.Companion.startActivity(LawModelActivity.this);
                    });
                    dialog.show();
                } else {
                    askPosition = -1;
                    requestQuestionAnswer(TYPE_ANALYSIS, "", threeTextView.getText().toString(), false, true);
                }
            }
        });
        fourView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!isVipUser && isTestUser) {
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                        ComboActivity.Companion.startActivity(LawModelActivity.this);
                    });
                    dialog.show();
                } else {
                    askPosition = -1;
                    requestQuestionAnswer(TYPE_ANALYSIS, "", fourTextView.getText().toString(), false, true);
                }
            }
        });

        //底部发送问题布局的点击事件
        deepView.setOnClickListener(v -> {
            // The new value is saved under DEEP_STATUS_ANALYSIS and posted as a DeepStatusEvent on
            // the default EventBus. It takes effect on the next analysis request, because
            // requestQuestionAnswer reads deepStatus when it starts a stream.
            deepStatus = !deepStatus;
            showDeepStatus(deepStatus);
            PreferenceUtils.setParam("DEEP_STATUS_ANALYSIS", deepStatus);
            //通知深度思考状态变化
            EventBus.getDefault().post(new DeepStatusEvent(deepStatus));
        });
        //按住说话事件
        aiVoiceView.setOnClickListener(v -> {
        });
        //点击键盘图标显示语音
        voiceView.setOnClickListener(v -> {
            // The voice panel appears only after record permission is granted. On denial nothing
            // changes and keyboard input stays.
            PermissionDialogUtil.recordPermission(LawModelActivity.this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    aiVoiceView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {

                }
            });
        });
        //点击语音图标显示键盘
        voiceOutView.setOnClickListener(v -> {
            // Returns to keyboard input by hiding the voice panel; text already recognised into
            // the input stays.
            aiVoiceView.setVisibility(View.GONE);
        });
        // Press starts recognition and the animation; release or cancel stops both, but only if
        // isStarting is still set, since a microphone error may already have stopped them.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Set before startDialog, so a microphone error arriving during start-up finds
                    // it true and can clean up.
                    isStarting = true;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        // stopDialog goes through the same worker queue as startDialog, so it
                        // cannot overtake a start posted earlier by the same press.
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                    }
                    break;
            }
            // Returning true claims the gesture, so ACTION_UP and ACTION_CANCEL keep reaching this
            // listener after ACTION_DOWN.
            return true;
        });

        //点击发送图标
        sendView.setOnClickListener(v -> {
            // After the login and membership gates, the same button either stops a running answer
            // or sends the typed question.
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!isVipUser && isTestUser) {
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                        ComboActivity.Companion.startActivity(LawModelActivity.this);
                    });
                    dialog.show();
                } else {
                    if (lawListAdapter != null) {
                        lawListAdapter.stopItemCopy();
                    }
                    // A tap during streaming stops instead of sending: stopAskAnswer cancels both
                    // sources and marks the row done, then the input is cleared and the send icon
                    // restored.
                    if (!askDone) {
                        //结束AI问答，并重新设置一下图标
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "已停止生成");
                        stopAskAnswer();
                        contentView.setText("");
                        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                    } else {
                        //发起AI提问
                        String mInput = contentView.getText().toString().trim();
                        // The trimmed text is what gets asked, so input of only whitespace counts
                        // as empty and only shows a toast.
                        if (!TextUtils.isEmpty(mInput)) {
                            //隐藏软键盘
                            hiddenSoftInput();
                            //发起法律提问
                            startAskAnswer(mInput);
                        } else {
                            ToastUtil.INSTANCE.show(LawModelActivity.this, "请输入您想问的问题");
                        }
                    }
                }
            }
        });

        //直接跳到List的末尾
        endView.setOnClickListener(v -> {
            // Jumping is refused while an answer streams, because the list is still growing under
            // the stream.
            if (!askDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
            } else {
                if (lawListAdapter != null) {
                    lawListAdapter.stopItemCopy();
                }
                // 1,000,000 px is an oversized offset that RecyclerView stops at the end of its
                // content, so this reaches the last row without knowing item heights.
                modelListView.scrollBy(0, 1000000);
            }
        });
        // Each scroll re-evaluates isSlideToBottom and shows the jump button only when the list is
        // not at its end.
        modelListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 如果滚动到底部，就隐藏到底按钮。
                if (isSlideToBottom(recyclerView)) {
                    endView.setVisibility(View.GONE);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
            }
        });


        //法宝弹出框
        numberLayout.setOnClickListener(v -> numberLayout.setVisibility(View.GONE));
        numberCloseView.setOnClickListener(v -> numberLayout.setVisibility(View.GONE));
        // Empty listener makes the card consume taps, so they do not reach numberLayout and close
        // the popup.
        numberView.setOnClickListener(v -> {
        });
        // Tapping the reference content closes the popup first, then opens the citation's URL in
        // WebViewActivity or shows a toast when there is none.
        numberContentView.setOnClickListener(v -> {
            numberLayout.setVisibility(View.GONE);
            if (lawBookVO != null && !TextUtils.isEmpty(lawBookVO.getUrl())) {
                WebViewActivity.startActivity(LawModelActivity.this, lawBookVO.getUrl(), "");
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "抱歉，参考资料的链接不存在！");
            }
        });

        //案例弹出框
        caseNumberLayout.setOnClickListener(v -> {
            // The toast only informs: the popup closes even while a case stream runs, and that
            // stream keeps writing into numberContentText until it ends or onStop cancels it.
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            caseNumberLayout.setVisibility(View.GONE);
        });
        caseNumberView.setOnClickListener(v -> {
        });
        // Tab 0 shows the case viewpoint saved in thinkContent. No request is made, so switching
        // back to it is immediate.
        numberThinkView.setOnClickListener(v -> {
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            if (checkCaseTab != 0) {
                resetCaseNumberView();
                numberThinkLine.setVisibility(View.VISIBLE);
                numberContentText.setText(thinkContent);
            }
            checkCaseTab = 0;
        });
        // Tab 1 streams the case smart summary through askSmartData. A repeat tap on the selected
        // tab sends nothing, and when the membership gate fires, checkCaseTab stays unchanged.
        numberSmartView.setOnClickListener(v -> {
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            //只有会员才能点击法宝
            if (!isVipUser && isTestUser) {
                ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                    ComboActivity.Companion.startActivity(LawModelActivity.this);
                });
                dialog.show();
            } else {
                if (checkCaseTab != 1) {
                    resetCaseNumberView();
                    numberSmartLine.setVisibility(View.VISIBLE);
                    askSmartData("smartSummary", false);
                }
                checkCaseTab = 1;
            }
        });
        // Tab 2 works like tab 1 but asks for the judgeGist type.
        numberPointView.setOnClickListener(v -> {
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            //只有会员才能点击法宝
            if (!isVipUser && isTestUser) {
                ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                    ComboActivity.Companion.startActivity(LawModelActivity.this);
                });
                dialog.show();
            } else {
                if (checkCaseTab != 2) {
                    resetCaseNumberView();
                    numberPointLine.setVisibility(View.VISIBLE);
                    askSmartData("judgeGist", false);
                }
                checkCaseTab = 2;
            }
        });
        // Opening the full case sets checkCaseTab to 3 and closes the popup without cancelling a
        // running case stream.
        numberAllView.setOnClickListener(v -> {
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            checkCaseTab = 3;
            caseNumberLayout.setVisibility(View.GONE);
            WisdomCaseDetailActivity.startActivity(this, caseNumberId, WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
        });
        //重新生成
        caseNumberReplay.setOnClickListener(v -> {
            // Regenerates only tabs 1 and 2, passing refresh as true; for tabs 0 and 3 the tap
            // only hides the button.
            if (!smartDone) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "正在生成中...");
            }
            caseNumberReplay.setVisibility(View.GONE);
            if (checkCaseTab == 1) {
                askSmartData("smartSummary", true);
            } else if (checkCaseTab == 2) {
                askSmartData("judgeGist", true);
            }
        });

        //历史数据右上角的返回按钮
        rightBackView.setOnClickListener(v -> {
            rootView.closeDrawer(rightSlideView);
        });
        //历史数据右上角的创建按钮
        rightCreateView.setOnClickListener(v -> {
            // A new conversation goes through judgeNewSession, which may reuse a session that the
            // server returns rather than creating one.
            rootView.closeDrawer(rightSlideView);
            judgeNewSession();
        });
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this);
        rightListView.setLayoutManager(menuLayoutManager);
        // Handles actions from the session drawer. position indexes sessionData, and value is the
        // new name when renaming. stopItemCopy runs first so that a text selection in the chat
        // list ends before any session change.
        lawAdapter = new QuestionModelLawAdapter(this, lawSessionID, sessionData, (position, actionType, value) -> {
            if (lawListAdapter != null) {
                lawListAdapter.stopItemCopy();
            }
            // -1 is a tap on a session. It closes the drawer and reloads rows only when the picked
            // id differs from lawSessionID, so tapping the current session leaves the drawer open.
            if (actionType == -1) {
                String pickedSessionId = sessionData.get(position).getSessionId();
                if (!lawSessionID.equals(pickedSessionId)) {
                    lawSessionID = pickedSessionId;
                    rootView.closeDrawer(rightSlideView);
                    loadLawSessionData(true);
                }
            } else if (actionType == 0) {
                // 0 clears the edit or delete mode on every session row, then redraws the drawer.
                for (int i = 0; i < sessionData.size(); i++) {
                    sessionData.get(i).setType(0);
                }
                lawAdapter.setData(lawSessionID, sessionData);
                lawAdapter.notifyDataSetChanged();
            } else if (actionType == 1 || actionType == 2) {
                // 1 and 2 put only the tapped row into the mode named by actionType and clear it
                // on all others. Non-members get a toast instead, worded for editing or deleting
                // according to actionType.
                if (isVipUser) {
                    for (int i = 0; i < sessionData.size(); i++) {
                        if (i == position) {
                            sessionData.get(i).setType(actionType);
                        } else {
                            sessionData.get(i).setType(0);
                        }
                    }
                    lawAdapter.setData(lawSessionID, sessionData);
                    lawAdapter.notifyDataSetChanged();
                } else {
                    if (actionType == 1) {
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "您问答体验次数已用完，不能编辑对话");
                    } else {
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "您问答体验次数已用完，不能删除对话");
                    }
                }
            } else if (actionType == 3 || actionType == 4) {
                // 3 renames the session to value and 4 deletes it; operatorSession calls the
                // server first and changes sessionData only on success.
                operatorSession(actionType, position, value);
            }
        });
        rightListView.setAdapter(lawAdapter);
        //问题展示列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //给这个recycleview设置一个动画
        XRecycleViewSetHeadAnimUtil.editAnim(modelListView, this);
        modelListView.setPullRefreshEnabled(false);
        modelListView.setLoadingMoreEnabled(false);
        modelListView.setLayoutManager(layoutManager);
        // Handles every action from a question row. position indexes lawListData, and value
        // carries a URL, quote text, case id or citation text depending on actionType.
        // stopItemCopy runs first so that a selection in progress ends before any action.
        lawListAdapter = new QuestionModelLawListAdapter(this, lawListData, modelListView, (position, actionType, value) -> {
            if (lawListAdapter != null) {
                lawListAdapter.stopItemCopy();
            }
            // Recorded for every action, so a later share sheet previews the row that was last
            // acted on.
            shareData = lawListData.get(position);
            // 0 switches the row to its summary view, after the busy and membership gates. A
            // summary already received or stored is just shown; otherwise a summary request starts
            // for the row.
            if (actionType == 0) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    if (!isVipUser && isTestUser) {
                        ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                            ComboActivity.Companion.startActivity(LawModelActivity.this);
                        });
                        dialog.show();
                    } else {
                        lawListData.get(position).setCheckType(0);
                        // isAsked is set by handleStreamData once a summary chunk has landed in
                        // this row while the screen is open, so such a row needs no text check.
                        if (lawListData.get(position).isAsked()) {
                            lawListData.get(position).setDone(true);
                        } else {
                            String valueContent = lawListData.get(position).getData().getViewpointQaText();
                            // Text equal to the no-content placeholder counts as empty, so such a
                            // row is asked again.
                            if (!TextUtils.isEmpty(valueContent) && !"暂无生成的内容".equals(valueContent)) {
                                //有内容
                                lawListData.get(position).setDone(true);
                            } else {
                                //无内容，需要发起请求
                                askPosition = position;
                                // The summary is requested for the row's existing qaId with
                                // answerAgain false and no new row, and askPosition points the
                                // stream at this row.
                                lawListData.get(position).setDone(false);
                                requestQuestionAnswer(TYPE_SUMMARY, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), false, false);
                            }
                        }
                        lawListAdapter.setData(lawListData);
                        lawListAdapter.notifyDataSetChanged();
                    }
                }
            } else if (actionType == 1) {
                // 1 only switches the row to its analysis view, with no request, after the busy
                // check.
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    lawListData.get(position).setCheckType(1);
                    lawListAdapter.setData(lawListData);
                    lawListAdapter.notifyDataSetChanged();
                }
            } else if (actionType == 2) {
                //重新回答
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    if (!isVipUser && isTestUser) {
                        ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                            ComboActivity.Companion.startActivity(LawModelActivity.this);
                        });
                        dialog.show();
                    } else {
                        // 2 regenerates the summary. The old text and articles are cleared and the
                        // row is marked not done before the request, so the row shows an empty,
                        // generating state while it waits for the first chunk.
                        askPosition = position;
                        lawListData.get(position).setCheckType(0);
                        lawListData.get(position).setDone(false);
                        lawListData.get(position).getData().setViewpointQaText("");
                        lawListData.get(position).getData().setViewpointQaRelatedArticles(null);
                        lawListAdapter.setData(lawListData);
                        lawListAdapter.notifyDataSetChanged();
                        //请求重新回答而不是继续生成
                        TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_AI总结_重新回答", "小理AI_法律研究_AI总结_重新回答");
                        requestQuestionAnswer(TYPE_SUMMARY, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), true, false);
                    }
                }
            } else if (actionType == 3) {
                //正文回答的重新生成
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    if (!isVipUser && isTestUser) {
                        ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, 0, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                            ComboActivity.Companion.startActivity(LawModelActivity.this);
                        });
                        dialog.show();
                    } else {
                        // 3 regenerates the analysis in the same way. It uses the current
                        // deepStatus, clears the answer, laws and cases, and opens the row so that
                        // the new text is visible as it streams.
                        askPosition = position;
                        lawListData.get(position).setCheckType(1);
                        lawListData.get(position).setDone(false);
                        lawListData.get(position).setOpen(true);
                        lawListData.get(position).setDeep(deepStatus);
                        lawListData.get(position).getData().setLawQaText("");
                        lawListData.get(position).getData().setLawQaRelatedLaws(null);
                        lawListData.get(position).getData().setLawQaRelatedCases(null);
                        TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_法律分析_重新回答", "小理AI_法律研究_法律分析_重新回答");
                        requestQuestionAnswer(TYPE_ANALYSIS, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), true, false);
                    }
                }
            } else if (actionType == 4) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    // Saving as an image is for members only. Non-members get dialog type 1, or
                    // type 0 when they are test users, and only members reach downloadImg.
                    if (!isVipUser) {
                        int dialogType = 1;
                        if (isTestUser) {
                            dialogType = 0;
                        }
                        ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, dialogType, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                            ComboActivity.Companion.startActivity(LawModelActivity.this);
                        });
                        dialog.show();
                    } else {
                        TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_AI总结_保存", "小理AI_法律研究_AI总结_保存");
                        downloadImg(TYPE_SUMMARY, lawListData.get(position));
                    }
                }
            } else if (actionType == 5) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    if (!isVipUser) {
                        int dialogType = 1;
                        if (isTestUser) {
                            dialogType = 0;
                        }
                        ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(this, dialogType, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
                            ComboActivity.Companion.startActivity(LawModelActivity.this);
                        });
                        dialog.show();
                    } else {
                        TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_法律分析_保存", "小理AI_法律研究_法律分析_保存");
                        downloadImg(TYPE_ANALYSIS, lawListData.get(position));
                    }
                }
            } else if (actionType == 6) {
                // 6 and 7 both request a share link for the row's qaId. The preview tab in the
                // sheet follows the row's checkType, not which of the two actions was used.
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_AI总结_分享", "小理AI_法律研究_AI总结_分享");
                    //AI问答总结的分享
                    showShareContent(lawListData.get(position).getQaId());
                }
            } else if (actionType == 7) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "答案正在生成中...");
                } else {
                    TCAgentUtil.onEvent(LawModelActivity.this, "小理AI_法律研究_法律分析_分享", "小理AI_法律研究_法律分析_分享");
                    showShareContent(lawListData.get(position).getQaId());
                }
            } else if (actionType == 9) {
                //点击智能检索入口
                Intent intent = new Intent(LawModelActivity.this, MainWisdomSearchResultActivity.class);
                // Opens the search screen with the row's question as the search key, selectKey 0
                // and the case tab name.
                intent.putExtra("selectKey", 0);
                intent.putExtra("searchKey", lawListData.get(position).getData().getQuestion());
                intent.putExtra("tabName", "案例");
                startActivity(intent);
            } else if (actionType == 10) {
                //查看法规信息
                if (!TextUtils.isEmpty(value)) {
                    // 10 opens value as a web page, or shows a toast when the link is empty.
                    WebViewActivity.startActivity(LawModelActivity.this, value, "");
                } else {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "抱歉，参考资料的链接不存在！");
                }
            } else if (actionType == 11) {
                //引用法宝的检索
                if (!TextUtils.isEmpty(value)) {
                    // 11 extracts the quote id: a value containing '=' is cut after the '='
                    // position that findCharPosition returns for argument 1, and any other value
                    // is used whole. isBook true makes the quote popup lead to law detail.
                    if (value.contains("=")) {
                        String quoteId = value.substring(StringUtils.INSTANCE.findCharPosition(value, "=", 1) + 1);
                        getQuoWindow(quoteId, true);
                    } else {
                        getQuoWindow(value, true);
                    }
                }
            } else if (actionType == 12) {
                //引用案例跳转
                Intent intent = new Intent(LawModelActivity.this, WisdomCaseDetailActivity.class);
                // 12 opens the case whose id is value, passing empty query text and query id.
                intent.putExtra("caseId", value);
                intent.putExtra("selectKey", WisdomCaseDetailActivity.TYPE_LAWSEARCH);
                intent.putExtra("selectList", "案例");
                intent.putExtra("queryText", "");
                intent.putExtra("queryId", "");
                startActivity(intent);
            } else if (actionType == 13) {
                //点击数字法律信息法规
                if (!TextUtils.isEmpty(value)) {
                    // getFilterSymbol yields a citation number from the tapped text, used as a
                    // 1-based index into the row's related articles. For example, 2 selects
                    // dataList.get(1) and shows [2]. A number larger than the list size shows
                    // nothing.
                    int filterPosition = HtmllabelFilterUtil.getFilterSymbol(value);
                    if (filterPosition >= 0) {
                        List<QuestionLawBookVO> dataList = lawListData.get(position).getData().getViewpointQaRelatedArticles();
                        if (dataList != null && dataList.size() > 0) {
                            if (filterPosition <= dataList.size()) {
                                lawBookVO = dataList.get(filterPosition - 1);
                                String name = "[" + filterPosition + "]";
                                numberNameView.setText(name);
                                if (!TextUtils.isEmpty(lawBookVO.getTitle())) {
                                    numberTitleView.setText(lawBookVO.getTitle());
                                } else {
                                    numberTitleView.setText("");
                                }
                                // The description joins the site name and the date with two
                                // spaces; either part may be missing, leaving only the other or an
                                // empty line.
                                StringBuilder descBud = new StringBuilder();
                                if (!TextUtils.isEmpty(lawBookVO.getSiteName())) {
                                    descBud.append(lawBookVO.getSiteName());
                                    descBud.append("  ");
                                }
                                if (!TextUtils.isEmpty(lawBookVO.getDateTime())) {
                                    descBud.append(lawBookVO.getDateTime());
                                }
                                String descText = descBud.toString();
                                if (!TextUtils.isEmpty(descText)) {
                                    numberDescView.setText(descText);
                                } else {
                                    numberDescView.setText("");
                                }
                                numberLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (actionType == 14) {
                if (!TextUtils.isEmpty(value)) {
                    // 14 shows value in a plain text dialog when it is not empty.
                    TextShowContentDialog textShowContentDialog = new TextShowContentDialog(this, value);
                    textShowContentDialog.show();
                }
            } else if (actionType == 15) {
                // 15 flips the row's open state and redraws the list.
                boolean isOpen = lawListData.get(position).isOpen();
                lawListData.get(position).setOpen(!isOpen);
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
            } else if (actionType == 16) {
                if (!TextUtils.isEmpty(value)) {
                    // 16 distinguishes case citations, marked by quote_case_no in value, from law
                    // citations, which go to the quote popup like action 11.
                    if (value.contains("quote_case_no")) {
                        //案例法宝
                        resetCaseNumberView();
                        // The popup opens on tab 0 with its underline shown. numberContentText is
                        // cleared first so that an earlier case's text does not show while the
                        // match is searched.
                        checkCaseTab = 0;
                        numberContentText.setText("");
                        numberThinkLine.setVisibility(View.VISIBLE);
                        boolean hasCase = false;
                        if (lawListData.get(position).getData() != null && lawListData.get(position).getData().getLawQaRelatedCases() != null
                                && lawListData.get(position).getData().getLawQaRelatedCases().size() > 0) {
                            List<QuestionLawCaseVO> caseVOList = lawListData.get(position).getData().getLawQaRelatedCases();
                            for (QuestionLawCaseVO caseVO : caseVOList) {
                                // Matching is by substring, so the first related case whose id
                                // occurs anywhere in value wins. When none matches, caseNumberId
                                // and thinkContent keep their earlier values and the popup stays
                                // closed.
                                if (value.contains(caseVO.getCaseId())) {
                                    caseNumberId = caseVO.getCaseId();
                                    thinkContent = caseVO.getViewPoint();
                                    hasCase = true;
                                    break;
                                }
                            }
                        }
                        if (hasCase) {
                            caseNumberLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(thinkContent)) {
                                numberContentText.setText(thinkContent);
                            }
                        }
                    } else {
                        //成文法
                        if (value.contains("=")) {
                            // Law citations are cut at '=' the same way as in action 11, then open
                            // the quote popup with isBook true.
                            String quoteId = value.substring(StringUtils.INSTANCE.findCharPosition(value, "=", 1) + 1);
                            getQuoWindow(quoteId, true);
                        } else {
                            getQuoWindow(value, true);
                        }
                    }
                }
            }
        });
        modelListView.setAdapter(lawListAdapter);

        // 新建一个线程，用于对语音识别的初始化创建一个单独的线程
        mHanderThread = new HandlerThread("process_thread");
        // Dedicated looper thread for speech engine calls. onDestroy ends it with quitSafely,
        // which still runs messages already due before stopping.
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    /**
     * 用于将scroller转化成为图片
     *
     * @param v 显示视图信息
     * @return 返回需要上传的图片信息
     */
    private Bitmap saveViewContentInImg(ScrollView v) {
        // Height is the sum of the children's heights, which covers the full scrollable content
        // rather than the view's height on screen. ARGB_4444 uses 2 bytes per pixel, so a 1080 ×
        // 5000 capture needs about 10.8 MB instead of 21.6 MB with ARGB_8888.
        int h = 0;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Returns true only when at least one child is laid out and the last visible adapter position
     * equals the layout manager's item count. With no children it returns false, so the jump
     * button stays visible.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        return visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount;
    }

    /**
     * Asks the server for a session to continue, sending sessionType 2. A returned id becomes
     * lawSessionID and its history loads. An empty id leads to createNewSession(false), which
     * shows the sample panel instead of asking anything. The input is cleared and the jump button
     * hidden first, because both belong to the session being left.
     */
    private void judgeNewSession() {
        contentView.setText("");
        endView.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", 2);
        requestEnqueue(questionApi.selectNewSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(LawModelActivity.this, "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                // Any response without a body counts as a failure, handled like a network failure,
                // and lawSessionID keeps its previous value.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                        lawSessionID = response.body().getBody().getSessionId();
                        loadLawSessionData(false);
                    } else {
                        createNewSession(false);
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }
        }, true);
    }

    /**
     * Creates a fresh study session. On success lawListData is emptied and lawSessionID replaced;
     * the success check needs getData() to be non-null even though only the session id is read.
     * loading is passed on to requestEnqueue and also decides whether questionKey is asked right
     * away.
     */
    private void createNewSession(boolean loading) {
        requestEnqueue(questionApi.createStudySession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().getData() != null) {
                        if (lawListData != null && lawListData.size() > 0) {
                            lawListData.clear();
                        }
                        lawSessionID = response.body().getBody().getSessionId();
                        // With loading true and a non-empty questionKey, the key is asked at once
                        // as the first analysis question; that is the fromFlag 2 path from
                        // initData. Otherwise the empty session shows the sample panel.
                        if (loading) {
                            if (!TextUtils.isEmpty(questionKey)) {
                                //调用对话提问
                                requestQuestionAnswer(TYPE_ANALYSIS, "", questionKey, false, true);
                            } else {
                                modelListView.setVisibility(View.GONE);
                                newView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            modelListView.setVisibility(View.GONE);
                            newView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "创建对话失败，请重新尝试！");
                    }
                } else {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }
        }, loading);
    }

    //加载lawSessionID对应的记录信息
    private void loadLawSessionData(boolean isLoad) {
        // Rows are cleared before the request, so a failure or an empty history leaves the sample
        // panel showing rather than the previous session's rows. isLoad is passed straight to
        // requestEnqueue.
        endView.setVisibility(View.GONE);
        if (lawListData != null && lawListData.size() > 0) {
            lawListData.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", lawSessionID);
        requestEnqueue(questionApi.getStudyChatHistoryV3(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<AnswerLawHistoryVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showNoneView();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<AnswerLawHistoryVO> call, Response<AnswerLawHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().size() > 0) {
                        // Only entries whose talk field equals gpt become rows; other entries are
                        // dropped.
                        for (AnswerHistoryVO.BodyBean answerItem : response.body().getBody()) {
                            if (answerItem != null) {
                                //只返回问题回答的部分数据
                                if (answerItem.getTalk().equals("gpt")) {
                                    lawListData.add(answerItem);
                                }
                            }
                        }
                        if (lawListData.size() > 0) {
                            newView.setVisibility(View.GONE);
                            modelListView.setVisibility(View.VISIBLE);
                            lawListAdapter.setData(lawListData);
                            lawListAdapter.notifyDataSetChanged();
                            // Jumps to the newest row once the list has been replaced.
                            modelListView.scrollBy(0, 1000000);
                        } else {
                            showNoneView();
                        }
                    } else {
                        showNoneView();
                    }
                } else {
                    showNoneView();
                }
            }
        }, isLoad);
    }

    //重命名或删除历史会话
    private void operatorSession(int actionType, int position, String title) {
        // Renames or deletes sessionData[position] on the server. The position is captured by the
        // callback, so the list is assumed not to change order while the call is in flight.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionData.get(position).getSessionId());
        Call<QuestionModelOperSessionVO> call;
        if (actionType == 3) {
            //重命名
            map.put("sessionName", title);
            call = questionApi.updateSession(NewsRequestHelper.toJsonBody(map));
        } else {
            call = questionApi.deleteSession(NewsRequestHelper.toJsonBody(map));
        }
        call.enqueue(new Callback<QuestionModelOperSessionVO>() {
            @Override
            public void onFailure(Call<QuestionModelOperSessionVO> call, Throwable t) {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "操作失败，请重新尝试");
            }

            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // isBody carries the server's success flag; false is reported with the same
                // failure toast even when HTTP succeeded.
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    if (actionType == 3) {
                        //针对历史进行重命名
                        for (int i = 0; i < sessionData.size(); i++) {
                            sessionData.get(i).setType(0);
                            if (i == position) {
                                sessionData.get(i).setSessionName(title);
                            }
                        }
                        lawAdapter.setData(lawSessionID, sessionData);
                        lawAdapter.notifyDataSetChanged();
                    } else {
                        // When more than one session exists and the current one is deleted, the
                        // replacement is chosen before removal. Example: sessions [A, B, C] with A
                        // current; deleting position 0 makes B current, and the list becomes [B,
                        // C]. Deleting C at position 2 while C is current makes A current.
                        if (sessionData.size() > 1) {
                            if (lawSessionID.equals(sessionData.get(position).getSessionId())) {
                                //走到这表示正在删除当前的sessionId，还有其他的数据，需要加载其他的数据
                                if (position == 0) {
                                    //直接删除当前这条记录默认加载第二个数据
                                    lawSessionID = sessionData.get(1).getSessionId();
                                } else {
                                    //删除的不是第一条，默认加载第一条数据
                                    lawSessionID = sessionData.get(0).getSessionId();
                                }
                                sessionData.remove(position);
                            } else {
                                sessionData.remove(position);
                            }
                            //直接请求数据请求，并进行更新操作
                            loadLawSessionData(true);
                            // The reload starts before the drawer refresh. The drawer shows the
                            // trimmed list while the rows of the new current session load.
                            lawAdapter.setData(lawSessionID, sessionData);
                            lawAdapter.notifyDataSetChanged();
                        } else {
                            // Deleting the only session leaves nothing to show, so lawSessionID is
                            // cleared and judgeNewSession obtains a session again.
                            rootView.closeDrawer(rightSlideView);
                            lawSessionID = "";
                            judgeNewSession();
                        }
                    }
                } else {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "操作失败，请重新尝试");
                }
            }
        });
    }

    /**
     * Binds the share sheet layout. Being static, it keeps no reference to the activity, only to
     * the inflated views.
     */
    static class ViewHolderShare {
        @BindView(R.id.dialog_question_share_close)
        ImageView closeView;
        @BindView(R.id.dialog_question_share_view)
        RelativeLayout shareView;
        @BindView(R.id.dialog_question_share_text)
        TextView textView;
        @BindView(R.id.dialog_question_share_photo)
        LinearLayout haiBaoView;
        @BindView(R.id.dialog_question_share_photo_view)
        ImageView photoImgView;
        @BindView(R.id.dialog_question_share_photo_text)
        TextView photoTextView;
        @BindView(R.id.dialog_question_share_wechat)
        LinearLayout wechatView;
        @BindView(R.id.dialog_question_share_circle)
        LinearLayout circleView;
        @BindView(R.id.dialog_question_share_ding)
        LinearLayout dingView;
        @BindView(R.id.dialog_question_share_weblog)
        LinearLayout weblogView;

        @BindView(R.id.dialog_question_share_scroll)
        ScrollView scrollView;
        @BindView(R.id.share_ask_content_title)
        TextView titleView;

        @BindView(R.id.share_ask_deep_layout)
        RelativeLayout deepView;
        @BindView(R.id.share_ask_ai_img)
        ImageView aiImgView;
        @BindView(R.id.share_ask_ai_text)
        TextView aiTextView;
        @BindView(R.id.share_ask_analyse_img)
        ImageView analyseImgView;
        @BindView(R.id.share_ask_analyse_text)
        TextView analyseTextView;
        @BindView(R.id.share_ask_ai_line)
        View aiLineView;
        @BindView(R.id.share_ask_analyse_line)
        View analyseLineView;

        @BindView(R.id.share_ask_rule_img)
        ImageView ruleImgView;
        @BindView(R.id.share_ask_rule_text)
        TextView ruleTextView;

        @BindView(R.id.share_ask_deep_content_view)
        LinearLayout contentView;
        @BindView(R.id.share_ask_deep_no_content)
        TextView noContentView;
        @BindView(R.id.share_ask_deep_content1)
        TextView contentTextView;

        @BindView(R.id.share_ask_content)
        TextView askContentView;

        @BindView(R.id.share_ask_rule_view)
        LinearLayout ruleView;
        @BindView(R.id.share_ask_case_view)
        LinearLayout caseView;

        @BindView(R.id.share_law_case_list)
        NoSRecycleView caseListView;
        @BindView(R.id.share_law_rule_list)
        NoSRecycleView ruleListView;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /********************************************* 语音问法部分数据处理    ***************************************************/
    //开始显示动画视图
    private void startAniImg() {
        // Swaps the exit icon for the recording animation while the finger is down.
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        //创建加载动画
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        // The cast requires btn_audio_speech_animation to be an animation drawable; start begins
        // its frame loop.
        AnimationDrawable anim = (AnimationDrawable) ivAnimationImg.getBackground();
        anim.start();
    }

    //停止动画视图
    private void stopAniImg() {
        // Resets the voice panel to keyboard mode. The cast throws when the background is not an
        // animation drawable, and the catch then skips the remaining steps.
        try {
            AnimationDrawable anim = (AnimationDrawable) ivAnimationImg.getBackground();
            anim.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //语音识别回调
    private class INativeNuiCallbackImpl implements INativeNuiCallback {
        /**
         * Receives NativeNui events on the engine's threads. Result events reach the input box
         * through runOnUiThread; audio callbacks work directly on mAudioRecorder.
         */
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            // Final and partial results are handled alike: the payload's full result text replaces
            // the input and the cursor moves to its end, so each partial result replaces the
            // previous one.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    VoiceAliyunResult voiceResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceResult.getPayload().getResult());
                    contentView.setSelection(voiceResult.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    VoiceAliyunResult voiceResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceResult.getPayload().getResult());
                    contentView.setSelection(voiceResult.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A microphone error during a press stops the dialog and the animation the same
                // way as releasing the button, then asks the user to try again.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] audioData, int len) {
            // Returns -1 when the recorder did not initialize. Otherwise it returns what read
            // returns: the bytes read, possibly fewer than len, or a negative error code.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(audioData, 0, len);
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // The engine opens, pauses and closes the microphone through these states. Any
            // exception triggers a full doInit with the saved token, which builds a new recorder
            // and reinitializes the engine.
            try {
                if (mAudioRecorder != null) {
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
                //以防万一进行初始化操作
                doInit(token);
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float vol) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

        }
    }

    //初始化音频配置信息
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // Returns early when the model assets cannot be copied, leaving mInit false. Otherwise it
        // builds the recorder and initializes the engine with parameters from AliVoiceUtil.
        if (!CommonUtils.copyAssetsData(this))
            return;

        // 获取工作路径
        String workspaceDir = CommonUtils.getModelPath(this);
        // A new debug directory under the external cache is named with the current millisecond
        // time, so each init gets its own folder.
        final String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);
        // Records from the CAMCORDER source at 16 kHz, mono, 16-bit PCM, with the 2560-byte buffer
        // derived from WAVE_FRAM_SIZE. onNuiNeedAudioData checks getState before reading.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        // initialize returning 0 is the only case that sets mInit; setParams below runs whether or
        // not initialization succeeded.
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(workspaceDir, debugPath, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    //开始识别
    private void startDialog() {
        // Runs on the speech worker thread in TYPE_P2T mode, and recognition continues until
        // stopDialog is posted on finger up.
        mHandler.post(() -> {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    /********************************************* 问答部分数据处理    ***************************************************/
    //隐藏键盘
    private void hiddenSoftInput() {
        // Clearing the input here loses nothing, because the send handler has already captured the
        // question in mInput.
        contentView.setText("");
        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    }

    //显示深度思考样式
    private void showDeepStatus(boolean status) {
        // Only the switch image changes here; callers change deepStatus itself.
        if (status) {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }

    /**
     * Refreshes the membership flags from the user profile. A failure or a response without
     * license info leaves both flags as they were; until the first response, isVipUser is false
     * and isTestUser holds the launch extra.
     */
    private void getMyInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        LicenseInfoVo licenseInfoVo = response.body().getBody().getLicenseInfo();
                        if (licenseInfoVo != null) {
                            // Any membership not expired, or a permanent license, makes the user a
                            // member. For example, cvip and svip expired but vip not expired gives
                            // isVipUser true; all three expired and no permanent license gives
                            // false.
                            if (!licenseInfoVo.isCvipExpire() || !licenseInfoVo.isSvipExpire() || !licenseInfoVo.isVipExpire() || licenseInfoVo.isPermanentLicense()) {
                                //任一会员未过期或为永久授权，视为会员
                                isVipUser = true;
                            } else {
                                isVipUser = false;
                            }
                            // isTestUser follows isTvipExpire directly: true marks a test user.
                            if (licenseInfoVo.isTvipExpire()) {
                                //体验会员
                                isTestUser = true;
                            } else {
                                //非体验会员
                                isTestUser = false;
                            }
                        }
                    }
                }
            }
        }, false);
    }

    private void getEditText() {
        //通过md5获取对应的问题文本
        Map<String, Object> map = new HashMap<>();
        // questionKey is sent as the md5 key. The matching text only fills the input and is not
        // sent, so the user still taps send.
        map.put("md5", questionKey);
        requestEnqueue(questionApi.searchMd5Text(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        //设置文字信息
                        contentView.setText(response.body().getBody());
                    }
                }
            }
        }, false);
    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground; the token fetch ends in doInit, which rebuilds
        // the engine that onStop released.
        super.onStart();
        //获取语音识别需要的token
        getToken();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The case timer, speech engine and case stream stop whenever the screen leaves the
        // foreground. Answer streams are cancelled only in onDestroy, so they can keep filling
        // rows meanwhile.
        stopTimer();
        nui_instance.release();
        if (lawListAdapter != null) {
            lawListAdapter.stopItemCopy();
        }
        if (realEventSource != null) {
            realEventSource.cancel();
            realEventSource = null;
        }
    }

    //问答需求开启
    private void startAskAnswer(String questionDesc) {
        // Scrolls to the end before requestQuestionAnswer appends the new row, so the user sees
        // the previous last row while the new one is added.
        askPosition = -1;
        if (lawListData != null && lawListData.size() > 0) {
            modelListView.scrollBy(0, 1000000);
        }
        requestQuestionAnswer(TYPE_ANALYSIS, "", questionDesc, false, true);
    }

    //停止AI问答
    private void stopAskAnswer() {
        // askDone is set first, so busy checks release at once. The row marked done is chosen as
        // in commonHandleMethod: askPosition when set, otherwise the last row.
        askDone = true;
        if (summarySource != null) {
            summarySource.cancel();
        }
        if (analysisSource != null) {
            analysisSource.cancel();
        }
        if (askPosition != -1) {
            lawListData.get(askPosition).setDone(true);
        } else {
            lawListData.get(lawListData.size() - 1).setDone(true);
        }
        lawListAdapter.setData(lawListData);
        lawListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Both answer streams are cancelled and nulled before teardown, so their listeners stop
        // receiving events that would touch the destroyed views.
        if (summarySource != null) {
            summarySource.cancel();
            summarySource = null;
        }
        if (analysisSource != null) {
            analysisSource.cancel();
            analysisSource = null;
        }
        // UpdateLimitTimeEvent is posted on BusProvider before this activity unregisters from both
        // buses.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, bus registration and view binding must all come before initView, which attaches
        // listeners to bound views and builds the adapters. initData then issues the first
        // requests, whose callbacks use those adapters.
        setContentView(R.layout.activity_model_common_view);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Same busy check as the back button: while an answer streams, a confirmation dialog
        // replaces finishing.
        if (askDone) {
            finish();
        } else {
            if (backDialog == null) {
                backDialog = new BackKeyDownDialog(LawModelActivity.this, "答案正在生成中，是否要继续返回？", this::finish);
            }
            backDialog.show();
        }
    }

    /********************************************* 开启问法相关问题以及数据问答内容处理   ***************************************************/
    private void requestQuestionAnswer(String sourceType, String qaId, String question, boolean isAnswerAgain, boolean isShowQuestion) {
        // Starts one answer stream. askDone false and the stop icon mark the busy state until
        // [DONE], failure or close. The input, jump button and sample panel are cleared first.
        // Callers set askPosition beforehand: -1 for a new question, a row index when regenerating
        // an existing row.
        askDone = false;
        loadOneFlag = true;
        contentView.setText("");
        endView.setVisibility(View.GONE);
        newView.setVisibility(View.GONE);
        sendView.setImageResource(R.mipmap.icon_question_model_stop_new);
        // For a new question, a placeholder row holding only the question and done false is
        // appended, so the stream, with askPosition -1, writes into this last row.
        if (isShowQuestion) {
            //先插入问题条目，等待回答
            modelListView.setVisibility(View.VISIBLE);
            AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
            bodyBean.setDone(false);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setQuestion(question);
            bodyBean.setData(dataBean);
            lawListData.add(bodyBean);
            lawListAdapter.setData(lawListData);
            lawListAdapter.notifyDataSetChanged();
        }
        //进行问答请求
        if (sourceType.equals(TYPE_ANALYSIS)) {
            // Only the analysis stream receives deepStatus. askSummaryAnswer passes false itself,
            // and getRequest leaves reasoningIs out of summary bodies in any case.
            askAnalysisAnswer(sourceType, qaId, question, isAnswerAgain, deepStatus, Url.URL_HTTP_QUESTION_ANALYSIS_STREAM);
        } else {
            askSummaryAnswer(sourceType, qaId, question, isAnswerAgain, Url.URL_HTTP_QUESTION_SUMMARY_STREAM);
        }
    }

    //开启流式法律分析内容
    private void askAnalysisAnswer(String sourceType, String qaId, String value, boolean isAnswerAgain, boolean reasoningIs, String url) {
        // Builds and connects the analysis stream and stores its handle in analysisSource. The
        // listener runs off the UI thread and passes every event to commonHandleMethod, which
        // switches to the UI thread before touching rows.
        analysisSource = new RealEventSource(getRequest(sourceType, qaId, value, isAnswerAgain, reasoningIs, url), new EventSourceListener() {

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                // A failed connection or a dropped stream ends the busy state through
                // showErrorData; the row keeps whatever text had arrived.
                super.onFailure(eventSource, t, response);
                showErrorData();
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // type is the event name and data the payload; both are passed on so that
                // heartbeats can be filtered and [DONE] detected.
                commonHandleMethod(type, sourceType, data);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // onClosed fires after a normal end as well as after a drop. So showErrorData must
                // stay idempotent: it resets askDone and the send icon and marks the row done.
                showErrorData();
            }
        });
        // Each stream gets a newly built client from getOkHttpClient.
        analysisSource.connect(getOkHttpClient());
    }

    //开启流式AI总结内容
    private void askSummaryAnswer(String sourceType, String qaId, String value, boolean isAnswerAgain, String url) {
        // Summary counterpart of askAnalysisAnswer: the same listener shape and end handling, with
        // the handle stored in summarySource and reasoning switched off.
        summarySource = new RealEventSource(getRequest(sourceType, qaId, value, isAnswerAgain, false, url), new EventSourceListener() {

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData();
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                commonHandleMethod(type, sourceType, data);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                showErrorData();
            }
        });
        summarySource.connect(getOkHttpClient());
    }

    /**
     * Filters stream events before they touch rows. Only message events with data that is not
     * empty, not ping, not the reconnect notice and not [DONE] are parsed, on the UI thread.
     */
    private void commonHandleMethod(String type, String sourceType, String data) {
        if ("message".equals(type)) {
            if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data)) {
                if (!data.equals("[DONE]")) {
                    runOnUiThread(() -> {
                        handleStreamData(sourceType, data);
                    });
                }
            }
        }
        // [DONE] is checked outside the type filter, so it ends the answer whatever the event
        // type: askDone becomes true, the send icon is restored and the row is marked done.
        if (data.equals("[DONE]")) {
            runOnUiThread(() -> {
                askDone = true;
                sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                // Same row choice as in handleStreamData: askPosition when regenerating an
                // existing row, otherwise the last row.
                if (askPosition != -1) {
                    lawListData.get(askPosition).setDone(true);
                } else {
                    lawListData.get(lawListData.size() - 1).setDone(true);
                }
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Applies one parsed chunk to the target row and redraws the list. On the first chunk of a
     * request, the sample panel is swapped for the list, guarded by loadOneFlag.
     */
    private void handleStreamData(String sourceType, String data) {
        try {
            if (loadOneFlag) {
                newView.setVisibility(View.GONE);
                modelListView.setVisibility(View.VISIBLE);
                loadOneFlag = false;
            }
            Gson gson = new Gson();
            // Each chunk is parsed as a full BodyBean. The setters below replace the row's fields
            // rather than append, so the row shows what the latest chunk carries.
            AnswerHistoryVO.BodyBean bodyBean = gson.fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (bodyBean.getData() != null) {
                // Example: askPosition -1 with 4 rows writes row 3; askPosition 1 writes row 1.
                int technicalPosition = (askPosition == -1 ? lawListData.size() - 1 : askPosition);
                // Summary chunks fill only the viewpoint fields and mark the row as asked.
                // Analysis chunks fill the law answer, related laws and cases, reasoning text and
                // button flags, and record the deepStatus in effect.
                if (sourceType.equals(TYPE_SUMMARY)) {
                    lawListData.get(technicalPosition).setAsked(true);
                    lawListData.get(technicalPosition).setCheckType(0);
                    lawListData.get(technicalPosition).getData().setShowViewpointQaButton(bodyBean.getData().isShowViewpointQaButton());
                    lawListData.get(technicalPosition).getData().setViewpointQaText(bodyBean.getData().getViewpointQaText());
                    lawListData.get(technicalPosition).getData().setViewpointQaRelatedArticles(bodyBean.getData().getViewpointQaRelatedArticles());
                } else {
                    lawListData.get(technicalPosition).setCheckType(1);
                    lawListData.get(technicalPosition).setDeep(deepStatus);
                    lawListData.get(technicalPosition).getData().setShowTextButton(bodyBean.getData().isShowTextButton());
                    lawListData.get(technicalPosition).getData().setShowLawQaButton(bodyBean.getData().isShowLawQaButton());
                    lawListData.get(technicalPosition).getData().setShowRelatedCaseButton(bodyBean.getData().isShowRelatedCaseButton());
                    lawListData.get(technicalPosition).getData().setLawQaText(bodyBean.getData().getLawQaText());
                    lawListData.get(technicalPosition).getData().setLawQaRelatedLaws(bodyBean.getData().getLawQaRelatedLaws());
                    lawListData.get(technicalPosition).getData().setLawQaRelatedCases(bodyBean.getData().getLawQaRelatedCases());
                    lawListData.get(technicalPosition).getData().setReasoningQaText(bodyBean.getData().getReasoningQaText());
                    lawListData.get(technicalPosition).getData().setReasoningErrorIs(bodyBean.getData().isReasoningErrorIs());
                }
                // The row stays in its generating state until [DONE], a failure or a close marks
                // it done.
                lawListData.get(technicalPosition).setDone(false);
                // Identity fields such as qaId and sessionId come from the stream. That is how a
                // freshly appended row gains the qaId that later regenerate, summary and share
                // actions send.
                lawListData.get(technicalPosition).setType(bodyBean.getType());
                lawListData.get(technicalPosition).setDateStr(bodyBean.getDateStr());
                lawListData.get(technicalPosition).setDate(bodyBean.getDate());
                lawListData.get(technicalPosition).setQaId(bodyBean.getQaId());
                lawListData.get(technicalPosition).setSessionId(bodyBean.getSessionId());
                lawListData.get(technicalPosition).setUserId(bodyBean.getUserId());
                lawListData.get(technicalPosition).setIdentify(bodyBean.getIdentify());
                lawListData.get(technicalPosition).setTalk(bodyBean.getTalk());
            }
            lawListAdapter.setData(lawListData);
            lawListAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Common end path for failure and close: it clears the busy state and marks the target row
     * done on the UI thread.
     */
    private void showErrorData() {
        runOnUiThread(() -> {
            askDone = true;
            sendView.setImageResource(R.mipmap.icon_question_model_send_new);
            int position = askPosition != -1 ? askPosition : lawListData.size() - 1;
            // The bounds check covers an emptied list, for instance after loadLawSessionData
            // cleared rows for another session while a stream was still open.
            if (position >= 0 && position < lawListData.size()) {
                lawListData.get(position).setDone(true);
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * New client per stream with 3-minute connect and read timeouts. The read timeout applies to
     * each wait for data, so a stream that sends nothing for 3 minutes fails.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Builds the POST body and headers for an answer stream. Example: regenerating an analysis
     * sends question, sessionId, answerAgain true, reasoningIs and qaId. A new analysis omits
     * qaId, and a summary includes qaId but never reasoningIs.
     */
    private Request getRequest(String sourceType, String qaId, String value, boolean isAnswerAgain, boolean reasoningIs, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("question", value);
        map.put("sessionId", lawSessionID);
        map.put("answerAgain", isAnswerAgain);
        if (sourceType.equals(TYPE_ANALYSIS)) {
            map.put("reasoningIs", reasoningIs);
        }
        if (sourceType.equals(TYPE_SUMMARY) || isAnswerAgain) {
            map.put("qaId", qaId);
        }
        // Authorization carries the raw token from LoginUtils, without any scheme prefix.
        String tokenKey = LoginUtils.getToken();
        return new Request.Builder()
                .url(url)
                .post(NewsRequestHelper.toJsonBody(map))
                .addHeader("Authorization", tokenKey)
                .addHeader("clientType", "android")
                .build();
    }

    /********************************************* 法宝数据处理相关代码部分   ***************************************************/
    private void getQuoWindow(String value, boolean isBook) {
        // Fetches the quote details for value and shows them in LawWindowShowDialog. isBook is
        // true for citations tapped in the list and false for links inside case popup text.
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(value), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    // The popup is built only on HTTP success. Its action opens law detail when
                    // isBook is true and case detail otherwise, in both cases only when the body
                    // carries a lawId.
                    new LawWindowShowDialog(LawModelActivity.this, () -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            if (isBook) {
                                //进入法条检索
                                Intent intent = new Intent(LawModelActivity.this, WisdomLawDetailActivity.class);
                                intent.putExtra("selectList", "");
                                intent.putExtra("queryId", "");
                                intent.putExtra("lawId", response.body().getBody().getLawId());
                                intent.putExtra("source", "search");
                                LawModelActivity.this.startActivity(intent);
                            } else {
                                WisdomCaseDetailActivity.startActivity(LawModelActivity.this, response.body().getBody().getLawId(), WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
                            }
                        }
                    }, response.body().getBody()).show();
                }
            }
        });
    }

    /**
     * Replaces a link's default URLSpan, so that a tap opens the quote popup inside the app
     * instead of a browser.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private boolean needClick;

        MyURLSpan(String url, boolean needClick) {
            mUrl = url;
            this.needClick = needClick;
        }

        @Override
        public void onClick(View widget) {
            // needClick false turns the span into a no-op, which keeps text rendered into saved or
            // shared images inert.
            if (needClick && !TextUtils.isEmpty(mUrl)) {
                if (mUrl.contains("=")) {
                    String quoteId = mUrl.substring(StringUtils.INSTANCE.findCharPosition(mUrl, "=", 1) + 1);
                    getQuoWindow(quoteId, false);
                } else {
                    getQuoWindow(mUrl, false);
                }
            }
        }
    }

    private void setContent(TextView textView, String fromHtml, boolean needClick) {
        // Newlines become <br> before Html.fromHtml, because HTML parsing collapses raw line
        // breaks and the answer would otherwise lose its line structure.
        CharSequence text = Html.fromHtml(StringUtils.INSTANCE.deleteMoreSymbol(fromHtml).replaceAll("\n", "<br>"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), needClick);
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);
            // Only URLs containing id= get the click span. Every link is recoloured, and its
            // original URLSpan is removed, so no link opens a browser.
            if (myURLSpan.mUrl.contains("id=")) {
                spannableStringBuilder.setSpan(myURLSpan, start, end, flags);
            }
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.removeSpan(urlSpan);
        }
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Enables text selection with handles in the link colour; long-click selection is off and
        // the selection listener does nothing.
        new SelectableTextHelper.Builder(textView)
                .setCanLongClick(false)
                .setSelectedColor(getResources().getColor(R.color.color_4285f4))
                .setCursorHandleSizeInDp(24)
                .setCursorHandleColor(getResources().getColor(R.color.color_4285f4))
                .build()
                .setSelectListener((selectedText, selectFlag) -> {

                });
    }

    /********************************************* 智能检索请求逻辑实现   ***************************************************/
    //请求案例的智能摘要或裁判要旨
    private void askSmartData(String suggestType, boolean isAnswerAgain) {
        // Streams one case text type, smartSummary or judgeGist, for caseNumberId into
        // numberContentText. smartDone stays false and the dots run until the first chunk, the end
        // flag, a failure or the close.
        smartDone = false;
        //开始对智能检索中心的请求操作同时开启动画时效
        startTimer(numberContentText, "正在生成中");
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseNumberId);
        map.put("refresh", isAnswerAgain);
        map.put("type", suggestType);
        String tokenKey = LoginUtils.getToken();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();
        Request request = new Request.Builder()
                .url(Url.URL_HTTP_QUESTION_CASE_STREAM)
                .post(NewsRequestHelper.toJsonBody(map))
                .addHeader("Authorization", tokenKey)
                .addHeader("clientType", "android")
                .addHeader("version", VersionUtil.getVersionName())
                .build();
        // The previous case stream is cancelled before the field points at the new one. Because
        // the listeners compare against the field, late callbacks from the old stream are ignored.
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        realEventSource = new RealEventSource(request, new EventSourceListener() {

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                runOnUiThread(() -> {
                    // Only the current stream may end the loading state; a failure of a replaced
                    // stream changes nothing.
                    if (eventSource == realEventSource) {
                        smartDone = true;
                        stopTimer();
                        caseNumberReplay.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Heartbeats and the reconnect notice are filtered out here; unlike the answer
                // streams, the event type is not checked.
                if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data)) {
                    runOnUiThread(() -> {
                        if (eventSource == realEventSource) {
                            handleStringData(data);
                        }
                    });
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // onClosed runs on the stream's worker thread. The regenerate button, smartDone
                // and the timer are all changed through runOnUiThread.
                runOnUiThread(() -> {
                    if (eventSource == realEventSource) {
                        caseNumberReplay.setVisibility(View.VISIBLE);
                        smartDone = true;
                        //检索结束也同时关闭动画时效
                        stopTimer();
                    }
                });
            }
        });
        realEventSource.connect(client);
    }

    /**
     * Applies one case chunk. The timer stops first so that the next tick cannot overwrite the
     * text with dots. The chunk's result replaces the whole text, rendered with clickable quote
     * links.
     */
    private void handleStringData(String data) {
        try {
            stopTimer();
            Gson gson = new Gson();
            CaseContentVO dataVO = gson.fromJson(data, CaseContentVO.class);
            // isEnd marks the last chunk: generation counts as finished and regenerate becomes
            // available even before the stream closes.
            if (dataVO.isEnd()) {
                smartDone = true;
                caseNumberReplay.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(dataVO.getResult())) {
                String content = StringUtils.INSTANCE.deleteMoreSymbol(dataVO.getResult());
                setContent(numberContentText, content, true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    //重置案件弹出框有关信息
    private void resetCaseNumberView() {
        // Underlines become INVISIBLE rather than GONE so that the tab row keeps its layout; the
        // regenerate button stays GONE until a stream ends.
        numberThinkLine.setVisibility(View.INVISIBLE);
        numberSmartLine.setVisibility(View.INVISIBLE);
        numberPointLine.setVisibility(View.INVISIBLE);
        caseNumberReplay.setVisibility(View.GONE);
    }

    //设置显示未回答的情况
    private void showNoneView() {
        // Shows the sample-question panel in place of the list when the session has no rows to
        // show.
        modelListView.setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);
    }

    /********************************************* 分析信息总结逻辑数据处理逻辑   ***************************************************/
    private void shareImgToWeChat(ScrollView scrollView, boolean isSession, int wxScene) {
        // In image mode the preview is rendered after a storage permission check, with isSession
        // deciding the target. In link mode a web link is shared, with wxScene passed as given: 1
        // from the chat button and 2 from the circle button.
        if (shareItemFlag == 1) {
            checkSavePermission(1, isSession, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                String shareTitle = "hi!快来看看我和小理AI的对话~";
                // The link is Url.URL_HTTP_QUESTION_SHARE, then the share id, then
                // Url.URL_HTTP_QUESTION_SHARE_TYPE; the WbShareUtils and DDShareUtils paths build
                // the same link.
                String shareUrl = Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE;
                String shareDesc = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
                Bitmap thumbBitmap = ImageLoadUtil.getImageData(LawModelActivity.this, "");
                WxShareUtils.shareWeb(LawModelActivity.this, shareUrl, shareTitle, shareDesc, thumbBitmap, wxScene);
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    //分享微博链接
    private void shareImgToWeblog(ScrollView scrollView) {
        // Same split as shareImgToWeChat, through WbShareUtils: image mode uses share type 3, link
        // mode shares the share link with a thumbnail.
        if (shareItemFlag == 1) {
            checkSavePermission(3, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                String shareTitle = "hi!快来看看我和小理AI的对话~";
                String shareUrl = Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE;
                Bitmap thumbBitmap = ImageLoadUtil.getImageData(LawModelActivity.this, "");
                String shareDesc = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
                WbShareUtils.shareWeibo(LawModelActivity.this, LawModelActivity.this, shareTitle, shareDesc, shareUrl, thumbBitmap);
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    //分享钉钉信息
    private void shareImgToDing(ScrollView scrollView) {
        // Same split through DDShareUtils: image mode uses share type 2, link mode sends the share
        // link as a web page message.
        if (shareItemFlag == 1) {
            checkSavePermission(2, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                        "", Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE);
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /**
     * Requests storage permission, then renders and sends the preview. type selects the target: 0
     * saves to the gallery, 1 uses WxShareUtils, 2 DDShareUtils, 3 WbShareUtils. Denial does
     * nothing.
     */
    private void checkSavePermission(int type, boolean isSession, ScrollView scrollView) {
        PermissionDialogUtil.readWritePermission(LawModelActivity.this, "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                shareCommonImage(type, isSession, scrollView);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Renders the preview ScrollView to a bitmap and hands it to the target selected by type.
     */
    private void shareCommonImage(int type, boolean isSession, ScrollView scrollView) {
        //保存图片
        Bitmap bitmap = saveViewContentInImg(scrollView);
        if (type == 0) {
            if (bitmap != null) {
                BitmapUtils.saveBitmapToGallery(LawModelActivity.this, bitmap);
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "保存失败");
            }
            // Only saving dismisses the sheet here; the share buttons dismiss it themselves right
            // after calling the share helpers.
            dialogBottom.dismiss();
        } else if (type == 1) {
            // File-path image sharing is used when WxShareUtils.checkVersionValid passes and
            // ShareFileUtil.checkAndroidNotBelowN holds; otherwise a processed bitmap is sent
            // directly, with a toast when processing yields null.
            if (WxShareUtils.checkVersionValid(LawModelActivity.this) && ShareFileUtil.checkAndroidNotBelowN()) {
                String imagePath = ShareFileUtil.saveImageFile(LawModelActivity.this, bitmap);
                WxShareUtils.shareWxLocalImg(LawModelActivity.this, imagePath, isSession);
            } else {
                Bitmap imgBit = ShareFileUtil.downloadFile(bitmap);
                if (imgBit != null) {
                    WxShareUtils.wXsharePic(LawModelActivity.this, imgBit, isSession);
                } else {
                    ToastUtil.INSTANCE.show(LawModelActivity.this, "分享失败");
                }
            }
        } else if (type == 2) {
            //钉钉分享
            ShareFileUtil.shareDingImage(LawModelActivity.this, bitmap);
        } else if (type == 3) {
            Bitmap imgBit = ShareFileUtil.downloadFile(bitmap, 600, 3);
            if (imgBit != null) {
                WbShareUtils.shareWeiboImg(LawModelActivity.this, imgBit);
            } else {
                ToastUtil.INSTANCE.show(LawModelActivity.this, "分享失败");
            }
        }
    }

    //AI回答内容保存为图片
    private void downloadImg(String type, AnswerHistoryVO.BodyBean bean) {
        // After storage permission, fills the off-screen saveAskView for the answer kind, renders
        // it to a bitmap and writes a JPEG named with the current millisecond time to the gallery.
        // Each outcome hides the view again and dismisses the dialog.
        PermissionDialogUtil.readWritePermission(LawModelActivity.this, "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                dialog.show();
                // INVISIBLE, not GONE, so the view is laid out and measured while the user cannot
                // see it.
                saveAskView.setVisibility(View.INVISIBLE);
                if (type.equals(TYPE_ANALYSIS)) {
                    saveAnalysisToBitmap(bean);
                } else {
                    saveSummaryToBitmap(bean);
                }
                // The 200 ms delay gives the newly set text and list adapters time to lay out
                // before the view is drawn; capturing earlier could miss content.
                saveAskView.postDelayed(() -> {
                    Bitmap bitmap = saveViewContentInImg(saveAskView);
                    if (bitmap != null) {
                        // The gallery write runs on a plain thread, and the result returns to the
                        // UI thread for the toast and cleanup.
                        new Thread(() -> {
                            if (BitmapUtils.saveImageToGallery("fasou_law_" + System.currentTimeMillis() + ".jpg", bitmap, LawModelActivity.this)) {
                                runOnUiThread(() -> {
                                    ToastUtil.INSTANCE.show(LawModelActivity.this, "已保存至相册");
                                    saveAskView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                });
                            } else {
                                runOnUiThread(() -> {
                                    ToastUtil.INSTANCE.show(LawModelActivity.this, "保存失败");
                                    saveAskView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                });
                            }
                        }).start();
                    } else {
                        ToastUtil.INSTANCE.show(LawModelActivity.this, "保存失败");
                        saveAskView.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }, 200);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    //开启法律分析图片保存
    private void saveAnalysisToBitmap(AnswerHistoryVO.BodyBean vo) {
        // Styles the image for the analysis kind: the analysis tab is selected and the rule header
        // reads as laws. It then fills the question, reasoning, answer and related laws and cases
        // from the row.
        aiImgView.setImageResource(R.mipmap.icon_law_ai_uncheck);
        aiTextView.setTypeface(Typeface.DEFAULT);
        aiTextView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        analyseImgView.setImageResource(R.mipmap.icon_law_analyse_check);
        analyseTextView.setTypeface(Typeface.DEFAULT_BOLD);
        analyseTextView.setTextColor(getResources().getColor(R.color.color_585ef8));
        aiLineView.setVisibility(View.INVISIBLE);
        analyseLineView.setVisibility(View.VISIBLE);
        ruleImgView.setImageResource(R.mipmap.icon_law_about_rule);
        ruleTextView.setText("参考法规");
        if (vo.getData() != null) {
            if (!TextUtils.isEmpty(vo.getData().getQuestion())) {
                saveTitleView.setText(vo.getData().getQuestion());
            }
            // The reasoning section appears when the row was asked with deep thinking or carries
            // reasoning text. A reasoning error or empty text shows the no-content view instead.
            if (vo.isDeep() || !TextUtils.isEmpty(vo.getData().getReasoningQaText())) {
                deepLayoutView.setVisibility(View.VISIBLE);
                if (!vo.getData().isReasoningErrorIs()) {
                    if (!TextUtils.isEmpty((vo.getData().getReasoningQaText()))) {
                        deepNoTextView.setVisibility(View.GONE);
                        deepContentView.setVisibility(View.VISIBLE);
                        deepImgView.setVisibility(View.GONE);
                        deepContentTextView.setVisibility(View.VISIBLE);
                        deepContentTextView.setText(vo.getData().getReasoningQaText());
                    } else {
                        deepNoTextView.setVisibility(View.VISIBLE);
                        deepContentView.setVisibility(View.GONE);
                    }
                } else {
                    deepNoTextView.setVisibility(View.VISIBLE);
                    deepContentView.setVisibility(View.GONE);
                }
            } else {
                deepLayoutView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(vo.getData().getLawQaText())) {
                setContent(saveContentView, vo.getData().getLawQaText(), false);
            } else {
                saveContentView.setText("暂无生成的内容");
            }
            if (vo.getData().getLawQaRelatedLaws() != null && vo.getData().getLawQaRelatedLaws().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                ruleListView.setLayoutManager(linearLayoutManager);
                LawRuleAdapter ruleAdapter = new LawRuleAdapter(this, vo.getData().getLawQaRelatedLaws(), (value, isTop) -> {

                });
                ruleListView.setAdapter(ruleAdapter);
                ruleView.setVisibility(View.VISIBLE);
            } else {
                ruleView.setVisibility(View.GONE);
            }
            if (vo.getData().getLawQaRelatedCases() != null && vo.getData().getLawQaRelatedCases().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                caseListView.setLayoutManager(linearLayoutManager);
                LawCaseAdapter caseAdapter = new LawCaseAdapter(this, vo.getData().getLawQaRelatedCases(), (value, isTop) -> {

                });
                caseListView.setAdapter(caseAdapter);
                caseView.setVisibility(View.VISIBLE);
            } else {
                caseView.setVisibility(View.GONE);
            }
        }
    }

    //开启法律总结图片保存
    private void saveSummaryToBitmap(AnswerHistoryVO.BodyBean vo) {
        // Styles the image for the summary kind: the summary tab is selected and the rule header
        // reads as references. It then fills the question, the viewpoint answer and related
        // articles.
        aiImgView.setImageResource(R.mipmap.icon_law_ai_check);
        aiTextView.setTypeface(Typeface.DEFAULT_BOLD);
        aiTextView.setTextColor(getResources().getColor(R.color.color_585ef8));
        analyseImgView.setImageResource(R.mipmap.icon_law_analyse_uncheck);
        analyseTextView.setTypeface(Typeface.DEFAULT);
        analyseTextView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        aiLineView.setVisibility(View.VISIBLE);
        analyseLineView.setVisibility(View.INVISIBLE);
        ruleImgView.setImageResource(R.mipmap.icon_law_about_book);
        ruleTextView.setText("参考资料");
        // Summaries have no related cases, so the case section is hidden before filling.
        caseView.setVisibility(View.GONE);
        if (vo.getData() != null) {
            if (!TextUtils.isEmpty(vo.getData().getQuestion())) {
                saveTitleView.setText(vo.getData().getQuestion());
            }
            if (!TextUtils.isEmpty(vo.getData().getViewpointQaText())) {
                setContent(saveContentView, vo.getData().getViewpointQaText(), false);
            } else {
                saveContentView.setText("暂无生成的内容");
            }
            if (vo.getData().getViewpointQaRelatedArticles() != null && vo.getData().getViewpointQaRelatedArticles().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                ruleListView.setLayoutManager(linearLayoutManager);
                LawArticleAdapter articleAdapter = new LawArticleAdapter(this, vo.getData().getViewpointQaRelatedArticles(), (value, isTop) -> {

                });
                ruleListView.setAdapter(articleAdapter);
                ruleView.setVisibility(View.VISIBLE);
            } else {
                ruleView.setVisibility(View.GONE);
            }
        }
    }

    //展示需要分享的弹窗
    private void showShareDialog() {
        // Builds the share sheet in link mode. The photo button switches it to image mode with a
        // rendered preview, and each share button acts according to the current mode.
        shareItemFlag = 0;
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_question_model_law_share, null);
        ViewHolderShare holderView = new ViewHolderShare(view);
        // In image mode, close returns the sheet to link mode instead of dismissing it.
        holderView.closeView.setOnClickListener(v -> {
            if (shareItemFlag == 0) {
                dialogBottom.dismiss();
            } else {
                shareItemFlag = 0;
                holderView.shareView.setVisibility(View.GONE);
                holderView.textView.setText("分享链接至");
                holderView.photoTextView.setText("生成图片");
                holderView.photoImgView.setImageResource(R.mipmap.icon_question_model_share_photo);
            }
        });
        // The first tap switches to image mode and fills the preview from shareData; a second tap
        // saves the preview to the gallery.
        holderView.haiBaoView.setOnClickListener(v -> {
            if (shareItemFlag == 0) {
                shareItemFlag = 1;
                holderView.shareView.setVisibility(View.VISIBLE);
                holderView.textView.setText("分享图片至");
                holderView.photoTextView.setText("保存图片");
                holderView.photoImgView.setImageResource(R.mipmap.icon_question_model_share_down);
                showViewData(holderView);
            } else {
                checkSavePermission(0, true, holderView.scrollView);
            }
        });
        holderView.wechatView.setOnClickListener(v -> {
            shareImgToWeChat(holderView.scrollView, true, 1);
            dialogBottom.dismiss();
        });
        holderView.circleView.setOnClickListener(v -> {
            shareImgToWeChat(holderView.scrollView, false, 2);
            dialogBottom.dismiss();
        });
        holderView.dingView.setOnClickListener(v -> {
            // The DDShareUtils target acts only when checkIsinStall passes; otherwise the sheet
            // stays open.
            if (DDShareUtils.checkIsinStall(LawModelActivity.this)) {
                shareImgToDing(holderView.scrollView);
                dialogBottom.dismiss();
            }
        });
        holderView.weblogView.setOnClickListener(v -> {
            shareImgToWeblog(holderView.scrollView);
            dialogBottom.dismiss();
        });
        // If a sheet is already showing, the freshly inflated view and its listeners are discarded
        // and the open sheet stays.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        //设置下部弹出框
        dialogBottom = new CommonShareDialog(LawModelActivity.this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(view);
        dialogBottom.show();
    }

    //截屏的页面显示
    private void showViewData(ViewHolderShare holderView) {
        // Fills the share preview from shareData. checkType 1 shows the analysis kind with
        // reasoning, laws and cases; any other value shows the summary kind with articles.
        if (shareData.getData() != null) {
            if (!TextUtils.isEmpty(shareData.getData().getQuestion())) {
                holderView.titleView.setText(shareData.getData().getQuestion());
            }
            if (shareData.getCheckType() == 1) {
                holderView.aiImgView.setImageResource(R.mipmap.icon_law_ai_uncheck);
                holderView.aiTextView.setTypeface(Typeface.DEFAULT);
                holderView.aiTextView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
                holderView.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_check);
                holderView.analyseTextView.setTypeface(Typeface.DEFAULT_BOLD);
                holderView.analyseTextView.setTextColor(getResources().getColor(R.color.color_585ef8));
                holderView.aiLineView.setVisibility(View.INVISIBLE);
                holderView.analyseLineView.setVisibility(View.VISIBLE);
                holderView.ruleImgView.setImageResource(R.mipmap.icon_law_about_rule);
                holderView.ruleTextView.setText("参考法规");
                // Same reasoning rule as saveAnalysisToBitmap: shown when the row was deep or has
                // reasoning text, and replaced by the no-content view on an error or when the text
                // is empty.
                if (shareData.isDeep() || !TextUtils.isEmpty(shareData.getData().getReasoningQaText())) {
                    holderView.deepView.setVisibility(View.VISIBLE);
                    if (shareData.getData() != null && !shareData.getData().isReasoningErrorIs()) {
                        if (!TextUtils.isEmpty(shareData.getData().getReasoningQaText())) {
                            holderView.noContentView.setVisibility(View.GONE);
                            holderView.contentView.setVisibility(View.VISIBLE);
                            holderView.contentTextView.setText(shareData.getData().getReasoningQaText());
                        } else {
                            holderView.contentView.setVisibility(View.GONE);
                            holderView.noContentView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holderView.contentView.setVisibility(View.GONE);
                        holderView.noContentView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holderView.deepView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shareData.getData().getLawQaText())) {
                    setContent(holderView.askContentView, shareData.getData().getLawQaText(), false);
                } else {
                    holderView.askContentView.setText("暂无生成的内容");
                }
                if (shareData.getData().getLawQaRelatedLaws() != null && shareData.getData().getLawQaRelatedLaws().size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    holderView.ruleListView.setLayoutManager(linearLayoutManager);
                    LawRuleAdapter ruleAdapter = new LawRuleAdapter(this, shareData.getData().getLawQaRelatedLaws(), (value, isTop) -> {

                    });
                    holderView.ruleListView.setAdapter(ruleAdapter);
                    holderView.ruleView.setVisibility(View.VISIBLE);
                } else {
                    holderView.ruleView.setVisibility(View.GONE);
                }
                if (shareData.getData().getLawQaRelatedCases() != null && shareData.getData().getLawQaRelatedCases().size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    holderView.caseListView.setLayoutManager(linearLayoutManager);
                    LawCaseAdapter caseAdapter = new LawCaseAdapter(this, shareData.getData().getLawQaRelatedCases(), (value, isTop) -> {

                    });
                    holderView.caseListView.setAdapter(caseAdapter);
                    holderView.caseView.setVisibility(View.VISIBLE);
                } else {
                    holderView.caseView.setVisibility(View.GONE);
                }
            } else {
                //参考总结部分
                holderView.aiImgView.setImageResource(R.mipmap.icon_law_ai_check);
                holderView.aiTextView.setTypeface(Typeface.DEFAULT_BOLD);
                holderView.aiTextView.setTextColor(getResources().getColor(R.color.color_585ef8));
                holderView.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_uncheck);
                holderView.analyseTextView.setTypeface(Typeface.DEFAULT);
                holderView.analyseTextView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
                holderView.aiLineView.setVisibility(View.VISIBLE);
                holderView.analyseLineView.setVisibility(View.INVISIBLE);
                holderView.ruleImgView.setImageResource(R.mipmap.icon_law_about_book);
                holderView.ruleTextView.setText("参考资料");
                holderView.caseView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(shareData.getData().getViewpointQaText())) {
                    setContent(holderView.askContentView, shareData.getData().getViewpointQaText(), false);
                } else {
                    holderView.askContentView.setText("暂无生成的内容");
                }
                if (shareData.getData().getViewpointQaRelatedArticles() != null && shareData.getData().getViewpointQaRelatedArticles().size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    holderView.ruleListView.setLayoutManager(linearLayoutManager);
                    LawArticleAdapter articleAdapter = new LawArticleAdapter(this, shareData.getData().getViewpointQaRelatedArticles(), (value, isTop) -> {

                    });
                    holderView.ruleListView.setAdapter(articleAdapter);
                    holderView.ruleView.setVisibility(View.VISIBLE);
                } else {
                    holderView.ruleView.setVisibility(View.GONE);
                }
            }
        }
    }

    //展示并获取当前的分享页面对应的id信息
    private void showShareContent(String qaId) {
        // Requests a share link for a single question of the current session, then opens the share
        // sheet.
        if (qaIds != null && qaIds.size() > 0) {
            qaIds.clear();
        }
        qaIds.add(qaId);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", lawSessionID);
        map.put("qaIds", qaIds);
        requestEnqueue(questionApi.createShareLinkAlt(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed request still opens the sheet. Link sharing then uses whatever shareId
                // holds, and shows a toast when it is empty.
                showShareDialog();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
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
        }, true);
    }

    /********************************************* 获取初始化语音识别需要的token数据    ***************************************************/
    //获取token
    private void getToken() {
        // Fetches a speech token and initializes the engine with it. When AliVoiceUtil.getMapData
        // returns null, voice stays uninitialized for this start.
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }
        //创建阿里云的接口
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        RetrofitClient retrofit = RetrofitClient.getInstance();
        retrofit.create(AliVoiceApi.class).fetchVoice(mapData).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getToken() != null) {
                        // The token is kept for re-initialization after recorder errors, and
                        // passed straight to doInit.
                        token = response.body().getToken().getId();
                        doInit(response.body().getToken().getId());
                    }
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {
            }
        });
    }

    /********************************************* 初始化页面上的一些数据信息,包括深度思考,语音问答等部分的处理已经提问详情等部分的数据  ***************************************************/
    private void initData() {
        //请求我的数据内容，获取我的用户信息
        getMyInfo();
        // getMyInfo runs in parallel with the session setup below. fromFlag then picks the
        // session: 0 reuses or creates one and may prefill text, 1 opens the session id held in
        // questionKey, 2 creates a new session and asks questionKey.
        if (fromFlag == 0) {
            //从菜单栏进入，判断是否有可用的会话
            judgeNewSession();
            if (!TextUtils.isEmpty(questionKey)) {
                getEditText();
            }
        } else if (fromFlag == 1) {
            //从历史记录进入
            if (!TextUtils.isEmpty(questionKey)) {
                // The history entry's key is the session id itself, so its rows load directly
                // without asking the server which session to use.
                lawSessionID = questionKey;
                loadLawSessionData(true);
            } else {
                judgeNewSession();
            }
        } else if (fromFlag == 2) {
            //直接创建新对话
            createNewSession(true);
        }
    }

    //右侧菜单-历史记录
    private void initLawHistory() {
        // Loads the session list for the drawer and redraws it with lawSessionID, so the adapter
        // can mark the current session.
        requestEnqueue(questionApi.listStudySessions(), new ResponseCallback<QuestionModelMenuVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty or missing list leaves sessionData unchanged, so the drawer keeps
                    // showing the previous sessions.
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        if (sessionData != null && sessionData.size() > 0) {
                            sessionData.clear();
                        }
                        sessionData.addAll(response.body().getBody());
                        lawAdapter.setData(lawSessionID, sessionData);
                        lawAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, true);
    }

    /********************************************* 循环动画的处理逻辑    ***************************************************/
    //开始动态定时器变幻对应的动画
    private void startTimer(TextView view, String desc) {
        // Stops any running timer first, so at most one animation writes to a view at a time.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                view.post(() -> {
                    // count is read and then incremented on each tick, every 300 ms: tick 0 shows
                    // three dots, tick 1 one dot, tick 2 two dots, and the cycle repeats from tick
                    // 3.
                    int countNum = count++;
                    if (countNum % 3 == 1) {
                        view.setText(desc + ".");
                    } else if (countNum % 3 == 2) {
                        view.setText(desc + "..");
                    } else {
                        view.setText(desc + "...");
                    }
                });
            }
        };
        // The first tick runs immediately, and view.post moves each text change to the UI thread.
        timer.schedule(timerTask, 0, 300);
    }

    /**
     * Can be called repeatedly; both references are nulled, so a second call does nothing.
     */
    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
