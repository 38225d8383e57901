/*
 * Returns the activity's view model store on each call, so view models created through it are kept
 * by the activity.
 */
package ir.bratera.app.main.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
