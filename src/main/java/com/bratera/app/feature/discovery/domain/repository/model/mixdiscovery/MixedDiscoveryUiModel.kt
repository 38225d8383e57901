/*
 * Describes a mixed discovery feed as a mutable list of entries. Each entry is one case of the
 * sealed Item hierarchy and carries only plain display data, with no behaviour beyond what data
 * classes generate. Code that renders or maps the list can branch on Item with an exhaustive when,
 * because every case is declared here. Some cases nest others: Products and Vendor hold
 * Item.Product lists and Stories holds Story entries, so the same types serve both as top-level
 * rows and as children. An index and a rank string travel alongside the list.
 */
package com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery

import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel

import java.util.ArrayList

/**
 * As a data class holding a var ArrayList, copy() is shallow, so a copy shares the same items list
 * and adding to one copy's list changes the other's.
 */
data class MixedDiscoveryUiModel(
    var items: ArrayList<Item>,
    var nextComponentIndex: Int = 0,
    var nextHomeComponentRank: String = ""
) {
    /**
     * Sealed, so a when over Item needs no else branch once each case below is handled.
     */
    sealed class Item {
        /**
         * All fields are var and take part in equals and hashCode, so changing one after a Product
         * is stored in a hash-based set, or used as a map key, makes it unfindable there.
         */
        data class Product(
            var id: Long = 0,
            var price: Long = 0,
            var photoUrl: String = "",
            var isGridItem: Boolean = false
        ) : Item()

        data class Products(
            var title: String = "",
            var products: ArrayList<Product> = arrayListOf()
        ) : Item()

        data class Vendor(
            var vendorId: Long = 0,
            var userId: Long = 0,
            var vendorName: String = "",
            var avatarUrl: String = "",
            var reviewAverage: Float = 0f,
            var reviewCount: Int = 0,
            var isSupperVendor: Boolean = false,
            var products: ArrayList<Product> = arrayListOf()
        ) : Item()

        data class Stories(
            var title: String = "",
            var stories: ArrayList<Story> = arrayListOf()
        ) : Item()

        /**
         * Story is both an entry of Stories and an Item of its own. Kotlin evaluates the
         * StoryUiModel() default per call, so each Story built without one gets a fresh instance.
         */
        data class Story(
            var storyUiModel: StoryUiModel = StoryUiModel(),
            var currentVideoPosition: Long = 0,
            var isGridItem: Boolean = false
        ) : Item()

        /**
         * Unlike Story, its only field is val, so it cannot be reassigned in place.
         */
        data class UserStories(
            val storyUiModel: StoryUiModel = StoryUiModel()
        ) : Item()

        data class Hashtag(
            var hashtags: ArrayList<HashtagItem> = arrayListOf()
        ) : Item() {
            data class HashtagItem(
                var id: Long = 0,
                var title: String = ""
            )
        }

        /**
         * A singleton with no data, so every reference is the same object and equality with it is
         * identity.
         */
        object None : Item()

        data class HomeCategories(
            val items: ArrayList<Category> = arrayListOf()
        ) : Item() {
            data class Category(
                val componentEventName: String = "",
                val title: String = "",
                val link: String = "",
                val icon: String = ""
            )
        }

        /**
         * title is the only constructor parameter among the Item cases without a default, so this
         * case cannot be built without one.
         */
        data class HomeDailyOfferProducts(
            val title: String,
            val expireTime: String = "",
            val moreLink: String = "",
            val items: ArrayList<Product> = arrayListOf()
        ) : Item() {
            /**
             * This nested Product shadows Item.Product inside HomeDailyOfferProducts, so items
             * above holds this type, with an Int id and a String price, not Item.Product's Long
             * fields.
             */
            data class Product(
                val id: Int = 0,
                val name: String = "",
                val imageUrl: String = "",
                val cityName: String = "",
                val vendorName: String = "",
                val price: String = "",
                val primaryPrice: String = "",
                val percentOffPrice: Int = 0,
                val rate: Float = 0f,
                val reviewCount: Int = 0,
                val remainingStock: Int = 0,
                val badgeTitle: String = "",
                val showVendorScoreLabel: Boolean = false,
                val showIsFreeShippingLabel: Boolean = false
            )
        }

        data class HomeBillboardImage(
            val items: ArrayList<Image> = arrayListOf(),
            val autoSlide: Boolean = false
        ) : Item() {
            data class Image(
                val componentEventName: String = "",
                val id: Int = 0,
                val url: String = "",
                val link: String = ""
            )
        }

        data class HomeBillboardVideo(
            val componentEventName: String = "",
            val url: String = "",
            val autoPlay: Boolean = false,
            val link: String = ""
        ) : Item()

        data class HomeAdsSlider(
            val items: ArrayList<Banner> = arrayListOf(),
            val autoPlay: Boolean = false
        ) : Item() {
            data class Banner(
                val componentEventName: String = "",
                val id: Int = 0,
                val imageUrl: String = "",
                val link: String = ""
            )
        }

        data class HomeHorizontalVideo(
            val items: ArrayList<Video> = arrayListOf(),
            val title: String = ""
        ) : Item() {
            /**
             * A separate type from HomeVerticalVideo.Video despite the shared name; it adds title
             * and description, and the two cannot be placed in the same list.
             */
            data class Video(
                val componentEventName: String = "",
                val id: Int = 0,
                val thumbnail: String = "",
                val url: String = "",
                val title: String = "",
                val description: String = "",
                val link: String = "",
                val bottomTitle: String = ""
            )
        }

        data class HomeVerticalVideo(
            val title: String = "",
            val items: ArrayList<Video> = arrayListOf()
        ) : Item() {
            data class Video(
                val componentEventName: String = "",
                val id: Int = 0,
                val thumbnail: String = "",
                val url: String = "",
                val link: String = "",
                val bottomTitle: String = ""
            )
        }

        data class HomeBlogPost(
            val title: String = "",
            val items: ArrayList<Post> = arrayListOf()
        ) : Item() {
            data class Post(
                val componentEventName: String = "",
                val imageUrl: String = "",
                val title: String = "",
                val description: String = "",
                val link: String = ""
            )
        }
    }
}
