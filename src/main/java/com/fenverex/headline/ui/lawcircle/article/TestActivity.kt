/*
 * Loads the first page of articles through TestViewModel when the screen is created and shows the
 * dialog until the model reports that loading has finished. It also logs the size and code of the
 * result.
 */
package com.fenverex.headline.ui.lawcircle.article

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenverex.headline.R
import com.fenverex.headline.ui.BaseActivity
import log.LogUtil

class TestActivity : BaseActivity() {
    var model: TestViewModel?=null

    private fun getData() {
        dialog.show()
        // The first call to getUsers creates the result LiveData and starts its own load, so page
        // 1 is requested by both this line and the getUsers line below.
        model?.loadUsers(1)
        model?.loadFinished?.observe(this) { finished ->
            if (finished != null) {
                if (finished) {
                    dialog.dismiss()
                }
            }
        }

        model?.getUsers(1)?.observe(this) { baseResultVo ->
            if (baseResultVo?.obj?.datas != null) {
                LogUtil.d("getUsers pageVO " + baseResultVo.obj?.datas?.size)
            }
            LogUtil.d("getUsers text " + baseResultVo?.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test)
        // The model is only set here, before getData runs, so the null-safe calls in getData find
        // it in place.
        model = ViewModelProvider(this).get(TestViewModel::class.java)
        getData()
    }
}
