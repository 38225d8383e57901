/*
 * Declares a private handler for follow-check errors that performs no action.
 */
package ir.bratera.app.vendordetails.ui

private suspend fun handleCheckFollowedError(e: Throwable) {
}
