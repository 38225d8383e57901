package dialog

import ir.bratera.app.cart.basket.fragment.cart.cartshipping.SuccessfulInvitationDialog

/**
 * The success sheet shown after invitations are sent; the sheet's own text tells the reward, so
 * the count of invited friends is not shown.
 */
object SuccessInvitationDialog {
    fun create(count: Int): SuccessfulInvitationDialog = SuccessfulInvitationDialog.newInstance()
}
