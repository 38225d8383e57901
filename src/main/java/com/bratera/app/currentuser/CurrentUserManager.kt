/*
 * Keeps the signed-in user in step between the server and a local store. A sync fetches the user,
 * maps it, saves it and stamps the sync time, while the getters read only what was last saved.
 * Edits load the stored user, change one field and write the whole user back, except the order
 * count, which has its own store entry. Only syncCurrentUser renews the stamp that
 * isUserCacheInValidated checks.
 */
package com.bratera.app.currentuser

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.entity.CurrentUserOrdersInfo
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.currentuser.vendor_old_user.UserSession
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Singleton
class CurrentUserManager @Inject constructor(
    private val currentUserStore: CurrentUserStore,
    private val coreApiDatasource: CoreApiDataSource,
    private val currentUserMapper: CurrentUserMapper
) {

    //Server Cache
    suspend fun syncCurrentUser(
        onSuccess: (suspend (CurrentUser) -> Unit)? = null,
        onFailed: (suspend (DataError) -> Unit)? = null
    ) {
        when (val dataWrapper = coreApiDatasource.getCurrentUserV1()) {
            is DataWrapper.Success -> {
                val currentUser =
                    currentUserMapper.mapTo(dataWrapper.data)
                currentUserStore.saveUser(currentUser)
                // The stamp is set only after a successful save, and a failure leaves both the
                // stored user and the stamp unchanged.
                currentUserStore.setUserCacheUpdatedAtTime()
                onSuccess?.invoke(currentUser)
            }
            is DataWrapper.Failure -> {
                onFailed?.invoke(dataWrapper.error)
            }
        }
    }

    /**
     * [syncCurrentUser] for Java callers: runs on the main thread, which the callbacks are called on.
     */
    @JvmName("syncCurrentUser")
    fun syncCurrentUserFromJava(onSuccess: (() -> Unit)?, onFailed: ((DataError) -> Unit)?) {
        // Wraps the plain callbacks as suspend ones on a new MainScope, and the Java success
        // callback gets no user.
        MainScope().launch { syncCurrentUser({ onSuccess?.invoke() }, { onFailed?.invoke(it) }) }
    }

    fun saveOldUserSessionToCurrentUser(oldUserSession: UserSession) {
        val currentUser = currentUserMapper.mapOldUserSessionToCurrentUser(oldUserSession)
        // Saves without stamping the sync time, so isUserCacheInValidated still reports a sync as
        // due if one was.
        currentUserStore.saveUser(currentUser)
    }

    //Local Cache
    fun getCurrentUser(): CurrentUser? {
        return currentUserStore.getUser()
    }

    // Property forms of the two getters, as many callers read them.
    val currentUser: CurrentUser?
        @JvmName("currentUser") get() = getCurrentUser()

    val userOrderCount: Int?
        @JvmName("userOrderCount") get() = getUserOrderCount()

    fun doesUserExist(): Boolean {
        return getCurrentUser() != null
    }

    fun getUserOrderCount(): Int? {
        return currentUserStore.getUserOrderCount()
    }

    suspend fun fetchCurrentUser() = syncCurrentUser()

    fun isUserAuthed(): Boolean = doesUserExist()

    /**
     * The saved order count, else the stored user's; fails when neither is known.
     */
    suspend fun getUserOrderInfo(): DataWrapper<CurrentUserOrdersInfo> {
        // A stored count wins even if it is 0; with no entry (read as -1 by the store) the user's
        // orderCount is used.
        val count = getUserOrderCount() ?: getCurrentUser()?.orderCount?.toInt()
            ?: return DataWrapper.Failure(DataError.API.EmptyResponse)
        return DataWrapper.Success(CurrentUserOrdersInfo(count))
    }

    /**
     * Sets one field of the stored user, named by a CurrentUserKey value; no-op without a user.
     */
    fun updateCurrentUser(key: String, value: String) {
        val user = getCurrentUser() ?: return
        when (key) {
            // Unparsable numbers leave the field unchanged, yet the user is still saved again
            // below.
            CurrentUserKey.USER_ID -> value.toLongOrNull()?.let { user.currentUserId = it }
            CurrentUserKey.USER_HASH_ID -> user.hashId = value
            CurrentUserKey.USER_NICK_NAME -> user.name = value
            CurrentUserKey.USER_NAME -> user.username = value
            CurrentUserKey.USER_MOBILE -> user.mobile = value
            // Missing nested objects are created first, so setting a city title on a user with no
            // city yields a City holding only that title.
            CurrentUserKey.USER_VENDOR_ID -> user.vendor = (user.vendor ?: CurrentUser.Vendor()).apply { id = value.toLongOrNull() }
            CurrentUserKey.USER_AVATAR -> user.avatar = (user.avatar ?: CurrentUser.Avatar()).apply { small = value }
            CurrentUserKey.USER_CREDIT -> user.financial.creditAmount = value
            CurrentUserKey.USER_CITY_ID -> user.city = (user.city ?: CurrentUser.City()).apply { id = value.toLongOrNull() }
            CurrentUserKey.USER_CITY_TITLE -> user.city = (user.city ?: CurrentUser.City()).apply { title = value }
            // The order count goes to its own entry, not the user, though the unchanged user is
            // still resaved; an unknown key also changes nothing but resaves.
            CurrentUserKey.USER_ORDER_COUNT -> value.toIntOrNull()?.let { currentUserStore.saveUserOrderCount(it) }
            CurrentUserKey.USER_CREDIT_CARD_NUMBER -> user.financial.creditCardNumber = value
            CurrentUserKey.USER_CREDIT_CARD_OWNER -> user.financial.creditCardOwner = value
        }
        currentUserStore.saveUser(user)
    }

    fun isUserCacheInValidated(): Boolean {
        return currentUserStore.isUserCacheInValidated()
    }

    fun removeData() {
        currentUserStore.deleteData()
    }
}
