/*
 * Handles a ViewError like a DataError, by showing the view model's update-user error snackbar.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.features.ViewError

private class UpdateUserCityViewErrorAction(private val viewModel: ImageSearchViewModel) {
	suspend operator fun invoke(
		e: ViewError
	) {
		viewModel.setUpdateUserErrorSnackBar()
	}
}
