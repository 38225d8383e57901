/*
 * Pairs each PDPComponent constant with a fixed snake_case string, read through the value
 * property.
 */
package com.bratera.app.navigation.screen

enum class PDPComponent(val value: String) {
    NotPDP("not_pdp"),
    Review("review"),
    Vendor("vendor"),
    PriceBox("price_box"),
    RelatedProduct("related_product"),
    DirectContactWithVendors("direct_contact_with_vendors")
}
