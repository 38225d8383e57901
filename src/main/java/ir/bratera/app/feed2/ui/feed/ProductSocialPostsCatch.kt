package ir.bratera.app.feed2.ui.feed

/**
 * Matches the collector's ERROR branch: refreshing is set to true.
 */
fun productSocialPostsCatch(fragment: FeedFragment) {
    fragment.setRefreshing(true)
}
