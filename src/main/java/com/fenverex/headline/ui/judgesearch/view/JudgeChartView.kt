/*
 * Shows a ring chart plus a list of case categories, and opens JudgeSearchSecondaryActivity when
 * the ring or a row's count is tapped. Callers first pass search context through setIdType,
 * setCause and setYear, which only store fields. The content methods then convert their source
 * records into CaseTypeRingDto, hand the list to the ring and replace the adapter's rows. Both
 * click handlers read the stored fields at click time, so they use whatever was set last. Both
 * stop at an expiry dialog when licenseInfoBean reports expire as true.
 */
package com.fenverex.headline.ui.judgesearch.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.JudgeChartBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenverex.headline.R
import com.fenverex.headline.vo.LicenseInfoBean
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto
import com.fenverex.headline.vo.dto.judge.Cause
import com.fenverex.headline.vo.dto.judge.CauseDetail
import com.fenverex.headline.vo.dto.judge.JudgeCauseDto
import com.fenverex.headline.vo.dto.judge.Status
import dialogs.DialogHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class JudgeChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var binding: JudgeChartBinding
    var data: MutableList<CaseTypeRingDto> = ArrayList()
    var adapter: JudgeChartAdapter
    /**
     * Sets the click behaviour: when false, a ring tap does nothing and a row tap sends the row as
     * a one-item list instead of in the cause slot.
     */
    var isCause = true
    var title: String? = null
    var location: String? = null
    var id: String? = null
    var laywerTYpe: String? = null
    var type: Int = 0
    /**
     * Cause sent with each launch; setCause and setIdType build it with a null first argument from
     * a JudgeCauseDto.
     */
    var cause: CaseTypeRingDto? = null
    var workyear: Int? = null // 执业年限
    var caseYear: String? = null
    var licenseInfoBean : LicenseInfoBean? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = JudgeChartBinding.inflate(inflater, this, true)
        // The binding and adapter must both be assigned before initView runs, since it wires the
        // RecyclerView, the ring listener and the adapter listeners to them.
        adapter = JudgeChartAdapter(data)
        initView()
    }

    fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter
        binding.ringJudge.setOnClickListener {
            var infoBean = licenseInfoBean
            // Only an explicit true blocks the launch; a null bean or a null expire lets it
            // through.
            if(infoBean?.expire == true){
                DialogHelper.showExpireDialog(context as Activity)
                return@setOnClickListener
            }
            if (isCause)
                // From a ring tap, only type 20 forwards caseYear; every other type sends null for
                // it and never passes a tapped item.
                if (type == 20) JudgeSearchSecondaryActivity.startActivity(
                    context as Activity,
                    "",
                    type,
                    title,
                    location,
                    id,
                    laywerTYpe,
                    workyear,
                    cause,
                    null,
                    null,
                    caseYear
                )
                else JudgeSearchSecondaryActivity.startActivity(
                    context as Activity,
                    "",
                    type,
                    title,
                    location,
                    id,
                    laywerTYpe,
                    workyear,
                    cause,
                    null,
                    null,
                    null
                )
        }

        // Row clicks fire only for the tvNum child view, not for the whole row.
        adapter.addChildClickViewIds(R.id.tvNum)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var infoBean = licenseInfoBean
                if(infoBean?.expire == true){
                    DialogHelper.showExpireDialog(context as Activity)
                    return
                }
                // position indexes the adapter's current rows, so it always refers to the list
                // last added by a content method.
                val item = baseQuickAdapter.data[position] as CaseTypeRingDto
                if (isCause)
                    // With type 20 the stored cause keeps its slot and the tapped row goes in the
                    // next one; for other types the row takes the cause slot and the stored cause
                    // is not sent.
                    if (type == 20) JudgeSearchSecondaryActivity.startActivity(
                        context as Activity,
                        "",
                        type,
                        title,
                        location,
                        id,
                        laywerTYpe,
                        workyear,
                        cause,
                        item,
                        null,
                        caseYear
                    ) else JudgeSearchSecondaryActivity.startActivity(
                        context as Activity,
                        "",
                        type,
                        title,
                        location,
                        id,
                        laywerTYpe,
                        workyear,
                        item,
                        null,
                        null,
                        caseYear
                    )
                else JudgeSearchSecondaryActivity.startActivity(
                    context as Activity,
                    "",
                    type,
                    title,
                    location,
                    id,
                    laywerTYpe,
                    workyear,
                    null,
                    null,
                    arrayListOf(item),
                    caseYear
                )
            }


        })

    }

    /**
     * A null argument clears the stored cause.
     */
    fun setCause(cause: JudgeCauseDto? = null) {
        if (cause != null) this.cause = CaseTypeRingDto(null, cause.causeId, cause.causeName)
        else this.cause = null
    }

    fun setIdType(
        id: String,
        type: Int,
        title: String?,
        location: String?,
        laywerTYpe: String?,
        workyear: Int?,
        licenseInfoBean: LicenseInfoBean?,
        isCause: Boolean = true,
        caseYear: String? = null,
        cause : JudgeCauseDto? = null,
    ) {
        this.id = id
        this.type = type
        this.title = title
        this.location = location
        this.laywerTYpe = laywerTYpe
        this.workyear = workyear
        this.isCause = isCause
        this.caseYear = caseYear
        this.licenseInfoBean = licenseInfoBean
        // Unlike setCause, a null cause leaves the stored one in place, so a cause from an earlier
        // call survives a call without one.
        if(cause != null) this.cause = CaseTypeRingDto(null, cause.causeId, cause.causeName)

    }

    fun setContent(data: List<CaseTypeRingDto>) {
        binding.ringJudge.setText(
            "总办案件数", data.toMutableList()
        )
        // Each content method replaces rather than appends: old rows are removed and the view
        // refreshed, then the new rows are added.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.addData(data)

    }

    fun setLawfirm(data: List<Cause>) {
        val list = ArrayList<CaseTypeRingDto>()
        // caseTotal goes into the first constructor slot, the same slot setLawyer fills from count
        // and setLawyerLitigation from value.
        data.forEach { item ->
            list.add(CaseTypeRingDto(item.caseTotal, item.causeId, item.causeName))
        }
        binding.ringJudge.setText(
            "总办案件数", list
        )
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.addData(list)
    }

    fun setLawyer(data: List<JudgeCauseDto>) {
        val list = ArrayList<CaseTypeRingDto>()
        data.forEach { item ->
            list.add(CaseTypeRingDto(item.count, item.causeId, item.causeName))
        }
        binding.ringJudge.setText(
            "总办案件数", list
        )
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.addData(list)
    }

    fun setLawyerLitigation(data: List<Status>) {
        val list = ArrayList<CaseTypeRingDto>()
        // The unit set here stays on the adapter; none of the other content methods reset it, so
        // later calls keep it.
        adapter.setType("次")
        data.forEach { item ->
            list.add(CaseTypeRingDto(item.value, item.id, item.name))
        }
        // This is the only call that passes false as the ring's third argument.
        binding.ringJudge.setText(
            "总办案件数", list, false
        )
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.addData(list)
    }

    fun setYear(caseYear: String? = null) {
        // Stores caseYear even when null; later clicks pick up the new value.
        if (caseYear != null) this.caseYear = caseYear
        else this.caseYear = null
    }

    fun setContent(data: CauseDetail) {
        var caseTypeDtoList = ArrayList<CaseTypeRingDto>()
        // A null or empty caseTypeList takes the else branch, which still gives the ring the empty
        // list and shows the empty view instead of rows.
        if (data.caseTypeList != null && data.caseTypeList.size != 0 ){
            binding.llEmpty.visibility = View.GONE
            data.caseTypeList.forEach {
                caseTypeDtoList.add(CaseTypeRingDto(it.count, it.id, it.name))
            }
            binding.ringJudge.setText(
                "总办案件数", caseTypeDtoList
            )
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            adapter.addData(caseTypeDtoList)
        }else{
            binding.ringJudge.setText(
                "总办案件数", caseTypeDtoList
            )
            adapter.data.clear()
            // Clearing the backing list directly does not notify the adapter, so the refresh is
            // triggered by hand. The other branch does the same before addData.
            adapter.notifyDataSetChanged()
            // The empty view stays visible until a later call with a non-empty caseTypeList hides
            // it; the other content methods never change it.
            binding.llEmpty.visibility = View.VISIBLE
        }
    }
}
