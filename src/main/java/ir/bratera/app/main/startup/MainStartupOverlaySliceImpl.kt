/*
 * Shows startup overlays on the main activity. Update sheets go through the fragment manager under
 * one shared tag, and the promotion is a full-size view added to the binding root. A forced update
 * sets a flag that blocks any later optional update or promotion, and a visible promotion blocks
 * optional updates. Finishing the promotion detaches and clears its view and may open a URL.
 */
package ir.bratera.app.main.startup

import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.feature.promotion.presentation.PromotionScreen
import com.bratera.app.navigation.urlNavigator.UrlNavigator

import dagger.Lazy

import ir.bratera.app.R
import ir.bratera.app.databinding.MainActivityBinding
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.startup.StartupOverlayOverrides
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment

/**
 * Shows the update bottom sheets and the promotion overlay.
 *
 * [overrides] may supply the promotion view; when it is null or returns null, the
 * Compose promotion screen is used instead.
 */
class MainStartupOverlaySliceImpl(
    private val activity: FragmentActivity,
    private val bindingProvider: () -> MainActivityBinding,
    private val supportFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val urlNavigator: Lazy<UrlNavigator>,
    private val overrides: StartupOverlayOverrides? = null,
) : MainStartupOverlaySlice {

    /**
     * Set by the first forced update and never cleared here, so later optional updates and
     * promotions stay suppressed for this instance's life.
     */
    private var isForceUpdateActive = false
    /**
     * True from attaching the promotion view until it finishes.
     */
    private var isShowingPromotion = false
    private var promotionView: View? = null

    override fun showForceUpdateBottomSheet(appUpdateInfo: AppUpdateInfo, onCanceled: () -> Unit) {
        isForceUpdateActive = true
        bindingProvider().root.setBackgroundColor(
            activity.getColorByResId(R.color.bratera)
        )
        val existing =
            supportFragmentManager.findFragmentByTag(UPDATE_BOTTOM_SHEET_TAG) as? UpdateAppBottomSheetFragment
        // A forced sheet already under the tag is kept and only given the new cancel callback, so
        // no duplicate opens.
        if (existing != null && existing.isForceUpdate()) {
            existing.setOnCancelListener(onCanceled)
        } else {
            // An optional sheet under the same tag is removed synchronously so the new forced
            // sheet can take the tag.
            existing?.dismissNow()
            UpdateAppBottomSheetFragment.newInstance(appUpdateInfo).apply {
                setOnCancelListener(onCanceled)
                show(supportFragmentManager, UPDATE_BOTTOM_SHEET_TAG)
            }
        }
    }

    override fun showOptionalUpdate(appUpdateInfo: AppUpdateInfo, onDismissed: () -> Unit) {
        // Every early return skips the sheet without calling onDismissed.
        if (isForceUpdateActive || isShowingPromotion) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // Any sheet under the tag, forced or optional, blocks a second one.
        if (supportFragmentManager.findFragmentByTag(UPDATE_BOTTOM_SHEET_TAG) != null) return
        UpdateAppBottomSheetFragment.newInstance(appUpdateInfo).apply {
            setOnCancelListener { onDismissed() }
            show(supportFragmentManager, UPDATE_BOTTOM_SHEET_TAG)
        }
    }

    override fun showPromotionDialog(onDismissed: () -> Unit) {
        if (isForceUpdateActive) return

        // Built once: a repeated call while the view exists reuses it and only retries attaching
        // it.
        if (promotionView == null) {
            // An override view takes precedence, and its finish callback passes no URL, so it
            // never navigates.
            promotionView = overrides?.createPromotionViewOrNull(activity) {
                onPromotionFinished(null)
                onDismissed()
            } ?: ComposeView(activity).apply {
                tag = "PromotionScreen"
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                setContent {
                    PromotionScreen(
                        onDismiss = {
                            onPromotionFinished(null)
                            onDismissed()
                        },
                        onNavigateToUrl = { url ->
                            onPromotionFinished(url)
                            onDismissed()
                        }
                    )
                }
            }
        }

        // Attaches only when the view has no parent and the activity is at least STARTED;
        // otherwise the built view is kept for a later call.
        if (promotionView?.parent == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            isShowingPromotion = true
            bindingProvider().root.addView(promotionView)
        }
    }

    private fun onPromotionFinished(url: String?) {
        // Dropping the view makes the next showPromotionDialog build a fresh one.
        bindingProvider().root.removeView(promotionView)
        promotionView = null
        isShowingPromotion = false
        if (url != null) {
            urlNavigator.get().navigate(url, "")
        }
    }

    private companion object {
        private const val UPDATE_BOTTOM_SHEET_TAG = "UpdateBottomSheet"
    }
}
