package ir.bratera.app.view.search.listener;

/**
 * Receives a category picked in the search screen's category grid.
 */
public interface SearchListener {

    void onCategorySelected(String title, int id);
}
