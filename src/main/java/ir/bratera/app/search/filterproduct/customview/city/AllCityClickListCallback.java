/*
 * Reports a tapped Province with two flags: whether to add it, and isNewAdd.
 */
package ir.bratera.app.search.filterproduct.customview.city;

import ir.bratera.app.common.utils.other.model.Province;

public interface AllCityClickListCallback {
    void onProvinceClick(Province province, boolean add, boolean isNewAdd);
}
