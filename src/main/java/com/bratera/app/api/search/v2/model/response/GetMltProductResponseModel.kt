/*
 * Describes the JSON body of the GetMlt product response for Gson. The body is a top-level list of
 * products, and each product nests ads, group-buy, media, rating, status, vendor and promotion
 * objects. Gson fills these classes by reflection, matching each JSON key to the field whose
 * @SerializedName carries it, so Kotlin property names may differ from the wire keys. No class
 * holds logic or shared state. Every property except the product list is nullable and defaults to
 * null, so consumers must null-check each value they read.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter in these classes has a default, so Kotlin emits a no-argument
 * constructor that Gson can call. A missing products key therefore leaves the empty ArrayList in
 * place, while an explicit JSON null still replaces it with null.
 */
data class GetMltProductResponseModel (

  @SerializedName("products")
  val products : ArrayList<Product>? = ArrayList()

) {
  /**
   * Keys are matched exactly, so IsAvailable and IsSaleable must arrive capitalised while
   * has_delivery, has_mlt and similar keys arrive in snake case. The Kotlin names put all of them
   * in one style. An absent flag stays null, which callers must tell apart from false.
   */
  data class Product (

    @SerializedName("ads")
    val ads: Ads? = null,

    @SerializedName("canAddToCart")
    val canAddToCart: Boolean? = null,

    @SerializedName("categoryId")
    val categoryId: Long? = null,

    @SerializedName("categoryTitle")
    val categoryTitle: String? = null,

    @SerializedName("clickCount")
    val clickCount: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("fastBookMark")
    val fastBookMark: Boolean? = null,

    @SerializedName("groupBuy")
    val groupBuy: GroupBuy? = null,

    @SerializedName("has_delivery")
    val hasDelivery: Boolean? = null,

    @SerializedName("has_mlt")
    val hasMlt: Boolean? = null,

    @SerializedName("has_variation")
    val hasVariation: Boolean? = null,

    @SerializedName("badge")
    val badge: BadgeModel? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("illegal_free_shipping_for_iran")
    val illegalFreeShippingForIran: Boolean? = null,

    @SerializedName("illegal_free_shipping_for_same_city")
    val illegalFreeShippingForSameCity: Boolean? = null,

    @SerializedName("IsAvailable")
    val isAvailable: Boolean? = null,

    @SerializedName("isFreeShipping")
    val isFreeShipping: Boolean? = null,

    @SerializedName("IsSaleable")
    val isSaleable: Boolean? = null,

    @SerializedName("isVendorOnline")
    val isVendorOnline: Boolean? = null,

    @SerializedName("listingIds")
    val listingIds: List<Long>? = null,

    @SerializedName("locationDeployment")
    val locationDeployment: Long? = null,

    @SerializedName("mainAttribute")
    val mainAttribute: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("new_categoryId")
    val newCategoryId: Long? = null,

    @SerializedName("photo")
    val photo: Photo? = null,

    @SerializedName("preparationDays")
    val preparationDays: Int? = null,

    @SerializedName("price")
    val price: Long? = null,

    @SerializedName("primaryPrice")
    val primaryPrice: Long? = null,

    @SerializedName("rating")
    val rating: Rating? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("vendor")
    val vendor: Vendor? = null,

    @SerializedName("video")
    val video: Video? = null,

    @SerializedName("weight")
    val weight: Int? = null,
    @SerializedName(value = "currentPromotion")
    val currentPromotion: CurrentPromotion? = null
  ) {
    // Holds only the offer id; a product with no ads object leaves ads null rather than holding an
    // empty Ads.
    data class Ads(
      @SerializedName("offerId")
      val offerId: Long? = null
    )

    // discountPercent and groupSize arrive as raw whole numbers, and nothing here checks their
    // ranges, so a zero or negative group size passes through unchanged.
    data class GroupBuy(

      @SerializedName("discountPercent")
      val discountPercent: Long? = null,

      @SerializedName("groupSize")
      val groupSize: Long? = null
    )

    // Each upper-case key such as DASH or HLS maps to a property named as it stands, dASH and hLS.
    // Every value is a plain string with no format check.
    data class Video(
      @SerializedName("DASH")
      val dASH: String? = null,

      @SerializedName("EXTRA_LARGE")
      val extraLarge: String? = null,

      @SerializedName("EXTRA_SMALL")
      val extraSmall: String? = null,

      @SerializedName("HLS")
      val hLS: String? = null,
      @SerializedName("LARGE")
      val large: String? = null,
      @SerializedName("MEDIUM")
      val medium: String? = null,
      @SerializedName("SMALL")
      val small: String? = null,
      @SerializedName("ORIGINAL")
      val original: String? = null,
      @SerializedName("THUMBNAIL")
      val thumbnail: String? = null
    )

    // average is a Double while count and signals are whole numbers. An absent count stays null
    // rather than zero, so a missing rating should not be read as a zero rating.
    data class Rating (

      @SerializedName("average")
      val average: Double? = null,

      @SerializedName("count")
      val count: Int? = null,

      @SerializedName("signals")
      val signals: Long? = null
    )

    data class Photo (

      @SerializedName("EXTRA_SMALL")
      val extraSmall: String? = null,

      @SerializedName("LARGE")
      val large: String? = null,

      @SerializedName("MEDIUM")
      val medium: String? = null,

      @SerializedName("SMALL")
      val small: String? = null
    )

    // Product.Status is a distinct type from the two later Status classes even though all three
    // hold id and title, so one cannot be passed where another is expected without copying.
    data class Status (

      @SerializedName("id")
      val id: Long? = null,

      @SerializedName("title")
      val title: String? = null
    )

    // Inside this class the unqualified Status means Vendor.Status and Owner means the nested
    // Owner, because Kotlin resolves names to the innermost nested class. freeShippingToIran and
    // freeShippingToSameCity are Long here, not Boolean like the product's free-shipping flags.
    data class Vendor (

      @SerializedName("cityId")
      val cityId: Long? = null,

      @SerializedName("freeShippingToIran")
      val freeShippingToIran: Long? = null,

      @SerializedName("freeShippingToSameCity")
      val freeShippingToSameCity: Long? = null,

      @SerializedName("has_delivery")
      val hasDelivery: Boolean? = null,

      @SerializedName("id")
      val id: Long? = null,

      @SerializedName("identifier")
      val identifier: String? = null,

      @SerializedName("logo")
      val logo: String? = null,

      @SerializedName("name")
      val name: String? = null,

      @SerializedName("owner")
      val owner: Owner? = null,

      @SerializedName("provinceId")
      val provinceId: Long? = null,

      @SerializedName("score")
      val score: Int? = null,

      @SerializedName("status")
      val status: Status? = null,

      @SerializedName("statusId")
      val statusId: Long? = null
    ) {
      // Here the unqualified Vendor resolves to Owner.Vendor, a small id-and-status type, not the
      // enclosing vendor class, so the owner does not embed full vendor data again. lastActivity
      // stays a raw string with no date parsing.
      data class Owner (

        @SerializedName("avatar")
        val avatar: Avatar? = null,

        @SerializedName("bio")
        val bio: String? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("cityId")
        val cityId: Long? = null,

        @SerializedName("hasReferredUser")
        val hasReferredUser: Boolean? = null,

        @SerializedName("hashId")
        val hashId: String? = null,

        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("lastActivity")
        val lastActivity: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("referralJourneyEnum")
        val referralJourneyEnum: Long? = null,

        @SerializedName("username")
        val username: String? = null,

        @SerializedName("vendor")
        val vendor: Vendor? = null,

        @SerializedName("vendorName")
        val vendorName: String? = null
      ) {
        /**
         * Carries the same four size keys as Photo but is a separate type, so the two cannot be
         * swapped without copying.
         */
        data class Avatar (

          @SerializedName("EXTRA_SMALL")
          val extraSmall: String? = null,

          @SerializedName("LARGE")
          val large: String? = null,

          @SerializedName("MEDIUM")
          val medium: String? = null,

          @SerializedName("SMALL")
          val small: String? = null
        )

        data class Vendor (

          @SerializedName("id")
          val id: Long? = null,

          @SerializedName("status")
          val status: Status? = null
        ) {
          data class Status (

            @SerializedName("id")
            val id: Long? = null,

            @SerializedName("title")
            val title: String? = null
          )
        }
      }

      // This is the type of the vendor's status field. The vendor's statusId comes from a separate
      // key, and nothing here keeps it equal to status.id.
      data class Status (

        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("title")
        val title: String? = null
      )
    }

    // The badgeTitle property reads the cardBadgeTitle key, so the property can be renamed freely
    // but changing the annotation value breaks parsing. endTime and type stay strings; nothing
    // here parses the time or limits the type values.
    data class CurrentPromotion(
      @SerializedName(value = "title")
      val title:String? = null,
      @SerializedName(value = "cardBadgeTitle")
      val badgeTitle:String? = null,
      @SerializedName(value = "link")
      val link:String? = null,
      @SerializedName(value = "endTime")
      val endTime:String? = null,
      @SerializedName(value = "type")
      val type:String? = null,
    )
  }
}
