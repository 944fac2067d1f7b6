/*
 * Shows a cancellable sheet where the user toggles business areas in a three-column grid and
 * confirms the selection. The constructor builds the views first and then requests the area names
 * through ChatApi. The asynchronous response fills the shared data list, which the adapter, the
 * reset button and the confirm button all work on. Confirm joins the checked names with "、" and
 * passes them, together with address, to OnClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawyer.adapter.LawyerDomainsAdapter;
import com.fenverex.headline.vo.QuestionAllFieldVO;
import com.fenverex.headline.vo.QuestionDomainsVO;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义的选择框
 */
public class LawyerInfoDialog extends Dialog {

    private final OnClickListener onClickListener;
    private Context context;
    /**
     * 绑定资源文件
     */
    private ViewHolder viewHolder;
    /**
     * 业务领域列表适配器
     */
    private LawyerDomainsAdapter adapter;
    /**
     * 展示的数据源 地址
     */
    private String address = "";
    /**
     * 展示的是 具体的业务
     */
    private String domains = "";
    /**
     * 记录筛选的条件范围
     */
    private List<QuestionDomainsVO> data = new ArrayList<>();

    private ChatApi questionApi;


    public LawyerInfoDialog(Context context, ChatApi questionApi, OnClickListener onClickListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.onClickListener = onClickListener;
        this.context = context;
        this.questionApi = questionApi;
        // initView must run before initData, because the response handler uses adapter, which
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        questionApi.listDomains().enqueue(new Callback<QuestionAllFieldVO>() {
            @Override
            public void onResponse(Call<QuestionAllFieldVO> call, Response<QuestionAllFieldVO> response) {
                // An unsuccessful or empty response leaves the list as it was, and onFailure does
                // nothing either.
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null ||
                        response.body().getBody().size() <= 0){
                    return;
                }
                // Old entries are dropped so a reload does not duplicate names; every new entry
                // starts unchecked.
                if (data != null && data.size() > 0){
                    data.clear();
                }
                for (int i = 0; i < response.body().getBody().size(); i++) {
                    QuestionDomainsVO vo = new QuestionDomainsVO();
                    vo.setName(response.body().getBody().get(i));
                    vo.setCheck(false);
                    data.add(vo);
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<QuestionAllFieldVO> call, Throwable t) {

            }
        });
    }

    /**
     * 对布局进行初始化操作
     */
    private void initView() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_lawyer_info, null);
        viewHolder = new ViewHolder(mView);
        viewHolder.list.setLayoutManager(new GridLayoutManager(context, 3));
        // Tapping a cell flips the check flag of the entry at that position in data and redraws
        // the whole grid.
        adapter = new LawyerDomainsAdapter(context, position -> {
            data.get(position).setCheck(!data.get(position).isCheck());
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        });
        viewHolder.list.setAdapter(adapter);
        viewHolder.choose.setOnClickListener(v -> {
            // 屏蔽点击事件
        });
        // Reset only unchecks the entries; the dialog stays open and the listener is not called.
        viewHolder.reset.setOnClickListener(v -> {
            domains = "";
            for (QuestionDomainsVO vo : data) {
                vo.setCheck(false);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        });
        viewHolder.total.setOnClickListener(v -> {
            if (onClickListener != null) {
                domains = "";
                for (QuestionDomainsVO vo : data) {
                    if (vo.isCheck()) {
                        // Each checked name is followed by "、": checking A and C gives "A、C、", and
                        // the trailing separator is cut before the call, giving "A、C".
                        domains = domains + vo.getName() + "、";
                    }
                }
                if (!TextUtils.isEmpty(domains)) {
                    onClickListener.onClick(address, domains.substring(0, domains.length() - 1));
                } else {
                    // With nothing checked, domains is empty and is passed as it is.
                    onClickListener.onClick(address, domains);
                }
            }
            // The dialog closes on confirm even when no listener is set.
            dismiss();
        });
        setContentView(mView);
        setCancelable(true);//点返回键可以取消
        setCanceledOnTouchOutside(true);//点外部可以取消
    }

    /**
     * 具体的点击时间回调处理函数
     */
    public interface OnClickListener {
        /**
         * 选择结果回调
         *
         * @param address 地址字段处理
         * @param domains 现有的业务领域
         */
        void onClick(String address, String domains);
    }


    /**
     * Holds the dialog's views, which ButterKnife fills from the layout inflated in initView.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_lawyer_choose_address)
        LinearLayout choose;
        @BindView(R.id.dialog_lawyer_address)
        TextView address;
        @BindView(R.id.dialog_lawyer_list)
        RecyclerView list;
        @BindView(R.id.dialog_lawyer_reset)
        TextView reset;
        @BindView(R.id.dialog_lawyer_total)
        TextView total;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
