/*
 * Builds a live, paged list of vendors for a ProductQuery and exposes the load state of its data
 * source. loadVendors wraps a VendorDataSourceFactory built over the shared repository in a
 * LivePagedListBuilder. getVendorListing reads that factory's source, so loadVendors must run
 * first or dataSourceFactory is still null.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.cart.basket.model.Vendor;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.factory.VendorDataSourceFactory;
import ir.bratera.app.data.paging.source.VendorListingMapper;
import ir.bratera.app.data.repository.VendorRepository;

public class VendorsViewModel extends AndroidViewModel
{

    private VendorRepository repository;

    public VendorsViewModel(Application application)
    {
        super(application);
        this.repository = new VendorRepository();
    }

    /**
     * Paging
     * */

    // Factory for paged vendor data source
    public VendorDataSourceFactory dataSourceFactory;

    public LiveData<PagedList<Vendor>> pagedVendors;

    public final void loadVendors(ProductQuery productQuery)
    {

        dataSourceFactory = new VendorDataSourceFactory(repository, productQuery);

        // Paged list configuration
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // The first load asks for 80 items and each later page for 50.
        configBuilder.setInitialLoadSizeHint(80);
        configBuilder.setPageSize(50);
        PagedList.Config pagedListConfig = configBuilder.build();

        // Each call replaces pagedVendors with a new LiveData, so observers of the previous one
        // must subscribe again.
        pagedVendors = (new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)).build();
    }

    public final LiveData<LoadState> getVendorListing()
    {
        // The mapping runs again whenever the factory's source emits, turning each value into its
        // LoadState.
        return Transformations.map(
                dataSourceFactory.source,
                VendorListingMapper::getLoadState
        );
    }


}
