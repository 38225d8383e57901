package contacts

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import invite.InviteContact
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.ContactsSharedPrefs
import ir.bratera.app.common.data.webapi.WebApi
import network.ApiResponse
import java.util.concurrent.ExecutorService

/**
 * Contacts of the free-shipping invitation: sends the chosen ones their invitations on the
 * executor and posts the result.
 */
class ContactRepository(
    private val contactsSharedPrefs: ContactsSharedPrefs,
    private val contentResolver: ContentResolver,
    private val executorService: ExecutorService
) {
    fun sendInvites(contacts: List<InviteContact>?): LiveData<ApiResponse<*>> {
        val result = MutableLiveData<ApiResponse<*>>()
        executorService.execute {
            val response = try {
                val reply = WebApi.getInstance().retrofitApiInterface.inviteContacts(contacts.orEmpty()).execute()
                if (reply.isSuccessful) ApiResponse.success(contacts)
                else ApiResponse.error<Any>(reply.errorBody()?.string() ?: reply.message())
            } catch (e: Exception) {
                ApiResponse.error<Any>(e.message)
            }
            result.postValue(response)
        }
        return result
    }
}
