/*
 * Shows the startup overlays over the main activity: a forced or optional update bottom sheet and
 * a full-screen promotion view. Private flags shared by all methods decide which overlay wins. A
 * force update blocks the promotion and any optional update. A promotion that is showing holds the
 * optional update back until onPromotionFinished. startApp runs the stored update and promotion
 * flag through the overrides, then starts coroutines that wait 500, 1000 and 8000 ms, and each one
 * checks the lifecycle again before it acts.
 */
package ir.bratera.app.startup

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.feature.promotion.presentation.PromotionScreen
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import dagger.Lazy
import ir.bratera.app.R
import ir.bratera.app.databinding.MainActivityBinding
import ir.bratera.app.main.MainActivity
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityStartupOverlaySliceImpl(
    private val activity: MainActivity,
    private val bindingProvider: () -> MainActivityBinding,
    private val supportFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val urlNavigator: Lazy<UrlNavigator>,
    private val overrides: StartupOverlayOverrides,
) : MainActivityStartupOverlaySlice {

    companion object {
        /**
         * Both the force and the optional sheet use this tag, so one lookup finds whichever update
         * sheet is present.
         */
        private const val UPDATE_BOTTOM_SHEET_TAG = "UpdateBottomSheet"
    }

    /**
     * Set only by showForceUpdateBottomSheet and never cleared in this class, so once set it
     * blocks the promotion and any optional update for this instance.
     */
    private var isForceUpdateActive = false
    /**
     * Held until showOptionalUpdateIfPending can show it. It is cleared when shown or when a force
     * update replaces it.
     */
    private var pendingOptionalUpdateInfo: AppUpdateInfo? = null

    private var promotionView: View? = null
    /**
     * Stays true while the promotion view is attached, so the optional update waits behind it.
     */
    private var isShowingPromotion = false

    override fun setPendingOptionalUpdate(appUpdateInfo: AppUpdateInfo?) {
        pendingOptionalUpdateInfo = appUpdateInfo
    }

    override fun showForceUpdateBottomSheet(appUpdateInfo: AppUpdateInfo) {
        isForceUpdateActive = true
        // The force update replaces any optional update that is still waiting.
        pendingOptionalUpdateInfo = null

        bindingProvider().root.setBackgroundColor(
            activity.getColorByResId(R.color.bratera)
        )

        val existing = supportFragmentManager.findFragmentByTag(UPDATE_BOTTOM_SHEET_TAG)
            as? UpdateAppBottomSheetFragment

        // A force sheet already exists under the tag, so only its cancel callback is attached to
        // this activity again and no second sheet is stacked.
        if (existing != null && existing.isForceUpdate()) {
            existing.setOnCancelListener { activity.finish() }
            return
        }

        // Any other sheet under the tag, such as an optional one, is removed at once so the new
        // sheet is the only one with the tag.
        existing?.dismissNow()

        UpdateAppBottomSheetFragment.newInstance(appUpdateInfo).also { sheet ->
            sheet.setOnCancelListener { activity.finish() }
            sheet.show(supportFragmentManager, UPDATE_BOTTOM_SHEET_TAG)
        }
    }

    override fun showOptionalUpdateIfPending() {
        val info = pendingOptionalUpdateInfo ?: return
        // Each early return keeps the pending info, so a later call can still show it, for example
        // after the promotion ends or once the activity is started.
        if (isForceUpdateActive || isShowingPromotion) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        if (supportFragmentManager.findFragmentByTag(UPDATE_BOTTOM_SHEET_TAG) != null) return

        // Cleared before showing so the same info is shown only once.
        pendingOptionalUpdateInfo = null
        UpdateAppBottomSheetFragment.newInstance(info).also { sheet ->
            sheet.setOnCancelListener { /* no-op */ }
            sheet.show(supportFragmentManager, UPDATE_BOTTOM_SHEET_TAG)
        }
    }

    override fun onPromotionFinished(url: String?) {
        removePromotionView()
        url?.let { urlNavigator.get().navigate(it, "") }
        // The promotion flag is now false, so an optional update that waited for it can be shown.
        showOptionalUpdateIfPending()
    }

    override fun removePromotionView() {
        bindingProvider().root.removeView(promotionView)
        promotionView = null
        isShowingPromotion = false
    }

    override fun showPromotionDialog() {
        if (isForceUpdateActive) return

        // The view is built once and reused by later calls.
        if (promotionView == null) {
            // A view from the overrides is used first, and its dismiss ends the promotion with no
            // URL. A null result falls back to the Compose PromotionScreen.
            promotionView = overrides.createPromotionViewOrNull(activity) {
                onPromotionFinished(url = null)
            } ?: ComposeView(activity).also { view ->
                view.tag = "PromotionScreen"
                view.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                )
                view.setContent {
                    PromotionScreen(
                        onDismiss = { onPromotionFinished(url = null) },
                        onNavigateToUrl = { url: String -> onPromotionFinished(url = url) },
                    )
                }
            }
        }

        // The view is attached only when it has no parent, since adding a view that already has
        // one throws in Android.
        if (promotionView?.parent == null) {
            isShowingPromotion = true
            bindingProvider().root.addView(promotionView)
        }
    }

    override fun startApp(
        optionalUpdateInfo: AppUpdateInfo?,
        hasPromotion: Boolean,
        observeNonCriticalStates: () -> Unit,
        checkNotificationPermission: () -> Unit,
        getShakeEnabled: () -> Boolean,
        initShakeDetector: () -> Unit,
    ) {
        // The overrides choose between the update info already stored and the one passed in.
        pendingOptionalUpdateInfo = overrides.resolvePendingOptionalUpdate(
            current = pendingOptionalUpdateInfo,
            production = optionalUpdateInfo,
        )

        // Staggered startup work: promotion, then non-critical states, then shake detection.
        if (overrides.resolveHasPromotion(hasPromotion)) {
            lifecycleScope.launch {
                delay(500L)
                // Checked again after the delay because the activity may have stopped or a force
                // update may have arrived. If the check fails, the promotion is skipped and not
                // retried.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                    !isForceUpdateActive
                ) {
                    showPromotionDialog()
                }
            }
        }

        lifecycleScope.launch {
            delay(1000L)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                observeNonCriticalStates()
                checkNotificationPermission()
                // This runs at 1000 ms, after the promotion at 500 ms, so a promotion on screen
                // keeps the update pending until it finishes.
                showOptionalUpdateIfPending()
            }
        }

        lifecycleScope.launch {
            delay(8000L)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && getShakeEnabled()) {
                initShakeDetector()
            }
        }
    }
}
