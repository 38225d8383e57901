/*
 * Lists every state the credit screen can emit as one sealed UiState hierarchy, grouped by
 * request: credit history, explore items, user credit, bank info and the active-withdraw check.
 * Because the class is sealed, a when over CreditStates must handle each subtype or add an else
 * branch.
 */
package ir.bratera.app.credit.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.entity.PresentationUserCredit
import ir.bratera.app.credit.presentation.ui.enum_.ButtonType
import ir.bratera.app.explore.model.explore.ExploreItem
import java.util.ArrayList

sealed class CreditStates : UiState {
    object Pause :CreditStates()
    object Idle :CreditStates()

    /**
     * Error and empty messages in this and later states are nullable, so whatever renders them
     * must supply its own fallback text.
     */
    data class CreditHistoryError(val errorMessage:String?):CreditStates()
    data class CreditHistoryEmpty(val emptyMessage:String?):CreditStates()
    object CreditHistoryLoading:CreditStates()
    data class CreditHistoryShowData(val data: PresentationCreditHistory?):CreditStates()

    object CreditExploreLoading:CreditStates()
    data class CreditExploreError(val errorMessage:String?): CreditStates()
    data class CreditExploreEmpty(val emptyMessage:String?) : CreditStates()
    /**
     * Data-class equality compares this mutable ArrayList by its elements, so changing the list
     * after emitting changes equality.
     */
    data class CreditExploreShowData(val data: ArrayList<ExploreItem>) : CreditStates()


    object UserCreditLoading:CreditStates()
    data class StartPayment(val value:Long): CreditStates()
    data class UserCreditError(val errorMessage:String?) : CreditStates()
    data class UserCreditShowData(val data : PresentationUserCredit):CreditStates()



    data class UpdateSelectedButton(val button: ButtonType):CreditStates()
    data class UpdateValue(val value : Long):CreditStates()
    data class UserBankInfoSuccess(
        val value :Boolean,
        val cardNumber:String,
        val cardOwner:String
    ) :CreditStates()
    /**
     * Keeps the card number and owner on failure, as the success state does.
     */
    data class UserBankInfoError(
        val message:String?,
        val cardNumber:String,
        val cardOwner:String
    ) :CreditStates()
    object UserBankInfoLoading :CreditStates()






    object CheckHaveActiveWithdrawLoading :CreditStates()
    data class CheckHaveActiveWithdrawError(val errorMessage : String?) : CreditStates()
    /**
     * Carries its own loading flag along with the result.
     */
    data class CheckHaveActiveWithdrawShowData(val data : Int?,val showLoading : Boolean) : CreditStates()
}
