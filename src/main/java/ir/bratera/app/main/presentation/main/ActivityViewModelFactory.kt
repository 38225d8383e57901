/*
 * Returns the activity's default view model provider factory, read from the activity anew on every
 * invocation.
 */
package ir.bratera.app.main.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
