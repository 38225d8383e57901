package sortlistener;

import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet.call.SortAdapterCallBack;

/**
 * The older vendor page's sort sheet listener: a tapped sort row of the sort sheet's adapter
 * reaches it as onSortSelected.
 */
public interface SortEventListener extends SortAdapterCallBack {

    void onSortSelected(int position, Sort sort);

    @Override
    default void onSelectedSortItem(int position, Sort sort) {
        onSortSelected(position, sort);
    }
}
