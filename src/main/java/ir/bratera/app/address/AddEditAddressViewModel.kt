/*
 * Holds one address form as an immutable snapshot that callers edit field by field or fill from an
 * existing contact, and turns a contact into cold flows that create or update the address through
 * the repository. Each flow emits a loading state first, then a success, empty or error resource.
 * Server error bodies are parsed into a message, with a fixed fallback message used when parsing
 * fails.
 */
package ir.bratera.app.address

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Contact
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

@HiltViewModel
class AddEditAddressViewModel @Inject constructor(
    private val repository: AddEditAddressRepository
) : ViewModel() {

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getForm() below,
     * which would otherwise compile to the same getForm signature.
     */
    @get:JvmName("currentForm")
    var form = AddressFormModel.empty()
        private set

    // ─── State setters ───────────────────────────────────────────────────────

    fun getForm(): AddressFormModel = form

    /**
     * Each setter swaps in a new copy rather than mutating, so a snapshot taken earlier through
     * getForm() keeps its old values.
     */
    fun setName(name: String) { form = form.copy(name = name) }
    fun setMobile(mobile: String) { form = form.copy(mobile = mobile) }
    fun setAddress(address: String) { form = form.copy(address = address) }
    fun setPostalCode(postalCode: String) { form = form.copy(postalCode = postalCode) }
    fun setProvince(provinceId: Int, provinceName: String) {
        form = form.copy(provinceId = provinceId, provinceName = provinceName)
    }
    fun setCity(cityId: Int, cityName: String) {
        form = form.copy(cityId = cityId, cityName = cityName)
    }

    /** Pre-populate form when editing an existing address. */
    fun setInitialForm(initialData: Contact) {
        // Null fields from the contact become "" or 0. cityId is converted without a null check,
        // and the selected flag is carried over unchanged.
        form = form.copy(
            id           = initialData.id?.toInt() ?: 0,
            name         = initialData.name ?: "",
            mobile       = initialData.mobile ?: "",
            address      = initialData.address ?: "",
            postalCode   = initialData.postalCode ?: "",
            cityId       = initialData.cityId.toInt(),
            cityName     = initialData.city ?: "",
            provinceId   = initialData.province.id?.toInt() ?: 0,
            provinceName = initialData.province.title ?: "",
            selected     = initialData.isSelected
        )
    }

    // ─── Actions ─────────────────────────────────────────────────────────────

    /**
     * Create a new address. Emits loading, then success/empty or an error [Resource].
     */
    fun createAddress(contact: Contact): Flow<Resource<GetNewBasketModel.Address>> {
        val body = CreateAddressBody(
            contact.address, contact.name, contact.mobile,
            contact.mobile, contact.postalCode, contact.cityId.toInt()
        )
        // The flow is cold, so nothing runs until it is collected, and each new collection calls
        // the repository again.
        return flow {
            emit(Resource.loading(null))
            try {
                val result = repository.createAddress(body)
                // A null result is reported as empty rather than as an error, so collectors must
                // handle three outcomes besides loading.
                if (result != null) emit(Resource.success(result))
                else emit(Resource.empty(null))
            } catch (e: HttpException) {
                try {
                    // If reading or parsing the error body throws, the inner catch replaces it
                    // with the fixed fallback message.
                    val err = ErrorBody.get(e.response()?.errorBody()?.string())
                    val errors = err.errors
                    // The first entry of the errors list wins over the top-level message. When the
                    // list is null or empty, err.message is used.
                    if (errors != null && errors.isNotEmpty()) emit(Resource.error(null, errors[0].message))
                    else emit(Resource.error(null, err.message))
                } catch (ex: Exception) {
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                }
            }
        }.catch { e ->
            emit(Resource.error(null, e.message ?: "خطا در برقراری ارتباط با سرور"))
        }
    }

    /**
     * Update an existing address.
     */
    fun updateAddress(contact: Contact): Flow<Resource<GetNewBasketModel.Address>> {
        val body = CreateAddressBody(
            contact.address, contact.name, contact.mobile,
            contact.mobile, contact.postalCode, contact.cityId.toInt()
        )
        return flow {
            emit(Resource.loading(null))
            try {
                // If contact.id is null, the !! throws inside the flow. The downstream catch then
                // emits it as an error, with the fallback text when the exception message is null.
                val result = repository.updateAddress(contact.id!!.toInt(),body)
                if (result != null) emit(Resource.success(result))
                else emit(Resource.empty(null))
            } catch (e: HttpException) {
                try {
                    val err = ErrorBody.get(e.response()?.errorBody()?.string())
                    val errors = err.errors
                    if (errors != null && errors.isNotEmpty()) emit(Resource.error(null, errors[0].message))
                    else emit(Resource.error(null, err.message))
                } catch (ex: Exception) {
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                }
            }
        }.catch { e ->
            emit(Resource.error(null, e.message ?: "خطا در برقراری ارتباط با سرور"))
        }
    }
}
