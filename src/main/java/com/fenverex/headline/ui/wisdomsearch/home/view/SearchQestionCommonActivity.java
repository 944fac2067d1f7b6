/*
 * Runs a chat-style question-and-answer screen with three kinds of input: a pull-to-refresh list
 * of chat records, a text box with live suggestions, and push-to-talk speech. Typed questions go
 * through checkWord, which audits the text, and then initFieldData, which posts the record and
 * appends the server's reply records to the shared data list. Suggestion picks and adapter
 * callbacks call initFieldData, submitIsUseFul or initQuestionData directly. initData loads
 * history and then submits the searchKey from startActivity once through initQuestionData. For
 * speech, onStart fetches a signed token and doInit builds NativeNui with an AudioRecord; mic
 * touches start and stop a dialog on a background handler thread, and recognized text is written
 * into the input box.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import api.AliVoiceApi;
import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;
import callback.ResponseCallback;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.question.QuestionMainAdapter;
import com.fenverex.headline.ui.question.QuestionMainFieldListAdapter;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.util.AliyunTokenUtils;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotQuestionVO;
import com.fenverex.headline.vo.QuestionAddVO;
import com.fenverex.headline.vo.QuestionBottomFieldBean;
import com.fenverex.headline.vo.QuestionCaseListVO;
import com.fenverex.headline.vo.QuestionIsUseFulVO;
import com.fenverex.headline.vo.QuestionListVO;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import keyboard.KeyBoardHelper;
import log.LogUtil;

public class SearchQestionCommonActivity extends BaseActivity {

    /**
     * Hot-question payload from initHotQs. It is still null when the adapter is constructed in
     * initUI, so later values reach the adapter through setHotData rather than through the
     * constructor.
     */
    private HotQuestionVO.BodyBean bean;

    @BindView(R.id.backBtn)
    ImageView back;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.rc_identity)
    XRecyclerView rcIdentity;
    private QuestionMainAdapter questionMainAdapter;

    @BindView(R.id.iv_goto_end)
    ImageView ivGotoEnd;

    @BindView(R.id.et_question_input)
    EditText etQuestionInput;

    @BindView(R.id.tv_submit_question)
    TextView tvSubmitQuestion;

    /**
     * Question passed in by startActivity. initQuestionData clears it before sending, so only the
     * first history load submits it and later pull-to-refresh calls hit the empty-string early
     * return.
     */
    private String searchKey;

    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;
    @BindView(R.id.view_station_keyboard)
    View viewStationKeyBoard;
    /**
     * Layout params of the spacer view under the input bar, captured once in initUI and mutated by
     * both keyboard callbacks to resize the spacer.
     */
    ViewGroup.LayoutParams layoutParamsView;

    @BindView(R.id.mr_recyclerview)
    MyRoundLayout mrRecyclerview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;

    /**
     * History page counter, starting at 1 and incremented only after a non-empty page. While it is
     * 1, initData scrolls to the bottom and falls back to hot questions when the page is empty.
     */
    private int pageNumber = 1;

    /**
     * Chat records in display order, oldest first, handed by reference to questionMainAdapter.
     * History pages are inserted at index 0 and new messages are appended at the end, so every
     * change must be followed by a notify on the adapter.
     */
    private List<QuestionListVO.ResultBean> data = new ArrayList<>();
    /**
     * Suggestion strings for the popup list. They may carry <font> markup, which the click handler
     * strips before the text is used as a question.
     */
    private List<String> searchSuggestData = new ArrayList<>();
    private QuestionMainSearchListAdapter questionMainSearchListAdapter;

    private QuestionMainFieldListAdapter questionMainFieldListAdapter;
    private List<QuestionBottomFieldBean> questionBottomFieldBeans = new ArrayList<>();

    @BindView(R.id.iv_sound_recording)
    ImageView ivSoundRecording;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.tv_animation_text)
    TextView tvAnimationText;

    /**
     * Speech token saved by getToken so that onRequestPermissionsResult and mainInit can rerun
     * doInit without another request.
     */
    private String token;


    /**
     * Puts the question under the "searchKey" extra, the same key initUI reads back.
     */
    public static void startActivity(Activity activity, String searchKey) {
        Intent intent = new Intent(activity, SearchQestionCommonActivity.class);
        intent.putExtra("searchKey", searchKey);
        activity.startActivity(intent);
    }


    /**
     * setContentView has to run before ButterKnife.bind so the bound views exist, and initUI
     * depends on those bindings.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question_detail);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        PreferenceUtils.setParam("REFLUSH_QUESTION_DATA", true);
        initUI();
    }

    /**
     * quitSafely lets stopDialog tasks already queued on the handler thread run before its looper
     * ends. The bus unregister pairs with the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Wires all views and listeners, then starts the first history and hot-question requests. The
     * handler thread is created last; the mic touch listener needs mHandler, and touches can only
     * arrive after onCreate returns.
     */
    private void initUI() {
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        searchKey = getIntent().getStringExtra("searchKey");
        titleNameText.setText("小理AI");
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        rcIdentity.setLayoutManager(gridLayoutManager);
        rcIdentity.setPullRefreshEnabled(true);
        rcIdentity.setLoadingMoreEnabled(false);
        back.setOnClickListener(v -> {
            finish();
        });
        XRecycleViewSetHeadAnimUtil.editAnim(rcIdentity, this);
        // Adapter callbacks map actionType to requests. 0 posts a pick as user type "1", model
        // "2". 1 posts value as user type "2", model "4" and passes value2 as extra, which
        // initFieldData later posts as a second record. 5 sends usefulness feedback for the row at
        // position, and 7 asks value again through initQuestionData.
        questionMainAdapter = new QuestionMainAdapter(this, data, bean, (position, actionType, value, value2) -> {
            if (actionType == 0) {
                initFieldData("1", "2", value, null, "0");
                TCAgentUtil.onEvent(this, "法问-用户点击了“推荐领域”", value);
                EventTracker.trackSelectDomainClick();
            } else if (actionType == 1) {
                initFieldData("2", "4", value, value2, "0");
                TCAgentUtil.onEvent(this, "法问-用户点击了“猜你想问”", value);
                EventTracker.trackGuessYourAskClick();
            } else if (actionType == 5) {
                submitIsUseFul(value, position);
                if (TextUtils.equals("0", value)) {
                    TCAgentUtil.onEvent(this, "法问-用户点击了“无用”", value2);
                    EventTracker.trackLegalQaUnuseful();
                } else if (TextUtils.equals("1", value)) {
                    TCAgentUtil.onEvent(this, "法问-用户点击了“有用”", value2);
                    EventTracker.trackLegalQaUseful();
                }
            } else if (actionType == 7) {
                initQuestionData(value);
            }
        });
        rcIdentity.setAdapter(questionMainAdapter);

        // Pull-to-refresh loads the next older history page through initData. onLoadMore stays
        // empty because load-more is disabled when the list is set up.
        rcIdentity.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Hot questions are fetched without a redraw (false); the adapter only shows them on its
        // next notify, unless initData finds no history and calls initHotQs(true).
        initData();
        initHotQs(false);

        // Submit button: a logged-out user gets a login prompt, and empty input is ignored. When
        // the last record has isLeaveWord "1", the question is sent with isLeaveWord "1",
        // otherwise "0". The user bubble is only added after checkWord's audit succeeds.
        tvSubmitQuestion.setOnClickListener(v -> {
            if (!LoginCheckUtil.isLoginNoStart(this)) {
                new NormalTipsShowDialog(this, () -> LoginActivity.startActivity(this), "请登录后继续操作", "去登录").show();
                return;
            }
            if (etQuestionInput.length() == 0) {
                return;
            }
            mrRecyclerview.setVisibility(View.GONE);
            if(data.size() > 0 && TextUtils.equals(data.get(data.size()-1).getIsLeaveWord(),"1")){
                checkWord("2", "5", etQuestionInput.getText().toString(), null, "1");
            }else{
                checkWord("2", "5", etQuestionInput.getText().toString(), null, "0");

            }
            etQuestionInput.setText("");
            // A view must be focusable in touch mode to take focus by requestFocus, so the flag is
            // set briefly to pull focus off the EditText and then cleared again, so later taps on
            // the button act as clicks.
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setFocusableInTouchMode(false);
            searchSuggestData.clear();
            questionMainSearchListAdapter.notifyDataSetChanged();
            questionMainAdapter.notifyDataSetChanged();
            EventTracker.trackSendQuestionClick();
        });

        layoutParamsView = viewStationKeyBoard.getLayoutParams();
        onKeyBoardListener();

        // Getting focus while logged out shows the login prompt. The login screen is started from
        // the application's current activity, not from this one.
        etQuestionInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!LoginCheckUtil.isLoginNoStart(this)) {
                    new NormalTipsShowDialog(this, () -> {
                        Intent intent = new Intent(this, LoginActivity.class);
                        MyApplication.getInstance().getCurrentActivity().startActivity(intent);
                    }, "请登录后继续操作", "去登录").show();
                }
            }
        });


        etQuestionInput.setOnClickListener(v -> {
            if (!LoginCheckUtil.isLoginNoStart(this)) {
                new NormalTipsShowDialog(this, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(SearchQestionCommonActivity.this, LoginActivity.class);
                        MyApplication.getInstance().getCurrentActivity().startActivity(intent);
                    }
                }, "请登录后继续操作", "去登录").show();
            }
        });

        // Each edit with non-empty text asks the server for suggestions, and clearing the box
        // hides the popup. Setting text from speech results also passes through here.
        etQuestionInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etQuestionInput.length() > 0) {
                    showQuestionSuggest(etQuestionInput.getText().toString());
                } else {
                    mrRecyclerview.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layout);

        //输入提示列表
        questionMainSearchListAdapter = new QuestionMainSearchListAdapter(this, searchSuggestData, (position, type, name) -> {
            mrRecyclerview.setVisibility(View.GONE);
            String content = searchSuggestData.get(position);
            String v = content.replaceAll("<font>", "").replaceAll("</font>", "");

            if(data.size() > 0 && TextUtils.equals(data.get(data.size()-1).getIsLeaveWord(),"1")){
                QuestionListVO.ResultBean resultBean = new QuestionListVO.ResultBean();
                resultBean.setModelType("5");
                resultBean.setUserType("2");
                resultBean.setFirstPart(v);
                data.add(resultBean);
                initFieldData("2", "5", v, null, "1");
            }else{
                QuestionListVO.ResultBean resultBean = new QuestionListVO.ResultBean();
                resultBean.setModelType("5");
                resultBean.setUserType("2");
                resultBean.setFirstPart(v);
                data.add(resultBean);
                initFieldData("2", "5", v, null, "0");
            }
            etQuestionInput.setText("");
            // Same focus trick as the submit button, applied to the window's decor view to take
            // focus away from the input box.
            getWindow().getDecorView().setFocusableInTouchMode(true);
            getWindow().getDecorView().requestFocus();
            getWindow().getDecorView().setFocusableInTouchMode(false);
            searchSuggestData.clear();
            questionMainSearchListAdapter.notifyDataSetChanged();
            questionMainAdapter.notifyDataSetChanged();
            EventTracker.trackSendQuestionClick();
        });
        recyclerview.setAdapter(questionMainSearchListAdapter);

        ivGotoEnd.setOnClickListener(v -> {
            // Scrolling by a very large distance lands at the end of the list whatever its length.
            rcIdentity.scrollBy(0, 1000000);
        });

        // The jump-to-end button is hidden once isSlideToBottom reports the list at its end, and
        // shown at any other scroll position.
        rcIdentity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isSlideToBottom(recyclerView)) {
                    ivGotoEnd.setVisibility(View.GONE);
                } else {
                    ivGotoEnd.setVisibility(View.VISIBLE);
                }
            }
        });

        // Press-and-hold recording. On DOWN without RECORD_AUDIO, permission is requested with
        // code 1 and nothing starts. Otherwise isStarting is set and the dialog and animation
        // begin. UP or CANCEL stop only if a start happened. Returning true consumes DOWN so that
        // UP and CANCEL are delivered to this view.
        ivSoundRecording.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // 开始录音
                case MotionEvent.ACTION_DOWN:
                    // 判断是否拥有权限
                    if (ContextCompat.checkSelfPermission(SearchQestionCommonActivity.this,
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // 没有权限，进行请求
                        ActivityCompat.requestPermissions(SearchQestionCommonActivity.this,
                                new String[]{Manifest.permission.RECORD_AUDIO}, 1);

                    } else {
                        isStarting = true;
                        startDialog();
                        startAniImg();
                    }
                    break;
                // 结束录音
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        // stopDialog goes through the same handler as startDialog, so on the
                        // single worker thread it runs after the start posted at the press.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                nui_instance.stopDialog();
                            }
                        });
                        stopAniImg();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                nui_instance.stopDialog();
                            }
                        });
                        stopAniImg();
                    }
                    break;
                default:
                    break;
            }

            return true;
        });


        // One background looper carries every startDialog and stopDialog call, keeping SDK calls
        // off the main thread and in the order they were posted.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());


    }

    /**
     * One NativeNui instance per activity. onStop releases it, and doInit initializes it again
     * after onStart's token request succeeds.
     */
    NativeNui nui_instance = new NativeNui();
    /**
     * Set to true when initialize returns 0.
     */
    private boolean mInit = false;
    private HandlerThread mHanderThread;
    private Handler mHandler;
    /**
     * True from a permitted DOWN until the first UP or CANCEL, so the stop runs once per press.
     */
    private boolean isStarting = false;

    /**
     * Requests history with pageNo and startNum (the count already held). A non-empty page is
     * inserted at index 0. On the first page the list scrolls to the end. Later pages scroll to
     * page size + 1: with 10 records prepended, the former first record sits at index 10, and
     * scrolling to 11 keeps it in view. Whether the request succeeds or fails,
     * initQuestionData(searchKey) then runs, so the launch question lands after the history.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("startNum", data.size());
        requestEnqueue(questionApi.listChattingRecords(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionListVO>() {
            @Override
            public void onResponse(Call<QuestionListVO> call, Response<QuestionListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null && response.body().getBody().size() != 0) {
                    data.addAll(0, response.body().getBody());
                    questionMainAdapter.notifyDataSetChanged();
                    if (pageNumber == 1) {
                        rcIdentity.scrollToPosition(data.size());
                    } else {
                        rcIdentity.scrollToPosition(response.body().getBody().size() + 1);
                    }
                    pageNumber++;

                } else {
                    if (pageNumber == 1) {
                        initHotQs(true);
                    }
                }
                initQuestionData(searchKey);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                initQuestionData(searchKey);
            }

            @Override
            public void onFinal() {
                // onFinal runs after either outcome and ends the refresh spinner. The null check
                // covers a response arriving after the views are gone.
                if (rcIdentity != null) {
                    rcIdentity.loadMoreComplete();
                    rcIdentity.refreshComplete();
                }
            }
        }, false);
    }


    /***
     * 热门问题
     */
    private void initHotQs(boolean isClick) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 5);
        requestEnqueue(questionApi.listHotQuestions(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<HotQuestionVO>() {
            @Override
            public void onResponse(Call<HotQuestionVO> call, Response<HotQuestionVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    bean = response.body().getBody();
                    questionMainAdapter.setHotData(bean);
                    if (isClick) {
                        questionMainAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Sends one question and shows the first reply record. The parameter shadows the data field,
     * so the list is reached as SearchQestionCommonActivity.this.data. On a non-empty body it
     * appends a user bubble (model "5", user "2") and then the first reply, and scrolls to the
     * end. Related cases are fetched only when that reply's isCover is not "0".
     */
    private void initQuestionData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Cleared before the request goes out, so a refresh that fires while this request is still
        // running does not send the same question twice.
        searchKey = "";
        Map<String, Object> map = new HashMap<>();
        map.put("firstPart", data);
        map.put("unAddToDb", false);
        requestEnqueue(wisdomSearchApi.addQuestionRecord(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionListVO>() {
            @Override
            public void onResponse(Call<QuestionListVO> call, Response<QuestionListVO> response) {
                if (response.isSuccessful() && (response.body().getBody() != null && response.body().getBody().size() > 0)) {
                    QuestionListVO.ResultBean resultBean_ = new QuestionListVO.ResultBean();
                    resultBean_.setModelType("5");
                    resultBean_.setUserType("2");
                    resultBean_.setFirstPart(data);
                    SearchQestionCommonActivity.this.data.add(resultBean_);
                    QuestionListVO.ResultBean resultBean = response.body().getBody().get(0);
                    SearchQestionCommonActivity.this.data.add(resultBean);
                    questionMainAdapter.setQuestionData(SearchQestionCommonActivity.this.data);
                    questionMainAdapter.notifyDataSetChanged();
                    rcIdentity.scrollToPosition(SearchQestionCommonActivity.this.data.size());
                    if(response.body().getBody() != null && response.body().getBody().size() > 0 && !TextUtils.equals("0",response.body().getBody().get(0).getIsCover()))
                        getQuestionCaseList(response.body().getBody().get(0).getQuestionsAndAnswersId(),data);
                }

            }

            @Override
            public void onFailure(Call<QuestionListVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }


    /***
     * 发起提问
     */
    private void checkWord(String usertype, String modelType, String question, String extra, String isLeaveWord) {
        requestEnqueue(questionApi.auditText(question), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    QuestionListVO.ResultBean resultBean = new QuestionListVO.ResultBean();
                    resultBean.setModelType(modelType);
                    resultBean.setUserType(usertype);
                    resultBean.setFirstPart(question);
                    data.add(resultBean);
                    initFieldData(usertype, modelType, question, null,isLeaveWord);
                } else {


                    try {
                        Gson gson = new Gson();
                        BaseVO baseVo = gson.fromJson(response.errorBody().string(), BaseVO.class);
                        if (baseVo == null || TextUtils.isEmpty(baseVo.getMsg())) {
                            showToast("提交失败");
                        } else {
                            // For this code the question is still shown, but masked through
                            // stringToStar. The adapter then gets a notice row instead of an
                            // answer, and the list is scrolled so those rows are visible.
                            if (baseVo.getCode() == 80446067) {
                                QuestionListVO.ResultBean resultBean_ = new QuestionListVO.ResultBean();
                                resultBean_.setModelType("5");
                                resultBean_.setUserType("2");
                                resultBean_.setFirstPart(StringUtils.INSTANCE.stringToStar(question));
                                SearchQestionCommonActivity.this.data.add(resultBean_);
                                QuestionListVO.ResultBean resultBean = new QuestionListVO.ResultBean();
                                resultBean.setUserType("1");
                                resultBean.setFirstPart("提问内容含敏感信息，问答结果未予显示");
                                resultBean.setModelType("8");
                                data.add(resultBean);
                                questionMainAdapter.notifyDataSetChanged();
                                rcIdentity.scrollToPosition(data.size());
                                ((LinearLayoutManager) rcIdentity.getLayoutManager()).scrollToPositionWithOffset(data.size(), 0);
                            } else {
                                showToast(baseVo.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast(t.getMessage());
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /***
     * 获取相关案例
     */
    private void getQuestionCaseList(String id, String firstPart) {
        requestEnqueue(questionApi.getRelatedCases(firstPart, id), new ResponseCallback<QuestionCaseListVO>() {
            @Override
            public void onResponse(Call<QuestionCaseListVO> call, Response<QuestionCaseListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(data.get(i).getQuestionsAndAnswersId(), response.body().getBody().getId())) {
                            data.get(i).setThirdPart(response.body().getBody().getResultList());
                            questionMainAdapter.notifyDataSetChanged();
                            break;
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

    /***
     * 获取word输入提示
     */
    private void showQuestionSuggest(String firstPart) {
        requestEnqueue(questionApi.suggestQuestions(firstPart), new ResponseCallback<QuestionSuggestListVO>() {
            @Override
            public void onResponse(Call<QuestionSuggestListVO> call, Response<QuestionSuggestListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    searchSuggestData.clear();
                    if (response.body().getBody() != null) {
                        searchSuggestData.addAll(response.body().getBody());
                    }
                    questionMainSearchListAdapter.notifyDataSetChanged();
                    if (searchSuggestData.size() > 0 && etQuestionInput.length() > 0) {
                        mrRecyclerview.setVisibility(View.VISIBLE);
                    } else {
                        mrRecyclerview.setVisibility(View.GONE);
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

    /***
     * 列表数据
     */
    private void initFieldData(String usertype, String modelType, String question, String extra, String isLeaveWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("userType", usertype); // 1:小理 2:用户
        map.put("modelType", modelType); // 2：推荐领域 4：猜你想问的问题 5：用户输入的问题
        map.put("isLeaveWord", isLeaveWord);
        map.put("domain", "");
        map.put("publishTime", DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date()));
        if (!TextUtils.isEmpty(question)) {
            map.put("firstPart", question);
        }
        requestEnqueue(questionApi.addQuestionRecord(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionAddVO>() {
            @Override
            public void onResponse(Call<QuestionAddVO> call, Response<QuestionAddVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    if (!TextUtils.isEmpty(extra)) {
                        // The follow-up post is issued only from this success callback, so it
                        // never starts unless the first record was accepted.
                        initFieldData("1", "4", extra, null, "0");
                    }
                    if (response.body().getBody() != null && response.body().getBody().size() != 0 &&
                            TextUtils.equals("5", modelType) && !TextUtils.equals("0", response.body().getBody().get(0).getIsCover())) {
                        getQuestionCaseList(response.body().getBody().get(0).getQuestionsAndAnswersId(), question);
                    }
                    if (response.body().getBody() != null && response.body().getBody().size() != 0 &&
                            TextUtils.equals("4", modelType) && !TextUtils.equals("0", response.body().getBody().get(0).getIsCover())) {
                        getQuestionCaseList(response.body().getBody().get(0).getQuestionsAndAnswersId(), question);
                    }
                    data.addAll(response.body().getBody());
                    questionMainAdapter.notifyDataSetChanged();
                    if (TextUtils.equals("1", usertype) && TextUtils.equals("2", modelType)) {
                        rcIdentity.scrollToPosition(data.size());
                        ((LinearLayoutManager) rcIdentity.getLayoutManager()).scrollToPositionWithOffset(data.size(), 0);
                    } else {
                        rcIdentity.scrollToPosition(data.size() - 1);
                        ((LinearLayoutManager) rcIdentity.getLayoutManager()).scrollToPositionWithOffset(data.size() - 1, 0);
                    }

                } else {
                    try {
                        Gson gson = new Gson();
                        BaseVO baseVo = gson.fromJson(response.errorBody().string(), BaseVO.class);
                        if (baseVo == null || TextUtils.isEmpty(baseVo.getMsg())) {
                            showToast("提交失败");
                        } else {
                            // Unlike checkWord, only the notice row is added here, because the
                            // caller has already appended the user bubble or posted no user text.
                            if (baseVo.getCode() == 80446067) {
                                QuestionListVO.ResultBean resultBean = new QuestionListVO.ResultBean();
                                resultBean.setUserType("1");
                                resultBean.setFirstPart("提问内容含敏感信息，问答结果未予显示");
                                resultBean.setModelType("8");
                                data.add(resultBean);
                                questionMainAdapter.notifyDataSetChanged();
                                rcIdentity.scrollToPosition(data.size());
                                ((LinearLayoutManager) rcIdentity.getLayoutManager()).scrollToPositionWithOffset(data.size(), 0);
                            } else {
                                showToast(baseVo.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionAddVO> call, Throwable t) {
                showToast("提交失败");
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 提交是否有用的接口
     */
    private void submitIsUseFul(String type, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("isUseful", type); // 0:无用 1:有用
        map.put("question", data.get(position).getQuestion());
        map.put("answer", data.get(position).getFirstPart());
        map.put("questionsAndAnswersId", data.get(position).getQuestionsAndAnswersId()); // 每个回答的唯一标识
        requestEnqueue(questionApi.submitUsefulness(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionIsUseFulVO>() {
            @Override
            public void onResponse(Call<QuestionIsUseFulVO> call, Response<QuestionIsUseFulVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    String text = "";
                    if (TextUtils.equals("0", type)) {
                        data.get(position).setIsUseful("0");
                        text = "感谢反馈！我们会呈现更优质的结果～";
                    } else if (TextUtils.equals("1", type)) {
                        data.get(position).setIsUseful("1");
                        text = "谢谢您的赞，我们会继续加油喔～";
                    } else if (TextUtils.equals("2", type)) {
                        data.get(position).setIsUseful("2");
                    }
                    questionMainAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(text)) {
                        NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(SearchQestionCommonActivity.this, text);
                        normalTextShowDialog.show();
                        // The dialog closes itself after 3000 ms. onTick has nothing to do, so the
                        // 1000 ms interval has no visible effect; only onFinish matters.
                        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                    normalTextShowDialog.dismiss();
                                }
                            }
                        };
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionIsUseFulVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }


    /**
     * 判断列表是否已滑到底部
     */
    private boolean isSlideToBottom(RecyclerView view) {
        if (view == null) return false;
        if (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange())
            return true;
        return false;
    }


    /**
     * Both callbacks measure the keyboard as the root height minus the bottom of the visible
     * window frame. A gap over 300 px counts as a keyboard, and the spacer takes that height to
     * lift the input bar. For example, 2200 - 1400 = 800 px of spacer. Smaller gaps, such as
     * navigation bars, reset the spacer to 0.
     */
    private void onKeyBoardListener() {
        KeyBoardHelper.setListener(this, new KeyBoardHelper.KeyBoardListener() {

            @Override
            public void keyBoardHide(int height) {
                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = llRootView.getHeight() - r.bottom;
                if (heightDiff > 300) {
                    layoutParamsView.height = heightDiff;
                    viewStationKeyBoard.setLayoutParams(layoutParamsView);
                } else {
                    layoutParamsView.height = 0;
                    viewStationKeyBoard.setLayoutParams(layoutParamsView);
                }

            }

            @Override
            public void keyBoardShow(int height) {
                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = llRootView.getHeight() - r.bottom;
                if (heightDiff > 300) {
                    layoutParamsView.height = heightDiff;
                    viewStationKeyBoard.setLayoutParams(layoutParamsView);
                } else {
                    layoutParamsView.height = 0;
                    viewStationKeyBoard.setLayoutParams(layoutParamsView);
                }

                // After the keyboard opens, the list jumps to the newest record so it is not
                // hidden behind the raised input bar.
                rcIdentity.scrollToPosition(data.size());
            }
        });
    }




    /**
     * Sets up speech recognition for one token. It returns early if the model assets cannot be
     * copied. It makes a fresh debug folder, named with the current time, under the external
     * cache, and builds a mono 16-bit AudioRecord at SAMPLE_RATE with a buffer of four 20 ms
     * frames (2560 bytes). Then it initializes the SDK with the callback bridge and applies
     * genParams. setParams runs whether or not initialize returned 0.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        boolean ret = CommonUtils.copyAssetsData(SearchQestionCommonActivity.this);
        if (ret) {
            LogUtil.e("copy assets data done");
        } else {
            LogUtil.e("copy assets failed");
            return;
        }
        String asset_path = CommonUtils.getModelPath(SearchQestionCommonActivity.this);
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);

        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE, channelConfig, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        int ret_init = nui_instance.initialize(new INativeNuiCallbackImpl(),
                genInitParams(asset_path, debug_path, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

        LogUtil.e("result = " + ret_init);
        if (ret_init == 0) {
            mInit = true;
        }
        String paramsSetNui = genParams();
        int result_out = 0;
        result_out = nui_instance.setParams(paramsSetNui);
        LogUtil.e("init---" + result_out);
    }

    /**
     * Builds the initialization JSON: app key, token, service endpoint, device id, model workspace
     * and debug folder. Gson output of a HashMap has no fixed key order. If serialization throws,
     * an empty string is returned.
     */
    private String genInitParams(String workpath, String debugpath, String token) {
        String str = "";
        try {
            Map<String, Object> dic = new HashMap<>();
            dic.put("app_key", HeadlineConstants.encodedSecretKey);
            dic.put("token", token);
            dic.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            dic.put("device_id", VoiceUtils.getDeviceId());
            dic.put("workspace", workpath);
            dic.put("debug_path", debugpath);
            str = new Gson().toJson(dic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Turns on intermediate results, which produce the partial-result events that the callback
     * writes into the input box while the user is still speaking.
     */
    private String genParams() {
        String params = "";
        try {
            Map<String, Object> nls_config = new HashMap<>();
            nls_config.put("enable_intermediate_result", true);
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);

            params = new Gson().toJson(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * toString of an empty HashMap yields "{}", so startDialog always receives an empty object.
     */
    private String genDialogParams() {
        String params = "";
        try {
            Map<String, Object> dialog_param = new HashMap<>();
            params = dialog_param.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Code 1 matches the request made from the mic's DOWN handler. When permission is granted and
     * a token is already held, doInit runs again so a recorder is built with permission in place.
     * The press that asked for permission never started recording, so the user has to press again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode表示哪个请求响应了该回调，grantResults记录了权限申请结果
        if (requestCode == 1) {
            // 判断权限申请是否成功
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限申请成功
                if (!TextUtils.isEmpty(token)) {
                    doInit(token);
                }

            } else {
                // 权限申请失败
                showToast("权限被禁用");
            }
        }
    }

    /**
     * Bridges the SDK to the AudioRecord. The SDK opens, pauses and closes the recorder through
     * state changes, and pulls PCM data through onNuiNeedAudioData.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        /**
         * 内部录音机状态变化
         */
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState audio_state) {
            if (mAudioRecorder != null) {
                if (audio_state == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (audio_state == Constants.AudioState.STATE_CLOSE) {
                    // A released AudioRecord cannot be started again. A new one only comes from
                    // the next doInit call.
                    mAudioRecorder.release();
                } else if (audio_state == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            }
        }

        /**
         * 事件通知
         *
         * @param nuiEvent        回调事件
         * @param asrResult       识别的结果，JSON格式。
         */
        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2,
                                       KwsResult kwsResult, AsrResult asrResult) {
            // Final results, partial results and sentence ends all replace the input text with the
            // payload's result and put the cursor at its end. The view update is posted with
            // runOnUiThread. Each setText fires the text watcher, which requests suggestions for
            // the recognized text.
            if (nuiEvent == Constants.NuiEvent.EVENT_VAD_START) {

            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                Gson gson = new Gson();
                VoiceAliyunResult voiceAliyunEntity = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                runOnUiThread(() -> {
                    etQuestionInput.setText(voiceAliyunEntity.getPayload().getResult());
                    etQuestionInput.setSelection(voiceAliyunEntity.getPayload().getResult().length());
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                Gson gson = new Gson();
                VoiceAliyunResult voiceAliyunEntity = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                runOnUiThread(() -> {
                    etQuestionInput.setText(voiceAliyunEntity.getPayload().getResult());
                    etQuestionInput.setSelection(voiceAliyunEntity.getPayload().getResult().length());
                });
            }
        }

        /**
         * SDK通过本回调获取录音数据。
         *
         * @return 读取到的音频长度，录音机未初始化时返回-1。
         */
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returning -1 tells the SDK no audio is available when the recorder was never
            // initialized. Otherwise the return value is the byte count AudioRecord.read
            // delivered.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }


        @Override
        public void onNuiAudioRMSChanged(float val) {

        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent arg0) {

        }
    }

    /**
     * 20 × 2 × 1 × 16000 / 1000 = 640 bytes per frame. doInit sizes the recorder buffer as four
     * frames, 2560 bytes or 80 ms.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; // 20ms audio for 16k/16bit/mono
    public static final int SAMPLE_RATE = 16000;
    private AudioRecord mAudioRecorder;

    /**
     * onStop releases the speech instance, so every start fetches a new token; doInit runs when
     * that response arrives.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getToken();
        StringUtils.INSTANCE.setTdUserId(this, "法问大模型界面");
    }

    /**
     * Builds a signed CreateToken request. The parameters are canonicalized, a string-to-sign is
     * made for GET on "/", and an HMAC-SHA1 signature is computed with the secret plus "&" as the
     * key. The signature is added back into params. A null result at any step ends the method with
     * only a console message. On success the token id is stored and doInit runs with it.
     */
    private void getToken(){
        Map<String, String> params = new HashMap<>();
        params.put("AccessKeyId", HeadlineConstants.accessKeyId);
        params.put("Action", "CreateToken");
        params.put("Version", "2019-02-28");
        params.put("Timestamp", AliyunTokenUtils.getISO8601Time(null));
        params.put("Format", "JSON");
        params.put("RegionId", "cn-shanghai");
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        params.put("SignatureNonce", AliyunTokenUtils.getUniqueNonce());
        // 第一步：构造规范化的请求字符串
        String canonicalizedQueryString = AliyunTokenUtils.canonicalizedQuery(params);
        if (canonicalizedQueryString == null) {
            System.out.println("构造规范化的请求字符串失败！");
            return;
        }
        // 第二步：构造签名字符串
        String stringToSign = AliyunTokenUtils.createStringToSign("GET", "/", canonicalizedQueryString);
        if (stringToSign == null) {
            System.out.println("构造签名字符串失败");
            return;
        }

        // 第三步：计算签名
        String signature = AliyunTokenUtils.signString(stringToSign, HeadlineConstants.accessKeySecret + "&");
        if (signature == null) {
            System.out.println("计算签名失败!");
            return;
        }
        params.put("Signature", signature);
        // 打印获得签名后的规范请求字符串
        String signedQueryString = "Signature=" + signature + "&"
                + canonicalizedQueryString;
        System.out.println("带有签名的请求字符串：" + signedQueryString);
        // The client factory is pointed at the token service URL before RetrofitClient's instance
        // creates AliVoiceApi. Only params is sent; signedQueryString is just printed.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi aliVoiceApi = RetrofitClient.getInstance().create(AliVoiceApi.class);
        Call<AliVoiceVO> call = aliVoiceApi.fetchVoice(params);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body().getToken() != null) {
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
     * Push-to-talk mode: recognition runs only between this start and the stopDialog posted on
     * release. Both go through mHandler so they stay in order.
     */
    private void startDialog() {
        mHandler.post(() -> {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
        });
    }

    /**
     * Releasing on every stop frees the SDK while the screen is hidden. onStart's token fetch and
     * doInit rebuild it when the screen returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    /**
     * Reruns doInit with the saved token. It does nothing until getToken has stored one.
     */
    public void mainInit() {
        if (!TextUtils.isEmpty(token)) {
            doInit(token);
        }
    }

    /***
     * 设置背景动画
     */
    private void startAniImg() {
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    /***
     * 隐藏动画
     */
    private void stopAniImg() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
