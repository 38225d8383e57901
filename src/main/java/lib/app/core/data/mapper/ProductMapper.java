package lib.app.core.data.mapper;

import ir.bratera.app.common.utils.other.model.Product;

import java.util.ArrayList;
import java.util.List;

/** Turns the products of a search reply into the list that a product grid shows. */
public final class ProductMapper {

    private ProductMapper() {
    }

    /** The products in their order, without the empty entries a reply may hold. */
    public static ArrayList<Product> toProducts(List<Product> items) {
        ArrayList<Product> products = new ArrayList<>();
        if (items != null) {
            for (Product item : items) {
                if (item != null) {
                    products.add(item);
                }
            }
        }
        return products;
    }
}
