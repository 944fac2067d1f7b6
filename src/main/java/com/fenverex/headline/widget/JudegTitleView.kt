/*
 * A compound title view that inflates its binding into itself, reads a lawyer flag from XML
 * attributes, and fills in name, work years and court through setters that ignore null values.
 */
package com.fenverex.headline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding.JudgeTitleBinding
import com.fenverex.headline.R

class JudegTitleView : LinearLayout {
    var binding: JudgeTitleBinding

    //true 代表是律师 false代表法官
    var isLawyer = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Attaching to this LinearLayout makes the binding's views its children.
        binding =
            JudgeTitleBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.JudegTitleView)
            // Index 0 is the first entry of R.styleable.JudegTitleView.
            isLawyer = ta.getBoolean(0, false)
            ta.recycle()
        }
        initView()
    }

    fun initView(){

    }

    fun setHead(url: String?) {

    }

    fun setName(name: String?) {
        name?.let {
            binding.tvName.setText(it)
        }
    }

    /**
     * A year of 5 shows 从业5年, and a null year leaves the view's visibility as it was, but tvType
     * is set to 律师 either way.
     */
    fun setWorkYear(year: Int?) {

        year?.let{
            binding.tvWorkYear.visibility = View.VISIBLE
            binding.tvWorkYear.setText("从业"+it+"年")
        }
        binding.tvType.setText("律师")
    }

    fun setCourt(court: String?) {
        court?.let {
            binding.tvCourt.setText(it)
        }
    }
}
