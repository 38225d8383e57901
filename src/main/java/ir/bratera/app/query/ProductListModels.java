package ir.bratera.app.query;

import ir.bratera.app.api.product.ProductDetailResponse;

/** The product details that the older product view model holds as productDetail. */
public class ProductListModels {

    public static class ProductListResponse extends ProductDetailResponse {
    }
}
