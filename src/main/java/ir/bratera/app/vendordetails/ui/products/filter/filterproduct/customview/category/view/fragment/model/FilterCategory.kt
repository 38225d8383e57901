package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment.model

import ir.bratera.app.common.utils.other.model.Category

/** The category tree shown by the vendor filter's category page. */
class FilterCategory(val categories: ArrayList<Category>)
