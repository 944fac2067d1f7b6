/*
 * Puts mRowSpacing pixels above every grid item outside the first row, with the row taken as the
 * adapter position divided by gridSize.
 */
package com.fenverex.headline.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration() : RecyclerView.ItemDecoration() {
    var gridSize: Int = 0
    var mRowSpacing: Int = 0

    constructor(gridSize: Int, mRowSpacing: Int) : this() {
        this.gridSize = gridSize
        this.mRowSpacing = mRowSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        val column = index % gridSize//表示每个条目的列数
        // With gridSize 3, position 4 is row 1 and gets the spacing; gridSize must be nonzero
        // before layout.
        val row = index / gridSize//表示每个条目的行数
        if (row > 0) {
            outRect.top = mRowSpacing
        }
    }
}
