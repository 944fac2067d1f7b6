/*
 * Shows a list of keyword entries, each with its keyword text and a count. onCreateViewHolder
 * inflates item_main_search_word, and the holder binds its two TextViews through ButterKnife.
 * onBindViewHolder then fills them from the WordBean at that position.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomCaseListVO;

import java.util.List;

/**
 * 关键词 适配器
 */
public class MainWisdomSearchWordAdapter extends RecyclerView.Adapter<MainWisdomSearchWordAdapter.MyViewHolder> {

    /**
     * Stored by reference from the constructor, so it must be non-null: getItemCount calls size on
     * it.
     */
    private List<WisdomCaseListVO.BodyBean.ResultListBean.WordBean> data;
    private Context context;

    public MainWisdomSearchWordAdapter(Context context, List<WisdomCaseListVO.BodyBean.ResultListBean.WordBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        WisdomCaseListVO.BodyBean.ResultListBean.WordBean bean = data.get(position);
        // Empty or null keywords are set to an empty string, so a recycled row does not keep the
        // previous row's text.
        if (!TextUtils.isEmpty(bean.getKeyword())){
            holder.tvWordText.setText(bean.getKeyword());
        }else {
            holder.tvWordText.setText("");
        }
        // Only positive counts are printed as they are. A count of 5 shows "5", while 0 or -2 both
        // show "0".
        if (bean.getCount() > 0){
            holder.tvWordNumber.setText(String.valueOf(bean.getCount()));
        }else {
            holder.tvWordNumber.setText("0");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_search_word, parent, false);
        return new MyViewHolder(view);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_word_text)
        TextView tvWordText;
        @BindView(R.id.item_word_number)
        TextView tvWordNumber;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
