package ir.bratera.app.query;

/** A product's images as the older product view model holds them. */
public class ProductImageModels {

    public static class ProductImagesResponse {
    }
}
