/*
 * Feature flag keys kept as compile-time constants, so every lookup shares one spelling.
 */
package ir.bratera.app.ab_testing

object GrowthBookFeatureName {
    const val THEME_FLAG = "theme"
    const val Vendor_ProductList_Suggestion_Sort = "vendor_page_vendor_suggestion_tab"
    const val STORY_CUSTOMER_FLAG = "story_customer"
}
