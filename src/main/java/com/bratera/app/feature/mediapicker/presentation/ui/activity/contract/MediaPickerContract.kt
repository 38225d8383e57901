/*
 * Connects the activity-result API to MediaPickerActivity. createIntent wraps the
 * MediaPickerOption in a Bundle stored as an intent extra. parseResult reads a MediaPickerResult
 * back from the returned intent. A missing result or a cancelled result code both become the
 * shared cancelled result, so callers never receive null.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult

class MediaPickerContract : ActivityResultContract<MediaPickerOption, MediaPickerResult>() {
    override fun createIntent(
        context: Context,
        input: MediaPickerOption
    ): Intent {
        return Intent(
            context,
            MediaPickerActivity::class.java
        ).apply {
            // MediaPickerActivity must look up these same two keys: the bundle extra first, then
            // the option inside it.
            putExtra(
                "MEDIA_PICKER_BUNDLE",
                Bundle().apply {
                    putParcelable("MEDIA_PICKER_OPTION", input)
                }
            )
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): MediaPickerResult {
        // API 33 and later use the typed getter; older versions fetch a plain Parcelable and
        // safe-cast it, which gives null on a type mismatch.
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("MEDIA_PICKER_RESULT", MediaPickerResult::class.java)
            } else {
                intent?.getParcelableExtra<Parcelable>("MEDIA_PICKER_RESULT") as? MediaPickerResult
            }

        return if (data != null && resultCode != Activity.RESULT_CANCELED) {
            data
        } else {
            MediaPickerResult.cancelledResult
        }
    }
}
