/*
 * Binds one author to each row, with no header, showing avatar, name, a count of published posts
 * and either a follow or a cancel-follow button. Which button shows depends on isFocusWxPublic. A
 * tap on either button reports the row position with TYPE_AUTHOR_FOLLOW or
 * TYPE_AUTHOR_FOLLOW_CANCEL to the ItemClickListener set through setOnclickeListener.
 */
package com.fenverex.headline.ui.point.pointUpdate.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.ItemClickListener
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.vo.dto.ZalvoZoDto
import app.databinding.ItemZalvoZoBinding

class ZalvoZoAdapter(val data: MutableList<ZalvoZoDto>)
    :RecyclerView.Adapter<ZalvoZoAdapter.VH>(){

    companion object {
        const val TYPE_ITEM = 1             //普通项目
        const val TYPE_AUTHOR_FOLLOW = 2    //公众号关注
        const val TYPE_AUTHOR_FOLLOW_CANCEL = 3
    }

    private var callBack: ItemClickListener?=null

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnclickeListener(callBack: ItemClickListener){
        this.callBack=callBack
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item=data[position]
        GlideUtils.userHeadImg(item.avatar,holder.binding.headImage)

        holder.binding.authorText.text=item.name
        // The count sits between fixed text: count 5 gives 已经发表5条观点.
        holder.binding.numText.text="已经发表"+item.count+"条观点"
        // Only the exact string "1" counts as followed; "0", null or anything else shows the
        // follow button. Each branch sets both visibilities so a recycled row doesn't keep its old
        // buttons.
        if ("1"==item.isFocusWxPublic) {
            holder.binding.followCancelText.visibility=View.VISIBLE
            holder.binding.followText.visibility=View.GONE
        } else {
            holder.binding.followCancelText.visibility=View.GONE
            holder.binding.followText.visibility=View.VISIBLE
        }
        // position is captured at bind time, so rows must be rebound after data changes for taps
        // to point at the right entry.
        holder.binding.followText.setOnClickListener {
            callBack?.onitemclick(position,TYPE_AUTHOR_FOLLOW)
        }
        holder.binding.followCancelText.setOnClickListener {
            callBack?.onitemclick(position,TYPE_AUTHOR_FOLLOW_CANCEL)
        }
        holder.binding.headImage.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemZalvoZoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemZalvoZoBinding) : RecyclerView.ViewHolder(binding.root)
}
