/*
 * Converts navigation event models into EventProductSearchClick payloads. The extension on the
 * route's EventModel makes a fresh instance and copies each property into its matching snake_case
 * field, including the position, category levels 2 and 3, user and metadata fields that the
 * product constructors never set. The extension on the search screen's EventModel serializes that
 * model with the route-params Gson and reads it back as the route's EventModel, then reuses the
 * first mapper. Gson matches fields by JSON name during that round trip, so a property whose name
 * exists only on the search screen's model is dropped.
 */
package ir.bratera.app.tracker.model

import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.screen.ProductInitialModel

/**
 * All values come straight from the receiver, with no fallback or computation. This means nullable
 * fields such as vendor_Province_name and matchType keep whatever the model holds.
 */
fun ProductRoute.Params.EventModel.mapToEventProductSearchClick(): EventProductSearchClick {
    return EventProductSearchClick().apply {
        position_clicked = positionClicked
        // The id goes through toLong() because the payload stores it as a Long.
        product_id = productId.toLong()
        product_name = productName
        // Inside apply, a bare name resolves to the payload's own property first. So where both
        // classes share a name, the receiver has to be labelled, or the line would assign the
        // field to itself.
        price = this@mapToEventProductSearchClick.price
        primary_price = primaryPrice
        product_category_id = productCategoryId
        product_category_name = productCategoryName
        product_category_2_id = productCategory2Id
        product_category_2_name = productCategory2Name
        product_category_3_id = productCategory3Id
        product_category_3_name = productCategory3Name
        vendor_city_name = vendorCityName
        vendor_city_id = vendorCityId
        vendor_province_id = vendorProvinceId
        // This fills the capital-P property, which Gson still writes as vendor_province_name.
        vendor_Province_name = vendorProvinceName
        vendor_sales_count = vendorSalesCount
        is_vendor_online = isVendorOnline
        vendor_name = vendorName
        vendor_id = vendorId
        vendor_last_activity = vendorLastActivity
        vendor_status = this@mapToEventProductSearchClick.vendorStatus
        is_saleable = isSaleable
        sales_count = salesCount
        product_status = productStatus
        rating_count = ratingCount
        rating = this@mapToEventProductSearchClick.rating
        preparation_days = preparationDays
        inventory = this@mapToEventProductSearchClick.inventory
        is_free_shipping = isFreeShipping
        promotion = this@mapToEventProductSearchClick.promotion
        is_vendor = this@mapToEventProductSearchClick.isVendor
        vendor_identifier = this@mapToEventProductSearchClick.vendorIdentifier
        has_video = hasVideo
        order_count = orderCount
        type_of_user = typeOfUser
        is_in_user_wishlist = isInUserWishlist
        is_ads = this@mapToEventProductSearchClick.isAds
        comes_from_page = comesFromPage
        // The discount is copied as given rather than recomputed from the two prices, as the
        // product constructor does.
        discount_percent = discountPercent
        aov_from_vendor_for_free_shipping_to_iran = aovFromVendorForFreeShippingToIran
        aov_from_vendor_for_free_shipping_to_same_city = aovFromVendorForFreeShippingToSameCity
        free_shipping_area = freeShippingArea
        can_delivery_to_user_city = canDeliveryToUserCity
        vendor_score = this@mapToEventProductSearchClick.vendorScore
        is_in_user_cart = isInUserCart
        keyword = this@mapToEventProductSearchClick.keyword
        sort = this@mapToEventProductSearchClick.sort
        page_layout = pageLayout
        results_count = resultsCount
        page = this@mapToEventProductSearchClick.page
        per_page = perPage
        metadata_search_id = metadataSearchId
        metadata_config_id = metadataConfigId
        metadata_experiment_tags = metadataExperimentTags
        matchType = this@mapToEventProductSearchClick.matchType
        // Assigning this last completes the copy, and the filled instance is the value of apply.
        dynamicFacets = this@mapToEventProductSearchClick.dynamicFacets
    }
}

/** The search screen's event model has the same field names, so it is read as the route's one first. */
fun ProductInitialModel.FromSearch.EventModel.mapToEventProductSearchClick(): EventProductSearchClick =
    routeParamsMapperGson.fromJson(routeParamsMapperGson.toJson(this), ProductRoute.Params.EventModel::class.java)
        .mapToEventProductSearchClick()
