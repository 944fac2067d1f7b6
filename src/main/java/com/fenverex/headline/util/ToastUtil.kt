package com.fenverex.headline.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.MainThread
import java.lang.ref.WeakReference

object ToastUtil {

  private var sToast: WeakReference<Toast>? = null


  @MainThread
  fun showUpper(context: Context?, sequence: CharSequence?) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }
    showSuccess(context,sequence, null,Toast.LENGTH_SHORT)


  }

  @MainThread
  fun show(context: Context?, sequence: CharSequence?) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }
    val showToast = Toast.makeText(context, sequence, Toast.LENGTH_SHORT)
    showToast.setGravity(Gravity.CENTER, 0, 0)
    showToast.show()
    sToast = WeakReference(showToast)

  }

  @MainThread
  fun show(context: Context?, sequence: CharSequence?, i: Int) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }

    val showToast = Toast.makeText(context, sequence, i)
    showToast.show()
    sToast = WeakReference(showToast)

  }


  /**
   * 顶部图标+文字
   */
  fun showTopImg(context: Context?, text: CharSequence?, img: Int?) {
  }


  fun showSuccess(context: Context?, text: CharSequence?, img: Int?, duration: Int) {

  }

  fun showToast(context: Context?, sequence: CharSequence?, i: Int) {
  }

}
