/*
 * Turns app actions into named analytics events and hands each one to the shared AnalyticsEvent
 * held in event, either as an attribute map or as a ready-made event model. Callers reach one
 * lazily created TrackerEvent through the companion. Suspend methods send on the caller's
 * coroutine. The plain methods launch on App.mInstance's coroutineScope, mostly through launchSend
 * or orderSendEvent, and send nothing when that instance or scope is null. Some methods build
 * TrackerEvent* helper objects, give them this instance and invoke them, and getTypeOfUser turns
 * an order count into the type_of_user label that many events share.
 */
package ir.bratera.app.tracker

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.tracker.domain.event.Event
import ir.bratera.app.App
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.toMap
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Contact
import ir.bratera.app.common.utils.other.model.Coupon
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.search.fragment.suggestion.model.AutoCompleteLog
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import ir.bratera.app.search.model.vendor.SearchVendor
import ir.bratera.app.search.model.vendor.VendorFilter
import ir.bratera.app.tracker.base.AnalyticsEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventAutoCompleteClick
import ir.bratera.app.tracker.model.EventCartProduct
import ir.bratera.app.tracker.model.EventCategory
import ir.bratera.app.tracker.model.EventProductAttributes
import ir.bratera.app.tracker.model.EventDiscovery
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.tracker.model.EventRealStory
import ir.bratera.app.tracker.model.EventUser
import ir.bratera.app.tracker.model.EventVendor
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.vendordetails.model.VendorResponseModel
import ir.bratera.app.wishlist.model.Listings
import ir.bratera.app.wishlist.model.WishListModel
import kotlinx.coroutines.launch

/**
 * Holds no state of its own besides event, and every method builds a fresh payload per call, so
 * calls from different screens share only the AnalyticsEvent instance.
 */
class TrackerEvent {

    /**
     * The single sender that every method here routes through. It is internal rather than private,
     * so the rest of the module can see it as well.
     */
    internal val event = AnalyticsEvent()

    companion object {
        // lazy uses its default synchronized mode, so the first reader on any thread creates the
        // one TrackerEvent and every later read gets that same object. The JvmName renames the
        // property getter so that it does not take the JVM name getInstance, which the function
        // below uses.
        @get:JvmName("instanceValue")
        val instance: TrackerEvent by lazy { TrackerEvent() }

        /** Kotlin and Java callers read the shared instance through this. */
        @JvmStatic
        fun getInstance(): TrackerEvent = instance
    }

    /**
     * Runs TrackerEventFirstOpen through tryCatch on the calling thread; no coroutine is launched
     * here.
     */
    fun firstOpen() {
        tryCatch(TrackerEventFirstOpen)
    }

    /**
     * Synchronous like firstOpen: the TrackerEventWebEngageLogin value is built and handed to
     * tryCatch on the calling thread, and the nullable city id and title are passed on unchanged.
     */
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

    /**
     * Fire-and-forget: returns at once and sends from a coroutine on the app scope. If
     * App.mInstance or its coroutineScope is null, the ?. chain skips launch and the click is not
     * tracked at all.
     */
    fun clickOnListUser(
        from: String,
        user: Any,
        orderCount: Int,
        isFollowing: Boolean?,
    ) {
        App.mInstance?.coroutineScope
            ?.launch {
                // this@TrackerEvent is needed because inside launch the receiver this is the
                // CoroutineScope. The helper gets this tracker together with the user, order
                // count, origin and follow state.
                TrackerEventClickOnListUser(user, orderCount, this@TrackerEvent, from, isFollowing).invoke()
            }
    }


    /**
     * Same path as clickOnListUser, with TrackerEventClickOnReviewUser in place of the list-user
     * helper and the same argument order handed to it.
     */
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


    /**
     * from may be null here, unlike in the two click methods above; the work is still launched on
     * the app scope.
     */
    fun userViewed(
        from: String?,
        user: Any,
        orderCount: Int,
        isFollowing: Boolean?,
    ) {
        App.mInstance?.coroutineScope
            ?.launch {
                // The arguments start with user, an Any, which cannot fill this method's String?
                // first parameter. This call therefore resolves to a different userViewed and does
                // not recurse into the method it sits in.
                this@TrackerEvent.userViewed(user, orderCount, from, isFollowing)
            }
    }

    /**
     * Only a Product is tracked: for any other type the is-check fails and the method returns
     * without sending. It runs on the caller's coroutine.
     */
    suspend fun addToCart(
        product: Any,
        from: String,
        orderCount: Int?,
        invoiceId: Int?,
        invoiceItemId: Long?,
    ) {
        if (product is Product) {
            val productEvent = EventCartProduct(product).apply {
                comes_from_page = from
                // A null orderCount is sent as 0 here, the same value type_of_user below uses to
                // report "New_user".
                this.orderCount = "${orderCount ?: 0}"
                // invoiceId is widened to Long to fit the event field; null stays null.
                this.invoiceId = invoiceId?.toLong()
                this.invoiceItemId = invoiceItemId
                // Example: orderCount 3 gives order_count "3" and type_of_user Return_Customer,
                // and orderCount 1 gives "1" and New_customer.
                type_of_user = getTypeOfUser(orderCount ?: 0)
            }
            // The same from string fills both the event's comes_from_page and the system ComesFrom
            // attribute passed as the third argument.
            event.send("add_to_cart", productEvent, Event.SystemAttr(Event.SystemAttr.ComesFrom(from)))
        }
    }

    /**
     * Builds a flat attribute map and sends it on the caller's coroutine. labels is sent whole, as
     * a list, under reason_ids, and type_of_user is derived from orderCount by getTypeOfUser.
     */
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
        // hashMapOf keeps no insertion order, so the order in which the keys are listed has no
        // effect on the map that is sent.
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
        // The only attribute is the active order count; no comes-from system attribute is
        // attached.
        event.send("order_float_button_click", propsMap)
    }

    fun orderSendEvent(key: String, map: HashMap<String, Any>) {
        // Takes a map the caller has already built and sends it as it is from the app scope.
        // trackVendorView also routes through here.
        App.mInstance?.coroutineScope?.launch {
            event.send(key, map)
        }
    }

    suspend fun submitAppInPauseEvent(typeOfUser: String, orderCount: Int) {
        // Passes true positionally as the second argument, the same shape sendDefaultEvent uses
        // for its sendToWebEngage flag. Here the caller supplies typeOfUser instead of having it
        // derived from the count.
        event.send(
            "app_in_background",
            true,
            typeOfUser,
            orderCount
        )
    }

    /**
     * A thin pass-through for chat screens that build their own map; it runs on the caller's
     * coroutine.
     */
    suspend fun sendChatEvents(key: String, map: HashMap<String, Any>) {
        event.send(key, map)
    }

    /**
     * sendEvent has an Any overload and a HashMap overload. Kotlin picks the HashMap one for a
     * HashMap argument because it is the more specific type.
     */
    suspend fun sendEvent(eventName: String, objects: Any) {
        event.send(eventName, objects)
    }

    suspend fun sendEvent(
        key: String,
        map: HashMap<String, Any>,
    ) {
        event.send(key, map)
    }

    /**
     * page_url is added only when tabName is non-null, so for a null tab the event carries
     * page_type alone. The url is the fixed explore path followed by the tab name; for example,
     * tab deals ends in /explore/deals.
     */
    suspend fun explorePageViewEvent(tabName: String?) {
        val path = if (tabName == null) null else "https://marketplace.example/explore/$tabName"
        val attributes: Map<String, Any?> = hashMapOf(
            "page_type" to "explore",
        )
        if (path != null) {
            // attributes is typed as a read-only Map, so a mutable copy is made before page_url is
            // added.
            val newAttributes: MutableMap<String, Any?> = attributes.toMutableMap()
            newAttributes["page_url"] = path
            event.send("page_view", newAttributes)
        } else {
            event.send("page_view", attributes)
        }
    }

    suspend fun exploreLandingView(categoryName: String, tabName: String?) {

        // A null tabName is sent as an empty string rather than left out, so tab_name is always
        // present.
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
        // The keys differ from the parameter names: componentName goes under category_name and
        // componentTitle under tab_name, matching the keys of explore_landing_view.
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

    /**
     * The three splash methods share one shape: a single campaign attribute, sent under a
     * different event name for view, skip and click.
     */
    suspend fun splashView(campaign: String) {
        event.send("app_splash_view", hashMapOf("campaign" to campaign))
    }

    suspend fun splashSkip(campaign: String) {
        event.send("app_splash_skip", hashMapOf("campaign" to campaign))
    }

    suspend fun splashClick(campaign: String) {
        event.send("app_splash_click", hashMapOf("campaign" to campaign))
    }

    /**
     * Nulls are replaced before sending so that every key is present: vendor_id becomes -1, and
     * the identifier and both comes-from fields become empty strings. The system ComesFrom, by
     * contrast, receives comesFromPage and comesFromComponent as they are, nulls included.
     */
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

    @JvmOverloads
    suspend fun sendDefaultEvent(
        eventName: String,
        sendToWebEngage: Boolean = true,
        orderCount: Int,
    ) {
        event.send(eventName, sendToWebEngage, getTypeOfUser(orderCount), orderCount)
    }

    /**
     * For Java callers: sends [sendDefaultEvent] on the app's scope.
     */
    @JvmName("sendDefaultEvent")
    fun sendDefaultEventLater(eventName: String, sendToWebEngage: Boolean, orderCount: Int) {
        // Launches the suspend three-argument sendDefaultEvent on the app scope and returns before
        // the event is sent; nothing is sent when the app instance or its scope is null.
        App.mInstance?.coroutineScope?.launch { sendDefaultEvent(eventName, sendToWebEngage, orderCount) }
    }

    fun emailSubmit(
        email: String,
        comesFrom: ComesFromModel,
    ) {
        // Hands the email and the whole ComesFromModel to TrackerEventEmailSubmit, together with
        // this tracker, and invokes it on the app scope.
        App.mInstance?.coroutineScope?.launch {
            TrackerEventEmailSubmit(
                email,
                comesFrom,
                this@TrackerEvent
            ).invoke()
        }
    }

    fun customerSatisfaction(itemStatusInputs: PresentationSetFeedBackModel) {
        // The feedback model is passed whole to its helper, which is invoked on the app scope.
        App.mInstance?.coroutineScope?.launch {
            TrackerEventCustomerSatisfaction(itemStatusInputs, this@TrackerEvent).invoke()
        }
    }

    /**
     * Unlike payment below, this takes a non-null couponCode and creditValue and the
     * confirmation's ItemsItem list. It leaves building the event to TrackerEventPurchase, run on
     * the app scope.
     */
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
        // Each CartProduct becomes an EventProductAttributes map, so items is a list of maps with
        // one per product, in the given order.
        val items = products.map {
            EventProductAttributes(it).toMap()
        }
        // value is the final price minus any credit, clamped at zero. finalPrice 150000 with
        // creditValue 20000 gives 130000, and a null credit counts as 0. A credit of 200000 gives
        // -50000, which is raised to 0. The Long totals are sent as Int through toInt().
        // coupon_code and credit_value may be null and are then put with null values.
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

    /**
     * Sends the invoice id, the order count and the derived user type; no items or prices are
     * included.
     */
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
        // The event sent is named add_review_view. It carries the product's id, name and photo
        // along with the user type.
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

    /**
     * Runs on the caller's coroutine. address_id, city_title, city_id, order_count and
     * type_of_user are always put; the province keys are added only when present.
     */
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
                // province_id is the province's parentId converted to Int, and province_title is
                // its parentTitle. Each is checked on its own, so one can be sent without the
                // other.
                if (address.province.parentId != null)
                    put("province_id", address.province.parentId!!.toInt())
                if (address.province.parentTitle != null)
                    put("province_title", address.province.parentTitle!!)
            }
        )
    }

    fun removeAddress(addressID: Int, orderCount: Int) {
        App.mInstance?.coroutineScope?.launch {
            // Delegates to TrackerEventRemoveAddress, with this tracker, on the app scope.
            TrackerEventRemoveAddress(addressID, orderCount, this@TrackerEvent).invoke()
        }
    }

    suspend fun clickNotificationTabPushNotif(
        userId: String,
        orderCount: Int,
        typeOfUser: String
    ) {
        // typeOfUser comes from the caller here rather than from getTypeOfUser.
        event.send("push_notif_view", hashMapOf("user_id" to userId, "order_count" to orderCount, "type_of_user" to typeOfUser))
    }

    suspend fun profileSettingClick(userId: String) {
        event.send("profile_setting", hashMapOf("user_id" to userId))
    }

    suspend fun viewUnReviews(itemCount: String) {
        event.send("unrevieweds_view", hashMapOf("items_count" to itemCount))
    }

    suspend fun viewReviews(itemCount: String) {
        // viewUnReviews sends items_count as the String it receives, while this converts it with
        // toInt(). A non-numeric string makes toInt() throw NumberFormatException back to the
        // caller before anything is sent.
        event.send("reviewed_view", hashMapOf("items_count" to itemCount.toInt()))
    }

    suspend fun removeReview(
        star: String,
        productId: String,
        productTitle: String,
        vendorIdentifier: String,
        vendorName: String,
    ) {
        // All five values are sent as the strings given, the star rating included.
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
        // Runs synchronously, forwarding to AnalyticsEvent.sendAllKhabarchin with no arguments.
        event.sendAllKhabarchin()
    }

    suspend fun vendorViewed(from: String, vendor: VendorResponseModel, isFollowedByCurrentUser: Boolean) {
        // EventVendor is built from the vendor response and the follow state, and comes_from is
        // set after construction through apply.
        val vendorEvent = EventVendor(vendor, isFollowedByCurrentUser).apply {
            comes_from = from
        }
        event.send("vendor_view", vendorEvent)
    }

    /** The older vendor page's view of a vendor, with where it was opened from. */
    fun trackVendorView(from: String, vendor: queries.VendorQuery.Vendor?) {
        // comes_from is always sent. vendor_id and vendor_identifier are added only when both the
        // vendor and that field are non-null, so a null vendor yields an event with comes_from
        // alone.
        val values = hashMapOf<String, Any>("comes_from" to from)
        vendor?.id?.let { values["vendor_id"] = it }
        vendor?.identifier?.let { values["vendor_identifier"] = it }
        orderSendEvent("vendor_view", values)
    }

    suspend fun vendorTabClick(vendorId:String, tabName: String){
        // vendorId arrives as a String and is converted with toInt(). A non-numeric id throws
        // NumberFormatException to the caller before anything is sent.
        event.send("vendor_tab_view", hashMapOf("vendor_id" to vendorId.toInt(), "tab_name" to tabName))
    }

    suspend fun vendorMoreInfo(vendorProductsCount: Int?, vendorLifeTime: Int?, responseRate: String?, timeResponse: String?, orderCount: Int,typeOfUser:String,hasVendorScoreBadge: Boolean?, hasReviewBadge: Boolean?,hasSaleBadge: Boolean?){
        // Nullable values are put as null rather than skipped, so all nine keys are always in the
        // map.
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
        // Sent with sendToWebEngage = false. vendorId stays a String here, unlike in
        // vendorTabClick.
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
        // Same flag and key shape as vendorDetailsTabClicked, with channel_name in place of
        // tab_name.
        event.send("click_on_vendor_contact_links", HashMap<Any?,Any?>().apply {
            put("vendor_id", vendorId)
            put("vendor_identifier", vendorIdentifier)
            put("channel_name" , channelName)
        }, sendToWebEngage = false)
    }

    /**
     * The old search list's "product_search" event: EventProductSearch built from that screen's
     * filter and result (read into the newer models through Gson, as both use the same JSON names).
     */
    fun productSearch(
        comesFrom: String,
        filter: ir.bratera.app.search.model.product.ProductFilter,
        searchResult: ir.bratera.app.search.model.product.SearchProduct,
        page: Int,
        userViewModel: UserViewModel,
        searchId: String,
        configId: String,
        vendorIdentifier: String,
        experimentTags: List<String>,
        pageLayout: String
    ) {
        // The Gson round trip and the field assignments all run on the caller's thread, and only
        // the send is launched. A new Gson is created on each call.
        val gson = com.google.gson.Gson()
        val param = ir.bratera.app.tracker.model.EventProductSearch(
            gson.fromJson(gson.toJson(filter), ir.bratera.app.search2.products.domain.entity.ProductFilter::class.java),
            gson.fromJson(gson.toJson(searchResult), ir.bratera.app.search2.products.domain.entity.SearchProduct::class.java)
        )
        param.comes_from = comesFrom
        param.page = page
        // Order count, user type and vendor flag are read from userViewModel at call time; a null
        // user type is sent as an empty string.
        param.order_count = userViewModel.getOrderCount()
        param.type_of_user = userViewModel.getTypeOfUser() ?: ""
        param.is_vendor = userViewModel.isOwnerVendor
        param.vendor_identifier = vendorIdentifier
        param.metadata_search_id = searchId
        param.metadata_config_id = configId
        param.metadata_experiment_tags = experimentTags
        param.page_layout = pageLayout
        App.mInstance?.coroutineScope?.launch { event.send("product_search", param) }
    }

    /**
     * Runs on the caller's coroutine and copies each field of param into a map by hand, so a field
     * added to EventProductSearchClick is not sent until a put is added here. Most keys equal the
     * field names, but vendor_province_name, matchtype and dynamic_facets differ from
     * vendor_Province_name, matchType and dynamicFacets.
     */
    suspend fun productSearchClick(param: EventProductSearchClick) {
        // The system ComesFrom carries only the page, and the same value is also put into the map
        // as comes_from_page.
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
        // client is the fixed string android, and there are no other attributes.
        event.send("wheel_clicked",  hashMapOf<String, Any?>().apply {
            put("client", "android")
        })
    }

    suspend fun chatOpen(
        receiverID: Long,
        receiverVendorID: Long?,
        from: String,
        productId: Int?,
    ) {
        // receiver_vendor_id and product_id are added only when non-null, so a chat opened from a
        // plain user's page carries only receiver_id and comes_from.
        event.send("chat_open", HashMap<String, Any?>().apply {
            put("receiver_id" , receiverID)
            if (receiverVendorID != null)
                put("receiver_vendor_id" , receiverVendorID)
            put("comes_from", from)
            if (productId != null)
                put("product_id", productId)
        } , systemAttr =  Event.SystemAttr(Event.SystemAttr.ComesFrom(from)))
    }

    suspend fun productReviewsView(productId: Int, comeFrom: ComesFromModel) {
        // The map carries comesFrom alone under comes_from, while the system attribute also gets
        // comesFromComponent and comesFromMeta.
        event.send("product_reviews_view", HashMap<String, Any?>().apply {
            put("product_id", productId)
            put("comes_from", comeFrom.comesFrom)
        } , systemAttr =  Event.SystemAttr(Event.SystemAttr.ComesFrom(comeFrom.comesFrom,
            comeFrom.comesFromComponent,
            comeFrom.comesFromMeta)))
    }

    // Fire-and-forget events of the older discovery, story and share screens, sent on the app scope.

    fun discoveryView(discovery: EventDiscovery) {
        // Every method in this group builds its model, or takes the caller's, and sends it from
        // the app scope. When the app instance or scope is null, no event is sent.
        App.mInstance?.coroutineScope?.launch { event.send("discovery_view", discovery) }
    }

    fun discoveryClick(discovery: Discovery.DiscoveryItems) {
        App.mInstance?.coroutineScope?.launch {
            // Nulls get defaults: empty strings for names and ids, 0 for primary_price, and false
            // for the big-image flag. has_video is true only when the video's MEDIUM value is
            // non-empty, and is_in_user_wishlist only when listingIds holds at least one entry.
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

    /**
     * Parses the string id with toIntOrNull, so id "42" gives 42 while a null or non-numeric id
     * gives 0; a null name becomes an empty string.
     */
    private fun similarProduct(product: Product) =
        EventDiscovery.SimilarProduct(product.id?.toIntOrNull() ?: 0, product.name ?: "")

    /**
     * The main product and every similar item go through similarProduct, so an unparsable id in
     * any of them is sent as 0. The mapped list is copied into an ArrayList and keeps the given
     * order.
     */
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
            // product_id keeps the clicked product's id as a String, with "0" for null, while
            // main_product carries the Int that similarProduct parses.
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
        // Both story methods send the caller's model unchanged, each under its own event name.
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

    // Events of the older sign-in, onboarding, group-buy, chat, referral and coupon screens. Their
    // Java and Kotlin callers are not suspending, so each is sent on the app scope.

    private fun launchSend(key: String, attributes: Map<String, Any?>, sendToWebEngage: Boolean = true) {
        // Shared by the non-suspending methods below: launches event.send on the app scope and
        // returns at once. If App.mInstance or its coroutineScope is null, no coroutine starts and
        // the event is lost without any error. sendToWebEngage defaults to true.
        App.mInstance?.coroutineScope?.launch { event.send(key, attributes, sendToWebEngage = sendToWebEngage) }
    }

    /** Sends an event that carries no attributes besides its name. */
    @JvmOverloads
    fun trackEvent(eventName: String, sendToWebEngage: Boolean = true) {
        // An empty HashMap is sent, so the payload has no attribute keys.
        launchSend(eventName, hashMapOf(), sendToWebEngage)
    }

    /**
     * logEvent, track, the two-argument sendDefaultEvent, storyEvents and logReferralEvent all
     * reduce to trackEvent. storyEvents always leaves sendToWebEngage true.
     */
    @JvmOverloads
    fun logEvent(eventName: String, sendToWebEngage: Boolean = true) = trackEvent(eventName, sendToWebEngage)

    fun track(eventName: String, sendToWebEngage: Boolean) = trackEvent(eventName, sendToWebEngage)

    /**
     * A Kotlin caller that passes no orderCount resolves to this non-suspending overload and sends
     * an empty payload. Passing orderCount selects the suspend sendDefaultEvent above, which adds
     * the user type.
     */
    fun sendDefaultEvent(eventName: String, sendToWebEngage: Boolean = true) = trackEvent(eventName, sendToWebEngage)

    fun storyEvents(eventName: String) = trackEvent(eventName)

    fun logReferralEvent(eventName: String, sendToWebEngage: Boolean) = trackEvent(eventName, sendToWebEngage)

    /** Sends to the analytics backend only (not to WebEngage), with the caller's attributes. */
    fun sendToKhabarchin(eventName: String, params: HashMap<String, Any?>) {
        launchSend(eventName, params, sendToWebEngage = false)
    }

    fun authView(comeFrom: ComesFromModel) {
        // As in productReviewsView, the map carries only comes_from, while the system attribute
        // carries all three ComesFromModel fields.
        App.mInstance?.coroutineScope?.launch {
            event.send(
                "auth_view", hashMapOf("comes_from" to comeFrom.comesFrom),
                Event.SystemAttr(Event.SystemAttr.ComesFrom(comeFrom.comesFrom, comeFrom.comesFromComponent, comeFrom.comesFromMeta))
            )
        }
    }

    /**
     * The auth methods below send the raw mobile, and the email where one is given, as attributes,
     * with sendToWebEngage left at true.
     */
    fun authEnterMobile(mobile: String) = launchSend("auth_enter_mobile", hashMapOf("mobile" to mobile))

    fun authOtpRequestSuccess(mobile: String) = launchSend("auth_otp_request_success", hashMapOf("mobile" to mobile))

    fun authVerificationView(mobile: String, email: String) =
        launchSend("auth_verification_view", hashMapOf("mobile" to mobile, "email" to email))

    fun authVerified(mobile: String, email: String) =
        launchSend("auth_verified", hashMapOf("mobile" to mobile, "email" to email))

    fun authRegisterView(mobile: String, email: String) =
        launchSend("auth_register_view", hashMapOf("mobile" to mobile, "email" to email))

    /**
     * The message is sent under error_message.
     */
    fun authError(message: String) = launchSend("auth_error", hashMapOf("error_message" to message))

    fun forgotPasswordView(mobile: String) = launchSend("forgot_password_view", hashMapOf("mobile" to mobile))

    /** method is how the code is sent again, e.g. "otp". */
    fun verificationRetry(mobile: String, method: String) =
        launchSend("verification_retry", hashMapOf("mobile" to mobile, "method" to method))

    /**
     * userId goes under user_id and name under user_name.
     */
    fun register(userId: Int, name: String, mobile: String) =
        launchSend("register", hashMapOf("user_id" to userId, "user_name" to name, "mobile" to mobile))

    /** The WebEngage login of a user who has just signed in or up, from the profile the server returned. */
    fun webEngageLoginWhenSignUp(user: UserProfile) {
        // Null profile fields become empty strings, except the city id and title, which stay null
        // because webEngageLogin takes them as nullable. The call runs synchronously.
        webEngageLogin(
            user.id?.toString() ?: "",
            user.mobile ?: "",
            user.hashId ?: "",
            user.name ?: "",
            user.city?.id,
            user.city?.title,
        )
    }

    /**
     * selectedInCategory is sent as selected_tags_in_category.
     */
    fun onTagsSelected(categoryTitle: String, tagTitle: String, tagId: Int, selectedInCategory: Int) =
        launchSend("onboarding_tag_selected", hashMapOf(
            "category_title" to categoryTitle,
            "tag_title" to tagTitle,
            "tag_id" to tagId,
            "selected_tags_in_category" to selectedInCategory,
        ))

    fun onBoardingShowProducts(selectedTagsCount: Int) =
        launchSend("onboarding_show_products", hashMapOf("selected_tags_count" to selectedTagsCount))

    fun onBoardingProductClick(position: Int) =
        launchSend("onboarding_product_click", hashMapOf("position" to position))

    /**
     * pageSize is sent under per_page.
     */
    fun trackOnBoardingProductsPage(page: Int, pageSize: Int) =
        launchSend("onboarding_products_page", hashMapOf("page" to page, "per_page" to pageSize))

    fun categoryViewed(comesFrom: String, category: Category, orderCount: Int) {
        // The EventCategory is built on the caller's thread and only its send is launched. Order
        // count and the derived user type are set on it, so orderCount 1 gives New_customer.
        val categoryEvent = EventCategory(category).apply {
            comes_from = comesFrom
            order_count = orderCount
            type_of_user = getTypeOfUser(orderCount)
        }
        App.mInstance?.coroutineScope?.launch { event.send("category_view", categoryEvent) }
    }

    /**
     * The three coupon-copy methods share the TrackerKeys.COUPON_CODE_COPY event name but send
     * different keys: order count and user type here, user_id in onCouponCopied, and promotion_id
     * in sendCopyCodeEvent. A null code or title is put as null.
     */
    fun couponCodeCopied(couponCode: String?, title: String?, page: String, orderCount: Int) =
        launchSend(TrackerKeys.COUPON_CODE_COPY, hashMapOf(
            "coupon_code" to couponCode,
            "coupon_title" to title,
            "page" to page,
            "order_count" to orderCount,
            "type_of_user" to getTypeOfUser(orderCount),
        ))

    fun onCouponCopied(couponCode: String?, title: String?, page: String, userId: String) =
        launchSend(TrackerKeys.COUPON_CODE_COPY, hashMapOf(
            "coupon_code" to couponCode,
            "coupon_title" to title,
            "page" to page,
            "user_id" to userId,
        ))

    fun sendCopyCodeEvent(promotionId: String, couponCode: String, title: String) =
        launchSend(TrackerKeys.COUPON_CODE_COPY, hashMapOf(
            "promotion_id" to promotionId,
            "coupon_code" to couponCode,
            "coupon_title" to title,
        ))

    fun trackShareLink(page: String, link: String) =
        launchSend("share_link", hashMapOf("page" to page, "link" to link))

    fun trackChatOpened(userId: Int, vendorId: Int, comesFrom: String) {
        // Launches chatOpen with both ids widened to Long and no product, so receiver_vendor_id is
        // always present and product_id never is.
        App.mInstance?.coroutineScope?.launch { chatOpen(userId.toLong(), vendorId.toLong(), comesFrom, null) }
    }

    fun groupBuyLandingEnterEvent(time: String) = launchSend("group_buy_landing_enter", hashMapOf("time" to time))

    fun groupBuyLandingExitEvent(time: String) = launchSend("group_buy_landing_exit", hashMapOf("time" to time))

    fun groupBuyLandingTabEvent(tabName: String) = launchSend("group_buy_landing_tab", hashMapOf("tab_name" to tabName))

    /**
     * groupHashId and groupId default to null, so the product-only events below send just
     * product_id.
     */
    private fun groupBuyEvent(key: String, productId: Int?, groupHashId: String? = null, groupId: Int? = null) =
        launchSend(key, HashMap<String, Any?>().apply {
            // Only the ids a screen knows are sent; the others are left out.
            if (productId != null) put("product_id", productId)
            if (groupHashId != null) put("group_hash_id", groupHashId)
            if (groupId != null) put("group_id", groupId)
        })

    fun trackProductView(productId: Int) = groupBuyEvent("group_buy_product_view", productId)

    /**
     * This sends group_buy_make_group with the product id.
     */
    fun setProductId(productId: Int) = groupBuyEvent("group_buy_make_group", productId)

    fun trackCreateGroupClick(productId: Int) = groupBuyEvent("group_buy_create_group_click", productId)

    fun trackGroupBuyGroupCreated(productId: Int) = groupBuyEvent("group_buy_group_created", productId)

    fun trackGroupBuyBottomSheetView(productId: Int) = groupBuyEvent("group_buy_bottom_sheet_view", productId)

    /**
     * Sends only the position, with no group or product id.
     */
    fun sendCreateGroupBuyEvent(position: Int) =
        launchSend("group_buy_create_group", hashMapOf("position" to position))

    /**
     * Several names lead to the same event: four send group_buy_open, four send group_buy_join and
     * five send group_buy_share. The variants that take groupId pass a null productId, so they
     * send group_id and group_hash_id instead of product_id.
     */
    fun trackGroupBuyOpened(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_open", productId, groupHashId)

    fun openGroupBuy(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_open", productId, groupHashId)

    fun logViewGroup(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_open", productId, groupHashId)

    fun trackOpenGroupBuy(groupId: Int, groupHashId: String) = groupBuyEvent("group_buy_open", null, groupHashId, groupId)

    fun trackGroupBuyJoin(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_join", productId, groupHashId)

    fun joinGroupBuyClicked(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_join", productId, groupHashId)

    fun logJoinGroup(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_join", productId, groupHashId)

    fun trackJoinGroupBuy(groupId: Int, groupHashId: String) = groupBuyEvent("group_buy_join", null, groupHashId, groupId)

    fun trackShare(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_share", productId, groupHashId)

    fun shareGroupBuy(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_share", productId, groupHashId)

    fun logShareGroup(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_share", productId, groupHashId)

    fun trackGroupBuyShare(productId: Int, groupHashId: String) = groupBuyEvent("group_buy_share", productId, groupHashId)

    fun trackShareGroupBuy(groupId: Int, groupHashId: String) = groupBuyEvent("group_buy_share", null, groupHashId, groupId)

    /**
     * Unlike groupBuyEvent, a null groupHashId or couponCode is kept as a key with a null value.
     * logCopyGroupCode forwards here unchanged.
     */
    fun copyGroupBuyCoupon(productId: Int, groupHashId: String?, couponCode: String?) =
        launchSend("group_buy_copy_coupon", hashMapOf("product_id" to productId, "group_hash_id" to groupHashId, "coupon_code" to couponCode))

    fun logCopyGroupCode(productId: Int, groupHashId: String?, couponCode: String?) =
        copyGroupBuyCoupon(productId, groupHashId, couponCode)

    /** The user's wish lists were shown: how many and how many of them are public. */
    fun openWishList(wishList: WishListModel?) {
        // A null model, or a null anywhere in the chain, gives an empty list. wishlist_count
        // prefers the server's totalCount and falls back to the list size: with no totalCount and
        // three listings, two of them public, it sends 3 and 2.
        val listings = wishList?.data?.readWishlist?.listings ?: arrayListOf()
        launchSend("wishlist_view", hashMapOf(
            "wishlist_count" to (wishList?.data?.readWishlist?.totalCount ?: listings.size),
            "public_wishlist_count" to listings.count { it.isPublic },
        ))
    }

    /**
     * visibility is derived from isPublic as public or private, and the owner's hashId is read
     * directly from owner.
     */
    fun openWishListProducts(wishList: Listings) =
        launchSend("wishlist_products_view", hashMapOf(
            "wishlist_id" to wishList.id,
            "wishlist_name" to wishList.title,
            "visibility" to if (wishList.isPublic) "public" else "private",
            "items_count" to wishList.itemsCount,
            "owner_hash_id" to wishList.owner.hashId,
        ))

    /**
     * visibilityType is sent as given, not derived; type_of_user comes from orderCount.
     */
    fun wishListCreated(wishListId: Int, wishListName: String, visibilityType: String, pageId: String, orderCount: Int) =
        launchSend("wishlist_created", hashMapOf(
            "wishlist_id" to wishListId,
            "wishlist_name" to wishListName,
            "visibility" to visibilityType,
            "page_id" to pageId,
            "order_count" to orderCount,
            "type_of_user" to getTypeOfUser(orderCount),
        ))

    /** eventName is add_to_wishlist or remove_from_wishlist; anyList holds the products concerned. */
    fun addAndRemoveWishlist(eventName: String, wishlistId: Int, visibility: String, comefrom: String, anyList: List<Any>) =
        launchSend(eventName, hashMapOf(
            "wishlist_id" to wishlistId,
            "visibility" to visibility,
            "comes_from" to comefrom,
            "product_id_list" to anyList.filterIsInstance<Product>().map { it.id },
        ))

    /**
     * Both overloads send search with comes_from and keyword. The VendorFilter overload sends an
     * empty keyword when the filter or its query is null.
     */
    fun trackSearch(comesFrom: String, query: String) =
        launchSend("search", hashMapOf("comes_from" to comesFrom, "keyword" to query))

    fun trackSearch(comesFrom: String, vendorFilter: VendorFilter?) = trackSearch(comesFrom, vendorFilter?.query ?: "")

    fun logCategoryClick(comesFrom: String, category: Category) {
        // Unlike categoryViewed, this sets only comes_from, with no order count or user type.
        val categoryEvent = EventCategory(category).apply { comes_from = comesFrom }
        App.mInstance?.coroutineScope?.launch { event.send("category_click", categoryEvent) }
    }

    /** A keyword of the search history was picked from the autocomplete list. */
    fun autoCompleteClick(
        keyword: String,
        type: String,
        queryType: String,
        position: Int,
        isVendor: Boolean,
        orderCount: Int,
        typeOfUser: String,
        resultCount: Int,
    ) {
        // keyword_length is computed from the keyword itself, so it always matches the keyword
        // that is sent.
        val clickEvent = EventAutoCompleteClick().apply {
            this.keyword = keyword
            keyword_length = keyword.length
            this.type = type
            query_type = queryType
            position_clicked = position
            is_vendor = isVendor
            order_count = orderCount
            type_of_user = typeOfUser
            result_count = resultCount
        }
        App.mInstance?.coroutineScope?.launch { event.send("autocomplete_click", clickEvent) }
    }

    /** The trace of one autocomplete session: what was typed and picked, in order. */
    fun autoCompleteActionLog(log: AutoCompleteLog) {
        // Sent with sendToWebEngage = false, and the log object is sent unchanged.
        App.mInstance?.coroutineScope?.launch { event.send("autocomplete_action_log", log, sendToWebEngage = false) }
    }

    // The older profile screen: the profile and each of its tabs, with the user's origin.
    private fun profileEvent(key: String, comesFrom: String?, user: UserProfile, origin: Int, isFollowing: Boolean?) {
        // A null comesFrom becomes an empty string, while isFollowing may stay null.
        val userEvent = EventUser(user).apply {
            comes_from = comesFrom.orEmpty()
            is_following = isFollowing
        }
        // Adding a pair to a map yields a new map. If toMap already has an origin key, the value
        // given here replaces it.
        launchSend(key, userEvent.toMap() + ("origin" to origin))
    }

    /**
     * The three profile methods differ only in their event name.
     */
    fun trackProfileView(comesFrom: String?, user: UserProfile, origin: Int, isFollowing: Boolean?) =
        profileEvent("profile_view", comesFrom, user, origin, isFollowing)

    fun trackFirstProfileTab(comesFrom: String?, user: UserProfile, origin: Int, isFollowing: Boolean?) =
        profileEvent("profile_first_tab_view", comesFrom, user, origin, isFollowing)

    fun trackOtherProfileTab(comesFrom: String?, user: UserProfile, origin: Int, isFollowing: Boolean?) =
        profileEvent("profile_other_tab_view", comesFrom, user, origin, isFollowing)

    // The older search tabs for users and shops: one event per result page and one per click.
    fun userSearch(result: SearchUsers?, filter: DefaultFilter, userViewModel: UserViewModel?) =
        launchSend("user_search", hashMapOf(
            "keyword" to filter.query,
            "page" to (filter.from ?: 0),
            "per_page" to (filter.size ?: 0),
            "results_count" to (result?.meta?.count ?: 0),
            "user_id_list" to result?.users?.map { it.id }.orEmpty(),
            "is_vendor" to (userViewModel?.isOwnerVendor ?: false),
            "order_count" to (userViewModel?.orderCount ?: 0),
            "type_of_user" to getTypeOfUser(userViewModel?.orderCount ?: 0),
        ))

    /**
     * As in userSearch, a null userViewModel sends is_vendor false, order_count 0 and therefore
     * type_of_user New_user.
     */
    fun userSearchClick(user: UsersItem, position: Int, filter: DefaultFilter, userViewModel: UserViewModel?) =
        launchSend("user_search_click", hashMapOf(
            "keyword" to filter.query,
            "position_clicked" to position,
            "user_id" to user.id,
            "user_hash_id" to user.hashId,
            "is_vendor" to (userViewModel?.isOwnerVendor ?: false),
            "order_count" to (userViewModel?.orderCount ?: 0),
            "type_of_user" to getTypeOfUser(userViewModel?.orderCount ?: 0),
        ))

    /**
     * sort is the sort's title, or null when no sort is set. When the result is null,
     * results_count falls back to 0 and the id list to empty.
     */
    fun vendorSearch(comesFrom: String, result: SearchVendor?, filter: VendorFilter, userViewModel: UserViewModel?) =
        launchSend("vendor_search", hashMapOf(
            "comes_from" to comesFrom,
            "keyword" to filter.query,
            "sort" to filter.sort?.title,
            "page" to (filter.from ?: 0),
            "per_page" to (filter.size ?: 0),
            "results_count" to (result?.meta?.count ?: 0),
            "vendor_id_list" to result?.vendors?.map { it.id }.orEmpty(),
            "is_vendor" to (userViewModel?.isOwnerVendor ?: false),
            "order_count" to (userViewModel?.orderCount ?: 0),
            "type_of_user" to getTypeOfUser(userViewModel?.orderCount ?: 0),
        ))

    /**
     * vendor_status carries statusId, and vendor_created_at carries createdAt as it is.
     */
    fun vendorSearchClick(vendor: Vendor, filter: VendorFilter, userViewModel: UserViewModel?) =
        launchSend("vendor_search_click", hashMapOf(
            "keyword" to filter.query,
            "sort" to filter.sort?.title,
            "page" to (filter.from ?: 0),
            "vendor_id" to vendor.id,
            "vendor_identifier" to vendor.identifier,
            "vendor_name" to vendor.name,
            "vendor_status" to vendor.statusId,
            "vendor_created_at" to vendor.createdAt,
            "is_vendor" to (userViewModel?.isOwnerVendor ?: false),
            "order_count" to (userViewModel?.orderCount ?: 0),
            "type_of_user" to getTypeOfUser(userViewModel?.orderCount ?: 0),
        ))

    // The older basket screens: the cart, the second ("next") cart and the payment step. Each
    // product is sent as its EventCartProduct.
    private fun cartEvent(key: String, orderCount: Int, attributes: Map<String, Any?>) =
        launchSend(key, attributes + mapOf("order_count" to orderCount, "type_of_user" to getTypeOfUser(orderCount)))

    /**
     * Gives one EventCartProduct per CartProduct, in the same order; an empty list gives an empty
     * items list.
     */
    private fun cartItems(products: List<CartProduct>) = products.map { EventCartProduct(it) }

    /**
     * A non-null basket selects the two-argument EventCartProduct constructor, and null falls back
     * to the product-only one.
     */
    private fun cartProduct(basket: GetNewBasketModel?, product: CartProduct) =
        if (basket != null) EventCartProduct(basket, product) else EventCartProduct(product)

    /**
     * Goes through cartEvent, which appends order_count and type_of_user. Because those sit on the
     * right of +, they override any same keys in the attributes. payableAmount is sent under
     * value.
     */
    fun cartViewed(
        primaryPrice: Long,
        discount: Long,
        payableAmount: Long,
        products: List<CartProduct>,
        comesFrom: String,
        comesFromComponent: String,
        orderCount: Int,
    ) = cartEvent("cart_view", orderCount, mapOf(
        "primary_price" to primaryPrice,
        "discount" to discount,
        "value" to payableAmount,
        "items" to cartItems(products),
        "comes_from_page" to comesFrom,
        "comes_from_component" to comesFromComponent,
    ))

    /**
     * Here the first parameter goes under value and payableAmount under payable_amount, unlike
     * cartViewed.
     */
    fun beginCheckOut(value: Long, discount: Long, payableAmount: Long, products: List<CartProduct>, orderCount: Int) =
        cartEvent("begin_checkout", orderCount, mapOf(
            "value" to value,
            "discount" to discount,
            "payable_amount" to payableAmount,
            "items" to cartItems(products),
        ))

    /**
     * addToNextCart and removeFromCart each send a single item, built with the basket when one is
     * given.
     */
    fun addToNextCart(basket: GetNewBasketModel?, product: CartProduct, orderCount: Int) =
        cartEvent("add_to_next_cart", orderCount, mapOf("item" to cartProduct(basket, product)))

    fun removeFromCart(basket: GetNewBasketModel?, product: CartProduct, orderCount: Int) =
        cartEvent("remove_from_cart", orderCount, mapOf("item" to cartProduct(basket, product)))

    /** action tells whether the quantity went up or down; value is the cart's payable amount after it. */
    fun changeCartQuantity(productId: String?, quantity: Int, action: String, value: Long, product: CartProduct, orderCount: Int) =
        cartEvent("change_cart_quantity", orderCount, mapOf(
            "product_id" to productId,
            "quantity" to quantity,
            "action" to action,
            "value" to value,
            "item" to EventCartProduct(product),
        ))

    /**
     * itemCount stays a String under items_count, as in viewUnReviews.
     */
    fun viewNextCart(itemCount: String, orderCount: Int) =
        cartEvent("next_cart_view", orderCount, mapOf("items_count" to itemCount))

    /**
     * Both next-cart moves wrap the product without a basket.
     */
    fun addToCartFromNextCart(product: CartProduct, orderCount: Int) =
        cartEvent("add_to_cart_from_next_cart", orderCount, mapOf("item" to EventCartProduct(product)))

    fun removeFromNextCart(product: CartProduct, orderCount: Int) =
        cartEvent("remove_from_next_cart", orderCount, mapOf("item" to EventCartProduct(product)))

    /** status and statusMessage are the server's answer to the coupon. */
    fun addCoupon(value: Long, coupon: Coupon, products: List<CartProduct>, status: Boolean, statusMessage: String, orderCount: Int) =
        cartEvent("add_coupon", orderCount, mapOf(
            "value" to value,
            "coupon_id" to coupon.id,
            "coupon_code" to coupon.value,
            "coupon_title" to coupon.title,
            "coupon_percent" to coupon.percent,
            "status" to status,
            "status_message" to statusMessage,
            "items" to cartItems(products),
        ))

    fun removeCoupon(value: Long, couponCode: String, products: List<CartProduct>, orderCount: Int) =
        cartEvent("remove_coupon", orderCount, mapOf(
            "value" to value,
            "coupon_code" to couponCode,
            "items" to cartItems(products),
        ))

    /**
     * error may be null and is put as such, and payableAmount goes under value.
     */
    fun addCouponError(couponCode: String, error: String?, products: List<CartProduct>, payableAmount: Long, orderCount: Int) =
        cartEvent("add_coupon_error", orderCount, mapOf(
            "coupon_code" to couponCode,
            "error_message" to error,
            "value" to payableAmount,
            "items" to cartItems(products),
        ))

    /**
     * applyCredit and removeCredit send the same keys, but their parameter orders differ: credit
     * comes first in applyCredit and second in removeCredit.
     */
    fun applyCredit(credit: Int, value: Long, products: List<CartProduct>, orderCount: Int) =
        cartEvent("apply_credit", orderCount, mapOf(
            "credit_value" to credit,
            "value" to value,
            "items" to cartItems(products),
        ))

    fun removeCredit(value: Long, credit: Int, products: List<CartProduct>, orderCount: Int) =
        cartEvent("remove_credit", orderCount, mapOf(
            "credit_value" to credit,
            "value" to value,
            "items" to cartItems(products),
        ))

    /**
     * The two shipping methods here skip cartEvent, so they carry no order count or user type.
     */
    fun selectShippingMethod(value: Long, shippingMethod: String) =
        launchSend("select_shipping_method", hashMapOf("value" to value, "shipping_method" to shippingMethod))

    fun addShippingInfo(value: Long, shippingMethod: String, shippingPrice: Long, products: List<CartProduct>) =
        launchSend("add_shipping_info", hashMapOf(
            "value" to value,
            "shipping_method" to shippingMethod,
            "shipping_price" to shippingPrice,
            "items" to cartItems(products),
        ))

    /** eventName is the shipping step's view or info event; the days and costs are per origin. */
    fun sendEventShippingInfoOrShippingView(
        eventName: String,
        value: Long,
        shippingMethod: String,
        products: List<CartProduct>,
        orderCount: Int,
        shippingCost: Long,
        primaryShippingCost: Long,
        maxDeliveryDays: Int,
        minDeliveryDays: Int,
        deliveryDays: List<Int>,
        deliveryCosts: List<Int>,
    ) = cartEvent(eventName, orderCount, mapOf(
        "value" to value,
        "shipping_method" to shippingMethod,
        "items" to cartItems(products),
        "shipping_cost" to shippingCost,
        "primary_shipping_cost" to primaryShippingCost,
        "max_delivery_days" to maxDeliveryDays,
        "min_delivery_days" to minDeliveryDays,
        "delivery_days" to deliveryDays,
        "delivery_costs" to deliveryCosts,
    ))

    /**
     * items is sent as the basket's ItemsItem objects themselves, not converted to
     * EventCartProduct.
     */
    fun addAddressInfo(value: Long, contact: Contact, items: List<GetNewBasketModel.ItemsItem>, orderCount: Int) =
        cartEvent("add_address_info", orderCount, mapOf(
            "value" to value,
            "address_id" to contact.id,
            "city_id" to contact.cityId,
            "city_title" to contact.city,
            "items" to items,
        ))

    /**
     * Maps an order count to the user type label: 0 gives New_user and 1 gives New_customer. Every
     * other value, from 2 upward and also any negative count, gives Return_Customer. It is
     * internal, so it is visible within the module.
     */
    internal fun getTypeOfUser(orderCount: Int) = when (orderCount) {
        0 -> "New_user"
        1 -> "New_customer"
        else -> "Return_Customer"
    }
}
