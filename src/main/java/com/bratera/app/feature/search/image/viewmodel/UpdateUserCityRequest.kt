/*
 * Asks the image search repository to set the given user's city and returns its
 * DataWrapper<String> response.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.DataWrapper

private class UpdateUserCityRequest(
	private val viewModel: ImageSearchViewModel,
	private val userId: Long,
	private val cityId: Long
) {
	suspend operator fun invoke(): DataWrapper<String> {
		return viewModel.imageSearchRepository.updateUserCity(userId, cityId)
	}
}
