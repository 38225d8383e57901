/*
 * A two-value enum that tells joining apart from creating.
 */
package ir.bratera.app.groupbuy.dialog

enum class BlockCreditGroupBuyType {
    JOIN, CREATE
}
