/*
 * Runs a law question-and-answer chat screen: it reopens or obtains a server session, shows that
 * session's answers as list rows, streams new answers over server-sent events into those rows, and
 * lets a row be saved as an image or shared as a link or image. A question first appends a
 * placeholder row or targets an existing one through askPosition. getRequest and a RealEventSource
 * then post it, commonHandleMethod filters each event, and handleStreamData writes it into the row
 * on the UI thread. askDone is the shared lock: it turns false when an ask starts and true on the
 * "[DONE]" marker, a stop, a stream failure or a close, and most adapter actions refuse to run
 * while it is false. sessionID is persisted in preferences so a later start reloads the same
 * conversation, and limitTimes from the quota request decides whether a new ask starts at all.
 */
package com.fenverex.headline.ui.question.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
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
import com.fenverex.headline.ui.question.adapter.LawArticleAdapter;
import com.fenverex.headline.ui.question.adapter.LawCaseAdapter;
import com.fenverex.headline.ui.question.adapter.LawRuleAdapter;
import com.fenverex.headline.ui.question.adapter.QuestionModelLawListAdapter;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.HtmllabelFilterUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.AnswerLawHistoryVO;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.QuestionLawBookVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.widget.CommonShareDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.TextShowContentDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance holds a single conversation at a time. Switching sessions clears lawListData and
 * refills it from the server.
 */
public class TabLawFragment extends BaseFragment {
    /**
     * The inflated root is kept across onCreateView calls so the layout, bindings and listeners
     * are built only once per fragment instance.
     */
    private View view;
    /**
     * Receives the same lawListData list after every change, followed by notifyDataSetChanged, so
     * rows redraw from the shared list.
     */
    private QuestionModelLawListAdapter lawListAdapter;
    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * The session in use. It is also stored under MODEL_LAW_SESSION_ID, so the next start reopens
     * it. An empty value makes initData ask the server for a session.
     */
    private String sessionID = "";
    /**
     * The live summary stream, kept so stopAskAnswer can cancel it. Each new summary ask replaces
     * it.
     */
    private RealEventSource summarySource;
    /**
     * The live analysis stream, kept and replaced the same way as summarySource.
     */
    private RealEventSource analysisSource;
    /**
     * False while an answer streams. The list actions, the jump-to-latest button and the quota
     * refresh on "[DONE]" all key off it.
     */
    private boolean askDone = true;
    private boolean isCreate = false;
    /**
     * Reset to true on every ask, so that only the first parsed chunk switches the screen from the
     * empty views to the list.
     */
    private boolean loadOneFlag = true;
    /**
     * The rows shown in contentListView. The adapter, the stream handlers and stopAskAnswer all
     * index into this one list.
     */
    private List<AnswerHistoryVO.BodyBean> lawListData = new ArrayList<>();
    //问答类型
    private static final String TYPE_SUMMARY = "SUMMARY";
    /**
     * Selects the analysis stream URL in requestQuestionAnswer. Any other type goes to the summary
     * stream.
     */
    private static final String TYPE_ANALYSIS = "ANALYSIS";
    /**
     * The row index the current stream writes into. -1 means the last row, which is where a
     * freshly typed question is appended.
     */
    private int askPosition = -1;
    @BindView(R.id.question_ask_content_list)
    XRecyclerView contentListView;
    @BindView(R.id.question_ask_loading)
    LinearLayout loadingView;
    @BindView(R.id.question_ask_load_img)
    ImageView loadingImg;
    @BindView(R.id.question_model_chat)
    LinearLayout modelChat;
    /**
     * The suggested-questions screen with four tappable items. It is shown when a session has no
     * rows and hidden as soon as an ask starts.
     */
    @BindView(R.id.question_law_new)
    ScrollView newView;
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
    //查看最新
    @BindView(R.id.view_goto_end)
    ImageView endView;
    //开通会员
    @BindView(R.id.tv_text_limit_times_open)
    TextView buyView;
    //无内容
    @BindView(R.id.ll_none_data)
    LinearLayout noneView;
    //问答次数
    @BindView(R.id.ll_limit_times)
    LinearLayout vipView;
    @BindView(R.id.tv_text_limit_times)
    TextView timesView;
    @BindView(R.id.tv_text_limit_all)
    TextView allView;
    //分享链接的Id
    private String shareId = "";
    //回答内容
    @BindView(R.id.save_ask_view)
    ScrollView saveAskView;
    /**
     * The save_ask_ views below make up saveAskView, a layout kept off screen that downloadImg
     * fills with one answer and draws into a bitmap.
     */
    @BindView(R.id.save_ask_title)
    TextView titleView;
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
    TextView contentView;
    @BindView(R.id.save_ask_rule_view)
    LinearLayout ruleView;
    @BindView(R.id.save_ask_rule_img)
    ImageView ruleImgView;
    @BindView(R.id.save_ask_rule_text)
    TextView ruleTextView;
    @BindView(R.id.save_ask_rule_list)
    NoSRecycleView ruleListView;
    @BindView(R.id.save_ask_case_view)
    LinearLayout caseView;
    @BindView(R.id.save_ask_case_list)
    NoSRecycleView caseListView;
    //分享的qaIds
    private List<String> qaIds = new ArrayList<>();
    //分享图片
    private int shareItemFlag = 0;
    /**
     * Only one share dialog shows at a time. shareItemFlag (0 for link mode, 1 for image preview)
     * and shareData, declared nearby, decide what its buttons do and what it previews.
     */
    private CommonShareDialog dialogBottom;
    //限制提问的次数
    private int limitTimes = 10;
    //分享的内容data
    private AnswerHistoryVO.BodyBean shareData;

    //初始化分享对话框的布局
    static class ViewHolderShare {
        /**
         * Views of the share dialog layout. showShareDialog makes a new holder for each dialog, so
         * the listeners capture that dialog's own views.
         */
        @BindView(R.id.dialog_question_share_view)
        RelativeLayout shareView;
        @BindView(R.id.dialog_question_share_scroll)
        ScrollView scrollView;
        @BindView(R.id.share_ask_content_title)
        TextView titleView;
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
        @BindView(R.id.share_ask_content)
        TextView askContentView;
        @BindView(R.id.share_ask_rule_view)
        LinearLayout ruleView;
        @BindView(R.id.share_ask_rule_img)
        ImageView ruleImgView;
        @BindView(R.id.share_ask_rule_text)
        TextView ruleTextView;
        @BindView(R.id.share_law_rule_list)
        NoSRecycleView ruleListView;
        @BindView(R.id.share_ask_case_view)
        LinearLayout caseView;
        @BindView(R.id.share_law_case_list)
        NoSRecycleView caseListView;
        @BindView(R.id.dialog_question_share_text)
        TextView textView;
        @BindView(R.id.dialog_question_share_close)
        ImageView closeView;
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

        /**
         * ButterKnife fills every annotated field from view, so view must be the inflated share
         * layout or the lookups throw.
         */
        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static TabLawFragment newInstance() {
        return new TabLawFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Later calls skip this block and return the same view, so initUI and initData run only
        // once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_question_tab_law, container, false);
            // Binding has to come before initUI, because initUI sets listeners on the bound views.
            ButterKnife.bind(this, view);
            //初始化UI
            initUI();
            //初始化数据
            initData();
        }
        return view;
    }

    /**
     * Refreshes the quota each time the tab becomes visible again, so the counter and limitTimes
     * follow the server.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestLimitTimes();
        }
    }

    //创建一个新的session
    public void createLawSession() {
        // Passes isLoad false. The server either returns a session to load or an empty id that
        // leads to createNewSession.
        judgeNewSession(false);
    }

    //加载对应session的数据
    public void loadLawItemData(String sessionID) {
        // Hides the jump button until a scroll shows it again.
        endView.setVisibility(View.GONE);
        this.sessionID = sessionID;
        // Persisted before loading, so the choice survives even if the history request fails.
        PreferenceUtils.setParam("MODEL_LAW_SESSION_ID", sessionID);
        loadLawSessionData(sessionID);
    }

    /**
     * Creates both APIs, restores the saved session id, and wires every click and list callback.
     * Any request made before this would have a null questionApi.
     */
    private void initUI() {
        //内容初始化端口
        questionApi = initApi(ChatApi.class);
        // Separate API used only for fetching law quotes in getQuoWindow.
        wisdomSearchApi = initApi(HeadlineApi2.class);
        //获取本地保存的法律sessionID
        sessionID = (String) PreferenceUtils.getParam("MODEL_LAW_SESSION_ID", "");
        //开通会员
        buyView.setOnClickListener(v -> {
            // Opens the membership purchase screen from the quota bar.
            ComboActivity.startActivity(getActivity());
        });
        //内容选项
        oneView.setOnClickListener(v -> {
            // askPosition -1 makes the stream fill the row that this ask appends at the end.
            // isLoad true is what appends it.
            askPosition = -1;
            requestQuestionAnswer(TYPE_ANALYSIS, "", oneTextView.getText().toString(), false, true);
        });
        twoView.setOnClickListener(v -> {
            askPosition = -1;
            requestQuestionAnswer(TYPE_ANALYSIS, "", twoTextView.getText().toString(), false, true);
        });
        threeView.setOnClickListener(v -> {
            askPosition = -1;
            requestQuestionAnswer(TYPE_ANALYSIS, "", threeTextView.getText().toString(), false, true);
        });
        fourView.setOnClickListener(v -> {
            askPosition = -1;
            requestQuestionAnswer(TYPE_ANALYSIS, "", fourTextView.getText().toString(), false, true);
        });
        //列表视图监听
        contentListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Shows the jump-to-latest button whenever isSlideToBottom reports the list is not at
            // its end.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isSlideToBottom(recyclerView)) {
                    endView.setVisibility(View.GONE);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
            }
        });
        //查看最新
        endView.setOnClickListener(v -> {
            // Ignored while an answer is generating, so the view is not yanked during streaming.
            if (askDone) {
                // A very large scroll distance stops at the list's end, which lands on the latest
                // row.
                contentListView.scrollBy(0, 1000000);
            }
        });
        //初始化列表
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // XRecycleViewSetHeadAnimUtil applies its header animation setup. Pull-to-refresh and
        // load-more are then switched off, so rows only come from code.
        XRecycleViewSetHeadAnimUtil.editAnim(contentListView, getActivity());
        contentListView.setPullRefreshEnabled(false);
        contentListView.setLoadingMoreEnabled(false);
        contentListView.setLayoutManager(manager);
        // Adapter callback: type picks the action, position picks the row, and text carries a
        // link, an id or content depending on the type.
        lawListAdapter = new QuestionModelLawListAdapter(getActivity(), lawListData, contentListView, (position, type, text) -> {
            // Type 0 switches a row to its summary tab. A summary already present is simply shown;
            // otherwise a summary stream starts for that row.
            if (type == 0) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                //切换回答
                lawListData.get(position).setCheckType(0);
                // isAsked is set by handleStreamData for summary chunks, so a row already answered
                // this way only needs its done flag.
                if (lawListData.get(position).isAsked()) {
                    lawListData.get(position).setDone(true);
                } else {
                    String content = lawListData.get(position).getData().getViewpointQaText();
                    // The "暂无生成的内容" placeholder text counts as no content, so such rows request
                    // the summary again.
                    if (!TextUtils.isEmpty(content) && !"暂无生成的内容".equals(content)) {
                        lawListData.get(position).setDone(true);
                    } else {
                        // Points the stream at this row instead of the last one. isLoad false
                        // reuses the row, and answerAgain false requests the first summary.
                        askPosition = position;
                        lawListData.get(position).setDone(false);
                        //获取相关回答列表
                        requestQuestionAnswer(TYPE_SUMMARY, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), false, false);
                    }
                }
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                //切换回答
                lawListData.get(position).setCheckType(1);
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                askPosition = position;
                lawListData.get(position).setCheckType(0);
                //获取相关回答列表
                lawListData.get(position).setDone(false);
                lawListData.get(position).getData().setViewpointQaText("");
                lawListData.get(position).getData().setViewpointQaRelatedArticles(null);
                lawListAdapter.setData(lawListData);
                lawListAdapter.notifyDataSetChanged();
                // answerAgain true makes getRequest include this row's qaId.
                requestQuestionAnswer(TYPE_SUMMARY, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), true, false);
            } else if (type == 3) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                askPosition = position;
                lawListData.get(position).setCheckType(1);
                //获取相关回答列表
                lawListData.get(position).setDone(false);
                lawListData.get(position).getData().setLawQaText("");
                lawListData.get(position).getData().setLawQaRelatedLaws(null);
                lawListData.get(position).getData().setLawQaRelatedCases(null);
                requestQuestionAnswer(TYPE_ANALYSIS, lawListData.get(position).getQaId(), lawListData.get(position).getData().getQuestion(), true, false);
            } else if (type == 4) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                downloadImg(TYPE_SUMMARY, lawListData.get(position));
            } else if (type == 5) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                downloadImg(TYPE_ANALYSIS, lawListData.get(position));
            } else if (type == 6) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                // Set before the request so showViewData can read it once the dialog switches to
                // image mode.
                shareData = lawListData.get(position);
                showShareContent(lawListData.get(position).getQaId());
            } else if (type == 7) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
                shareData = lawListData.get(position);
                showShareContent(lawListData.get(position).getQaId());
            } else if (type == 8) {
                if (!askDone) {
                    ToastUtil.INSTANCE.show(getActivity(), "答案正在生成中...");
                    return;
                }
            } else if (type == 9) {
                //搜索关键字
                Intent intent = new Intent(getActivity(), MainWisdomSearchResultActivity.class);
                // Type 9 opens search results for the row's question, with selectKey 0 and the tab
                // named "案例".
                intent.putExtra("selectKey", 0);
                intent.putExtra("searchKey", lawListData.get(position).getData().getQuestion());
                intent.putExtra("tabName", "案例");
                startActivity(intent);
            } else if (type == 10) {
                if (!TextUtils.isEmpty(text)) {
                    WebViewActivity.startActivity(getActivity(), text, "");
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "抱歉，参考资料的链接不存在！");
                }
            } else if (type == 11) {
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("=")) {
                        int equal = StringUtils.INSTANCE.findCharPosition(text, "=", 1);
                        getQuoWindow(text.substring(equal + 1));
                    } else {
                        getQuoWindow(text);
                    }
                }
            } else if (type == 12) {
                //案例详情
                Intent intent = new Intent(getActivity(), WisdomCaseDetailActivity.class);
                // Type 12 opens the case detail for the id in text. The query fields are sent
                // empty.
                intent.putExtra("caseId", text);
                intent.putExtra("selectKey", WisdomCaseDetailActivity.TYPE_LAWSEARCH);
                intent.putExtra("selectList", "案例");
                intent.putExtra("queryText", "");
                intent.putExtra("queryId", "");
                startActivity(intent);
            } else if (type == 13) {
                if (!TextUtils.isEmpty(text)) {
                    int citationNumber = HtmllabelFilterUtil.getFilterSymbol(text);
                    if (citationNumber >= 0) {
                        if (getParentFragment() != null) {
                            List<QuestionLawBookVO> lawBooks = lawListData.get(position).getData().getViewpointQaRelatedArticles();
                            if (lawBooks != null && lawBooks.size() > 0) {
                                int size = lawBooks.size();
                            }
                        }
                    }
                }
            } else if (type == 14) {
                if (!TextUtils.isEmpty(text)) {
                    TextShowContentDialog textShowContentDialog = new TextShowContentDialog(getActivity(), text);
                    textShowContentDialog.show();
                }
            }
        });
        contentListView.setAdapter(lawListAdapter);
    }

    //初始化数据
    private void initData() {
        // The quota request runs first, then either the saved session is reopened or, with none
        // stored, the server is asked for one.
        requestLimitTimes();
        if (!TextUtils.isEmpty(sessionID)) {
            loadLawSessionData(sessionID);
        } else {
            judgeNewSession(true);
        }
    }

    //发起新的提问
    public void startAskAnswer(String content) {
        // A typed question always becomes a new last row, so the stream must target that row and
        // not a row tapped earlier.
        askPosition = -1;
        //先判断是否有答案列表
        if (lawListData != null && lawListData.size() > 0) {
            // Scrolls to the end first, so the row appended next appears below the rows already
            // visible.
            contentListView.scrollBy(0, 1000000);
        }
        requestQuestionAnswer(TYPE_ANALYSIS, "", content, false, true);
    }

    //中断请求答案
    public void stopAskAnswer() {
        // Unlocks the list at once. Cancelling the streams below then makes their listeners call
        // showErrorData, which repeats this unlock.
        askDone = true;
        if (summarySource != null) {
            summarySource.cancel();
        }
        if (analysisSource != null) {
            analysisSource.cancel();
        }
        // With askPosition -1 the current row is the last one, the same rule handleStreamData
        // uses.
        if (askPosition != -1) {
            lawListData.get(askPosition).setDone(true);
        } else {
            lawListData.get(lawListData.size() - 1).setDone(true);
        }
        lawListAdapter.setData(lawListData);
        lawListAdapter.notifyDataSetChanged();
    }

    //显示分享窗口
    private void showShareDialog() {
        // Each dialog starts in link mode. The image button switches it to image mode.
        shareItemFlag = 0;
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_question_model_law_share, null);
        ViewHolderShare share = new ViewHolderShare(contentView);
        // In image mode, close returns to link mode instead of dismissing: the preview hides and
        // the labels and icon revert.
        share.closeView.setOnClickListener(view -> {
            if (shareItemFlag == 0) {
                dialogBottom.dismiss();
            } else {
                shareItemFlag = 0;
                share.shareView.setVisibility(View.GONE);
                share.textView.setText("分享链接至");
                share.photoTextView.setText("生成图片");
                share.photoImgView.setImageResource(R.mipmap.icon_question_model_share_photo);
            }
        });
        // The first tap switches to image mode and fills the preview from shareData. A second tap
        // saves the preview (type 0) after the permission check.
        share.haiBaoView.setOnClickListener(view -> {
            if (shareItemFlag == 0) {
                shareItemFlag = 1;
                share.shareView.setVisibility(View.VISIBLE);
                share.textView.setText("分享图片至");
                share.photoTextView.setText("保存图片");
                share.photoImgView.setImageResource(R.mipmap.icon_question_model_share_down);
                //显示合适的数据
                showViewData(share);
            } else {
                checkSavePermission(0, true, share.scrollView);
            }
        });
        // Each target button goes through a helper that shares the link in link mode or the
        // preview image in image mode. For the first two buttons, the third argument is the target
        // type passed to WxShareUtils.
        share.wechatView.setOnClickListener(view -> {
            shareImgToWeChat(share.scrollView, true, 1);
            dialogBottom.dismiss();
        });
        share.circleView.setOnClickListener(view -> {
            shareImgToWeChat(share.scrollView, false, 2);
            dialogBottom.dismiss();
        });
        // Runs only when DDShareUtils reports its app installed. Otherwise the dialog stays open
        // and nothing is sent.
        share.dingView.setOnClickListener(view -> {
            boolean isInstall = DDShareUtils.checkIsinStall(getActivity());
            if (isInstall) {
                shareImgToDing(share.scrollView);
                dialogBottom.dismiss();
            }
        });
        share.weblogView.setOnClickListener(view -> {
            shareImgToWeblog(share.scrollView);
            dialogBottom.dismiss();
        });
        // If a share dialog is already showing, the new layout is dropped and the open dialog
        // stays as it is.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new CommonShareDialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(contentView);
        dialogBottom.show();
    }

    //显示内容视图
    private void showViewData(ViewHolderShare share) {
        // Nothing changes when shareData has no data. The preview then keeps the layout's
        // defaults.
        if (shareData.getData() != null) {
            if (!TextUtils.isEmpty(shareData.getData().getQuestion())) {
                share.titleView.setText(shareData.getData().getQuestion());
            }
            // checkType 1 previews the analysis with related laws and cases. Any other value
            // previews the summary with related articles and hides the case section.
            if (shareData.getCheckType() == 1) {
                share.aiImgView.setImageResource(R.mipmap.icon_law_ai_uncheck);
                share.aiTextView.setTypeface(Typeface.DEFAULT);
                share.aiTextView.setTextColor(getActivity().getResources().getColor(R.color.color_1F1F1F));
                share.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_check);
                share.analyseTextView.setTypeface(Typeface.DEFAULT_BOLD);
                share.analyseTextView.setTextColor(getActivity().getResources().getColor(R.color.color_585ef8));
                share.aiLineView.setVisibility(View.INVISIBLE);
                share.analyseLineView.setVisibility(View.VISIBLE);
                share.ruleImgView.setImageResource(R.mipmap.icon_law_about_rule);
                share.ruleTextView.setText("参考法规");
                if (!TextUtils.isEmpty(shareData.getData().getLawQaText())) {
                    setContent(share.askContentView, shareData.getData().getLawQaText());
                } else {
                    share.askContentView.setText("暂无生成的内容");
                }
                if (shareData.getData().getLawQaRelatedLaws() != null && shareData.getData().getLawQaRelatedLaws().size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    share.ruleListView.setLayoutManager(manager);
                    // The empty item listener means preview rows do nothing when tapped.
                    LawRuleAdapter adapter = new LawRuleAdapter(getActivity(), shareData.getData().getLawQaRelatedLaws(), (position, text) -> {
                    });
                    share.ruleListView.setAdapter(adapter);
                    share.ruleView.setVisibility(View.VISIBLE);
                } else {
                    share.ruleView.setVisibility(View.GONE);
                }
                if (shareData.getData().getLawQaRelatedCases() != null && shareData.getData().getLawQaRelatedCases().size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    share.caseListView.setLayoutManager(manager);
                    LawCaseAdapter adapter = new LawCaseAdapter(getActivity(), shareData.getData().getLawQaRelatedCases(), (position, text) -> {

                    });
                    share.caseListView.setAdapter(adapter);
                    share.caseView.setVisibility(View.VISIBLE);
                } else {
                    share.caseView.setVisibility(View.GONE);
                }
            } else {
                share.aiImgView.setImageResource(R.mipmap.icon_law_ai_check);
                share.aiTextView.setTypeface(Typeface.DEFAULT_BOLD);
                share.aiTextView.setTextColor(getActivity().getResources().getColor(R.color.color_585ef8));
                share.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_uncheck);
                share.analyseTextView.setTypeface(Typeface.DEFAULT);
                share.analyseTextView.setTextColor(getActivity().getResources().getColor(R.color.color_1F1F1F));
                share.aiLineView.setVisibility(View.VISIBLE);
                share.analyseLineView.setVisibility(View.INVISIBLE);
                share.ruleImgView.setImageResource(R.mipmap.icon_law_about_book);
                share.ruleTextView.setText("参考资料");
                share.caseView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(shareData.getData().getViewpointQaText())) {
                    setContent(share.askContentView, shareData.getData().getViewpointQaText());
                } else {
                    share.askContentView.setText("暂无生成的内容");
                }
                if (shareData.getData().getViewpointQaRelatedArticles() != null && shareData.getData().getViewpointQaRelatedArticles().size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    share.ruleListView.setLayoutManager(manager);
                    LawArticleAdapter adapter = new LawArticleAdapter(getActivity(), shareData.getData().getViewpointQaRelatedArticles(), (position, text) -> {
                    });
                    share.ruleListView.setAdapter(adapter);
                    share.ruleView.setVisibility(View.VISIBLE);
                } else {
                    share.ruleView.setVisibility(View.GONE);
                }
            }
        }
    }

    //判断是否是新的session
    private void judgeNewSession(boolean isLoad) {
        // Requests the session to use. A returned id is persisted and loaded, an empty id leads to
        // createNewSession, and any failure shows a retry toast.
        endView.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        //法律会话类型为2
        map.put("sessionType", 2);
        requestEnqueue(questionApi.selectNewSession(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call,
                                   Response<SessionInfoVO> response) {
                // Both a failed status and an empty body land in the error branch below.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        if (!TextUtils.isEmpty(response.body().getBody().getSessionId())) {
                            sessionID = response.body().getBody().getSessionId();
                            PreferenceUtils.setParam("MODEL_LAW_SESSION_ID", sessionID);
                            //本地记录，下次进入回到当前的会话
                            loadLawSessionData(sessionID);
                        } else {
                            createNewSession();
                        }
                    } else {
                        // dialog comes from BaseFragment. It is dismissed on each failure path
                        // here, and onFinal leaves it open for loadLawSessionData to close.
                        dialog.dismiss();
                        ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }

    //刷新法律的对话
    private void loadLawSessionData(String sessionID) {
        // Rows are cleared before the request, so the old conversation disappears even if loading
        // fails.
        endView.setVisibility(View.GONE);
        if (lawListData != null && lawListData.size() > 0) {
            lawListData.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionID);
        requestEnqueue(questionApi.getStudyChatHistoryV3(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<AnswerLawHistoryVO>() {
            @Override
            public void onResponse(Call<AnswerLawHistoryVO> call,
                                   Response<AnswerLawHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().size() > 0) {
                            for (AnswerHistoryVO.BodyBean bean : response.body().getBody()) {
                                // Only entries whose talk is "gpt" become rows. Entries with other
                                // talk values are left out.
                                if (bean != null && bean.getTalk().equals("gpt")) {
                                    lawListData.add(bean);
                                }
                            }
                            // A reply whose entries were all filtered out is treated like an empty
                            // history.
                            if (lawListData.size() > 0) {
                                noneView.setVisibility(View.GONE);
                                newView.setVisibility(View.GONE);
                                contentListView.setVisibility(View.VISIBLE);
                                lawListAdapter.setData(lawListData);
                                lawListAdapter.notifyDataSetChanged();
                                //滚动到底
                                contentListView.scrollBy(0, 1000000);
                            } else {
                                showNoneView();
                            }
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

            @Override
            public void onFailure(Call call, Throwable t) {
                showNoneView();
            }

            @Override
            public void onFinal() {
                // The loading dialog is dismissed on every outcome, including the session paths
                // that reach this method from judgeNewSession.
                dialog.dismiss();
            }
        }, true);
    }

    //显示无数据视图
    private void showNoneView() {
        // Hides both the list and noneView and shows newView, the suggested-questions screen, as
        // the empty state.
        contentListView.setVisibility(View.GONE);
        noneView.setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);
    }

    //创建一个新的session
    private void createNewSession() {
        // Makes a new session and, when the reply carries data, clears the rows, persists the id
        // and shows the suggested questions.
        requestEnqueue(questionApi.createStudySession(), new ResponseCallback<SessionInfoVO>() {
            @Override
            public void onResponse(Call<SessionInfoVO> call,
                                   Response<SessionInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The reply counts as successful only when the body has data, even though the
                    // id is read from the body itself.
                    if (response.body().getBody() != null && response.body().getBody().getData() != null) {
                        isCreate = true;
                        if (lawListData != null && lawListData.size() > 0) {
                            lawListData.clear();
                        }
                        sessionID = response.body().getBody().getSessionId();
                        PreferenceUtils.setParam("MODEL_LAW_SESSION_ID", sessionID);
                        contentListView.setVisibility(View.GONE);
                        noneView.setVisibility(View.GONE);
                        newView.setVisibility(View.VISIBLE);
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
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(getActivity(), "创建对话失败，请重新尝试！");
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    //提问获取答案 answerAgain 重新获取答案 isLoad 是否新增提问条目
    private void requestQuestionAnswer(String type, String qaId, String question, boolean answerAgain, boolean isLoad) {
        // Only exactly 0 blocks an ask. -1 and positive counts both pass, and a blocked call
        // leaves askDone unchanged.
        if (limitTimes == 0) {
            return;
        }
        askDone = false;
        isCreate = false;
        loadOneFlag = true;
        endView.setVisibility(View.GONE);
        newView.setVisibility(View.GONE);
        noneView.setVisibility(View.GONE);
        if (isLoad) {
            contentListView.setVisibility(View.VISIBLE);
            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
            //默认禁用状态
            bean.setDone(false);
            AnswerHistoryVO.BodyBean.DataBean dataBean = new AnswerHistoryVO.BodyBean.DataBean();
            dataBean.setQuestion(question);
            bean.setData(dataBean);
            // Appended at the end, which is the row that askPosition -1 resolves to in
            // handleStreamData and the done handlers.
            lawListData.add(bean);
            lawListAdapter.setData(lawListData);
            lawListAdapter.notifyDataSetChanged();
        }
        // The type also travels to getRequest and to commonHandleMethod, so it decides both the
        // request body and which row fields each chunk fills.
        if (type.equals(TYPE_ANALYSIS)) {
            //法律分析
            askAnalysisAnswer(type, qaId, question, answerAgain, Url.URL_HTTP_QUESTION_ANALYSIS_STREAM);
        } else {
            askSummaryAnswer(type, qaId, question, answerAgain, Url.URL_HTTP_QUESTION_SUMMARY_STREAM);
        }
    }

    /**
     * Opens a summary stream and keeps its handle for cancelling. Every event goes to
     * commonHandleMethod with the same type, and both failure and close end the ask through
     * showErrorData.
     */
    private void askSummaryAnswer(String type, String qaId, String question, boolean answerAgain, String url) {
        summarySource = new RealEventSource(getRequest(type, qaId, question, answerAgain, url), new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String eventType, @NonNull String data) {
                super.onEvent(eventSource, id, eventType, data);
                // Listener callbacks run on OkHttp's threads, so commonHandleMethod posts all UI
                // work to the main thread.
                commonHandleMethod(type, data);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData();
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // A normal close also goes through showErrorData, which unlocks the row and
                // refreshes the quota.
                showErrorData();
            }
        });
        summarySource.connect(getOkHttpClient());
    }

    /**
     * Mirrors askSummaryAnswer but keeps the handle in analysisSource, so a stop can cancel
     * whichever stream is running.
     */
    private void askAnalysisAnswer(String type, String qaId, String question, boolean answerAgain, String url) {
        analysisSource = new RealEventSource(getRequest(type, qaId, question, answerAgain, url), new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String eventType, @NonNull String data) {
                super.onEvent(eventSource, id, eventType, data);
                // type is TYPE_ANALYSIS here, so handleStreamData writes the analysis fields and
                // the analysis button flags.
                commonHandleMethod(type, data);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                // Works the same as the summary stream: a failure or a close unlocks the list
                // and marks the row done.
                showErrorData();
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                showErrorData();
            }
        });
        analysisSource.connect(getOkHttpClient());
    }

    //构造请求
    private Request getRequest(String type, String qaId, String question, boolean answerAgain, String url) {
        // Example: a typed question (analysis, answerAgain false) sends only question, sessionId
        // and answerAgain. Tapping type 0 on a row (summary) also sends that row's qaId.
        Map<String, Object> map = new HashMap<>();
        map.put("question", question);
        map.put("sessionId", sessionID);
        map.put("answerAgain", answerAgain);
        // qaId ties the request to an existing answer. New analysis asks leave it out, and the
        // server's reply supplies it.
        if (type.equals(TYPE_SUMMARY) || answerAgain) {
            //总结或者重新获取答案
            map.put("qaId", qaId);
        }
        // The login token goes into the Authorization header as it is.
        String token = LoginUtils.getToken();
        return new Request.Builder()
                .url(url)
                .post(NewsRequestHelper.toJsonBody(map))
                .addHeader("Authorization", token)
                .addHeader("clientType", "android") // 添加请求头参数
                .build();
    }

    //处理逻辑
    private void commonHandleMethod(String type, String data) {
        // Drops empty payloads, "ping" and the reconnect notice. Every other payload except
        // "[DONE]" is a JSON row update applied on the UI thread.
        if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data) && !data.equals("[DONE]")) {
            // With no activity the fragment is detached, so the chunk is dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> handleStreamData(type, data));
            }
        } else if (data.equals("[DONE]")) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    askDone = true;
                    if (askPosition != -1) {
                        lawListData.get(askPosition).setDone(true);
                    } else {
                        lawListData.get(lawListData.size() - 1).setDone(true);
                    }
                    lawListAdapter.setData(lawListData);
                    lawListAdapter.notifyDataSetChanged();
                    if (type.equals(TYPE_SUMMARY)) {
                        //重新更新次数
                        requestLimitTimes();
                    }
                });
            }
        }
    }

    //处理流式返回的数据，更新当前提问条目
    private void handleStreamData(String type, String data) {
        try {
            // Runs once per ask, because requestQuestionAnswer sets loadOneFlag back to true.
            if (loadOneFlag) {
                loadOneFlag = false;
                noneView.setVisibility(View.GONE);
                newView.setVisibility(View.GONE);
                contentListView.setVisibility(View.VISIBLE);
            }
            // A malformed chunk throws, and the catch below only logs it, so the row keeps its
            // previous content.
            AnswerHistoryVO.BodyBean bean = new Gson().fromJson(data, AnswerHistoryVO.BodyBean.class);
            if (bean.getData() != null) {
                // Picks the target row: askPosition, or the last row when it is -1. Example: three
                // rows and a typed question give index 2.
                int position = askPosition;
                if (position == -1) {
                    position = lawListData.size() - 1;
                }
                // Each chunk replaces the fields rather than appending to them, so the row shows
                // whatever the latest chunk holds.
                if (type.equals(TYPE_SUMMARY)) {
                    lawListData.get(position).setAsked(true);
                    lawListData.get(position).setCheckType(0);
                    lawListData.get(position).getData().setShowViewpointQaButton(bean.getData().isShowViewpointQaButton());
                    lawListData.get(position).getData().setViewpointQaText(bean.getData().getViewpointQaText());
                    lawListData.get(position).getData().setViewpointQaRelatedArticles(bean.getData().getViewpointQaRelatedArticles());
                } else {
                    lawListData.get(position).setCheckType(1);
                    lawListData.get(position).getData().setShowTextButton(bean.getData().isShowTextButton());
                    lawListData.get(position).getData().setShowLawQaButton(bean.getData().isShowLawQaButton());
                    lawListData.get(position).getData().setShowRelatedCaseButton(bean.getData().isShowRelatedCaseButton());
                    lawListData.get(position).getData().setLawQaText(bean.getData().getLawQaText());
                    lawListData.get(position).getData().setLawQaRelatedLaws(bean.getData().getLawQaRelatedLaws());
                    lawListData.get(position).getData().setLawQaRelatedCases(bean.getData().getLawQaRelatedCases());
                }
                // done stays false while streaming. Only "[DONE]", a stop, a failure or a close
                // set it true.
                lawListData.get(position).setDone(false);
                lawListData.get(position).setType(bean.getType());
                lawListData.get(position).setDateStr(bean.getDateStr());
                lawListData.get(position).setDate(bean.getDate());
                // The qaId from the stream is stored so later regenerations and share links can
                // refer to this answer.
                lawListData.get(position).setQaId(bean.getQaId());
                lawListData.get(position).setSessionId(bean.getSessionId());
                lawListData.get(position).setUserId(bean.getUserId());
                lawListData.get(position).setIdentify(bean.getIdentify());
                lawListData.get(position).setTalk(bean.getTalk());
            }
            lawListAdapter.setData(lawListData);
            lawListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //构造OkHttpClient
    private OkHttpClient getOkHttpClient() {
        //构造okhttp
        return new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();
    }

    //获取次数限制
    public void requestLimitTime() {
        // Public entry point for refreshing the quota counter.
        requestLimitTimes();
    }

    /**
     * Fetches the quota. Failures and empty bodies keep the previous limitTimes and counter.
     */
    private void requestLimitTimes() {
        requestEnqueue(questionApi.getStudyUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onResponse(Call<LimitTimesVO> call,
                                   Response<LimitTimesVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        // Stored before the view is updated, so requestQuestionAnswer sees the new
                        // value even when the counter is hidden.
                        limitTimes = response.body().getBody().getUserLimitCount();
                        int share = response.body().getBody().getShareCount();
                        // -1 hides the counter, and 0 hides it too while also blocking new asks.
                        // Only positive values show the remaining and share counts.
                        if (limitTimes == -1) {
                            vipView.setVisibility(View.GONE);
                        } else {
                            if (limitTimes > 0) {
                                timesView.setText(String.valueOf(limitTimes));
                                allView.setText(String.valueOf(share));
                                vipView.setVisibility(View.VISIBLE);
                            } else {
                                vipView.setVisibility(View.GONE);
                            }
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

    //判断是否滑到最底
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        // Casts to LinearLayoutManager, which initUI installs on contentListView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Reports the bottom only when at least one child is visible and the last visible position
        // equals the item count from the layout manager.
        return (visibleItemCount > 0 && lastPosition == totalItemCount);
    }

    //返回sessionId
    public String getSessionId() {
        // The id that the stream, share and history requests use.
        return sessionID;
    }

    //判断答案是否回答完毕
    public boolean isAskDone() {
        // Mirrors askDone: false from the start of an ask until "[DONE]", a stop, a failure or a
        // close.
        return askDone;
    }

    //获取限制的次数
    public int getLimitTimes() {
        // Last value from the quota request, starting at 10 until the first reply.
        return limitTimes;
    }

    //图片分享
    //保存图片或分享图片权限申请
    private void checkSavePermission(int type, boolean isShareImg, ScrollView scrollView) {
        String descriptionStr = "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。";
        // The image is rendered and shared only after every permission passes. A denial does
        // nothing.
        PermissionDialogUtil.readWritePermission(getActivity(), descriptionStr, new PermissionCallback() {
            @Override
            public void onAllPassed() {
                //分享图片
                shareCommonImage(type, isShareImg, scrollView);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    //分享普通图片：0 保存，1 微信，2 钉钉，3 微博
    private void shareCommonImage(int type, boolean isShareImg, ScrollView scrollView) {
        // The preview ScrollView is drawn to a full-content bitmap first, and every type then uses
        // that same bitmap.
        Bitmap downloadBitmap = saveViewContentInImg(scrollView);
        // Type 0 saves to the gallery and then closes the share dialog. The other types leave it
        // to the button listeners.
        if (type == 0) {
            if (downloadBitmap != null) {
                BitmapUtils.saveBitmapToGallery(getActivity(), downloadBitmap);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "保存失败");
            }
            dialogBottom.dismiss();
            return;
        }
        if (type == 1) {
            // With a valid version check and Android N or newer, the image is saved to a file and
            // shared by path. Otherwise ShareFileUtil.downloadFile produces a bitmap that is sent
            // directly.
            if (WxShareUtils.checkVersionValid(getActivity()) && ShareFileUtil.checkAndroidNotBelowN()) {
                String imagePath = ShareFileUtil.saveImageFile(getActivity(), downloadBitmap);
                WxShareUtils.shareWxLocalImg(getActivity(), imagePath, isShareImg);
            } else {
                Bitmap wxBitmap = ShareFileUtil.downloadFile(downloadBitmap);
                if (wxBitmap != null) {
                    WxShareUtils.wXsharePic(getActivity(), wxBitmap, isShareImg);
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "分享失败");
                }
            }
            return;
        }
        // Type 2 hands the bitmap to ShareFileUtil.shareDingImage. Type 3 shares a bitmap from
        // ShareFileUtil.downloadFile through WbShareUtils.
        if (type == 2) {
            ShareFileUtil.shareDingImage(getActivity(), downloadBitmap);
        }
        if (type == 3) {
            Bitmap bitmap = ShareFileUtil.downloadFile(downloadBitmap, 600, 3);
            if (bitmap != null) {
                WbShareUtils.shareWeiboImg(getActivity(), bitmap);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享失败");
            }
        }
    }

    //创建分享链接
    private void showShareContent(String qaId) {
        // Asks for a share link for one answer and opens the share dialog whether or not that
        // works. A failed request leaves shareId as it was.
        if (qaIds != null && qaIds.size() > 0) {
            qaIds.clear();
        }
        // After the clear, the list holds exactly this one id.
        qaIds.add(qaId);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionID);
        map.put("qaIds", qaIds);
        requestEnqueue(questionApi.createShareLinkAlt(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call,
                                   Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        shareId = response.body().getBody();
                    }
                }
                // The dialog opens even without a new id. The link buttons then check shareId
                // themselves.
                showShareDialog();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showShareDialog();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    //分享图片至微信
    private void shareImgToWeChat(ScrollView scrollView, boolean isShareImg, int type) {
        // In image mode the preview goes through the permission check and image sharing as type 1.
        // Otherwise a link built from shareId is shared, and type picks the WxShareUtils target.
        if (shareItemFlag == 1) {
            checkSavePermission(1, isShareImg, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                WxShareUtils.shareWeb(getActivity(), Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE, "hi!快来看看我和小理AI的对话~",
                        "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(getActivity(), ""), type);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
    }

    //推送图片至钉钉
    private void shareImgToDing(ScrollView scrollView) {
        // Image mode shares the preview as type 2. Link mode sends a web page message built from
        // shareId.
        if (shareItemFlag == 1) {
            checkSavePermission(2, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                DDShareUtils.sendWebPageMessage(true, getActivity(), "hi!快来看看我和小理AI的对话~",
                        "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
    }

    //分享图片到微博
    private void shareImgToWeblog(ScrollView scrollView) {
        // Image mode shares the preview as type 3. Link mode calls WbShareUtils with a link built
        // from shareId.
        if (shareItemFlag == 1) {
            checkSavePermission(3, true, scrollView);
        } else {
            if (!TextUtils.isEmpty(shareId)) {
                //调用微博的分享
                WbShareUtils.shareWeibo(getActivity(), getActivity(), "hi!快来看看我和小理AI的对话~",
                        "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", Url.URL_HTTP_QUESTION_SHARE + shareId + Url.URL_HTTP_QUESTION_SHARE_TYPE, ImageLoadUtil.getImageData(getActivity(), ""));
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "分享的链接不存在，请稍后再试！");
            }
        }
    }

    //报错信息
    private void showErrorData() {
        // With no activity attached, nothing is updated, askDone included.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // askDone, the row's done flag and the quota are updated here, so a stream that
                // ends without the "[DONE]" marker does not leave the row generating.
                askDone = true;
                // The bounds check skips the row update on an empty list. Example: askPosition -1
                // with no rows gives -1, so only askDone and the quota change.
                int position = askPosition != -1 ? askPosition : lawListData.size() - 1;
                if (position >= 0 && position < lawListData.size()) {
                    lawListData.get(position).setDone(true);
                    lawListAdapter.setData(lawListData);
                    lawListAdapter.notifyDataSetChanged();
                }
                requestLimitTimes();
            });
        }
    }

    //保存分析的图片
    private void saveAnalysisToBitmap(AnswerHistoryVO.BodyBean lawVO) {
        // Fills saveAskView in the analysis style, using the fragment's own bound views instead of
        // a share holder.
        aiImgView.setImageResource(R.mipmap.icon_law_ai_uncheck);
        aiTextView.setTypeface(Typeface.DEFAULT);
        aiTextView.setTextColor(getActivity().getResources().getColor(R.color.color_1F1F1F));
        analyseImgView.setImageResource(R.mipmap.icon_law_analyse_check);
        analyseTextView.setTypeface(Typeface.DEFAULT_BOLD);
        analyseTextView.setTextColor(getActivity().getResources().getColor(R.color.color_585ef8));
        aiLineView.setVisibility(View.INVISIBLE);
        analyseLineView.setVisibility(View.VISIBLE);
        ruleImgView.setImageResource(R.mipmap.icon_law_about_rule);
        ruleTextView.setText("参考法规");
        if (lawVO.getData() != null) {
            if (!TextUtils.isEmpty(lawVO.getData().getQuestion())) {
                titleView.setText(lawVO.getData().getQuestion());
            }
            if (!TextUtils.isEmpty(lawVO.getData().getLawQaText())) {
                setContent(contentView, lawVO.getData().getLawQaText());
            } else {
                contentView.setText("暂无生成的内容");
            }
            if (lawVO.getData().getLawQaRelatedLaws() != null && lawVO.getData().getLawQaRelatedLaws().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                ruleListView.setLayoutManager(manager);
                LawRuleAdapter adapter = new LawRuleAdapter(getActivity(), lawVO.getData().getLawQaRelatedLaws(), (position, text) -> {
                });
                ruleListView.setAdapter(adapter);
                ruleView.setVisibility(View.VISIBLE);
            } else {
                ruleView.setVisibility(View.GONE);
            }
            if (lawVO.getData().getLawQaRelatedCases() != null && lawVO.getData().getLawQaRelatedCases().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                caseListView.setLayoutManager(manager);
                LawCaseAdapter adapter = new LawCaseAdapter(getActivity(), lawVO.getData().getLawQaRelatedCases(), (position, text) -> {

                });
                caseListView.setAdapter(adapter);
                caseView.setVisibility(View.VISIBLE);
            } else {
                caseView.setVisibility(View.GONE);
            }
        }
    }

    //保存总结的图片
    private void saveSummaryToBitmap(AnswerHistoryVO.BodyBean lawBean) {
        // Fills saveAskView in the summary style: the AI tab is highlighted, articles go in the
        // rule list, and the case section is hidden.
        aiImgView.setImageResource(R.mipmap.icon_law_ai_check);
        aiTextView.setTypeface(Typeface.DEFAULT_BOLD);
        aiTextView.setTextColor(getActivity().getResources().getColor(R.color.color_585ef8));
        analyseImgView.setImageResource(R.mipmap.icon_law_analyse_uncheck);
        analyseTextView.setTypeface(Typeface.DEFAULT);
        analyseTextView.setTextColor(getActivity().getResources().getColor(R.color.color_1F1F1F));
        aiLineView.setVisibility(View.VISIBLE);
        analyseLineView.setVisibility(View.INVISIBLE);
        ruleImgView.setImageResource(R.mipmap.icon_law_about_book);
        ruleTextView.setText("参考资料");
        caseView.setVisibility(View.GONE);
        if (lawBean.getData() != null) {
            if (!TextUtils.isEmpty(lawBean.getData().getQuestion())) {
                titleView.setText(lawBean.getData().getQuestion());
            }
            if (!TextUtils.isEmpty(lawBean.getData().getViewpointQaText())) {
                setContent(contentView, lawBean.getData().getViewpointQaText());
            } else {
                contentView.setText("暂无生成的内容");
            }
            if (lawBean.getData().getViewpointQaRelatedArticles() != null && lawBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                ruleListView.setLayoutManager(manager);
                LawArticleAdapter adapter = new LawArticleAdapter(getActivity(), lawBean.getData().getViewpointQaRelatedArticles(), (position, text) -> {
                });
                ruleListView.setAdapter(adapter);
                ruleView.setVisibility(View.VISIBLE);
            } else {
                ruleView.setVisibility(View.GONE);
            }
        }
    }

    //保存回答内容为图片
    private void downloadImg(String type, AnswerHistoryVO.BodyBean lawVO) {
        //权限判断
        String descriptionStr = "保存或分享图片，需申请读写内容的权限，才能进行存储或临时保存图片。";
        // After permission is granted, fills saveAskView, waits 200 ms, draws it to a bitmap and
        // saves that bitmap on a worker thread. Every outcome hides the view and dismisses the
        // loading dialog.
        PermissionDialogUtil.readWritePermission(getActivity(), descriptionStr, new PermissionCallback() {
            @Override
            public void onAllPassed() {
                dialog.show();
                // INVISIBLE rather than GONE, so the view is measured and laid out and has a real
                // size when drawn.
                saveAskView.setVisibility(View.INVISIBLE);
                if (type.equals(TYPE_ANALYSIS)) {
                    saveAnalysisToBitmap(lawVO);
                } else {
                    saveSummaryToBitmap(lawVO);
                }
                // The delay gives the newly set content time to lay out. Drawing at once could
                // capture the previous sizes.
                saveAskView.postDelayed(() -> {
                    Bitmap downloadBitmap = saveViewContentInImg(saveAskView);
                    if (downloadBitmap != null) {
                        // The gallery write runs off the main thread, and its results come back
                        // through runOnUiThread.
                        new Thread(() -> {
                            // The current time in milliseconds keeps successive file names
                            // distinct.
                            boolean success = BitmapUtils.saveImageToGallery("fasou_law_" + System.currentTimeMillis() + ".jpg", downloadBitmap, getActivity());
                            if (success) {
                                getActivity().runOnUiThread(() -> {
                                    ToastUtil.INSTANCE.show(getActivity(), "已保存至相册");
                                    saveAskView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                });
                            } else {
                                getActivity().runOnUiThread(() -> {
                                    ToastUtil.INSTANCE.show(getActivity(), "保存失败");
                                    saveAskView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                });
                            }
                        }).start();
                    } else {
                        ToastUtil.INSTANCE.show(getActivity(), "保存失败");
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

    //截取scrollView的屏幕
    private Bitmap saveViewContentInImg(ScrollView scrollView) {
        // The bitmap's height is the summed height of the ScrollView's children, not its visible
        // height, so the whole scrolled content is drawn.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // Example: width 1080 and one child 2400 tall give a 1080x2400 bitmap. ARGB_4444 uses two
        // bytes per pixel, and a zero width or height makes createBitmap throw.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        // Draws the whole child content onto the bitmap, including the parts that need scrolling
        // to see.
        scrollView.draw(canvas);
        return bitmap;
    }

    //设置内容处理
    private void setContent(TextView textView, String htmlText) {
        // Turns answer HTML into styled text. Each link is recolored, and only links containing
        // "id=" stay clickable, through MyURLSpan.
        Spanned htmlSpan;
        // Html.fromHtml ignores raw newlines, so they become <br> before parsing.
        htmlSpan = Html.fromHtml(StringUtils.INSTANCE.deleteMoreSymbol(htmlText).replaceAll("\n", "<br>"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlSpan);
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, htmlSpan.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);
            // Links without "id=" keep the color but lose clickability, because the original
            // URLSpan is removed below.
            if (myURLSpan.mUrl.contains("id=")) {
                spannableStringBuilder.setSpan(myURLSpan, start, end, flags);
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_4285f4));
            spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing the URLSpan stops the default behavior of opening the link on tap.
            spannableStringBuilder.removeSpan(urlSpan);
        }
        textView.setText(spannableStringBuilder);
        // LinkMovementMethod lets the clickable spans receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //选取功能实现
        SelectableTextHelper selectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setCanLongClick(false)
                .setSelectedColor(getActivity().getResources().getColor(R.color.color_4285f4))
                .setCursorHandleSizeInDp(24)
                .setCursorHandleColor(getActivity().getResources().getColor(R.color.color_4285f4))
                .build();
        selectableTextHelper.setSelectListener((selectedText, filterText) -> {
        });
    }

    //链接点击事件
    private class MyURLSpan extends ClickableSpan {
        /**
         * The original URL, kept so setContent can test it for "id=".
         */
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
        }
    }

    //进行查询法条的查看内容
    private void getQuoWindow(String quoId) {
        // Fetches a law quote by id and shows it in LawWindowShowDialog. Its detail action opens
        // WisdomLawDetailActivity only when the body carries a lawId.
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(quoId), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(Call<LawQuoteWindowVO> call,
                                   Response<LawQuoteWindowVO> response) {
                // A reply that is not successful shows nothing.
                if (response.isSuccessful()) {
                    LawWindowShowDialog windowDialog = new LawWindowShowDialog(getActivity(), () -> {
                        //查看详情
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                            intent.putExtra("selectList", "");
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    }, response.body().getBody());
                    windowDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Only a network failure shows this toast.
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }
        });
    }
}
