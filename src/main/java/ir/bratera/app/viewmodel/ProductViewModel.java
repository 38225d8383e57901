/*
 * Loads single products through ProductStore and holds slots for product detail and image
 * responses; productRepository is the same object as store.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.ProductStore;
import ir.bratera.app.query.ProductImageModels;
import ir.bratera.app.query.ProductListModels;
import ir.bratera.app.query.ProductModels;

public class ProductViewModel extends AndroidViewModel {
    public ProductStore store = new ProductStore();
    // The bookmark screen reaches the same store under this name.
    public ProductStore productRepository = store;
    public LiveData<Resource<ProductListModels.ProductListResponse>> productDetail;
    public LiveData<Resource<ProductImageModels.ProductImagesResponse>> productImages;
    private LiveData<Resource<ProductModels.Product>> product;

    public ProductViewModel(Application application) {
        super(application);
    }

    /**
     * Each call asks the store for that id and keeps only the latest LiveData in product,
     * replacing the previous one.
     */
    public final LiveData<Resource<ProductModels.Product>> getProduct(String id) {
        this.product = this.store.getProduct(id);
        return this.product;
    }
}
