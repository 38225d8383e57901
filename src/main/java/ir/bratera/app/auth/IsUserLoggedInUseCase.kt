package ir.bratera.app.auth

import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthTokenStore

import javax.inject.Inject

/**
 * A user counts as signed in only when a token is stored and the current user is known.
 */
class IsUserLoggedInUseCase @Inject constructor(
    private val authTokenStore: AuthTokenStore,
    private val currentUserManager: CurrentUserManager,
) {
    operator fun invoke(): Boolean =
        authTokenStore.doesTokenExist() && currentUserManager.getCurrentUser() != null
}
