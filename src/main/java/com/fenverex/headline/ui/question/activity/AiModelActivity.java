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

public class AiModelActivity extends BaseActivity {
    @BindView(R.id.ai_status_bar)
    View barView;
    @BindView(R.id.ai_title_view)
    TextView titleView;
    @BindView(R.id.ai_menu_view)
    ConstraintLayout menuView;
    @BindView(R.id.ai_menu_point)
    ImageView pointView;
    @BindView(R.id.ai_model_publish)
    LinearLayout publishView;
    @BindView(R.id.ai_model_chat)
    LinearLayout chatView;
    @BindView(R.id.ai_model_session)
    LinearLayout sessionView;
    @BindView(R.id.ai_model_lawyer)
    LinearLayout lawyerView;
    @BindView(R.id.ai_back_view)
    RelativeLayout backView;
    @BindView(R.id.ai_goto_end)
    ImageView endView;
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;
    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;
    @BindView(R.id.ai_edit_list_view)
    RecyclerView editListView;
    @BindView(R.id.ai_bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.ai_limit_times)
    LinearLayout timeView;
    @BindView(R.id.ai_limit_times_text)
    TextView timeTextView;
    @BindView(R.id.ai_limit_times_open)
    TextView timeBuyView;
    @BindView(R.id.ai_commit_view)
    RelativeLayout commitView;
    @BindView(R.id.ai_commit_text)
    TextView commitTextView;
    @BindView(R.id.ai_send_deep_view)
    LinearLayout deepView;
    @BindView(R.id.ai_send_deep_img)
    ImageView deepImageView;
    @BindView(R.id.ai_content_view)
    EditText contentView;
    @BindView(R.id.ai_send_view)
    ImageView sendView;

    @BindView(R.id.ai_tab_view)
    LinearLayout bottomTabView;
    @BindView(R.id.ai_cancel_view)
    TextView cancelView;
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
    @BindView(R.id.menu_left_ask_number)
    TextView askNumberView;
    @BindView(R.id.menu_left_ask_line)
    View askLineView;
    @BindView(R.id.menu_left_session)
    RelativeLayout sessionTabView;
    @BindView(R.id.menu_left_session_text)
    TextView sessionTextView;
    @BindView(R.id.menu_left_session_number)
    TextView sessionNumberView;
    @BindView(R.id.menu_left_session_line)
    View sessionLineView;
    @BindView(R.id.menu_left_word)
    RelativeLayout wordTabView;
    @BindView(R.id.menu_left_word_text)
    TextView wordTextView;
    @BindView(R.id.menu_left_word_number)
    TextView wordNumberView;
    @BindView(R.id.menu_left_word_line)
    View wordLineView;

    @BindView(R.id.model_ai_root_view)
    DrawerLayout rootView;

    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;

    @BindView(R.id.menu_right_slide_close)
    TextView rightBack;
    @BindView(R.id.menu_right_slide_tabs)
    LinearLayout slideTabView;
    @BindView(R.id.menu_right_slide_tip_list)
    RecyclerView rightList;
    @BindView(R.id.menu_right_slide_tip_content)
    FrameLayout rightContent;
    @BindView(R.id.menu_right_slide_order)
    LinearLayout slideOrderView;

    @BindView(R.id.ai_share_root_view)
    RelativeLayout shareContentView;
    @BindView(R.id.ai_share_close)
    ImageView bottomShareCloseView;
    @BindView(R.id.ai_share_photo_img)
    ImageView bottomSharePhotoImg;
    @BindView(R.id.ai_share_photo_text)
    TextView bottomSharePhotoText;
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
    MyRoundLayout bottomShareView;
    @BindView(R.id.ai_share_text)
    TextView bottomShareTextView;
    @BindView(R.id.ai_share_content_eqcode)
    ImageView shareCodeView;
    @BindView(R.id.ai_share_content_list)
    NoSRecycleView shareListView;
    @BindView(R.id.ai_share_content_scroll)
    ScrollView shareScrollView;
    @BindView(R.id.model_ai_number_layout)
    RelativeLayout aiNumberView;
    @BindView(R.id.model_ai_number_content)
    TextView aiNumberContentView;
    @BindView(R.id.model_ai_number_close)
    RelativeLayout aiNumberCloseView;
    @BindView(R.id.model_ai_number_name)
    TextView aiNumberNameView;
    @BindView(R.id.ai_limit_all_text)
    TextView allTextView;

    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    private Request request;
    private QuestionModelAdapter modelAdapter;
    private QuestionMainSearchListAdapter searchListAdapter;
    private BackKeyDownDialog backDialog;
    private CommonTipAdapter tipAdapter;
    private UserApi userApi;
    private TeamNoVipDialog vipDialog;
    private MySessionFragment sessionFragment;
    private MyWordFragment wordFragment;
    private MyAskFragment askFragment;
    private Fragment[] fragments;
    private EventSource.Factory factory;
    private EventSourceListener sourceListener;

    private boolean isPublish = false;
    private List<String> checkMessageList = new ArrayList<>();
    private int askType = 0;
    private String askQuestion;
    private String caseUrl = "";
    private String caseTitle = "";
    private int limitTimes = -1;
    private long askNumber = 0;
    private long workNumber = 0;
    private int pointPosition = 0;

    private int shareItemFlag = 0;
    private boolean canDel = false;
    private boolean askDone = true;
    private boolean shareFlag = false;
    private boolean deepStatus = true;
    private boolean loadOneFlag = true;
    private boolean vipEndFlag = true;
    private boolean testVipFlag = true;
    private boolean loadHistory = false;
    private int tipCheckPosition = 0;
    private int userType = 1;
    private String token;
    private String qaID;
    private String conversationID;
    private String sessionID;
    private String shareId;
    private String userName;
    private String userPhoto;
    private ChatApi questionApi;
    private ChatApi lawyerApi;
    private RealEventSource realEventSource;
    private HeadlineApi2 wisdomSearchApi;

    private List<Fragment> tipFragment = new ArrayList<>();
    private List<String> qaIds = new ArrayList<>();
    private List<String> domains = new ArrayList<>();
    private List<String> pushData = new ArrayList<>();
    private List<CommonTabVO> tipList = new ArrayList<>();
    private List<String> searchSuggestData = new ArrayList<>();
    private List<QuestionHistoryBean> history = new ArrayList<>();
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();

    private List<AnswerHistoryVO.BodyBean> shareData = new ArrayList<>();
    private boolean cancelRequest = false;
    private int slideCurrentTag = 0;
    private boolean vipFlag = false;
    private boolean isKeepOld = true;
    private boolean mInit = false;
    private boolean isStarting = false;
    private NativeNui nui_instance = new NativeNui();
    private static final int SAMPLE_RATE = 16000;
    /**
     * Integer arithmetic runs left to right: 20 * 2 * 1 * 16000 = 640000, then / 1000 = 640, so no
     * digits are lost to truncation.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;
    private AudioRecord mAudioRecorder;
    private HandlerThread mHanderThread;
    private Handler mHandler;

    private V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            // The unread count is refreshed before the message is passed to the ask list. The text
            // handler does the same.
            initAskNumber();
            // Decoded with the platform default charset.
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
     * Decides whether a new chat item may be appended after the current last item. It returns true
     * when the list is null or empty. It returns false when a lawyer recommendation ("为您推荐以下几位律师")
     * would follow another recommendation. It also returns false when the last item is type 2 and
     * the new item is either type 2 or a type 1 recommendation.
     */
    private boolean addItemData(AnswerHistoryVO.BodyBean bodyBean) {
        boolean flag = true;
        if (datas != null && datas.size() > 0) {
            //判断再加一次获取更多律师
            if (datas.get(datas.size() - 1).getType() == 1
                    && datas.get(datas.size() - 1).getData().getText().contains("为您推荐以下几位律师")
                    && bodyBean.getType() == 1
                    && bodyBean.getData() != null && !TextUtils.isEmpty(bodyBean.getData().getText())
                    && bodyBean.getData().getText().contains("为您推荐以下几位律师")) {
                // Two recommendations in a row: the second one is dropped.
                flag = false;
            } else if (datas.get(datas.size() - 1).getType() == 2) {
                // After a type 2 item, only a type 1 without the recommendation text is accepted.
                // Any type other than 1 or 2 also passes.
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
     * Appends the user's own question as a "me" item, with both text and question set to it. The
     * whole list is handed to the adapter again and fully redrawn.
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
     * Each pushed string is parsed on its own. A malformed entry is logged and skipped, and the
     * rest are still added. The adapter is not notified here, so the caller must refresh the list.
     */
    private void addPushData() {
        for (String pushString : pushData) {
            try {
                AnswerHistoryVO.BodyBean body = new Gson().fromJson(pushString, AnswerHistoryVO.BodyBean.class);
                // Pushed items cannot be replayed.
                body.setCanReplay(false);
                datas.add(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sharing or saving continues only when every requested permission is granted. A denial does
     * nothing, so the user gets no feedback.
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
        // Seconds, not milliseconds, because the conversation manager takes its clean timestamp in
        // seconds.
        long time = System.currentTimeMillis() / 1000;
        // The unread count is refreshed only on success. Errors are ignored and leave the
        // displayed count unchanged.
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
     * The progress dialog is shown before the request and dismissed on every outcome: success,
     * empty body, unsuccessful response and network failure.
     */
    private void commitData(LawyerWordVO vo) {
        dialog.show();
        TCAgentUtil.onEvent(this, "小理AI_AI对话_发布留言", "小理AI_AI对话_发布留言");
        // Raw map. Values are taken from the form as they are, so null fields end up in the JSON
        // body as NativeNui's helper serialises them.
        Map params = new HashMap();
        params.put("content", vo.getContent());
        params.put("consultType", vo.getConsultType());
        params.put("position", vo.getAddress());
        params.put("estimatedTime", vo.getEstimatedTime());
        params.put("budgetAmount", vo.getMoney());
        questionApi.publishLawyerWord(NewsRequestHelper.toJsonBody(params)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only a non-empty body counts as success. Only then is the selection reset
                    // through resetCheckStatus.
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
     * Turns the last item into an error answer in place rather than appending one, so the pending
     * placeholder becomes the failure message. Nothing happens when the list is empty.
     */
    private void createAnswerVo(String question) {
        if (datas != null && datas.size() > 0) {
            AnswerHistoryVO.BodyBean bean = datas.get(datas.size() - 1);
            bean.setType(0);
            // Marked done and replayable so the question carried in the data can be asked again.
            bean.setDone(true);
            bean.setTalk("gpt");
            bean.setMsgType(false);
            bean.setCanReplay(true);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
            dataBean.setQuestion(question);
            // Related cases are cleared and their button hidden so no stale case links show under
            // the error text.
            dataBean.setRelatedCases(null);
            dataBean.setShowRelatedCaseButton(false);
            bean.setData(dataBean);
        }
    }
}
