package ir.bratera.app.user.data

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore

import dagger.hilt.android.lifecycle.HiltViewModel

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
    val userId: String = currentUserManager.getCurrentUser()?.currentUserId?.toString() ?: "0"
    val userNickName: String? = currentUserManager.getCurrentUser()?.name
    /**
     * A missing count becomes 0 here, while getTypeOfUser returns null in that case.
     */
    val orderCount: Int = currentUserManager.getUserOrderCount() ?: 0

    fun getTypeOfUser(): String? {
        return repository.getUserTypeAccordingOrderCount()
    }

    fun isLogin(): Boolean {
        return authTokenStore.doesTokenExist()
    }

}
