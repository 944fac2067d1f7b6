/*
 * Runs the AI question home screen: a text box and three example questions that open the AI chat,
 * entry tiles whose labels and targets switch on userType, and a push-to-talk speech panel that
 * fills the text box. onCreateView inflates and wires everything once, then initData loads quotas
 * and licence state, which decide the isFree flag passed on by judgeJumpActivity. For speech,
 * onStart fetches a token, doInit then builds an AudioRecord and initializes NativeNui on the
 * mHandler worker thread, and onStop cancels the request and releases the recognizer. Pressing the
 * logo starts a dialog and releasing it stops one. INativeNuiCallbackImpl feeds recorder audio to
 * the SDK and writes results into contentView on the UI thread. mInit, isStarting, token and
 * mAudioRecorder are shared between the UI thread, the worker thread and SDK callbacks.
 */
package com.fenverex.headline.ui.question;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import api.AliVoiceApi;
import api.ChatApi;
import api.UserApi;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import callback.PermissionCallback;
import callback.ResponseCallback;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.LawWebActivity;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.question.activity.CaseAiSearchWebActivity;
import com.fenverex.headline.ui.question.activity.ContractProduceActivity;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.ui.question.activity.LawyerSquareActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.AiCommonSearchDialog;
import com.fenverex.headline.widget.AiMoreGoodsDialog;
import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: ai提问
 */
public class QuestionMainFragment extends BaseFragment {
    /**
     * The root view is kept in a field, so inflation, EventBus registration, binding, listener
     * setup and data loading happen only on the first call. Later calls, for example when the
     * fragment returns from the back stack, hand back the same view without registering twice.
     * Registration is undone in onDestroy, not onDestroyView, which matches this once-per-instance
     * setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {  //判断布局是否为空
            view = inflater.inflate(R.layout.fragment_question_main, container, false);
            EventBus.getDefault().register(this);
            ButterKnife.bind(this, view);
            initUI();
            initData();
        }
        return view;
    }
    private UserApi userApi;
    private ChatApi questionApi;
    /**
     * Remaining usage count from the server; judgeJumpActivity treats -1 and any positive value as
     * free use, and 0 (the start value) as exhausted.
     */
    private int limitTimes = 0; // 次数
    /**
     * Mirrors the "DEEP_STATUS_AI" preference and drives the switch icon through showDeepStatus.
     */
    private boolean deepStatus = true; // 深度搜索
    private boolean superVipEnd = true; // 超级会员是否到期
    /**
     * Starts true, so until initUserInfo answers, free use in judgeJumpActivity depends on
     * limitTimes alone.
     */
    private boolean vipEnd = true; // vip是否到期
    private boolean isTestUser = false; // 是否为体验会员
    /**
     * Only the value 2 selects the professional layout and routes; every other value falls to the
     * default branches.
     */
    private int userType = 1; // 版本类型（1：默认版（律师版）   2：专业版 （企业版））

    /**
     * The two strings go into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, so they
     * survive the system recreating the fragment.
     */
    public static QuestionMainFragment newInstance(String param1, String param2) {
        QuestionMainFragment fragment = new QuestionMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /** 提问内容 */
    @BindView(R.id.model_question_ask_content)
    EditText contentView;

    /** 发送 */
    @BindView(R.id.model_question_ask_send)
    ImageView sendView;

    /** 示例问题1 */
    @BindView(R.id.model_question_text_one)
    TextView oneView;

    /** 示例问题2 */
    @BindView(R.id.model_question_text_two)
    TextView twoView;

    /** 示例问题3 */
    @BindView(R.id.model_question_text_three)
    TextView threeView;

    /** ai对话 */
    @BindView(R.id.model_question_tab_ai)
    LinearLayout aiView;
    /**
     * Each tile has a desc, text and img view that showTypeView rewrites for the current userType.
     */
    @BindView(R.id.model_question_tab_ai_desc)
    TextView aiDescView;
    @BindView(R.id.model_question_tab_ai_text)
    TextView aiTextView;
    @BindView(R.id.model_question_tab_ai_img)
    ImageView aiImgView;

    /** 合同生成 */
    @BindView(R.id.model_question_tab_contract)
    LinearLayout contractView;
    @BindView(R.id.model_question_tab_contract_desc)
    TextView contractDescView;

    @BindView(R.id.model_question_tab_contract_text)
    TextView contractTextView;
    @BindView(R.id.model_question_tab_contract_img)
    ImageView contractImgView;

    /** 法律研究 */
    @BindView(R.id.model_question_tab_law)
    LinearLayout lawView;
    @BindView(R.id.model_question_tab_law_desc)
    TextView lawDescView;
    @BindView(R.id.model_question_tab_law_text)
    TextView lawTextView;
    @BindView(R.id.model_question_tab_law_img)
    ImageView lawImgView;

    /** 问律师 */
    @BindView(R.id.model_question_tab_lawyer)
    LinearLayout lawyerView;
    @BindView(R.id.model_question_tab_lawyer_desc)
    TextView lawyerDescView;
    @BindView(R.id.model_question_tab_lawyer_text)
    TextView lawyerTextView;
    @BindView(R.id.model_question_tab_lawyer_img)
    ImageView lawyerImgView;

    /** 合同审查 */
    @BindView(R.id.model_question_tab_check)
    LinearLayout checkView;
    @BindView(R.id.model_question_tab_check_desc)
    TextView checkDescView;
    @BindView(R.id.model_question_tab_check_text)
    TextView checkTextView;
    @BindView(R.id.model_question_tab_check_img)
    ImageView checkImgView;

    /** AI检索 */
    @BindView(R.id.model_question_tab_search)
    LinearLayout searchView;

    /** 更多 */
    @BindView(R.id.model_question_tab_more)
    LinearLayout moreView;

    /** 第四个入口所在行 */
    @BindView(R.id.model_question_tab_four)
    LinearLayout fourView;

    /** 合同审查VIP标签 */
    @BindView(R.id.model_question_tab_check_vip)
    ImageView checkVipView;
    /** 合同生成VIP标签 */
    @BindView(R.id.model_question_tab_contract_vip)
    ImageView contractVipView;

    /** 深度搜索 */
    @BindView(R.id.model_question_deep_view)
    LinearLayout deepView;
    /**
     * Shows the open or closed switch image chosen by showDeepStatus.
     */
    @BindView(R.id.model_question_deep_img)
    ImageView deepImageView;

    /** 阿里云语音识别    ＊＊＊＊＊＊＊＊＊＊＊＊＊＊start＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊*/
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.model_question_ask_voice)
    ImageView voiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    /**
     * Created with the fragment and reused across init and release cycles; every call into it in
     * this class is posted to mHandler, so SDK calls run one at a time on that thread.
     */
    private NativeNui nui_instance = new NativeNui();
    /**
     * Worker thread named "process_thread", started at the end of initUI and quit in onDestroy.
     */
    private HandlerThread mHanderThread;
    private Handler mHandler;

    /** 动图; */
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;

    /** 录音动画 */
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    /**
     * Replaced on each doInit; the SDK's close state or the error path in onNuiAudioStateChanged
     * releases it.
     */
    private AudioRecord mAudioRecorder;
    /**
     * 16 kHz mono 16-bit PCM, matching the format requested at 258.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * 320 samples of 2 bytes each is 640 bytes, which at 16000 samples per second is 20 ms of
     * audio.
     */
    private static final int WAVE_FRAM_SIZE = 320 * 2;
    private View view;

    /** 保存token */
    private String token;
    /** 获取token的请求 */
    private Call<AliVoiceVO> tokenCall;

    /** 语音识别是否初始化成功 */
    private boolean mInit = false;
    /** 是否正在语音识别 */
    private boolean isStarting = false;
    /** 用token初始化语音识别 */
    @SuppressLint("MissingPermission")
    private void doInit(String token){
        // Copies the SDK's asset files first; if that fails the method returns with mInit still
        // false, so presses on the logo only show the initializing toast.
        if (!CommonUtils.copyAssetsData(getActivity())) {
            return;
        }
        // The timestamp makes a fresh debug directory under the external cache for every
        // initialization.
        String debugPath = getActivity().getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);

        String assets_path = CommonUtils.getModelPath(getActivity());
        // Buffer size is WAVE_FRAM_SIZE * 4 = 2560 bytes, about 80 ms at 16 kHz. The CAMCORDER
        // source is used, and a new recorder replaces the field each time.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        // Initializes with a new callback object, the asset path, debug path and token, and
        // verbose logging. Only a return of 0 marks the recognizer usable.
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(assets_path,
                debugPath, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        // 设置参数
        nui_instance.setParams(AliVoiceUtil.genParams());
    }
    /** 获取 token */
    private void getToken(){
        // Gets the token request parameters; when they are null no request is made, and speech
        // stays uninitialized until the next onStart.
        Map<String, String> stringMap = AliVoiceUtil.getMapData();
        if (stringMap == null){
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        // The call is kept in tokenCall so onStop can cancel it if the fragment stops before the
        // answer arrives.
        tokenCall = RetrofitClient.getInstance()
                .create(AliVoiceApi.class)
                .fetchVoice(stringMap);
        tokenCall.enqueue(new Callback<AliVoiceVO>() {
                    @Override
                    public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                        // Drops answers to a call that onStop cancelled, and answers that arrive
                        // after the fragment left its activity, because doInit needs
                        // getActivity().
                        if (call.isCanceled() || getActivity() == null) {
                            return;
                        }
                        // A successful reply without a body or a token object is ignored, leaving
                        // mInit false.
                        if (response.isSuccessful() && response.body() != null){
                            if (response.body().getToken() != null){
                                // Stored in a field because the recorder error path in
                                // onNuiAudioStateChanged calls doInit again with the same token.
                                token = response.body().getToken().getId();
                                // Initialization is posted to mHandler so it joins the other SDK
                                // calls in order on the worker thread.
                                mHandler.post(() -> doInit(token));
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<AliVoiceVO> call, Throwable t) {
                        // Cancellation also ends in onFailure, so the toast is shown only for real
                        // failures while attached.
                        if (!call.isCanceled() && getActivity() != null) {
                            ToastUtil.INSTANCE.show(getActivity(), "语音识别初始化失败，请检查网络");
                        }
                    }
                });
    }
    /** 阿里云语音识别    ＊＊＊＊＊＊＊＊＊＊＊＊＊＊end＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊*/

    private void initData() {
        // Usage limits and user info are requested only when MyApplication.isCameraGranted is set.
        // Otherwise userType comes from MyApplication.versionType and the layout is applied at once.
        if (MyApplication.isCameraGranted) {
            // The two requests run independently; the tile labels are not set from code until
            // initUserInfo gets a reply and calls showTypeView.
            initLimitTime();
            initUserInfo();
        } else {
            userType = MyApplication.versionType;
            showTypeView();
        }
    }

    /**
     * 获取次数限制
     */
    private void initLimitTime() {
        // Only a successful reply with a non-null inner body updates limitTimes. Failures and
        // empty replies keep the previous value.
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        limitTimes = response.body().getBody().getUserLimitCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<LimitTimesVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Creates the API clients, restores the deep search switch, attaches every click and touch
     * handler, and last starts the worker thread. onCreateView runs this before onStart, so
     * mHandler exists before getToken or onStop post to it.
     */
    private void initUI() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        // Read with a default of true, so a first launch shows deep search as on.
        deepStatus = (boolean) PreferenceUtils.getParam("DEEP_STATUS_AI", true);
        showDeepStatus(deepStatus);
        // A tap flips the field, redraws the icon and writes the new value back under the same key
        // that was read above.
        deepView.setOnClickListener(view -> {
            deepStatus = !deepStatus;
            showDeepStatus(deepStatus);
            PreferenceUtils.setParam("DEEP_STATUS_AI", deepStatus);
        });

        /** 语音 */
        aiVoiceView.setOnClickListener(view -> {

        });
        /**
         * 语音
         */
        voiceView.setOnClickListener(view -> {
            // Login comes first; the speech panel is shown only when the record permission
            // callback reports that all permissions passed, and a denial leaves it hidden.
            if (!LoginCheckUtil.userIsLogin(getActivity())) {
                return;
            }
            PermissionDialogUtil.recordPermission(getActivity(), "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    aiVoiceView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {

                }
            });
        });
        /**
         * 取消
         */
        voiceOutView.setOnClickListener(view -> {
            // Hides the whole speech panel without touching the recognizer.
            aiVoiceView.setVisibility(View.GONE);
        });
        // Push-to-talk: a press starts recognition and a release or a cancelled gesture stops it.
        // Returning true for every action consumes the press, which is what lets this view receive
        // the matching UP or CANCEL.
        aiVoiceClickView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN
                    if (!mInit) {
                        // Shown while mInit is false; isStarting stays false, so the later release
                        // does nothing.
                        ToastUtil.INSTANCE.show(getActivity(), "语音识别正在初始化，请稍后再试");
                        break;
                    }
                    // Set before the start is posted, so a release or a mic error can tell that a
                    // dialog is running.
                    isStarting = true;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // ACTION_CANCEL ACTION_UP

                    if (isStarting) {
                        // Cleared on the UI thread before stopDialog is posted, so a release and a
                        // mic error cannot both stop the same dialog.
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
        /**
         * ai对话
         */
        sendView.setOnClickListener(view -> { // 发送
            // Trimmed, so input made only of spaces gets the prompt toast instead of opening a
            // chat.
            String question = contentView.getText().toString().trim();
            if (!TextUtils.isEmpty(question)) {
                TCAgentUtil.onEvent(getActivity(), "小理AI_AI对话_首页_发送", "小理AI_AI对话_首页_发送");
                // startType 2 with the typed text and status true; judgeJumpActivity clears the
                // box after launching.
                judgeJumpActivity(2, question, true);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "请输入您想问的问题");
            }
        });
        oneView.setOnClickListener(view -> { // 第一个例子
            // Sends the label text, which showTypeView sets per version, so the same tile sends a
            // different question in each layout.
            judgeJumpActivity(2, oneView.getText().toString(), true);
        });
        twoView.setOnClickListener(view -> { // 第二个例子
            judgeJumpActivity(2, twoView.getText().toString(), true);
        });
        threeView.setOnClickListener(view -> { // 第三个例子
            judgeJumpActivity(2, threeView.getText().toString(), true);
        });
        aiView.setOnClickListener(view -> { // ai对话
            // In the professional version the first four tiles open AiModelActivity with startType
            // 3, 4, 5 and 6 through jumpCompanyActivity, which skips the login check. The default
            // version opens a separate screen for each tile.
            if (userType == 2) { // 专业版
                jumpCompanyActivity(3, "");
            } else { // 默认版
                // Plain chat with no preset text: startType 0 and status false.
                judgeJumpActivity(0, "", false);
            }
        });
        lawView.setOnClickListener(view -> { // 法律研究
            if (userType == 2) { // 专业版
                jumpCompanyActivity(4, "");
            } else { // 默认版
                if (!LoginCheckUtil.userIsLogin(getActivity())) {
                    return;
                }
                LawWebActivity.startActivity(getActivity(), "", "");
            }
        });
        contractView.setOnClickListener(view -> { // 合同生成
            if (userType == 2) { // 专业版
                jumpCompanyActivity(5, "");
            } else { // 默认版
                if (!LoginCheckUtil.userIsLogin(getActivity())) {
                    return;
                }
                TCAgentUtil.onEvent(getActivity(), "小理AI_专业版_合同生成_进入界面", "小理AI_专业版_合同生成_进入界面");
                ContractProduceActivity.startActivity(getActivity());
            }
        });
        lawyerView.setOnClickListener(view -> { // 问律师
            if (userType == 2) { // 专业版
                jumpCompanyActivity(6, "");
            } else { // 默认版
                if (!LoginCheckUtil.userIsLogin(getActivity())) {
                    return;
                }
                TCAgentUtil.onEvent(getActivity(), "小理AI_问律师", "小理AI_问律师");
                LawyerSquareActivity.startActivity(getActivity());
            }
        });
        checkView.setOnClickListener(view -> { // 合同审查
            // Login is required in both versions here; in the professional version this tile reads
            // "AI检索" and offers two search kinds.
            if (!LoginCheckUtil.userIsLogin(getActivity())) {
                return;
            }
            if (userType == 2) { // 专业版
                // Choice 0 opens the AI search page, choice 1 opens the same activity with "law"
                // and two empty strings; any other choice does nothing.
                AiCommonSearchDialog searchDialog = new AiCommonSearchDialog(getActivity(), type -> {
                    if (type == 0) { // ai检索
                        CaseAiSearchWebActivity.startActivity(getActivity());
                    } else if (type == 1) { // 合同检索
                        CaseAiSearchWebActivity.startActivity(getActivity(), "law", "", "");
                    }
                });
                searchDialog.show();
            } else { // 默认版
                TCAgentUtil.onEvent(getActivity(), "小理AI_专业版_合同审查_进入界面", "小理AI_专业版_合同审查_进入界面");
                FullScreenWebActivity.startActivity(getActivity());
            }
        });
        moreView.setOnClickListener(view -> { // 更多
            if (!LoginCheckUtil.userIsLogin(getActivity())) {
                return;
            }
            // Nothing happens in the professional branch; showTypeView makes moreView INVISIBLE in
            // that version, and invisible views get no clicks.
            if (userType == 2) { // 专业版

            } else { // 默认版
                // In the default version choice 0 opens AI search and choice 1 only shows a
                // coming-soon toast.
                AiCommonSearchDialog searchDialog = new AiCommonSearchDialog(getActivity(), type -> {
                    if (type == 0) { // ai检索
                        CaseAiSearchWebActivity.startActivity(getActivity());
                    } else if (type == 1) { // 合同检索
                        ToastUtil.INSTANCE.show(getActivity(), "即将上线");
                    }
                });
                searchDialog.show();

            }
        });
        //检索
        searchView.setOnClickListener(view -> { // 复制商品
            // The dialog hands back a string, which is put on the clipboard as plain text labelled
            // "DATA" and confirmed with a toast.
            AiMoreGoodsDialog aiMoreGoodsDialog = new AiMoreGoodsDialog(getActivity(), value -> {

                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip;
                myClip = ClipData.newPlainText("DATA", value);
                myClipboard.setPrimaryClip(myClip);
                ToastUtil.INSTANCE.show(getActivity(), "复制成功");
            });
            aiMoreGoodsDialog.show();
        });


        // Started here and used by getToken, the touch handler, the callbacks and onStop, so it
        // must exist before onStart runs.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
    }

    /**
     * An inner class, so the SDK callbacks read and write the fragment's recorder, flags, handler
     * and views directly.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returns -1 to the SDK when the recorder did not initialize. Otherwise it passes on
            // AudioRecord.read, which gives the number of bytes read or a negative error code.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {

            // Final results, partial results and sentence ends are handled the same way. The JSON
            // text becomes a VoiceAliyunResult, and its result replaces the whole box, so a
            // partial "how" followed by "how do" shows only "how do". The cursor then moves to the
            // end of the text.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                getActivity().runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceAliyunResult.getPayload().getResult());
                    contentView.setSelection(voiceAliyunResult.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                getActivity().runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    contentView.setText(voiceAliyunResult.getPayload().getResult());
                    contentView.setSelection(voiceAliyunResult.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A microphone error ends the dialog the same way a release does, then asks the
                // user to record again; with isStarting already false, nothing happens.
                getActivity().runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        ToastUtil.INSTANCE.show(getActivity(), "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            try {
                if (mAudioRecorder != null) {
                    // The SDK's audio states drive the recorder: open starts recording, close
                    // releases it and pause stops it.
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
                // The old recorder is kept in a local variable because doInit puts a new one in
                // the field. On the worker thread the SDK and the old recorder are released, mInit
                // is cleared, and doInit runs again with the saved token.
                final AudioRecord oldRecorder = mAudioRecorder;
                mHandler.post(() -> {
                    nui_instance.release();
                    oldRecorder.release();
                    mInit = false;
                    doInit(token);
                });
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
     * 初始化套餐信息
     */
    private void initUserInfo() {
        // Fetches licence and version data, then relabels the screen. The final callback dismisses
        // the dialog declared outside this class after success or failure.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && (response.body().getBody() != null)) {
                    LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                    if (licenseInfo != null) {
                        // vipEnd is true only when the licence is not permanent and the svip, cvip
                        // and vip flags all report expired. With permanent false, svip and cvip
                        // expired but vip still valid, vipEnd is false.
                        vipEnd = !licenseInfo.isPermanentLicense() && licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && licenseInfo.isVipExpire();
                        // Same rule without the plain vip flag, so only svip, cvip and the
                        // permanent licence count here.
                        superVipEnd = licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && !licenseInfo.isPermanentLicense();
                        isTestUser = licenseInfo.isTvipExpire();
                    }
                    // The server's version type replaces the value from initData, and the layout
                    // is redrawn to match.
                    userType = response.body().getBody().getVersionType();
                    showTypeView();
                }
            }

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 判断次数限制跳转
     */
    private void judgeJumpActivity(int startType, String des, boolean status) {
        // Returns early when the login check fails. isFree is true when VIP has not ended, or when
        // limitTimes is -1 or above 0. With vipEnd true, limitTimes 0 gives false, while 3 or -1
        // gives true.
        if (!LoginCheckUtil.userIsLogin(getActivity())) {
            return;
        }
        boolean isFree = !vipEnd || (limitTimes == -1 || limitTimes > 0);
        AiModelActivity.startActivity(getActivity(), userType, startType, des, isFree, status, false);
        contentView.setText("");
    }

    /**
     * 企业版跳转
     */
    private void jumpCompanyActivity(int startType, String des) {
        // Always passes isFree true and status false, without checking login or limits, then
        // clears the text box.
        AiModelActivity.startActivity(getActivity(), userType, startType, des, true, false, false);
        contentView.setText("");
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 refreshes the usage count and licence data; other purchase events are
        // ignored.
        if (event.getType() == 1) {
            initLimitTime();
            initUserInfo();
        }
    }

    /**
     * 修改深度搜索状态
     */
    @Subscribe
    public void onDeepChangeEvent(DeepStatusEvent event) {
        // The icon and the deepStatus field follow the event. The stored preference is left as
        // it is.
        deepStatus = event.isStatus();
        showDeepStatus(event.isStatus());
    }

    /**
     * true shows the open switch image; false shows the closed one.
     */
    private void showDeepStatus(boolean status) {
        if (status) { // 打开
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else { // 关闭
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }

    /**
     * 初始化类型UI
     */
    private void showTypeView() {
        // Version 2 rewrites the example questions and tile labels, swaps icons, and hides the VIP
        // badges and moreView. moreView becomes INVISIBLE and keeps its space, while fourView
        // becomes GONE and drops out of the layout.
        if (userType == 2) { // 专业版
            oneView.setText("合同条款互相冲突怎么办？");
            twoView.setText("发现同行试用相似商标该如何处理？");
            threeView.setText("股东什么情况下对公司债务承担责任？");
            aiTextView.setText("劳动用工");
            aiDescView.setText("用工规范问题解答");
            lawTextView.setText("知识产权");
            lawDescView.setText("确权维权法律咨询");
            contractTextView.setText("合同纠纷");
            contractDescView.setText("智能分析合同风险");
            lawyerTextView.setText("商事经营");
            lawyerDescView.setText("商事高频问题解析");
            checkTextView.setText("AI检索");
            checkDescView.setText("AI检索，一步到位");
            moreView.setVisibility(View.INVISIBLE);
            contractVipView.setVisibility(View.INVISIBLE);
            checkVipView.setVisibility(View.INVISIBLE);
            aiImgView.setImageResource(R.mipmap.icon_model_question_work);
            lawImgView.setImageResource(R.mipmap.icon_model_question_power);
            contractImgView.setImageResource(R.mipmap.icon_model_question_constract);
            lawyerImgView.setImageResource(R.mipmap.icon_model_question_ticket);
            checkImgView.setImageResource(R.mipmap.icon_model_question_case);

            checkView.setBackgroundResource(R.drawable.bg_shape_corners_12_f2f9ff);

            fourView.setVisibility(View.GONE);
        } else { // 默认版
            // Default layout: the same views get back the default texts, icons and badges, with
            // moreView and fourView shown again, so switching versions in either direction redraws
            // everything.
            oneView.setText("消费者权益保护法第53条");
            twoView.setText("向法院申请财产执行需要哪些材料？");
            threeView.setText("在校大学生与用人单位是否成立劳动关系？");
            aiTextView.setText("AI对话");
            aiDescView.setText("全天智能法律顾问");
            lawTextView.setText("法律研究");
            lawDescView.setText("深入探索法律问题");
            contractTextView.setText("合同生成");
            contractDescView.setText("一键生成专业合同");
            lawyerTextView.setText("问律师");
            lawyerDescView.setText("实时连接专业律师");
            checkTextView.setText("合同审查");
            checkDescView.setText("精准识别合同风险");
            moreView.setVisibility(View.VISIBLE);
            contractVipView.setVisibility(View.VISIBLE);
            checkVipView.setVisibility(View.VISIBLE);
            aiImgView.setImageResource(R.mipmap.icon_model_question_ai);
            lawImgView.setImageResource(R.mipmap.icon_model_question_law);
            contractImgView.setImageResource(R.mipmap.icon_model_question_contract);
            lawyerImgView.setImageResource(R.mipmap.icon_model_question_lawyer);
            checkImgView.setImageResource(R.mipmap.icon_model_question_check);
            checkView.setBackgroundResource(R.drawable.bg_shape_corners_12_28cc26);

            fourView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * quitSafely still runs tasks already queued, such as the release posted by onStop, before the
     * worker thread ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start because onStop releases the recognizer; each visible period fetches
        // a new token and initializes again.
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the recognizer on the handler thread on every stop. The next onStart has to
        // fetch a token and initialize it again.
        if (tokenCall != null) {
            // Cancelling makes a late reply or failure return early, so no init is posted after
            // the stop.
            tokenCall.cancel();
        }
        // Posted behind any queued stopDialog, so release runs after it. mInit turns false only
        // once release has run on the worker thread.
        mHandler.post(() -> {
            nui_instance.release();
            mInit = false;
        });
    }

    /**
     * 阿里云语音识别-start
     */
    private void startDialog() {
        // The dialog starts on the worker thread in TYPE_P2T mode with parameters from
        // AliVoiceUtil.genDialogParams; the caller has already checked mInit and set isStarting.
        mHandler.post(() -> {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    /**
     * 停止录音
     */
    public void stopVoiceRunning() {
        // While a dialog runs it stops it, resets the animation and panel, and clears the text
        // box. Otherwise it only restores the idle panel state: cancel button visible, panel and
        // animation hidden.
        if (isStarting) {
            isStarting = false;
            mHandler.post(() -> {
                nui_instance.stopDialog();
            });
            stopAniImg();
            contentView.setText("");
        } else {
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * 启动动画；
     */
    private void startAniImg() {
        // The animation drawable is set as the background before it is read back, so the cast on
        // the next line matches what was just set.
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animation = (AnimationDrawable) ivAnimationImg.getBackground();
        animation.start();
    }

    private void stopAniImg() {
        try {
            // The cast only works while startAniImg's animation is the background. Any exception
            // is caught, and then the visibility changes below are skipped as well.
            AnimationDrawable animation = (AnimationDrawable) ivAnimationImg.getBackground();
            animation.stop();
            // Puts the static microphone image back before the panel is hidden, ready for the next
            // press.
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);

            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阿里云语音识别-end
     */
}
