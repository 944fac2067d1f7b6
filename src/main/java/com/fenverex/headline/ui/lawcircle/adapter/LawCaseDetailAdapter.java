/*
 * Renders a law case detail screen as one RecyclerView whose rows come from a caller-owned list of
 * CaseDetailBean. Each bean's view type picks the row layout: 0 is a content section, 1 is
 * similar-case recommendations, 2 is the discussion block and 3 is a disclaimer.
 * onCreateViewHolder inflates the layout for the type. onBindViewHolder sends content rows to
 * setNormalView and discussion rows to setCommentView. These build nested adapters for photos,
 * recommendations or comments, and their clicks are forwarded to the RecycleViewLawCaseCallBack as
 * onitemclick(row, childPos, kind, sub) or onComment. The isCommentNOMore flag set by
 * setIsCommentNoMore is read only when a discussion row is next bound, so it must be set before
 * that row is refreshed.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailBean;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;
import com.fenverex.headline.widget.itemdecoration.GridSpacingItemDecoration;

import callback.ItemClickListener;
import callback.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import log.LogUtil;

/**
 * 案例详情的recyclerview
 */
public class LawCaseDetailAdapter extends RecyclerView.Adapter {

    /**
     * Inflater created once from the constructor's context and reused by onCreateViewHolder for
     * all four row layouts.
     */
    private LayoutInflater mInflater;

    /**
     * The caller's list is kept as given and read directly, so item count and positions follow
     * whatever the caller changes in it before notifying.
     */
    private ArrayList<CaseDetailBean> dataList;

    private RecycleViewLawCaseCallBack listener;

    private Context mContext;

    private int pageNum = 1;

    /**
     * Starts true; while true, each new comment child adapter is told to show its "more comments"
     * entry.
     */
    private boolean isCommentNOMore = true;

    public LawCaseDetailAdapter(Context context, ArrayList<CaseDetailBean> dataList, RecycleViewLawCaseCallBack listener) {
        this.dataList = dataList;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // One row per bean; there are no extra header or footer rows added here.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its own layout; onCreateViewHolder only has layouts for 0 to 3.
        return dataList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CaseDetailBean caseDetailBean = dataList.get(position);
        // Type 3 disclaimer rows have no branch because their layout has nothing data-driven to
        // bind.
        if (holder.getItemViewType() == 0) {
            setNormalView(holder, caseDetailBean, position);

        } else if (holder.getItemViewType() == 1) {
            RecommendVH recommendVH = (RecommendVH) holder;
            recommendVH.tvRecommendTitle.setText("更多相似案例");
            // A new layout manager and child adapter are set on every bind, replacing whatever a
            // reused holder carried from another row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recommendVH.recyclerViewRecomm.setLayoutManager(linearLayoutManager);

            LawCaseDetailRecommendAdapter caseDetailRecommendAdapter = new LawCaseDetailRecommendAdapter(mContext, caseDetailBean.recommends, new ItemClickListener() {
                @Override
                public void onitemclick(int itempos, int type) {
                    // Recommendation taps go out as kind 2 with sub -1; the child's type argument
                    // is dropped and the outer row position captured at bind is passed along.
                    listener.onitemclick(position, itempos, 2, -1);
                }
            });
            recommendVH.recyclerViewRecomm.setAdapter(caseDetailRecommendAdapter);
        } else if (holder.getItemViewType() == 2) {
            CommentVH commentVH = (CommentVH) holder;
            setCommentView(commentVH, caseDetailBean, position);

        }
    }

    private void setCommentView(CommentVH commentVH, CaseDetailBean caseDetailBean, int position) {
        List<CaseDiscussVO> comments = caseDetailBean.comments;
        // A null or empty comment list switches the row to the empty placeholder instead of the
        // list.
        if (comments != null && comments.size() > 0) {
            // The heading shows the bean's commentCount, not comments.size(), so it can differ
            // from the number of rows listed.
            commentVH.tvCommentTitle.setText("讨论 " + caseDetailBean.commentCount);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            commentVH.recyclerViewComment.setLayoutManager(linearLayoutManager);
            CaseDetailCommentAdapter caseDetailCommentAdapter = new CaseDetailCommentAdapter(mContext, caseDetailBean.comments, new ItemClickListener() {
                @Override
                public void onitemclick(int itempos, int type) {
                    // Child type 1 hands the tapped CaseDiscussVO to onComment; types 2 and 3 are
                    // forwarded as kind 3 with the same sub value; any other type is ignored.
                    if (type == 1) {
                        CaseDiscussVO commentVO = caseDetailBean.comments.get(itempos);
                        listener.onComment(itempos, commentVO);
                    } else if (type == 2) {
                        listener.onitemclick(position, itempos, 3, 2);
                    } else if (type == 3) {
                        listener.onitemclick(position, itempos, 3, 3);
                    }
                }
            });
            commentVH.recyclerViewComment.setAdapter(caseDetailCommentAdapter);
            commentVH.tvCommentTitle.setVisibility(View.VISIBLE);
            commentVH.recyclerViewComment.setVisibility(View.VISIBLE);
            // Only true is ever pushed; when false the fresh child adapter keeps its own default
            // for the "more comments" entry.
            if (isCommentNOMore) {
                caseDetailCommentAdapter.setMoreCommentVisible(isCommentNOMore);
            }
            // Hidden explicitly because a reused holder may still show the placeholder from an
            // earlier empty bind.
            commentVH.tvComplete.setVisibility(View.GONE);


        } else {
            // Empty case hides the heading and list and shows the invitation-to-comment text in
            // their place.
            commentVH.tvCommentTitle.setVisibility(View.GONE);
            commentVH.recyclerViewComment.setVisibility(View.GONE);
            commentVH.tvComplete.setVisibility(View.VISIBLE);
            commentVH.tvComplete.setText("当前暂无评论，请先评论吧");
        }
    }

    private void setNormalView(RecyclerView.ViewHolder holder, CaseDetailBean caseDetailBean, int position) {
        // The bean's type picks which section of the shared content layout is shown: 0 plain text,
        // 1 image grid, 2 to 4 a file entry, 5 an experience block. Each branch sets the
        // visibility of all five sections because holders are reused across types. Any other type
        // leaves the holder as its previous bind left it.
        int type = caseDetailBean.type;
        if (type == 0) {
            NorMalVH normalVH = (NorMalVH) holder;
            normalVH.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));

            normalVH.clNormalTitle.setVisibility(View.VISIBLE);
            normalVH.tvNormalContent.setVisibility(View.VISIBLE);
            normalVH.recyclerView.setVisibility(View.GONE);
            normalVH.clFileContent.setVisibility(View.GONE);
            normalVH.clExperience.setVisibility(View.GONE);
            if (caseDetailBean.content != null) {
                normalVH.tvNormalContent.setText(caseDetailBean.content);
            }
            normalVH.tvNormalTitle.setText(caseDetailBean.name);
            normalVH.tvNormalContent.setText(caseDetailBean.content);

        } else if (type == 1) {
            NorMalVH normalVH = (NorMalVH) holder;
            normalVH.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
            normalVH.clNormalTitle.setVisibility(View.VISIBLE);
            normalVH.tvNormalContent.setVisibility(View.GONE);
            normalVH.recyclerView.setVisibility(View.VISIBLE);
            normalVH.clFileContent.setVisibility(View.GONE);
            normalVH.clExperience.setVisibility(View.GONE);

            normalVH.tvNormalTitle.setText(caseDetailBean.name);
            // Three columns with spacing 10, matching the span count of the GridLayoutManager set
            // below.
            final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, 10, true);

            // Any decoration already present, from this or an earlier bind, blocks adding another,
            // so only the first bind of a holder adds spacing.
            int spacingCount = normalVH.recyclerView.getItemDecorationCount();
            // 复用时避免重复添加间距
            if (spacingCount == 0)
                normalVH.recyclerView.addItemDecoration(gridSpacingItemDecoration);
            LogUtil.e("itemDecorationCount " + spacingCount);
            normalVH.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            PhotoLawCaseDatailAdapter photoLawCaseDatailAdapter = new PhotoLawCaseDatailAdapter(mContext, caseDetailBean.fileInfos, new OnItemClickListener() {
                @Override
                public void onitemclick(int itempos) {
                    LogUtil.e("position = " + position);
                    // Photo taps are reported as kind 1, sub 2, with the index of the tapped
                    // photo.
                    listener.onitemclick(position, itempos, 1, 2);
                }
            });
            normalVH.recyclerView.setAdapter(photoLawCaseDatailAdapter);


        } else if (type == 2 || type == 3 || type == 4) {
            NorMalVH normalVH = (NorMalVH) holder;
            normalVH.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
            normalVH.clNormalTitle.setVisibility(View.VISIBLE);
            normalVH.tvNormalContent.setVisibility(View.GONE);
            normalVH.recyclerView.setVisibility(View.GONE);
            normalVH.clFileContent.setVisibility(View.VISIBLE);
            normalVH.clExperience.setVisibility(View.GONE);


            normalVH.tvNormalTitle.setText(caseDetailBean.name);

            // Type 2 shows the PDF icon and type 3 the Word icon, and both read the first file's
            // name without checking the list. Type 4 clears the icon and falls back to an empty
            // name when there are no files.
            int fileTYpe = caseDetailBean.type;
            if (fileTYpe == 2) {
                Glide.with(mContext)
                        .load(mContext.getResources().getDrawable(R.mipmap.icon_law_circle_upload_pdf))
                        .into(normalVH.ivFileLeft);
                normalVH.tvFileName.setText(caseDetailBean.fileInfos.get(0).getFileName());
            } else if (fileTYpe == 3) {
                Glide.with(mContext)
                        .load(mContext.getResources().getDrawable(R.mipmap.icon_law_circle_upload_word))
                        .into(normalVH.ivFileLeft);
                normalVH.tvFileName.setText(caseDetailBean.fileInfos.get(0).getFileName());
            } else {
                // Clearing removes an icon that a reused holder may still show from an earlier PDF
                // or Word bind.
                Glide.with(mContext).clear(normalVH.ivFileLeft);
                normalVH.tvFileName.setText(caseDetailBean.fileInfos != null && !caseDetailBean.fileInfos.isEmpty()
                        ? caseDetailBean.fileInfos.get(0).getFileName() : "");
            }

            normalVH.clFileContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // File taps are reported as kind 1, sub 1, with a fixed child position of 1
                    // rather than a file index.
                    listener.onitemclick(position, 1, 1, 1);

                }
            });
        } else if (type == 5) {
            NorMalVH normalVH = (NorMalVH) holder;
            // The experience block uses a tinted background and hides the shared title bar,
            // showing its own title and content instead.
            normalVH.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_F0F6FF));
            normalVH.clNormalTitle.setVisibility(View.GONE);
            normalVH.tvNormalContent.setVisibility(View.GONE);
            normalVH.recyclerView.setVisibility(View.GONE);
            normalVH.clFileContent.setVisibility(View.GONE);
            normalVH.clExperience.setVisibility(View.VISIBLE);

            normalVH.tvExperienceTitle.setText(caseDetailBean.name);
            normalVH.tvExperienceContent.setText(caseDetailBean.content);
        }
    }


    /**
     * One holder serves every content type; all sub-views are looked up once here and shown or
     * hidden per bind by setNormalView.
     */
    public class NorMalVH extends RecyclerView.ViewHolder {
        private final TextView tvNormalTitle;
        private final TextView tvNormalContent;
        private final FrameLayout flContainer;
        private final ConstraintLayout clNormalTitle;
        private final RecyclerView recyclerView;
        private final ConstraintLayout clFileContent;
        private final ImageView ivFileLeft;
        private final TextView tvFileName;
        private final ConstraintLayout clExperience;
        private final ImageView ivExperience;
        private final TextView tvExperienceTitle;
        private final TextView tvExperienceContent;

        public NorMalVH(@NonNull View itemView) {
            super(itemView);
            tvNormalTitle = itemView.findViewById(R.id.tvNormalTitle);
            tvNormalContent = itemView.findViewById(R.id.tvNormalContent);
            flContainer = itemView.findViewById(R.id.flContainer);
            clNormalTitle = itemView.findViewById(R.id.clNormalTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            clFileContent = itemView.findViewById(R.id.clFileContent);
            ivFileLeft = itemView.findViewById(R.id.ivFileLeft);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            clExperience = itemView.findViewById(R.id.clExperience);
            ivExperience = itemView.findViewById(R.id.ivExperience);
            tvExperienceTitle = itemView.findViewById(R.id.tvExperienceTitle);
            tvExperienceContent = itemView.findViewById(R.id.tvExperienceContent);

        }
    }

    public class CommentVH extends RecyclerView.ViewHolder {
        private final TextView tvCommentTitle;
        private final RecyclerView recyclerViewComment;

        private final TextView tvComplete;

        public CommentVH(@NonNull View itemView) {
            super(itemView);
            tvCommentTitle = itemView.findViewById(R.id.tvCommentTitle);
            recyclerViewComment = itemView.findViewById(R.id.recyclerViewComment);
            tvComplete = itemView.findViewById(R.id.tvComplete);

        }
    }

    public class RecommendVH extends RecyclerView.ViewHolder {

        private final TextView tvRecommendTitle;
        private final RecyclerView recyclerViewRecomm;

        public RecommendVH(@NonNull View itemView) {
            super(itemView);
            tvRecommendTitle = itemView.findViewById(R.id.tvRecommendTitle);
            recyclerViewRecomm = itemView.findViewById(R.id.recyclerViewRecomm);
        }
    }

    /**
     * Holder for the disclaimer layout; it keeps no view references since nothing in it is bound.
     */
    public class StatementVH extends RecyclerView.ViewHolder {

        public StatementVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only view types 0 to 3 have a layout; any other type returns null.
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_lawcase_detail, viewGroup, false);
            return new NorMalVH(view);
        } else if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_lawcase_detail_recommend, viewGroup, false);
            return new RecommendVH(view);
        } else if (viewType == 2) {
            View view = mInflater.inflate(R.layout.item_lawcase_detail_comment, viewGroup, false);
            return new CommentVH(view);
        } else if (viewType == 3) {
            View view = mInflater.inflate(R.layout.layout_law_circle_case_detail_disclaimer, viewGroup, false);
            return new StatementVH(view);
        }
        return null;
    }

    /**
     * Takes effect for a discussion row only when it is bound again.
     */
    public void setIsCommentNoMore(boolean commentNoMore) {
        this.isCommentNOMore = commentNoMore;
    }
}
