package com.fenverex.headline.util;

import android.text.TextUtils;

import com.fenverex.headline.MyApplication;

public class UserInfoUtil {

    /**
     * 是否可以提问
     *
     * @return true可以，false不可以
     */
    public static boolean canAskQuestion() {
        // A test user may always ask, whatever retryCount is.
        if (MyApplication.isTestUser) {//体验用户
            return true;
        }
        // A retryCount of -1 counts as no limit. For example, -1 or 3 allows a question and 0
        // blocks it. isFreeUser is not checked here.
        if (MyApplication.retryCount != -1 && MyApplication.retryCount <= 0) {//免费试用次数用完
            return false;
        }
        return true;
    }

    /**
     * 是否可以进行各种操作
     *
     * @return true可以，false不可以
     */
    public static boolean canDoOperation() {
        if (MyApplication.isTestUser) {//体验用户
            return true;
        }
        // Unlike canAskQuestion, this also requires the user not to be a free user.
        if (!MyApplication.isFreeUser && (MyApplication.retryCount == -1 || MyApplication.retryCount > 0)) {//VIP且次数大于0
            return true;
        }
        return false;
    }

    public static boolean isTestOrVip() {
        return MyApplication.isTestUser || !MyApplication.isFreeUser;
    }

    /**
     * 判断是否弹出提示框
     */
    public static boolean showDiscountDialog(String tgPhoneNum){
        // Returns true only for a non-empty phone whose stored date is not today and whose "_buy"
        // flag is false.
        if(!TextUtils.isEmpty(tgPhoneNum)){
            Boolean buy = (Boolean) PreferenceUtils.getParam(tgPhoneNum+"_buy", false);
            String date =  PreferenceUtils.getParam(tgPhoneNum, "").toString();
            String currentdate= DateUtil.toDateStrSimple(System.currentTimeMillis());
            if(!currentdate.equals(date) && !buy){
                return true;
            }
        }
        return false;
    }
}
