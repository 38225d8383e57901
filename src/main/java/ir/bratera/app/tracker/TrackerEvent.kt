package ir.bratera.app.tracker

import com.bratera.app.tracker.domain.event.Event
import ir.bratera.app.App
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.toMap
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Contact
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.tracker.base.AnalyticsEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventCartProduct
import ir.bratera.app.tracker.model.EventProductAttributes
import ir.bratera.app.tracker.model.EventDiscovery
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.tracker.model.EventRealStory
import ir.bratera.app.tracker.model.EventVendor
import ir.bratera.app.vendordetails.model.VendorResponseModel
import kotlinx.coroutines.launch

class TrackerEvent {

    /**
     * Every method sends through this single AnalyticsEvent.
     */
    internal val event = AnalyticsEvent()

    companion object {
        // by lazy defaults to synchronized initialization, so all threads share the one instance.
        @get:JvmName("instanceValue")
        val instance: TrackerEvent by lazy { TrackerEvent() }

        /** Kotlin and Java callers read the shared instance through this. */
        @JvmStatic
        fun getInstance(): TrackerEvent = instance
    }

    fun firstOpen() {
        tryCatch(TrackerEventFirstOpen)
    }

    fun webEngageLogin(
        userId: String,
        userMobile: String,
        userHashId: String,
        userNickName: String,
        userCityId: Int?,
        userCityTitle: String?,
    ) {
        // The argument order differs from this method's parameter order: nickname is passed before
        // mobile, and hashId is passed last. Keep it aligned with TrackerEventWebEngageLogin's constructor.
        tryCatch(
            TrackerEventWebEngageLogin(
                userId,
                userNickName,
                userMobile,
                userCityId,
                userCityTitle,
                userHashId
            )
        )
    }

    fun clickOnListUser(
        from: String,
        user: Any,
        orderCount: Int,
        isFollowing: Boolean?,
    ) {
        // Fire-and-forget: the call returns before the event is sent. If App.mInstance or its
        // coroutineScope is null, the event is dropped without error.
        App.mInstance?.coroutineScope
            ?.launch {
                // this@TrackerEvent is needed because inside launch the plain receiver is the
                // CoroutineScope, not this tracker.
                TrackerEventClickOnListUser(user, orderCount, this@TrackerEvent, from, isFollowing).invoke()
            }
    }


    fun clickOnReviewUser(
        from: String,
        user: Any,
        orderCount: Int,
        isFollowing: Boolean?,
    ) {
        App.mInstance?.coroutineScope
            ?.launch {
                TrackerEventClickOnReviewUser(user, orderCount, this@TrackerEvent, from, isFollowing).invoke()
            }
    }


    fun userViewed(
        from: String?,
        user: Any,
        orderCount: Int,
        isFollowing: Boolean?,
    ) {
        App.mInstance?.coroutineScope
            ?.launch {
                this@TrackerEvent.userViewed(user, orderCount, from, isFollowing)
            }
    }

    suspend fun addToCart(
        product: Any,
        from: String,
        orderCount: Int?,
        invoiceId: Int?,
        invoiceItemId: Long?,
    ) {
        // Only a Product is tracked; any other type passed as product returns without sending
        // anything.
        if (product is Product) {
            val p = EventCartProduct(product).apply {
                comes_from_page = from
                // A null orderCount is interpolated as the text "null" here, while type_of_user
                // below treats the same null as 0 and reports "New_user".
                this.orderCount = "$orderCount"
                this.invoiceId = invoiceId?.toLong()
                this.invoiceItemId = invoiceItemId
                type_of_user = getTypeOfUser(orderCount ?: 0)
            }
            // The source page goes both into the product attributes and into the system attribute.
            event.send("add_to_cart", p, Event.SystemAttr(Event.SystemAttr.ComesFrom(from)))
        }
    }

    suspend fun addProductReview(
        productId: Int,
        productName: String,
        photoUrl: String,
        categoryId: Int,
        starCount: Int,
        description: String,
        comesFrom: String,
        labels: List<String>,
        orderCount: Int,
    ) {
        val attributes = hashMapOf<String, Any>(
            "product_id" to productId,
            "product_name" to productName,
            "photo_url" to photoUrl,
            "category_id" to categoryId,
            "star_count" to starCount,
            "description" to description,
            "comes_from" to comesFrom,
            "reason_ids" to labels,
            "order_count" to orderCount,
            "type_of_user" to getTypeOfUser(orderCount)
        )
        event.send(
            "add_product_review",
            attributes,
            Event.SystemAttr(Event.SystemAttr.ComesFrom(comesFrom))
        )
    }

    suspend fun orderFloatClick(activeOrders: Int) {
        val propsMap = hashMapOf<String, Any>(
            "active_orders" to activeOrders,
        )
        event.send("order_float_button_click", propsMap)
    }

    fun orderSendEvent(key: String, map: HashMap<String, Any>) {
        // Unlike sendEvent, this wrapper is not suspend. It is launched on the app scope and
        // dropped when that scope is unavailable.
        App.mInstance?.coroutineScope?.launch {
            event.send(key, map)
        }
    }

    suspend fun submitAppInPauseEvent(typeOfUser: String, orderCount: Int) {
        // Uses the same send overload as sendDefaultEvent, with the flag fixed to true and the
        // user type supplied by the caller.
        event.send(
            "app_in_background",
            true,
            typeOfUser,
            orderCount
        )
    }

    suspend fun sendChatEvents(key: String, map: HashMap<String, Any>) {
        event.send(key, map)
    }

    suspend fun sendEvent(eventName: String, objects: Any) {
        event.send(eventName, objects)
    }

    suspend fun sendEvent(
        key: String,
        map: HashMap<String, Any>,
    ) {
        event.send(key, map)
    }

    suspend fun explorePageViewEvent(tabName: String?) {
        val path = if (tabName == null) null else "https://marketplace.example/explore/$tabName"
        val attributes: Map<String, Any?> = hashMapOf(
            "page_type" to "explore",
        )
        // page_url is added only when a tab name exists. With a null tabName the key is left out
        // entirely rather than sent as null.
        if (path != null) {
            val newAttributes: MutableMap<String, Any?> = attributes.toMutableMap()
            newAttributes["page_url"] = path
            event.send("page_view", newAttributes)
        } else {
            event.send("page_view", attributes)
        }
    }

    suspend fun exploreLandingView(categoryName: String, tabName: String?) {

        val attributes: Map<String, Any?> = hashMapOf(
            "category_name" to categoryName,
            "tab_name" to (tabName ?: "")
        )
        event.send("explore_landing_view", attributes)
    }

    suspend fun exploreMoreClick(
        componentName: String,
        link: String,
        componentTitle: String,
    ) {
        val attributes: MutableMap<String, Any?> =
            hashMapOf(
                "category_name" to componentName,
                "tab_name" to componentTitle,
                "url" to link,
            )
        event.send(
            "explore_more", attributes
        )
    }

    suspend fun appOpen(isLogin: Boolean) {
        event.send("app_open", hashMapOf("is_login" to isLogin),)
    }

    suspend fun splashView(campaign: String) {
        event.send("app_splash_view", hashMapOf("campaign" to campaign))
    }

    suspend fun splashSkip(campaign: String) {
        event.send("app_splash_skip", hashMapOf("campaign" to campaign))
    }

    suspend fun splashClick(campaign: String) {
        event.send("app_splash_click", hashMapOf("campaign" to campaign))
    }

    suspend fun shelfView(
        vendorId: Int?,
        vendorIdentifier: String?,
        shelfId: Long,
        comesFromPage: String?,
        comesFromComponent: String?,
        orderCount: Int,
        typeOfUser: String,
    ) {
        event.send(
            "shelf_view",
            HashMap<String, Any?>().apply {
                // Null ids and strings are replaced with -1 and "" in the attributes. The
                // SystemAttr below still receives the raw, possibly null, page and component.
                put("vendor_id", vendorId ?: -1)
                put("vendor_identifier", vendorIdentifier ?: "")
                put("shelf_id", shelfId)
                put("comes_from_page", comesFromPage ?: "")
                put("comes_from_component", comesFromComponent ?: "")
                put("order_count", orderCount)
                put("type_of_user", typeOfUser)
            },
            Event.SystemAttr(
                Event.SystemAttr.ComesFrom(
                    comesFromPage = comesFromPage,
                    comesFromComponent = comesFromComponent
                )
            )
        )
    }

    /**
     * Because sendToWebEngage has a default, Java callers also get an overload that takes only
     * eventName and orderCount.
     */
    @JvmOverloads
    suspend fun sendDefaultEvent(
        eventName: String,
        sendToWebEngage: Boolean = true,
        orderCount: Int,
    ) {
        event.send(eventName, sendToWebEngage, getTypeOfUser(orderCount), orderCount)
    }

    fun emailSubmit(
        email: String,
        comesFrom: ComesFromModel,
    ) {
        App.mInstance?.coroutineScope?.launch {
            TrackerEventEmailSubmit(
                email,
                comesFrom,
                this@TrackerEvent
            ).invoke()
        }
    }

    fun customerSatisfaction(itemStatusInputs: PresentationSetFeedBackModel) {
        App.mInstance?.coroutineScope?.launch {
            TrackerEventCustomerSatisfaction(itemStatusInputs, this@TrackerEvent).invoke()
        }
    }

    fun purchase(
        invoiceId: Int,
        finalPrice: Long,
        couponCode: String,
        creditValue: Int,
        products: List<PaymentConfirmationDetailModel.ItemsItem>,
    ) {
        App.mInstance?.coroutineScope?.launch {
            TrackerEventPurchase(
                products,
                invoiceId,
                finalPrice,
                couponCode,
                creditValue,
                this@TrackerEvent
            ).invoke()
        }
    }

    suspend fun payment(
        invoiceId: Int,
        finalPrice: Long,
        couponCode: String?,
        creditValue: Int?,
        products: ArrayList<CartProduct>,
        totalPrice: Long,
        totalShippingPrice: Long,
        totalShippingDiscount: Long,
        totalProductDiscount: Long,
        gateway_id: Int,
        comes_from: String,
        orderCount: Int,
    ) {
        val items = products.map {
            EventProductAttributes(it).toMap()
        }
        val attributes: Map<String, Any?> = hashMapOf(
            "invoice_id" to invoiceId,
            "value" to (finalPrice.toInt() - (creditValue ?: 0)).coerceAtLeast(0),
            "total_price" to totalPrice.toInt(),
            "total_shipping_price" to totalShippingPrice.toInt(),
            "total_shipping_discount" to totalShippingDiscount.toInt(),
            "total_product_discount" to totalProductDiscount.toInt(),
            "gateway_id" to gateway_id,
            "comes_from" to comes_from,
            "coupon_code" to couponCode,
            "credit_value" to creditValue,
            "items" to items,
            "order_count" to orderCount,
            "type_of_user" to getTypeOfUser(orderCount)
        )
        event.send("payment", attributes)
    }

    suspend fun paymentFailed(invoiceId: Int, orderCount: Int) {
        event.send(
            "payment_failed", hashMapOf(
                "invoice_id" to invoiceId,
                "order_count" to orderCount,
                "type_of_user" to getTypeOfUser(orderCount)
            )
        )
    }

    suspend fun addReview(productId: Int, productName: String, productPhoto: String,orderCount: Int) {
        event.send(
            "add_review_view", hashMapOf(
                "product_id" to productId,
                "product_name" to productName,
                "photo_url" to productPhoto,
                "order_count" to orderCount,
                "type_of_user" to getTypeOfUser(orderCount)
            )
        )
    }

    suspend fun addAddress(
        address: Contact,
        orderCount: Int
    ) {
        event.send(
            "add_address", HashMap<String, Any>().apply {
                put("address_id", address.id)
                put("city_title", address.city)
                put("city_id", address.cityId)
                put("order_count", orderCount)
                put("type_of_user", getTypeOfUser(orderCount))
                // The province keys are added only when the contact's province carries them. A
                // missing parent is omitted rather than sent as null.
                if (address.province.parentId != null)
                    put("province_id", address.province.parentId!!.toInt())
                if (address.province.parentTitle != null)
                    put("province_title", address.province.parentTitle!!)
            }
        )
    }

    fun removeAddress(addressID: Int, orderCount: Int) {
        App.mInstance?.coroutineScope?.launch {
            TrackerEventRemoveAddress(addressID, orderCount, this@TrackerEvent).invoke()
        }
    }

    suspend fun clickNotificationTabPushNotif(
        userId: String,
        orderCount: Int,
        typeOfUser: String
    ) {
        event.send("push_notif_view", hashMapOf("user_id" to userId, "order_count" to orderCount, "type_of_user" to typeOfUser))
    }

    suspend fun profileSettingClick(userId: String) {
        event.send("profile_setting", hashMapOf("user_id" to userId))
    }

    suspend fun viewUnReviews(itemCount: String) {
        // items_count is sent here as the raw string, unlike viewReviews.
        event.send("unrevieweds_view", hashMapOf("items_count" to itemCount))
    }

    suspend fun viewReviews(itemCount: String) {
        // itemCount must be numeric text; toInt() throws NumberFormatException otherwise, and the
        // event is not sent.
        event.send("reviewed_view", hashMapOf("items_count" to itemCount.toInt()))
    }

    suspend fun removeReview(
        star: String,
        productId: String,
        productTitle: String,
        vendorIdentifier: String,
        vendorName: String,
    ) {
        event.send(
            "review_remove", hashMapOf(
                "review_star" to star,
                "product_id" to productId,
                "product_title" to productTitle,
                "vendor_identifier" to vendorIdentifier,
                "vendor_name" to vendorName
            )
        )
    }

    suspend fun priceChartClick(productId: Int) {
        event.send("product_price_chart_click", hashMapOf("product_id" to productId))
    }

    fun sendAllKhabarchin() {
        event.sendAllKhabarchin()
    }

    suspend fun vendorViewed(from: String, vendor: VendorResponseModel, isFollowedByCurrentUser: Boolean) {
        // comes_from is set after construction, so it overrides any value EventVendor sets from
        // the vendor.
        val e = EventVendor(vendor, isFollowedByCurrentUser).apply {
            comes_from = from
        }
        event.send("vendor_view", e)
    }

    suspend fun vendorTabClick(vendorId:String, tabName: String){
        // vendorId must be numeric text for toInt(). The two vendor-tab events below send it
        // unconverted.
        event.send("vendor_tab_view", hashMapOf("vendor_id" to vendorId.toInt(), "tab_name" to tabName))
    }

    suspend fun vendorMoreInfo(vendorProductsCount: Int?, vendorLifeTime: Int?, responseRate: String?, timeResponse: String?, orderCount: Int,typeOfUser:String,hasVendorScoreBadge: Boolean?, hasReviewBadge: Boolean?,hasSaleBadge: Boolean?){
        // Null inputs are kept as null entries rather than dropped, so every key is always
        // present.
        event.send("vendor_more_info", hashMapOf<String, Any?>().apply {
            put("order_count", orderCount)
            put("type_of_user", typeOfUser)
            put("time_to_response_prediction", timeResponse)
            put("response_rate", responseRate)
            put("vendor_life_time", vendorLifeTime)
            put("vendor_products_count", vendorProductsCount)
            put("has_vendor_score_badge", hasVendorScoreBadge)
            put("has_review_badge", hasReviewBadge)
            put("has_sale_badge", hasSaleBadge)
        })
    }

    suspend fun vendorDetailsTabClicked(vendorId: String, vendorIdentifier: String, tabName: String) {
        // sendToWebEngage = false keeps this event out of WebEngage, and vendor_id stays a string
        // here.
        event.send("click_on_vendor_tabs", HashMap<Any?,Any?>().apply {
            put("vendor_id", vendorId)
            put("vendor_identifier", vendorIdentifier)
            put("tab_name",tabName)
        }, sendToWebEngage = false)
    }

    suspend fun vendorContactLinkClicked(
        vendorId: String,
        vendorIdentifier: String,
        channelName: String,
    ) {
        // sendToWebEngage = false keeps this event out of WebEngage.
        event.send("click_on_vendor_contact_links", HashMap<Any?,Any?>().apply {
            put("vendor_id", vendorId)
            put("vendor_identifier", vendorIdentifier)
            put("channel_name" , channelName)
        }, sendToWebEngage = false)
    }

    suspend fun productSearchClick(param: EventProductSearchClick) {
        // The page is reported twice: once as a system attribute, and once as comes_from_page in
        // the attributes.
        val attr = Event.SystemAttr(
            Event.SystemAttr.ComesFrom(
                param.comes_from_page
            )
        )
        event.send("product_search_click", hashMapOf<String, Any?>().apply {
            put("position_clicked", param.position_clicked)
            put("product_id", param.product_id)
            put("product_name", param.product_name)
            put("price", param.price)
            put("primary_price", param.primary_price)
            put("product_category_id", param.product_category_id)
            put("product_category_name", param.product_category_name)
            put("product_category_2_id", param.product_category_2_id)
            put("product_category_2_name", param.product_category_2_name)
            put("product_category_3_id", param.product_category_3_id)
            put("product_category_3_name", param.product_category_3_name)
            put("vendor_city_name", param.vendor_city_name)
            put("vendor_city_id", param.vendor_city_id)
            put("vendor_province_id", param.vendor_province_id)
            // A few keys differ from the property names: vendor_Province_name, matchType and
            // dynamicFacets are sent as vendor_province_name, matchtype and dynamic_facets.
            put("vendor_province_name", param.vendor_Province_name)
            put("vendor_sales_count", param.vendor_sales_count)
            put("is_vendor_online", param.is_vendor_online)
            put("vendor_name", param.vendor_name)
            put("vendor_id", param.vendor_id)
            put("vendor_last_activity", param.vendor_last_activity)
            put("vendor_status", param.vendor_status)
            put("is_saleable", param.is_saleable)
            put("sales_count", param.sales_count)
            put("product_status", param.product_status)
            put("rating_count", param.rating_count)
            put("rating", param.rating)
            put("preparation_days", param.preparation_days)
            put("inventory", param.inventory)
            put("is_free_shipping", param.is_free_shipping)
            put("promotion", param.promotion)
            put("is_vendor", param.is_vendor)
            put("vendor_identifier", param.vendor_identifier)
            put("has_video", param.has_video)
            put("order_count", param.order_count)
            put("type_of_user", param.type_of_user)
            put("is_in_user_wishlist", param.is_in_user_wishlist)
            put("is_ads", param.is_ads)
            put("comes_from_page", param.comes_from_page)
            put("discount_percent", param.discount_percent)
            put("aov_from_vendor_for_free_shipping_to_iran", param.aov_from_vendor_for_free_shipping_to_iran)
            put("aov_from_vendor_for_free_shipping_to_same_city", param.aov_from_vendor_for_free_shipping_to_same_city)
            put("free_shipping_area", param.free_shipping_area)
            put("can_delivery_to_user_city", param.can_delivery_to_user_city)
            put("vendor_score", param.vendor_score)
            put("is_in_user_cart", param.is_in_user_cart)
            put("keyword", param.keyword)
            put("sort", param.sort)
            put("page_layout", param.page_layout)
            put("results_count", param.results_count)
            put("page", param.page)
            put("per_page", param.per_page)
            put("metadata_search_id", param.metadata_search_id)
            put("metadata_config_id", param.metadata_config_id)
            put("metadata_experiment_tags", param.metadata_experiment_tags)
            put("matchtype", param.matchType)
            put("dynamic_facets",param.dynamicFacets)
        }, systemAttr = attr)
    }

    suspend fun wheelClick() {
        event.send("wheel_clicked",  hashMapOf<String, Any?>().apply {
            // The client value is fixed, so every wheel click reports "android".
            put("client", "android")
        })
    }

    suspend fun chatOpen(
        receiverID: Long,
        receiverVendorID: Long?,
        from: String,
        productId: Int?,
    ) {
        event.send("chat_open", HashMap<String, Any?>().apply {
            put("receiver_id" , receiverID)
            // The optional ids are added only when non-null, so the keys are absent rather than
            // null.
            if (receiverVendorID != null)
                put("receiver_vendor_id" , receiverVendorID)
            put("comes_from", from)
            if (productId != null)
                put("product_id", productId)
        } , systemAttr =  Event.SystemAttr(Event.SystemAttr.ComesFrom(from)))
    }

    suspend fun productReviewsView(productId: Int, comeFrom: ComesFromModel) {
        event.send("product_reviews_view", HashMap<String, Any?>().apply {
            put("product_id", productId)
            // comesFrom goes into the attributes, while the system attribute also carries the
            // component and meta.
            put("comes_from", comeFrom.comesFrom)
        } , systemAttr =  Event.SystemAttr(Event.SystemAttr.ComesFrom(comeFrom.comesFrom,
            comeFrom.comesFromComponent,
            comeFrom.comesFromMeta)))
    }

    // Fire-and-forget events of the older discovery, story and share screens, sent on the app scope.

    fun discoveryView(discovery: EventDiscovery) {
        App.mInstance?.coroutineScope?.launch { event.send("discovery_view", discovery) }
    }

    fun discoveryClick(discovery: Discovery.DiscoveryItems) {
        App.mInstance?.coroutineScope?.launch {
            event.send("discovery_click", EventDiscovery.DiscoveryClick(
                product_id = discovery.id ?: "",
                product_name = discovery.name ?: "",
                has_video = !discovery.video?.getMEDIUM().isNullOrEmpty(),
                discovery_page_id = discovery.page_id,
                discovery_big_image = discovery.is_large ?: false,
                price = discovery.price,
                primary_price = discovery.primaryPrice ?: 0,
                vendor_name = discovery.vendor?.name ?: "",
                vendor_id = discovery.vendor?.id?.toString() ?: "",
                vendor_identifier = discovery.vendor?.identifier ?: "",
                is_in_user_wishlist = !discovery.listingIds.isNullOrEmpty()
            ))
        }
    }

    fun discoveryLongPressView(longPressView: EventDiscovery.LongPressView) {
        App.mInstance?.coroutineScope?.launch { event.send("discovery_long_press_view", longPressView) }
    }

    private fun similarProduct(product: Product) =
        EventDiscovery.SimilarProduct(product.id?.toIntOrNull() ?: 0, product.name ?: "")

    fun discoverySimilarView(mainProduct: Product, similarItems: List<Product>) {
        App.mInstance?.coroutineScope?.launch {
            event.send("discovery_similar_view", EventDiscovery.SimilarView(
                similarProduct(mainProduct),
                ArrayList(similarItems.map { similarProduct(it) })
            ))
        }
    }

    fun discoverySimilarClick(mainProduct: Product, product: Product) {
        App.mInstance?.coroutineScope?.launch {
            event.send("discovery_similar_click", EventDiscovery.SimilarClick(
                main_product = similarProduct(mainProduct),
                product_id = product.id ?: "0",
                product_name = product.name ?: "",
                has_video = !product.video?.getMEDIUM().isNullOrEmpty(),
                price = product.price,
                primary_price = product.primaryPrice ?: 0,
                vendor_name = product.vendor?.name ?: "",
                vendor_id = product.vendor?.id?.toInt() ?: 0,
                vendor_identifier = product.vendor?.identifier ?: "",
                is_in_user_wishlist = !product.listingIds.isNullOrEmpty()
            ))
        }
    }

    fun realStoryView(story: EventRealStory) {
        App.mInstance?.coroutineScope?.launch { event.send("story_viewed", story) }
    }

    fun feedRealStoryView(feedStoryView: EventRealStory.FeedStoryView) {
        App.mInstance?.coroutineScope?.launch { event.send("story_feed_view", feedStoryView) }
    }

    /** channel is where the product link went: conversation, telegram, whatsapp or other. */
    fun productShareClick(productId: Int, channel: String) {
        App.mInstance?.coroutineScope?.launch {
            event.send("product_share_click", hashMapOf("product_id" to productId, "channel_name" to channel))
        }
    }

    /**
     * Maps a completed-order count to a user segment: 0 gives "New_user", 1 gives "New_customer",
     * and every other value, including 2, 7 or any negative, gives "Return_Customer".
     */
    internal fun getTypeOfUser(orderCount: Int) = when (orderCount) {
        0 -> "New_user"
        1 -> "New_customer"
        else -> "Return_Customer"
    }
}
