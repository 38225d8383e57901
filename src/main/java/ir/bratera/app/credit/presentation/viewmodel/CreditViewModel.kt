/*
 * Turns credit-screen intents into CreditStates. Intents that change the selection or the amount
 * set a state at once. The credit, history and explore intents launch a coroutine in
 * viewModelScope that posts a loading state, collects a repository flow, and ends in an error,
 * empty or show-data state. A thrown exception and an ApiResponse.Failure both lead to the same
 * error state. Two LiveData accessors expose credit and history data to callers without touching
 * the view state.
 */
package ir.bratera.app.credit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.domain.entity.DomainUserCredit
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.entity.mapper.CreditHistoryMapper
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper
import ir.bratera.app.credit.presentation.intent.CreditIntents
import ir.bratera.app.credit.presentation.state.CreditStates
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CreditViewModel @Inject constructor(private val repository: CreditRepositoryImpl, internal val userCreditMapper: UserCreditMapper) :
    BaseViewModel<CreditIntents, CreditStates>() {
    companion object {
        /**
         * Page size sent with offset on every getLastTenCreditHistory request.
         */
        const val limit = 10
    }

    /**
     * Read by each history request; nothing in this class changes it, so it stays 0 unless a
     * caller sets it.
     */
    var offset = 0;

    var rank : Float? = null

    override fun handleIntent(intent: CreditIntents) {
        when (intent) {
            is CreditIntents.ChangeSelectedButton -> setState { CreditStates.UpdateSelectedButton(intent.button) }
            is CreditIntents.ChangeSelectedValue -> setState {
                // Typed text is parsed with toLong, which throws NumberFormatException for empty
                // or non-numeric text; "250000" gives UpdateValue(250000). Otherwise the amount is
                // written into the button constant itself, so every later reader of that constant
                // sees the new value.
                if (intent.fromTextWatcher) CreditStates.UpdateValue(intent.value.toLong())
                else CreditStates.UpdateSelectedButton(intent.button.apply { value = intent.value.toLong() })
            }
            is CreditIntents.ChangeValue -> setState { CreditStates.UpdateValue(intent.value) }
            is CreditIntents.StartPayment -> setState { CreditStates.StartPayment(intent.value) }
            is CreditIntents.ShowCredit -> getUserCredit()
            is CreditIntents.GetLastTenCreditHistory -> getLastTenCreditHistory()
            is CreditIntents.GetCreditExplore -> getCreditExplore(intent.userId)
            // No REST call reports a pending withdrawal (its only query is the Apollo RequestCashCreditQuery, which
            // has no source): none is known, and the credit-settlement request itself answers a repeated cash-out.
            is CreditIntents.CheckHaveActiveWithdraw -> setState { CreditStates.CheckHaveActiveWithdrawShowData(null, intent.showLoading) }
        }
    }

    fun getUserCredit() {
        viewModelScope.launch {
            // Loading is posted before collection starts, so the screen shows progress until the
            // first response or error.
            setState { CreditStates.UserCreditLoading }
            // Exceptions thrown by the flow end collection here and map to a user credit error
            // state with the exception's message.
            repository.getUserCredit().catch {
                setState {
                    // A null message becomes the text "null" through toString.
                    CreditStates.UserCreditError(it.message.toString())
                }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> {
                        setState {
                            CreditStates.UserCreditError(it.exception.message.toString())
                        }
                    }
                    is ApiResponse.Success -> {
                        setState {
                            // The domain credit is converted by the injected mapper before the
                            // screen sees it.
                            CreditStates.UserCreditShowData(userCreditMapper.mapFrom(it.data))
                        }
                    }
                }
            }
        }
    }


    /**
     * Each read wraps a new getUserCredit flow and never touches the view state.
     */
    val userCreditLiveData: LiveData<ApiResponse<DomainUserCredit>> get() = repository.getUserCredit().asLiveData()

    /** One page of the credit history, mapped for the list; a failure passes through unchanged. */
    fun getCreditHistoryLiveData(limit: Int, offset: Int): LiveData<ApiResponse<PresentationCreditHistory>> =
        repository.getCreditHistory(limit, offset).map {
            // The when blocks in this class handle only Failure and Success, so the cast covers
            // every non-success result; a new CreditHistoryMapper is built for each emission.
            if (it is ApiResponse.Success) ApiResponse.Success(CreditHistoryMapper().mapFrom(it.data)) else it as ApiResponse.Failure
        }.asLiveData()


    /** Lets the screen record a state of its own, such as Pause. */
    fun updateScreenState(state: CreditStates) {
        // The given state is posted as is, with no check against the current state.
        setState { state }
    }

    private fun getLastTenCreditHistory() {
        viewModelScope.launch {
            setState { CreditStates.CreditHistoryLoading }
            // Uses the companion limit and the current offset property, so it fetches one page of
            // 10 from that offset.
            repository.getCreditHistory(limit, offset).catch {
                // The exception message is passed on as is and may be null.
                setState { CreditStates.CreditHistoryError(it.message) }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> setState { CreditStates.CreditHistoryError(it.exception.message) }
                    is ApiResponse.Success -> {
                        val history = CreditHistoryMapper().mapFrom(it.data)
                        setState {
                            // A null or empty credits list gives CreditHistoryEmpty, so the screen
                            // can show an empty view instead of an empty list.
                            if (history.credits.isNullOrEmpty()) CreditStates.CreditHistoryEmpty(null)
                            else CreditStates.CreditHistoryShowData(history)
                        }
                    }
                }
            }
        }
    }

    private fun getCreditExplore(userId: String) {
        viewModelScope.launch {
            setState { CreditStates.CreditExploreLoading }
            repository.getCreditExplore(userId).catch {
                setState { CreditStates.CreditExploreError(it.message) }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> setState { CreditStates.CreditExploreError(it.exception.message) }
                    is ApiResponse.Success -> setState {
                        // An empty result gives CreditExploreEmpty; any item at all gives the
                        // show-data state.
                        if (it.data.isEmpty()) CreditStates.CreditExploreEmpty(null)
                        else CreditStates.CreditExploreShowData(it.data)
                    }
                }
            }
        }
    }

    /**
     * Idle is the state before any intent has been handled.
     */
    override fun createInitialState(): CreditStates.Idle = CreditStates.Idle
}
