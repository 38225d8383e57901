/*
 * Sends a vendor filter to the API helper's vendor search, with the fixed search type "vendor",
 * and returns its result, which may be null.
 */
package ir.bratera.app.search.fragment.vendor.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.search.model.vendor.SearchVendor
import ir.bratera.app.search.model.vendor.VendorFilter

import javax.inject.Inject

class VendorSearchRepository @Inject constructor(
    private val apiHelper: ApiHelper
){

    suspend fun getVendors(filter : VendorFilter): SearchVendor? {
        return apiHelper.vendorSearch("vendor", filter)
    }

}
