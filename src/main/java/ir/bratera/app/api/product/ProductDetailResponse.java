package ir.bratera.app.api.product;

/**
 * A product's details as the older screens read them: price, rating, vendor, image and stock.
 */
public class ProductDetailResponse {
    public String id;
    public String name;
    public Long price;
    public Long primaryPrice;
    public Rating rating;
    public Vendor vendor;
    public Image image;
    public Integer stock;

    public static class Rating {
        public Float rate;
        public Integer signal;
    }

    public static class Vendor {
        public String id;
        public String name;
    }

    public static class Image {
        public String url;
    }
}
