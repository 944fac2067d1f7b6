/*
 * Binds one CaseDetailBean as a section of a case detail page and picks its layout from the
 * numeric type field: plain text, an image grid, a file entry or an experience box.
 * onBindViewHolder hands off to setNormalView, which switches on the type. In each branch it sets
 * the visibility of all five sections, so a recycled row does not keep the previous item's layout.
 * Image and file taps are forwarded to the CaseNormalCallBack given to the constructor, with
 * TYPE_IMG or TYPE_FILE.
 */
package com.fenverex.headline.ui.lawcircle.caseitemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.PhotoLawCaseDatailAdapter;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailBean;
import com.fenverex.headline.widget.itemdecoration.GridSpacingItemDecoration;

import callback.OnItemClickListener;

import com.bumptech.glide.Glide;
import log.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CaseViewholder extends ItemViewBinder<CaseDetailBean,CaseViewholder.ViewHolder> {

    /**
     * Holds the views for every layout a case section can take; setNormalView shows one group and
     * hides the rest.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(@NonNull View itemView) {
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

    /**
     * Receives image and file taps; only the one-argument constructor sets it.
     */
    private CaseNormalCallBack listener;
    public CaseViewholder(CaseNormalCallBack listener) {
        this.listener = listener;
    }

    public CaseViewholder() {
    }

    /**
     * 按类型设置案例内容视图
     */
    private void setNormalView(ViewHolder holder, CaseDetailBean caseDetailBean) {

        // Values outside 0 to 5 match no case, so the holder keeps whatever it last displayed.
        switch (caseDetailBean.type) {
            case 0:
                //普通案例类型
                holder.flContainer.setBackgroundColor(holder.flContainer.getContext().getResources().getColor(R.color.color_ffffff));

                // Type 0 shows only the title block and the text body.
                holder.clNormalTitle.setVisibility(View.VISIBLE);
                holder.tvNormalContent.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.clFileContent.setVisibility(View.GONE);
                holder.clExperience.setVisibility(View.GONE);

                if (caseDetailBean.content != null) {
                    holder.tvNormalContent.setText(caseDetailBean.content);
                }
                holder.tvNormalTitle.setText(caseDetailBean.name);
                holder.tvNormalContent.setText(caseDetailBean.content);

                break;
            case 1:
                //图片案例类型
                holder.flContainer.setBackgroundColor(holder.flContainer.getContext().getResources().getColor(R.color.color_ffffff));
                holder.clNormalTitle.setVisibility(View.VISIBLE);
                holder.tvNormalContent.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.clFileContent.setVisibility(View.GONE);
                holder.clExperience.setVisibility(View.GONE);

                holder.tvNormalTitle.setText(caseDetailBean.name);

                // A decoration is built on every bind but attached only when the list has none, so
                // reusing the holder does not stack spacing. For example, the first bind sees a
                // count of 0 and adds one, while later binds see 1 and skip it.
                GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, 10, true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.recyclerView.getContext(), 3);
                int itemDecorationCount = holder.recyclerView.getItemDecorationCount();
                //避免复用时重复添加间距
                if (itemDecorationCount == 0) {
                    holder.recyclerView.addItemDecoration(gridSpacingItemDecoration);
                }
                LogUtil.e("itemDecorationCount "+itemDecorationCount);
                // The layout manager and adapter are replaced on each bind, giving a 3-column grid
                // over this bean's fileInfos.
                holder.recyclerView.setLayoutManager(gridLayoutManager);
                PhotoLawCaseDatailAdapter caseDatailAdapter=new PhotoLawCaseDatailAdapter(holder.recyclerView.getContext(),caseDetailBean.fileInfos,new OnItemClickListener() {
                    @Override
                    public void onitemclick(int position) {
                        // position is the index of the tapped image in fileInfos and is sent with
                        // TYPE_IMG.
                        listener.onItemClick(caseDetailBean,position,listener.TYPE_IMG);
                    }
                });
                holder.recyclerView.setAdapter(caseDatailAdapter);
                break;
            // Types 2, 3 and 4 share the file layout and differ only in the icon. All three read
            // the file name from index 0 of fileInfos, so they expect at least one entry.
            case 2:
            case 3:
            case 4:
                //文件类型
                holder.flContainer.setBackgroundColor(holder.flContainer.getContext().getResources().getColor(R.color.color_ffffff));
                holder.clNormalTitle.setVisibility(View.VISIBLE);
                holder.tvNormalContent.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.clFileContent.setVisibility(View.VISIBLE);
                holder.clExperience.setVisibility(View.GONE);

                holder.tvNormalTitle.setText(caseDetailBean.name);

                //pdf类型
                if (caseDetailBean.type == 2) {
                    Glide.with(holder.ivFileLeft.getContext())
                            .load(holder.ivFileLeft.getContext().getResources().getDrawable(R.mipmap.icon_law_circle_upload_pdf))
                            .into(holder.ivFileLeft);
                    holder.tvFileName.setText(caseDetailBean.fileInfos.get(0).getFileName());

                } else if (caseDetailBean.type == 3) {
                    // word 类型
                    Glide.with(holder.ivFileLeft.getContext())
                            .load(holder.ivFileLeft.getContext().getResources().getDrawable(R.mipmap.icon_law_circle_upload_word))
                            .into(holder.ivFileLeft);
                    holder.tvFileName.setText(caseDetailBean.fileInfos.get(0).getFileName());
                } else {
                    // Type 4 clears any icon that Glide loaded on a previous bind, so a recycled
                    // row does not show a stale PDF or Word icon.
                    Glide.with(holder.ivFileLeft.getContext()).clear(holder.ivFileLeft);
                    holder.tvFileName.setText(caseDetailBean.fileInfos.get(0).getFileName());
                }
                holder.clFileContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is fixed at 1 whatever the file, and TYPE_FILE tells the
                        // receiver that this was a file tap.
                        listener.onItemClick(caseDetailBean,1,listener.TYPE_FILE);
                    }
                });
                break;
            case 5:
                //经验类型
                holder.flContainer.setBackgroundColor(holder.flContainer.getContext().getResources().getColor(R.color.color_F0F6FF));

                holder.clNormalTitle.setVisibility(View.GONE);
                holder.tvNormalContent.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.clFileContent.setVisibility(View.GONE);
                holder.clExperience.setVisibility(View.VISIBLE);

                holder.tvExperienceTitle.setText(caseDetailBean.name);

                holder.tvExperienceContent.setText(caseDetailBean.content);

                break;


        }
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CaseDetailBean caseDetailBean) {
        // All binding work happens in setNormalView, so the visible layout depends only on the
        // bean's type.
        setNormalView(holder, caseDetailBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Every type shares the single item_lawcase_detail layout; the branch chosen in
        // setNormalView decides which parts of it are visible.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_lawcase_detail, viewGroup,false));
    }
}
