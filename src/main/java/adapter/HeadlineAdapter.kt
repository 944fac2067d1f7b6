/*
 * Shows a mixed list of law, case and point headline DTOs in a RecyclerView, one LawLatest row per
 * item. Each bind writes the item's title into tvContent, sets the row's top margin and divider by
 * position, and sends taps to the single registered OnItemClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LawLatestBinding

import callback.OnItemClickListener

import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.CaseNewDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.dto.PointNewDto

class HeadlineAdapter(val data: MutableList<Any>) :
    RecyclerView.Adapter<HeadlineAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setOnclickeListener(callBack: OnItemClickListener) {
        this.listener = callBack
    }

    private fun dispatchItemClick(position: Int, view: View) {
        listener?.onitemclick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LawLatestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Only these three DTO types set text; any other element leaves tvContent unchanged.
        if (item is LawNewDto) {
            holder.binding.tvContent.text = item.title
        } else if (item is CaseNewDto) {
            holder.binding.tvContent.text = item.title
        } else if (item is PointNewDto) {
            holder.binding.tvContent.text = item.title
        }
        // The lambda captures this bind's position, so the listener receives the index the row had
        // when last bound.
        holder.itemView.setOnClickListener { view -> dispatchItemClick(position, view) }
        // The first row gets no top gap and later rows get dp_15 in pixels; the cast needs
        // tvContent's parent to be a LinearLayout.
        if (holder.adapterPosition == 0) {
            (holder.binding.tvContent.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        } else {
            (holder.binding.tvContent.layoutParams as LinearLayout.LayoutParams).topMargin =
                holder.binding.tvContent.context.resources.getDimensionPixelSize(R.dimen.dp_15)
        }
        // With 3 items, position 2 hides the divider while 0 and 1 show it; both branches are set
        // because holders are reused.
        if (position == data.size - 1) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val binding: LawLatestBinding) :
        RecyclerView.ViewHolder(binding.root)
}
