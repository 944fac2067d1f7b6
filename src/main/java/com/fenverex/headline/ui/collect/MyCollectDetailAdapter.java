/*
 * Shows a user's collected items as a RecyclerView list, with one row layout per content kind and
 * shared edit, select and move controls. getItemViewType turns each bean's type string into a
 * number from 0 to 11, and onCreateViewHolder inflates the matching layout and holder for that
 * number. onBindViewHolder then fills the row by holder class and wires its clicks to the shared
 * ItemClickListener as onitemclick(position, code). Selection lives in each bean's select flag, so
 * the caller reads the same list to see what was picked. setEditStatus and the isShowMove
 * constructor argument set two flags that every bind reads.
 */
package com.fenverex.headline.ui.collect;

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

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.MyCollectDetailListVO;
import com.fenverex.headline.widget.MyRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Rows carry no state of their own. Each bind rebuilds visibility, text and listeners from the
 * bean and the two mode flags, so a recycled holder shows no trace of its last item as long as
 * each branch sets every view it touches.
 */
public class MyCollectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater layoutInflater;
    /**
     * The caller's list, stored as given. Position lookups, counts and the select flags all read
     * and write this list, so the caller must call a notify method after it changes the list.
     */
    List<MyCollectDetailListVO.BodyBean> data;
    /**
     * Used for Glide requests and for resolving colors in the law and business rows.
     */
    private Context context;
    /**
     * Receives every row click as a position plus an integer code. Code 0 comes from the move or
     * copy button of every row kind, and the other codes name which row kind and which part was
     * tapped.
     */
    private ItemClickListener recycleViewCallback;
    /**
     * When true, each row shows its selection column. It is changed only through setEditStatus,
     * which rebinds every row.
     */
    private boolean isEdit;
    /**
     * Controls whether the move or copy button is visible. It is true with the three-argument
     * constructor and chosen by the caller with the four-argument one.
     */
    private boolean isShowMove;

    /**
     * Leaves isShowMove true, so move buttons show unless the other constructor is used.
     */
    public MyCollectDetailAdapter(Context context, List<MyCollectDetailListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
        this.isShowMove = true;
    }


    @Override
    public int getItemCount() {
        // Reads the size straight from the shared list, so a null list fails here on the first
        // layout pass.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newsCategory)) {  //法学分类新闻
            return 0;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.viewpointType) || (TextUtils.equals(data.get(position).getType(), HeadlineConstants.jianweiViewpointType))) { //观点
            return 1;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.caseCategory) || (TextUtils.equals(data.get(position).getType(), HeadlineConstants.lawCircleCase))) {  //案例分类 或法律圈案例
            return 2;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.lawsCategory)) {  //法律法规分类
            return 3;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLawsArticle) || (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle))) {
            return 4;
        }  else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.circleArticle)) {
            return 5;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.businessCategory)) { //商业采购分类和文章
            return 6;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.patentCategory)) {  //专利
            return 7;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.trademarkCategory)) {  //商标
            return 8;

        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.dynamicsCategory)) {
            return 9;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.apCategory)) {
            return 10;
        } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.pdCategory)) {
            return 11;
        }

        // Any unknown type is drawn with the news layout, so onCreateViewHolder never gets a value
        // outside 0 to 11.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // Shadows the list field with this row's bean. Each lambda below captures this bean and
        // the bind-time position, so a row that moves without a rebind would report its old
        // position.
        final MyCollectDetailListVO.BodyBean data = this.data.get(position);
        // The branch is picked by holder class, not by view type. The news holder therefore serves
        // type 0, which includes unknown types.
        if (viewHolder instanceof MyViewHolder) {  //资讯内容
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // Code 1 is sent from both the content area and, further down, the root view of a news
            // row.
            myViewHolder.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 1));
            if(data.getType().equals(HeadlineConstants.lawCircleCase) || data.getType().equals(HeadlineConstants.circleArticle)){
                myViewHolder.tvNewsComment.setText(data.getCommentCount()+"评论");
            }
            // Every row kind sends code 0 from its move or copy control, and only the position
            // tells the listener which item it was.
            myViewHolder.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolder.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivMove.setVisibility(View.GONE);
            }
            // The selection column appears only in edit mode. Its icon is still set below from the
            // bean, so turning edit mode on shows any flags that were already set.
            if (isEdit) {
                myViewHolder.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.llImageView.setVisibility(View.GONE);
            }

            // Flips the bean's flag and then rebinds the whole list instead of one item. The icon
            // changes only after that rebind, because the check below runs only during binding.
            myViewHolder.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolder.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolder.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            myViewHolder.rlRootView.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 1));
            // replaceAll takes a regex, but "<font>" has no special characters, so only the bare
            // opening tag is swapped for the highlight tag. Html.fromHtml then renders the result,
            // and a null title throws here.
            myViewHolder.tvNewsTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));  //title

            myViewHolder.llImgMore.setVisibility(View.GONE);  //图集


            // Picture count decides the image layout: none, one image (small or big), or a
            // three-image gallery. Counts of 2, 4 or more fall to the last branch and show no
            // image at all.
            if (null == data.getPicture() || (data.getPicture().size() == 0)) {
                myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                myViewHolder.ivNewsImage.setVisibility(View.GONE);
                myViewHolder.llImgMore.setVisibility(View.GONE);

            } else if (data.getPicture().size() == 1) {
                myViewHolder.llImgMore.setVisibility(View.GONE);

                // With one picture, the isBigPicture string picks the style: "0" gives the small
                // rounded thumbnail and "1" gives the wide image. Any other value, null included,
                // hides both.
                if (TextUtils.equals("0", data.getIsBigPicture())) { //小图
                    myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    myViewHolder.ivNewsImage.setVisibility(View.VISIBLE);  //图片
                    // RoundedCorners takes a radius in pixels, so the 20 px corner looks smaller
                    // on denser screens.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context).load(data.getPicture().get(0)).apply(requestOptions).into(myViewHolder.ivNewsImage);

                } else if (TextUtils.equals("1", data.getIsBigPicture())) {  //大图
                    myViewHolder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    myViewHolder.ivNewsImage.setVisibility(View.GONE);  //图片

                    Glide.with(context).load(data.getPicture().get(0)).into(myViewHolder.ivNewsImageBig);
                } else {
                    myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    myViewHolder.ivNewsImage.setVisibility(View.GONE);
                }

            } else if (data.getPicture().size() == 3) {  //图集
                myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                myViewHolder.ivNewsImage.setVisibility(View.GONE);  //图片
                myViewHolder.llImgMore.setVisibility(View.VISIBLE);

                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(context).load(data.getPicture().get(0)).apply(requestOptions).into(myViewHolder.ivNewsImage1);
                Glide.with(context).load(data.getPicture().get(1)).apply(requestOptions).into(myViewHolder.ivNewsImage2);
                Glide.with(context).load(data.getPicture().get(2)).apply(requestOptions).into(myViewHolder.ivNewsImage3);

            } else {
                // For example, a two-picture list lands here and the row is drawn as text only.
                myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                myViewHolder.ivNewsImage.setVisibility(View.GONE);
                myViewHolder.llImgMore.setVisibility(View.GONE);
            }

            myViewHolder.tvNewsAuthor.setText(data.getSourceName());  //来源
            myViewHolder.tvNewsDate.setText(DateUtil.putDate(data.getPublishTime()));  //发布时间
            // Runs for every news row, so this is the comment count that ends up shown.
            myViewHolder.tvNewsComment.setText(data.getCommentCount() + "评论");

            // Both tag labels are cleared before the check, so a recycled holder never keeps tags
            // from its last item.
            myViewHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
            myViewHolder.tvNewsSpecialBottom.setText("");
            myViewHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            myViewHolder.tvNewsSpecialBottom1.setText("");

            // Topic tags come from the industry list. The first entry is always shown when the
            // list is non-empty.
            if (null == data.getIndustryList() || (data.getIndustryList().size() == 0)) {  //专题标签
                myViewHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
                myViewHolder.tvNewsSpecialBottom.setText("");
                myViewHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                myViewHolder.tvNewsSpecialBottom1.setText("");

            } else {
                myViewHolder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
                myViewHolder.tvNewsSpecialBottom.setText(data.getIndustryList().get(0));

                // The second tag shows only when there are exactly two entries. A list of three
                // shows just the first tag, and a list of one hides the second label.
                if (data.getIndustryList().size() == 2) {

                    myViewHolder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                    myViewHolder.tvNewsSpecialBottom1.setText(data.getIndustryList().get(1));
                } else {

                    myViewHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                    myViewHolder.tvNewsSpecialBottom1.setText("");
                }
            }

        } else if (viewHolder instanceof MyViewHolderPoint) {  //观点
            MyViewHolderPoint myViewHolderPoint = (MyViewHolderPoint) viewHolder;
            // Opinion rows send code 2 from the content area.
            myViewHolderPoint.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 2));
            myViewHolderPoint.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolderPoint.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderPoint.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                myViewHolderPoint.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderPoint.llImageView.setVisibility(View.GONE);
            }
            myViewHolderPoint.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolderPoint.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderPoint.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }

            // Both the headline and the summary go through the same highlight swap and HTML
            // rendering. A null summary throws just as a null title does.
            myViewHolderPoint.tvNewsTitleHead.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));  //标题
            myViewHolderPoint.tvNewsTitle.setText(Html.fromHtml(data.getSummary().replaceAll("<font>", HeadlineConstants.highlightTag)));  //内容
            myViewHolderPoint.tvSenderUserName.setText(data.getAuthor());  //用户
            // The publish time is formatted by DateUtil.putDate, and a fixed phrase is appended in
            // the same label.
            myViewHolderPoint.tvSenderDate.setText(DateUtil.putDate(data.getPublishTime()) + " · 发表了观点");  //发布时间
            myViewHolderPoint.tvNewsComment.setText(data.getCommentCount() + "评论"); //评论
            myViewHolderPoint.tvNewsLikeNumber.setText(data.getLikeCount() + "点赞"); //点赞数
            myViewHolderPoint.tvNewsShareNumber.setText(data.getForwardCount() + "转发"); //分享

            if (null != data.getPicture() && (data.getPicture().size() != 0)) {
                myViewHolderPoint.ivNewsImage.setVisibility(View.VISIBLE);
                // The text view's tag holds the URL last loaded into this holder's image.
                // Rebinding a holder to the same URL skips the Glide call and keeps the image
                // already shown.
                if ((myViewHolderPoint.tvNewsTitle.getTag() == null) || !TextUtils.equals(data.getPicture().get(0), (String) myViewHolderPoint.tvNewsTitle.getTag())) {  //当前View没有设定过ImageView的值，或者这个值与当前要存入的值不一样。

                    myViewHolderPoint.tvNewsTitle.setTag(data.getPicture().get(0));  //每次存入值之前，先做缓存记录，即是存入该值。
                    GlideUtils.displayImage(data.getPicture().get(0), myViewHolderPoint.ivNewsImage,20);  //图片
                }
            } else {
                // Hiding the image leaves the stored tag in place. A later row with the same first
                // URL in this holder therefore skips the load and shows whatever bitmap is still
                // in the view.
                myViewHolderPoint.ivNewsImage.setVisibility(View.GONE);
            }

            // GlideUtils.userHeadImg loads the avatar, whatever it does with a missing URL.
            GlideUtils.userHeadImg(data.getAvatar(), myViewHolderPoint.ivSenderUserHead);  //发布者头像
            // Both follow buttons stay hidden in this list, whatever the bean holds.
            myViewHolderPoint.tvBtnFollow.setVisibility(View.GONE);   //关注
            myViewHolderPoint.tvBtnFollowCancel.setVisibility(View.GONE);  //取消关注

            // The avatar, name and date labels all send code 4, the same code that law rows use
            // for their content click. The listener must tell them apart by the item at the
            // position.
            myViewHolderPoint.ivSenderUserHead.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 4));
            myViewHolderPoint.tvSenderUserName.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 4));
            myViewHolderPoint.tvSenderDate.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 4));

        } else if (viewHolder instanceof MyViewHolderCase) {  //案例
            MyViewHolderCase myViewHolderCase = (MyViewHolderCase) viewHolder;
            // Law-circle cases send code 6 and all other case rows send code 3. Both types share
            // this layout through view type 2.
            myViewHolderCase.llContentView.setOnClickListener(v -> {
                if(data.getType().equals(HeadlineConstants.lawCircleCase)){
                    recycleViewCallback.onitemclick(position, 6);
                }else{
                    recycleViewCallback.onitemclick(position, 3);
                }
            });
            myViewHolderCase.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolderCase.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderCase.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                myViewHolderCase.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderCase.llImageView.setVisibility(View.GONE);
            }
            myViewHolderCase.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolderCase.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderCase.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            myViewHolderCase.tvSearchTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));

            // An empty case number shows a fixed placeholder. A longer one is cut to 13 characters
            // plus "...", so a 20-character number becomes 16 characters on screen.
            if (!TextUtils.isEmpty(data.getCaseNumber())) {
                if (data.getCaseNumber().length() > 13) {
                    String s = data.getCaseNumber().substring(0, 13) + "...";
                    myViewHolderCase.tvCaseNumber.setText(s);
                } else {
                    myViewHolderCase.tvCaseNumber.setText(data.getCaseNumber());
                }
            } else {
                myViewHolderCase.tvCaseNumber.setText("无");
            }

            // An empty judgement date shows a fixed placeholder text instead.
            if (!TextUtils.isEmpty(data.getJudgementDate())) {
                myViewHolderCase.tvCaseDate.setText(data.getJudgementDate());

            } else {
                myViewHolderCase.tvCaseDate.setText("暂无");
            }

            myViewHolderCase.tvCaseCourt.setText(data.getCourtName());

            // A publicity type of "200" hides the publicity label, and any other value shows the
            // publicity name.
            if (TextUtils.equals("200", data.getPublicityType())) {
                myViewHolderCase.tvSearchContentShowType.setVisibility(View.GONE);
            } else {
                myViewHolderCase.tvSearchContentShowType.setVisibility(View.VISIBLE);
                myViewHolderCase.tvSearchContentShowType.setText(data.getPublicityName());
            }

            // This check runs after the publicity one, so law-circle cases always end with the
            // label hidden, whatever their publicity type.
            if(data.getType().equals(HeadlineConstants.lawCircleCase)){
                myViewHolderCase.tvSearchContentShowType.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof MyViewHolderLaw) {  //法律法规
            MyViewHolderLaw myViewHolderLaw = (MyViewHolderLaw) viewHolder;
            // Law rows send code 4 from the content area.
            myViewHolderLaw.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 4));
            myViewHolderLaw.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolderLaw.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderLaw.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                myViewHolderLaw.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderLaw.llImageView.setVisibility(View.GONE);
            }
            myViewHolderLaw.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolderLaw.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderLaw.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            myViewHolderLaw.tvSearchTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));

            // The text is set before styling, and visibility is decided last, from the same name.
            myViewHolderLaw.tvLawStatus.setText(data.getTimelinessName());
            // The publisher name is cut to 13 characters plus "...", just like the case number. It
            // calls length() directly, so a null name throws.
            if (data.getPublisherName().length() > 13) {
                String s = data.getPublisherName().substring(0, 13) + "...";
                myViewHolderLaw.tvLawAuthor.setText(s);
            } else {
                myViewHolderLaw.tvLawAuthor.setText(data.getPublisherName());
            }
            // A non-empty publish date is formatted with DateUtil.getDataRemoveMinus, and a fixed
            // suffix is added. An empty date clears the label, so a recycled row keeps no stale
            // date.
            if (!TextUtils.isEmpty(data.getPublishDate())) {
                myViewHolderLaw.tvLawDate.setText(DateUtil.getDataRemoveMinus(data.getPublishDate()) + "施行");
            } else {
                myViewHolderLaw.tvLawDate.setText("");
            }

            // Five literal status names each choose their own text color and background shape. Any
            // other value, including empty or null, falls to the last style.
            if (TextUtils.equals("有效", data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_45BC13));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_youxiao);

            } else if (TextUtils.equals("失效", data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_FF3838));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_shixiao);

            } else if (TextUtils.equals("已修正", data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_yixiuzheng);

            } else if (TextUtils.equals("未生效", data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_FF7D2C));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_weishengxiao);

            } else if (TextUtils.equals("部分生效", data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_AC92ED));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_bufenshengxiao);

            } else {
                myViewHolderLaw.tvLawStatus.setTextColor(context.getResources().getColor(R.color.color_686D76));
                myViewHolderLaw.tvLawStatus.setBackgroundResource(R.drawable.shape_draw_wisdom_law_qita);
            }
            // An empty status hides the label after it was styled, so the final style branch is
            // only seen for non-empty unknown names.
            if (!TextUtils.isEmpty(data.getTimelinessName())) {
                myViewHolderLaw.tvLawStatus.setVisibility(View.VISIBLE);
            } else {
                myViewHolderLaw.tvLawStatus.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof MyViewHolderFocus) {  //专注
            MyViewHolderFocus myViewHolderFocus = (MyViewHolderFocus) viewHolder;
            // Focus rows send code 5 from the content area. Unlike the other kinds, they attach
            // the move and select listeners at the end of the branch.
            myViewHolderFocus.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 5));
            String tv_readNum = "";

            // Builds one line as source, date and read count, joined by three spaces each. For
            // source "A", count 5 and formatted date D, the text is "A   D   5" followed by the
            // read suffix. A null source drops the first part and its spaces.
            if (data.getSourceName() != null) {
                tv_readNum = data.getSourceName() + "   ";
            }
            tv_readNum = tv_readNum + DateUtil.putDate(data.getPublishTime()) + "   " + data.getReadCount() + " 阅读";
            myViewHolderFocus.tvReadNum.setText(tv_readNum);
            myViewHolderFocus.rlNewsLayout.setVisibility(View.VISIBLE);
            myViewHolderFocus.rlContentLayout.setVisibility(View.VISIBLE);
            myViewHolderFocus.tvNewsTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));  //title
            // Glide gets null when the list is empty, so the view loses its old image. The
            // visibility check below then hides it when the first URL is empty as well.
            GlideUtils.displayImage(data.getPicture().size() > 0 ? data.getPicture().get(0) : null, myViewHolderFocus.ivNewsImage);  //图片
            if (data.getPicture().size() > 0 && !TextUtils.isEmpty(data.getPicture().get(0))) {
                myViewHolderFocus.ivNewsImage.setVisibility(View.VISIBLE);
            } else {
                myViewHolderFocus.ivNewsImage.setVisibility(View.GONE);
            }
            // The move and select controls follow the same flags as the other row kinds, but here
            // they are set before the listeners are attached.
            if (isShowMove) {
                myViewHolderFocus.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderFocus.ivMove.setVisibility(View.GONE);
            }
            if (data.isSelect()) {
                myViewHolderFocus.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderFocus.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            if (isEdit) {
                myViewHolderFocus.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderFocus.llImageView.setVisibility(View.GONE);
            }
            myViewHolderFocus.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            // The selection toggle here works just as in every other branch: flip the flag, then
            // rebind all rows.
            myViewHolderFocus.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
        } else if (viewHolder instanceof MyViewHolderArticle) {  //法律圈文章
            MyViewHolderArticle myViewHolderArticle = (MyViewHolderArticle) viewHolder;
            // Law-circle article rows send code 7 from the content area.
            myViewHolderArticle.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 7));
            myViewHolderArticle.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolderArticle.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderArticle.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                myViewHolderArticle.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderArticle.llImageView.setVisibility(View.GONE);
            }
            myViewHolderArticle.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolderArticle.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderArticle.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            myViewHolderArticle.tvTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            // The count is joined with a fixed suffix. A null count prints as "null".
            myViewHolderArticle.tv_discussNum.setText(data.getCommentCount() + "评论");

            // An empty publish time clears the date label, so a recycled row keeps no stale date.
            if (!TextUtils.isEmpty(data.getPublishTime())) {
                myViewHolderArticle.tvArticleDate.setText(DateUtil.putDate(data.getPublishTime()));
            } else {
                myViewHolderArticle.tvArticleDate.setText("");
            }

        } else if (viewHolder instanceof MyViewHolderBusiness) {
            MyViewHolderBusiness myViewHolderBusiness = (MyViewHolderBusiness) viewHolder;
            // Business rows send code 8 from the content area.
            myViewHolderBusiness.llContentView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 8));
            myViewHolderBusiness.ivMove.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
            if (isShowMove) {
                myViewHolderBusiness.ivMove.setVisibility(View.VISIBLE);
            } else {
                myViewHolderBusiness.ivMove.setVisibility(View.GONE);
            }
            if (isEdit) {
                myViewHolderBusiness.llImageView.setVisibility(View.VISIBLE);
            } else {
                myViewHolderBusiness.llImageView.setVisibility(View.GONE);
            }
            myViewHolderBusiness.ivSelect.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            if (data.isSelect()) {
                myViewHolderBusiness.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                myViewHolderBusiness.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }

            // Only titles that contain a highlight tag are rendered as HTML. Plain titles are set
            // as text, so characters such as "&" or "<" show as written.
            if (data.getTitle().contains("<font>")) {
                myViewHolderBusiness.tvTitle.setText(Html.fromHtml(data.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
            } else {
                myViewHolderBusiness.tvTitle.setText(data.getTitle());
            }

            // Business type 1 and 2 each set their own label text, color and background. Other
            // values leave the label as the holder last had it.
            if (data.getBusinessType() == 1) {
                myViewHolderBusiness.tvType.setText("招标采购");
                myViewHolderBusiness.tvType.setTextColor(context.getResources().getColor(R.color.color_5474d9));
                myViewHolderBusiness.tvType.setBackgroundResource(R.drawable.bg_shape_corners_2_f0f4fd);

            } else if (data.getBusinessType() == 2) {
                myViewHolderBusiness.tvType.setText("涉诉公告");
                myViewHolderBusiness.tvType.setTextColor(context.getResources().getColor(R.color.color_ea8b47));
                myViewHolderBusiness.tvType.setBackgroundResource(R.drawable.bg_shape_corners_2_fff5e9);

            }

            // An empty province, purchaser or publish time clears its label instead of leaving it
            // blank-but-stale.
            if (!TextUtils.isEmpty(data.getProvinceName())) {
                myViewHolderBusiness.tvProvince.setText(data.getProvinceName());
            } else {
                myViewHolderBusiness.tvProvince.setText("");
            }
            if (!TextUtils.isEmpty(data.getPurchaser())) {
                myViewHolderBusiness.tvName.setText(data.getPurchaser());
            } else {
                myViewHolderBusiness.tvName.setText("");
            }
            if (!TextUtils.isEmpty(data.getPublishTime())) {
                myViewHolderBusiness.tvDate.setText(DateUtil.putDate(data.getPublishTime()));
            } else {
                myViewHolderBusiness.tvDate.setText("");
            }

        }else if (viewHolder instanceof MyViewHolderIntellectual){
            // Patent and trademark rows share one holder. The image and title are set only when
            // present, and cleared otherwise.
            if(!TextUtils.isEmpty(data.getPictureUrl())){
                // Patent and trademark rows read pictureUrl rather than the picture list that the
                // other kinds use.
                GlideUtils.displayImage(data.getPictureUrl(),((MyViewHolderIntellectual) viewHolder).image);
            }else {
                // Clearing through Glide cancels any load still pending for this view. Without it,
                // a late result from the holder's last item could still land in the image after
                // the drawable is nulled.
                Glide.with(context).clear(((MyViewHolderIntellectual) viewHolder).image);
                ((MyViewHolderIntellectual) viewHolder).image.setImageDrawable(null);
            }
            if(!TextUtils.isEmpty(data.getTitle())){
                ((MyViewHolderIntellectual) viewHolder).title.setText(Html.fromHtml(data.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
            }else {
                ((MyViewHolderIntellectual) viewHolder).title.setText("");
            }
            // Only the patent type gets the patent label. Every other type in this holder gets the
            // trademark label, which means type 8 in practice.
            if (HeadlineConstants.patentCategory.equals(data.getType())) {
                ((MyViewHolderIntellectual) viewHolder).type.setText("（专利）");
            } else {
                ((MyViewHolderIntellectual) viewHolder).type.setText("（商标）");
            }
            ((MyViewHolderIntellectual) viewHolder).number.setText(setViewText(data.getApplyNo()));
            ((MyViewHolderIntellectual) viewHolder).date.setText(setViewText(data.getApplyDate()));

            // The edit column and copy button follow the same two flags as the other rows, only
            // with names specific to this layout.
            if (isEdit){
                ((MyViewHolderIntellectual) viewHolder).editView.setVisibility(View.VISIBLE);
            }else {
                ((MyViewHolderIntellectual) viewHolder).editView.setVisibility(View.GONE);
            }
            if (data.isSelect() ){
                ((MyViewHolderIntellectual) viewHolder).editCheck.setImageResource(R.mipmap.icon_collect_select);
            }else {
                ((MyViewHolderIntellectual) viewHolder).editCheck.setImageResource(R.mipmap.icon_collect_select_none);
            }
            ((MyViewHolderIntellectual) viewHolder).editCheck.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            // Here the copy view plays the part of the move button and sends code 0.
            if (isShowMove){
                ((MyViewHolderIntellectual) viewHolder).copy.setVisibility(View.VISIBLE);
            }else {
                ((MyViewHolderIntellectual) viewHolder).copy.setVisibility(View.GONE);
            }

            ((MyViewHolderIntellectual) viewHolder).copy.setOnClickListener(view -> recycleViewCallback.onitemclick(position,0));
            ((MyViewHolderIntellectual) viewHolder).layout.setOnClickListener(v -> {
                // Patent rows send code 9 and trademark rows send code 10, chosen by the same type
                // test as the label above.
                if(HeadlineConstants.patentCategory.equals(data.getType()) ){
                    recycleViewCallback.onitemclick(position,9);
                }else {
                    recycleViewCallback.onitemclick(position,10);
                }

            });


        } else if (viewHolder instanceof MyDynamicViewHolder){

            // Dynamics rows use their own layout's names for the move, select and image controls,
            // but the same two mode flags.
            if (isShowMove){
                ((MyDynamicViewHolder) viewHolder).copy.setVisibility(View.VISIBLE);
            }else {
                ((MyDynamicViewHolder) viewHolder).copy.setVisibility(View.GONE);
            }
            if (isEdit){
                ((MyDynamicViewHolder) viewHolder).llSelect.setVisibility(View.VISIBLE);
            }else {
                ((MyDynamicViewHolder) viewHolder).llSelect.setVisibility(View.GONE);
            }
            if (data.isSelect()) {
                ((MyDynamicViewHolder) viewHolder).ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                ((MyDynamicViewHolder) viewHolder).ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            // The image is loaded into the inner view, while visibility is set on its card
            // wrapper. An empty URL hides the card but keeps the inner view's last image.
            if (!TextUtils.isEmpty(data.getPictureUrl())){
                GlideUtils.displayImage(data.getPictureUrl(),((MyDynamicViewHolder) viewHolder).image);
                ((MyDynamicViewHolder) viewHolder).ivImg.setVisibility(View.VISIBLE);
            }else {
                ((MyDynamicViewHolder) viewHolder).ivImg.setVisibility(View.GONE);
            }
            // An empty title clears the label. A non-empty one gets the usual highlight swap and
            // HTML rendering.
            if(!TextUtils.isEmpty(data.getTitle())){
                ((MyDynamicViewHolder) viewHolder).title.setText(Html.fromHtml(data.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
            }else {
                ((MyDynamicViewHolder) viewHolder).title.setText("");
            }
            ((MyDynamicViewHolder) viewHolder).type.setText(setViewText1(data.getCategory()));
            ((MyDynamicViewHolder) viewHolder).time.setText(DateUtil.putDate(data.getPublishTime()));
            ((MyDynamicViewHolder) viewHolder).ivSelect.setOnClickListener(view -> {
                // The select toggle flips the flag and rebinds all rows. The item click then sends
                // code 11 and copy sends code 0.
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            ((MyDynamicViewHolder) viewHolder).copy.setOnClickListener(view -> recycleViewCallback.onitemclick(position,0));
            ((MyDynamicViewHolder) viewHolder).item.setOnClickListener(view -> recycleViewCallback.onitemclick(position,11));

        }else if (viewHolder instanceof SearchViewHolder){

            // Both view types 10 and 11 use this holder, and the labels below are reset on every
            // bind because the two kinds label their rows differently.
            if (isShowMove){
                ((SearchViewHolder)viewHolder).copy.setVisibility(View.VISIBLE);
            }else {
                ((SearchViewHolder)viewHolder).copy.setVisibility(View.GONE);
            }
            if (isEdit){
                ((SearchViewHolder)viewHolder).editView.setVisibility(View.VISIBLE);
            }else {
                ((SearchViewHolder)viewHolder).editView.setVisibility(View.GONE);
            }
            if (data.isSelect()){
                ((SearchViewHolder)viewHolder).editCheck.setImageResource(R.mipmap.icon_collect_select);
            }else {
                ((SearchViewHolder)viewHolder).editCheck.setImageResource(R.mipmap.icon_collect_select_none);
            }
            ((SearchViewHolder)viewHolder).editCheck.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
            });
            // Type 10 uses three labelled rows and hides the fourth. Type 11 relabels the rows,
            // shows cause name in the third and puts the publish date in the fourth. Every value
            // passes through setViewText, so an empty field shows "--".
            if (HeadlineConstants.apCategory.equals(data.getType())){
                ((SearchViewHolder)viewHolder).nameTip.setText("处罚机构：");
                ((SearchViewHolder)viewHolder).numberTip.setText("处罚文号：");
                ((SearchViewHolder)viewHolder).timeTip.setText("处罚时间：");
                ((SearchViewHolder)viewHolder).companyView.setVisibility(View.GONE);
                ((SearchViewHolder)viewHolder).name.setText(setViewText(data.getpOrganization()));
                ((SearchViewHolder)viewHolder).number.setText(setViewText(data.getpNo()));
                ((SearchViewHolder)viewHolder).time.setText(setViewText(data.getPublishDate()));

            }else if (HeadlineConstants.pdCategory.equals(data.getType())){
                ((SearchViewHolder)viewHolder).nameTip.setText("检察院：");
                ((SearchViewHolder)viewHolder).numberTip.setText("文书编号：");
                ((SearchViewHolder)viewHolder).timeTip.setText("案由：");
                ((SearchViewHolder)viewHolder).companyTip.setText("签发日期：");
                ((SearchViewHolder)viewHolder).companyView.setVisibility(View.VISIBLE);
                ((SearchViewHolder)viewHolder).name.setText(setViewText(data.getCourtName()));
                ((SearchViewHolder)viewHolder).number.setText(setViewText(data.getDocNo()));
                ((SearchViewHolder)viewHolder).time.setText(setViewText(data.getCauseName()));
                ((SearchViewHolder)viewHolder).company.setText(setViewText(data.getPublishDate()));
            }
            ((SearchViewHolder)viewHolder).title.setText(Html.fromHtml(data.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));

            ((SearchViewHolder)viewHolder).item.setOnClickListener(v -> {
                // Type 10 sends code 12 and type 11 sends code 13. Only these two types reach this
                // holder, so each tap sends exactly one of them.
                if(HeadlineConstants.apCategory.equals(data.getType()) ){
                    recycleViewCallback.onitemclick(position,12);
                }else if (HeadlineConstants.pdCategory.equals(data.getType())) {
                    recycleViewCallback.onitemclick(position,13);
                }

            });
            ((SearchViewHolder)viewHolder).copy.setOnClickListener(view -> recycleViewCallback.onitemclick(position,0));
        }

    }

    /**
     * Returns "--" for null or empty input, so labelled fields never show blank. Any other string
     * is returned unchanged.
     */
    private String setViewText(String string) {
        if (TextUtils.isEmpty(string)) {
            return "--";
        }

        return string;
    }

    /**
     * Same as setViewText, but the fallback for a null or empty category is a fixed word instead
     * of "--".
     */
    private String setViewText1(String string) {
        if (TextUtils.isEmpty(string)) {
            return "全部";
        }

        return string;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each number from getItemViewType maps to one layout and holder class. Inflating against
        // viewGroup with attachToRoot false keeps the parent's layout params without adding the
        // view, which RecyclerView does itself.
        if (viewType == 0) {  //资讯内容
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_news, viewGroup, false);
            return new MyViewHolder(view);

        } else if (viewType == 1) {  //观点
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_point, viewGroup, false);
            return new MyViewHolderPoint(view);

        } else if (viewType == 2) {  //案例
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_case, viewGroup, false);
            return new MyViewHolderCase(view);

        } else if (viewType == 3) {  //法律
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_law, viewGroup, false);
            return new MyViewHolderLaw(view);

        } else if (viewType == 4) {  //关注
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_focus, viewGroup, false);
            return new MyViewHolderFocus(view);

        } else if (viewType == 5) {  //法律圈文章
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_law_article, viewGroup, false);
            return new MyViewHolderArticle(view);

        } else if (viewType == 6) {  //商业采购和文章
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_my_collect_detail_business, viewGroup, false);
            return new MyViewHolderBusiness(view);

        } else if (viewType == 7 || (viewType == 8)){  //专利  商标

            // Patent and trademark rows share one layout, and the bind step tells them apart by
            // the type string.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_patent_list_del, viewGroup, false);
            return new MyViewHolderIntellectual(view);

        }else if (viewType == 9){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dynamic_collect_list, viewGroup, false);
            return new MyDynamicViewHolder(view);

        }else if (viewType == 10 || (viewType == 11)){
            // Both search-style kinds share this layout, and onBindViewHolder relabels its rows
            // per type.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wisdom_search_common_del, viewGroup, false);
            return new SearchViewHolder(view);
        }

        // getItemViewType never returns a value outside 0 to 11, so this line is reached only if a
        // new view type is added without a layout here.
        return null;
    }

    /**
     * Switches every row between normal and selection mode. The whole list is rebound because each
     * row reads isEdit only while binding.
     */
    public void setEditStatus(boolean editStatus) {
        this.isEdit = editStatus;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_news_on_top)
        TextView tvNewsOnTop;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_img_more)
        LinearLayout llImgMore;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.iv_news_image_1)
        ImageView ivNewsImage1;
        @BindView(R.id.iv_news_image_2)
        ImageView ivNewsImage2;
        @BindView(R.id.iv_news_image_3)
        ImageView ivNewsImage3;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.view_line_bottom)
        View viewLineBottom;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for opinion rows. Its title text view also stores, as its tag, the image URL loaded
     * last.
     */
    static class MyViewHolderPoint extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.view_line_head)
        View viewLineHead;
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.ll_content_layout)
        LinearLayout llContentLayout;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_agree_number)
        TextView tvNewsAgreeNumber;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderPoint(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for case rows, shared by ordinary and law-circle cases.
     */
    static class MyViewHolderCase extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_case_number_show)
        TextView tvCaseNumberShow;
        @BindView(R.id.tv_case_number)
        TextView tvCaseNumber;
        @BindView(R.id.tv_case_date_show)
        TextView tvCaseDateShow;
        @BindView(R.id.tv_case_date)
        TextView tvCaseDate;
        @BindView(R.id.tv_case_court_show)
        TextView tvCaseCourtShow;
        @BindView(R.id.tv_case_court)
        TextView tvCaseCourt;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_search_content_show_type)
        TextView tvSearchContentShowType;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderCase(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for law rows, whose status label is styled by its timeliness name.
     */
    static class MyViewHolderLaw extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_law_status)
        TextView tvLawStatus;
        @BindView(R.id.tv_law_author)
        TextView tvLawAuthor;
        @BindView(R.id.tv_law_date)
        TextView tvLawDate;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderLaw(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for focus rows, used by both type strings that map to view type 4.
     */
    static class MyViewHolderFocus extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.rl_news_layout)
        RelativeLayout rlNewsLayout;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.rl_content_layout)
        RelativeLayout rlContentLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderFocus(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for law-circle article rows.
     */
    static class MyViewHolderArticle extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_discuss_num)
        TextView tv_discussNum;
        @BindView(R.id.tv_article_date)
        TextView tvArticleDate;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderArticle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for business rows, whose type label depends on the numeric business type.
     */
    static class MyViewHolderBusiness extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_province)
        TextView tvProvince;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_image_view)
        LinearLayout llImageView;
        @BindView(R.id.iv_move)
        ImageView ivMove;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;

        public MyViewHolderBusiness(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by patent and trademark rows. The copy and select views play the roles of the
     * move and select controls in other rows.
     */
    static class MyViewHolderIntellectual extends RecyclerView.ViewHolder{
        @BindView(R.id.item_history_common_data)
        LinearLayout layout;
        @BindView(R.id.item_history_common_title_type)
        TextView type;
        @BindView(R.id.item_history_common_title)
        TextView title;
        @BindView(R.id.item_history_common_image)
        ImageView image;
        @BindView(R.id.item_history_common_number)
        TextView number;
        @BindView(R.id.item_history_common_date)
        TextView date;
        @BindView(R.id.item_history_common_copy)
        ImageView copy;
        @BindView(R.id.item_history_common_view)
        LinearLayout editView;
        @BindView(R.id.item_history_common_select)
        ImageView editCheck;



        public MyViewHolderIntellectual(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for dynamics rows, where the image view sits inside a card that is hidden as a whole.
     */
    static class MyDynamicViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_dynamic)
        LinearLayout item;
        @BindView(R.id.item_dynamic_view)
        LinearLayout llSelect;
        @BindView(R.id.item_dynamic_select)
        ImageView ivSelect;
        @BindView(R.id.item_dynamic_image)
        ImageView image;
        @BindView(R.id.item_dynamic_type)
        TextView type;
        @BindView(R.id.item_dynamic_copy)
        ImageView copy;
        @BindView(R.id.item_dynamic_title)
        TextView title;
        @BindView(R.id.item_dynamic_time)
        TextView time;
        @BindView(R.id.item_dynamic_img)
        CardView ivImg;

        public MyDynamicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by view types 10 and 11. Its label views are rewritten per type, and the
     * company row is shown only for type 11.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_executive_item)
        LinearLayout item;
        @BindView(R.id.item_executive_view)
        LinearLayout editView;
        @BindView(R.id.item_executive_select)
        ImageView editCheck;
        @BindView(R.id.item_history_common_copy)
        ImageView copy;
        @BindView(R.id.tv_executive_title)
        TextView title;
        @BindView(R.id.tv_executive_name)
        TextView name;
        @BindView(R.id.tv_executive_name_tip)
        TextView nameTip;
        @BindView(R.id.tv_executive_number)
        TextView number;
        @BindView(R.id.tv_executive_number_tip)
        TextView numberTip;
        @BindView(R.id.tv_executive_time_tip)
        TextView timeTip;
        @BindView(R.id.tv_executive_time)
        TextView time;
        @BindView(R.id.tv_executive_company)
        TextView company;
        @BindView(R.id.tv_executive_company_tip)
        TextView companyTip;
        @BindView(R.id.tv_executive_company_view)
        LinearLayout companyView;

        public SearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Same as the first constructor, but the caller decides whether move or copy buttons appear on
     * every row.
     */
    public MyCollectDetailAdapter(Context context, List<MyCollectDetailListVO.BodyBean> data, ItemClickListener recycleViewCallback, boolean isShowMove) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
        this.isShowMove = isShowMove;
    }

}
