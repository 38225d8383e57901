/*
 * A Hilt view model that turns support intents into screen states and sends user feedback.
 * handleIntent routes GetProblemCount to getOpenProblemCount, which runs in viewModelScope, sets a
 * loading state, then maps each repository emission to an error or data state. setFeedBack instead
 * returns a cold Flow of Resource values, so the request runs only when the caller collects it.
 */
package ir.bratera.app.support.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.purchase.order.model.OpenProblemCountResponse
import ir.bratera.app.purchase.order.model.SetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import ir.bratera.app.purchase.problem.data.OrdersRepository
import ir.bratera.app.support.presentation.intent.SupportIntents
import ir.bratera.app.support.presentation.state.SupportStates
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val repository: CreditRepositoryImpl,
    private val ordersRepository: OrdersRepository
) : BaseViewModel<SupportIntents, SupportStates>() {

    override fun createInitialState(): SupportStates.Idle {
        return SupportStates.Idle
    }

    override fun handleIntent(intent: SupportIntents) {
        when (intent) {
            is SupportIntents.GetProblemCount -> {
                getOpenProblemCount()
            }
        }
    }

    var rank: Float? = null
    var offset = 0



    companion object {
        const val limit = 10
    }

    fun getOpenProblemCount() {
        viewModelScope.launch {
            setState { SupportStates.SupportStatesLoading }
            // Exceptions thrown upstream of this catch become an error state with a null message.
            ordersRepository.getOpenProblemCount().catch {
                setState {
                    SupportStates.SupportStatesError(null)
                }
            }.collect { result ->
                if (result is ApiResponse.Failure) {
                    setState {
                        SupportStates.SupportStatesError(result.exception.message.toString())
                    }
                } else if (result is ApiResponse.Success) {
                    // A success with null data or a null count shows 0 rather than failing.
                    val count = (result.data as OpenProblemCountResponse?)?.count ?: 0
                    setState {
                        SupportStates.SupportStatesShowData(
                            count
                        )
                    }
                }
            }
        }
    }

    fun setFeedBack(setFeedBackModel: SetFeedBackModel): Flow<Resource<SetFeedBackResponse>> {
        return flow {
            // Loading is emitted before the request starts, so collectors can show progress first.
            emit(Resource.loading(null))
            try {
                val response = ordersRepository.setFeedBack(setFeedBackModel)
                // A null response emits empty instead of success.
                response?.let {
                    emit(Resource.success(response))
                } ?: emit(Resource.empty(null))
            } catch (e: HttpException) {
                try {
                    // Any failure while reading or parsing the error body falls to the inner catch
                    // and yields the generic message.
                    val body = ErrorBody.get(e.response()?.errorBody()?.string())
                    // An empty errors list uses the top-level message; otherwise the first entry's
                    // message is used. A null list goes to the else branch, where the !! throws
                    // and the inner catch yields the generic message.
                    if (body.errors?.isEmpty() == true) {
                        emit(Resource.error(null, body.message))
                    } else {
                        emit(Resource.error(null, body.errors!![0].message))
                    }
                } catch (e: Exception) {
                    emit(Resource.error(null, "Error Occurred!"))
                }
            }
        }.catch {
            // Exceptions other than HttpException from the request end up here as the same generic
            // error.
            emit(Resource.error(null, "Error Occurred!"))
        }
    }

}
