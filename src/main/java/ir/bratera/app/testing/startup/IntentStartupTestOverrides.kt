/*
 * Implements both startup override interfaces from a test scenario built from the held intent, and
 * uses a fixed default scenario while no intent is held. Each override takes the scenario's value
 * where one is set and otherwise returns the production value or leaves the normal path in charge.
 * runStartupScenarioIfNeeded drives the whole startup sequence itself through the supplied
 * callbacks when the scenario asks to skip initialization.
 */
package ir.bratera.app.testing.startup

import android.content.Context
import android.content.Intent
import android.view.View
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.startup.StartupLaunchOverrides
import ir.bratera.app.startup.StartupOverlayOverrides

class IntentStartupTestOverrides : StartupLaunchOverrides, StartupOverlayOverrides {
    private var currentIntent: Intent? = null

    /**
     * A getter rather than a stored value, so every read builds a fresh scenario from
     * currentIntent.
     */
    private val scenario: IntentStartupTestScenario
        get() = currentIntent
            ?.let(IntentStartupTestScenario::from)
            ?: IntentStartupTestScenario(false, null, null, null)

    // Does not bind the intent; the scenario keeps falling back to its defaults.
    fun bindIntent(intent: Intent) {
    }

    override fun keepSplashOnScreen(isReady: Boolean): Boolean {
        // The splash stays only while the app is not ready and initialization is not skipped; for
        // example, skip false and isReady false give true.
        return !scenario.skipStartupInit && !isReady
    }

    override fun resolveHasPromotion(production: Boolean): Boolean {
        return scenario.hasPromotion ?: production
    }

    override fun resolvePendingOptionalUpdate(
        current: AppUpdateInfo?,
        production: AppUpdateInfo?,
    ): AppUpdateInfo? {
        // Precedence runs from an already pending update, to the scenario's update, to the
        // production update.
        return current ?: scenario.optionalUpdateInfo ?: production
    }

    override fun runStartupScenarioIfNeeded(
        isReady: Boolean,
        onSetReady: () -> Unit,
        onSetPendingOptionalUpdate: (AppUpdateInfo?) -> Unit,
        onShowForceUpdate: (AppUpdateInfo) -> Unit,
        onShowPromotion: () -> Unit,
        onShowOptionalUpdate: () -> Unit,
    ): Boolean {
        // Copied once so that all the checks below read the same scenario instance.
        val scenario = scenario
        // Returning false hands control to the normal startup path; true tells the caller the
        // scenario has handled startup.
        if (!scenario.skipStartupInit) return false
        if (isReady) return true

        onSetPendingOptionalUpdate(scenario.optionalUpdateInfo)
        onSetReady()
        // A force update ends the sequence before either the promotion or the optional update
        // screen can be shown.
        scenario.forceUpdateInfo?.let { info ->
            onShowForceUpdate(info)
            return true
        }
        if (scenario.hasPromotion == true) {
            onShowPromotion()
        } else {
            onShowOptionalUpdate()
        }
        return true
    }

    override fun createPromotionViewOrNull(
        context: Context,
        onDismiss: () -> Unit,
    ): View? {
        return if (scenario.usesFakePromotion) {
            scenario.createPromotionView(context, onDismiss)
        } else {
            null
        }
    }
}
