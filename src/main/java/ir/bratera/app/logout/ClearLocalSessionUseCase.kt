package ir.bratera.app.logout

import com.bratera.app.common.database.usecase.ClearUserDatabaseUseCase
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.model.WebViewSettingsModel
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.bratera.app.websocket.store.CentrifugoTokenStore
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ClearLocalSessionUseCase @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val authTokenStore: AuthTokenStore,
    private val centrifugoTokenStore: CentrifugoTokenStore,
    private val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    private val sharedDataManager: SharedDataManager,
    private val settingPreferences: SettingPreferences,
    private val clearUserDatabaseUseCase: ClearUserDatabaseUseCase,
) {
    suspend operator fun invoke() {
        // Runs to completion even if the calling coroutine is cancelled.
        withContext(NonCancellable) {
            // The socket is closed (and its server-side subscriptions with it) before the Centrifugo
            // token they rely on is deleted. The singleton gateway is only disconnected, not
            // destroyed, so the next sign-in in this process can connect it again.
            centrifugoGateway.disconnect()
            centrifugoTokenStore.deleteToken()
            // Each step runs in order inside NonCancellable, so a cancellation part-way cannot
            // leave, for example, the database cleared but the auth token still stored.
            clearUserDatabaseUseCase.invoke()
            currentUserManager.removeData()
            authTokenStore.deleteToken()
            // Asks for the web view cache to be cleared later.
            sharedDataManager.save(value = WebViewSettingsModel(isWebViewOpenAfterLogin = true))
            WebEngage.get().user().logout()
            settingPreferences.fireBaseTokenShouldSendAgain = FireBaseTokenShouldSendAgain(true)
        }
    }
}
