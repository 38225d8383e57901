/*
 * Single-method callback that hands a Province to its implementer through onChanged.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import ir.bratera.app.common.utils.other.model.Province;

public interface ProvinceListener {

    void onChanged(Province province);
}
