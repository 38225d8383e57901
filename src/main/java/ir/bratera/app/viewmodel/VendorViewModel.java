/*
 * Loads a vendor's products through VendorRepository and a short product list through
 * ProductStore, keeping the latest LiveData of each in private fields. vendor and commentsStore
 * are public slots; this class never assigns vendor.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.app.data.model.PageRequest;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.CommentsStore;
import ir.bratera.app.data.repository.ProductStore;
import ir.bratera.app.data.repository.VendorRepository;
import ir.bratera.app.query.ProductListModels;
import ir.bratera.app.query.VendorModels;
import ir.bratera.app.query.VendorProductModels;

public class VendorViewModel extends AndroidViewModel {
    public LiveData<Resource<VendorModels.VendorResponse>> vendor;
    private VendorRepository repository = new VendorRepository();
    private ProductStore productStore = new ProductStore();
    private LiveData<Resource<VendorProductModels.VendorProductsResponse>> vendorProducts;
    private LiveData<Resource<ProductListModels.ProductListResponse>> productImages;

    public CommentsStore commentsStore = new CommentsStore();

    public VendorViewModel(Application application) {
        super(application);
    }

    /**
     * Each call replaces vendorProducts with the LiveData of a new request.
     */
    public final LiveData<Resource<VendorProductModels.VendorProductsResponse>> loadVendorProducts(String vendorId) {
        this.vendorProducts = this.repository.loadVendorProducts(vendorId);
        return this.vendorProducts;
    }

    public final LiveData<Resource<ProductListModels.ProductListResponse>> loadProductImages(String vendorId, ProductQuery query) {
        // The page request is fixed at PageRequest(0, 6) and does not depend on the arguments, so
        // only the vendor id and the query change what is fetched.
        this.productImages = this.productStore.getProducts(vendorId, new PageRequest(0, 6), query);
        return this.productImages;
    }
}
