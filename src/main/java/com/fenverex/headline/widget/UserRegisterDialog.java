/*
 * Shows a full-screen image dialog: an image loaded from url, or a bundled image when url is null
 * or empty, plus a close button. The constructor stores its arguments and builds everything in
 * initView, which also makes the window full-screen with transparent system bars. Tapping the
 * image and tapping close both dismiss the dialog and report result 1, so the callback cannot tell
 * them apart.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;

import callback.DialogCallBack;

public class UserRegisterDialog extends Dialog {

  private ViewHolder viewHolder;

  private String url;
  private Context context;
  private DialogCallBack callBack;

  public UserRegisterDialog(Context context, String url, DialogCallBack callBack) {
    super(context, R.style.DialogScaleStyle);
    this.callBack = callBack;
    this.context = context;
    this.url = url;
    // initView reads context and url from the fields, so they must be assigned first.
    initView();
  }

  private void initView() {
    // Window features must be requested before setContentView below.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_register, null);
    viewHolder = new ViewHolder(view);
    if (!TextUtils.isEmpty(url)) {
      GlideUtils.displayImage(url, viewHolder.imageView);
    } else {
      viewHolder.imageView.setImageResource(R.mipmap.icon_main_no_vip_tip_content);
    }
    // An empty listener makes the root consume taps, so tapping outside the image neither closes
    // the dialog nor reaches views below.
    viewHolder.rootView.setOnClickListener(v -> {
      // Swallow clicks on the background
    });
    viewHolder.imageView.setOnClickListener(v -> {
      dismiss();
      if (callBack != null) {
        callBack.onResult(1);
      }
    });
    viewHolder.closeView.setOnClickListener(v -> {
      dismiss();
      if (callBack != null) {
        callBack.onResult(1);
      }
    });
    setContentView(view);
    Window window = getWindow();
    View decorView = window.getDecorView();
    // A ColorDrawable of 0 is fully transparent, leaving only the layout visible.
    window.setBackgroundDrawable(new ColorDrawable(0));
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
  }

  static class ViewHolder {
    @BindView(R.id.main_tip_no_vip_root) LinearLayout rootView;
    @BindView(R.id.main_tip_no_vip_bg) ImageView imageView;
    @BindView(R.id.main_tip_no_vip_close) ImageView closeView;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
