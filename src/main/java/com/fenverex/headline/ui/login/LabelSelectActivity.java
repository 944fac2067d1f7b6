/*
 * Lets the user pick one identity and any number of industries from two grids loaded from the
 * server, then sends both choices. Both lists are fetched on create and shown through
 * LabelSelectIndustryAdapter, whose click callbacks flip the BodyBean select flags that submitData
 * later reads. On submit, a logged-in user's choice is sent at once; otherwise the login screen is
 * started, and any LoginEvent reaching onLogin (other than the one this screen posts) sets
 * isNeedToMain and re-runs submitData. After a successful submit the screen either opens
 * MainActivity or posts LoginEvent and LabelSubmitEvent and finishes.
 */
package com.fenverex.headline.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LabelSubmitEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialListVO;
import com.fenverex.headline.vo.UserIndustryListVO;
import com.fenverex.headline.widget.NoSRecycleView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class LabelSelectActivity extends BaseActivity {

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;

    @BindView(R.id.iv_show_reason)
    TextView ivShowReason;

    @BindView(R.id.rc_identity)
    NoSRecycleView rcIdentity;

    @BindView(R.id.industry)
    NoSRecycleView industry;


    /**
     * Backs the two-column identity grid with userIndustryData; its callback enforces single
     * choice.
     */
    private LabelSelectIndustryAdapter identityAdapter;

    private LabelSelectIndustryAdapter industryAdapter;

    /**
     * Identity options built from the plain name strings the server returns, so only name and
     * select are ever set on these beans.
     */
    private List<IndustryAndSpecialListVO.BodyBean> userIndustryData = new ArrayList<>();

    /**
     * Industry beans as returned by the server; the id, type and name of each selected entry are
     * sent on submit.
     */
    private List<IndustryAndSpecialListVO.BodyBean> industryData = new ArrayList<>();

    private HeadlineApi lawnewsApi;

    /**
     * Read from the "isFristStart" intent extra, defaulting to false; decides what the skip button
     * does.
     */
    private boolean isFristStart = false;

    /**
     * Set only by onLogin; when true, a successful submit opens MainActivity instead of posting
     * events and finishing.
     */
    private boolean isNeedToMain = false;

    /**
     * The login event this screen posts itself after submitting, so onLogin can ignore it.
     */
    private LoginEvent postedLoginEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_select);
        // Registered before anything can post, so a LoginEvent delivered while this screen is
        // alive reaches onLogin; onDestroy unregisters it.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {

        // Compared by identity: without this, the event posted after this screen's own submit
        // would re-enter submitData and send the same choice again.
        if (event == postedLoginEvent) {
            return;
        }

        // Marks the submit as driven by a login, which changes where a successful submit
        // navigates.
        isNeedToMain = true;

        submitData();

    }

    private void initUserIndustryList() {
        // Each returned name becomes a new BodyBean appended to userIndustryData before the grid
        // is refreshed; an empty, unsuccessful or failed response leaves the grid empty and shows
        // nothing.
        requestEnqueue(lawnewsApi.getUserIdentityIndustries(), new ResponseCallback<UserIndustryListVO>() {
            @Override
            public void onResponse(Call<UserIndustryListVO> call, Response<UserIndustryListVO> response) {

                if (response.isSuccessful() && response.body().isSuccess()) {

                    if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() != 0) {

                        for (int i = 0; i < response.body().getBody().size(); i++) {

                            IndustryAndSpecialListVO.BodyBean bodyBean = new IndustryAndSpecialListVO.BodyBean();

                            bodyBean.setName(response.body().getBody().get(i));

                            userIndustryData.add(bodyBean);

                        }


                        identityAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void initIndustryList() {
        // Appends the server's beans unchanged; an unsuccessful or failed response leaves the
        // industry grid empty.
        requestEnqueue(lawnewsApi.getIndustries(), new ResponseCallback<IndustryAndSpecialListVO>() {

            @Override
            public void onResponse(Call<IndustryAndSpecialListVO> call, Response<IndustryAndSpecialListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {

                    industryData.addAll(response.body().getBody());

                    industryAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void initUI() {

        isFristStart = getIntent().getBooleanExtra("isFristStart", false);

        lawnewsApi = initApi(HeadlineApi.class);

        // Identities are laid out in two columns, industries in four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcIdentity.setLayoutManager(gridLayoutManager);
        identityAdapter = new LabelSelectIndustryAdapter(this, userIndustryData, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Clears every identity flag before setting the tapped one, so at most one
                // identity is selected at any time.
                for (int i = 0; i < userIndustryData.size(); i++) {
                    userIndustryData.get(i).setSelect(false);
                }
                userIndustryData.get(position).setSelect(true);
                identityAdapter.notifyDataSetChanged();
            }
        });
        rcIdentity.setAdapter(identityAdapter);

        GridLayoutManager industryLayoutManager = new GridLayoutManager(this, 4);
        industry.setLayoutManager(industryLayoutManager);
        industryAdapter = new LabelSelectIndustryAdapter(this, industryData, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

                // Toggles only the tapped industry, so any number may be selected.
                industryData.get(position).setSelect(!industryData.get(position).isSelect());
                industryAdapter.notifyDataSetChanged();

            }
        });
        industry.setAdapter(industryAdapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeats submitData's checks before the login check, so a user who is not logged
                // in gets the toast instead of being sent to log in with nothing chosen.
                List<Map<String, Object>> industryArr = new ArrayList<>();

                String identity = "";

                // The last selected entry would win, but the identity click handler keeps at most
                // one selected.
                for (int i = 0; i < userIndustryData.size(); i++) {
                    if (userIndustryData.get(i).isSelect()) {
                        identity = userIndustryData.get(i).getName();
                    }
                }

                if (TextUtils.isEmpty(identity)) {
                    showToast("请先选择身份");
                    return;
                }

                for (int i = 0; i < industryData.size(); i++) {

                    if (industryData.get(i).isSelect()) {

                        Map<String, Object> map = new HashMap<>();

                        map.put("id", industryData.get(i).getId());
                        map.put("type", industryData.get(i).getType());
                        map.put("name", industryData.get(i).getName());

                        industryArr.add(map);

                    }

                }

                if (industryArr.size() == 0) {
                    showToast("请先选择行业");
                    return;
                }

                // When logged in, submit now; otherwise open the unified login screen, and
                // submission then waits for a LoginEvent delivered to onLogin.
                if (LoginCheckUtil.isLoginNoStart(LabelSelectActivity.this)) {

                    submitData();

                } else {

                    com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity.Companion.startActivityForResult(LabelSelectActivity.this, false, true, 0);

                }

            }
        });

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On first start skipping opens MainActivity; otherwise it posts LabelSubmitEvent
                // and finishes, as a successful submit without login does.
                if (isFristStart) {
                    startActivity(MainActivity.class);
                } else {
                    LabelSubmitEvent labelSubmitEvent = new LabelSubmitEvent();
                    BusProvider.getInstance().post(labelSubmitEvent);
                    finish();
                }

            }
        });

        /**
         * 初始化我的行业
         */
        initUserIndustryList();

        /**
         * 初始化行业
         *
         */
        initIndustryList();
    }


    /**
     * Rebuilds the choice from the select flags and sends it as JSON; it validates again because
     * onLogin calls it without the button's checks. Example: identity "A" with two selected
     * industries gives {"identity":"A","industryList":[{id,type,name},{id,type,name}]}.
     */
    private void submitData() {

        List<Map<String, Object>> industryArr = new ArrayList<>();

        String identity = "";

        for (int i = 0; i < userIndustryData.size(); i++) {
            if (userIndustryData.get(i).isSelect()) {
                identity = userIndustryData.get(i).getName();
            }
        }

        if (TextUtils.isEmpty(identity)) {
            showToast("请先选择身份");
            return;
        }

        for (int i = 0; i < industryData.size(); i++) {

            if (industryData.get(i).isSelect()) {

                Map<String, Object> map = new HashMap<>();

                map.put("id", industryData.get(i).getId());
                map.put("type", industryData.get(i).getType());
                map.put("name", industryData.get(i).getName());

                industryArr.add(map);

            }

        }

        if (industryArr.size() == 0) {
            showToast("请先选择行业");
            return;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("identity", identity);

        params.put("industryList", industryArr);

        requestEnqueue(lawnewsApi.chooseIndustryIdentity(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {

                    if (isNeedToMain) {
                        startActivity(MainActivity.class);
                    } else {

                        LoginEvent loginEvent = new LoginEvent(0);
                        // Recorded before posting, so when the bus hands this same object to
                        // onLogin it is skipped.
                        postedLoginEvent = loginEvent;
                        BusProvider.getInstance().post(loginEvent);

                        // Posted after the LoginEvent, matching what the skip button posts when
                        // not on first start.
                        LabelSubmitEvent labelSubmitEvent = new LabelSubmitEvent();
                        BusProvider.getInstance().post(labelSubmitEvent);
                        finish();
                    }

                }
            }

            // A failed request shows nothing and leaves the screen open for another tap.
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });

    }

}
