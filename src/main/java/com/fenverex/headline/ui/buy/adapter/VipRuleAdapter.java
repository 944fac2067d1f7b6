/*
 * Shows a list of VIP rule entries in a RecyclerView, one row per entry with its name, points text
 * and description. Callers hand the entries to setData, which replaces the adapter's own list.
 * onCreateViewHolder inflates a row and binds its views through ButterKnife, and onBindViewHolder
 * copies one entry's three strings into them. setData does not notify the RecyclerView, so a
 * caller must call notifyDataSetChanged afterwards to see the new rows.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.VipCenterRuleVo;

import java.util.ArrayList;
import java.util.List;

public class VipRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<VipCenterRuleVo.CenterRuleBean> data = new ArrayList<>();
    private LayoutInflater mInflater;

    public VipRuleAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The casts to ViewHolderVipRule below hold because onCreateViewHolder creates no other
        // holder type.
        VipCenterRuleVo.CenterRuleBean ruleData = data.get(position);

        // TextUtils.isEmpty is true for null as well as an empty string, so a missing name and a
        // blank one both show "--"; the points and description follow the same rule.
        if (!TextUtils.isEmpty(ruleData.getRuleName())) {
            ((ViewHolderVipRule) holder).nameView.setText(ruleData.getRuleName());
        } else {
            ((ViewHolderVipRule) holder).nameView.setText("--");
        }

        if (!TextUtils.isEmpty(ruleData.getPointsStr())) {
            ((ViewHolderVipRule) holder).scoreView.setText(ruleData.getPointsStr());
        } else {
            ((ViewHolderVipRule) holder).scoreView.setText("--");
        }

        if (!TextUtils.isEmpty(ruleData.getRuleDesc())) {
            ((ViewHolderVipRule) holder).descView.setText(ruleData.getRuleDesc());
        } else {
            ((ViewHolderVipRule) holder).descView.setText("--");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_vip_center_rule, parent, false);
        return new ViewHolderVipRule(view);
    }

    public void setData(List<VipCenterRuleVo.CenterRuleBean>  dataList){
        // The list is emptied before adding, so each call replaces the rows rather than appending;
        // a null dataList makes addAll throw.
        if (data != null && data.size() > 0){
            data.clear();
        }
        data.addAll(dataList);
    }

    static class ViewHolderVipRule extends RecyclerView.ViewHolder {

        @BindView(R.id.vipItemRuleName)
        TextView nameView;
        @BindView(R.id.vipItemRuleScore)
        TextView scoreView;
        @BindView(R.id.vipItemRuleDesc)
        TextView descView;

        ViewHolderVipRule(View view) {
            super(view);
            // Looks up the generated binding class for this holder and fills the three fields,
            // which are package-private so that class can assign them.
            ButterKnife.bind(this,view);
        }
    }
}
