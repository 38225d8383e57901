/*
 * Pages vendor search results for the UI. Each getVendors flow sets the filter's window from the
 * shared offset and emits loading, then empty, success or error. The offset moves forward by one
 * page only after a non-empty result.
 */
package ir.bratera.app.search.fragment.vendor.data

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.search.model.vendor.SearchVendor
import ir.bratera.app.search.model.vendor.VendorFilter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class VendorSearchViewModel @Inject constructor(
    val vendorSearchRepository: VendorSearchRepository
) : ViewModel() {

    /**
     * Start index of the next page. It is shared across calls and is not reset inside this class.
     */
    var offset = 0


    fun getVendors(filter: VendorFilter): Flow<Resource<SearchVendor>> = flow {

        filter.from = offset
        filter.size = SIZE_OF_LIST
        emit(
            Resource.loading(
                null
            )
        )
        val vendor = vendorSearchRepository.getVendors(filter)
        // A null response and an empty vendor list both count as empty, and the offset stays
        // unchanged.
        if (vendor?.vendors.isNullOrEmpty()) {
            emit(Resource.empty(null))
        } else {
            emit(
                Resource.success(
                    vendor
                )
            )
            offset += SIZE_OF_LIST
        }
    }.catch {
        emit(
            Resource.error(
                null,
                "Error Occurred!"
            )
        )
    }

    companion object {
        const val SIZE_OF_LIST = 20
    }

}
