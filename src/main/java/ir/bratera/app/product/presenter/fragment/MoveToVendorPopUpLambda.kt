/*
 * Sets up a navigation pop-up so that the target destination itself stays on the back stack rather
 * than being popped.
 */
package ir.bratera.app.product.presenter.fragment

import androidx.navigation.PopUpToBuilder

internal object MoveToVendorPopUpLambda :
    (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = false
    }
}
