/*
 * Exposes two cold flows for a city and province picker. One loads provinces through
 * ProvinceRepository and flattens them into a single city list; the other sends a chosen city and
 * name to BasketRepository. Each flow emits loading first, then one of three results: success,
 * empty when the repository returns null, or error carrying the exception message or a fixed
 * fallback text. Nothing runs until a collector starts the flow, and every new collection repeats
 * the request.
 */
package ir.bratera.app.product.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.ChangeAddressSummaryBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.search.data.ProvinceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@HiltViewModel
class SearchCityAndProvinceViewModel @Inject constructor(
    private val provinceRepository: ProvinceRepository,
    private val basketRepository: BasketRepository,
) : ViewModel() {


    // Flattens provinces into their cities, tagging each city with its province title
    private fun provinceBuilder(data: List<Province>): MutableList<Province> {
        val cities = ArrayList<Province>()
        for (province in data) {
            for (city in province.children) {
                // Sets parentTitle directly on the repository's own city objects, so the returned
                // list holds those same instances; provinces A{X,Y} and B{Z} give [X(A), Y(A),
                // Z(B)].
                city.parentTitle = province.title
            }
            // A province with no children adds nothing, and empty input yields an empty list that
            // getProvince still emits as success.
            cities.addAll(province.children)
        }

        return cities
    }

    fun changeAddressSummary(name: String, cityId: String): Flow<Resource<AddressSummaryModel>> = flow {
        val body =
            ChangeAddressSummaryBody(cityId, name)
        emit(Resource.loading(null))
        try {
            val objectResponse = basketRepository.changeAddressSummary(body)
            if (objectResponse != null) {
                emit(Resource.success(objectResponse))
            } else {
                emit(Resource.empty(null))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.message
                        ?: "متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید."
                )
            )
        }
    }


    fun getProvince(lastUpdate: String?): Flow<Resource<List<Province>>> = flow {
        emit(Resource.loading(null))

        try {
            // lastUpdate is passed through unchanged, including null.
            val response = provinceRepository.getProvince(lastUpdate)
            if (response != null) {
                emit(Resource.success(provinceBuilder(response)))
            } else {
                emit(Resource.empty(null))
            }

        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.message
                        ?: "متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید."
                )
            )
        }
    }
}
