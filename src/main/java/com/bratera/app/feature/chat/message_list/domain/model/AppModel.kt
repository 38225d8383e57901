/*
 * Defines an immutable app record with nested category, type, status and logo records; every
 * property is nullable and defaults to null, so any subset of fields can be passed by name, and
 * data-class equality compares all of them.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class AppModel(
    val shortDescription: String? = null,
    val link: String?= null,
    val rating: Float?= null,
    val createdAt: String? = null,
    val reviewCount: Int? = null,
    val description: String?= null,
    val video: String?= null,
    val title: String?= null,
    val type: Type? = null,
    val ctaLink: String?= null,
    val updatedAt: String? = null,
    val logo: Logo? = null,
    val id: Long? = null,
    val categories: List<CategoriesItem?>? = null,
    val autoRedirect: Boolean? = null,
    val slug: String?= null,
    val status: Status? = null
) {


    /**
     * Element type of categories, where both the list and each of its elements may be null, so
     * readers must check both.
     */
    data class CategoriesItem(
        val isPrimary: Boolean? = null,
        val name: String?= null,
        val id: Long? = null,
        val slug: String?= null
    )



    data class Type(
        val id: Long? = null,
        val title: String? = null
    )



    data class Status(
        val id: Long?= null,
        val title: String?= null
    )




    data class Logo(
        val id: Long?= null,
        val url: String?= null
    )


}
