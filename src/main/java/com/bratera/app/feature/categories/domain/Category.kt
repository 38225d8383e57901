package com.bratera.app.feature.categories.domain

/**
 * One navigation category; childes holds its subcategories (null when it has none). isOpen is
 * whether its row is expanded on the categories screen, isSelected whether it is the chosen first
 * level.
 */
data class Category(
    val id: Int,
    val title: String,
) {
    var categoryIds: ArrayList<String> = arrayListOf()
    var childes: ArrayList<Category>? = null
    var isEnable: Boolean = true
    var filePath: String? = null
    var icon: String? = null
    var link: String? = null
    var parentId: Long = 0
    var slug: String = ""
    var isOpen: Boolean = false
    var isSelected: Boolean = false
}
