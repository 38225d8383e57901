package common.app.ui.screen.filter.listener;

import ir.bratera.app.data.model.Category;

/**
 * Told when a category of the category filter is checked or unchecked.
 */
public interface CategoryCheckListener {
    void onCategoryChecked(Category category, boolean isChecked);

    boolean isMultiSelect();

    boolean isSelectable();
}
