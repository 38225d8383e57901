package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {

    /**
     * Neither field has a default, so with default Json settings both keys must be present; video
     * may be null.
     */
    @Serializable
    data class Product(
        @SerialName("status") var status: Status,
        @SerialName("video") var video: Video?
    ) {
        /**
         * Every field has a default, so a missing key decodes to "", zero, false or a new
         * Status/Owner.
         */
        @Serializable
        data class Vendor(
            @SerialName("name") val name: String = "",
            @SerialName("identifier") val identifier: String = "",
            @SerialName("statusId") val statusId: Long = 0L,
            @SerialName("freeShippingToIran") val freeShippingToIran: String = "",
            @SerialName("freeShippingToSameCity") val freeShippingToSameCity: String = "",
            @SerialName("cityId") val cityId: Long = 0L,
            @SerialName("provinceId") val provinceId: Long = 0L,
            @SerialName("hasDelivery") val hasDelivery: Boolean = false,
            @SerialName("score") val score: Int = 0,
            @SerialName("id") val id: Long = 0L,
            @SerialName("status") var status: Status = Status(),
            @SerialName("owner") var owner: Owner = Owner()
        )

        /**
         * A missing size key decodes to an empty string, not null.
         */
        @Serializable
        data class Video(
            @SerialName("extraSmall") var extraSmall: String = "",
            @SerialName("large") var large: String = "",
            @SerialName("medium") var medium: String = "",
            @SerialName("small") var small: String = ""
        )
    }
}
