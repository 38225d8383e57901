package ir.bratera.app.viewmodel;

import android.app.Application;
import android.arch.b.g;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.s;

import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.Vendor;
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
        // Every factory that loadVendors creates shares this one repository.
        this.repository = new VendorRepository();
    }

    /**
     * Paging
     * */

    // Factory for paged vendor data source
    public VendorDataSourceFactory dataSourceFactory;

    public LiveData<g<Vendor>> pagedVendors;

    public final void loadVendors(ProductQuery productQuery)
    {

        dataSourceFactory = new VendorDataSourceFactory(repository, productQuery);

        // Paged list configuration
        g.d.a_2 configBuilder = new g.d.a_2();
        configBuilder.c = 80;
        configBuilder.a = 50;
        g.d pagedListConfig = configBuilder.a();

        // Each call builds a new LiveData, so observers of the old pagedVendors must move to this
        // one.
        pagedVendors = (new android.arch.b.e<>(dataSourceFactory, pagedListConfig)).a();
    }

    public final LiveData<LoadState> getVendorListing()
    {
        // Reads dataSourceFactory, which only loadVendors assigns, so call loadVendors first and
        // call this again after each reload to follow the new source.
        return s.a(
                dataSourceFactory.source,
                VendorListingMapper::getLoadState
        );
    }


}
