package invoiceviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import invoicemodel.InvoiceItem
import ir.bratera.app.common.baseold.data.paging.DataState
import ir.bratera.app.common.data.webapi.WebApi

/**
 * The user's invoices, loaded page by page by offset, and the state of the last load.
 */
class InvoiceViewModel : ViewModel() {
    private val dataState = MutableLiveData<DataState>()
    private var invoices: LiveData<PagedList<InvoiceItem>>? = null
    private var source: InvoicesDataSource? = null

    fun init() {
        if (invoices != null) return
        val factory = object : androidx.paging.DataSource.Factory<Int, InvoiceItem>() {
            override fun create(): androidx.paging.DataSource<Int, InvoiceItem> =
                InvoicesDataSource(dataState).also { source = it }
        }
        invoices = LivePagedListBuilder(factory, PAGE_SIZE).build()
    }

    fun getInvoices(): LiveData<PagedList<InvoiceItem>> {
        init()
        return invoices!!
    }

    fun getDataState(): LiveData<DataState> = dataState

    /** Loads the list again from its first page. */
    fun refresh() {
        source?.invalidate()
    }

    private class InvoicesDataSource(private val state: MutableLiveData<DataState>) :
        PageKeyedDataSource<Int, InvoiceItem>() {
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, InvoiceItem>) {
            state.postValue(DataState.LOADING)
            val page = load(0, params.requestedLoadSize) ?: return state.postValue(DataState.FAILED)
            state.postValue(if (page.isEmpty()) DataState.EMPTY else DataState.LOADED)
            callback.onResult(page, null, if (page.size < params.requestedLoadSize) null else page.size)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, InvoiceItem>) {
            val page = load(params.key, params.requestedLoadSize) ?: return state.postValue(DataState.FAILED)
            state.postValue(DataState.LOADED)
            callback.onResult(page, if (page.size < params.requestedLoadSize) null else params.key + page.size)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, InvoiceItem>) {
            callback.onResult(emptyList(), null)
        }

        /** One page from offset, or null when it can't be loaded. */
        private fun load(offset: Int, limit: Int): List<InvoiceItem>? = try {
            val reply = WebApi.getInstance().retrofitApiInterface.getInvoices(limit, offset).execute()
            if (reply.isSuccessful) reply.body().orEmpty() else null
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
