/*
 * Turns repository calls into flows of Resource states for invoice lists, merging a loading state
 * with the mapped result of each request. Invoices by status are paged through the shared offset
 * field, which is read when a request runs and advanced by each non-empty page, so calling again
 * fetches the next page. Unpaid invoices come as one unpaged list. Both result mappers turn
 * failures into error states and empty data into empty states.
 */
package ir.bratera.app.purchase.invoice.data

import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import ir.bratera.app.purchase.invoice.model.GetPaidInvoicesModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.purchase.invoice.model.InvoiceDataMapper
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : NewBaseViewModel() {
    var backFromBackground = false
    var offset = 0

    fun getInvoicesByStatus(status: String, itemTitle: String? = null, orderId: Int? = null): Flow<Resource<InvoiceItemsResult>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                // Offset is read when this block runs, so it reflects every page already mapped by
                // getInvoicesResult.
                invoiceRepository.getInvoicesByStatus(itemTitle, orderId, status, limit, offset)
            }.map { wrapper ->
                getInvoicesResult(wrapper)
            }
        )
    }

    private fun getInvoicesResult(wrapper: UIDataWrapper<GetPaidInvoicesModel>): Resource<InvoiceItemsResult> = when (wrapper) {
        is UIDataWrapper.Failure -> {
            // Only general errors carry their own message. Any other error kind gets a fixed
            // generic text.
            when (val error = wrapper.error) {
                is ViewError.General -> Resource.error(null, error.message)
                else -> Resource.error(null, "Error Occurred!")
            }
        }
        is UIDataWrapper.Success -> {
            val orders = wrapper.data.orders
            if (!orders.isNullOrEmpty()) {
                // A missing total count becomes 0.
                val result = InvoiceItemsResult(wrapper.data.totalCount ?: 0)
                result.invoiceItems.addAll(InvoiceDataMapper.mapToInvoiceList(wrapper.data))
                // Example: pages of 20 and then 5 orders move offset from 0 to 20 and then to 25.
                offset += orders.size
                Resource.success(result)
            } else if (offset == 0) {
                Resource.empty(null)
            } else {
                // No more pages: reset paging and mark the list as fully loaded
                offset = 0
                Resource.loaded(null)
            }
        }
    }

    fun getUnpaidInvoices(): Flow<Resource<ArrayList<InvoiceItemsResult.InvoiceItem>>>{
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                invoiceRepository.getUnpaidInvoices()
            }.map { wrapper ->
                getUnpaidInvoicesResult(wrapper)
            }
        )
    }

    private fun getUnpaidInvoicesResult(wrapper: UIDataWrapper<List<GetUnpaidInvoicesItemResponseModel?>>): Resource<ArrayList<InvoiceItemsResult.InvoiceItem>> = when (wrapper) {
        is UIDataWrapper.Failure -> {
            when (val error = wrapper.error) {
                is ViewError.General -> Resource.error(null, error.message)
                else -> Resource.error(null, "Error Occurred!")
            }
        }
        is UIDataWrapper.Success -> {
            // Only emptiness is checked here. Any non-empty list is mapped in full, with no paging
            // and no change to offset.
            if (wrapper.data.isNotEmpty()) {
                val result = ArrayList<InvoiceItemsResult.InvoiceItem>()
                result.addAll(InvoiceDataMapper.mapToInvoiceList(wrapper.data as List<GetUnpaidInvoicesItemResponseModel>))
                Resource.success(result)
            } else {
                Resource.empty(null)
            }
        }
    }

    companion object {
        /**
         * Page size passed with every status query.
         */
        const val limit = 20
    }
}
