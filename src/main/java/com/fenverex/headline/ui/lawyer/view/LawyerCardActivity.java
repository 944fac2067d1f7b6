/*
 * Shows a lawyer's profile card and lets the user open a chat with that lawyer after checking
 * their remaining question quota. onCreate sets the layout, binds the views, wires the clicks in
 * initView and then loads data in initData. initData reads the user, session and lawyer details
 * from the starting Intent and fetches the lawyer's firm and card number from one of two endpoints
 * chosen by USER_TYPE. The name, photo and practice-area tags shown come from the Intent, not from
 * the response. Tapping ask queries the usage limit and then either sends the user to
 * ComboActivity or starts MyWordCreateActivity in chat mode with the same Intent values.
 */
package com.fenverex.headline.ui.lawyer.view;

import statusbar.StatusBarHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ChatApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.question.activity.MyWordCreateActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.ChatUserInfoVO;
import com.fenverex.headline.vo.LawyerDetailInfoVO;
import com.fenverex.headline.vo.LawyerInfoBean;
import com.fenverex.headline.vo.LimitTimesVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerCardActivity extends BaseActivity {
    @BindView(R.id.lawyer_card_bar)
    View statusBarView;
    @BindView(R.id.lawyer_card_back)
    RelativeLayout backView;
    @BindView(R.id.lawyer_card_name)
    TextView nameView;
    @BindView(R.id.lawyer_card_address)
    TextView addressView;
    @BindView(R.id.lawyer_card_number)
    TextView numberView;
    @BindView(R.id.lawyer_card_tag)
    LinearLayout tagView;
    @BindView(R.id.lawyer_card_tag1)
    TextView tag1View;
    @BindView(R.id.lawyer_card_tag2)
    TextView tag2View;
    @BindView(R.id.lawyer_card_tag3)
    TextView tag3View;
    @BindView(R.id.lawyer_card_ask)
    TextView askView;
    @BindView(R.id.lawyer_card_photo)
    CircleImageView photoView;

    /**
     * Client built through the inherited initApi; it serves the ordinary lawyer detail and the
     * usage limit check.
     */
    private ChatApi questionApi;
    /**
     * Client taken from the RetrofitClient singleton right after ApiClientFactory.createClient; it
     * is used only for the enterprise lawyer lookup when userType is 2.
     */
    private ChatApi lawyerApi;

    //当前用户信息
    private String userName = "";
    private String userPhoto = "";
    /**
     * 2 selects the enterprise lookup; the value, including the default of 1, is forwarded
     * unchanged to the chat screen.
     */
    private int userType = 1;
    private String userId = "";
    //律师信息
    private String lawyerName = "";
    private String lawyerPhoto = "";
    private String sessionId = "";
    /**
     * JSON array of practice-area strings from the LAWYER_DOMAINS extra, parsed only once the
     * detail response arrives.
     */
    private String domains = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in the window,
        // and binding must come before initView, which uses them.
        setContentView(R.layout.activity_lawyer_card);
        // Paired with unregister in onDestroy so the bus drops its reference to the finished
        // activity.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initData() {
        questionApi = initApi(ChatApi.class);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        lawyerApi = RetrofitClient.getInstance().create(ChatApi.class);

        // getStringExtra returns null for a missing extra, so these fields can end up null despite
        // their empty defaults; the TextUtils.isEmpty checks below treat null like empty.
        userId = getIntent().getStringExtra("USERID");
        sessionId = getIntent().getStringExtra("SESSIONID");
        userName = getIntent().getStringExtra("USER_NAME");
        userPhoto = getIntent().getStringExtra("USER_PHOTO");
        lawyerName = getIntent().getStringExtra("LAWYER_NAME");
        lawyerPhoto = getIntent().getStringExtra("LAWYER_PHOTO");
        domains = getIntent().getStringExtra("LAWYER_DOMAINS");
        userType = getIntent().getIntExtra("USER_TYPE", 1);
        // Any USER_TYPE other than 2, including a missing extra that defaults to 1, goes to
        // questionApi.getLawyerDetail; both calls take the USERID extra.
        Call<LawyerDetailInfoVO> call = userType == 2 ? lawyerApi.getEnterpriseLawyerInfo(userId) : questionApi.getLawyerDetail(userId);

        requestEnqueue(call, new ResponseCallback<LawyerDetailInfoVO>() {

            // A failed detail request leaves the card showing its layout defaults.
            @Override
            public void onFailure(Call call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<LawyerDetailInfoVO> call, Response<LawyerDetailInfoVO> response) {
                // An unsuccessful response or a missing inner body changes nothing on screen.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null) {
                    LawyerInfoBean lawyerVO = response.body().getBody();
                    if (!TextUtils.isEmpty(lawyerPhoto)) {
                        GlideUtils.userInfoHeadImg(lawyerPhoto, photoView);
                    }
                    if (!TextUtils.isEmpty(lawyerName)) {
                        // Names longer than five characters are cut, e.g. a seven-character name
                        // becomes its first five characters plus "...", while a five-character
                        // name is shown whole.
                        if (lawyerName.length() > 5) {
                            String name = lawyerName.substring(0, 5) + "...";
                            nameView.setText(name);
                        } else {
                            nameView.setText(lawyerName);
                        }
                    }
                    // An empty or null law firm, like an empty card number below, shows a fixed
                    // placeholder text instead.
                    if (!TextUtils.isEmpty(lawyerVO.getLawFirm())) {
                        addressView.setText(lawyerVO.getLawFirm());
                    } else {
                        addressView.setText("暂无填写");
                    }
                    if (!TextUtils.isEmpty(lawyerVO.getLawyerCardNum())) {
                        numberView.setText(lawyerVO.getLawyerCardNum());
                    } else {
                        numberView.setText("暂无填写");
                    }
                    if (!TextUtils.isEmpty(domains)) {
                        Gson gson = new Gson();
                        // domains must hold a JSON array of strings; Gson throws
                        // JsonSyntaxException on text that is not valid JSON, and the JSON literal
                        // null gives a null list, which hides the tags.
                        List<String> domainList = gson.fromJson(domains, new TypeToken<List<String>>(){}.getType());
                        if (domainList != null && domainList.size() > 0) {
                            tagView.setVisibility(View.VISIBLE);
                            // Exactly two or three domains fill that many tags; one domain, or
                            // four or more, shows only the first, so a list of four displays a
                            // single tag.
                            if (domainList.size() == 2) {
                                tag1View.setText(splitFourWords(domainList.get(0)));
                                tag2View.setText(splitFourWords(domainList.get(1)));
                                tag1View.setVisibility(View.VISIBLE);
                                tag2View.setVisibility(View.VISIBLE);
                                tag3View.setVisibility(View.GONE);
                            } else if (domainList.size() == 3) {
                                tag1View.setText(splitFourWords(domainList.get(0)));
                                tag2View.setText(splitFourWords(domainList.get(1)));
                                tag3View.setText(splitFourWords(domainList.get(2)));
                                tag1View.setVisibility(View.VISIBLE);
                                tag2View.setVisibility(View.VISIBLE);
                                tag3View.setVisibility(View.VISIBLE);
                            } else {
                                tag1View.setText(splitFourWords(domainList.get(0)));
                                tag1View.setVisibility(View.VISIBLE);
                                tag2View.setVisibility(View.GONE);
                                tag3View.setVisibility(View.GONE);
                            }
                        } else {
                            // INVISIBLE keeps the tag row's space in the layout, unlike the GONE
                            // used for unused single tags.
                            tagView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tagView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinal() {
                // dialog is the field inherited from BaseActivity; the outcome handlers above
                // never touch it.
                dialog.dismiss();
            }

        }, true);
    }

    private void initView() {
        StatusBarHelper.initStatusBar(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int statusHeight = BarHeightUtil.getStatusBarHeight(this);
        // The placeholder gets the full screen width and the status bar height so that content
        // starts below the system bar; LinearLayout.LayoutParams assumes its parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, statusHeight);
        statusBarView.setLayoutParams(params);

        backView.setOnClickListener(v -> {
            this.finish();
        });
        askView.setOnClickListener(v -> {
            requestLimitTies();
        });
    }

    /**
     * Checks the remaining question quota on every tap of ask before anything opens.
     */
    private void requestLimitTies() {
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {

            @Override
            public void onFailure(Call call, Throwable throwable) {
                ToastUtil.INSTANCE.show(LawyerCardActivity.this, "网络出现错误，请稍后再试");
            }

            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getBody() != null) {
                        // A count of -1 passes the check; any other count at or below zero blocks,
                        // e.g. 0 or -2 open ComboActivity, while 3 continues to the chat.
                        if (response.body().getBody().getUserLimitCount() != -1 && response.body().getBody().getUserLimitCount() <= 0) {
                            ToastUtil.INSTANCE.show(LawyerCardActivity.this, "您的问答次数已用完，请续费后再使用。");
                            ComboActivity.startActivity(LawyerCardActivity.this);
                            // Returning here keeps the chat screen from opening on top of
                            // ComboActivity.
                            return;
                        }
                        // The chat info reuses the Intent values read in initData, so any extra
                        // that was missing is passed on as null.
                        ChatUserInfoVO info = new ChatUserInfoVO();
                        info.setSessionId(sessionId);
                        info.setUserName(userName);
                        info.setUserPhoto(userPhoto);
                        info.setUserId(userId);
                        info.setOtherName(lawyerName);
                        info.setOtherPhoto(lawyerPhoto);

                        Intent intent = new Intent(LawyerCardActivity.this, MyWordCreateActivity.class);
                        intent.putExtra("page_type", "PAGE_CHAT");
                        intent.putExtra("USER_TYPE", userType);
                        // putExtra accepts this object only as a Serializable or Parcelable, so
                        // ChatUserInfoVO must remain one of them.
                        intent.putExtra("chat_info", info);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * Shortens a tag to four characters plus "...", e.g. a six-character domain becomes its first
     * four characters followed by "..."; null or empty gives "", and the length counts UTF-16
     * units.
     */
    private String splitFourWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > 4) {
            return str.substring(0, 4) + "...";
        } else {
            return str;
        }
    }
}
