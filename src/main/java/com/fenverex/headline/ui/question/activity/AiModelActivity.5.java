package com.fenverex.headline.ui.question.activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.adapter.CommonTipAdapter;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.CommonTabVO;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.fenverex.headline.vo.QuestionLawBookVO;
import com.fenverex.headline.widget.BackKeyDownDialog;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.OneKeySearchDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import callback.PermissionCallback;

import html.HtmlParser;

/**
 * AI回答
 */
public class AiModelActivity extends BaseActivity {
    @BindView(R.id.ai_content_view)
    EditText contentView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.ai_edit_list)
    MyRoundLayout editContentView;
    @BindView(R.id.ai_model_list)
    XRecyclerView modelListView;
    @BindView(R.id.model_ai_number_layout)
    RelativeLayout aiNumberView;
    @BindView(R.id.ai_commit_text)
    TextView commitTextView;
    @BindView(R.id.model_ai_number_content)
    TextView aiNumberContentView;
    @BindView(R.id.model_ai_number_name)
    TextView aiNumberNameView;

    private boolean isPublish = false;
    private String caseUrl = "";
    private String caseTitle = "";
    private String qaID;
    /**
     * -1 stands for no known limit of remaining questions.
     */
    private int limitTimes = -1;
    private int pointPosition = 0;
    private boolean askDone = true;//答案是否生成完
    private boolean shareFlag = false;
    private boolean vipEndFlag = true;
    private String sessionID;
    private int userType = 1;//默认用户
    private String userName;
    private String userPhoto;
    private int tipCheckPosition = 0;
    private QuestionModelAdapter modelAdapter;
    private CommonTipAdapter tipAdapter;
    private List<Fragment> tipFragment = new ArrayList<>();
    private List<CommonTabVO> tipList = new ArrayList<>();
    private List<String> searchSuggestData = new ArrayList<>();
    private List<AnswerHistoryVO.BodyBean> datas = new ArrayList<>();

    private Handler mHandler;
    /**
     * Set on press and cleared on release, so one gesture stops recording at most once.
     */
    private boolean isStarting = false;

    private NativeNui nui_instance = new NativeNui();

    /**
     * 语音录入：先申请录音权限，通过后显示语音输入面板
     */
    private void onVoiceClick(View view) {
        // Voice input is refused while an answer is still being generated.
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "答案正在生成中...");
            return;
        }
        PermissionDialogUtil.recordPermission(this,
                "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。",
                new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        AiModelActivity.this.aiVoiceView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }

    /**
     * 关闭语音输入面板
     */
    private void onVoiceCloseClick(View view) {
        aiVoiceView.setVisibility(View.GONE);
    }

    /**
     * 停止
     */
    private void stopRecordDialog() {
        nui_instance.stopDialog();
    }

    private boolean onVoiceTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Pressing starts recording and its animation. The flag lets release stop only a
            // recording that this gesture started.
            case MotionEvent.ACTION_DOWN: {
                isStarting = true;
                startDialog();
                startAniImg();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (isStarting) {
                    isStarting = false;
                    // The stop is posted to the handler, so it runs after this touch event has
                    // returned rather than inside it.
                    mHandler.post(this::stopRecordDialog);
                    stopAniImg();
                }
                break;
            }
        }
        // Returning true consumes the press, so the later UP and CANCEL events of the same gesture
        // reach this listener.
        return true;
    }

    /**
     * AI切换Tab
     *
     * @param tipPosition 选中Tab位置
     */
    private void onTipChanged(int tipPosition) {
        // Selecting the tab that is already selected does nothing.
        if (tipCheckPosition != tipPosition) {
            tipList.get(tipCheckPosition).setCheck(false);
            tipList.get(tipPosition).setCheck(true);
            tipAdapter.setData(tipList);
            tipAdapter.notifyDataSetChanged();
            FragmentTransaction transaction = getSupportFragmentManager().p();
            transaction.q(tipFragment.get(tipCheckPosition));
            // A tab fragment is passed to b only the first time it is selected. Later it is reused
            // rather than added again.
            if (!tipFragment.get(tipPosition).isAdded()) {//判断是否被添加过
                transaction.b(R.id.menu_right_slide_tip_content, tipFragment.get(tipPosition));
            }
            transaction.z(tipFragment.get(tipPosition)).j();
            // The stored position is updated last, because the steps above still need the previous
            // tab.
            tipCheckPosition = tipPosition;
        }
    }

    /**
     * 搜索建议点击
     */
    private void onSuggestionClicked(int position, int type, String str) {
        if (!askDone) {
            ToastUtil.INSTANCE.show(this, "答案正在生成中...");
            return;
        }
        contentView.setText("");
        editContentView.setVisibility(View.GONE);
        // Strips highlight tags before asking: "<font>合同</font>纠纷" becomes "合同纠纷".
        String suggestKey = searchSuggestData.get(position).replaceAll("<font>","").replaceAll("</font>","");
        if (searchSuggestData != null && searchSuggestData.size() > 0) {
            searchSuggestData.clear();
        }
        // History is loaded before the new question so the request carries the earlier
        // conversation.
        loadHistoryParams(datas);
        requestNewQuestion(qaID, suggestKey, false, false, "lawQa");
    }

    /**
     * 回复内容显示问题 点赞 踩 复制 分享 重新回答
     *
     * @param listIndex 记录回复内容listIndex
     * @param type     标记 1:重新回复 2:复制 3:点赞 4:踩 5:继续回答 6:点击段落标注的显示对话框 7:通过案号搜索案例信息 8：检索相关案例 9：咨询律师 10：直接问律师 11:点击头像或律师名称 12：咨询律师
     *             15、16:查看律师名片
     * @param replyID 附带内容（文本、ID或链接）
     */
    private void onItemActionSelected(int listIndex, int type, String replyID) {
        stopItemCopy(false);
        // In publish (share-selection) mode only type 20 is handled, and every other action is
        // ignored. stopItemCopy(false) above still runs for every action.
        if (isPublish) {
            // Toggles the share mark: 1 means selected, and any other value becomes 1. A selected
            // item switches to 2.
            if (type == 20) {//分享item列表
                if (datas.get(listIndex).getCheckShare() != 1) {
                    datas.get(listIndex).setCheckShare(1);
                } else {
                    datas.get(listIndex).setCheckShare(2);
                }
                // The count is rebuilt over all answers on each toggle, so the button text always
                // matches the list. With three selected it reads "确认（3）", and with none it reads
                // plain "确认".
                int shareNumberSize = 0;
                for (AnswerHistoryVO.BodyBean bean : datas) {
                    if (bean.getCheckShare() == 1) {
                        shareNumberSize++;
                    }
                }
                if (shareNumberSize == 0) {
                    commitTextView.setText("确认");
                } else {
                    String shareContent = "确认（" + shareNumberSize + "）";
                    commitTextView.setText(shareContent);
                }
                modelAdapter.setListData(datas, true);
                modelAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (type == 1) {//重新回答
            requestAgain(listIndex);
        } else if (type == 2) {//复制
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String content = replyID;
            // Text containing both "<" and "</" is treated as HTML and copied as its body text
            // only. Anything else is copied unchanged.
            if (content.contains("<") && content.contains("</")) {
                content = HtmlParser.parse(content).body().text();
            }
            ClipData mClipData = ClipData.newPlainText("DATA", content);
            cm.setPrimaryClip(mClipData);
            ToastUtil.INSTANCE.show(this, "复制成功");
        } else if (type == 3) {//点赞
            // setCheck(true) marks the item as rated. useful 2 is a like and 3 is a dislike, and
            // the server call follows the local change.
            datas.get(listIndex).setCheck(true);
            datas.get(listIndex).getData().setUseful(2);
            setQuestionUseful(listIndex, true);
        } else if (type == 4) {//踩
            datas.get(listIndex).setCheck(true);
            datas.get(listIndex).getData().setUseful(3);
            setQuestionUseful(listIndex, false);
        } else if (type == 5) {//继续回答
            if (!askDone) {
                ToastUtil.INSTANCE.show(this, "答案正在生成中...");
                return;
            }
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            } else {
                // A limitTimes of -1 means no known limit. Only a known count below 1 with
                // vipEndFlag set opens the VIP dialog.
                if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                    showVipDialog();
                    return;
                }
            }
            // Even when vipEndFlag is off, a remaining count of exactly zero stops the request
            // without any message.
            if (limitTimes == 0) return;
            loadHistoryParams(datas);
            requestNewQuestion(qaID, replyID, false, false, "lawQa");
        } else if (type == 6) {//点击段落弹窗
            String pointReplyID = StringUtil.getFilterNumber(replyID);
            if (!TextUtils.isEmpty(pointReplyID)) {
                getQuoWindow(pointReplyID);
            } else {
                ToastUtil.INSTANCE.show(this, "该条数据的链接不存在");
            }
        } else if (type == 7) {//通过案号搜索案例信息
            WisdomCaseDetailActivity.startActivity(this, Integer.valueOf(9), replyID, null, null,
                    WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
        } else if (type == 8) {//检索相关案例
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            loadRelateCase(listIndex);
        } else if (type == 9 || type == 10) {//问律师
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (type == 9) {//咨询律师
                addLawyerData("咨询律师");
                requestModelQuestion("ask_lawyer", "咨询律师", false);
            } else {//直接问律师
                addLawyerData("直接问律师");
                requestModelQuestion("ask_lawyer_direct", "直接问律师", false);
            }
        } else if (type == 11) {//点击头像或者律师名称
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            showLawyerInfoDialog(listIndex);
        } else if (type == 12) {//咨询律师
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            loadLawyers(false, true, listIndex);
        } else if (type == 15 || type == 16) {//查看律师名片
            Intent intent = new Intent(this, LawyerCardActivity.class);
            // Searches every answer's lawyer list for the matching user ID. If several match, the
            // last one wins. If none match, the card still opens with only the ID and session
            // extras.
            if (datas != null && datas.size() > 0) {
                for (AnswerHistoryVO.BodyBean bean : datas) {
                    if (bean.getData() != null) {
                        AnswerHistoryVO.BodyBean.DataBean data = bean.getData();
                        if (data.getLawyers() != null && data.getLawyers().size() > 0) {
                            for (LawyerInfoBean lawyer : data.getLawyers()) {
                                if (lawyer.getUserId().equals(replyID)) {
                                    // Domains are passed as a JSON string, because the extras
                                    // carry only plain values here.
                                    String domains = new Gson().toJson(lawyer.getDomains());
                                    intent.putExtra("LAWYER_NAME", lawyer.getName());
                                    intent.putExtra("LAWYER_PHOTO", lawyer.getAvatarUrl());
                                    intent.putExtra("LAWYER_DOMAINS", domains);
                                }
                            }
                        }
                    }
                }
            }
            intent.putExtra("SESSIONID", sessionID);
            intent.putExtra("USER_TYPE", userType);
            intent.putExtra("USERID", replyID);
            intent.putExtra("USER_NAME", userName);
            intent.putExtra("USER_PHOTO", userPhoto);
            startActivity(intent);
        } else if (type == 18) {//意见举报确认
            // The report is sent only after the user confirms in the dialog.
            BackKeyDownDialog keyDownDialog = new BackKeyDownDialog(this, "是否确定举报该条问答？", () -> {
                reportMessageAt(listIndex);
            });
            keyDownDialog.show();
        } else if (type == 19) {
            handleShareListData(listIndex);
        } else if (type == 20) {
            handleShareCheckData(listIndex);
        } else if (type == 30) {//相关问题
            Intent intent1 = new Intent(this, MainWisdomSearchResultActivity.class);
            intent1.putExtra("selectKey", 0);
            intent1.putExtra("searchKey", replyID);
            intent1.putExtra("tabName", "案例");
            startActivity(intent1);
        } else if (type == 40) {//按观点问答
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            // pointPosition records which answer the viewpoint request belongs to.
            pointPosition = listIndex;
            datas.get(listIndex).setCheckTab(3);
            String question = datas.get(listIndex).getData().getQuestion();
            requestNewQuestion(datas.get(listIndex).getQaId(), question, false, false, "viewpointQa");
        } else if (type == 41) {//按观点问答重新回答
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            pointPosition = listIndex;
            // The viewpoint state of this item is reset before asking again, so the old viewpoint
            // result is not kept as loaded.
            datas.get(listIndex).setAiKey(-1);
            datas.get(listIndex).setAiLoaded(false);
            String question = datas.get(listIndex).getData().getQuestion();
            loadHistoryParams(datas);
            requestNewQuestion(datas.get(listIndex).getQaId(), question, true, false, "viewpointQa");
        } else if (type == 42) {//参考资料
            if (!TextUtils.isEmpty(replyID)) {
                // A value of the form "a->b" is passed as (b, a). Without "->" the whole value
                // goes first, with an empty second argument.
                if (replyID.contains("->")) {
                    String[] title = replyID.split("->");
                    WebViewActivity.startActivity(this, title[1],title[0]);
                } else {
                    WebViewActivity.startActivity(this, replyID,"");
                }
            } else {
                ToastUtil.INSTANCE.show(this, "抱歉，参考资料的链接不存在！");
            }
        } else if (type == 43) {//展开或收起
            // Toggles the expanded state of one answer, then rebinds the whole list.
            boolean isHidden = datas.get(listIndex).isOpen();
            datas.get(listIndex).setOpen(!isHidden);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
        } else if (type == 44) {//点击标号显示链接
            // The link and title are cleared first, so a failed lookup never leaves the previous
            // marker's link behind.
            caseUrl = "";
            caseTitle = "";
            // The marker number is 1-based: "[2]" with three related articles shows "[2]" and
            // reads quoteContents.get(1). The value -1 means no number was found.
            int correctPosition = StringUtil.getFilterSymbol(replyID);
            if (correctPosition != -1) {
                AnswerHistoryVO.BodyBean bodyBean = datas.get(listIndex);
                if (bodyBean != null && bodyBean.getData() != null) {
                    List<QuestionLawBookVO> quoteContents = bodyBean.getData().getViewpointQaRelatedArticles();
                    if (quoteContents != null && quoteContents.size() > 0) {
                        if (correctPosition <= quoteContents.size()) {//返回的该条位置有数据
                            String aiNumber = "[" + correctPosition + "]";
                            aiNumberNameView.setText(aiNumber);
                            QuestionLawBookVO lawBookVO = quoteContents.get(correctPosition - 1);
                            if (!TextUtils.isEmpty(lawBookVO.getTitle())) {
                                caseTitle = lawBookVO.getTitle();
                                aiNumberContentView.setText(lawBookVO.getTitle());
                            } else {
                                aiNumberContentView.setText("");
                            }
                            caseUrl = lawBookVO.getUrl();
                            aiNumberView.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.INSTANCE.show(this, "该条数据不存在");
                        }
                    } else {
                        ToastUtil.INSTANCE.show(this, "该条数据不存在");
                    }
                } else {
                    ToastUtil.INSTANCE.show(this, "该条数据不存在");
                }
            } else {
                ToastUtil.INSTANCE.show(this, "该条数据不存在");
            }
        } else if (type == 45) {//一键搜索法规
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            // askDone stays false while the one-key load runs, so the guards on asking, voice
            // input and suggestions refuse new requests until it is set back.
            askDone = false;
            // qaID is always taken from the last answer in the list, not from the tapped item at
            // listIndex.
            qaID = datas.get(datas.size() - 1).getQaId();
            datas.get(listIndex).setLawKey(0);
            datas.get(listIndex).setLawLoaded(true);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
            // The 100 ms delay lets the list lay out the rebuilt adapter data before scrolling.
            // The 100000 px offset only means "as far as possible", because RecyclerView stops
            // scrolling at the end of its content.
            modelListView.postDelayed(this::scrollToEndForLaw, 100);
            loadOneKeyData("law",listIndex);//一键搜索法规
        } else if (type == 46) {//一键生成观点
            if (shareFlag) {
                ToastUtil.INSTANCE.show(this, "分享中，不支持该操作");
                return;
            }
            if (vipEndFlag && limitTimes != -1 && limitTimes < 1) {
                showVipDialog();
                return;
            }
            askDone = false;
            qaID = datas.get(datas.size() - 1).getQaId();
            datas.get(listIndex).setAiKey(0);
            datas.get(listIndex).setAiLoaded(true);
            modelAdapter.setListData(datas);
            modelAdapter.notifyDataSetChanged();
            modelListView.postDelayed(this::scrollToEndForView, 100);
            loadOneKeyData("view",listIndex);//一键搜索观点
        } else if (type == 47) {//一键搜索
            OneKeySearchDialog oneKeySearchDialog=new OneKeySearchDialog(this,index->onOneKeyOptionSelected(replyID, listIndex, index));
            oneKeySearchDialog.show();
        }
    }

    private void onOneKeyOptionSelected(String chapter, int listIndex, int optionId) {
        // Option 1 searches and option 2 answers again. Other option IDs do nothing.
        if (optionId == 1) {
            Intent intent = new Intent(this, MainWisdomSearchResultActivity.class);
            intent.putExtra("selectKey", 9);
            intent.putExtra("searchType", "title");
            // A chapter such as "laws-民法典" opens the 法规 tab with key 民法典, and any other prefix
            // opens 案例. Without "-" no tab or key extra is set.
            if (!TextUtils.isEmpty(chapter) && chapter.contains("-")) {
                String[] titles = chapter.split("-"); //laws 法规，其余为案例
                if(!TextUtils.isEmpty(titles[0])&& "laws".equals(titles[0])){
                    intent.putExtra("tabName", "法规");
                }else {
                    intent.putExtra("tabName", "案例");
                }
                if(!TextUtils.isEmpty(titles[1])){
                    intent.putExtra("searchKey", titles[1]);
                }else{
                    intent.putExtra("searchKey", "");
                }
            }
            startActivity(intent);
        } else if (optionId == 2) {
            requestAgain(listIndex);
        }
    }

    private void reportMessageAt(int listIndex) {
        AnswerHistoryVO.BodyBean bodyBean = datas.get(listIndex);
        reportMessage(bodyBean);
    }

    /**
     * Both scroll helpers do the same thing: they jump the answer list to its end.
     */
    private void scrollToEndForLaw() {
        modelListView.scrollBy(0, 100000);
    }

    private void scrollToEndForView() {
        modelListView.scrollBy(0, 100000);
    }
}
