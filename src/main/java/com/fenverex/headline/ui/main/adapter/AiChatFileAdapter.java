/*
 * Shows a list of attached files, one row per AiFileData, with the file name and an icon chosen
 * from how the name ends. The list is held by reference. setData only swaps that reference and
 * calls no notify method, so the caller has to refresh the view. A tap on a row reports only its
 * position to the optional listener.
 */
package com.fenverex.headline.ui.main.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.AiFileData;

import java.util.List;

public class AiChatFileAdapter extends RecyclerView.Adapter {

    private List<AiFileData> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;

    public AiChatFileAdapter(Context context, List<AiFileData> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; a null list from the constructor or setData makes this
        // throw.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AiFileData item = data.get(position);
        ((ViewHolderFile) holder).typeView.setImageDrawable(null);
        if (!TextUtils.isEmpty(item.getName())) {
            ((ViewHolderFile) holder).nameView.setText(item.getName());
            // Matching is by suffix and covers only all-lowercase or all-caps endings.
            // "Report.docx" gets the Word icon, "a.Pdf" matches nothing, and a name such as
            // "mypdf" with no dot still gets the PDF icon.
            if (item.getName().endsWith("doc") || item.getName().endsWith("DOC") || item.getName().endsWith("docx") || item.getName().endsWith("DOCX")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.icon_ai_file_word);
            } else if (item.getName().endsWith("pdf") || item.getName().endsWith("PDF")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.icon_ai_file_pdf);
            } else if (item.getName().endsWith("txt") || item.getName().endsWith("TXT")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.icon_ai_file_txt);
            }
        } else {
            ((ViewHolderFile) holder).nameView.setText("");
        }
        ((ViewHolderFile) holder).itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_ai_chat_file, parent, false);
        return new ViewHolderFile(view);
    }

    public void setData(List<AiFileData> data) {
        this.data = data;
    }

    public static class ViewHolderFile extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item)
        LinearLayout itemView;
        @BindView(R.id.view_icon)
        ImageView typeView;
        @BindView(R.id.view_title)
        TextView nameView;

        public ViewHolderFile(View itemView) {
            super(itemView);
            // Binding fills the three annotated fields from the row view. The itemView field here
            // hides the ViewHolder's own itemView and refers to the row's LinearLayout.
            ButterKnife.bind(this, itemView);
        }

    }

    private void onItemClick(int position, View view) {
        // With a null callback, taps do nothing.
        if (callback != null) {
            callback.onitemclick(position);
        }
    }

}
