/*
 * Gson request body for a product click: the product id, its rank, the search query under key q,
 * the active filters and the tab, all set once by the constructor.
 */
package ir.bratera.app.data.webservice;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.data.model.searchFilter.Filter;

import java.io.Serializable;

public class ProductClickRequest implements Serializable {
    @SerializedName("product_id")
    public String productId;

    @SerializedName("rank")
    public int rank;

    @SerializedName("q")
    public String q;

    @SerializedName("filters")
    public Filter filters;

    @SerializedName("tab")
    public String tab;

    /**
     * Null arguments are stored as given, and Gson's default settings leave null fields out of the
     * JSON.
     */
    public ProductClickRequest(String productId, int rank, String q, Filter filters, String tab) {
        this.productId = productId;
        this.rank = rank;
        this.q = q;
        this.filters = filters;
        this.tab = tab;
    }
}
