package com.bratera.app.feature.registration.presentation.compose.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

/**
 * Shows [text] in a BSSnackbar over the window of the activity behind [context].
 */
internal fun showSnackBar(text: String, type: BSSnackbarType, context: Context) {
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<Activity>()
        .firstOrNull()
    BSSnackbar(context)
        .create(message = text, type = type, decorView = activity?.window?.decorView)
        .show()
}
