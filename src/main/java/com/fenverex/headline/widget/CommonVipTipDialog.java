/*
 * Shows a full-screen purchase dialog that lists membership plans for either the SVIP tier (flag
 * 1) or the data tier. The user picks a plan, accepts the agreement and continues to
 * ConfirmOrderActivity. The constructors store their arguments and then call init, which inflates
 * the layout, sets the tip images and wires every click handler. init also starts two Retrofit
 * requests: one for the plan list, and one, posted to the view, for a description image. The plan
 * callback, selectCombo and the two tier tabs share listData, checkBean, checkItem and flag, and
 * the buy button relies on checkBean having been set by one of them.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.http.ApiClientFactory;
import network.ApiClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.buy.view.ConfirmOrderActivity;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.ui.my.adapter.PriceListAdapter;
import com.fenverex.headline.util.NumberUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.WordTypeVO;
import com.fenverex.headline.vo.buy.CheckCombo;
import com.fenverex.headline.vo.login.BaseDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonVipTipDialog extends Dialog {

    private ViewHolder viewHolder;

    /**
     * Chooses the tip and description images in init and showViewStatus. When flag is not 1, -1
     * takes a fixed pair of images; 1 and 2 have their own pairs, and any other value falls to the
     * default pair.
     */
    private int type;

    /**
     * A value of 1 means the SVIP tier is shown, so "SVIP" is requested and passed to the order
     * screen; any other value means the "data" tier. The tier tabs rewrite it after they start a
     * reload.
     */
    private int flag;

    /**
     * When non-empty, copied into MyApplication.dialogText just before the order screen is
     * launched.
     */
    private String text;

    // 当前type的选择项
    private int checkItem = 0;

    // 是否勾选了购买协议
    private boolean check = false;

    // 显示营销策略的人员标记
    private boolean userTag = true;

    // 是否为改版后的新样式
    private boolean isNewType = false;

    private PriceListAdapter listAdapter;

    /**
     * Plan the buy button will order; it is null until a plan list loads or a plan is tapped,
     * which is why onBuyClick checks it first.
     */
    private CheckCombo checkBean;

    /**
     * Cast to Activity whenever another screen is started, so the dialog must be created with an
     * Activity context.
     */
    private Context context;

    private UserApi userApi;

    /**
     * Same list object given to PriceListAdapter; loadListData clears and refills it in place and
     * selectCombo edits its selected flags, and each then tells the adapter to redraw.
     */
    private List<CheckCombo> listData = new ArrayList<>();

    /**
     * Chooses the preselected plan in loadListData: 1 looks for a one-year plan name, 3 for a
     * three-year one, and anything else selects the first plan. It is reset to 0 when the user
     * switches tier.
     */
    private int payType;

    /**
     * isNewType stays false here; the fields are assigned before init because init reads type,
     * flag and text-dependent state through its handlers.
     */
    public CommonVipTipDialog(Context context, int type, int flag, int payType, String text) {
        super(context, 2131821491);
        this.type = type;
        this.flag = flag;
        this.text = text;
        this.payType = payType;
        this.context = context;
        ApiClientFactory.createDefaultClient();
        userApi = ApiClient.getInstance().create(UserApi.class);
        init(context);
    }

    /**
     * Sets isNewType before init, which matters because showViewStatus and onCloseClick read it.
     */
    public CommonVipTipDialog(Context context, boolean isNewType, int type, int flag, int payType, String text) {
        super(context, 2131821491);
        this.type = type;
        this.flag = flag;
        this.text = text;
        this.payType = payType;
        this.context = context;
        this.isNewType = isNewType;
        ApiClientFactory.createDefaultClient();
        userApi = ApiClient.getInstance().create(UserApi.class);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493120, null);
        viewHolder = new ViewHolder(view);

        // 普通版本设置显示一次
        String userId = BusinessUtils.getUserIdentity();
        // userTag becomes false only when the id stored under MyApplication.userPrefKey equals the
        // current user identity; with an empty key it stays true. onCloseClick stores the id, so
        // the retention dialog is offered once per user.
        if (!TextUtils.isEmpty(MyApplication.userPrefKey)) {
            this.userTag = !userId.equals(PreferenceUtils.getParam(MyApplication.userPrefKey, "").toString());
        }

        // For flag 1, and for other flags when type is not -1, showViewStatus picks the images;
        // the tier background matches the starting flag, and the tab handlers switch it later.
        if (flag == 1) { //是SVIP
            showViewStatus();
            viewHolder.typeView.setBackgroundResource(2131624266);
        } else {
            if (type == -1) {
                viewHolder.tipView.setImageResource(2131624260);
                viewHolder.descView.setImageResource(2131624252);
            } else {
                showViewStatus();
            }
            viewHolder.typeView.setBackgroundResource(2131624267);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.listView.setLayoutManager(linearLayoutManager);

        // Taps on a plan in the horizontal list come back to selectCombo as an adapter position.
        listAdapter = new PriceListAdapter(context, listData, position -> selectCombo(position));
        viewHolder.listView.setAdapter(listAdapter);

        // Giving the blank area a listener that does nothing makes it consume clicks, so tapping
        // it does nothing.
        viewHolder.emptyView.setOnClickListener(v -> {
        });//空白区点击不做处理

        viewHolder.closeView.setOnClickListener(v -> onCloseClick(context, userId, v));//关闭

        viewHolder.buyView.setOnClickListener(v -> onBuyClick(context, v));//直接购买

        viewHolder.checkView.setOnClickListener(v -> toggleCheck(v));

        viewHolder.bookView.setOnClickListener(v -> openPrivacyProtocol(context, v));

        viewHolder.continueView.setOnClickListener(v -> openAutoRenewProtocol(context, v));

        viewHolder.typeVipView.setOnClickListener(v -> selectDataType(v));

        viewHolder.typeSvipView.setOnClickListener(v -> selectSvipType(v));

        setContentView(view);

        // Posted so that loadImgData runs on a later loop turn after setContentView, giving
        // powerView a chance to be laid out before its width is read.
        view.post(() -> refreshImageData());

        // The first list request matches the starting tier; getVipTYpe maps flag to the same two
        // strings for the order screen.
        if (flag == 1) {
            loadListData("SVIP");
        } else {
            loadListData("data");
        }

        // The layout flags let the content extend under the system bars, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint behind them.
        Window window = getWindow();
        BusinessUtils.setWindowFlags(0, window,
                window.getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置默认属性
        BusinessUtils.setWindowFullScreen(window, 0, 0, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Acts only when the tapped position differs from checkItem. It clears every plan's selected
     * flag, makes the tapped plan checkBean, updates the buy label (only for a positive price) and
     * the agreement link, marks the plan selected and redraws. checkItem is updated in every case.
     */
    private void selectCombo(int position) {
        if (this.checkItem != position) {
            for (CheckCombo checkCombo : listData) {
                checkCombo.setSelect(false);
            }

            checkBean = listData.get(position);
            if (null != checkBean.getPlanPrice() && checkBean.getPlanPrice() > 0) {
                viewHolder.buyView.setText("确认协议并支付 ￥" + NumberUtils.INSTANCE.fenToYuanDecimal(checkBean.getPlanPrice()));
            }
            // Plan names containing "包月" show the auto-renew agreement link (continueView) instead
            // of the member agreement link (bookView); loadListData applies the same rule to its
            // preselected plan.
            if (checkBean.getPlanName() != null && checkBean.getPlanName().contains("包月")) {
                viewHolder.bookView.setVisibility(View.GONE);
                viewHolder.continueView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bookView.setVisibility(View.VISIBLE);
                viewHolder.continueView.setVisibility(View.GONE);
            }

            listData.get(position).setSelect(true);
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        }

        this.checkItem = position;
    }

    /**
     * Reloads only when the current tier is not SVIP. Resetting payType to 0 makes loadListData
     * preselect the first plan, and checkItem 0 matches that. flag is set last and
     * unconditionally, so getVipTYpe reports SVIP from then on.
     */
    private void selectSvipType(View view) {
        if (this.flag != 1) {
            this.payType = 0;
            this.checkItem = 0;
            loadListData("SVIP");
            viewHolder.typeView.setBackgroundResource(2131624266);
        }
        this.flag = 1;
    }

    private void refreshImageData() {
        this.loadImgData();
    }

    /**
     * In the older style, closing offers VipServerDialog only while userTag is true and then
     * records the user id so the offer is not repeated; the new style just dismisses.
     */
    private void onCloseClick(Context context, String userId, View view) {
        if (!isNewType) {
            if (this.userTag) {
                new VipServerDialog(context, 0, i -> openWxMiniProgram(i, context)).show();
            }
            PreferenceUtils.setParam(MyApplication.userPrefKey, userId);
        }

        dismiss();
    }

    /**
     * Callback for BuyAgreeDialog: the same steps as the ticked path in onBuyClick, dismissing
     * before the order screen opens.
     */
    private void startConfirmOrder(Context context) {
        this.dismiss();
        if (!TextUtils.isEmpty(text)) {
            MyApplication.dialogText = text;
        }
        ConfirmOrderActivity.Companion.startActivity((Activity) context, this.checkBean.getPlanId(), this.getVipTYpe(), false);
    }

    /**
     * Without a chosen plan only a toast appears. With the agreement ticked the order screen opens
     * directly; otherwise BuyAgreeDialog is shown for checkBean with startConfirmOrder as its
     * callback.
     */
    private void onBuyClick(Context context, View view) {
        if (null == checkBean) {
            ToastUtil.INSTANCE.show(context, "没有选择购买套餐");
            return;
        }

        if (check) {
            this.dismiss();
            if (!TextUtils.isEmpty(text)) {
                MyApplication.dialogText = text;
            }
            com.fenverex.headline.ui.buy.view.ConfirmOrderActivity.Companion.startActivity((Activity) context, this.checkBean.getPlanId(), this.getVipTYpe(), false);
        } else {
            new BuyAgreeDialog(context, checkBean, () -> startConfirmOrder(context)).show();
        }
    }

    /**
     * Swaps the checkbox image according to the old value and then flips check, so the image and
     * the flag change together; onBuyClick reads check to decide whether to skip the agreement
     * dialog.
     */
    private void toggleCheck(View view) {
        if (this.check) {
            viewHolder.checkView.setImageResource(2131624234);
        } else {
            viewHolder.checkView.setImageResource(2131624232);
        }

        this.check = !this.check;
    }

    /**
     * Mirror of selectSvipType: reloads the data tier only when switching away from SVIP, then
     * sets flag to 0.
     */
    private void selectDataType(View view) {
        if (this.flag == 1) {
            this.payType = 0;
            this.checkItem = 0;
            loadListData("data");
            viewHolder.typeView.setBackgroundResource(2131624267);
        }
        this.flag = 0;
    }

    private static void openAutoRenewProtocol(Context context, View view) {
        HtmlNormalActivity.startActivity((Activity) context, (String) PreferenceUtils.getParam("payProtocol", ""), "自动续费服务协议", false);
    }

    private static void openPrivacyProtocol(Context context, View view) {
        HtmlNormalActivity.startActivity((Activity) context, (String) PreferenceUtils.getParam("userProtocal", ""), "用户隐私及会员服务协议", false);
    }

    /**
     * Acts only for position 1 from VipServerDialog: it logs the analytics event, then opens a
     * mini-program page through WxShareUtils if the required app is installed.
     */
    private static void openWxMiniProgram(int position, Context context) {
        if (position == 1) {
            TCAgentUtil.onEvent(context, "付费弹窗_触发添加企微挽留弹窗", "付费弹窗_触发添加企微挽留弹窗");
        } else {
            return;
        }

        if (!WxShareUtils.isWxAppInstalled(context)) {
            return;
        }
        WxShareUtils.wakeUpMinWX(context, "pages/base/webview/index?noToken=1&url=https://www.app.example/s/rjwatPV?visible=1");
    }

    private void loadImgData() {
        // The width is read when the request starts and captured by the callbacks; the image is
        // scaled to this width.
        int deviceWidth = this.viewHolder.powerView.getWidth();
        // Asks for the "PAY_IMG_V1" entries and uses the value of the first item keyed VIP or
        // SVIP, whichever tier is shown. A failed or empty response, or no such key, leaves
        // powerView unchanged.
        this.userApi.getVipDescImg("PAY_IMG_V1").enqueue(new Callback<BaseDto<List<WordTypeVO.WordType>>>() {
            @Override
            public void onResponse(Call<BaseDto<List<WordTypeVO.WordType>>> call, Response<BaseDto<List<WordTypeVO.WordType>>> response) {
                if (response.body() == null || !response.body().getSuccess() || response.body().getBody() == null || response.body().getBody().isEmpty()) {
                    return;
                }

                String img = "";
                Iterator<WordTypeVO.WordType> it = response.body().getBody().iterator();
                while (it.hasNext()) {
                    WordTypeVO.WordType item = it.next();
                    if ("VIP".equals(item.getKey()) || "SVIP".equals(item.getKey())) {
                        img = item.getValue();
                        break;
                    }
                }

                if (TextUtils.isEmpty(img)) {
                    return;
                }

                // No Glide load is started once the owning Activity is finishing.
                if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                    return;
                } else {
                    // Two loads run here. This bitmap load only sets powerView's height from the
                    // image's aspect ratio, and the second load below fills the ImageView. For
                    // example, a 1080-pixel-wide view and a 750 x 1500 image give 1080 * 1500 /
                    // 750 = 2160 pixels.
                    RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(img);
                    builder.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int imageWidth = resource.getWidth();
                            int imageHeight = resource.getHeight();
                            // Skips resizing for an image with no width or height, which also
                            // avoids dividing by zero.
                            if (imageWidth > 0 && imageHeight > 0) {
                                //设置高度
                                ViewGroup.LayoutParams layoutParams = viewHolder.powerView.getLayoutParams();
                                layoutParams.height = deviceWidth * imageHeight / imageWidth;
                                viewHolder.powerView.setLayoutParams(layoutParams);
                            }
                        }
                    });
                    Glide.with(context).load(img).into(viewHolder.powerView);
                }
            }

            @Override
            public void onFailure(Call<BaseDto<List<WordTypeVO.WordType>>> call, Throwable t) {

            }
        });
    }

    private String getVipTYpe(){
        if (this.flag == 1){
            return "SVIP";
        }else {
            return "data";
        }
    }

    /**
     * Requests the plan list for tier type ("SVIP" or "data"). On a failed, unsuccessful or empty
     * response, the current list, selection and labels stay as they are.
     */
    private void loadListData(String type) {
        this.userApi.getVipListData(type).enqueue(new Callback<BaseDto<List<CheckCombo>>>() {
            @Override
            public void onResponse(Call<BaseDto<List<CheckCombo>>> call, Response<BaseDto<List<CheckCombo>>> response) {
                if (response.body() == null || !response.body().getSuccess() || response.body().getBody() == null || response.body().getBody().isEmpty()) {
                    return;
                }

                // Old plans are removed only after a usable response arrives.
                if (listData != null && !listData.isEmpty()) {
                    listData.clear();
                }

                List<CheckCombo> checkComboList = response.body().getBody();
                // For payType 1 or 3, every plan with a matching name is marked selected and the
                // last match becomes checkBean. If none matches, no plan is marked and checkBean
                // keeps its earlier value.
                for (int i = 0; i < checkComboList.size(); i++) {
                    if (payType == 1){
                        if ("1年".equals(checkComboList.get(i).getPlanName()) || "一年".equals(checkComboList.get(i).getPlanName())) {
                            checkComboList.get(i).setSelect(true);
                            checkBean = checkComboList.get(i);
                        }
                    } else if (payType == 3){
                        if ("3年".equals(checkComboList.get(i).getPlanName()) || "三年".equals(checkComboList.get(i).getPlanName())) {
                            checkComboList.get(i).setSelect(true);
                            checkBean = checkComboList.get(i);
                        }
                    } else {
                        // Runs on each pass but always picks index 0, so the first plan is the
                        // default.
                        checkBean = checkComboList.get(0);
                        checkComboList.get(0).setSelect(true);
                    }
                }

                // The buy label and agreement links follow the same rules as in selectCombo.
                if (null != checkBean) {
                    if (null != checkBean.getPlanPrice() && checkBean.getPlanPrice() > 0) {
                        viewHolder.buyView.setText("确认协议并支付 ￥" + NumberUtils.INSTANCE.fenToYuanDecimal(checkBean.getPlanPrice()));
                    }

                    if (checkBean.getPlanName() != null && checkBean.getPlanName().contains("包月")) {
                        viewHolder.bookView.setVisibility(View.GONE);
                        viewHolder.continueView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.bookView.setVisibility(View.VISIBLE);
                        viewHolder.continueView.setVisibility(View.GONE);
                    }

                }

                // The new plans are added after their selected flags are set, so the adapter draws
                // the preselection immediately.
                listData.addAll(checkComboList);
                listAdapter.setData(listData);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseDto<List<CheckCombo>>> call, Throwable t) {

            }
        });
    }

    /**
     * Type 1 and type 2 each have one tip image and a description chosen by flag. Other types use
     * a tip chosen by isNewType, plus the SVIP description for flag 1 or a description chosen by
     * isNewType otherwise.
     */
    private void showViewStatus() {
        if (type == 1) {
            viewHolder.tipView.setImageResource(2131624261);
            if (flag == 1) {
                viewHolder.descView.setImageResource(2131624253);
            } else {
                viewHolder.descView.setImageResource(2131624255);
            }
        } else if (type == 2) {
            viewHolder.tipView.setImageResource(2131624259);
            if (flag == 1) {
                viewHolder.descView.setImageResource(2131624254);
            } else {
                viewHolder.descView.setImageResource(2131624256);
            }
        } else {
            if(isNewType){
                viewHolder.tipView.setImageResource(2131624258);
            }else {
                viewHolder.tipView.setImageResource(2131624262);
            }

            if (flag == 1) {
                viewHolder.descView.setImageResource(2131624253);
            } else {
                if(isNewType) {
                    viewHolder.descView.setImageResource(2131624257);
                }else {
                    viewHolder.descView.setImageResource(2131624255);
                }
            }
        }
    }

    /**
     * Holds the dialog's views. ButterKnife.bind fills these package-private fields through
     * CommonVipTipDialog$ViewHolder_ViewBinding, which throws if any view is missing from the
     * layout.
     */
    public static class ViewHolder {

        @BindView(2131297050)
         View emptyView;

        @BindView(2131297047)
         ImageView closeView;

        @BindView(2131297055)
         ImageView tipView;

        @BindView(2131297049)
         ImageView descView;

        @BindView(2131297045)
         TextView buyView;

        @BindView(2131297046)
         ImageView checkView;

        @BindView(2131297043)
         TextView bookView;

        @BindView(2131297048)
         TextView continueView;

        @BindView(2131297056)
         LinearLayout typeView;

        @BindView(2131297058)
         View typeVipView;

        @BindView(2131297057)
         View typeSvipView;

        @BindView(2131297051)
         RecyclerView listView;

        @BindView(2131297052)
         ImageView powerView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
