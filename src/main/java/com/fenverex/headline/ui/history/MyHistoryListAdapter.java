/*
 * Feeds a RecyclerView of history entries; each entry's type string picks one of ten row holders.
 * getItemViewType turns the type into a number from 0 to 11. onCreateViewHolder inflates the
 * matching layout into a holder, and onBindViewHolder fills it after checking the holder's class.
 * Taps reach the ItemClickListener as the row position plus an action code, so the listener
 * decides what to open. Every bind reads two shared flags: isEdit, changed through setEditStatus,
 * toggles the selection column in four layouts, and isShowMove toggles the move icon in three.
 */
package com.fenverex.headline.ui.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import callback.ItemClickListener;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.MyHistoryListVO;
import com.fenverex.headline.widget.MyRoundLayout;

import app.stats.HeadlineConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Rows come from the shared data list. The adapter keeps no copy, so a caller that changes the
 * list must notify the adapter itself.
 */
public class MyHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An inflater built once from the constructor's context. onCreateViewHolder builds its
     * inflaters from the parent's context instead.
     */
    LayoutInflater layoutInflater;
    /**
     * The backing list. Each position indexes into it for counting, typing and binding, and it
     * must not be null.
     */
    List<MyHistoryListVO.BodyBean> data;
    /**
     * Receives every tap as onitemclick(position, code). Code 0 is the move icon, and 1 to 12 open
     * a row by kind. Law rows and a viewpoint's author views share code 4.
     */
    private ItemClickListener recycleViewCallback;
    /**
     * When true, viewpoint, case and law rows show their move icon. News rows hide it either way.
     */
    private boolean isShowMove;
    /**
     * Used for Glide loads and for resolving colors in law and business rows.
     */
    private Context context;
    /**
     * When true, news, viewpoint, case and law rows show their llImageView selection column.
     * Change it through setEditStatus so that the rows rebind.
     */
    private boolean isEdit;

    /**
     * Stores the caller's list itself, not a copy, so later edits to it show up on the next count
     * or bind.
     */
    public MyHistoryListAdapter(Context context, List<MyHistoryListVO.BodyBean> list, ItemClickListener itemClickListener) {
        data = list;
        this.context = context;
        recycleViewCallback = itemClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns "--" for null or empty text and otherwise the text unchanged, so intellectual,
     * dynamic and search rows never show a blank value.
     */
    private String setViewText(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * Works like setViewText but falls back to a fixed label instead of "--". Only the dynamic
     * row's category uses it.
     */
    private String setViewText1(String text) {
        return TextUtils.isEmpty(text) ? "全部" : text;
    }

    @Override
    public int getItemCount() {
        // Each entry in data becomes exactly one row; there are no header or footer rows.
        return data.size();
    }

    /**
     * Compares the entry's type with each category in turn and returns the number of the first
     * match. Most checks compare the whole string. The newLaws and focus checks accept any type
     * that starts with that word, so a type such as "focusXYZ" still becomes 5 and is later drawn
     * in the news-like focus layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newsCategory)) {//深度新闻分类
            return 0;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.viewpointType)) {//观点
            return 1;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.caseCategory)) {//案例
            return 2;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.lawsCategory)) {//法条
            return 3;
        } else if (data.get(position).getType().startsWith("newLaws")) {//专题
            return 4;
        } else if (data.get(position).getType().startsWith("focus")) {//重大案件
            return 5;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.businessCategory)) {//商机
            return 6;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.patentCategory)) {//专利
            return 7;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.trademarkCategory)) {//商标
            return 8;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.dynamicsCategory)) {//要情动态
            return 9;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.apCategory)) {//行政处罚
            return 10;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.pdCategory)) {//文书
            return 11;
        }
        // An unmatched type falls back to the base adapter's default of 0, so it is inflated and
        // bound as a news row.
        return super.getItemViewType(position);
    }

    /**
     * Fills the holder for data[position], choosing the branch by the holder's class, which
     * onCreateViewHolder derived from the view type. Every click listener captures this position
     * when the row is bound, hence the lint suppression. A listener therefore reports the position
     * the row had at its last bind, not the adapter position at the moment of the tap.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MyHistoryListVO.BodyBean bodyBean = data.get(position);
        if (holder instanceof MyViewHolder) {//深度新闻
            MyViewHolder newsHolder = (MyViewHolder) holder;
            // In news rows both the content area and the root view report code 1, and the move
            // icon reports code 0.
            newsHolder.llContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 1);
                }
            });

            newsHolder.ivMove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            // News rows keep the move icon hidden whichever way isShowMove is set.
            if (isShowMove) {
                newsHolder.ivMove.setVisibility(View.GONE);
            } else {
                newsHolder.ivMove.setVisibility(View.GONE);
            }
            // isEdit shows or hides the selection column. setEditStatus rebinds every row, so a
            // change takes effect at once.
            if (isEdit) {
                newsHolder.llImageView.setVisibility(View.VISIBLE);
            } else {
                newsHolder.llImageView.setVisibility(View.GONE);
            }
            newsHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 1);
                }
            });
            // Each bare <font> tag is replaced by HeadlineConstants.highlightTag before
            // Html.fromHtml renders the text, so search hits keep their highlight. For example,
            // "<font>tax</font> rules" becomes the highlight tag followed by "tax</font> rules".
            // Only the exact text <font> is replaced, so a font tag with attributes is left alone.
            // getTitle must not be null here.
            String title = bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag);
            newsHolder.tvNewsTitle.setText(Html.fromHtml(title));
            // The three-image strip starts hidden, and only the three-picture case turns it back
            // on.
            newsHolder.llImgMore.setVisibility(View.GONE);
            // The picture count picks the look: none, one and three each have their own. Any other
            // count, such as two or four, shows no image at all.
            if (bodyBean.getPicture() == null || bodyBean.getPicture().size() == 0) {
                newsHolder.rlBigImgLayout.setVisibility(View.GONE);
                newsHolder.ivNewsImage.setVisibility(View.GONE);
                newsHolder.llImgMore.setVisibility(View.GONE);
            } else {
                if (bodyBean.getPicture().size() == 1) {//如果只有一张图片
                    newsHolder.llImgMore.setVisibility(View.GONE);
                    // For a single picture, isBigPicture "0" gives a small thumbnail with 20 px
                    // rounded corners and "1" gives the wide image. Any other value, null
                    // included, shows neither.
                    if (TextUtils.equals("0", bodyBean.getIsBigPicture())) {
                        newsHolder.rlBigImgLayout.setVisibility(View.GONE);
                        newsHolder.ivNewsImage.setVisibility(View.VISIBLE);
                        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(20));
                        Glide.with(context).load(bodyBean.getPicture().get(0)).apply(option).into(newsHolder.ivNewsImage);
                    } else if (TextUtils.equals("1", bodyBean.getIsBigPicture())) {
                        newsHolder.rlBigImgLayout.setVisibility(View.VISIBLE);
                        newsHolder.ivNewsImage.setVisibility(View.GONE);
                        // The wide image is loaded without the rounding transform that the small
                        // thumbnail gets.
                        Glide.with(context).load(bodyBean.getPicture().get(0)).into(newsHolder.ivNewsImageBig);
                    } else {
                        newsHolder.rlBigImgLayout.setVisibility(View.GONE);
                        newsHolder.ivNewsImage.setVisibility(View.GONE);
                    }

                } else if (bodyBean.getPicture().size() == 3) {//三张图片
                    newsHolder.rlBigImgLayout.setVisibility(View.GONE);
                    newsHolder.ivNewsImage.setVisibility(View.GONE);
                    newsHolder.llImgMore.setVisibility(View.VISIBLE);
                    // The three loads share one rounding option, and the pictures fill image slots
                    // 1 to 3 in list order.
                    RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context).load(bodyBean.getPicture().get(0)).apply(option).into(newsHolder.ivNewsImage1);
                    Glide.with(context).load(bodyBean.getPicture().get(1)).apply(option).into(newsHolder.ivNewsImage2);
                    Glide.with(context).load(bodyBean.getPicture().get(2)).apply(option).into(newsHolder.ivNewsImage3);
                } else {
                    newsHolder.rlBigImgLayout.setVisibility(View.GONE);
                    newsHolder.ivNewsImage.setVisibility(View.GONE);
                    newsHolder.llImgMore.setVisibility(View.GONE);
                }
            }

            newsHolder.tvNewsAuthor.setText(bodyBean.getSourceName());
            newsHolder.tvNewsDate.setText(DateUtil.putDate(bodyBean.getPublishTime()));

            newsHolder.tvNewsComment.setText(bodyBean.getCommentCount() + "评论");
            // Both tag labels are cleared first, so a recycled holder never keeps the previous
            // row's tags.
            newsHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
            newsHolder.tvNewsSpecialBottom.setText("");
            newsHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            newsHolder.tvNewsSpecialBottom1.setText("");
            if (bodyBean.getIndustryList() == null || bodyBean.getIndustryList().size() == 0) {//标签数量为0不显示
                newsHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
                newsHolder.tvNewsSpecialBottom.setText("");
                newsHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                newsHolder.tvNewsSpecialBottom1.setText("");
            } else {//最多显示两个标签
                newsHolder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
                newsHolder.tvNewsSpecialBottom.setText(bodyBean.getIndustryList().get(0));
                // Only an industry list of exactly two shows the second tag. With three or more
                // tags only the first appears: a list of size 3 shows index 0 and hides the second
                // label.
                if (bodyBean.getIndustryList().size() == 2) {
                    newsHolder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                    newsHolder.tvNewsSpecialBottom1.setText(bodyBean.getIndustryList().get(1));
                } else {
                    newsHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                    newsHolder.tvNewsSpecialBottom1.setText("");
                }
            }
        } else if (holder instanceof MyViewHolderPoint) {//观点
            MyViewHolderPoint pointHolder = (MyViewHolderPoint) holder;
            // The content area reports code 2 and the move icon code 0. Unlike in news rows, the
            // move icon here follows isShowMove.
            pointHolder.llContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 2);
                }
            });
            pointHolder.ivMove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            if (isShowMove) {
                pointHolder.ivMove.setVisibility(View.VISIBLE);
            } else {
                pointHolder.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                pointHolder.llImageView.setVisibility(View.VISIBLE);
            } else {
                pointHolder.llImageView.setVisibility(View.GONE);
            }

            // The heading and the summary get the same <font> highlight swap, so getSummary must
            // not be null either.
            String title = bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag);
            pointHolder.tvNewsTitleHead.setText(Html.fromHtml(title));
            pointHolder.tvNewsTitle.setText(Html.fromHtml(bodyBean.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));
            pointHolder.tvSenderUserName.setText(bodyBean.getAuthor());
            // The date line is the formatted publish time followed by a fixed phrase after a
            // middle dot.
            pointHolder.tvSenderDate.setText(DateUtil.putDate(bodyBean.getPublishTime()) + " · 发表了观点");
            pointHolder.tvNewsComment.setText(bodyBean.getCommentCount() + "评论");
            // The comment, like and forward counts are each joined to a fixed suffix.
            pointHolder.tvNewsLikeNumber.setText(bodyBean.getLikeCount() + "点赞");
            pointHolder.tvNewsShareNumber.setText(bodyBean.getForwardCount() + "转发");

            if (bodyBean.getPicture() == null || bodyBean.getPicture().size() == 0) {
                // An empty picture list only hides the image and leaves the stored tag in place.
                // If the same URL later comes back to this holder, the image is not loaded again.
                pointHolder.ivNewsImage.setVisibility(View.GONE);
            } else {
                pointHolder.ivNewsImage.setVisibility(View.VISIBLE);
                // the tag remembers the loaded url so the same image is not reloaded
                if (pointHolder.tvNewsTitle.getTag() == null || !TextUtils.equals(bodyBean.getPicture().get(0), (String) pointHolder.tvNewsTitle.getTag())) {
                    pointHolder.tvNewsTitle.setTag(bodyBean.getPicture().get(0));
                    GlideUtils.displayImage(bodyBean.getPicture().get(0), pointHolder.ivNewsImage, 20);
                }
            }
            // The avatar is loaded on every bind, unlike the content image, which the tag check
            // can skip.
            GlideUtils.userHeadImg(bodyBean.getAvatar(), pointHolder.ivSenderUserHead);
            // The follow and unfollow buttons are always hidden in history rows.
            pointHolder.tvBtnFollow.setVisibility(View.GONE);
            pointHolder.tvBtnFollowCancel.setVisibility(View.GONE);
            // The avatar, name and date all report code 4, the same code that law rows use for
            // opening. The listener must check the entry's type at that position to tell the two
            // apart.
            pointHolder.ivSenderUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 4);
                }
            });

            pointHolder.tvSenderUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 4);
                }
            });

            pointHolder.tvSenderDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 4);
                }
            });
        } else if (holder instanceof MyViewHolderCase) {//案例
            MyViewHolderCase caseHolder = (MyViewHolderCase) holder;
            // The content area reports code 3 and the move icon code 0.
            caseHolder.llContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 3);
                }
            });
            caseHolder.ivMove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            if (isShowMove) {
                caseHolder.ivMove.setVisibility(View.VISIBLE);
            } else {
                caseHolder.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                caseHolder.llImageView.setVisibility(View.VISIBLE);
            } else {
                caseHolder.llImageView.setVisibility(View.GONE);
            }
            String title = bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag);
            caseHolder.tvSearchTitle.setText(Html.fromHtml(title));
            // A case number longer than 13 characters is cut to its first 13 characters plus an
            // ellipsis, so a 20-character number shows 13 characters and "...". An empty or null
            // number shows a fixed placeholder instead.
            if (TextUtils.isEmpty(bodyBean.getCaseNumber())) {
                caseHolder.tvCaseNumber.setText("无");
            } else if (bodyBean.getCaseNumber().length() > 13) {
                String caseNumber = bodyBean.getCaseNumber().substring(0, 13) + "...";
                caseHolder.tvCaseNumber.setText(caseNumber);
            } else {
                caseHolder.tvCaseNumber.setText(bodyBean.getCaseNumber());
            }
            // The judgement date and the court name are shown as received, without DateUtil
            // formatting.
            caseHolder.tvCaseDate.setText(bodyBean.getJudgementDate());
            caseHolder.tvCaseCourt.setText(bodyBean.getCourtName());
            // A publicity type of exactly "200" hides the publicity label. Any other value, null
            // included, shows publicityName.
            if (TextUtils.equals("200", bodyBean.getPublicityType())) {
                caseHolder.tvSearchContentShowType.setVisibility(View.GONE);
            } else {
                caseHolder.tvSearchContentShowType.setVisibility(View.VISIBLE);
                caseHolder.tvSearchContentShowType.setText(bodyBean.getPublicityName());
            }
        } else if (holder instanceof MyViewHolderLaw) {//法条
            MyViewHolderLaw lawHolder = (MyViewHolderLaw) holder;
            // In law rows the content area reports code 4, the same code as a viewpoint's author
            // views, and the move icon reports code 0.
            lawHolder.llContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 4);
                }
            });
            lawHolder.ivMove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            });
            if (isShowMove) {
                lawHolder.ivMove.setVisibility(View.VISIBLE);
            } else {
                lawHolder.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                lawHolder.llImageView.setVisibility(View.VISIBLE);
            } else {
                lawHolder.llImageView.setVisibility(View.GONE);
            }
            String title = bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag);
            lawHolder.tvSearchTitle.setText(Html.fromHtml(title));
            lawHolder.tvLawStatus.setText(bodyBean.getTimelinessName());
            // Publisher names over 13 characters are shortened the same way as case numbers.
            // Unlike case numbers there is no empty check here, so getPublisherName must not be
            // null.
            if (bodyBean.getPublisherName().length() > 13) {
                String author = bodyBean.getPublisherName().substring(0, 13) + "...";
                lawHolder.tvLawAuthor.setText(author);
            } else {
                lawHolder.tvLawAuthor.setText(bodyBean.getPublisherName());
            }

            // A non-empty publish date is passed through DateUtil.getDataRemoveMinus and gets a
            // fixed suffix. An empty date clears the text, so a recycled row shows no old date.
            if (!TextUtils.isEmpty(bodyBean.getPublishDate())) {
                lawHolder.tvLawDate.setText(DateUtil.getDataRemoveMinus(bodyBean.getPublishDate()) + "施行");
            } else {
                lawHolder.tvLawDate.setText("");
            }

            // Each of the five known timeliness names gets its own text color and background. Any
            // other name, the empty one included, gets the grey fallback.
            if (TextUtils.equals("有效", bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_45BC13));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_youxiao);
            } else if (TextUtils.equals("失效", bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_FF3838));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_shixiao);
            } else if (TextUtils.equals("已修正", bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_yixiuzheng);
            } else if (TextUtils.equals("未生效", bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_FF7D2C));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_weishengxiao);
            } else if (TextUtils.equals("部分生效", bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_AC92ED));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_bufenshengxiao);
            } else {
                lawHolder.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_686D76));
                lawHolder.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_qita);
            }
            // Visibility is decided after styling, so an empty status first gets the fallback
            // style and is then hidden.
            if (!TextUtils.isEmpty(bodyBean.getTimelinessName())) {
                lawHolder.tvLawStatus.setVisibility(View.VISIBLE);
            } else {
                lawHolder.tvLawStatus.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolderNewLaw) {//新专题、法条
            MyViewHolderNewLaw newLawHolder = (MyViewHolderNewLaw) holder;
            // The date line is the formatted publish time, two spaces, and then the read count
            // with a suffix.
            newLawHolder.tvSpecialDate.setText(DateUtil.putDate(bodyBean.getPublishTime()) + "  " + bodyBean.getReadCount() + "阅读");
            // Of the two header spacers, history rows show the second and hide the first.
            newLawHolder.viewHead.setVisibility(View.GONE);
            newLawHolder.viewHead1.setVisibility(View.VISIBLE);
            // A tap anywhere on the row reports code 5.
            newLawHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleViewCallback.onitemclick(position, 5);
                }
            });
            newLawHolder.tvSpecialSource.setText(bodyBean.getSourceName());
            // The source text is set before this check. The label is hidden when the source is
            // null or empty.
            if (!TextUtils.isEmpty(bodyBean.getSourceName())) {
                newLawHolder.tvSpecialSource.setVisibility(View.VISIBLE);
            } else {
                newLawHolder.tvSpecialSource.setVisibility(View.GONE);
            }
            newLawHolder.tvCommentUserLandlord.setVisibility(View.GONE);
            // Only the exact type newLaws gets the special layout with a large image and title.
            // Longer types that merely start with newLaws get the news-like layout.
            if (TextUtils.equals(bodyBean.getType(), "newLaws")) {//法条新专题样式
                newLawHolder.rlNewsLayout.setVisibility(View.GONE);
                newLawHolder.ivSpecial.setVisibility(View.VISIBLE);
                newLawHolder.tvSpecialTitle.setVisibility(View.VISIBLE);
                // The picture list's size is read without a null check, so getPicture must be
                // non-null here. An empty list passes null to GlideUtils.displayImage.
                GlideUtils.displayImage(bodyBean.getPicture().size() > 0 ? bodyBean.getPicture().get(0) : null, newLawHolder.ivSpecial);
                newLawHolder.tvSpecialTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            } else {
                newLawHolder.rlNewsLayout.setVisibility(View.VISIBLE);
                newLawHolder.ivSpecial.setVisibility(View.GONE);
                newLawHolder.tvSpecialTitle.setVisibility(View.GONE);
                newLawHolder.tvNewsTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
                GlideUtils.displayImage(bodyBean.getPicture().size() > 0 ? bodyBean.getPicture().get(0) : null, newLawHolder.ivNewsImage);
            }
        } else if (holder instanceof MyViewHolderFocus) {//重大事件
            MyViewHolderFocus focusHolder = (MyViewHolderFocus) holder;
            // The description is set here for both styles, but only the exact focus type keeps
            // tvContent visible.
            focusHolder.tvContent.setText(bodyBean.getDesc());
            focusHolder.viewHead.setVisibility(View.GONE);
            focusHolder.viewHead1.setVisibility(View.VISIBLE);
            focusHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row reports code 6.
                    recycleViewCallback.onitemclick(position, 6);
                }
            });
            String readNum;
            // With a source, the line reads source, date and read count separated by three spaces,
            // as in "Src   <date>   12" followed by the suffix. A null source drops the first
            // part. An empty source is not null, so it still yields a leading gap.
            if (bodyBean.getSourceName() != null) {
                readNum = bodyBean.getSourceName() + "   " + DateUtil.putDate(bodyBean.getPublishTime()) + "   " + bodyBean.getReadCount() + " 阅读";
            } else {
                readNum = DateUtil.putDate(bodyBean.getPublishTime()) + "   " + bodyBean.getReadCount() + " 阅读";
            }
            focusHolder.tvReadNum.setText(readNum);
            // The exact type focus shows the image card with its background picture, title and
            // description. Other focus-prefixed types show the news-like layout and hide the
            // description.
            if (TextUtils.equals(bodyBean.getType(), "focus")) {//重大案件样式
                focusHolder.rlNewsLayout.setVisibility(View.GONE);
                focusHolder.rlContentLayout.setVisibility(View.VISIBLE);
                focusHolder.rlImgLayout.setVisibility(View.VISIBLE);
                focusHolder.tvContent.setVisibility(View.VISIBLE);
                GlideUtils.displayImage(bodyBean.getPicture().size() > 0 ? bodyBean.getPicture().get(0) : null, focusHolder.ivBgImg);
                focusHolder.tvTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
                focusHolder.ivNewsImage.setVisibility(View.VISIBLE);
            } else {
                focusHolder.rlNewsLayout.setVisibility(View.VISIBLE);
                focusHolder.rlContentLayout.setVisibility(View.VISIBLE);
                focusHolder.rlImgLayout.setVisibility(View.GONE);
                focusHolder.tvContent.setVisibility(View.GONE);
                focusHolder.tvNewsTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
                GlideUtils.displayImage(bodyBean.getPicture().size() > 0 ? bodyBean.getPicture().get(0) : null, focusHolder.ivNewsImage);
                // In the news-like layout the thumbnail is hidden when there is no picture,
                // although displayImage was already called with null.
                if (bodyBean.getPicture().size() > 0) {
                    focusHolder.ivNewsImage.setVisibility(View.VISIBLE);
                } else {
                    focusHolder.ivNewsImage.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof MyViewHolderBusiness) {
            // Title, purchaser and time are written only when they are non-empty. An empty value
            // leaves whatever text the holder already shows.
            if (!TextUtils.isEmpty(bodyBean.getTitle())) {
                ((MyViewHolderBusiness) holder).title.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            }
            // businessType 1 and 2 each set their own label text, color and background. Any other
            // value leaves the label as it was.
            if (bodyBean.getBusinessType() == 1) {
                ((MyViewHolderBusiness) holder).type.setText("招标采购");
                ((MyViewHolderBusiness) holder).type.setTextColor(context.getResources().getColor(R.color.color_5474d9));
                ((MyViewHolderBusiness) holder).type.setBackgroundResource(R.drawable.bg_shape_corners_2_f0f4fd);
            } else if (bodyBean.getBusinessType() == 2) {
                ((MyViewHolderBusiness) holder).type.setText("涉诉公告");
                ((MyViewHolderBusiness) holder).type.setTextColor(context.getResources().getColor(R.color.color_ea8b47));
                ((MyViewHolderBusiness) holder).type.setBackgroundResource(R.drawable.bg_shape_corners_2_fff5e9);
            }
            // The province label is shown only when a province name exists, and hidden otherwise.
            if (!TextUtils.isEmpty(bodyBean.getProvinceName())) {
                ((MyViewHolderBusiness) holder).province.setVisibility(View.VISIBLE);
                ((MyViewHolderBusiness) holder).province.setText(bodyBean.getProvinceName());
            } else {
                ((MyViewHolderBusiness) holder).province.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bodyBean.getPurchaser())) {
                ((MyViewHolderBusiness) holder).address.setText(bodyBean.getPurchaser());
            }
            // The publish time is shown as received, without DateUtil formatting.
            if (!TextUtils.isEmpty(bodyBean.getPublishTime())) {
                ((MyViewHolderBusiness) holder).time.setText(bodyBean.getPublishTime());
            }

            ((MyViewHolderBusiness) holder).layout.setOnClickListener(view -> {
                // A tap anywhere on the business row reports code 7.
                recycleViewCallback.onitemclick(position, 7);
            });
        } else if (holder instanceof MyViewHolderIntellectual) {
            // The image is loaded only when pictureUrl is non-empty. Otherwise the ImageView keeps
            // what it last showed.
            if (!TextUtils.isEmpty(bodyBean.getPictureUrl())) {
                GlideUtils.displayImage(bodyBean.getPictureUrl(), ((MyViewHolderIntellectual) holder).image);
            }
            if (!TextUtils.isEmpty(bodyBean.getTitle())) {
                ((MyViewHolderIntellectual) holder).title.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            }
            // Patent entries get the patent label and every other entry gets the trademark label.
            // Only view types 7 and 8 reach this holder, so that other entry is a trademark.
            if (HeadlineConstants.patentCategory.equals(bodyBean.getType())) {
                ((MyViewHolderIntellectual) holder).type.setText("（专利）");
            } else {
                ((MyViewHolderIntellectual) holder).type.setText("（商标）");
            }
            ((MyViewHolderIntellectual) holder).number.setText(setViewText(bodyBean.getApplyNo()));
            ((MyViewHolderIntellectual) holder).date.setText(setViewText(bodyBean.getApplyDate()));
            ((MyViewHolderIntellectual) holder).layout.setOnClickListener(view -> {
                // The code is chosen at tap time from the bodyBean captured at bind: 8 for a
                // patent and 9 otherwise.
                if (HeadlineConstants.patentCategory.equals(bodyBean.getType())) {
                    recycleViewCallback.onitemclick(position, 8);
                } else {
                    recycleViewCallback.onitemclick(position, 9);
                }
            });
        } else if (holder instanceof MyDynamicViewHolder) {
            // A picture is loaded only for a non-empty URL, with corners rounded by 20 px. The
            // title falls back to "--" and an empty category falls back to the label from
            // setViewText1.
            if (!TextUtils.isEmpty(bodyBean.getPictureUrl())) {
                RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(context).load(bodyBean.getPictureUrl()).apply(option).into(((MyDynamicViewHolder) holder).image);
            }
            ((MyDynamicViewHolder) holder).title.setText(setViewText(bodyBean.getTitle()));
            ((MyDynamicViewHolder) holder).type.setText(setViewText1(bodyBean.getCategory()));
            ((MyDynamicViewHolder) holder).time.setText(DateUtil.putDate(bodyBean.getPublishTime()));
            ((MyDynamicViewHolder) holder).line.setVisibility(View.VISIBLE);
            ((MyDynamicViewHolder) holder).item.setOnClickListener(view -> {
                // A tap anywhere on the dynamic row reports code 10.
                recycleViewCallback.onitemclick(position, 10);
            });
        } else if (holder instanceof SearchViewHolder) {
            // apCategory entries fill three labelled rows and hide the fourth. pdCategory entries
            // fill all four, putting the cause in the time row and the date in the company row.
            // Every value goes through setViewText, so blanks show "--".
            if (HeadlineConstants.apCategory.equals(bodyBean.getType())) {
                ((SearchViewHolder) holder).nameTip.setText("处罚机构：");
                ((SearchViewHolder) holder).numberTip.setText("处罚文号：");
                ((SearchViewHolder) holder).timeTip.setText("处罚时间：");
                ((SearchViewHolder) holder).companyView.setVisibility(View.GONE);
                ((SearchViewHolder) holder).name.setText(setViewText(bodyBean.getpOrganization()));
                ((SearchViewHolder) holder).number.setText(setViewText(bodyBean.getpNo()));
                ((SearchViewHolder) holder).time.setText(setViewText(bodyBean.getPublishDate()));
            } else if (HeadlineConstants.pdCategory.equals(bodyBean.getType())) {
                ((SearchViewHolder) holder).nameTip.setText("检察院：");
                ((SearchViewHolder) holder).numberTip.setText("文书编号：");
                ((SearchViewHolder) holder).timeTip.setText("案由：");
                ((SearchViewHolder) holder).companyTip.setText("签发日期：");
                ((SearchViewHolder) holder).companyView.setVisibility(View.VISIBLE);
                ((SearchViewHolder) holder).name.setText(setViewText(bodyBean.getCourtName()));
                ((SearchViewHolder) holder).number.setText(setViewText(bodyBean.getDocNo()));
                ((SearchViewHolder) holder).time.setText(setViewText(bodyBean.getCauseName()));
                ((SearchViewHolder) holder).company.setText(setViewText(bodyBean.getPublishDate()));
            }
            ((SearchViewHolder) holder).title.setText(setViewText(bodyBean.getTitle()));
            ((SearchViewHolder) holder).item.setOnClickListener(view -> {
                // The codes follow the type: 11 for apCategory and 12 for pdCategory. Only view
                // types 10 and 11 create this holder, so one of the two branches always matches.
                if (HeadlineConstants.apCategory.equals(bodyBean.getType())) {
                    recycleViewCallback.onitemclick(position, 11);
                } else if (HeadlineConstants.pdCategory.equals(bodyBean.getType())) {
                    recycleViewCallback.onitemclick(position, 12);
                }
            });
        }
    }

    /**
     * Inflates from the parent's context with attachToRoot false, as RecyclerView requires, so the
     * parent's layout params apply and RecyclerView adds the view itself. View types 7 and 8 share
     * one layout and holder, and so do 10 and 11.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {//深度新闻分类
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_detail_news, parent, false);
            return new MyViewHolder(inflate);
        } else if (viewType == 1) {//观点分类
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_detail_point, parent, false);
            return new MyViewHolderPoint(inflate);
        } else if (viewType == 2) {//案例分类
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_detail_case, parent, false);
            return new MyViewHolderCase(inflate);
        } else if (viewType == 3) {//法条分类
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_detail_law, parent, false);
            return new MyViewHolderLaw(inflate);
        } else if (viewType == 4) {//专题
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_special_list, parent, false);
            return new MyViewHolderNewLaw(inflate);
        } else if (viewType == 5) {//重大案件
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_majorcase, parent, false);
            return new MyViewHolderFocus(inflate);
        } else if (viewType == 6) {//商机
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_business, parent, false);
            return new MyViewHolderBusiness(inflate);
        } else if (viewType == 7 || viewType == 8) {//专利、商标
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_patent_list, parent, false);
            return new MyViewHolderIntellectual(inflate);
        } else if (viewType == 9) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_main_list, parent, false);
            return new MyDynamicViewHolder(inflate);
        } else if (viewType == 10 || viewType == 11) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_common, parent, false);
            return new SearchViewHolder(inflate);
        }
        // This is reached only for numbers outside 0 to 11, which getItemViewType never returns
        // because its fallback is 0.
        return null;
    }

    /**
     * Stores the flag and rebinds every row with notifyDataSetChanged, because the selection
     * column is toggled only inside onBindViewHolder.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Holder for view type 0: news rows and entries of unmatched type. Its fields are
     * package-private because MyHistoryListAdapter$MyViewHolder_ViewBinding assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The ids here are the ones the matching binding class looks up. If a view is missing from
         * the inflated layout, bind throws.
         */
        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image_1)
        ImageView ivNewsImage1;
        @BindView(R.id.iv_news_image_2)
        ImageView ivNewsImage2;
        @BindView(R.id.iv_news_image_3)
        ImageView ivNewsImage3;
        @BindView(R.id.ll_img_more)
        LinearLayout llImgMore;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.tv_news_on_top)
        TextView tvNewsOnTop;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        /**
         * The move icon reports code 0 when tapped, but onBindViewHolder keeps it hidden in this
         * layout.
         */
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.view_line_bottom)
        View viewLineBottom;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        /**
         * The selection column that isEdit shows or hides.
         */
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        /**
         * super must run first so that itemView is set. bind then fills every field, or throws if
         * one is missing.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 1, the viewpoint rows. Its package-private fields are assigned by
     * MyHistoryListAdapter$MyViewHolderPoint_ViewBinding.
     */
    static class MyViewHolderPoint extends RecyclerView.ViewHolder {


        @BindView(R.id.view_line_head)
        View viewLineHead;
        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_btn_follow)
        TextView tvBtnFollow;
        @BindView(R.id.tv_btn_follow_cancel)
        TextView tvBtnFollowCancel;
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        /**
         * Shows the summary, and as its tag remembers the URL last loaded into ivNewsImage, so
         * that rebinding the same picture is skipped.
         */
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_agree_number)
        TextView tvNewsAgreeNumber;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.ll_content_layout)
        LinearLayout llContentLayout;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        /**
         * ButterKnife.bind must run after super so that every bound field is set before the first
         * bind.
         */
        public MyViewHolderPoint(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for view type 2, the case rows. Its fields are filled by
     * MyHistoryListAdapter$MyViewHolderCase_ViewBinding.
     */
    static class MyViewHolderCase extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_case_number_show)
        TextView tvCaseNumberShow;
        @BindView(R.id.tv_case_number)
        TextView tvCaseNumber;
        @BindView(R.id.tv_case_date)
        TextView tvCaseDate;
        @BindView(R.id.tv_case_date_show)
        TextView tvCaseDateShow;
        @BindView(R.id.tv_case_court_show)
        TextView tvCaseCourtShow;
        @BindView(R.id.tv_case_court)
        TextView tvCaseCourt;
        @BindView(R.id.tv_search_content_show_type)
        TextView tvSearchContentShowType;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        /**
         * Binds all thirteen fields, or throws if the case layout lacks one of the ids.
         */
        public MyViewHolderCase(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 3, the law rows, filled by
     * MyHistoryListAdapter$MyViewHolderLaw_ViewBinding.
     */
    static class MyViewHolderLaw extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        /**
         * The status label that onBindViewHolder recolors by timeliness name and hides when that
         * name is empty.
         */
        @BindView(R.id.tv_law_status)
        TextView tvLawStatus;
        @BindView(R.id.tv_law_author)
        TextView tvLawAuthor;
        @BindView(R.id.tv_law_date)
        TextView tvLawDate;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        public MyViewHolderLaw(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 4: types equal to or starting with newLaws. It carries both the
     * special-topic views and the news-like views.
     */
    static class MyViewHolderNewLaw extends RecyclerView.ViewHolder {

        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.view_head_1)
        View viewHead1;
        @BindView(R.id.iv_special)
        ImageView ivSpecial;
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_source)
        TextView tvSpecialSource;
        @BindView(R.id.tv_special_commont)
        TextView tvSpecialCommont;
        @BindView(R.id.tv_special_date)
        TextView tvSpecialDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_comment_user_landlord)
        TextView tvCommentUserLandlord;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_news_layout)
        RelativeLayout rlNewsLayout;

        public MyViewHolderNewLaw(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 5: types equal to or starting with focus. Both the image card and the
     * news-like layout live in one inflated row.
     */
    static class MyViewHolderFocus extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.view_head_1)
        View viewHead1;
        @BindView(R.id.iv_bg_img)
        ImageView ivBgImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_img_layout)
        RelativeLayout rlImgLayout;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.rl_content_layout)
        LinearLayout rlContentLayout;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_news_layout)
        RelativeLayout rlNewsLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolderFocus(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 6, the business rows. layout is the tappable container.
     */
    static class MyViewHolderBusiness extends RecyclerView.ViewHolder {
        @BindView(R.id.item_business_title)
        TextView title;
        @BindView(R.id.item_business_type)
        TextView type;
        @BindView(R.id.item_business_province)
        TextView province;
        @BindView(R.id.item_business_address)
        TextView address;
        @BindView(R.id.item_business_time)
        TextView time;
        @BindView(R.id.item_business)
        LinearLayout layout;

        public MyViewHolderBusiness(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder shared by view types 7 and 8, the patent and trademark rows. type shows which of the
     * two the entry is.
     */
    static class MyViewHolderIntellectual extends RecyclerView.ViewHolder {
        @BindView(R.id.item_history_common_image)
        ImageView image;
        @BindView(R.id.item_history_common_title)
        TextView title;
        @BindView(R.id.item_history_common_title_type)
        TextView type;
        @BindView(R.id.item_history_common_number)
        TextView number;
        @BindView(R.id.item_history_common_date)
        TextView date;
        @BindView(R.id.item_history_common_copy)
        ImageView copy;
        @BindView(R.id.item_history_common_data)
        LinearLayout layout;

        public MyViewHolderIntellectual(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 9, the dynamic rows, filled by
     * MyHistoryListAdapter$MyDynamicViewHolder_ViewBinding.
     */
    static class MyDynamicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dynamic_image)
        ImageView image;
        @BindView(R.id.item_dynamic_title)
        TextView title;
        @BindView(R.id.item_dynamic_type)
        TextView type;
        @BindView(R.id.item_dynamic_time)
        TextView time;
        @BindView(R.id.item_dynamic_line)
        View line;
        @BindView(R.id.item_dynamic)
        LinearLayout item;

        public MyDynamicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder shared by view types 10 and 11. The tip labels are rewritten on each bind to suit the
     * entry's category.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_executive_item)
        LinearLayout item;
        @BindView(R.id.tv_executive_title)
        TextView title;
        @BindView(R.id.tv_executive_name_tip)
        TextView nameTip;
        @BindView(R.id.tv_executive_name)
        TextView name;
        @BindView(R.id.tv_executive_number_tip)
        TextView numberTip;
        @BindView(R.id.tv_executive_number)
        TextView number;
        @BindView(R.id.tv_executive_time_tip)
        TextView timeTip;
        @BindView(R.id.tv_executive_time)
        TextView time;
        @BindView(R.id.tv_executive_company_view)
        LinearLayout companyView;
        @BindView(R.id.tv_executive_company_tip)
        TextView companyTip;
        @BindView(R.id.tv_executive_company)
        TextView company;

        /**
         * The binding fills all eleven fields, so both categories can reuse one layout.
         */
        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
