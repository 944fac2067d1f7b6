/*
 * Shows toasts while keeping at most one on screen. Every shown toast is stored in sToast, and
 * each show method first cancels the previous one if it is still reachable. Plain text uses
 * Toast.makeText, while image toasts inflate layout_toast_view into a new Toast. Callers must be
 * on the main thread.
 */
package com.fenverex.headline.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MainThread
import com.fenverex.headline.R
import java.lang.ref.WeakReference

object ToastUtil {

  /**
   * The reference is weak, so a finished toast and its context can be collected; a cleared
   * reference just skips the cancel.
   */
  private var sToast: WeakReference<Toast>? = null


  @MainThread
  fun showUpper(context: Context?, sequence: CharSequence?) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }
    // Same as showSuccess with no image and a short duration.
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
  fun show(context: Context?, sequence: CharSequence?, duration: Int) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }

    val showToast = Toast.makeText(context, sequence, duration)
    // No gravity is set here, so this overload keeps the system's default position.
    showToast.show()
    sToast = WeakReference(showToast)

  }


  /**
   * 顶部图标+文字
   */
  @MainThread
  fun showTopImg(context: Context?, text: CharSequence?, img: Int?) {
    showSuccess(context, text, img, Toast.LENGTH_SHORT)
  }


  /**
   * The text with img (a drawable id) above it; a null img shows the text alone.
   */
  @MainThread
  fun showSuccess(context: Context?, text: CharSequence?, img: Int?, duration: Int) {
    if (sToast?.get() != null) {
      sToast!!.get()!!.cancel()
    }
    val toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_view, null)
    val textView = toastView.findViewById<TextView>(R.id.tv_text)
    textView.text = text
    if (img != null) {
      // Places the drawable above the text at its intrinsic size.
      textView.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0)
    }
    val showToast = Toast(context)
    showToast.duration = duration
    showToast.view = toastView
    showToast.setGravity(Gravity.CENTER, 0, 0)
    showToast.show()
    sToast = WeakReference(showToast)
  }

  fun showToast(context: Context?, sequence: CharSequence?, i: Int) {
  }

}
