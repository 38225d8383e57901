/*
 * Callback told which province is now chosen whenever the choice changes.
 */
package ir.bratera.app.cart.basket.fragment.cart.province;

import ir.bratera.app.common.utils.other.model.Province;

public interface ProvinceListener {
    void onChanged(Province province);
}
