/*
 * Backs a vendor search screen by paging vendor results from the repository, building a province
 * picker list and sending search and click events to the tracker. getVendors writes the shared
 * offset into the filter as the page start. It then yields a Loading state alongside the mapped
 * fetch result, and on each non-empty page it advances offset and calls sendEvent. Both tracking
 * methods launch on viewModelScope and read the user's order count and vendor status before
 * sending. offset is never reset here, so a fresh search from the first page needs it set to 0
 * before getVendors is called.
 */
package ir.bratera.app.search2.vendor.peresentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.TrackerUtils
import com.bratera.app.util.enums.province.Province
import com.bratera.app.util.enums.province.ProvinceEnum

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.search2.vendor.domain.SearchVendorsRepository
import ir.bratera.app.search2.vendor.domain.entity.SearchVendor
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.EventVendorSearch
import ir.bratera.app.tracker.model.EventVendorSearchClick

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class SearchVendorsViewModel @Inject constructor(
    private val vendorSearchRepository: SearchVendorsRepository,
    private val currentUserManager: CurrentUserManager,
    private val provinceEnum: ProvinceEnum
) : NewBaseViewModel() {
    /**
     * Start index of the next page. getVendors copies it into filter.from and adds SIZE_OF_LIST
     * after each non-empty page, so it goes 0, then 20, then 40.
     */
    var offset:Int =0
    /**
     * Copies each domain province's id and title into the picker model. When a province has
     * cities, each city becomes a child entry carrying its province's id and title as parentId and
     * parentTitle. Provinces without cities get no children assigned. city.id!! throws if any city
     * lacks an id.
     */
    private fun provinceBuilder(provinceList: List<Province>) =
        arrayListOf<ir.bratera.app.common.utils.other.model.Province>().apply {
            provinceList.forEach {
                val province =
                    ir.bratera.app.common.utils.other.model.Province(it.id, it.title)
                if (it.cities.isNotEmpty()) {
                    val cities = arrayListOf<ir.bratera.app.common.utils.other.model.Province>()
                    it.cities.forEach { city ->
                        cities.add(
                            ir.bratera.app.common.utils.other.model.Province(
                                city.id!!,
                                city.title
                            ).apply {
                                parentId = it.id
                                parentTitle = it.title
                            }
                        )
                    }
                    province.children = cities
                }
                add(province)
            }
        }

    /**
     * Builds one search event from a result page: the result count from meta, every vendor id and
     * every product id across all vendors with their list sizes, page from filter.from and
     * per_page as the number of vendors returned. It runs in a launched coroutine, so the caller
     * does not wait for the order-count lookup.
     */
    internal fun sendEvent(
        data: SearchVendor,
        vendorFilter: VendorFilter,
    ) {
        viewModelScope.launch {
            val userOrder = getCurrentUserOrderCount()
            val eventVendorSearch = EventVendorSearch(vendorFilter)
            eventVendorSearch.comes_from = ""
            eventVendorSearch.order_count = userOrder
            eventVendorSearch.type_of_user = TrackerUtils.getUserType(userOrder)
            eventVendorSearch.is_vendor = userIsVendor()
            eventVendorSearch.results_count = data.meta.count
            data.vendors.forEach {
                eventVendorSearch.vendor_id_list.add(it.id.toInt())
            }
            eventVendorSearch.vendor_id_list_count = eventVendorSearch.vendor_id_list.size
            eventVendorSearch.page = vendorFilter.from!!
            eventVendorSearch.per_page = data.vendors.size
            data.vendors.forEach {
                it.products.forEach {
                    eventVendorSearch.product_id_list.add(it.id)
                }
            }
            eventVendorSearch.product_id_list_count = eventVendorSearch.product_id_list.size
            TrackerEvent.getInstance().sendEvent(VENDOR_EVENT_KEY, eventVendorSearch)
        }
    }

    /**
     * Any result other than Success counts as 0 orders, so tracking still proceeds when the order
     * info call fails.
     */
    suspend fun getCurrentUserOrderCount(): Int {
        return when (val result = currentUserManager.getUserOrderInfo()) {
            is DataWrapper.Success -> {
                result.data.orderCount
            }
            else -> 0
        }
    }

    /**
     * On success, prepends an entry with id -1 and a fixed title at index 0 before passing the
     * list to onSuccess. On failure onSuccess is never called.
     */
    fun getProvince(onSuccess: (provinceList: ArrayList<ir.bratera.app.common.utils.other.model.Province>) -> Unit) {
        viewModelScope.launch {
            when (val result = provinceEnum.getProvinces()) {
                is DataWrapper.Success -> {
                    val pList = provinceBuilder(result.data)
                    val independentProvinceItem = ir.bratera.app.common.utils.other.model.Province()
                    independentProvinceItem.id = -1
                    independentProvinceItem.title = "همه ایران"
                    pList.add(0, independentProvinceItem)
                    onSuccess(pList)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Mutates the passed filter, setting from to the current offset and size to SIZE_OF_LIST. A
     * page with no vendors maps to Empty without advancing offset or sending an event, so the next
     * call requests the same offset again.
     */
    fun getVendors(filter: VendorFilter): Flow<ViewDataWrapper<SearchVendor>> {
        filter.from = offset
        filter.size = SIZE_OF_LIST
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                vendorSearchRepository.getVendors(filter)
            }.map {
                when (it) {
                    is UIDataWrapper.Failure ->
                        ViewDataWrapper.Failure(it.error)
                    is UIDataWrapper.Success ->
                        if (it.data.vendors.isEmpty()) {
                            ViewDataWrapper.Empty
                        } else {
                            // Advancing only here, after a non-empty Success, keeps a failed or
                            // empty request from skipping a page.
                            offset += SIZE_OF_LIST
                            sendEvent(it.data, filter)
                            ViewDataWrapper.Success(it.data)
                        }
                }
            }
        )
    }

    /**
     * Missing vendor fields fall back to 0 or an empty string. Although declared suspend, it only
     * launches the work and returns at once.
     */
    suspend fun sendClickEvent(vendor: Vendor, vendorFilter: VendorFilter) {
        viewModelScope.launch {
            val userOrder = getCurrentUserOrderCount()
            val click = EventVendorSearchClick(vendorFilter)
            click.vendor_id = vendor.id?.toInt() ?: 0
            click.vendor_identifier = vendor.identifier ?: ""
            click.vendor_city_name = vendor.owner?.city ?: ""
            click.vendor_last_activity = vendor.owner?.lastActivity ?: ""
            click.vendor_status = vendor.statusId?.toInt() ?: 0
            click.vendor_created_at = vendor.createdAt ?: ""
            click.is_vendor = userIsVendor()
            click.order_count = userOrder
            click.type_of_user = TrackerUtils.getUserType(userOrder)
            click.vendor_score = false
            // This is the offset that getVendors last wrote into this filter. It throws inside the
            // coroutine if from was never set.
            click.page = vendorFilter.from!!
            TrackerEvent.getInstance().sendEvent(VENDOR_SEARCH_CLICK_EVENT_KEY, click)
        }
    }
    /**
     * True whenever the current user has a vendor with a non-null id, and false when there is no
     * current user.
     */
    fun userIsVendor(): Boolean {
        val currentUser = currentUserManager.currentUser
        currentUser?.vendor?.id?.let {
            return true
        }
        return false
    }


    companion object {
        private const val VENDOR_EVENT_KEY = "vendor_search"
        /**
         * Serves both as the requested page size and as the step offset advances by.
         */
        const val SIZE_OF_LIST = 20
        const val VENDOR_SEARCH_CLICK_EVENT_KEY = "vendor_search_click"
    }
}
