/*
 * Runs a points center screen: it loads the user's points and task flags, the gift grid and the
 * invite share text from UserApi, then keeps the page in sync with the server. initData starts two
 * requests: getShareUrl, and getScoreDetail(true, true). When the score request ends it chains
 * into getGiftList, which closes the inherited loading dialog. The boolean fields mirror the
 * server's task flags and decide whether each task button starts its action. Sign-ins, gift
 * exchanges, profile edits and buy events each end in getScoreDetail(false, false), so the
 * server's numbers replace any local change.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.adapter.VipChangeAdapter;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.my.MyInfoEditActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.ShareFriendUrlVO;
import com.fenverex.headline.vo.SignScoreEvent;
import com.fenverex.headline.vo.VipCenterGiftVo;
import com.fenverex.headline.vo.VipCenterInfoVo;
import com.fenverex.headline.vo.VipChangedEvent;
import com.fenverex.headline.widget.FriendCodeDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.VipCenterSignDialog;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import statusbar.StatusBarHelper;

import api.NewsRequestHelper;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class VipCenterActivity extends BaseActivity {


    @BindView(R.id.score_status_bar)
    View statusBarView;
    @BindView(R.id.score_back_view)
    RelativeLayout backView;
    @BindView(R.id.score_number_view)
    TextView scoreNumberView;
    @BindView(R.id.score_detail_view)
    LinearLayout scoreDetailView;
    @BindView(R.id.score_rule_view)
    TextView scoreRuleView;
    @BindView(R.id.score_register_view)
    TextView scoreRegisterView;
    @BindView(R.id.score_sign_view)
    TextView scoreSignView;
    @BindView(R.id.score_info_view)
    TextView scoreInfoView;
    @BindView(R.id.score_info_company_view)
    LinearLayout companyInfoView;
    @BindView(R.id.score_info_company_text)
    TextView companyInfoText;
    @BindView(R.id.score_chat_view)
    TextView scoreChatView;
    @BindView(R.id.score_friend_view)
    TextView scoreFriendView;
    @BindView(R.id.score_friend_list)
    LinearLayout friendListView;
    @BindView(R.id.score_friend_more1)
    CircleImageView friendMoreView1;
    @BindView(R.id.score_friend_more2)
    CircleImageView friendMoreView2;
    @BindView(R.id.score_friend_more3)
    CircleImageView friendMoreView3;
    @BindView(R.id.score_friend_more4)
    CircleImageView friendMoreView4;
    @BindView(R.id.score_friend_number)
    TextView friendNumberView;
    @BindView(R.id.score_change_list)
    NoSRecycleView changeListView;

    private UserApi shareApi;
    /**
     * Read from the TYPE extra in initView with a default of 1; the value 2 shows the company row,
     * and the value is passed on to MyInfoEditActivity.
     */
    private int userType = 1;
    private VipChangeAdapter giftAdapter;
    /**
     * Both are written only by getScoreDetail. signCount + 1 sizes the sign-in dialog, and
     * totalScore is passed to VipChangeActivity when a gift is tapped.
     */
    private int signCount = 0, totalScore = 0;
    /**
     * Both start empty and change only when the share response holds a non-empty code and URL, so
     * the share sheet can open with empty values before that response arrives.
     */
    private String shareUrl = "", shareContent = "";
    private VipCenterSignDialog signDialog;
    private boolean numberOver = false; //是否达到最大邀请数
    /**
     * These mirror the server's signIn, wechat, complete and companyComplete flags; each click
     * handler runs only while its flag is false.
     */
    private boolean isSign = false, isAdd = false, isDone = false, isCompanyDone = false;
    private List<VipCenterGiftVo.CenterGiftBean> giftList = new ArrayList<>();

    /**
     * Callers pass 2 to show the company info row; any other value hides it.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 签到
     */
    private void commitCommonSign(int type) {
        // The type goes into the JSON body as a string. The sign button sends 1 and the chat
        // button sends 2.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        Call<BaseBooleanVo> call = shareApi.signIn(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // getBody() is the server's yes/no result; a false result only closes the
                    // loading dialog, and nothing is refreshed.
                    if (response.body().getBody()) {
                        // Only a type 1 sign-in changes the page at once; a type 2 success skips
                        // to the event and the refresh below.
                        if (type == 1) {
                            isSign = true;
                            scoreSignView.setText("今日完成");
                            scoreSignView.setTextColor(ContextCompat.getColor(VipCenterActivity.this, R.color.color_D1D1D1));
                            scoreSignView.setBackgroundResource(R.drawable.bg_shape_corners_15_f5f5f5);
                            // Relies on the score text being a plain integer, as setTextContent
                            // writes it. For example "12" becomes "13" here, and the refresh below
                            // then replaces it with the server total.
                            int pointsNum = Integer.parseInt(scoreNumberView.getText().toString().trim());
                            scoreNumberView.setText(String.valueOf(pointsNum + 1));
                            // signCount still holds the count from before this sign-in, so a count
                            // of 4 opens the dialog with 5.
                            signDialog = new VipCenterSignDialog(VipCenterActivity.this, signCount + 1, (view, position) -> {
                                signDialog.dismiss();
                            });
                            signDialog.show();
                        }
                        //通知页面刷新
                        BusProvider.getInstance().post(new SignScoreEvent());
                        //刷新积分
                        getScoreDetail(false, false);
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }

    /**
     * 礼物列表
     */
    private void getGiftList() {
        Call<VipCenterGiftVo> call = shareApi.listGifts();
        requestEnqueue(call, new ResponseCallback<VipCenterGiftVo>() {
            @Override
            public void onResponse(Call<VipCenterGiftVo> call, Response<VipCenterGiftVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty or null gift list hides the grid rather than showing stale items.
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        changeListView.setVisibility(View.VISIBLE);
                        if (giftList != null && giftList.size() > 0) {
                            giftList.clear();
                        }
                        // giftList is the same list object the item click handler reads by
                        // position, so it is cleared and refilled in place instead of replaced.
                        giftList.addAll(response.body().getBody());
                        giftAdapter.setData(giftList);
                        giftAdapter.notifyDataSetChanged();
                    } else {
                        changeListView.setVisibility(View.GONE);
                    }
                } else {
                    changeListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<VipCenterGiftVo> call, Throwable e) {
                changeListView.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {
                // Closes the loading dialog for the first load chain, which goes
                // getScoreDetail(true, true) and then here.
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * isDialog is passed through as requestEnqueue's last argument. isGoOn picks what onFinal
     * does: true loads the gift list, false closes the dialog.
     */
    private void getScoreDetail(boolean isDialog, boolean isGoOn) {
        Call<VipCenterInfoVo> call = shareApi.getMyPoints();
        requestEnqueue(call, new ResponseCallback<VipCenterInfoVo>() {
            @Override
            public void onResponse(Call<VipCenterInfoVo> call, Response<VipCenterInfoVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    VipCenterInfoVo.VipCenterBean mBean = response.body().getBody();
                    isAdd = mBean.isWechat();
                    isSign = mBean.isSignIn();
                    isDone = mBean.isComplete();
                    totalScore = mBean.getPointsNum();
                    signCount = mBean.getSignInCount();
                    isCompanyDone = mBean.isCompanyComplete();
                    // Stored fields are set before the views are drawn, so click handlers and the
                    // gift grid see the new values.
                    setTextContent(scoreNumberView, totalScore);
                    showTextView(scoreSignView, isSign, "今日完成", "签到");
                    showTextView(scoreInfoView, isDone, "已完成", "去完善");
                    showTextView(companyInfoText, isCompanyDone, "已完成", "去完善");
                    // The friend row is shown only when there is at least one registration and a
                    // non-empty avatar list; this also meets showImages' need for a non-empty
                    // list.
                    if (mBean.getRegisterCount() > 0 && mBean.getAvatarList() != null && mBean.getAvatarList().size() > 0) {
                        friendNumberView.setText(String.valueOf(mBean.getRegisterCount()));
                        showImages(mBean.getAvatarList());
                        friendListView.setVisibility(View.VISIBLE);
                    } else {
                        friendListView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<VipCenterInfoVo> call, Throwable e) {

            }

            @Override
            public void onFinal() {
                // onFinal runs on success and on failure, so the gift list still loads when the
                // score request fails.
                if (isGoOn) {
                    getGiftList();
                } else {
                    dialog.dismiss();
                }
            }

        }, isDialog);
    }

    /**
     * Zero and negative values both show "0"; for example -3 is shown as "0" and 25 as "25".
     */
    private void setTextContent(TextView textView, int nums) {
        if (nums > 0) {
            textView.setText(String.valueOf(nums));
        } else {
            textView.setText("0");
        }
    }

    private void getShareUrl() {
        Call<ShareFriendUrlVO> call = shareApi.getShareInfo();
        requestEnqueue(call, new ResponseCallback<ShareFriendUrlVO>() {
            @Override
            public void onResponse(Call<ShareFriendUrlVO> call, Response<ShareFriendUrlVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    String codeStr = response.body().getBody().getCode();
                    shareUrl = response.body().getBody().getShareUrl();
                    // numberOver is updated even when the code or URL is empty.
                    numberOver = response.body().getBody().isExceedNum();
                    // When either value is empty, the share text keeps its earlier value.
                    if (!TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(shareUrl)) {
                        shareContent = "专业法律AI【示例智库】，快来和我一起领取免费体验。\n" +
                                "覆盖法律检索、法律研究、法律文书、文本分析、合同生成、合同审查、智能数字名片等功能。\n" +
                                "下载链接： " + shareUrl + "\n" +
                                "填写注册码[" + codeStr + "]，注册后您将获得专业版3天免费会员。";
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareFriendUrlVO> call, Throwable e) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 显示用户头像
     */
    private void showImages(List<String> list) {
        // Needs a non-empty list. Sizes 1 to 3 show that many avatars. Four or more load the first
        // three images and make the fourth view visible without loading an image into it. The
        // first view's visibility is never changed here.
        if (list.size() == 1) {
            GlideUtils.displayImage(list.get(0), friendMoreView1);
            friendMoreView2.setVisibility(View.GONE);
            friendMoreView3.setVisibility(View.GONE);
            friendMoreView4.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            GlideUtils.displayImage(list.get(0), friendMoreView1);
            GlideUtils.displayImage(list.get(1), friendMoreView2);
            friendMoreView2.setVisibility(View.VISIBLE);
            friendMoreView3.setVisibility(View.GONE);
            friendMoreView4.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            GlideUtils.displayImage(list.get(0), friendMoreView1);
            GlideUtils.displayImage(list.get(1), friendMoreView2);
            GlideUtils.displayImage(list.get(2), friendMoreView3);
            friendMoreView2.setVisibility(View.VISIBLE);
            friendMoreView3.setVisibility(View.VISIBLE);
            friendMoreView4.setVisibility(View.GONE);
        } else {
            GlideUtils.displayImage(list.get(0), friendMoreView1);
            GlideUtils.displayImage(list.get(1), friendMoreView2);
            GlideUtils.displayImage(list.get(2), friendMoreView3);
            friendMoreView2.setVisibility(View.VISIBLE);
            friendMoreView3.setVisibility(View.VISIBLE);
            friendMoreView4.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置状态内容
     */
    private void showTextView(TextView view, boolean status, String yesText, String noText) {
        // A true status shows the done label in grey on the light background; false shows the
        // action label in the highlight color and background.
        if (status) {
            view.setText(yesText);
            view.setTextColor(ContextCompat.getColor(this, R.color.color_D1D1D1));
            view.setBackgroundResource(R.drawable.bg_shape_corners_15_f5f5f5);
        } else {
            view.setText(noText);
            view.setTextColor(ContextCompat.getColor(this, R.color.color_70340F));
            view.setBackgroundResource(R.drawable.bg_shape_corners_15_fdecd8);
        }
    }

    private void initView() {
        userType = getIntent().getIntExtra("TYPE", 1);
        // Sizes the top spacer to the status bar height, which matches the translucent status bar
        // set in onCreate.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
        if (userType == 2) {
            companyInfoView.setVisibility(View.VISIBLE);
        } else {
            companyInfoView.setVisibility(View.GONE);
        }
        // Three columns for the gift grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        changeListView.setLayoutManager(gridLayoutManager);
        giftAdapter = new VipChangeAdapter(this, position -> {
            // Reads giftList and totalScore when the tap happens, so it uses the latest loaded
            // values.
            VipChangeActivity.startActivity(this, giftList.get(position).getGiftId(), totalScore);
        });
        changeListView.setAdapter(giftAdapter);
        //返回
        backView.setOnClickListener(view -> finish());
        //积分规则
        scoreRuleView.setOnClickListener(view -> VipRuleActivity.startActivity(this));
        //兑换记录
        scoreDetailView.setOnClickListener(view -> ChangeHistoryActivity.startActivity(this));
        //完善个人信息
        scoreInfoView.setOnClickListener(view -> {
            if (!isDone) {
                MyInfoEditActivity.startActivity(this, userType);
            }
        });
        //完善企业信息
        companyInfoText.setOnClickListener(view -> {
            if (!isCompanyDone) {
                MyInfoEditActivity.startActivity(this, userType);
            }
        });
        //签到
        scoreSignView.setOnClickListener(view -> {
            if (!isSign) {
                commitCommonSign(1);
            }
        });
        //微信沟通
        scoreChatView.setOnClickListener(view -> {
            // Reports the chat task only once, while isAdd is false, but opens the mini program
            // path on every tap when the Wx app is installed.
            if (!isAdd) {
                commitCommonSign(2);
            }
            if (WxShareUtils.isWxAppInstalled(this)) {
                WxShareUtils.wakeUpMinWX(this, "module/landing-pages/vip-service/index");
            }
        });
        //分享邀请好友
        scoreFriendView.setOnClickListener(view -> {
            // numberOver comes from getShareUrl; until that request returns it stays false and the
            // share sheet opens.
            if (numberOver) {
                new FriendCodeDialog(this).show();
            } else {
                ShareCommonFragment.newInstance("法律数据新一代智能引擎【示例智库】，快来和我一起体验吧！注册后您将获得1天免费体验。", shareContent, "", shareUrl, "", HeadlineConstants.vipCenter).show(this.getSupportFragmentManager(), "fragment");
            }
        });
    }

    /**
     * Otto subscriber on BusProvider: after a gift exchange, reloads the points without reloading
     * the gift list.
     */
    @Subscribe
    public void changeGiftSuccess(VipChangedEvent event) {
        getScoreDetail(false, false);
    }

    @Subscribe
    public void onEditUserInfo(UserInfoSubmitSuccessEvent event) {
        getScoreDetail(false, false);
    }

    /**
     * EventBus subscriber, separate from the Otto ones above; only buy events of type 1 refresh
     * the points.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            getScoreDetail(false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        StatusBarHelper.setTranslucent(this);
        // Both buses are registered here and unregistered in onDestroy, which matches the two
        // kinds of @Subscribe handlers.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Runs before shareApi is created from RetrofitClient below.
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        shareApi = RetrofitClient.getInstance().create(UserApi.class);
        // initView must come first: it creates giftAdapter and the grid, which getGiftList fills
        // once initData's requests return.
        initView();
        initData();
    }

    private void initData() {
        getShareUrl();
        getScoreDetail(true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }


}
