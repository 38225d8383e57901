/*
 * Holds the active tab, cursor and last rank of an explore result as nullable strings.
 */
package ir.bratera.app.explore.model.explore

data class ExploreMeta(
    val activeTab: String?,
    val cursor: String?,
    val lastRank: String?,
)
