/*
 * The three display states of the no-internet panel.
 */
package ir.bratera.app.main.model

sealed class NoInternetState {
    data object Hidden : NoInternetState()
    data object Visible : NoInternetState()
    data object RetryLoading : NoInternetState()
}
