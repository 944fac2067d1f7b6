/*
 * Shows a list of law question answers, each card with two tabs: a direct AI answer (check type 0)
 * and a law analysis (check type 1). onBindViewHolder picks the tab from the item's check type. It
 * styles the tab header and fills the title, the answer body, the reference list, the cases and an
 * optional reasoning block, then wires the buttons to one ItemClickListener2 with the card
 * position, a numeric action code and a string. Answer text goes through handleSymbolData, which
 * rewrites attribute names into href, then through setContent, which parses it as HTML and turns
 * links marked with "id=" into MyURLSpan taps. showCommonView and showDeepContent start and stop
 * the loading spinner from each item's done flag.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import callback.ItemClickListener2;

public class QuestionModelLawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; setData swaps this list but calls no notify method itself.
     */
    private List<AnswerHistoryVO.BodyBean> data;
    private Context context;
    private ItemClickListener2 callback;
    /**
     * Only read in setContent, where its current Y position is handed to the text selection
     * helper.
     */
    private XRecyclerView modelList;
    /**
     * Every setContent call overwrites this, so it refers to the helper of the content view bound
     * most recently.
     */
    private SelectableTextHelper mSelectableTextHelper;//文本选中功能对象

    /**
     * The list is stored as given, not copied; callback may be null, and the click listeners in
     * onBindViewHolder check it before calling.
     */
    public QuestionModelLawListAdapter(Context context, List<AnswerHistoryVO.BodyBean> data, XRecyclerView modelList, ItemClickListener2 callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
        this.modelList = modelList;
    }

    @Override
    public int getItemCount() {
        // data must be non-null; an empty list shows no cards.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are reused, so most views below get an explicit state on both branches of each
        // check; a branch that only showed a view would leave it showing for later items bound to
        // the same holder.
        AnswerHistoryVO.BodyBean bodyBean = data.get(position);

        // The top spacer appears only above the first card.
        if (position == 0) {
            ((LawListViewHolder) holder).topView.setVisibility(View.VISIBLE);
        } else {
            ((LawListViewHolder) holder).topView.setVisibility(View.GONE);
        }

        // The check type chooses the tab; a value other than 0 or 1 skips all tab content, and
        // only the bottom bar and the listeners below are updated.
        if (bodyBean.getCheckType() == 0) {//AI直答
            //改变AI直答和法条分析Tab展示内容
            LawListViewHolder aiHolder = (LawListViewHolder) holder;
            // The active tab gets the checked icon, bold type, accent colour and a visible
            // underline; the other tab gets the unchecked icon, default type and dark text, and
            // its line is INVISIBLE, which keeps its space in the layout.
            aiHolder.aiImgView.setImageResource(R.mipmap.icon_law_ai_check);
            aiHolder.aiTextView.setTypeface(Typeface.DEFAULT_BOLD);
            aiHolder.aiTextView.setTextColor(context.getResources().getColor(R.color.color_585ef8));
            aiHolder.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_uncheck);
            aiHolder.analyseTextView.setTypeface(Typeface.DEFAULT);
            aiHolder.analyseTextView.setTextColor(context.getResources().getColor(R.color.color_1F1F1F));
            aiHolder.aiLineView.setVisibility(View.VISIBLE);
            aiHolder.analyseLineView.setVisibility(View.INVISIBLE);
            //改变参考类别内容并展示相应的相关文章列表
            aiHolder.ruleImgView.setImageResource(R.mipmap.icon_law_about_book);
            // The shared reference header is relabelled per tab: "reference material" with a book
            // icon here, "reference laws" with a rule icon under analysis.
            aiHolder.ruleTextView.setText("参考资料");
            //隐藏相关的案例和思维链输出内容
            aiHolder.caseView.setVisibility(View.GONE);
            aiHolder.deepView.setVisibility(View.GONE);
            // With null data only the tab header and the sections hidden above are updated for
            // this card.
            if (bodyBean.getData() != null) {
                //标题兜底
                if (!TextUtils.isEmpty(bodyBean.getData().getQuestion())) {
                    aiHolder.titleView.setText(bodyBean.getData().getQuestion());
                } else {
                    // Explicit empty text, so a reused holder does not keep another question's
                    // title.
                    aiHolder.titleView.setText("");
                }
                //内容展示
                showCommonView(aiHolder, position, handleSymbolData(bodyBean.getData().getViewpointQaText()), bodyBean.isDone(), 0);
                //参考资料展示
                if (bodyBean.getData().getViewpointQaRelatedArticles() != null && bodyBean.getData().getViewpointQaRelatedArticles().size() > 0) {
                    // A new layout manager and child adapter are set on every bind; tapping an
                    // article reports code 10 with its url, using this card's position rather than
                    // the article's index.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    aiHolder.ruleListView.setLayoutManager(layoutManager);
                    LawArticleAdapter articleAdapter = new LawArticleAdapter(context, bodyBean.getData().getViewpointQaRelatedArticles(), (pos, url) -> {
                        if (callback != null) {
                            callback.onitemclick(position, 10, url);
                        }
                    });
                    aiHolder.ruleListView.setAdapter(articleAdapter);
                    aiHolder.ruleView.setVisibility(View.VISIBLE);
                } else {
                    aiHolder.ruleView.setVisibility(View.GONE);
                }
            }
        } else if (bodyBean.getCheckType() == 1) {//法条分析
            //改变AI直答和法条分析Tab展示内容
            LawListViewHolder analyseHolder = (LawListViewHolder) holder;
            analyseHolder.aiImgView.setImageResource(R.mipmap.icon_law_ai_uncheck);
            analyseHolder.aiTextView.setTypeface(Typeface.DEFAULT);
            analyseHolder.aiTextView.setTextColor(context.getResources().getColor(R.color.color_1F1F1F));
            analyseHolder.analyseImgView.setImageResource(R.mipmap.icon_law_analyse_check);
            analyseHolder.analyseTextView.setTypeface(Typeface.DEFAULT_BOLD);
            analyseHolder.analyseTextView.setTextColor(context.getResources().getColor(R.color.color_585ef8));
            analyseHolder.aiLineView.setVisibility(View.INVISIBLE);
            analyseHolder.analyseLineView.setVisibility(View.VISIBLE);
            //改变参考类别内容并展示相应的相关法规列表
            analyseHolder.ruleImgView.setImageResource(R.mipmap.icon_law_about_rule);
            // Unlike the AI tab, nothing here hides the case or reasoning sections up front; the
            // branches below set both.
            analyseHolder.ruleTextView.setText("参考法规");
            if (bodyBean.getData() != null) {
                //标题兜底
                if (!TextUtils.isEmpty(bodyBean.getData().getQuestion())) {
                    analyseHolder.titleView.setText(bodyBean.getData().getQuestion());
                } else {
                    analyseHolder.titleView.setText("");
                }
                //内容展示
                if (bodyBean.isDeep() || !TextUtils.isEmpty(bodyBean.getData().getReasoningQaText())) {
                    // showDeepContent runs first and clears contentView, then showAnalysisData
                    // fills the body; while the body is still empty and not done, contentView
                    // stays blank under the streaming reasoning.
                    showDeepContent(analyseHolder, bodyBean.getData().isReasoningErrorIs(), bodyBean.isOpen(), bodyBean.getData().getReasoningQaText(), bodyBean.isDone());
                    showAnalysisData(analyseHolder, position, handleSymbolData(bodyBean.getData().getLawQaText()), bodyBean.isDone(), 1);
                } else {
                    analyseHolder.deepView.setVisibility(View.GONE);
                    showCommonView(analyseHolder, position, handleSymbolData(bodyBean.getData().getLawQaText()), bodyBean.isDone(), 1);
                }
                //参考法规
                if (bodyBean.getData().getLawQaRelatedLaws() != null && bodyBean.getData().getLawQaRelatedLaws().size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    analyseHolder.ruleListView.setLayoutManager(layoutManager);
                    // Tapping a law reports code 11 with that law's content string.
                    LawRuleAdapter ruleAdapter = new LawRuleAdapter(context, bodyBean.getData().getLawQaRelatedLaws(), (pos, content) -> {
                        if (callback != null) {
                            callback.onitemclick(position, 11, content);
                        }
                    });
                    analyseHolder.ruleListView.setAdapter(ruleAdapter);
                    analyseHolder.ruleView.setVisibility(View.VISIBLE);
                } else {
                    analyseHolder.ruleView.setVisibility(View.GONE);
                }
                //参考案例
                if (bodyBean.getData().getLawQaRelatedCases() != null && bodyBean.getData().getLawQaRelatedCases().size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    analyseHolder.caseListView.setLayoutManager(layoutManager);
                    // Tapping a case reports code 12 with that case's content string.
                    LawCaseAdapter lawCaseAdapter = new LawCaseAdapter(context, bodyBean.getData().getLawQaRelatedCases(), (itemPosition, content) -> {
                        if (callback != null) {
                            callback.onitemclick(position, 12, content);
                        }
                    });
                    analyseHolder.caseListView.setAdapter(lawCaseAdapter);
                    analyseHolder.caseView.setVisibility(View.VISIBLE);
                } else {
                    analyseHolder.caseView.setVisibility(View.GONE);
                }
            }
            // This listener is attached only for analysis cards. It lays out the reasoning block
            // for the item's current open flag, full text with the up icon or the collapsed view
            // with the down icon, then reports code 15; it does not change isOpen itself.
            analyseHolder.deepImgView.setOnClickListener(v -> {
                if (bodyBean.isDone()) {
                    if (bodyBean.isOpen()) {
                        analyseHolder.deepImgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                        analyseHolder.deepContentTextView.setVisibility(View.VISIBLE);
                        analyseHolder.deepContentLineView.setVisibility(View.GONE);
                    } else {
                        analyseHolder.deepImgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                        analyseHolder.deepContentLineView.setVisibility(View.VISIBLE);
                        analyseHolder.deepContentTextView.setVisibility(View.GONE);
                    }
                    if (callback != null) {
                        callback.onitemclick(position, 15, "");
                    }
                } else {
                    // While the item is not done, a tap only shows an "answer is being generated"
                    // toast.
                    ToastUtil.INSTANCE.show(context, "答案正在生成中...");
                }
            });
        }
        //AI生成的一些操作按钮显示隐藏
        if (position != data.size() - 1) {//不是最后一项不显示重新生成按钮
            LawListViewHolder lastBottomHolder = (LawListViewHolder) holder;
            lastBottomHolder.replayView.setVisibility(View.GONE);
            if (bodyBean.isDone()) {
                lastBottomHolder.bottomView.setVisibility(View.VISIBLE);
            } else {
                lastBottomHolder.bottomView.setVisibility(View.GONE);
            }
        } else {//最后一项显示重新生成按钮
            LawListViewHolder lastBottomHolder = (LawListViewHolder) holder;
            lastBottomHolder.replayView.setVisibility(View.VISIBLE);
            if (bodyBean.isDone()) {
                lastBottomHolder.bottomView.setVisibility(View.VISIBLE);
            } else {
                lastBottomHolder.bottomView.setVisibility(View.GONE);
            }
        }
        //按钮点击监听
        LawListViewHolder itemViewHolder = (LawListViewHolder) holder;
        //标题点击
        itemViewHolder.titleView.setOnClickListener(v -> {
            // Tapping the title reports code 14 with the question text.
            if (callback != null && bodyBean.getData() != null) {
                // A card bound with null data reports nothing when its title is tapped.
                callback.onitemclick(position, 14, bodyBean.getData().getQuestion());
            }
        });
        //AI直答
        itemViewHolder.aiView.setOnClickListener(v -> {
            // Tapping the active tab does nothing; tapping the other tab reports 0 to switch to
            // the AI answer or 1 to switch to the analysis.
            if (bodyBean.getCheckType() != 0) {
                if (callback != null) {
                    callback.onitemclick(position, 0, "");
                }
            }
        });
        //法条分析
        itemViewHolder.analyseView.setOnClickListener(v -> {
            if (bodyBean.getCheckType() != 1) {
                if (callback != null) {
                    callback.onitemclick(position, 1, "");
                }
            }
        });
        //重新生成
        itemViewHolder.replayView.setOnClickListener(v -> {
            if (callback != null) {
                // Regenerate reports 3 for analysis and 2 otherwise, passing the question text.
                if (bodyBean.getCheckType() == 1) {
                    callback.onitemclick(position, 3, bodyBean.getData().getQuestion());
                } else {
                    callback.onitemclick(position, 2, bodyBean.getData().getQuestion());
                }
            }
        });
        //下载
        itemViewHolder.downloadView.setOnClickListener(v -> {
            if (callback != null) {
                // Download uses the same pairing: 5 for analysis, 4 otherwise; share below uses 7
                // and 6.
                if (bodyBean.getCheckType() == 1) {
                    callback.onitemclick(position, 5, "");
                } else {
                    callback.onitemclick(position, 4, "");
                }
            }
        });
        //分享
        itemViewHolder.shareView.setOnClickListener(v -> {
            if (callback != null) {
                if (bodyBean.getCheckType() == 1) {
                    callback.onitemclick(position, 7, "");
                } else {
                    callback.onitemclick(position, 6, "");
                }
            }
        });
        //查看更多案例
        itemViewHolder.caseMoreView.setOnClickListener(v -> {
            // "More cases" reports code 9 with the question text.
            if (callback != null) {
                callback.onitemclick(position, 9, bodyBean.getData().getQuestion());
            }
        });
    }

    //处理特殊符号数据
    private String handleSymbolData(String content) {
        // Rewrites answer markup so Html.fromHtml produces URLSpans. onclick or onmouseenter
        // becomes href, and the marker names gain an "id=" prefix that setContent uses to pick
        // clickable links. Only one rule runs per call, tried in order, so quote_case_no wins when
        // both markers appear. Null or empty input returns "".
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("onclick")) {
                if (content.contains("quote_case_no")) {
                    // Example: a tag with onclick="quote_case_no(5)" first becomes
                    // href="quote_case_no(5)", then href="id=quote_case_no(5)". The patterns hold
                    // no regex metacharacters, so replaceAll matches them literally.
                    content = content.replaceAll("onclick", "href").replaceAll("quote_case_no", "id=quote_case_no");
                } else if (content.contains("onLaws_reference_material")) {
                    content = content.replaceAll("onclick", "href").replaceAll("onLaws_reference_material", "id=");
                } else {
                    // onclick with neither marker becomes a plain href without "id=", so
                    // setContent colours that link but does not make it clickable.
                    content = content.replaceAll("onclick", "href");
                }
            } else if (content.contains("onmouseenter")) {
                // Hover attributes are rewritten the same way, and only the reference-material
                // marker gets the "id=" prefix.
                content = content.replaceAll("onmouseenter", "href").replaceAll("onLaws_reference_material", "id=");
            }
        } else {
            content = "";
        }
        return content;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_ai_model_law, parent, false);
        return new LawListViewHolder(v);
    }

    /**
     * Its fields are filled by the generated _ViewBinding class when the holder is constructed;
     * they are package-private so that class can assign them.
     */
    static class LawListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ask_top_view)
        View topView;
        @BindView(R.id.item_ask_title)
        TextView titleView;
        @BindView(R.id.item_ask_ai_view)
        LinearLayout aiView;
        @BindView(R.id.item_ask_ai_img)
        ImageView aiImgView;
        @BindView(R.id.item_ask_ai_text)
        TextView aiTextView;
        @BindView(R.id.item_ask_analyse_view)
        LinearLayout analyseView;
        @BindView(R.id.item_ask_analyse_img)
        ImageView analyseImgView;
        @BindView(R.id.item_ask_analyse_text)
        TextView analyseTextView;
        @BindView(R.id.item_ask_ai_line)
        View aiLineView;
        @BindView(R.id.item_ask_analyse_line)
        View analyseLineView;
        @BindView(R.id.item_ask_content_loading)
        LinearLayout loadingView;
        @BindView(R.id.item_ask_content_load_img)
        ImageView loadingImgView;
        @BindView(R.id.item_ask_content_layout)
        LinearLayout contentLayoutView;
        @BindView(R.id.item_ask_content)
        TextView contentView;
        @BindView(R.id.item_ask_rule_view)
        LinearLayout ruleView;
        @BindView(R.id.item_ask_rule_img)
        ImageView ruleImgView;
        @BindView(R.id.item_ask_rule_text)
        TextView ruleTextView;
        @BindView(R.id.item_ask_rule_list)
        NoSRecycleView ruleListView;
        @BindView(R.id.item_ask_case_view)
        LinearLayout caseView;
        @BindView(R.id.item_ask_case_list)
        NoSRecycleView caseListView;
        @BindView(R.id.item_ask_case_more)
        TextView caseMoreView;
        @BindView(R.id.item_ask_bottom_view)
        LinearLayout bottomView;
        @BindView(R.id.item_ask_bottom_replay)
        LinearLayout replayView;
        @BindView(R.id.item_ask_bottom_share)
        LinearLayout shareView;
        @BindView(R.id.item_ask_bottom_download)
        LinearLayout downloadView;
        @BindView(R.id.item_ask_deep_layout)
        RelativeLayout deepView;
        @BindView(R.id.item_ask_deep_no_content)
        TextView deepNoTextView;
        @BindView(R.id.item_ask_deep_content_view)
        LinearLayout deepContentView;
        @BindView(R.id.item_ask_deep_content_status)
        ImageView deepImgView;
        @BindView(R.id.item_ask_deep_content1)
        TextView deepContentTextView;
        @BindView(R.id.item_ask_deep_content2)
        TextView deepContentLineView;

        public LawListViewHolder(View view) {
            super(view);
            // Looks up the generated binding for this holder type; a missing or mistyped view in
            // the layout fails here.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Replaces a parsed URLSpan so that a tap goes to the callback instead of opening the url:
     * type 0 reports code 13, type 1 reports code 16, and any other type does nothing. It is an
     * inner class so it can read context and callback.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private int mType;
        private int mPosition;

        MyURLSpan(int position, String url, int type) {
            mUrl = url;
            mType = type;
            mPosition = position;
        }

        @Override
        public void onClick(View widget) {
            if (mType == 0) {//AI直答
                callback.onitemclick(mPosition, 13, mUrl);
            } else if (mType == 1) {//法条分析
                callback.onitemclick(mPosition, 16, mUrl);
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Every link gets the blue colour; only type 0 turns the underline off explicitly.
            ds.setColor(context.getResources().getColor(R.color.color_4285f4));
            if (mType == 0) {//AI直答
                ds.setUnderlineText(false);
            }
        }
    }

    private void setContent(TextView textView, int pos, String info, int type) {
        //处理输出的html超链接数据
        Spanned fromHtml = Html.fromHtml(StringUtils.INSTANCE.deleteMoreSymbol(info).replaceAll("\n", "<br>"));
        SpannableStringBuilder ssb = new SpannableStringBuilder(fromHtml);
        // 遍历所有 URLSpan 标签，获取标签中的内容和跳转链接, 可以自定义点击事件.
        for (URLSpan urlSpan : ssb.getSpans(0, fromHtml.length(), URLSpan.class)) {
            MyURLSpan myURLSpan = new MyURLSpan(pos, urlSpan.getURL(), type);
            int start = ssb.getSpanStart(urlSpan);
            int end = ssb.getSpanEnd(urlSpan);
            int flags = ssb.getSpanFlags(urlSpan);
            // Only links whose target holds "id=", as marked by handleSymbolData, become
            // clickable. Every link gets the colour span, and the URLSpan itself is removed, so no
            // link opens its url directly.
            if (myURLSpan.mUrl.contains("id=")) {
                ssb.setSpan(myURLSpan, start, end, flags);
            }
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge.
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4285f4)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.removeSpan(urlSpan);
        }
        textView.setText(ssb);
        //html的超链接可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //html超链接文本可以选中复制
        int distanceY = (int) modelList.getY();
        // A new helper is built on every call and replaces the field; it offers only a copy
        // action, with 24dp cursor handles.
        mSelectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setSelectedColor(context.getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(24)
                .setCursorHandleColor(context.getResources().getColor(R.color.color_4285f4))
                .setLocationY(distanceY)
                .setShowOnlyCopy(true)
                .build();
        // The selection callback is set but does nothing.
        mSelectableTextHelper.setSelectListener((text, isSelect) -> {

        });
    }

    //每次数据变化修改数据
    public void setData(List<AnswerHistoryVO.BodyBean> data) {
        // Does not notify the RecyclerView.
        this.data = data;
    }

    //停止文本复制功能
    public void stopItemCopy() {
        // Destroys only the helper from the latest setContent; does nothing if no content has been
        // bound yet.
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.destroy();
        }
    }

    //开启图片旋转动画展示
    private void startImgAnimation(Context context, ImageView imageView) {
        // The animation is loaded from resources on each call; the linear interpolator keeps the
        // spin at a constant speed.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_rotate_anim);
        //匀速
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        imageView.startAnimation(animation);
    }

    //结束图片旋转动画展示
    private void stopImgAnimation(ImageView imageView) {
        // Stops the spin by clearing whatever animation is set on the view.
        imageView.clearAnimation();
    }

    //根据数据内容判断需要显示的元素
    private void showCommonView(LawListViewHolder viewHolder, int position, String data, boolean isDone, int type) {
        // Non-empty text is shown whether or not the item is done, so partial text appears while
        // it streams; empty text shows the "no generated content" note once done, and the spinner
        // until then. Example: done false with text "abc" stops the spinner and shows "abc".
        if (!TextUtils.isEmpty(data)) {
            stopImgAnimation(viewHolder.loadingImgView);
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.contentLayoutView.setVisibility(View.VISIBLE);
            setContent(viewHolder.contentView, position, data, type);
        } else {
            if (isDone) {
                stopImgAnimation(viewHolder.loadingImgView);
                viewHolder.loadingView.setVisibility(View.GONE);
                viewHolder.contentLayoutView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText("暂无生成的内容");
            } else {
                startImgAnimation(context, viewHolder.loadingImgView);
                viewHolder.loadingView.setVisibility(View.VISIBLE);
                viewHolder.contentLayoutView.setVisibility(View.GONE);
            }
        }
    }

    //显示思维链内容
    private void showDeepContent(LawListViewHolder viewHolder, boolean isError, boolean isOpen, String deepContent, boolean isDone) {
        // Clears the body first. The error flag wins over any reasoning text and shows the "no
        // content" note inside the reasoning block. Reasoning text shows the block open or
        // collapsed. With neither, the spinner or the done placeholder is shown and the block is
        // hidden.
        viewHolder.contentView.setText("");
        if (isError) {
            stopImgAnimation(viewHolder.loadingImgView);
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.deepView.setVisibility(View.VISIBLE);
            viewHolder.contentLayoutView.setVisibility(View.VISIBLE);
            viewHolder.deepNoTextView.setVisibility(View.VISIBLE);
            viewHolder.deepContentView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(deepContent)) {
            stopImgAnimation(viewHolder.loadingImgView);
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.deepView.setVisibility(View.VISIBLE);
            viewHolder.contentLayoutView.setVisibility(View.VISIBLE);
            viewHolder.deepNoTextView.setVisibility(View.GONE);
            viewHolder.deepContentView.setVisibility(View.VISIBLE);
            // Only the visible one of the two text views receives the reasoning text, so the
            // hidden one keeps whatever it held before.
            if (isOpen) {
                viewHolder.deepImgView.setImageResource(R.mipmap.icon_model_new_ai_up);
                viewHolder.deepContentLineView.setVisibility(View.GONE);
                viewHolder.deepContentTextView.setVisibility(View.VISIBLE);
                viewHolder.deepContentTextView.setText(deepContent);
            } else {
                viewHolder.deepImgView.setImageResource(R.mipmap.icon_model_new_ai_down);
                viewHolder.deepContentTextView.setVisibility(View.GONE);
                viewHolder.deepContentLineView.setVisibility(View.VISIBLE);
                viewHolder.deepContentLineView.setText(deepContent);
            }
        } else {
            if (isDone) {
                stopImgAnimation(viewHolder.loadingImgView);
                viewHolder.loadingView.setVisibility(View.GONE);
                viewHolder.contentLayoutView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText("暂无生成的内容");
            } else {
                startImgAnimation(context, viewHolder.loadingImgView);
                viewHolder.loadingView.setVisibility(View.VISIBLE);
                viewHolder.contentLayoutView.setVisibility(View.GONE);
            }
            viewHolder.deepView.setVisibility(View.GONE);
        }
    }

    //展示法条分析内容
    private void showAnalysisData(LawListViewHolder viewHolder, int position, String data, boolean isDone, int type) {
        // Leaves the spinner and the visibility of the sections alone, since showDeepContent has
        // already set them; empty text that is not done keeps the body that showDeepContent
        // cleared.
        if (!TextUtils.isEmpty(data)) {
            setContent(viewHolder.contentView, position, data, type);
        } else {
            if (isDone) {
                viewHolder.contentView.setText("暂无生成的内容");
            }
        }
    }

}
