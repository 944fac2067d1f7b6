/*
 * Renders search results as RecyclerView rows in four layouts, chosen by each bean's type string.
 * getItemViewType maps the type to a code from 1 to 4, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills that holder from the bean. Each holder's
 * constructor runs ButterKnife.bind, so its view fields exist before binding. Taps go back to the
 * ItemClickListener2 callback with code 0 for a row tap, and with code 1 plus the chosen text when
 * a choice is committed in the close-icon popup. Highlighted titles rely on replacing bare <font>
 * tags with HeadlineConstants.highlightTag before Html.fromHtml parses them.
 */
package com.fenverex.headline.ui.search;

import android.app.Activity;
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
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.fenverex.headline.widget.MyRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 搜索结果
 */
public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference. getItemCount and every bind read it directly, so
     * changes made by the caller appear only after the matching notify call on this adapter.
     */
    List<SearchResultVTwoVO.BodyBean.RecommendBean> data;
    LayoutInflater layoutInflater;
    /**
     * Receives (position, code, text): code 0 with an empty string for a row tap, and code 1 with
     * the popup's committed string for a close-icon choice.
     */
    private ItemClickListener2 recycleViewCallback;
    /**
     * Must be an Activity, because the close-icon handlers cast it to Activity to build the popup.
     * Any other Context throws ClassCastException on that tap.
     */
    private Context context;

    public SearchResultListAdapter(Context context, List<SearchResultVTwoVO.BodyBean.RecommendBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Chooses the layout code for a row from its bean's type. "viewpoint" gives 1, "focus" gives
     * 3, and any non-empty type starting with "newLaws" gives 4. Everything else gives 2,
     * including a null or empty type, because TextUtils.equals and the isEmpty check both handle
     * null. For example, "newLawsTopic" gives 4 and "article" gives 2. onCreateViewHolder has a
     * branch for each of these four codes.
     */
    @Override
    public int getItemViewType(int position) {
        if(TextUtils.equals("viewpoint",data.get(position).getType())){
            return 1;
        }
        if(TextUtils.equals("focus",data.get(position).getType())){
            return 3;
        }
        if(!TextUtils.isEmpty(data.get(position).getType()) && data.get(position).getType().startsWith("newLaws")){
            return 4;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is captured as final in the click listeners below. Each tap therefore
        // reports the position the row had when it was last bound.
        final SearchResultVTwoVO.BodyBean.RecommendBean bean = data.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            // Recycled holders keep whatever visibility the previous row left. The big-image area
            // is therefore reset here, and every picture branch below sets all three image
            // containers explicitly.
            myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
            myViewHolder.ivNewsImage.setVisibility(View.GONE);
            // Every bare <font> tag in the title becomes HeadlineConstants.highlightTag before
            // HTML parsing, so the matched search term gets that tag's styling. For example, "Tax
            // <font>law</font>" becomes "Tax " + highlightTag + "law</font>".
            myViewHolder.tvNewsTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
            // An empty or null source name hides the author view instead of leaving an empty gap.
            if (!TextUtils.isEmpty(bean.getSourceName())) {
                myViewHolder.tvNewsAuthor.setVisibility(View.VISIBLE);
                myViewHolder.tvNewsAuthor.setText(bean.getSourceName());
            } else {
                myViewHolder.tvNewsAuthor.setVisibility(View.GONE);
            }
            myViewHolder.tvNewsDate.setText(DateUtil.putDate(bean.getPublishTime()));
            // The count is concatenated with a "comments" label, so 12 displays as "12评论".
            myViewHolder.tvNewsComment.setText(bean.getCommentCount()+"评论");
            //特殊标签
            myViewHolder.tvNewsSpecialBottom.setVisibility(View.GONE);
            myViewHolder.tvNewsSpecialBottom.setText("");
            myViewHolder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            myViewHolder.tvNewsSpecialBottom1.setText("");
            // Opens a popup anchored at the close icon. A committed choice is passed back as code
            // 1 with the chosen string and this row's position.
            myViewHolder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitPopupUtil popupUtil = new FitPopupUtil((Activity) context);
                    popupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                        @Override
                        public void onClick(String str) {
                            recycleViewCallback.onitemclick(position, 1, str);
                        }
                    });
                    popupUtil.showPopup(v);
                }
            });
            // The image layout depends on the exact picture count. One picture shows a single
            // thumbnail, three fill the three-image strip, and any other count, such as 2 or 4,
            // shows no image.
            if (bean.getPicture() != null && bean.getPicture().size() != 0) {
                if (bean.getPicture().size() == 1) {
                    myViewHolder.llImgMore.setVisibility(View.GONE);
                    myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    myViewHolder.ivNewsImage.setVisibility(View.VISIBLE);
                    int px=20;
                    // Glide rounds each bitmap's corners with a 20-pixel radius. The same options
                    // object is reused for all three strip images.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(px));
                    Glide.with(context).load(bean.getPicture().get(0)).apply(options).into(myViewHolder.ivNewsImage);
                } else if (bean.getPicture().size() == 3) {
                    myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    myViewHolder.ivNewsImage.setVisibility(View.GONE);
                    myViewHolder.llImgMore.setVisibility(View.VISIBLE);
                    int px=20;
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(px));
                    Glide.with(context).load(bean.getPicture().get(0)).apply(options).into(myViewHolder.ivNewsImage1);
                    Glide.with(context).load(bean.getPicture().get(1)).apply(options).into(myViewHolder.ivNewsImage2);
                    Glide.with(context).load(bean.getPicture().get(2)).apply(options).into(myViewHolder.ivNewsImage3);
                }else{
                    myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                    myViewHolder.ivNewsImage.setVisibility(View.GONE);
                    myViewHolder.llImgMore.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.rlBigImgLayout.setVisibility(View.GONE);
                myViewHolder.ivNewsImage.setVisibility(View.GONE);
                myViewHolder.llImgMore.setVisibility(View.GONE);
            }
        }else if(holder instanceof MyViewHolderPoint){
            // A viewpoint row shows the title as a heading and the summary as body text. Both go
            // through the same <font> to highlight-tag substitution.
            MyViewHolderPoint myViewHolderPoint = (MyViewHolderPoint) holder;
            myViewHolderPoint.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            myViewHolderPoint.tvNewsTitleHead.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
            myViewHolderPoint.tvNewsTitle.setText(Html.fromHtml(bean.getSummary().replaceAll("<font>",HeadlineConstants.highlightTag)));
            myViewHolderPoint.tvSenderUserName.setText(bean.getAuthor());
            // The date is followed by " · " and a "posted a viewpoint" label.
            myViewHolderPoint.tvSenderDate.setText(DateUtil.putDate(bean.getPublishTime())+" · "+"发表了观点");
            myViewHolderPoint.tvNewsComment.setText(bean.getCommentCount()+"评论");
            // Like and forward counts get their own labels, for example 5 becomes "5点赞" and 3
            // becomes "3转发".
            myViewHolderPoint.tvNewsLikeNumber.setText(bean.getLikeCount()+"点赞");
            myViewHolderPoint.tvNewsShareNumber.setText(bean.getForwardCount()+"转发");
            myViewHolderPoint.ivNewsImage.setVisibility(View.GONE);

            myViewHolderPoint.ivNewsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitPopupUtil popupUtil = new FitPopupUtil((Activity) context);
                    popupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                        @Override
                        public void onClick(String str) {
                            recycleViewCallback.onitemclick(position, 1, str);
                        }
                    });
                    popupUtil.showPopup(v);
                }
            });

            // Only the first picture is shown, however many there are. A null or empty list hides
            // the image.
            if (bean.getPicture() != null && bean.getPicture().size() != 0) {
                myViewHolderPoint.ivNewsImage.setVisibility(View.VISIBLE);
                GlideUtils.displayImage(bean.getPicture().get(0), myViewHolderPoint.ivNewsImage,20);
            }else{
                myViewHolderPoint.ivNewsImage.setVisibility(View.GONE);
            }

            // The avatar is loaded on every bind, so a recycled holder gets the current author's
            // head image.
            GlideUtils.userHeadImg(bean.getAvatar(),myViewHolderPoint.ivSenderUserHead);

        }else if(holder instanceof MyViewHolderHot){
            // Without a picture, Glide's clear cancels any pending load into ivBgImg and drops the
            // image it shows, so a recycled row does not keep the previous result's background.
            if (bean.getPicture() != null && bean.getPicture().size() != 0) {
                GlideUtils.displayImage(bean.getPicture().get(0), ((MyViewHolderHot) holder).ivBgImg);
            } else {
                Glide.with(context).clear(((MyViewHolderHot) holder).ivBgImg);
            }
            MyViewHolderHot myViewHolderHot = (MyViewHolderHot) holder;
            myViewHolderHot.tvTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
            myViewHolderHot.tvContent.setText(bean.getDesc());
            // The header strip shows only on the first row of the list.
            if(position ==0){
                myViewHolderHot.viewHead.setVisibility(View.VISIBLE);
            }else{
                myViewHolderHot.viewHead.setVisibility(View.GONE);
            }
            myViewHolderHot.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            // The source name, when non-null, is followed by three spaces and then the date.
            // "Daily" gives "Daily   " plus the date, and a null source gives the date alone.
            String readInfo="";
            if(bean.getSourceName()!=null){
                readInfo=bean.getSourceName()+"   ";
            }
            readInfo+=DateUtil.putDate(bean.getPublishTime());
            myViewHolderHot.tvReadNum.setText(readInfo);
        }else if(holder instanceof MyViewHolderSpecial){
            MyViewHolderSpecial myViewHolderSpecial = (MyViewHolderSpecial) holder;
            myViewHolderSpecial.tvSpecialDate.setText(DateUtil.putDate(bean.getPublishTime()));
            // As with hot rows, the header strip appears only at position 0.
            if(position ==0){
                myViewHolderSpecial.viewHead.setVisibility(View.VISIBLE);
            }else{
                myViewHolderSpecial.viewHead.setVisibility(View.GONE);
            }

            myViewHolderSpecial.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewCallback.onitemclick(position, 0, "");
                }
            });
            myViewHolderSpecial.tvSpecialSource.setText(bean.getSourceName());
            // The comment-author label is always hidden for search results.
            myViewHolderSpecial.tvCommentUserLandlord.setVisibility(View.GONE);
            // The layout split uses endsWith, while getItemViewType uses startsWith. "newLaws"
            // itself takes this first branch, whereas "newLawsTopic" reaches the else branch and
            // shows the nested news block. Both branches read picture index 0, so a type-4 bean
            // needs at least one picture, or the call throws.
            if(bean.getType().endsWith("newLaws")){
                myViewHolderSpecial.rlNewsLayout.setVisibility(View.GONE);
                myViewHolderSpecial.ivSpecial.setVisibility(View.VISIBLE);
                myViewHolderSpecial.tvSpecialTitle.setVisibility(View.VISIBLE);
                GlideUtils.displayImage(bean.getPicture().get(0), myViewHolderSpecial.ivSpecial);
                myViewHolderSpecial.tvSpecialTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));

            }else{
                // For other special types the large image and its title are hidden, and the title
                // and first picture go into the nested news block instead.
                myViewHolderSpecial.rlNewsLayout.setVisibility(View.VISIBLE);
                myViewHolderSpecial.ivSpecial.setVisibility(View.GONE);
                myViewHolderSpecial.tvSpecialTitle.setVisibility(View.GONE);
                myViewHolderSpecial.tvNewsTitle.setText(Html.fromHtml(bean.getTitle().replaceAll("<font>",HeadlineConstants.highlightTag)));
                GlideUtils.displayImage(bean.getPicture().get(0), myViewHolderSpecial.ivNewsImage);
            }
        }

    }


    /**
     * Maps the codes from getItemViewType to layouts: 2 is a standard news row, 1 a viewpoint row,
     * 3 a hot row, and 4 a special-topic row. Each layout is inflated against the parent with
     * attachToRoot false, so it gets the parent's layout params while RecyclerView attaches the
     * view itself. A code outside 1 to 4 would return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
             viewHolder = new MyViewHolder(view);
        }else if(viewType ==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_news_reading_list, parent, false);
            viewHolder = new MyViewHolderPoint(view);
        }else if(viewType ==3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_majorcase, parent, false);
            viewHolder = new MyViewHolderHot(view);
        }else if(viewType ==4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_special_list, parent, false);
            viewHolder = new MyViewHolderSpecial(view);
        }
        return viewHolder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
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
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Hot row bound for type 3. It holds a background image, title, description and a source/date
     * line, plus a header view shown only on the first row.
     */
    static class MyViewHolderHot extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.iv_bg_img)
        ImageView ivBgImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolderHot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Special-topic row bound for type 4. It holds two alternative content areas, and
     * onBindViewHolder shows exactly one of them per bind.
     */
    static class MyViewHolderSpecial extends RecyclerView.ViewHolder {
        @BindView(R.id.view_head)
        View viewHead;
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
        public MyViewHolderSpecial(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Viewpoint row bound for type 1. It shows the author's avatar, name and post date above the
     * title, summary, an optional image and three counters.
     */
    static class MyViewHolderPoint extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sender_user_head)
        CircleImageView ivSenderUserHead;
        @BindView(R.id.tv_sender_user_name)
        TextView tvSenderUserName;
        @BindView(R.id.tv_sender_date)
        TextView tvSenderDate;
        @BindView(R.id.tv_news_title_head)
        TextView tvNewsTitleHead;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_like_number)
        TextView tvNewsLikeNumber;
        @BindView(R.id.tv_news_share_number)
        TextView tvNewsShareNumber;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        public MyViewHolderPoint(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Simple title and type pair with plain getters and setters, and no logic of its own.
     */
    public static class SpecialShowBean{
        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
