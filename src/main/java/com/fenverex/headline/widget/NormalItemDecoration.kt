/*
 * Spaces list items apart by space pixels, skipping adapter position 0: TYPE_HORIZONTAL puts the
 * gap on the top edge, and any other type puts it on the left edge.
 */
package com.fenverex.headline.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NormalItemDecoration() : RecyclerView.ItemDecoration() {

    companion object{
        //横向
        const val TYPE_HORIZONTAL = 0
        //纵向
        const val TYPE_VERTICAL = 1
    }

    /**
     * Defaults to 10 pixels, with type 0, when the no-argument constructor is used.
     */
    var space :Int = 10

    var type = 0

    constructor(spacings: Int) : this() {
        this.space = spacings
    }

    constructor(spacings: Int, type: Int) : this() {
        this.space = spacings
        this.type = type
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast throws if the layout manager is not a LinearLayoutManager or is missing.
        val lin = parent.layoutManager as LinearLayoutManager
        if (type == TYPE_HORIZONTAL){
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space
            }
        }else{
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = space
            }
        }
    }
}
