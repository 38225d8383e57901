/*
 * A typed list of explore items. Its size, contains, indexOf and lastIndexOf overrides only
 * forward to ArrayList, so it behaves exactly like a plain ArrayList.
 */
package ir.bratera.app.credit.presentation.entity

import ir.bratera.app.explore.model.explore.ExploreItem

class PresentationCreditExplore : ArrayList<ExploreItem>() {

    override val size: Int
        get() = super.size

    override fun contains(element: ExploreItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ExploreItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ExploreItem): Int {
        return super.lastIndexOf(element)
    }

}
