/*
 * Renders a conversation between the user and a "gpt" talker as RecyclerView rows, built from a
 * caller-owned list of AnswerHistoryVO.BodyBean items. getItemViewType turns each item's type and
 * talk field into a layout key. onCreateViewHolder inflates the matching ButterKnife holder, and
 * onBindViewHolder fills it and attaches listeners that report user actions to one
 * ItemClickListener2 as (position, action code, payload). The selected tab inside a reply row is
 * stored in the item through setCheckTab and redrawn with notifyDataSetChanged, so the item holds
 * that state, not the view. Adapter-wide state covers the filtered list, a pool of suggestion
 * tips, one Timer for the thinking dots and the last text-selection helper.
 */
package com.fenverex.headline.ui.model.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.question.QuestionLawyerInfoAdapter;
import com.fenverex.headline.ui.question.QuestionMainRelateCaseAdapter;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.question.adapter.AiArticleAdapter;
import com.fenverex.headline.ui.question.adapter.LawRuleAdapter;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.HotTipUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.QuestionLawCaseVO;
import com.fenverex.headline.vo.RelatedCasesBean;
import com.fenverex.headline.vo.TipWordDescVO;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.popupwindow.ItemCopyPopupWindow;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import callback.ItemClickListener2;

/**
 * Layout keys are 4 for a "gpt" reply with tabs and action buttons, 1 for a user message, 6 for a
 * plain left-side text, 99 and 88 for a greeting with suggestion tips, 5 for hot questions, 2 for
 * a lawyer list and 3 for a lawyer push card. Bind code casts the holder to the class built for
 * that key, so getItemViewType, onCreateViewHolder and the branches of onBindViewHolder must
 * change together.
 */
public class QuestionModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list object belongs to the caller and is changed in place: deleteTypeData removes
     * entries from it, and binding writes checkTab, relatedCases and the check flag back into its
     * items.
     */
    private List<AnswerHistoryVO.BodyBean> data;
    private LayoutInflater mInflater;
    private ItemClickListener2 callback;
    /**
     * Holds the date text of the last header made visible and is reset to empty by setListData;
     * the decision to show a header is made by isSameDateAsPrevious, not by this field.
     */
    private String time = "";
    /**
     * Avatar URL read from preferences in the constructor and in each setListData; when empty,
     * user rows show the default header image instead of loading one.
     */
    private String photo;
    /**
     * The click lambda of each new popup calls dismiss through this field, so it must point at the
     * window being shown when the copy item is tapped.
     */
    private ItemCopyPopupWindow popupWindow;
    /**
     * Only the helper built by the most recent setContent or setKeyContent call is kept; earlier
     * helpers are replaced without being destroyed here.
     */
    private SelectableTextHelper mSelectableTextHelper;
    /**
     * One Timer and task for the whole adapter: startTimer cancels any running pair first, so at
     * most one row shows the animated dots at a time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Only its Y position is used, as the location offset passed to each SelectableTextHelper.
     */
    private XRecyclerView modelList;
    /**
     * When true, the AI tab, refresh and verify buttons ignore taps, and reply rows show
     * share-state marks instead of selection boxes.
     */
    private boolean isPublish;

    /**
     * 2 and 77 get the company tip pool and the longer greeting, 3 gets the personal pool, and any
     * other value gets the law pool.
     */
    private int userType = 1;
    /**
     * A single flag for all rows: a tap on any loading view flips it and a tap on any law tab
     * clears it.
     */
    private boolean isOpen = false;

    /**
     * Tip pool for the current userType, filled in the constructor; loadShowTipListData empties it
     * and loadOnePageData refills it when it is found empty.
     */
    private List<TipWordDescVO.BodyBean> showList = new ArrayList<>();
    /**
     * One reused list that loadOnePageData clears and refills and returns by reference, so every
     * tip adapter that received it sees each later page.
     */
    private List<TipWordDescVO.BodyBean> realShowList = new ArrayList<>();

    /**
     * Order matters: data must be assigned before deleteTypeData filters it, and userType before
     * loadShowListData picks the tip pool. The list must not be null, since getItemCount reads its
     * size without a check.
     */
    public QuestionModelAdapter(Context context, boolean isPublish, int type, List<AnswerHistoryVO.BodyBean> data, XRecyclerView modelList, ItemClickListener2 callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.isPublish = isPublish;
        this.userType = type;
        this.data = data;
        this.callback = callback;
        this.modelList = modelList;
        photo = (String) PreferenceUtils.getParam("USER_LOGIN_PHOTO", "");
        deleteTypeData();
        loadShowListData();
    }

    /**
     * Copies each law QA related case into a RelatedCasesBean with the same id, number, title,
     * cause, court, judge date and view point, keeping source order. The loop dereferences
     * getLawQaRelatedCases directly, so the caller checks that the list is non-null and non-empty
     * first.
     */
    public static List<RelatedCasesBean> changeListData(AnswerHistoryVO.BodyBean.DataBean data) {
        List<RelatedCasesBean> cases = new ArrayList<>();
        for (QuestionLawCaseVO caseVO : data.getLawQaRelatedCases()) {
            RelatedCasesBean casesBean = new RelatedCasesBean();
            casesBean.setCaseId(caseVO.getCaseId());
            casesBean.setCaseNo(caseVO.getCaseNo());
            casesBean.setTitle(caseVO.getTitle());
            casesBean.setCauseName(caseVO.getCauseName());
            casesBean.setCourtName(caseVO.getCourtName());
            casesBean.setJudgeDate(caseVO.getJudgeDate());
            casesBean.setViewPoint(caseVO.getViewPoint());
            cases.add(casesBean);
        }

        return cases;
    }

    /**
     * Keeps every type up to 8 plus 99 and 88 and drops the rest, walking with an Iterator so
     * entries can be removed during the pass. Example: types [0, 9, 99, 12, 88, 5] become [0, 99,
     * 88, 5]. A null or empty list is left untouched.
     */
    private void deleteTypeData() {
        if (data != null && data.size() > 0) {
            Iterator<AnswerHistoryVO.BodyBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                AnswerHistoryVO.BodyBean bodyBean = iterator.next();
                if (bodyBean.getType() > 8 && bodyBean.getType() != 99 && bodyBean.getType() != 88) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0, 7 and 8 share two layouts: a "gpt" talker gets the reply layout 4, anyone else
        // the user-message layout 1.
        if (data.get(position).getType() == 0||data.get(position).getType() == 7||data.get(position).getType() == 8) {
            if ("gpt".equals(data.get(position).getTalk())) {
                return 4;
            } else {
                return 1;
            }
        } else if (data.get(position).getType() == 1&&"gpt".equals(data.get(position).getTalk())) {
            return 6;
        } else {
            // Every other type is its own key, so 2, 3, 5, 6, 99, 88 and a non-"gpt" type 1 map to
            // themselves; a type 1 user message thus lands on layout 1.
            return data.get(position).getType();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Branches on the item's raw type rather than on the holder's view type, then casts the holder
     * to the class that getItemViewType and onCreateViewHolder produce for that type. Listeners
     * are reattached on every bind and capture this bind's item and position, because holders are
     * recycled between rows.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AnswerHistoryVO.BodyBean bodyBean = data.get(position);

        // Greeting rows: the text and which tip list is shown depend on userType, and only type 99
        // can offer the change button to company users.
        if (bodyBean.getType() == 99 || bodyBean.getType() == 88) {
            List<TipWordDescVO.BodyBean> dataBeans;

            String text;
            // Company users (2 or 77) see the longer greeting; the change button shows for 99 and
            // hides for 88.
            if (userType == 2 || userType == 77) {
                text = "我是您的智能法律顾问，可以帮您解答企业法律问题，写合同文件，检索法律法规/案例，快来问问我吧！";
                ((ViewHolderTip) holder).tipText.setText(text);
                if (bodyBean.getType() == 99) {
                    ((ViewHolderTip) holder).tipChange.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderTip) holder).tipChange.setVisibility(View.GONE);
                }
            } else {
                // Any other user type gets the shorter greeting with the change button always
                // visible.
                text = "您的全天候智能法律顾问，随时为您解答法律疑难。";
                ((ViewHolderTip) holder).tipText.setText(text);
                ((ViewHolderTip) holder).tipChange.setVisibility(View.VISIBLE);
            }

            // listType only matters for a type 88 row shown to a company user, where it chooses
            // the fixed tip list.
            int type = bodyBean.getListType();
            // Type 99 rows, and any greeting for non-company users, show the first four entries of
            // the pool; type 88 rows for company users show a fixed list chosen by listType.
            if (bodyBean.getType() == 99 || (userType != 2 && userType != 77)) {
                dataBeans = loadOnePageData(false);
            } else {
                dataBeans = loadShowTipListData(type);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // Tip taps report the tip's index and text; a type 88 row always uses action code 5,
            // while a type 99 row uses code 9 for the one exact tip text compared below and code 5
            // for any other.
            TipContentListAdapter adapter = new TipContentListAdapter(context, dataBeans, (index, tipText) -> {
                if (bodyBean.getType() == 88) {
                    callback.onitemclick(index, 5, tipText);
                } else {
                    if (tipText.equals("在线为您推荐律师解答您的法律问题")) {
                        callback.onitemclick(index, 9, tipText);
                    } else {
                        callback.onitemclick(index, 5, tipText);
                    }
                }
            });
            ((ViewHolderTip) holder).tipList.setLayoutManager(layoutManager);
            ((ViewHolderTip) holder).tipList.setAdapter(adapter);

            ((ViewHolderTip) holder).tipChange.setOnClickListener(v -> {
                // Draws four random distinct tips; loadOnePageData refills the same list object
                // the adapter already holds, and the notify redraws it.
                List<TipWordDescVO.BodyBean> list = loadOnePageData(true);
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            });

        } else if (bodyBean.getType() == 5) {
            // The hot block hides when the item has no hot questions, so a recycled holder does
            // not keep a previous row's list visible.
            if (bodyBean.getData().getHotQuestion() != null && bodyBean.getData().getHotQuestion().size() > 0) {
                ((ViewHolderHot) holder).itemLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                // Reports position -1 rather than the row position, with the hot question text at
                // the tapped index as payload.
                QuestionModelHotAdapter adapter = new QuestionModelHotAdapter(context, bodyBean.getData().getHotQuestion(), index -> {
                    callback.onitemclick(-1, 5, bodyBean.getData().getHotQuestion().get(index));
                });
                ((ViewHolderHot) holder).itemList.setLayoutManager(layoutManager);
                ((ViewHolderHot) holder).itemList.setAdapter(adapter);
            } else {
                ((ViewHolderHot) holder).itemLayout.setVisibility(View.GONE);
            }
        } else if (bodyBean.getType() == 0 || bodyBean.getType() == 7 || bodyBean.getType() == 8) {
            // Reply rows from the "gpt" talker; the work splits by layout variant and, for type 7,
            // by the checkTab value stored on the item.
            if ("gpt".equals(data.get(position).getTalk())) {
                // Once generation is done, the tab 3 loading icon stops and the bottom action bar
                // shows; refresh and advice appear only when the item allows a replay.
                if (bodyBean.isDone()) {
                    if (data.get(position).getCheckTab() == 3) {
                        stopImgAnimation(((ViewHolderOperLeft) holder).loadingImgView);
                    }
                    if (bodyBean.isCanReplay()) {
                        ((ViewHolderOperLeft) holder).leftTextReflush.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderOperLeft) holder).leftTextReflush.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                    }
                    ((ViewHolderOperLeft) holder).leftBottomView.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOperLeft) holder).leftBottomView.setVisibility(View.GONE);
                }

                //展示法律库结果
                if (bodyBean.getCheckTab() == 0) {
                    // Tab 0 shows the law-text verification state and tab 3 the AI-text one, each
                    // using that tab's loaded flag, status and count; other tabs hide the status
                    // strip.
                    showItemSearchStatus((ViewHolderOperLeft) holder, bodyBean.isLawLoaded(), bodyBean.getLawKey(), bodyBean.getLawCount());
                } else if (bodyBean.getCheckTab() == 3) {
                    showItemSearchStatus((ViewHolderOperLeft) holder, bodyBean.isAiLoaded(), bodyBean.getAiKey(), bodyBean.getAiCount());
                } else {
                    ((ViewHolderOperLeft) holder).leftTextLoading.setVisibility(View.GONE);
                }

                ((ViewHolderOperLeft) holder).leftTextKey.setVisibility(View.VISIBLE);
                // Plain reply layout for types 0 and 8, and for type 7 when showTextButton is set;
                // every tab-related section is hidden first so a recycled holder loses the
                // previous row's tabs.
                if (bodyBean.getType() == 0 || bodyBean.getType() == 8 || bodyBean.getData().isShowTextButton()) {
                    ((ViewHolderOperLeft) holder).leftTopView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                    ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                    //普通类型的返回
                    ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                    // The reasoning block shows when the item is marked deep or already carries
                    // reasoning text; the error flag is checked first and wins over any text.
                    if (bodyBean.isDeep()||!TextUtils.isEmpty(bodyBean.getData().getReasoningQaText())) {
                        ((ViewHolderOperLeft) holder).deepView.setVisibility(View.VISIBLE);
                        if (bodyBean.getData().isReasoningErrorIs()) {
                            ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.VISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(bodyBean.getData().getReasoningQaText())) {
                                ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.VISIBLE);
                                // The item's open flag decides between the full reasoning text and
                                // the collapsed view; both text views get the same reasoning
                                // string, only their visibility differs.
                                if (bodyBean.isOpen()) {
                                    ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                                    ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).deepContentTextView.setText(bodyBean.getData().getReasoningQaText());
                                } else {
                                    ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                                    ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).deepContentLineView.setText(bodyBean.getData().getReasoningQaText());
                                }
                            } else {
                                ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        ((ViewHolderOperLeft) holder).deepView.setVisibility(View.GONE);
                    }
                    // A reply containing the fixed error sentence (a substring match) hides share,
                    // copy and advice, so an error message cannot be passed on.
                    if (!TextUtils.isEmpty(bodyBean.getData().getText())) {
                        if (bodyBean.getData().getText().contains("糟糕，我好像出错了")) {
                            ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                        } else {
                            ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.VISIBLE);
                        }
                        // Verified replies go through setKeyContent, which also colours flagged
                        // links; unverified ones use the plain link handling in setContent.
                        if (bodyBean.isLawLoaded()) {
                            setKeyContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getText(), position);
                        } else {
                            setContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getText(), position);
                        }
                    } else {
                        // With no text yet, a finished item shows the placeholder and drops its
                        // actions, while an item still generating shows an empty body.
                        if (bodyBean.isDone()) {
                            ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextContent.setText("暂无生成的内容");
                        } else {
                            ((ViewHolderOperLeft) holder).leftTextContent.setText("");
                        }
                    }
                } else {
                    // The three type 7 blocks below are separate ifs, not an else chain: when
                    // several flags are set, each later block overrides the visibilities set by
                    // the earlier ones, so their order decides the final layout.
                    if (bodyBean.getData().isShowRelatedCaseButton()) {
                        ((ViewHolderOperLeft) holder).leftTextKey.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                        //没有loading
                        ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                        //没有法规内容
                        ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).topTabView.setVisibility(View.GONE);

                        ((ViewHolderOperLeft) holder).leftGuideView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftLawHor.setVisibility(View.VISIBLE);

                        ((ViewHolderOperLeft) holder).leftTopView.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_check);
                        ((ViewHolderOperLeft) holder).leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                        ((ViewHolderOperLeft) holder).leftCaseLine.setVisibility(View.VISIBLE);

                        // With related cases the case list replaces the body text; with none, the
                        // body shows the no-case message instead.
                        if (bodyBean.getData().getRelatedCases() != null && bodyBean.getData().getRelatedCases().size() > 0) {
                            //展示案例列表
                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.VISIBLE);
                            showCaseListView(bodyBean, ((ViewHolderOperLeft) holder).leftRelatedCases, ((ViewHolderOperLeft) holder).caseListMore);

                        } else {
                            ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).leftTextContent.setText("没有找到该问题的参考案例");
                        }
                    }
                    // resetViewStatus first greys out both the regulation and case tabs, so only
                    // the tab matching checkTab 1 or 2 is highlighted afterwards.
                    if (bodyBean.getData().isShowRegulationsButton()) {
                        resetViewStatus(holder);
                        ((ViewHolderOperLeft) holder).leftTextKey.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                        //没有loading
                        ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                        //没有法规内容
                        ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).topTabView.setVisibility(View.GONE);

                        ((ViewHolderOperLeft) holder).leftLawHor.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTopView.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftGuideView.setVisibility(View.VISIBLE);
                        // Tab 1 shows the regulation text with links; copy is offered only when
                        // that text is non-empty.
                        if (bodyBean.getCheckTab() == 1) {
                            //展示法规
                            ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).leftGuideImg.setImageResource(R.mipmap.icon_question_model_guide_check);
                            ((ViewHolderOperLeft) holder).leftGuideText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                            ((ViewHolderOperLeft) holder).leftGuideLine.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bodyBean.getData().getRegulations())) {
                                ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                setContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getRegulations(), position);
                            } else {
                                ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).leftTextContent.setText("没有参考法规");
                            }
                        } else if (bodyBean.getCheckTab() == 2) {
                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_check);
                            ((ViewHolderOperLeft) holder).leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                            ((ViewHolderOperLeft) holder).leftCaseLine.setVisibility(View.VISIBLE);
                            // Tab 2 reuses the case-list path; copy stays hidden on this tab
                            // because the copy handler sends nothing for tab 2.
                            if (bodyBean.getData().getRelatedCases() != null && bodyBean.getData().getRelatedCases().size() > 0) {
                                //展示案例列表
                                ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.VISIBLE);
                                showCaseListView(bodyBean, ((ViewHolderOperLeft) holder).leftRelatedCases, ((ViewHolderOperLeft) holder).caseListMore);
                            } else {
                                ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                                ((ViewHolderOperLeft) holder).leftTextContent.setText("没有找到该问题的参考案例");
                            }
                        }
                    }
                    // Law QA and viewpoint QA replies share a two-tab header, with checkTab 3
                    // selecting the AI view and any other value the law view.
                    if (bodyBean.getData().isShowLawQaButton()||bodyBean.getData().isShowViewpointQaButton()) {
                        ((ViewHolderOperLeft) holder).leftLawHor.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).topTabView.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftTopView.setVisibility(View.VISIBLE);

                        // AI view: the law-only sections, share, advice and the reasoning block
                        // are hidden, and the body shows the viewpoint answer plus its related
                        // articles.
                        if (bodyBean.getCheckTab() == 3) {
                            ((ViewHolderOperLeft) holder).topTabView.setBackgroundResource(R.mipmap.icon_model_new_ai_bg);

                            ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).deepView.setVisibility(View.GONE);
                            // A finished AI answer with neither text nor articles shows the
                            // stopped message with a static done icon and no arrow to expand.
                            if (bodyBean.isDone()) {
                                // Both parts are checked together: a null or empty article list
                                // and empty viewpoint text mean nothing was found.
                                if (TextUtils.isEmpty(bodyBean.getData().getViewpointQaText())
                                        && (bodyBean.getData().getViewpointQaRelatedArticles() == null || bodyBean.getData().getViewpointQaRelatedArticles().size() < 1)) {
                                    ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).loadingTextView.setText("已停止为您查找相关资料");
                                    ((ViewHolderOperLeft) holder).loadingArrowView.setVisibility(View.INVISIBLE);
                                    ((ViewHolderOperLeft) holder).loadingImgView.setImageResource(R.mipmap.icon_model_new_ai_done);
                                } else {
                                    if (!TextUtils.isEmpty(bodyBean.getData().getViewpointQaText())) {

                                        // An AI key state of 1 or 2 renders through setKeyContent,
                                        // which strips symbols itself from the raw text; other
                                        // states strip symbols here and use setContent.
                                        if (bodyBean.getAiKey() == 1 || bodyBean.getAiKey() == 2) {
                                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                                            setKeyContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getViewpointQaText(), position);
                                        } else {
                                            String source = StringUtils.INSTANCE.deleteMoreSymbol(bodyBean.getData().getViewpointQaText());
                                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                                            ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                            setContent(((ViewHolderOperLeft) holder).leftTextContent, source, position);
                                        }

                                    } else {
                                        ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                                        ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                    }
                                    if (bodyBean.getData().getViewpointQaRelatedArticles() != null && bodyBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                                        // The header counts articles, e.g. three articles give
                                        // "为您找到3篇相关资料".
                                        int cCount = bodyBean.getData().getViewpointQaRelatedArticles().size();
                                        String cText = "为您找到" + cCount + "篇相关资料";
                                        ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.VISIBLE);
                                        ((ViewHolderOperLeft) holder).loadingTextView.setText(cText);
                                        ((ViewHolderOperLeft) holder).loadingArrowView.setVisibility(View.VISIBLE);
                                        ((ViewHolderOperLeft) holder).loadingImgView.setImageResource(R.mipmap.icon_model_new_ai_done);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                        // An article tap sends action code 42 with "title->url" of
                                        // the tapped article, e.g. "T->u" for title T and url u.
                                        AiArticleAdapter adapter = new AiArticleAdapter(context, bodyBean.getData().getViewpointQaRelatedArticles(), index -> {
                                            String url = bodyBean.getData().getViewpointQaRelatedArticles().get(index).getUrl();
                                            String content = bodyBean.getData().getViewpointQaRelatedArticles().get(index).getTitle() + "->" + url;
                                            callback.onitemclick(index, 42, content);
                                        });
                                        ((ViewHolderOperLeft) holder).fileListView.setLayoutManager(layoutManager);
                                        ((ViewHolderOperLeft) holder).fileListView.setAdapter(adapter);
                                    } else {
                                        ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // While the AI answer is still streaming, the text received so far
                                // is shown with plain link handling and the article list is filled
                                // once articles exist.
                                if (!TextUtils.isEmpty(bodyBean.getData().getViewpointQaText())) {
                                    String source = StringUtils.INSTANCE.deleteMoreSymbol(bodyBean.getData().getViewpointQaText());
                                    ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                    setContent(((ViewHolderOperLeft) holder).leftTextContent, source, position);
                                } else {
                                    ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                }
                                // Same article header and list as in the finished case, built each
                                // time the row is bound during streaming.
                                if (bodyBean.getData().getViewpointQaRelatedArticles() != null && bodyBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                                    int cCount = bodyBean.getData().getViewpointQaRelatedArticles().size();
                                    String cText = "为您找到" + cCount + "篇相关资料";
                                    ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).loadingTextView.setText(cText);
                                    ((ViewHolderOperLeft) holder).loadingArrowView.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).loadingImgView.setImageResource(R.mipmap.icon_model_new_ai_done);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    AiArticleAdapter adapter = new AiArticleAdapter(context, bodyBean.getData().getViewpointQaRelatedArticles(), index -> {
                                        String url = bodyBean.getData().getViewpointQaRelatedArticles().get(index).getUrl();
                                        String content = bodyBean.getData().getViewpointQaRelatedArticles().get(index).getTitle() + "->" + url;
                                        callback.onitemclick(index, 42, content);
                                    });
                                    ((ViewHolderOperLeft) holder).fileListView.setLayoutManager(layoutManager);
                                    ((ViewHolderOperLeft) holder).fileListView.setAdapter(adapter);
                                }
                            }

                        } else {
                            //默认法律库
                            ((ViewHolderOperLeft) holder).topTabView.setBackgroundResource(R.mipmap.icon_model_new_law_bg);
                            //展示法律库结果
                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.VISIBLE);
                            //没有loading
                            ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.GONE);
                            //添加法律列表
                            if (bodyBean.getData().getLawQaRelatedLaws() != null && bodyBean.getData().getLawQaRelatedLaws().size() > 0) {
                                ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                // Each law entry tap sends action code 6 with the id the rule
                                // adapter passes back.
                                LawRuleAdapter adapter = new LawRuleAdapter(context, bodyBean.getData().getLawQaRelatedLaws(), (i, id) -> callback.onitemclick(i, 6, id));
                                ((ViewHolderOperLeft) holder).ruleListView.setLayoutManager(layoutManager);
                                ((ViewHolderOperLeft) holder).ruleListView.setAdapter(adapter);
                            } else {
                                ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                            }
                            //添加案例列表
                            if (bodyBean.getData().getLawQaRelatedCases() != null && bodyBean.getData().getLawQaRelatedCases().size() > 0) {
                                ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.VISIBLE);
                                ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.VISIBLE);
                                // The converted cases are written into the item so the case tab,
                                // showCaseListView and the case-tab tap handler all read the same
                                // list; bodyBean is the same object as data.get(position).
                                List<RelatedCasesBean> cases = changeListData(bodyBean.getData());
                                data.get(position).getData().setRelatedCases(cases);
                                showCaseListView(bodyBean, ((ViewHolderOperLeft) holder).leftRelatedCases, ((ViewHolderOperLeft) holder).caseListMore);
                            } else {
                                ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                                ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                            }
                            // The reasoning block is checked again here because this law-tab path
                            // sets deepView without going through the plain reply branch; the body
                            // text is cleared first.
                            if (bodyBean.isDeep()||!TextUtils.isEmpty(bodyBean.getData().getReasoningQaText())) {
                                ((ViewHolderOperLeft) holder).leftTextContent.setText("");
                                ((ViewHolderOperLeft) holder).deepView.setVisibility(View.VISIBLE);
                                if (bodyBean.getData().isReasoningErrorIs()) {
                                    ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.VISIBLE);
                                } else {
                                    if (!TextUtils.isEmpty(bodyBean.getData().getReasoningQaText())) {
                                        ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.GONE);
                                        ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.VISIBLE);
                                        if (bodyBean.isOpen()) {
                                            ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                                            ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.GONE);
                                            ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.VISIBLE);
                                            ((ViewHolderOperLeft) holder).deepContentTextView.setText(bodyBean.getData().getReasoningQaText());
                                        } else {
                                            ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                                            ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.GONE);
                                            ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.VISIBLE);
                                            ((ViewHolderOperLeft) holder).deepContentLineView.setText(bodyBean.getData().getReasoningQaText());
                                        }
                                    } else {
                                        ((ViewHolderOperLeft) holder).deepContentView.setVisibility(View.GONE);
                                        ((ViewHolderOperLeft) holder).deepNoTextView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                ((ViewHolderOperLeft) holder).deepView.setVisibility(View.GONE);
                            }

                            // A law key state of 1 or 2 shows the verified general text through
                            // setKeyContent; otherwise the law QA text is shown with plain link
                            // handling.
                            if (bodyBean.getLawKey() == 1 || bodyBean.getLawKey() == 2) {
                                if (!TextUtils.isEmpty(bodyBean.getData().getText())) {
                                    ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                    ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.VISIBLE);
                                    setKeyContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getText(), position);
                                }
                            } else {
                                if (!TextUtils.isEmpty(bodyBean.getData().getLawQaText())) {
                                    // The same error-sentence substring check as for plain
                                    // replies, applied to the law QA text.
                                    if (bodyBean.getData().getLawQaText().contains("糟糕，我好像出错了")) {
                                        ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.GONE);
                                        ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                                    } else {
                                        ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.VISIBLE);
                                        ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.VISIBLE);
                                        ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.VISIBLE);
                                    }
                                    setContent(((ViewHolderOperLeft) holder).leftTextContent, bodyBean.getData().getLawQaText(), position);
                                } else {
                                    ((ViewHolderOperLeft) holder).leftTextShare.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).leftTextCopy.setVisibility(View.GONE);
                                    ((ViewHolderOperLeft) holder).leftTextAdvice.setVisibility(View.GONE);
                                    // With no law QA text the actions hide, and the placeholder
                                    // appears only after generation has finished.
                                    if (bodyBean.isDone()) {
                                        ((ViewHolderOperLeft) holder).leftTextContent.setText("暂无生成的内容");
                                    }
                                }
                            }

                        }
                    }
                }

                // In publish mode the avatar stays and a yes or no share mark appears for share
                // states 1 and 2; outside publish mode those states replace the avatar with a
                // selection box.
                if (isPublish) {
                    if (bodyBean.getCheckShare() == 1) {
                        ((ViewHolderOperLeft) holder).leftCheckImg.setImageResource(R.mipmap.icon_square_chat_check_yes);
                        ((ViewHolderOperLeft) holder).leftCheckImg.setVisibility(View.VISIBLE);
                    } else if (bodyBean.getCheckShare() == 2) {
                        ((ViewHolderOperLeft) holder).leftCheckImg.setImageResource(R.mipmap.icon_square_chat_check_no);
                        ((ViewHolderOperLeft) holder).leftCheckImg.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderOperLeft) holder).leftCheckImg.setVisibility(View.GONE);
                    }
                    ((ViewHolderOperLeft) holder).leftTextPhoto.setVisibility(View.VISIBLE);
                    ((ViewHolderOperLeft) holder).leftCheckShare.setVisibility(View.GONE);
                } else {
                    if (bodyBean.getCheckShare() == 1) {
                        ((ViewHolderOperLeft) holder).leftTextPhoto.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftCheckShare.setImageResource(R.mipmap.icon_question_model_item_check);
                        ((ViewHolderOperLeft) holder).leftCheckShare.setVisibility(View.VISIBLE);
                    } else if (bodyBean.getCheckShare() == 2) {
                        ((ViewHolderOperLeft) holder).leftTextPhoto.setVisibility(View.GONE);
                        ((ViewHolderOperLeft) holder).leftCheckShare.setImageResource(R.mipmap.icon_question_model_item_uncheck);
                        ((ViewHolderOperLeft) holder).leftCheckShare.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderOperLeft) holder).leftTextPhoto.setVisibility(View.VISIBLE);
                        ((ViewHolderOperLeft) holder).leftCheckShare.setVisibility(View.GONE);
                    }
                    ((ViewHolderOperLeft) holder).leftCheckImg.setVisibility(View.GONE);
                }

                ((ViewHolderOperLeft) holder).leftCheckImg.setOnClickListener(v -> {
                    // Most taps in a reply row are ignored with a toast while isCanClick is false,
                    // meaning the answer is still being produced.
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Action code 20 with the reply text, the same code the selection box and
                        // user-row check image send.
                        callback.onitemclick(position, 20, bodyBean.getData().getText());
                    }
                });

                // Vote state is rebuilt from getUseful on every bind: 2 marks the good icon, 3 the
                // bad icon, and either sets the check flag that blocks another vote.
                bodyBean.setCheck(false);
                ((ViewHolderOperLeft) holder).leftTextGood.setImageResource(R.mipmap.icon_question_model_item_good);
                ((ViewHolderOperLeft) holder).leftTextBad.setImageResource(R.mipmap.icon_question_model_item_bad);
                if (bodyBean.getData().getUseful() == 2) {
                    bodyBean.setCheck(true);
                    ((ViewHolderOperLeft) holder).leftTextGood.setImageResource(R.mipmap.icon_question_model_item_good_check);
                } else if (bodyBean.getData().getUseful() == 3) {
                    bodyBean.setCheck(true);
                    ((ViewHolderOperLeft) holder).leftTextBad.setImageResource(R.mipmap.icon_question_model_item_bad_check);
                }
                ((ViewHolderOperLeft) holder).deepImgView.setOnClickListener(v -> {
                    // The tap shows the state that matches the item's current open flag and then
                    // reports action code 43; the adapter never flips isOpen here, so the host
                    // must update it for the toggle to take effect.
                    if (bodyBean.isDone()) {
                        if (bodyBean.isOpen()) {
                            ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                            ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.GONE);
                        } else {
                            ((ViewHolderOperLeft) holder).deepImgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                            ((ViewHolderOperLeft) holder).deepContentLineView.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).deepContentTextView.setVisibility(View.GONE);
                        }
                        // The only listener in this row that checks for a null callback; the
                        // others call it directly.
                        if (callback != null) {
                            // Action code 43 with an empty payload.
                            callback.onitemclick(position, 43, "");
                        }
                    } else {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    }

                });
                ((ViewHolderOperLeft) holder).leftCheckShare.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        callback.onitemclick(position, 20, bodyBean.getData().getText());
                    }
                });
                ((ViewHolderOperLeft) holder).topTabLawView.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Switching to the law tab clears the shared isOpen flag and collapses
                        // this row's article list before the full redraw.
                        isOpen = false;
                        ((ViewHolderOperLeft) holder).loadingArrowView.setImageResource(R.mipmap.icon_model_new_ai_down);
                        ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                        // The tab is stored on the item so the next bind, triggered by the notify
                        // below, lays out the law view.
                        data.get(position).setCheckTab(0);
                        notifyDataSetChanged();
                    }
                });
                ((ViewHolderOperLeft) holder).topTabAiView.setOnClickListener(v -> {
                    // Publish mode ignores the AI tab entirely.
                    if(isPublish){
                        return;
                    }
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // If the viewpoint answer already exists, the tab just switches; otherwise
                        // the row is put into a loading state in place and the host is asked with
                        // action code 40 and the law QA text, while checkTab stays unchanged.
                        if (!TextUtils.isEmpty(bodyBean.getData().getViewpointQaText())) {
                            data.get(position).setCheckTab(3);
                            notifyDataSetChanged();
                        } else {
                            ((ViewHolderOperLeft) holder).leftTextContent.setText("");
                            ((ViewHolderOperLeft) holder).deepView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextLoading.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).ruleContentView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).caseTipTextView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).caseListView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftBottomView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).loadingTextView.setText("正在为您查找相关资料...");
                            ((ViewHolderOperLeft) holder).loadingArrowView.setVisibility(View.INVISIBLE);
                            ((ViewHolderOperLeft) holder).loadingImgView.setImageResource(R.mipmap.icon_question_law_loading);
                            // The spinner keeps running until a later bind of this item with tab 3
                            // and done set stops it.
                            startImgAnimation(((ViewHolderOperLeft) holder).loadingImgView);
                            callback.onitemclick(position, 40, bodyBean.getData().getLawQaText());
                        }

                    }
                });

                ((ViewHolderOperLeft) holder).leftGuideView.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Tab 1 shows regulations on the next bind.
                        data.get(position).setCheckTab(1);
                        notifyDataSetChanged();
                    }
                });
                ((ViewHolderOperLeft) holder).leftCaseView.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Cases already present switch to tab 2; otherwise action code 8 with the
                        // reply text asks the host for them.
                        if (bodyBean.getData().getRelatedCases() != null && bodyBean.getData().getRelatedCases().size() > 0) {
                            data.get(position).setCheckTab(2);
                            notifyDataSetChanged();
                        } else {
                            callback.onitemclick(position, 8, bodyBean.getData().getText());
                        }
                    }
                });
                ((ViewHolderOperLeft) holder).loadingView.setOnClickListener(v -> {
                    // Without articles the tap only shows the not-found toast.
                    if (bodyBean.getData().getViewpointQaRelatedArticles() != null && bodyBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                        // The row's own list visibility decides the toggle, so each row opens
                        // and closes independently of the others.
                        if (((ViewHolderOperLeft) holder).fileListView.getVisibility() == View.VISIBLE) {
                            ((ViewHolderOperLeft) holder).loadingArrowView.setImageResource(R.mipmap.icon_model_new_ai_down);
                            ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                        } else {
                            ((ViewHolderOperLeft) holder).loadingArrowView.setImageResource(R.mipmap.icon_model_new_ai_up);
                            ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.VISIBLE);
                        }
                        // The shared flag flips on every expand or collapse, whichever row was
                        // tapped.
                        isOpen = !isOpen;
                    } else {
                        ToastUtil.INSTANCE.show(context, "抱歉，没找到相关的资料");
                    }
                });
                ((ViewHolderOperLeft) holder).leftTextShare.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Action code 19 with the reply text.
                        callback.onitemclick(position, 19, bodyBean.getData().getText());
                    }
                });
                ((ViewHolderOperLeft) holder).leftTextReflush.setOnClickListener(v -> {
                    // Publish mode ignores refresh.
                    if(isPublish){
                        return;
                    }
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // On the AI tab a refresh shows the loading state in place and sends
                        // action code 41; on other tabs it sends action code 1, both with the
                        // general reply text.
                        if (bodyBean.getCheckTab() == 3) {
                            ((ViewHolderOperLeft) holder).leftTextLoading.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftBottomView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).fileListView.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).leftTextContent.setVisibility(View.GONE);
                            ((ViewHolderOperLeft) holder).loadingView.setVisibility(View.VISIBLE);
                            ((ViewHolderOperLeft) holder).loadingTextView.setText("正在为您查找相关资料...");
                            ((ViewHolderOperLeft) holder).loadingArrowView.setVisibility(View.INVISIBLE);
                            ((ViewHolderOperLeft) holder).loadingImgView.setImageResource(R.mipmap.icon_question_law_loading);
                            startImgAnimation(((ViewHolderOperLeft) holder).loadingImgView);
                            callback.onitemclick(position, 41, bodyBean.getData().getText());
                        } else {
                            callback.onitemclick(position, 1, bodyBean.getData().getText());
                        }
                    }
                });

                ((ViewHolderOperLeft) holder).leftTextKey.setOnClickListener(v -> {
                    // Publish mode ignores the verify button.
                    if(isPublish){
                        return;
                    }
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Action code 46 for the AI tab and 45 for any other tab, both with the
                        // general reply text.
                        if (bodyBean.getCheckTab() == 3) {
                            callback.onitemclick(position, 46, bodyBean.getData().getText());
                        } else {
                            callback.onitemclick(position, 45, bodyBean.getData().getText());
                        }
                    }
                });

                ((ViewHolderOperLeft) holder).leftTextCopy.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Copy sends action code 2 with the text of the visible tab: tab 0 prefers
                        // the law QA text and falls back to the general text, tab 1 sends
                        // regulations, tab 3 the viewpoint text, and tab 2 sends nothing.
                        if (bodyBean.getCheckTab() == 0) {
                            if (!TextUtils.isEmpty(bodyBean.getData().getLawQaText())) {
                                callback.onitemclick(position, 2, bodyBean.getData().getLawQaText());
                            } else {
                                callback.onitemclick(position, 2, bodyBean.getData().getText());
                            }
                        } else if (bodyBean.getCheckTab() == 1) {
                            callback.onitemclick(position, 2, bodyBean.getData().getRegulations());
                        } else if (bodyBean.getCheckTab() == 3) {
                            callback.onitemclick(position, 2, bodyBean.getData().getViewpointQaText());
                        }
                    }
                });
                ((ViewHolderOperLeft) holder).leftTextAdvice.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        callback.onitemclick(position, 18, bodyBean.getData().getText());
                    }
                });
                ((ViewHolderOperLeft) holder).leftTextGood.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // The check flag allows one vote per bind; good sends action code 3 and
                        // bad code 4. The icon is rebuilt from getUseful on the next bind, so it
                        // persists only if the host updates that value.
                        if (!bodyBean.isCheck()) {
                            bodyBean.setCheck(true);
                            ((ViewHolderOperLeft) holder).leftTextGood.setImageResource(R.mipmap.icon_question_model_item_good_check);
                            callback.onitemclick(position, 3, bodyBean.getData().getText());
                        }
                    }
                });
                ((ViewHolderOperLeft) holder).leftTextBad.setOnClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        if (!bodyBean.isCheck()) {
                            bodyBean.setCheck(true);
                            ((ViewHolderOperLeft) holder).leftTextBad.setImageResource(R.mipmap.icon_question_model_item_bad_check);
                            callback.onitemclick(position, 4, bodyBean.getData().getText());
                        }
                    }
                });
            } else {
                // The date header shows only when this item's date string differs from that of
                // the nearest earlier user message in the list, so the result follows list order.
                // getDateStr must not be null here.
                if (isSameDateAsPrevious(position)) {
                    ((ViewHolderRight) holder).rightTime.setVisibility(View.GONE);
                } else {
                    // Kept only as a record of the last header shown; the visibility choice above
                    // does not read it.
                    time = bodyBean.getDateStr();
                    ((ViewHolderRight) holder).rightTime.setVisibility(View.VISIBLE);
                    ((ViewHolderRight) holder).rightTime.setText(bodyBean.getDateStr());
                }
                ((ViewHolderRight) holder).rightContent.setText(bodyBean.getData().getText());
                // An empty photo uses the default header image; otherwise the avatar loads only
                // while the hosting activity is not destroyed.
                if (!TextUtils.isEmpty(photo)) {
                    // The context is cast to AiModelActivity, so the adapter has to be created
                    // with that activity for user rows to bind.
                    if (!((AiModelActivity) context).isDestroyed()) {
                        GlideUtils.userInfoHeadImg(photo, ((ViewHolderRight) holder).rightPhoto);
                    }
                } else {
                    ((ViewHolderRight) holder).rightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
                }
                // Share-mark visibility and its tap are handled by setRightViewData, shared with
                // the type 1 user rows.
                setRightViewData(bodyBean, ((ViewHolderRight) holder).checkImgView, position);
                ((ViewHolderRight) holder).rightContent.setOnLongClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        showPopupWindow(((ViewHolderRight) holder).rightContent);
                    }
                    // Returning false leaves the long press unconsumed after the popup is shown.
                    return false;
                });
            }
        } else if (bodyBean.getType() == 1) {
            // A type 1 "gpt" item uses the plain left text layout; any other talker gets the
            // user-message layout with the same date-header rule as above.
            if ("gpt".equals(data.get(position).getTalk())) {
                if (!TextUtils.isEmpty(bodyBean.getData().getText())) {
                    ((ViewHolderTextLeft) holder).leftContent.setText(bodyBean.getData().getText());
                } else {
                    ((ViewHolderTextLeft) holder).leftContent.setText("");
                }
            } else {
                // Same date-header rule as the user rows of types 0, 7 and 8.
                if (isSameDateAsPrevious(position)) {
                    ((ViewHolderRight) holder).rightTime.setVisibility(View.GONE);
                } else {
                    time = bodyBean.getDateStr();
                    ((ViewHolderRight) holder).rightTime.setVisibility(View.VISIBLE);
                    ((ViewHolderRight) holder).rightTime.setText(bodyBean.getDateStr());
                }
                setRightViewData(bodyBean, ((ViewHolderRight) holder).checkImgView, position);
                ((ViewHolderRight) holder).rightContent.setText(bodyBean.getData().getText());

                if (!TextUtils.isEmpty(photo)) {
                    if (!((AiModelActivity) context).isDestroyed()) {
                        GlideUtils.userInfoHeadImg(photo, ((ViewHolderRight) holder).rightPhoto);
                    }
                } else {
                    ((ViewHolderRight) holder).rightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
                }
                ((ViewHolderRight) holder).rightContent.setOnLongClickListener(v -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        showPopupWindow(((ViewHolderRight) holder).rightContent);
                    }
                    // Returning false leaves the long press unconsumed, as in the other user-row
                    // branch.
                    return false;
                });
            }
        } else if (bodyBean.getType() == 6) {
            // A message-type item shows animated dots; because the adapter owns one timer, binding
            // another such item moves the animation to that row and stops the first one.
            if (bodyBean.isMsgType()) {
                startTimer(((ViewHolderTextLeft) holder).leftContent, "思考中");
            } else {
                ((ViewHolderTextLeft) holder).leftContent.setText(bodyBean.getData().getText());
            }
        } else if (bodyBean.getType() == 2) {
            // The tip header above the lawyer list appears only when the item asks for it.
            if (bodyBean.isShowTopView()) {
                ((ViewHolderLawyers) holder).tipView.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderLawyers) holder).tipView.setVisibility(View.GONE);
            }
            ((ViewHolderLawyers) holder).lawyerList.setLayoutManager(new LinearLayoutManager(context));
            // A lawyer tap sends action code 15 with that lawyer's user id; the lawyer list is
            // used without a null check in this branch.
            QuestionLawyerInfoAdapter adapter = new QuestionLawyerInfoAdapter(context, bodyBean.getData().getLawyers(), index -> {
                if (!bodyBean.isCanClick()) {
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                } else {
                    callback.onitemclick(position, 15, bodyBean.getData().getLawyers().get(index).getUserId());
                }
            });
            ((ViewHolderLawyers) holder).lawyerList.setAdapter(adapter);

            ((ViewHolderLawyers) holder).lawyerChoose.setOnClickListener(v -> {
                if (!bodyBean.isCanClick()) {
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                } else {
                    // Action code 11 with an empty payload.
                    callback.onitemclick(position, 11, "");
                }
            });
            ((ViewHolderLawyers) holder).lawyerReflush.setOnClickListener(v -> {
                if (!bodyBean.isCanClick()) {
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                } else {
                    // Action code 12 with an empty payload.
                    callback.onitemclick(position, 12, "");
                }
            });
        } else if (bodyBean.getType() == 3) {
            // The list is filled only when lawyers are present; the wait button below is wired
            // either way.
            if (bodyBean.getData() != null && bodyBean.getData().getLawyers() != null && bodyBean.getData().getLawyers().size() > 0) {
                ((ViewHolderPush) holder).pushList.setLayoutManager(new LinearLayoutManager(context));
                QuestionLawyerInfoAdapter adapter = new QuestionLawyerInfoAdapter(context, bodyBean.getData().getLawyers(), index -> {
                    if (!bodyBean.isCanClick()) {
                        ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                    } else {
                        // Action code 16 with the tapped lawyer's user id, unlike the 15 sent from
                        // the type 2 list.
                        callback.onitemclick(position, 16, bodyBean.getData().getLawyers().get(index).getUserId());
                    }
                });
                ((ViewHolderPush) holder).pushList.setAdapter(adapter);
            }

            ((ViewHolderPush) holder).pushWait.setOnClickListener(v -> {
                if (!bodyBean.isCanClick()) {
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                } else {
                    // Action code 17 with an empty payload.
                    callback.onitemclick(position, 17, "");
                }
            });
        }

    }

    /**
     * The share mark is visible only in publish mode, for share states 1 (yes icon) and 2 (no
     * icon), and never for the two fixed lawyer-request texts. The tap listener is attached even
     * when the mark is hidden.
     */
    private void setRightViewData(AnswerHistoryVO.BodyBean bodyBean, ImageView imageView, int position) {
        if (bodyBean.getCheckShare() == 1) {
            if (isPublish&&!"咨询律师".equals(bodyBean.getData().getText())&&!"问律师".equals(bodyBean.getData().getText())) {
                imageView.setImageResource(R.mipmap.icon_square_chat_check_yes);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else if (bodyBean.getCheckShare() == 2) {
            if (!"咨询律师".equals(bodyBean.getData().getText())&&!"问律师".equals(bodyBean.getData().getText())) {
                if (isPublish) {
                    imageView.setImageResource(R.mipmap.icon_square_chat_check_no);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Action code 20 with the message text, matching the selection box in reply rows.
        imageView.setOnClickListener(v -> {
            callback.onitemclick(position, 20, bodyBean.getData().getText());
        });
    }

    /**
     * True when the nearest earlier user message (view type 1) has the same date string. With no
     * earlier user message the date is compared with "".
     */
    private boolean isSameDateAsPrevious(int position) {
        String previous = "";
        // Walks back from the row just above; e.g. rows [user "A", gpt, user "A"] at position 2
        // stop at row 0, find "A" and hide the header. Rows from the "gpt" talker are skipped
        // because they never map to layout 1.
        for (int i = position - 1; i >= 0; i--) {
            if (getItemViewType(i) == 1) {
                previous = data.get(i).getDateStr();
                break;
            }
        }
        // The current item's date is the receiver of equals, so a null date here throws while a
        // null previous date simply compares as different.
        return data.get(position).getDateStr().equals(previous);
    }

    /**
     * Greys out both the regulation and the case tab and hides their underlines (INVISIBLE keeps
     * their space), so the caller can then highlight one.
     */
    private void resetViewStatus(RecyclerView.ViewHolder holder) {
        ((ViewHolderOperLeft) holder).leftGuideImg.setImageResource(R.mipmap.icon_question_model_guide_uncheck);
        ((ViewHolderOperLeft) holder).leftGuideText.setTextColor(ContextCompat.getColor(context, R.color.color_7A869A));
        ((ViewHolderOperLeft) holder).leftGuideLine.setVisibility(View.INVISIBLE);
        ((ViewHolderOperLeft) holder).leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_uncheck);
        ((ViewHolderOperLeft) holder).leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_7A869A));
        ((ViewHolderOperLeft) holder).leftCaseLine.setVisibility(View.INVISIBLE);
    }

    /**
     * key is the tab's loaded flag and status its verification state: 0 spins the loader, 1 shows
     * failure, 2 shows success with the count, and any other value or an unloaded tab hides the
     * strip.
     */
    private void showItemSearchStatus(ViewHolderOperLeft holder, boolean key, int status, int count) {
        if (key) {
            if (status == 0) {
                // Uses the second loading animation resource, not the one used for the article
                // spinner.
                startLoadingAnim(holder.keyLoadImgView);

                holder.keyLoadView.setVisibility(View.VISIBLE);
                holder.keyLoadFailView.setVisibility(View.GONE);
                holder.keyLoadSuccessView.setVisibility(View.GONE);
                holder.leftTextLoading.setVisibility(View.VISIBLE);
            } else if (status == 1 || status == 2) {
                // Clears the spinner that status 0 may have started on this recycled view.
                stopImgAnimation(holder.keyLoadImgView);

                holder.keyLoadView.setVisibility(View.GONE);
                holder.leftTextLoading.setVisibility(View.VISIBLE);

                if (status == 1) {
                    holder.keyLoadFailView.setVisibility(View.VISIBLE);
                    holder.keyLoadSuccessView.setVisibility(View.GONE);
                } else {
                    // For example a count of 4 gives "已核查到4条疑似幻觉的案例/法规，正文已用橙色标出".
                    String successText = "已核查到" + count + "条疑似幻觉的案例/法规，正文已用橙色标出";
                    holder.keyLoadSuccessTextView.setText(successText);
                    holder.keyLoadFailView.setVisibility(View.GONE);
                    holder.keyLoadSuccessView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.leftTextLoading.setVisibility(View.GONE);
            }
        } else {
            holder.leftTextLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for layout 6, used by type 6 items and by type 1 "gpt" items.
     */
    static class ViewHolderTextLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_left_text_photo)
        CircleImageView leftPhoto;
        @BindView(R.id.item_question_left_text_content)
        TextView leftContent;

        public ViewHolderTextLeft(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for layout 2; the tip view is shown or hidden per item.
     */
    static class ViewHolderLawyers extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_left_lawyers_photo)
        CircleImageView lawyerPhoto;
        @BindView(R.id.item_question_model_lawyers_choose)
        LinearLayout lawyerChoose;
        @BindView(R.id.item_question_model_lawyers_reflush)
        LinearLayout lawyerReflush;
        @BindView(R.id.item_question_model_lawyers_list)
        RecyclerView lawyerList;
        @BindView(R.id.item_question_left_lawyers_view)
        View tipView;

        public ViewHolderLawyers(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for layout 3.
     */
    static class ViewHolderPush extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_left_push_photo)
        CircleImageView pushPhoto;
        @BindView(R.id.item_question_left_push_wait)
        TextView pushWait;
        @BindView(R.id.item_question_left_push_list)
        RecyclerView pushList;

        public ViewHolderPush(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    static class ViewHolderSquare extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_left_square_photo)
        CircleImageView squarePhoto;
        @BindView(R.id.item_question_left_square_yes)
        TextView squareYes;
        @BindView(R.id.item_question_left_square_no)
        TextView squareNo;

        public ViewHolderSquare(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for layout 4 with every sub-view a reply row can show; because one holder serves all
     * tab states and is recycled, each bind path must set the visibility of each section it
     * depends on.
     */
    static class ViewHolderOperLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.item_left_photo_check)
        ImageView leftCheckImg;
        @BindView(R.id.item_left_photo_img)
        CircleImageView leftTextPhoto;
        @BindView(R.id.item_left_content_view)
        TextView leftTextContent;
        @BindView(R.id.item_left_loading_img)
        ImageView loadingImgView;
        @BindView(R.id.item_left_loading_text)
        TextView loadingTextView;
        @BindView(R.id.item_left_loading_arrow)
        ImageView loadingArrowView;

        @BindView(R.id.ai_search_one_key)
        RelativeLayout leftTextLoading;
        @BindView(R.id.ai_search_one_key_load)
        LinearLayout keyLoadView;
        @BindView(R.id.ai_search_one_key_fail)
        LinearLayout keyLoadFailView;
        @BindView(R.id.ai_search_one_key_success)
        LinearLayout keyLoadSuccessView;
        @BindView(R.id.ai_search_one_key_success_text)
        TextView keyLoadSuccessTextView;
        @BindView(R.id.ai_search_one_key_load_img)
        ImageView keyLoadImgView;

        @BindView(R.id.item_left_bottom_view)
        LinearLayout leftBottomView;
        @BindView(R.id.item_left_share_view)
        LinearLayout leftTextShare;
        @BindView(R.id.item_left_flush_view)
        LinearLayout leftTextReflush;
        @BindView(R.id.item_left_good_view)
        ImageView leftTextGood;
        @BindView(R.id.item_left_bad_view)
        ImageView leftTextBad;
        @BindView(R.id.item_left_advice_view)
        LinearLayout leftTextAdvice;


        @BindView(R.id.item_left_cases_view)
        LinearLayout leftCaseView;
        @BindView(R.id.item_left_rule_view)
        LinearLayout leftGuideView;
        @BindView(R.id.item_left_copy_view)
        LinearLayout leftTextCopy;
        @BindView(R.id.item_left_check_view)
        ImageView leftCheckShare;
        @BindView(R.id.item_left_key_view)
        LinearLayout leftTextKey;
        @BindView(R.id.item_left_rule_content_view)
        LinearLayout ruleContentView;
        @BindView(R.id.item_left_rule_content_list)
        NoSRecycleView ruleListView;

        @BindView(R.id.item_left_cases_img)
        ImageView leftCaseImg;
        @BindView(R.id.item_left_rule_img)
        ImageView leftGuideImg;
        @BindView(R.id.item_left_cases_text)
        TextView leftCaseText;
        @BindView(R.id.item_left_rule_text)
        TextView leftGuideText;
        @BindView(R.id.item_left_cases_line)
        ImageView leftCaseLine;
        @BindView(R.id.item_left_rule_line)
        ImageView leftGuideLine;
        @BindView(R.id.item_left_case_view)
        LinearLayout caseTipTextView;
        @BindView(R.id.item_left_case_list_view)
        LinearLayout caseListView;
        @BindView(R.id.item_left_case_list_data)
        NoSRecycleView leftRelatedCases;
        @BindView(R.id.item_left_case_list_more)
        TextView caseListMore;

        @BindView(R.id.item_left_loading_view)
        RelativeLayout loadingView;
        @BindView(R.id.item_left_file_list_view)
        NoSRecycleView fileListView;
        @BindView(R.id.item_left_tab_view)
        LinearLayout topTabView;
        @BindView(R.id.item_left_horizontal_view)
        LinearLayout leftLawHor;
        @BindView(R.id.item_left_top_view)
        RelativeLayout leftTopView;

        @BindView(R.id.item_left_law_view)
        LinearLayout topTabLawView;
        @BindView(R.id.item_left_ai_view)
        LinearLayout topTabAiView;
        @BindView(R.id.item_left_deep_layout)
        RelativeLayout deepView;
        @BindView(R.id.item_left_deep_content_view)
        LinearLayout deepContentView;

        @BindView(R.id.item_left_deep_content_status)
        ImageView deepImgView;
        @BindView(R.id.item_left_deep_content1)
        TextView deepContentTextView;
        @BindView(R.id.item_left_deep_content2)
        TextView deepContentLineView;
        @BindView(R.id.item_left_deep_no_content)
        TextView deepNoTextView;

        public ViewHolderOperLeft(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for layouts 99 and 88.
     */
    static class ViewHolderTip extends RecyclerView.ViewHolder {
        @BindView(R.id.item_model_question_tip_text)
        TextView tipText;
        @BindView(R.id.item_model_question_tip_list)
        RecyclerView tipList;
        @BindView(R.id.item_model_question_tip_change)
        LinearLayout tipChange;

        public ViewHolderTip(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for layout 5; itemLayout is hidden as a whole when there are no hot questions.
     */
    static class ViewHolderHot extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_list)
        RecyclerView itemList;
        @BindView(R.id.ll_item_question_hot_tip)
        View tipView;
        @BindView(R.id.ll_item_question_list)
        LinearLayout itemLayout;

        public ViewHolderHot(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Builds a new case adapter over the item's related cases on each call; a case tap sends
     * action code 7 with that case's id, and "more" sends position 0 with action code 30 and the
     * item's question.
     */
    private void showCaseListView(AnswerHistoryVO.BodyBean bodyBean, NoSRecycleView caseList, TextView caseListMore) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The 15f passed to the case adapter is used as given; the list is read from the item
        // again on tap, so later changes to relatedCases affect the id sent.
        QuestionMainRelateCaseAdapter caseAdapter = new QuestionMainRelateCaseAdapter(context, bodyBean.getData().getRelatedCases(), 15f, index -> {
            if (!bodyBean.isCanClick()) {
                ToastUtil.INSTANCE.show(context, "答案正在生成中...");
            } else {
                callback.onitemclick(index, 7, bodyBean.getData().getRelatedCases().get(index).getCaseId());
            }
        });
        caseList.setLayoutManager(layoutManager);
        caseList.setAdapter(caseAdapter);

        caseListMore.setOnClickListener(v -> {
            callback.onitemclick(0, 30, bodyBean.getData().getQuestion());
        });
    }

    /**
     * Holder for layout 1, used by every user message.
     */
    static class ViewHolderRight extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_right_photo)
        CircleImageView rightPhoto;
        @BindView(R.id.item_question_right_check)
        ImageView checkImgView;
        @BindView(R.id.item_question_right_content)
        TextView rightContent;
        @BindView(R.id.item_question_right_time)
        TextView rightTime;

        public ViewHolderRight(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Replaces the URLSpan that Html.fromHtml creates, so a tapped link reports to the callback
     * instead of opening as a normal URL.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private String mTagValue;
        private int mPosition;

        /**
         * With this constructor the tag value stays null.
         */
        MyURLSpan(String url, int position) {
            mUrl = url;
            mPosition = position;
        }

        MyURLSpan(String url, String tag, int position) {
            mUrl = url;
            mTagValue = tag;
            mPosition = position;
        }

        @Override
        public void onClick(View widget) {
            // A filter result of "-1" sends action code 47 with the tag value; otherwise a URL
            // containing "number=" sends code 44 and any other URL code 6, both with the full URL.
            String result = StringUtil.getFilterNumber(mUrl);
            if (!TextUtils.isEmpty(result) && "-1".equals(result)) {
                callback.onitemclick(mPosition, 47, mTagValue);
            } else {
                if (mUrl.contains("number=")) {
                    callback.onitemclick(mPosition, 44, mUrl);
                } else {
                    callback.onitemclick(mPosition, 6, mUrl);
                }
            }
        }
    }

    /**
     * Rewrites event-attribute names into href so Html.fromHtml turns those elements into
     * URLSpans, and rewrites the handler names into "id=" or "number=" markers that the span code
     * looks for. Empty or null input gives "".
     */
    private String handleStringData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        // The onclick form wins when both attribute names are present; e.g.
        // onclick="onCase_detail..." becomes href="id=...". replaceAll takes regexes, and these
        // tokens contain no special characters.
        if (data.contains("onclick")) {
            data = data.replaceAll("onclick", "href")
                    .replaceAll("onLaws_detail", "id=")
                    .replaceAll("onCase_detail", "id=")
                    .replaceAll("onLaws_reference_material", "number=");
        } else if (data.contains("onmouseenter")) {
            // The onmouseenter form only rewrites the reference-material name, so it yields
            // "number=" links only.
            data = data.replaceAll("onmouseenter", "href")
                    .replaceAll("onLaws_reference_material", "number=");
        }
        return data;
    }

    /**
     * Converts newlines to <br> before parsing so line breaks survive Html.fromHtml. Every link is
     * coloured blue, but only links containing "id=" or "number=" become clickable, and the
     * original URLSpan is always removed. The movement method is needed for ClickableSpan taps to
     * reach onClick.
     */
    private void setContent(TextView view, String text, int position) {
        Spanned spanned = Html.fromHtml(handleStringData(text).replaceAll("\n", "<br>"));
        SpannableStringBuilder style = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        for (URLSpan span : style.getSpans(0, length, URLSpan.class)) {
            QuestionModelAdapter.MyURLSpan myURLSpan = new QuestionModelAdapter.MyURLSpan(span.getURL(), position);
            int start = style.getSpanStart(span);
            int end = style.getSpanEnd(span);
            int flags = style.getSpanFlags(span);
            // Other links keep only the colour, so they show as links but do nothing when tapped.
            if (myURLSpan.mUrl.contains("id=") || myURLSpan.mUrl.contains("number=")) {
                style.setSpan(myURLSpan, start, end, flags);
            }
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.removeSpan(span);
        }
        view.setText(style);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // The list's current Y position is read on each call, so the helper uses the offset at
        // bind time.
        int y = (int) modelList.getY();
        // A new selection helper is built for this TextView on every call and replaces the stored
        // one; it offers copy only.
        mSelectableTextHelper = new SelectableTextHelper.Builder(view)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .setLocationY(y)
                .setShowOnlyCopy(true)
                .build();
        // The selection listener is set but does nothing with the selection.
        mSelectableTextHelper.setSelectListener((selectedText, selectFlag) -> {

        });
    }

    /**
     * Strips extra symbols before parsing, then pairs the i-th link with the i-th "verify-tag"
     * element's data-type read from the unstripped text, so link order must match tag order. Links
     * whose filter result is "-1" are coloured orange, other "id=" or "number=" links blue; links
     * without either marker are blue but not clickable.
     */
    private void setKeyContent(TextView view, String text, int position) {
        String handleText = StringUtils.INSTANCE.deleteMoreSymbol(text);
        Spanned spanned = Html.fromHtml(handleStringData(handleText).replaceAll("\n", "<br>"));
        SpannableStringBuilder style = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        URLSpan[] urlSpans = style.getSpans(0, length, URLSpan.class);
        for (int i = 0; i < urlSpans.length; i++) {
            // The total link count and index are passed in so the helper can look up the data-type
            // value for this link.
            String type = StringUtils.INSTANCE.getHtmlElementTagValue(text, "verify-tag", "data-type", urlSpans.length, i);
            QuestionModelAdapter.MyURLSpan myURLSpan = new QuestionModelAdapter.MyURLSpan(urlSpans[i].getURL(), type, position);
            int start = style.getSpanStart(urlSpans[i]);
            int end = style.getSpanEnd(urlSpans[i]);
            int flags = style.getSpanFlags(urlSpans[i]);
            if (!myURLSpan.mUrl.contains("id=") && !myURLSpan.mUrl.contains("number=")) {
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(myURLSpan, start, end, flags);
                // Reads the same filter result that MyURLSpan.onClick checks, so orange links are
                // exactly those that report action code 47.
                String result = StringUtil.getFilterNumber(urlSpans[i].getURL());
                if (!TextUtils.isEmpty(result) && "-1".equals(result)) {
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff922e)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            style.removeSpan(urlSpans[i]);
        }
        view.setText(style);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        int y = (int) modelList.getY();
        mSelectableTextHelper = new SelectableTextHelper.Builder(view)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .setLocationY(y)
                .setShowOnlyCopy(true)
                .build();
        mSelectableTextHelper.setSelectListener((selectedText, selectFlag) -> {

        });
    }

    /**
     * Shows a copy popup above the long-pressed text; tapping its item copies the whole text of
     * the view, not a selection, under the label "COPY_DATA".
     */
    private void showPopupWindow(TextView textView) {
        popupWindow = new ItemCopyPopupWindow(context, position -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("COPY_DATA", textView.getText().toString());
            clipboard.setPrimaryClip(clip);
            ToastUtil.INSTANCE.show(context, "复制成功");
            popupWindow.dismiss();
        });
        //测量
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()), makeDropDownMeasureSpec(popupWindow.getHeight()));
        // The content view is measured first because the popup has not been laid out yet and its
        // size is needed to position it.
        int w = popupWindow.getContentView().getMeasuredWidth();
        int h = popupWindow.getContentView().getMeasuredHeight();
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        //偏移量
        int offsetX;
        int offsetY;
        // Centres the popup over the text; e.g. popup width 200 over a 100-wide text gives offsetX
        // -50, and width 80 gives 10.
        if (w > width) {//popupwindow 视图宽>textView宽 向左偏移
            offsetX = -((w - width) / 2);
        } else {
            offsetX = (width - w) / 2;//向右偏移
        }
        // Lifts the popup above the view by its own height, the text's height and 20 px, e.g.
        // heights 60 and 40 give -120.
        offsetY = -(h + height + 20);//向上偏移

        PopupWindowCompat.showAsDropDown(popupWindow, textView, offsetX, offsetY, 0);
    }

    /**
     * A WRAP_CONTENT size is measured without limit; any other value is treated as an exact size.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Clears the date-header memory. It
     * also filters the list in place and stops any "thinking" animation. It does not notify the
     * adapter, so the caller has to.
     */
    public void setListData(List<AnswerHistoryVO.BodyBean> data) {
        time = "";
        this.data = data;
        photo = (String) PreferenceUtils.getParam("USER_LOGIN_PHOTO", "");
        deleteTypeData();
        stopTimer();
    }

    /**
     * Same reset and filtering as the one-argument overload, also switching publish mode; the
     * caller still has to notify the adapter.
     */
    public void setListData(List<AnswerHistoryVO.BodyBean> data, boolean isPublish) {
        time = "";
        this.data = data;
        this.isPublish = isPublish;
        photo = (String) PreferenceUtils.getParam("USER_LOGIN_PHOTO", "");
        deleteTypeData();
        stopTimer();
    }

    /**
     * Destroys only the helper from the last setContent or setKeyContent call; earlier helpers are
     * not reached.
     */
    public void stopItemCopy() {
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.destroy();
        }
    }

    /**
     * Cancels any running task and timer before starting a new pair, so one animation runs at a
     * time. The timer thread only posts to the TextView, and the text itself changes on that
     * view's UI thread.
     */
    private void startTimer(TextView textView, String tip) {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                textView.post(() -> {
                    // count starts at 0 and moves one step per tick: ticks 0, 1, 2, 3 show "...",
                    // ".", "..", "...", so the first frame already has three dots.
                    int temp = count++ % 3;
                    if (temp == 1) {
                        textView.setText(tip + ".");
                    } else if (temp == 2) {
                        textView.setText(tip + "..");
                    } else {
                        textView.setText(tip + "...");
                    }
                });
            }
        };
        // First tick at once, then every 350 ms until stopTimer or another startTimer cancels it.
        timer.schedule(timerTask, 0, 350);
    }

    /**
     * Cancels and clears the task and timer; with nothing running it does nothing, so setListData
     * can call it every time.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each key from getItemViewType is matched to its layout and holder.
        if (viewType == 6) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_left_text, parent, false);
            return new ViewHolderTextLeft(view);
        } else if (viewType == 4) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_left_operator, parent, false);
            return new ViewHolderOperLeft(view);
        } else if (viewType == 1) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_right, parent, false);
            return new ViewHolderRight(view);
        } else if (viewType == 99 || viewType == 88) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_tip, parent, false);
            return new ViewHolderTip(view);
        } else if (viewType == 5) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_hot, parent, false);
            return new ViewHolderHot(view);
        } else if (viewType == 2) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_lawyers, parent, false);
            return new ViewHolderLawyers(view);
        } else if (viewType == 3) {
            View view;
            view = mInflater.inflate(R.layout.item_qestion_model_push_lawyer, parent, false);
            return new ViewHolderPush(view);
        }
        // Any other key, such as a raw type 4, 7 or 8 that getItemViewType never returns, gets no
        // holder here.
        return null;
    }

    /**
     * The linear interpolator keeps the animation at a constant speed.
     */
    private void startImgAnimation(ImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_loading_rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        imageView.startAnimation(animation);
    }

    /**
     * Same as startImgAnimation but with the second animation resource, used by the verification
     * loader.
     */
    private void startLoadingAnim(ImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_loading_rotate_anim1);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        imageView.startAnimation(animation);
    }

    /**
     * Stops either animation on the view.
     */
    private void stopImgAnimation(ImageView imageView) {
        imageView.clearAnimation();
    }

    /**
     * Replaces the pool contents for the current userType; the pool list object itself stays the
     * same.
     */
    private void loadShowListData() {
        if (showList != null && showList.size() > 0) {
            showList.clear();
        }
        if (userType == 2 || userType == 77) {
            showList.addAll(HotTipUtil.getCompanyTipList());
        } else if (userType == 3) {
            showList.addAll(HotTipUtil.getPersonalTipList());
        } else {
            showList.addAll(HotTipUtil.getLawTipList());
        }
    }

    /**
     * Returns a fixed tip list for listType 4, 5 or 6, with a default list for any other value. It
     * also empties the pool, so the next loadOnePageData call reloads it.
     */
    private List<TipWordDescVO.BodyBean> loadShowTipListData(int type) {
        if (showList != null && showList.size() > 0) {
            showList.clear();
        }
        if (type == 4) {
            return HotTipUtil.getPowerTipList();
        } else if (type == 5) {
            return HotTipUtil.getTalkTipList();
        } else if (type == 6) {
            return HotTipUtil.getBusinessTipList();
        } else {
            return HotTipUtil.getWorkTipList();
        }
    }

    /**
     * Refills the pool when empty, then clears and refills the shared page list. Change mode picks
     * four distinct random indexes from 0 to 8, so the pool must hold at least nine tips; the
     * default mode takes the first four, so it needs at least four.
     */
    private List<TipWordDescVO.BodyBean> loadOnePageData(boolean change) {
        if (showList == null || showList.size() < 1) {
            loadShowListData();
        }
        if (realShowList != null && realShowList.size() > 0) {
            realShowList.clear();
        }
        if (change) {
            Random random = new Random();
            List<Integer> tempList = new ArrayList<>();
            // Loops until four distinct indexes are found, redrawing duplicates; e.g. draws 3, 7,
            // 3, 0, 5 give indexes [3, 7, 0, 5].
            while (tempList.size() < 4) {
                int index = random.nextInt(9);
                if (!tempList.contains(index)) {
                    tempList.add(index);
                    realShowList.add(showList.get(index));
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                realShowList.add(showList.get(i));
            }
        }
        return realShowList;
    }
}
