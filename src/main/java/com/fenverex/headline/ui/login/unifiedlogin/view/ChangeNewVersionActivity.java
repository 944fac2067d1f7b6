/*
 * Shows two rows of images arranged by the "INFO_TYPE" extra, and sends a version type to the
 * server when a row's enter image is tapped: row one sends the current type, row two the other
 * value. Both paths go through submitData, which posts {"versionType": n} via
 * UserApi.changeUserType. On a successful reply the type is stored and persisted on MyApplication,
 * LoginEvent(0) goes out on both BusProvider and EventBus, MainActivity opens and the screen
 * finishes.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.qq.gdt.action.GDTAction;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import callback.UserInfoCallback;
import org.greenrobot.eventbus.EventBus;
import login.LoginFlow;

public class ChangeNewVersionActivity extends BaseActivity {
    @BindView(R.id.layout_back_view_rl)
    RelativeLayout backView;
    @BindView(R.id.iv_item_one)
    ImageView oneView;
    @BindView(R.id.iv_item_one_enter)
    ImageView oneEnterView;
    @BindView(R.id.tv_submit_product_des)
    TextView goodView;
    @BindView(R.id.iv_item_two)
    ImageView twoView;
    @BindView(R.id.iv_item_two_enter)
    ImageView twoEnterView;
    private UserApi userApi;
    /**
     * Read from "INFO_TYPE" in initUI with 1 as the default; only 2 gets its own layout, and every
     * other value is laid out and toggled as 1 is.
     */
    private int type = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_new_version);
        // onDestroy unregisters from both buses in reverse order; skipping the EventBus call would
        // leave the default bus holding this destroyed activity.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Must follow setContentView so the views exist, and must come before initUI, which uses
        // all six bound fields.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }
    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent){
    }
    private void initUI(){
        userApi = initApi(UserApi.class);
        type = getIntent().getIntExtra("INFO_TYPE",1);
        // Both branches use the same four images: type 2 puts one pair in row one and the other
        // pair in row two, and any other type swaps the rows.
        if(type == 2){
            oneView.setImageResource(2131624983);
            oneEnterView.setImageResource(2131624984);
            twoView.setImageResource(2131624985);
            twoEnterView.setImageResource(2131624986);

        }else{
            oneView.setImageResource(2131624985);
            oneEnterView.setImageResource(2131624986);
            twoView.setImageResource(2131624983);
            twoEnterView.setImageResource(2131624984);

        }
        oneView.setVisibility(View.VISIBLE);
        twoView.setVisibility(View.VISIBLE);
        goodView.setVisibility(View.VISIBLE);
        oneEnterView.setVisibility(View.VISIBLE);
        twoEnterView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(v -> onBackClick(v));
        oneEnterView.setOnClickListener(v -> onSubmitClick(v));
        twoEnterView.setOnClickListener(v -> onToggleClick(v));
    }


    private void onBackClick(View view){
        finish();
    }
    private void onSubmitClick(View view){
        // The submit runs only when FastClickUtil.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (!FastClickUtil.isFastClick()) return;
        submitData();
    }
    private void onToggleClick(View view){
        if (!FastClickUtil.isFastClick()) return;
        // Flips 2 to 1, and any other value to 2, for this submission only. The field is restored
        // once the request has been sent.
        int current = type;
        if(type == 2)
            type = 1;
        else
            type = 2;

        // The restore on the next line does not change the request, because submitData has already
        // copied type into submitType. Example: with type 1 the request sends versionType 2, and
        // type is then back to 1.
        submitData();
        type = current;
    }

    public static void startActivity(Activity activity, int type){
        Intent intent = new Intent(activity, ChangeNewVersionActivity.class);
        intent.putExtra("INFO_TYPE",type);
        activity.startActivity(intent);
    }
    /**
     * Sends {"versionType": type}. The value sent is kept for onResponse, so a tap that changes the
     * field before the reply arrives does not change what is saved.
     */
    private void submitData(){
        final int submitType = type;
        Map<String,Object> serverParams = new HashMap<>();
        serverParams.put("versionType",submitType);
        Call<BaseBooleanVo> call = userApi.changeUserType(ApiUtils.getRequestBody(serverParams));
        requestEnqueue(call, new UserInfoCallback<BaseBooleanVo>(){

            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(ChangeNewVersionActivity.this,"提交失败，请稍后再试");
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs all three checks: an HTTP success code, a non-null body and
                // getBody() true. A false body or an HTTP error falls through to the same failure
                // toast that onFailure shows.
                if(response.isSuccessful()&&response.body() != null&&response.body().getBody()){
                    MyApplication.versionChosen = true;
                    // submitType is saved rather than type, so a toggled submission stores the
                    // flipped value even though the field was restored right after sending.
                    MyApplication.versionType = submitType;
                    MyApplication.saveVersionChosen();
                    MyApplication.saveVersionType();
                    // A JSONException is only printed; the toast, events and navigation still
                    // follow.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("user_register", "注册成功");
                        GDTAction.logAction("user_register", jsonObject);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    ToastUtil.INSTANCE.show(ChangeNewVersionActivity.this,"注册成功！");
                    BusProvider.getInstance().post(new LoginEvent(0));
                    EventBus.getDefault().post(new LoginEvent(0));
                    // When MyApplication.detailWaitsForLogin is set, MainActivity starts with the
                    // stored push news type and id; otherwise it opens without them.
                    if(MyApplication.detailWaitsForLogin)
                        MainActivity.startMainActivity(ChangeNewVersionActivity.this,false, MyApplication.pushNewsType,MyApplication.pushNewsId);
                    else
                        MainActivity.openActivity(ChangeNewVersionActivity.this);
                    LoginFlow.onLoginFinished();
                    finish();
                    // Returning here limits the failure toast below to unsuccessful replies.
                    return;
                }
                ToastUtil.INSTANCE.show(ChangeNewVersionActivity.this,"提交失败，请稍后再试");
            }
        }, false);
    }
}
