/*
 * Carries one product click for Gson serialization: the product id, its rank, the query text, the
 * active filters and the tab, each under its annotated key.
 */
package ir.bratera.app.common.baseold.data.webservice;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.search.model.product.ProductFilter;

import java.io.Serializable;

public class ProductClickRequest implements Serializable {

    @SerializedName("product_id")
    public String productId;

    @SerializedName("rank")
    public int rank;
    @SerializedName("q")
    public String q;
    @SerializedName("filters")
    public ProductFilter filters;
    @SerializedName("tab")
    public String tab;


    public ProductClickRequest(String productId, int rank, String q, ProductFilter filters, String tab) {
        this.productId = productId;
        this.rank = rank;
        this.q = q;
        // Filters is stored by reference, so later changes to that object show up when this
        // request is serialized.
        this.filters = filters;
        this.tab = tab;
    }
}
