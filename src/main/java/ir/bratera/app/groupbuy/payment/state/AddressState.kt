/*
 * Two-value flag recording whether an address has been chosen.
 */
package ir.bratera.app.groupbuy.payment.state

enum class AddressState {
    SELECTED, NOT_SELECTED
}
