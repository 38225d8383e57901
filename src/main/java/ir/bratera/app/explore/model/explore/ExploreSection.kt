package ir.bratera.app.explore.model.explore

/**
 * A section of the explore feed as the referral page reads it: the section's entries, already
 * parsed into the model that the page expects.
 */
data class ExploreSection(val items: ArrayList<Any>)
