/*
 * Filter entry that carries a list of categories on top of the FilterItem base, keeping the
 * caller's list reference in a public field.
 */
package ir.bratera.app.common.baseold.data.model.searchFilter;

import ir.bratera.app.common.baseold.data.model.other.Category;

import java.util.ArrayList;

public class FilterCategory extends FilterItem {

    public ArrayList<Category> categories;

    public FilterCategory(String title, String name, FilterType filterType, ArrayList<Category> categories) {
        super(title, name, filterType);
        this.categories = categories;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
