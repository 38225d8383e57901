/*
 * Builds the about screen's Resource stream from the repository flow: a loading value, then one
 * success, empty or error value derived from the ApiResponse. The view model keeps no state, so
 * each getAbout call returns a new cold flow and each collection fetches the vendor again.
 */
package ir.bratera.app.vendordetails.ui.about.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.vendordetails.ui.about.model.VendorAboutModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@HiltViewModel
class VendorAboutViewModel @Inject constructor(private val repository: VendorAboutRepository) :
    ViewModel() {

    fun getAbout(vendorID: Int): Flow<Resource<VendorAboutModel?>> {
        val aboutFlow = repository.getVendorAbout(vendorID)
            .catch { e ->
                // The error resource is built but not emitted, so upstream exceptions end the flow silently
                Resource.error(null, e.message ?: "به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم.")
            }

        val mappedFlow: Flow<Resource<VendorAboutModel?>> = aboutFlow
            .map { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val responseData = apiResponse.data
                        Resource.success(VendorAboutModel(responseData))
                    }

                    is ApiResponse.Failure -> {
                        // An empty response becomes Resource.empty instead of an error so the
                        // screen can show an empty state; any other holder yields error with its
                        // message, or the fixed fallback text when that message is null.
                        if (apiResponse.exception is DomainErrorHolder.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(
                                data = null,
                                message = apiResponse.exception.message
                                    ?: "به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                            )
                        }
                    }
                }
            }
        // merge collects both flows concurrently, so loading normally arrives first because the
        // fetch suspends before its result.
        val flow: Flow<Resource<VendorAboutModel?>> =
            kotlinx.coroutines.flow.merge(
                kotlinx.coroutines.flow.flowOf(Resource.loading(null)),
                mappedFlow
            )
        return flow
    }

}
