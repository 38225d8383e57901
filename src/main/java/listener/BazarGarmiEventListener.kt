package listener

import exploremodel.BazarGarmiMetaData
import ir.bratera.app.explore.model.ItemUI

/**
 * Actions of the bazar-garmi page that its sheets, blocks and lists hand back to it.
 */
interface BazarGarmiEventListener {
    /** The help sheet's link: the page opens it as [onLinkClick]. */
    fun openLink(link: String) = onLinkClick(link)

    fun onLinkClick(link: String)

    /** An event page of a block's list was tapped: [tabName] names the page, [ui] the block it was shown in. */
    fun onItemClick(tabName: String, ui: ItemUI)

    /** The "show all" cell of an inactive block's list was tapped. */
    fun onShowAllClick()

    fun onShareClick(tabName: String)
    fun showHelpSheet(metaData: BazarGarmiMetaData)
    fun onProfileClick(hashID: String)
}
