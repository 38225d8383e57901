package ir.bratera.app.user.data

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.currentuser.CurrentUserKey
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector

import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    val repository: UserRepository,
    currentUserManager: CurrentUserManager,
    private val authTokenStore: AuthTokenStore,
    ) : NewBaseViewModel() {

    /**
     * Read once at construction, so later user changes are not reflected. Without a current user,
     * userId is "0".
     */
    @get:JvmName("userId")
    val userId: String = currentUserManager.getCurrentUser()?.currentUserId?.toString() ?: "0"
    @get:JvmName("userNickName")
    val userNickName: String? = currentUserManager.getCurrentUser()?.name
    /**
     * A missing count becomes 0 here, while getTypeOfUser returns null in that case.
     */
    @get:JvmName("orderCount")
    val orderCount: Int = currentUserManager.getUserOrderCount() ?: 0

    // Function forms of the three values above, as many callers read them.
    fun getUserId(): String = userId
    fun getUserNickName(): String? = userNickName
    fun getOrderCount(): Int = orderCount
    fun getCurrentUserId(): String = userId

    val userMobile: String?
        get() = currentUserManager.getCurrentUser()?.mobile

    fun getUserAvatar(): String? = currentUserManager.getCurrentUser()?.avatar?.small

    fun getUserHashId(): String? = currentUserManager.getCurrentUser()?.hashId

    /** True when the signed-in user owns a shop. */
    val isOwnerVendor: Boolean
        get() = currentUserManager.getCurrentUser()?.vendor?.id != null

    fun getTypeOfUser(): String? {
        return repository.getUserTypeAccordingOrderCount()
    }

    @get:JvmName("typeOfUser")
    val typeOfUser: String?
        get() = getTypeOfUser()

    fun isLogin(): Boolean {
        return authTokenStore.doesTokenExist()
    }

    fun isLoggedIn(): Boolean = isLogin()

    /** The stored access token, or "" when signed out. */
    val accessToken: String
        get() = authTokenStore.getAccessToken().orEmpty()

    /**
     * The signed-in user's fields kept under keys such as "userID", "userName" or "accessToken"
     * (see CurrentUserKey), in the app's preferences; null for a key never saved.
     */
    fun readDataFromSharedPreferencesConnector(key: String): String? =
        SharedPreferencesConnector.getInstance().readString(key, null)

    /** Also sets the stored current user's field of that key, when there is a user. */
    fun saveDataToSharedPreferencesConnector(key: String, value: String?) {
        SharedPreferencesConnector.getInstance().writeString(key, value)
        if (value != null) currentUserManager.updateCurrentUser(key, value)
    }

    // The older screens' names for the two above.
    fun readData(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun readUserData(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun getUserData(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun getString(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun getPreference(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun saveData(key: String, value: String?) = saveDataToSharedPreferencesConnector(key, value)
    fun saveUserData(key: String, value: String?) = saveDataToSharedPreferencesConnector(key, value)
    fun getValue(key: String): String? = readDataFromSharedPreferencesConnector(key)
    fun saveValue(key: String, value: String?) = saveDataToSharedPreferencesConnector(key, value)

    /** On logout: forgets the user's fields and tokens saved above. */
    fun deleteAllData() = with(CurrentUserKey) {
        listOf(USER_ID, USER_HASH_ID, USER_NICK_NAME, USER_NAME, USER_MOBILE, USER_VENDOR_ID, USER_AVATAR, USER_CREDIT, USER_CITY_ID,
            USER_CITY_TITLE, USER_ORDER_COUNT, USER_CREDIT_CARD_NUMBER, USER_CREDIT_CARD_OWNER, "accessToken", "refreshToken")
    }.forEach { SharedPreferencesConnector.getInstance().delete(it) }

}
