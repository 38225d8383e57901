/*
 * Reports the single Province the user tapped in a list.
 */
package ir.bratera.app.search.filterproduct.customview.city;

import ir.bratera.app.common.utils.other.model.Province;

public interface SelectProvinceClickListener {
    void onProvinceClick(Province province);
}
