/*
 * Callbacks the update sheet fires from its update and confirm buttons.
 */
package ir.bratera.app.main.presentation

interface UpdateListener {
    fun onShowUpdateDialogClicked()
    fun onConfirmUpdateAppClicked()
}
