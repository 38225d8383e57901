package ir.bratera.app.data.paging.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.paging.pagesource.ProductsPageSource;
import ir.bratera.app.data.repository.ProductStore;

/**
 * Makes the page source of the products that match a query; dataSource and sourceLiveData hold the
 * one made last, and invalidating it (refresh) makes the list load again.
 */
public class ProductsDataSource extends DataSource.Factory<Integer, ProductItem> {
    public final MutableLiveData<ProductsPageSource> sourceLiveData = new MutableLiveData<>();
    public ProductsPageSource dataSource;
    private final ProductStore store;
    private final String vendorId;
    private final ProductQuery query;

    public ProductsDataSource(ProductStore store, String vendorId, ProductQuery query) {
        this.store = store;
        this.vendorId = vendorId;
        this.query = query;
    }

    @NonNull
    @Override
    public DataSource<Integer, ProductItem> create() {
        dataSource = new ProductsPageSource(store, vendorId, query);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    /** Drops the current page source, so the list loads again from the first page. */
    public void invalidate() {
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    public void refresh() {
        invalidate();
    }
}
