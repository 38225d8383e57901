/*
 * Takes the city-update result, resyncs the current user, then replays the facet click or shows
 * the error snackbar.
 */
package com.bratera.app.feature.search.image.viewmodel

private class UpdateUserCityOnSyncSuccess(private val viewModel: ImageSearchViewModel, private val dynamicFacetId: Int) {
	suspend operator fun invoke(
		s: String
	) {
		viewModel.currentUserManager.syncCurrentUser(
			{ UpdateUserCityFacetClickAction(viewModel, dynamicFacetId)(it) },
			{ UpdateUserCityErrorAction(viewModel)(it) }
		)
	}
}
