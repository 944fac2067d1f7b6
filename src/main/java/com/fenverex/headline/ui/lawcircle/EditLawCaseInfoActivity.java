/*
 * Lets the user review and complete case details that arrive as an OcrInfoDTO, then either publish
 * them to the server or hand the edited DTO back to the caller. openActivity wraps the DTO in a
 * Bundle under KEYOCR and starts this screen for a result; onCreate binds the layout, sets up the
 * title bar and listeners, then initData copies the DTO's fields into nine EditCaseInfoLayout
 * rows. Publishing goes checkedIsEmpty, then getPublish, then getData, which writes the rows back
 * into ocrInfoDTO before it is sent as JSON through saveCase. Back goes setBack, then getData, and
 * returns the same DTO with RESULT_OK, so ocrInfoDTO is the state shared by every path.
 */
package com.fenverex.headline.ui.lawcircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnLawCircleEditSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.InputCaseCauseBottomFragment;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadOcr;
import com.fenverex.headline.vo.lawcirclevo.OcrInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.UserInfoDTO;
import com.fenverex.headline.widget.EditCaseInfoLayout;
import com.google.gson.Gson;

import app.databinding.ActivityEditLawCaseInfoBinding;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import rx.Subscriber;

import network.ApiClient;

import log.LogUtil;

/**
 * 编辑案例信息
 */
public class EditLawCaseInfoActivity extends BaseActivity {
    /**
     * Binding that owns the nine case-field rows, the scroll view and the title bar; every init
     * step and getData read it, so it must exist before they run.
     */
    private ActivityEditLawCaseInfoBinding mBindIng;
    /**
     * The DTO being edited. initData reads it from the intent or creates an empty one, and getData
     * overwrites its fields from the rows before each publish or return.
     */
    private OcrInfoDTO ocrInfoDTO;
    private Context context;
    /**
     * Key shared by openActivity, which writes the DTO, and initData, which reads it back from the
     * same inner Bundle.
     */
    public static final String KEYOCR = "KEYOCR";
    //案例信息填写
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound first because initView, initListener and initData all
        // dereference mBindIng.
        mBindIng = DataBindingUtil.setContentView(this, R.layout.activity_edit_law_case_info);
        initView();
        initListener();
        initData();
        context = this;
    }

    private void initData() {
        Intent intent = getIntent();
        // The DTO sits inside a nested Bundle stored under "bundle", matching how openActivity
        // packs it.
        Bundle bundle = intent.getBundleExtra("bundle");
        ocrInfoDTO = bundle.getParcelable(KEYOCR);
        // Without a DTO the rows keep their inflated defaults, and an empty DTO is created so
        // getData and setBack always have an object to fill.
        if (ocrInfoDTO == null) {
            ocrInfoDTO = new OcrInfoDTO();
            return;
        }
        // setText skips null values, so a DTO with only a title and case number fills those two
        // rows and leaves the other seven untouched.
        setText(ocrInfoDTO.getTitle(),mBindIng.layoutTitle);
        setText(ocrInfoDTO.getCaseNo(),mBindIng.layoutCaseNo);
        setText(ocrInfoDTO.getCourtName(),mBindIng.layoutCourtName);
        setText(ocrInfoDTO.getCauseName(),mBindIng.layoutCauseName);
        setText(ocrInfoDTO.getTrialType(),mBindIng.layoutTrialType);
        setText(ocrInfoDTO.getPartyInfo(),mBindIng.layoutPartyInfo);
        setText(ocrInfoDTO.getAgentInfo(),mBindIng.layoutAgentInfo);
        setText(ocrInfoDTO.getDisputeFocus(),mBindIng.layoutDisputeFocus);
        setText(ocrInfoDTO.getExperience(),mBindIng.layoutExperience);
    }

    private void initListener() {
        mBindIng.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //点击发布
        mBindIng.titleBar.publishButton.setEnabled(true);
        mBindIng.titleBar.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedIsEmpty();
            }
        });
        // Court name is chosen in a bottom sheet opened in mode 2 and seeded with the row's
        // current text.
        mBindIng.layoutCourtName.setClickAble(new EditCaseInfoLayout.EditInfoCallback() {
            @Override
            public void onItemClick() {
                InputCaseCauseBottomFragment inputCaseCauseBottomFragment = InputCaseCauseBottomFragment.newInstance(2, mBindIng.layoutCourtName.getContent());
                inputCaseCauseBottomFragment.show(getSupportFragmentManager(), "");
                inputCaseCauseBottomFragment.setCauseCallBack(new InputCaseCauseBottomFragment.CauseCallBack() {
                    @Override
                    public void getCause(String mCasue,int flag) {
                        // The callback reports the mode it was opened with, and only a matching
                        // flag is written back, so a result from another mode cannot land in this
                        // row.
                        if (flag == 2) {
                            mBindIng.layoutCourtName.setEtContent(mCasue);
                        }
                    }
                });
            }
        });

        // Case cause uses the same bottom sheet in mode 1 and accepts only flag 1.
        mBindIng.layoutCauseName.setClickAble(new EditCaseInfoLayout.EditInfoCallback() {
            @Override
            public void onItemClick() {
                InputCaseCauseBottomFragment inputCaseCauseBottomFragment = InputCaseCauseBottomFragment.newInstance(1, mBindIng.layoutCauseName.getContent());
                inputCaseCauseBottomFragment.show(getSupportFragmentManager(), "");
                inputCaseCauseBottomFragment.setCauseCallBack(new InputCaseCauseBottomFragment.CauseCallBack() {
                    @Override
                    public void getCause(String mCasue, int flag) {
                        if (flag == 1) {
                            mBindIng.layoutCauseName.setEtContent(mCasue);
                        }
                    }
                });
            }
        });

        // Trial type uses the bottom sheet in mode 3 and accepts only flag 3.
        mBindIng.layoutTrialType.setClickAble(new EditCaseInfoLayout.EditInfoCallback() {
            @Override
            public void onItemClick() {
                InputCaseCauseBottomFragment inputCaseCauseBottomFragment = InputCaseCauseBottomFragment.newInstance(3, mBindIng.layoutTrialType.getContent());
                inputCaseCauseBottomFragment.show(getSupportFragmentManager(), "");
                inputCaseCauseBottomFragment.setCauseCallBack(new InputCaseCauseBottomFragment.CauseCallBack() {
                    @Override
                    public void getCause(String mCasue, int flag) {
                        if (flag == 3) {
                            mBindIng.layoutTrialType.setEtContent(mCasue);
                        }
                    }
                });
            }
        });
    }

    /**
     * 检查发布的信息是否为空
     */
    private void checkedIsEmpty() {
        // Only title and cause are required. The title is checked first, so when both are empty
        // only the title warning shows; for example, title "" and cause "" leaves the cause row
        // unflagged until the title is filled.
        String title = mBindIng.layoutTitle.getContent();//案例标题
        String causeName = mBindIng.layoutCauseName.getContent();//案由
        if(title.isEmpty()){
            mBindIng.layoutTitle.setWarnint("请输入案例标题");
            mBindIng.scrollView.scrollTo(mBindIng.layoutTitle.getScrollX(), mBindIng.layoutTitle.getScrollY());
            return;
        }else if(causeName.isEmpty()){
            mBindIng.layoutCauseName.setWarnint("请输入案由");
            // Scrolls so the cause row's top edge sits at the top of the scroll view.
            mBindIng.scrollView.scrollTo(0, mBindIng.layoutCauseName.getTop());
            return;
        }
        // Reached only when both title and cause are non-empty.
        getPublish();
    }

    //发布
    private void getPublish() {
        // getData must run before serialising, or the JSON would carry the intent's values instead
        // of the current row text and user id.
        getData();
        dialog.show();
        String targetJson  = new Gson().toJson(ocrInfoDTO);
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), targetJson);
        // The progress dialog shown above is dismissed in onError and onNext; onCompleted does
        // nothing.
        ApiClient.getApiClient().saveCase(body)
                .subscribe(new Subscriber<ImageUploadOcr>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ImageUploadOcr imageUploadOcr) {
                        LogUtil.e("success = " + imageUploadOcr.isSuccess());
                        dialog.dismiss();
                        // On success the detail screen opens with the case id from the response
                        // body, OnLawCircleEditSuccessEvent is posted on the bus, and this screen
                        // closes. On failure the server message is shown and the screen stays open
                        // so the user can publish again.
                        if (imageUploadOcr.isSuccess()) {
                            LawCircleCaseDetailActivity.openActivity(EditLawCaseInfoActivity.this, imageUploadOcr.getBody().getCaseId());
                            BusProvider.getInstance().post(new OnLawCircleEditSuccessEvent());
                            finish();
                        } else {
                            showToast(imageUploadOcr.getMsg());
                        }
                    }
                });
    }

    /**
     * Copies all nine rows into the DTO, replacing the values that came in, even with empty
     * strings. It also sets userInfo.userId from the "userToken" preference, defaulting to "", and
     * reuses an existing UserInfoDTO so its other fields are kept.
     */
    private void getData() {
        if (ocrInfoDTO != null) {
            ocrInfoDTO.setTitle(mBindIng.layoutTitle.getContent());
            ocrInfoDTO.setCaseNo(mBindIng.layoutCaseNo.getContent());
            ocrInfoDTO.setCourtName(mBindIng.layoutCourtName.getContent());
            ocrInfoDTO.setCauseName(mBindIng.layoutCauseName.getContent());
            ocrInfoDTO.setTrialType(mBindIng.layoutTrialType.getContent());
            ocrInfoDTO.setPartyInfo(mBindIng.layoutPartyInfo.getContent());
            ocrInfoDTO.setAgentInfo(mBindIng.layoutAgentInfo.getContent());
            ocrInfoDTO.setDisputeFocus(mBindIng.layoutDisputeFocus.getContent());
            ocrInfoDTO.setExperience(mBindIng.layoutExperience.getContent());
            String userToken = (String) PreferenceUtils.getParam("userToken", "");
            UserInfoDTO userInfoDTO = ocrInfoDTO.getUserInfo();
            if(userInfoDTO == null) {
                userInfoDTO = new UserInfoDTO();
            }
            userInfoDTO.setUserId(userToken);
            ocrInfoDTO.setUserInfo(userInfoDTO);
        } else {
            ocrInfoDTO = new OcrInfoDTO();
        }
    }

    /**
     * Sets the title and publish labels, and sizes the status-bar placeholder to the device's
     * status bar height.
     */
    private void initView() {
        mBindIng.titleBar.titleText.setText("完善案例信息");
        mBindIng.titleBar.publishButton.setText("发表");
        mBindIng.titleBar.statusBar.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
    }

    /**
     * Started for a result with Code.REQUEST_EDIT_LAWCASE_INFO; the caller gets the edited DTO
     * through setBack's result intent.
     */
    public static void openActivity(Activity activity, OcrInfoDTO infoDTO) {
        Intent intent = new Intent(activity, EditLawCaseInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEYOCR, infoDTO);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, Code.REQUEST_EDIT_LAWCASE_INFO);
    }

    /**
     * Both the system back and the title-bar back button end here, and they always return the
     * edited data rather than discarding it.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }

    /**
     * 更新编辑信息
     */
    private void setBack() {
        getData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The result uses the key "ACTIVITY_EDIT_LAWCASEINFO", not KEYOCR, inside a Bundle named
        // "bundle"; the caller must read that key.
        bundle.putParcelable("ACTIVITY_EDIT_LAWCASEINFO",ocrInfoDTO);
        intent.putExtra("bundle",bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * A null value leaves the row's existing content in place instead of clearing it.
     */
    public void setText(String str, EditCaseInfoLayout view) {
        if(str != null) {
            view.setEtContent(str);
        }
    }
}
