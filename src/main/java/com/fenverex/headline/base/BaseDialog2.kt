/*
 * Rounded bottom-sheet dialog fragment that subclasses extend; it applies its theme in onCreate
 * and turns off dragging on the sheet it creates.
 */
package com.fenverex.headline.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.fenverex.headline.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹出的dialog，
 * 调用了setStyle(0, R.style.CustomCircleBottomSheetDialogTheme)设置圆角dialog
 *
 */
open class BaseDialog2 : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the dialog is created; 0 is the normal style, and only the theme
        // changes.
        setStyle(0, R.style.CustomCircleBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog=super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With dragging off, the sheet cannot be swiped down or resized by touch.
        dialog.behavior.setDraggable(false)
        return dialog
    }
}
