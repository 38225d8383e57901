/*
 * Receives the position and Sort of a tapped row from FilterAdapter.
 */
package ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet.call;

import ir.bratera.app.common.baseold.model.other.Sort;

public interface SortAdapterCallBack {

    void onSelectedSortItem(int position, Sort sort);
}
