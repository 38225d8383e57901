package ir.bratera.app.feed2.ui.feed

/**
 * Matches the collector's ERROR branch: refreshing is set to false.
 */
fun productSocialPostsCatch(fragment: FeedFragment) {
    fragment.setRefreshing(false)
}
