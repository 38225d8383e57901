/*
 * Holds one immutable snapshot of the reel-creation screen: the chosen video, upload progress,
 * fetched vendor products, the hashtags, links and products picked so far, flags that hide or
 * disable controls, and the open bottom sheet. Every field is a val, so a change means building a
 * new instance, for example with copy.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.net.Uri
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

/**
 * The defaults give the starting screen: no video, not uploading, empty lists, no type chosen,
 * type selection enabled and the other type shown, no sheet open. A null uploadProgress is a
 * separate state from 0f.
 */
data class CreateReelScreenState(
    val videoUri: Uri? = null,
    val isUploading: Boolean = false,
    val uploadProgress: Float? = null,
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
    val activeBottomSheet: CreateReelBottomSheet? = null,
)
