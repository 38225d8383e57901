/*
 * Describes the JSON body of a mixed discovery feed so that Gson can turn it into Kotlin objects.
 * The body holds a list of components, each tagged with a Type and carrying whichever product,
 * story, vendor, review, hashtag or list payloads were sent, plus an index value. Parsing starts
 * at GetMixedDiscoveryResponseModel and descends through the nested classes by field type. Every
 * property is nullable with a null default, so any key absent from the JSON stays null. Several
 * nested classes share a name (Vendor, Photo, Video, Hashtag, Avatar, User, Product) but are
 * separate types with different keys, and Kotlin resolves each reference to the closest enclosing
 * declaration.
 */
package com.bratera.app.api.discovery.v2.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Root object. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which Gson uses before it writes each matched field by reflection. JSON keys not
 * named in a SerializedName are ignored. nextComponentIndex is a nullable Int, so a missing key
 * gives null rather than 0.
 */
data class GetMixedDiscoveryResponseModel(
    @SerializedName("components")          val components          : ArrayList<Component>? = null,
    @SerializedName("next_component_index") val nextComponentIndex : Int? = null
) {
    /**
     * One feed entry. Nothing in this class ties type to which payload fields are filled, so every
     * payload can be null whatever the type, and readers must check each one. Inside this class,
     * Product, Story, Vendor, Hashtag, MetaData and Review refer to the classes declared directly
     * below. They do not refer to the like-named classes nested deeper inside Product or Story.
     */
    data class Component(
        @SerializedName("type")      val type     : Type? = null,
        @SerializedName("meta")      val meta     : MetaData? = null,
        @SerializedName("product")   val product  : Product? = null,
        @SerializedName("story")     val story    : Story? = null,
        @SerializedName("products")  val products : ArrayList<Product>? = null,
        @SerializedName("stories")   val stories  : ArrayList<Story>? = null,
        @SerializedName("hashtags")  val hashtags : ArrayList<Hashtag>? = null,
        @SerializedName("vendor")    val vendor   : Vendor? = null,
        @SerializedName("review")    val review   : Review? = null
    ){
        /**
         * stock, price and primaryPrice are Long, so a fractional number in those keys makes Gson
         * throw and fails the whole response rather than rounding. video and videoUrls read the
         * same size keys from two different JSON objects, and video_urls adds an HLS entry. vendor
         * here is Product.Vendor, keyed by id and identifier, not Component.Vendor.
         */
        data class Product(
            @SerializedName("id")             val id             : Long? = null,
            @SerializedName("name")           val name           : String? = null,
            @SerializedName("description")    val description    : String? = null,
            @SerializedName("stock")          val stock          : Long? = null,
            @SerializedName("price")          val price          : Long? = null,
            @SerializedName("primaryPrice")   val primaryPrice   : Long? = null,
            @SerializedName("isFreeShipping") val isFreeShipping : Boolean? = null,
            @SerializedName("liked")          val liked          : Boolean? = null,
            @SerializedName("disliked")       val disliked       : Boolean? = null,
            @SerializedName("photo")          val photo          : Photo? = null,
            @SerializedName("video")          val video          : Video? = null,
            @SerializedName("video_urls")     val videoUrls      : VideoUrls? = null,
            @SerializedName("rating")         val rating         : Rating? = null,
            @SerializedName("vendor")         val vendor         : Vendor? = null,
            @SerializedName("label")          val label          : String? = null,
            @SerializedName("type")           val type           : String? = null
        ){
            /**
             * The key is the upper-case "MEDIUM". Gson matches names case-sensitively, so a
             * lower-case "medium" would leave this property null.
             */
            data class Photo(
                @SerializedName("MEDIUM") val medium : String? = null
            )
            /**
             * Vendor as embedded in a product, with its owner nested as User. Its keys differ from
             * those of Component.Vendor and Story.Vendor.
             */
            data class Vendor(
                @SerializedName("id")         val id         : Long? = null,
                @SerializedName("identifier") val identifier : String? = null,
                @SerializedName("name")       val name       : String? = null,
                @SerializedName("user")       val user       : User? = null
            ){

                /**
                 * Reads the hash identifier from the camel-case key "hashId", unlike Story.User,
                 * which reads "hash_id".
                 */
                data class User(
                    @SerializedName("city")   val city   : String? = null,
                    @SerializedName("hashId") val hashId : String? = null,
                    @SerializedName("name")   val name   : String? = null,
                    @SerializedName("avatar") val avatar : Avatar? = null
                ){
                    data class Avatar(
                        @SerializedName("MEDIUM") val mediumUrl : String? = null
                    )
                }
            }
            /**
             * Property names end in Url, but they map to the bare upper-case size keys.
             */
            data class Video(
                @SerializedName("EXTRA_SMALL") val extraSmallUrl: String? = null,
                @SerializedName("LARGE")       val largeUrl: String? = null,
                @SerializedName("MEDIUM")      val mediumUrl: String? = null,
                @SerializedName("SMALL")       val smallUrl: String? = null
            )
            /**
             * Same size keys as Video plus an HLS entry; any subset may be present, and the rest
             * stay null.
             */
            data class VideoUrls (
                @SerializedName("EXTRA_SMALL") val extraSmall : String? = null,
                @SerializedName("LARGE")       val large : String? = null,
                @SerializedName("MEDIUM")      val medium : String? = null,
                @SerializedName("SMALL")       val small: String? = null,
                @SerializedName("HLS")         val hls : String? = null
            )
            /**
             * average is a Double and count an Int. Both stay null when the product has no rating
             * object.
             */
            data class Rating (
                @SerializedName("average") val average : Double? = null,
                @SerializedName("count")   val count   : Int? = null
            )
        }
        /**
         * Story payload, used both for Component.story and for each entry of Component.stories.
         * entity is kept as a raw JsonObject, so its fields are not bound here and a reader must
         * choose a class to convert it into with Gson. The JSON key "metadata" fills
         * entitySizeMetaData. hashtags and products use Story.Hashtag and Story.Product, whose
         * keys differ from the component-level classes of the same names.
         */
        data class Story(
            @SerializedName("id")             val id                : Long? = null,
            @SerializedName("user_id")        val userId            : Long? = null,
            @SerializedName("entity_type_id") val entityTypeId      : EntityType? = null,
            @SerializedName("created_at")     val createdAt         : String? = null,
            @SerializedName("user")           val user              : User? = null,
            @SerializedName("photo")          val photo             : Photo? = null,
            @SerializedName("video")          val video             : Video? = null,
            @SerializedName("video_urls")     val videoUrls         : VideoUrls? = null,
            @SerializedName("like")           val like              : Int? = null,
            @SerializedName("seen")           val seen              : Int? = null,
            @SerializedName("entity")         val entity            : JsonObject? = null,
            @SerializedName("hashtags")       val hashtags          : ArrayList<Hashtag>? = null,
            @SerializedName("products")       val products          : List<Product>? = null,
            @SerializedName("link")           val link              : StoryLink? = null,
            @SerializedName("metadata")       val entitySizeMetaData: EntitySizeMetaData? = null
        ){
            /**
             * Gson matches enum values by their SerializedName, not by the id property. The JSON
             * value "2971" gives PRODUCT and "4048" gives LINK. NONE has no annotation, so Gson
             * matches it only by its constant name, and any other value, "0" among them, leaves
             * entityTypeId null.
             */
            enum class EntityType(val id:String) {
                @SerializedName("2971") PRODUCT ("2971"),
                @SerializedName("4048") LINK    ("4048"),
                NONE                    ("0")
            }
            /**
             * Story author. Here avatar and vendor resolve to Story.Avatar and Story.Vendor.
             */
            data class User(
                @SerializedName("id")       val id       : Long? = null,
                @SerializedName("name")     val name     : String? = null,
                @SerializedName("username") val username : String? = null,
                @SerializedName("hash_id")  val hashId   : String? = null,
                @SerializedName("avatar")   val avatar   : Avatar? = null,
                @SerializedName("vendor")   val vendor   : Vendor? = null
            )
            /**
             * Story media carry an id and a single url, unlike the per-size maps used for
             * products; Video below has the same shape.
             */
            data class Photo(
                @SerializedName("id")  val id  : Long? = null,
                @SerializedName("url") val url : String? = null
            )
            data class Video(
                @SerializedName("id")  val id  : Long? = null,
                @SerializedName("url") val url : String? = null
            )
            data class VideoUrls(
                @SerializedName("EXTRA_SMALL") val extraSmall : String? = null,
                @SerializedName("LARGE")       val large : String? = null,
                @SerializedName("MEDIUM")      val medium : String? = null,
                @SerializedName("SMALL")       val small: String? = null,
                @SerializedName("HLS")         val hls : String? = null
            )
            /**
             * Reads the tag text from the "hashtag" key, whereas Component.Hashtag reads "title"
             * and "total_stories". Kotlin accepts the trailing comma.
             */
            data class Hashtag(
                @SerializedName("id")        val id : Long? = null,
                @SerializedName("hashtag")   val hashtag : String? = null,
            )
            /**
             * photo is typed Story.Avatar, so it expects lower-case size keys such as "medium",
             * not the upper-case ones of Product.Photo.
             */
            data class Product(
                @SerializedName("id")    val id : Long? = null,
                @SerializedName("title") val title : String? = null,
                @SerializedName("price") val price : Long? = null,
                @SerializedName("photo") val photo : Avatar? = null
            )
            /**
             * Read from the story's "link" object. link and title may each be missing on their
             * own.
             */
            data class StoryLink(
                @SerializedName("link") val link : String? = null,
                @SerializedName("title") val title : String? = null,
            )
            /**
             * rating here is a single Double with a separate reviewCount, unlike Product's nested
             * Rating object. The primary price comes from the snake_case "primary_price", while
             * Product reads "primaryPrice".
             */
            data class ProductEntity(
                @SerializedName("id")            val id           : Long? = null,
                @SerializedName("title")         val title        : String? = null,
                @SerializedName("price")         val price        : Long? = null,
                @SerializedName("primary_price") val primaryPrice : Long? = null,
                @SerializedName("status")        val status       : Long? = null,
                @SerializedName("photo")         val photo        : ProductPhoto? = null,
                @SerializedName("video")         val video        : Video? = null,
                @SerializedName("vendor")        val vendor       : Vendor? = null,
                @SerializedName("rating")        val rating       : Double? = null,
                @SerializedName("review_count")  val reviewCount  : Int? = null
            )

            /**
             * Lower-case size keys. Story.User.avatar and Story.Product.photo both use this type.
             */
            data class Avatar(
                @SerializedName("id")          val id         : Long? = null,
                @SerializedName("extra_small") val extraSmall : String? = null,
                @SerializedName("small")       val small      : String? = null,
                @SerializedName("medium")      val medium     : String? = null,
                @SerializedName("large")       val large      : String? = null
            )
            /**
             * Read from the "story" key of the metadata object. Element and container sizes are
             * stored side by side, and nothing here relates one to the other.
             */
            data class ScreenSize(
                @SerializedName("height")           val height                    : Float? = null,
                @SerializedName("width")            val width                     : Float? = null,
                @SerializedName("container_height") val containerHeight           : Float? = null,
                @SerializedName("container_width")  val containerWidth            : Float? = null,
            )
            /**
             * Groups per-element layout data under the JSON keys product, link, hashtag and story,
             * with the story key filling the screen property.
             */
            data class EntitySizeMetaData(
                @SerializedName("product") val product  : ProductView? = null,
                @SerializedName("link")    val linkView : LinkView? = null,
                @SerializedName("hashtag") val hashtag  : HashtagView? = null,
                @SerializedName("story")   val screen  : ScreenSize? = null,

            )
            /**
             * Same keys as Avatar and Logo but a distinct type, so values must be copied field by
             * field to move between them.
             */
            data class ProductPhoto(
                @SerializedName("id")          val id         : Long? = null,
                @SerializedName("extra_small") val extraSmall : String? = null,
                @SerializedName("small")       val small      : String? = null,
                @SerializedName("medium")      val medium     : String? = null,
                @SerializedName("large")       val large      : String? = null
            )
            data class Logo(
                @SerializedName("id")          val id         : Long? = null,
                @SerializedName("extra_small") val extraSmall : String? = null,
                @SerializedName("small")       val small      : String? = null,
                @SerializedName("medium")      val medium     : String? = null,
                @SerializedName("large")       val large      : String? = null
            )
            /**
             * Vendor attached to a story user, with title and logo, identified by id and
             * identifier.
             */
            data class Vendor(
                @SerializedName("id")          val id          : Long? = null,
                @SerializedName("title")       val title       : String? = null,
                @SerializedName("description") val description : String? = null,
                @SerializedName("logo")        val logo        : Logo? = null,
                @SerializedName("identifier")  val identifier  : String? = null
            )
            /**
             * Both the xpos/ypos pair and the position_x/position_y pair are stored, in x/y and in
             * xNew/yNew. Gson fills each pair only from its own keys, and nothing here merges them
             * or prefers one.
             */
            data class LinkView(
                @SerializedName("title")       val title: String? = null,
                @SerializedName("link")        val link: String? = null,
                @SerializedName("height")      val height: Float? = null,
                @SerializedName("width")       val width: Float? = null,
                @SerializedName("rotation")    val rotation: Float? = null,
                @SerializedName("xpos")        val x: Float? = null,
                @SerializedName("ypos")        val y: Float? = null,
                @SerializedName("position_x")  val xNew: Float? = null,
                @SerializedName("position_y")  val yNew: Float? = null
            )
            /**
             * Same layout keys as LinkView, without title and link.
             */
            data class HashtagView(
                @SerializedName("height")      val height: Float? = null,
                @SerializedName("width")       val width: Float? = null,
                @SerializedName("rotation")    val rotation: Float? = null,
                @SerializedName("xpos")        val x: Float? = null,
                @SerializedName("ypos")        val y: Float? = null,
                @SerializedName("position_x")  val xNew: Float? = null,
                @SerializedName("position_y")  val yNew: Float? = null
            )
            /**
             * Same layout shape as HashtagView, kept as its own type for the metadata "product"
             * key.
             */
            data class ProductView(
                @SerializedName("height")      val height: Float? = null,
                @SerializedName("width")       val width: Float? = null,
                @SerializedName("rotation")    val rotation: Float? = null,
                @SerializedName("xpos")        val x: Float? = null,
                @SerializedName("ypos")        val y: Float? = null,
                @SerializedName("position_x")  val xNew: Float? = null,
                @SerializedName("position_y")  val yNew: Float? = null
            )

        }
        /**
         * Holds only the title read from the component's "meta" object.
         */
        data class MetaData(
            @SerializedName("title" ) val title : String? = null
        )
        /**
         * Top-level vendor component, keyed by vendor_id and user_id rather than the id used by
         * the nested vendor classes. The "is_super_vendor" flag is exposed as isSupperVendor.
         */
        data class Vendor(
            @SerializedName("vendor_id"        ) val vendorId       : Long?           = null,
            @SerializedName("user_id"          ) val userId         : Long?           = null,
            @SerializedName("title"            ) val title          : String?         = null,
            @SerializedName("avatar"           ) val avatar         : Avatar?         = null,
            @SerializedName("hash_id"          ) val hashId         : String?         = null,
            @SerializedName("is_super_vendor"  ) val isSupperVendor : Boolean?        = null
        ){
            data class Avatar(
                @SerializedName("id"           ) val id         : Long?     = null,
                @SerializedName("extra_small"  ) val extraSmall : String?   = null,
                @SerializedName("small"        ) val small      : String?   = null,
                @SerializedName("medium"       ) val medium     : String?   = null,
                @SerializedName("large"        ) val large      : String?   = null
            )
        }
        /**
         * stars_average is read as a Float and stars_total_count as an Int. Both are null when
         * absent.
         */
        data class Review(
            @SerializedName("stars_average"     ) val starsAverage     : Float?   = null,
            @SerializedName("stars_total_count" ) val starsTotalCount  : Int? = null
        )
        /**
         * Entry of Component.hashtags, with a story count per tag. It is a different type from
         * Story.Hashtag.
         */
        data class Hashtag(
            @SerializedName("id"                ) val id           : Long?     = null,
            @SerializedName("title"             ) val title        : String?   = null,
            @SerializedName("total_stories"     ) val totalStories : Int?      = null
        )
    }
    /**
     * Wire values of Component.type. A type string not listed here leaves type null instead of
     * failing the parse, so readers need a branch for null.
     */
    enum class Type{
        @SerializedName("product") PRODUCT,
        @SerializedName("story")   STORY,
        /**
         * The wire value "tag" maps to PRODUCTS and "hashtags" maps to HASHTAG, so constant names
         * do not always match the JSON text.
         */
        @SerializedName("tag")     PRODUCTS,
        @SerializedName("stories") STORIES,
        @SerializedName("vendor")  VENDOR,
        @SerializedName("hashtags") HASHTAG,

    }
}
