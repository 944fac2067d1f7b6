package com.fenverex.headline.ui.question.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.fragment.MySessionFragment;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.LawyerInfoVO;
import com.fenverex.headline.vo.QuestionHistoryBean;
import com.fenverex.headline.vo.TipWordDescVO;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.ChatApi;

import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description:AI模型落地页
 */
public class AiModelActivity extends BaseActivity {

    @BindView(R.id.model_ai_root_view)
    DrawerLayout rootView;//外层布局控制滑动
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;//问答记录
    @BindView(R.id.ai_send_view)
    ImageView sendView;//问题发送按钮
    @BindView(R.id.ai_content_view)
    EditText contentView;//输入问题的输入框


    @BindView(R.id.menu_right_slide)
    RelativeLayout rightSlideView;//右侧滑动根布局

    private QuestionModelAdapter modelAdapter;//主列表的adapter
    private MySessionFragment sessionFragment;//右侧滑动栏里的历史会话列表

    private ChatApi questionApi;//和AI模型有关的接口的api请求类
    private int askType = 0;//提问方式

    private String sessionID;//当前会话的唯一ID
    private String qaID;//当前问题的唯一ID
    private int limitTimes=-1;//AI剩余使用次数

    private boolean askDone = true;//是否发送完成，完成后才能再次发送问题

    private boolean vipEndFlag = true;//普通会员是否体验结束
    private int userType = 1;//用户的类型
    private List<String> domains = new ArrayList<>();//筛选的律师的领域
    private List<QuestionHistoryBean> history = new ArrayList<>();//当前搜索以及搜索过的聊天记录信息
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();//当前的聊天记录集合

    private boolean isKeepOld = true;//记录是否用prompt词替换了输入的文字


    private NativeNui nui_instance = new NativeNui();


    //发送按钮：生成中则停止生成，否则发送输入的问题
    private void onSendClick(View view) {
        if (!LoginCheckUtil.userIsLogin(this)) return;
        stopItemCopy(false);
        // limitTimes starts at -1, and -1 never blocks sending. Only a loaded count of 0 or less,
        // together with vipEndFlag, opens the VIP dialog instead of asking.
        if (vipEndFlag && (limitTimes != -1 && limitTimes < 1)) {//普通会员体验次数到了之后弹窗提醒
            showVipDialog();
            return;
        }
        // While an answer is still being generated, the same button stops generation and clears
        // the input instead of sending.
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "已停止生成");
            stopAskAnswer();
            contentView.setText("");
            sendView.setImageResource(R.mipmap.icon_question_model_send_new);
            return;
        }
        // Trimmed, so input made only of spaces counts as empty.
        String content = contentView.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            hiddenSoftInput();//收起软键盘
            startAskAnswer(content);//发送问题
        } else {
            ToastUtil.INSTANCE.show(this, "请输入您想问的问题");
        }
    }

    //开始新答
    private void onNewSessionClick(View view) {
        if (!LoginCheckUtil.userIsLogin(this)) return;
        stopItemCopy(true);
        askType = 0;
        judgeNewSession();
    }

    //出错后结束生成
    private void finishErrorAnswer(String qaType, String content) {
        askDone = true;
        sendView.setImageResource(R.mipmap.icon_question_model_send_new);
        // For "viewpointQa" the list is left as it is; only the send state and the remaining count
        // are reset.
        if (!qaType.equals("viewpointQa")) {
            modelAdapter.stopTimer();
            if(datas!=null&&datas.size()>0){
                // If the last item is a type 6 entry with msgType set, the error text is appended
                // through createAnswerVo.
                if (datas.get(datas.size() - 1).getType() == 6 && datas.get(datas.size() - 1).isMsgType()) {
                    createAnswerVo(content);
                }
                // Removal goes through the iterator, because removing from datas inside a for-each
                // loop would throw ConcurrentModificationException. Items of type 99, 88 or 5 are
                // dropped. Every other item is marked done and clickable, so nothing stays in a
                // generating state after the error.
                for(Iterator<AnswerHistoryVO.BodyBean> iterator=datas.iterator();iterator.hasNext();){
                    AnswerHistoryVO.BodyBean bean=iterator.next();
                    if(bean.getType()==99||bean.getType()==88||bean.getType()==5){
                        iterator.remove();
                    }else {
                        bean.setDone(true);
                        bean.setCanClick(true);
                    }
                }
                modelAdapter.setListData(datas);
                modelAdapter.notifyDataSetChanged();
                // The huge offset scrolls to the bottom whatever the item heights are.
                modelListView.scrollBy(0, 1000000);
            }
        }
        // Runs on both branches, so the remaining count is refreshed after every failure.
        requestLimitTimes();
    }

    //根据筛选出来的领域系筛选律师信息
    private void applyLawyerDomains(int index, String title, String content) {
        if (!TextUtils.isEmpty(content)) {
            // "、" separates several domains; for example "A、B" adds two entries. New domains are
            // appended to the existing list rather than replacing it. Empty content sets domains
            // to null, so null is sent in the request.
            if (content.contains("、")) {
                domains.addAll(Arrays.asList(content.split("、")));
            } else {
                domains.add(content);
            }
        } else {
            domains = null;
        }
        loadLawyers(false, true, index);
    }

    //点击右侧栏的提示词，收起侧栏并发起提问
    private void onSlideContentClick(TipWordDescVO.BodyBean bean) {
        rootView.f(rightSlideView);
        String context = bean.getContext();
        // The tip word is asked within the current qaID as a "lawQa" question.
        requestNewQuestion(qaID, context, false, false, "lawQa");
    }

    //开通VIP
    private void onVipDialogAction() {
        MyApplication.vipEntryLabel = "开通会员提示弹窗_小理AI_体验次数用完_开通会员";
        ComboActivity.startActivity(this, userType);
    }

    private void startNuiDialog() {
        nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
    }

    private void refreshListAfterStop() {
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
    }


    /**
     * 历史对话接口
     */
    private void loadHistoryList(String sessionId, long nextId, boolean isFlush, boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        // Pages hold 10 items. nextDate is sent only when nextId is not -1, so -1 asks for the
        // newest page.
        map.put("size", 10);
        map.put("sessionId", sessionId);
        if (nextId != -1) {
            map.put("nextDate", nextId);
        }
        requestEnqueue(questionApi.getChatHistoryV3(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<AnswerHistoryVO>() {
            @Override
            public void onResponse(Call<AnswerHistoryVO> call, Response<AnswerHistoryVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        // isFlush prepends the older page at index 0 and keeps what is already
                        // loaded. Otherwise the whole list is replaced.
                        if (isFlush) {
                            datas.addAll(0, response.body().getBody());

                            for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                AnswerHistoryVO.BodyBean bean = iterator.next();
                                if (bean.getType() == 99 || bean.getType() == 88||bean.getType()==5) {
                                    iterator.remove();
                                }
                            }

                        } else {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            datas.addAll(response.body().getBody());
                        }
                        // After a reload or a prepend, only the last item may be replayed. Its
                        // qaId and sessionId become the current ones, so the next question
                        // continues from the newest entry.
                        for (int i = 0; i < datas.size(); i++) {
                            if(datas.get(i)!=null&&datas.get(i).getTalk().equals("gpt")){
                                AnswerHistoryVO.BodyBean.DataBean data=datas.get(i).getData();
                                if(data!=null){
                                    // deleteMoreSymbol cleans both text and lawQaText of every gpt
                                    // item before display.
                                    String text = StringUtils.INSTANCE.deleteMoreSymbol(data.getText());
                                    String lawQaText = StringUtils.INSTANCE.deleteMoreSymbol(data.getLawQaText());
                                    datas.get(i).getData().setText(text);
                                    datas.get(i).getData().setLawQaText(lawQaText);
                                }
                            }
                            if (i != datas.size() - 1) {
                                datas.get(i).setCanReplay(false);
                            } else {
                                qaID = datas.get(i).getQaId();
                                sessionID = datas.get(i).getSessionId();
                                datas.get(i).setCanReplay(true);
                            }
                            if (datas.get(i).getTalk().equals("gpt")) {
                                // Default tab precedence: regulations first, then related cases,
                                // then the plain answer.
                                if (datas.get(i).getData().isShowRegulationsButton()) {
                                    datas.get(i).setCheckTab(1);//法条
                                } else if (datas.get(i).getData().isShowRelatedCaseButton()) {
                                    datas.get(i).setCheckTab(2);//案例
                                } else {
                                    datas.get(i).setCheckTab(0);//答案
                                }
                            }
                        }
                        if (sessionFragment != null) {
                            sessionFragment.checkSession(sessionID);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                        // Only a full reload jumps to the bottom. Prepending older pages keeps the
                        // current position.
                        if (!isFlush) {
                            modelListView.scrollToPosition(datas.size());
                        }
                    } else {
                        // If the first page is empty, the list is reset to a single entry carrying
                        // the current ids. That entry is type 88 when isKeepOld is false and type
                        // 99 otherwise. An empty older page (isFlush) changes nothing.
                        if (!isFlush) {
                            if (datas != null && datas.size() > 0) {
                                datas.clear();
                            }
                            AnswerHistoryVO.BodyBean bean = new AnswerHistoryVO.BodyBean();
                            if(!isKeepOld){
                                bean.setType(88);
                            }else {
                                bean.setType(99);
                            }
                            bean.setQaId(qaID);
                            bean.setSessionId(sessionID);
                            datas.add(bean);
                            modelAdapter.setListData(datas);
                            modelAdapter.notifyDataSetChanged();
                            modelListView.scrollToPosition(datas.size());
                        }

                    }
                }
                // The loading dialog is closed in both onResponse and onFailure. onFinal only ends
                // the refresh and load-more states, and checks for null because the view may
                // already be gone.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
                if (modelListView != null) {
                    modelListView.loadMoreComplete();
                    modelListView.refreshComplete();
                }
            }
        }, isLoading);
    }

    //获取聊天记录中gpt的回答记录
    private void loadHistoryParams(List<AnswerHistoryVO.BodyBean> body) {
        // history is rebuilt from scratch each time. Only gpt items of type 0 contribute their
        // answer text.
        if (history != null && history.size() > 0) {
            history.clear();
        }
        if (body != null && body.size() > 0) {
            for (AnswerHistoryVO.BodyBean bean : body) {
                if ("gpt".equals(bean.getTalk()) && bean.getType() == 0) {
                    QuestionHistoryBean historyBean = new QuestionHistoryBean();
                    historyBean.setAnswer(bean.getData().getText());
                    history.add(historyBean);
                }
            }
        }
    }

    /**
     * 加载筛选后的律师信息
     */
    private void loadLawyers(boolean isFinal, boolean isRefresh, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("qaId", qaID);
        map.put("sessionId", sessionID);
        map.put("domains", domains);
        requestEnqueue(questionApi.screenLawyer(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawyerInfoVO>() {
            @Override
            public void onResponse(Call<LawyerInfoVO> call, Response<LawyerInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().getLawyers() != null && response.body().getBody().getLawyers().size() > 0) {
                        // isRefresh only swaps the lawyers of datas[index] in place and adds no
                        // row. Otherwise every item loses replay, and a type 2 lawyer row is
                        // appended. For isFinal, a type 6 intro row comes first and the top view
                        // is hidden. For a non-final load, types 99, 88 and 5 are removed and the
                        // top view is shown.
                        if (isRefresh) {
                            datas.get(index).getData().setLawyers(response.body().getBody().getLawyers());
                        } else {
                            if (datas != null && datas.size() > 0) {
                                for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                    AnswerHistoryVO.BodyBean bean = iterator.next();
                                    bean.setCanReplay(false);
                                }
                            }
                            if (isFinal) {
                                AnswerHistoryVO.BodyBean vo = new AnswerHistoryVO.BodyBean();
                                vo.setType(6);
                                vo.setMsgType(false);
                                AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
                                data.setText("小理根据您提出的描述，为您推荐以下几位律师。");
                                vo.setData(data);
                                datas.add(vo);
                            } else {
                                if (datas != null && datas.size() > 0) {
                                    for (Iterator<AnswerHistoryVO.BodyBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                        AnswerHistoryVO.BodyBean bean = iterator.next();
                                        if (bean.getType() == 99 || bean.getType() == 88||bean.getType()==5) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            AnswerHistoryVO.BodyBean vo = new AnswerHistoryVO.BodyBean();
                            vo.setType(2);
                            if (!isFinal) {
                                vo.setShowTopView(true);
                            } else {
                                vo.setShowTopView(false);
                            }
                            AnswerHistoryVO.BodyBean.DataBean data = new AnswerHistoryVO.BodyBean.DataBean();
                            data.setLawyers(response.body().getBody().getLawyers());
                            vo.setData(data);
                            datas.add(vo);
                        }
                        modelAdapter.setListData(datas);
                        modelAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtil.INSTANCE.show(AiModelActivity.this, "请求数据失败");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    //gpt回答后处理
    private void loadModelAnswer(String body) {
        try {
            if (datas != null && datas.size() > 0) {
                // A trailing type 1 item with msgType set is removed before the parsed answer is
                // added. All remaining items lose replay, so only the new answer can be replayed.
                if (datas.get(datas.size() - 1).getType() == 1 && datas.get(datas.size() - 1).isMsgType()) {
                    datas.remove(datas.size() - 1);
                }
                for(Iterator<AnswerHistoryVO.BodyBean> iterator=datas.iterator();iterator.hasNext();){
                    AnswerHistoryVO.BodyBean bean=iterator.next();
                    if(bean.getType()==99||bean.getType()==88||bean.getType()==5){
                        iterator.remove();
                    }else {
                        bean.setCanReplay(false);
                    }
                }
            }
            AnswerHistoryVO.BodyBean vo = new Gson().fromJson(body, AnswerHistoryVO.BodyBean.class);
            // The answer is added only when addItemData accepts it, but qaID is still updated from
            // any non-empty qaId.
            if (addItemData(vo)) {
                vo.setCanReplay(true);
                datas.add(vo);
            }
            if (!TextUtils.isEmpty(vo.getQaId())) {
                qaID = vo.getQaId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        modelAdapter.setListData(datas);
        modelAdapter.notifyDataSetChanged();
        modelListView.scrollToPosition(datas.size());
    }
}
