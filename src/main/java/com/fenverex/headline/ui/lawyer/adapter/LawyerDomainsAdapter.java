/*
 * Lists question domains as selectable chips, shortening each name with leaveFourWord, styling
 * checked entries apart from the rest, and passing taps by position to an optional click listener.
 * Unlike the appraisal adapter it owns its list: setData copies the given items into an internal
 * ArrayList instead of keeping the caller's reference. onCreateViewHolder inflates one row layout,
 * and onBindViewHolder sets text, colours, background and the click handler from the item at that
 * position.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.QuestionDomainsVO;

import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;

public class LawyerDomainsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starting with an empty list makes getItemCount return 0 before setData is ever called.
     */
    private List<QuestionDomainsVO> data = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private OnItemClickListener callback;

    public LawyerDomainsAdapter(Context context, OnItemClickListener callback) {
        this.context = context;
        this.callback = callback;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        QuestionDomainsVO vo = data.get(position);
        // A null or empty name clears the TextView, so a recycled row never keeps old text.
        if(!TextUtils.isEmpty(vo.getName())){
            ((ViewHolderDomains)holder).nameView.setText(StringUtils.INSTANCE.leaveFourWord(vo.getName()));
        }else{
            ((ViewHolderDomains)holder).nameView.setText("");
        }
        // Both branches set colour and background, so a recycled chip never keeps the other
        // state's look.
        if(vo.isCheck()){
            ((ViewHolderDomains)holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.color_4285f4));
            ((ViewHolderDomains)holder).nameView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_ededed);
        }else{
            ((ViewHolderDomains)holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.color_4c4c4c));
            ((ViewHolderDomains)holder).nameView.setBackgroundResource(R.drawable.bg_shape_corners_4_ededed);
        }
        ((ViewHolderDomains)holder).itemView.setOnClickListener(v -> {
            // With a null callback a tap does nothing rather than throwing.
            if(callback != null){
                callback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lawyer_domains, parent, false);
        return new ViewHolderDomains(view);
    }

    /**
     * Its fields are set by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolderDomains extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lawyer_domains)
        LinearLayout itemView;
        @BindView(R.id.item_lawyer_domains_name)
        TextView nameView;

        ViewHolderDomains(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<QuestionDomainsVO> data) {
        // Clearing then adding replaces the contents while keeping the same list object; a null
        // argument makes addAll throw, and nothing here notifies the RecyclerView.
        if(this.data != null && this.data.size() >0){
            this.data.clear();
        }
        this.data.addAll(data);
    }
}
