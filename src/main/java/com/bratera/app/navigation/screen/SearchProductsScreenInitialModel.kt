/*
 * Optional search inputs; the query and the category id both default to null when omitted.
 */
package com.bratera.app.navigation.screen

data class SearchProductsScreenInitialModel(
    val query: String? = null,
    val categoryId:Int?=null
)
