/*
 * Stops refreshing on the fragment, matching FeedCollector's error branch.
 */
package ir.bratera.app.feed2.ui.feed

fun getFeedCatch(fragment: FeedFragment) {
    fragment.setRefreshing(false)
}
