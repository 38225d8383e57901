/*
 * Holds the screen's state: chosen media with its edit settings, product, link and hashtag widgets
 * in either fixed or embedded mode, and upload progress. Computed properties decide from the mode
 * and what is already attached which widgets may still be added.
 */
package com.bratera.app.feature_story.create.presentation

import android.net.Uri
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel

/**
 * UI state for Create Story screen
 */
data class CreateStoryScreenState(
    val isFixedWidgetMode: Boolean = true, // true for fixed widgets, false for embedded

    // Media selection & editing
    val mediaUri: Uri? = null,
    val mediaType: MediaType = MediaType.NONE,
    val isLinkVisible: Boolean = false,
    val transparencyBlur: Int = 0,
    val editBackgroundColorUiModel: EditBackgroundColorUiModel = EditBackgroundColorUiModel(),
    val editBrushUiModel: EditBrushUiModel = EditBrushUiModel(),

    // Fixed widgets
    val fixedProducts: List<VendorProductsUiModel.ProductEntity> = emptyList(),
    val fixedLink: AddLinkUiModel? = null,
    val fixedHashtags: List<String> = emptyList(),

    // Embedded widgets
    val embeddedProductId: Long? = null,
    val embeddedLink: AddLinkUiModel? = null,
    val embeddedHashtag: String? = null,

    // Upload state
    val isUploading: Boolean = false,
    val uploadProgress: Float? = null
) {
    /**
     * In fixed mode a product can be added only while no fixed link is set; in embedded mode a
     * single product or link blocks any further product.
     */
    val isProductEnabled: Boolean
        get() = if (isFixedWidgetMode) fixedLink == null
        else embeddedProductId == null && embeddedLink == null

    /**
     * Fixed mode allows any number of hashtags, while embedded mode allows only one.
     */
    val isHashtagEnabled: Boolean
        get() = isFixedWidgetMode || embeddedHashtag == null

    /**
     * False whenever the link option is hidden, in either mode.
     */
    val isLinkEnabled: Boolean
        get() = if (isLinkVisible) {
            if (isFixedWidgetMode) {
                // A fixed link excludes fixed products, so one product in the list is enough to
                // disable the link.
                fixedProducts.isEmpty() && fixedLink == null
            } else {
                embeddedProductId == null && embeddedLink == null
            }
        } else false

    // Drawing tools are shown only for images
    val isDrawingToolbarVisible: Boolean
        get() = mediaType == MediaType.IMAGE

    /**
     * Ids follow the order of fixedProducts, and duplicates are kept.
     */
    val selectedProductIds: List<Long>
        get() = fixedProducts.map { it.id }
}
