/*
 * Lists the kinds of entry a timeline can hold, from sliders and reviews to vendor events.
 */
package ir.bratera.app.data.model.timeline.types;

public enum TimelineDataTypesItem {
    SLIDER,
    REVIEW,
    PEOPLE_SUGGESTION,
    PRODUCT_SUGGESTION,
    PRODUCT_REPUBLISHED,
    PRODUCTS_SUGGESTION,
    BLOG_POST,
    VENDOR_CREATED,
    VENDOR_SELL_POINT,
    VENDOR_PRODUCT_ADDED,
    VENDOR_PRODUCTS_ADDED
}
