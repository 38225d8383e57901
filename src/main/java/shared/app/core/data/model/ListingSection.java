package shared.app.core.data.model;

import java.util.ArrayList;

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;

/**
 * One row of a search term's listing: a titled set of products, and the filter whose full result its "show all"
 * opens.
 */
public class ListingSection {
    private String title;
    private String description;
    private ArrayList<Product> products;
    private Filter filter;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public Filter getFilter() {
        return filter;
    }
}
