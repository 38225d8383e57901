/*
 * Holds the data shown for one app: title, link, short description, logo and id are required,
 * while rating, description and type may be absent.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class AppUIModel(
    val shortDescription: String,
    val link: String,
    val rating: Float? = null,
    val description: String? = null,
    val title: String,
    val type: Type? = null,
    val logo: Logo,
    val id: Long,
) {
    /**
     * Both fields are nullable, so a logo can exist without an image URL.
     */
    data class Logo(
        val id: Long? = null,
        val url: String? = null
    )

    data class Status(
        val id: Long? = null,
        val title: String? = null
    )

    data class Type(
        val id: Long? = null,
        val title: String? = null
    )
}
