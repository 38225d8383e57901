/*
 * Pairs a filter item with the list of categories it offers, held in the public categories field
 * and returned by getCategories.
 */
package ir.bratera.app.common.baseold.model.searchFilter;

import ir.bratera.app.common.baseold.model.other.Category;

import java.util.ArrayList;

public class FilterCategory extends FilterItem {
    public ArrayList<Category> categories;

    public FilterCategory(String path, String title, FilterType type, ArrayList<Category> categories) {
        super(path, title, type);
        // Keeps the caller's list itself, so later changes to it show through getCategories.
        this.categories = categories;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
