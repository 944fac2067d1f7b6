/*
 * Runs an AI chat screen. The intent extras read in initView decide whether to open an existing
 * session or create one. Questions are posted to a streaming endpoint, and each server-sent chunk
 * rewrites rows of the shared datas list that modelAdapter renders. askDone is the central gate:
 * requestNewQuestion sets it false, and the "[DONE]" event or finishErrorAnswer sets it true
 * again; while it is false, messages from the long-lived stream opened in initSSE wait in
 * pushData. Rows of type 99, 88 and 5 are placeholders for an empty session and are stripped once
 * real content arrives, while publish and share selection modes mark rows through checkShare and
 * press-and-hold voice input fills the text box through NativeNui with an AudioRecord driven from
 * a HandlerThread.
 */
package com.fenverex.headline.ui.question.activity;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.ui.question.adapter.CommonTipAdapter;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.CommonTabVO;
import com.fenverex.headline.vo.LawyerWordVO;
import com.fenverex.headline.vo.QuestionHistoryBean;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.TeamNoVipDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.UserApi;
import callback.PermissionCallback;
import okhttp3.Request;

import okhttp3.internal.sse.RealEventSource;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.view.inputmethod.InputMethodManager;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.ChatFileTypeVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.MySessionCreateEvent;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.Iterator;
import api.AliVoiceApi;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import callback.ResponseCallback;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringListVo;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.sse.EventSources;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.ui.my.MyInfoEditActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.fenverex.headline.widget.LawyerInfoPublishDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MotionEvent;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.fenverex.headline.vo.QuestionLawBookVO;
import com.fenverex.headline.widget.OneKeySearchDialog;
import org.jsoup.Jsoup;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.vo.LawyerInfoVO;
import com.fenverex.headline.vo.TipWordDescVO;
import java.util.Arrays;
import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.LawyerDialogContentVO;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.OneKeyVO;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.widget.LawyerInfoDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import butterknife.ButterKnife;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.question.adapter.QuestionShareAdapter;
import com.fenverex.headline.ui.question.fragment.CommonTipFragment;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.MyWordCreateEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UpdateWordEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WordNumberEvent;
import com.fenverex.headline.widget.ModelVipTimeDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Chat screen that shows answers in a pull-to-refresh list, a locked left drawer with session, ask
 * and word tabs, a right panel of category tips, and a server-sent event stream whose messages
 * feed the answer list.
 * AI回答
 * @description:AI模型落地页
 * AI问答模型页面
 * @description: AI大模型
 */
public class AiModelActivity extends BaseActivity {
    @BindView(R.id.ai_status_bar)
    View barView;
    @BindView(R.id.ai_title_view)//页面标题
    TextView titleView;
    @BindView(R.id.ai_menu_view)
    ConstraintLayout menuView;
    @BindView(R.id.ai_menu_point)//是否有未读消息
    ImageView pointView;                            //菜单上的提示点
    @BindView(R.id.ai_model_publish)
    LinearLayout publishView;
    @BindView(R.id.ai_model_chat)
    LinearLayout chatView;
    @BindView(R.id.ai_model_session)
    LinearLayout sessionView;
    @BindView(R.id.ai_model_lawyer)
    LinearLayout lawyerView;
    @BindView(R.id.ai_back_view)//左侧回退按钮
    RelativeLayout backView;                        //返回栏
    /**
     * Shown while the list is scrolled away from its last item and hidden at the bottom; the
     * scroll listener in initView toggles it, and onScrollToEndClick jumps down when it is tapped.
     */
    @BindView(R.id.ai_goto_end)
    ImageView endView;                              //翻看到底部的图片
    @BindView(R.id.ai_model_list)//内容列表
    //问答记录
    XRecyclerView modelListView;                    //对话列表
    /**
     * Popup that holds question suggestions. showQuestionSuggest shows it when the suggestion list
     * is non-empty and hides it when empty, and an emptied input box hides it after a one-second
     * delay.
     */
    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;
    @BindView(R.id.ai_edit_list_view)
    RecyclerView editListView;
    @BindView(R.id.ai_bottom_view)
    LinearLayout bottomView;                        //底部输入内容显示布局
    /**
     * Remaining-uses bar. requestLimitTimes hides it when the limit is -1, and otherwise fills
     * timeTextView and allTextView before showing it; onBuyEvent hides it until the new value
     * arrives.
     */
    @BindView(R.id.ai_limit_times)
    LinearLayout timeView;
    @BindView(R.id.ai_limit_times_text)
    TextView timeTextView;
    @BindView(R.id.ai_limit_times_open)
    TextView timeBuyView;
    @BindView(R.id.ai_commit_view)
    RelativeLayout commitView;                      //提交栏
    @BindView(R.id.ai_commit_text)
    TextView commitTextView;
    /**
     * Toggles deepStatus, whose value is persisted and sent as reasoningIs with every streamed
     * question.
     */
    @BindView(R.id.ai_send_deep_view)
    LinearLayout deepView;
    @BindView(R.id.ai_send_deep_img)
    ImageView deepImageView;
    @BindView(R.id.ai_content_view)//输入框内容
    //输入问题的输入框
    EditText contentView;                           //输入内容
    @BindView(R.id.ai_send_view)
    ImageView sendView;//问题发送按钮

    @BindView(R.id.ai_tab_view)
    LinearLayout bottomTabView;                     //最底部的tab选项栏
    @BindView(R.id.ai_cancel_view)
    TextView cancelView;                            //取消栏
    @BindView(R.id.ai_send_voice)
    ImageView voiceView;

    @BindView(R.id.menu_left_content)
    FrameLayout fragmentContentView;
    @BindView(R.id.menu_left_info)
    LinearLayout infoView;
    @BindView(R.id.menu_left_photo)
    CircleImageView photoView;
    @BindView(R.id.menu_left_name)
    TextView nameView;
    @BindView(R.id.menu_left_ask)
    RelativeLayout askTabView;
    @BindView(R.id.menu_left_ask_text)
    TextView askTextView;
    @BindView(R.id.menu_left_ask_number)//未读消息数量
    TextView askNumberView;
    @BindView(R.id.menu_left_ask_line)
    View askLineView;
    @BindView(R.id.menu_left_session)
    RelativeLayout sessionTabView;
    @BindView(R.id.menu_left_session_text)
    TextView sessionTextView;             //对话文字
    @BindView(R.id.menu_left_session_number)
    TextView sessionNumberView;
    @BindView(R.id.menu_left_session_line)
    View sessionLineView;                 //对话线
    @BindView(R.id.menu_left_word)
    RelativeLayout wordTabView;
    @BindView(R.id.menu_left_word_text)
    TextView wordTextView;
    @BindView(R.id.menu_left_word_number)
    TextView wordNumberView;              //未读条数的文字
    @BindView(R.id.menu_left_word_line)
    View wordLineView;

    //slide
    @BindView(R.id.model_ai_root_view)
    //外层布局控制滑动
    DrawerLayout rootView;                          //侧滑根布局

    @BindView(R.id.menu_right_slide)
    //右侧滑动根布局
    RelativeLayout rightSlideView;        //右侧滑出布局

    @BindView(R.id.menu_right_slide_close)
    TextView rightBack;
    @BindView(R.id.menu_right_slide_tabs)
    LinearLayout slideTabView;            //右侧滑出栏的tab布局
    @BindView(R.id.menu_right_slide_tip_list)
    RecyclerView rightList;
    @BindView(R.id.menu_right_slide_tip_content)
    FrameLayout rightContent;
    @BindView(R.id.menu_right_slide_order)
    LinearLayout slideOrderView;

    @BindView(R.id.ai_share_root_view)
    RelativeLayout shareContentView;                //添加分享布局
    @BindView(R.id.ai_share_close)
    ImageView bottomShareCloseView;
    @BindView(R.id.ai_share_photo_img)//底部生成截图icon
    ImageView bottomSharePhotoImg;                  //分享栏的生成图片按钮
    @BindView(R.id.ai_share_photo_text)//底部生成截图
    TextView bottomSharePhotoText;           //分享栏生成图片按钮文字
    @BindView(R.id.ai_share_photo)
    LinearLayout bottomSharePhotoView;
    @BindView(R.id.ai_share_ding)
    LinearLayout bottomShareDing;
    @BindView(R.id.ai_share_circle)
    LinearLayout bottomShareCircle;
    @BindView(R.id.ai_share_weblog)
    LinearLayout bottomShareWeblog;
    @BindView(R.id.ai_share_wechat)
    LinearLayout bottomShareWechat;
    @BindView(R.id.ai_share_view)
    MyRoundLayout bottomShareView;//底部生成分享按钮
    @BindView(R.id.ai_share_text)
    TextView bottomShareTextView;                   //分享链接显示的文字
    @BindView(R.id.ai_share_content_eqcode)
    ImageView shareCodeView;
    @BindView(R.id.ai_share_content_list)
    NoSRecycleView shareListView;
    @BindView(R.id.ai_share_content_scroll)
    ScrollView shareScrollView;
    @BindView(R.id.model_ai_number_layout)
    RelativeLayout aiNumberView;                    //ai数据显示条
    @BindView(R.id.model_ai_number_content)
    TextView aiNumberContentView;
    @BindView(R.id.model_ai_number_close)
    RelativeLayout aiNumberCloseView;
    @BindView(R.id.model_ai_number_name)
    TextView aiNumberNameView;
    @BindView(R.id.ai_limit_all_text)
    TextView allTextView;

    /**
     * Voice input panel, shown only after the record permission passes. Its click listener does
     * nothing, so taps on the panel background are consumed there.
     */
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    /**
     * Container for the speaking animation that is shown while the voice button is held down.
     */
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    /**
     * Request for the long-lived event stream, kept so that the delayed reconnect in initSSE's
     * onFailure can reuse it.
     */
    private Request request;
    //主列表的adapter
    private QuestionModelAdapter modelAdapter;      //对话内容
    /**
     * Adapter over searchSuggestData; showQuestionSuggest refills that list and notifies this
     * adapter.
     */
    private QuestionMainSearchListAdapter searchListAdapter;
    private BackKeyDownDialog backDialog;            //返回确认弹窗
    /**
     * Category tab adapter over tipList; a tap reports the tab index to onTipChanged.
     */
    private CommonTipAdapter tipAdapter;
    private UserApi userApi;
    private TeamNoVipDialog vipDialog;
    private MySessionFragment sessionFragment;//右侧滑动栏里的历史会话列表
    private MyWordFragment wordFragment;
    private MyAskFragment askFragment;
    /**
     * The three drawer tab fragments, indexed by slideCurrentTag: 0 session, 1 ask, 2 word.
     */
    private Fragment[] fragments;
    /**
     * Factory for the long-lived event stream. onDestroy sets it to null, which stops any
     * reconnect still waiting to run, and onStart opens the stream while it is null.
     */
    private EventSource.Factory factory;
    /**
     * Listener for the long-lived stream, reused by every reconnect so all connections deliver to
     * the same handlers.
     */
    private EventSourceListener sourceListener;
    /**
     * Current long-lived stream. A delayed reconnect runs only when the failing source is still
     * this one, so an old source that fails after being replaced does not start a second
     * connection.
     */
    private EventSource longEventSource;
    //当前长链接地址（含登录token）
    private String pushUrl;

    /**
     * Publish-selection mode. While true, pull-to-refresh does nothing and item actions other than
     * type 20 are ignored.
     */
    private boolean isPublish = false;
    private List<String> checkMessageList = new ArrayList<>();      //选中的对话内容
    /**
     * 0 until set. createNewSession branches on 1 and 2; any other value only shows the
     * placeholder row.
     */
    //0:普通对话 1:问律师 2:法条
    //提问方式
    private int askType = 0;//1-咨询律师 2-法律问答
    /**
     * Normally the starting question text; when the screen opens on history it carries the session
     * id that initData loads.
     */
    private String askQuestion;                                     //问答内容
    //插入页面
    private String caseUrl = "";
    /**
     * Title paired with caseUrl. Item action 44 resets and fills both, and onCaseLinkClick opens
     * them.
     */
    private String caseTitle = "";
    /**
     * -1 stands for no known limit of remaining questions.
     * -1 means no usage limit applies. Every limit check tests for -1 before comparing the count,
     * and the counter bar is hidden while it holds.
     */
    private int limitTimes=-1;//AI剩余使用次数
    //分享的相关内容
    private long askNumber = 0;
    /**
     * Unread leave-message count from initWordNumber. Together with askNumber it decides whether
     * the menu dot is shown, so either count above zero keeps the dot visible.
     */
    private long workNumber = 0;
    /**
     * Index of the row that a viewpoint stream (tab type "viewpointQa") writes into. Item actions
     * 40 and 41 set it before their request starts, and the "[DONE]" handler marks that row done.
     */
    private int pointPosition = 0;

    /**
     * Read by the share buttons: 0 and 1 select different actions for the same button.
     * 0 until the share list is shown, then 1.
     */
    private int shareItemFlag = 0;                  //分享时的item切换显示
    /**
     * Reset to false when createNewSession opens a session. The first successful
     * requestModelQuestion then strips the placeholder rows once and sets it true.
     */
    private boolean canDel = false;
    //答案是否生成完
    //是否发送完成，完成后才能再次发送问题
    /**
     * While true, stream messages are rendered at once through loadModelAnswer. While false, they
     * are queued in pushData instead.
     * True while no answer is being generated; it decides whether back leaves directly or asks
     * first.
     */
    private boolean askDone = true;                 //提问结束
    /**
     * Share-selection mode, entered by handleShareListData and left by resetShareListData. While
     * true, most item actions that start new work only show a toast.
     */
    private boolean shareFlag = false;
    //深度回答的状态
    private boolean deepStatus = true;//是否是深度思考
    /**
     * Set true by requestNewQuestion, so that the first chunk handleStreamData receives strips
     * placeholders and the waiting row before the answer row is written; it is then cleared.
     */
    private boolean loadOneFlag = true;
    /**
     * True when every paid licence has expired and none is permanent. Paired with limitTimes, it
     * decides when the VIP dialog blocks a question.
     */
    private boolean vipEndFlag = true;//普通会员是否体验结束
    /**
     * Copied from the trial-licence expiry flag; it only picks the wording of the remaining-uses
     * text.
     */
    private boolean testVipFlag = true;
    /**
     * From the "history" extra. When true, initData loads an existing session instead of asking
     * for a new one.
     */
    private boolean loadHistory = false;//是否需要加载历史记录
    /**
     * Index of the selected category tab, shared by tipList and tipFragment.
     */
    private int tipCheckPosition = 0;
    //用户的类型
    private int userType = 1;//默认用户
    /**
     * Speech token from getToken, kept so that onNuiAudioStateChanged can run doInit again after
     * an audio error.
     */
    private String token;
    /**
     * Question id sent with follow-up requests. It is updated from history loads, stream chunks,
     * long-stream messages and new sessions.
     */
    private String qaID;//当前问题的唯一ID
    /**
     * Conversation opened last from the ask tab. updateAskMessage uses it to update that
     * conversation and to clear its unread count.
     */
    private String conversationID;
    //当前会话的唯一ID
    private String sessionID;                                       //对话id
    /**
     * Link id returned by generateShareLink; the link-share methods append it to the share URL and
     * treat an empty value as failure.
     */
    private String shareId;
    private String userName;
    private String userPhoto;
    //和AI模型有关的接口的api请求类
    private ChatApi questionApi;                    //问答接口
    /**
     * Built from RetrofitClient right after createClient(Url.BASE_URL_BANNER) rather than through
     * initApi. It serves the one-key check and the lawyer-message prefill.
     */
    private ChatApi lawyerApi;
    /**
     * Stream for the question currently being answered. stopAskAnswer and onDestroy cancel it.
     */
    private RealEventSource realEventSource;
    private HeadlineApi2 wisdomSearchApi;//智慧检索

    /**
     * One fragment per entry of tipList, in the same order, so a single tab index selects both.
     */
    private List<Fragment> tipFragment = new ArrayList<>();
    /**
     * qaIds of the rows checked for sharing, rebuilt on each loadShareItemId call.
     */
    private List<String> qaIds = new ArrayList<>();
    /**
     * Lawyer domains sent to screenLawyer. It is null when the last choice carried no domain, and
     * null is then sent.
     */
    private List<String> domains = new ArrayList<>();//筛选的律师的领域
    /**
     * Messages from the long-lived stream that arrived while an answer was being generated. The
     * "[DONE]" handler appends them to datas and then clears this list.
     */
    private List<String> pushData = new ArrayList<>();
    private List<CommonTabVO> tipList = new ArrayList<>();
    private List<String> searchSuggestData = new ArrayList<>();
    /**
     * Earlier answers sent as history with requestModelQuestion. loadHistoryParams rebuilds it
     * from the "gpt" rows of type 0.
     */
    private List<QuestionHistoryBean> history = new ArrayList<>();//当前搜索以及搜索过的聊天记录信息
    //最新Ai交互
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();//当前的聊天记录集合

    /**
     * Rows for the share preview, built by showShareViewData as question-and-answer pairs.
     */
    private List<AnswerHistoryVO.BodyBean> shareData = new ArrayList<>();
    /**
     * Set in onDestroy; the long-lived stream then cancels itself on its next event.
     */
    private boolean cancelRequest = false;
    /**
     * Index into fragments of the tab currently shown, compared by the tab click handlers so that
     * a tap on the current tab does nothing.
     */
    private int slideCurrentTag = 0;
    /**
     * From the "isVip" extra. When a session opens with askType 2, a user of type 2 without it
     * gets the VIP dialog instead of the law question.
     */
    private boolean vipFlag = false;
    /**
     * Chooses the placeholder type in createNewSession: 99 when true, 88 when false.
     * Chooses the placeholder type for a new session: 99 when true, 88 when false.
     */
    private boolean isKeepOld = true;//记录是否用prompt词替换了输入的文字
    /**
     * Set only when NativeNui initialization returns 0.
     */
    private boolean mInit = false;//是否初始化
    /**
     * True between the press and the release of the voice button, so a release, a cancel or a mic
     * error stops recording only once.
     */
    private boolean isStarting = false;
    // ai大模型语音转文字 start
    private NativeNui nui_instance = new NativeNui();
    /**
     * Sample rate in Hz, the same 16000 that doInit passes to the AudioRecord.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * Evaluates to 20 * 2 * 1 * 16000 / 1000 = 640.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;
    /**
     * Created in doInit and read from NativeNui's audio callback; onNuiAudioStateChanged starts,
     * stops and releases it.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Background thread on which voice dialogs start and stop, keeping those NativeNui calls off
     * the main thread; onDestroy quits it.
     */
    private HandlerThread mHanderThread;
    private Handler mHandler;

    /**
     * Listener for incoming one-to-one messages. Each message refreshes the unread counts and
     * passes a short preview to the ask fragment.
     */
    private V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            initAskNumber();
            // Decodes the bytes with the platform default charset; handleMessageData then turns
            // the JSON into a label for an image or a file.
            String s = new String(customData);
            askFragment.updateListData(sender, handleMessageData(s));
        }

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            initAskNumber();
            askFragment.updateListData(sender, text);
        }
    };

    /**
     * Decides whether an incoming long-stream item is appended; false drops a repeated lawyer
     * recommendation. With the last row a type 1 row whose text contains the recommendation
     * phrase, another such type 1 item is dropped. With the last row a type 2 lawyer list, an
     * incoming type 1 recommendation or another type 2 list is dropped. Example: last row type 2
     * and an incoming type 1 item whose text contains "为您推荐以下几位律师" gives false.
     */
    private boolean addItemData(AnswerHistoryVO.BodyBean bodyBean) {
        boolean flag = true;
        // An empty list accepts any item.
        if (datas != null && datas.size() > 0) {
            //判断再加一次获取更多律师
            if (datas.get(datas.size() - 1).getType() == 1
                    && datas.get(datas.size() - 1).getData().getText().contains("为您推荐以下几位律师")
                    && bodyBean.getType() == 1
                    && bodyBean.getData() != null && !TextUtils.isEmpty(bodyBean.getData().getText())
                    && bodyBean.getData().getText().contains("为您推荐以下几位律师")) {
                flag = false;
            } else if (datas.get(datas.size() - 1).getType() == 2) {
                // With a lawyer list last, a text item is dropped only when it repeats the
                // recommendation phrase; a plain type 1 answer still passes.
                if (bodyBean.getType() == 1) {
                    if (bodyBean.getData() != null && !TextUtils.isEmpty(bodyBean.getData().getText())
                            && bodyBean.getData().getText().contains("为您推荐以下几位律师")) {
                        flag = false;
                    }
                } else if (bodyBean.getType() == 2) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * Appends the user's own row (talk "me", type 1) that shows the chosen action label, stamped
     * with the current time and its hour-minute text, and refreshes the list. Callers add it
     * before requestModelQuestion so that the choice appears above the reply.
     */
    private void addLawyerData(String question) {
        AnswerHistoryVO.BodyBean body = new AnswerHistoryVO.BodyBean();
        long time = System.currentTimeMillis();
        body.setType(1);
        body.setDate(time);
        body.setTalk("me");
        body.setDateStr(TimeUtil.getHourMin(time));
        AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
        data.setText(question);
        data.setQuestion(question);
        body.setData(data);
        datas.add(body);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the "[DONE]" handler to replay the long-stream messages held back during
     * generation, in arrival order after the finished answer. Each entry is parsed separately, so
     * a malformed one is skipped by the catch while the rest are still appended; the caller clears
     * pushData afterwards.
     */
    private void addPushData() {
        for (String pushString : pushData) {
            try {
                AnswerHistoryVO.BodyBean body = new Gson().fromJson(pushString, AnswerHistoryVO.BodyBean.class);
                // Replayed rows never offer replay; only the newest answer row does.
                body.setCanReplay(false);
                datas.add(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs shareCommonImage only after the read/write permission is granted. On denial nothing
     * happens and share mode stays on.
     */
    private void checkSavePermission(int type, boolean share) {
        PermissionDialogUtil.readWritePermission(this, "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                shareCommonImage(type, share);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void cleanAskNumber(String mes) {
        // Clears the unread messages of one conversation up to now, with the time given in
        // seconds, then recounts all unread messages through initAskNumber. Errors are ignored, so
        // the shown count stays as it was.
        long time = System.currentTimeMillis() / 1000;
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(mes, time, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                initAskNumber();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Posts the leave-message form filled in LawyerInfoPublishDialog. A non-empty response body
     * counts as success and also ends publish selection through resetCheckStatus; every outcome,
     * failures included, dismisses the dialog field.
     */
    private void commitData(LawyerWordVO vo) {
        dialog.show();
        TCAgentUtil.onEvent(this, "小理AI_AI对话_发布留言", "小理AI_AI对话_发布留言");
        Map params = new HashMap();
        params.put("content", vo.getContent());
        params.put("consultType", vo.getConsultType());
        params.put("position", vo.getAddress());
        params.put("estimatedTime", vo.getEstimatedTime());
        params.put("budgetAmount", vo.getMoney());
        questionApi.saveLeaveMessage(NewsRequestHelper.toJsonBody(params)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "提交成功");
                        resetCheckStatus();
                    } else {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "操作失败，请重新尝试");
                    }
                } else {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "操作失败，请重新尝试");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(AiModelActivity.this, "操作失败，请重新尝试");
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns the last row, in place, into an error answer: type 0, finished, from "gpt", with
     * replay allowed and the question kept so that a retry knows what to ask. Callers either
     * append an empty row first so that the user's row survives, or pass the waiting row left by
     * loadQuestionAndAnswer.
     */
    private void createAnswerVo(String question) {
        if (datas != null && datas.size() > 0) {
            AnswerHistoryVO.BodyBean bean = datas.get(datas.size() - 1);
            bean.setType(0);
            bean.setDone(true);
            bean.setTalk("gpt");
            bean.setMsgType(false);
            bean.setCanReplay(true);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
            dataBean.setQuestion(question);
            dataBean.setRelatedCases(null);
            dataBean.setShowRelatedCaseButton(false);
            bean.setData(dataBean);
        }
    }

    /**
     * Creates a fresh session and fills the list for it. On success it clears datas, adopts the
     * new qaID and sessionID and refreshes the session list, then branches on askType: 1 asks the
     * model for lawyers; 2 sends the starting question unless the user is type 2 without VIP; any
     * other value leaves a single placeholder row and posts MySessionCreateEvent. Failure
     * dismisses the dialog field and shows a toast.
     */
    private void createNewSession() {
        requestEnqueue(questionApi.createSession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                // A response without a session id counts as failure.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                    canDel = false;
                    if (datas != null && datas.size() > 0) {
                        datas.clear();
                    }
                    qaID = response.body().getBody().getQaId();
                    sessionID = response.body().getBody().getSessionId();
                    if (sessionFragment != null) {//刷新会话列表
                        sessionFragment.initData(sessionID, false);
                    }
                    if (askType == 1) {//咨询律师
                        addLawyerData("咨询律师");
                        requestModelQuestion("ask_lawyer", "咨询律师", true);
                    } else {
                        AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                        // isKeepOld picks the placeholder kind; only type 88 also records askType
                        // as its list type.
                        if (!isKeepOld) {
                            bodyBean.setType(88);
                            bodyBean.setListType(askType);
                        } else {//延续之前会话
                            bodyBean.setType(99);
                        }
                        // The placeholder carries the ids of the new session.
                        bodyBean.setQaId(qaID);
                        bodyBean.setSessionId(sessionID);
                        datas.add(bodyBean);
                        if (askType == 2) {//法律问答
                            if (userType == 2 && !vipFlag) {
                                showVipDialog();
                            } else {
                                // loadHistory is false here, so requestNewQuestion appends the
                                // question and waiting rows after the placeholder because the list
                                // is not empty.
                                requestNewQuestion(qaID, askQuestion, false, false, "lawQa");
                            }
                        } else {
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelListView.scrollToPosition(datas.size());
                            // Announces the new session on BusProvider.
                            BusProvider.getInstance().post(new MySessionCreateEvent());
                        }
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(AiModelActivity.this, "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Prepares speech recognition with the token from getToken. It copies the model assets and
     * returns early if that fails, so no recorder is created. It then makes a debug directory
     * under the external cache, creates a mono 16-bit AudioRecord at 16000 Hz with a 2560-byte
     * buffer, and initializes NativeNui with INativeNuiCallbackImpl. mInit is set only when
     * initialize returns 0, while setParams runs either way.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String asset_path = CommonUtils.getModelPath(this);
        // Each call makes a new directory, because the name ends with the current time in
        // milliseconds.
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);
        // AudioRecord实例创建
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, //输入源
                16000, // 采样率
                AudioFormat.CHANNEL_IN_MONO, // 单声道
                AudioFormat.ENCODING_PCM_16BIT, // 一次采样16bit
                2560); // 设置缓存区大小

        // 调用Nui初始化
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(asset_path, debugPath, token),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Looks up the law cited by a marker number and shows it in LawWindowShowDialog. Any
     * successful HTTP response opens the dialog, and the dialog's action opens the law detail page
     * only when the body carries a non-empty lawId. A network failure shows a toast instead.
     */
    private void getQuoWindow(String content) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(content), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    new LawWindowShowDialog(AiModelActivity.this, () -> {
                        // Runs later, when the dialog's action fires, reading from the same
                        // response.
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            Intent intent = new Intent(AiModelActivity.this, WisdomLawDetailActivity.class);
                            intent.putExtra("selectList", "");
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    }, response.body().getBody()).show();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Fetches a speech token and hands it to doInit. A null map from AliVoiceUtil.getMapData means
     * voice input is not initialized on this start; a failed or empty response is ignored the same
     * way.
     */
    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }
        // createClient runs right before RetrofitClient.getInstance() builds the API, the same
        // pairing that initView uses for lawyerApi.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi aliVoiceApi = RetrofitClient.getInstance().create(AliVoiceApi.class);
        aliVoiceApi.fetchVoice(mapData).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    // Stored so that onNuiAudioStateChanged can initialize again with the same
                    // token.
                    token = response.body().getToken().getId();
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {
            }
        });
    }

    /**
     * Applies one viewpoint chunk to the row at pointPosition. Only a "gpt" row at that index is
     * changed: its viewpoint text, button flag and related articles are overwritten, and it is
     * marked unfinished and not clickable. Lists of one row or fewer are left alone, and any parse
     * or null error is swallowed, so that chunk is lost.
     */
    private void handleAiStreamData(String data) {
        try {
            Gson gson = new Gson();
            AnswerHistoryVO.BodyBean bodyBean = gson.fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (datas != null && datas.size() > 1) {
                if ("gpt".equals(datas.get(pointPosition).getTalk())) {
                    datas.get(pointPosition).getData().setViewpointQaText(bodyBean.getData().getViewpointQaText());
                    datas.get(pointPosition).getData().setShowViewpointQaButton(bodyBean.getData().isShowViewpointQaButton());
                    datas.get(pointPosition).getData().setViewpointQaRelatedArticles(bodyBean.getData().getViewpointQaRelatedArticles());
                    datas.get(pointPosition).setCanClick(false);
                    datas.get(pointPosition).setDone(false);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                // Follows the stream to the bottom only when the viewpoint row is the last one, so
                // updating an older answer does not pull the user away from it.
                if (pointPosition == datas.size() - 1) {
                    modelListView.scrollBy(0, 1000000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preview for a custom message. fileType "image" gives "[图片]", any other parsed
     * object gives "[文件]", and JSON that fails to parse gives an empty string.
     */
    private String handleMessageData(String data) {
        String show = "";
        try {
            Gson gson = new Gson();
            ChatFileTypeVO chatFileTypeVO = gson.fromJson(data, ChatFileTypeVO.class);
            if (chatFileTypeVO != null && "image".equals(chatFileTypeVO.getFileType()))
                show = "[图片]";
            else
                show = "[文件]";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return show;
    }

    /**
     * Flips one row between checked (1) and unchecked (2) in share mode and redraws.
     */
    private void handleShareCheckData(int position) {
        if (datas.get(position).getCheckShare() == 1) {
            datas.get(position).setCheckShare(2);
        } else {
            datas.get(position).setCheckShare(1);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Enters share selection once; a second call while shareFlag is set does nothing. The tapped
     * row is checked, every other "gpt" row of type 0, 7 or 8 becomes selectable but unchecked,
     * and all remaining rows keep their value. Example: rows [me, gpt type 0, me, gpt type 0]
     * tapped at index 3 give checkShare [unchanged, 2, unchanged, 1].
     */
    private void handleShareListData(int list) {
        if (shareFlag) return;
        shareFlag = true;
        shareItemFlag = 0;
        backView.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
        titleView.setText("选择分享的内容");
        bottomSharePhotoText.setText("生成图片");
        bottomSharePhotoImg.setImageResource(R.mipmap.icon_question_model_share_photo);
        bottomShareView.setVisibility(View.VISIBLE);
        for (int i = 0; i < datas.size(); i++) {
            if (i == list) {
                datas.get(i).setCheckShare(1);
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
     * Applies one main-answer chunk, overwriting the fields of the answer row rather than
     * appending to them. The first chunk of a request (loadOneFlag) also strips placeholders,
     * turns off replay on the older rows and removes the waiting row. After that, if the last row
     * is a "gpt" row it is updated in place; otherwise setDataValue appends the chunk as a new
     * answer row.
     */
    private void handleStreamData(String data) {
        // Any chunk stops the adapter's timer.
        modelAdapter.stopTimer();
        try {
            if (loadOneFlag) {//第一次要去掉记录
                loadOneFlag = false;
                if (datas != null && datas.size() > 0) {
                    Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                    while (iterator.hasNext()) {
                        AnswerHistoryVO.BodyBean bean = iterator.next();
                        // Placeholders are removed; every row that is kept loses its replay
                        // option.
                        if (bean.getType() == 99 || bean.getType() == 88 || bean.getType() == 5) {
                            iterator.remove();
                        } else {
                            bean.setCanReplay(false);
                        }
                    }
                    // The waiting row added by loadQuestionAndAnswer has no talk value, so it is
                    // removed here. A replayed answer that was turned into a waiting row keeps
                    // "gpt", and the type 6 with msgType check removes it instead.
                    if (!"gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                        datas.remove(datas.size() - 1);
                    } else {
                        if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType())
                            datas.remove(datas.size() - 1);
                    }
                }
            }
            Gson gson = new Gson();
            AnswerHistoryVO.BodyBean bodyBean = gson.fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (datas != null && datas.size() > 1) {
                // Worked case: after the first chunk the list ends with the user's question, so
                // setDataValue appends the answer; from the second chunk on, the last row is that
                // answer and it is overwritten.
                if ("gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                    // The chunk's qaId becomes the id for follow-up requests.
                    qaID = bodyBean.getQaId();
                    datas.get(datas.size() - 1).setDeep(deepStatus);
                    datas.get(datas.size() - 1).getData().setReasoningErrorIs(bodyBean.getData().isReasoningErrorIs());//是否有错误
                    datas.get(datas.size() - 1).getData().setReasoningQaText(bodyBean.getData().getReasoningQaText());//深度思考流式数据
                    datas.get(datas.size() - 1).getData().setShowLawQaButton(bodyBean.getData().isShowLawQaButton());//是否是法律问答内容
                    datas.get(datas.size() - 1).getData().setLawQaText(bodyBean.getData().getLawQaText());//法律问答流式数据
                    datas.get(datas.size() - 1).getData().setQuestion(bodyBean.getData().getQuestion());//留存一下问题
                    datas.get(datas.size() - 1).getData().setUseful(bodyBean.getData().getUseful());//有用性
                    datas.get(datas.size() - 1).getData().setLawQaRelatedCases(bodyBean.getData().getLawQaRelatedCases());//司法案例
                    datas.get(datas.size() - 1).getData().setLawQaRelatedLaws(bodyBean.getData().getLawQaRelatedLaws());//法律
                    datas.get(datas.size() - 1).getData().setViewpointQaText(bodyBean.getData().getViewpointQaText());//律时观点
                    datas.get(datas.size() - 1).getData().setShowViewpointQaButton(bodyBean.getData().isShowViewpointQaButton());//是否有律时观点按钮
                    datas.get(datas.size() - 1).getData().setViewpointQaRelatedArticles(bodyBean.getData().getViewpointQaRelatedArticles());//律时观点
                    datas.get(datas.size() - 1).getData().setShowRelatedCaseButton(bodyBean.getData().isShowRelatedCaseButton());//类案
                    datas.get(datas.size() - 1).getData().setRelatedCases(bodyBean.getData().getRelatedCases());//类案数据
                    datas.get(datas.size() - 1).getData().setShowRegulationsButton(bodyBean.getData().isShowRegulationsButton());//法条
                    datas.get(datas.size() - 1).getData().setRegulations(bodyBean.getData().getRegulations());//法条数据
                    datas.get(datas.size() - 1).getData().setText(bodyBean.getData().getText());//还原文本流式数据
                    datas.get(datas.size() - 1).setCanClick(false);
                    datas.get(datas.size() - 1).setDone(false);
                    // Initial tab priority is regulations (1), then related cases (2), then the
                    // plain answer (0); loadHistoryList and setDataValue use the same order.
                    if (bodyBean.getData().isShowRegulationsButton())
                        datas.get(datas.size() - 1).setCheckTab(1);
                    else if (bodyBean.getData().isShowRelatedCaseButton())
                        datas.get(datas.size() - 1).setCheckTab(2);
                    else
                        datas.get(datas.size() - 1).setCheckTab(0);
                    // Symbols are cleaned only after all fields have been copied, so the cleaned
                    // text is what gets drawn.
                    handlerStringSymbol();
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else
                    setDataValue(bodyBean);
            } else
                setDataValue(bodyBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleans the main text and the law answer text of the last row with deleteMoreSymbol and
     * writes both back.
     */
    private void handlerStringSymbol() {
        AnswerHistoryVO.BodyBean bean = datas.get(datas.size() - 1);
        if (bean != null) {
            AnswerHistoryVO.BodyBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                String backStr = StringUtils.INSTANCE.deleteMoreSymbol(dataBean.getText());
                String lawStr = StringUtils.INSTANCE.deleteMoreSymbol(dataBean.getLawQaText());
                datas.get(datas.size() - 1).getData().setText(backStr);
                datas.get(datas.size() - 1).getData().setLawQaText(lawStr);
            }
        }
    }

    private void hiddenSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    }

    /**
     * Reads the total unread count from the V2TIM conversation manager. Above zero it shows the
     * count and the menu dot; otherwise it hides the count and keeps the dot only while workNumber
     * is above zero. Errors leave the display unchanged.
     */
    private void initAskNumber() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (aLong != null && aLong > 0) {
                    askNumber = aLong;
                    pointView.setVisibility(View.VISIBLE);
                    askNumberView.setText(String.valueOf(aLong));
                    askNumberView.setVisibility(View.VISIBLE);
                } else {
                    askNumber = 0;
                    askNumberView.setVisibility(View.GONE);
                    if (workNumber > 0)
                        pointView.setVisibility(View.VISIBLE);
                    else
                        pointView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Builds the tab fragments first, so sessionFragment exists before the session callbacks reach
     * it. It then either loads the session named by the "question" extra or asks for a new one,
     * and finally registers the message listener and starts the user-info and unread-count
     * requests.
     */
    private void initData() {
        initTagFragment();
        if (loadHistory) {//需要加载历史记录
            sessionID = askQuestion;
            loadHistoryList(sessionID, -1, false, true);
        } else
            judgeNewSession();
        initListener();
        initUserInfo();
        initAskNumber();
        initWordNumber();
    }

    /**
     * Reads the launch extras, builds the API clients, wires every click and touch handler, and
     * sets up the three lists and the voice thread. It must run after ButterKnife.bind and before
     * initData, which relies on the adapters and APIs made here.
     */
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
        // Swiping cannot open the drawer; only the openDrawer calls in the menu and tip handlers
        // show it.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        deepStatus = (boolean) PreferenceUtils.getParam("DEEP_STATUS_AI", true);
        showDeepStatus(deepStatus);
        backView.setOnClickListener(view -> onBackClick(view));
        menuView.setOnClickListener(view -> onSessionMenuClick(view));
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-blank change requests suggestions; an empty box hides the popup one
                // second later.
                String content = s.toString().trim();
                if (content.length() > 0) {
                    showQuestionSuggest(content);
                } else {
                    editContentView.postDelayed(() -> editContentView.setVisibility(View.GONE), 1000);
                }
            }
        });
        deepView.setOnClickListener(view -> onDeepStatusClick(view));
        aiVoiceView.setOnClickListener(view -> onDismissClick(view));
        voiceView.setOnClickListener(view -> onVoiceClick(view));

        voiceOutView.setOnClickListener(view -> onVoiceCloseClick(view));

        aiVoiceClickView.setOnTouchListener((view, motionEvent) -> onVoiceTouch(view, motionEvent));

        sendView.setOnClickListener(view -> onSendClick(view));

        chatView.setOnClickListener(view -> onNewSessionClick(view));

        lawyerView.setOnClickListener(view -> onAskLawyerClick(view));
        sessionView.setOnClickListener(view -> onTipClick(view));
        publishView.setOnClickListener(view -> onPublishClick(view));

        cancelView.setOnClickListener(view -> onResetCheckClick(view));

        commitView.setOnClickListener(view -> onShareCheckedClick(view));

        endView.setOnClickListener(view -> onScrollToEndClick(view));
        timeBuyView.setOnClickListener(view -> onComboClick(view));
        infoView.setOnClickListener(view -> onEditInfoClick(view));
        sessionTabView.setOnClickListener(view -> onTabSessionClick(view));
        askTabView.setOnClickListener(view -> onTabAskClick(view));
        wordTabView.setOnClickListener(view -> onTabWordClick(view));
        aiNumberView.setOnClickListener(view -> onIgnoreClick(view));
        aiNumberCloseView.setOnClickListener(view -> onAiNumberHideClick(view));
        aiNumberContentView.setOnClickListener(view -> onCaseLinkClick(view));
        bottomShareCloseView.setOnClickListener(view -> onShareLinkClick(view));
        bottomSharePhotoView.setOnClickListener(view -> onShareViewClick(view));
        bottomShareWechat.setOnClickListener(view -> onSharePhotoClick(view));
        bottomShareCircle.setOnClickListener(view -> onShareSaveClick(view));
        bottomShareDing.setOnClickListener(view -> onShareDdClick(view));
        bottomShareWeblog.setOnClickListener(view -> onShareThirdClick(view));
        rightBack.setOnClickListener(v -> onCloseSlideClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightList.setLayoutManager(layoutManager);

        // Category tabs scroll horizontally, and a tap reports its index to onTipChanged.
        tipAdapter = new CommonTipAdapter(this, tipList, position -> onTipChanged(position));
        rightList.setAdapter(tipAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        editListView.setLayoutManager(manager);
        searchListAdapter = new QuestionMainSearchListAdapter(this, searchSuggestData,
                (position, type, text) -> onSuggestionClicked(position, type, text));
        editListView.setAdapter(searchListAdapter);

        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(this);
        XRecycleViewSetHeadAnimUtil.editAnim(modelListView, this);
        // The adapter is given datas itself, and each row action comes back through
        // onItemActionSelected.
        modelAdapter = new QuestionModelAdapter(this, isPublish, userType, datas, modelListView,
                (pointPosition, index, text) -> onItemActionSelected(pointPosition, index, text));
        modelListView.setLayoutManager(modelLayoutManager);
        modelListView.setPullRefreshEnabled(true);
        modelListView.setLoadingMoreEnabled(false);
        modelListView.setAdapter(modelAdapter);
        modelListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Nothing older exists in publish mode or with an empty list, so the refresh
                // indicator is closed at once.
                if (isPublish || datas == null || datas.size() <= 0) {
                    if (null != modelListView) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                    return;
                }
                // A placeholder as the first row means the session has no history yet.
                if (datas.get(0).getType() == 99 ||
                        datas.get(0).getType() == 88 ||
                        datas.get(0).getType() == 5) {
                    if (null != modelListView) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                    return;
                }
                // Requests the page older than the oldest row, anchored one second before it: a
                // first row dated 50000 asks with nextDate 49000.
                loadHistoryList(sessionID,datas.get(0).getDate() - 1000,true,false);
            }
            @Override
            public void onLoadMore() {}
        });
        modelListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling ends any copy selection that is in progress.
                stopItemCopy(false);
                if (isSlideToBottom(recyclerView)) {
                    endView.setVisibility(View.GONE);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The looper of this thread runs the voice dialog start and stop posted through mHandler.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    /**
     * Loads profile and licence data. onFinal runs requestLimitTimes, so the counter is read after
     * this response has had its chance to update vipEndFlag and testVipFlag. Name and photo are
     * shown only when non-empty, and the word fragment receives them as well.
     */
    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // The counter request follows the user-info request, failures included.
                requestLimitTimes();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                    if (licenseInfo != null) {
                        // Example: svip, cvip and vip all expired and no permanent licence gives
                        // true; any one active licence gives false.
                        vipEndFlag = licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && licenseInfo.isVipExpire() &&
                                !licenseInfo.isPermanentLicense();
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

                    if (wordFragment != null) {
                        wordFragment.setData(userName, userPhoto);
                    }
                }
            }
        }, false);
    }

    /**
     * Reloads the category tips and opens the slide panel with them. It first resets to the first
     * tab and shows the order view instead of the session tab header. On a non-empty response it
     * drops the old tips and fragments, then rebuilds both.
     */
    private void initTipFragment() {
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
                    if (tipList != null && tipList.size() > 0) {
                        tipList.clear();
                    }
                    if (tipFragment != null && tipFragment.size() > 0) {
                        // Old tip fragments are removed in one transaction before the new list is
                        // built, so a reload does not stack fragments in the tip container.
                        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
                        for (Fragment oldFragment : tipFragment) {
                            removeTransaction.remove(oldFragment);
                        }
                        removeTransaction.commit();
                        tipFragment.clear();
                    }

                    // Views left in the tip container are cleared as well.
                    if (rightContent.getChildCount() > 0) {
                        rightContent.removeAllViews();
                    }

                    List<String> data = response.body().getBody();
                    // Example: ["A","B"] becomes ["全部","A","B"], and only index 0 starts checked;
                    // a list that already contains "全部" keeps its order.
                    if (!data.contains("全部")) {
                        data.add(0, "全部");
                    }
                    for (int i = 0; i < data.size(); i++) {
                        CommonTabVO vo = new CommonTabVO();
                        vo.setName(data.get(i));
                        vo.setCheck(i == 0);
                        tipList.add(vo);
                    }
                    // Fragments are built and the drawer opened only after tipList is complete.
                    showSlideRightContent();
                }
            }

            @Override
            public void onFinal() {
                // The dialog field is dismissed on every outcome.
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * Creates the three drawer tabs. Only the session fragment is added now; switchTab adds the
     * others on first use. The array order must match slideCurrentTag.
     */
    private void initTagFragment() {
        sessionFragment = MySessionFragment.newInstance(sessionID);
        askFragment = MyAskFragment.newInstance();
        wordFragment = MyWordFragment.newInstance();

        fragments = new Fragment[]{sessionFragment, askFragment, wordFragment};

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the session tab is placed in the container at start.
        transaction.add(R.id.menu_left_content, sessionFragment).commit();

        // Session items switch or create sessions, ask items open a lawyer chat, and word items
        // refresh the unread count.
        sessionFragment.setOnClickCallBack(vo -> onSessionItemClick(vo));
        askFragment.setOnClickCallBack(vo -> onLawyerItemClick(vo));
        wordFragment.setOnClickCallBack(vo -> onLawyerRefresh(vo));
    }

    private void initListener() {
        // Removed again in onDestroy.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * Opens the long-lived event stream for pushed messages. Its URL ends with the login token and
     * is remembered in pushUrl, so onStart can tell when the stream is stale. Any previous source
     * is cancelled before the new one is created.
     */
    private void initSSE() {
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        pushUrl = url;
        TimeUnit unit = TimeUnit.DAYS;
        // One-day connect and read timeouts keep an idle stream from timing out.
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
                    // Delivered on the main thread: rendered at once when no answer is in
                    // progress, queued otherwise.
                    runOnUiThread(() -> {
                        if (askDone) {
                            loadModelAnswer(data);
                        } else {
                            pushData.add(data);
                        }
                    });
                }
                // Checked after each event, so after onDestroy the stream stops at its next
                // message.
                if (cancelRequest) {
                    eventSource.cancel();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t,
                                  @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                // Reconnection needs the factory, request and listener; onDestroy clearing the
                // factory stops it.
                if (factory != null && request != null && sourceListener != null) {
                    try {
                        // reconnect after a short delay
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // Two seconds later, only a source that is still current may
                            // reconnect, and the new one replaces it in longEventSource.
                            if (factory != null && eventSource == longEventSource) {
                                longEventSource = factory.newEventSource(request, sourceListener);
                            }
                        }, 2000L);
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
        if (longEventSource != null) {
            longEventSource.cancel();
        }
        // The new source starts at once and reports through sourceListener.
        longEventSource = factory.newEventSource(request, sourceListener);
    }

    //获取未读的数量
    private void initWordNumber() {
        // Fetches the unread leave-message count. Above zero it shows the count and the menu dot;
        // zero hides the count and keeps the dot only while askNumber is above zero. Failures and
        // unsuccessful responses leave the display as it was.
        requestEnqueue(questionApi.getLeaveMessageCount(), new ResponseCallback<BaseNumberVo>() {
            @Override
            public void onResponse(Call<BaseNumberVo> call, Response<BaseNumberVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() > 0) {
                        pointView.setVisibility(View.VISIBLE);
                        workNumber = response.body().getBody();
                        wordNumberView.setText(String.valueOf(response.body().getBody()));
                        wordNumberView.setVisibility(View.VISIBLE);
                    } else {
                        workNumber = 0;
                        wordNumberView.setVisibility(View.GONE);
                        if (askNumber > 0) {
                            pointView.setVisibility(View.VISIBLE);
                        } else {
                            pointView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        }, false);
    }

    //判断滑动到最底部
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A last item that is only partly visible still counts as the last visible one.
        int lastCompletePosition = linearLayoutManager.findLastVisibleItemPosition();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        // XRecyclerView keeps its refresh header at position 0 and getItemCount counts only the
        // wrapped items (load-more is off here), so the last item's position equals totalItemCount.
        return visibleItemCount > 0 && lastCompletePosition == totalItemCount;
    }

    //创建新的对话
    private void judgeNewSession() {
        // Asks the server for a session of type 1 to start in, clearing the box first. A reply
        // without a session id falls through to createNewSession. Otherwise datas is cleared and
        // askType picks the first content as in createNewSession, except that a law question
        // (askType 2) is sent with loadHistory true, so its question and waiting rows are added
        // even to the empty list.
        contentView.setText("");                        //问答栏清话
        endView.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", 1);
        requestEnqueue(questionApi.selectNewSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // A successful reply with an empty session id means no session to reuse.
                    if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                        qaID = response.body().getBody().getQaId();
                        sessionID = response.body().getBody().getSessionId();
                        if (sessionFragment != null) {
                            sessionFragment.initData(sessionID, false);
                        }
                        if (datas != null && datas.size() > 0) {
                            datas.clear();
                        }
                        //切换对话的时候 右侧有在询问律师的对话
                        if (askType == 1) {
                            addLawyerData("\u54a8\u8be2\u5f8b\u5e08");
                            requestModelQuestion("ask_lawyer", "\u54a8\u8be2\u5f8b\u5e08", true);
                        }
                        //问法条的请求
                        else if (askType == 2) {
                            if (userType == 2 && !vipFlag) {
                                showVipDialog();
                            } else {
                                requestNewQuestion(qaID, askQuestion, false, true, "lawQa");
                            }
                        }
                        //新建对话的提问
                        else {
                            // The plain path dismisses the dialog field here; the lawyer path
                            // leaves that to requestModelQuestion's onFinal.
                            dialog.dismiss();
                            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
                            if (!isKeepOld) {
                                bean.setType(88);
                                bean.setListType(askType);
                            } else {
                                bean.setType(99);
                            }
                            bean.setQaId(qaID);
                            bean.setSessionId(sessionID);
                            datas.add(bean);
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelListView.scrollToPosition(datas.size());
                            BusProvider.getInstance().post(new MySessionCreateEvent());
                        }
                    } else {
                        createNewSession();
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "\u521b\u5efa\u5bf9\u8bdd\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5\uff01");
                }
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(AiModelActivity.this, "\u521b\u5efa\u5bf9\u8bdd\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5\uff01");
            }
        }, true);
    }

    //右侧滑出栏对话列表的item点击
    private void onSessionItemClick(MyAskLawyerVO vo) {
        // Type 1 starts a new plain session. Any other item switches only when its id is non-empty
        // and differs from the current one; type -1 updates sessionID without loading its history.
        rootView.closeDrawer(rightSlideView);
        if (vo.getType() == 1) {                  //新的对话
            askType = 0;
            judgeNewSession();
        } else {
            if (!TextUtils.isEmpty(vo.getSessionID()) && !sessionID.equals(vo.getSessionID())) {
                sessionID = vo.getSessionID();
                if (vo.getType() != -1) {
                    loadHistoryList(sessionID, -1, false, true);
                }
            }
        }
    }

    //右侧滑出栏问律师的跳转
    private void onLawyerItemClick(MyAskLawyerVO vo) {
        // Keeps the conversation id, so that a later AskSendEvent updates and clears the right
        // conversation. It clears the unread count, then opens the lawyer chat with both profiles.
        conversationID = vo.getConversationID();
        cleanAskNumber(vo.getConversationID());
        Intent intent = new Intent(AiModelActivity.this, LawyerChatActivity.class);
        intent.putExtra("SHOW_CHECK", false);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("USER_PHOTO", userPhoto);
        intent.putExtra("LAWYER_ID", vo.getUserId());
        intent.putExtra("LAWYER_NAME", vo.getName());
        intent.putExtra("LAWYER_PHOTO", vo.getPhoto());
        startActivity(intent);
    }

    //刷新未读数量
    private void onLawyerRefresh(MyAskLawyerVO vo) {
        initWordNumber();
    }

    //点击返回
    private void onBackClick(View v) {
        // Same rule as onBackPressed: leave at once when idle, otherwise confirm through a dialog
        // that is created once and reused.
        if (askDone) {
            AiModelActivity.this.finish();
        } else {
            if (backDialog == null) {
                backDialog = new BackKeyDownDialog(this, "\u7b54\u6848\u6b63\u5728\u751f\u6210\u4e2d\uff0c\u662f\u5426\u8981\u7ee7\u7eed\u8fd4\u56de\uff1f", this::finish);
            }
            backDialog.show();
        }
    }

    //点击会话菜单 打开右侧滑出栏
    private void onSessionMenuClick(View v) {
        // Requires login, ends copy selection and refuses while an answer is being generated. The
        // slide panel is shared with the tips, so it swaps the order view for the session tab
        // header before opening.
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            if (modelAdapter != null) {
                modelAdapter.stopItemCopy();
            }
            if (askDone) {
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
                slideOrderView.setVisibility(View.GONE);
                slideTabView.setVisibility(View.VISIBLE);
                rootView.openDrawer(rightSlideView);
            } else {
                ToastUtil.INSTANCE.show(this, "\u7b54\u6848\u6b63\u5728\u751f\u6210\u4e2d...");
            }
        }
    }

    //点击问律师的执行
    private void onAskLawyerClick(View v) {
        // Shows the user's lawyer choice as a row, then asks the model for lawyers with lastOne
        // true.
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            stopItemCopy(true);
            addLawyerData("\u54a8\u8be2\u5f8b\u5e08");
            requestModelQuestion("ask_lawyer", "\u54a8\u8be2\u5f8b\u5e08", true);
        }
    }

    //点击提示
    private void onTipClick(View v) {
        // Requires login; the tip list is reloaded on every tap.
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            stopItemCopy(true);
            initTipFragment();
        }
    }

    //点击发布
    private void onPublishClick(View v) {
        // Requires login and an idle answer. An empty list, or one holding only a placeholder,
        // opens the publish dialog straight away. Otherwise every row is set to unchecked (2) and
        // scanned for content worth selecting; if any is found, the screen switches to selection
        // mode, else the dialog opens with empty defaults.
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            if (askDone) {
                if (datas != null && datas.size() > 0) {
                    //只有一条类型为99、88或5的数据时 直接弹出发布框
                    if (datas.size() == 1 && (datas.get(0).getType() == 99 || datas.get(0).getType() == 88 || datas.get(0).getType() == 5)) {
                        new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", vo -> commitData(vo)).show();
                    } else {
                        boolean isCheck = false;
                        for (AnswerHistoryVO.BodyBean body : datas) {
                            if ("gpt".equals(body.getTalk())) {
                                // A "gpt" row is selectable unless it is a lawyer recommendation
                                // or a lawyer list (type 2 or 3); a user row is selectable unless
                                // its text is one of the two lawyer labels.
                                boolean isContent = body.getData().getText().contains("\u4e3a\u60a8\u63a8\u8350\u4ee5\u4e0b\u51e0\u4f4d\u5f8b\u5e08");
                                boolean isQa = body.getType() == 2 || body.getType() == 3 ? true : false;
                                if (isContent || isQa) {
                                } else {
                                    isCheck = true;
                                }
                            } else {
                                if ("\u54a8\u8be2\u5f8b\u5e08".equals(body.getData().getText()) || "\u95ee\u5f8b\u5e08".equals(body.getData().getText())) {
                                } else {
                                    isCheck = true;
                                }
                            }
                            // Every row is reset before the decision, so selection mode starts
                            // with nothing checked.
                            body.setCheckShare(2);
                        }
                        if (isCheck) {              //有可选内容时进入选择模式
                            isPublish = true;
                            backView.setVisibility(View.GONE);
                            menuView.setVisibility(View.GONE);
                            bottomView.setVisibility(View.GONE);
                            bottomTabView.setVisibility(View.GONE);
                            cancelView.setVisibility(View.VISIBLE);
                            commitView.setVisibility(View.VISIBLE);
                            modelAdapter.setListData(datas, true);
                            modelAdapter.notifyDataSetChanged();
                        } else {
                            new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", vo -> commitData(vo)).show();
                        }
                    }
                } else {
                    new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", vo -> commitData(vo)).show();
                }
            } else {
                ToastUtil.INSTANCE.show(this, "\u7b54\u6848\u6b63\u5728\u751f\u6210\u4e2d...");
            }
        }
    }

    //取消选择操作
    private void onResetCheckClick(View v) {
        resetCheckStatus();
    }

    //选择对话问答后点击提交
    private void onShareCheckedClick(View v) {
        // Collects the text of every checked row for the publish prefill. A "gpt" row contributes
        // its reasoning text, law answer text and main text, in that order, skipping empty ones; a
        // user row contributes its text, or its question when the text is empty. Example: one
        // checked answer with reasoning R, empty law text and text T gives [R, T].
        if (checkMessageList != null && checkMessageList.size() > 0) {
            checkMessageList.clear();
        }
        if (datas != null && datas.size() > 0) {
            for (AnswerHistoryVO.BodyBean body : datas) {
                if (body.getCheckShare() == 1 && body.getData() != null) {
                    if ("gpt".equals(body.getTalk())) {
                        if (!TextUtils.isEmpty(body.getData().getReasoningQaText())) {
                            checkMessageList.add(body.getData().getReasoningQaText());
                        }
                        if (!TextUtils.isEmpty(body.getData().getLawQaText())) {
                            checkMessageList.add(body.getData().getLawQaText());
                        }
                        if (!TextUtils.isEmpty(body.getData().getText())) {
                            checkMessageList.add(body.getData().getText());
                        }
                    } else {
                        if (!TextUtils.isEmpty(body.getData().getText())) {
                            checkMessageList.add(body.getData().getText());
                        } else {
                            if (!TextUtils.isEmpty(body.getData().getQuestion())) {
                                checkMessageList.add(body.getData().getQuestion());
                            }
                        }
                    }
                }
            }
        }
        // Nothing collected shows a toast instead of sending a request.
        if (checkMessageList != null && checkMessageList.size() > 0) {
            requestDialogContent();
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "\u60a8\u672a\u9009\u62e9\u5185\u5bb9");
        }
    }

    //点击返回底部
    private void onScrollToEndClick(View v) {
        // A 1,000,000 px offset exceeds any normal list height; the list stops at its last row.
        modelListView.scrollBy(0, 1000000);
    }

    //购买服务
    private void onComboClick(View v) {
        ComboActivity.startActivity(this, userType);
    }

    //点击去修改信息
    private void onEditInfoClick(View v) {
        startActivity(MyInfoEditActivity.class);
    }

    //tab页面点击 对话TAG
    private void onTabSessionClick(View v) {
        // Switches only when another tab is current; the chosen tab gets the selected style and
        // the other two the plain style.
        if (slideCurrentTag != 0) {
            setNoCheck(askTextView, askLineView);
            setNoCheck(wordTextView, wordLineView);
            setCheck(sessionTextView, sessionLineView);
            switchTab(0);
        }
    }

    //tab切换到第二个tag
    private void onTabAskClick(View v) {
        if (slideCurrentTag != 1) {
            // Refreshes the unread count before switching.
            initAskNumber();
            setNoCheck(sessionTextView, sessionLineView);
            setNoCheck(wordTextView, wordLineView);
            setCheck(askTextView, askLineView);
            switchTab(1);
        }
    }

    //深度思考的切换
    private void onDeepStatusClick(View v) {
        // Flips deep reasoning, updates the icon, stores the value for later launches and
        // broadcasts a DeepStatusEvent on EventBus.
        deepStatus = !deepStatus;
        showDeepStatus(deepStatus);
        PreferenceUtils.setParam("DEEP_STATUS_AI", deepStatus);
        EventBus.getDefault().post(new DeepStatusEvent(deepStatus));
    }

    //tab切换到第三个tag
    private void onTabWordClick(View v) {
        if (slideCurrentTag != 2) {
            initWordNumber();
            setNoCheck(sessionTextView, sessionLineView);
            setNoCheck(askTextView, askLineView);
            setCheck(wordTextView, wordLineView);
            switchTab(2);
        }
    }

    /**
     * Registered on the number bar so that a tap on the bar outside its link and close button does
     * nothing.
     */
    private static void onIgnoreClick(View v) {
        //不做任何处理
    }

    //隐藏数据条
    private void onAiNumberHideClick(View v) {
        aiNumberView.setVisibility(View.GONE);
    }

    //插入的网页跳转
    private void onCaseLinkClick(View v) {
        // caseUrl comes from item action 44; an empty value means the marker had no link.
        if (!TextUtils.isEmpty(caseUrl)) {
            aiNumberView.setVisibility(View.GONE);
            WebViewActivity.startActivity(AiModelActivity.this, caseUrl, caseTitle);
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "\u8be5\u6761\u6570\u636e\u7684\u94fe\u63a5\u4e0d\u5b58\u5728");
        }
    }

    //底部点击分享栏
    private void onShareLinkClick(View v) {
        // The close button steps back one stage: from the image preview (1) it returns to row
        // selection with the link labels restored, and from selection (0) it leaves share mode.
        if (shareItemFlag == 0) {
            resetShareListData();
        } else {
            shareItemFlag = 0;
            shareContentView.setVisibility(View.GONE);
            bottomShareTextView.setText("\u5206\u4eab\u94fe\u63a5\u81f3");
            bottomSharePhotoText.setText("\u751f\u6210\u56fe\u7247");
            bottomSharePhotoImg.setImageResource(R.mipmap.icon_question_model_share_photo);
        }
    }

    //底部展示按钮
    private void onShareViewClick(View v) {
        // In selection (0) it builds the preview; in the preview (1) it saves the image with type
        // 0.
        if (shareItemFlag == 0) {
            showShareViewData();
        } else {
            checkSavePermission(0, true);
        }
    }

    //底部生成图片
    private void onSharePhotoClick(View v) {
        // shareItemFlag picks image sharing in the preview and link sharing in selection; both use
        // target 1 with the flag true.
        if (shareItemFlag == 1) {
            checkSavePermission(1, true);
        } else {
            loadShareItemId(1, true);
        }
    }

    //底部保存本地
    private void onShareSaveClick(View v) {
        // Same target as onSharePhotoClick, but with the flag false, selecting the other mode of
        // that target.
        if (shareItemFlag == 1) {
            checkSavePermission(1, false);
        } else {
            loadShareItemId(1, false);
        }
    }

    //底部点击钉钉
    private void onShareDdClick(View v) {
        // Does nothing unless DDShareUtils reports the app as installed.
        boolean isInstall = DDShareUtils.checkIsinStall(AiModelActivity.this);
        if (isInstall) {
            if (shareItemFlag == 1) {
                checkSavePermission(2, true);
            } else {
                loadShareItemId(2, true);
            }
        }
    }

    //底部第三方点击
    private void onShareThirdClick(View v) {
        // Target 3: an image in the preview, a link in selection.
        if (shareItemFlag == 1) {
            checkSavePermission(3, true);
        } else {
            loadShareItemId(3, true);
        }
    }

    /**
     * Registered on the voice panel so that taps on its background go no further.
     */
    private static void onDismissClick(View v) {
        //不做任何处理
    }

    //收回右侧侧边栏
    private void onCloseSlideClick(View v) {
        rootView.closeDrawer(rightSlideView);
    }

    /**
     * 语音录入：先申请录音权限，通过后显示语音输入面板
     */
    private void onVoiceClick(View view) {
        // Refused while an answer is being generated. The panel is shown only after the record
        // permission passes, and a denial does nothing.
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "答案正在生成中...");
            return;
        }
        PermissionDialogUtil.recordPermission(this,
                "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。",
                new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        AiModelActivity.this.aiVoiceView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }

    /**
     * 关闭语音输入面板
     */
    private void onVoiceCloseClick(View view) {
        aiVoiceView.setVisibility(View.GONE);
    }

    /**
     * 停止
     */
    private void stopRecordDialog() {
        // Runs on the voice thread through mHandler.
        nui_instance.stopDialog();
    }

    /**
     * Press and hold to talk: down starts recording and the animation, and up or cancel stops them
     * once. Returning true keeps the view receiving the rest of the gesture after ACTION_DOWN.
     */
    private boolean onVoiceTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isStarting = true;
                startDialog();
                startAniImg();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (isStarting) {
                    isStarting = false;
                    mHandler.post(this::stopRecordDialog);
                    stopAniImg();
                }
                break;
            }
        }
        return true;
    }

    /**
     * AI切换Tab
     *
     * @param tipPosition 选中Tab位置
     */
    private void onTipChanged(int tipPosition) {
        // Selecting the tab that is already selected does nothing. Otherwise the check marks move,
        // the old fragment is hidden, and the new one is added on first use and shown. Example:
        // from 0 to 2, fragment 0 is hidden, fragment 2 is added if needed and shown, and 2 is
        // stored.
        if (tipCheckPosition != tipPosition) {
            tipList.get(tipCheckPosition).setCheck(false);
            tipList.get(tipPosition).setCheck(true);
            tipAdapter.setData(tipList);
            tipAdapter.notifyDataSetChanged();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(tipFragment.get(tipCheckPosition));
            // A tab fragment is passed to add only the first time it is selected. Later it is reused
            // rather than added again.
            if (!tipFragment.get(tipPosition).isAdded()) {//判断是否被添加过
                transaction.add(R.id.menu_right_slide_tip_content, tipFragment.get(tipPosition));
            }
            transaction.show(tipFragment.get(tipPosition)).commit();
            tipCheckPosition = tipPosition;
        }
    }

    /**
     * 搜索建议点击
     */
    private void onSuggestionClicked(int position, int type, String str) {
        // Refused while an answer is being generated.
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "答案正在生成中...");
            return;
        }
        contentView.setText("");
        editContentView.setVisibility(View.GONE);
        // The suggestion is read before the list is cleared below. Example: "<font>lease</font>
        // dispute" becomes "lease dispute".
        String suggestKey = searchSuggestData.get(position).replaceAll("<font>","").replaceAll("</font>","");
        if (searchSuggestData != null && searchSuggestData.size() > 0) {
            searchSuggestData.clear();
        }
        // History is rebuilt from the current rows before the question is sent.
        loadHistoryParams(datas);
        requestNewQuestion(qaID, suggestKey, false, false, "lawQa");
    }

    /**
     * 回复内容显示问题 点赞 踩 复制 分享 重新回答
     *
     * @param listIndex 记录回复内容listIndex
     * @param type     标记 1:重新回复 2:复制 3:点赞 4:踩 5:继续回答 6:点击段落标注的显示对话框 7:通过案号搜索案例信息 8：检索相关案例 9：咨询律师 10：直接问律师 11:点击头像或律师名称 12：咨询律师
     *             15、16:查看律师名片
     * @param replyID 附带内容（文本、ID或链接）
     */
    private void onItemActionSelected(int listIndex, int type, String replyID) {
        // Dispatches an action from a list row. In publish mode only type 20 is honoured: it
        // toggles the row and relabels the confirm button with the count, so two checked rows give
        // "确认（2）". Otherwise the type selects one action; most that start new work refuse in share
        // mode, and those that ask the model check the quota first.
        stopItemCopy(false);
        if (isPublish) {
            if (type == 20) {//分享item列表
                if (datas.get(listIndex).getCheckShare() != 1) {
                    datas.get(listIndex).setCheckShare(1);
                } else {
                    datas.get(listIndex).setCheckShare(2);
                }
                int shareNumberSize = 0;
                for (AnswerHistoryVO.BodyBean bean : datas) {
                    if (bean.getCheckShare() == 1) {
                        shareNumberSize++;
                    }
                }
                if (shareNumberSize == 0) {
                    commitTextView.setText("确认");
                } else {
                    String shareContent = "确认（" + shareNumberSize + "）";
                    commitTextView.setText(shareContent);
                }
                modelAdapter.setListData(datas, true);
                modelAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (type == 1) {//重新回答
            requestAgain(listIndex);
        } else if (type == 2) {//复制
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String content = replyID;
            // HTML is stripped with Jsoup only when the text has both an opening "<" and a closing
            // "</"; plain text is copied as it is.
            if (content.contains("<") && content.contains("</")) {
                content = Jsoup.parse(content).body().text();
            }
            ClipData mClipData = ClipData.newPlainText("DATA", content);
            cm.setPrimaryClip(mClipData);
            ToastUtil.INSTANCE.show(this, "复制成功");
        } else if (type == 3) {//点赞
            // The vote is stored on the row (2 useful, 3 not useful) before it is sent.
            datas.get(listIndex).setCheck(true);
            datas.get(listIndex).getData().setUseful(2);
            setQuestionUseful(listIndex, true);
        } else if (type == 4) {//踩
            datas.get(listIndex).setCheck(true);
            datas.get(listIndex).getData().setUseful(3);
            setQuestionUseful(listIndex, false);
        } else if (type == 5) {//继续回答
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            } else {
                // Quota test shared by sends, continuations, repeats and the viewpoint and one-key
                // actions: -1 never blocks, and a count below 1 blocks only while vipEndFlag is
                // set.
                if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                    showVipDialog();
                    return;
                }
            }
            // A count of exactly 0 also stops here, without a dialog, when vipEndFlag is false.
            if (limitTimes == 0) return;
            loadHistoryParams(datas);
            requestNewQuestion(qaID, replyID, false, false, "lawQa");
        } else if (type == 6) {//点击段落弹窗
            // Only the digits of the marker are sent; text without digits shows a toast.
            String pointReplyID = StringUtil.getFilterNumber(replyID);
            if (!TextUtils.isEmpty(pointReplyID)) {
                getQuoWindow(pointReplyID);
            } else {
                ToastUtil.INSTANCE.show(this, "该条数据的链接不存在");
            }
        } else if (type == 7) {//通过案号搜索案例信息
            WisdomCaseDetailActivity.startActivity(this, Integer.valueOf(9), replyID, null, null,
                    WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
        } else if (type == 8) {//检索相关案例
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            loadRelateCase(listIndex);
        } else if (type == 9 || type == 10) {//问律师
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (type == 9) {//咨询律师
                addLawyerData("咨询律师");
                requestModelQuestion("ask_lawyer", "咨询律师", false);
            } else {//直接问律师
                addLawyerData("直接问律师");
                requestModelQuestion("ask_lawyer_direct", "直接问律师", false);
            }
        } else if (type == 11) {//点击头像或者律师名称
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            showLawyerInfoDialog(listIndex);
        } else if (type == 12) {//咨询律师
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            loadLawyers(false, true, listIndex);
        } else if (type == 15 || type == 16) {//查看律师名片
            Intent intent = new Intent(this, LawyerCardActivity.class);
            if (datas != null && datas.size() > 0) {
                for (AnswerHistoryVO.BodyBean bean : datas) {
                    if (bean.getData() != null) {
                        AnswerHistoryVO.BodyBean.DataBean data = bean.getData();
                        if (data.getLawyers() != null && data.getLawyers().size() > 0) {
                            for (LawyerInfoBean lawyer : data.getLawyers()) {
                                // Scans every row's lawyers for the id. When several match, the
                                // last one's name, photo and domains win; with no match, only the
                                // ids and the user data go to the card.
                                if (lawyer.getUserId().equals(replyID)) {
                                    String domains = new Gson().toJson(lawyer.getDomains());
                                    intent.putExtra("LAWYER_NAME", lawyer.getName());
                                    intent.putExtra("LAWYER_PHOTO", lawyer.getAvatarUrl());
                                    intent.putExtra("LAWYER_DOMAINS", domains);
                                }
                            }
                        }
                    }
                }
            }
            intent.putExtra("SESSIONID", sessionID);
            intent.putExtra("USER_TYPE", userType);
            intent.putExtra("USERID", replyID);
            intent.putExtra("USER_NAME", userName);
            intent.putExtra("USER_PHOTO", userPhoto);
            startActivity(intent);
        } else if (type == 18) {//意见举报确认
            BackKeyDownDialog keyDownDialog = new BackKeyDownDialog(this, "是否确定举报该条问答？", () -> {
                reportMessageAt(listIndex);
            });
            keyDownDialog.show();
        } else if (type == 19) {
            handleShareListData(listIndex);
        } else if (type == 20) {
            handleShareCheckData(listIndex);
        } else if (type == 30) {//相关问题
            Intent intent = new Intent(this, MainWisdomSearchResultActivity.class);
            intent.putExtra("selectKey", 0);
            intent.putExtra("searchKey", replyID);
            intent.putExtra("tabName", "案例");
            startActivity(intent);
        } else if (type == 40) {//按观点问答
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            // pointPosition must be set before the request, so that the viewpoint chunks land in
            // this row.
            pointPosition = listIndex;
            datas.get(listIndex).setCheckTab(3);
            String question = datas.get(listIndex).getData().getQuestion();
            requestNewQuestion(datas.get(listIndex).getQaId(), question, false, false, "viewpointQa");
        } else if (type == 41) {//按观点问答重新回答
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            pointPosition = listIndex;
            // Resets the row's one-key viewpoint result before asking again.
            datas.get(listIndex).setAiKey(-1);
            datas.get(listIndex).setAiLoaded(false);
            String question = datas.get(listIndex).getData().getQuestion();
            loadHistoryParams(datas);
            requestNewQuestion(datas.get(listIndex).getQaId(), question, true, false, "viewpointQa");
        } else if (type == 42) {//参考资料
            if (!TextUtils.isEmpty(replyID)) {
                // "T->U" opens U with title T; text without "->" is opened as a URL with no title.
                if (replyID.contains("->")) {
                    String[] title = replyID.split("->");
                    WebViewActivity.startActivity(this, title[1],title[0]);
                } else {
                    WebViewActivity.startActivity(this, replyID,"");
                }
            } else {
                ToastUtil.INSTANCE.show(this, "抱歉，参考资料的链接不存在！");
            }
        } else if (type == 43) {//展开或收起
            // Flips the row between expanded and collapsed.
            boolean isHidden = datas.get(listIndex).isOpen();
            datas.get(listIndex).setOpen(!isHidden);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        } else if (type == 44) {//点击标号显示链接
            caseUrl = "";
            caseTitle = "";
            // getFilterSymbol gives a 1-based marker or -1. Example: "[2]" with three articles
            // shows the article at index 1, while "[4]" with three shows a toast. caseUrl and
            // caseTitle are cleared first, so a missing marker never opens an old link.
            int correctPosition = StringUtil.getFilterSymbol(replyID);
            if (correctPosition != -1) {
                AnswerHistoryVO.BodyBean bodyBean = datas.get(listIndex);
                if (bodyBean != null && bodyBean.getData() != null) {
                    List<QuestionLawBookVO> quoteContents = bodyBean.getData().getViewpointQaRelatedArticles();
                    if (quoteContents != null && quoteContents.size() > 0) {
                        if (correctPosition <= quoteContents.size()) {//返回的该条位置有数据
                            String aiNumber = "[" + correctPosition + "]";
                            aiNumberNameView.setText(aiNumber);
                            QuestionLawBookVO lawBookVO = quoteContents.get(correctPosition - 1);
                            if (!TextUtils.isEmpty(lawBookVO.getTitle())) {
                                caseTitle = lawBookVO.getTitle();
                                aiNumberContentView.setText(lawBookVO.getTitle());
                            } else {
                                aiNumberContentView.setText("");
                            }
                            caseUrl = lawBookVO.getUrl();
                            aiNumberView.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.INSTANCE.show(this, "该条数据不存在");
                        }
                    } else {
                        ToastUtil.INSTANCE.show(this, "该条数据不存在");
                    }
                } else {
                    ToastUtil.INSTANCE.show(this, "该条数据不存在");
                }
            } else {
                ToastUtil.INSTANCE.show(this, "该条数据不存在");
            }
        } else if (type == 45) {//一键搜索法规
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            // askDone stays false until loadOneKeyData's callbacks set it, so the menu, publish
            // and voice input refuse, and a send tap takes the stop path.
            askDone = false;
            // The request itself uses the qaId of the tapped row, while qaID is taken from the
            // last row.
            qaID = datas.get(datas.size() - 1).getQaId();
            // Key 0 marks the check as running; the callbacks set it to 1 or 2.
            datas.get(listIndex).setLawKey(0);
            datas.get(listIndex).setLawLoaded(true);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
            // A 100 ms delay lets the list lay out the new state before scrolling.
            modelListView.postDelayed(this::scrollToEndForLaw, 100);
            loadOneKeyData("law",listIndex);//一键搜索法规
        } else if (type == 46) {//一键生成观点
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            askDone = false;
            qaID = datas.get(datas.size() - 1).getQaId();
            datas.get(listIndex).setAiKey(0);
            datas.get(listIndex).setAiLoaded(true);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
            modelListView.postDelayed(this::scrollToEndForView, 100);
            loadOneKeyData("view",listIndex);//一键搜索观点
        } else if (type == 47) {//一键搜索
            // The dialog's choice comes back with this row's text and index.
            OneKeySearchDialog oneKeySearchDialog=new OneKeySearchDialog(this,index->onOneKeyOptionSelected(replyID, listIndex, index));
            oneKeySearchDialog.show();
        }
    }

    /**
     * Handles the one-key search dialog: option 1 opens a title search and option 2 asks again. A
     * chapter string "laws-X" opens the 法规 tab with key X, and any other prefix opens 案例; without
     * a "-", neither a tab nor a key is passed.
     */
    private void onOneKeyOptionSelected(String chapter, int listIndex, int optionId) {
        if (optionId == 1) {
            Intent intent = new Intent(this, MainWisdomSearchResultActivity.class);
            intent.putExtra("selectKey", 9);
            intent.putExtra("searchType", "title");
            if (!TextUtils.isEmpty(chapter) && chapter.contains("-")) {
                String[] titles = chapter.split("-"); //laws 法规，其余为案例
                if(!TextUtils.isEmpty(titles[0])&& "laws".equals(titles[0])){
                    intent.putExtra("tabName", "法规");
                }else {
                    intent.putExtra("tabName", "案例");
                }
                if(!TextUtils.isEmpty(titles[1])){
                    intent.putExtra("searchKey", titles[1]);
                }else{
                    intent.putExtra("searchKey", "");
                }
            }
            startActivity(intent);
        } else if (optionId == 2) {
            requestAgain(listIndex);
        }
    }

    /**
     * Reports the row at listIndex after the user has confirmed.
     */
    private void reportMessageAt(int listIndex) {
        AnswerHistoryVO.BodyBean bodyBean = datas.get(listIndex);
        reportMessage(bodyBean);
    }

    /**
     * A 100000 px offset takes the list to its bottom after the one-key row changes.
     */
    private void scrollToEndForLaw() {
        modelListView.scrollBy(0, 100000);
    }

    private void scrollToEndForView() {
        modelListView.scrollBy(0, 100000);
    }


    //发送按钮：生成中则停止生成，否则发送输入的问题
    private void onSendClick(View view) {
        // Handles both send and stop. It needs login and passes the quota test. While an answer is
        // being generated the tap stops it, clears the box and restores the send icon; when idle
        // it sends the trimmed text, or asks for input when the text is blank.
        if (!LoginCheckUtil.userIsLogin(this)) return;
        stopItemCopy(false);
        if (vipEndFlag && (limitTimes != -1 && limitTimes < 1)) {//普通会员体验次数到了之后弹窗提醒
            showVipDialog();
            return;
        }
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "已停止生成");
            stopAskAnswer();
            contentView.setText("");
            sendView.setImageResource(R.mipmap.icon_question_model_send_new);
            return;
        }
        String content = contentView.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            hiddenSoftInput();//收起软键盘
            startAskAnswer(content);//发送问题
        } else {
            ToastUtil.INSTANCE.show(this, "请输入您想问的问题");
        }
    }

    //开始新答
    private void onNewSessionClick(View view) {
        // Starts a new plain session, forcing askType 0 so that judgeNewSession takes the
        // placeholder path.
        if (!LoginCheckUtil.userIsLogin(this)) return;
        stopItemCopy(true);
        askType = 0;
        judgeNewSession();
    }

    //出错后结束生成
    private void finishErrorAnswer(String qaType, String content) {
        // Finishes a question after its stream closes or fails; onClosed calls it too, so it also
        // runs after a normal "[DONE]". For viewpoint streams it only resets askDone and the icon.
        // Otherwise a row still waiting becomes an error row, placeholders are removed, and every
        // other row is marked done and clickable. The counter is refreshed in both cases.
        askDone = true;
        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
        if (!qaType.equals("viewpointQa")) {
            modelAdapter.stopTimer();
            if(datas!=null&&datas.size()>0){
                // Only a waiting row (type 6 with msgType) is replaced; a finished answer is left
                // as it is.
                if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                    createAnswerVo(content);
                }
                for(Iterator<AnswerHistoryVO.BodyBean> iterator=datas.iterator();iterator.hasNext();){
                    AnswerHistoryVO.BodyBean bean=iterator.next();
                    if(bean.getType()==99||bean.getType()==88||bean.getType()==5){
                        iterator.remove();
                    }else {
                        bean.setDone(true);
                        bean.setCanClick(true);
                    }
                }
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                modelListView.scrollBy(0, 1000000);
            }
        }
        requestLimitTimes();
    }

    //根据筛选出来的领域系筛选律师信息
    private void applyLawyerDomains(int index, String title, String content) {
        if (!TextUtils.isEmpty(content)) {
            // "、" separates several domains; for example "A、B" adds two entries. New domains
            // replace the earlier choice. Empty content sets domains to null, so null is sent in
            // the request.
            domains = new ArrayList<>();
            if (content.contains("、")) {
                domains.addAll(Arrays.asList(content.split("、")));
            } else {
                domains.add(content);
            }
        } else {
            domains = null;
        }
        // Both calls in this class pass isRefresh true, so the new lawyers replace those on the
        // row at index.
        loadLawyers(false, true, index);
    }

    //点击右侧栏的提示词，收起侧栏并发起提问
    private void onSlideContentClick(TipWordDescVO.BodyBean bean) {
        // Closes the panel and sends the tip text as a new question in the current session.
        rootView.closeDrawer(rightSlideView);
        String context = bean.getContext();
        requestNewQuestion(qaID, context, false, false, "lawQa");
    }

    //开通VIP
    private void onVipDialogAction() {
        // The entry label is set before the purchase screen opens.
        MyApplication.vipEntryLabel = "开通会员提示弹窗_小理AI_体验次数用完_开通会员";
        ComboActivity.startActivity(this, userType);
    }

    private void startNuiDialog() {
        // Push-to-talk mode; it runs on the voice thread through startDialog.
        nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
    }

    /**
     * Runs 200 ms after stopAskAnswer and redraws the rows that it updated.
     */
    private void refreshListAfterStop() {
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }


    /**
     * 历史对话接口
     */
    private void loadHistoryList(String sessionId, long nextId, boolean isFlush, boolean isLoading) {
        // Loads one page of up to 10 rows of a session. nextId -1 loads the newest page; any other
        // value loads rows older than that date. isFlush true prepends an older page for
        // pull-to-refresh and keeps the position; false replaces the list and scrolls to the end.
        // isLoading is passed on to requestEnqueue.
        Map<String, Object> map = new HashMap<>();
        map.put("size", 10);
        map.put("sessionId", sessionId);
        if (nextId != -1) {
            map.put("nextDate", nextId);
        }
        requestEnqueue(questionApi.getChatHistoryV3(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<AnswerHistoryVO>() {
            @Override
            public void onResponse(Call<AnswerHistoryVO> call, Response<AnswerHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        if (isFlush) {
                            datas.addAll(0, response.body().getBody());

                            // After a prepend, placeholders may sit anywhere, so the whole list is
                            // scanned.
                            for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                AnswerHistoryVO.BodyBean bean = iterator.next();
                                if (bean.getType() == 99 || bean.getType() == 88||bean.getType()==5) {
                                    iterator.remove();
                                }
                            }

                        } else {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            datas.addAll(response.body().getBody());
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            if(datas.get(i)!=null&&"gpt".equals(datas.get(i).getTalk())){
                                AnswerHistoryVO.BodyBean.DataBean data=datas.get(i).getData();
                                if(data!=null){
                                    String text = StringUtils.INSTANCE.deleteMoreSymbol(data.getText());
                                    String lawQaText = StringUtils.INSTANCE.deleteMoreSymbol(data.getLawQaText());
                                    datas.get(i).getData().setText(text);
                                    datas.get(i).getData().setLawQaText(lawQaText);
                                }
                            }
                            // Only the newest row may be replayed, and it supplies qaID and
                            // sessionID for follow-up questions.
                            if (i != datas.size() - 1) {
                                datas.get(i).setCanReplay(false);
                            } else {
                                qaID = datas.get(i).getQaId();
                                sessionID = datas.get(i).getSessionId();
                                datas.get(i).setCanReplay(true);
                            }
                            if ("gpt".equals(datas.get(i).getTalk())) {
                                if (datas.get(i).getData().isShowRegulationsButton()) {
                                    datas.get(i).setCheckTab(1);//法条
                                } else if (datas.get(i).getData().isShowRelatedCaseButton()) {
                                    datas.get(i).setCheckTab(2);//案例
                                } else {
                                    datas.get(i).setCheckTab(0);//答案
                                }
                            }
                        }
                        if (sessionFragment != null) {
                            // Marks the loaded session in the session list.
                            sessionFragment.checkSession(sessionID);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        if (!isFlush) {
                            modelListView.scrollToPosition(datas.size());
                        }
                    } else {
                        // An empty newest page means an empty session, so the list is replaced
                        // with one placeholder; an empty older page changes nothing.
                        if (!isFlush) {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
                            if(!isKeepOld){
                                bean.setType(88);
                            }else {
                                bean.setType(99);
                            }
                            bean.setQaId(qaID);
                            bean.setSessionId(sessionID);
                            datas.add(bean);
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelListView.scrollToPosition(datas.size());
                        }

                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                // Ends the refresh indicator after the request completes.
                if (modelListView != null) {
                    modelListView.loadMoreComplete();
                    modelListView.refreshComplete();
                }
            }
        }, isLoading);
    }

    //获取聊天记录中gpt的回答记录
    private void loadHistoryParams(List<AnswerHistoryVO.BodyBean> body) {
        // Rebuilds history from the answer text of every "gpt" row of type 0; questions and other
        // row types are not included. An empty or null list leaves history empty.
        if (history != null && history.size() > 0) {
            history.clear();
        }
        if (body != null && body.size() > 0) {
            for (AnswerHistoryVO.BodyBean bean : body) {
                if ("gpt".equals(bean.getTalk()) && bean.getType() == 0) {
                    QuestionHistoryBean historyBean = new QuestionHistoryBean();
                    historyBean.setAnswer(bean.getData().getText());
                    history.add(historyBean);
                }
            }
        }
    }

    /**
     * 加载筛选后的律师信息
     */
    private void loadLawyers(boolean isFinal, boolean isRefresh, int index) {
        // Asks for lawyers that match the current domains. isRefresh puts them on the row at
        // index. Otherwise the old rows lose replay and a new type 2 lawyer row is appended,
        // preceded by a recommendation row when isFinal, or after the placeholders are removed
        // when not. An empty lawyer list or a failed request shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("domains", domains);
        requestEnqueue(questionApi.screenLawyer(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawyerInfoVO>() {
            @Override
            public void onResponse(Call<LawyerInfoVO> call, Response<LawyerInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().getLawyers() != null && response.body().getBody().getLawyers().size() > 0) {
                        if (isRefresh) {
                            datas.get(index).getData().setLawyers(response.body().getBody().getLawyers());
                        } else {
                            if (datas != null && datas.size() > 0) {
                                for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                    AnswerHistoryVO.BodyBean bean = iterator.next();
                                    bean.setCanReplay(false);
                                }
                            }
                            if (isFinal) {
                                AnswerHistoryVO.BodyBean vo = new AnswerHistoryVO.BodyBean();
                                vo.setType(6);
                                vo.setMsgType(false);
                                AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
                                data.setText("小理根据您提出的描述，为您推荐以下几位律师。");
                                vo.setData(data);
                                datas.add(vo);
                            } else {
                                if (datas != null && datas.size() > 0) {
                                    for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                        AnswerHistoryVO.BodyBean bean = iterator.next();
                                        if (bean.getType() == 99 || bean.getType() == 88||bean.getType()==5) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            AnswerHistoryVO.BodyBean vo = new AnswerHistoryVO.BodyBean();
                            vo.setType(2);
                            if (!isFinal) {
                                // showTopView is true exactly when no recommendation row was added
                                // before the list.
                                vo.setShowTopView(true);
                            } else {
                                vo.setShowTopView(false);
                            }
                            AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
                            data.setLawyers(response.body().getBody().getLawyers());
                            vo.setData(data);
                            datas.add(vo);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    //gpt回答后处理
    private void loadModelAnswer(String body) {
        // Renders one message from the long-lived stream while no answer is being generated. A
        // trailing type 1 row with msgType is removed, placeholders are stripped and the older
        // rows lose replay. The message is then appended unless addItemData rejects it as a
        // repeat, and a non-empty qaId replaces qaID. The list is redrawn even after a parse
        // failure.
        try {
            if (datas != null && datas.size() > 0) {
                if (datas.get(datas.size() - 1).getType() == 1 && datas.get(datas.size() - 1).isMsgType()) {
                    datas.remove(datas.size() - 1);
                }
                for(Iterator<AnswerHistoryVO.BodyBean> iterator=datas.iterator();iterator.hasNext();){
                    AnswerHistoryVO.BodyBean bean=iterator.next();
                    if(bean.getType()==99||bean.getType()==88||bean.getType()==5){
                        iterator.remove();
                    }else {
                        bean.setCanReplay(false);
                    }
                }
            }
            AnswerHistoryVO.BodyBean vo = new Gson().fromJson(body, AnswerHistoryVO.BodyBean.class);
            if (addItemData(vo)) {
                vo.setCanReplay(true);
                datas.add(vo);
            }
            if (!TextUtils.isEmpty(vo.getQaId())) {
                qaID = vo.getQaId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelListView.scrollToPosition(datas.size());
    }

    /**
     * 获取一键查询结果
     */
    private void loadOneKeyData(String type, int position) {
        // Runs the one-key check for a row: "view" for the viewpoint, "law" for the law answer. A
        // positive noCount sets key 2 with that count, otherwise key 1 with count 0; for example,
        // noCount 3 sets aiKey 2 and aiCount 3. The returned content replaces the viewpoint text
        // or the main text. Failures set key 1, and every path sets askDone true again.
        Map map = new HashMap();
        map.put("qaId", datas.get(position).getQaId());
        map.put("type", type);
        lawyerApi.verifyLawCaseText(NewsRequestHelper.toJsonBody(map))
                .enqueue(new Callback<OneKeyVO>() {
                    @Override
                    public void onResponse(Call<OneKeyVO> call, Response<OneKeyVO> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                            OneKeyVO.BodyBean oneKeyVO = response.body().getBody();
                            if ("view".equals(type)) {
                                if (oneKeyVO.getNoCount() > 0) {
                                    datas.get(position).setAiKey(2);
                                    datas.get(position).setAiCount(oneKeyVO.getNoCount());
                                } else {
                                    datas.get(position).setAiKey(1);
                                    datas.get(position).setAiCount(0);
                                }
                            } else {
                                if (oneKeyVO.getNoCount() > 0) {
                                    datas.get(position).setLawKey(2);
                                    datas.get(position).setLawCount(oneKeyVO.getNoCount());
                                } else {
                                    datas.get(position).setLawKey(1);
                                    datas.get(position).setLawCount(0);
                                }
                            }
                            if (datas.get(position) != null && datas.get(position).getData() != null) {
                                AnswerHistoryVO.BodyBean.DataBean data = datas.get(position).getData();
                                if ("view".equals(type)) {
                                    data.setViewpointQaText(oneKeyVO.getContent());
                                } else {
                                    data.setText(oneKeyVO.getContent());
                                }
                            }
                        } else {
                            if ("view".equals(type)) {
                                datas.get(position).setAiKey(1);
                                datas.get(position).setAiCount(0);
                            } else {
                                datas.get(position).setLawKey(1);
                                datas.get(position).setLawCount(0);
                            }
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        askDone = true;
                    }

                    @Override
                    public void onFailure(Call<OneKeyVO> call, Throwable t) {
                        askDone = true;
                        if ("view".equals(type)) {
                            datas.get(position).setAiKey(1);
                            datas.get(position).setAiCount(0);
                        } else {
                            datas.get(position).setLawKey(1);
                            datas.get(position).setLawCount(0);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 保存及检索单轮问题结果用户展示页面显示
     */
    private void loadQuestionAndAnswer(String question, boolean andAgin) {
        // Adds the rows shown while the model answers. For a new question (andAgin false), a user
        // row with the question and a waiting row (type 6, msgType true) are appended. For a
        // repeat, the last row, the old answer, becomes the waiting row. handleStreamData's first
        // chunk removes that waiting row.
        if (!andAgin) {
            // 将所有条目的重新回答设置成false
            for (AnswerHistoryVO.BodyBean data : datas) {
                data.setCanReplay(false);
            }

            // 显示用户问题
            AnswerHistoryVO.BodyBean userBody = new AnswerHistoryVO.BodyBean();
            long now = System.currentTimeMillis();
            userBody.setType(1);
            userBody.setTalk("me");
            userBody.setDate(now);
            userBody.setDateStr(TimeUtil.getHourMin(now));
            AnswerHistoryVO.BodyBean.DataBean content = new AnswerHistoryVO.BodyBean.DataBean();
            content.setText(question);
            userBody.setData(content);
            datas.add(userBody);

            // 显示等待条目
            AnswerHistoryVO.BodyBean questionBody = new AnswerHistoryVO.BodyBean();
            questionBody.setType(6);
            questionBody.setMsgType(true);
            datas.add(questionBody);
        } else {
            // 显示等待条目
            AnswerHistoryVO.BodyBean questionBody = datas.get(datas.size() - 1);
            questionBody.setType(6);
            questionBody.setMsgType(true);
        }

        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelListView.scrollToPosition(datas.size());
    }

    /**
     * 加载相关案例
     */
    private void loadRelateCase(int position) {
        // Requests cases related to a row's question and answer. Whatever the outcome, the row
        // switches to the case tab (2) and its case button is hidden; an empty or failed result
        // stores null cases.
        Map map = new HashMap();
        map.put("qaId", datas.get(position).getQaId());
        map.put("question", datas.get(position).getData().getQuestion());
        map.put("answer", datas.get(position).getData().getText());
        requestEnqueue(questionApi.getRelatedCaseList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionModelCaseListVO>() {
            @Override
            public void onResponse(Call<QuestionModelCaseListVO> call, Response<QuestionModelCaseListVO> response) {
                datas.get(position).setCheckTab(2);
                datas.get(position).getData().setShowRelatedCaseButton(false);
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
            public void onFailure(Call call, Throwable t) {
                datas.get(position).setCheckTab(2);
                datas.get(position).getData().setRelatedCases(null);
                datas.get(position).getData().setShowRelatedCaseButton(false);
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
     * 检索要分享的内容
     */
    private void loadShareItemId(int shareType, boolean isChat) {
        // Collects the qaIds of the checked rows and asks for a share link over them. Target 1
        // calls shareLinkToWeChat with 1 or 2 depending on isChat, and targets 2 and 3 use the
        // other link-share methods. No checked row, or an empty link id, shows a toast instead.
        shareId = "";
        if (qaIds != null && qaIds.size() > 0) {
            qaIds.clear();
        }
        for (AnswerHistoryVO.BodyBean bean : datas) {
            if (bean.getCheckShare() == 1) {
                qaIds.add(bean.getQaId());
            }
        }
        if (qaIds != null && qaIds.size() > 0) {
            Map map = new HashMap();
            map.put("sessionId", sessionID);
            map.put("qaIds", qaIds);
            requestEnqueue(questionApi.generateShareLink(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
                @Override
                public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                    if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                        shareId = response.body().getBody();
                        if (shareType == 1) {
                            if (isChat) {
                                shareLinkToWeChat(1);
                            } else {
                                shareLinkToWeChat(2);
                            }
                        } else if (shareType == 2) {
                            shareLinkToDing();
                        } else if (shareType == 3) {
                            shareLinkToWeblog();
                        }
                    } else {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "分享的链接不存在，请稍后再试！");
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "分享的链接不存在，请稍后再试！");
                }

                @Override
                public void onFinal() {
                    dialog.dismiss();
                }
            }, true);
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "没有选中要分享的内容");
        }
    }

    /**
     * 举报回答
     */
    private void reportMessage(AnswerHistoryVO.BodyBean data) {
        // Reports one answer: qaId, sessionId and the answer text are sent, with question and
        // content as empty strings. Only a successful response shows a toast; failures are silent.
        Map map = new HashMap();
        map.put("qaId", data.getQaId());
        map.put("sessionId", data.getSessionId());
        map.put("question", "");
        map.put("answer", data.getData().getText());
        map.put("content", "");
        requestEnqueue(questionApi.reportMessage(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "举报成功");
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
     * 二次发送同样问题
     */
    private void requestAgain(int position) {
        // Asks the latest question again. The quota is checked here, because requestNewQuestion
        // skips its own check for repeats. The row at position has its one-key results reset, but
        // qaID and the question come from the last two rows. Example: with six rows, qaID is read
        // from index 5, the question from the text at index 4, and history from rows 0 to 3.
        if (shareFlag) {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "分享中，不支持该操作");
            return;
        }
        if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
            // 次数不足时显示会员弹窗
            showVipDialog();
        } else {
            datas.get(position).setAiKey(-1);
            datas.get(position).setLawKey(-1);
            datas.get(position).setAiLoaded(false);
            datas.get(position).setLawLoaded(false);

            qaID = datas.get(datas.size() - 1).getQaId();

            String question = datas.get(datas.size() - 2).getData().getText();

            // 加载之前各轮的历史参数
            loadHistoryParams(datas.subList(0, datas.size() - 2));

            requestNewQuestion(qaID, question, true, false, "lawQa");
        }
    }

    // region 律师咨询弹窗
    private void requestDialogContent() {
        // Asks the server to turn the selected texts into a publish prefill (consult type, amount
        // and content) and opens LawyerInfoPublishDialog with it. A failed or empty reply opens
        // the dialog with empty defaults. The local dialog shadows the activity's field, hence the
        // qualified dismiss.
        dialog.show();
        Map map = new HashMap();
        map.put("textList", checkMessageList);
        lawyerApi.queryLawyerMessages(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<LawyerDialogContentVO>() {

            @Override
            public void onResponse(Call<LawyerDialogContentVO> call, Response<LawyerDialogContentVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LawyerDialogContentVO.BodyData vo = response.body().getBody();
                    LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, vo.getConsultType(), vo.getMoney(), vo.getContent(), lawyerWordVO -> commitData(lawyerWordVO));
                    dialog.show();
                } else {
                    LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", lawyerWordVO -> commitData(lawyerWordVO));
                    dialog.show();
                }
                AiModelActivity.this.dialog.dismiss();
            }

            @Override
            public void onFailure(Call<LawyerDialogContentVO> call, Throwable t) {
                LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", lawyerWordVO -> commitData(lawyerWordVO));
                dialog.show();
                AiModelActivity.this.dialog.dismiss();
            }
        });
    }

    // endregion

    /**
     * 查询剩余接口次数
     */
    private void requestLimitTimes() {
        // Fetches the usage limit into limitTimes and passes it to the session fragment. -1 hides
        // the counter bar; any other value is shown, with negatives shown as 0, so -3 reads 0.
        // testVipFlag picks between two wordings, and shareCount fills allTextView. Failures keep
        // the previous value.
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    limitTimes = response.body().getBody().getUserLimitCount();
                    int limitAll = response.body().getBody().getShareCount();
                    if (sessionFragment != null) {
                        sessionFragment.setLimitTimes(limitTimes);
                    }
                    if (limitTimes == -1) {
                        timeView.setVisibility(View.GONE);
                    } else {
                        int times = limitTimes < 0 ? 0 : limitTimes;
                        String timeStr;
                        if (testVipFlag) {
                            timeStr = "小理AI体验次数剩余 " + times;
                        } else {
                            timeStr = "今日小理AI体验次数剩余 " + times;
                        }
                        timeTextView.setText(timeStr);
                        allTextView.setText(String.valueOf(limitAll));
                        timeView.setVisibility(View.VISIBLE);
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
     * 模型问答请求
     */
    private void requestModelQuestion(String tabType, String question, boolean lastOne) {
        // Sends a model request of type tabType, such as asking for lawyers, with the current
        // qaID, sessionID and history. A true body removes the waiting rows and, once per session
        // (canDel), the placeholders. A false body or a failure appends an empty row and turns it
        // into an error row holding the question. Both paths refresh the session list, and lastOne
        // goes to requestEnqueue.
        Map map = new HashMap();
        map.put("type", tabType);
        map.put("answerAgain", false);
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("question", question);
        map.put("history", history);
        requestEnqueue(questionApi.sendGptMessage(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    if (datas != null && datas.size() > 0) {
                        Iterator<AnswerHistoryVO.BodyBean> listIterator = datas.iterator();
                        while (listIterator.hasNext()) {
                            AnswerHistoryVO.BodyBean vo = listIterator.next();
                            if (vo.getType() == 6 && vo.isMsgType()) {
                                listIterator.remove();
                            }
                        }
                    }
                    if (!canDel) {
                        canDel = true;
                        if (datas != null && datas.size() > 0) {
                            Iterator<AnswerHistoryVO.BodyBean> listIterator = datas.iterator();
                            while (listIterator.hasNext()) {
                                AnswerHistoryVO.BodyBean vo = listIterator.next();
                                if (vo.getType() == 99 || vo.getType() == 88 || vo.getType() == 5) {
                                    listIterator.remove();
                                }
                            }
                        }
                    }
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else {
                    datas.add(new AnswerHistoryVO.BodyBean());
                    createAnswerVo(question);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                modelListView.scrollToPosition(datas.size());
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
                datas.add(new AnswerHistoryVO.BodyBean());
                createAnswerVo(question);
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                modelListView.scrollToPosition(datas.size());
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, lastOne);
    }

    /**
     * Starts a streamed answer. Apart from repeats, a count of exactly 0 opens the VIP dialog. It
     * sets askDone false and loadOneFlag true, clears the box, switches to the stop icon and
     * leaves share mode. Rows are prepared next: loadHistory adds the question and waiting rows;
     * otherwise a viewpoint request clears the target row's viewpoint and a normal one adds the
     * rows only when the list is non-empty.
     */
    private void requestNewQuestion(String qaId, String question, boolean answerAgain, boolean loadHistory, String tabType) {
        if (limitTimes == 0 && !answerAgain) {
            showVipDialog();
            return;
        }
        askDone = false;
        loadOneFlag = true;
        contentView.setText("");
        sendView.setImageResource(R.mipmap.icon_question_model_stop_new);
        if (shareFlag) {
            resetShareListData();
        }
        if (loadHistory) {
            loadQuestionAndAnswer(question, answerAgain);
        } else {
            if (datas != null && datas.size() > 0) {
                if (tabType.equals("viewpointQa")) {
                    datas.get(pointPosition).getData().setViewpointQaText("");
                    datas.get(pointPosition).getData().setViewpointQaRelatedArticles(null);
                } else {
                    loadQuestionAndAnswer(question, answerAgain);
                }
                // Rows stay unclickable and unselected until the "[DONE]" handler or
                // finishErrorAnswer restores them.
                for (AnswerHistoryVO.BodyBean history : datas) {
                    history.setCanClick(false);
                    history.setCheckShare(0);
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("answerAgain", answerAgain);
        // qaId is sent only for repeats and viewpoint requests; a new question is identified by
        // sessionId and question.
        if (answerAgain || tabType.equals("viewpointQa")) {
            params.put("qaId", qaId);
        }
        params.put("reasoningIs", deepStatus);
        params.put("sessionId", sessionID);
        params.put("question", question);
        params.put("tabType", tabType);
        String token = LoginUtils.getToken();
        // A new client per question, with three-minute timeouts, so that a slow answer does not
        // time out mid-stream.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build();
        // Headers carry the login token as Authorization, the client type and the app version.
        Request request = new Request.Builder()
                .url(Url.URL_HTTP_QUESTION_STREAM)
                .post(NewsRequestHelper.toJsonBody(params))
                .addHeader("Authorization", token)
                .addHeader("clientType", "android")
                .addHeader("version", VersionUtil.getVersionName())
                .build();
        // The answer arrives as a server-sent event stream that ends with a "[DONE]" message
        realEventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Only "message" events reach the chunk handlers; empty data, pings, the reconnect
                // notice and "[DONE]" are filtered out. The "[DONE]" check below runs for any
                // event type.
                if ("message".equals(type) && (!TextUtils.isEmpty(data)) && (!"ping".equals(data)) && (!"前端重连成功".equals(data)) && (!data.equals("[DONE]"))) {
                    runOnUiThread(() -> {
                        if (tabType.equals("viewpointQa")) {
                            handleAiStreamData(data);
                        } else {
                            handleStreamData(data);
                        }
                    });
                } else if (data.equals("[DONE]")) {
                    // End of the answer: every row becomes clickable again, the finished row is
                    // marked done, and the long-stream messages queued during generation are
                    // appended after it before the list is redrawn and the counter refreshed.
                    runOnUiThread(() -> {
                        askDone = true;
                        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                        for (AnswerHistoryVO.BodyBean history : datas) {
                            history.setCanClick(true);
                        }
                        handlerStringSymbol();
                        if (tabType.equals("viewpointQa")) {
                            datas.get(pointPosition).setDone(true);
                        } else {
                            datas.get(datas.size() - 1).setDone(true);
                        }
                        if (pushData != null && pushData.size() > 0) {
                            addPushData();
                            pushData.clear();
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        modelListView.scrollBy(0, 1000000);
                        requestLimitTimes();
                    });
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // Both a normal close and a failure end through finishErrorAnswer on the main
                // thread.
                showErrorData(question, tabType);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData(question, tabType);
            }
        });
        // connect starts the request asynchronously with the client built above.
        realEventSource.connect(client);
    }

    /**
     * Leaves publish selection: it restores the header, input bar and tab bar, hides cancel and
     * confirm, resets the confirm label and clears every row's selection.
     */
    private void resetCheckStatus() {
        isPublish = false;
        commitTextView.setText("确认");
        backView.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        bottomTabView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.GONE);
        commitView.setVisibility(View.GONE);
        if (datas != null && datas.size() > 0) {
            for (AnswerHistoryVO.BodyBean history : datas) {
                history.setCheckShare(0);
            }
            modelAdapter.setListData(datas, false);
            modelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves share mode: it restores the title and the bars and clears every row's selection. It
     * is called after each share attempt and when a new question starts.
     */
    private void resetShareListData() {
        shareFlag = false;
        titleView.setText("AI对话");
        bottomShareView.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        bottomTabView.setVisibility(View.VISIBLE);
        if (datas != null && datas.size() > 0) {
            for (AnswerHistoryVO.BodyBean history : datas) {
                history.setCheckShare(0);
            }
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws the whole scroll content, not only the visible part, into a bitmap. The height is the
     * sum of the children's heights and the width is the ScrollView's. ARGB_4444 takes 2 bytes per
     * pixel, so 1080 by 5000 px needs 10,800,000 bytes.
     */
    private Bitmap saveViewContentInImg(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Selected tab style: 16sp bold in color_4285F4, with the underline visible.
     */
    private void setCheck(TextView textView, View view) {
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_4285F4));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Unselected tab style: 14sp regular in color_888888, with the underline invisible but still
     * taking space.
     */
    private void setNoCheck(TextView textView, View view) {
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_888888));
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the vote with the row's ids, answer text and date. A true body shows a thank-you
     * dialog that a one-second CountDownTimer closes; failures are silent.
     */
    private void setQuestionUseful(int position, boolean useful) {
        Map<String, Object> data = new HashMap<>();
        data.put("useful", useful);
        data.put("qaId", datas.get(position).getQaId());
        data.put("sessionId", datas.get(position).getSessionId());
        data.put("answer", datas.get(position).getData().getText());
        data.put("date", datas.get(position).getDate());
        requestEnqueue(questionApi.validateAnswer(NewsRequestHelper.toJsonBody(data)), new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    String content = useful ? "谢谢您的赞，我们会继续加油喔～" : "感谢反馈！我们会呈现更优质的结果～";
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(AiModelActivity.this, content);
                    normalTextShowDialog.show();
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }
                        }
                    }.start();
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
     * Appends a streamed chunk as a new answer row: it picks the initial tab, adopts its qaId,
     * marks it unfinished, replayable and not clickable, and cleans its two texts.
     */
    private void setDataValue(AnswerHistoryVO.BodyBean history) {
        if (history.getData().isShowRegulationsButton()) {
            history.setCheckTab(1);
        } else {
            if (history.getData().isShowRelatedCaseButton()) {
                history.setCheckTab(2);
            } else {
                history.setCheckTab(0);
            }
        }
        qaID = history.getQaId();
        history.setDone(false);
        history.setCanReplay(true);
        history.setCanClick(false);
        if (history.getData() != null) {
            String answer = StringUtils.INSTANCE.deleteMoreSymbol(history.getData().getText());
            String views = StringUtils.INSTANCE.deleteMoreSymbol(history.getData().getLawQaText());
            history.getData().setLawQaText(views);
            history.getData().setText(answer);
        }
        datas.add(history);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Shares or saves the preview image. Type 0 saves it to the gallery; 1 shares it through
     * WxShareUtils, as a file when both version checks pass and as a bitmap otherwise; 2 goes
     * through ShareFileUtil; 3 goes through WbShareUtils after downloadFile(bitmap, 600, 3). Share
     * mode is left afterwards in every case.
     */
    private void shareCommonImage(int type, boolean showCircle) {
        Bitmap imgBitmap = saveViewContentInImg(shareScrollView);
        if (type == 0) {
            if (imgBitmap != null) {
                shareContentView.setVisibility(View.GONE);
                BitmapUtils.saveBitmapToGallery(this, imgBitmap);
            } else {
                ToastUtil.INSTANCE.show(this, "保存失败");
            }
        } else if (type == 1) {
            if (WxShareUtils.checkVersionValid(this) && ShareFileUtil.checkAndroidNotBelowN()) {
                WxShareUtils.shareWxLocalImg(this, ShareFileUtil.saveImageFile(this, imgBitmap), showCircle);
            } else {
                imgBitmap = ShareFileUtil.downloadFile(imgBitmap);
                if (imgBitmap != null) {
                    WxShareUtils.wXsharePic(this, imgBitmap, showCircle);
                } else {
                    ToastUtil.INSTANCE.show(this, "分享失败");
                }
            }
        } else if (type == 2) {
            ShareFileUtil.shareDingImage(this, imgBitmap);
        } else if (type == 3) {
            imgBitmap = ShareFileUtil.downloadFile(imgBitmap, 600, 3);
            if (imgBitmap != null) {
                WbShareUtils.shareWeiboImg(this, imgBitmap);
            } else {
                ToastUtil.INSTANCE.show(this, "分享失败");
            }
        }
        resetShareListData();
    }

    /**
     * Link shares build the URL from URL_HTTP_QUESTION_SHARE plus shareId, show a toast when
     * shareId is empty, and leave share mode in every case.
     */
    private void shareLinkToDing() {
        if (!TextUtils.isEmpty(shareId)) {
            DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", Url.URL_HTTP_QUESTION_SHARE + shareId);
        } else {
            ToastUtil.INSTANCE.show(this, "分享的链接不存在，请稍后再试！");
        }
        resetShareListData();
    }

    private void shareLinkToWeChat(int type) {
        if (!TextUtils.isEmpty(shareId)) {
            WxShareUtils.shareWeb(this, Url.URL_HTTP_QUESTION_SHARE + shareId, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), type);
        } else {
            ToastUtil.INSTANCE.show(this, "分享的链接不存在，请稍后再试！");
        }
        resetShareListData();
    }

    private void shareLinkToWeblog() {
        if (!TextUtils.isEmpty(shareId)) {
            WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", Url.URL_HTTP_QUESTION_SHARE + shareId, ImageLoadUtil.getImageData(this, ""));
        } else {
            ToastUtil.INSTANCE.show(this, "分享的链接不存在，请稍后再试！");
        }
        resetShareListData();
    }

    /**
     * Open or closed switch icon for deep reasoning.
     */
    private void showDeepStatus(boolean deepStatus) {
        if (deepStatus) {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }

    /**
     * Event source callbacks run off the main thread, so the cleanup is posted to it.
     */
    private void showErrorData(String question, String tabType) {
        runOnUiThread(() -> finishErrorAnswer(tabType, question));
    }

    /**
     * The dialog returns a title and a domain string, which applyLawyerDomains turns into the
     * domain filter for the row at position.
     */
    private void showLawyerInfoDialog(int position) {
        new LawyerInfoDialog(this, questionApi, (type, url) -> applyLawyerDomains(position, type, url)).show();
    }

    /**
     * Requests suggestions for the current text and replaces the list with the result. The popup
     * is shown only when at least one suggestion came back, and failed responses are ignored.
     */
    private void showQuestionSuggest(String question) {
        requestEnqueue(questionApi.suggestQuestions(question), new ResponseCallback<QuestionSuggestListVO>() {
            @Override
            public void onResponse(Call<QuestionSuggestListVO> call, Response<QuestionSuggestListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (searchSuggestData != null && searchSuggestData.size() > 0) {
                        searchSuggestData.clear();
                    }
                    if (response.body().getBody() != null) {
                        searchSuggestData.addAll(response.body().getBody());
                    }
                    searchListAdapter.notifyDataSetChanged();
                    if (searchSuggestData.size() > 0) {
                        editContentView.setVisibility(View.VISIBLE);
                    } else {
                        editContentView.setVisibility(View.GONE);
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
     * Entry point for other screens. initView reads the extras back, and "question" holds the
     * question text, or the session id when history is true.
     */
    public static void startActivity(Activity activity, int userType, int type, String content, boolean isVip, boolean isKeepOld, boolean history) {
        Intent intent = new Intent(activity, AiModelActivity.class);
        intent.putExtra("isKeepOld", isKeepOld);
        intent.putExtra("history", history);
        intent.putExtra("question", content);
        intent.putExtra("userType", userType);
        intent.putExtra("isVip", isVip);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout first, then both event buses, then ButterKnife binding, which initView needs for
        // its views; initData runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_ai);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the speech token is fetched again after each return to the
        // foreground. The event stream is opened only when there is none yet or the login token
        // in its URL has changed.
        getToken();
        // Example: after the login token changes, the stored pushUrl no longer matches, and
        // initSSE replaces the stream.
        if (factory == null || !TextUtils.equals(pushUrl, Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken())) {
            initSSE();
        }
    }

    private void showVipDialog() {
        // Offers the purchase screen through onVipDialogAction.
        ModelVipTimeDialog dialog = new ModelVipTimeDialog(this, this::onVipDialogAction);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // When idle it finishes and still reaches the super call; while generating, only the
        // dialog's action can finish the screen.
        if(askDone) {
            finish();
        }else {
            if(backDialog == null) {
                backDialog = new BackKeyDownDialog(this, "答案正在生成中，是否要继续返回？", () -> finish());
            }
            backDialog.show();
            // leaving is decided by the dialog
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the voice thread, then the streams: cancelRequest and a null factory keep the long
        // stream from continuing or reconnecting, and both streams are cancelled. Finally the
        // event buses and the message listener are unregistered.
        super.onDestroy();
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        cancelRequest = true;
        if(factory != null) {
            factory = null;
        }
        if(realEventSource != null) {
            realEventSource.cancel();
            realEventSource = null;
        }
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);

        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        if (longEventSource != null) {
            longEventSource.cancel();
            longEventSource = null;
        }

    }

    @Override
    protected void onStop() {
        // NativeNui is released on every stop, and onStart fetches a token and initializes it
        // again. Copy selection ends, and UpdateLimitTimeEvent is posted.
        super.onStop();
        nui_instance.release();
        stopItemCopy(false);
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen loses focus.
        hiddenSoftInput();
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // After a purchase of type 1, the counter is hidden until requestLimitTimes shows the new
        // value.
        if (event.getType() == 1) {
            timeView.setVisibility(View.GONE);
            requestLimitTimes();
        }
    }

    @com.squareup.otto.Subscribe
    public void onCreateWordEvent(MyWordCreateEvent event) {
        // A word created elsewhere makes the word tab reload, with argument 0.
        if (wordFragment != null) {
            wordFragment.initNewData(0);
        }
    }

    @com.squareup.otto.Subscribe
    public void onEditUserInfo(UserInfoSubmitSuccessEvent event) {
        initUserInfo();
    }

    @com.squareup.otto.Subscribe
    public void updateAskMessage(AskSendEvent event) {
        // Updates the conversation opened last from the ask tab and clears its unread count.
        if (askFragment != null) {
            askFragment.updateListMessage(conversationID, event);
            cleanAskNumber(conversationID);
        }
    }

    @com.squareup.otto.Subscribe
    public void updateLimitTime(UpdateLimitTimeEvent event) {
        requestLimitTimes();
    }

    @com.squareup.otto.Subscribe
    public void updateWordList(UpdateWordEvent event) {
        // The word tab reloads, with argument 1.
        if (wordFragment != null) {
            wordFragment.initNewData(1);
        }
    }

    @com.squareup.otto.Subscribe
    public void updateWordNumber(WordNumberEvent event) {
        initWordNumber();
    }

    private void showShareViewData() {
        // Builds the share preview from the checked rows. Each checked row becomes two entries, a
        // synthetic user row showing its question followed by the row itself, so two checked
        // answers give four entries. With entries, the buttons switch to image mode (shareItemFlag
        // 1) and the preview appears; without any, a toast is shown.
        if(shareData!=null && shareData.size()>0) {
            shareData.clear();
        }
        for (AnswerHistoryVO.BodyBean data : datas) {
            if (data.getCheckShare() == 1) {
                AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
                bean.setType(0);
                bean.setTalk("me");
                AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                dataBean.setText(data.getData().getQuestion());
                bean.setData(dataBean);

                shareData.add(bean);
                shareData.add(data);
            }
        }
        if(shareData!=null && shareData.size()>0) {
            shareItemFlag = 1;
            bottomShareTextView.setText("分享图片至");
            bottomSharePhotoText.setText("保存图片");
            bottomSharePhotoImg.setImageResource(R.mipmap.icon_question_model_share_down);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            QuestionShareAdapter modelAdapter = new QuestionShareAdapter(this, shareData);
            shareListView.setLayoutManager(linearLayoutManager);
            shareListView.setAdapter(modelAdapter);
            shareContentView.setVisibility(View.VISIBLE);
        } else {
            shareContentView.setVisibility(View.GONE);
            ToastUtil.INSTANCE.show(this,"没有选中要分享的内容");
        }
    }

    /**
     * Fills the tip tabs and creates one CommonTipFragment per tip, each sending its text through
     * onSlideContentClick. Only the first fragment is added now, and onTipChanged adds the rest on
     * first selection; then the panel opens.
     */
    private void showSlideRightContent() {
        if (tipAdapter != null) {
            tipAdapter.setData(tipList);
            tipAdapter.notifyDataSetChanged();
        }
        for (CommonTabVO commonTabVO : tipList) {
            CommonTipFragment fragment = CommonTipFragment.newInstance(commonTabVO.getName());
            fragment.setOnClickCallBack(this::onSlideContentClick);
            tipFragment.add(fragment);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.menu_right_slide_tip_content, tipFragment.get(0)).commit();
        rootView.openDrawer(rightSlideView);
    }

    /**
     * Hides the close button and starts the frame animation while the voice key is held.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }


    /**
     * Stops the animation and hides the whole voice panel, so each recording closes it. Errors,
     * such as a background that is not an AnimationDrawable, are printed and ignored.
     */
    private void stopAniImg() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the current tab fragment rather than hiding it, so it is added again on its next
     * selection. Example: from 0 to 2, the session fragment is removed, the word fragment is added
     * and shown, and 2 is stored.
     */
    private void switchTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragments[slideCurrentTag]);
        if(!fragments[position].isAdded()){
            transaction.add(R.id.menu_left_content, fragments[position]);
        }
        transaction.show(fragments[position]).commit();
        slideCurrentTag = position;
    }

    /**
     * Clears the suggestions, rebuilds history and sends the text as a new law question with the
     * current qaID.
     */
    private void startAskAnswer(String content) {
        editContentView.setVisibility(View.GONE);
        if(searchSuggestData!=null && searchSuggestData.size()>0) {
            searchSuggestData.clear();
        }
        loadHistoryParams(datas);
        requestNewQuestion(qaID, content, false, false, "lawQa");
    }

    /**
     * Stops generation: askDone becomes true, the question stream is cancelled, and every "gpt"
     * row is marked done and clickable, with replay only on the last row. The list is redrawn 200
     * ms later.
     */
    private void stopAskAnswer() {
        askDone = true;
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        for (int i = 0; i < datas.size(); i++) {
            if ("gpt".equals(datas.get(i).getTalk())) {
                datas.get(i).setCanReplay(i == datas.size() - 1);
                datas.get(i).setCanClick(true);
                datas.get(i).setDone(true);
            }
        }
        modelListView.postDelayed(this::refreshListAfterStop, 200L);
    }

    /**
     * Ends copy selection on every call. For new work (newItem), it also warns while an answer is
     * being generated, or leaves share mode when idle.
     */
    private void stopItemCopy(boolean newItem) {
        if (modelAdapter != null) {
            modelAdapter.stopItemCopy();
        }
        if (newItem) {
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
            } else {
                if (shareFlag) {
                    resetShareListData();
                }
            }
        }
    }

    /**
     * Bridges NativeNui to this screen: it supplies audio from mAudioRecorder, writes recognition
     * results into the input box on the main thread, and follows the recorder through its open,
     * pause and close states.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returns -1 when the recorder is not initialized; otherwise it returns what
            // AudioRecord.read gives.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult,
                                       final AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                // Final and partial results both replace the whole text of the box, with the
                // cursor moved to the end.
                runOnUiThread(() -> {
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(aliyunResult.getPayload().getResult());
                    contentView.setSelection(aliyunResult.getPayload().getResult().length());
                });
            } else if (Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT == event || Constants.NuiEvent.EVENT_SENTENCE_END == event) {
                runOnUiThread(() -> {
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(aliyunResult.getPayload().getResult());
                    contentView.setSelection(aliyunResult.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR || event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A mic error while recording stops the dialog on the voice thread, resets the
                // animation and asks the user to try again.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            try {
                if (mAudioRecorder != null) {
                    // Open starts recording, pause stops it, and close releases it.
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
                // After any failure, the recorder and NativeNui are set up again with the saved
                // token.
                doInit(token);
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        }
    }

    private void startDialog() {
        // Starts on the voice thread; stopRecordDialog later stops it on the same thread.
        mHandler.post(this::startNuiDialog);
    }
    // ai大模型语音转文字 end
}
