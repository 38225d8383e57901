package completeprofile

import ir.bratera.app.feed.adapter.complete.model.LinkType

/**
 * One step of the feed's "complete your profile" card: its title, the link text, its icon and
 * what tapping it opens.
 */
data class CompleteProfile(
    val title: String? = null,
    val link: String? = null,
    val iconUrl: String? = null,
    val linkType: LinkType = LinkType.INCOMPLETE_PROFILE,
)
