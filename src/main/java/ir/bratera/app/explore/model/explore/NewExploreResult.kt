/*
 * Top-level explore result: optional tab map, item list, and meta.
 */
package ir.bratera.app.explore.model.explore

data class NewExploreResult(
    val tabsJson: Map<String, String>?,
    val items: List<NewExploreItem>?,
    val meta: NewExploreMeta?
)
