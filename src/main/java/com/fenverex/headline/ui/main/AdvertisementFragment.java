/*
 * Shows a banner as a full-screen, non-cancelable dialog with a transparent background, and acts
 * on a tap on its image. The banner comes in through newInstance as a serialized argument and is
 * read back in onCreate; every click handler then uses it. When the banner's target group is 6, a
 * tap claims a reward over the network. Otherwise it dismisses the dialog and calls jump, which
 * uses the banner's flags and link text to choose an in-app web page, a named screen, a
 * WxShareUtils.wakeUpMinWX path or a plain web view.
 */
package com.fenverex.headline.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.htmlshow.FullWebViewActivity;
import com.fenverex.headline.ui.my.view.MemberInvitationCodeActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.BannerVO;
import com.fenverex.headline.vo.BaseStringVo;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.http.RetrofitClient;

public class AdvertisementFragment extends DialogFragment {

    private static final String ARG_PARAM = "param";

    private BannerVO banner;

    private View view;

    /**
     * Use this factory so the banner travels in the arguments bundle and is there again when the
     * fragment is re-created. BannerVO must be Serializable for putSerializable.
     */
    public static AdvertisementFragment newInstance(BannerVO banner) {
        AdvertisementFragment fragment = new AdvertisementFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // banner is set only when arguments exist, and onCreateView needs it to be non-null.
        if (getArguments() != null) {
            banner = (BannerVO) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_advertisement, null);
        final ViewHolderShare holder = new ViewHolderShare(view);
        GlideUtils.displayImage(banner.getBanner(), holder.image);
        // The empty listener makes the root clickable, so taps on it are consumed and the dialog
        // stays open.
        holder.root.setOnClickListener(view -> {
        });
        holder.image.setOnClickListener(view -> {
            // For target group 6, the dialog stays open until the claim request returns. For any
            // other group, a tap does nothing unless the link is non-empty.
            if(banner.getTargetGroup() == 6) {  //SVIP月卡
                requestVipData(banner.getId());
            } else {
                if (!TextUtils.isEmpty(banner.getLinkUrl())) {
                    dismiss();
                    jump();
                }
            }
        });
        holder.close.setOnClickListener(view -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches no longer close the dialog. It closes only through the
        // close button, a link tap or the reward callbacks.
        setCancelable(false);
        // This runs in onStart because the dialog's window exists by then. MATCH_PARENT in both
        // directions plus a transparent background lets the layout cover the whole screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void jump() {
        if (banner.isOpenInApp()) {
            // The placeholder becomes a query pair: for example, "page?{token}" turns into
            // "page?token=" followed by LoginUtils.getToken(). The result opens in
            // FullWebViewActivity with the banner title.
            if(banner.getLinkUrl().contains("{token}")) { //token 需要传递给H5
                String encodedString = "token=" + LoginUtils.getToken();
                String linkWithParams = banner.getLinkUrl().replace("{token}", encodedString);

                Intent intent = new Intent(getContext(), FullWebViewActivity.class);
                intent.putExtra(HeadlineConstants.httpTitle, banner.getTitle());
                intent.putExtra(HeadlineConstants.httpUrl, linkWithParams);
                startActivity(intent);
            } else {
                // A screen label follows the first '&'. For "x&label" the split gives arrays[1] =
                // "label", passed on untrimmed. "x& " opens nothing, and for "x&a&b" the "b" is
                // dropped.
                if (banner.getLinkUrl().contains("&")) {
                    String[] arrays = banner.getLinkUrl().split("&");
                    if (arrays.length > 1 && !TextUtils.isEmpty(arrays[1].trim())) {
                        jumpToActivity(arrays[1]);
                    }
                } else {
                    jumpToWebViewActivity();
                }
            }
        } else if (banner.isOpenInWechat()) {
            // If the app is not installed, nothing opens, although the dialog was already
            // dismissed at the tap.
            if (WxShareUtils.isWxAppInstalled(getContext())) {
                String path = "pages/base/webview/index?url=" + banner.getLinkUrl();
                WxShareUtils.wakeUpMinWX(getContext(), path);
            }
        } else {
            jumpToWebViewActivity();
        }
    }

    /**
     * The first two names must match the label exactly, while the invite-code name only has to
     * appear in it. Any other label opens the whole banner link, not just the label, in
     * WebviewActivity with an empty title.
     */
    private void jumpToActivity(String label) {
        if ("购买页面".equals(label)) {
            ComboActivity.Companion.startActivity(getActivity());
        } else if("小理AI界面".equals(label)) {
            ((MainActivity)getActivity()).jumpToAiActivity();
        } else if(label.contains("邀请码兑换界面")) { //邀请码兑换界面
            String inviteCode = "";
            // The code is the text after '='. For "name=ABC", array[1] is "ABC". "name" or "name="
            // gives an empty code.
            if(label.contains("=")){
                String[] array = label.split("=");
                if(array.length > 1 && !TextUtils.isEmpty(array[1])){
                    inviteCode = array[1];
                }
            }
            MemberInvitationCodeActivity.Companion.startActivity(getActivity(),inviteCode);
        } else{
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra(HeadlineConstants.httpTitle, "");
            intent.putExtra(HeadlineConstants.httpUrl, banner.getLinkUrl());
            startActivity(intent);
        }
    }

    /**
     * The title extra is never null; an empty string is used when the banner has no title.
     */
    private void jumpToWebViewActivity() {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra(HeadlineConstants.httpUrl, banner.getLinkUrl());
        if (!TextUtils.isEmpty(banner.getTitle())) {
            intent.putExtra(HeadlineConstants.httpTitle, banner.getTitle());
        } else {
            intent.putExtra(HeadlineConstants.httpTitle, "");
        }
        startActivity(intent);
    }

    //领取SVIP月卡
    private void requestVipData(int id) {
        // Posts {"id": id} as a JSON body to giveBannerLicense on the banner base URL. The call is
        // asynchronous, and Retrofit on Android delivers its callbacks on the main thread.
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitClient.getInstance()
                .withBaseUrl(Url.BASE_URL_BANNER)
                .create(UserApi.class)
                .giveBannerLicense(NewsRequestHelper.toJsonBody(params))
                .enqueue(new Callback<BaseStringVo>() {
                    @Override
                    public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                        // The dialog is dismissed first on every outcome. The success toast needs
                        // an HTTP 2xx, a body and isSuccess() true; every other case shows the
                        // failure toast.
                        dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            BaseStringVo result = response.body();
                            if (result.isSuccess()) {
                                ToastUtil.INSTANCE.show(getContext(), "恭喜您，成功领取一个月SVIP会员");
                                return;
                            }
                        }

                        ToastUtil.INSTANCE.show(getContext(), "操作失败，请稍后再试！");
                    }

                    @Override
                    public void onFailure(Call<BaseStringVo> call, Throwable t) {
                        dismiss();
                        ToastUtil.INSTANCE.show(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the generated
     * AdvertisementFragment$ViewHolderShare_ViewBinding.
     */
    static class ViewHolderShare {
        @BindView(R.id.advertisement_root)
        LinearLayout root;
        @BindView(R.id.advertisement_image)
        ImageView image;
        @BindView(R.id.advertisement_close)
        ImageView close;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
