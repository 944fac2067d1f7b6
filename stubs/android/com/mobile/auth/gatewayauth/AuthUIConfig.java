/*
 * Stand-in for the Aliyun phone-number one-key login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves: the look of the SDK's auth page. The stand-in never shows that page (no token can
 * be had, see PhoneNumberAuthHelper), so the settings are taken and not kept. Only the setters the
 * app calls.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public Builder setLightColor(boolean p0) { return this; }
        public Builder setStatusBarColor(int p0) { return this; }
        public Builder setWebViewStatusBarColor(int p0) { return this; }
        public Builder setWebNavColor(int p0) { return this; }
        public Builder setNavColor(int p0) { return this; }
        public Builder setNavText(String p0) { return this; }
        public Builder setNavTextColor(int p0) { return this; }
        public Builder setNavTextSizeDp(int p0) { return this; }
        public Builder setNavReturnHidden(boolean p0) { return this; }
        public Builder setLogoHidden(boolean p0) { return this; }
        public Builder setLogoImgDrawable(Drawable p0) { return this; }
        public Builder setLogoScaleType(ImageView.ScaleType p0) { return this; }
        public Builder setLogBtnText(String p0) { return this; }
        public Builder setLogBtnTextColor(int p0) { return this; }
        public Builder setLogBtnTextSizeDp(int p0) { return this; }
        public Builder setLogBtnHeight(int p0) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable p0) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int p0) { return this; }
        public Builder setLogBtnLayoutGravity(int p0) { return this; }
        public Builder setSwitchAccHidden(boolean p0) { return this; }
        public Builder setPrivacyBefore(String p0) { return this; }
        public Builder setAppPrivacyOne(String p0, String p1) { return this; }
        public Builder setAppPrivacyTwo(String p0, String p1) { return this; }
        public Builder setAppPrivacyColor(int p0, int p1) { return this; }
        public Builder setPrivacyOneColor(int p0) { return this; }
        public Builder setPrivacyTwoColor(int p0) { return this; }
        public Builder setNumberTextSpace(int p0) { return this; }
        public Builder setNumberSizeDp(int p0) { return this; }
        public Builder setNumberColor(int p0) { return this; }
        public Builder setLogBtnToastHidden(boolean p0) { return this; }
        public Builder setWebHiddeProgress(boolean p0) { return this; }
        public Builder setProtocolNameTypeface(Typeface p0) { return this; }
        public Builder protocolNameUseUnderLine(boolean p0) { return this; }
        public Builder setBottomNavColor(int p0) { return this; }
        public Builder setWebNavTextSizeDp(int p0) { return this; }
        public Builder setAuthPageActIn(String p0, String p1) { return this; }
        public Builder setAuthPageActOut(String p0, String p1) { return this; }
        public Builder setProtocolShakePath(String p0) { return this; }
        public Builder setCheckBoxShakePath(String p0) { return this; }
        public Builder setPrivacyTextSize(int p0) { return this; }
        public Builder setPrivacyMargin(int p0) { return this; }
        public Builder setUncheckedImgDrawable(Drawable p0) { return this; }
        public Builder setCheckedImgDrawable(Drawable p0) { return this; }
        public Builder setPrivacyOffsetY_B(int p0) { return this; }
        public Builder setLogoImgPath(String p0) { return this; }
        public Builder setScreenOrientation(int p0) { return this; }
        public Builder setLogoWidth(int p0) { return this; }
        public Builder setLogoHeight(int p0) { return this; }
        public Builder setLogBtnOffsetY(int p0) { return this; }
        public Builder setSloganOffsetY(int p0) { return this; }
        public Builder setNumFieldOffsetY(int p0) { return this; }
        public Builder setHiddenLoading(boolean p0) { return this; }
        public Builder setSloganTextSizeDp(int p0) { return this; }
        public Builder setSloganTextColor(int p0) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean p0) { return this; }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean p0) { return this; }
        public Builder setPrivacyAlertWidth(int p0) { return this; }
        public Builder setPrivacyAlertHeight(int p0) { return this; }
        public Builder setPrivacyAlertTitleContent(String p0) { return this; }
        public Builder setPrivacyAlertContentTextSize(int p0) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int p0) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int p0) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable p0) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int p0) { return this; }
        public Builder setPrivacyAlertBtnTextSize(int p0) { return this; }
        public Builder setPrivacyAlertBtnContent(String p0) { return this; }
        public Builder setPrivacyAlertBtnWidth(int p0) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int p0) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String p0) { return this; }
        public Builder setPrivacyAlertExitAnimation(String p0) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] p0) { return this; }
        /**
         * The config made here carries no field at all, so passing it to
         * PhoneNumberAuthHelper.setAuthUIConfig changes nothing; in the SDK the built config holds
         * every value set above and styles the auth page by them.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
