/*
 * Wraps one explore response: tabs, sections and meta, with a pass that parses every section.
 */
package ir.bratera.app.explore.model.explore

data class ExploreResult(
    val tabsJson: Map<String, String>?,
    val items: List<ExploreItem>?,
    val meta: ExploreMeta?,
) {
   fun parseContent() {

       // Sections with a null ui are skipped, so even a PRODUCT section with no ui keeps null
       // content.
       items?.forEach{ item ->
           if (item.ui != null)
           item.parseContent()
       }
   }
}
