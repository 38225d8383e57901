/*
 * Wraps the nullable lastRank string sent with an explore result.
 */
package ir.bratera.app.explore.model.explore

data class NewExploreMeta(
    val lastRank: String?
)
