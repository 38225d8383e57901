package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import invite.InviteContact
import ir.bratera.app.common.data.webapi.WebApi
import responses.ApiResponse
import viewmodels.readPhoneContacts
import java.util.concurrent.Executors

/**
 * Contacts side of the free-shipping invitation.
 */
class CartShippingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Reads the phone contacts and asks the server which of them are not users yet; the data is
     * that list of InviteContact.
     */
    fun inviteContactsState(): LiveData<ApiResponse<*>> {
        val result = MutableLiveData<ApiResponse<*>>()
        val resolver = getApplication<Application>().contentResolver
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface
                        .notRegisteredContacts(readPhoneContacts(resolver)).execute()
                    if (reply.isSuccessful) ApiResponse.success<List<InviteContact>>(reply.body().orEmpty())
                    else ApiResponse.error<Any>(reply.errorBody()?.string() ?: reply.message())
                } catch (e: Exception) {
                    ApiResponse.error<Any>(e.message)
                }
            )
        }
        executor.shutdown()
        return result
    }
}
