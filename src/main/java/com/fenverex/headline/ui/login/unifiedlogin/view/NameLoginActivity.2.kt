package com.fenverex.headline.ui.login.unifiedlogin.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

//扩展函数
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches the callback as the literal text "null", because string
            // templates render null that way.
            afterTextChanged.invoke("$s")
        }

    })
}
