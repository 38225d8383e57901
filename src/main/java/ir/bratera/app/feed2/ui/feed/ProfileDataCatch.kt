package ir.bratera.app.feed2.ui.feed

/**
 * Matches the ERROR branch of ProfileDataCollector: refreshing is set to true.
 */
fun profileDataCatch(fragment: FeedFragment) {
    fragment.setRefreshing(true)
}
