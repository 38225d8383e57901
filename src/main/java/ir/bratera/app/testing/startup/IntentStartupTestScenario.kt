/*
 * Carries a startup test setup to MainActivity through an Intent, as a Parcelable data class whose
 * companion both writes and reads it. createIntent parcels the whole scenario under one private
 * key and also writes four of its settings as separate extras. When reading, from returns the
 * parcelled scenario if it is present. Otherwise it rebuilds one from those four extras alone,
 * leaving every other field at its default. isTestScenario reports whether any setting differs
 * from its default, and createPromotionView builds a tagged full-screen promotion view.
 */
package ir.bratera.app.testing.startup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.main.MainActivity
import ir.bratera.app.splash.AppUpdateInfo
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to a value meaning "not set". Nullable fields use null for this, so an
 * explicit false or 0 stays distinguishable from absence. The sequence is held as an ArrayList,
 * and createIntent copies the caller's list into one.
 */
@Parcelize
data class IntentStartupTestScenario(
    val skipStartupInit: Boolean = false,
    val optionalUpdateInfo: AppUpdateInfo? = null,
    val hasPromotion: Boolean? = null,
    val forceUpdateInfo: AppUpdateInfo? = null,
    val route: Route? = null,
    val networkConnectedSequence: ArrayList<Boolean> = arrayListOf(),
    val recoveryDelayMs: Long? = null,
    val notificationPermissionMode: NotificationPermissionMode = NotificationPermissionMode.PLATFORM_DEFAULT,
    val shakeEnabled: Boolean? = null,
    val unreadCount: Int? = null,
    val basketCount: Int? = null,
    val bottomBarVisible: Boolean? = null,
    val requestExitAfterReady: Boolean = false
) : Parcelable {

    /**
     * Only an explicit true counts; both null and false give false here.
     */
    val usesFakePromotion: Boolean
        get() = hasPromotion == true

    /**
     * Adding a field means adding its default check here, or a scenario that sets only that field
     * is treated as no test.
     */
    fun isTestScenario(): Boolean {
        // True when any field differs from its default. For example, unreadCount = 0 gives true
        // because null is the default, while an all-default instance gives false.
        return skipStartupInit ||
            optionalUpdateInfo != null ||
            hasPromotion != null ||
            forceUpdateInfo != null ||
            route != null ||
            networkConnectedSequence.isNotEmpty() ||
            recoveryDelayMs != null ||
            notificationPermissionMode != NotificationPermissionMode.PLATFORM_DEFAULT ||
            shakeEnabled != null ||
            unreadCount != null ||
            basketCount != null ||
            bottomBarVisible != null ||
            requestExitAfterReady
    }

    /**
     * Builds a new view on each call and reads no scenario field. The caller must add it to a
     * parent and remove it, since dismissing only invokes onDismiss.
     */
    fun createPromotionView(context: Context, onDismiss: () -> Unit): View {
        return FrameLayout(context).apply {
            // Test code finds the screen and its button by these two tags.
            tag = FAKE_PROMOTION_SCREEN_TAG
            // Fills its parent and uses ConstraintLayout parameters, which suit a ConstraintLayout
            // container.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
            addView(
                Button(context).apply {
                    tag = FAKE_PROMOTION_DISMISS_BUTTON_TAG
                    text = "Skip promotion"
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        android.view.Gravity.BOTTOM
                    ).apply {
                        // These margins are raw pixels, not dp, so the visible gap varies with
                        // screen density.
                        marginStart = 48
                        marginEnd = 48
                        bottomMargin = 48
                    }
                    // Each click calls onDismiss again, because the listener stays attached after
                    // the first call.
                    setOnClickListener {
                        onDismiss()
                    }
                }
            )
        }
    }

    enum class Route {
        LOGGED_IN,
        GUEST_FIRST_OPEN,
        GUEST_RETURNING
    }

    enum class NotificationPermissionMode {
        PLATFORM_DEFAULT,
        PRE_T,
        ALREADY_GRANTED,
        REQUEST_GRANTED,
        REQUEST_DENIED
    }

    companion object {
        const val EXTRA_SKIP_STARTUP_INIT = "skip_startup_init_for_test"
        const val EXTRA_OPTIONAL_UPDATE_INFO = "test_optional_update_info"
        const val EXTRA_HAS_PROMOTION = "test_has_promotion"
        const val EXTRA_FORCE_UPDATE_INFO = "test_force_update_info"
        private const val EXTRA_STATE_BASED_TEST_SCENARIO = "state_based_test_scenario"
        const val FAKE_PROMOTION_DISMISS_BUTTON_TAG = "FakePromotionDismissButtonForTest"
        const val FAKE_PROMOTION_SCREEN_TAG = "FakePromotionScreenForTest"

        /**
         * Reads the parcelled scenario first, so the separate extras are only a fallback. On that
         * path, route, network sequence and every later field stay at their defaults.
         */
        fun from(intent: Intent): IntentStartupTestScenario {
            getScenarioExtra(intent)?.let { return it }
            return IntentStartupTestScenario(
                skipStartupInit = intent.getBooleanExtra(EXTRA_SKIP_STARTUP_INIT, false),
                optionalUpdateInfo = getParcelableExtra(intent, EXTRA_OPTIONAL_UPDATE_INFO),
                hasPromotion = if (intent.hasExtra(EXTRA_HAS_PROMOTION)) {
                    intent.getBooleanExtra(EXTRA_HAS_PROMOTION, false)
                } else {
                    null
                },
                forceUpdateInfo = getParcelableExtra(intent, EXTRA_FORCE_UPDATE_INFO)
            )
        }

        /**
         * Writes the full scenario plus separate extras for the four settings that from can also
         * read on its own.
         */
        fun createIntent(
            context: Context,
            skipStartupInit: Boolean = false,
            optionalUpdateInfo: AppUpdateInfo? = null,
            hasPromotion: Boolean? = null,
            forceUpdateInfo: AppUpdateInfo? = null,
            route: Route? = null,
            networkConnectedSequence: List<Boolean> = emptyList(),
            recoveryDelayMs: Long? = null,
            notificationPermissionMode: NotificationPermissionMode = NotificationPermissionMode.PLATFORM_DEFAULT,
            shakeEnabled: Boolean? = null,
            unreadCount: Int? = null,
            basketCount: Int? = null,
            bottomBarVisible: Boolean? = null,
            requestExitAfterReady: Boolean = false
        ): Intent {
            // ArrayList(...) copies the caller's list, so later changes to that list do not reach
            // the intent.
            val scenario = IntentStartupTestScenario(
                skipStartupInit = skipStartupInit,
                optionalUpdateInfo = optionalUpdateInfo,
                hasPromotion = hasPromotion,
                forceUpdateInfo = forceUpdateInfo,
                route = route,
                networkConnectedSequence = ArrayList(networkConnectedSequence),
                recoveryDelayMs = recoveryDelayMs,
                notificationPermissionMode = notificationPermissionMode,
                shakeEnabled = shakeEnabled,
                unreadCount = unreadCount,
                basketCount = basketCount,
                bottomBarVisible = bottomBarVisible,
                requestExitAfterReady = requestExitAfterReady
            )
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_STATE_BASED_TEST_SCENARIO, scenario)
                // Written only when true, since a missing key already reads back as false.
                if (skipStartupInit) {
                    putExtra(EXTRA_SKIP_STARTUP_INIT, true)
                }
                // Null settings add no key, so from's fallback reads them back as null.
                optionalUpdateInfo?.let { putExtra(EXTRA_OPTIONAL_UPDATE_INFO, it) }
                hasPromotion?.let { putExtra(EXTRA_HAS_PROMOTION, it) }
                forceUpdateInfo?.let { putExtra(EXTRA_FORCE_UPDATE_INFO, it) }
            }
        }

        /**
         * API 33 and later use the typed getter. Older versions use the deprecated untyped one,
         * relying on the declared return type.
         */
        private fun getParcelableExtra(intent: Intent, key: String): AppUpdateInfo? {
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(key, AppUpdateInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(key)
            }
        }

        /**
         * Returns null when the scenario key is absent, which sends from down its fallback path.
         */
        private fun getScenarioExtra(intent: Intent): IntentStartupTestScenario? {
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(EXTRA_STATE_BASED_TEST_SCENARIO, IntentStartupTestScenario::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_STATE_BASED_TEST_SCENARIO)
            }
        }
    }
}
