/*
 * Sorts home tab settings ascending by order, so a tab with order 1 comes before one with order 3.
 */
package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.vendordetails.model.HomeTabSettingModel

class HomeTabOrderComparator : Comparator<HomeTabSettingModel> {
    override fun compare(first: HomeTabSettingModel, second: HomeTabSettingModel): Int {
        return compareValues(first.order, second.order)
    }
}
