/*
 * Carries the display values for one product card, all as strings, so callers must parse flags and
 * numbers themselves.
 */
package ir.bratera.sdui.presentation.ui.uikit

/**
 * Equality and copy include the mutable tags list, which alone may be null; nameMaxLines defaults
 * to "1".
 */
data class ProductCardEntity(
    val id: String,
    val image: String,
    val name: String,
    val vendorCity: String,
    val vendorName: String,
    val vendorIcon: String,
    val rateIcon: String,
    val rate: String,
    val reviewCount: String,
    val discount: String,
    val primaryPrice: String,
    val price: String,
    val unitIcon: String,
    var tags: List<String>?,
    val buttonColor: String,
    val buttonIcon: String,
    val buttonIconColor: String,
    val isAds: String,
    val adsIcon: String,
    val hasVideo: String,
    val videoIcon: String,
    val nameMaxLines: String = "1",
    val moreIcon: String,
    val canAddToCart: String,
    val isCustomClick: String,
)
