/*
 * Edits the caller's channel list in place. Each tap changes myData and calls
 * notifyDataSetChanged, and the offered channels are recomputed from allData on every count and
 * bind, so they need no separate storage. A single editing flag, flipped by the upper header's
 * label or by a long press, decides for every row whether a tap opens or removes a channel. Drags
 * arrive from the ItemTouchHelper through onItemMove, which swaps entries and notifies only the
 * move.
 */
package com.fenverex.headline.ui.channel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ItemTouchCallback;

/**
 * Channel editor grid: a "我的频道" header with an edit switch, the user's channels, a "更多频道"
 * header and the channels the user has not taken (all channels less the user's, by id). View types
 * 0 and 2 are the headers and span the row; 1 and 3 are the channels. The two lists are the
 * caller's own and are changed in place.
 * <p>
 * The listener hears (view, position, action): 0 a channel was taken out of the user's list, 1 one
 * was added to it, 2 one of the user's channels was tapped outside editing (position is its index in
 * the user's list), 3 the user's channels were reordered by dragging. The entry with id 0 (the
 * synthetic "全部") can be neither removed nor moved.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallback.OnItemMoveListener {
    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_MY = 1;
    private static final int TYPE_OTHER_HEADER = 2;
    private static final int TYPE_OTHER = 3;

    private final Context context;
    private final ItemTouchHelper helper;
    private final List<IndustryAndSpecialVTwoListVO.BodyBean> myData;
    private final List<IndustryAndSpecialVTwoListVO.BodyBean> allData;
    /**
     * Shared by all rows; each change is followed by notifyDataSetChanged, so every row's label
     * and taps follow it.
     */
    private boolean editing;
    private OnMyChannelItemClickListener listener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<IndustryAndSpecialVTwoListVO.BodyBean> myData, List<IndustryAndSpecialVTwoListVO.BodyBean> allData) {
        this.context = context;
        this.helper = helper;
        this.myData = myData;
        this.allData = allData;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps allData's order and drops any channel whose id appears in myData; both lists are
     * scanned on every call, so the cost grows with their product.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> otherData() {
        List<IndustryAndSpecialVTwoListVO.BodyBean> others = new ArrayList<>();
        for (IndustryAndSpecialVTwoListVO.BodyBean bean : allData) {
            boolean taken = false;
            for (IndustryAndSpecialVTwoListVO.BodyBean mine : myData) {
                if (mine.getId() == bean.getId()) {
                    taken = true;
                    break;
                }
            }
            if (!taken) {
                others.add(bean);
            }
        }
        return others;
    }

    @Override
    public int getItemCount() {
        return myData.size() + otherData().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 of the user's channels and 2 others, the count is 7: 0 is the first header, 1 to
        // 3 the user's channels, 4 the second header and 5 to 6 the others.
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        if (position <= myData.size()) {
            return TYPE_MY;
        }
        return position == myData.size() + 1 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp in pixels; at density 2.0 this is 16, so headers get 32 px padding with 16 px
        // below.
        int pad = (int) (8 * density);
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            LinearLayout header = new LinearLayout(context);
            header.setPadding(pad * 2, pad * 2, pad * 2, pad);
            TextView title = new TextView(context);
            title.setTextColor(Color.BLACK);
            // The title takes all spare width, which pushes the edit label to the right;
            // onBindViewHolder finds the two by child index 0 and 1, so their order must stay.
            header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView edit = new TextView(context);
            edit.setTextColor(Color.parseColor("#4285F4"));
            header.addView(edit);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        TextView item = new TextView(context);
        item.setGravity(Gravity.CENTER);
        item.setPadding(pad, pad, pad, pad);
        item.setBackgroundColor(Color.parseColor("#F5F5F5"));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        item.setLayoutParams(params);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MY_HEADER || type == TYPE_OTHER_HEADER) {
            LinearLayout header = (LinearLayout) holder.itemView;
            ((TextView) header.getChildAt(0)).setText(type == TYPE_MY_HEADER ? "我的频道" : "更多频道");
            TextView edit = (TextView) header.getChildAt(1);
            // Only the upper header shows a label and reacts to taps; the lower one gets empty
            // text and no listener.
            edit.setText(type == TYPE_MY_HEADER ? (editing ? "完成" : "编辑") : "");
            edit.setOnClickListener(type == TYPE_MY_HEADER ? v -> {
                editing = !editing;
                notifyDataSetChanged();
            } : null);
            return;
        }
        TextView item = (TextView) holder.itemView;
        if (type == TYPE_MY) {
            IndustryAndSpecialVTwoListVO.BodyBean bean = myData.get(position - 1);
            boolean fixed = bean.getId() == 0;
            item.setText(editing && !fixed ? bean.getName() + " ×" : bean.getName());
            item.setOnClickListener(v -> {
                // The index is read from the holder at tap time, not from the bound position,
                // because drag moves only call notifyItemMoved and leave the bound position stale;
                // NO_POSITION (-1) gives -2 and is rejected.
                int index = holder.getAdapterPosition() - 1;
                if (index < 0 || index >= myData.size()) {
                    return;
                }
                if (!editing) {
                    if (listener != null) {
                        listener.onItemClick(v, index, 2);
                    }
                } else if (myData.get(index).getId() != 0) {
                    // The listener gets the index the channel had before removal; the channel
                    // reappears among the others because otherData is rebuilt on the next bind.
                    myData.remove(index);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(v, index, 0);
                    }
                }
            });
            item.setOnLongClickListener(v -> {
                // The id 0 entry returns false, so it can never start a drag; any other row turns
                // editing on first and then starts the drag itself.
                if (fixed) {
                    return false;
                }
                if (!editing) {
                    editing = true;
                    notifyDataSetChanged();
                }
                helper.startDrag(holder);
                return true;
            });
        } else {
            // Other channels start after the user's channels and the two headers: with 3 of the
            // user's, position 5 is index 0.
            IndustryAndSpecialVTwoListVO.BodyBean bean = otherData().get(position - myData.size() - 2);
            item.setText("+ " + bean.getName());
            item.setOnLongClickListener(null);
            item.setOnClickListener(v -> {
                // The bean captured at bind is appended at the end, so the reported position is
                // the new last index of the user's list.
                myData.add(bean);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, myData.size() - 1, 1);
                }
            });
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adapter positions become indexes into myData; a target on a header or among the other
        // channels falls outside 0 to size minus one and is ignored, as is any move onto or off
        // the id 0 entry.
        int from = fromPosition - 1;
        int to = toPosition - 1;
        if (from < 0 || to < 0 || from >= myData.size() || to >= myData.size()
                || myData.get(from).getId() == 0 || myData.get(to).getId() == 0) {
            return;
        }
        // Each call moves the entry one step. notifyItemMoved, rather than a full refresh, avoids
        // rebinding the row being dragged. Example: dragging position 3 to 2 swaps myData indexes
        // 2 and 1.
        Collections.swap(myData, from, to);
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onItemClick(null, to, 3);
        }
    }

    /**
     * position is always an index into the user's list, never an adapter position; for action 3
     * the view is null.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position, int action);
    }
}
