/*
 * Sets up a list of codes that uses MyCodeAdapter over an initially empty list, with an item
 * callback whose body is empty. init runs initView, which gets InvitationCodeModel and attaches
 * the layout manager and adapter, and then initData, which adds nothing, so in this code the list
 * stays empty.
 */
package com.fenverex.headline.ui.my.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import app.databinding.MyCodeBinding
import com.fenverex.headline.ui.my.adapter.MyCodeAdapter
import com.fenverex.headline.ui.my.model.InvitationCodeModel

class MyCodeFragment : BaseBindingFragment<MyCodeBinding>() {
    private lateinit var viewModel: InvitationCodeModel
    private lateinit var codeAdapter: MyCodeAdapter

    private fun initData() {

    }

    private fun initView() {
        viewModel = ViewModelProvider(this).get(InvitationCodeModel::class.java)

        val linearLayoutManager = LinearLayoutManager(activity)
        // LinearLayoutManager built with only a context lays out rows vertically.
        binding.codeListView.setLayoutManager(linearLayoutManager)

        // The adapter starts with an empty list; a row is handled through the callback, which
        // receives the item and its position.
        codeAdapter = MyCodeAdapter(activity, ArrayList()) { codeItem, position ->

        }
        binding.codeListView.setAdapter(codeAdapter)
    }

    override fun init() {
        initView()
        initData()
    }

    companion object {
        /**
         * Sets no arguments, so nothing in this fragment may call requireArguments.
         */
        fun newInstance(): MyCodeFragment {
            val fragment = MyCodeFragment()
            return fragment
        }
    }
}
