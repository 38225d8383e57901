package ir.bratera.app.products.ui

import com.bratera.app.feature.search.products.domain.entity.Filters
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.search.model.product.ProductFilter

// The setter calls that ProductsFragment2 makes on the search filter, as the older product list named them.

internal fun ProductFilter.setQuery(query: String) {
    this.query = query
}

internal fun ProductFilter.setSort(sort: Sort?) {
    this.sort = sort
}

internal fun Filters.setCategoryIds(ids: List<Int>) {
    categories = ArrayList(ids)
}

internal fun Filters.setNamedTags(ids: List<Int>) {
    namedTags = ArrayList(ids)
}

internal fun Filters.setCityIds(ids: List<Int>) {
    cities = ArrayList(ids)
}

internal val Filters.provinceIds: ArrayList<Int>
    get() = provinces

internal fun Filters.setMinPrice(price: Int) {
    minPrice = price
}

internal fun Filters.setMaxPrice(price: Int) {
    maxPrice = price
}

internal fun Filters.setFreeShipping(freeShipping: Boolean) {
    this.freeShipping = freeShipping
}

internal fun Filters.setExists(exists: Boolean) {
    isExists = exists
}

internal fun Filters.setReady(ready: Boolean) {
    isReady = ready
}

internal fun Filters.setDiscount(discount: Boolean) {
    hasDiscount = discount
}

/** The one-cash-desk location (the products list sends 3018), or null for any. */
internal fun Filters.setYekase(location: Int?) {
    deploymentLocation = location
}

internal fun Filters.setBTag(tags: List<Int>) {
    brateraTag = ArrayList(tags)
}

internal fun Filters.setRating(rating: Int) {
    minRating = rating
}

internal fun Filters.setVendorIds(ids: List<Int>) {
    vendors = ArrayList(ids)
}
