/*
 * Shows the app's standard dialogs: showErrorDialog picks a CustomDialog by server error code, and
 * showExpireDialog shows a purchase prompt. Each dialog button gets one of the nested
 * DialogInterface.OnClickListener classes. The listeners that navigate start their target activity
 * from the Activity they were built with, then dismiss the dialog.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fenverex.headline.R
import com.fenverex.headline.ui.buy.view.ComboActivity
import com.fenverex.headline.ui.judgesearch.view.ExpireDialogFragment
import com.fenverex.headline.ui.login.unifiedlogin.view.ForgetPwdActivity
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity
import com.fenverex.headline.ui.login.unifiedlogin.view.RegistActivity
import com.fenverex.headline.widget.CustomDialog

object DialogHelper {
    /**
     * For a code not listed, message becomes the title with a single dismissing button; with a
     * null message no dialog appears at all.
     */
    fun showErrorDialog(code: Int, message: String?, context: Activity) {

        when (code) {
            82288009 -> {
                CustomDialog.Builder(context).setTitle("验证码错误，请重新输入")
                    .setLeftSubmitButton("确定", ConfirmListener()).create().show()
            }

            82288010 -> {
                CustomDialog.Builder(context).setTitle("手机号已注册，请前往登录")
                    .setLeftSubmitButton("立即登录", LoginListener(context)).create().show()
            }

            // The only two-button error dialog: the left button cancels in a muted color, and the
            // right button opens ForgetPwdActivity.
            82288014 -> {
                CustomDialog.Builder(context).setTitle("手机号尚未设置密码")
                    .setLeftTextColor(ContextCompat.getColor(context, R.color.color_4e5969))
                    .setLeftSubmitButton("取消", CancelListener())
                    .setRightSubmitButton("设置密码", ForgetPwdListener(context)).create().show()
            }

            82288015 -> {
                CustomDialog.Builder(context).setTitle("账号或密码错误，请重新输入")
                    .setLeftSubmitButton("确定", DismissListener()).create().show()
            }

            82288030 -> {
                CustomDialog.Builder(context).setTitle("手机号尚未注册，请先注册账号")
                    .setLeftSubmitButton("立即注册", RegisterListener(context)).create().show()
            }


            else -> {
                if (message != null) {
                    CustomDialog.Builder(context).setTitle(message)
                        .setLeftSubmitButton("确定", OkListener())
                        .create().show()
                }
            }
        }
    }


    /**
     * The context must be a FragmentActivity, since the dialog is shown through its
     * supportFragmentManager and the cast throws otherwise.
     */
    fun showExpireDialog(context: Activity) {
        val dialog = ExpireDialogFragment.newInstance(
            "温馨提示",
            "您当前未付费，成为付费用户后可查看完 整内容，享更多功能权益~",
            "再看一看",
            "立即购买"
        )

        dialog.setLeftClickListener {
            dialog.dismiss()
        }
        // The right button closes the prompt and then opens ComboActivity for the given context.
        dialog.setRightClickListener {
            dialog.dismiss()
            ComboActivity.startActivity(context)
        }
        dialog.show((context as FragmentActivity).supportFragmentManager, "")

    }


    /**
     * DismissListener, CancelListener, ConfirmListener and OkListener all only dismiss the dialog;
     * they differ only in which error dialog uses them.
     */
    class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

    }

    /**
     * Used by code 82288030; opens RegistActivity from the held Activity, then dismisses the
     * dialog.
     */
    class RegisterListener(val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            RegistActivity.startActivity(activity)
            dialog?.dismiss()
        }
    }

    class CancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Used by the right button of code 82288014; opens ForgetPwdActivity, then dismisses the
     * dialog.
     */
    class ForgetPwdListener(val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            ForgetPwdActivity.startActivity(activity, 1)
            dialog?.dismiss()
        }
    }

    class ConfirmListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

    }

    /**
     * Used by code 82288010; opens LoginActivity, then dismisses the dialog.
     */
    class LoginListener(val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            LoginActivity.startActivity(activity)
            dialog?.dismiss()
        }
    }

    class OkListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
