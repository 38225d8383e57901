package viewmodels

import android.app.Application
import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import invite.InviteContact
import java.util.concurrent.Executors

/**
 * Phone contacts for the free-shipping invitation.
 */
class InviteViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The contacts whose name or number holds query (all of them for an empty query); null when
     * they can't be read, e.g. without the contacts permission.
     */
    fun getContacts(query: String): LiveData<List<InviteContact>?> {
        val result = MutableLiveData<List<InviteContact>?>()
        val resolver = getApplication<Application>().contentResolver
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            result.postValue(
                try {
                    readPhoneContacts(resolver).filter {
                        query.isEmpty() || it.name?.contains(query, true) == true || it.phone?.contains(query) == true
                    }
                } catch (e: Exception) {
                    null
                }
            )
        }
        executor.shutdown()
        return result
    }
}

/** Name and number of each phone contact, one entry per number. */
internal fun readPhoneContacts(resolver: ContentResolver): List<InviteContact> {
    val contacts = ArrayList<InviteContact>()
    resolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
        null, null, null
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            contacts.add(InviteContact(cursor.getString(0), cursor.getString(1)))
        }
    }
    return contacts
}
