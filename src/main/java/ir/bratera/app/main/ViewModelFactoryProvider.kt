/*
 * Supplies the activity's default view model factory, reading it again on every call.
 */
package ir.bratera.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
