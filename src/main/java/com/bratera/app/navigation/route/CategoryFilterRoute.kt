package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/** The category page of the vendor filter; its picks come back as [CategoryFilterRouteParams.Category]. */
@Serializable
class CategoryFilterRoute : LeafRoute {
    constructor(params: CategoryFilterRouteParams) : super(params)
}

data class CategoryFilterRouteParams(
    val categories: List<Category> = arrayListOf(),
    val selectedCategories: List<Category> = arrayListOf(),
) : Route.Params() {
    data class Category(
        val id: Long = 0,
        val parentId: Long? = null,
        val title: String? = null,
        val slug: String? = null,
        val children: List<Category> = arrayListOf(),
        val count: Int? = null,
        val isEnabled: Boolean = true,
        val icon: String? = null,
        val filePath: String? = null,
        val link: String? = null,
    ) : JavaSerializable
}
