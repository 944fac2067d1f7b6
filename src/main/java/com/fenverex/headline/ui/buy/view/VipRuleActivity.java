/*
 * Loads the point rules from UserApi and shows them in a vertical RecyclerView. onCreate sets the
 * layout, binds the views, builds the API and wires the adapter before starting the single
 * request. Rules from a non-empty response replace the contents of listData, which is handed to
 * the adapter.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.adapter.VipRuleAdapter;
import com.fenverex.headline.vo.VipCenterRuleVo;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class VipRuleActivity extends BaseActivity {

    @BindView(R.id.vipRuleBack)
    RelativeLayout backView;
    @BindView(R.id.vipRuleList)
    RecyclerView listView;

    private VipRuleAdapter ruleAdapter;
    private List<VipCenterRuleVo.CenterRuleBean> listData = new ArrayList<>();
    private UserApi userApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VipRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_rule);
        ButterKnife.bind(this);
        // initApi comes from BaseActivity; initData uses the result, so this call has to come
        // first.
        userApi = initApi(UserApi.class);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled only when the response arrives.
        ruleAdapter = new VipRuleAdapter(this);
        listView.setAdapter(ruleAdapter);

        backView.setOnClickListener(v -> finish());
    }

    private void initData() {
        requestEnqueue(userApi.listPointRules(), new ResponseCallback<VipCenterRuleVo>() {
            @Override
            public void onFailure(Call<VipCenterRuleVo> call, Throwable e) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<VipCenterRuleVo> call, Response<VipCenterRuleVo> response) {
                // A null or empty rule list is ignored, so whatever listData already holds stays
                // on screen.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    // Cleared first so a repeated load replaces the rules instead of appending
                    // duplicates.
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    listData.addAll(response.body().getBody());
                    ruleAdapter.setData(listData);
                    // The adapter receives the same list object on every load, and
                    // notifyDataSetChanged redraws every row.
                    ruleAdapter.notifyDataSetChanged();
                }
            }
        }, true);
    }
}
