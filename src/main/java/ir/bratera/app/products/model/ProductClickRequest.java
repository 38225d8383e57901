/*
 * Gson request body for a product click. The constructor copies its arguments onto the serialized
 * fields, sending searchId and configId both to sid and cid and, with vendorScore and exptags,
 * into a Meta stored in metadata.
 */
package ir.bratera.app.products.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.search.model.log.Meta;
import ir.bratera.app.search.model.product.ProductFilter;

import java.io.Serializable;
import java.util.List;

public class ProductClickRequest implements Serializable {

    @SerializedName("metadata")
    public Meta metadata = null;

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
    @SerializedName("sid")
    public String sid;

    @SerializedName("cid")
    public String cid;

    public ProductClickRequest(String productId, int rank, String q, ProductFilter filters, String tab, String searchId, String configId, Boolean vendorScore, List<String> exptags) {
        this.productId = productId;
        this.rank = rank;
        this.q = q;
        this.filters = filters;
        this.tab = tab;
        this.sid = searchId;
        this.cid = configId;

        metadata = new Meta(searchId, configId, vendorScore, exptags);
    }
}
