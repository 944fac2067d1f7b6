/*
 * Runs a chat screen where questions go to a server-sent-event stream and every message,
 * placeholder and answer is kept in one list, `datas`, which `QuestionModelAdapter` renders. Two
 * streams run side by side. A long-lived push stream is opened by initSSE and delivers
 * server-initiated messages. A per-question stream is opened by requestNewQuestion, and its events
 * rewrite the newest answer until "[DONE]" arrives. `askDone` ties them together: while an answer
 * streams, pushed messages wait in `pushData` and are appended when it finishes. Session lookup,
 * creation and history paging keep `sessionID` and `qaID` current and persist the session id so a
 * restart reopens the same conversation.
 */
package com.fenverex.headline.ui.question.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionShareAdapter;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.fenverex.headline.vo.LawyerInfoVO;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.QuestionHistoryBean;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.CommonShareDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.LawyerInfoDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.PermissionCallback;
import callback.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.internal.sse.RealEventSource;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Because `view` is cached, one instance keeps its bound views, adapters and lists for its whole
 * life. Every action that changes the conversation edits `datas` in place and then calls
 * setListData and notifyDataSetChanged, so the list must only be touched on the main thread.
 */
public class TabAiFragment extends BaseFragment {

    @BindView(R.id.view_tabs)
    LinearLayout tabsView;
    @BindView(R.id.question_model_list)
    XRecyclerView listView;
    @BindView(R.id.question_goto_end)
    ImageView gotoView;
    @BindView(R.id.question_share_view)
    RelativeLayout topShareView;
    @BindView(R.id.question_share_cancel)
    TextView shareCancel;
    @BindView(R.id.question_share_sure)
    TextView shareSure;


    @BindView(R.id.ll_limit_times)
    LinearLayout vipView;
    @BindView(R.id.tv_text_limit_times)
    TextView timesView;
    @BindView(R.id.tv_text_limit_all)
    TextView allView;
    @BindView(R.id.tv_text_limit_times_open)
    TextView buyView;
    @BindView(R.id.question_model_chat)
    LinearLayout modelChat;
    @BindView(R.id.question_model_lawyer)
    LinearLayout modelLawyer;
    @BindView(R.id.question_model_session)
    LinearLayout modelSession;
    @BindView(R.id.question_recyclerview)
    MyRoundLayout mrRecyclerview;
    @BindView(R.id.question_list_recyclerview)
    RecyclerView recyclerview;


    private View view;

    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * A non-null factory marks the push stream as wanted. onStart reopens the stream when it is
     * null, and the reconnect in onFailure only fires while it is set.
     */
    private EventSource.Factory factory;
    private QuestionModelAdapter modelAdapter;
    /**
     * Holds the stream of the question currently being answered. Each new question replaces it,
     * and stopAskAnswer and onDestroy cancel whichever one is current.
     */
    private RealEventSource realEventSource;
    /**
     * The live push connection. The delayed reconnect compares the failed source with this field,
     * so only a failure of the current connection opens a new one.
     */
    private EventSource pushSource;
    /**
     * Built with one-day connect and read timeouts so an idle push connection is not dropped by
     * the client. onDestroy shuts down its dispatcher executor and evicts its pool.
     */
    private OkHttpClient pushClient;
    private EventSourceListener sourceListener;
    private Request request;
    //当前长链接地址（含登录token）
    private String pushUrl;
    private CommonShareDialog dialogBottom;
    private QuestionMainSearchListAdapter questionMainSearchListAdapter;


    //全局变量
    private boolean cancelRequest = false;
    /**
     * Id of the newest question/answer. It is taken from the last history item, from a new
     * session, or from session creation, and is sent only when an answer is regenerated, with
     * lawyer requests, and with lawyer screening.
     */
    private String qaID = "";
    private String userName, userPhoto;
    /**
     * Remaining question count from the server, 0 until the first usage response arrives. At 0,
     * new questions and lawyer requests return silently; -1 hides the usage banner.
     */
    private int limitTimes = 0;
    /**
     * Id returned by generateShareLink and appended to the share URL. It is cleared before each
     * generation, so an empty value means link sharing shows a "link missing" toast.
     */
    private String shareId = "";
    /**
     * Index in `datas` of the answer whose viewpoint stream is running. Stream events, completion
     * and errors for "viewpointQa" requests all address this index, so it must be set before the
     * request starts.
     */
    private int pointPosition = 0;

    //标志位
    private String sessionID = "";
    /**
     * Share dialog mode: 0 shares a web link built from `shareId`, 1 shares or saves a rendered
     * image of the selected messages.
     */
    private int shareItemFlag = 0;
    /**
     * Cleared by createSession. The first successful lawyer request after that sets it and strips
     * the placeholder items of type 99 or 5 once.
     */
    private boolean canDel = false;
    /**
     * False from the moment a question is sent until "[DONE]", an error, a close or stopAskAnswer.
     * Most user actions are refused while it is false, and push messages are buffered instead of
     * shown.
     */
    private boolean askDone = true;
    private boolean shareFlag = false;
    /**
     * Set for each new question. handleStreamData clears it on the first event, so the list
     * cleanup before the answer item is appended runs once per answer.
     */
    private boolean loadOneFlag = true;

    //集合数据
    private List<String> qaIds = new ArrayList<>();
    /**
     * Legal domains picked in the lawyer dialog and sent to screenLawyer. The dialog replaces the
     * list, or sets it to null when nothing is picked.
     */
    private List<String> domains = new ArrayList<>();
    /**
     * Raw JSON of push messages that arrived while an answer was streaming. They are appended on
     * "[DONE]" and then cleared.
     */
    private List<String> pushData = new ArrayList<>();
    private List<String> searchSuggestData = new ArrayList<>();
    /**
     * Previous answer texts rebuilt by loadHistoryParams. Only requestModelQuestion puts this list
     * in a request body.
     */
    private List<QuestionHistoryBean> history = new ArrayList<>();
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();
    /**
     * Rows for the share image, built by loadShareItemId as a synthetic question row followed by
     * each checked answer.
     */
    private List<AnswerHistoryVO.BodyBean> shareData = new ArrayList<>();


    //分享弹窗的控件
    static class ViewHolderShare {
        @BindView(R.id.dialog_question_share_close)
        ImageView closeView;
        @BindView(R.id.dialog_question_share_scroll)
        ScrollView scrollView;
        @BindView(R.id.dialog_question_share_text)
        TextView textView;
        @BindView(R.id.dialog_question_share_view)
        RelativeLayout shareView;
        @BindView(R.id.dialog_question_share_list)
        NoSRecycleView listView;
        @BindView(R.id.dialog_question_share_photo_view)
        ImageView photoImgView;
        @BindView(R.id.dialog_question_share_photo_text)
        TextView photoTextView;
        @BindView(R.id.dialog_question_share_photo)
        LinearLayout haiBaoView;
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

    public boolean isAskDone() {
        return askDone;
    }

    /**
     * Takes no arguments; all state comes from preferences and server calls after the view is
     * created.
     */
    public static TabAiFragment newInstance() {
        return new TabAiFragment();
    }

    /**
     * Inflation, binding, initUI and initData run only while `view` is null. A later view creation
     * returns the same tree without reloading data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_question_tab_ai, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initData();
        }
        return view;
    }

    /**
     * Showing the tab refreshes the usage count and opens a new push stream. Hiding it sets
     * `cancelRequest` and drops the factory, which also stops the delayed reconnect from reopening
     * the stream.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestLimitTimes();
            cancelRequest = false;
            initSSE();
        } else {
            cancelRequest = true;
            if (factory != null) {
                factory = null;
            }
        }
    }

    /**
     * After a share flow the checked rows stay marked and only share mode ends. Then the session
     * is reconciled with the id that other screens may have written to preferences.
     */
    @Override
    public void onResume() {
        super.onResume();
        //置灰列表，重置选中
        if (shareFlag) {
            shareFlag = false;
            resetShareListData(true);
        }
        //回到首页，则判断是否有ID,以便做最新消息的恢复
        String qmSessionID = (String) PreferenceUtils.getParam("QUESTION_MODEL_SESSION_ID", "");
        // With no stored id and no id in memory, the newest session is fetched. Otherwise the
        // history is reloaded only when the stored id differs from the one in memory.
        if (TextUtils.isEmpty(qmSessionID) && TextUtils.isEmpty(sessionID)) {
            loadSessionList(false);
        } else {
            if (!sessionID.equals(qmSessionID)) {
                loadHistoryList(qmSessionID, -1, false, true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The push stream is opened only when there is none yet or the login token in its URL
        // has changed.
        if (factory == null || !TextUtils.equals(pushUrl, Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken())) {
            initSSE();
        }
    }

    /**
     * Cancels the question stream and the push stream and releases the push client's threads and
     * pooled connections. Clearing `factory` first also stops any reconnect already posted from
     * re-creating the stream.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        factory = null;
        if (pushSource != null) {
            pushSource.cancel();
            pushSource = null;
        }
        if (pushClient != null) {
            pushClient.dispatcher().executorService().shutdown();
            pushClient.connectionPool().evictAll();
        }
    }

    /**
     * Each call cancels the previous push source and builds a new client, request and factory. The
     * URL ends in the current login token and is saved in `pushUrl` so onStart can tell when a new
     * login needs a new stream.
     */
    private void initSSE() {
        if (pushSource != null) {
            pushSource.cancel();
        }
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        pushUrl = url;
        pushClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.DAYS).readTimeout(1, TimeUnit.DAYS).build();
        request = new Request.Builder().url(url).build();
        factory = EventSources.createFactory(pushClient);
        sourceListener = new EventSourceListener() {
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Empty data, "ping" and the reconnect notice carry no message and are dropped.
                // Everything else is handed to the main thread.
                if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data)) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // `askDone` is read on the main thread when the message is delivered,
                            // so a question sent in between causes buffering rather than immediate
                            // display.
                            if (askDone) {
                                loadModelAnswer(data);
                            } else {
                                //需要将数据缓冲
                                pushData.add(data);
                            }
                        });
                    }
                }
                //关闭事件监听
                if (cancelRequest) {
                    eventSource.cancel();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                // Reconnects after two seconds on the main looper. The check inside the delayed
                // task runs again at that time: if initSSE replaced the source or the factory was
                // cleared meanwhile, nothing is reopened.
                if (factory != null && request != null && sourceListener != null) {
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (factory != null && pushSource == eventSource) {
                                pushSource = factory.newEventSource(request, sourceListener);
                            }
                        }, 2000);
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
        // The listener is kept in a field so the reconnect can reuse it with the same request and
        // token.
        pushSource = factory.newEventSource(request, sourceListener);
    }

    private void initUI() {
        //唯一标志，重新启动app时需要
        sessionID = (String) PreferenceUtils.getParam("QUESTION_MODEL_SESSION_ID", "");

        // Both APIs come from `initApi`, which is defined outside this class; `questionApi` serves
        // the chat calls and `wisdomSearchApi` the law quote window.
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //动画自定义
        XRecycleViewSetHeadAnimUtil.editAnim(listView, getActivity());

        // The adapter reports item actions as (position, type, content), and this callback
        // dispatches on type. Positions index `datas` directly.
        modelAdapter = new QuestionModelAdapter(getActivity(), false, 1, datas, listView,
                (int position, int type, String content) -> {
                    //泛指点击
                    stopItemCopy();
                    // Type 1 regenerates the last answer. The question is the text of the item
                    // before it, and history is built from everything before that pair. Example:
                    // with five items the question is item 3 and history comes from items 0 to 2.
                    // answerAgain is true, so the usage limit is not checked and the last item is
                    // reused as the placeholder.
                    if (type == 1) {
                        String question = datas.get(datas.size() - 2).getData().getText();
                        loadHistoryParams(datas.subList(0, datas.size() - 2));
                        requestNewQuestion(qaID, question, true, "lawQa");
                    } else if (type == 2) {
                        ClipboardManager cmd = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        String copyText = content;
                        // Content containing both "<" and "</" is converted with `Jsoup` before
                        // copying. Any other content is copied unchanged.
                        if (content.contains("<") && content.contains("</")) {
                            copyText = org.jsoup.Jsoup.parse(content).body().text();
                        }
                        ClipData mClipData = ClipData.newPlainText("DATA", copyText);
                        cmd.setPrimaryClip(mClipData);
                        ToastUtil.INSTANCE.show(getActivity(), "复制成功");
                    } else if (type == 3) {
                        //点赞/踩
                        datas.get(position).setCheck(true);
                        // A like stores useful 2 and a dislike (type 4) stores 3 before the
                        // request is sent, so the item shows the choice even if the request fails.
                        datas.get(position).getData().setUseful(2);
                        setQuestionUseful(position, true);
                    } else if (type == 4) {
                        datas.get(position).setCheck(true);
                        datas.get(position).getData().setUseful(3);
                        setQuestionUseful(position, false);
                    } else if (type == 5) {
                        //回答再次提问
                        if (limitTimes == 0) {
                            return;
                        }
                        // A follow-up question from an answer chip is refused when no uses remain
                        // or while another answer is still streaming.
                        if (!askDone) {
                            ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                            return;
                        }
                        loadHistoryParams(datas);
                        requestNewQuestion(qaID, content, false, "lawQa");
                    } else if (type == 6) {
                        //法律引用窗口
                        if (!TextUtils.isEmpty(content)) {
                            // When the content holds "=", the law id is the text after the
                            // position that StringUtils.findCharPosition returns for "=" with
                            // argument 1. Otherwise the whole content is used as the id.
                            if (content.contains("=")) {
                                String lawId = content.substring(StringUtils.INSTANCE.findCharPosition(content, "=", 1) + 1);
                                getQuoWindown(lawId);
                            } else {
                                getQuoWindown(content);
                            }
                        }
                    } else if (type == 7) {
                        //跳转到案例详情
                        WisdomCaseDetailActivity.startActivity(getActivity(), 9, content, null, null, WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
                    } else if (type == 8) {
                        //加载相关案例推荐
                        loadRelateCase(position);
                    } else if (type == 9) {
                        // Types 9 and 10 first add the chosen label as a user bubble, then send it
                        // as a lawyer request without the loading indicator.
                        addLawyerData("咨询律师");
                        requestModelQuestion("ask_lawyer", "咨询律师", false);
                    } else if (type == 10) {
                        addLawyerData("直接问律师");
                        requestModelQuestion("ask_lawyer_direct", "直接问律师", false);
                    } else if (type == 11) {
                        // Types 11 and 12 both end in loadLawyers for this position: 11 first lets
                        // the user pick domains, and 12 reuses the domains already in `domains`.
                        showLawyerInfoDialog(position);
                    } else if (type == 12) {
                        loadLawyers(false, true, position);
                    } else if (type == 15 || type == 16) {
                        //需要跳转到某一个律师界面
                        Intent intent = new Intent(getActivity(), LawyerCardActivity.class);
                        if (datas != null && datas.size() > 0) {
                            for (AnswerHistoryVO.BodyBean bean : datas) {
                                if (bean.getData() != null) {
                                    AnswerHistoryVO.BodyBean.DataBean data = bean.getData();
                                    if (data.getLawyers() != null && data.getLawyers().size() > 0) {
                                        for (LawyerInfoBean lawyer : data.getLawyers()) {
                                            if (lawyer.getUserId().equals(content)) {
                                                String json = new Gson().toJson(lawyer.getDomains());
                                                intent.putExtra("LAWYER_NAME", lawyer.getName());
                                                intent.putExtra("LAWYER_PHOTO", lawyer.getAvatarUrl());
                                                intent.putExtra("LAWYER_DOMAINS", json);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        intent.putExtra("SESSIONID", sessionID);
                        intent.putExtra("USERID", content);
                        intent.putExtra("USER_NAME", userName);
                        intent.putExtra("USER_PHOTO", userPhoto);
                        getActivity().startActivity(intent);
                    } else if (type == 18) {
                        // Reporting only happens after the confirmation dialog's callback, and it
                        // sends the item at the position captured now.
                        new BackKeyDownDialog(getActivity(), "是否确定举报该条问答？", () -> {
                            reportMessage(datas.get(position));
                        }).show();
                    } else if (type == 19) {
                        // Type 19 enters share mode with this item checked. Type 20 toggles one
                        // item while share mode is on.
                        handleShareListData(position);
                    } else if (type == 20) {
                        handleShareCheckData(position);
                    } else if (type == 30) {
                        Intent intent = new Intent(getActivity(), MainWisdomSearchResultActivity.class);
                        intent.putExtra("selectKey", 0);
                        intent.putExtra("searchKey", content);
                        intent.putExtra("tabName", "案例");
                        startActivity(intent);
                    } else if (type == 40) {
                        //针对某个条进行提问【观点引用】
                        pointPosition = position;
                        datas.get(position).setCheckTab(3);
                        String question = datas.get(position).getData().getQuestion();
                        requestNewQuestion(datas.get(position).getQaId(), question, false, "viewpointQa");
                    } else if (type == 41) {
                        //观点引用再次提问
                        //针对某个条进行提问【观点引用】
                        pointPosition = position;
                        String question = datas.get(position).getData().getQuestion();
                        loadHistoryParams(datas);
                        requestNewQuestion(datas.get(position).getQaId(), question, true, "viewpointQa");
                    } else if (type == 42) {
                        if (!TextUtils.isEmpty(content)) {
                            // "a->b" opens the page with b as the first argument and a as the
                            // second; without an arrow the whole content goes first with an empty
                            // second argument. Only the first two parts of the split are used.
                            if (content.contains("->")) {
                                String[] split = content.split("->");
                                WebViewActivity.startActivity(getActivity(), split[1], split[0]);
                            } else {
                                WebViewActivity.startActivity(getActivity(), content, "");
                            }
                        } else {
                            ToastUtil.INSTANCE.show(getActivity(), "抱歉，参考资料的链接不存在！");
                        }
                    }
                });
        // Pull-to-refresh loads older messages. Load-more stays off because new messages only
        // arrive at the end.
        listView.setLayoutManager(manager);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(modelAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Older pages are requested only when the first item is a real message. Items of
                // type 99 or 5 mark an empty or fresh conversation, so the header is stopped at
                // once instead.
                if (datas != null && datas.size() > 0) {
                    if (datas.get(0).getType() != 99 && datas.get(0).getType() != 5) {
                        //加载当前session里的数据
                        loadSessionList(true);
                    } else {
                        if (listView != null) {
                            listView.refreshComplete();
                            listView.loadMoreComplete();
                        }
                    }
                } else {
                    if (listView != null) {
                        listView.refreshComplete();
                        listView.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        //到底部滚动
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //停止复制
                stopItemCopy();
                // gotoView shows whenever the list is not at its end. Every scroll also stops any
                // copy selection in the adapter.
                if (isSlideToBottom(recyclerView)) {
                    gotoView.setVisibility(View.GONE);
                } else {
                    gotoView.setVisibility(View.VISIBLE);
                }

            }
        });
        //底部按钮
        gotoView.setOnClickListener(view -> {
            // Scrolls by a very large offset so the list lands at its end whatever its length.
            listView.scrollBy(0, 1000000);
        });

        //分享列表
        shareCancel.setOnClickListener(view -> {
            resetShareListData(false);
        });
        //确认生成
        shareSure.setOnClickListener(view -> {
            // `shareId` is cleared before the request, so a failed link request leaves it empty
            // and the link share buttons show the "link missing" toast.
            shareId = "";
            loadShareItemId();
        });

        //开通会员
        buyView.setOnClickListener(view -> {
            ComboActivity.startActivity(getActivity());
        });

        //发起新对话
        modelChat.setOnClickListener(view -> {
            // A new conversation is refused while an answer streams. Share mode is left without
            // clearing marks because judgeNewSession replaces the list's contents anyway.
            stopItemCopy();
            if (!askDone) {
                ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(true);
            }
            judgeNewSession(true);
        });

        //发起律师咨询
        modelLawyer.setOnClickListener(view -> {
            // The lawyer button clears share marks, then adds the user bubble and sends the lawyer
            // request with the loading indicator shown.
            stopItemCopy();
            if (!askDone) {
                ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(false);
            }
            addLawyerData("咨询律师");
            requestModelQuestion("ask_lawyer", "咨询律师", true);
        });

        modelSession.setOnClickListener(view -> {
            stopItemCopy();
            if (!askDone) {
                ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                resetShareListData(false);
            }
            getParentFragment();
        });

        //问题联想
        LinearLayoutManager suggestLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(suggestLayoutManager);
        // Suggestions may contain <font> tags for highlighting, and they are stripped before the
        // text is asked. The text is read before the suggestion list is cleared, because clearing
        // invalidates `position`.
        questionMainSearchListAdapter = new QuestionMainSearchListAdapter(getActivity(), searchSuggestData, (position, type, content) -> {
            if (!askDone) {
                ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                return;
            }
            mrRecyclerview.setVisibility(View.GONE);
            String questionText = searchSuggestData.get(position).replaceAll("<font>", "").replaceAll("</font>", "");
            if (searchSuggestData != null && searchSuggestData.size() > 0) {
                searchSuggestData.clear();
            }
            loadHistoryParams(datas);
            requestNewQuestion(qaID, questionText, false, "lawQa");
        });
        recyclerview.setAdapter(questionMainSearchListAdapter);
    }

    //判断是否滑动到底部
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取最后一个可见view的位置
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();//当前屏幕所看到的子项个数
        int totalItemCount = layoutManager.getItemCount();//当前RecyclerView的所有子项个数
        // The bottom counts as reached only when something is laid out and the last item is
        // visible. XRecyclerView keeps its refresh header at position 0 and getItemCount counts
        // only the wrapped items (load-more is off here), so that item's position is totalItemCount.
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount) {
            return true;
        }
        return false;
    }

    /**
     * The session restored in initUI decides the start: a stored id loads that history, and no id
     * asks the server for the newest session.
     */
    private void initData() {
        requestLimitTimes();
        if (!TextUtils.isEmpty(sessionID)) {
            //查询当前ID的历史
            loadHistoryList(sessionID, -1, false, true);
        } else {
            //查询最新的一个唯一标识
            loadSessionList(false);
        }
    }

    /**
     * 创建对话
     */
    public void createLawSession() {
        judgeNewSession(true);
    }

    /**
     * 判断是否创建新的Session
     */
    private void judgeNewSession(boolean shareType) {
        gotoView.setVisibility(View.GONE);
        Map body = new HashMap();
        body.put("sessionType", 1);
        requestEnqueue(questionApi.selectNewSession(NewsRequestHelper.toJsonBody(body)), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(final Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                        //查询当前ID的历史
                        qaID = response.body().getBody().getQaId();
                        sessionID = response.body().getBody().getSessionId();
                        //刷新本地ID
                        PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", sessionID);
                        loadHistoryList(sessionID, -1, false, false);
                    } else {
                        createSession();
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }
        }, shareType);
    }

    /**
     * Creation counts as successful only when the response carries at least one hot question. The
     * list is then reset to one type 99 placeholder holding the new ids, and `canDel` is cleared
     * so the first lawyer request removes that placeholder.
     */
    private void createSession() {
        requestEnqueue(questionApi.createSession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(final Call<SessionInfoVO> call, Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().getData() != null && response.body().getBody().getData().getHotQuestion() != null && response.body().getBody().getData().getHotQuestion().size() > 0) {
                        //重置删除标志
                        canDel = false;
                        //清空本地数据
                        if (datas != null && datas.size() > 0) {
                            datas.clear();
                        }
                        qaID = response.body().getBody().getQaId();
                        sessionID = response.body().getBody().getSessionId();
                        //刷新本地ID
                        PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", sessionID);
                        //临时增加数据
                        AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                        bodyBean.setType(99);
                        bodyBean.setQaId(qaID);
                        bodyBean.setSessionId(sessionID);
                        datas.add(bodyBean);
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        listView.scrollToPosition(datas.size());
                    } else {
                        dialog.dismiss();
                        ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * 查询最新的Session
     */
    private void loadSessionList(boolean showDialog) {
        if (!showDialog) {
            dialog.show();
        }
        questionApi.listSessions().enqueue(new Callback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        if (showDialog) {
                            //需要与当前的进行置位
                            List<QuestionModelMenuVO.BodyBean> body = response.body().getBody();
                            boolean isFlag = false;
                            for (int i = 0; i < body.size(); i++) {
                                if (sessionID.equals(body.get(i).getSessionId())) {
                                    isFlag = true;
                                    break;
                                }
                            }
                            if (!isFlag) {
                                if (listView != null) {
                                    listView.refreshComplete();
                                    listView.loadMoreComplete();
                                }
                                return;
                            }
                            //当前最小的时间
                            long currentDate = Long.valueOf(datas.get(0).getDate());
                            loadHistoryList(sessionID, currentDate - 1000, true, false);
                        } else {
                            sessionID = response.body().getBody().get(0).getSessionId();
                            //查询当前ID的历史
                            loadHistoryList(sessionID, -1, false, true);
                        }
                    } else {
                        //为空，则新建session信息
                        if (showDialog) {
                            if (listView != null) {
                                listView.refreshComplete();
                                listView.loadMoreComplete();
                            }
                        } else {
                            judgeNewSession(false);
                        }
                    }
                } else {
                    if (showDialog) {
                        if (listView != null) {
                            listView.refreshComplete();
                            listView.loadMoreComplete();
                        }
                    } else {
                        judgeNewSession(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionModelMenuVO> call, Throwable t) {
                if (showDialog) {
                    if (listView != null) {
                        listView.refreshComplete();
                        listView.loadMoreComplete();
                    }
                } else {
                    judgeNewSession(false);
                }
            }
        });
    }

    /**
     * 查询Session的历史对话
     */
    private void loadHistoryList(String querySessionID, long time, boolean showDialog, boolean showLoading) {
        Map body = new HashMap();
        body.put("size", 10);
        body.put("sessionId", querySessionID);
        if (time != -1) {
            body.put("nextDate", time);
        }
        requestEnqueue(questionApi.getChatHistoryV3(NewsRequestHelper.toJsonBody(body)), new ResponseCallback<AnswerHistoryVO>() {
            @Override
            public void onResponse(final Call<AnswerHistoryVO> call, Response<AnswerHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        if (showDialog) {
                            datas.addAll(0, response.body().getBody());
                            Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                            while (iterator.hasNext()) {
                                AnswerHistoryVO.BodyBean next = iterator.next();
                                if (next.getType() == 99 || next.getType() == 5) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            datas.addAll(response.body().getBody());
                        }
                        // Each pass strips extra markdown from gpt answers and marks only the last
                        // item as replayable. The last item also supplies the `qaID` and
                        // `sessionID` used by the next question, and these are persisted.
                        for (int i = 0; i < datas.size(); i++) {
                            //删除不需要的markdown字符
                            if (datas.get(i) != null && "gpt".equals(datas.get(i).getTalk())) {
                                AnswerHistoryVO.BodyBean.DataBean dataBean = datas.get(i).getData();
                                if (dataBean != null) {
                                    String answerTxt = dataBean.getText();
                                    String pointTxt = dataBean.getLawQaText();
                                    //处理多余markdown字符
                                    String answerString = StringUtils.INSTANCE.deleteMoreSymbol(answerTxt);
                                    String pointString = StringUtils.INSTANCE.deleteMoreSymbol(pointTxt);
                                    datas.get(i).getData().setText(answerString);
                                    datas.get(i).getData().setLawQaText(pointString);
                                }
                            }
                            if (i != (datas.size() - 1)) {
                                datas.get(i).setCanReplay(false);
                            } else {
                                qaID = datas.get(i).getQaId();
                                sessionID = datas.get(i).getSessionId();
                                //刷新本地ID
                                PreferenceUtils.setParam("QUESTION_MODEL_SESSION_ID", sessionID);
                                datas.get(i).setCanReplay(true);
                            }
                            if ("gpt".equals(datas.get(i).getTalk())) {
                                // The initial tab prefers regulations (1) over related cases (2)
                                // and falls back to 0. setDataValue and handleStreamData use the
                                // same rule.
                                if (datas.get(i).getData().isShowRegulationsButton()) {
                                    datas.get(i).setCheckTab(1);
                                } else if (datas.get(i).getData().isShowRelatedCaseButton()) {
                                    datas.get(i).setCheckTab(2);
                                } else {
                                    datas.get(i).setCheckTab(0);
                                }
                            }
                        }
                        getParentFragment();
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        //滚动到最新的一条
                        if (!showDialog) {
                            // Only a replacing load jumps to the newest message; a prepended page
                            // keeps the user where they were while reading back.
                            listView.scrollToPosition(datas.size());
                        }
                    } else {
                        // An empty page while paging back changes nothing. An empty replacing load
                        // leaves only the type 99 placeholder, tagged with the current ids.
                        if (!showDialog) {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            //临时增加数据
                            AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                            bodyBean.setType(99);
                            bodyBean.setQaId(qaID);
                            bodyBean.setSessionId(sessionID);
                            datas.add(bodyBean);
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            listView.scrollToPosition(datas.size());
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                if (listView != null) {
                    listView.loadMoreComplete();
                    listView.refreshComplete();
                }
            }
        }, showLoading);
    }

    /**
     * 拼接加载的问题和答案
     *
     * @param question
     * @param addOne   是否进行新增 false-新增  true-替代
     */
    private void loadQuestionAndAnswer(String question, boolean addOne) {
        if (!addOne) {
            for (AnswerHistoryVO.BodyBean bean : datas) {
                bean.setCanReplay(false);
            }
            //问题
            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
            long time = System.currentTimeMillis();
            bean.setType(1);
            bean.setTalk("me");
            bean.setDate(time);
            bean.setDateStr(TimeUtil.getHourMin(time));
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText(question);
            bean.setData(dataBean);
            datas.add(bean);
            //回答
            AnswerHistoryVO.BodyBean answerBean = new AnswerHistoryVO.BodyBean();
            answerBean.setType(6);
            answerBean.setMsgType(true);
            datas.add(answerBean);
        } else {
            //替换最后一条数据
            AnswerHistoryVO.BodyBean bodyBean = datas.get(datas.size() - 1);
            bodyBean.setType(6);
            bodyBean.setMsgType(true);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        listView.scrollToPosition(datas.size());
    }

    /**
     * 重置所有的加分享的列表
     */
    private void resetShareListData(boolean type) {
        shareFlag = false;
        getParentFragment();
        tabsView.setVisibility(View.VISIBLE);
        topShareView.setVisibility(View.GONE);
        if (!type) {
            for (AnswerHistoryVO.BodyBean bean : datas) {
                bean.setCheckShare(0);
            }
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 进入分享列表的选择操作
     *
     * @param position 默认选中的位置
     */
    private void handleShareListData(int position) {
        if (shareFlag) {
            return;
        }
        shareFlag = true;
        getParentFragment();
        tabsView.setVisibility(View.GONE);
        topShareView.setVisibility(View.VISIBLE);
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setCheckShare(1);
            } else {
                //回答才有分享按钮
                if ("gpt".equals(datas.get(i).getTalk()) && (datas.get(i).getType() == 0 || datas.get(i).getType() == 7 || datas.get(i).getType() == 8)) {
                    datas.get(i).setCheckShare(2);
                }
            }
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 切换某一条的选中状态
     */
    private void handleShareCheckData(int position) {
        // Any state other than checked becomes checked, so an item at 0 also turns into 1.
        if (datas.get(position).getCheckShare() == 1) {
            datas.get(position).setCheckShare(2);
        } else {
            datas.get(position).setCheckShare(1);
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 加载历史参数
     */
    private void loadHistoryParams(List<AnswerHistoryVO.BodyBean> datas) {
        if (history != null && history.size() > 0) {
            history.clear();
        }
        if (datas != null && datas.size() > 0) {
            for (AnswerHistoryVO.BodyBean bean : datas) {
                if ("gpt".equals(bean.getTalk())) {
                    if (bean.getType() != 0) {
                        continue;
                    }
                    QuestionHistoryBean historyBean = new QuestionHistoryBean();
                    historyBean.setAnswer(bean.getData().getText());
                    history.add(historyBean);
                }
            }
        }
    }

    /**
     * 显示分享的dialog
     */
    private void showShareDialog() {
        boolean flag = false;
        shareItemFlag = 0;
        for (AnswerHistoryVO.BodyBean bean : datas) {
            if (bean.getCheckShare() == 1) {
                flag = true;
                break;
            }
        }
        getParentFragment();
        if (flag) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_question_model_bottom_share, null);
            ViewHolderShare holderShare = new ViewHolderShare(inflate);
            holderShare.closeView.setOnClickListener(vv -> {
                // In link mode the close button dismisses the sheet and clears all marks. In image
                // mode it only switches the sheet back to link mode.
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
            //展示海报
            holderShare.haiBaoView.setOnClickListener(vv -> {
                // The first tap switches to image mode and renders `shareData` into the preview
                // list. The second tap saves that preview as a picture (type 0) after the
                // permission check.
                if (shareItemFlag == 0) {
                    shareItemFlag = 1;
                    holderShare.shareView.setVisibility(View.VISIBLE);
                    holderShare.textView.setText("分享图片至");
                    holderShare.photoTextView.setText("保存图片");
                    holderShare.photoImgView.setImageResource(R.mipmap.icon_question_model_share_down);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    QuestionShareAdapter adapter = new QuestionShareAdapter(getActivity(), shareData);
                    holderShare.listView.setLayoutManager(manager);
                    holderShare.listView.setAdapter(adapter);
                } else {
                    checkSavePermission(0, true, holderShare.scrollView);
                }
            });
            //分享微信
            holderShare.wechatView.setOnClickListener(vv -> {
                // The two WeChat buttons differ only in the flag and category they pass: true with
                // 1 for wechatView, false with 2 for circleView.
                shareImgToWeChat(holderShare.scrollView, true, 1);
                dialogBottom.dismiss();
            });
            //分享朋友圈
            holderShare.circleView.setOnClickListener(vv -> {
                shareImgToWeChat(holderShare.scrollView, false, 2);
                dialogBottom.dismiss();
            });
            //分享到钉钉群
            holderShare.dingView.setOnClickListener(vv -> {
                // When DingTalk is not installed nothing happens and the sheet stays open.
                if (DDShareUtils.checkIsinStall(getActivity())) {
                    shareImgToDing(holderShare.scrollView);
                    resetShareListData(false);
                    dialogBottom.dismiss();
                }
            });
            //分享微博
            holderShare.weblogView.setOnClickListener(vv -> {
                shareImgToWeblog(holderShare.scrollView);
                resetShareListData(false);
                dialogBottom.dismiss();
            });
            if (dialogBottom != null && dialogBottom.isShowing()) {
                return;
            }
            dialogBottom = new CommonShareDialog(getActivity(), R.style.ActionSheetDialogStyle);
            dialogBottom.setContentView(inflate);
            dialogBottom.show();
        } else {
            ToastUtil.INSTANCE.show(getActivity(), "没有选中要分享的内容");
        }
    }

    /**
     * 控件转化为图片
     */
    private Bitmap saveViewContentInImg(ScrollView scrollView) {
        int h = 0;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 检查读写权限
     */
    private void checkSavePermission(final int type, final boolean shareType, final ScrollView scrollView) {
        PermissionDialogUtil.readWritePermission(getActivity(), "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                shareCommonImage(type, shareType, scrollView);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * 分享图片到微信
     */
    private void shareImgToWeChat(ScrollView sv, boolean type, int catgoryId) {
        // In image mode the rendered picture is shared after the permission check. In link mode
        // the web page built from `shareId` is shared. Both paths end share mode and clear all
        // marks.
        if (shareItemFlag == 1) {
            checkSavePermission(1, type, sv);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                WxShareUtils.shareWeb(getActivity(),
                        Url.URL_HTTP_QUESTION_SHARE + shareId,
                        "hi!快来看看我和小理AI的对话~",
                        "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                        ImageLoadUtil.getImageData(getActivity(), ""), catgoryId);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
        resetShareListData(false);
    }

    /**
     * 分享图片到钉钉
     */
    private void shareImgToDing(ScrollView scrollView) {
        // Same split as the WeChat share, but share marks are not reset here; the DingTalk
        // button's listener does that.
        if (shareItemFlag == 1) {
            checkSavePermission(2, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                DDShareUtils.sendWebPageMessage(true, getActivity(), "hi!快来看看我和小理AI的对话~",
                        "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                        "", Url.URL_HTTP_QUESTION_SHARE + shareId);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
    }


    /**
     * 分享图片到微博
     */
    private void shareImgToWeblog(ScrollView scrollView) {
        // Same split again; the Weibo button's listener resets the marks and dismisses the sheet.
        if (shareItemFlag == 1) {
            checkSavePermission(3, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                WbShareUtils.shareWeibo(getActivity(), getActivity(),
                        "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                        Url.URL_HTTP_QUESTION_SHARE + shareId, ImageLoadUtil.getImageData(getActivity(), ""));
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
    }


    /**
     * 显示律师信息填写
     */
    private void showLawyerInfoDialog(int position) {
        // Domain names separated by "、" replace `domains`, so earlier choices are not sent
        // again. An empty choice sets `domains` to null.
        LawyerInfoDialog lawyerInfoDialog = new LawyerInfoDialog(getActivity(), questionApi, (domain, domainsName) -> {
            if (!TextUtils.isEmpty(domainsName)) {
                domains = new ArrayList<>();
                if (domainsName.contains("、")) {
                    List<String> dms = Arrays.asList(domainsName.split("、"));
                    domains.addAll(dms);
                } else {
                    domains.add(domainsName);
                }
            } else {
                domains = null;
            }
            // showLoading is true, so the screened lawyers replace the list inside the item at
            // `position` instead of adding a new item.
            loadLawyers(false, true, position);
        });
        lawyerInfoDialog.show();
    }

    /**
     * 加入律师数据
     */
    private void addLawyerData(String question) {
        AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
        long time = System.currentTimeMillis();
        bodyBean.setType(1);
        bodyBean.setDate(time);
        bodyBean.setDateStr(TimeUtil.getHourMin(time));
        AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
        dataBean.setText(question);
        bodyBean.setData(dataBean);
        datas.add(bodyBean);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 查询分享的ID以及数组
     */
    private void loadShareItemId() {
        if (shareData.size() > 0) {
            shareData.clear();
        }
        if (qaIds.size() > 0) {
            qaIds.clear();
        }
        for (AnswerHistoryVO.BodyBean bean : datas) {
            if (bean.getCheckShare() == 1) {
                qaIds.add(bean.getQaId());
                AnswerHistoryVO.BodyBean questionBean = new AnswerHistoryVO.BodyBean();
                questionBean.setType(0);
                questionBean.setTalk("me");
                AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
                data.setText(bean.getData().getQuestion());
                questionBean.setData(data);
                shareData.add(questionBean);
                shareData.add(bean);
            }
        }
        Map body = new HashMap();
        body.put("sessionId", sessionID);
        body.put("qaIds", qaIds);
        requestEnqueue(questionApi.generateShareLink(NewsRequestHelper.toJsonBody(body)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(final Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    shareId = response.body().getBody();
                }
                showShareDialog();
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                showShareDialog();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 分享图片
     */
    private void shareCommonImage(int type, boolean otherTye, ScrollView sv) {
        Bitmap bitmap = saveViewContentInImg(sv);
        if (type == 0) {
            resetShareListData(false);
            if (bitmap != null) {
                BitmapUtils.saveBitmapToGallery(getActivity(), bitmap);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "保存失败");
            }
            dialogBottom.dismiss();
        } else if (type == 1) {
            //微信版本与系统版本满足时，分享本地图片
            if (WxShareUtils.checkVersionValid(getActivity()) && ShareFileUtil.checkAndroidNotBelowN()) {
                // 将 bitmap 保存为图片文件
                String imagePath = ShareFileUtil.saveImageFile(getActivity(), bitmap);
                WxShareUtils.shareWxLocalImg(getActivity(), imagePath, otherTye);
            } else {
                //否则直接分享图片
                Bitmap bitmapOther = ShareFileUtil.downloadFile(bitmap);
                if (bitmapOther != null) {
                    WxShareUtils.wXsharePic(getActivity(), bitmapOther, otherTye);
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "分享失败");
                }
            }
        } else if (type == 2) {
            ShareFileUtil.shareDingImage(getActivity(), bitmap);
        } else if (type == 3) {
            Bitmap bitmapOther = ShareFileUtil.downloadFile(bitmap, 600, 3);
            if (bitmapOther != null) {
                WbShareUtils.shareWeiboImg(getActivity(), bitmapOther);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享失败");
            }
        }
    }

    /**
     * 发送律师咨询类的问题
     */
    private void requestModelQuestion(String type, String typeName, boolean showLoading) {
        if (limitTimes == 0) {
            return;
        }
        Map map = new HashMap();
        map.put("type", type);
        map.put("answerAgain", false);
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("question", typeName);
        map.put("history", history);
        requestEnqueue(questionApi.sendGptMessage(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(final Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    if (datas != null && datas.size() > 0) {
                        Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                        while (iterator.hasNext()) {
                            AnswerHistoryVO.BodyBean next = iterator.next();
                            if (next.getType() == 6 && next.isMsgType()) {
                                iterator.remove();
                            }
                        }
                    }
                    if (!canDel) {
                        canDel = true;
                        if (datas != null && datas.size() > 0) {
                            Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                            while (iterator.hasNext()) {
                                AnswerHistoryVO.BodyBean next = iterator.next();
                                if (next.getType() == 99 || next.getType() == 5) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else {
                    // A rejected or failed request appends the error answer after the last item.
                    datas.add(new AnswerHistoryVO.BodyBean());
                    createAnswerVo(typeName);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                listView.scrollToPosition(datas.size());
                getParentFragment();
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                getParentFragment();
                datas.add(new AnswerHistoryVO.BodyBean());
                createAnswerVo(typeName);
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                listView.scrollToPosition(datas.size());
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
                requestLimitTimes();
            }
        }, showLoading);
    }

    /**
     * 将最后一条数据替换为出错的回答
     */
    private void createAnswerVo(String typeName) {
        if (datas != null && datas.size() > 0) {
            AnswerHistoryVO.BodyBean bean = datas.get(datas.size() - 1);
            bean.setType(0);
            bean.setDone(true);
            bean.setTalk("gpt");
            bean.setMsgType(false);
            bean.setCanReplay(true);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setText("糟糕，我好像出错了，请检查网络或稍后再试");
            dataBean.setQuestion(typeName);
            dataBean.setRelatedCases(null);
            dataBean.setShowRelatedCaseButton(false);
            bean.setData(dataBean);
        }
    }


    /**
     * 发送消息
     */
    private void requestNewQuestion(String qaId, String content, boolean answerAgain, String type) {
        //如果使用次数用完，则不在发送
        if (limitTimes == 0 && !answerAgain) {
            return;
        }
        askDone = false;
        loadOneFlag = true;

        if (shareFlag) {
            resetShareListData(true);
        }
        if (datas != null && datas.size() > 0) {
            if (type.equals("viewpointQa")) {
                datas.get(pointPosition).getData().setViewpointQaText("");
                //这个地方置位，表示需要新生成
                datas.get(pointPosition).getData().setViewpointQaRelatedArticles(null);
            } else {
                //拼接数据，用来进行加载
                loadQuestionAndAnswer(content, answerAgain);
            }
            for (AnswerHistoryVO.BodyBean bean : datas) {
                bean.setCanClick(false);
                bean.setCheckShare(0);
            }
        }
        // qaId is sent only for regenerated or viewpoint questions, and `history` is not part of
        // this body. A new client with three-minute timeouts is built per question, and the login
        // token goes in the Authorization header.
        Map map = new HashMap();
        map.put("answerAgain", answerAgain);
        if (answerAgain || type.equals("viewpointQa")) {
            map.put("qaId", qaId);
        }
        map.put("sessionId", sessionID);
        map.put("question", content);
        map.put("tabType", type);
        String token = LoginUtils.getToken();
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build();
        Request eventRequest = new Request.Builder().url(Url.URL_HTTP_QUESTION_STREAM).post(NewsRequestHelper.toJsonBody(map)).addHeader("Authorization", token).addHeader("clientType", "android").addHeader("version", VersionUtil.getVersionName()).build();
        realEventSource = new RealEventSource(eventRequest, new EventSourceListener() {
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                // onClosed can also fire after a normal "[DONE]". showErrorData only rewrites the
                // last item when it is still the loading placeholder, so a finished answer is kept
                // and only marked done.
                super.onClosed(eventSource);
                showErrorData(content, type);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type1, @NonNull String data) {
                super.onEvent(eventSource, id, type1, data);
                // Answer events are parsed on the main thread. Viewpoint requests update the item
                // at `pointPosition`; all others update or append the last item.
                if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data) && !data.equals("[DONE]")) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            if (type.equals("viewpointQa")) {
                                handleAiStreamData(data);
                            } else {
                                handleStreamData(data);
                            }
                        });

                    }
                } else {
                    // Other filtered values such as "ping" fall through here and are ignored.
                    if (data.equals("[DONE]")) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                // On "[DONE]", input is re-enabled and the last item's markdown is
                                // cleaned. The answered item is marked done, and push messages
                                // buffered meanwhile are appended after the answer before one
                                // redraw. The usage count is then refreshed.
                                askDone = true;
                                for (AnswerHistoryVO.BodyBean bean : datas) {
                                    bean.setCanClick(true);
                                }
                                //处理多余的数据symbol
                                handlerStringSymbol();
                                if (type.equals("viewpointQa")) {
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
                                listView.scrollBy(0, 1000000);
                                requestLimitTimes();
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData(content, type);
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }
        });
        realEventSource.connect(client);
    }

    /**
     * 缓冲集合数据
     */
    private void addPushData() {
        for (String data : pushData) {
            try {
                AnswerHistoryVO.BodyBean fromJson = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
                fromJson.setCanReplay(false);
                datas.add(fromJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 界面报错以及停止时显示的数据
     */
    private void showErrorData(String content, String type) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                askDone = true;
                //针对观点提问不做停止和报错设置
                if (!type.equals("viewpointQa")) {
                    modelAdapter.stopTimer();
                    //最后一条仍在加载时，替换为出错的回答
                    if (datas != null && datas.size() > 0) {
                        if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                            createAnswerVo(content);
                        }
                        Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                        while (iterator.hasNext()) {
                            AnswerHistoryVO.BodyBean next = iterator.next();
                            if (next.getType() == 99 || next.getType() == 5) {
                                iterator.remove();
                            } else {
                                next.setDone(true);
                                next.setCanClick(true);
                            }
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        listView.scrollBy(0, 1000000);
                    }
                } else if (pointPosition < datas.size()) {
                    for (AnswerHistoryVO.BodyBean bean : datas) {
                        bean.setCanClick(true);
                    }
                    datas.get(pointPosition).setDone(true);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                requestLimitTimes();
            });
        }
    }

    /**
     * 处理字符串周边多余的字符串
     */
    private void handlerStringSymbol() {
        AnswerHistoryVO.BodyBean bean = datas.get(datas.size() - 1);
        if (bean != null) {
            AnswerHistoryVO.BodyBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                String answerTxt = dataBean.getText();
                String pointTxt = dataBean.getLawQaText();
                //处理多余markdown字符
                String answerString = StringUtils.INSTANCE.deleteMoreSymbol(answerTxt);
                String pointString = StringUtils.INSTANCE.deleteMoreSymbol(pointTxt);
                datas.get(datas.size() - 1).getData().setText(answerString);
                datas.get(datas.size() - 1).getData().setLawQaText(pointString);
            }
        }
    }


    /**
     * 处理长连接推送的数据
     */
    private void loadModelAnswer(String data) {
        try {
            //需要删除在拼接的最后一遍数据
            if (datas != null && datas.size() > 0) {
                if (datas.get(datas.size() - 1).getType() == 1 && datas.get(datas.size() - 1).isMsgType()) {
                    datas.remove(datas.size() - 1);
                }
                Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                while (iterator.hasNext()) {
                    AnswerHistoryVO.BodyBean next = iterator.next();
                    if (next.getType() == 99 || next.getType() == 5) {
                        iterator.remove();
                    } else {
                        next.setCanReplay(false);
                    }
                }
            }
            AnswerHistoryVO.BodyBean fromJson = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (addItemData(fromJson)) {
                fromJson.setCanReplay(true);
                datas.add(fromJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        listView.scrollToPosition(datas.size());
    }

    /**
     * 判断是否添加数据
     */
    private boolean addItemData(AnswerHistoryVO.BodyBean fromJson) {
        boolean type = true;
        if (datas != null && datas.size() > 0) {
            if (datas.get(datas.size() - 1).getType() == 1 && datas.get(datas.size() - 1).getData().getText().contains("为您推荐以下几位律师") && fromJson.getType() == 1 && fromJson.getData() != null && !TextUtils.isEmpty(fromJson.getData().getText()) && fromJson.getData().getText().contains("为您推荐以下几位律师")) {
                return false;
            }
            //接口返回有一条律师数据，但没有界面展示的律师主体数据，系不展示
            if (datas.get(datas.size() - 1).getType() == 2) {
                //接口返回，直接过滤
                if (fromJson.getType() == 1) {
                    if (fromJson.getData() != null && !TextUtils.isEmpty(fromJson.getData().getText()) && fromJson.getData().getText().contains("为您推荐以下几位律师")) {
                        type = false;
                    }
                } else if (fromJson.getType() == 2) {
                    type = false;
                }
            }
        }
        return type;
    }

    /**
     * 加载法律窗口
     */
    private void getQuoWindown(String lawId) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(lawId), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(final Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    LawWindowShowDialog dialog = new LawWindowShowDialog(getActivity(), () -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                            intent.putExtra("selectList", "");
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    }, response.body().getBody());
                    dialog.show();
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {
            }
        });
    }

    /**
     * 加载律师数据
     */
    private void loadLawyers(boolean showDialog, boolean showLoading, int position) {
        Map map = new HashMap();
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("domains", domains);
        requestEnqueue(questionApi.screenLawyer(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawyerInfoVO>() {
            @Override
            public void onResponse(final Call<LawyerInfoVO> call, Response<LawyerInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().getLawyers() != null && response.body().getBody().getLawyers().size() > 0) {
                        if (showLoading) {
                            datas.get(position).getData().setLawyers(response.body().getBody().getLawyers());
                        } else {
                            if (datas != null && datas.size() > 0) {
                                for (AnswerHistoryVO.BodyBean bean : datas) {
                                    bean.setCanReplay(false);
                                }
                            }
                            //判断是否需要展示“为您根据你提出的描述”的Item占位符
                            if (showDialog) {
                                AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                                bodyBean.setType(6);
                                bodyBean.setMsgType(false);
                                AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                                dataBean.setText("小理根据您提出的描述，为您推荐以下几位律师。");
                                bodyBean.setData(dataBean);
                                datas.add(bodyBean);
                            } else {
                                if (datas != null && datas.size() > 0) {
                                    Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                                    while (iterator.hasNext()) {
                                        AnswerHistoryVO.BodyBean next = iterator.next();
                                        if (next.getType() == 99 || next.getType() == 5) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            AnswerHistoryVO.BodyBean bodyBean = new AnswerHistoryVO.BodyBean();
                            bodyBean.setType(2);
                            // The list item shows its own top view only when no intro item
                            // precedes it.
                            if (!showDialog) {
                                bodyBean.setShowTopView(true);
                            } else {
                                bodyBean.setShowTopView(false);
                            }
                            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
                            dataBean.setLawyers(response.body().getBody().getLawyers());
                            bodyBean.setData(dataBean);
                            datas.add(bodyBean);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.INSTANCE.show(getActivity(), "请求数据失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "请求数据失败");
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
                ToastUtil.INSTANCE.show(getActivity(), "请求数据失败");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 加载相关的案例列表
     */
    private void loadRelateCase(int position) {
        Map map = new HashMap();
        map.put("qaId", datas.get(position).getQaId());
        map.put("question", datas.get(position).getData().getQuestion());
        map.put("answer", datas.get(position).getData().getText());
        requestEnqueue(questionApi.getRelatedCaseList(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<QuestionModelCaseListVO>() {
                    @Override
                    public void onResponse(final Call<QuestionModelCaseListVO> call,
                                           Response<QuestionModelCaseListVO> response) {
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
                    public void onFailure(final Call call, Throwable t) {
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
     * 查询会员使用次数
     */
    private void requestLimitTimes() {
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onResponse(final Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    limitTimes = response.body().getBody().getUserLimitCount();
                    int shareCount = response.body().getBody().getShareCount();
                    getParentFragment();
                    //次数为-1时不显示次数提示
                    if (limitTimes == -1) {
                        vipView.setVisibility(View.GONE);
                    } else if (limitTimes > 0) {
                        timesView.setText(String.valueOf(limitTimes));
                        allView.setText(String.valueOf(shareCount));
                        vipView.setVisibility(View.VISIBLE);
                    } else {
                        vipView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * 用户的个人信息
     */
    public void setUserInfo(String name, String photo) {
        userName = name;
        userPhoto = photo;
    }

    /**
     * 显示联想列表
     */
    public void showEditList(String content) {
        if (content.length() > 0) {
            showQuestionSuggest(content);
        } else {
            mrRecyclerview.postDelayed(() -> {
                mrRecyclerview.setVisibility(View.GONE);
            }, 1000);
        }
    }

    /**
     * 开始提问
     */
    public void startAskAnswer(String content) {
        mrRecyclerview.setVisibility(View.GONE);
        if (searchSuggestData != null && searchSuggestData.size() > 0) {
            searchSuggestData.clear();
        }
        loadHistoryParams(datas);
        requestNewQuestion(qaID, content, false, "lawQa");
    }

    /**
     * 智能联想
     */
    private void showQuestionSuggest(String content) {
        // The suggestion list is replaced on each successful response and is visible only when at
        // least one suggestion came back. Failures leave the list as it was.
        requestEnqueue(questionApi.suggestQuestions(content), new ResponseCallback<QuestionSuggestListVO>() {
            @Override
            public void onResponse(final Call<QuestionSuggestListVO> call, Response<QuestionSuggestListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (searchSuggestData != null && searchSuggestData.size() > 0) {
                        searchSuggestData.clear();
                    }
                    if (response.body().getBody() != null) {
                        searchSuggestData.addAll(response.body().getBody());
                    }
                    questionMainSearchListAdapter.notifyDataSetChanged();
                    if (searchSuggestData.size() > 0) {
                        mrRecyclerview.setVisibility(View.VISIBLE);
                    } else {
                        mrRecyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * 查询历史对话数据
     */
    public void loadHistoryList(String sessionID) {
        gotoView.setVisibility(View.GONE);
        loadHistoryList(sessionID, -1, false, true);
    }

    /**
     * 停止当前的回答
     */
    public void stopAskAnswer() {
        askDone = true;
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        for (int i = 0; i < datas.size(); i++) {
            if ("gpt".equals(datas.get(i).getTalk())) {
                if (i == (datas.size() - 1)) {
                    datas.get(i).setCanReplay(true);
                } else {
                    datas.get(i).setCanReplay(false);
                }
                datas.get(i).setCanClick(true);
                datas.get(i).setDone(true);
            }
        }
        listView.postDelayed(() -> {
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        }, 200);
    }

    /**
     * 停止复制
     */
    public void stopItemCopy() {
        if (modelAdapter != null) {
            modelAdapter.stopItemCopy();
        }
    }

    /**
     * 举报
     */
    private void reportMessage(AnswerHistoryVO.BodyBean bodyBean) {
        // Question and content go out as empty strings; only the answer text and the item's ids
        // identify the message.
        Map body = new HashMap();
        body.put("qaId", bodyBean.getQaId());
        body.put("sessionId", bodyBean.getSessionId());
        body.put("question", "");
        body.put("answer", bodyBean.getData().getText());
        body.put("content", "");
        requestEnqueue(questionApi.reportMessage(NewsRequestHelper.toJsonBody(body)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(final Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(getActivity(), "举报成功");
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 设置回答是否有用
     *
     * @param useful true-点赞 false-踩
     */
    private void setQuestionUseful(int position, boolean useful) {
        // Sends useful, qaId, sessionId, answer text and the item's date. A true body shows a
        // thank-you dialog that a one-second CountDownTimer closes if it is still showing.
        Map map = new HashMap();
        map.put("useful", useful);
        map.put("qaId", datas.get(position).getQaId());
        map.put("sessionId", datas.get(position).getSessionId());
        map.put("answer", datas.get(position).getData().getText());
        map.put("date", datas.get(position).getDate());
        requestEnqueue(questionApi.validateAnswer(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(final Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    String tip = useful ? "谢谢您的赞，我们会继续加油喔～" : "感谢反馈！我们会呈现更优质的结果～";
                    NormalTextShowTransDialog tipDialog = new NormalTextShowTransDialog(getActivity(), tip);
                    tipDialog.show();
                    //一秒后自动关闭提示
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onFinish() {
                            if (tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                }
            }

            @Override
            public void onFailure(final Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * 重新刷新使用次数数据
     */
    public void requestLimitTime() {
        requestLimitTimes();
    }

    /**
     * 通过搜索框提问小理
     */
    public void requestQuestion(String text) {
        // Unlike startAskAnswer, this neither hides suggestions nor rebuilds `history` before
        // asking.
        requestNewQuestion(qaID, text, false, "lawQa");
    }

    /**
     * 处理提问后stream返回的回答数据
     */
    private void handleStreamData(String method) {
        modelAdapter.stopTimer();
        try {
            // Runs once per question. Placeholders of type 99 or 5 are removed, and the loading
            // placeholder at the end is dropped. A new question's placeholder has no talk value
            // and is removed by the else branch. A regenerated answer keeps talk "gpt", type 6 and
            // msgType true, and is removed by the first branch.
            if (loadOneFlag) {
                loadOneFlag = false;
                if (datas != null && datas.size() > 0) {
                    Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator();
                    while (iterator.hasNext()) {
                        AnswerHistoryVO.BodyBean next = iterator.next();
                        if (next.getType() == 99 || next.getType() == 5) {
                            iterator.remove();
                        } else {
                            next.setCanReplay(false);
                        }
                    }
                    if ("gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                        if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                            datas.remove(datas.size() - 1);
                        }
                    } else {
                        datas.remove(datas.size() - 1);
                    }
                }
            }
            AnswerHistoryVO.BodyBean answerHistoryVO = new Gson().fromJson(method, AnswerHistoryVO.BodyBean.class);
            // After the first-event cleanup, the last item is the user's question, so the first
            // event appends a new answer through setDataValue. Later events find a gpt item at the
            // end and overwrite it in place. Example: question, event 1 appends the answer, events
            // 2 to n update it.
            if (datas != null && datas.size() > 1) {
                if ("gpt".equals(datas.get(datas.size() - 1).getTalk())) {
                    datas.get(datas.size() - 1).getData().setShowLawQaButton(answerHistoryVO.getData().isShowLawQaButton());
                    datas.get(datas.size() - 1).getData().setLawQaText(answerHistoryVO.getData().getLawQaText());
                    datas.get(datas.size() - 1).getData().setQuestion(answerHistoryVO.getData().getQuestion());
                    datas.get(datas.size() - 1).getData().setUseful(answerHistoryVO.getData().getUseful());
                    datas.get(datas.size() - 1).getData().setLawQaRelatedCases(answerHistoryVO.getData().getLawQaRelatedCases());
                    datas.get(datas.size() - 1).getData().setLawQaRelatedLaws(answerHistoryVO.getData().getLawQaRelatedLaws());
                    datas.get(datas.size() - 1).getData().setViewpointQaText(answerHistoryVO.getData().getViewpointQaText());
                    datas.get(datas.size() - 1).getData().setShowViewpointQaButton(answerHistoryVO.getData().isShowViewpointQaButton());
                    datas.get(datas.size() - 1).getData().setViewpointQaRelatedArticles(answerHistoryVO.getData().getViewpointQaRelatedArticles());
                    datas.get(datas.size() - 1).getData().setShowRelatedCaseButton(answerHistoryVO.getData().isShowRelatedCaseButton());
                    datas.get(datas.size() - 1).getData().setRelatedCases(answerHistoryVO.getData().getRelatedCases());
                    datas.get(datas.size() - 1).getData().setShowRegulationsButton(answerHistoryVO.getData().isShowRegulationsButton());
                    datas.get(datas.size() - 1).getData().setRegulations(answerHistoryVO.getData().getRegulations());
                    datas.get(datas.size() - 1).getData().setText(answerHistoryVO.getData().getText());
                    datas.get(datas.size() - 1).setCanClick(false);
                    datas.get(datas.size() - 1).setDone(false);
                    if (answerHistoryVO.getData().isShowRegulationsButton()) {
                        datas.get(datas.size() - 1).setCheckTab(1);
                    } else if (answerHistoryVO.getData().isShowRelatedCaseButton()) {
                        datas.get(datas.size() - 1).setCheckTab(2);
                    } else {
                        datas.get(datas.size() - 1).setCheckTab(0);
                    }
                    //处理多余的markdown字符
                    handlerStringSymbol();
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else {
                    setDataValue(answerHistoryVO);
                }
            } else {
                setDataValue(answerHistoryVO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.scrollBy(0, 1000000);
    }

    /**
     * 设置回答的状态并加入列表
     */
    private void setDataValue(AnswerHistoryVO.BodyBean answerHistoryVO) {
        if (answerHistoryVO.getData().isShowRegulationsButton()) {
            answerHistoryVO.setCheckTab(1);
        } else if (answerHistoryVO.getData().isShowRelatedCaseButton()) {
            answerHistoryVO.setCheckTab(2);
        } else {
            answerHistoryVO.setCheckTab(0);
        }
        answerHistoryVO.setDone(false);
        answerHistoryVO.setCanReplay(true);
        answerHistoryVO.setCanClick(false);
        if (answerHistoryVO.getData() != null) {
            String answerTxt = answerHistoryVO.getData().getText();
            String pointTxt = answerHistoryVO.getData().getLawQaText();
            //处理多余markdown字符
            String answerString = StringUtils.INSTANCE.deleteMoreSymbol(answerTxt);
            String pointString = StringUtils.INSTANCE.deleteMoreSymbol(pointTxt);
            answerHistoryVO.getData().setLawQaText(pointString);
            answerHistoryVO.getData().setText(answerString);
        }
        datas.add(answerHistoryVO);
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * 处理观点引用的stream数据
     */
    private void handleAiStreamData(String method) {
        // Only the viewpoint fields of the item at `pointPosition` change, and only when the list
        // has more than one item and that item is a gpt answer. The list scrolls only when that
        // item is the last one, so reading elsewhere is not interrupted.
        try {
            AnswerHistoryVO.BodyBean answerHistoryVO = new Gson().fromJson(method, AnswerHistoryVO.BodyBean.class);
            if (datas != null && datas.size() > 1) {
                if ("gpt".equals(datas.get(pointPosition).getTalk())) {
                    datas.get(pointPosition).getData().setViewpointQaText(answerHistoryVO.getData().getViewpointQaText());
                    datas.get(pointPosition).getData().setShowViewpointQaButton(answerHistoryVO.getData().isShowViewpointQaButton());
                    datas.get(pointPosition).getData().setViewpointQaRelatedArticles(answerHistoryVO.getData().getViewpointQaRelatedArticles());
                    datas.get(pointPosition).setCanClick(false);
                    datas.get(pointPosition).setDone(false);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                if (pointPosition == (datas.size() - 1)) {
                    listView.scrollBy(0, 1000000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
