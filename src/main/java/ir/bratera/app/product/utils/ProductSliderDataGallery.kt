/*
 * Holds a nullable, mutable list of slide entities, initially null.
 */
package ir.bratera.app.product.utils

import ir.bratera.app.product.model.ProductSlideShowPagerAdapterEntity

class ProductSliderDataGallery {
    var dataGallery: MutableList<ProductSlideShowPagerAdapterEntity>? = null
}
