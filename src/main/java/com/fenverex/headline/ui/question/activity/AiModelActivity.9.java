package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.adapter.CommonTipAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionShareAdapter;
import com.fenverex.headline.ui.question.fragment.CommonTipFragment;
import com.fenverex.headline.ui.question.fragment.MyAskFragment;
import com.fenverex.headline.ui.question.fragment.MyWordFragment;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.CommonTabVO;
import com.fenverex.headline.vo.MyWordCreateEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UpdateWordEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WordNumberEvent;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.ModelVipTimeDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.sse.RealEventSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sse.EventStream;

/**
 * @description: AI大模型
 **/

public class AiModelActivity extends BaseActivity {

    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;

    private MyAskFragment askFragment;

    private BackKeyDownDialog backDialog;

    @BindView(R.id.ai_share_photo_img)
    ImageView bottomSharePhotoImg;

    @BindView(R.id.ai_share_photo_text)
    TextView bottomSharePhotoText;

    @BindView(R.id.ai_share_text)
    TextView bottomShareTextView;

    @BindView(R.id.ai_content_view)
    EditText contentView;

    private String conversationID;

    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;

    private EventStream.Factory factory;

    private Fragment[] fragments;

    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    private Handler mHandler;

    private QuestionModelAdapter modelAdapter;

    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;

    private String qaID;

    private RealEventSource realEventSource;

    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;

    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;

    @BindView(R.id.model_ai_root_view)
    DrawerLayout rootView;

    @BindView(R.id.ai_share_root_view)
    RelativeLayout shareContentView;

    @BindView(R.id.ai_share_content_list)
    NoSRecycleView shareListView;

    @BindView(R.id.ai_limit_times)
    LinearLayout timeView;

    private CommonTipAdapter tipAdapter;

    private String token;

    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;

    private MyWordFragment wordFragment;

    /**
     * 0 until the share list is shown, then 1.
     */
    private int shareItemFlag = 0;

    /**
     * True while no answer is being generated; it decides whether back leaves directly or asks
     * first.
     */
    private boolean askDone = true;

    private List<Fragment> tipFragment = new ArrayList<>();

    private List<CommonTabVO> tipList = new ArrayList<>();

    private List<String> searchSuggestData = new ArrayList<>();

    /**
     * Conversation entries; answers have talk "gpt", questions "me".
     */
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();

    private List<AnswerHistoryVO.BodyBean> shareData = new ArrayList<>();

    private boolean cancelRequest = false;

    private int slideCurrentTag = 0;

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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_ai);
        // Two buses are used: Otto through BusProvider for the com.squareup.otto.Subscribe methods
        // and greenrobot EventBus for onBuyEvent. Both are unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Views must be bound before initView and initData use them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the token and the event stream are set up again after each
        // return to the foreground.
        getToken();
        initSSE();
    }

    private void showVipDialog() {
        ModelVipTimeDialog dialog = new ModelVipTimeDialog(this, this::onVipDialogConfirm);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // When idle, finish() runs and then super.onBackPressed() as well.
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
        super.onDestroy();
        // Set before the stream is cancelled.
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

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The speech engine is released on every stop.
        nui_instance.release();
        // With false only the adapter's copy state is stopped; the toast and share reset run only
        // for a new item.
        stopItemCopy(false);
        // The activity is still registered on the Otto bus until onDestroy, so its own
        // updateLimitTime receives this event and requests the limit times again.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        hiddenSoftInput();
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 hides the limit view and refreshes the limit times; other types are ignored.
        if (event.getType() == 1) {
            timeView.setVisibility(View.GONE);
            requestLimitTimes();
        }
    }

    @com.squareup.otto.Subscribe
    public void onCreateWordEvent(MyWordCreateEvent event) {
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
        if (wordFragment != null) {
            wordFragment.initNewData(1);
        }
    }

    @com.squareup.otto.Subscribe
    public void updateWordNumber(WordNumberEvent event) {
        initWordNumber();
    }

    private void showShareViewData() {
        // Cleared first so repeated calls do not duplicate rows.
        if(shareData!=null && shareData.size()>0) {
            shareData.clear();
        }
        // Each checked answer is preceded by a built "me" entry holding its question, so two
        // checked answers give four share rows.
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
            // This local adapter shadows the modelAdapter field; the field is not changed here.
            QuestionShareAdapter modelAdapter = new QuestionShareAdapter(this, shareData);
            shareListView.setLayoutManager(linearLayoutManager);
            shareListView.setAdapter(modelAdapter);
            shareContentView.setVisibility(View.VISIBLE);
        } else {
            shareContentView.setVisibility(View.GONE);
            ToastUtil.INSTANCE.show(this,"没有选中要分享的内容");
        }
    }

    private void showSlideRightContent() {
        if (tipAdapter != null) {
            tipAdapter.setData(tipList);
            tipAdapter.notifyDataSetChanged();
        }
        for (CommonTabVO commonTabVO : tipList) {
            CommonTipFragment fragment = CommonTipFragment.newInstance(commonTabVO.getName());
            fragment.setOnClickCallBack(this::onTipItemClick);
            tipFragment.add(fragment);
        }
        // tipFragment must hold at least one fragment here, or get(0) throws.
        getSupportFragmentManager().beginTransaction().add(R.id.menu_right_slide_tip_content, tipFragment.get(0)).commit();
        rootView.openDrawer(rightSlideView);
    }

    private boolean shareFlag = false;

    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        // The cast requires btn_audio_speech_animation to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }


    private void stopAniImg() {
        // After one stop the background is the static icon, so a second call fails the
        // AnimationDrawable cast and the catch leaves the views as they were.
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

    private void switchTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current tab is removed rather than hidden, so it is added again and rebuilt when it
        // is shown next.
        transaction.remove(fragments[slideCurrentTag]);
        if(!fragments[position].isAdded()){
            transaction.add(R.id.menu_left_content, fragments[position]);
        }
        transaction.show(fragments[position]).commit();
        slideCurrentTag = position;
    }

    private void startAskAnswer(String content) {
        editContentView.setVisibility(View.GONE);
        if(searchSuggestData!=null && searchSuggestData.size()>0) {
            searchSuggestData.clear();
        }
        // History is built from the current entries before the new question is sent.
        loadHistoryParams(datas);
        requestNewQuestion(qaID, content, false, false, "lawQa");
    }

    private void stopAskAnswer() {
        askDone = true;
        // The stream is cancelled but the reference is kept.
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        // Every "gpt" entry becomes clickable and done, but only the very last entry may replay.
        // With four entries and answers at 1 and 3, only index 3 can replay; if the last entry is
        // "me", none can.
        for (int i = 0; i < datas.size(); i++) {
            if ("gpt".equals(datas.get(i).getTalk())) {
                datas.get(i).setCanReplay(i == datas.size() - 1);
                datas.get(i).setCanClick(true);
                datas.get(i).setDone(true);
            }
        }
        // The remaining work runs 200 ms later through the list view's message queue.
        modelListView.postDelayed(this::onStopAskAnswerDelayed, 200L);
    }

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

    // ai大模型语音转文字 start
    private NativeNui nui_instance = new NativeNui();
    private AudioRecord mAudioRecorder;
    private boolean isStarting = false;

    /**
     * Bridges the NUI engine to AudioRecord for audio input and writes recognition results into
     * the input box.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returns -1 to the engine while the recorder is not initialized; otherwise it returns
            // what AudioRecord.read gives, the number of bytes read or a negative error code.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult,
                                       final AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                // Engine callbacks touch the input view only through runOnUiThread. Each result
                // replaces the whole text and moves the cursor to its end; a missing payload or
                // result throws on the UI thread.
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
                runOnUiThread(() -> {
                    if (isStarting) {
                        // The flag is cleared first, so a burst of mic errors stops the dialog and
                        // shows the toast only once.
                        isStarting = false;
                        // stopDialog goes through mHandler, the same handler startDialog posts to,
                        // so starting and stopping run in order on that handler's thread.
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
                    if (state == Constants.AudioState.STATE_OPEN) {
                        mAudioRecorder.startRecording();
                    } else if (state == Constants.AudioState.STATE_CLOSE) {
                        // CLOSE releases the recorder, which leaves it in STATE_UNINITIALIZED, so
                        // onNuiNeedAudioData then returns -1 instead of reading from a released
                        // recorder.
                        mAudioRecorder.release();
                    } else if (state == Constants.AudioState.STATE_PAUSE) {
                        mAudioRecorder.stop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while switching the recorder state re-runs initialization with the
                // current token.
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
        mHandler.post(this::onStartDialogPosted);
    }
    // ai大模型语音转文字 end

}
