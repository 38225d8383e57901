/*
 * Holds the list of display items that the repository returns after mapping. Item is a sealed
 * hierarchy, so a when over Item can cover header sliders, products, report entries and the
 * products title exhaustively.
 */
package com.bratera.app.feature.search.pgp.domain.entity

data class PgpContentUiModel(
    var items: List<Item>
) {
    sealed class Item {
        data class HeaderSlider(
            val id: Long = 0,
            val uuid: String = "",
            val title: String = "",
            val images: List<Image> = arrayListOf()
        ) : Item() {
            data class Image(
                val id: Long = 0,
                val url: String = ""
            )
        }

        /**
         * Every field has a default, so a Product can be built from partial data; Rating and
         * Vendor default to zeroed and empty instances.
         */
        data class Product(
            val id: Long = 0,
            val title: String = "",
            val price: Long = 0,
            val image: String = "",
            val rating: Rating = Rating(),
            val vendor: Vendor = Vendor()
        ) : Item() {
            data class Rating(
                val average: Double = 0.0,
                val count: Int = 0
            )

            data class Vendor(
                val title: String = "",
                val identifier: String = "",
                val city: String = "",
                val avatar: String = ""
            )
        }

        data class Report(val pgpId: Long) : Item()
        data object ProductsTitle : Item() {
            override fun toString(): String {
                return "ProductsTitle"
            }
        }

    }
}
