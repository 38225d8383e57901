package com.bratera.app.feature.socialproof.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down near its last item, unless a page is
 * still loading.
 */
abstract class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 3
) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    abstract fun isDataLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !isDataLoading() &&
            layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount
        ) onLoadMore()
    }
}
