/*
 * Shows a list of authors after one fixed entry for the follow list, so the adapter has one more
 * position than data. Position 0 binds a local icon and a bold title. Any position p above 0 binds
 * data[p - 1] with its avatar and name. Taps report the adapter position, header included, through
 * OnItemClickListener.
 */
package com.fenverex.headline.ui.point.pointUpdate.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.OnItemClickListener
import com.fenverex.headline.R
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.vo.dto.ZalvoZoDto
import app.databinding.ItemAuthorFocusMainBinding

class AuthorFocusMainAdapter(val data: MutableList<ZalvoZoDto>)
        : RecyclerView.Adapter<AuthorFocusMainAdapter.VH>() {

    private var callBack: OnItemClickListener?=null
    override fun getItemCount(): Int {
        // The extra row is the header, so 3 authors give 4 rows.
        return data.size+1
    }

    fun setOnclickeListener(callBack: OnItemClickListener){
        this.callBack=callBack
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (position==0) {
            holder.binding.ivHead.setImageResource(R.mipmap.icon_point_author_focus_list)
            holder.binding.tvName.text = "关注列表"
            // The typeface is set in both branches because a holder reused from the header would
            // otherwise keep bold text.
            holder.binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            val item = data[position - 1]
            GlideUtils.displayImage(item.avatar, holder.binding.ivHead)
            holder.binding.tvName.text = item.name
            holder.binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        holder.itemView.setOnClickListener {
            // position is captured at bind time and includes the header, so a listener must
            // subtract 1 to index data; 0 means the header itself.
            callBack?.onitemclick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemAuthorFocusMainBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemAuthorFocusMainBinding): RecyclerView.ViewHolder(binding.root)
}
