/*
 * Aggregates one social post as Gson reads it: counters, flags for the current user, text and
 * creation time as strings, lists of products, files, hashtags, mentions, links and coupons, plus
 * the owner and a comment summary. Each list defaults to an empty ArrayList, so callers can
 * iterate without a null check when a key is absent.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Product

import java.io.Serializable
import java.util.ArrayList

/**
 * Unlike the other models in this package this is a plain class, so equals and hashCode use
 * identity and there is no copy(); Java serialization also needs Product to be Serializable.
 */
class NewSocialPost(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("likeCount")
    var likeCount:Int = 0,
    @SerializedName("commentCount")
    var commentCount:Int = 0,
    @SerializedName("parentPostId")
    var parentPostIdint:Int = 0,
    @SerializedName("postTypeEnum")
    var postTypeEnumint:Int = 0,
    @SerializedName("repostCount")
    var repostCount:Int = 0,
    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser:Boolean = false,
    @SerializedName("isRepostedByCurrentUser")
    var isRepostedByCurrentUser:Boolean = false,
    @SerializedName("products")
    var products:ArrayList<Product> = arrayListOf(),
    @SerializedName("text")
    var text: String = "",
    @SerializedName("createdAt")
    var createdAt:String = "",
    @SerializedName("files")
    var files: ArrayList<NewSocialFile> = arrayListOf(),
    @SerializedName("hashtags")
    var hashtags: ArrayList<NewSocialHashTag> = arrayListOf(),
    @SerializedName("mentions")
    var mentions: ArrayList<NewSocialMention> = arrayListOf(),
    @SerializedName("links")
    var links: ArrayList<NewSocialLink> = arrayListOf(),
    @SerializedName("owner")
    var owner: NewSocialOwner = NewSocialOwner(),
    @SerializedName("coupons")
    var coupons:ArrayList<NewSocialCoupon> = arrayListOf(),
    @SerializedName("postComments")
    var postComments:NewSocialPostComment = NewSocialPostComment()
): Serializable
