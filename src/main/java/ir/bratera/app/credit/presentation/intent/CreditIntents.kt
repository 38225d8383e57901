package ir.bratera.app.credit.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.credit.presentation.ui.enum_.ButtonType

/**
 * Sealed, so every subtype must be declared in this package and module.
 */
sealed class CreditIntents:UiIntent {
    data class ChangeSelectedButton(val button: ButtonType) : CreditIntents()
    /**
     * fromTextWatcher is true when the value came from the amount field, so it is not written back.
     */
    data class ChangeSelectedValue(val button: ButtonType, val value: Int, val fromTextWatcher: Boolean) : CreditIntents()
    data class ChangeValue(val value: Long) : CreditIntents()
    data class StartPayment(val value: Long) : CreditIntents()
    /** Wallet screen: the balance, then the first page (CreditViewModel.limit rows from its offset) of the history. */
    object ShowCredit : CreditIntents()
    object GetLastTenCreditHistory : CreditIntents()
    data class GetCreditExplore(val userId: String) : CreditIntents()
    /** showLoading: the cash-out button asked, so the answer opens the matching sheet. */
    data class CheckHaveActiveWithdraw(val showLoading: Boolean) : CreditIntents()
}
