package ir.bratera.app.query;

import ir.bratera.app.api.product.ProductDetailResponse;

/** A product as the older product view model holds it. */
public class ProductModels {

    public static class Product extends ProductDetailResponse {
    }
}
