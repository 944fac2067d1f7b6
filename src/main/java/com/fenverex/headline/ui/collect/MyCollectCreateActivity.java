/*
 * Screen that either creates a directory record or edits an existing one through CollectApi,
 * chosen by whether the launching intent carries a dirId extra. onCreate sets the layout and binds
 * the views, then initUI wires the text watchers and the done button and fills the fields from the
 * intent. Pressing done sends the name and description as a JSON body, adding dirId in edit mode.
 * A successful reply sets RESULT_OK with an isSuccess extra, shows the server message if there is
 * one, and closes the screen.
 */
package com.fenverex.headline.ui.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.BaseVO;

import java.util.HashMap;
import java.util.Map;

import api.CollectApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectCreateActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_dir_name_num)
    TextView tvDirNameNum;
    @BindView(R.id.et_dir_name)
    EditText etDirName;
    @BindView(R.id.et_dir_desc)
    EditText etDirDesc;
    @BindView(R.id.tv_dir_desc_num)
    TextView tvDirDescNum;

    /**
     * Retrofit service created in initUI. Both submit paths use it, so it must be set before the
     * done button can be pressed.
     */
    private CollectApi collectApi;
    /**
     * Null or empty means create mode. It is read from the intent once in initUI and checked again
     * on every click.
     */
    private String dirId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // view in the window's decor view and throws if one is missing.
        setContentView(R.layout.activity_my_collect_create);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, not only on first creation,
        // and passes this screen's label.
        StringUtils.INSTANCE.setTdUserId(this, "新建文件夹界面");
    }

    private void initUI() {
        btnText.setText("完成");
        shdzAdd.setVisibility(View.GONE);
        btnText.setVisibility(View.VISIBLE);
        btnText.setTextColor(getResources().getColor(R.color.color_CFE0FC));
        // Done starts disabled and pale. The name watcher below is the only code that enables it.
        btnText.setEnabled(false);


        collectApi = initApi(CollectApi.class);
        // The watchers are added before the fields are filled further down, so the prefill itself
        // runs afterTextChanged. For example, editing a folder whose name has 6 characters shows
        // "6/18" and enables done at once.
        etDirName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Done is enabled exactly while the name is non-empty. Its color is the only
                // visual sign of that state, and the counter hides again when the name is cleared.
                if (etDirName.length() > 0) {
                    tvDirNameNum.setText(etDirName.length() + "/18");
                    tvDirNameNum.setVisibility(View.VISIBLE);
                    btnText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnText.setEnabled(true);
                } else {
                    tvDirNameNum.setVisibility(View.GONE);
                    btnText.setTextColor(getResources().getColor(R.color.color_CFE0FC));
                    btnText.setEnabled(false);
                }
            }
        });
        etDirDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description is optional. Its counter only toggles visibility and never
                // affects the done button.
                if (etDirDesc.length() > 0) {
                    tvDirDescNum.setText(etDirDesc.length() + "/200");
                    tvDirDescNum.setVisibility(View.VISIBLE);
                } else {
                    tvDirDescNum.setVisibility(View.GONE);
                }
            }
        });
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked again here. Create or update is then chosen from dirId,
                // which is set below before any click can arrive on the UI thread.
                if (!TextUtils.isEmpty(etDirName.getText().toString())) {
                    if (TextUtils.isEmpty(dirId)) {//dirid为空,创建
                        submitData();
                    } else {
                        updateData();
                    }
                }
            }
        });
        dirId = getIntent().getStringExtra("dirId");
        String dirName = getIntent().getStringExtra("dirName");
        String dirDesc = getIntent().getStringExtra("dirDesc");
        // A missing extra leaves the field empty. Either way, setText fires the watchers added
        // above.
        etDirName.setText(dirName);
        etDirDesc.setText(dirDesc);
        if (TextUtils.isEmpty(dirId)) {
            titleNameText.setText("新建文件夹");
        } else {
            titleNameText.setText("修改文件夹");
        }
    }

    /**
     * 更新文件夹
     */
    private void updateData() {
        // Same payload as submitData plus dirId. The description is sent as an empty string when
        // the field is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("dirId", dirId);
        map.put("dirName", etDirName.getText().toString());
        map.put("dirDesc", etDirDesc.getText().toString());
        Call<BaseVO> call = collectApi.updateDir(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only an HTTP success whose body also reports success closes the screen. Any
                // other reply, or a network failure, leaves it open with the typed values intact.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent();
                        // This is the only result the screen sets. Backing out leaves the
                        // activity's default cancelled result.
                        intent.putExtra("isSuccess", true);
                        setResult(Activity.RESULT_OK, intent);
                        if (!TextUtils.isEmpty(response.body().getMsg())) {
                            showToast(response.body().getMsg());
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * 创建文件夹
     */
    private void submitData() {
        // No dirId is sent here, because this path runs only when dirId is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("dirName", etDirName.getText().toString());
        map.put("dirDesc", etDirDesc.getText().toString());
        Call<BaseVO> call = collectApi.addDir(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success handling matches updateData: set the result, show the optional toast,
                // then finish. Other outcomes leave the screen open.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        setResult(Activity.RESULT_OK, intent);
                        if (!TextUtils.isEmpty(response.body().getMsg())) {
                            showToast(response.body().getMsg());
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }
}
