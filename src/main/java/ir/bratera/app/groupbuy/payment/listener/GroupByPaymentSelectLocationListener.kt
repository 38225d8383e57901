/*
 * Callbacks for location picking. Both methods have empty default bodies, so an implementer
 * overrides only the variant it needs, for example just the no-argument form to close a bottom
 * sheet.
 */
package ir.bratera.app.groupbuy.payment.listener

import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment

interface GroupByPaymentSelectLocationListener {

    fun onLocationSelected(position: Int, location: Province, label: GroupBuyPaymentAddOrEditAddressFragment.Label) {}

    fun onLocationSelected() {

    }
}
