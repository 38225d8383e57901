/*
 * Reacts to a DataError by having the view model show its update-user error snackbar.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.DataError

internal class UpdateUserCityErrorAction(private val viewModel: ImageSearchViewModel) {
	suspend operator fun invoke(
		e: DataError
	) {
		viewModel.setUpdateUserErrorSnackBar()
	}
}
