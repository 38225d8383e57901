/*
 * Wraps the vendor details data source in a cold flow that fetches one vendor on each collection
 * and emits a single ApiResponse, mapping the source's success to Success and any failure to
 * Failure with a DomainErrorHolder.
 */
package ir.bratera.app.vendordetails.ui.about.data

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.vendordetails.data.VendorDetailsDataSource
import ir.bratera.app.vendordetails.model.VendorResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VendorAboutRepository @Inject constructor(
    private val dataSource: VendorDetailsDataSource
) {


    /**
     * The Int id is widened to Long for the data source, and no request happens until the returned
     * flow is collected.
     */
    fun getVendorAbout(vendorID: Int): Flow<ApiResponse<VendorResponseModel>> {
        // The data source answers a DataWrapper; its failure becomes the holder the view model
        // tells apart (EmptyResponse or a message).
        return flow {
            emit(
                when (val result = dataSource.getVendorById(vendorID.toLong())) {
                    is DataWrapper.Success -> ApiResponse.Success(result.data)
                    is DataWrapper.Failure -> ApiResponse.Failure(
                        if (result.error is DataError.API.EmptyResponse) DomainErrorHolder.EmptyResponse()
                        else DomainErrorHolder.ShowMessage()
                    )
                }
            )
        }
    }

}
