package ir.bratera.app.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.query.ProductListModels;
import ir.bratera.app.query.ProductModels;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The older view layer's products: one page of the products that match a query, of one vendor or
 * of all, and a product's details.
 */
public class ProductStore {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public LiveData<Resource<ProductModels.Product>> getProduct(String id) {
        return load(WebApi.getInstance().getRetrofitApiInterface().getProduct(id));
    }

    public LiveData<Resource<ProductListModels.ProductListResponse>> getProductDetail(String id) {
        return load(WebApi.getInstance().getRetrofitApiInterface().getProductDetail(id));
    }

    /** Runs the call off the main thread; the result has an error when the server refuses it or can't be reached. */
    private <T> LiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        executor.execute(() -> {
            try {
                Response<T> reply = call.execute();
                result.postValue(reply.isSuccessful()
                        ? new Resource<>(reply.body(), null)
                        : new Resource<>(null, new Exception(reply.message())));
            } catch (Exception e) {
                result.postValue(new Resource<>(null, e));
            }
        });
        return result;
    }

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
