package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems

// Maps the image type name to a related product type; "original" and unknown names leave it unchanged.
internal class RelatedProductTypeSetter(
    private val model: SearchProductsViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Null is ignored like "original". Both "image" and "Image" set IMAGE.
        if (it == null) return
        if (it != "original") {
            if (it == "thumbnail") {
                model.relatedProductType = SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL
            } else if (it == "colored") {
                model.relatedProductType = SpecialSearchItems.SpecialSearchItemsType.COLORED
            } else if (it == "image" || it == "Image") {
                model.relatedProductType = SpecialSearchItems.SpecialSearchItemsType.IMAGE
            }
        }
    }
}
