/*
 * Pairs each constant with a fixed snake_case string held in value; for example, NotPDP maps to
 * not_pdp.
 */
package ir.bratera.app.conversation.chat

enum class PDPComponent(val value: String) {
    NotPDP("not_pdp"),
    Review("review"),
    Vendor("vendor"),
    PriceBox("price_box"),
    RelatedProduct("related_product"),
    DirectContactWithVendors("direct_contact_with_vendors")
}
