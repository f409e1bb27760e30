package com.solvavel.scriptconnect.ui.viewholder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row right past half its width calls onRightClicked, left calls onLeftClicked; the row
 * then springs back. onDraw paints the band uncovered under the row being swiped.
 */
class SwipeController(val actions: SwipeControllerActions) : ItemTouchHelper.Callback() {

    private var swipedBand: RectF? = null
    private val paint = Paint().apply { color = Color.parseColor("#2E7D32") }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        swipedBand = null
        if (direction == ItemTouchHelper.RIGHT) actions.onRightClicked(position) else actions.onLeftClicked(position)
        // The row stays in the list: it is drawn again in place.
        (viewHolder.itemView.parent as? RecyclerView)?.adapter?.notifyItemChanged(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val item = viewHolder.itemView
        swipedBand = when {
            dX > 0 -> RectF(item.left.toFloat(), item.top.toFloat(), item.left + dX, item.bottom.toFloat())
            dX < 0 -> RectF(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat())
            else -> null
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    fun onDraw(c: Canvas) {
        swipedBand?.let { c.drawRect(it, paint) }
    }
}
