package lib.app.core.ui.filter.listener;

import ir.bratera.app.data.model.Sort;

/** Told which row of the vendor page's sort sheet was chosen, with its sort. */
public interface VendorActionListener {
    void onSortSelected(int position, Sort item);
}
