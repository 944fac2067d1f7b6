/*
 * Renders draft rows for DraftBoxActivity from the list it was given, mapping each draft's
 * currentType string to a view type. Case and article drafts share one row layout and differ only
 * in their type label; any other type gets an empty placeholder view that is never bound. In edit
 * mode, set through setEditStatus, each row shows a checkbox whose tap flips the draft's select
 * flag in place. The activity later reads that flag to decide what to delete. Row taps are
 * forwarded to the ItemClickListener with the position and the view type.
 */
package com.fenverex.headline.ui.lawcircle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.DraftBoxVO;

import java.util.List;

import callback.ItemClickListener;

import log.LogUtil;

public class DraftBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity compares the viewtype it receives in onitemclick with these codes to decide how
     * to open a draft.
     */
    public static final int TYPE_CASE = 0x01;
    public static final int TYPE_ARTICLE = 0x02;

    /**
     * The activity's own list; the adapter reads it and flips select flags on its items.
     */
    private List<DraftBoxVO> data;
    private LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;
    private boolean isEdit;

    public DraftBoxAdapter(Context context, List<DraftBoxVO> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        DraftBoxVO draftBoxVO = data.get(position);
        // Only these two exact strings are recognised; any other value falls through to the
        // default view type.
        if (draftBoxVO.getCurrentType().equals("law_circle_case")) {
            return TYPE_CASE;
        } else if (draftBoxVO.getCurrentType().equals("circle_article")) {
            return TYPE_ARTICLE;
        }
        else {
            // The base adapter returns 0 here, which differs from both constants, so
            // onCreateViewHolder gives such rows an empty view.
            return super.getItemViewType(position);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows of any other view type are left unbound.
        int itemViewType = holder.getItemViewType();
        DraftBoxVO draftBoxVO = data.get(position);
        if (itemViewType == TYPE_CASE || itemViewType == TYPE_ARTICLE) {
            VHCase vhCase = (VHCase) holder;
            if (isEdit) {
                vhCase.llSelect.setVisibility(View.VISIBLE);
            } else {
                vhCase.llSelect.setVisibility(View.GONE);
            }
            if (draftBoxVO.isSelect()) {
                vhCase.ivSelect.setImageResource(R.mipmap.icon_collect_select);
            } else {
                vhCase.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
            }
            // Listeners are set again on every bind so they capture this row's draft and position;
            // after a toggle, the full refresh redraws the checkmark image.
            vhCase.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    draftBoxVO.setSelect(!draftBoxVO.isSelect());
                    notifyDataSetChanged();
                    LogUtil.info("position " + position);
                }
            });
            vhCase.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are only logged.
                    if (recycleViewCallback != null) {
                        if (itemViewType == TYPE_CASE) {
                            recycleViewCallback.onitemclick(position,TYPE_CASE);
                        }
                        else if (itemViewType == TYPE_ARTICLE) {
                            recycleViewCallback.onitemclick(position,TYPE_ARTICLE);
                        }

                    }
                    LogUtil.info("position " + position);
                }
            });


            // A null or empty title shows a placeholder text instead.
            if (draftBoxVO.getTitle() != null && draftBoxVO.getTitle().length() > 0) {
                vhCase.tvCaseTitle.setText(draftBoxVO.getTitle());
            } else {
                vhCase.tvCaseTitle.setText("暂未填写");
            }

            if (itemViewType == TYPE_CASE) {
                vhCase.tvType.setText("案例");
            }
            else if (itemViewType == TYPE_ARTICLE) {
                vhCase.tvType.setText("文章");
            }
            // saveTime goes through two DateUtil conversions before display.
            vhCase.tvTime.setText(DateUtil.putDate(DateUtil.getDateToString(draftBoxVO.getSaveTime())));

        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_CASE || viewType == TYPE_ARTICLE) {
            View view = layoutInflater.inflate(R.layout.item_draftbox_case, parent, false);
            viewHolder = new VHCase(view);
        } else {
            // An empty anonymous holder for unrecognised types, so this method always returns a
            // holder.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        return viewHolder;
    }

    /**
     * Rebinds all rows so the checkboxes appear or hide at once; select flags on the drafts are
     * left as they are.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }


    /**
     * Holds the row views, looked up once when each item layout is inflated and reused on every
     * bind.
     */
    public static class VHCase extends RecyclerView.ViewHolder {
        private final LinearLayout llSelect;
        private final ImageView ivSelect;
        private final TextView tvCaseTitle;
        private final TextView tvType;
        private final TextView tvTime;
        private final ConstraintLayout smlRootView;

        public VHCase(@NonNull View itemView) {
            super(itemView);
            llSelect = itemView.findViewById(R.id.llSelect);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvCaseTitle = itemView.findViewById(R.id.tvCaseTitle);
            tvType = itemView.findViewById(R.id.tvType);
            tvTime = itemView.findViewById(R.id.tvTime);
            smlRootView = itemView.findViewById(R.id.smlRootView);
        }
    }
}
