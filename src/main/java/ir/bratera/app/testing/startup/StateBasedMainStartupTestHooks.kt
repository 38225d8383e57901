/*
 * Holds startup test state in a singleton: an optional scenario whose values override production
 * inputs, and a Probe that records what the startup code did so tests can check it afterwards.
 * Each resolve method returns null or the production value when no scenario is held, so callers
 * keep their normal behaviour. The network and post-ready hooks keep their own progress across
 * calls, and nothing shown here resets that progress.
 */
package ir.bratera.app.testing.startup

import android.content.Intent
import ir.bratera.app.main.model.MainEvent
import ir.bratera.app.main.model.NoInternetState
import ir.bratera.app.main.model.StartupState
import ir.bratera.app.splash.AppUpdateInfo

object StateBasedMainStartupTestHooks {
    private var currentScenario: IntentStartupTestScenario? = null
    /**
     * Makes applyPostReadyEvents dispatch its events at most once for the lifetime of this object
     * while a scenario is held.
     */
    private var postReadyStateApplied = false
    /**
     * Position in networkConnectedSequence, advanced by each resolveNetworkConnected call that a
     * scenario backs.
     */
    private var networkIndex = 0

    val probe = Probe()

    // No-op: no scenario is bound from the launch intent, so the hooks stay inactive.
    fun bindLaunchIntent(intent: Intent?) {
    }

    fun scenarioOrNull(): IntentStartupTestScenario? = currentScenario

    fun isActive(): Boolean = currentScenario != null

    fun shouldSkipStartupInit(): Boolean {
        return currentScenario?.skipStartupInit == true
    }

    /**
     * Any held scenario suppresses real side effects, even one with every field unset.
     */
    fun shouldSuppressRealSideEffects(): Boolean = isActive()

    fun resolveRoute(): IntentStartupTestScenario.Route? = currentScenario?.route

    fun resolveHasPromotion(): Boolean? = currentScenario?.hasPromotion

    fun resolveOptionalUpdateInfo(): AppUpdateInfo? = currentScenario?.optionalUpdateInfo

    fun resolveForceUpdateInfo(): AppUpdateInfo? = currentScenario?.forceUpdateInfo

    fun resolveNetworkConnected(production: Boolean): Boolean {
        val scenario = currentScenario ?: return production
        val values = scenario.networkConnectedSequence
        if (values.isEmpty()) return production
        // Returns one value per call, then keeps repeating the last value. For example, the
        // sequence [false, true] yields false, true, true and so on. An empty sequence defers to
        // production without advancing the index.
        val value = values[minOf(networkIndex, values.lastIndex)]
        // The index can grow past lastIndex; the minOf above keeps the lookup in range.
        networkIndex += 1
        return value
    }

    fun resolveNotificationPermissionMode(): IntentStartupTestScenario.NotificationPermissionMode {
        return currentScenario?.notificationPermissionMode
            ?: IntentStartupTestScenario.NotificationPermissionMode.PLATFORM_DEFAULT
    }

    fun resolveShakeEnabled(): Boolean? = currentScenario?.shakeEnabled

    fun recoveryDelayMs(production: Long): Long {
        val scenario = currentScenario ?: return production
        // With a scenario held but no delay set, recovery runs at once (0) instead of after the
        // production delay.
        return scenario.recoveryDelayMs ?: 0L
    }

    fun applyPostReadyEvents(dispatch: (MainEvent) -> Unit) {
        val scenario = currentScenario ?: return
        if (postReadyStateApplied) return
        // Set before any dispatch, so a dispatch that calls back into this method sees the flag
        // and returns.
        postReadyStateApplied = true

        // Only the fields the scenario sets are dispatched, in this fixed order, with
        // ExitRequested last.
        scenario.unreadCount?.let { dispatch(MainEvent.UnreadCountChanged(it.toInt())) }
        scenario.basketCount?.let { dispatch(MainEvent.BasketCountChanged(it.toInt())) }
        scenario.bottomBarVisible?.let { dispatch(MainEvent.BottomBarVisibilityChanged(it)) }
        if (scenario.requestExitAfterReady) {
            dispatch(MainEvent.ExitRequested)
        }
    }

    /**
     * Every method is synchronized on the Probe instance, so records from different threads don't
     * overlap. Readers get copies that later records won't change.
     */
    class Probe {
        private val startupStates = mutableListOf<String>()
        private val noInternetStates = mutableListOf<String>()
        private val handledIntents = mutableListOf<String>()
        private val navigationTargets = mutableListOf<String>()
        private val permissionEvents = mutableListOf<String>()
        private val bottomBarVisibilityEvents = mutableListOf<Boolean>()
        private val unreadCounts = mutableListOf<Int>()
        private val basketCounts = mutableListOf<Int>()

        private var mainSectionInitializationCount: Int = 0
        private var centrifugoConnectRequestCount: Int = 0
        private var shakeInitializationCount: Int = 0
        private var startupCompletedCount: Int = 0
        private var finishedActivityCount: Int = 0

        @Synchronized
        fun recordStartupState(state: StartupState) {
            // Only the class name is kept, so two states of the same class with different data are
            // recorded the same way.
            startupStates += state::class.simpleName ?: ""
        }

        @Synchronized
        fun recordNoInternetState(state: NoInternetState) {
            noInternetStates += state::class.simpleName ?: ""
        }

        @Synchronized
        fun recordHandledIntent(intent: Intent) {
            // An intent with action A and data D records "A | D". With neither, the list is empty,
            // the joined text is blank, and "empty-intent" is recorded.
            val descriptor = listOfNotNull(intent.action, intent.dataString)
                .joinToString(" | ")
                .ifBlank { "empty-intent" }
            handledIntents += descriptor
        }

        @Synchronized
        fun recordNavigation(target: String) {
            navigationTargets += target
        }

        @Synchronized
        fun recordPermissionEvent(event: String) {
            permissionEvents += event
        }

        @Synchronized
        fun recordBottomBarVisibility(visible: Boolean) {
            bottomBarVisibilityEvents += visible
        }

        @Synchronized
        fun recordUnreadCount(count: Int) {
            unreadCounts += count
        }

        @Synchronized
        fun recordBasketCount(count: Int) {
            basketCounts += count
        }

        @Synchronized
        fun recordMainSectionInitialized() {
            mainSectionInitializationCount += 1
        }

        @Synchronized
        fun recordCentrifugoConnectRequested() {
            centrifugoConnectRequestCount += 1
        }

        @Synchronized
        fun recordShakeInitializationStarted() {
            shakeInitializationCount += 1
        }

        @Synchronized
        fun recordStartupCompleted() {
            startupCompletedCount += 1
        }

        @Synchronized
        fun recordFinishedActivity() {
            finishedActivityCount += 1
        }

        @Synchronized
        fun startupStates(): List<String> = startupStates.toList()

        @Synchronized
        fun noInternetStates(): List<String> = noInternetStates.toList()

        @Synchronized
        fun handledIntents(): List<String> = handledIntents.toList()

        @Synchronized
        fun navigationTargets(): List<String> = navigationTargets.toList()

        @Synchronized
        fun permissionEvents(): List<String> = permissionEvents.toList()

        @Synchronized
        fun bottomBarVisibilityEvents(): List<Boolean> = bottomBarVisibilityEvents.toList()

        @Synchronized
        fun unreadCounts(): List<Int> = unreadCounts.toList()

        @Synchronized
        fun basketCounts(): List<Int> = basketCounts.toList()

        @Synchronized
        fun mainSectionInitializationCount(): Int = mainSectionInitializationCount

        @Synchronized
        fun centrifugoConnectRequestCount(): Int = centrifugoConnectRequestCount

        @Synchronized
        fun shakeInitializationCount(): Int = shakeInitializationCount

        @Synchronized
        fun startupCompletedCount(): Int = startupCompletedCount

        @Synchronized
        fun finishedActivityCount(): Int = finishedActivityCount

        @Synchronized
        fun reset() {
            startupStates.clear()
            noInternetStates.clear()
            handledIntents.clear()
            navigationTargets.clear()
            permissionEvents.clear()
            bottomBarVisibilityEvents.clear()
            unreadCounts.clear()
            basketCounts.clear()
            mainSectionInitializationCount = 0
            centrifugoConnectRequestCount = 0
            shakeInitializationCount = 0
            startupCompletedCount = 0
            finishedActivityCount = 0
        }
    }
}
