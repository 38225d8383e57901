package ir.bratera.app.feed2.ui.feed

/**
 * Same reaction as the collector's ERROR branch: refreshing is set to false.
 */
fun hashTagPostCatch(fragment: FeedFragment) {
    fragment.setRefreshing(false)
}
