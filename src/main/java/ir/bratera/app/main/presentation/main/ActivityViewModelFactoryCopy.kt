/*
 * Each invocation returns the activity's default view model provider factory, so callers can defer
 * the lookup until needed.
 */
package ir.bratera.app.main.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryCopy(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
