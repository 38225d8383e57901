/*
 * Vendor home section kinds, each tied to a string key that can differ from its name, like Stories
 * to highlights.
 */
package ir.bratera.app.vendordetails.ui.home.models

enum class VendorHomeViewType(val value: String) {
    HorizontalBanner("banners"),
    Stories("highlights"),
    VendorMessage("notice"),
    Summary("summary"),
    Shelves("shelves"),
    ShelfProducts("products"),
    CommunicationWays("channels"),
    Products("main_products")

}
