package ir.bratera.app.data.paging.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import ir.bratera.app.cart.basket.model.Vendor;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.paging.source.VendorListingMapper;
import ir.bratera.app.data.repository.VendorRepository;

/**
 * Makes a new vendor source for the query each time the list is invalidated; the newest one is
 * currentSource, and source carries it (again on each of its load state changes).
 */
public class VendorDataSourceFactory extends DataSource.Factory<Integer, Vendor> {
    private final VendorRepository repository;
    private final ProductQuery query;
    public final MutableLiveData<VendorListingMapper> source = new MutableLiveData<>();
    public VendorListingMapper currentSource;

    public VendorDataSourceFactory(VendorRepository repository, ProductQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @NonNull
    @Override
    public DataSource<Integer, Vendor> create() {
        currentSource = new VendorListingMapper(repository, query, source);
        source.postValue(currentSource);
        return currentSource;
    }
}
