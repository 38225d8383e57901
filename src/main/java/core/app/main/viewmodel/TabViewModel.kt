package core.app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import core.app.main.network.SectionResponse
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.data.model.searchFilter.Filter
import shared.core.app.data.remote.response.ApiResource

/**
 * The sections of one bazaar tab. The tab's filter comes from its fragment's arguments ("filter"), which the
 * default view model factory hands in as saved state.
 */
class TabViewModel(private val state: SavedStateHandle) : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    fun getSections(): LiveData<ApiResource<SectionResponse>> = liveData {
        val category = state.get<Filter>("filter")?.categoryId ?: 0
        emit(
            try {
                ApiResource.success(api.getBazaarSection(category))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }
}
