package ir.bratera.app.search.filterproduct.customview.category.view.fragment.model

import ir.bratera.app.common.utils.other.model.Category
import java.io.Serializable

/**
 * The category facet that NewFilterCategoryFragment receives in its arguments.
 */
class FilterCategory(val categories: ArrayList<Category>?) : Serializable
