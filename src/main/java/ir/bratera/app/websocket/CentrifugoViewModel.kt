/*
 * Manages one server-side Centrifugo subscription connection for the ViewModel's lifetime.
 * connectToCentrifugo reads a JSON config from a GrowthBook feature, parses it with Gson and
 * connects the gateway in viewModelScope. It uses the default config when the feature is absent or
 * unparsable. Callers collect results through getServerSideSubscribedEvents and query the
 * connection state, both delegated to the gateway. When the ViewModel is cleared, the gateway is
 * disconnected in a non-cancellable coroutine.
 */
package ir.bratera.app.websocket

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.domain.websocket.model.WebSocketRemoteConfig
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CentrifugoViewModel @Inject constructor(
    private val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    private val featureFlagHelper: FeatureFlagHelper,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    /**
     * Holds the Job of the most recent connect launch; each connectToCentrifugo call overwrites
     * it.
     */
    private var connectionSequenceJob: Job? = null

    companion object {

        /**
         * Key of the GrowthBook feature whose value holds the WebSocket config JSON.
         */
        private const val WebSocketRemoteConfigKey = "websocket_android_customer"
    }

    init {
        Log.i(
            "SSSUB",
            "🏗️ CentrifugoViewModel CREATED - Gateway ID: ${centrifugoGateway.hashCode()}"
        )
    }

    private fun disconnect() {
        Log.d("SSSUB", "Disconnected call")
        // NonCancellable detaches this coroutine from viewModelScope's Job, so the disconnect
        // still runs after the scope has been cancelled during clearing.
        viewModelScope.launch(NonCancellable) { centrifugoGateway.disconnect() }
    }

    fun connectToCentrifugo() {
        Log.d(
            "SSSUB",
            "🚀 connectToCentrifugo called - Gateway ID: ${centrifugoGateway.hashCode()} - isConnected: ${isConnected()}, isConnecting: ${isConnecting()}"
        )
        val feature = featureFlagHelper.growthBookSDK.getFeature(WebSocketRemoteConfigKey)
        // Remote config from GrowthBook; falls back to the default config when missing or malformed
        val config = feature?.value?.let { configStr ->
            try {
                val type = object : TypeToken<WebSocketRemoteConfig>() {}.type
                // The feature value is converted to a string and parsed. Only JsonSyntaxException
                // is caught; it yields null and therefore the default config.
                featureFlagHelper.gson.fromJson<WebSocketRemoteConfig>(configStr.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
        connectionSequenceJob = viewModelScope.launch {
            // For example, a missing feature or malformed JSON leaves config null, so connect
            // receives WebSocketRemoteConfig.default.
            centrifugoGateway.connect(config ?: WebSocketRemoteConfig.default)
        }
    }

    /**
     * Returns the gateway's flow directly, so collectors see exactly what the gateway emits.
     */
    fun getServerSideSubscribedEvents(): Flow<CentrifugoResult> = centrifugoGateway.events

    fun isConnected(): Boolean = centrifugoGateway.isConnected()

    fun isConnecting(): Boolean = centrifugoGateway.isConnecting()

    override fun onCleared() {
        super.onCleared()
        Log.d("SSSUB", "onCleared.")
        // Disconnects after super.onCleared, relying on the NonCancellable launch in disconnect to
        // run the gateway call.
        disconnect()
    }
}
