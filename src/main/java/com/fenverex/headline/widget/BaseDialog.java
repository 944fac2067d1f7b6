/*
 * Dialog that sets its theme and layout resource in the constructor and turns off
 * cancel-on-outside-touch. Cancelability stays at Dialog's default, so the back key still closes
 * it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 基类对话框
 */

public class BaseDialog extends Dialog {

  private int layoutResId;

  public BaseDialog(@NonNull Context context, int themeResId, int layoutResId) {
    super(context, themeResId);

    setContentView(layoutResId);

    this.layoutResId = layoutResId;

    setCanceledOnTouchOutside(false);
  }
}
