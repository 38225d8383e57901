/*
 * Saves story media to the gallery from a fragment, and asks for write-storage permission first
 * when running below Android Q without it. The media waiting on that request is held in
 * pendingMedia and cleared once the answer arrives: it is saved on grant, and a denial sends the
 * error string to onResult. Saving runs in the activity's lifecycle scope and reports either a
 * success or an error string resource. The permission launcher is registered in the constructor,
 * so the class must be built while the fragment still allows result registration.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bratera.app.feature_story.R
import kotlinx.coroutines.launch

class StoryImageSaveLauncher(
    private val fragment: Fragment,
    private val onResult: (Context, Int) -> Unit
) {
    /**
     * Set only on the pre-Q path that launches the permission request.
     */
    private var pendingMedia: StorySaveMedia? = null

    /**
     * A detached fragment has no context and yields false, which sends save down the
     * permission-request path.
     */
    private fun hasWriteStoragePermission(): Boolean {
        return fragment.context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } == true
    }

    private val permissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted: Boolean ->

            if (granted) {
                pendingMedia?.let {
                    saveMedia(it)
                }
            } else {
                fragment.context?.applicationContext?.let {
                    onResult(it, R.string.story_error_add_to_gallery)
                }
            }

            // Cleared after both grant and denial, so a later result cannot save stale media.
            pendingMedia = null
        }

    fun save(media: StorySaveMedia) {
        // From Android Q, inserting into MediaStore's collections needs no write permission, so
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            hasWriteStoragePermission()
        ) {
            saveMedia(media)
        } else {
            pendingMedia = media
            permissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun saveMedia(media: StorySaveMedia) {
        // A detached fragment skips saving without calling onResult.
        val appContext = fragment.context?.applicationContext ?: return
        val activity = fragment.requireActivity()

        // The coroutine belongs to the activity, so it outlives the fragment's view but is
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            val saved = StoryImageSaver.saveFromUrl(
                context = appContext,
                media = media
            )

            val messageRes =
                if (saved) R.string.story_added_to_gallery
                else R.string.story_error_add_to_gallery

            // lifecycleScope dispatches on the main thread, so onResult runs there.
            onResult(appContext, messageRes)
        }
    }
}
