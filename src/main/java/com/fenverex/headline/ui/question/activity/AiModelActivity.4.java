package com.fenverex.headline.ui.question.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerChatActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.my.MyInfoEditActivity;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.fenverex.headline.vo.MySessionCreateEvent;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.LawyerInfoPublishDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AiModelActivity extends BaseActivity {

    @BindView(R.id.ai_menu_point)
    ImageView pointView;                            //菜单上的提示点

    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;                    //对话列表
    @BindView(R.id.ai_content_view)
    EditText contentView;                           //输入内容
    @BindView(R.id.model_ai_number_layout)
    RelativeLayout aiNumberView;                    //ai数据显示条
    @BindView(R.id.ai_goto_end)
    ImageView endView;                              //翻看到底部的图片
    @BindView(R.id.ai_bottom_view)
    LinearLayout bottomView;                        //底部输入内容显示布局
    @BindView(R.id.ai_commit_view)
    RelativeLayout commitView;                      //提交栏
    @BindView(R.id.ai_back_view)
    RelativeLayout backView;                        //返回栏
    @BindView(R.id.ai_cancel_view)
    TextView cancelView;                            //取消栏
    @BindView(R.id.ai_share_text)
    TextView bottomShareTextView;                   //分享链接显示的文字
    @BindView(R.id.ai_share_photo_img)
    ImageView bottomSharePhotoImg;                  //分享栏的生成图片按钮
    @BindView(R.id.ai_share_photo_text)
    TextView bottomSharePhotoText;           //分享栏生成图片按钮文字
    @BindView(R.id.ai_share_root_view)
    RelativeLayout shareContentView;                //添加分享布局
    @BindView(R.id.ai_tab_view)
    LinearLayout bottomTabView;                     //最底部的tab选项栏

    //slide
    @BindView(R.id.model_ai_root_view)
    DrawerLayout rootView;                          //侧滑根布局
    @BindView(R.id.menu_left_session_line)
    View sessionLineView;                 //对话线
    @BindView(R.id.menu_left_session_text)
    TextView sessionTextView;             //对话文字
    @BindView(R.id.menu_left_word_line)
    View wordLineView;
    @BindView(R.id.menu_left_word_text)
    TextView wordTextView;
    @BindView(R.id.menu_left_ask_text)
    TextView askTextView;
    @BindView(R.id.menu_left_word_number)
    TextView wordNumberView;              //未读条数的文字
    @BindView(R.id.menu_left_ask_line)
    View askLineView;
    @BindView(R.id.menu_right_slide_order)
    LinearLayout slideOrderView;
    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;        //右侧滑出布局
    @BindView(R.id.ai_menu_view)
    ConstraintLayout menuView;
    @BindView(R.id.menu_right_slide_tabs)
    LinearLayout slideTabView;            //右侧滑出栏的tab布局

    private List<String> checkMessageList = new ArrayList<>();      //选中的对话内容
    private String sessionID;                                       //对话id
    private String qaID;
    private String askQuestion;                                     //问答内容
    private int askType = 0;                                        //0:普通对话 1:问律师 2:法条
    private String conversationID;

    //插入页面
    private String caseUrl = "";
    private String caseTitle = "";

    //分享的相关内容
    private long askNumber = 0;
    private long workNumber = 0;
    /**
     * Read by the share buttons: 0 and 1 select different actions for the same button.
     */
    private int shareItemFlag = 0;                  //分享时的item切换显示
    private boolean askDone = true;                 //提问结束
    private BackKeyDownDialog backDialog;            //返回确认弹窗

    private boolean deepStatus = true;              //深度回答的状态
    private int userType = 1;

    //最新Ai交互
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();
    private QuestionModelAdapter modelAdapter;      //对话内容
    private ChatApi questionApi;                    //问答接口

    private int slideCurrentTag = 0;
    private boolean vipFlag = false;
    private String userName;
    private String userPhoto;
    /**
     * Chooses the placeholder type for a new session: 99 when true, 88 when false.
     */
    private boolean isKeepOld = true;
    private boolean isPublish = false;

    //获取未读的数量
    private void initWordNumber() {
        // Fetches the unread count. Only a successful response with a body changes anything; a
        // failure or an empty body leaves the dot and the count label as they were.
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
                        // With no unread messages, the menu dot still stays visible while
                        // askNumber is above zero, so the dot reflects both counters together.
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
        int lastCompletePosition = linearLayoutManager.findLastVisibleItemPosition();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        return visibleItemCount > 0 && lastCompletePosition == totalItemCount - 1;
    }

    //创建新的对话
    private void judgeNewSession() {
        contentView.setText("");                        //问答栏清话
        endView.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", 1);
        requestEnqueue(questionApi.selectNewSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // A successful response with an empty session id is not treated as an error.
                    // It falls through to createNewSession() instead.
                    if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                        qaID = response.body().getBody().getQaId();
                        sessionID = response.body().getBody().getSessionId();
                        if (sessionFragment != null) {
                            sessionFragment.initData(sessionID, false);
                        }
                        // Clears the existing list instance rather than replacing it, because the
                        // same list object is passed back to the adapter below.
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
                            // When userType is 2, the "lawQa" request is sent only if vipFlag is
                            // set. Otherwise the VIP dialog is shown and nothing is sent.
                            if (userType == 2 && !vipFlag) {
                                showVipDialog();
                            } else {
                                requestNewQuestion(qaID, askQuestion, false, true, "lawQa");
                            }
                        }
                        //新建对话的提问
                        else {
                            dialog.dismiss();
                            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
                            // The placeholder type depends on isKeepOld. It is 88 and carries
                            // askType when old content is not kept, and 99 otherwise.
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
                            // Posts MySessionCreateEvent so that subscribers can react to the
                            // newly created session.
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
        rootView.closeDrawer(rightSlideView);
        // Type 1 starts a fresh session with askType reset to 0. Any other type switches only when
        // the id is non-empty and differs from the current one.
        if (vo.getType() == 1) {                  //新的对话
            askType = 0;
            judgeNewSession();
        } else {
            if (!TextUtils.isEmpty(vo.getSessionID()) && !sessionID.equals(vo.getSessionID())) {
                sessionID = vo.getSessionID();
                // A type of -1 updates sessionID without loading that session's history.
                if (vo.getType() != -1) {
                    loadHistoryList(sessionID, -1, false, true);
                }
            }
        }
    }

    //右侧滑出栏问律师的跳转
    private void onLawyerItemClick(MyAskLawyerVO vo) {
        // Remembers the conversation and clears its unread count before opening the lawyer chat.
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
        if (askDone) {
            AiModelActivity.this.finish();
        } else {
            // The confirm dialog is built once and reused. Confirming it finishes the activity
            // even though an answer is still being generated.
            if (backDialog == null) {
                backDialog = new BackKeyDownDialog(this, "\u7b54\u6848\u6b63\u5728\u751f\u6210\u4e2d\uff0c\u662f\u5426\u8981\u7ee7\u7eed\u8fd4\u56de\uff1f", this::finish);
            }
            backDialog.show();
        }
    }

    //点击会话菜单 打开右侧滑出栏
    private void onSessionMenuClick(View v) {
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            if (modelAdapter != null) {
                modelAdapter.stopItemCopy();
            }
            // The drawer opens only after generation has finished. It refreshes the session list
            // with the current id and shows the tab strip instead of the order view.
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
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            stopItemCopy(true);
            addLawyerData("\u54a8\u8be2\u5f8b\u5e08");
            requestModelQuestion("ask_lawyer", "\u54a8\u8be2\u5f8b\u5e08", true);
        }
    }

    //点击提示
    private void onTipClick(View v) {
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            stopItemCopy(true);
            initTipFragment();
        }
    }

    //点击发布
    private void onPublishClick(View v) {
        if (LoginCheckUtil.userIsLogin(AiModelActivity.this)) {
            if (askDone) {
                isPublish = true;
                if (datas != null && datas.size() > 0) {
                    //只有一条类型为99、88或5的数据时 直接弹出发布框
                    if (datas.size() == 1 && (datas.get(0).getType() == 99 || datas.get(0).getType() == 88 || datas.get(0).getType() == 5)) {
                        new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", vo -> commitData(vo)).show();
                    } else {
                        boolean isCheck = false;
                        for (AnswerHistoryVO.BodyBean body : datas) {
                            // For "gpt" entries, an entry is selectable unless its text contains
                            // the fixed phrase checked here or its type is 2 or 3. For other
                            // entries, it is selectable unless the text equals one of the two
                            // fixed phrases. One selectable entry is enough to enter selection
                            // mode.
                            if ("gpt".equals(body.getTalk())) {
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
                            // Every entry is marked with checkShare 2, whether or not it is
                            // selectable and whether or not selection mode is entered.
                            body.setCheckShare(2);
                        }
                        // Selection mode hides the back bar, menu, input and tab bar, and shows
                        // the cancel and commit bars. The adapter is switched into its selection
                        // display.
                        if (isCheck) {              //有可选内容时进入选择模式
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
        // The list is rebuilt on every submit, so earlier selections never carry over. Entries are
        // taken in list order, and only those with checkShare 1 and non-null data count.
        if (checkMessageList != null && checkMessageList.size() > 0) {
            checkMessageList.clear();
        }
        if (datas != null && datas.size() > 0) {
            for (AnswerHistoryVO.BodyBean body : datas) {
                if (body.getCheckShare() == 1 && body.getData() != null) {
                    if ("gpt".equals(body.getTalk())) {
                        // A "gpt" entry can contribute up to three texts, in this order: the
                        // reasoning text, the law text, then the main text. Empty ones are
                        // skipped.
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
                        // A non-"gpt" entry contributes its text, falling back to its question
                        // only when the text is empty.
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
        // If nothing was collected, only a toast is shown and no request is made.
        if (checkMessageList != null && checkMessageList.size() > 0) {
            requestDialogContent();
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "\u60a8\u672a\u9009\u62e9\u5185\u5bb9");
        }
    }

    //点击返回底部
    private void onScrollToEndClick(View v) {
        // Scrolls by a large fixed offset so the end of the list is reached whatever the item
        // heights are. RecyclerView stops at the last item.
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
        // Clicking the tab that is already current does nothing. The ask and word tabs also
        // refresh their counts before switching.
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
            initAskNumber();
            setNoCheck(sessionTextView, sessionLineView);
            setNoCheck(wordTextView, wordLineView);
            setCheck(askTextView, askLineView);
            switchTab(1);
        }
    }

    //深度思考的切换
    private void onDeepStatusClick(View v) {
        // The new deep-answer state is saved under "DEEP_STATUS_AI" and broadcast through
        // DeepStatusEvent, so the preference and the subscribers stay in step with this screen.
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

    private static void onIgnoreClick(View v) {
        //不做任何处理
    }

    //隐藏数据条
    private void onAiNumberHideClick(View v) {
        aiNumberView.setVisibility(View.GONE);
    }

    //插入的网页跳转
    private void onCaseLinkClick(View v) {
        // An empty caseUrl shows a toast instead of opening the page. The number bar is hidden
        // only when the page actually opens.
        if (!TextUtils.isEmpty(caseUrl)) {
            aiNumberView.setVisibility(View.GONE);
            WebViewActivity.startActivity(AiModelActivity.this, caseUrl, caseTitle);
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "\u8be5\u6761\u6570\u636e\u7684\u94fe\u63a5\u4e0d\u5b58\u5728");
        }
    }

    //底部点击分享栏
    private void onShareLinkClick(View v) {
        // shareItemFlag 0 resets the share list data. Any other value returns to flag 0, hides the
        // share content and restores the default button texts and image.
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
        // When shareItemFlag is 0 this shows the share view data; otherwise it calls
        // checkSavePermission with target 0.
        if (shareItemFlag == 0) {
            showShareViewData();
        } else {
            checkSavePermission(0, true);
        }
    }

    //底部生成图片
    private void onSharePhotoClick(View v) {
        // When shareItemFlag is 1 the target goes straight to checkSavePermission; otherwise
        // loadShareItemId is called first. The photo, save, DD and third-party buttons use targets
        // 1, 1, 2 and 3, and save is the only one that passes false.
        if (shareItemFlag == 1) {
            checkSavePermission(1, true);
        } else {
            loadShareItemId(1, true);
        }
    }

    //底部保存本地
    private void onShareSaveClick(View v) {
        if (shareItemFlag == 1) {
            checkSavePermission(1, false);
        } else {
            loadShareItemId(1, false);
        }
    }

    //底部点击钉钉
    private void onShareDdClick(View v) {
        boolean isInstall = DDShareUtils.checkIsinStall(AiModelActivity.this);
        // If DDShareUtils reports the app is not installed, the click does nothing and shows no
        // message.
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
        if (shareItemFlag == 1) {
            checkSavePermission(3, true);
        } else {
            loadShareItemId(3, true);
        }
    }

    private static void onDismissClick(View v) {
        //不做任何处理
    }

    //收回右侧侧边栏
    private void onCloseSlideClick(View v) {
        rootView.closeDrawer(rightSlideView);
    }
}
