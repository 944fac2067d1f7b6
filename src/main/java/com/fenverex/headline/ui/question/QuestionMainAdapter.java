/*
 * Renders a question-and-answer chat in a RecyclerView, one row per QuestionListVO.ResultBean.
 * getItemViewType puts each row on the left or right side by userType, and onCreateViewHolder
 * inflates the matching row. onBindViewHolder then fills it: left rows get an avatar, a time stamp
 * shown by a gap rule, and content built again on every bind from modelType; right rows get the
 * user's text. Taps go back to the host through recycleViewStringCallback with an action code.
 * Expand and select flags are stored on the beans, and the list is redrawn to show them.
 */
package com.fenverex.headline.ui.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.HotQuestionListAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.HotQuestionVO;
import com.fenverex.headline.vo.QuestionListVO;
import com.fenverex.headline.widget.SelectableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import callback.OnItemClickListener;
import callback.RecycleViewStringCallback;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

public class QuestionMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Kept by reference and not copied, so getItemCount and every bind index straight into the
     * caller's list.
     */
    private List<QuestionListVO.ResultBean> data;
    /**
     * The hot-question block shown in the welcome row. It may be null, and each use below checks
     * for null before reading it.
     */
    private HotQuestionVO.BodyBean hotQs;
    private Context context;
    /**
     * Receives user actions as (index, action code, text, extra text). This adapter sends codes 0
     * (field chosen), 1 (suggested question), 5 (vote) and 7 (similar or hot question).
     */
    private RecycleViewStringCallback recycleViewStringCallback;

    // userType 1为机器人，2为用户，3为律师

    public QuestionMainAdapter(Context context, List<QuestionListVO.ResultBean> data,
                               HotQuestionVO.BodyBean hotQs, RecycleViewStringCallback recycleViewStringCallback) {
        // The single inflater for every row and every nested content view built in
        // onBindViewHolder.
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.hotQs = hotQs;
        this.context = context;
        this.recycleViewStringCallback = recycleViewStringCallback;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current data list directly, including after setQuestionData
        // has swapped it.
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // userType "1" and "3" map to view type 0 (left row). Any other value, including "2" or
        // null, maps to 1 (right row). onCreateViewHolder handles exactly these two numbers.
        int result = 1;
        if (TextUtils.equals("1", data.get(position).getUserType())) {
            result = 0;
        } else if (TextUtils.equals("3", data.get(position).getUserType())) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // chatBean is data.get(position). The branches that read data.get(position) again get this
        // same object.
        QuestionListVO.ResultBean chatBean = data.get(position);
        // Left rows exist only for userType "1" or "3", so exactly one of the two avatar images
        // below is always set.
        if (holder instanceof ViewHolderLeft) {
            // userType 1为机器人，2为用户，3为律师
            if (TextUtils.equals("1", chatBean.getUserType())) {
                ((ViewHolderLeft) holder).leftAvatar.setImageResource(R.mipmap.icon_question_robot_header);
            } else if (TextUtils.equals("3", chatBean.getUserType())) {
                ((ViewHolderLeft) holder).leftAvatar.setImageResource(R.mipmap.icon_question_lawyer_header);
            }
            // Time stamp rule: an empty time hides the stamp and the first row always shows it. A
            // later row shows it only when its own time and the previous row's time are both
            // present, both parse, and the gap is more than five minutes.
            if (TextUtils.isEmpty(chatBean.getPublishTime())) {
                ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.GONE);
            } else {
                // Row 0 has no previous row to compare with, so its time is shown without parsing.
                if (position == 0) {
                    ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.VISIBLE);
                    ((ViewHolderLeft) holder).tvMessageDate.setText(chatBean.getPublishTime());
                } else {
                    if (!TextUtils.isEmpty(chatBean.getPublishTime()) && !TextUtils.isEmpty(data.get(position - 1).getPublishTime())) {
                        try {
                            Date dateEnd = DateUtil.ALL_SIMPLE_DATE_FORMAT.parse(chatBean.getPublishTime());
                            Date dateStart = DateUtil.ALL_SIMPLE_DATE_FORMAT.parse(data.get(position - 1).getPublishTime());
                            // 5 * 60 * 1000 is 300000 ms. Example: previous 10:00:00 and this one
                            // 10:04:59 gives 299000, which is not greater, so the stamp is hidden.
                            // 10:05:01 gives 301000, so the stamp is shown. A negative gap, where
                            // this message is older, also hides it.
                            if ((dateEnd.getTime() - dateStart.getTime()) > (5 * 60 * 1000)) {
                                ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.VISIBLE);
                                ((ViewHolderLeft) holder).tvMessageDate.setText(chatBean.getPublishTime());
                            } else {
                                ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.GONE);
                                ((ViewHolderLeft) holder).tvMessageDate.setText("");
                            }
                        } catch (Exception e) {
                            // A time that fails to parse hides the stamp and clears its text, and
                            // the bind carries on.
                            e.printStackTrace();
                            ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.GONE);
                            ((ViewHolderLeft) holder).tvMessageDate.setText("");
                        }
                    } else {
                        ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.GONE);
                        ((ViewHolderLeft) holder).tvMessageDate.setText("");
                    }
                }
            }
            ((ViewHolderLeft) holder).llContent.removeAllViews();
            // The holder is recycled, so llContent was emptied just before this. Each branch
            // inflates fresh views and adds them, and a modelType that matches no branch leaves
            // the content empty. Types "1" and "5.3" share the fixed-reply layout, which holds a
            // text and an optional field grid.
            if (TextUtils.equals("1", data.get(position).getModelType()) || TextUtils.equals("5.3", data.get(position).getModelType())) {
                // modelType 1、无法回答 5.3 无法整合时应对
                // 无法回答 只返回一段固定话术，第二部分为专业领域展示
                View view = mInflater.inflate(R.layout.item_question_main_type_1, null);
                // A plain holder made on each bind only for named access to the views just
                // inflated. It is not recycled by RecyclerView.
                ViewHolderField viewHolderField = new ViewHolderField(view);
                viewHolderField.tvShowText1.setText(data.get(position).getFirstPart());
                // A null or empty second part hides the field section, and the nested grid is then
                // left without an adapter.
                if (data.get(position).getSecondPart() == null || data.get(position).getSecondPart().size() == 0) {
                    viewHolderField.llField.setVisibility(View.GONE);
                } else {
                    viewHolderField.llField.setVisibility(View.VISIBLE);
                    viewHolderField.tvTip.setText("专业领域");
                    // 秀专业领域（所有领域铺开展示）
                    List<QuestionListVO.SecondPartBean> secondPartBeans = data.get(position).getSecondPart();
                    // A two-column grid. Its adapter is created again on every bind, so it always
                    // reads the current select flags of secondPartBeans.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    viewHolderField.rcFieldShowList.setLayoutManager(gridLayoutManager);
                    QuestionMainFieldQuestionListAdapter adapter = new QuestionMainFieldQuestionListAdapter(context, data.get(position).getSecondPart(), new OnItemClickListener() {
                        @Override
                        public void onitemclick(int position2) {
                            // Single choice: every flag is cleared before the tapped entry is set.
                            // notifyDataSetChanged then queues a rebind of the outer list, which
                            // rebuilds this grid with the new selection. Finally the host gets
                            // action code 0 with the field name.
                            for (int i = 0; i < secondPartBeans.size(); i++) {
                                secondPartBeans.get(i).setSelect(false);
                            }
                            secondPartBeans.get(position2).setSelect(true);
                            notifyDataSetChanged();
                            // position2 is the index inside this row's second part, not the outer
                            // row position.
                            recycleViewStringCallback.onCallback(position2, 0, secondPartBeans.get(position2).getName(), "");
                        }
                    });
                    viewHolderField.rcFieldShowList.setAdapter(adapter);
                }
                // -----------------固定区域布局结束----------------
                ((ViewHolderLeft) holder).llContent.addView(view);
            } else if (TextUtils.equals("2", chatBean.getModelType())) {
                // modelType 2 猜你想问
                View view = mInflater.inflate(R.layout.item_question_main_type_2, null);
                // Suggested questions: one child view per second-part entry is added to
                // llQuestionShowList in list order. This loop needs getSecondPart() to be
                // non-null.
                ViewHolderQuestion viewHolderLeftQuestion = new ViewHolderQuestion(view);
                viewHolderLeftQuestion.tvShowText1.setText(chatBean.getFirstPart());
                for (int i = 0; i < data.get(position).getSecondPart().size(); i++) {
                    QuestionListVO.SecondPartBean secondPartBean = chatBean.getSecondPart().get(i);

                    View questionView = mInflater.inflate(R.layout.item_question_main_type_2_question_child, null);
                    SelectableTextView tvFieldName = questionView.findViewById(R.id.tv_field_name);
                    TextView tvLeftQ = questionView.findViewById(R.id.tv_left_q);
                    LinearLayout linAll = questionView.findViewById(R.id.linAll);

                    tvFieldName.setText(chatBean.getSecondPart().get(i).getQuestion());
                    // A tap marks the bean selected and sends action code 1 with the question and
                    // its answer. Nothing is notified here, so the selected colour appears only on
                    // the next bind of this row.
                    tvFieldName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            secondPartBean.setSelect(true);
                            recycleViewStringCallback.onCallback(position, 1, secondPartBean.getQuestion(), secondPartBean.getAnswer());
                        }
                    });
                    // The selection is drawn from the bean's flag on each bind: color_4285f4 on
                    // both the question and its marker when selected, and the two grey resources
                    // otherwise.
                    if (secondPartBean.isSelect()) {
                        tvFieldName.setTextColor(context.getResources().getColor(R.color.color_4285f4));
                        tvLeftQ.setTextColor(context.getResources().getColor(R.color.color_4285f4));
                    } else {
                        tvFieldName.setTextColor(context.getResources().getColor(R.color.color_222222));
                        tvLeftQ.setTextColor(context.getResources().getColor(R.color.color_444444));
                    }
                    viewHolderLeftQuestion.llQuestionShowList.addView(questionView);
                }
                ((ViewHolderLeft) holder).llContent.addView(view);
            } else if (TextUtils.equals("3", chatBean.getModelType())) {
                // modelType 3 标准问答
                View view = mInflater.inflate(R.layout.item_question_main_type_3, null);
                TextView tvShowText1 = view.findViewById(R.id.tv_show_text1);
                // Type "3" is the plain answer, showing only the first part.
                tvShowText1.setText(chatBean.getFirstPart());
                ((ViewHolderLeft) holder).llContent.addView(view);
            } else if (TextUtils.equals("4", chatBean.getModelType())) {
                // modelType 4、标准问答加有用无用
                View view = mInflater.inflate(R.layout.item_question_main_type_3, null);
                TextView tvShowText1 = view.findViewById(R.id.tv_show_text1);
                // Type "4" shows the same answer layout as type "3" and adds a vote bar under it.
                tvShowText1.setText(chatBean.getFirstPart());
                ((ViewHolderLeft) holder).llContent.addView(view);

                View voteView = mInflater.inflate(R.layout.item_question_main_type_4, null);
                TextView ivBtnLeft = voteView.findViewById(R.id.iv_btn_left);
                TextView ivBtnRight = voteView.findViewById(R.id.iv_btn_right);
                // isUseful：2 未选择（可点击），0 已选无用，1 已选有用
                if (TextUtils.equals("2", chatBean.getIsUseful())) {

                    // State "2" means no vote yet, so both buttons are plain and clickable. A
                    // click sends action code 5 with "0" for the left button or "1" for the right
                    // one, plus the answer text. The adapter never changes isUseful itself, so the
                    // bar switches only after the host updates the bean and the row is bound
                    // again.
                    ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
                    ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
                    ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                    ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                    ivBtnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recycleViewStringCallback.onCallback(position, 5, "0", chatBean.getFirstPart());

                        }
                    });
                    ivBtnRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recycleViewStringCallback.onCallback(position, 5, "1", chatBean.getFirstPart());
                        }
                    });

                } else if (TextUtils.equals("0", chatBean.getIsUseful())) {

                    // In a voted state the chosen button is drawn selected with white text, and
                    // both listeners are removed so a second vote cannot be sent from this bar.
                    ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_select);
                    ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
                    ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                    ivBtnLeft.setOnClickListener(null);
                    ivBtnRight.setOnClickListener(null);

                } else if (TextUtils.equals("1", chatBean.getIsUseful())) {
                    ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
                    ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_select);
                    ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                    ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_ffffff));

                    ivBtnLeft.setOnClickListener(null);
                    ivBtnRight.setOnClickListener(null);

                }

                ((ViewHolderLeft) holder).llContent.addView(voteView);
            } else if (TextUtils.equals("5", chatBean.getModelType())) {
                // Type "5" splits on isCover. "1" shows the answer with collapsible related-law
                // and similar-question sections plus a vote bar. "0" shows the welcome or
                // hot-question block. Any other value adds no content.
                if (TextUtils.equals(chatBean.getIsCover(), "1")) {
                    // modelType 5、 相关问答
                    View view = mInflater.inflate(R.layout.item_question_main_type_3, null);
                    TextView tvShowText1 = view.findViewById(R.id.tv_show_text1);

                    LinearLayout llLawRelevantLl = view.findViewById(R.id.ll_law_relevant);
                    RelativeLayout rlLawRelevantHead = view.findViewById(R.id.rl_law_relevant_head);
                    LinearLayout llLawRelevantContent = view.findViewById(R.id.ll_law_relevant_content);
                    ImageView ivArrowLaw = view.findViewById(R.id.iv_arrow_law);

                    LinearLayout llQuestionRelevantLl = view.findViewById(R.id.ll_question_relevant);
                    RelativeLayout rlQuestionRelevantHead = view.findViewById(R.id.rl_question_relevant_head);
                    LinearLayout llQuestionRelevantContent = view.findViewById(R.id.ll_question_relevant_content);
                    ImageView ivArrowQuestion = view.findViewById(R.id.iv_arrow_question);

                    tvShowText1.setText(chatBean.getFirstPart());

                    // 相关法条
                    rlLawRelevantHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The expanded state is stored on the bean, not the view, so it
                            // survives recycling. Toggling redraws the whole list, which rebuilds
                            // this row opened or closed.
                            chatBean.setCaseExpand(!chatBean.isCaseExpand());
                            notifyDataSetChanged();
                        }
                    });
                    if (chatBean.isCaseExpand()) {
                        // The arrow image follows the same flag as the content: up when expanded,
                        // down when collapsed.
                        llLawRelevantContent.setVisibility(View.VISIBLE);
                        ivArrowLaw.setImageResource(R.mipmap.icon_arrow_wisdom_law_up);
                    } else {
                        llLawRelevantContent.setVisibility(View.GONE);
                        ivArrowLaw.setImageResource(R.mipmap.icon_arrow_wisdom_law_down);
                    }

                    // With no third part, the whole law section is hidden, header included, so
                    // there is nothing to expand.
                    if (chatBean.getThirdPart() == null || chatBean.getThirdPart().size() == 0) {
                        llLawRelevantLl.setVisibility(View.GONE);
                    } else {
                        llLawRelevantLl.setVisibility(View.VISIBLE);
                        for (int i = 0; i < chatBean.getThirdPart().size(); i++) {
                            // Third-part items reuse SecondPartBean, and each supplies a title, a
                            // caseId and a queryText.
                            QuestionListVO.SecondPartBean secondPartBean = chatBean.getThirdPart().get(i);

                            View lawView = mInflater.inflate(R.layout.item_question_main_type_3_child_law, null);
                            TextView tvLawNameShow = lawView.findViewById(R.id.tv_law_name_show);

                            tvLawNameShow.setText(chatBean.getThirdPart().get(i).getTitle());
                            // Setting the flags replaces the paint's earlier flags with underline
                            // alone, so anti-aliasing is switched back on in the next call.
                            tvLawNameShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
                            tvLawNameShow.getPaint().setAntiAlias(true);//抗锯齿
                            tvLawNameShow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the case detail screen with this item's caseId and
                                    // queryText and an empty queryId. The click is then recorded
                                    // with EventTracker.
                                    Intent intent = new Intent(context, WisdomCaseDetailActivity.class);
                                    intent.putExtra("caseId", secondPartBean.getCaseId());
                                    intent.putExtra("queryText", secondPartBean.getQueryText());
                                    intent.putExtra("queryId", "");
                                    context.startActivity(intent);
                                    EventTracker.trackRelatedCasesClick(secondPartBean.getCaseId(), HeadlineConstants.caseCategory);
                                }
                            });

                            // 添加到文章列表中
                            llLawRelevantContent.addView(lawView);
                        }
                    }

                    // 相似问题
                    rlQuestionRelevantHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same pattern as the law section: flip the flag on the bean, then
                            // redraw so the row is rebuilt.
                            chatBean.setQuestionExpand(!chatBean.isQuestionExpand());
                            notifyDataSetChanged();
                        }
                    });

                    if (chatBean.isQuestionExpand()) {
                        llQuestionRelevantContent.setVisibility(View.VISIBLE);
                        ivArrowQuestion.setImageResource(R.mipmap.icon_arrow_wisdom_law_up);
                    } else {
                        llQuestionRelevantContent.setVisibility(View.GONE);
                        ivArrowQuestion.setImageResource(R.mipmap.icon_arrow_wisdom_law_down);
                    }

                    // With no second part, the similar-question section is hidden as a whole.
                    if (chatBean.getSecondPart() == null || chatBean.getSecondPart().size() == 0) {
                        llQuestionRelevantLl.setVisibility(View.GONE);
                    } else {
                        llQuestionRelevantLl.setVisibility(View.VISIBLE);

                        for (int i = 0; i < chatBean.getSecondPart().size(); i++) {
                            QuestionListVO.SecondPartBean secondPartBean = chatBean.getSecondPart().get(i);
                            View questionView = mInflater.inflate(R.layout.item_question_main_type_2_question_child, null);
                            TextView tvFieldName = questionView.findViewById(R.id.tv_field_name);
                            TextView tvLeftQ = questionView.findViewById(R.id.tv_left_q);

                            tvFieldName.setText(chatBean.getSecondPart().get(i).getQuestion());
                            tvFieldName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Sends action code 7 with the question text and an empty
                                    // extra. As with type "2", the selected colour shows only on
                                    // the next bind.
                                    secondPartBean.setSelect(true);
                                    recycleViewStringCallback.onCallback(position, 7, secondPartBean.getQuestion(), "");
                                    EventTracker.trackSimilarProblemClick();
                                }
                            });

                            if (secondPartBean.isSelect()) {
                                tvFieldName.setTextColor(context.getResources().getColor(R.color.color_4285f4));
                                tvLeftQ.setTextColor(context.getResources().getColor(R.color.color_4285f4));
                            } else {
                                tvFieldName.setTextColor(context.getResources().getColor(R.color.color_222222));
                                tvLeftQ.setTextColor(context.getResources().getColor(R.color.color_444444));
                            }

                            // 添加到文章列表中
                            llQuestionRelevantContent.addView(questionView);
                        }
                    }
                    // 添加到内容列表中
                    ((ViewHolderLeft) holder).llContent.addView(view);

                    // 添加有用无用
                    View voteView = mInflater.inflate(R.layout.item_question_main_type_4, null);
                    // The same vote bar as type "4", except that the voted states draw the other
                    // button with the unselect image. Listeners are not cleared here, but this bar
                    // was just inflated, so the only listeners it can carry are those set in state
                    // "2".
                    TextView ivBtnLeft = voteView.findViewById(R.id.iv_btn_left);
                    TextView ivBtnRight = voteView.findViewById(R.id.iv_btn_right);
                    // isUseful：2 未选择（可点击），0 已选无用，1 已选有用
                    if (TextUtils.equals("2", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                        ivBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recycleViewStringCallback.onCallback(position, 5, "0", chatBean.getFirstPart());

                            }
                        });
                        ivBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recycleViewStringCallback.onCallback(position, 5, "1", chatBean.getFirstPart());
                            }
                        });

                    } else if (TextUtils.equals("0", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_select);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_unselect);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                    } else if (TextUtils.equals("1", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_unselect);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_select);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_ffffff));

                    }
                    ((ViewHolderLeft) holder).llContent.addView(voteView);
                } else if (TextUtils.equals(chatBean.getIsCover(), "0")) {
                    // 热问层
                    View view = mInflater.inflate(R.layout.item_question_main_type_1, null);
                    ViewHolderField viewHolderField = new ViewHolderField(view);

                    // A null hotQs counts as the normal case. Only a present hotQs whose tip flag
                    // is false selects the no-answer text over the welcome text.
                    if (hotQs != null && !hotQs.isTipFlag()) {
                        // 搜索无结果
                        viewHolderField.tvShowText1.setText("抱歉，我暂未有相关解答，您可以换种表达或问其他问题。");
                    } else {
                        // 正常欢迎语
                        viewHolderField.tvShowText1.setText("您好，我是小理AI，请输入您想要资讯的问题，我会为您解答。");
                    }

                    // The hot list is shown only when hotQs has at least one entry. A tap sends
                    // action code 7 with position1, the index inside the hot list, and the entry
                    // read from the result list at tap time.
                    if (hotQs != null && hotQs.getResultList() != null && hotQs.getResultList().size() > 0) {
                        viewHolderField.llField.setVisibility(View.VISIBLE);
                        viewHolderField.tvTip.setText("热门问题");
                        // 推荐热问
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        HotQuestionListAdapter adapter = new HotQuestionListAdapter(context,hotQs.getResultList(), position1 -> recycleViewStringCallback.onCallback(position1,7,hotQs.getResultList().get(position1),""));
                        viewHolderField.rcFieldShowList.setLayoutManager(linearLayoutManager);
                        viewHolderField.rcFieldShowList.setAdapter(adapter);
                    }else {
                        viewHolderField.llField.setVisibility(View.GONE);
                    }

                    ((ViewHolderLeft) holder).llContent.addView(view);
                }
            } else if (TextUtils.equals("7", chatBean.getModelType())) {
                // modelType 7
                View view = mInflater.inflate(R.layout.item_question_main_type_7, null);
                TextView tvShowText1 = view.findViewById(R.id.tv_show_text1);
                TextView tvShowText2 = view.findViewById(R.id.tv_show_text2);

                // Type "7" shows the first part and the name of the first second-part entry only,
                // if there is one. tvShowText2 keeps its layout text when the list is null or
                // empty.
                tvShowText1.setText(chatBean.getFirstPart());
                if (chatBean.getSecondPart() != null && chatBean.getSecondPart().size() > 0) {
                    tvShowText2.setText(chatBean.getSecondPart().get(0).getName());
                }
                ((ViewHolderLeft) holder).llContent.addView(view);
                // 加上有用无用
                if (TextUtils.equals(chatBean.getIsCover(), "1")) {
                    View voteView = mInflater.inflate(R.layout.item_question_main_type_4, null);
                    TextView ivBtnLeft = voteView.findViewById(R.id.iv_btn_left);
                    TextView ivBtnRight = voteView.findViewById(R.id.iv_btn_right);
                    // isUseful：2 未选择（可点击），0 已选无用，1 已选有用
                    if (TextUtils.equals("2", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_normal);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_normal);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                        ivBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unlike types "4" and "5", the vote here sends null in place of
                                // the answer text.
                                recycleViewStringCallback.onCallback(position, 5, "0", null);

                            }
                        });
                        ivBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recycleViewStringCallback.onCallback(position, 5, "1", null);
                            }
                        });

                    } else if (TextUtils.equals("0", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_select);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_unselect);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_666666));

                        ivBtnLeft.setOnClickListener(null);
                        ivBtnRight.setOnClickListener(null);

                    } else if (TextUtils.equals("1", chatBean.getIsUseful())) {
                        ivBtnLeft.setBackgroundResource(R.mipmap.icon_question_unused_unselect);
                        ivBtnRight.setBackgroundResource(R.mipmap.icon_question_used_select);
                        ivBtnLeft.setTextColor(context.getResources().getColor(R.color.color_666666));
                        ivBtnRight.setTextColor(context.getResources().getColor(R.color.color_ffffff));

                        ivBtnLeft.setOnClickListener(null);
                        ivBtnRight.setOnClickListener(null);
                    }
                    ((ViewHolderLeft) holder).llContent.addView(voteView);
                }
            } else if (TextUtils.equals("8", chatBean.getModelType())) {
                // modelType 8、提问含敏感信息，显示系统提示
                ((ViewHolderLeft) holder).tvMessageDate.setVisibility(View.VISIBLE);
                ((ViewHolderLeft) holder).tvMessageDate.setText("系统提示：提问内容含敏感信息，请重新输入");

                // Type "8" reuses the date line for a fixed system notice and makes it visible,
                // overriding whatever the time-stamp rule set above. It then shows the first part
                // as plain text.
                View view = mInflater.inflate(R.layout.item_question_main_type_3, null);
                TextView tvShowText1 = view.findViewById(R.id.tv_show_text1);

                tvShowText1.setText(chatBean.getFirstPart());
                ((ViewHolderLeft) holder).llContent.addView(view);
            }
        } else if (holder instanceof ViewHolderRight) {
            // ------------------用户自己的问题，第一部分都是字符串------------------
            if (TextUtils.equals("4", chatBean.getModelType()) || TextUtils.equals("5", chatBean.getModelType()) || TextUtils.equals("6", chatBean.getModelType())) {
                ((ViewHolderRight) holder).rightMessage.setText(data.get(position).getFirstPart());
            }
            // Only model types "4", "5" and "6" write rightMessage above. Right rows use the same
            // five-minute rule, except that the previous row's time is not checked first: an empty
            // or unparsable previous time makes parse throw, and the catch hides the stamp.
            if (TextUtils.isEmpty(chatBean.getPublishTime())) {
                ((ViewHolderRight) holder).tvMessageDate.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    ((ViewHolderRight) holder).tvMessageDate.setVisibility(View.VISIBLE);
                    ((ViewHolderRight) holder).tvMessageDate.setText(chatBean.getPublishTime());
                } else {
                    if (!TextUtils.isEmpty(chatBean.getPublishTime())) {
                        try {
                            Date dateEnd = DateUtil.ALL_SIMPLE_DATE_FORMAT.parse(chatBean.getPublishTime());
                            Date dateStart = DateUtil.ALL_SIMPLE_DATE_FORMAT.parse(data.get(position - 1).getPublishTime());
                            // Same threshold as the left side: more than 300000 ms after the
                            // previous row, whatever side that row is on.
                            if ((dateEnd.getTime() - dateStart.getTime()) > (5 * 60 * 1000)) {
                                ((ViewHolderRight) holder).tvMessageDate.setVisibility(View.VISIBLE);
                                ((ViewHolderRight) holder).tvMessageDate.setText(chatBean.getPublishTime());
                            } else {
                                ((ViewHolderRight) holder).tvMessageDate.setVisibility(View.GONE);
                                ((ViewHolderRight) holder).tvMessageDate.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ViewHolderRight) holder).tvMessageDate.setVisibility(View.GONE);
                            ((ViewHolderRight) holder).tvMessageDate.setText("");
                        }
                    }
                }
            }
        }
    }


    /**
     * Holder for left rows. ButterKnife.bind fills the three annotated fields from the
     * item_question_main_left view that onCreateViewHolder passes in.
     */
    static class ViewHolderLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.leftAvatar)
        CircleImageView leftAvatar;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        ViewHolderLeft(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for right rows. The four annotated fields are filled from the
     * item_question_main_right view when the holder is created.
     */
    static class ViewHolderRight extends RecyclerView.ViewHolder {
        @BindView(R.id.rightAvatar)
        CircleImageView rightAvatar;
        @BindView(R.id.rightMessage)
        TextView rightMessage;
        @BindView(R.id.ll_right_layout)
        LinearLayout llRightLayout;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;

        ViewHolderRight(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 固定区域
    static class ViewHolderField {
        /**
         * tvShowText1 holds the reply or welcome text, and tvTip titles the llField section that
         * wraps rcFieldShowList.
         */
        @BindView(R.id.tv_show_text1)
        TextView tvShowText1;
        @BindView(R.id.tv_tuijian_space_show)
        TextView tvTuijianSpaceShow;
        @BindView(R.id.tv_show_text3)
        TextView tvShowText3;
        @BindView(R.id.ll_field)
        LinearLayout llField;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.rc_field_show_list)
        RecyclerView rcFieldShowList;

        /**
         * Built on each bind over a freshly inflated item_question_main_type_1 view, and discarded
         * once its views are filled.
         */
        ViewHolderField(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder over item_question_main_type_2, used only by the type "2" branch. That branch
     * writes only tvShowText1 and llQuestionShowList.
     */
    static class ViewHolderQuestion {
        @BindView(R.id.tv_show_text1)
        TextView tvShowText1;
        @BindView(R.id.tv_tuijian_space_show)
        TextView tvTuijianSpaceShow;
        @BindView(R.id.ll_question_show_list)
        LinearLayout llQuestionShowList;
        @BindView(R.id.tv_show_text3)
        TextView tvShowText3;
        @BindView(R.id.rl_guess_want_ask)
        RelativeLayout rlGuessWantAsk;

        ViewHolderQuestion(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 inflates the left row and 1 the right row. The row takes its layout params
        // from viewGroup but is not attached, because RecyclerView adds it itself. getItemViewType
        // returns no other value.
        if (i == 0) {
            View view = mInflater.inflate(R.layout.item_question_main_left, viewGroup, false);
            return new ViewHolderLeft(view);
        } else if (i == 1) {
            View view = mInflater.inflate(R.layout.item_question_main_right, viewGroup, false);
            return new ViewHolderRight(view);
        }
        return null;
    }

    /**
     * Replaces the hot-question block read by the isCover "0" row. Nothing is notified, so the
     * caller must trigger a redraw for the change to show.
     */
    public void setHotData(HotQuestionVO.BodyBean body) {
        this.hotQs = body;
    }
    /**
     * Swaps the whole backing list by reference without notifying. getItemCount reads the new list
     * at once, so the caller should notify before the next layout pass.
     */
    public void setQuestionData(List<QuestionListVO.ResultBean> body) {
        this.data = body;
    }
}
