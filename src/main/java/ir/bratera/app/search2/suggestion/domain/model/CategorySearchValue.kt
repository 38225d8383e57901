/*
 * Holds a category name and id for a category search. Both are nullable and have defaults.
 */
package ir.bratera.app.search2.suggestion.domain.model

data class CategorySearchValue(val category:String? = "",val categoryId:Int? = 0)
