package ir.bratera.app.user.data

import com.bratera.app.api.core.v2.model.request.UserUpdateEmailRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.DataState
import ir.bratera.app.offerdialog.email.UserUpdateEmailModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The e-mail update of the offer dialogs. A null answer from the API counts as empty.
 */
@HiltViewModel
class CurrentUserViewModel @Inject constructor(private val repository: CurrentUserRepository) : NewBaseViewModel() {

    fun userUpdateEmail(model: UserUpdateEmailRequestModel): Flow<ViewDataWrapper<String>> = flow {
        when (val result = repository.updateEmail(model.id.toLong(), model.email)) {
            is DataWrapper.Success -> emit(ViewDataWrapper.Success(result.data))
            is DataWrapper.Failure -> {
                handleDefaultEvents(result.error)
                emit(ViewDataWrapper.Failure(viewErrorMapper.fromDataError(result.error)))
            }
            null -> emit(ViewDataWrapper.Empty)
        }
    }

    fun updateUser(model: UserUpdateEmailModel): Flow<DataState<String>> = flow {
        when (val result = repository.updateEmail(model.userID.toLong(), model.email)) {
            is DataWrapper.Success -> emit(DataState.Success(result.data))
            is DataWrapper.Failure -> {
                handleDefaultEvents(result.error)
                emit(DataState.Error(IllegalStateException(result.error.toString())))
            }
            null -> emit(DataState.Error(IllegalStateException("empty response")))
        }
    }
}
