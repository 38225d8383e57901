package common.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import common.app.core.model.CollectionDetailModel
import common.app.core.model.CollectionModel
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.data.paging.DataState
import kotlinx.coroutines.launch
import shared.core.app.data.remote.response.ApiResource

/**
 * The older collection screens: the list of collections with the state of its load, and one collection's page.
 */
class CollectionViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    private val collections = MutableLiveData<List<CollectionModel.Item>>()
    private val dataState = MutableLiveData<DataState>()

    fun getCollections(): LiveData<List<CollectionModel.Item>> = collections
    fun getDataState(): LiveData<DataState> = dataState

    fun loadCollections() {
        dataState.value = DataState.LOADING
        viewModelScope.launch {
            try {
                val items = api.getCollectionList(PAGE_SIZE, 0).orEmpty()
                collections.value = items
                dataState.value = if (items.isEmpty()) DataState.EMPTY else DataState.LOADED
            } catch (e: Exception) {
                dataState.value = DataState.FAILED
            }
        }
    }

    fun refresh() = loadCollections()

    /** The page of the collection at url. */
    fun getCollection(url: String?): LiveData<ApiResource<CollectionDetailModel.Data>> = liveData {
        emit(
            try {
                ApiResource.success(api.getCollectionDetail(url))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
