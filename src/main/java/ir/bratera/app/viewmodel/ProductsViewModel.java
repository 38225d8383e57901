/*
 * Builds a paged product list for a vendor and a query, and exposes the load state of the page
 * source behind it.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.ProductsDataSource;
import ir.bratera.app.data.paging.pagesource.ProductsPageSource;
import ir.bratera.app.data.repository.ProductStore;

public class ProductsViewModel extends AndroidViewModel {
    private ProductStore store = new ProductStore();
    public ProductsDataSource dataSource;
    // The older screens refresh the list through this name; it is the same source as dataSource.
    public ProductsDataSource productsSource;
    public LiveData<PagedList<ProductItem>> products;

    public ProductsViewModel(Application context) {
        super(context);
    }

    /**
     * Each call replaces dataSource, its alias productsSource, and products, so an observer of an
     * earlier products LiveData does not see the new list. With 50 for all three settings, the
     * first load asks for 50 items, later pages bring 50 each, and the next page is fetched once
     * the display comes within 50 items of the loaded end.
     */
    public final void loadProducts(String vendorId, ProductQuery query) {
        this.dataSource = new ProductsDataSource(this.store, vendorId, query);
        this.productsSource = this.dataSource;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setInitialLoadSizeHint(50);
        builder.setPrefetchDistance(50);
        builder.setPageSize(50);
        PagedList.Config config = builder.build();

        this.products = new LivePagedListBuilder<>(this.dataSource, config).build();
    }

    // Follows the load state of the current page source
    public final LiveData<LoadState> getLoadState() {
        // Requires loadProducts first; before it, dataSource is null and this throws
        // NullPointerException.
        return Transformations.switchMap(this.dataSource.sourceLiveData, ProductsPageSource::getLoadState);
    }
}
