/*
 * Callback for a single tap on a province, carrying no selection state.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city;

import ir.bratera.app.common.utils.other.model.Province;

public interface SelectProvinceClickListener {
    void onProvinceClick(Province province);
}
