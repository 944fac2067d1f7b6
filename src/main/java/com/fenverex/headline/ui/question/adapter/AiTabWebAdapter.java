/*
 * Feeds a RecyclerView from a list of QuestionLawBookVO entries, one row per entry, showing title,
 * site name, date-time and abstract text. onCreateViewHolder inflates item_ai_tab_web into a
 * ViewHolderWeb, whose fields Butter Knife fills. onBindViewHolder copies the entry's strings into
 * those fields and sends row taps to the OnItemClickListener with the row index. setData only
 * replaces the list reference; the adapter raises no change notification itself.
 */
package com.fenverex.headline.ui.question.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.QuestionLawBookVO;

import java.util.List;

public class AiTabWebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, so changes the caller makes to this list show up here; getItemCount and
     * onBindViewHolder both read it directly.
     */
    private List<QuestionLawBookVO> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;

    public AiTabWebAdapter(Context context, List<QuestionLawBookVO> dataBeanList, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = dataBeanList;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        QuestionLawBookVO tempData = data.get(position);
        // Empty or null values are written as "" rather than skipped, so a recycled holder never
        // keeps text from the row it showed before.
        if (!TextUtils.isEmpty(tempData.getTitle())) {
            ((ViewHolderWeb) viewHolder).titleText.setText(tempData.getTitle());
        } else {
            ((ViewHolderWeb) viewHolder).titleText.setText("");
        }
        if (!TextUtils.isEmpty(tempData.getSiteName())) {
            ((ViewHolderWeb) viewHolder).nameText.setText(tempData.getSiteName());
        } else {
            ((ViewHolderWeb) viewHolder).nameText.setText("");
        }
        if (!TextUtils.isEmpty(tempData.getDateTime())) {
            ((ViewHolderWeb) viewHolder).timeText.setText(tempData.getDateTime());
        } else {
            ((ViewHolderWeb) viewHolder).timeText.setText("");
        }
        if (!TextUtils.isEmpty(tempData.getAbstractText())) {
            ((ViewHolderWeb) viewHolder).contentText.setText(tempData.getAbstractText());
        } else {
            ((ViewHolderWeb) viewHolder).contentText.setText("");
        }
        ((ViewHolderWeb) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not the holder's current
                // adapter position; the SuppressLint on the parameter silences lint's warning
                // about exactly that.
                callback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the layout's params resolve against it.
        View itemView = mInflater.inflate(R.layout.item_ai_tab_web, viewGroup, false);
        RecyclerView.ViewHolder holder = new ViewHolderWeb(itemView);
        return holder;
    }

    public void setData(List<QuestionLawBookVO> data) {
        this.data = data;
    }

    /**
     * The fields are package-private so the generated binding class can assign them. Its itemView
     * field hides the inherited ViewHolder.itemView, so in the adapter itemView means the
     * LinearLayout with id item_view.
     */
    public static class ViewHolderWeb extends RecyclerView.ViewHolder {
        @BindView(R.id.content_text)
        TextView contentText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ViewHolderWeb(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
