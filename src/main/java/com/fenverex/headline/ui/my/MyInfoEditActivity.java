/*
 * Builds the profile editor from the TYPE extra, then loads the profile and, for type 2, the
 * company record as two independent requests. Three flags tie the screen together. companyTab
 * picks the save path. companyLoaded blocks a company save until the company fetch has succeeded.
 * hasCompany, set from that fetch, chooses between updating and creating. Both saves share one
 * result callback, and the school field round-trips through MySchoolSelectActivity and
 * onActivityResult.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.SaveTeamInfoVO;
import com.fenverex.headline.vo.UserTeamInfoVO;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;
import callback.ResponseCallback;
import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Edits the user's profile (name, introduction, gender, industry, school) and, for a company user
 * (TYPE 2), the company's name and business. Save sends the shown tab: the profile through
 * saveUserInfo, the company through updateEnterpriseInfo (saveEnterpriseInfo when the user has no
 * company yet), and posts UserInfoSubmitSuccessEvent on success.
 */
public class MyInfoEditActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to pick up the school chosen in
     * MySchoolSelectActivity.
     */
    private static final int REQUEST_SCHOOL = 1001;
    /**
     * Length cap for the introduction. The watcher cuts longer text down to this, and the counter
     * shows it as the denominator, e.g. "37/100".
     */
    private static final int DESC_MAX = 100;

    @BindView(R.id.edit_info_back)
    RelativeLayout backView;
    @BindView(R.id.edit_info_company_view)
    ConstraintLayout companyView;
    @BindView(R.id.edit_info_company_text)
    TextView companyTextView;
    @BindView(R.id.edit_info_company_line)
    View companyLineView;
    @BindView(R.id.edit_info_middle_view)
    View middleView;
    @BindView(R.id.edit_info_personal_view)
    ConstraintLayout personalView;
    @BindView(R.id.edit_info_personal_text)
    TextView personalTextView;
    @BindView(R.id.edit_info_personal_line)
    View personalLineView;
    @BindView(R.id.edit_info_save)
    TextView saveView;
    @BindView(R.id.edit_info_personal_layout)
    LinearLayout personalLayout;
    @BindView(R.id.iv_close_tip)
    ImageView ivCloseTip;
    @BindView(R.id.ll_close_tip)
    LinearLayout llCloseTip;
    @BindView(R.id.iv_comment_user_head)
    CircleImageView ivCommentUserHead;
    @BindView(R.id.et_edit_user_name)
    EditText etEditUserName;
    @BindView(R.id.tv_edit_user_desc_show)
    TextView tvEditUserDescShow;
    @BindView(R.id.et_edit_user_desc)
    EditText etEditUserDesc;
    @BindView(R.id.selectCheckBoxnan)
    CheckBox selectCheckBoxnan;
    @BindView(R.id.selectCheckBoxnv)
    CheckBox selectCheckBoxnv;
    @BindView(R.id.iv_arrow_area)
    ImageView ivArrowArea;
    @BindView(R.id.tv_area_show)
    TextView tvAreaShow;
    @BindView(R.id.et_edit_industry)
    EditText etEditIndustry;
    @BindView(R.id.tv_user_school_show_left)
    TextView tvUserSchoolShowLeft;
    @BindView(R.id.iv_arrow_school)
    ImageView ivArrowSchool;
    @BindView(R.id.tv_school_show)
    TextView tvSchoolShow;
    @BindView(R.id.rl_city_select)
    RelativeLayout rlCitySelect;
    @BindView(R.id.rl_school_select)
    RelativeLayout rlSchoolSelect;
    @BindView(R.id.tv_statistics_total)
    TextView tvStatisticsTotal;
    @BindView(R.id.rl_desc_input)
    RelativeLayout rlDescInput;
    @BindView(R.id.tv_school_can_select)
    TextView tvSchoolCanSelect;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_security_Center)
    RelativeLayout rlSecurityCenter;
    @BindView(R.id.edit_info_company_layout)
    LinearLayout companyLayout;
    @BindView(R.id.edit_info_company_name)
    EditText companyNameView;
    @BindView(R.id.edit_info_company_address)
    LinearLayout companyAddressLayout;
    @BindView(R.id.edit_info_company_address_text)
    TextView companyAddressText;
    @BindView(R.id.edit_info_company_number)
    LinearLayout companyNumberLayout;
    @BindView(R.id.edit_info_company_number_text)
    TextView companyNumberText;
    @BindView(R.id.edit_info_company_work_text)
    EditText companyWorkText;

    private UserApi userApi;
    /**
     * Read from the TYPE extra in onCreate. Only 2 shows the company tab and loads company data;
     * any other value behaves like the default 1.
     */
    private int userType = 1;
    /**
     * True while the company tab is shown. The save button reads it to choose saveCompanyInfo over
     * saveUserInfo.
     */
    private boolean companyTab;
    /**
     * True only when the company fetch returned a non-empty company name, which sends saves to
     * updateEnterpriseInfo instead of saveEnterpriseInfo.
     */
    private boolean hasCompany;
    /**
     * Becomes true once the company fetch gets a successful answer, even one without a body. Until
     * then a company save is refused.
     */
    private boolean companyLoaded;

    /**
     * userType travels in the TYPE extra that onCreate reads back, defaulting to 1 when absent.
     */
    public static void startActivity(Activity activity, int userType) {
        Intent intent = new Intent(activity, MyInfoEditActivity.class);
        intent.putExtra("TYPE", userType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_edit);
        // Views must be bound before initUI and the load callbacks touch them.
        ButterKnife.bind(this);
        userType = getIntent().getIntExtra("TYPE", 1);
        userApi = initApi(UserApi.class);
        initUI();
        // The profile and company fetches may return in either order. Each fills only its own
        // tab's fields.
        loadUserInfo();
        if (userType == 2) {
            loadCompanyInfo();
        }
    }

    private void initUI() {
        backView.setOnClickListener(v -> finish());
        // The company tab and its divider appear only for type 2 users, so for others
        // showTab(true) cannot be reached.
        companyView.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
        middleView.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
        personalView.setOnClickListener(v -> showTab(false));
        companyView.setOnClickListener(v -> showTab(true));
        // Starting on the personal tab leaves companyTab false, so Save targets the profile until
        // the user switches.
        showTab(false);
        ivCloseTip.setOnClickListener(v -> llCloseTip.setVisibility(View.GONE));
        // A CheckBox toggles itself before its click listener runs, so routing both boxes through
        // setGender makes them act like radio buttons. Tapping the checked male box unchecks it,
        // then setGender(1) checks it again, so a gender cannot be cleared by tapping.
        selectCheckBoxnan.setOnClickListener(v -> setGender(1));
        selectCheckBoxnv.setOnClickListener(v -> setGender(2));
        etEditUserDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again. The second pass finds
                // the length at the limit and only updates the counter. Example: a paste that
                // reaches 130 characters is cut by 30 and shows "100/100".
                if (s.length() > DESC_MAX) {
                    s.delete(DESC_MAX, s.length());
                }
                tvStatisticsTotal.setText(s.length() + "/" + DESC_MAX);
            }
        });
        rlSchoolSelect.setOnClickListener(v -> {
            Intent intent = new Intent(this, MySchoolSelectActivity.class);
            // Hands the current school to the picker.
            intent.putExtra("school", tvSchoolShow.getText().toString());
            startActivityForResult(intent, REQUEST_SCHOOL);
        });
        rlSecurityCenter.setOnClickListener(v -> NumberManagerActivity.startActivity(this));
        saveView.setOnClickListener(v -> {
            if (companyTab) {
                saveCompanyInfo();
            } else {
                saveUserInfo();
            }
        });
    }

    /**
     * Switches both layouts, the underlines and the label selection together. Underlines use
     * INVISIBLE rather than GONE, so each keeps its space.
     */
    private void showTab(boolean company) {
        companyTab = company;
        personalLayout.setVisibility(company ? View.GONE : View.VISIBLE);
        companyLayout.setVisibility(company ? View.VISIBLE : View.GONE);
        personalLineView.setVisibility(company ? View.INVISIBLE : View.VISIBLE);
        companyLineView.setVisibility(company ? View.VISIBLE : View.INVISIBLE);
        personalTextView.setSelected(!company);
        companyTextView.setSelected(company);
    }

    /**
     * A value other than 1 or 2, such as 0 from the profile, unchecks both boxes, and saveUserInfo
     * then sends gender 0.
     */
    private void setGender(int gender) {
        selectCheckBoxnan.setChecked(gender == 1);
        selectCheckBoxnv.setChecked(gender == 2);
    }

    private void loadUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                MyInfoVO vo = response.body();
                // The form is shown only for a successful answer with a body. Otherwise, and on a
                // network failure, the empty view takes its place.
                boolean ok = vo != null && vo.isSuccess() && vo.getBody() != null;
                llEmpty.setVisibility(ok ? View.GONE : View.VISIBLE);
                llContent.setVisibility(ok ? View.VISIBLE : View.GONE);
                if (!ok) {
                    return;
                }
                MyInfoVO.BodyBean body = vo.getBody();
                etEditUserName.setText(body.getUserName());
                // Setting the text runs the description watcher, so loaded text is also capped at
                // DESC_MAX and the counter is updated.
                etEditUserDesc.setText(body.getDescription());
                setGender(body.getGender());
                tvAreaShow.setText(body.getArea());
                etEditIndustry.setText(body.getIndustry());
                tvSchoolShow.setText(body.getSchool());
                // An empty portrait leaves the layout's default image.
                if (!TextUtils.isEmpty(body.getPortrait())) {
                    GlideUtils.userInfoHeadImg(body.getPortrait(), ivCommentUserHead);
                }
            }

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
                llEmpty.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {
            }
        });
    }

    private void loadCompanyInfo() {
        requestEnqueue(userApi.getUserEnterprises(), new ResponseCallback<UserTeamInfoVO>() {
            @Override
            public void onResponse(Call<UserTeamInfoVO> call, Response<UserTeamInfoVO> response) {
                UserTeamInfoVO vo = response.body();
                // A failed or unsuccessful answer leaves companyLoaded false. A later company save
                // then asks the user to retry and fetches again.
                if (vo == null || !vo.isSuccess()) {
                    return;
                }
                // A successful answer without a body means the user has no company yet.
                companyLoaded = true;
                if (vo.getBody() == null) {
                    return;
                }
                UserTeamInfoVO.BodyBean body = vo.getBody();
                // Example: a body whose enterpriseName is empty leaves hasCompany false, so saving
                // creates a company through saveEnterpriseInfo.
                hasCompany = !TextUtils.isEmpty(body.getEnterpriseName());
                companyNameView.setText(body.getEnterpriseName());
                companyAddressText.setText(body.getAddress());
                companyNumberText.setText(body.getScale());
                companyWorkText.setText(body.getBusiness());
            }

            @Override
            public void onFailure(Call<UserTeamInfoVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    private void saveUserInfo() {
        String name = etEditUserName.getText().toString().trim();
        // Only the nickname is required; the other fields may go out empty.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入昵称");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("description", etEditUserDesc.getText().toString().trim());
        // Gender is 1 or 2 from the checked box, and 0 when neither is checked.
        params.put("gender", selectCheckBoxnan.isChecked() ? 1 : selectCheckBoxnv.isChecked() ? 2 : 0);
        params.put("area", tvAreaShow.getText().toString());
        params.put("industry", etEditIndustry.getText().toString().trim());
        params.put("school", tvSchoolShow.getText().toString());
        // Description and industry are trimmed, while area and school are sent exactly as
        // displayed.
        requestEnqueue(userApi.saveUserInfo(NewsRequestHelper.toJsonBody(params)), savedThenClose());
    }

    private void saveCompanyInfo() {
        String name = companyNameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入企业名称");
            return;
        }
        // Without a successful fetch, hasCompany could be false for a user who does have a
        // company, and the save would try to create it. Instead the fetch is retried and the user
        // has to press Save again.
        if (!companyLoaded) {
            showToast("企业信息加载失败，请稍后重试");
            loadCompanyInfo();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseName", name);
        params.put("address", companyAddressText.getText().toString());
        params.put("scale", companyNumberText.getText().toString());
        params.put("business", companyWorkText.getText().toString().trim());
        // Both branches send the same four fields; only the endpoint differs.
        Call<SaveTeamInfoVO> call = hasCompany ? userApi.updateEnterpriseInfo(NewsRequestHelper.toJsonBody(params))
                : userApi.saveEnterpriseInfo(NewsRequestHelper.toJsonBody(params));
        requestEnqueue(call, savedThenClose());
    }

    /** A save that succeeds tells the profile screens and closes this one; a refused one shows why. */
    private <T extends BaseVO> ResponseCallback<T> savedThenClose() {
        // Generic over the response type, so the profile save and both company calls share this
        // handling through BaseVO's isSuccess and getMsg.
        return new ResponseCallback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A body with isSuccess false shows the server's msg. A missing body, such as
                // after an HTTP error, shows the generic failure text.
                if (response.body() != null && response.body().isSuccess()) {
                    showToast("保存成功");
                    // The event is posted before finish, so listeners hear of the save even though
                    // this screen closes right after.
                    BusProvider.getInstance().post(new UserInfoSubmitSuccessEvent());
                    finish();
                } else {
                    showToast(response.body() == null ? "保存失败" : response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                showToast("保存失败");
            }

            @Override
            public void onFinal() {
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the shown school unchanged.
        if (requestCode == REQUEST_SCHOOL && resultCode == RESULT_OK && data != null) {
            tvSchoolShow.setText(data.getStringExtra("school"));
        }
    }
}
