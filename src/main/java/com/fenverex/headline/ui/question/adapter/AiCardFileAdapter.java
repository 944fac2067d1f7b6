/*
 * Shows a list of tool result cards, each titled from the first line of its answer text, and
 * reports taps through an item click callback. onCreateViewHolder inflates the card layout and
 * binds its views. onBindViewHolder sets the title and installs click listeners. Those listeners
 * read the holder's current position at tap time and pass it on. A tap on the card sends action 0
 * and a tap on its edit control sends action 1, each with an index into the adapter's own copy of
 * the list.
 */
package com.fenverex.headline.ui.question.adapter;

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
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.vo.QuestionNewDeepVO;

import java.util.ArrayList;
import java.util.List;

public class AiCardFileAdapter extends RecyclerView.Adapter {

    private List<QuestionNewDeepVO.ToolDataBean> data;
    private LayoutInflater mInflater;
    private CardCallbacks.ItemClickCallback callback;
    private Context context;

    public AiCardFileAdapter(Context context, List<QuestionNewDeepVO.ToolDataBean> data, CardCallbacks.ItemClickCallback callback) {
        mInflater = LayoutInflater.from(context);
        // Copies the caller's list, so later adds or removes on that list are not seen here; the
        // list passed in must not be null.
        this.data = new ArrayList<>(data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionNewDeepVO.ToolDataBean bean = data.get(position);

        // TextUtils.isEmpty treats null as empty, and in that case the title text is set to empty
        // so a recycled holder does not keep a previous card's title.
        if (!TextUtils.isEmpty(bean.getAnswer())) {
            // Title is the first line of the answer, with markdown heading marks removed
            String title = bean.getAnswer();
            // Example: "## Report\nBody" gives the first line "## Report". An answer that starts
            // with a newline gives an empty first line, so the whole answer is kept as the title
            // instead.
            if (bean.getAnswer().contains("\n")) {
                title = bean.getAnswer().split("\n")[0];
                if (TextUtils.isEmpty(title)){
                    title = bean.getAnswer();
                }
            }
            // trim only affects the check and the text handed to replaceAll, which removes every
            // '#' in the line: "## Report" becomes " Report" with its space kept. Lines not
            // starting with '#' keep any inner '#'.
            if (title.trim().startsWith("#")){
                title = title.trim().replaceAll("#","");
            }
            // The title is handed to BusinessUtils.setFileTitle together with a ".docx" suffix
            // argument.
            BusinessUtils.setFileTitle(((CardViewHolder)holder).nameText, title, ".docx");
        } else {
            ((CardViewHolder)holder).nameText.setText("");
        }

        ((CardViewHolder)holder).itemView.setOnClickListener(v -> handleCardClick(holder, v));
        ((CardViewHolder)holder).editText.setOnClickListener(v -> handleEditClick(holder, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the card layout's params are resolved against it.
        View view = mInflater.inflate(R.layout.layout_view_card, parent, false);
        return new CardViewHolder(view);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_card_item_view)
        LinearLayout itemView;

        @BindView(R.id.view_card_title)
        TextView nameText;

        @BindView(R.id.view_card_edit)
        TextView editText;

        public CardViewHolder(View view) {
            super(view);
            // Binding here means each holder looks up its three views once, not on every
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }

    private void handleCardClick(RecyclerView.ViewHolder holder, View view) {
        if (callback != null) {
            // The position is read at tap time instead of being captured in onBindViewHolder,
            // because items can shift after binding. NO_POSITION means the holder no longer maps
            // to an adapter position, and the tap is then ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // Keeps the callback limited to indexes that exist in the copied list.
            if (position >= data.size()) {
                return;
            }
            // Action 0 marks a tap on the whole card.
            callback.onitemclick(position,0);
        }

    }

    /**
     * Runs the same position checks as handleCardClick, but reports action 1 for the edit control.
     */
    private void handleEditClick(RecyclerView.ViewHolder holder, View view) {
        if (callback != null) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (position >= data.size()) {
                return;
            }
            callback.onitemclick(position,1);
        }

    }
}
