package ir.bratera.app.referral.data

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratera.messaging.data.model.PhoneContact
import com.bratera.messaging.data.source.remote.WebApi as MessagingApi
import contactitem.ContactItem
import friendlist.FriendListData
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.referral.model.User
import ir.bratera.app.user.data.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.Executors

/**
 * The data of the referral and invite-friends screens: the user's friends (contacts who are users,
 * and those who are not yet), the phone's contacts and their upload, following a friend, and the
 * user's referral figures with the first-purchase reminder.
 */
class FriendViewModel : ViewModel() {

    /** Which of the two friend lists a screen shows. */
    enum class Type {
        USERLIST, NONUSERLIST
    }

    private val messagingApi = MessagingApi.getInstance(null)
    private val accessToken: String
        get() = UserRepository().getString("accessToken").orEmpty()

    /**
     * The friends whose name holds query (all of them for an empty query); type keeps one list
     * only. Loading comes first, then the lists, or empty when the user has no friends yet (their
     * contacts were never uploaded).
     */
    fun searchFriends(query: String?, type: Type?): Flow<Resource<FriendListData>> = callbackFlow {
        messagingApi.getFriends(accessToken) { reply ->
            val friends = reply.data
            if (reply.exception != null || friends == null) {
                trySend(Resource.error(null, reply.exception?.message ?: "Error Occurred!"))
            } else {
                val users = if (type == Type.NONUSERLIST) emptyList() else friends.brateraUsers.orEmpty()
                    .filter { matches(it.name, query) }
                    .map { ContactItem(name = it.name, hashId = it.hashId, avatar = it.avatarUrl) }
                val contacts = if (type == Type.USERLIST) emptyList() else friends.contacts.orEmpty()
                    .filter { matches(it.name, query) }
                    .map { ContactItem(name = it.name, phone = it.mobile) }
                trySend(
                    if (users.isEmpty() && contacts.isEmpty() && query.isNullOrEmpty()) Resource.empty(null)
                    else Resource.success(FriendListData(users, contacts))
                )
            }
            close()
        }
        awaitClose()
    }.onStart { emit(Resource.loading(null)) }

    /** The friends list screen's name of searchFriends. */
    fun getFriends(query: String?, type: Type): Flow<Resource<FriendListData>> = searchFriends(query, type)

    private fun matches(name: String?, query: String?): Boolean =
        query.isNullOrEmpty() || name.orEmpty().contains(query, ignoreCase = true)

    /** The phone's contacts with a number, read off the main thread; posted once. */
    fun loadContacts(contentResolver: ContentResolver): LiveData<List<PhoneContact>> {
        val result = MutableLiveData<List<PhoneContact>>()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val contacts = ArrayList<PhoneContact>()
            try {
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    null, null, null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val number = cursor.getString(1) ?: continue
                        contacts.add(PhoneContact(cursor.getString(0) ?: number, number))
                    }
                }
            } catch (e: SecurityException) {
            }
            result.postValue(contacts)
        }
        executor.shutdown()
        return result
    }

    /** Sends the contacts that contacts holds to the server, which then knows the user's friends. */
    fun uploadUserContacts(contacts: LiveData<List<PhoneContact>>): Flow<Resource<Unit>> = callbackFlow {
        messagingApi.uploadPhoneContacts(accessToken, contacts.value.orEmpty()) { reply ->
            trySend(
                if (reply.exception != null) Resource.error(null, reply.exception.message)
                else Resource.success(Unit)
            )
            close()
        }
        awaitClose()
    }.onStart { emit(Resource.loading(null)) }

    /** Follows the user that body names; the answer tells whether the user is now followed. */
    @Suppress("UNUSED_PARAMETER")
    fun followUser(userId: String, body: AddFollowBody): Flow<Resource<FollowUserResponse>> = callbackFlow {
        messagingApi.followUser(accessToken, body.hashId) { reply ->
            trySend(
                if (reply.exception != null) Resource.error(null, reply.exception.message)
                else Resource.success(FollowUserResponse(FollowUserResponse.FollowStatus(true)))
            )
            close()
        }
        awaitClose()
    }.onStart { emit(Resource.loading(null)) }

    /** The signed-in user's referral figures. */
    fun getReferralUser(): Flow<Resource<User>> = flow {
        emit(Resource.loading(null))
        val reply = WebApi.getInstance().retrofitApiInterface.getReferralUser().execute()
        val body = reply.body()
        emit(
            if (reply.isSuccessful && body != null) Resource.success(User(body))
            else Resource.error(null, reply.message())
        )
    }.flowOn(Dispatchers.IO)

    /** Reminds the invited user of userId of their first purchase; empty when the server declines. */
    fun remindFirstPurchase(userId: Int): Flow<Resource<Unit>> = flow {
        emit(Resource.loading(null))
        val reply = WebApi.getInstance().retrofitApiInterface.remindFirstPurchase(userId).execute()
        emit(
            when {
                reply.isSuccessful -> Resource.success(Unit)
                reply.code() in 400..499 -> Resource.empty(null)
                else -> Resource.error(null, reply.message())
            }
        )
    }.flowOn(Dispatchers.IO)
}
