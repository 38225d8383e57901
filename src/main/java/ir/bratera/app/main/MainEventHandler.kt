/*
 * Passes each main event unchanged to the view model's onEvent.
 */
package ir.bratera.app.main

import ir.bratera.app.main.model.MainEvent

internal class MainEventHandler(
	private val viewModel: MainViewModel
) : (MainEvent) -> Unit {
	override fun invoke(event: MainEvent) {
		viewModel.onEvent(event)
	}
}
