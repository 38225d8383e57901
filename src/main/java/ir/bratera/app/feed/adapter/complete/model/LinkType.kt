/*
 * Two link kinds, for an empty post and an incomplete profile.
 */
package ir.bratera.app.feed.adapter.complete.model

enum class LinkType {
    EMPTY_POST,
    INCOMPLETE_PROFILE
}
