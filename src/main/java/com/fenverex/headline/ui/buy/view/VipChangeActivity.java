/*
 * Shows one gift's detail and lets the user spend points on it. onCreate registers with the event
 * bus, binds views and builds the API client, then reads the gift id and point total from the
 * launching Intent and requests the detail. The detail response fills the views and sets
 * canChange, hasCoupon and couponType, which the commit click handler reads to choose between
 * exchanging, requesting the detail again, or showing a toast. A successful exchange posts
 * VipChangedEvent and shows a dialog whose choice may open ComboActivity before the screen
 * finishes. The bus registration made in onCreate is undone in onDestroy.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.VipChangedEvent;
import com.fenverex.headline.vo.VipGiftDetailVo;
import com.fenverex.headline.widget.ChangeCouponGiftDialog;
import com.fenverex.headline.widget.CouponGiftDialog;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class VipChangeActivity extends BaseActivity {

    @BindView(R.id.vipChangeBack)
    RelativeLayout backView;
    @BindView(R.id.vipChangeImage)
    ImageView bgView;
    @BindView(R.id.vipChangeName)
    TextView nameView;
    @BindView(R.id.vipChangeAll)
    TextView scoreView;
    @BindView(R.id.vipChangeStart)
    TextView startView;
    @BindView(R.id.vipChangeEnd)
    TextView endView;
    @BindView(R.id.vipChangeContent)
    TextView contentView;
    @BindView(R.id.vipChangeTotal)
    TextView totalView;
    @BindView(R.id.vipChangeLeave)
    TextView leaveView;
    @BindView(R.id.vipChangeCommit)
    TextView commitView;

    /**
     * Set from the "GIFT_ID" extra in initData and used both to fetch the detail and as the
     * "giftId" entry of the exchange body; getStringExtra gives null if the extra is absent.
     */
    private String giftId = "";
    /**
     * Set from the "SCORE" extra, 0 if absent, and compared with the gift's point price when the
     * detail arrives.
     */
    private int totalScore = 0;
    private UserApi changeApi;
    /**
     * Gift type from the detail; after a successful exchange, 6 sends ComboActivity
     * "ACTIVITY_SVIP" and any other value sends "ACTIVITY_VIP".
     */
    private int couponType = 0;

    /**
     * Stays false until the gift detail arrives and the user's points cover its price. Until then,
     * tapping commit shows the insufficient-points toast, or requests the detail again if it failed.
     */
    private boolean canChange = false;
    /**
     * Turns true only in the two failure paths of getGiftDetail and is cleared when a new detail
     * request starts, so a commit tap retries the request only after a failure.
     */
    private boolean detailFailed = false;
    /**
     * When true, commit first shows CouponGiftDialog instead of exchanging straight away.
     */
    private boolean hasCoupon = false;

    /**
     * The extra keys written here must match the ones read in initData.
     */
    public static void startActivity(Context context, String giftId, int totalScore) {
        Intent intent = new Intent(context, VipChangeActivity.class);
        intent.putExtra("GIFT_ID", giftId);
        intent.putExtra("SCORE", totalScore);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_change);
        BusProvider.getInstance().register(this);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        changeApi = RetrofitClient.getInstance().create(UserApi.class);
        initView();
        initData();
    }

    private void initData() {
        giftId = getIntent().getStringExtra("GIFT_ID");
        totalScore = getIntent().getIntExtra("SCORE", 0);
        getGiftDetail();
    }

    private void initView() {
        backView.setOnClickListener(v -> finish());
        // With canChange false and no failure, the tap only shows the toast; for example a total
        // of 100 against a price of 150 ends there.
        commitView.setOnClickListener(v -> {
            if (canChange) {
                if (hasCoupon) {
                    // commitData is handed to the dialog as its callback, so the exchange runs
                    // only through that dialog.
                    new CouponGiftDialog(this, this::commitData).show();
                } else {
                    commitData();
                }
            } else if (detailFailed) {
                getGiftDetail();
            } else {
                ToastUtil.INSTANCE.show(this, "抱歉，您的积分不足以兑换");
            }
        });
    }

    private void commitData() {

        Map<String, String> map = new HashMap<>();
        map.put("giftId", giftId);
        // onFinal dismisses the inherited dialog whether the request failed or got an answer.
        requestEnqueue(changeApi.exchangePoints(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseNumberVo>() {
            @Override
            public void onFailure(Call<BaseNumberVo> call, Throwable e) {
                ToastUtil.INSTANCE.show(VipChangeActivity.this, "兑换失败，请重新尝试");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseNumberVo> call, Response<BaseNumberVo> response) {
                // An HTTP error, a missing body or isSuccess() being false all lead to the same
                // failure toast.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // The event is posted before the dialog is shown, so subscribers learn of the
                    // exchange even if the user never makes a choice in the dialog.
                    BusProvider.getInstance().post(new VipChangedEvent());
                    ChangeCouponGiftDialog giftDialog = new ChangeCouponGiftDialog(VipChangeActivity.this, couponType, type -> {
                        // Only type 1 opens ComboActivity; finish() runs for every type, so the
                        // screen always closes after the dialog's choice.
                        if (type == 1) {
                            if (couponType == 6) {
                                ComboActivity.startActivity(VipChangeActivity.this, true, "ACTIVITY_SVIP", 1);
                            } else {
                                ComboActivity.startActivity(VipChangeActivity.this, true, "ACTIVITY_VIP", 1);
                            }
                        }
                        finish();
                    });
                    giftDialog.show();
                } else {
                    ToastUtil.INSTANCE.show(VipChangeActivity.this, "兑换失败，请重新尝试");
                }
            }
        }, true);
    }

    private void getGiftDetail() {
        // Cleared first so a failure from an earlier attempt does not survive a new request.
        detailFailed = false;
        requestEnqueue(changeApi.getGiftDetail(giftId), new ResponseCallback<VipGiftDetailVo>() {
            // On failure, or an answer without a detail, the views keep their layout defaults and
            // canChange stays false.
            @Override
            public void onFailure(Call<VipGiftDetailVo> call, Throwable e) {
                detailFailed = true;
                ToastUtil.INSTANCE.show(VipChangeActivity.this, "获取礼品详情失败，请重新尝试");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<VipGiftDetailVo> call, Response<VipGiftDetailVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // Stored before the views are filled so the commit handler can read them once
                    // canChange is set below.
                    hasCoupon = response.body().getBody().isCoupon();
                    couponType = response.body().getBody().getType();
                    if (!TextUtils.isEmpty(response.body().getBody().getGiftPictureUrl())) {
                        GlideUtils.displayImage(response.body().getBody().getGiftPictureUrl(), bgView);
                    }
                    if (!TextUtils.isEmpty(response.body().getBody().getGiftName())) {
                        nameView.setText(response.body().getBody().getGiftName());
                    } else {
                        nameView.setText("");
                    }
                    // A price of zero or less shows "0" in both views.
                    if (response.body().getBody().getPointsNum() > 0) {
                        scoreView.setText(String.valueOf(response.body().getBody().getPointsNum()));
                        totalView.setText(String.valueOf(response.body().getBody().getPointsNum()));
                    } else {
                        scoreView.setText("0");
                        totalView.setText("0");
                    }
                    if (response.body().getBody().getStartDate() > 0) {
                        startView.setText(DateUtil.toCNDateFormat(response.body().getBody().getStartDate()));
                    } else {
                        startView.setText("");
                    }
                    if (response.body().getBody().getEndDate() > 0) {
                        endView.setText(DateUtil.toCNDateFormat(response.body().getBody().getEndDate()));
                    } else {
                        // With no end date (zero or less), the current date is shown instead.
                        endView.setText(DateUtil.getCurrentCNDate());
                    }
                    if (!TextUtils.isEmpty(response.body().getBody().getGiftDesc())) {
                        contentView.setText(response.body().getBody().getGiftDesc());
                    } else {
                        contentView.setText("暂无描述");
                    }
                    // With a total of 500 and a price of 300, canChange becomes true and the text
                    // reads "-300积分，剩余200"; a total equal to the price is allowed and leaves 0,
                    // while 200 against 300 keeps canChange false.
                    if (totalScore < response.body().getBody().getPointsNum()) {
                        canChange = false;
                        leaveView.setText("您的积分不足以兑换该产品");
                    } else {
                        canChange = true;
                        int total = response.body().getBody().getPointsNum();
                        int leave = totalScore - response.body().getBody().getPointsNum();
                        String text = "-" + total + "积分，剩余" + leave;
                        leaveView.setText(text);
                    }
                } else {
                    detailFailed = true;
                    ToastUtil.INSTANCE.show(VipChangeActivity.this, "获取礼品详情失败，请重新尝试");
                }
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }
}
