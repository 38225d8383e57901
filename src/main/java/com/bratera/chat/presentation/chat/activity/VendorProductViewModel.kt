/*
 * Loads a vendor's products one page at a time for the chat screen and publishes them through
 * LiveData. getProduct raises the progress flag and launches a coroutine on viewModelScope that
 * collects the use case's flow. Each DataState it receives goes to the progress flag, to the
 * product LiveData or to the base class failure handler. The page counter is kept across calls, so
 * repeated calls walk forward through the pages.
 */
package com.bratera.chat.presentation.chat.activity

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.data.api.model.message.VendorsProductModel
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.VendorProductUseCase
import com.bratera.chat.presentation.chat.list.ChatListViewState
import com.bratera.chat.presentation.common.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VendorProductViewModel(application: Application, private val vendorProductUseCase: VendorProductUseCase) : BaseViewModel<ChatListViewState>(application) {

    private val vendorProductsLiveData = MutableLiveData<VendorsProductModel>()
    val progressBarLiveData = MutableLiveData<Boolean>()

    /**
     * Next page to request; it starts at 1 and only advances after a successful page, so after a
     * failure the next call asks for the same page again.
     */
    private  var productPage = 1

    fun getProduct(): LiveData<VendorsProductModel> {
         progressBarLiveData.value = true
        viewModelScope.launch {
            vendorProductUseCase(VendorProductUseCase.Params(
                orderBy =  productOrderBy,
                status = productStatus,
                pageSize = productPageSize,
                page = productPage
            )
            )
                .catch {
                    println("ssssssssssss catch")
                    progressBarLiveData.value = false
                    // Flow errors arrive as Throwable, so values that are not an Exception are
                    // wrapped before they reach the handler.
                    newHandleFailure(it as? Exception ?: Exception(it), R.string.err_getProduct)
                }
                .collect {
                    when (it) {
                        is DataState.Loading -> {
                            progressBarLiveData.value = true
                        }
                        is DataState.Success -> {
                            vendorProductsLiveData.value = it.data
                            progressBarLiveData.value = false
                            productPage++
                        }
                        is DataState.Error -> {
                            progressBarLiveData.value = false
                            newHandleFailure(it.exception, R.string.err_getProduct)
                        }
                        is DataState.ResponseError -> {}
                    }
                }
        }
        // Returned before the coroutine finishes; the same LiveData is reused for every page.
        return vendorProductsLiveData
    }

    companion object {
        private const val productStatus = 2976
        private const val productOrderBy = "id"
        private const val productPageSize = 10
    }
}
