/*
 * Receives category filter events: a category change, applying a chosen category, and clearing the
 * selection.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category;

import ir.bratera.app.common.utils.other.model.Category;

public interface FilterCategoryCallback {
    void onCategoryChange(Category category);

    void onCategoryApplyClicked(Category category);

    void onClearCategory();
}
