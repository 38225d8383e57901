package ir.bratera.app.data.paging.pagesource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.repository.ProductStore;

/** Pages of the products that match a query (of one vendor, or of all when vendorId is null); the key is the offset of the next page. A failed page can be retried. */
public class ProductsPageSource extends PageKeyedDataSource<Integer, ProductItem> {
    private final ProductStore store;
    private final String vendorId;
    private final ProductQuery query;
    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private Runnable retry;

    public ProductsPageSource(ProductStore store, String vendorId, ProductQuery query) {
        this.store = store;
        this.vendorId = vendorId;
        this.query = query;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    /** Loads the page that failed last, if any. */
    public void retry() {
        Runnable failed = retry;
        retry = null;
        if (failed != null) {
            failed.run();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProductItem> callback) {
        loadState.postValue(LoadState.LOADING);
        try {
            List<ProductItem> items = store.loadProducts(vendorId, query, 0, params.requestedLoadSize);
            loadState.postValue(items == null || items.isEmpty() ? LoadState.EMPTY : LoadState.LOADED);
            int size = items == null ? 0 : items.size();
            callback.onResult(items == null ? java.util.Collections.emptyList() : items, null, size < params.requestedLoadSize ? null : size);
        } catch (Exception e) {
            retry = () -> loadInitial(params, callback);
            loadState.postValue(LoadState.FAILED);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductItem> callback) {
        loadState.postValue(LoadState.LOADING);
        try {
            List<ProductItem> items = store.loadProducts(vendorId, query, params.key, params.requestedLoadSize);
            loadState.postValue(LoadState.LOADED);
            int size = items == null ? 0 : items.size();
            callback.onResult(items == null ? java.util.Collections.emptyList() : items, size < params.requestedLoadSize ? null : params.key + size);
        } catch (Exception e) {
            retry = () -> loadAfter(params, callback);
            loadState.postValue(LoadState.FAILED);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductItem> callback) {
        // Pages are only appended: the list starts at the first product.
    }
}
