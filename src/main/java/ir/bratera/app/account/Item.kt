/*
 * Names the account screen entries that click callbacks pass to say which one was chosen.
 */
package ir.bratera.app.account

enum class Item {
    WALLET,
    BOOKMARK,
    VISIT,
    REVIEW,
    VENDOR_MANAGEMENT,
    MY_VENDOR,
    MY_POST,
    WHEEL,
    HELP,
    UPDATE,
    EXIT,
    SETTINGS,
    ADDRESSES
}
