package ir.bratera.app.vendordetails.ui.about.data

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.vendordetails.data.VendorDetailsDataSource
import ir.bratera.app.vendordetails.model.VendorResponseModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VendorAboutRepository @Inject constructor(
    private val dataSource: VendorDetailsDataSource
) {


    /**
     * Passes the data-source flow through unchanged; mapping to UI resources and error handling
     * happen in the ViewModel.
     */
    fun getVendorAbout(vendorID: Int): Flow<ApiResponse<VendorResponseModel>> {
        return dataSource.getVendorById(vendorID)
    }

}
