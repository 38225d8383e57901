/*
 * Given a CurrentUser, replays onDynamicFacetClick on the view model with the facet id captured at
 * construction.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.currentuser.entity.CurrentUser

internal class UpdateUserCityFacetClickAction(
	private val viewModel: ImageSearchViewModel,
	private val dynamicFacetId: Int
) {
	suspend operator fun invoke(
		user: CurrentUser
	) {
		viewModel.onDynamicFacetClick(dynamicFacetId)
	}

}
