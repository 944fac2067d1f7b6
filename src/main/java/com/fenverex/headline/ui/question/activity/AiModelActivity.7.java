package com.fenverex.headline.ui.question.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ChatApi;
import api.NewsRequestHelper;
import butterknife.BindView;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.LawyerDialogContentVO;
import com.fenverex.headline.vo.LawyerWordVO;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.OneKeyVO;
import com.fenverex.headline.vo.QuestionHistoryBean;
import com.fenverex.headline.widget.LawyerInfoPublishDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * AI问答模型页面
 */
public class AiModelActivity extends BaseActivity {
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;
    @BindView(R.id.ai_limit_times)
    LinearLayout timeView;
    @BindView(R.id.ai_limit_times_text)
    TextView timeTextView;
    @BindView(R.id.ai_limit_all_text)
    TextView allTextView;

    private QuestionModelAdapter modelAdapter;
    private MySessionFragment sessionFragment;

    private List<String> checkMessageList = new ArrayList<>();
    /**
     * -1 means no usage limit applies. Every limit check tests for -1 before comparing the count,
     * and the counter bar is hidden while it holds.
     */
    private int limitTimes = -1;

    private boolean canDel = false;
    private boolean askDone = true;
    private boolean shareFlag = false;
    private boolean vipEndFlag = true;
    private boolean testVipFlag = true;

    private String qaID, sessionID;
    private String shareId;

    private List<String> qaIds = new ArrayList<>();

    private ChatApi lawyerApi;
    private ChatApi questionApi;

    private List<QuestionHistoryBean> history = new ArrayList<>();
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();

    /**
     * 获取一键查询结果
     */
    private void loadOneKeyData(String type, int position) {
        Map map = new HashMap();
        map.put("qaId", qaID);
        map.put("type", type);
        lawyerApi.getOneKeyInfo(NewsRequestHelper.toJsonBody(map))
                .enqueue(new Callback<OneKeyVO>() {
                    @Override
                    public void onResponse(Call<OneKeyVO> call, Response<OneKeyVO> response) {
                        // Position is the index at request time. Any change to datas before the
                        // reply, such as waiting items being removed, points these writes at
                        // another item.
                        if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                            OneKeyVO.BodyBean oneKeyVO = response.body().getBody();
                            if ("view".equals(type)) {
                                // A positive noCount sets key 2 and stores the count. Zero, a
                                // failed reply or a network error all give key 1 with count 0.
                                if (oneKeyVO.getNoCount() > 0) {
                                    datas.get(position).setAiKey(2);
                                    datas.get(position).setAiCount(oneKeyVO.getNoCount());
                                } else {
                                    datas.get(position).setAiKey(1);
                                    datas.get(position).setAiCount(0);
                                }
                            } else {
                                if (oneKeyVO.getNoCount() > 0) {
                                    datas.get(position).setLawKey(2);
                                    datas.get(position).setLawCount(oneKeyVO.getNoCount());
                                } else {
                                    datas.get(position).setLawKey(1);
                                    datas.get(position).setLawCount(0);
                                }
                            }
                            // A "view" reply fills viewpointQaText. Every other type overwrites
                            // the item's text.
                            if (datas.get(position) != null && datas.get(position).getData() != null) {
                                AnswerHistoryVO.BodyBean.DataBean data = datas.get(position).getData();
                                if ("view".equals(type)) {
                                    data.setViewpointQaText(oneKeyVO.getContent());
                                } else {
                                    data.setText(oneKeyVO.getContent());
                                }
                            }
                        } else {
                            if ("view".equals(type)) {
                                datas.get(position).setAiKey(1);
                                datas.get(position).setAiCount(0);
                            } else {
                                datas.get(position).setLawKey(1);
                                datas.get(position).setLawCount(0);
                            }
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        // askDone is reset on every outcome, so another one-key query can start
                        // after this one.
                        askDone = true;
                    }

                    @Override
                    public void onFailure(Call<OneKeyVO> call, Throwable t) {
                        askDone = true;
                        if ("view".equals(type)) {
                            datas.get(position).setAiKey(1);
                            datas.get(position).setAiCount(0);
                        } else {
                            datas.get(position).setLawKey(1);
                            datas.get(position).setLawCount(0);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 保存及检索单轮问题结果用户展示页面显示
     */
    private void loadQuestionAndAnswer(String question, boolean andAgin) {
        // A new round clears canReplay on every existing item. It then appends the user's question
        // followed by a waiting item (type 6, msgType true).
        if (!andAgin) {
            // 将所有条目的重新回答设置成false
            for (AnswerHistoryVO.BodyBean data : datas) {
                data.setCanReplay(false);
            }

            // 显示用户问题
            AnswerHistoryVO.BodyBean userBody = new AnswerHistoryVO.BodyBean();
            long now = System.currentTimeMillis();
            userBody.setType(1);
            userBody.setTalk("me");
            userBody.setDate(now);
            userBody.setDateStr(TimeUtil.getHourMin(now));
            AnswerHistoryVO.BodyBean.DataBean content = new AnswerHistoryVO.BodyBean.DataBean();
            content.setText(question);
            userBody.setData(content);
            datas.add(userBody);

            // 显示等待条目
            AnswerHistoryVO.BodyBean questionBody = new AnswerHistoryVO.BodyBean();
            questionBody.setType(6);
            questionBody.setMsgType(true);
            datas.add(questionBody);
        } else {
            // 显示等待条目
            AnswerHistoryVO.BodyBean questionBody = datas.get(datas.size() - 1);
            questionBody.setType(6);
            questionBody.setMsgType(true);
        }

        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        // The list scrolls to datas.size() so the newly appended items come into view.
        modelListView.scrollToPosition(datas.size());
    }

    /**
     * 加载相关案例
     */
    private void loadRelateCase(int position) {
        Map map = new HashMap();
        map.put("qaId", datas.get(position).getQaId());
        map.put("question", datas.get(position).getData().getQuestion());
        map.put("answer", datas.get(position).getData().getText());
        requestEnqueue(questionApi.getRelatedCaseList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<QuestionModelCaseListVO>() {
            @Override
            public void onResponse(Call<QuestionModelCaseListVO> call, Response<QuestionModelCaseListVO> response) {
                // Any outcome switches the item to tab 2 and hides the related-case button. An
                // empty list is stored as null, so empty and failed results look the same.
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
            public void onFailure(Call call, Throwable t) {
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
     * 检索要分享的内容
     */
    private void loadShareItemId(int shareType, boolean isChat) {
        // shareId is cleared first, so a failed request cannot leave the previous link in place.
        shareId = "";
        if (qaIds != null && qaIds.size() > 0) {
            qaIds.clear();
        }
        // Only items with checkShare == 1 are shared. qaIds is rebuilt from scratch on every call.
        for (AnswerHistoryVO.BodyBean bean : datas) {
            if (bean.getCheckShare() == 1) {
                qaIds.add(bean.getQaId());
            }
        }
        if (qaIds != null && qaIds.size() > 0) {
            Map map = new HashMap();
            map.put("sessionId", sessionID);
            map.put("qaIds", qaIds);
            requestEnqueue(questionApi.generateShareLink(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
                @Override
                public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                    if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                        shareId = response.body().getBody();
                        // Type 1 goes to WeChat (target 1 when isChat, otherwise 2), type 2 to
                        // Ding and type 3 to Weblog. Any other type fetches a link and shares
                        // nothing.
                        if (shareType == 1) {
                            if (isChat) {
                                shareLinkToWeChat(1);
                            } else {
                                shareLinkToWeChat(2);
                            }
                        } else if (shareType == 2) {
                            shareLinkToDing();
                        } else if (shareType == 3) {
                            shareLinkToWeblog();
                        }
                    } else {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "分享的链接不存在，请稍后再试！");
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "分享的链接不存在，请稍后再试！");
                }

                @Override
                public void onFinal() {
                    dialog.dismiss();
                }
            }, true);
        } else {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "没有选中要分享的内容");
        }
    }

    /**
     * 举报回答
     */
    private void reportMessage(AnswerHistoryVO.BodyBean data) {
        Map map = new HashMap();
        map.put("qaId", data.getQaId());
        map.put("sessionId", data.getSessionId());
        // Only the answer text is reported. The question and content fields are sent empty.
        map.put("question", "");
        map.put("answer", data.getData().getText());
        map.put("content", "");
        requestEnqueue(questionApi.reportMessage(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "举报成功");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 二次发送同样问题
     */
    private void requestAgain(int position) {
        // Retrying is refused while sharing is active.
        if (shareFlag) {
            ToastUtil.INSTANCE.show(AiModelActivity.this, "分享中，不支持该操作");
            return;
        }
        // The member dialog appears only when vipEndFlag is set and the known count is below 1. An
        // unknown count (-1) never blocks a retry.
        if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
            // 次数不足时显示会员弹窗
            showVipDialog();
        } else {
            // Key -1 and loaded false clear both one-key states of the retried item before the new
            // answer arrives.
            datas.get(position).setAiKey(-1);
            datas.get(position).setLawKey(-1);
            datas.get(position).setAiLoaded(false);
            datas.get(position).setLawLoaded(false);

            // Retrying relies on the layout that loadQuestionAndAnswer appends: the last item is
            // the answer, whose qaId is reused, and the item before it is the user's question. At
            // least two items must exist.
            qaID = datas.get(datas.size() - 1).getQaId();

            String question = datas.get(datas.size() - 2).getData().getText();

            // 加载之前各轮的历史参数
            loadHistoryParams(datas.subList(0, datas.size() - 2));

            requestNewQuestion(qaID, question, true, false, "lawQa");
        }
    }

    // region 律师咨询弹窗
    private void requestDialogContent() {
        // The loading dialog shown here is dismissed in both callbacks. Each callback's local
        // dialog hides the field, which is why the field is reached through AiModelActivity.this.
        dialog.show();
        Map map = new HashMap();
        // checkMessageList supplies the selected message texts for the consultation content query.
        map.put("textList", checkMessageList);
        lawyerApi.queryLawyerMessages(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<LawyerDialogContentVO>() {

            @Override
            public void onResponse(Call<LawyerDialogContentVO> call, Response<LawyerDialogContentVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LawyerDialogContentVO.BodyData vo = response.body().getBody();
                    LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, vo.getConsultType(), vo.getMoney(), vo.getContent(), lawyerWordVO -> commitData(lawyerWordVO));
                    dialog.show();
                } else {
                    // When the content query fails, the publish dialog still opens with type 0,
                    // amount 0 and empty text, so the user can still submit.
                    LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", lawyerWordVO -> commitData(lawyerWordVO));
                    dialog.show();
                }
                AiModelActivity.this.dialog.dismiss();
            }

            @Override
            public void onFailure(Call<LawyerDialogContentVO> call, Throwable t) {
                LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(AiModelActivity.this, 0, 0L, "", lawyerWordVO -> commitData(lawyerWordVO));
                dialog.show();
                AiModelActivity.this.dialog.dismiss();
            }
        });
    }

    // endregion

    /**
     * 查询剩余接口次数
     */
    private void requestLimitTimes() {
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    limitTimes = response.body().getBody().getUserLimitCount();
                    // The shareCount value is shown beside the remaining count.
                    int limitAll = response.body().getBody().getShareCount();
                    if (sessionFragment != null) {
                        sessionFragment.setLimitTimes(limitTimes);
                    }
                    if (limitTimes == -1) {
                        timeView.setVisibility(View.GONE);
                    } else {
                        // Negative counts other than -1 are shown as 0.
                        int times = limitTimes < 0 ? 0 : limitTimes;
                        String timeStr;
                        // testVipFlag selects a total-count label over a daily one.
                        if (testVipFlag) {
                            timeStr = "小理AI体验次数剩余 " + times;
                        } else {
                            timeStr = "今日小理AI体验次数剩余 " + times;
                        }
                        timeTextView.setText(timeStr);
                        allTextView.setText(String.valueOf(limitAll));
                        timeView.setVisibility(View.VISIBLE);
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

    /**
     * 模型问答请求
     */
    private void requestModelQuestion(String tabType, String question, boolean lastOne) {
        Map map = new HashMap();
        map.put("type", tabType);
        // This request is never marked as a repeat answer.
        map.put("answerAgain", false);
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("question", question);
        map.put("history", history);
        requestEnqueue(questionApi.sendGptMessage(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // On success every waiting item (type 6 with msgType true) is removed. Removal
                // goes through the iterator to avoid a ConcurrentModificationException.
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    if (datas != null && datas.size() > 0) {
                        Iterator<AnswerHistoryVO.BodyBean> listIterator = datas.iterator();
                        while (listIterator.hasNext()) {
                            AnswerHistoryVO.BodyBean vo = listIterator.next();
                            if (vo.getType() == 6 && vo.isMsgType()) {
                                listIterator.remove();
                            }
                        }
                    }
                    // Items of type 99, 88 and 5 are removed only after the first successful
                    // answer. canDel keeps this from running again.
                    if (!canDel) {
                        canDel = true;
                        if (datas != null && datas.size() > 0) {
                            Iterator<AnswerHistoryVO.BodyBean> listIterator = datas.iterator();
                            while (listIterator.hasNext()) {
                                AnswerHistoryVO.BodyBean vo = listIterator.next();
                                if (vo.getType() == 99 || vo.getType() == 88 || vo.getType() == 5) {
                                    listIterator.remove();
                                }
                            }
                        }
                    }
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                } else {
                    createAnswerVo(question);
                    modelAdapter.setListData(datas);
                    modelAdapter.notifyDataSetChanged();
                }
                // Both outcomes scroll to the end and refresh the session list. On failure the
                // question is passed to createAnswerVo first.
                modelListView.scrollToPosition(datas.size());
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (sessionFragment != null) {
                    sessionFragment.initData(sessionID, false);
                }
                createAnswerVo(question);
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                modelListView.scrollToPosition(datas.size());
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, lastOne);
    }
}
