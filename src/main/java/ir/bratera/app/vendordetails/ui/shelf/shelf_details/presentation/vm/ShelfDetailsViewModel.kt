/*
 * ViewModel that exposes a shelf's details and a paged list of its products as flows of Resource,
 * and sends a shelf view tracking event. Each flow merges a loading state with the mapped
 * repository result. Paging uses the shared mutable offset. It moves forward by SIZE_OF_LIST on
 * each successful page and goes back to zero on an empty response or on resetOffset.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm

import androidx.lifecycle.ViewModel
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlin.Pair

@HiltViewModel
class ShelfDetailsViewModel @Inject constructor(
	private val repository: ShelfDetailsRepository,
	private val searchMapper: ShelfMapper,
	private val eventHelper: EventHelper,
) : ViewModel() {

	val SIZE_OF_LIST = 20
	/**
	 * Start index of the next product page. After two successful pages it is 40.
	 */
	var offset : Int = 0

	fun getShelfInfo(shelfId: Long): Flow<Resource<VendorShelfResponseModel>> {
		val loading = flowOf(Resource.loading(null))
		val details = flow { emit(repository.getShelfDetails(shelfId)) }.map {
			when (it) {
				is DataWrapper.Failure -> {
					// An EmptyResponse failure becomes an empty Resource. Any other failure
					// becomes an error with the message "ERROR".
					if (it.error is DataError.API.EmptyResponse) {
						Resource.empty(null)
					} else {
						Resource.error(null, "ERROR", it.error)
					}
				}
				is DataWrapper.Success -> {
					Resource.success(
						data = it.data
					)
				}
			}
		}
		// merge collects both flows concurrently, so the loading state and the result reach the
		// same collector.
		return merge(loading, details)
	}


	fun getShelfProductList(
		vendorIdentifier: String,
		shelfId: Long,
	): Flow<Resource<Pair<String, List<Product>>>> {
		val loading = flowOf(Resource.loading(null))
		// offset is read when the flow is collected, not when this function is called.
		val details =
			flow { emit(repository.getShelfProductList(offset, SIZE_OF_LIST, vendorIdentifier,
				shelfId)) }
				.map {
				when (it) {
					is DataWrapper.Failure -> {
						if (it.error is DataError.API.EmptyResponse) {
							// An empty page resets paging, so the next call starts again from the
							// first page.
							offset = 0
							Resource.empty(null)
						} else {
							Resource.error(null, "ERROR", it.error)
						}
					}
					is DataWrapper.Success -> {
						// For example, offset goes from 0 to 20 after the first page.
						offset = offset + SIZE_OF_LIST
						Resource.success(
							data = Pair(it.data.first, it.data.second.map { product ->
								searchMapper.getProduct(product)
							})
						)
					}
				}
			}
		return merge(loading, details)
	}

	fun resetOffset() {
		offset = 0
	}

	suspend fun shelfView(vendorId:Int?,vendorIdentifier: String?,shelfId: Long,comesFromPage:String?,comesFromComponent:String? ,orderCount:Int,typeOfUser:String) {
		val propertyData = HashMap<String, Any>()
		// Null arguments become -1 or "", because the map holds only non-null values.
		propertyData["vendor_id"] = vendorId ?: -1
		propertyData["vendor_identifier"] = vendorIdentifier ?: ""
		propertyData["shelf_id"] = shelfId
		propertyData["comes_from_page"] = comesFromPage ?: ""
		propertyData["comes_from_component"] = comesFromComponent ?: ""
		propertyData["order_count"] = orderCount
		propertyData["type_of_user"] = typeOfUser

		// The comesFrom attributes get the raw nullable values, unlike the property map.
		val event = Event(
			name = SHELF_VIEW,
			data = TrackerUtils.toJsonObject(propertyData),
			systemAttr = Event.SystemAttr(
				comesFrom = Event.SystemAttr.ComesFrom(
					comesFromPage = comesFromPage,
					comesFromComponent = comesFromComponent
				)
			)
		)
		eventHelper.send(event)
	}

	companion object{
		const val SHELF_VIEW = "shelf_view"
	}

}
