/*
 * Holds the whole create-reel screen as one immutable UiState, covering the picked video, upload
 * and product-fetch flags, added hashtags, links and products, and type-selection settings.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.net.Uri

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

/**
 * Every property has a default, so CreateReelState() is the starting state with no video, empty
 * lists, all flags false except type selection and other-type visibility, and no type chosen; as a
 * data class it is changed through copy.
 */
data class CreateReelState(
    val videoUri: Uri? = null,
    val isUploading: Boolean = false,
    val isFetchingProducts: Boolean = false,
    val allVendorProducts: List<ReelProductModel> = emptyList(),
    val addedHashtags: List<String> = emptyList(),
    val addedLinks: List<ReelLinkModel> = emptyList(),
    val selectedProducts: List<ReelProductModel> = emptyList(),
    val isVisibleLink: Boolean = false,
    val isDisabledLink: Boolean = false,
    val isDisabledProduct: Boolean = false,
    val isDisabledHashtag: Boolean = false,
    val isTypeSelectionEnabled: Boolean = true,
    val isOtherTypeVisible: Boolean = true,
    val selectedVideoType: ReelVideoType? = null,
) : UiState
