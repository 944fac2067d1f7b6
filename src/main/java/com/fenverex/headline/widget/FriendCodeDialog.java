/*
 * Shows a full-screen, transparent dialog with a code image and a close button; long-pressing the
 * image asks for storage permission and, once it is granted, saves a bundled image. The
 * constructor sets the style, blocks back-key and outside-touch cancelling, then calls init. init
 * inflates the layout, binds views through ViewHolder with Butter Knife, wires the listeners and
 * only then adjusts the window.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.PermissionDialogUtil;

import callback.PermissionCallback;

/**
 * 	好友码弹窗，长按二维码可保存图片
 */
public class FriendCodeDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context context;

    public FriendCodeDialog(Context context) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        // With both cancel paths off, the close button is the only way this class dismisses the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    static class ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout rootView;
        @BindView(R.id.dialog_img_code_view)
        ImageView codeView;
        @BindView(R.id.dialog_img_close_view)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context) {
        // Must come before setContentView below, since Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_friend_code, null);
        viewHolder = new ViewHolder(rootView);
        // Consumes clicks on the root so they do nothing
        viewHolder.rootView.setOnClickListener(v -> {
        });
        viewHolder.codeView.setOnLongClickListener(v -> {
            PermissionDialogUtil.readWritePermission(context, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    // Saves the bundled mipmap resource rather than reading pixels from codeView.
                    BitmapUtils.saveImage(context, "server_code", R.mipmap.icon_friend_eq_code);
                }

                @Override
                public void onDenied() {
                }
            });
            // Returning true consumes the long press so no click is delivered after it.
            return true;
        });
        viewHolder.closeView.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(rootView);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These flags let content lay out behind the status and navigation bars, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent bar colours below to
        // take effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * Adds nothing to Dialog.dismiss; the close button listener is its only caller here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
