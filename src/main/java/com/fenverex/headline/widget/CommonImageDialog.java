/*
 * Shows a full-screen image dialog and reports through an optional callback how it was left: 0 for
 * the close button, 1 for tapping the image. The dialog is dismissed in both cases. All setup,
 * including binding, listeners and window and status-bar settings, runs in the constructor.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.DialogCallBack;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

public class CommonImageDialog extends Dialog {

    //拦截背景点击
    private static void ignoreClick(View view) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    //获得必要参数
    private Context context;
    private ViewHolder viewHolder;

    /**
     * Only 0 selects a built-in image; other values keep whatever image the layout defines.
     */
    private int type = 0;
    private DialogCallBack callBack = null;

    public CommonImageDialog(@NonNull Context context, int type, DialogCallBack callBack) {
        super(context, R.style.FullScreenDialog);
        this.type = type;
        this.context = context;
        this.callBack = callBack;

        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //布局获取
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_image, null);
        viewHolder = new ViewHolder(inflate);

        // For any type other than 0 the image view keeps its layout source, but it is still made
        // visible below.
        if (type == 0) {
            viewHolder.imageView.setImageResource(R.mipmap.ic_buy_sixduanzhongchou);
        }
        viewHolder.imageView.setVisibility(View.VISIBLE);

        viewHolder.rootView.setOnClickListener(CommonImageDialog::ignoreClick);
        viewHolder.closeView.setOnClickListener(this::onCloseClick);
        viewHolder.imageView.setOnClickListener(this::onImageClick);

        //设置视图
        setContentView(inflate);

        //获取视图引用
        Window window = getWindow();

        //内容延伸到状态栏下方
        BusinessUtils.setupStatusBar(0, window, window.getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        BusinessUtils.setupWindowAttributes(window, 0, 0, 1000);
    }

    /**
     * The result is reported before dismissing; without a callback the dialog still closes.
     */
    private void onCloseClick(View view) {
        if (callBack != null) {
            callBack.onResult(0);
        }
        dismiss();
    }

    /**
     * Reports 1 so the caller can tell an image tap apart from closing with 0.
     */
    private void onImageClick(View view) {
        if (callBack != null) {
            callBack.onResult(1);
        }
        dismiss();
    }

    public static class ViewHolder {
        @BindView(R.id.dialog_common_image_root_view)
        LinearLayout rootView;
        @BindView(R.id.dialog_common_image_image_view)
        ImageView imageView;
        @BindView(R.id.dialog_common_image_close_view)
        ImageView closeView;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
