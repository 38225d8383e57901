package ir.bratera.app.product.model

/**
 *  entity for pass data to adapter
 * */
data class ProductSlideShowPagerAdapterEntity(
        val productVideoEntity: ProductVideoEntity?,
        val imageUrl: String?
)
