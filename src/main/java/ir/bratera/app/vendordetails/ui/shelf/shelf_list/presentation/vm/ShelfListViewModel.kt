/*
 * Gives the screen a vendor's shelves as a flow of view states. It emits Loading, then turns the
 * repository result into Failure, Empty or Success. On Success the domain records are converted to
 * row models by the injected mapper.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bratera.app.common.listMap
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper.ShelfDomainUIMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ShelfListViewModel @Inject constructor(
    private val repository: ShelfListRepository,
    private val mapper: ShelfDomainUIMapper
) : NewBaseViewModel() {

    /**
     * merge collects the Loading flow and the fetch flow concurrently into one stream.
     */
    fun getShelfList(vendorId: Long): Flow<ViewDataWrapper<List<ShelfRowUIModel>>> = merge(
        flowOf(ViewDataWrapper.Loading),
        fetchData {
            repository.getShelfList(vendorId)
        }.map { uiData ->

            when (uiData) {

                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(uiData.error)

                is UIDataWrapper.Success -> {
                    // A successful but empty list becomes Empty rather than Success with zero
                    // rows, for example for a vendor with no shelves.
                    if (uiData.data.isEmpty()) ViewDataWrapper.Empty
                    else ViewDataWrapper.Success(mapper.listMap(uiData.data))
                }

            }
        }
    )


}
