/*
 * Shows a single switch backed by the SETTING_RECOMMEND preference, with inverted meaning: the
 * switch is on when the stored flag is false. For example, a stored false shows the switch
 * checked, and unchecking it writes true.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import app.databinding.ActivityRecommendedSettingsBinding
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import kotlin.jvm.JvmStatic
import log.LogUtil

class RecommendedSettingsActivity : BaseActivity<ActivityRecommendedSettingsBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, RecommendedSettingsActivity::class.java))
        }
    }

    override fun init() {
        // The default is false, so on a first visit the switch starts checked.
        val isRecommend = PreferenceUtils.getParam("SETTING_RECOMMEND", false) as Boolean
        binding.recommendSwitch.isChecked = !isRecommend
        LogUtil.e("isRecommend $isRecommend")
    }

    override fun initData() {
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        binding.recommendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            val isRecommend = if (isChecked)  false else true
            PreferenceUtils.setParam("SETTING_RECOMMEND", isRecommend)
            LogUtil.e("isChecked $isChecked")
        }
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "个性化设置界面")
    }
}
