/*
 * Collects a 1 to 5 star rating, optional tags and free text for a lawyer, and hands them to an
 * AppraiseCallback as an AppraiseVO. The constructor stores its inputs and calls initView, which
 * builds the fixed lists through loadTags, binds the layout and wires the stars, the tag grid, the
 * text counter and the submit button. currentStar is the shared state. computeStar updates it and
 * switches the single adapter between the low list (0 to 3 stars) and the high list (4 to 5). The
 * tag click handler uses it to pick which list to toggle, and getListTags reads it at submit to
 * pick which checked tags to send.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawyer.adapter.LawyerAppraiseAdapter;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AppraiseCheckVO;
import com.fenverex.headline.vo.AppraiseVO;

import callback.AppraiseCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LawyerAppraiseDialog extends Dialog {
    private ViewHolder viewHolder;
    private String name = "";
    private String photoUrl = "";
    /**
     * Current rating, 0 meaning none; computeStar keeps it within 0 to 5.
     */
    private int currentStar = 0;
    /**
     * Checked tag texts for the latest submit, replaced by getListTags on each submit.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Descriptions for ratings 1 to 5, read at index currentStar - 1.
     */
    private List<String> appraises = new ArrayList<>();
    /**
     * Four tags offered for 0 to 3 stars. Their check flags persist until the rating drops from 4
     * or 5 back into this range, which clears them.
     */
    private List<AppraiseCheckVO> lowTags = new ArrayList<>();
    /**
     * Five tags offered for 4 and 5 stars, cleared whenever the rating rises from 0 to 3 into this
     * range.
     */
    private List<AppraiseCheckVO> highTags = new ArrayList<>();
    private AppraiseCallback callBack;
    private Context context;
    private LawyerAppraiseAdapter appraiseAdapter;

    public LawyerAppraiseDialog(Context context, String name, String photoUrl, AppraiseCallback callBack) {
        super(context, R.style.ActionSheetDialogStyle);
        this.name = name;
        this.photoUrl = photoUrl;
        this.callBack = callBack;
        // initView reads context, name and photoUrl, so these must be assigned before it runs.
        this.context = context;
        initView();
    }

    static class ViewHolder {
        @BindView(R.id.lawyer_appraise_photo)
        CircleImageView photo;//律师头像
        @BindView(R.id.lawyer_appraise_name)
        TextView name;//律师名
        @BindView(R.id.lawyer_appraise_star1)
        ImageView start1;//第1颗星评分
        @BindView(R.id.lawyer_appraise_star2)
        ImageView start2;//第2颗星评分
        @BindView(R.id.lawyer_appraise_star3)
        ImageView start3;//第3颗星评分
        @BindView(R.id.lawyer_appraise_star4)
        ImageView start4;//第4颗星评分
        @BindView(R.id.lawyer_appraise_star5)
        ImageView start5;//第5颗星评分
        @BindView(R.id.lawyer_appraise_desc)
        TextView desc;//与星数描述评价
        @BindView(R.id.lawyer_appraise_tags)
        RecyclerView tags;//评价标签
        @BindView(R.id.lawyer_appraise_content)
        EditText content;//评价文本框
        @BindView(R.id.lawyer_appraise_count)
        TextView count;//输入评价的字数
        @BindView(R.id.lawyer_appraise_commit)
        TextView commit;//提交评价

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Appends to the lists without clearing them, so it must run only once; a second call would
     * duplicate every description and tag. Every tag starts unchecked.
     */
    private void loadTags() {
        //准备标签
        appraises.add("很差");
        appraises.add("较差");
        appraises.add("一般");
        appraises.add("较好");
        appraises.add("非常好");
        AppraiseCheckVO checkVO = new AppraiseCheckVO();
        checkVO.setContent("回复太慢");
        checkVO.setCheck(false);
        AppraiseCheckVO checkVO1 = new AppraiseCheckVO();
        checkVO1.setContent("表达不清");
        checkVO1.setCheck(false);
        AppraiseCheckVO checkVO2 = new AppraiseCheckVO();
        checkVO2.setContent("思路不清");
        checkVO2.setCheck(false);
        AppraiseCheckVO checkVO3 = new AppraiseCheckVO();
        checkVO3.setContent("不够专业");
        checkVO3.setCheck(false);
        lowTags.add(checkVO);
        lowTags.add(checkVO1);
        lowTags.add(checkVO2);
        lowTags.add(checkVO3);


        AppraiseCheckVO checkVO4 = new AppraiseCheckVO();
        checkVO4.setContent("专业性强");
        checkVO4.setCheck(false);
        AppraiseCheckVO checkVO5 = new AppraiseCheckVO();
        checkVO5.setContent("表达清晰");
        checkVO5.setCheck(false);
        AppraiseCheckVO checkVO6 = new AppraiseCheckVO();
        checkVO6.setContent("思路清楚");
        checkVO6.setCheck(false);
        AppraiseCheckVO checkVO7 = new AppraiseCheckVO();
        checkVO7.setContent("有同理心");
        checkVO7.setCheck(false);
        AppraiseCheckVO checkVO8 = new AppraiseCheckVO();
        checkVO8.setContent("回复及时");
        checkVO8.setCheck(false);
        highTags.add(checkVO4);
        highTags.add(checkVO5);
        highTags.add(checkVO6);
        highTags.add(checkVO7);
        highTags.add(checkVO8);
    }

    private void initView() {
        //准备数据
        loadTags();
        //加载视图
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lawyer_appraise, null);
        viewHolder = new ViewHolder(view);
        // With three columns, the four low tags take two rows (3 + 1) and the five high tags take
        // two rows (3 + 2).
        GridLayoutManager manager = new GridLayoutManager(context, 3);//3列
        viewHolder.tags.setLayoutManager(manager);
        // The adapter starts on lowTags, matching a rating of 0. The click id is used as an index
        // into the list for the current rating, so it must be the position within the list being
        // shown. The flag is flipped in place, then that same list is handed back before the
        // redraw.
        appraiseAdapter = new LawyerAppraiseAdapter(context, lowTags, id -> {
            //实现点击效果
            if (currentStar < 4) {
                lowTags.get(id).setCheck(!lowTags.get(id).isCheck());
                appraiseAdapter.setData(lowTags);
            } else {
                highTags.get(id).setCheck(!highTags.get(id).isCheck());
                appraiseAdapter.setData(highTags);
            }
            appraiseAdapter.notifyDataSetChanged();
        });
        viewHolder.tags.setAdapter(appraiseAdapter);

        viewHolder.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //设置当前字数
                String content = editable.toString().trim();
                // Counts characters after trimming, so "  ab " shows 2 and whitespace-only text
                // shows 0.
                if (content.length() > 0) {
                    viewHolder.count.setText(String.valueOf(content.length()));
                } else {
                    viewHolder.count.setText("0");
                }
            }
        });
        // Each star passes its own position; computeStar decides whether that sets the rating or
        // lowers it.
        viewHolder.start1.setOnClickListener(v -> computeStar(1));
        viewHolder.start2.setOnClickListener(v -> computeStar(2));
        viewHolder.start3.setOnClickListener(v -> computeStar(3));
        viewHolder.start4.setOnClickListener(v -> computeStar(4));
        viewHolder.start5.setOnClickListener(v -> computeStar(5));
        viewHolder.commit.setOnClickListener(v -> {
            // Submit is blocked until a rating is chosen. The tag list is rebuilt first so it
            // reflects the current check flags, and the text is trimmed the same way as the
            // counter. The dialog is not dismissed here.
            if (currentStar > 0) {
                getListTags();
                //提交
                AppraiseVO appraiseVO = new AppraiseVO();
                appraiseVO.setContent(viewHolder.content.getText().toString().trim());
                appraiseVO.setType(tags);
                appraiseVO.setScore(currentStar);
                callBack.onAppraise(appraiseVO);
            } else {
                ToastUtil.INSTANCE.show(context, "请选择评价的星数");
            }
        });
        //加载数据
        if (!TextUtils.isEmpty(photoUrl)) {
            // The photo is only requested for a non-empty URL; an empty one leaves the view as
            // inflated.
            GlideUtils.userInfoHeadImg(photoUrl, viewHolder.photo);
        }
        if (!TextUtils.isEmpty(name)) {
            // Names longer than five characters are cut, so a seven-character name shows its first
            // five followed by three dots. Length counts UTF-16 units.
            if (name.length() > 5) {
                viewHolder.name.setText(name.substring(0, 5) + "...");
            } else {
                viewHolder.name.setText(name);
            }
        }
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 获取所选的标签
     */
    private void getListTags() {
        // A new list on each call, so repeated submits never carry over tags from earlier
        // attempts. Ratings above 3 read highTags and all others read lowTags, the same split the
        // click handler and computeStar use.
        tags = new ArrayList<>();
        if (currentStar > 3) {
            for (AppraiseCheckVO appraiseCheckVO : highTags) {
                if (appraiseCheckVO.isCheck()) {
                    tags.add(appraiseCheckVO.getContent());
                }
            }
        } else {
            for (AppraiseCheckVO appraiseCheckVO : lowTags) {
                if (appraiseCheckVO.isCheck()) {
                    tags.add(appraiseCheckVO.getContent());
                }
            }
        }
    }

    /**
     * 设置评分视图
     */
    private void showStarView(int star) {
        // Resetting all five first lets a lower rating empty the stars above it. A star of 0, or
        // any value outside 1 to 5, leaves every star empty.
        cleanStarView();
        if (star == 1) {
            viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
        } else if (star == 2) {
            viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start2.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
        } else if (star == 3) {
            viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start2.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start3.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
        } else if (star == 4) {
            viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start2.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start3.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start4.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
        } else if (star == 5) {
            viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start2.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start3.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start4.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
            viewHolder.start5.setImageResource(R.mipmap.icon_lawyer_chat_appraise_yes);
        }
    }

    /**
     * 清理评分视图
     */
    private void cleanStarView() {
        viewHolder.start1.setImageResource(R.mipmap.icon_lawyer_chat_appraise_no);
        viewHolder.start2.setImageResource(R.mipmap.icon_lawyer_chat_appraise_no);
        viewHolder.start3.setImageResource(R.mipmap.icon_lawyer_chat_appraise_no);
        viewHolder.start4.setImageResource(R.mipmap.icon_lawyer_chat_appraise_no);
        viewHolder.start5.setImageResource(R.mipmap.icon_lawyer_chat_appraise_no);
    }

    /**
     * 计算星数
     */
    private void computeStar(int star) {
        //当前为1星时再次点击第1颗星则清空评分
        if (currentStar == 1 && star == 1) {
            // This is the only path that brings the rating back to 0. Tag checks are kept, while
            // the tag grid and the description are hidden.
            currentStar = 0;
            viewHolder.desc.setVisibility(View.GONE);
            viewHolder.tags.setVisibility(View.GONE);
            cleanStarView();
        } else {
            viewHolder.tags.setVisibility(View.VISIBLE);
            // Tapping a star other than the current rating sets the rating to it, and tapping the
            // current one lowers it by one. For example, at rating 3 a tap on 3 gives 2, and at
            // rating 0 a tap on 4 gives 4.
            int newStar = currentStar != star ? star : star - 1;
            //是否切换tag显示数据
            if (currentStar < 4) {
                // Crossing from the low range into the high range unchecks every high tag, and
                // crossing back unchecks every low tag. Checks therefore survive only while the
                // rating stays within one range: going from 3 to 4 clears the high tags, while
                // going from 5 to 4 keeps them.
                if (newStar > 3) {//从0-3星则切换到高评价的tag
                    for (AppraiseCheckVO appraiseCheckVO : highTags) {
                        appraiseCheckVO.setCheck(false);
                    }
                    appraiseAdapter.setData(highTags);
                } else {
                    appraiseAdapter.setData(lowTags);
                }
            } else {
                if (newStar < 4) {//从4-5星则切换到低评价的tag
                    for (AppraiseCheckVO appraiseCheckVO : lowTags) {
                        appraiseCheckVO.setCheck(false);
                    }
                    appraiseAdapter.setData(lowTags);
                } else {
                    appraiseAdapter.setData(highTags);
                }
            }
            appraiseAdapter.notifyDataSetChanged();
            // Applies the same rule as newStar, so the drawn stars and currentStar always agree.
            if (currentStar != star) {
                showStarView(star);
                currentStar = star;
            } else {
                showStarView(star - 1);
                currentStar = star - 1;
            }
            viewHolder.desc.setVisibility(View.VISIBLE);
            // currentStar is at least 1 here, because reaching 0 needs a tap on star 1 at rating
            // 1, which the first branch handles. The index therefore stays within 0 to 4.
            viewHolder.desc.setText(appraises.get(currentStar - 1));
        }
    }
}
