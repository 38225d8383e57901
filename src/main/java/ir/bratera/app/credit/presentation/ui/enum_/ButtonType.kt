/*
 * Preset credit amounts for the selection buttons; value is a var, so each constant's amount can
 * be changed.
 */
package ir.bratera.app.credit.presentation.ui.enum_

enum class ButtonType(var value: Long) {
    Button100K(100000L),
    Button200K(200000L),
    Button300K(300000L),
    Button500K(500000L),
    Other(0L)
}
