/*
 * Labels each place a story can be opened from with a lowercase title.
 */
package ir.bratera.app.realstory.common

enum class StoryComesFrom(val title: String) {
    HOME("home"), PDP("pdp"), VENDOR("vendor"), FEED("feed"), CHAT("chat"), HIGHLIGHT("highlight")
}
