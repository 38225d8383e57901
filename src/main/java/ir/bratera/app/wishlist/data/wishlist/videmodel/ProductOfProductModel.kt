package ir.bratera.app.wishlist.data.wishlist.videmodel

import ir.bratera.app.common.baseold.model.other.LocationDeployment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.model.ProductModel

/**
 * The Product(productModel) that WishListViewModel calls: the card fields of a ProductModel, mapped
 * the way ProductFragment2.mapToSearchProductModel maps them.
 */
internal fun Product(product: ProductModel): Product {
    val result = Product()
    result.id = product.id.toString()
    result.name = product.title
    result.stock = product.inventory
    product.status?.id?.let { result.statusId = it.toString() }
    result.imgUrl = product.photo?.medium
    product.vendor?.id?.let { result.vendorId = it.toLong() }
    result.vendorName = product.vendor?.title
    result.vendorIdentifier = product.vendor?.identifier
    product.signals?.let { result.signal = it.toInt() }
    product.rating?.let { result.rate = it.toDouble() }
    product.price?.let { result.price = it.toLong() }
    product.primaryPrice?.let { result.primaryPrice = it.toLong() }
    result.isBookmarked = product.listingIds != null
    if (product.category?.title != null) result.category = product.category?.title
    if (product.locationDeployment?.id != null) {
        result.locationDeployment2 = LocationDeployment().apply { id = product.locationDeployment?.id }
    }
    return result
}
