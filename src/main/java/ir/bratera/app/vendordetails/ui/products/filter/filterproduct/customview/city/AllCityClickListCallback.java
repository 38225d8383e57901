/*
 * Callback for a province toggled on or off, and whether the user caused it.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city;

import ir.bratera.app.common.utils.other.model.Province;

public interface AllCityClickListCallback {
    void onProvinceClick(Province province, boolean selected, boolean isUserAction);
}
