package app.common.core.ui.filter.listener;

import ir.bratera.app.data.model.productsearch.VendorResult;

import java.util.ArrayList;

/**
 * Told when a vendor row of the vendor filter is checked or unchecked, with the names chosen so far.
 */
public interface VendorSelectionListener {
    void onVendorSelected(VendorResult vendor, boolean isSelected, ArrayList<String> selectedVendorNames);
}
