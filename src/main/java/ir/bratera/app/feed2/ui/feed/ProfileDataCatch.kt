package ir.bratera.app.feed2.ui.feed

/**
 * Matches the ERROR branch of ProfileDataCollector: refreshing is set to false.
 */
fun profileDataCatch(fragment: FeedFragment) {
    fragment.setRefreshing(false)
}
