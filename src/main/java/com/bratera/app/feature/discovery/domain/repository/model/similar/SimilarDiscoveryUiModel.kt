/*
 * Mutable UI model of similar products, each nesting its vendor and that vendor's user; all fields
 * default, so every level can be created empty.
 */
package com.bratera.app.feature.discovery.domain.repository.model.similar

data class SimilarDiscoveryUiModel(
    var products: ArrayList<Product> = ArrayList()) {
    /**
     * price is Long but primaryPrice is Int, so comparing them needs a conversion.
     */
    data class Product(
        var id: String = "",
        var name: String = "",
        var description: String = "",
        var price: Long = 0,
        var primaryPrice: Int = 0,
        var vendorIdentifier : String ="",
        var vendor: Vendor = Vendor(),
        var photoUrl: String = "",
        var listingIds: ArrayList<String> = ArrayList<String>(),
        var videoUrl: String = ""
    ) {
        data class Vendor(
            var id: Int = 0,
            var identifier: String = "",
            var name: String = "",
            var user: User = User(),
        )

        data class User(var city: String = "", var hashId: String = "", var id: Long = 0, var name: String = "")
    }
}
