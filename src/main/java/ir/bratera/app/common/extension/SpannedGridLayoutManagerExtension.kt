package ir.bratera.app.common.extension

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout.SpannedGridLayoutManager

/** Sets a vertical spanned grid of [spans] columns on the list and returns it. */
fun RecyclerView.verticalSpannedGridLayoutManager(spans: Int): SpannedGridLayoutManager =
    SpannedGridLayoutManager(spans).also { layoutManager = it }
