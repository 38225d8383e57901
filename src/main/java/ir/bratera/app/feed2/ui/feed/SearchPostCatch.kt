/*
 * Stops refreshing on the fragment, matching SearchPostCollector's error branch.
 */
package ir.bratera.app.feed2.ui.feed

fun searchPostCatch(fragment: FeedFragment) {
    fragment.setRefreshing(false)
}
