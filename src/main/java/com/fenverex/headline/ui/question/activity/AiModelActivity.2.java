package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.ChatFileTypeVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.MySessionCreateEvent;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.AliVoiceApi;
import api.ChatApi;
import api.HeadlineApi2;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiModelActivity extends BaseActivity {
    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;//智慧检索
    /**
     * 0 until set. createNewSession branches on 1 and 2; any other value only shows the
     * placeholder row.
     */
    private int askType = 0;//1-咨询律师 2-法律问答
    private long askNumber = 0;
    private long workNumber = 0;
    /**
     * This is the row index updated by handleAiStreamData.
     */
    private int pointPosition = 0;
    private int shareItemFlag = 0;
    private boolean canDel = false;
    private boolean shareFlag = false;
    private boolean deepStatus = true;//是否是深度思考
    /**
     * True until the first stream chunk clears the placeholder rows.
     */
    private boolean loadOneFlag = true;
    private boolean loadHistory = false;//是否需要加载历史记录
    private int userType = 1;
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();
    private boolean vipFlag = false;
    private String sessionID,qaID;
    /**
     * Chooses the placeholder type in createNewSession: 99 when true, 88 when false.
     */
    private boolean isKeepOld = true;
    private String askQuestion;
    private String token;
    private QuestionModelAdapter modelAdapter;
    private MySessionFragment sessionFragment;

    @BindView(R.id.menu_left_ask_number)//未读消息数量
            TextView askNumberView;

    @BindView(R.id.ai_menu_view)
            ConstraintLayout menuView;

    @BindView(R.id.ai_menu_point)//是否有未读消息
            ImageView pointView;

    @BindView(R.id.ai_back_view)//左侧回退按钮
            RelativeLayout backView;

    @BindView(R.id.ai_title_view)//页面标题
            TextView titleView;

    @BindView(R.id.ai_content_view)//输入框内容
            EditText contentView;

    @BindView(R.id.ai_share_photo_img)//底部生成截图icon
            ImageView bottomSharePhotoImg;

    @BindView(R.id.ai_share_photo_text)//底部生成截图
            TextView bottomSharePhotoText;

    @BindView(R.id.ai_share_view)
    MyRoundLayout bottomShareView;//底部生成分享按钮

    @BindView(R.id.ai_model_list)//内容列表
            XRecyclerView modelListView;

    /**
     * Set only when the speech engine initialises with return code 0.
     */
    private boolean mInit = false;//是否初始化
    private NativeNui nui_instance = new NativeNui();
    private AudioRecord mAudioRecorder;

    private void createNewSession() {
        requestEnqueue(questionApi.createSession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                // A response counts as success only when the body carries a non-empty session id.
                // Anything else takes the failure branch.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                    canDel = false;
                    // The new session starts from an empty list.
                    if (datas != null && datas.size() > 0) {
                        datas.clear();
                    }
                    qaID = response.body().getBody().getQaId();
                    sessionID = response.body().getBody().getSessionId();
                    // If the fragment isn't created yet, this refresh is skipped.
                    if (sessionFragment != null) {//刷新会话列表
                        sessionFragment.initData(sessionID, false);
                    }
                    if (askType == 1) {//咨询律师
                        addLawyerData("咨询律师");
                        requestModelQuestion("ask_lawyer", "咨询律师", true);
                    } else {
                        AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                        // The placeholder row is type 88 (with the ask type) for a fresh start, or
                        // 99 to continue the old session. Both are removed when the first stream
                        // chunk arrives.
                        if (!isKeepOld) {
                            bodyBean.setType(88);
                            bodyBean.setListType(askType);
                        } else {//延续之前会话
                            bodyBean.setType(99);
                        }
                        bodyBean.setQaId(qaID);
                        bodyBean.setSessionId(sessionID);
                        datas.add(bodyBean);
                        if (askType == 2) {//法律问答
                            // A type-2 user without VIP gets the VIP dialog, and no question is
                            // sent.
                            if (userType == 2 && !vipFlag) {
                                showVipDialog();
                            } else {
                                requestNewQuestion(qaID, askQuestion, false, false, "lawQa");
                            }
                        } else {
                            // For other ask types, nothing is requested. The list shows the
                            // placeholder and other screens are told a session was created.
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelListView.scrollToPosition(datas.size());
                            BusProvider.getInstance().post(new MySessionCreateEvent());
                        }
                    }
                } else {
                    // Both failure paths close the dialog and show the same retry toast.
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
     * No record-permission check happens here, so the caller must already hold microphone
     * permission before this runs.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // If the assets can't be copied, this returns before the recorder exists and mInit stays
        // false.
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String asset_path = CommonUtils.getModelPath(this);
        // Each init gets its own timestamped debug directory, so runs never share one.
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
        // Only a return of 0 marks the engine as ready. setParams below runs either way.
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void getQuoWindow(String content) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(content), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                // This checks only the HTTP status. The dialog receives the body as is.
                if (response.isSuccessful()) {
                    new LawWindowShowDialog(AiModelActivity.this, () -> {
                        // The law detail page opens only when the response has a non-empty lawId.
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

            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        // With no map data, no token is fetched, so speech recognition is never initialised.
        if (mapData == null) {
            return;
        }
        // The speech endpoint is set up just before the shared Retrofit client is taken. Keep
        // these two calls in this order.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi aliVoiceApi = RetrofitClient.getInstance().create(AliVoiceApi.class);
        aliVoiceApi.fetchVoice(mapData).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                // The token is kept in a field and also used at once to start the engine. On
                // failure nothing happens, and mInit stays false.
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

    private void handleAiStreamData(String data) {
        try {
            Gson gson = new Gson();
            AnswerHistoryVO.BodyBean bodyBean = gson.fromJson(data, AnswerHistoryVO.BodyBean.class);
            // This needs at least two rows. Only the row at pointPosition is updated, and only if
            // it is a gpt row.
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
                // The large offset pushes the list to its bottom, but only while the row being
                // updated is the last one.
                if (pointPosition == datas.size() - 1) {
                    modelListView.scrollBy(0, 1000000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String handleMessageData(String data) {
        String show = "";
        try {
            Gson gson = new Gson();
            ChatFileTypeVO chatFileTypeVO = gson.fromJson(data, ChatFileTypeVO.class);
            // Image files show "[图片]". Any other type, or a null parse result, shows "[文件]". If
            // parsing throws, the result is an empty string.
            if (chatFileTypeVO != null && "image".equals(chatFileTypeVO.getFileType()))
                show = "[图片]";
            else
                show = "[文件]";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return show;
    }

    private void handleShareCheckData(int position) {
        // The value toggles between 1 and 2. Any other value becomes 1.
        if (datas.get(position).getCheckShare() == 1) {
            datas.get(position).setCheckShare(2);
        } else {
            datas.get(position).setCheckShare(1);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    private void handleShareListData(int list) {
        // Entering share mode twice is ignored while shareFlag is set.
        if (shareFlag) return;
        shareFlag = true;
        shareItemFlag = 0;
        backView.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
        titleView.setText("选择分享的内容");
        bottomSharePhotoText.setText("生成图片");
        bottomSharePhotoImg.setImageResource(R.mipmap.icon_question_model_share_photo);
        bottomShareView.setVisibility(View.VISIBLE);
        // The tapped row becomes 1. Other gpt rows of type 0, 7 or 8 become 2. All other rows keep
        // their value.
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

    private void handleStreamData(String data) {
        modelAdapter.stopTimer();
        try {
            // This runs on the first chunk only. It drops the placeholder rows (types 99 and 88
            // added in createNewSession, and type 5) and turns off replay on the rest.
            if (loadOneFlag) {//第一次要去掉记录
                loadOneFlag = false;
                if (datas != null && datas.size() > 0) {
                    Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                    while (iterator.hasNext()) {
                        AnswerHistoryVO.BodyBean bean = iterator.next();
                        if (bean.getType() == 99 || bean.getType() == 88 || bean.getType() == 5) {
                            iterator.remove();
                        } else {
                            bean.setCanReplay(false);
                        }
                    }
                    // The trailing row is dropped when it isn't a gpt row. It is also dropped when
                    // it is a type-6 row with msgType set.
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
            // Chunks merge into the last row only when there are at least two rows and the last is
            // a gpt row. Otherwise setDataValue handles the chunk.
            if (datas != null && datas.size() > 1) {
                if ("gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                    // Every field below is replaced, not appended, so each chunk must carry the
                    // whole value so far.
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
                    // Tab priority: regulations (1), then related cases (2), else 0.
                    if (bodyBean.getData().isShowRegulationsButton())
                        datas.get(datas.size() - 1).setCheckTab(1);
                    else if (bodyBean.getData().isShowRelatedCaseButton())
                        datas.get(datas.size() - 1).setCheckTab(2);
                    else
                        datas.get(datas.size() - 1).setCheckTab(0);
                    // This must follow setText/setLawQaText, because it rewrites the values just
                    // stored on the last row.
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

    private void initAskNumber() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // The count label reflects IM unread messages only. The dot also shows when
                // workNumber is positive.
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

    private void initData() {
        // The fragment is set up first, because createNewSession refreshes it when it exists.
        initTagFragment();
        if (loadHistory) {//需要加载历史记录
            // In history mode, askQuestion carries the session id, not a question.
            sessionID = askQuestion;
            loadHistoryList(sessionID, -1, false, true);
        } else
            judgeNewSession();
        initListener();
        initUserInfo();
        initAskNumber();
        initWordNumber();
    }

}
