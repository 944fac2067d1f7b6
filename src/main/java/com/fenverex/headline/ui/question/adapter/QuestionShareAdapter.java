/*
 * Renders a shared question-and-answer history as a RecyclerView list, turning each
 * AnswerHistoryVO.BodyBean into either a user bubble on the right or an answer card on the left.
 * getItemViewType maps an item's type and talk values to view type 1, 4 or 6, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder repeats the same type and talk
 * tests so that it casts the holder to the class that was created. Answer cards are filled through
 * showDeepData, showTextData, resetViewStatus and setContent, which all cast to ViewHolderOperLeft
 * and so must only receive holders built for view type 4 or 6.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.model.adapter.QuestionModelAdapter;
import com.fenverex.headline.ui.question.QuestionMainRelateCaseAdapter;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuestionShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. getItemCount and both binding methods read it directly, so
     * RecyclerView must be notified of any change to it.
     */
    private List<AnswerHistoryVO.BodyBean> data;
    /**
     * Avatar source, read once in the constructor from the USER_LOGIN_PHOTO preference with an
     * empty-string default. An empty value makes user bubbles fall back to the default header
     * icon.
     */
    private String photo;

    public QuestionShareAdapter(Context context, List<AnswerHistoryVO.BodyBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        // The cast assumes that the value stored under this key is a String.
        photo = (String) PreferenceUtils.getParam("USER_LOGIN_PHOTO", "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0, 7 and 8 collapse to view type 1 for user messages and to 4 for replies whose
        // talk is "gpt". Type 1 with talk "gpt" becomes 6, and every other type is returned as is,
        // so a user type 1 stays 1 and type 6 stays 6. Example: type 7 with talk "gpt" gives 4,
        // and type 0 with a null talk gives 1, because "gpt".equals(null) is false.
        if (data.get(position).getType() == 0 || data.get(position).getType() == 7 || data.get(position).getType() == 8) {
            if (!"gpt".equals(data.get(position).getTalk())) {
                return 1;
            }
            return 4;
        } else if (data.get(position).getType() == 1 && "gpt".equals(data.get(position).getTalk())) {
            return 6;
        }
        return data.get(position).getType();
    }

    /**
     * Mirrors the decisions of getItemViewType so that each cast matches the holder that
     * onCreateViewHolder built. The right holder is used only where the view type is 1, and every
     * other branch uses the left holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AnswerHistoryVO.BodyBean talkModelBean = data.get(position);
        if (talkModelBean.getType() == 0 || talkModelBean.getType() == 7 || talkModelBean.getType() == 8) {
            if (!"gpt".equals(talkModelBean.getTalk())) {
                //用户右侧框
                ViewHolderRight mHolder = (ViewHolderRight) holder;
                mHolder.rightContent.setText(talkModelBean.getData().getText());
                if (!TextUtils.isEmpty(photo)) {
                    GlideUtils.userInfoHeadImg(photo, mHolder.rightPhoto);
                } else {
                    mHolder.rightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
                }
            } else {
                // Type 8, or the text-button flag, renders a plain answer with the reasoning
                // panel. Otherwise the three flag checks below run one after another rather than
                // as alternatives, so when several flags are set, a later block overrides
                // visibility set by an earlier one.
                if (talkModelBean.getType() == 8 || talkModelBean.getData().isShowTextButton()) {
                    showDeepData(holder, talkModelBean.isDeep(), talkModelBean.getData().isReasoningErrorIs(), talkModelBean.getData().getReasoningQaText());
                    showTextData(holder, talkModelBean.getData().getText());
                } else {
                    if (talkModelBean.getData().isShowRelatedCaseButton()) {
                        //参考案例
                        ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
                        // Case-only card: the tab row is shown with the case tab marked selected
                        // and the guide tab hidden, and the answer tab bar and other sections are
                        // hidden.
                        leftHolder.leftTopView.setVisibility(View.VISIBLE);
                        leftHolder.leftTabView.setVisibility(View.GONE);
                        leftHolder.leftNumberView.setVisibility(View.GONE);
                        leftHolder.leftRuleView.setVisibility(View.GONE);
                        leftHolder.leftCaseTextView.setVisibility(View.GONE);

                        leftHolder.leftLawHor.setVisibility(View.VISIBLE);
                        leftHolder.leftGuideView.setVisibility(View.GONE);
                        leftHolder.leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_check);
                        leftHolder.leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                        leftHolder.leftCaseLine.setVisibility(View.VISIBLE);

                        //1.1相关案例
                        if (talkModelBean.getData().getRelatedCases() != null && talkModelBean.getData().getRelatedCases().size() > 0) {
                            leftHolder.leftCaseList.setVisibility(View.VISIBLE);
                            leftHolder.leftTextContent.setVisibility(View.GONE);
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            // A new layout manager and adapter are attached on every bind. The
                            // value 12 is passed through unchanged, and the item click callback is
                            // empty.
                            QuestionMainRelateCaseAdapter adapter = new QuestionMainRelateCaseAdapter(context, talkModelBean.getData()
                                    .getRelatedCases(), 12, (index) -> {
                            });
                            leftHolder.leftCaseListView.setLayoutManager(manager);
                            leftHolder.leftCaseListView.setAdapter(adapter);
                        } else {
                            //无数据
                            leftHolder.leftCaseList.setVisibility(View.GONE);
                            leftHolder.leftTextContent.setVisibility(View.VISIBLE);
                            leftHolder.leftTextContent.setText("没有找到该问题的参考案例");
                        }
                    }
                    //参考法规
                    if (talkModelBean.getData().isShowRegulationsButton()) {
                        // Both tabs are first given their unselected look, so that only the tab
                        // chosen by checkTab below ends up highlighted, even on a recycled holder.
                        resetViewStatus(holder);
                        ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
                        leftHolder.leftTopView.setVisibility(View.VISIBLE);
                        leftHolder.leftTabView.setVisibility(View.GONE);
                        leftHolder.leftNumberView.setVisibility(View.GONE);
                        leftHolder.leftRuleView.setVisibility(View.GONE);
                        leftHolder.leftLawHor.setVisibility(View.VISIBLE);
                        leftHolder.leftCaseTextView.setVisibility(View.GONE);
                        leftHolder.leftGuideView.setVisibility(View.VISIBLE);

                        // checkTab 1 shows the regulations text and 2 shows the related cases. Any
                        // other value leaves both tabs unselected and the content areas as they
                        // already were.
                        if (talkModelBean.getCheckTab() == 1) {
                            //1.参考法规
                            leftHolder.leftCaseList.setVisibility(View.GONE);
                            leftHolder.leftTextContent.setVisibility(View.VISIBLE);
                            leftHolder.leftGuideImg.setImageResource(R.mipmap.icon_question_model_guide_check);
                            leftHolder.leftGuideText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                            leftHolder.leftGuideLine.setVisibility(View.VISIBLE);

                            // Regulations text goes through setContent so that its HTML and links
                            // are rendered. A null or empty value shows the fixed fallback message
                            // instead.
                            if (!TextUtils.isEmpty(talkModelBean.getData().getRegulations())) {
                                setContent(leftHolder.leftTextContent, talkModelBean.getData().getRegulations());
                            } else {
                                leftHolder.leftTextContent.setText("没有参考法规");
                            }
                        } else if (talkModelBean.getCheckTab() == 2) {
                            //1.1相关案例
                            leftHolder.leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_check);
                            leftHolder.leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129));
                            leftHolder.leftCaseLine.setVisibility(View.VISIBLE);

                            if (talkModelBean.getData().getRelatedCases() != null && talkModelBean.getData().getRelatedCases().size() > 0) {
                                leftHolder.leftCaseList.setVisibility(View.VISIBLE);
                                leftHolder.leftTextContent.setVisibility(View.GONE);
                                LinearLayoutManager manager = new LinearLayoutManager(context);
                                QuestionMainRelateCaseAdapter adapter = new QuestionMainRelateCaseAdapter(context, talkModelBean.getData()
                                        .getRelatedCases(), 12, (index) -> {
                                });
                                leftHolder.leftCaseListView.setLayoutManager(manager);
                                leftHolder.leftCaseListView.setAdapter(adapter);
                            } else {
                                //无数据
                                leftHolder.leftCaseList.setVisibility(View.GONE);
                                leftHolder.leftTextContent.setVisibility(View.VISIBLE);
                                leftHolder.leftTextContent.setText("没有找到该问题的参考案例");
                            }
                        }
                    }
                    //法律问答 观点问答
                    if (talkModelBean.getData().isShowLawQaButton() || talkModelBean.getData().isShowViewpointQaButton()) {
                        // Law answers and viewpoint answers share the tab layout. checkTab 3
                        // selects the viewpoint view, and any other value, including 0, falls
                        // through to the law view.
                        ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
                        leftHolder.leftTopView.setVisibility(View.VISIBLE);
                        leftHolder.leftLawHor.setVisibility(View.GONE);
                        leftHolder.leftTabView.setVisibility(View.VISIBLE);
                        if (talkModelBean.getCheckTab() == 3) {
                            //2.2 观点问答
                            leftHolder.leftTopView.setBackgroundResource(R.mipmap.icon_model_new_ai_bg);
                            // The viewpoint view hides the rule, case and reasoning sections
                            // explicitly, because a recycled holder may have shown them for a law
                            // answer.
                            leftHolder.leftRuleView.setVisibility(View.GONE);
                            leftHolder.leftCaseTextView.setVisibility(View.GONE);
                            leftHolder.leftCaseList.setVisibility(View.GONE);
                            leftHolder.deepView.setVisibility(View.GONE);
                            // With neither viewpoint text nor related articles, the count row
                            // becomes a stopped-search notice. The arrow is set to INVISIBLE
                            // rather than GONE, so it still takes up its space.
                            if (TextUtils.isEmpty(talkModelBean.getData().getViewpointQaText()) && (talkModelBean.getData().getViewpointQaRelatedArticles() == null || talkModelBean.getData().getViewpointQaRelatedArticles().size() <= 0)) {
                                leftHolder.leftNumberTextView.setText("已停止为您查找相关资料");
                                leftHolder.leftNumberImgView.setVisibility(View.INVISIBLE);
                                leftHolder.leftNumberView.setVisibility(View.VISIBLE);
                                leftHolder.leftTextContent.setVisibility(View.GONE);
                            } else {
                                //4.查找资料是否存在结论
                                if (talkModelBean.getData().getViewpointQaRelatedArticles() != null && talkModelBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                                    // Builds the count line from the list size. For example, three
                                    // related articles give "为您找到3篇相关资料".
                                    leftHolder.leftNumberView.setVisibility(View.VISIBLE);
                                    String articles = "为您找到" + talkModelBean.getData().getViewpointQaRelatedArticles().size() + "篇相关资料";
                                    leftHolder.leftNumberTextView.setText(articles);
                                    leftHolder.leftNumberImgView.setVisibility(View.VISIBLE);
                                } else {
                                    leftHolder.leftNumberView.setVisibility(View.GONE);
                                }

                                //4.1观点内容
                                if (!TextUtils.isEmpty(talkModelBean.getData().getViewpointQaText())) {
                                    // Text and article count are decided separately, so an answer
                                    // can show the count row without text, or text without the
                                    // count row.
                                    leftHolder.leftTextContent.setVisibility(View.VISIBLE);
                                    setContent(leftHolder.leftTextContent, talkModelBean.getData().getViewpointQaText());
                                } else {
                                    leftHolder.leftTextContent.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //2.1法律问答
                            leftHolder.leftTopView.setBackgroundResource(R.mipmap.icon_model_new_law_bg);
                            // The law view always hides the article-count row and hands the
                            // reasoning panel to showDeepData. Empty law text clears the content,
                            // so a recycled holder's earlier text does not stay visible.
                            leftHolder.leftTextContent.setVisibility(View.VISIBLE);
                            //滤掉4查找资料 此处需要 深度推理替换的地方
                            leftHolder.leftNumberView.setVisibility(View.GONE);
                            showDeepData(holder, talkModelBean.isDeep(), talkModelBean.getData().isReasoningErrorIs(), talkModelBean.getData().getReasoningQaText());
                            if (!TextUtils.isEmpty(talkModelBean.getData().getLawQaText())) {
                                setContent(leftHolder.leftTextContent, talkModelBean.getData().getLawQaText());
                            } else {
                                leftHolder.leftTextContent.setText("");
                            }

                            //2.2相关法规
                            if (talkModelBean.getData().getLawQaRelatedLaws() != null && talkModelBean.getData().getLawQaRelatedLaws().size() > 0) {
                                // Each non-empty related-laws list gets its own LawRuleAdapter and
                                // layout manager, with an empty click callback.
                                leftHolder.leftRuleView.setVisibility(View.VISIBLE);
                                LinearLayoutManager manager = new LinearLayoutManager(context);
                                LawRuleAdapter adapter = new LawRuleAdapter(context, talkModelBean.getData()
                                        .getLawQaRelatedLaws(), (index, lawLaw) -> {});
                                leftHolder.leftRuleListView.setLayoutManager(manager);
                                leftHolder.leftRuleListView.setAdapter(adapter);
                            } else {
                                leftHolder.leftRuleView.setVisibility(View.GONE);
                            }

                            //2.3相关案例
                            if (talkModelBean.getData().getLawQaRelatedCases() != null && talkModelBean.getData().getLawQaRelatedCases().size() > 0) {
                                // The emptiness test reads getLawQaRelatedCases, but the nested
                                // adapter receives the list that
                                // QuestionModelAdapter.changeListData returns for the whole data
                                // object, together with the value 15.
                                leftHolder.leftCaseTextView.setVisibility(View.VISIBLE);
                                leftHolder.leftCaseList.setVisibility(View.VISIBLE);
                                LinearLayoutManager manager = new LinearLayoutManager(context);
                                QuestionMainRelateCaseAdapter adapter = new QuestionMainRelateCaseAdapter(context, QuestionModelAdapter.changeListData(talkModelBean.getData()), 15, (index) -> {
                                });
                                leftHolder.leftCaseListView.setLayoutManager(manager);
                                leftHolder.leftCaseListView.setAdapter(adapter);
                            } else {
                                leftHolder.leftCaseTextView.setVisibility(View.GONE);
                                leftHolder.leftCaseList.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else if (talkModelBean.getType() == 6) {
            // Raw type 6 maps to view type 6 whatever its talk value, so it always gets the left
            // layout with the reasoning panel and plain text.
            showDeepData(holder, talkModelBean.isDeep(), talkModelBean.getData().isReasoningErrorIs(), talkModelBean.getData().getReasoningQaText());
            showTextData(holder, talkModelBean.getData().getText());
        } else if (talkModelBean.getType() == 1) {
            // Type 1 splits on talk the same way getItemViewType does: anything but "gpt" gets the
            // right bubble, and "gpt" gets the left holder of view type 6.
            if (!"gpt".equals(talkModelBean.getTalk())) {
                //用户右侧框
                ViewHolderRight mHolder = (ViewHolderRight) holder;
                mHolder.rightContent.setText(talkModelBean.getData().getText());
                if (!TextUtils.isEmpty(photo)) {
                    GlideUtils.userInfoHeadImg(photo, mHolder.rightPhoto);
                } else {
                    mHolder.rightPhoto.setImageResource(R.mipmap.icon_my_normal_header);
                }
            } else {
                showDeepData(holder, talkModelBean.isDeep(), talkModelBean.getData().isReasoningErrorIs(), talkModelBean.getData().getReasoningQaText());
                showTextData(holder, talkModelBean.getData().getText());

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView;
        // View types 4 and 6 share the left answer layout, and view type 1 uses the right user
        // layout. These are the only view types that inflate a layout.
        if (viewType == 6 || viewType == 4) {
            mView = mInflater.inflate(R.layout.item_qestion_model_left_share_text, parent, false);
            return new ViewHolderOperLeft(mView);
        } else if (viewType == 1) {
            mView = mInflater.inflate(R.layout.item_qestion_model_right_share, parent, false);
            return new ViewHolderRight(mView);
        }
        return null;
    }

    /**
     * Holds every section of the left answer card: the tab headers, the answer tab bar, the
     * article-count row, the main text, the related-law list, the related-case list and the
     * reasoning panel. ButterKnife fills the fields in the constructor, so a missing id in the
     * layout fails when the holder is created.
     */
    static class ViewHolderOperLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_left_share_top)
        RelativeLayout leftTopView;
        @BindView(R.id.item_question_left_share_horizontal)
        LinearLayout leftLawHor;
        @BindView(R.id.item_question_left_share_guide)
        LinearLayout leftGuideView;
        @BindView(R.id.item_question_left_share_guide_img)
        ImageView leftGuideImg;
        @BindView(R.id.item_question_left_share_guide_text)
        TextView leftGuideText;
        @BindView(R.id.item_question_left_share_guide_line)
        ImageView leftGuideLine;
        @BindView(R.id.item_question_left_share_cases_img)
        ImageView leftCaseImg;
        @BindView(R.id.item_question_left_share_cases_text)
        TextView leftCaseText;
        @BindView(R.id.item_question_left_share_cases_line)
        ImageView leftCaseLine;

        @BindView(R.id.item_question_left_share_tab)
        LinearLayout leftTabView;
        @BindView(R.id.item_question_left_share_number)
        RelativeLayout leftNumberView;
        @BindView(R.id.item_question_left_share_number_text)
        TextView leftNumberTextView;
        @BindView(R.id.item_question_left_share_number_arrow)
        ImageView leftNumberImgView;
        @BindView(R.id.item_question_left_share_content)
        TextView leftTextContent;

        @BindView(R.id.item_question_left_share_rule)
        LinearLayout leftRuleView;
        @BindView(R.id.item_question_left_share_rule_list)
        NoSRecycleView leftRuleListView;
        @BindView(R.id.item_question_left_share_case_text)
        LinearLayout leftCaseTextView;
        @BindView(R.id.item_question_left_share_case_view)
        LinearLayout leftCaseList;
        @BindView(R.id.item_question_left_share_case_list)
        NoSRecycleView leftCaseListView;

        //深度推理
        @BindView(R.id.item_share_deep_view)
        RelativeLayout deepView;
        @BindView(R.id.item_share_deep_no_content)
        TextView noContentView;
        @BindView(R.id.item_share_deep_content_view)
        LinearLayout contentView;
        @BindView(R.id.item_share_deep_content1)
        TextView contentTextView;

        public ViewHolderOperLeft(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the avatar and message text of a user bubble; both fields are bound in the
     * constructor.
     */
    static class ViewHolderRight extends RecyclerView.ViewHolder {
        @BindView(R.id.item_question_right_share_photo_img)
        CircleImageView rightPhoto;
        @BindView(R.id.item_question_right_share_content)
        TextView rightContent;


        public ViewHolderRight(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //还原基础状态
    private void resetViewStatus(RecyclerView.ViewHolder holder) {
        // Gives both tab headers the grey unchecked icon and colour, with their underlines
        // INVISIBLE so the header height does not change. The caller then highlights one tab. The
        // cast requires a left holder.
        ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
        leftHolder.leftGuideImg.setImageResource(R.mipmap.icon_question_model_guide_uncheck);
        leftHolder.leftGuideText.setTextColor(ContextCompat.getColor(context, R.color.color_7A869A));
        leftHolder.leftGuideLine.setVisibility(View.INVISIBLE);

        leftHolder.leftCaseImg.setImageResource(R.mipmap.icon_question_model_cases_uncheck);
        leftHolder.leftCaseText.setTextColor(ContextCompat.getColor(context, R.color.color_7A869A));
        leftHolder.leftCaseLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Stands in for a link from the HTML and keeps its URL, which setContent tests for "id="
     * before attaching the span.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Renders text as HTML in the given view, recolours its links and attaches a text-selection
     * helper. A null text would fail at replaceAll, so callers pass only values that have already
     * passed a TextUtils.isEmpty check.
     */
    private void setContent(TextView textContent, String text) {
        //html不识别换行符,所以用<br>替换
        Spanned html = Html.fromHtml(text.replaceAll("\n","<br>"));
        SpannableStringBuilder style = new SpannableStringBuilder(html);
        URLSpan[] urls = style.getSpans(0, html.length(), URLSpan.class);
        // Each URLSpan's range and flags are read before it is removed. Links whose URL contains
        // "id=" get a MyURLSpan over the same range, and every link gets the blue foreground
        // colour. Example: a link to "a?id=9" keeps a clickable span, while one to "a?x=1" keeps
        // only the colour.
        for (URLSpan span : urls) {
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
            int start = style.getSpanStart(span);
            int end = style.getSpanEnd(span);
            int flags = style.getSpanFlags(span);
            if (myURLSpan.mUrl.contains("id=")) {
                style.setSpan(myURLSpan, start, end, flags);
            }
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing the URLSpan stops its default click handling, which would otherwise open
            // the URL when the link is tapped.
            style.removeSpan(span);
        }

        textContent.setText(style);
        // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick.
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A new SelectableTextHelper is built on every call, with long-click selection turned off
        // and 20dp cursor handles. Its select listener is empty.
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(textContent)
                .setCanLongClick(false)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .build();
        mSelectableTextHelper.setSelectListener((content, selected) -> {
        });
    }

    /**
     * Shows the reasoning panel when the item is marked deep or already has reasoning text, and
     * hides it otherwise. Inside the panel, an error flag or empty text shows the no-content view.
     * Example: isDeep true, isError false and deepText "" show the no-content view, while isDeep
     * false with deepText "x" and no error shows "x".
     */
    private void showDeepData(RecyclerView.ViewHolder holder, boolean isDeep, boolean isError, String deepText) {
        if (isDeep || !TextUtils.isEmpty(deepText)) {
            //深度推理
            ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
            leftHolder.deepView.setVisibility(View.VISIBLE);
            if (!isError) {
                if (!TextUtils.isEmpty(deepText)) {
                    leftHolder.noContentView.setVisibility(View.GONE);
                    leftHolder.contentView.setVisibility(View.VISIBLE);
                    leftHolder.contentTextView.setText(deepText);
                } else {
                    leftHolder.contentView.setVisibility(View.GONE);
                    leftHolder.noContentView.setVisibility(View.VISIBLE);
                }
            } else {
                leftHolder.contentView.setVisibility(View.GONE);
                leftHolder.noContentView.setVisibility(View.VISIBLE);
            }
        } else {
            //深度推理
            ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
            leftHolder.deepView.setVisibility(View.GONE);
        }
    }

    private void showTextData(RecyclerView.ViewHolder holder, String text) {
        //纯文本回答
        ViewHolderOperLeft leftHolder = (ViewHolderOperLeft) holder;
        // A plain answer hides every structured section and shows only the main text. setContent
        // runs only for non-empty text.
        leftHolder.leftTopView.setVisibility(View.GONE);
        leftHolder.leftNumberView.setVisibility(View.GONE);
        leftHolder.leftRuleView.setVisibility(View.GONE);
        leftHolder.leftCaseTextView.setVisibility(View.GONE);
        leftHolder.leftCaseList.setVisibility(View.GONE);

        leftHolder.leftTextContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            setContent(leftHolder.leftTextContent, text);
        }
    }
}
