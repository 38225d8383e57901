/*
 * Hooks that can replace the promotion view and adjust the pending optional update and the
 * promotion flag before startup scheduling uses them.
 */
package ir.bratera.app.startup

import android.content.Context
import android.view.View
import ir.bratera.app.splash.AppUpdateInfo

interface StartupOverlayOverrides {
    fun createPromotionViewOrNull(
        context: Context,
        onDismiss: () -> Unit,
    ): View?

    fun resolvePendingOptionalUpdate(
        current: AppUpdateInfo?,
        production: AppUpdateInfo?,
    ): AppUpdateInfo?

    fun resolveHasPromotion(production: Boolean): Boolean
}
