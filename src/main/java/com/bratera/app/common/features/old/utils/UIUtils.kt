package com.bratera.app.common.features.old.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard, for a view or for whatever has focus in an activity.
 */
object UIUtils {

    /** Hides the keyboard of the window [view] is attached to; a null view does nothing. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * When [context] is an activity, hides the keyboard of its focused view (or its window);
     * another context has no window, so nothing happens.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    /** Focuses [view] and shows the keyboard for it; a null view does nothing. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** When [context] is an activity, shows the keyboard for its focused view; otherwise nothing happens. */
    @JvmStatic
    fun showKeyboard(context: Context?) {
        showKeyboard((context as? Activity)?.currentFocus)
    }
}
