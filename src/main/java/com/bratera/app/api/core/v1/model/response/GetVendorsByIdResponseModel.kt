/*
 * Maps a JSON response listing vendors onto Kotlin data classes that Gson fills by reflection,
 * matching each property to the key in its @SerializedName. The top-level model holds two counts
 * and a list of Vendor. Each Vendor nests its city, images, owner, sort type and home tab settings
 * as further classes, and Owner reuses Vendor's City type. Every property is nullable and defaults
 * to null, so a key missing from the JSON leaves null instead of failing the parse, and every read
 * needs a null check. Nothing here checks or changes values; they stay exactly as parsed.
 */
package com.bratera.app.api.core.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and omitted keys keep their defaults. resultCount and vendorsCount come from
 * separate keys; nothing here ties either one to vendors.size. An empty JSON array gives an empty
 * list and a missing key gives null. Entries of vendors are null wherever the JSON array holds
 * null.
 */
data class GetVendorsByIdResponseModel(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("vendors")
    val vendors: List<Vendor?>? = null,
    @SerializedName("vendors_count")
    val vendorsCount: Int? = null,
) {
    /**
     * Fields typed Any?, such as notice and telegramId, take whatever Gson builds for the raw JSON
     * value. With default settings that is a String, a Double for any number, a Boolean, a List,
     * or a map for an object. id is Long and the counts and score are Int, so a JSON number with a
     * fraction or outside those ranges fails the whole parse. homeTabSettings keeps the JSON
     * order; the order field inside each entry is not applied here.
     */
    data class Vendor(
        @SerializedName("about_your_life")
        val aboutYourLife: String? = null,
        @SerializedName("about_your_place")
        val aboutYourPlace: String? = null,
        @SerializedName("about_your_products")
        val aboutYourProducts: String? = null,
        @SerializedName("city")
        val city: City? = null,
        @SerializedName("cover")
        val cover: Cover? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("free_shipping_to_iran")
        val freeShippingToIran: Long? = null,
        @SerializedName("free_shipping_to_same_city")
        val freeShippingToSameCity: Long? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("instagram")
        val instagram: String? = null,
        @SerializedName("is_active")
        val isActive: Boolean? = null,
        @SerializedName("logo")
        val logo: Logo? = null,
        @SerializedName("notice")
        val notice: Any? = null,
        @SerializedName("order_count")
        val orderCount: Int? = null,
        @SerializedName("status")
        val status: Statuses? = null,
        @SerializedName("summary")
        val summary: String? = null,
        @SerializedName("telegram_channel")
        val telegramChannel: String? = null,
        @SerializedName("telegram_id")
        val telegramId: Any? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("worth_buy")
        val worthBuy: String? = null,
        @SerializedName("owner")
        val owner: Owner? = null,
        @SerializedName("product_count")
        val productCount: Int? = null,
        @SerializedName("last_activity")
        val lastActivity: String? = null,
        @SerializedName("score")
        val score: Int? = null,
        @SerializedName("video")
        val video: Video? = null,
        @SerializedName("product_sort_type")
        val productSortType: SortType? = null,
        @SerializedName("home_tab_settings")
        val homeTabSettings: List<HomeTabSetting>? = null
    ) {
        // Read by the vendor page (VendorDetailsDataSource.getVendorByIdentifier).
        data class Video(
            @SerializedName("url")
            val url: String? = null,
            @SerializedName("thumbnail")
            val thumbnail: String? = null
        )

        // productSortType arrives as an object, not a bare number. Its id, title and description
        // are each optional, so code that reads only id must still handle a null id.
        data class SortType(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("description")
            val description: String? = null
        )

        // name, order and isActive are independent nullable values. A tab whose isActive is null
        // is neither true nor false, so a check like isActive == true treats it as inactive.
        data class HomeTabSetting(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("order")
            val order: Int? = null,
            @SerializedName("is_active")
            val isActive: Boolean? = null,
            @SerializedName("extra_data")
            val extraData: ExtraData? = null
        ) {
            /**
             * Only shelf_id is mapped, and Gson ignores any other keys inside extra_data.
             * extraData is null when the key is missing or null.
             */
            data class ExtraData(
                @SerializedName("shelf_id")
                val shelfId: Long? = null
            )
        }

        // Both parent_id and a nested parent object are read, from separate keys. Either one can
        // be null while the other is set, and nothing checks that parentId equals parent.id.
        // Owner.city also uses this type.
        data class City(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent")
            val parent: Parent? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null
        ) {
            /**
             * Parent is a different type from City and has no parent field, so any deeper nesting
             * in the JSON is dropped. description is Any? and keeps Gson's raw form.
             */
            data class Parent(
                @SerializedName("description")
                val description: Any? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("parent_id")
                val parentId: Long? = null,
                @SerializedName("title")
                val title: String? = null
            )
        }

        // Cover and Logo declare the same keys but are distinct classes. One cannot be passed
        // where the other is expected, and the two never compare equal. Each size is a separate
        // string that may be null on its own.
        data class Cover(
            @SerializedName("extra_small")
            val extraSmall: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("large")
            val large: String? = null,
            @SerializedName("medium")
            val medium: String? = null,
            @SerializedName("small")
            val small: String? = null
        )

        // The size keys match Cover and Avatar. A caller that falls back between sizes, such as
        // large and then medium, has to chain the null checks itself.
        data class Logo(
            @SerializedName("extra_small")
            val extraSmall: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("large")
            val large: String? = null,
            @SerializedName("medium")
            val medium: String? = null,
            @SerializedName("small")
            val small: String? = null
        )

        // The city property resolves to Vendor.City because Owner is nested inside Vendor. The
        // vendor property uses OwnerVendor, a smaller shape than Vendor with no owner field, so
        // nesting below this level is not mapped. referralJourneyEnum and markedType are Any? and
        // keep Gson's raw form.
        data class Owner(
            @SerializedName("gender")
            val gender: Gender? = null,
            @SerializedName("is_banned_in_social")
            val isBannedInSocial: Boolean? = null,
            @SerializedName("city")
            val city: City? = null,
            @SerializedName("user_following_count")
            val userFollowingCount: Int? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("bio")
            val bio: String? = null,
            @SerializedName("avatar")
            val avatar: Avatar? = null,
            @SerializedName("referral_journey_enum")
            val referralJourneyEnum: Any? = null,
            @SerializedName("user_follower_count")
            val userFollowerCount: Int? = null,
            @SerializedName("last_activity")
            val lastActivity: String? = null,
            @SerializedName("vendor")
            val vendor: OwnerVendor? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("marked_type")
            val markedType: Any? = null,
            @SerializedName("username")
            val username: String? = null,
            @SerializedName("hash_id")
            val hashId: String? = null
        ) {
            // The size keys match Logo and Cover, but Avatar is a separate type; the owner's
            // images are reached only through avatar.
            data class Avatar(
                @SerializedName("small")
                val small: String? = null,
                @SerializedName("large")
                val large: String? = null,
                @SerializedName("extra_small")
                val extraSmall: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("medium")
                val medium: String? = null
            )

            // Gender arrives as an object, not a bare value. Its shape matches Statuses except
            // that description is a String here, so a JSON object or array under that key fails
            // the parse.
            data class Gender(
                @SerializedName("parent_id")
                val parentId: Long? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("title")
                val title: String? = null
            )

            // status is read here as a Long, while Vendor.status is read into Statuses. A JSON
            // object under owner.vendor.status fails the parse, and so does a number under the
            // vendor's own status. The free shipping keys are parsed as Long, the same way as in
            // Vendor.
            data class OwnerVendor(
                @SerializedName("free_shipping_to_same_city")
                val freeShippingToSameCity: Long? = null,
                @SerializedName("activated_at")
                val activatedAt: String? = null,
                @SerializedName("free_shipping_to_iran")
                val freeShippingToIran: Long? = null,
                @SerializedName("identifier")
                val identifier: String? = null,
                @SerializedName("is_active")
                val isActive: Boolean? = null,
                @SerializedName("order_count")
                val orderCount: Int? = null,
                @SerializedName("worth_buy")
                val worthBuy: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("status")
                val status: Long? = null
            ) {
                // Printed under the name "Vendor", as the owner's vendor object is called
                override fun toString(): String =
                    "Vendor(freeShippingToSameCity=$freeShippingToSameCity, activatedAt=$activatedAt, " +
                        "freeShippingToIran=$freeShippingToIran, identifier=$identifier, isActive=$isActive, " +
                        "orderCount=$orderCount, worthBuy=$worthBuy, description=$description, " +
                        "createdAt=$createdAt, id=$id, title=$title, status=$status)"
            }
        }

        // description is Any? here, unlike in Gender, so it accepts any JSON value and keeps
        // Gson's raw form. id and parentId must be whole numbers within Long range.
        data class Statuses(
            @SerializedName("description")
            val description: Any? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }
}
