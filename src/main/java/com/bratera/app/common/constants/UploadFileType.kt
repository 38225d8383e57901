package com.bratera.app.common.constants

/**
 * Two entries share the server type "vendor.post_receipt". fromString returns the first match, so
 * that string always resolves to SHIPPING_RECEIPT and never to POST_RECEIPT.
 */
enum class UploadFileType(var serverType: String,var mediaType:String) {

    CHAT_PHOTO("chat.photo","image/*"),
    CHAT_VIDEO("chat.video","video/*"),
    CHAT_VOICE("chat.voice","audio/mpeg"),
    CHAT_FILE("chat.file","*/*"),

    VENDOR_LOGO("vendor.logo","image/*"),
    VENDOR_COVER("vendor.cover","image/*"),
    SHIPPING_RECEIPT("vendor.post_receipt","image/*"),

    PRODUCT_PICTURE("product.photo","image/*"),
    USER_AVATAR("user.avatar","image/*"),
    USER_COVER("user.cover","image/*"),
    PRODUCT_VIDEO("product.video","video/*"),

    VENDOR_LICENSES("vendor.permission","image/*"),
    VENDOR_VIDEO("vendor.video","video/*"),

    STORY_PHOTO("story.photo","image/*"),
    STORY_VIDEO("story.video","video/*"),
    HIGHLIGHT_PHOTO("highlight.photo","image/*"),
    POST_RECEIPT("vendor.post_receipt","image/*"),
    SHELF_PHOTO("shelve.photo","image/*"),
    SOCIAL_VIDEO_POST("social.video_post","video/*"),

    PGP_PHOTO("pgp.photo","image/*"),

    SOCIAL_POST("social.post","image/*"),

    REVIEW_PHOTO("review.photo","image/*"),
    REVIEW_VIDEO("review.video","video/*");

    companion object {
        /**
         * Matches exactly and is case-sensitive. Returns null for any unknown type.
         */
        fun fromString(serverType: String): UploadFileType? {
            return entries.find {
                it.serverType == serverType
            }
        }
    }
}
