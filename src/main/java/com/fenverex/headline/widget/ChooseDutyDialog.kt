/*
 * A dialog fragment for picking up to three items from a grid, with a footer field for typing
 * extra ones. Arguments from newInstance are read in onCreate. onCreateView builds the adapter
 * over the shared dataList and then fills it from the options and the current selection. Every
 * click handler changes the FieldDto checked flags and the count field together. Confirm rebuilds
 * the joined string from the checked items and passes it to the listener, which also receives
 * "dismissDialog" when the view is destroyed.
 */
package com.fenverex.headline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentChooseDutyDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseDialog2
import com.fenverex.headline.ui.question.adapter.ChooseDutyAdater
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.dto.FieldDto

/**
 * Multi-select of at most three items. selection is the current selection joined by "、", and options
 * holds the offered options. The listener receives the new joined selection.
 */
class ChooseDutyDialog : BaseDialog2() {
    private var binding: FragmentChooseDutyDialogBinding? = null
    private var adater: ChooseDutyAdater? = null
    private var dataList: MutableList<FieldDto> = mutableListOf()
    private var selection: String? = null
    private var options: ArrayList<String>? = null
    var listener: ((String) -> Unit)? = null
    /**
     * Number of checked items, shown as count/3 and capped at three by the click and send
     * handlers. It is adjusted by hand rather than recounted, except on confirm.
     */
    private var count = 0
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys match those written by newInstance. Without arguments both stay null and
            // the grid starts empty.
            selection = it.getString("param1")
            options = it.getStringArrayList("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseDutyDialogBinding.inflate(inflater)

        // initView must run first, because it creates the adapter over dataList, which handlerData
        // later notifies.
        initView()

        initData()

        return binding?.root
    }


    /**
     * Refills dataList in place because the adapter holds the same list instance. Selected values
     * missing from data are appended as checked items. For example, selection "A、X" with data [A, B]
     * gives A✓, B, X✓ and count 2.
     */
    private fun handlerData(data: List<String>) {
        if (dataList.isNotEmpty()) {
            dataList.clear()
        }
        if (!TextUtils.isEmpty(selection)) {
            if (selection!!.contains("、")) {
                val goodAtDomainList = selection!!.split("、").toMutableList()
                // count is the number of split parts, and remove clears only one part per matching
                // option. So "A、A" with data [A] yields A✓, A✓ and count 2.
                count = goodAtDomainList.size
                data.forEach {
                    val dto = FieldDto(it)
                    if (goodAtDomainList.contains(it)) {
                        goodAtDomainList.remove(it)
                        dto.checked = true
                    }
                    dataList.add(dto)
                }
                if (goodAtDomainList.size > 0) {
                    goodAtDomainList.forEach {
                        val dto = FieldDto(it)
                        dto.checked = true
                        dataList.add(dto)
                    }
                }
            } else {
                // A selection without the separator is one item. If it is not among the options it
                // is appended checked, so "X" with [A, B] gives A, B, X✓.
                count = 1
                var flag = false
                data.forEach {
                    val dto = FieldDto(it)

                    if (it == selection) {
                        flag = true
                        dto.checked = true
                    }
                    dataList.add(dto)
                }
                if (!flag) {
                    val dto = FieldDto(selection.toString())
                    dto.checked = true
                    dataList.add(dto)
                }
            }
        } else {
            count = 0
            data.forEach {
                val dto = FieldDto(it)
                dataList.add(dto)
            }
        }


        binding!!.count.text = "$count/3"
        adater?.notifyDataSetChanged()
    }

    private fun hideKeyBoard(text: EditText) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(text.windowToken, 0) //强制隐藏键盘
    }


    private fun initData() {
        options?.let {
            handlerData(it)
        }
    }
    @SuppressLint("NotifyDataSetChanged", "MissingInflatedId")
    private fun initView() {
        // The adapter keeps this exact list, so later code changes dataList in place instead of
        // reassigning it.
        adater = ChooseDutyAdater(dataList)
        binding!!.list.adapter = adater
        binding!!.list.layoutManager = GridLayoutManager(context, 3)

        binding!!.list.addItemDecoration(GridSpaceItemDecoration(3, 20, 30))

        val footer = layoutInflater.inflate(R.layout.item_choose_duty_footer, null)
        val text = footer.findViewById<AppCompatEditText>(R.id.etContent)
        //设置inputType
        text.inputType = InputType.TYPE_CLASS_TEXT
        //设置imeOptions
        text.imeOptions = EditorInfo.IME_ACTION_SEND
        // Only the send action adds a checked item. Trimmed blank text adds nothing, and a fourth
        // item is refused with a toast. For every action the field is cleared and the keyboard
        // hidden, and returning false leaves the event unconsumed.
        text.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = text.text.toString().trim()
                if (content.isEmpty()) {
                    // Blank input adds nothing.
                } else if(count<3) {
                    count += 1
                    val dto = FieldDto(content, true)
                    dataList.add(dto)
                    adater!!.notifyDataSetChanged()
                    binding!!.count.text = "$count/3"
                }else{
                    ToastUtil.show(context,"最多只能选择3项")
                }
            }
            text.setText("")
            hideKeyBoard(text)
            false
        }
        adater!!.addFooterView(footer)
        // Tapping toggles the item. Unchecking always lowers count, checking raises it only below
        // three, and the label and grid refresh either way.
        adater!!.setOnItemClickListener { adapter, view, position ->
            var dto = dataList[position]
            if (dto.checked) {
                count -= 1
                dto.checked = false
            } else {

                if(count<3) {
                    count += 1
                    dto.checked = true
                }else{
                    ToastUtil.show(context,"最多只能选择3项")
                }

            }
            binding!!.count.text = "$count/3"
            adater!!.notifyDataSetChanged()
        }
        // Reset unchecks everything but keeps typed items in the list.
        binding!!.cbRest.setOnClickListener {
            count = 0
            selection = ""
            binding!!.count.text = "0/3"
            dataList.forEach {
                it.checked = false
            }
            adater!!.notifyDataSetChanged()
        }

        // count and selection are rebuilt from the checked flags in list order, each name followed
        // by "、", and the trailing separator is then cut. For example, checked A and X give "A、X、"
        // and then "A、X". With nothing checked the listener gets an empty string.
        binding!!.cbConfirm.setOnClickListener {
            count = 0
            selection = ""
            dataList.forEach {
                if (it.checked) {
                    count += 1
                    selection = selection + it.goodAtDomain + "、"
                }
            }
            if (count > 0) {
                listener?.invoke(selection!!.substring(0,selection!!.length-1))
            } else {
                listener?.invoke("")
            }

            dismiss()
        }

    }

    fun setChooseListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDestroyView() {
        // The listener receives "dismissDialog" whenever the view is destroyed, including after a
        // confirm, so it must tell this value apart from a selection.
        listener?.invoke("dismissDialog")
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * selection may be null. data becomes the option list shown in the grid.
         */
        @JvmStatic
        fun newInstance(selection: String?, data: ArrayList<String>) =
            ChooseDutyDialog().apply {
                arguments = Bundle().apply {
                    putString("param1", selection)
                    putStringArrayList("param2", data)
                }
            }
    }
}
