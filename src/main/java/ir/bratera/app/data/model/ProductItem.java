package ir.bratera.app.data.model;

/**
 * A product as the bookmark list keeps it: the fields the bookmark screen shows and stores.
 */
public class ProductItem {
    public String id;
    public String name;
    public Long price;
    public Long primaryPrice;
    public Float rate;
    public Integer signal;
    public int vendorId;
    public String vendorName;
    public String vendorIdentifier;
    public String imgUrl;
    public String statusId;
    public Integer stock;
}
