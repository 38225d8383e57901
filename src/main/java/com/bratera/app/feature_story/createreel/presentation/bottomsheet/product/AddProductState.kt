/*
 * Holds immutable UI state with two ReelProductModel lists and two Boolean flags; every field
 * defaults to empty or false, so a bare constructor gives the starting state.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

data class AddProductState(
    val isFetchingProducts: Boolean = false,
    val allVendorProducts: List<ReelProductModel> = emptyList(),
    val selectedProducts: List<ReelProductModel> = emptyList(),
    val isReachedEndList: Boolean = false,
) : UiState
