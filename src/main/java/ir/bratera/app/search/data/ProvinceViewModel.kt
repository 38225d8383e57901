/*
 * Exposes provinces from ProvinceRepository to the UI in three wrappers: a Resource flow with
 * loading, empty, success and error states, an ApiResult, and the older ApiResource model.
 * provinceBuilder rebuilds the repository tree into fresh Province objects so each city carries
 * its province's id and title. getCities and getProvinces pass no update time, so the repository
 * always asks the server and stores nothing.
 */
package ir.bratera.app.search.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.data.model.Province as OldProvince
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import shared.core.app.data.remote.response.ApiResource

@HiltViewModel
class ProvinceViewModel @Inject constructor(
    private val provinceRepository: ProvinceRepository
) : ViewModel() {

    /**
     * Copies two levels only, each province and its direct children, and drops anything nested
     * deeper; a null id at either level throws through the !!, which the callers turn into an
     * error result.
     */
    private fun provinceBuilder(provinces: List<Province>): ArrayList<Province>{
        val modifiedProvinces: ArrayList<Province> = arrayListOf()
        for (i in 0 until provinces.size) {
            val provinceItem = Province(provinces[i].id!!, provinces[i].title)
            if (provinces[i].children != null){
                val subProvinceList: ArrayList<Province> = arrayListOf()
                for (j in 0 until provinces[i].children!!.size){
                    val subProvinceItem = Province(provinces[i].children!![j].id!!, provinces[i].children!![j].title)
                    subProvinceItem.parentId = provinces[i].id!!
                    subProvinceItem.parentTitle = provinces[i].title
                    subProvinceList.add(subProvinceItem)
                }
                provinceItem.children = subProvinceList
            }
            modifiedProvinces.add(provinceItem)
        }
        return modifiedProvinces
    }


    fun getProvince(
        lastRemoteUpdateTime: String?
    ): Flow<Resource<ArrayList<Province>>> = flow {
        // Loading is emitted first, so the observer can show progress before the repository call
        // suspends.
        emit(Resource.loading(null))
        try {
            val provinces = provinceRepository.getProvince(lastRemoteUpdateTime)
            // A null or empty list yields the empty state rather than an empty success.
            if (provinces.isNullOrEmpty())
                emit(Resource.empty(null))
            else {
                val result = provinceBuilder(provinces)
                emit(Resource.success(result))
            }
        } catch (e: Exception) {
            // An exception without a message still gets a fixed text.
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getProvinceList(
        lastRemoteUpdateTime: String?
    ): LiveData<Resource<ArrayList<Province>>>{
        // The empty catch drops any exception that escapes the flow, so the LiveData simply stops
        // emitting.
        return getProvince(lastRemoteUpdateTime).catch {  }.asLiveData()
    }

    /**
     * The older city search's form: every province with its cities, or the error that stopped the
     * load.
     */
    fun getCities(): LiveData<ApiResult<ArrayList<Province>>> = flow {
        val result = try {
            // A null list from the repository becomes an empty success, not an error.
            ApiResult.Success(provinceBuilder(provinceRepository.getProvince(null).orEmpty()))
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
        emit(result)
    }.asLiveData()

    /**
     * The older user-city list's form: every province in the older model, its cities as
     * sub-provinces, or the error that stopped the load.
     */
    fun getProvinces(): LiveData<ApiResource<ArrayList<OldProvince>>> = flow {
        val result = try {
            val provinces = ArrayList<OldProvince>()
            for (province in provinceRepository.getProvince(null).orEmpty()) {
                // Ids are narrowed with toInt; a null id stays null in the older model.
                val oldProvince = OldProvince(province.id?.toInt(), province.title)
                for (city in province.children) {
                    val oldCity = OldProvince(city.id?.toInt(), city.title)
                    oldCity.setParentId(province.id?.toInt())
                    oldProvince.getSubProvinces().add(oldCity)
                }
                provinces.add(oldProvince)
            }
            ApiResource.success(provinces)
        } catch (e: Exception) {
            ApiResource.failure<ArrayList<OldProvince>>(e)
        }
        emit(result)
    }.asLiveData()
}
