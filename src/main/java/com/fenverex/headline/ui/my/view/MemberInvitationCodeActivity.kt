/*
 * Hosts two tabs in the fragmentContent container: a ChangeCodeFragment, built with the code
 * extra, and a MyCodeFragment. Both type and currentTab hold the selected index, 0 for the change
 * tab and 1 for the code tab. Tapping a header restyles its indicator and text, then calls
 * changeTabFragment. That method hides the previous fragment and shows the new one instead of
 * replacing it, so each tab keeps its state.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.MemberInvitationCodeBinding
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.ui.my.fragment.ChangeCodeFragment
import com.fenverex.headline.ui.my.fragment.MyCodeFragment
import com.fenverex.headline.util.StringUtils

class MemberInvitationCodeActivity : BaseActivity<MemberInvitationCodeBinding>() {

    private var type: Int = 0
    private var currentTab: Int = 0
    private lateinit var tabFragments: Array<Fragment>
    private lateinit var changeFragment: ChangeCodeFragment
    private lateinit var codeFragment: MyCodeFragment
    private var code: String? = null

    /**
     * The parameter shadows the field, so this.currentTab is the tab being left. For example, the
     * first switch from 0 to 1 hides changeFragment, adds codeFragment, shows it and sets the
     * field to 1.
     */
    private fun changeTabFragment(currentTab: Int) {
        val ft = supportFragmentManager.beginTransaction()
        //隐藏原本的tab，显示现有的tab
        ft.hide(tabFragments[this.currentTab])
        if (!tabFragments[currentTab].isAdded) {
            ft.add(R.id.fragmentContent, tabFragments[currentTab])
        }
        ft.show(tabFragments[currentTab]).commit()
        this.currentTab = currentTab
    }


    override fun init() {


    }

    override fun initData() {
        changeFragment = ChangeCodeFragment.newInstance(code)
        codeFragment = MyCodeFragment.newInstance()
        // The array order must match the type values used by the header click handlers.
        tabFragments = arrayOf(changeFragment, codeFragment)
        val ft = supportFragmentManager.beginTransaction()
        // Fragments restored after recreation are not tracked in tabFragments, so they are removed first.
        supportFragmentManager.fragments.filter { it.id == R.id.fragmentContent }.forEach { ft.remove(it) }
        ft.add(R.id.fragmentContent, changeFragment)
            .commit()
    }

    override fun initView() {
        code = intent.getStringExtra("code")
        binding.backView.setOnClickListener {
            finish()
        }

        binding.changeView.setOnClickListener {
            // The guard skips an empty hide and show transaction when the tab that is already
            // selected is tapped again.
            if (type != 0) {
                type = 0
                binding.codeImg.visibility = View.INVISIBLE
                binding.codeText.typeface = Typeface.DEFAULT
                binding.changeImg.visibility = View.VISIBLE
                binding.changeText.typeface = Typeface.DEFAULT_BOLD
                changeTabFragment(type)
            }
        }

        binding.codeView.setOnClickListener {
            if (type != 1) {
                type = 1
                binding.changeImg.visibility = View.INVISIBLE
                binding.changeText.typeface = Typeface.DEFAULT
                binding.codeImg.visibility = View.VISIBLE
                binding.codeText.typeface = Typeface.DEFAULT_BOLD
                changeTabFragment(type)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen's name each time the activity becomes visible.
        StringUtils.setTdUserId(this, "邀请码界面")
    }

    companion object {
        /**
         * code defaults to an empty string, which is passed on as the extra.
         */
        fun startActivity(act: Activity, code: String = "") {
            act.startActivity(Intent(act, MemberInvitationCodeActivity::class.java).apply {
                putExtra("code", code)
            })
        }
    }
}
