/*
 * Shows another user's profile. It reads a user id from the launching intent, requests that user's
 * info through UserApi and fills the name, avatar, description, practice areas, city and school
 * views from the reply. onCreate must bind the views before initUI, and initUI must run before
 * initData, because the request uses the api object and the id set there. Failures and the final
 * callback are ignored, so the views keep their layout defaults when the request fails.
 */
package com.fenverex.headline.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.OtherInfoVO;

import de.hdodenhof.circleimageview.CircleImageView;

import api.UserApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class OtherInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_comment_user_head)
    CircleImageView ivCommentUserHead;
    @BindView(R.id.tv_user_name_show)
    TextView tvUserNameShow;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_user_industry)
    TextView tvUserIndustry;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.tv_user_area)
    TextView tvUserArea;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;

    private UserApi userApi;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        ButterKnife.bind(this);
        fullScreen();
        initUI();
        initData();
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userApi = initApi(UserApi.class);
        // A missing "userId" extra leaves this null, and the null is passed to the request
        // unchanged.
        userId = getIntent().getStringExtra("userId");
        // Sizes the spacer view to the status bar height that BarHeightUtil returns.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
    }

    private void initData() {
        requestEnqueue(userApi.getOtherUserInfo(userId), new ResponseCallback<OtherInfoVO>() {
            @Override
            public void onResponse(Call<OtherInfoVO> call, Response<OtherInfoVO> response) {
                // Views are filled only when the HTTP reply is successful and its body holds a
                // non-null inner body.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    tvUserNameShow.setText(response.body().getBody().getUserName() );
                    if (!TextUtils.isEmpty(response.body().getBody().getPortrait() )) {
                        GlideUtils.userInfoHeadImg(response.body().getBody().getPortrait(), ivCommentUserHead);
                    } else {
                        // Without a portrait URL, the default avatar depends on gender: 1 and 2
                        // each have their own image, and any other value uses the generic header.
                        if (response.body().getBody().getGender() == 1) {
                            ivCommentUserHead.setImageResource(R.mipmap.icon_my_head_nan);
                        } else if (response.body().getBody().getGender() == 2) {
                            ivCommentUserHead.setImageResource(R.mipmap.icon_my_head_nv);
                        } else {
                            ivCommentUserHead.setImageResource(R.mipmap.icon_my_normal_header);
                        }
                    }
                    // An empty or null description is shown as the placeholder "暂无".
                    tvUserDesc.setText(TextUtils.isEmpty(response.body().getBody().getDescription())?"暂无":response.body().getBody().getDescription());
                    tvUserIndustry.setText(response.body().getBody().getPracticeAreas());
                    tvUserArea.setText(response.body().getBody().getCity());
                    // Schools are joined with a space after each one, so ["A", "B"] becomes "A B
                    // ". A null list leaves the school view unchanged, and an empty list sets it
                    // to an empty string.
                    if (response.body().getBody().getAcademyList()!=null){
                        String school ="";
                        for (int i = 0; i <response.body().getBody().getAcademyList().size() ; i++) {
                            school+=response.body().getBody().getAcademyList().get(i)+" ";
                        }
                        tvUserSchool.setText(school);
                    }

                }
            }

            @Override
            public void onFailure(Call<OtherInfoVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, true);
    }
}
