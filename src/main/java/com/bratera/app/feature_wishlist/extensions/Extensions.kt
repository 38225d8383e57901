/*
 * onLoadMore adds a scroll listener to a RecyclerView that calls body on each scroll event once
 * the end of the data is in view. For staggered grids, the private helpers below take the largest
 * last-visible position across spans. Other layouts add the child count to the first visible
 * position. body can run on several scroll events in a row, so the caller has to ignore repeats.
 */
package com.bratera.app.feature_wishlist.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.onLoadMore(body: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                // Uses >=: with 6 children and a last visible position of 18, 6 + 18 = 24, which
                // is at least 20 items, so body runs.
                if (recyclerView.layoutManager!!.childCount + caseStaggeredGrid(recyclerView.layoutManager!! as StaggeredGridLayoutManager) >= recyclerView.layoutManager!!.itemCount) {
                    body()
                }
            } else recyclerView.apply {
                // Needs an exact match: 5 children + first visible 15 == 20 items. Managers that
                // are not linear count the first position as 0.
                if (layoutManager!!.childCount + ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) == layoutManager!!.itemCount) {
                    body()
                }
            }
        }

    })
}

private fun caseStaggeredGrid(staggeredGridLayoutManager: StaggeredGridLayoutManager): Int {
    return staggeredGridLayoutManager.findLastVisibleItemPositions(null)!!
        .getLastVisibleItem()
}

private fun IntArray.getLastVisibleItem(): Int {
    var maxSize = 0
    this.forEachIndexed { index, i ->

        if (index == 0) {
            maxSize = i
        } else if (i > maxSize) {
            maxSize = i
        }
    }
    return maxSize
}
