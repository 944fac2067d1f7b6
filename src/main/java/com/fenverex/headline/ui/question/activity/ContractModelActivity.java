/*
 * Runs a chat screen where a user asks a language model to draft contracts; the exchange lives in
 * listData and is shown through QuestionModelContractAdapter. A question is serialized into
 * MyApplication.contractQuestionJson and handed to QuestionModelService, whose broadcasts stream
 * answer chunks into the last "gpt" bubble until a "[DONE]" message arrives; a second path streams
 * server-sent events straight into this activity. Static MyApplication fields let a re-created
 * screen pick up an unfinished answer. Server sessions fill a right-hand drawer, and push-to-talk
 * voice input, link or image sharing, feedback and file download all hang off the same list.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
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
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.adapter.ModelContractMenuAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionModelContractAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.util.service.QuestionModelService;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ContractListVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.ModelServiceQuestionVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.CommonShareDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.OneButtonDialog;
import com.fenverex.headline.widget.TeamNoVipDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.AliVoiceApi;
import api.ChatApi;
import api.NewsRequestHelper;
import api.UserApi;
import api.HeadlineApi2;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.PermissionCallback;
import callback.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.internal.sse.RealEventSource;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.sse.EventSourceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** LLM合同生成。 */
public class ContractModelActivity extends BaseActivity {
    @BindView(R.id.law_status_bar)
    View barView;
    @BindView(R.id.law_root_view)
    DrawerLayout rootView;
    //menu view
    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;
    @BindView(R.id.model_law_right_back)
    RelativeLayout rightBackView;
    @BindView(R.id.model_law_right_title)
    TextView rightTitleView;
    @BindView(R.id.model_law_right_create)
    ImageView rightCreateView;
    @BindView(R.id.model_law_right_bar)
    View rightBarView;
    @BindView(R.id.model_law_right_list)
    RecyclerView rightListView;
    //top view
    @BindView(R.id.law_menu_view)
    RelativeLayout menuView;
    @BindView(R.id.law_title_view)
    TextView titleView;
    @BindView(R.id.law_create_view)
    LinearLayout createView;
    @BindView(R.id.law_back_view)
    RelativeLayout backView;
    //bottom view
    @BindView(R.id.law_goto_end)
    ImageView endView;
    @BindView(R.id.contract_send_voice)
    ImageView voiceView;
    @BindView(R.id.contract_content_view)
    EditText contentView;
    @BindView(R.id.contract_send_view)
    ImageView sendView;
    @BindView(R.id.contract_layout)
    LinearLayout contractLayoutView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    //new view
    @BindView(R.id.question_contract_new)
    ScrollView newView;
    @BindView(R.id.question_contract_one)
    LinearLayout oneView;
    @BindView(R.id.question_contract_one_text)
    TextView oneTextView;
    @BindView(R.id.question_contract_two)
    LinearLayout twoView;
    @BindView(R.id.question_contract_two_text)
    TextView twoTextView;
    @BindView(R.id.question_contract_three)
    LinearLayout threeView;
    @BindView(R.id.question_contract_three_text)
    TextView threeTextView;
    @BindView(R.id.question_contract_four)
    LinearLayout fourView;
    @BindView(R.id.question_contract_four_text)
    TextView fourTextView;
    //recycler view
    @BindView(R.id.law_model_list)
    XRecyclerView modelListView;
    //voice view
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    //other
    private List<AnswerHistoryVO.BodyBean> listData = new ArrayList<>();
    /**
     * Adapter for the conversation list. It is rebuilt from listData with setListData(userPhoto,
     * listData) before each notifyDataSetChanged, so userPhoto changes reach it on the next
     * refresh.
     */
    private QuestionModelContractAdapter contractAdapter;

    /**
     * History sessions shown in the drawer. Each item's type field holds a per-row mode: the menu
     * callback puts at most one row into mode 1 or 2 and resets all the others to 0.
     */
    private List<ContractListVO.ContractBean> menuListData = new ArrayList<>();
    private ModelContractMenuAdapter contractMenuAdapter;

    private UserApi userApi;
    private ChatApi questionApi;
    /**
     * token holds the speech-service token from getToken and is reused by doInit when audio
     * handling fails; it is not the login token. userName and userPhoto are filled by
     * initUserInfo.
     */
    private String token, userName, userPhoto;
    private boolean mInit = false;
    /**
     * Set on touch-down of the voice button and cleared by the first stop, so releasing the finger
     * and a microphone error cannot both stop the dialog.
     */
    private boolean isStarting = false;
    /**
     * superVipEnd starts true, so team users (userType 2) hit the VIP dialog until initUserInfo
     * has loaded the license. canDownload starts false, so downloads show the upgrade dialog until
     * then.
     */
    private boolean superVipEnd = true, canDownload = false;
    /**
     * Chooses the ModelVipDownloadDialog variant: true gives type 0, false gives type 1.
     */
    private boolean isTestVip = false;

    private HeadlineApi2 wisdomSearchApi;

    /**
     * Speech recognition engine. It is initialized in doInit, driven from mHandler's thread while
     * recording, and released in onStop.
     */
    private NativeNui nui_instance = new NativeNui();
    private AudioRecord mAudioRecorder;
    /**
     * Bytes in one 20 ms frame: 20 ms × 2 bytes per 16-bit sample × 1 channel × 16000 samples per
     * second / 1000 = 640 bytes. doInit sizes the AudioRecord buffer at four frames, 2560 bytes or
     * 80 ms.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //20ms audio for 16k/16bit/mono
    /**
     * Background looper that runs startDialog and stopDialog calls for the speech engine off the
     * main thread. It is started in initView and quit in onDestroy.
     */
    private HandlerThread mHanderThread;
    private Handler mHandler;
    /**
     * Current server session id. It starts empty and is set by judgeNewSession, createNewSession,
     * a drawer pick, a session deletion or a restored question. The stream request, share link,
     * download and history paging all send it.
     */
    private String sessionID = "";

    private CommonShareDialog dialogBottom;
    private int shareItemFlag = 0;//0：分享链接，1：分享图片
    private String shareId;

    //是否完毕
    private boolean askDone = true;
    /**
     * Last question sent. The error broadcast passes it to showErrorData, because that broadcast
     * carries no question of its own.
     */
    private String askQuestion = "";
    private static final int SAMPLE_RATE = 16000;
    /**
     * Reused one-element list of qa ids sent when creating a share link. It is cleared and
     * refilled on each share.
     */
    private List<String> qaIds = new ArrayList<>();

    /**
     * Bound service instance, or null before onServiceConnected and after a disconnect. Every use
     * checks for null first.
     */
    private QuestionModelService modelService = null;

    /**
     * Taken from the "USER_TYPE" intent extra, default 1. The value 2, together with superVipEnd,
     * blocks asking, regenerating and sending.
     */
    private int userType = 1;
    /**
     * Live event-source stream of the direct path. onDestroy and stopAskAnswer cancel it.
     */
    private RealEventSource eventSource;
    /**
     * Bubble picked for sharing. showViewData reads its question and text for the image preview.
     */
    private AnswerHistoryVO.BodyBean shareData;

    /**
     * Starts a question through QuestionModelService. It resets the shared answer state, appends
     * the bubbles, stores the request as JSON in MyApplication and then starts the service. With
     * reed true no "me" bubble is added, because the regenerate path keeps the user's original
     * bubble and only removes the old answer.
     */
    private void askModelAnswer(String qaId, String question, boolean reed) {

        askDone = false;
        askQuestion = question;
        contentView.setText("");
        // Clearing the stored answer and setting isAnalyticsEnabled to false marks the answer as
        // unfinished, so a re-created activity's loadQuestionData shows a pending bubble instead
        // of restoring an answer.
        MyApplication.contractAnswerJson = "";
        MyApplication.isAnalyticsEnabled = false;
        endView.setVisibility(View.GONE);
        newView.setVisibility(View.GONE);
        modelListView.setVisibility(View.VISIBLE);
        sendView.setImageResource(R.mipmap.icon_question_model_stop_new);

        if (!reed)
            listData.add(createNewBean("me", question, question, true));

        // Empty, not-done placeholder. handleStreamData fills it, because it only updates the last
        // item when that item's talk is "gpt".
        listData.add(createNewBean("gpt", question, "", false));
        contractAdapter.setListData(userPhoto, listData);
        contractAdapter.notifyDataSetChanged();

        ModelServiceQuestionVO modelServiceQuestionVO = new ModelServiceQuestionVO();
        modelServiceQuestionVO.setQaId(qaId);
        modelServiceQuestionVO.setSessionID(sessionID);
        modelServiceQuestionVO.setQuestion(question);
        modelServiceQuestionVO.setAgain(reed);

        // Saved before the service starts so initData on a re-created activity can rebuild the
        // session id and question.
        MyApplication.contractQuestionJson = new Gson().toJson(modelServiceQuestionVO);

        // A bound service is handed the new request directly; startService runs in every case,
        // which also creates the service when it is not yet running.
        if (modelService != null)
            modelService.resetStartData(modelServiceQuestionVO);

        startQuestionService();
    }


    //---------okhttp
    private void askModelQuestion(String qaId, String question, boolean reed) {

        askDone = false;
        askQuestion = question;
        contentView.setText("");
        endView.setVisibility(View.GONE);
        newView.setVisibility(View.GONE);
        modelListView.setVisibility(View.VISIBLE);
        sendView.setImageResource(R.mipmap.icon_question_model_stop_new);

        if (!reed)
            listData.add(createNewBean("me", question, question, true));

        listData.add(createNewBean("gpt", question, "", false));
        contractAdapter.setListData(userPhoto, listData);
        contractAdapter.notifyDataSetChanged();

        askQuestionAnswer(qaId, question, reed);

    }

    private void askQuestionAnswer(String qaId, String question, boolean reed) {
        // Each event's data string goes to handleData. Both a close and a failure call
        // showErrorData, which does nothing once askDone is already true, so a close that follows
        // "[DONE]" leaves the answer in place.
        eventSource = new RealEventSource(getRequest(qaId, question, reed),
                new EventSourceListener() {
                    @Override
                    public void onOpen(@NonNull okhttp3.sse.EventSource eventSource, @NonNull okhttp3.Response response) {
                        super.onOpen(eventSource, response);
                    }

                    @Override
                    public void onEvent(@NonNull okhttp3.sse.EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                        super.onEvent(eventSource, id, type, data);
                        handleData(data);
                    }

                    @Override
                    public void onClosed(@NonNull okhttp3.sse.EventSource eventSource) {
                        super.onClosed(eventSource);
                        showErrorData(question);
                    }

                    @Override
                    public void onFailure(@NonNull okhttp3.sse.EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                        super.onFailure(eventSource, t, response);
                        showErrorData(question);
                    }
                });

        // connect starts the request on okhttp's threads. The listener callbacks arrive off the
        // main thread, which is why handleData and showErrorData post their work with
        // runOnUiThread.
        eventSource.connect(getOkHttpClient());

    }

    /**
     * A fresh client per stream with 3-minute connect and read timeouts. okhttp applies the read
     * timeout to each read, so the stream fails if the server sends nothing, not even a ping, for
     * 3 minutes.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(3L, TimeUnit.MINUTES)
                .readTimeout(3L, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Payloads that are empty, "ping" or the reconnect notice are dropped; "[DONE]" finishes the
     * answer; anything else is parsed as a bubble. Both kinds of work are posted to the main
     * thread in arrival order, so "[DONE]" always runs after the chunks before it.
     */
    private void handleData(String data) {
        if (!(TextUtils.isEmpty(data) || "ping".equals(data) || "前端重连成功".equals(data) || data.equals("[DONE]"))) {
            runOnUiThread(() -> handleStreamData(data));
        } else if (data.equals("[DONE]")) {
            runOnUiThread(() -> {
                askDone = true;
                sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                for (AnswerHistoryVO.BodyBean bean : listData) {
                    bean.setDone(true);
                }
                // Marks every bubble done, strips extra symbols from the final text, then
                // refreshes. The oversized scroll offset is clamped by the list, so it lands at
                // the end whatever the content height.
                handlerStringSymbol();
                contractAdapter.setListData(userPhoto, listData);
                contractAdapter.notifyDataSetChanged();
                //滑动到最新
                modelListView.scrollBy(0, 1000000);
            });
        }
    }

    /**
     * Each payload is a whole BodyBean JSON. Its text replaces the last bubble's text rather than
     * being appended, so the screen shows whatever the latest event carried. Any parse or null
     * failure is caught and only printed, leaving the list as it was.
     */
    private void handleStreamData(String data) {
        try {
            AnswerHistoryVO.BodyBean bean = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
            // With more than one item, the current exchange already has its placeholder, so fields
            // are copied into it. A list of one item or fewer gets the parsed bean appended
            // through setDataValue instead.
            if (listData != null && listData.size() > 1) {
                //gpt
                if ("gpt".equals(listData.get(listData.size() - 1).getTalk())) {
                    listData.get(listData.size() - 1).getData().setQuestion(bean.getData().getQuestion());
                    listData.get(listData.size() - 1).getData().setUseful(bean.getData().getUseful());
                    listData.get(listData.size() - 1).getData().setText(bean.getData().getText());
                    listData.get(listData.size() - 1).setSessionId(bean.getSessionId());
                    listData.get(listData.size() - 1).setUserId(bean.getUserId());
                    listData.get(listData.size() - 1).setQaId(bean.getQaId());
                    listData.get(listData.size() - 1).setType(bean.getType());
                    listData.get(listData.size() - 1).setDone(false);
                    // The stored question JSON is refreshed with the server's qaId and sessionId,
                    // so a re-created activity resumes with the ids the server assigned.
                    ModelServiceQuestionVO modelServiceQuestionVO = new ModelServiceQuestionVO();
                    modelServiceQuestionVO.setQaId(bean.getQaId());
                    modelServiceQuestionVO.setSessionID(bean.getSessionId());
                    modelServiceQuestionVO.setQuestion(bean.getData().getQuestion());

                    MyApplication.contractQuestionJson = new Gson().toJson(modelServiceQuestionVO);

                    contractAdapter.setListData(userPhoto, listData);
                    contractAdapter.notifyDataSetChanged();
                }
            } else {
                setDataValue(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON body with question, sessionId and answerAgain; qaId is sent only when regenerating
     * (reed true), to name the answer being replaced.
     */
    private Request getRequest(String qaId, String question, boolean reed) {
        Map<String, Object> map = new HashMap<>();
        map.put("question", question);
        map.put("sessionId", sessionID);
        map.put("answerAgain", reed);
        if (reed)
            map.put("qaId", qaId);
        // This local token is the login token for the Authorization header and shadows the field
        // of the same name, which holds the speech token.
        String token = LoginUtils.getToken();
        return new Request.Builder()
                .url(Url.URL_HTTP_QUESTION_CONTRACT_STREAM)
                .post(NewsRequestHelper.toJsonBody(map))
                .addHeader("Authorization", token)
                .addHeader("clientType", "android")
                .build();
    }


    /**
     * Captures the service instance when the binding completes. Until then askModelAnswer cannot
     * hand the request over and relies on startService alone.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            modelService = ((QuestionModelService.QuestionBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            modelService = null;
        }
    };

    /**
     * Started as well as bound, so the service keeps running when the activity unbinds.
     */
    private void startQuestionService() {
        Intent intent = new Intent(this, QuestionModelService.class);
        startService(intent);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. onServiceConnected later fills modelService.
     */
    private void bindQuestionService() {
        Intent intent = new Intent(this, QuestionModelService.class);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * ButterKnife.bind must come before initView, which sets listeners on the bound views, and
     * initView must come before initData, which uses the adapters and API instances it creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_common_view);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        initView();
        initData();

        // When MyApplication.isLocationEnabled is false, the receiver and binding are set up here;
        // when true, onResume does it once and clears the flag. Either way, each creation
        // registers one time.
        if (!MyApplication.isLocationEnabled) {
            registerBroadcast();
            bindQuestionService();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (MyApplication.isLocationEnabled) {
            MyApplication.isLocationEnabled = false;
            registerBroadcast();
            bindQuestionService();
        }

    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenverex.headline.update.model.question");
        intentFilter.addAction("com.fenverex.headline.error.model.question");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Handles the service's two broadcasts: an update carrying a "msg" extra, and an error.
     * onReceive runs on the main thread, so it touches views directly.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.fenverex.headline.update.model.question".equals(action)) {
                // A missing extra becomes the text "null", which is not empty, so it reaches
                // handleStreamData, whose catch block absorbs the resulting exception.
                String msg = String.valueOf(intent.getStringExtra("msg"));
                if (!TextUtils.isEmpty(msg)) {
                    // On the service path, completion also clears the stored question JSON and
                    // sets isAnalyticsEnabled to true, so a later re-creation either opens a
                    // session normally or restores the finished answer.
                    if (msg.equals("[DONE]")) {
                        askDone = true;
                        MyApplication.contractQuestionJson = "";
                        MyApplication.isAnalyticsEnabled = true;
                        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                        for (AnswerHistoryVO.BodyBean bean : listData) {
                            bean.setDone(true);
                        }
                        handlerStringSymbol();
                        contractAdapter.setListData(userPhoto, listData);
                        contractAdapter.notifyDataSetChanged();
                        //滑动到最新
                        modelListView.scrollBy(0, 1000000);
                    } else {
                        // Each chunk re-asserts the in-progress state and stop icon, so the button
                        // is correct even when the stream started before this activity was
                        // created.
                        askDone = false;
                        sendView.setImageResource(R.mipmap.icon_question_model_stop_new);
                        handleStreamData(msg);
                    }
                }
            } else if ("com.fenverex.headline.error.model.question".equals(action)) {
                showErrorData(askQuestion);
            }
        }
    };

    /**
     * Stops both streaming paths and resets the shared flags. The 300 ms delay lets chunk updates
     * already queued on the main thread run first, so their setDone(false) is overwritten by the
     * final pass.
     */
    private void stopAskAnswer() {
        askDone = true;
        MyApplication.contractQuestionJson = "";
        MyApplication.isLocationEnabled = false;
        sendView.setImageResource(R.mipmap.icon_question_model_send_new);

        if (eventSource != null) {
            eventSource.cancel();
        }

        if (modelService != null)
            modelService.stopEventSource();
        modelListView.postDelayed(() -> {
            for (AnswerHistoryVO.BodyBean bean : listData) {
                bean.setDone(true);
            }
            contractAdapter.setListData(userPhoto, listData);
            contractAdapter.notifyDataSetChanged();
        }, 300);


    }

    /**
     * Runs once per question: the askDone check makes repeated close or failure callbacks no-ops.
     * The error text goes into the last "gpt" bubble only when that bubble is still empty, so a
     * partly streamed answer is kept as is.
     */
    private void showErrorData(String question) {
        runOnUiThread(() -> {
            if (askDone)
                return;
            askDone = true;

            MyApplication.contractQuestionJson = "";
            sendView.setImageResource(R.mipmap.icon_question_model_send_new);

            // With an empty list there is no placeholder to fill, so a done error bubble is
            // appended instead.
            if (listData == null || listData.size() <= 0) {
                listData.add(createNewBean("gpt", question, "糟糕，我好像出错了，请检查网络或稍后再试", true));
            } else if ("gpt".equals(listData.get(listData.size() - 1).getTalk())) {
                AnswerHistoryVO.BodyBean.DataBean dataBean = listData.get(listData.size() - 1).getData();
                if (dataBean != null && TextUtils.isEmpty(dataBean.getText())) {
                    listData.get(listData.size() - 1).setDone(true);
                    listData.get(listData.size() - 1).getData().setQuestion(question);
                    listData.get(listData.size() - 1).getData().setText("糟糕，我好像出错了，请检查网络或稍后再试");
                }
            }

            contractAdapter.setListData(userPhoto, listData);
            contractAdapter.notifyDataSetChanged();

            modelListView.scrollBy(0, 1000000);
        });

    }

//---------okHttp end ----------//

    private void initData() {
        // A non-empty stored question means a request started before this activity existed, so its
        // session and question are restored and shown. Otherwise a session is looked up or
        // created.
        initUserInfo();

        if (!TextUtils.isEmpty(MyApplication.contractQuestionJson)) {
            ModelServiceQuestionVO modelServiceQuestionVO = new Gson().fromJson(MyApplication.contractQuestionJson, ModelServiceQuestionVO.class);
            sessionID = modelServiceQuestionVO.getSessionID();
            askQuestion = modelServiceQuestionVO.getQuestion();
            loadQuestionData(modelServiceQuestionVO.getQuestion());
        } else {
            judgeNewSession();
        }
    }

    /**
     * Loads license flags and profile data. Failures are ignored, leaving the defaults: VIP gating
     * applies and downloads stay blocked.
     */
    private void initUserInfo() {
        Call<MyInfoVO> call = userApi.getUserInfo();
        requestEnqueue(call, new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {


            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LicenseInfoVo licenseInfoVo = response.body().getBody().getLicenseInfo();
                    if (licenseInfoVo != null) {
                        isTestVip = licenseInfoVo.isTvipExpire();
                        canDownload = licenseInfoVo.isDownloadLicense();
                        // True only when both the svip and cvip licenses have expired and no
                        // permanent license exists. For example, a valid cvip alone makes it false
                        // and lifts the team gate.
                        superVipEnd = licenseInfoVo.isSvipExpire() &&
                                licenseInfoVo.isCvipExpire() && !licenseInfoVo.isPermanentLicense();
                    }
                    userName = response.body().getBody().getUserName();
                    userPhoto = response.body().getBody().getPortrait();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Creates the API clients, wires every listener and adapter, and starts the voice handler
     * thread. The adapters must exist before initData and the streaming callbacks use them.
     */
    private void initView() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        // Default 1 when the extra is missing; startActivity supplies it.
        userType = getIntent().getIntExtra("USER_TYPE", 1);

        //top view
        titleView.setText("合同生成");
        rightTitleView.setText("合同生成历史记录");
        createView.setVisibility(View.VISIBLE);
        contractLayoutView.setVisibility(View.VISIBLE);
        // Locked closed, so the drawer does not open by swiping; the menu button and the
        // session-list load open it.
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        backView.setOnClickListener(view -> finish());
        // Blocked while an answer is generating, so the history list cannot change the session
        // under a running stream.
        menuView.setOnClickListener(view -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();
            loadSessionList();
            rootView.openDrawer(rightSlideView);
        });

        //new view
        oneView.setOnClickListener(view -> {
            // The four starter cards send their own text as a fresh question (empty qaId, reed
            // false), behind the same team-VIP gate as the send button.
            if (userType == 2 && superVipEnd) {
                new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                return;
            }
            askModelAnswer("", oneTextView.getText().toString(), false);
        });
        twoView.setOnClickListener(view -> {
            if (userType == 2 && superVipEnd) {
                new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                return;
            }
            askModelAnswer("", twoTextView.getText().toString(), false);
        });
        threeView.setOnClickListener(view -> {
            if (userType == 2 && superVipEnd) {
                new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                return;
            }
            askModelAnswer("", threeTextView.getText().toString(), false);
        });
        fourView.setOnClickListener(view -> {
            if (userType == 2 && superVipEnd) {
                new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                return;
            }
            askModelAnswer("", fourTextView.getText().toString(), false);
        });

        // Starting a new conversation goes through judgeNewSession, which may reuse a session the
        // server reports instead of creating one.
        createView.setOnClickListener(view -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();

            judgeNewSession();
        });

        //voice view
        aiVoiceView.setOnClickListener(view -> {

        });
        // The voice panel opens only after the record permission is granted; a denial does
        // nothing.
        voiceView.setOnClickListener(view -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }

            String permissionTxt = "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。";
            PermissionDialogUtil.recordPermission(this, permissionTxt, new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    aiVoiceView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {
                }
            });
        });
        voiceOutView.setOnClickListener(view -> aiVoiceView.setVisibility(View.GONE));
        // Push-to-talk: press starts a recognition dialog and the animation, release or cancel
        // stops it. isStarting keeps a cancel that follows an already handled stop from stopping
        // again.
        aiVoiceClickView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isStarting = true;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                    }
                    break;
            }
            // Returning true consumes the whole gesture, so the view keeps receiving the matching
            // UP or CANCEL event.
            return true;
        });
        // One button acts as both send and stop: while askDone is false it stops the stream,
        // otherwise it sends the trimmed input. The VIP gate is checked first, so a gated user
        // cannot stop a stream with it either.
        sendView.setOnClickListener(view -> {
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();

            if (userType == 2 && superVipEnd) {
                new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                return;
            }

            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "已停止生成");
                stopAskAnswer();

                contentView.setText("");
                sendView.setImageResource(R.mipmap.icon_question_model_send_new);
            } else {
                String content = contentView.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    hiddenSoftInput();
                    askModelAnswer("", content, false);
                } else {
                    ToastUtil.INSTANCE.show(this, "请输入您想问的问题");
                }
            }

        });
        endView.setOnClickListener(view -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();

            modelListView.scrollBy(0, 1000000);
        });
        // Shows the jump-to-end button whenever the list is not at the bottom, and dismisses any
        // copy popup on scroll.
        modelListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (contractAdapter != null)
                    contractAdapter.stopItemCopy();

                if (isSlideToBottom(recyclerView)) {
                    endView.setVisibility(View.GONE);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
            }
        });
        //menu view
        rightBackView.setOnClickListener(view -> rootView.closeDrawer(rightSlideView));
        rightCreateView.setOnClickListener(view -> {
            rootView.closeDrawer(rightSlideView);
            judgeNewSession();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rightListView.setLayoutManager(linearLayoutManager);
        // Drawer row actions by type: -1 switches to that session and reloads it, 0 resets every
        // row's mode, 1 or 2 puts one row into that mode and resets the rest, 3 renames and 4
        // deletes through operatorSession.
        contractMenuAdapter = new ModelContractMenuAdapter(this, sessionID, menuListData, (position, type, sessionName) -> {
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();

            if (type == -1) {
                String tempSessionId = menuListData.get(position).getSessionId();
                // Picking the current session again does nothing and keeps the drawer open.
                if (!sessionID.equals(tempSessionId)) {
                    sessionID = tempSessionId;
                    rootView.closeDrawer(rightSlideView);
                    loadSessionData(-1, true, true);
                }
            } else if (type == 0) {
                for (int i = 0; i < menuListData.size(); i++) {
                    menuListData.get(i).setType(0);
                }
                contractMenuAdapter.setData(sessionID, menuListData);
                contractMenuAdapter.notifyDataSetChanged();
            } else if (type == 1 || type == 2) {
                for (int i = 0; i < menuListData.size(); i++) {
                    if (i == position)
                        menuListData.get(i).setType(type);
                    else
                        menuListData.get(i).setType(0);
                }
                contractMenuAdapter.setData(sessionID, menuListData);
                contractMenuAdapter.notifyDataSetChanged();
            } else if (type == 3 || type == 4) {
                operatorSession(type, position, sessionName);
            }
        });
        rightListView.setAdapter(contractMenuAdapter);

        //recycle view
        modelListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (contractAdapter != null)
                    contractAdapter.stopItemCopy();

                // Paging older history is refused while streaming, but the refresh indicators are
                // still completed so the header does not stay spinning.
                if (!askDone) {
                    if (modelListView != null) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                    return;
                }

                if (listData != null && listData.size() > 0) {
                    // The oldest loaded item's date minus 1000 is sent as nextDate. Dates come
                    // from System.currentTimeMillis in createNewBean, so an oldest date T asks for
                    // items before T − 1000 ms.
                    loadSessionData(listData.get(0).getDate() - 1000, false, false);
                } else {
                    if (modelListView != null) {
                        modelListView.refreshComplete();
                        modelListView.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(this);
        XRecycleViewSetHeadAnimUtil.editAnim(modelListView, this);
        modelListView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used, to load older history; load-more at the bottom is
        // disabled.
        modelListView.setLoadingMoreEnabled(false);
        modelListView.setLayoutManager(modelLayoutManager);
        // Bubble actions by type: 1 regenerate, 2 share, 3 copy, 4 download, 5 like, 6 feedback, 7
        // open a quoted law. The position refers to listData.
        contractAdapter = new QuestionModelContractAdapter(this, userPhoto, listData, modelListView, (position, type, answer) -> {
            if (contractAdapter != null)
                contractAdapter.stopItemCopy();

            if (type == 1) {
                //重新生成
                if (userType == 2 && superVipEnd) {
                    new TeamNoVipDialog(this, 1, () -> ComboActivity.startActivity(this, userType)).show();
                    return;
                }

                // The qa id and question are read before the bubble is removed, because
                // getPositionQuestion looks at this position and the one before it.
                String qaid = listData.get(position).getQaId();
                String question = getPositionQuestion(position);

                // The old answer is removed and askModelAnswer runs with reed true, so the user's
                // bubble above stays and a new placeholder takes the removed bubble's place.
                listData.remove(position);
                askModelAnswer(qaid, question, true);
            } else if (type == 2) {
                //分享
                if (position != 0) {
                    // The bubble above holds the user's question; its question field is preferred
                    // and its text is the fallback. The result is copied into the answer bubble so
                    // the share preview can show it.
                    String question = !TextUtils.isEmpty(listData.get(position - 1).getData().getQuestion()) ?
                            listData.get(position - 1).getData().getQuestion() : listData.get(position - 1).getData().getText();
                    listData.get(position).getData().setQuestion(question);
                }

                shareData = listData.get(position);
                showShareContent(listData.get(position).getQaId());
            } else if (type == 3) {
                //复制
                if (!TextUtils.isEmpty(answer)) {
                    ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                    // Text containing "<" is treated as HTML and reduced to plain text with Jsoup
                    // before copying, so markup does not reach the clipboard.
                    cmb.setPrimaryClip(ClipData.newPlainText("DATA", answer.contains("<") || answer.contains("</") ? org.jsoup.Jsoup.parse(answer).body().text() : answer));
                    ToastUtil.INSTANCE.show(this, "复制成功");
                } else {
                    ToastUtil.INSTANCE.show(this, "复制的内容出错，请稍后再试！");
                }
            } else if (type == 4) {
                //下载
                if (canDownload) {
                    PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
                        @Override
                        public void onAllPassed() {
                            downloadFile(listData.get(position).getQaId());
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                } else {
                    // Without download rights an upgrade dialog is shown; its confirm action
                    // records an entry label and opens the purchase screen with "SVIP".
                    int newType = isTestVip ? 0 : 1;
                    new ModelVipDownloadDialog(this, newType, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                        ComboActivity.Companion.startActivity(this, 1, true, "SVIP");
                    }).show();
                }
            } else if (type == 5) {
                //点赞
                int useful = listData.get(position).getData().getUseful();
                // useful 2 means liked and 3 means feedback given; either blocks another vote. The
                // value is set at once, before the server call, so a second tap is ignored.
                if (useful == 2 || useful == 3)
                    return;

                listData.get(position).getData().setUseful(2);
                setQuestionUseful(position, true);
            } else if (type == 6) {
                //反馈
                int useful = listData.get(position).getData().getUseful();
                if (useful == 2 || useful == 3)
                    return;

                listData.get(position).getData().setUseful(3);
                setQuestionUseful(position, false);
            } else if (type == 7) {
                //引用弹窗
                if (TextUtils.isEmpty(answer))
                    return;
                // Answers containing "=" carry a law id after the "=" that
                // StringUtils.findCharPosition(answer, "=", 1) finds; others are sent whole as the
                // quote text.
                if (answer.contains("=")) {
                    String lawId = answer.substring(StringUtils.INSTANCE.findCharPosition(answer, "=", 1) + 1);
                    getQuoWindow(lawId);
                } else {
                    getQuoWindow(answer);
                }
            }
        });
        modelListView.setAdapter(contractAdapter);

        //voice
        mHanderThread = new HandlerThread("process_thread");
        // The handler must be created after start(), because getLooper() needs the running thread.
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    /**
     * True when some children are visible and the last visible position equals the layout
     * manager's item count. It only drives the jump-to-end button.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        return visibleItemCount > 0 && lastItemPosition == totalItemCount;
    }

    /******************************************************************************************************************/
    //create new session
    private void judgeNewSession() {
        // Asks the server for a sessionType 3 session. A returned session id means a session
        // already exists and its history is loaded; an empty id falls through to createNewSession.
        contentView.setText("");
        endView.setVisibility(View.GONE);


        Map<String, Object> map = new HashMap<>();
        map.put("sessionType",3);
        Call<SessionInfoVO> call = questionApi.selectNewSession(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "创建对话失败，请重新尝试！");
            }

            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // goNew true and loaded false: an empty history shows the starter cards.
                    if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                        sessionID = response.body().getBody().getSessionId();
                        loadSessionData(-1, true, false);
                    } else {
                        createNewSession();
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(ContractModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Creates a contract session and switches to the empty starter view with the old bubbles
     * cleared. The base class's dialog is dismissed in onFinal whatever the outcome.
     */
    private void createNewSession() {
        Call<BaseStringVo> call = questionApi.createContractSession();
        requestEnqueue(call, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "创建对话失败，请重新尝试！");
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    if (listData != null && listData.size() > 0)
                        listData.clear();

                    sessionID = response.body().getBody();
                    modelListView.setVisibility(View.GONE);
                    newView.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.INSTANCE.show(ContractModelActivity.this, "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Appends a streamed bean as a new bubble when no placeholder exists. It is marked not done,
     * and its text goes through deleteMoreSymbol first.
     */
    private void setDataValue(AnswerHistoryVO.BodyBean bean) {
        bean.setDone(false);
        if (bean.getData() != null) {
            String text = StringUtils.INSTANCE.deleteMoreSymbol(bean.getData().getText());
            bean.getData().setText(text);
        }
        listData.add(bean);
        contractAdapter.setListData(userPhoto, listData);
        contractAdapter.notifyDataSetChanged();
    }

    /******************************************************************************************************************/
    private AnswerHistoryVO.BodyBean createNewBean(String talk, String question, String text, boolean show) {
        // show becomes the done flag: user and error bubbles are created done, answer placeholders
        // not done. The date in milliseconds is what history paging later subtracts from.
        AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
        bodyBean.setDate(System.currentTimeMillis());
        bodyBean.setDateStr(TimeUtil.getHourMin(System.currentTimeMillis()));
        bodyBean.setDone(show);
        bodyBean.setTalk(talk);
        bodyBean.setType(0);
        AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
        dataBean.setQuestion(question);
        dataBean.setText(text);
        bodyBean.setData(dataBean);

        return bodyBean;
    }
    
    /**
     * Cleans the last bubble's text after completion. listData must be non-empty, which holds
     * after any question because a placeholder was appended.
     */
    private void handlerStringSymbol() {
        AnswerHistoryVO.BodyBean bean = listData.get(listData.size() - 1);
        if (bean != null) {
            AnswerHistoryVO.BodyBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                String text = StringUtils.INSTANCE.deleteMoreSymbol(dataBean.getText());
                listData.get(listData.size() - 1).getData().setText(text);
            }
        }
    }

    //-----------load session data-----------//
    private void loadQuestionData(String question) {
        // Rebuilds one exchange from the stored question for a re-created activity, replacing
        // whatever the list held.
        if (listData != null && listData.size() > 0)
            listData.clear();

        listData.add(createNewBean("me", question, question, true));

        // isAnalyticsEnabled true means the answer finished while no activity was listening: the
        // stored answer JSON is restored, or an error bubble is shown when that JSON is empty or
        // unparsable.
        if (MyApplication.isAnalyticsEnabled) {
            askDone = true;
            MyApplication.contractQuestionJson = "";
            sendView.setImageResource(R.mipmap.icon_question_model_send_new);
            if (!TextUtils.isEmpty(MyApplication.contractAnswerJson)) {
                try {
                    AnswerHistoryVO.BodyBean bean = new Gson().fromJson(MyApplication.contractAnswerJson, AnswerHistoryVO.BodyBean.class);
                    listData.add(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    listData.add(createNewBean("gpt", question, "糟糕，我好像出错了，请检查网络或稍后再试", true));
                }
            } else {
                listData.add(createNewBean("gpt", question, "糟糕，我好像出错了，请检查网络或稍后再试", true));
            }
        } else {
            // Still streaming: an empty placeholder and the stop icon wait for the service's next
            // broadcast to fill them.
            askDone = false;
            sendView.setImageResource(R.mipmap.icon_question_model_stop_new);
            listData.add(createNewBean("gpt", question, "", false));
        }

        contractAdapter.setListData(userPhoto, listData);
        contractAdapter.notifyDataSetChanged();
        modelListView.setVisibility(View.VISIBLE);
        newView.setVisibility(View.GONE);

    }


    /**
     * Loads up to 10 history items. nextTime -1 loads the newest page and replaces the list; any
     * other value loads items before it and prepends them. goNew shows the starter view when the
     * result is empty; loaded is passed through to requestEnqueue.
     */
    private void loadSessionData(long nextTime, boolean goNew, boolean loaded) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 10);
        map.put("sessionId", sessionID);
        if (nextTime != -1)
            map.put("nextDate", nextTime);
        Call<AnswerHistoryVO> call = questionApi.getGptChatHistory(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<AnswerHistoryVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<AnswerHistoryVO> call, Response<AnswerHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        // Only the first page replaces the list. Older pages are inserted at index
                        // 0 so the existing bubbles stay below them.
                        if (nextTime == -1 && listData != null && listData.size() > 0)
                            listData.clear();

                        listData.addAll(0, response.body().getBody());
                        contractAdapter.setListData(userPhoto, listData);
                        contractAdapter.notifyDataSetChanged();
                        modelListView.setVisibility(View.VISIBLE);
                        newView.setVisibility(View.GONE);
                    } else {
                        // An empty first page with goNew false leaves the current view unchanged;
                        // an empty older page just ends the refresh.
                        if (goNew) {
                            modelListView.setVisibility(View.GONE);
                            newView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                if (modelListView != null) {
                    modelListView.loadMoreComplete();
                    modelListView.refreshComplete();
                }
            }
        }, loaded);

    }

    /**
     * An empty or failed response leaves the previous drawer list as it was.
     */
    private void loadSessionList() {
        Call<ContractListVO> call = questionApi.listContractSessions();
        requestEnqueue(call, new ResponseCallback<ContractListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {


            }

            @Override
            public void onResponse(Call<ContractListVO> call, Response<ContractListVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null
                        && response.body().getBody().size() > 0) {
                    if (menuListData != null && menuListData.size() > 0)
                        menuListData.clear();

                    menuListData.addAll(response.body().getBody());
                    contractMenuAdapter.setData(sessionID, menuListData);
                    contractMenuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    //type 3：重命名，4：删除
    private void operatorSession(int type, int position, String sessionName) {
        // Renames (type 3, sending sessionName) or deletes (type 4) the session at position. It
        // uses plain enqueue, so no base-class callback handling is involved.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", menuListData.get(position).getSessionId());
        Call<BaseBooleanVo> call;
        if (type == 3) {
            map.put("sessionName", sessionName);
            call = questionApi.updateContractSession(NewsRequestHelper.toJsonBody(map));
        } else {
            call = questionApi.deleteContractSession(NewsRequestHelper.toJsonBody(map));
        }
        call.enqueue(new Callback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "操作失败，请重新尝试");
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    if (type == 3) {
                        // After a rename every row leaves its edit mode and only the renamed row
                        // gets the new name.
                        for (int i = 0; i < menuListData.size(); i++) {
                            menuListData.get(i).setType(0);
                            if (i == position)
                                menuListData.get(i).setSessionName(sessionName);
                        }
                        contractMenuAdapter.setData(sessionID, menuListData);
                        contractMenuAdapter.notifyDataSetChanged();
                    } else if (menuListData.size() > 1) {
                        //删除的是当前会话时切换到另一个会话
                        if (sessionID.equals(menuListData.get(position).getSessionId())) {
                            // Deleting the current session switches to another one: the second row
                            // when the first is deleted, otherwise the first. For example, with
                            // [A, B, C] and B current, deleting B makes A current.
                            if (position == 0)
                                sessionID = menuListData.get(1).getSessionId();
                            else
                                sessionID = menuListData.get(0).getSessionId();
                            menuListData.remove(position);
                        } else {
                            menuListData.remove(position);
                        }
                        // The history reload runs whether or not the current session changed, with
                        // goNew true so an empty session shows the starter cards.
                        loadSessionData(-1, true, true);
                        contractMenuAdapter.setData(sessionID, menuListData);
                        contractMenuAdapter.notifyDataSetChanged();
                    } else {
                        // Deleting the last remaining session clears the id and asks the server
                        // for a new or existing session.
                        rootView.closeDrawer(rightSlideView);
                        sessionID = "";
                        judgeNewSession();
                    }
                } else {
                    ToastUtil.INSTANCE.show(ContractModelActivity.this, "操作失败，请重新尝试");
                }
            }
        });
    }

    /******************************************************************************************************************/
    private void getQuoWindow(String original) {
        // Fetches the quote popup data. The popup's action opens the law detail screen only when
        // the body carries a non-empty law id.
        Call<LawQuoteWindowVO> call = wisdomSearchApi.getQuoteLawWindows(original);
        requestEnqueue(call, new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    Dialog lawDialog = new LawWindowShowDialog(ContractModelActivity.this, () -> {
                        if (response.body().getBody() == null ||
                                TextUtils.isEmpty(response.body().getBody().getLawId())) return;

                        Intent intent = new Intent(ContractModelActivity.this, WisdomLawDetailActivity.class);
                        intent.putExtra("selectList", "");
                        intent.putExtra("queryId", "");
                        intent.putExtra("lawId", response.body().getBody().getLawId());
                        intent.putExtra("source", "search");
                        startActivity(intent);
                    }, response.body().getBody());

                    lawDialog.show();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Image saving and image sharing both need read/write permission first. The platform code
     * passes through to shareCommonImage: 0 save, 1 WxShareUtils, 2 ShareFileUtil.shareDingImage,
     * 3 WbShareUtils.
     */
    private void checkSavePermission(int targetPlatform, boolean isShareWeChat, ScrollView scrollView) {
        String permissionTxt = "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。";
        PermissionDialogUtil.readWritePermission(this, permissionTxt, new PermissionCallback() {
            @Override
            public void onAllPassed() {
                shareCommonImage(targetPlatform, isShareWeChat, scrollView);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * The preview's whole scroll content is rendered into one bitmap and then saved or shared.
     * Only the save branch dismisses the share dialog here; the share buttons dismiss it
     * themselves.
     */
    private void shareCommonImage(int targetPlatform, boolean isShareWeChat, ScrollView scrollView) {
        Bitmap bitmap = saveViewContentInImg(scrollView);
        if (targetPlatform == 0) {
            //保存图片到本地
            if (bitmap != null) {
                BitmapUtils.saveBitmapToGallery(this, bitmap);
            } else {
                ToastUtil.INSTANCE.show(this, "保存失败");
            }
            dialogBottom.dismiss();
        } else if (targetPlatform == 1) {
            // When WxShareUtils accepts the version and ShareFileUtil's Android N check passes,
            // the image is written to a file and shared by path; otherwise it goes through
            // ShareFileUtil.downloadFile and is shared as a bitmap.
            if (WxShareUtils.checkVersionValid(this) && ShareFileUtil.checkAndroidNotBelowN()) {
                //本地
                String path = ShareFileUtil.saveImageFile(this, bitmap);
                WxShareUtils.shareWxLocalImg(this, path, isShareWeChat);
            } else {
                Bitmap downloadImg = ShareFileUtil.downloadFile(bitmap);
                if (downloadImg != null) {
                    WxShareUtils.wXsharePic(this, downloadImg, isShareWeChat);
                } else {
                    ToastUtil.INSTANCE.show(this, "分享失败");
                }
            }
        } else if (targetPlatform == 2) {
            ShareFileUtil.shareDingImage(this, bitmap);
        } else if (targetPlatform == 3) {
            // This target gets the image through ShareFileUtil.downloadFile with the extra
            // arguments 600 and 3; a null result shows a failure toast.
            Bitmap downloadImg = ShareFileUtil.downloadFile(bitmap, 600, 3);
            if (downloadImg != null) {
                WbShareUtils.shareWeiboImg(this, downloadImg);
            } else {
                ToastUtil.INSTANCE.show(this, "分享失败");
            }
        }
    }

    /**
     * Clears the input before hiding the keyboard; askModelAnswer clears it again.
     */
    private void hiddenSoftInput() {
        contentView.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    }

    /**
     * Height is summed over the children, so the full content is captured, not only the visible
     * window. ARGB_4444 takes 2 bytes per pixel: a 1080 px wide, 3000 px tall preview needs 1080 ×
     * 3000 × 2 = 6,480,000 bytes.
     */
    private Bitmap saveViewContentInImg(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Requests a share link for the one chosen answer. The dialog opens on success and on failure;
     * shareId changes only on a non-empty body, and the link buttons check it before sharing.
     */
    private void showShareContent(String qaId) {
        if (qaIds != null && qaIds.size() > 0)
            qaIds.clear();

        qaIds.add(qaId);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionID);
        map.put("qaIds", qaIds);
        Call<BaseStringVo> call = questionApi.generateShareLink(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showShareDialog();
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null
                        && !TextUtils.isEmpty(response.body().getBody())) {
                    shareId = response.body().getBody();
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
     * shareItemFlag 0 is link mode and 1 is image mode. Every dialog starts in link mode; the
     * image preview is filled only when the user switches to image mode.
     */
    private void showShareDialog() {
        shareItemFlag = 0;

        View mView = LayoutInflater.from(this).inflate(R.layout.layout_question_model_law_share, null);
        ContractModelActivity.ViewHolderShare viewHolderShare = new ContractModelActivity.ViewHolderShare(mView);

        // In image mode the close button returns to link mode instead of dismissing the dialog.
        viewHolderShare.closeView.setOnClickListener(view -> {
            if (shareItemFlag == 0) {
                dialogBottom.dismiss();
            } else {
                shareItemFlag = 0;
                viewHolderShare.shareView.setVisibility(View.GONE);
                viewHolderShare.textView.setText("分享链接至");
                viewHolderShare.photoTextView.setText("生成图片");
                viewHolderShare.photoImgView.setImageResource(R.mipmap.icon_question_model_share_photo);
            }
        });
        // The same button first switches to image mode and fills the preview; pressed again, it
        // saves the image (platform 0).
        viewHolderShare.haiBaoView.setOnClickListener(view -> {
            if (shareItemFlag == 0) {
                shareItemFlag = 1;
                viewHolderShare.shareView.setVisibility(View.VISIBLE);
                viewHolderShare.textView.setText("分享图片至");
                viewHolderShare.photoTextView.setText("保存图片");
                viewHolderShare.photoImgView.setImageResource(R.mipmap.icon_question_model_share_down);
                showViewData(viewHolderShare);
            } else {
                checkSavePermission(0, true, viewHolderShare.scrollView);
            }
        });
        // The boolean picks the WxShareUtils target and the int is passed as the link-share type;
        // image mode ignores the int.
        viewHolderShare.wechatView.setOnClickListener(view -> {
            shareImgToWeChat(viewHolderShare.scrollView, true, 1);
            dialogBottom.dismiss();
        });
        viewHolderShare.circleView.setOnClickListener(view -> {
            shareImgToWeChat(viewHolderShare.scrollView, false, 2);
            dialogBottom.dismiss();
        });
        // When DDShareUtils reports the app missing, the dialog stays open and nothing is shared.
        viewHolderShare.dingView.setOnClickListener(view -> {
            if (!DDShareUtils.checkIsinStall(this))
                return;
            shareImgToDing(viewHolderShare.scrollView);
            dialogBottom.dismiss();

        });
        viewHolderShare.weblogView.setOnClickListener(view -> {
            shareImgToWeblog(viewHolderShare.scrollView);
            dialogBottom.dismiss();
        });

        // A dialog already on screen is kept, and the view just built is not shown.
        if (dialogBottom != null && dialogBottom.isShowing())
            return;

        dialogBottom = new CommonShareDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(mView);
        dialogBottom.show();
    }

    /**
     * Fills the image preview from shareData. The answer text goes through handleSymbolData and
     * then setTextContent, so quoted laws keep their link color.
     */
    private void showViewData(ViewHolderShare viewHolder) {
        if (shareData == null || shareData.getData() == null)
            return;

        if (!TextUtils.isEmpty(userPhoto)) {
            GlideUtils.userInfoHeadImg(userPhoto, viewHolder.userPhotoView);
        } else {
            viewHolder.userPhotoView.setImageResource(R.mipmap.icon_my_normal_header);
        }

        if (!TextUtils.isEmpty(shareData.getData().getQuestion())) {
            viewHolder.shareQuestionView.setText(shareData.getData().getQuestion());
        } else {
            viewHolder.shareQuestionView.setText("");
        }

        if (!TextUtils.isEmpty(shareData.getData().getText())) {
            String answer = handleSymbolData(shareData.getData().getText());
            setTextContent(viewHolder.shareContentView, answer);
        } else {
            viewHolder.shareContentView.setText("暂无生成的内容");
        }

    }

    /**
     * Views of the share dialog layout, bound by ButterKnife in the constructor.
     */
    static class ViewHolderShare {
        @BindView(R.id.dialog_question_share_close)
        ImageView closeView;
        @BindView(R.id.dialog_question_share_photo)
        LinearLayout haiBaoView;
        //share view
        @BindView(R.id.dialog_share_contract_scroll)
        ScrollView scrollView;
        @BindView(R.id.dialog_question_share_text)
        TextView textView;
        @BindView(R.id.dialog_share_contract_view)
        RelativeLayout shareView;
        @BindView(R.id.dialog_share_contract_photo)
        CircleImageView userPhotoView;
        @BindView(R.id.dialog_share_contract_question)
        TextView shareQuestionView;
        @BindView(R.id.dialog_share_contract_content)
        TextView shareContentView;
        @BindView(R.id.dialog_question_share_photo_view)
        ImageView photoImgView;
        @BindView(R.id.dialog_question_share_photo_text)
        TextView photoTextView;
        //share view
        @BindView(R.id.dialog_question_share_wechat)
        LinearLayout wechatView;
        @BindView(R.id.dialog_question_share_circle)
        LinearLayout circleView;
        @BindView(R.id.dialog_question_share_ding)
        LinearLayout dingView;
        @BindView(R.id.dialog_question_share_weblog)
        LinearLayout weblogView;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Image mode goes through the permission check to platform 1; link mode shares a web page
     * built from URL_HTTP_QUESTION_SHARE, shareId and URL_HTTP_QUESTION_SHARE_CONTRACT.
     */
    private void shareImgToWeChat(ScrollView scrollView, boolean isShareWeChat, int type) {
        if (shareItemFlag == 1) {
            checkSavePermission(1, isShareWeChat, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                WxShareUtils.shareWeb(ContractModelActivity.this, Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_CONTRACT, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), type);
            } else {
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /**
     * Image mode uses platform 2; link mode sends the same link through DDShareUtils.
     */
    private void shareImgToDing(ScrollView scrollView) {
        if (shareItemFlag == 1) {
            checkSavePermission(2, true, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_CONTRACT);
            } else {
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /**
     * Image mode uses platform 3; link mode sends the same link through WbShareUtils.
     */
    private void shareImgToWeblog(ScrollView scrollView) {
        if (shareItemFlag == 1) {
            checkSavePermission(3, true, scrollView);
        } else {
            //分享链接
            if (!TextUtils.isEmpty(shareId)) {
                WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_CONTRACT, ImageLoadUtil.getImageData(this, ""));
            } else {
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "分享的链接不存在，请稍后再试！");
            }
        }
    }

    /******************************************************************************************************************/
    //voice
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        /**
         * Engine callbacks arrive off the main thread, so UI work is posted with runOnUiThread.
         * Partial, sentence-end and final results all replace the input with the recognized text
         * and move the cursor to its end.
         */
        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceAliyunResult.getPayload().getResult());
                    contentView.setSelection(voiceAliyunResult.getPayload().getResult().length());
                });

            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {

                runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceAliyunResult.getPayload().getResult());
                    contentView.setSelection(voiceAliyunResult.getPayload().getResult().length());
                });

            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A microphone error stops the current dialog like a finger release and asks the
                // user to try again.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(ContractModelActivity.this, "语音识别正在初始化，请重新录入");
                    }

                });
            }
        }

        /**
         * The engine pulls audio by asking for len bytes; -1 reports an unusable recorder,
         * otherwise the number of bytes AudioRecord.read returned.
         */
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            int ret = 0;
            ret = mAudioRecorder.read(buffer, 0, len);

            return ret;
        }

        /**
         * Follows the engine's audio state: open starts recording, pause stops it, close releases
         * it. Any failure re-runs doInit with the stored speech token to rebuild the recorder and
         * engine.
         */
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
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

    /**
     * The pulse animation replaces the exit button while recording.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable anim = (AnimationDrawable) ivAnimationImg.getBackground();
        anim.start();
    }

    /**
     * Wrapped in try because the background may not be an AnimationDrawable when no recording was
     * started.
     */
    private void stopAniImg() {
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

    /**
     * Sets up recognition: copies model assets, creates a per-run debug folder under the external
     * cache, builds the recorder and initializes the engine with the access token. Nothing after a
     * failed asset copy runs.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String accessToken) {
        if (!CommonUtils.copyAssetsData(this))
            return;

        String asset_path = CommonUtils.getModelPath(this);

        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);

        // 录音模块实例化
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        // 实例化，并传入语音服务回调
        int ret = nui_instance.initialize(new ContractModelActivity.INativeNuiCallbackImpl(),
                AliVoiceUtil.genInitParams(asset_path, debug_path, accessToken), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // A return code of 0 is counted as successful initialization.
        if (ret == 0) {
            mInit = true;
        }

        String params = AliVoiceUtil.genParams();

        nui_instance.setParams(params);
    }

    /**
     * Posted to the handler thread, so a press never blocks the UI while the engine starts.
     */
    private void startDialog() {
        mHandler.post(() -> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams()));
    }

    /**
     * Fetches a speech token with parameters from AliVoiceUtil.getMapData and, on success, stores
     * it and initializes recognition. It runs on each onStart, matching the release in onStop.
     */
    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null)
            return;

        // createClient runs first with Url.ALIYUN_URL; its return value is not used, so any effect
        // it has is through shared state.
        ApiClientFactory.createClient(Url.ALIYUN_URL);

        Call<AliVoiceVO> call = RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(mapData);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    token = response.body().getToken().getId();
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    /******************************************************************************************************************/
    private String handleSymbolData(String data) {
        // Rewrites the answer's inline handlers into href attributes so Html.fromHtml turns them
        // into URLSpans. An attribute written onclick="onLaws_reference_material…" becomes
        // href="id=…"; onclick text takes priority, and onmouseenter is rewritten only when no
        // onclick is present.
        if (TextUtils.isEmpty(data))
            return "";

        if (data.contains("onclick")) {
            String temp = data.replaceAll("onclick", "href");
            return temp.replaceAll("onLaws_reference_material", "id=");
        } else if (data.contains("onmouseenter")) {
            String temp = data.replaceAll("onmouseenter", "href");
            return temp.replaceAll("onLaws_reference_material", "id=");
        }else {
            return data;
        }
    }

    /**
     * Renders answer HTML into a TextView with all links recolored and none of them opening a URL.
     */
    private void setTextContent(TextView textView, String text) {
        String result = StringUtils.INSTANCE.deleteMoreSymbol(text);
        // Html.fromHtml collapses plain newlines, so they become <br> first to keep line breaks.
        if (result.contains("\n")) result = result.replaceAll("\n", "<br>");
        Spanned spanned = Html.fromHtml(result);
        SpannableStringBuilder style = new SpannableStringBuilder(spanned);
        // Each URLSpan is removed and its range recolored. Only links whose URL contains "id=" get
        // a MyURLSpan, which keeps them clickable but does nothing on click.
        Object[] objects = style.getSpans(0, spanned.length(), URLSpan.class);
        for (Object object : objects) {
            URLSpan urlSpan = (URLSpan) object;
            MyURLSpan myUrlSpan = new MyURLSpan(urlSpan.getURL());
            int start = style.getSpanStart(object);
            int end = style.getSpanEnd(object);
            int flags = style.getSpanFlags(object);
            if (myUrlSpan.mUrl.contains("id="))
                style.setSpan(myUrlSpan, start, end, flags);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.removeSpan(object);
        }
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clickable span with an empty onClick that draws the link in the theme blue without
     * underline.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.color_4285f4));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Returns the bubble's own question, or else the text of the bubble above, or "" when both are
     * missing or the list is empty.
     */
    private String getPositionQuestion(int position) {
        if (listData != null && listData.size() > 0) {
            String question = listData.get(position).getData().getQuestion();
            if (!TextUtils.isEmpty(question)) {
                return question;
            } else {
                if ((position - 1) >= 0) {
                    String answer = listData.get(position - 1).getData().getText();
                    if (!TextUtils.isEmpty(answer))
                        return answer;

                }
            }
        }
        return "";
    }

    /**
     * Sends a like (true) or feedback (false) with the answer's ids, text and date. On success the
     * useful value is confirmed as 2 or 3 and a thank-you dialog appears for one second.
     */
    private void setQuestionUseful(int position, boolean isUseful) {
        Map<String, Object> map = new HashMap<>();
        map.put("useful", isUseful);
        map.put("qaId", listData.get(position).getQaId());
        map.put("sessionId", listData.get(position).getSessionId());
        map.put("answer", listData.get(position).getData().getText());
        map.put("date", listData.get(position).getDate());
        Call<QuestionModelOperSessionVO> call = questionApi.validateAnswer(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {


            }

            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    String desc;
                    if (isUseful) {
                        listData.get(position).getData().setUseful(2);
                        desc = "谢谢您的赞，我们会继续加油喔～";
                    } else {
                        listData.get(position).getData().setUseful(3);
                        desc = "感谢反馈！我们会呈现更优质的结果～";
                    }
                    //setListData
                    contractAdapter.setListData(userPhoto, listData);
                    contractAdapter.notifyDataSetChanged();

                    //show dialog
                    NormalTextShowTransDialog dialog = new NormalTextShowTransDialog(ContractModelActivity.this, desc);
                    dialog.show();
                    // With a 1000 ms total and a 1000 ms interval, onFinish runs after one second
                    // and dismisses the dialog if it is still showing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (dialog.isShowing())
                                dialog.dismiss();
                        }
                    }.start();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);

    }

    /******************************************************************************************************************/
    private void downloadFile(String qaId) {
        // Asks the server for the contract file's URL, then hands off to downloadRealFile. The
        // base class's dialog stays up until one of the failure branches or the download result
        // dismisses it.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionID);
        map.put("qaId", qaId);
        Call<BaseStringVo> call = questionApi.downloadContractAnswer(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(ContractModelActivity.this, "下载失败，请稍后再试！");
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        downloadRealFile(response.body().getBody());
                    } else {
                        dialog.dismiss();
                        ToastUtil.INSTANCE.show(ContractModelActivity.this, "抱歉，文件不存在！");
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(ContractModelActivity.this, "抱歉，文件不存在！");
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Saves the file into the app's external "data" directory and reports the result. The hint
     * depends on the Android version, which is checked against Q.
     */
    private void downloadRealFile(String url) {
        String fileName = getFileName(url);
        if (TextUtils.isEmpty(fileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }

        File sdFile = getExternalFilesDir("data");
        if (sdFile == null || !sdFile.exists()) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            return;
        }

        String hint;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            hint = "下载成功，文件存储路径：DOWNLOAD/deli";
        else
            hint = "下载成功，文件存储路径：Android/data/" + VersionUtil.getPackageName(this) + "/files/data";

        DownloadUtil.get().download(this, url, sdFile.getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Download results are posted with runOnUiThread so they can safely touch dialogs
                // from any thread.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    new OneButtonDialog(ContractModelActivity.this, hint, () -> {
                    }).show();
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(ContractModelActivity.this, "下载失败，请稍后再试！");
                });
            }
        });
    }

    /**
     * Derives a safe file name from the decoded URL. With "…?filename=dir/x.docx" the part after
     * the last "filename" is "=dir/x.docx", the "=" is dropped, and lastPathSegment gives
     * "x.docx". A URL with no dot gets "file_<millis>.docx"; a decoding error gives "".
     */
    private String getFileName(String url) {
        try {
            String temp = URLDecoder.decode(url, "UTF-8");
            if (temp.contains("filename")) {
                String[] split = temp.split("filename");
                String result = split[split.length - 1];
                if (result.startsWith("="))
                    result = result.substring(1);
                return lastPathSegment(result);
            } else {
                if (!temp.contains("."))
                    return "file_" + System.currentTimeMillis() + ".docx";
                else
                    return lastPathSegment(temp.substring(temp.lastIndexOf("/") + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Keeps only the last path segment, and rejects "." and "..", so the name cannot point outside
     * the target folder; downloadRealFile treats "" as missing.
     */
    private String lastPathSegment(String name) {
        String result = new File(name).getName();
        if (".".equals(result) || "..".equals(result))
            return "";
        return result;
    }

    /**
     * Entry point; userType controls team VIP gating and is also passed on to ComboActivity.
     */
    public static void startActivity(Activity activity, int userType) {
        Intent intent = new Intent(activity, ContractModelActivity.class);
        intent.putExtra("USER_TYPE", userType);
        activity.startActivity(intent);
    }

    /**
     * A BuyEvent of type 1 reloads user info, so the download and VIP flags reflect a purchase
     * without reopening the screen.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (buyEvent.getType() == 1) {
            initUserInfo();
        }
    }


    /**
     * Stops the voice thread after its queued tasks, cancels the direct stream, and unregisters
     * the receiver and the bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
        unregisterReceiver(broadcastReceiver);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Reloads user info after a profile edit so the avatar in later bubbles and share previews is
     * current.
     */
    @com.squareup.otto.Subscribe
    public void onEditUserInfo(UserInfoSubmitSuccessEvent event) {
        initUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getToken();
    }

    /**
     * The speech engine is released every time the screen leaves view; onStart fetches a token and
     * initializes it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        nui_instance.release();
        if (contractAdapter != null)
            contractAdapter.stopItemCopy();
    }

}
