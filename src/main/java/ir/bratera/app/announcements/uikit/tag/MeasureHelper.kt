package ir.bratera.app.announcements.uikit.tag

import android.view.View
import android.view.ViewGroup

/**
 * Measures each of the adapter's [count] tags once, in column units of the grid's base cell, and
 * orders them into rows. When the last one is measured, [items] and [spans] hold the row order and
 * the adapter is told that measuring is done.
 */
class MeasureHelper(private val adaptive: TagAdaptive, private val count: Int) {
    var items: List<Taggable> = emptyList()
        private set
    var spans: List<Int> = emptyList()
        private set

    private var baseCellWidth = 0f
    private val rowManager = TagRowManager()
    private val measured = mutableListOf<Taggable>()

    fun shouldMeasure(): Boolean = measured.size < count

    /** The base cell is one of the grid's 52 columns of the given content width. */
    fun measureBaseCell(width: Int) {
        baseCellWidth = width / columns.toFloat()
    }

    fun measure(holder: TagAdapter.ItemViewHolder, item: Taggable) {
        if (baseCellWidth <= 0f || measured.any { it === item }) return
        val view = holder.itemView
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val margins = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0
        rowManager.add((view.measuredWidth + margins) / baseCellWidth, item)
        measured.add(item)
        if (!shouldMeasure()) {
            items = rowManager.getSortedTags()
            spans = rowManager.getSortedSpans()
            adaptive.measuringDone = true
        }
    }

    companion object {
        private const val columns = 52
    }
}
