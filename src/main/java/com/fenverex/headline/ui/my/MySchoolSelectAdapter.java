/*
 * Shows a list of school entries, each with an icon, an editable school name and an optional
 * nested list of suggestions, and keeps each typed or picked name in its MySchoolSelectModel.
 * Typing in a row writes the text back to the model and reports the row's position through the
 * ItemClickListener2 callback. Tapping a suggestion in the nested MySchoolSelectSearchAdapter
 * writes that suggestion into the model and rebinds every row. Each holder keeps the two
 * TextWatchers it last received, so a recycled row can detach them before it is bound to another
 * model.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.MySchoolSelectModel;

import java.util.List;

import callback.ItemClickListener2;

public class MySchoolSelectAdapter extends RecyclerView.Adapter<MySchoolSelectAdapter.MyViewHolder> {
    List<MySchoolSelectModel> data;
    LayoutInflater layoutInflater;
    private ItemClickListener2 recycleViewCallback;
    private Context context;

    public MySchoolSelectAdapter(Context context, List<MySchoolSelectModel> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MySchoolSelectModel databean = data.get(position);
        // Row 0 has its own icon pair and other rows use the add icons; in each pair the selected
        // icon marks a non-empty name. For example, row 0 with name "A" shows
        // icon_my_school_select, and row 2 with an empty name shows icon_my_school_add_normal.
        if (position == 0) {
            if (!TextUtils.isEmpty(databean.getInputSchool())) {
                holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_select);
            } else {
                holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_normal);
            }
        } else {
            if (!TextUtils.isEmpty(databean.getInputSchool())) {
                holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_add_select);
            } else {
                holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_add_normal);
            }
        }
        // Watchers from an earlier bind still point at the old model and position, so they are
        // removed before new ones are attached. On a fresh holder both fields are null and this
        // step is skipped.
        if (holder.emptyWatcher != null) {
            holder.etSchoolInput.removeTextChangedListener(holder.emptyWatcher);
            holder.etSchoolInput.removeTextChangedListener(holder.inputWatcher);
        }
        holder.emptyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etSchoolInput.addTextChangedListener(holder.emptyWatcher);
        // The model's name is put into the field before inputWatcher exists, so filling the row on
        // bind neither writes back to the model nor fires the callback; only edits made after this
        // point do.
        holder.etSchoolInput.setText(databean.getInputSchool());
        holder.inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = holder.etSchoolInput.getText().toString();
                databean.setInputSchool(str);
                // Runs on every text change with the position captured at bind time, action 0 and
                // an empty string.
                recycleViewCallback.onitemclick(position, 0, "");
            }
        };
        holder.etSchoolInput.addTextChangedListener(holder.inputWatcher);
        // Rows whose suggestion list is null or empty hide the nested list; otherwise the nested
        // list gets a new layout manager and adapter on every bind.
        if (databean.getBody() == null || databean.getBody().size() == 0) {
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(manager);
            MySchoolSelectSearchAdapter adapter = new MySchoolSelectSearchAdapter(context, databean.getBody(), new MySchoolSelectSearchAdapter.SearchCallBack() {
                @Override
                public void Onclick(int position1, int msgType, String str) {
                    databean.setInputSchool(str);
                    // Rebinds all rows, so the picked text reaches this row's input field through
                    // the setText step above without triggering inputWatcher.
                    notifyDataSetChanged();
                }
            });
            holder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_school_select, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_school_select_img)
        ImageView ivSchoolSelectImg;
        @BindView(R.id.et_school_input)
        EditText etSchoolInput;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        /**
         * Listener slots owned by this holder, kept only so the next bind can remove them; they
         * stay null until the first bind.
         */
        TextWatcher emptyWatcher;
        TextWatcher inputWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
