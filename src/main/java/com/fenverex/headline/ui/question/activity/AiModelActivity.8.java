package com.fenverex.headline.ui.question.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.question.QuestionMainSearchListAdapter;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.ShareFileUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.widget.LawyerInfoDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ChatApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import okhttp3.internal.sse.RealEventSource;

import retrofit2.Call;
import retrofit2.Response;

public class AiModelActivity extends BaseActivity {
    private String sessionID;
    private boolean isPublish = false;
    private ChatApi questionApi;
    private RealEventSource realEventSource;
    private QuestionMainSearchListAdapter searchListAdapter;
    @BindView(R.id.ai_content_view)
    EditText contentView;
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;
    @BindView(R.id.ai_menu_view)
    ConstraintLayout menuView;
    @BindView(R.id.ai_cancel_view)
    TextView cancelView;
    @BindView(R.id.ai_back_view)
    RelativeLayout backView;
    @BindView(R.id.ai_title_view)
    TextView titleView;
    @BindView(R.id.ai_bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.ai_commit_text)
    TextView commitTextView;
    @BindView(R.id.ai_commit_view)
    RelativeLayout commitView;
    @BindView(R.id.ai_share_view)
    MyRoundLayout bottomShareView;
    @BindView(R.id.ai_tab_view)
    LinearLayout bottomTabView;
    @BindView(R.id.ai_send_view)
    ImageView sendView;
    @BindView(R.id.ai_share_root_view)
    RelativeLayout shareContentView;
    @BindView(R.id.ai_send_deep_img)
    ImageView deepImageView;
    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;
    @BindView(R.id.ai_share_content_scroll)
    ScrollView shareScrollView;
    private String qaID;
    private String shareId;
    private int limitTimes = -1;
    private int pointPosition = 0;
    private boolean askDone = true;
    private boolean shareFlag = false;
    private boolean deepStatus = true;
    private boolean loadOneFlag = true;
    private List<String> pushData = new ArrayList<>();
    private List<String> searchSuggestData = new ArrayList<>();
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();
    private QuestionModelAdapter modelAdapter;

    /**
     * Starts one streamed answer. limitTimes starts at -1, so only an exact 0 blocks a new
     * question, and re-answers (answerAgain) are never blocked. askDone stays false and the send
     * button shows the stop icon until the "[DONE]" event.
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
                // For the viewpoint tab, no new item is added. The viewpoint text and articles of
                // the selected item are cleared so the stream can refill them.
                if (tabType.equals("viewpointQa")) {
                    datas.get(pointPosition).getData().setViewpointQaText("");
                    datas.get(pointPosition).getData().setViewpointQaRelatedArticles(null);
                } else {
                    loadQuestionAndAnswer(question, answerAgain);
                }
                // Items stay locked while the answer streams. The "[DONE]" handler sets canClick
                // back to true.
                for (AnswerHistoryVO.BodyBean history : datas) {
                    history.setCanClick(false);
                    history.setCheckShare(0);
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("answerAgain", answerAgain);
        // A plain new question sends no qaId. It is sent only when re-answering or asking on the
        // viewpoint tab, where an existing answer is targeted.
        if (answerAgain || tabType.equals("viewpointQa")) {
            params.put("qaId", qaId);
        }
        params.put("reasoningIs", deepStatus);
        params.put("sessionId", sessionID);
        params.put("question", question);
        params.put("tabType", tabType);
        String token = LoginUtils.getToken();
        OkHttpClient client = new OkHttpClient.Builder().e(3, TimeUnit.MINUTES).N(3, TimeUnit.MINUTES).c();
        Request request = new Request.Builder()
                .k(Url.URL_HTTP_QUESTION_STREAM)
                .g(NewsRequestHelper.toJsonBody(params))
                .a("Authorization", token)
                .a("clientType", "android")
                .a("version", VersionUtil.getVersionName())
                .b();
        // The answer arrives as a server-sent event stream that ends with a "[DONE]" message
        realEventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull okhttp3.Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Only "message" events with a real payload reach the answer. Keep-alive "ping",
                // the reconnect notice text and the "[DONE]" marker are filtered out. Listener
                // callbacks arrive off the main thread, so list and view updates are posted with
                // runOnUiThread.
                if ("message".equals(type) && (!TextUtils.isEmpty(data)) && (!"ping".equals(data)) && (!"前端重连成功".equals(data)) && (!data.equals("[DONE]"))) {
                    runOnUiThread(() -> {
                        if (tabType.equals("viewpointQa")) {
                            handleAiStreamData(data);
                        } else {
                            handleStreamData(data);
                        }
                    });
                } else if (data.equals("[DONE]")) {
                    runOnUiThread(() -> {
                        askDone = true;
                        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
                        for (AnswerHistoryVO.BodyBean history : datas) {
                            history.setCanClick(true);
                        }
                        handlerStringSymbol();
                        if (tabType.equals("viewpointQa")) {
                            // The viewpoint tab refills an existing item in place (pointPosition).
                            // Other tabs always finish the last item, which loadQuestionAndAnswer
                            // appended for this question.
                            datas.get(pointPosition).setDone(true);
                        } else {
                            datas.get(datas.size() - 1).setDone(true);
                        }
                        // Pushed items are held back until the answer is complete and then
                        // appended once. Clearing the list afterwards stops them being added again
                        // on the next answer.
                        if (pushData != null && pushData.size() > 0) {
                            addPushData();
                            pushData.clear();
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        // 1000000 px is far beyond any list height, and RecyclerView clamps the
                        // scroll, so this lands on the bottom.
                        modelListView.scrollBy(0, 1000000);
                        // The remaining count is refreshed after every finished answer, so the
                        // check at the top of this method sees the new value.
                        requestLimitTimes();
                    });
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // showErrorData posts to the UI thread itself, so it can be called directly from
                // the stream's thread.
                showErrorData(question, tabType);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable okhttp3.Response response) {
                super.onFailure(eventSource, t, response);
                showErrorData(question, tabType);
            }
        });
        realEventSource.connect(client);
    }

    /**
     * Leaves selection mode and restores the normal toolbars and tabs.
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
     * Leaves share mode and clears every item's share selection. It also runs before a new
     * question is sent, so a stale selection never carries over.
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
     * Renders the whole scrollable content, not just the visible part. The height is the sum of
     * the children, because the ScrollView's own height is only the viewport. ARGB_4444 takes 2
     * bytes per pixel, e.g. 1080 × 5000 px ≈ 10.8 MB. A zero width or height makes createBitmap
     * throw.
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

    private void setCheck(TextView textView, View view) {
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.b(this, R.color.color_4285F4));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not shift when
     * the selection moves.
     */
    private void setNoCheck(TextView textView, View view) {
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(ContextCompat.b(this, R.color.color_888888));
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends like/dislike feedback for the item at position. The thank-you dialog appears only when
     * the response body reports success. It closes itself after 1 s; the isShowing check covers a
     * dialog the user already dismissed.
     */
    private void setQuestionUseful(int position, boolean useful) {
        Map<String, Object> data = new HashMap<>();
        data.put("useful", useful);
        data.put("qaId", datas.get(position).getQaId());
        data.put("sessionId", datas.get(position).getSessionId());
        data.put("answer", datas.get(position).getData().getText());
        data.put("date", datas.get(position).getDate());
        requestEnqueue(questionApi.n(NewsRequestHelper.toJsonBody(data)), new ResponseCallback<QuestionModelOperSessionVO>() {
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
     * The default tab prefers regulations (1) over related cases (2), falling back to 0. The item
     * starts as not done and not clickable until its answer finishes. qaID is left pointing at the
     * last item added.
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
     * type: 0 saves to the gallery, 1 shares to WeChat (showCircle is passed through), 2 to
     * DingTalk and 3 to Weibo. Share mode is always left afterwards, whether or not the share
     * worked.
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
            // The local-file share is used only when both checks pass. Otherwise the bitmap is
            // converted first, and a null result is reported as a failure.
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
     * Link shares need a shareId; without one only a toast is shown. Share mode is reset either
     * way.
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
     * The parameter shadows the field of the same name. This only swaps the icon and leaves the
     * field unchanged.
     */
    private void showDeepStatus(boolean deepStatus) {
        if (deepStatus) {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else {
            deepImageView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }

    private void showErrorData(String question, String tabType) {
        runOnUiThread(() -> applyErrorData(tabType, question));
    }

    /**
     * position is captured when the dialog opens, so the result is applied to the item that opened
     * it.
     */
    private void showLawyerInfoDialog(int position) {
        new LawyerInfoDialog(this, questionApi, (type, url) -> onLawyerInfoResult(position, type, url)).show();
    }

    /**
     * Replaces, not merges, the suggestion list. The panel is shown only while there is at least
     * one suggestion, and a failed request leaves the previous list on screen.
     */
    private void showQuestionSuggest(String question) {
        requestEnqueue(questionApi.i(question), new ResponseCallback<QuestionSuggestListVO>() {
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
}
