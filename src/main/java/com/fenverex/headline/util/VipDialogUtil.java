/*
 * Shows the membership upgrade dialogs. Every method builds a new dialog from the given context
 * and message and shows it at once, and none keeps a reference to it.
 */
package com.fenverex.headline.util;

import android.content.Context;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.fenverex.headline.widget.UserCompanyVipDialog;

/**
 * actionType 会员对话框的类型
 */
public class VipDialogUtil {
    /**
     * 各种要升级的对话框
     * @param actionType 会员对话框的类型
     */
    public static void showVipDialog(Context mContext, int actionType, String message){
        // The caller's actionType selects the dialog type, and the two other numeric arguments are
        // always 0.
        final CommonVipTipDialog commonVipTipDialog = new CommonVipTipDialog(mContext, actionType,0,0,message);
        commonVipTipDialog.show();
    }

    /**
     * 到期时间
     */
    public static void showVipTimeDialog(Context mContext,String message){
        // Uses the fixed type 1 for expiry messages.
        final CommonVipTipDialog commonVipTipDialog = new CommonVipTipDialog(mContext, 1,0,0,message);
        commonVipTipDialog.show();
    }



    public static void showCompanyTimeDialog(Context mContext,String message){
        // A versionType of 2 shows the team dialog; any other value falls back to the same type 1
        // dialog as showVipTimeDialog.
        if (MyApplication.versionType == 2) {
            //团队版本的弹框
            final UserCompanyVipDialog communityCompanydialog = new UserCompanyVipDialog(mContext, message);
            communityCompanydialog.show();
        } else {
            final CommonVipTipDialog commonVipTipDialog = new CommonVipTipDialog(mContext, 1,0,0,message);
            commonVipTipDialog.show();
        }
    }
}
