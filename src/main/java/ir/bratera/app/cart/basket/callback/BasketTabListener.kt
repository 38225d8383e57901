/*
 * Contract for switching to a named basket tab and setting a tab's badge count.
 */
package ir.bratera.app.cart.basket.callback

import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment

interface BasketTabListener {
    fun updateTab(tabName: BasketTabFragment.tabName);
    fun updateBadgeTab(tabName: BasketTabFragment.tabName, count: Int);
}
