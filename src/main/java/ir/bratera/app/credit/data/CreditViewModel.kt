/*
 * Gives the credit screens bank verification data and a way to save bank details. The two getters
 * pass LiveData straight through from the repository, while the save call is wrapped in a flow
 * exposed as LiveData.
 */
package ir.bratera.app.credit.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ir.bratera.app.credit.data.entity.request.BankInfoBody

class CreditViewModel(private val repository: CreditRepository) : ViewModel() {
    fun getBankVerifiedStatus(): LiveData<ApiResult<Boolean>> {
        return repository.getBankVerifiedStatus()
    }

    fun getBankErrorMessage(): LiveData<ApiResult<String>> {
        return repository.getBankErrorMessage()
    }

    fun setUserBankInfo(body: BankInfoBody): LiveData<Resource<Any>> {
        // The flow runs once the LiveData is observed. A null repository result becomes a failure,
        // any other result becomes success, and a thrown exception becomes an error carrying its
        // message.
        return flow {
            val res = repository.setUserBankInfo(body)
            if (res != null) emit(Resource.success(true))
            else emit(Resource.failure(false))
        }.catch {
            emit(Resource.error(message = it.message.toString(), data = null))
        }.asLiveData()
    }
}
