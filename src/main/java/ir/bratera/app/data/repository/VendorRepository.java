/*
 * Builds a vendor search filter from an optional product query and paging bounds, sends it
 * synchronously through the shared web API, and returns that page's vendors.
 */
package ir.bratera.app.data.repository;

import ir.bratera.app.cart.basket.model.Vendor;
import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.common.data.webapi.WebApi;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.search.model.vendor.SearchVendor;
import ir.bratera.app.search.model.vendor.VendorFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Vendors that match a query, page by page, from the vendor search.
 */
public class VendorRepository {

    /** One page of vendors; throws when the search can't be reached or refuses. */
    public List<Vendor> searchVendors(ProductQuery query, int from, int size) throws IOException {
        VendorFilter filter = new VendorFilter();
        // A null query or null query text searches with an empty string instead of null.
        filter.setQuery(query != null && query.query != null ? query.query : "");
        filter.setFrom(from);
        filter.setSize(size);
        // Sort is set only when the query carries a sort order.
        if (query != null && query.sortOrder != null) {
            filter.setSort(new Sort(null, query.sortOrder.field, query.sortOrder.dir));
        }
        // execute() blocks the calling thread until the response arrives.
        Response<SearchVendor> response = WebApi.getInstance().getRetrofitApiInterface().searchVendors(filter).execute();
        if (!response.isSuccessful()) {
            throw new IOException(response.message());
        }
        SearchVendor body = response.body();
        // A missing body or vendor list yields a new empty list, so callers never receive null.
        return body != null && body.getVendors() != null ? body.getVendors() : new ArrayList<>();
    }
}
