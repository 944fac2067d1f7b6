/*
 * Shows a drop-down list of strings under an anchor view as a PopupWindow whose content is a
 * RecyclerView. The window is as wide as the text view and has one 52dp row per item. The
 * constructor stores its inputs and builds the list. showPop then writes the chosen index into the
 * companion's currentIndex, refreshes the rows and shows the window. PopupAdapter reads that
 * shared index to mark the selected row and passes each row tap, with its position and text, to
 * the RegPopListener.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenverex.headline.R
import com.fenverex.headline.ui.login.unifiedlogin.RegPopListener
import com.fenverex.headline.util.DensityUtil
import log.LogUtil

class RegInfoPop : PopupWindow{
    companion object{
        /**
         * Shared by every RegInfoPop and every PopupAdapter; the row at this position is the one
         * that shows the select icon.
         */
        var currentIndex:Int = 0
    }
    lateinit var context: Context
    lateinit var data:ArrayList<String>
    lateinit var recyclerView:RecyclerView
    lateinit var textView: AppCompatTextView
    var regPopListener: RegPopListener? = null
    /**
     * Leaves the lateinit fields unset, so calling showPop on such an instance throws before
     * anything is shown.
     */
    constructor():super(){
    }

    constructor(context: Context,
                data: ArrayList<String>,
                textView: AppCompatTextView,currentIndex:Int,regPopListener: RegPopListener){
        this.context = context
        this.data = data
        this.textView = textView
        this.regPopListener = regPopListener

        // Takes the text view's measured width at this moment, so the width is 0 if the view has
        // not been laid out yet.
        setWidth(textView.width)

        // each row is 52dp high
        setHeight(DensityUtil.dip2px(data.size * 52f, context))
        setOutsideTouchable(true)
        setTouchable(true)
        setFocusable(true)

        // Runs last because the adapter it builds captures data and regPopListener, which must
        // already be assigned.
        setContentView(context)
    }

    fun setContentView(context: Context){
        //列表
        recyclerView = RecyclerView(context)
        //列表方向
        recyclerView.layoutManager = LinearLayoutManager(context)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        // If the drawable can't be loaded, the divider keeps its default drawable.
        ContextCompat.getDrawable(
            context,
            R.drawable.bg_login_vertical_line
        )?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.adapter = PopupAdapter(data,currentIndex,regPopListener)

        recyclerView.setBackgroundResource(R.drawable.bg_shape_reginfo_pop)
        contentView = recyclerView

    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }

    fun showPop(view: View,currentIndex: Int){
        // Qualified because the parameter shadows the companion field; it must be set before the
        // refresh below so the rebound rows see the new index.
        Companion.currentIndex = currentIndex

        recyclerView.adapter?.notifyDataSetChanged()

        showAsDropDown(view)
        LogUtil.e("currentIndex $currentIndex")
    }


    class PopupAdapter : RecyclerView.Adapter<PopupHolder>{
        lateinit var data: ArrayList<String>
        var regPopListener: RegPopListener? = null

        constructor():super(){

        }
        constructor(data: ArrayList<String>,
                    currentIndex: Int,regPopListener: RegPopListener?){
            this.data = data
            this.regPopListener = regPopListener
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_position_spanner_drapdown, parent, false)
            return PopupHolder(inflate)
        }

        override fun onBindViewHolder(holder: PopupHolder, position: Int) {
            holder.text.text = data.get(position)

            LogUtil.e("currentIndex $currentIndex")
            // Example: after showPop(view, 2), only row 2 shows the icon and every other row hides
            // it.
            if (position == currentIndex) {
                holder.ivSelect.visibility = View.VISIBLE
            } else {
                holder.ivSelect.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                regPopListener?.clickPop(position, data.get(position))
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    /**
     * tvName and ivSelect are looked up once per holder, and the row layout must contain both ids.
     */
    class PopupHolder : RecyclerView.ViewHolder {
        var text: TextView = itemView.findViewById(R.id.tvName)
        var ivSelect: AppCompatImageView = itemView.findViewById(R.id.ivSelect)

        constructor(view: View) : super(view) {

        }
    }
}
