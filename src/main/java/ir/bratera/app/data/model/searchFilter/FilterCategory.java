/*
 * A filter row listing categories to choose from; it passes key, label, description and type to
 * FilterItem and keeps the given list itself, not a copy.
 */
package ir.bratera.app.data.model.searchFilter;

import ir.bratera.app.data.model.Category;

import java.util.ArrayList;

public class FilterCategory extends FilterItem {
  public ArrayList<Category> categories;

  public FilterCategory(String key, String label, String description, FilterType type, ArrayList<Category> categories) {
    super(key, label, description, type);
    this.categories = categories;
  }

  public ArrayList<Category> getCategories() {
    return categories;
  }
}
