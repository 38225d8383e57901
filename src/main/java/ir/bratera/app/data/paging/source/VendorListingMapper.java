package ir.bratera.app.data.paging.source;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import ir.bratera.app.cart.basket.model.Vendor;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.repository.VendorRepository;

import java.util.List;

/**
 * Pages of the vendors that match a query; the page key is the offset of the next page. Each
 * change of its load state is posted to the factory's source, so observers of that source see it.
 */
public class VendorListingMapper extends PageKeyedDataSource<Integer, Vendor> {
    private final VendorRepository repository;
    private final ProductQuery query;
    private final MutableLiveData<VendorListingMapper> source;
    private LoadState loadState = LoadState.LOADING;

    public VendorListingMapper(VendorRepository repository, ProductQuery query, MutableLiveData<VendorListingMapper> source) {
        this.repository = repository;
        this.query = query;
        this.source = source;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    private void setLoadState(LoadState state) {
        loadState = state;
        source.postValue(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Vendor> callback) {
        setLoadState(LoadState.LOADING);
        try {
            List<Vendor> vendors = repository.searchVendors(query, 0, params.requestedLoadSize);
            callback.onResult(vendors, null, vendors.isEmpty() ? null : vendors.size());
            setLoadState(vendors.isEmpty() ? LoadState.EMPTY : LoadState.LOADED);
        } catch (Exception e) {
            setLoadState(LoadState.FAILED);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Vendor> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Vendor> callback) {
        try {
            List<Vendor> vendors = repository.searchVendors(query, params.key, params.requestedLoadSize);
            callback.onResult(vendors, vendors.isEmpty() ? null : params.key + vendors.size());
        } catch (Exception e) {
            setLoadState(LoadState.FAILED);
        }
    }
}
