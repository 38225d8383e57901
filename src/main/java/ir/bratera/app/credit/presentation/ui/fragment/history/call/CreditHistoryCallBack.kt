/*
 * Lets the host receive taps on a credit history row.
 */
package ir.bratera.app.credit.presentation.ui.fragment.history.call

import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory

interface CreditHistoryCallBack {
    fun onClick(creditItem: PresentationCreditHistory.Credit)
}
