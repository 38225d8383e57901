package listener

import ir.bratera.app.explore.model.ItemUI

/**
 * Actions of the bazar-garmi page that its sheets and lists hand back to it.
 */
interface BazarGarmiEventListener {
    fun openLink(link: String)

    /** An event page of a block's list was tapped: [tabName] names the page, [ui] the block it was shown in. */
    fun onItemClick(tabName: String, ui: ItemUI)

    /** The "show all" cell of an inactive block's list was tapped. */
    fun onShowAllClick()
}
