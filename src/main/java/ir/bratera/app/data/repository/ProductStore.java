package ir.bratera.app.data.repository;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import retrofit2.Response;

/**
 * The older view layer's product lists: one page of the products that match a query, of one
 * vendor or of all.
 */
public class ProductStore {

    /** One page from offset, fetched on the caller's thread; throws when the search can't be reached or refuses. */
    public List<ProductItem> loadProducts(String vendorId, ProductQuery query, int offset, int limit) throws Exception {
        Filter filter = new Filter();
        if (vendorId != null) {
            filter.vendorId = Integer.valueOf(vendorId);
        }
        if (query != null) {
            filter.query = query.query;
            filter.isReady = query.availableOnly;
            filter.categoryId = query.categoryId == -1 ? null : query.categoryId;
            filter.syncPost = query.synchronicPost;
            filter.hasDiscount = query.discountOnly;
            if (query.sortOrder != null) {
                filter.sort = new Sort(query.sortOrder.field, query.sortOrder.dir);
            }
        }
        Response<List<Product>> reply = WebApi.getInstance().getRetrofitApiInterface().searchProducts(filter, limit, offset).execute();
        if (!reply.isSuccessful()) {
            throw new Exception(reply.message());
        }
        List<ProductItem> items = new ArrayList<>();
        if (reply.body() != null) {
            for (Product product : reply.body()) {
                ProductItem item = new ProductItem();
                item.id = product.getId();
                item.name = product.getName();
                item.price = product.getPrice();
                item.primaryPrice = product.getPrimaryPrice();
                item.rate = (float) product.getRate();
                item.signal = product.getSignal();
                item.vendorId = (int) product.getVendorId();
                item.vendorName = product.getVendorName();
                item.vendorIdentifier = product.getVendorIdentifier();
                item.imgUrl = product.getImgUrl();
                item.statusId = product.getStatusId();
                item.stock = product.getStock();
                items.add(item);
            }
        }
        return items;
    }
}
