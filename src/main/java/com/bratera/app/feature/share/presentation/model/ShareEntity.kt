/*
 * Builds the link and message for sharing each kind of content, as Parcelable values that can be
 * passed between screens. Each subclass supplies a path through getBaseLink and a tag through
 * getComponentName. createLink joins these with the fixed site root and tracking query parameters.
 * createShareMessage wraps that link for a given SharingMethod: Product and Vendor put a localized
 * sentence around it for every method except LINK_COPY, and the other kinds always return the bare
 * link. persianTitle gives each kind a string resource to display.
 */
package com.bratera.app.feature.share.presentation.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.share.R
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over ShareEntity must cover exactly the nine subclasses
 * declared below.
 */
sealed class ShareEntity : Parcelable {

    /**
     * Site root that every link starts with. It is not a constructor property, so parcelization
     * does not write it, and each instance sets it again from this initializer.
     */
    private val brateraLink = "https://shop.example"

    /**
     * Each subclass returns a fixed tag, which createLink puts in the from_component query
     * parameter.
     */
    abstract fun getComponentName(): String

    @get:StringRes
    internal abstract val persianTitle: Int

    /**
     * Path placed after the site root and a slash, so it must not start with its own slash.
     */
    abstract fun getBaseLink(): String

    /**
     * Text handed to the chosen channel. Only subclasses that format a string resource use the
     * context.
     */
    internal abstract fun createShareMessage(
        context: Context,
        currentUser: CurrentUser,
        sharingMethod: SharingMethod
    ): String

    /**
     * Example: a Product with id 42, shared via WHATSAPP by a user whose hash id is abc, gives
     * root/p/42?utm_source=share&utm_medium=whatsapp&user_hash_id=abc&from_component=product-app.
     * Values are inserted exactly as they are, and a null path part appears as the text null.
     */
    internal fun createLink(currentUserHashId: String, sharingMethod: SharingMethod): String =
        "$brateraLink/${getBaseLink()}" +
            "?utm_source=share" +
            "&utm_medium=${sharingMethod.title}" +
            "&user_hash_id=$currentUserHashId" +
            "&from_component=${getComponentName()}"

    @Parcelize
    class Wishlist(
        private val userHashId: String?,
        private val username: String?,
        private val listingId: Long?
    ) : ShareEntity() {
        override fun getComponentName(): String = "wish-list-app"

        override val persianTitle: Int
            get() = R.string.title_wishlist

        override fun getBaseLink(): String {
            // A non-empty username gives the @username form. Otherwise the hash id form is used,
            // and a null userHashId or listingId is written as null.
            return if (username.isNullOrEmpty()) {
                "user/${userHashId}/bookmarks/${listingId}"
            } else {
                "@${username}/bookmarks/${listingId}"
            }
        }

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            // If the current user has no hash id, user_hash_id is sent with an empty value instead
            // of failing. The same applies to every subclass.
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Profile(
        private val userHashId: String?,
        private val username: String?
    ) : ShareEntity() {
        override fun getComponentName(): String = "profile-app"

        override val persianTitle: Int
            get() = R.string.title_profile

        override fun getBaseLink(): String {
            // Follows the same username-first rule as Wishlist, without the bookmarks suffix.
            return if (username.isNullOrEmpty()) {
                "user/${userHashId}"
            } else {
                "@${username}"
            }
        }

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            // Returns the bare link for every sharing method.
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Product(private val id: Long?, private val title: String?) : ShareEntity() {
        override fun getComponentName(): String = "product-app"

        override val persianTitle: Int
            get() = R.string.title_product

        /**
         * A null id gives the path p/null.
         */
        override fun getBaseLink(): String = "p/${id}"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            val link = createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )

            // LINK_COPY gives only the link. Every other method, OTHER included, fills
            // product_share_message with the product title and then the link.
            return when (sharingMethod) {
                SharingMethod.LINK_COPY -> link
                else -> context.getString(R.string.product_share_message, title, link)
            }
        }
    }

    @Parcelize
    class Vendor(private val identifier: String?) : ShareEntity() {
        override fun getComponentName(): String = "vendor-app"

        override val persianTitle: Int
            get() = R.string.title_vendor

        /**
         * toString turns a null identifier into the text null instead of throwing, so the vendor
         * path is just that identifier.
         */
        override fun getBaseLink(): String = identifier.toString()

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            val link = createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )

            return when (sharingMethod) {
                // The message is filled with the sharing user's name, not a vendor name, followed
                // by the link.
                SharingMethod.LINK_COPY -> link
                else -> context.getString(R.string.vendor_share_message, currentUser.name, link)
            }
        }
    }

    @Parcelize
    class Shelf(private val vendorIdentifier: String?, private val shelfId: Long?) : ShareEntity() {
        override fun getComponentName(): String = "shelf-app"

        override val persianTitle: Int
            get() = R.string.title_shelf

        /**
         * The vendor identifier is the first path segment, for example shop1/shelves/7.
         */
        override fun getBaseLink(): String = "$vendorIdentifier/shelves/$shelfId"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            // Returns the bare link for every sharing method.
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Review(private val reviewHashId: String?) : ShareEntity() {
        override fun getComponentName(): String = "review-app"

        override val persianTitle: Int
            get() = R.string.title_review

        /**
         * Gives review/ followed by the hash id, or review/null if the hash id is absent.
         */
        override fun getBaseLink(): String = "review/${reviewHashId}"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Story(private val vendorIdentifier: String?, private val storyId: Long?) : ShareEntity() {
        override fun getComponentName(): String = "story-app"

        override val persianTitle: Int
            get() = R.string.title_story

        /**
         * Same vendor-first pattern as Shelf and Reel, differing only in the story segment.
         */
        override fun getBaseLink(): String = "$vendorIdentifier/story/$storyId"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Reel(private val vendorIdentifier: String?, private val reelId: Long?) : ShareEntity() {
        override fun getComponentName(): String = "reel-app"

        override val persianTitle: Int
            get() = R.string.title_reel

        /**
         * Same vendor-first pattern as Story, with reel as the middle segment.
         */
        override fun getBaseLink(): String = "$vendorIdentifier/reel/$reelId"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }

    @Parcelize
    class Live(private val liveId: Long?) : ShareEntity() {
        override fun getComponentName(): String = "live-app"

        override val persianTitle: Int
            get() = R.string.title_live

        /**
         * Gives live/ followed by the id, or live/null if the id is absent.
         */
        override fun getBaseLink(): String = "live/$liveId"

        override fun createShareMessage(
            context: Context,
            currentUser: CurrentUser,
            sharingMethod: SharingMethod
        ): String {
            // Returns the bare link for every sharing method.
            return createLink(
                currentUser.hashId.orEmpty(),
                sharingMethod
            )
        }
    }
}
