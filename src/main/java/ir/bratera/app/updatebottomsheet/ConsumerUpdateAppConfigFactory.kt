/*
 * Builds the update bottom sheet's configuration from an optional AppUpdateInfo. A null info gives
 * a no-update message, a forced update gives a sheet whose button opens the update page, and an
 * optional update adds a "later" button. Each configuration pairs a display state with ordered
 * event lists for the primary, secondary and dismiss actions. Both update variants share one
 * content state, which changes with isForce. All texts are read from string resources through the
 * injected context.
 */
package ir.bratera.app.updatebottomsheet

import android.content.Context
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetConfig
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetEvent
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetState
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.R
import ir.bratera.app.splash.AppUpdateInfo
import javax.inject.Inject

class ConsumerUpdateAppConfigFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The null check comes first, so isForce is read only on a non-null info; for example, an info
     * with isForce = false falls through to the optional config.
     */
    fun create(appUpdateInfo: AppUpdateInfo?): UpdateAppBottomSheetConfig {
        return when {
            appUpdateInfo == null -> noUpdateConfig()
            appUpdateInfo.isForce -> forceUpdateConfig(appUpdateInfo)
            else -> optionalUpdateConfig(appUpdateInfo)
        }
    }

    /**
     * A forced update has no secondary events. The primary button opens the update page, and
     * dismissing emits only Cancel.
     */
    private fun forceUpdateConfig(info: AppUpdateInfo): UpdateAppBottomSheetConfig {
        return UpdateAppBottomSheetConfig(
            state = contentState(info),
            primaryEvents = listOf(UpdateAppBottomSheetEvent.OpenUpdatePage()),
            dismissEvents = listOf(UpdateAppBottomSheetEvent.Cancel)
        )
    }

    /**
     * On the secondary button ("later"), SaveCurrentTime is listed before Dismiss, so the time is
     * recorded before the sheet closes. The primary button opens the update page, saves a shown
     * time of 0 and dismisses, in that order.
     */
    private fun optionalUpdateConfig(info: AppUpdateInfo): UpdateAppBottomSheetConfig {
        return UpdateAppBottomSheetConfig(
            state = contentState(info),
            primaryEvents = listOf(
                UpdateAppBottomSheetEvent.OpenUpdatePage(),
                UpdateAppBottomSheetEvent.SaveShownTime(0L),
                UpdateAppBottomSheetEvent.Dismiss
            ),
            secondaryEvents = listOf(
                UpdateAppBottomSheetEvent.SaveCurrentTime,
                UpdateAppBottomSheetEvent.Dismiss
            ),
            dismissEvents = listOf(UpdateAppBottomSheetEvent.Cancel)
        )
    }

    /**
     * With no update, both the button and dismissing only close the sheet, and no secondary events
     * are set.
     */
    private fun noUpdateConfig(): UpdateAppBottomSheetConfig {
        return UpdateAppBottomSheetConfig(
            state = UpdateAppBottomSheetState.NoUpdate(
                message = context.getString(R.string.noUpdateAvailable),
                primaryButtonText = context.getString(R.string.i_know)
            ),
            primaryEvents = listOf(UpdateAppBottomSheetEvent.Dismiss),
            dismissEvents = listOf(UpdateAppBottomSheetEvent.Dismiss)
        )
    }

    private fun contentState(info: AppUpdateInfo): UpdateAppBottomSheetState.Content {
        // versionName wins over versionCode: with versionName null and versionCode 42, the version
        // string is formatted with 42, and if both are null versionText stays null.
        val version = info.versionName ?: info.versionCode
        // The "later" text is set only when isForce is false, matching the secondary events that
        // only optionalUpdateConfig supplies; a forced sheet also fills the maximum height.
        return UpdateAppBottomSheetState.Content(
            title = context.getString(R.string.update_to_last_version_of_bratera),
            versionText = version?.let { context.getString(R.string.version_name, it) },
            description = info.versionDescription,
            illustrationRes = R.drawable.ic_updateappicon,
            primaryButtonText = context.getString(R.string.update_now),
            primaryButtonIconRes = R.drawable.ic_download_app,
            secondaryButtonText = if (!info.isForce) context.getString(R.string.updatelater) else null,
            isForce = info.isForce,
            contentFillMaxHeight = info.isForce
        )
    }
}
